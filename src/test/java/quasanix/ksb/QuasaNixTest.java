/*
 * Tests the QuasaNix plugin against the Bukkit stubs, with JUnit building a fresh instance, and so
 * a fresh server, world and Steve at 0 64 0, for each test. The constructor enables the plugin,
 * and place imitates a player putting a block down by setting it and firing a BlockPlaceEvent
 * through the server. Assertions then read the world's blocks and entities, the bosses' death
 * events and the plugin's boss and fighter fields.
 */
package quasanix.ksb;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.*;
import org.junit.Test;

public class QuasaNixTest {
    Server server = new Server();
    World world = new World();
    Player steve = new Player("Steve");
    QuasaNix plugin = new QuasaNix();
    ItemStack summon;

    /**
     * Bukkit.setServer must run before onEnable, because the recipe read on the last line is
     * registered on that static server.
     */
    public QuasaNixTest() {
        Bukkit.setServer(server);
        plugin.onEnable();
        steve.teleport(new Location(world, 0, 64, 0));
        summon = server.recipes.get(0).result;
    }

    /**
     * Returns the first spawned entity as a Slime, or null while nothing has spawned; later spawns
     * are never returned, so the reward test reads the second boss from the plugin instead.
     */
    Slime place(ItemStack item) {
        world.getBlockAt(steve.getLocation()).setType(item.type);
        server.callEvent(new BlockPlaceEvent(world.getBlockAt(steve.getLocation()), item, steve));
        return world.entities.isEmpty() ? null : (Slime) world.entities.get(0);
    }

    /**
     * Serialises blocks as "x y z TYPE," in first-access order, so the expected strings also fix
     * the order in which blocks were touched.
     */
    String blocks() {
        StringBuilder blocks = new StringBuilder();
        world.blocks.forEach((at, block) -> blocks.append(at + " " + block.getType() + ","));
        return blocks.toString();
    }

    @Test
    public void enableRegistersSummonRecipe() {
        ShapedRecipe recipe = server.recipes.get(0);
        assertArrayEquals(new String[] {"&&&", "&%&", "&&&"}, recipe.rows);
        assertEquals("{%=BLAZE_ROD, &=SLIME_BLOCK}", recipe.ingredients.toString());
        assertEquals("§2King slime summon", summon.getItemMeta().getDisplayName());
        assertEquals("[§c§lBoss:, §aSummon King Slime]", summon.getItemMeta().lore.toString());
    }

    @Test
    public void summonItemSpawnsBossAbovePlacedBlock() {
        // A plain slime block must place without spawning anything.
        assertNull(place(new ItemStack(Material.SLIME_BLOCK, 1)));
        Slime boss = place(summon);
        assertEquals("0 64 0 AIR,", blocks());
        // The boss appears 50 blocks above the placed block: 64 + 50 = 114.
        assertEquals(114, boss.getLocation().getY(), 0);
        assertEquals("§c§lKing slime boss", boss.getCustomName());
        assertEquals(400, boss.health, 0);
        assertEquals(12, boss.size);
    }

    @Test
    public void defeatedBossRewardsSummoner() {
        Slime first = place(summon);
        place(summon);
        Slime boss = plugin.boss;
        first.damage(400);
        boss.damage(400);
        // The summon spot ends as air, and a netherrack centre at 0 114 0 gets four obsidian
        // around it with a slime block and then a gold block stacked above.
        assertEquals("0 64 0 AIR,0 114 0 NETHERRACK,1 114 0 OBSIDIAN,-1 114 0 OBSIDIAN,0 114 1 OBSIDIAN,"
                + "0 114 -1 OBSIDIAN,0 115 0 SLIME_BLOCK,0 116 0 GOLD_BLOCK,", blocks());
        assertEquals(4000, boss.deathEvent.droppedExp);
        assertEquals(6, boss.deathEvent.getDrops().size());
        for (ItemStack drop : boss.deathEvent.getDrops()) assertTrue(drop.amount >= 1 && drop.amount <= 30);
        // After the reward, the plugin clears both fields, so a new fight can start.
        assertNull(plugin.boss);
        assertNull(plugin.fighter);
    }

    @Test
    public void summonerDeathLetsBossWin() {
        Slime boss = place(summon);
        // A death of anyone but the summoner must leave the fight running.
        new Player("Alex").damage(20);
        assertNull(boss.deathEvent);
        steve.damage(20);
        // Steve's death kills the boss without drops and sends Steve the loss message.
        assertTrue(boss.deathEvent.getDrops().isEmpty());
        assertTrue(steve.messages.contains("§4§lKing slime §r§cwin this battle!"));
    }
}
