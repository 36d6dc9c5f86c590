/*
 * Builds a named inventory item, either of a material or as a player head, collects lore lines,
 * and places the item in an inventory slot. build writes the lore and meta onto the stack before
 * placing it, so addLore calls must come first. Calling build again writes the meta anew with all
 * the lore gathered so far.
 */
package me.Norletec.lobby.utils.item;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Item {

    private ItemStack itemStack;
    private ItemMeta itemMeta;
    /**
     * Starts empty, so an item built without addLore gets an empty lore list.
     */
    private List<String> lore = new ArrayList<String>();

    public Item(Material material, String displayName){
        this.itemStack = new ItemStack(material);
        this.itemMeta = itemStack.getItemMeta();
        this.itemMeta.setDisplayName(displayName);
    }

    /**
     * A player head (skull data 3) that shows the owner's skin.
     */
    public Item(String owner, String displayName){
        this.itemStack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta skullMeta = (SkullMeta) itemStack.getItemMeta();
        skullMeta.setOwner(owner);
        skullMeta.setDisplayName(displayName);
        this.itemMeta = skullMeta;
    }

    public Item addLore(String line){
        lore.add(line);
        return this;
    }

    public void build(Inventory inventory, int slot){
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        inventory.setItem(slot, itemStack);
    }

    /**
     * Rows and columns count from 0, so row 2, column 4 is slot 22, the centre of 45 slots.
     */
    public void build(Inventory inventory, int row, int column){
        build(inventory, row * 9 + column);
    }
}
