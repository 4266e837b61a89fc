// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

public record Team(String getName) {
}
