// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit.help;

public abstract class HelpTopic {
    protected String name;

    public String getName() {
        return name;
    }
}
