// Stand-in for a Minecraft server running one plugin.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new LinkedHashMap<>();
    public final PluginDescriptionFile description;
    public final JavaPlugin plugin;

    public Server() throws Exception {
        Bukkit.server = this;
        Properties yml = new Properties();
        // plugin.yml is read as a Java properties file here, so only flat key: value lines work,
        // unlike Bukkit, which parses YAML.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        description = new PluginDescriptionFile(yml.getProperty("version"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public void join(Player player) throws Exception {
        players.put(player.getName(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (String arg : args) {
            server.join(new Player(arg));
        }
        for (Player player : server.players.values()) {
            System.out.println(player.getPlayerListName() + " " + player.playerConnection.sent());
        }
        server.plugin.onDisable();
    }
}
