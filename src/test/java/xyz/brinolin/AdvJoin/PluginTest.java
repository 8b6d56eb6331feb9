/*
 * Starts the plugin from target/classes on the stub Server in a fresh temporary folder for each
 * test, sometimes writing a config.yml first, and checks what the server shows. BUNDLED holds the
 * packaged config, and most tests build their config by string replacement on it. Each replace
 * changes something only if its search text appears in that file exactly as written. Output checks
 * go through Server.getOutput, which keeps every printed line in order, and last reads the final
 * one.
 */
package xyz.brinolin.AdvJoin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plugin's jobs, run through the stand-in server loading it as the README's start does. */
class PluginTest {
    /**
     * Read once when the class loads, so target/classes must already hold the built resources; if
     * the file is missing, read's RuntimeException makes the class fail to initialise.
     */
    static final String BUNDLED = read(new File("target/classes/config.yml"));
    @TempDir
    Path folder;

    /**
     * Wraps checked exceptions so read can be used in the static field initialiser and inside
     * assertions.
     */
    static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stub server gives the plugin the folder plugins/<name> from plugin.yml under the server
     * folder; this path assumes that name is AdvJoin.
     */
    File configFile() {
        return new File(folder.toFile(), "plugins/AdvJoin/config.yml");
    }

    void writeConfig(String text) throws Exception {
        // The plugin folder doesn't exist before the first enable, and Files.write creates no
        // folders.
        configFile().getParentFile().mkdirs();
        Files.write(configFile().toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    Server start(String config, boolean placeholderApi) throws Exception {
        if (config != null) writeConfig(config);
        // Each new Server becomes the static Bukkit.server, so static calls reach the server
        // started most recently.
        Server server = new Server(folder.toFile(), placeholderApi);
        server.load(new File("target/classes"));
        return server;
    }

    @Test
    void enableCopiesTheConfigAndSetsTheCommandFromIt() throws Exception {
        Server server = start(null, true);
        // With no config written beforehand, enabling must leave an exact copy of the bundled
        // file.
        assertEquals(BUNDLED, read(configFile()));
        // The command's description, usage, permission and message must carry the bundled config's
        // values, with & codes turned into the section sign.
        PluginCommand command = server.getPluginCommand("advjoin-rel");
        assertEquals("Reloads the AdvJoin config", command.getDescription());
        assertEquals("/advjoin-rel", command.getUsage());
        assertEquals("advjoin.reload", command.getPermission());
        assertEquals("\u00a7cYou don't have permission to do that.", command.getPermissionMessage());
        assertTrue(command.getExecutor() instanceof cmd);
    }

    @Test
    void enableKeepsAnEditedConfigAndWorksWithoutPlaceholderApi() throws Exception {
        // Edits both the description and the alias list, so the test shows that an existing file
        // is kept and that its alias reaches dispatch.
        String edited = BUNDLED.replace("Reloads the AdvJoin config", "Edited").replace("Aliases: []", "Aliases: [ajr]");
        List<String> logged = new ArrayList<>();
        // Collects what is logged through Bukkit's logger, so the missing-PlaceholderAPI warning
        // can be checked as the only message.
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The logger is static and shared with later tests, so the handler is removed in finally.
        Bukkit.getLogger().addHandler(handler);
        try {
            Server server = start(edited, false);
            assertEquals(edited, read(configFile()));
            assertEquals("Edited", server.getPluginCommand("advjoin-rel").getDescription());
            // Exactly one message must be logged, trailing space included.
            assertEquals(Arrays.asList("Plugin PlaceholderAPI not FOUND! "), logged);
            // "ajr" exists only as the alias from the edited file; the stub looks up aliases after
            // exact names.
            server.dispatchCommand(server.getConsoleSender(), "ajr");
            assertEquals("\u00a7aAdvJoin config reloaded.", last(server));
            server.join("Steve");
            // Without PlaceholderAPI the placeholder stays literal, while the colour code is still
            // translated.
            assertEquals("\u00a7e%player_name% joined the server", last(server));
        } finally {
            Bukkit.getLogger().removeHandler(handler);
        }
    }

    static String last(Server server) {
        return server.getOutput().get(server.getOutput().size() - 1);
    }

    @Test
    void firstJoinRunsEachStepInOrderAndAJoinMessageReplacesTheSystemOne() throws Exception {
        Server server = start(null, true);
        // Steve's first join on this server, so the first-join steps run before the join line. The
        // list fixes their order: a message to the player, a command as the player, a console
        // command, a broadcast, a chat line, then the join line. The stub has no spawn or give
        // commands, which gives the two Unknown command lines.
        server.join("Steve");
        assertEquals(Arrays.asList(
                "[to Steve] \u00a7aWelcome, Steve!",
                "Steve issued server command: /spawn",
                "[to Steve] Unknown command: spawn",
                "CONSOLE issued server command: /give Steve bread 5",
                "Unknown command: give",
                "\u00a76Steve joined for the first time!",
                "<Steve> Hi everyone!",
                "\u00a7eSteve joined the server"), server.getOutput());
        // Steve has now been seen, so after clearing the output only the join line is expected.
        server.quit("Steve");
        server.getOutput().clear();
        server.join("Steve");
        assertEquals(Arrays.asList("\u00a7eSteve joined the server"), server.getOutput());
    }

    @Test
    void firstJoinStepsAreOffWhenDisabled() throws Exception {
        // Every "Enabled: true" in the bundled file becomes false, which turns the first-join
        // steps off.
        Server server = start(BUNDLED.replace("Enabled: true", "Enabled: false"), true);
        server.join("Steve");
        assertEquals(Arrays.asList("\u00a7eSteve joined the server"), server.getOutput());
    }

    @Test
    void aBlankCustomJoinMessageLeavesTheSystemSetting() throws Exception {
        // A one-space custom join message, with first-join steps off, so only the handling of the
        // join message shows.
        String blank = BUNDLED.replace("Enabled: true", "Enabled: false")
                .replace("\"&e%player_name% joined the server\"", "\" \"");
        // The stub prints nothing for a null or empty join message, so an empty output means the
        // plugin left the message blank.
        Server hidden = start(blank, true);
        hidden.join("Steve");
        assertEquals(Arrays.asList(), hidden.getOutput());
        // With the system message on, the stub's own default text, "joined the game", reaches the
        // output unchanged.
        Server shown = start(blank.replace("EnabledSystemJoinMessage: false", "EnabledSystemJoinMessage: true"), true);
        shown.join("Steve");
        assertEquals(Arrays.asList("\u00a7eSteve joined the game"), shown.getOutput());
    }

    @Test
    void quitMessageIsHiddenOrReplaced() throws Exception {
        Server replaced = start(null, true);
        replaced.join("Steve");
        replaced.quit("Steve");
        // The bundled config replaces the stub's "left the game" text.
        assertEquals("\u00a7eSteve left the server", last(replaced));
        Server hidden = start(BUNDLED.replace("EnabledCustomQuitMessage: true", "EnabledCustomQuitMessage: false"), true);
        hidden.join("Steve");
        // Clearing after the join keeps the join line out of the check, so an empty list means the
        // quit printed nothing.
        hidden.getOutput().clear();
        hidden.quit("Steve");
        assertEquals(Arrays.asList(), hidden.getOutput());
    }

    @Test
    void reloadReadsTheEditedFileAndTheNextJoinUsesIt() throws Exception {
        Server server = start(null, true);
        // Written after enabling, so the plugin keeps the old values until the reload command
        // runs.
        writeConfig(BUNDLED.replace("&aAdvJoin config reloaded.", "&bReloaded!")
                .replace("&e%player_name% joined the server", "&bHi %player_name%").replace("Aliases: []", "Aliases: [ajr]"));
        // Reload by name first; the alias run that follows only works if the reload picked up the
        // new alias.
        server.dispatchCommand(server.getConsoleSender(), "advjoin-rel");
        server.dispatchCommand(server.getConsoleSender(), "ajr");
        assertEquals("\u00a7bReloaded!", last(server));
        server.join("Alex");
        assertEquals("\u00a7bHi Alex", last(server));
    }

    @Test
    void reloadIsRefusedToAPlayerAndReportsAMissingKeyOrBrokenFile() throws Exception {
        Server server = start(null, true);
        // The stub gives players no permissions, so the permission message is sent instead of
        // running the executor.
        server.join("Steve").chat("/advjoin-rel");
        assertEquals("[to Steve] \u00a7cYou don't have permission to do that.", last(server));
        // An unclosed flow sequence makes the file unreadable as YAML.
        writeConfig(BUNDLED.replace("Messages:", "Messages: [unclosed"));
        server.dispatchCommand(server.getConsoleSender(), "advjoin-rel");
        assertEquals("\u00a7cFailed reloaded, please check console for get error.", last(server));
        // Renaming ConfReloaded leaves valid YAML without that key, which must fail the same way.
        writeConfig(BUNDLED.replace("ConfReloaded:", "Other:"));
        server.dispatchCommand(server.getConsoleSender(), "advjoin-rel");
        assertEquals("\u00a7cFailed reloaded, please check console for get error.", last(server));
    }
}
