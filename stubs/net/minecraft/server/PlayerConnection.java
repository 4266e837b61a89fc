// Stand-in for the server's connection to a player.
package net.minecraft.server;

import java.util.List;

public record PlayerConnection(List<Object> sent) {
    public void sendPacket(Object packet) { sent.add(packet); }
}
