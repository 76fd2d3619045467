// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;

/**
 * Directly constructible here; Bukkit's throws outside its plugin loader.
 */
public abstract class JavaPlugin {
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    public Server getServer() { return Bukkit.getServer(); }
    public void onEnable() {}
}
