// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player extends LivingEntity {
    private final String name;
    public final List<String> messages = new ArrayList<>();
    public Player(String name) { this.name = name; }

    /**
     * Records and prints, whereas Bukkit sends to the client.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }
    public String getName() { return name; }
    public Player getPlayer() { return this; }
}
