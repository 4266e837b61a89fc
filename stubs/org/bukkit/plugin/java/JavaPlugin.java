// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public Server getServer() { return Bukkit.getServer(); }
    /**
     * Returns the server's single description, not one per plugin.
     */
    public PluginDescriptionFile getDescription() { return getServer().description; }
    public void onEnable() {}
    public void onDisable() {}
}
