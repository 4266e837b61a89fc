/*
 * Gives each joining player a styled name, both in the tab list and above their head, chosen from
 * their permissions. Operators and holders of "*" or "cpt.*" get a bold name. Everyone else gets
 * the first style whose permission they hold while scanning the ChatColor values, or white if
 * nothing matches.
 */
package com.drabenor.misterjacket.CustomPlayerTags;

import com.zalvorix.nametagchanger.NameTagChanger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class MyListener implements Listener
{
	
	// Join event
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
            Player p = e.getPlayer();//Player
            // This reference, found by name, is the one passed to NameTagChanger, while the tab
            // list uses p.
            Player pn = Bukkit.getPlayer(p.getName());//Player looked up by name
		if(!(p.hasPermission("*") || p.hasPermission("cpt.*") || p.isOp())){
 		    // Enum order sets priority: each colour's plain, bold_, italic_ and underline_
 		    // permissions are tried before the next colour. So cpt.bold_blue wins over cpt.red,
 		    // because BLUE comes before RED.
 		    for (ChatColor color : ChatColor.values()) {
		        if (p.hasPermission("cpt." + color.name().toLowerCase())) {
		            p.setPlayerListName(color + p.getName());//Tab List
                            NameTagChanger.INSTANCE.changePlayerName(pn, (color + p.getName()));//Over Head
		            return;
		        } else if (p.hasPermission("cpt.bold_" + color.name().toLowerCase())) {
		            // The empty string turns the sum into string concatenation, since two
		            // ChatColor values cannot be added directly.
		            p.setPlayerListName(color + "" + ChatColor.BOLD + p.getName());//Tab List
                            NameTagChanger.INSTANCE.changePlayerName(pn, (color + "" + ChatColor.BOLD + p.getName()));//Over Head
		            return;
		        } else if (p.hasPermission("cpt.italic_" + color.name().toLowerCase())) {
		            p.setPlayerListName(color + "" + ChatColor.ITALIC + p.getName());//Tab List
                            NameTagChanger.INSTANCE.changePlayerName(pn, (color + "" + ChatColor.ITALIC + p.getName()));//Over Head
		            return;
		        } else if (p.hasPermission("cpt.underline_" + color.name().toLowerCase())) {
		            p.setPlayerListName(color + "" + ChatColor.UNDERLINE + p.getName());//Tab List
                            NameTagChanger.INSTANCE.changePlayerName(pn, (color + "" + ChatColor.UNDERLINE + p.getName()));//Over Head
		            return;
		        }
		    }
		    // No matching permission: default to white
		    p.setPlayerListName(ChatColor.WHITE + p.getName());//Tab List
                    NameTagChanger.INSTANCE.changePlayerName(pn, (ChatColor.WHITE + p.getName()));//Over Head
		}else{
		    p.setPlayerListName(ChatColor.BOLD + p.getName());//Tab List
                    NameTagChanger.INSTANCE.changePlayerName(pn, (ChatColor.BOLD + p.getName()));//Over Head
		}
	}
}
