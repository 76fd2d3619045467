/*
 * Summons and tracks a single slime boss fight for one player. On enable it registers the listener
 * and a shaped recipe that yields a named slime block. Placing that block calls summonBoss, which
 * spawns the slime and records it in boss and its summoner in fighter. The fight ends one of two
 * ways. If the fighter dies, onDeath kills the boss, and onEntityDeath then reports the loss
 * through fighterLose. If the boss dies first, onEntityDeath builds a block marker, adds loot and
 * clears the shared fields.
 */
package quasanix.ksb;

import java.util.Arrays;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class QuasaNix extends JavaPlugin implements Listener{
    /**
     * Starts true, is set false by summonBoss, and is set back true when either ending clears the
     * boss.
     */
    public boolean BossKilled = true;
    public Player fighter;
    /**
     * Holds the player who died during the fight, so the boss death that onDeath forces can still
     * tell that player they lost.
     */
    public Player fighterLose;
    public Slime boss;
    
    @Override
    public void onEnable(){
        getLogger().info("----------KingSlimeBoss----------");
        getLogger().info("Enabling plugin...");
        getLogger().info("Register events...");
        getLogger().info("");
        // Passing this as the listener is what lets the @EventHandler methods below receive
        // events.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("Events register!");
        getLogger().info("---");
        getLogger().info("Register recipes...");
        getLogger().info("");
        KingSlimeCraft();
        getLogger().info("Recipes register!");
        getLogger().info("Plugin enable!");
        getLogger().info("----------KingSlimeBoss----------");
    }
    private void KingSlimeCraft(){
        ItemStack KS = new ItemStack(Material.SLIME_BLOCK, 1);
            ItemMeta KSMeta = KS.getItemMeta();
            KSMeta.setDisplayName("§2King slime summon");
        KSMeta.setLore(Arrays.asList("§c§lBoss:","§aSummon King Slime"));
        KS.setItemMeta(KSMeta);
        ShapedRecipe KSRecipe = new ShapedRecipe(KS);
        // The pattern is eight slime blocks around a blaze rod in the centre slot.
        KSRecipe.shape("&&&","&%&","&&&");
        KSRecipe.setIngredient('&', Material.SLIME_BLOCK);
        KSRecipe.setIngredient('%', Material.BLAZE_ROD);
        
        Bukkit.getServer().addRecipe(KSRecipe); 
    }
    @EventHandler
    public void onSummon(BlockPlaceEvent e){
        Block bl = e.getBlock();
        ItemStack bls = e.getItemInHand();
        
        // A plain slime block fails the display-name check below, so only the crafted summon item
        // starts a fight.
        if (bl.getType() == Material.SLIME_BLOCK){
            ItemMeta meta = bls.getItemMeta();
            String name = meta.getDisplayName();
            if ("§2King slime summon".equals(name)){
                Player p = e.getPlayer();
                Location loc = e.getBlock().getLocation();
                summonBoss(p, loc);
            }
        }
    }
    public void summonBoss(Player p, Location bl){
        p.sendMessage("§4§lKing slime §r§chas awoken!");
        // Clears the just-placed summon block before striking lightning at that spot.
        p.getWorld().getBlockAt(bl).setType(Material.AIR);
        p.getWorld().strikeLightning(bl);
        
        int X = bl.getBlockX();
        // The boss appears 50 blocks above the placed block, for example placed at Y 64 it spawns
        // at Y 114.
        int Y = bl.getBlockY() + 50;
        int Z = bl.getBlockZ();
        World w = bl.getWorld();
        
        Location loc = new Location(w, X, Y, Z);
        Slime king = w.spawn(loc, Slime.class);
        // Y-50 brings the sound back to the placement height.
        w.playSound(new Location(w, X, Y-50, Z), Sound.ENDERDRAGON_GROWL, 1, 0);
        king.setCustomName("§c§lKing slime boss");
        king.setCustomNameVisible(true);
        king.setMaxHealth(400); 
        king.setHealth(400);
        // Sixty ticks of damage immunity right after spawning.
        king.setNoDamageTicks(60);
        king.setSize(12);

        // A second summon overwrites these fields, so only the latest slime and player are
        // tracked.
        this.boss = king;
        this.BossKilled = false;
        this.fighter = p;
        
    }
    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player p = e.getEntity().getPlayer();
        // Compares references, so it only matches the exact Player object stored by summonBoss.
        // With no fight running, fighter is null and nothing happens.
        if (p == this.fighter){
            this.fighterLose = this.fighter;
            this.fighter = null;
            // Moves the boss 10000 blocks down and then deals 5000 damage. Its death then reaches
            // onEntityDeath with fighter already null, so the loss message branch runs.
            Location loc = new Location(boss.getWorld(), boss.getLocation().getX(), boss.getLocation().getY()-10000, boss.getLocation().getZ());
            boss.teleport(loc);
            boss.damage(5000);
            this.BossKilled = true;
            this.boss = null;
        }
    }
    @EventHandler
    public void onEntityDeath(EntityDeathEvent e){
        String name = e.getEntity().getCustomName();
        // Only the tracked boss, known by this custom name, is a win.
        if ("§c§lKing slime boss".equals(name)){
            // Requires a live fighter as well as the tracked entity. A boss killed after its
            // fighter died falls to the else branch.
            if (this.fighter != null && e.getEntity() == this.boss){
                this.fighter.sendMessage("§2§lKing slime §r§ahas defeated!");
                getServer().broadcastMessage("§2§l" + this.fighter.getName() + "§r§a defeat the §c§lKing slime§r§a!");
                int X = boss.getLocation().getBlockX();
                int Y = boss.getLocation().getBlockY();
                int Z = boss.getLocation().getBlockZ();
                World w = boss.getLocation().getWorld();
                Location loc = new Location(w, X, Y, Z);
                w.playSound(loc, Sound.ENDERMAN_DEATH, 1, 0);
                // Builds the marker at the death block: netherrack with obsidian on four sides,
                // then slime and gold stacked above.
                w.getBlockAt(loc).setType(Material.NETHERRACK);
                w.getBlockAt(new Location(w, X+1, Y, Z)).setType(Material.OBSIDIAN);
                w.getBlockAt(new Location(w, X-1, Y, Z)).setType(Material.OBSIDIAN);
                w.getBlockAt(new Location(w, X, Y, Z+1)).setType(Material.OBSIDIAN);
                w.getBlockAt(new Location(w, X, Y, Z-1)).setType(Material.OBSIDIAN);
                w.getBlockAt(new Location(w, X, Y+1, Z)).setType(Material.SLIME_BLOCK);
                w.getBlockAt(new Location(w, X, Y+2, Z)).setType(Material.GOLD_BLOCK);
                w.strikeLightning(new Location(w, X, Y+100, Z));
                // Renames the dead entity, so its name no longer matches the boss name that
                // onEntityDeath checks.
                this.boss.setCustomName("§4King slime bodyguard");
                this.boss.setCustomNameVisible(true);
                this.boss = null;
                this.BossKilled = true;
                e.setDroppedExp(4000);
                e.getDrops().add(new ItemStack(Material.DIAMOND, newRandom()));
                e.getDrops().add(new ItemStack(Material.EMERALD, newRandom()));
                e.getDrops().add(new ItemStack(Material.SLIME_BALL, newRandom()));
                e.getDrops().add(new ItemStack(Material.OBSIDIAN, newRandom()));
                e.getDrops().add(new ItemStack(Material.BLAZE_ROD, newRandom()));
                e.getDrops().add(new ItemStack(Material.GOLDEN_APPLE, newRandom()));
                // Cleared last, because the messages above read the fighter's name.
                this.fighter = null;
            }else if (this.fighterLose != null){
                this.fighterLose.sendMessage("§4§lKing slime §r§cwin this battle!");
                this.fighterLose = null;
            }
        }
    }
    public int newRandom(){
        int min = 5;
        int max = 30;
        Random rn = new Random();
        int n = max - min + 1;
        // Java's remainder keeps the sign of nextInt(), so i ranges from -25 to 25. For example,
        // -30 % 26 is -4, which gives an amount of 1.
        int i = rn.nextInt() % n;
        int returnInt = min + i;
        // nextInt() may be negative, so retry until the amount is positive
        if (returnInt<=0){
            return newRandom();
        }
        return returnInt;
    }
}
