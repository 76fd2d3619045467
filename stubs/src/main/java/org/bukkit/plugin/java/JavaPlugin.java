// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
    private final Logger logger = Logger.getLogger(getClass().getName());

    public Logger getLogger() { return logger; }
    public Server getServer() { return Bukkit.getServer(); }
    public void onEnable() {}
}
