// Stand-in (stubs/): a command's metadata.
package org.bukkit.command;

import java.util.List;

/**
 * Unlike Bukkit's abstract Command, which is made from a name, every field here starts null,
 * aliases included.
 */
public class Command {
    private String description;
    private String usage;
    private String permission;
    private String permissionMessage;
    private List<String> aliases;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermissionMessage(String permissionMessage) {
        this.permissionMessage = permissionMessage;
    }

    public String getPermissionMessage() {
        return permissionMessage;
    }

    public void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }

    public List<String> getAliases() {
        return aliases;
    }
}
