/*
 * Runs the plugin on stub server classes and checks its log lines, the tab-list names that
 * permissions give, and the packets other players get when someone joins. Each Server constructor
 * enables the plugin, and join fires the join event that leads to the rename packets.
 */
package com.drabenor.misterjacket.CustomPlayerTags;

import static org.junit.Assert.assertEquals;

import com.zalvorix.nametagchanger.NameTagChanger;
import java.util.*;
import java.util.logging.Logger;
import net.minecraft.server.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;
import org.junit.Test;

public class MainTest {

    @Test
    public void enableAndDisableLogTheirLines() throws Exception {
        List<String> lines = new ArrayList<>();
        Logger log = Logger.getLogger("Minecraft");
        // The filter returns the result of add, which is true, so records are still logged while
        // their messages are captured.
        log.setFilter(record -> lines.add(record.getMessage()));
        // Constructing the Server already enabled the plugin, so both the enable and disable lines
        // are captured.
        new Server().plugin.onDisable();
        log.setFilter(null);
        assertEquals(false, NameTagChanger.INSTANCE.isEnabled());
        assertEquals(List.of("CustomPlayerTags 1.0 is now enabled.", "CustomPlayerTags 1.0 is now disabled."), lines);
    }

    @Test
    public void tabListNameFollowsPermissions() throws Exception {
        Server server = new Server();
        String names = "";
        for (String permissions : List.of("cpt.red", "cpt.bold_blue", "cpt.italic_green", "cpt.underline_gold", "op",
                "cpt.pink")) {
            Player player = new Player("P " + permissions);
            server.join(player);
            names += player.getPlayerListName() + " ";
        }
        // The expected names show that op gives bold with no colour and an unmatched permission
        // like cpt.pink gives white.
        assertEquals("\u00a7cP \u00a79\u00a7lP \u00a7a\u00a7oP \u00a76\u00a7nP \u00a7lP \u00a7fP ", names);
    }

    @Test
    public void joinShowsOtherPlayersTheNewName() throws Exception {
        Server server = new Server();
        Player viewer = new Player("Viewer");
        // Putting Alice in the red team on the viewer's scoreboard makes sendTeam find a team, so
        // the two team packets appear.
        viewer.getScoreboard().entryTeams().put("Alice", new Team("red"));
        Player alice = new Player("Alice cpt.red");
        server.join(viewer);
        server.join(alice);
        String name = "\u00a7cAlice";
        UUID uuid = alice.getUniqueId();
        // The team removal names the original entry, while the team addition and the tab-list
        // addition carry the coloured name.
        assertEquals(List.of(new PacketPlayOutPlayerInfo("REMOVE_PLAYER", uuid, "Alice", 0, name),
                new PacketPlayOutEntityDestroy(alice.getEntityId()),
                new PacketPlayOutScoreboardTeam("REMOVE_PLAYER", "red", "Alice"),
                new PacketPlayOutPlayerInfo("ADD_PLAYER", uuid, name, 0, name),
                new PacketPlayOutNamedEntitySpawn(alice.getEntityId(), uuid),
                new PacketPlayOutScoreboardTeam("ADD_PLAYER", "red", name)), viewer.playerConnection.sent());
        server.join(new Player("Bob"));
        // Alice's scoreboard has no team for Bob, so she gets only the two tab-list and two entity
        // packets.
        assertEquals(4, alice.playerConnection.sent().size());
    }
}
