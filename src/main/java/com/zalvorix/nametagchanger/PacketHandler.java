/*
 * Builds game packets by reflection and writes them into a viewer's connection, for the tab-list,
 * entity and team steps that NameTagChanger sends. Every public send method funnels into
 * sendPacket, which gets the viewer's handle, reads its playerConnection field, loads the packet
 * class from its short name and calls that class's first public constructor with the given fields
 * in order.
 */
package com.zalvorix.nametagchanger;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

/**
 * Sends the packets through each player's connection, by reflection.
 */
public class PacketHandler implements IPacketHandler {

    public void sendTabListRemovePacket(Player playerToSendTo, Player playerToRemove) {
        // The removal uses the player's current profile, not the renamed one, so viewers drop the
        // entry they already have.
        sendPlayerInfo(playerToSendTo, "REMOVE_PLAYER", getDefaultPlayerProfile(playerToRemove), playerToRemove);
    }

    public void sendTabListAddPacket(Player playerToSendTo, GameProfileWrapper profile, Player playerToAdd) {
        sendPlayerInfo(playerToSendTo, "ADD_PLAYER", profile, playerToAdd);
    }

    public void sendEntityDestroyPacket(Player playerToSendTo, Player playerToRemove) {
        sendPacket(playerToSendTo, "EntityDestroy", playerToRemove.getEntityId());
    }

    public void sendNamedEntitySpawnPacket(Player playerToSendTo, Player playerToSpawn) {
        sendPacket(playerToSendTo, "NamedEntitySpawn", playerToSpawn.getEntityId(), playerToSpawn.getUniqueId());
    }

    public void sendScoreboardRemovePacket(String originalName, Player playerToSendTo, String mainPlayer) {
        sendTeam(originalName, playerToSendTo, "REMOVE_PLAYER", mainPlayer);
    }

    public void sendScoreboardAddPacket(String originalName, Player playerToSendTo, String mainPlayer) {
        sendTeam(originalName, playerToSendTo, "ADD_PLAYER", mainPlayer);
    }

    public GameProfileWrapper getDefaultPlayerProfile(Player player) {
        return new GameProfileWrapper(player.getUniqueId(), player.getName());
    }

    public void shutdown() {
        // Nothing was set up.
    }

    private void sendPlayerInfo(Player playerToSendTo, String action, GameProfileWrapper profile, Player player) {
        // Fields go in constructor order: action, uuid, name, ping, list name. The list name comes
        // from the player, not the profile, so only the name field carries the new name.
        sendPacket(playerToSendTo, "PlayerInfo", action, profile.uuid(), profile.name(), player.getPing(),
                player.getPlayerListName());
    }

    private void sendTeam(String originalName, Player playerToSendTo, String action, String mainPlayer) {
        // The team is looked up on the viewer's scoreboard by the original name; if the viewer has
        // no team for it, no team packet is sent at all.
        Team team = playerToSendTo.getScoreboard().getEntryTeam(originalName);
        if (team != null) {
            sendPacket(playerToSendTo, "ScoreboardTeam", action, team.getName(), mainPlayer);
        }
    }

    private void sendPacket(Player playerToSendTo, String packetName, Object... fields) {
        try {
            Object handle = playerToSendTo.getClass().getMethod("getHandle").invoke(playerToSendTo);
            Object connection = handle.getClass().getField("playerConnection").get(handle);
            // Takes whichever public constructor the class reports first, so the fields must match
            // its parameters in count and order.
            Object packet = Class.forName("net.minecraft.server.PacketPlayOut" + packetName).getConstructors()[0].newInstance(fields);
            connection.getClass().getMethod("sendPacket", Object.class).invoke(connection, packet);
        } catch (ReflectiveOperationException e) {
            // Reflective failures are wrapped in an unchecked exception, so callers declare no
            // throws.
            throw new IllegalStateException(e);
        }
    }
}
