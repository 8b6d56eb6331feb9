/*
 * Before each test, starts a fresh stub server with PlaceholderAPI, loads the plugin from
 * target/classes, joins Steve and clears the output, so each test sees only its own lines. Each
 * test calls one group of helpers directly. It checks either the returned value or what changed on
 * the stub objects: the player's inventory and velocity, the world's entities, or the printed
 * output. main is kept because EntityNPC takes the plugin as an argument.
 */
package xyz.brinolin.AdvJoin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.brinolin.AdvJoin.Utils.A0;
import xyz.brinolin.AdvJoin.Utils.DConfig;
import xyz.brinolin.AdvJoin.Utils.Entity.EntityCallback;
import xyz.brinolin.AdvJoin.Utils.Entity.EntityNPC;
import xyz.brinolin.AdvJoin.Utils.Inventories;
import xyz.brinolin.AdvJoin.Utils.Items;
import xyz.brinolin.AdvJoin.Utils.Message;
import xyz.brinolin.AdvJoin.Utils.MobNameTranslate;
import xyz.brinolin.AdvJoin.Utils.VectorAdv;

/** The Utils helpers, called as other plugin code would call them on the stand-in server. */
class UtilsTest {
    @TempDir
    Path folder;
    Server server;
    Main main;
    Player steve;

    @BeforeEach
    void start() throws Exception {
        server = new Server(folder.toFile(), true);
        main = (Main) server.load(new File("target/classes"));
        steve = server.join("Steve");
        server.getOutput().clear();
    }

    @Test
    void a0ColoursAndFillsPlaceholders() {
        // &z is not a colour code, so it stays as written while &c becomes the section sign.
        assertEquals("\u00a7cHi &z", A0.c("&cHi &z"));
        List<String> lines = new ArrayList<>(Arrays.asList("&aone", "&btwo"));
        // The list form changes the given list in place and returns that same list.
        assertSame(lines, A0.c(lines));
        assertEquals(Arrays.asList("\u00a7aone", "\u00a7btwo"), lines);
        // The &a inside the player's name also comes out as a section sign, so colour translation
        // runs after the name is filled in.
        Player coloured = server.join("&aBob");
        assertEquals("\u00a7e\u00a7aBob", A0.cP("&e%player_name%", coloured));
        assertEquals("\u00a7e\u00a7aBob", A0.ParseString("&e%player_name%", coloured));
        Set<Integer> drawn = new HashSet<>();
        // 300 draws from 3 to 5 should hit every value; the set equality also shows that both
        // bounds are included and nothing outside them is drawn.
        for (int i = 0; i < 300; i++) drawn.add(A0.randInt(3, 5));
        assertEquals(new HashSet<>(Arrays.asList(3, 4, 5)), drawn);
    }

    @Test
    void messageFillsPlaceholdersOnlyForAPlayer() {
        Message.sendMessages(Arrays.asList("&a%player_name%", "&bbye"), steve);
        // The cast selects the CommandSender overload, which doesn't fill placeholders, so the
        // text stays literal.
        Message.sendMessage("&a%player_name%", (CommandSender) steve);
        assertEquals(Arrays.asList("[to Steve] \u00a7aSteve", "[to Steve] \u00a7bbye",
                "[to Steve] \u00a7a%player_name%"), server.getOutput());
    }

    @Test
    void dConfigSavesLoadsAndKeepsValuesOnBrokenYaml() throws Exception {
        File file = new File(folder.toFile(), "data/test.yml");
        // The stream supplies the starting contents, which can be read back at once.
        DConfig config = new DConfig(file, new ByteArrayInputStream("a: 1\n".getBytes(StandardCharsets.UTF_8)));
        // The YAML integer 1 comes back as "1" because getString turns any value into text.
        assertEquals("1", config.getConfig().getString("a"));
        File other = new File(folder.toFile(), "other.yml");
        Files.write(other.toPath(), "b:\n  c: yes please\n".getBytes(StandardCharsets.UTF_8));
        YamlConfiguration replacement = new YamlConfiguration();
        replacement.load(other);
        // Swaps in a separately loaded configuration; save writes it to the DConfig file, and load
        // reads it back.
        config.setConfig(replacement);
        // The stub's save creates no folders, so a true result means the data folder exists by
        // now.
        assertTrue(config.save());
        assertTrue(config.load());
        assertEquals("yes please", config.getConfig().getString("b.c"));
        Files.write(file.toPath(), "b: [unclosed\n".getBytes(StandardCharsets.UTF_8));
        // On broken YAML, load reports false and the earlier values stay, because the stub's load
        // replaces its map only after a successful parse.
        assertFalse(config.load());
        assertEquals("yes please", config.getConfig().getString("b.c"));
    }

    @Test
    void itemsCarryColouredNameLoreAndUnbreakable() {
        ItemMeta meta = Items.Item(Material.DIAMOND_SWORD, "&bSword",
                new ArrayList<>(Arrays.asList("&7Sharp")), true).getItemMeta();
        assertEquals("\u00a7bSword", meta.getDisplayName());
        assertEquals(Arrays.asList("\u00a77Sharp"), meta.getLore());
        assertTrue(meta.isUnbreakable());
    }

