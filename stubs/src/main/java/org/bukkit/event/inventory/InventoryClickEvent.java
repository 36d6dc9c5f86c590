// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event implements Cancellable {
    private boolean cancel;
    private final InventoryView view;
    private final int slot;

    public InventoryClickEvent(InventoryView view, int slot) {
        this.view = view;
        this.slot = slot;
    }

    public InventoryView getView() {
        return view;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isCancelled() {
        return cancel;
    }

    /**
     * Only sets a flag, where Bukkit's sets the event result to DENY or ALLOW.
     */
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }
}
