// Stand-in for the Scoreboard Team packet.
package net.minecraft.server;

public record PacketPlayOutScoreboardTeam(String action, String team, String entry) {
}
