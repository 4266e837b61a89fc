// Stand-in for the Destroy Entities packet.
package net.minecraft.server;

public record PacketPlayOutEntityDestroy(int entityId) {
}
