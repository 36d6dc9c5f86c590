/*
 * Places one stained glass pane item, coloured from a DyeColor, into inventory slots through
 * chainable calls. The constructor builds the pane once, and every later call puts that same
 * ItemStack into the builder's inventory. The addGlass methods overwrite whatever is in the chosen
 * slots. The fill methods put glass only into slots that are empty.
 */
package me.Norletec.lobby.utils.glassbuilder;

import java.util.Iterator;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GlassBuilder {

    private Inventory inventory;
    private ItemStack glass;
    private DyeColor color;

    public GlassBuilder(Inventory inventory, DyeColor color){
        this.inventory = inventory;
        // The damage value picks the pane's colour through the dye's wool data.
        this.glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) color.getWoolData());
        ItemMeta glassMeta = glass.getItemMeta();
        // The name consists only of formatting codes, so the pane shows no visible name text.
        glassMeta.setDisplayName("§1§2§3§4");
        glass.setItemMeta(glassMeta);
    }

    @Deprecated
    public GlassBuilder addGlass(Inventory inventory, int slot){
        this.inventory = inventory;
        this.inventory.setItem(slot, glass);
        return this;
    }

    public GlassBuilder addGlass(int slot){
        this.inventory.setItem(slot, glass);
        return this;
    }

    public GlassBuilder addGlass(List<Integer> slots){
        Iterator<Integer> entry = slots.iterator();

        while(entry.hasNext()){
            this.inventory.setItem(entry.next(), glass);
        }

        return this;
    }

    public GlassBuilder fill(){
        for(int invSlot = 0; invSlot < this.inventory.getSize(); invSlot++){
            // getItem returns null for an empty slot, so occupied slots keep their items.
            if(this.inventory.getItem(invSlot) == null){
                this.inventory.setItem(invSlot, this.glass);
            }
        }

        return this;
    }

    /**
     * Both bounds are inclusive: fillFromTo(0, 8) covers nine slots, the top row of a chest.
     */
    public GlassBuilder fillFromTo(int from, int to){
        for(int slot = from; slot <= to; slot++){
            if(this.inventory.getItem(slot) == null){
                this.inventory.setItem(slot, this.glass);
            }
        }
        return this;
    }

}
