package com.zalvorix.nametagchanger;

import org.bukkit.entity.Player;

/**
 * Handles the packets this plugin sends to players to change how their names and tags are shown.
 */

public interface IPacketHandler {

    /**
     * Should send a Player Info packet of type REMOVE_PLAYER to the player specified in playerToSendTo.
     *
     * @param playerToSendTo The player to send the packet to
     * @param playerToRemove The player that should be hidden in the player list (for playerToSendTo)
     */
    void sendTabListRemovePacket(Player playerToSendTo, Player playerToRemove);

    /**
     * Should send a Player Info packet of type ADD_PLAYER to the player specified in playerToSendTo.
     *
     * @param playerToSendTo The player to send the packet to
     * @param profile The profile of the player that should be added (will use the player's tab list name and ping)
     * @param playerToAdd The Player corresponding to the profile specified in profile. This is needed to obtain the
     *                    player's ping.
     */
    void sendTabListAddPacket(Player playerToSendTo, GameProfileWrapper profile, Player playerToAdd);

    /**
     * Should send a Destroy Entities packet (of the player specified in playerToRemove) to the player specified in playerToSendTo.
     *
     * @param playerToSendTo The player to send the packet to
     * @param playerToRemove The player corresponding to the entity that should be hidden
     */
    void sendEntityDestroyPacket(Player playerToSendTo, Player playerToRemove);

    /**
     * Should send a Spawn Named Entity packet (of the player specified in playerToSpawn) to the player specified in playerToSendTo.
     * This packet should also contain metadata (the Entity data watcher), as the player's tag visibility is specified there.
     * Do not specify it in the Named Entity packet itself.
     *
     * @param playerToSendTo The player to send the packet to
     * @param playerToSpawn The player corresponding to the entity that should be spawned
     */
    void sendNamedEntitySpawnPacket(Player playerToSendTo, Player playerToSpawn);

    /**
     * Should send a Scoreboard Team packet of type REMOVE_PLAYER
     * for the team associated with originalName.
     *
     * @param originalName The original (true name) of the player to hide tags for. This is used to find the right
     *                     scoreboard team belonging to the player, as a team relocation might happen.
     * @param playerToSendTo The player to send the packet to
     * @param mainPlayer This player name should be included as an entry to the packet
     */
    void sendScoreboardRemovePacket(String originalName, Player playerToSendTo, String mainPlayer);

    /**
     * Should send a Scoreboard Team packet of type ADD_PLAYER to have tags show
     * for the team associated with originalName.
     *
     * @param originalName The original (true name) of the player to show tags for. This is used to find the right
     *                     scoreboard team belonging to the player, as a team relocation might happen.
     * @param playerToSendTo The player to send the packet to
     * @param mainPlayer This player name should be included as an entry to the packet
     */
    void sendScoreboardAddPacket(String originalName, Player playerToSendTo, String mainPlayer);

    /**
     * Should retrieve a GameProfileWrapper containing the name and uuid of the player that they had when they logged
     * into the server.
     *
     * @param player The player for which a GameProfileWrapper should be retrieved
     * @return A GameProfileWrapper created from this player's original name
     */
    GameProfileWrapper getDefaultPlayerProfile(Player player);

    /**
     * Should stop any packet handling this handler has set up.
     */
    void shutdown();
}