    @Test
    void inventoriesGiveSetAndClear() {
        ItemStack sword = Items.Item(Material.DIAMOND_SWORD);
        ItemStack stone = Items.Item(Material.STONE);
        // Slot 0 is filled first, so giveItem must put the sword in the next free slot, 1;
        // assertSame shows the same stacks are stored.
        Inventories.SetItem(steve, 0, stone);
        Inventories.giveItem(steve, sword);
        assertSame(stone, steve.getInventory().getItem(0));
        assertSame(sword, steve.getInventory().getItem(1));
        // Clear must empty every slot; the check covers the two used ones.
        Inventories.Clear(steve);
        assertNull(steve.getInventory().getItem(0));
        assertNull(steve.getInventory().getItem(1));
    }

    void assertVelocity(double x, double y, double z) {
        Vector v = steve.getVelocity();
        // Compares the three components as one array, so a failure shows the whole vector.
        assertArrayEquals(new double[]{x, y, z}, new double[]{v.getX(), v.getY(), v.getZ()});
    }

    @Test
    void vectorAdvScalesAndSetsOneAxis() {
        // push0 sets the velocity to the vector times the factor: (2, 5, 0) * 3 = (6, 15, 0).
        VectorAdv.push0(new Vector(2, 5, 0), steve, 3);
        assertVelocity(6, 15, 0);
        // Each axis variant scales the same way, then sets its one axis to the given value: for Y,
        // (6, 15, 0) becomes (6, 0.5, 0).
        VectorAdv.push0Y(new Vector(2, 5, 0), steve, 3, 0.5);
        assertVelocity(6, 0.5, 0);
        VectorAdv.push0X(new Vector(2, 5, 0), steve, 3, 0.5);
        assertVelocity(0.5, 15, 0);
        VectorAdv.push0Z(new Vector(2, 5, 0), steve, 3, 0.5);
        assertVelocity(6, 15, 0.5);
    }

    @Test
    void mobNamesTranslateInBothForms() {
        assertEquals("Корова", new MobNameTranslate("Cow", 0).Name);
        assertEquals("Корову", new MobNameTranslate("cow", 1).Name);
        // A name with no translation comes back lower-cased rather than unchanged.
        assertEquals("axolotl", new MobNameTranslate("Axolotl", 0).Name);
    }

    @Test
    void entityNpcReplacesALeftoverAndRoutesItsEvents() {
        // The stub server has a single world, named world.
        World world = server.getWorld("world");
        Location at = new Location(world, 1, 2, 3, 0, 0);
        // One zombie stands exactly at the NPC's spot, and another differs only in yaw. The stub
        // Location is equal only when every coordinate and angle match, so only the first should
        // be removed.
        Entity leftover = world.spawnEntity(at, EntityType.ZOMBIE);
        Entity turned = world.spawnEntity(new Location(world, 1, 2, 3, 90, 0), EntityType.ZOMBIE);
        List<String> calls = new ArrayList<>();
        // A one-element array lets the anonymous callback hand the created entity back.
        Entity[] created = new Entity[1];
        new EntityNPC(EntityType.VILLAGER, new EntityCallback() {
            public void OnCreate(Entity entity) {
                created[0] = entity;
            }

            public void OnRightCLick(PlayerInteractAtEntityEvent e) {
                calls.add("click");
                // Throws on purpose; the test still goes on and expects the click to be cancelled.
                throw new IllegalStateException("callback failed");
            }

            public void OnDamage(EntityDamageEvent e) {
                calls.add("damage");
            }

            public void OnDamageByEntity(EntityDamageByEntityEvent e) {
                calls.add("damageByEntity");
            }

            public void OnCollision(EntityDamageByEntityEvent e) {
                calls.add("collision");
            }
        }, at, world, "&aGuide", main);
        Entity npc = created[0];
        assertTrue(leftover.isDead());
        // The world then holds the turned zombie and the NPC, in spawn order.
        assertEquals(Arrays.asList(turned, npc), world.getEntities());
        assertTrue(npc.isSilent());
        assertEquals("\u00a7aGuide", npc.getCustomName());

        // A click on another entity must stay uncancelled, so the handling is limited to the NPC.
        PlayerInteractAtEntityEvent other = new PlayerInteractAtEntityEvent(steve, turned);
        server.getPluginManager().callEvent(other);
        assertFalse(other.isCancelled());
        PlayerInteractAtEntityEvent click = new PlayerInteractAtEntityEvent(steve, npc);
        server.getPluginManager().callEvent(click);
        assertTrue(click.isCancelled());
        server.getPluginManager().callEvent(new EntityDamageByEntityEvent(npc));
        // One damage-by-entity event must reach OnDamage and OnDamageByEntity but not OnCollision;
        // sorting makes the check independent of call order.
        calls.sort(null);
        assertEquals(Arrays.asList("click", "damage", "damageByEntity"), calls);
        // The stub event carries only the player, and it must still be cancelled.
        PlayerShearEntityEvent shear = new PlayerShearEntityEvent(steve);
        server.getPluginManager().callEvent(shear);
        assertTrue(shear.isCancelled());
    }
}
