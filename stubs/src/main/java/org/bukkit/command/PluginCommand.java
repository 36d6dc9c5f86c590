// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    /** Public here, as the stand-in server builds the commands that plugin.yml declares; the owner isn't kept. */
    public PluginCommand(String name, Plugin owner) {
        super(name);
    }

    /** Runs the executor; when it returns false the sender gets the usage, each line with its label. */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (executor == null) {
            return false;
        }
        // Unlike Bukkit, no enabled or permission check comes first, and executor exceptions
        // aren't wrapped in CommandException.
        boolean success = executor.onCommand(sender, this, commandLabel, args);
        if (!success && usageMessage.length() > 0) {
            for (String line : usageMessage.replace("<command>", commandLabel).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
