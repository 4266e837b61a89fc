// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.Map;

public record Scoreboard(Map<String, Team> entryTeams) {
    /**
     * A null entry gives null here; Bukkit throws.
     */
    public Team getEntryTeam(String entry) { return entryTeams.get(entry); }
}
