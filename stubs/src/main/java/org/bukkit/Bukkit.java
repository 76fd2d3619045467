// Stand-in for Bukkit's Bukkit.
package org.bukkit;

public class Bukkit {
    private static Server server;
    public static Server getServer() { return server; }
    /**
     * Resettable here; Bukkit throws.
     */
    public static void setServer(Server s) { server = s; }
}
