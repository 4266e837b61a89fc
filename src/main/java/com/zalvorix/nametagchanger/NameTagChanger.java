package com.zalvorix.nametagchanger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Changes the name that other players see over a player's head and in the tab list.
 */
public enum NameTagChanger {
    INSTANCE;

    private IPacketHandler packetHandler;

    /** Creates the packet handler. */
    public void enable() {
        packetHandler = new PacketHandler();
    }

    /** Tells whether enable() has been called. */
    public boolean isEnabled() {
        return packetHandler != null;
    }

    /** Shuts the packet handler down. */
    public void disable() {
        packetHandler.shutdown();
        packetHandler = null;
    }

    /**
     * Shows the player to every other online player under newName.
     *
     * @param player The player whose name should change
     * @param newName The name the other players should see
     */
    public void changePlayerName(Player player, String newName) {
        GameProfileWrapper profile = packetHandler.getDefaultPlayerProfile(player);
        GameProfileWrapper newProfile = new GameProfileWrapper(profile.uuid(), newName);
        for (Player other : Bukkit.getOnlinePlayers()) {
            if (other != player) {
                packetHandler.sendTabListRemovePacket(other, player);
                packetHandler.sendEntityDestroyPacket(other, player);
                packetHandler.sendScoreboardRemovePacket(profile.name(), other, profile.name());
                packetHandler.sendTabListAddPacket(other, newProfile, player);
                packetHandler.sendNamedEntitySpawnPacket(other, player);
                packetHandler.sendScoreboardAddPacket(profile.name(), other, newName);
            }
        }
    }
}
