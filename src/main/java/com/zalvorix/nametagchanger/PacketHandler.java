package com.zalvorix.nametagchanger;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

/**
 * Sends the packets through the server's connection to a player, reached by reflection.
 */
public class PacketHandler implements IPacketHandler {

    @Override
    public void sendTabListRemovePacket(Player playerToSendTo, Player playerToRemove) {
        sendPlayerInfo(playerToSendTo, "REMOVE_PLAYER", getDefaultPlayerProfile(playerToRemove), playerToRemove);
    }

    @Override
    public void sendTabListAddPacket(Player playerToSendTo, GameProfileWrapper profile, Player playerToAdd) {
        sendPlayerInfo(playerToSendTo, "ADD_PLAYER", profile, playerToAdd);
    }

    @Override
    public void sendEntityDestroyPacket(Player playerToSendTo, Player playerToRemove) {
        sendPacket(playerToSendTo, "EntityDestroy", playerToRemove.getEntityId());
    }

    @Override
    public void sendNamedEntitySpawnPacket(Player playerToSendTo, Player playerToSpawn) {
        sendPacket(playerToSendTo, "NamedEntitySpawn", playerToSpawn.getEntityId(), playerToSpawn.getUniqueId());
    }

    @Override
    public void sendScoreboardRemovePacket(String originalName, Player playerToSendTo, String mainPlayer) {
        sendTeam(originalName, playerToSendTo, "REMOVE_PLAYER", mainPlayer);
    }

    @Override
    public void sendScoreboardAddPacket(String originalName, Player playerToSendTo, String mainPlayer) {
        sendTeam(originalName, playerToSendTo, "ADD_PLAYER", mainPlayer);
    }

    @Override
    public GameProfileWrapper getDefaultPlayerProfile(Player player) {
        return new GameProfileWrapper(player.getUniqueId(), player.getName());
    }

    @Override
    public void shutdown() {
        // No packet handling was set up, so there is nothing to stop.
    }

    private void sendPlayerInfo(Player playerToSendTo, String action, GameProfileWrapper profile, Player player) {
        sendPacket(playerToSendTo, "PlayerInfo", action, profile.uuid(), profile.name(), player.getPing(),
                player.getPlayerListName());
    }

    private void sendTeam(String originalName, Player playerToSendTo, String action, String mainPlayer) {
        Team team = playerToSendTo.getScoreboard().getEntryTeam(originalName);
        if (team != null) {
            sendPacket(playerToSendTo, "ScoreboardTeam", action, team.getName(), mainPlayer);
        }
    }

    private void sendPacket(Player playerToSendTo, String packetName, Object... fields) {
        try {
            Object handle = playerToSendTo.getClass().getMethod("getHandle").invoke(playerToSendTo);
            Object connection = handle.getClass().getField("playerConnection").get(handle);
            Object packet = Class.forName("net.minecraft.server.PacketPlayOut" + packetName).getConstructors()[0].newInstance(fields);
            connection.getClass().getMethod("sendPacket", Object.class).invoke(connection, packet);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
