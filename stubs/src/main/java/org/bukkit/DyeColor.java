// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit;

public enum DyeColor {
    WHITE(0), GRAY(7), BLACK(15);

    private final byte woolData;

    DyeColor(int woolData) {
        this.woolData = (byte) woolData;
    }

    public byte getWoolData() {
        return woolData;
    }
}
