// Stand-in for Bukkit's Player and a server's player entity.
package org.bukkit.entity;

import java.util.*;
import net.minecraft.server.PlayerConnection;
import org.bukkit.scoreboard.Scoreboard;

public class Player {
    private static int lastEntityId;
    public final PlayerConnection playerConnection = new PlayerConnection(new ArrayList<>());
    private final Scoreboard scoreboard = new Scoreboard(new HashMap<>());
    private final UUID uuid = UUID.randomUUID();
    private final int entityId = ++lastEntityId;
    private final String name;
    private final List<String> permissions;
    private String playerListName;

    public Player(String nameAndPermissions) {
        List<String> words = List.of(nameAndPermissions.split(" "));
        name = words.get(0);
        permissions = words.subList(1, words.size());
    }

    public String getName() { return name; }
    public UUID getUniqueId() { return uuid; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public boolean isOp() { return permissions.contains("op"); }
    public void setPlayerListName(String playerListName) { this.playerListName = playerListName; }
    /**
     * Returns null until set here, whereas Bukkit returns the player's name.
     */
    public String getPlayerListName() { return playerListName; }
    public Player getHandle() { return this; }
    public int getEntityId() { return entityId; }
    /**
     * Always 0 here, unlike Bukkit, which reports the measured latency.
     */
    public int getPing() { return 0; }
    public Scoreboard getScoreboard() { return scoreboard; }
}
