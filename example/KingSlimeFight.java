// Plays the server's part: loads the plugin, and Steve fights two bosses.
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Needs QuasaNix on the classpath next to a plugin.yml resource, with the plugin's compiled
 * classes reachable by the system class loader.
 */
public class KingSlimeFight {
    public static void main(String[] args) throws Exception {
        var server = new Server();
        // Set before onEnable, because JavaPlugin.getServer reads this static server.
        Bukkit.setServer(server);
        var yml = new java.util.Properties();
        // plugin.yml is parsed as a Java properties file, where "main: x" still splits at the
        // colon, so the main entry names the class constructed and enabled next.
        yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
        var world = new World();
        var steve = new Player("Steve");
        steve.teleport(new Location(world, 0, 64, 0));
        // The first registered recipe's result is the summoning item, placed again for both
        // fights.
        var summon = server.recipes.get(0).result;
        for (int fight = 0; fight < 2; fight++) {
            var block = world.getBlockAt(steve.getLocation());
            block.setType(summon.type);
            server.callEvent(new BlockPlaceEvent(block, summon, steve));
            // Each summon adds one entity, so fight 0 reads entity 0 and fight 1 reads entity 1.
            var boss = world.entities.get(fight);
            System.out.println(boss.getCustomName() + " y " + boss.getLocation().getY() + " health " + boss.health);
            // Fight 0 kills the boss outright; fight 1 kills Steve instead, since 20 damage takes
            // his 20 health to 0.
            if (fight == 0) boss.damage(400); else steve.damage(20);
            System.out.println("Exp " + boss.deathEvent.droppedExp);
            boss.deathEvent.getDrops().forEach(d -> System.out.println(d.type + " x" + d.amount));
        }
        // Prints blocks in first-access order, which the World's LinkedHashMap keeps.
        world.blocks.forEach((at, b) -> System.out.println(at + " " + b.getType()));
    }
}
