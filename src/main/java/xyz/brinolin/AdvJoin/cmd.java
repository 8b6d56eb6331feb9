/*
 * Handles advjoin-rel by rereading config.yml into the shared config object, reapplying the
 * command's description, usage, permission, permission message and aliases from it, and telling
 * the sender the result.
 */
package xyz.brinolin.AdvJoin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import xyz.brinolin.AdvJoin.Utils.A0;
import xyz.brinolin.AdvJoin.Utils.DConfig;

public class cmd implements CommandExecutor {
    Main main;
    DConfig cfg;
    public cmd(Main main) {
        this.main = main;
        this.cfg = main.config;
    }
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        try {
            // Turning a false load into an exception sends it to the catch below, so the sender
            // sees the failure text instead of the success message.
            if (!cfg.load()) throw new IllegalStateException("config.yml could not be read");
            this.main.getCommand("advjoin-rel").setDescription(A0.c(cfg.getConfig().getString("command.Description")));
            this.main.getCommand("advjoin-rel").setUsage(A0.c(cfg.getConfig().getString("command.Usage")));
            this.main.getCommand("advjoin-rel").setPermission(A0.c(cfg.getConfig().getString("command.Permission")));
            this.main.getCommand("advjoin-rel").setPermissionMessage(A0.c(cfg.getConfig().getString("command.PermissionMessage")));
            this.main.getCommand("advjoin-rel").setAliases(A0.c(cfg.getConfig().getStringList("command.Aliases")));
            commandSender.sendMessage(A0.c(cfg.getConfig().getString("Messages.ConfReloaded")));
        } catch (Exception e){
            commandSender.sendMessage(A0.c("&cFailed reloaded, please check console for get error."));
            e.printStackTrace();
        }
        // Returning true in every case keeps Bukkit from echoing the usage string.
        return true;
    }
}
