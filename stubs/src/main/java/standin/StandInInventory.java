// Stand-in for a Spigot 1.8.8 server: the host part that Lobby-System needs, and no more.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A chest-like inventory; a player's also has armour and a held slot. */
public class StandInInventory implements PlayerInventory {
    private final ItemStack[] items;
    private final ItemStack[] armour = new ItemStack[4];
    private final String title;
    private int heldSlot;

    public StandInInventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    @Override
    public void clear() {
        Arrays.fill(items, null);
        Arrays.fill(armour, null);
    }

    @Override
    public ItemStack getHelmet() {
        return armour[0];
    }

    @Override
    public ItemStack getChestplate() {
        return armour[1];
    }

    @Override
    public ItemStack getLeggings() {
        return armour[2];
    }

    @Override
    public ItemStack getBoots() {
        return armour[3];
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        armour[0] = helmet;
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        armour[1] = chestplate;
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        armour[2] = leggings;
    }

    @Override
    public void setBoots(ItemStack boots) {
        armour[3] = boots;
    }

    @Override
    public ItemStack getItemInHand() {
        return items[heldSlot];
    }

    @Override
    public int getHeldItemSlot() {
        return heldSlot;
    }

    @Override
    public void setHeldItemSlot(int slot) {
        // No range check here, where Bukkit rejects slots outside 0 to 8; a bad slot fails only
        // later, in getItemInHand, with an index error.
        this.heldSlot = slot;
    }

    /** The title, then each filled slot with its type, name and lore. */
    public String describe() {
        StringBuilder text = new StringBuilder("\"" + title + "\" (" + items.length + " slots)");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append("\n  slot ").append(slot).append(": ").append(describe(items[slot]));
            }
        }
        return text.toString();
    }

    static String describe(ItemStack item) {
        return item == null ? "-" : item.getType() + (item.getDurability() == 0 ? "" : ":" + item.getDurability()) + item.getItemMeta();
    }
}
