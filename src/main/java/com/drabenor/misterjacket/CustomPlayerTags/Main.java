/*
 * Starts and stops the plugin. On enable it makes sure the shared NameTagChanger instance is
 * running, registers a MyListener so that join events reach it, and logs the version from the
 * plugin description. On disable it turns NameTagChanger off and logs again.
 */
package com.drabenor.misterjacket.CustomPlayerTags;

import com.zalvorix.nametagchanger.NameTagChanger;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
    extends JavaPlugin{
    
    public void onEnable() {
        //Enable NameTagChanger --------------------------------------------------------
        if (!NameTagChanger.INSTANCE.isEnabled())
        {
        	// Guarded so that enable is only called when the instance is not already running.
        	NameTagChanger.INSTANCE.enable();
        }
        //Register Listener ------------------------------------------------------------
        PluginManager pm = getServer().getPluginManager();
        MyListener listener = new MyListener();
        pm.registerEvents(listener, this);
        //Display Enabled --------------------------------------------------------------
        Logger log = Logger.getLogger("Minecraft");
        log.info("CustomPlayerTags " + getDescription().getVersion() + " is now enabled.");
    }
    
    @Override
    public void onDisable(){
        NameTagChanger.INSTANCE.disable();
        Logger log = Logger.getLogger("Minecraft");
        log.info("CustomPlayerTags " + getDescription().getVersion() + " is now disabled.");
    }
    
}
