// Stand-in for the Spawn Named Entity packet.
package net.minecraft.server;

import java.util.UUID;

public record PacketPlayOutNamedEntitySpawn(int entityId, UUID uuid) {
}
