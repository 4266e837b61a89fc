// Stand-in for the Player Info packet.
package net.minecraft.server;

import java.util.UUID;

public record PacketPlayOutPlayerInfo(String action, UUID uuid, String name, int ping, String listName) {
}
