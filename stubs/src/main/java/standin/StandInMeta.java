// Stand-in for a Spigot 1.8.8 server: the host part that Lobby-System needs, and no more.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** An item's display name and lore; a head also keeps its owner. */
public class StandInMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public StandInMeta clone() {
        try {
            StandInMeta copy = (StandInMeta) super.clone();
            copy.setLore(lore);
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public String toString() {
        return (displayName == null ? "" : " \"" + displayName + "\"") + (lore == null ? "" : " " + lore);
    }

    static class Skull extends StandInMeta implements SkullMeta {
        private String owner;

        @Override
        public boolean setOwner(String owner) {
            // This always returns true, even for a name longer than sixteen characters, which
            // CraftBukkit's head meta refuses by returning false.
            this.owner = owner;
            return true;
        }

        @Override
        public Skull clone() {
            return (Skull) super.clone();
        }

        @Override
        public String toString() {
            return " owner " + owner + super.toString();
        }
    }
}
