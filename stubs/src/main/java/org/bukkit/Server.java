// Stand-in for Bukkit's Server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    public final List<ShapedRecipe> recipes = new ArrayList<>();
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }
    public void broadcastMessage(String message) { System.out.println("[Broadcast] " + message); }

    /**
     * A handler exception surfaces as IllegalStateException here, whereas Bukkit logs it, and
     * handlers run without Bukkit's priority ordering.
     */
    public void callEvent(Object event) {
        try {
            for (Listener listener : listeners)
                for (Method m : listener.getClass().getMethods())
                    if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
                        m.invoke(listener, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
