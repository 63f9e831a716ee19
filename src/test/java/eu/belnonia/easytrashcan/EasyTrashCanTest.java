/*
 * Drives the EasyTrashCan plugin through the Bukkit stub: each test writes config.yml, scripts
 * player actions on standard input and checks the captured standard output, covering saved
 * defaults, who may open the trash, and what closing it deletes.
 */
package eu.belnonia.easytrashcan;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.TreeMap;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class EasyTrashCanTest {
    /**
     * Input is read as name-action pairs (/command, put N, or close), and builder is the only op
     * passed to the stub.
     */
    private static String run(String config, String lines) throws Exception {
        Path file = Paths.get("plugins/EasyTrashCan/config.yml");
        Files.createDirectories(file.getParent());
        Files.write(file, config.getBytes());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[] {"builder"});
        return out.toString("UTF-8");
    }

    @Test
    public void enablingKeepsTheConfiguredTitleAndWritesTheDefaults() throws Exception {
        run("etc.title: &aBin", "");
        assertEquals(JavaPlugin.load().getConfig(), EasyTrashCan.get().getConfig());
        // Only the title was configured, so the sorted map shows the prefix and deleted message
        // added as defaults.
        assertEquals("{etc.msg.deleted= &2.COUNT items &awere deleted successfully., etc.prefix=&7[&dEasy&eTrash&cCan&7]&r,"
                + " etc.title=&aBin}", new TreeMap<>(EasyTrashCan.get().getConfig()).toString());
    }

    @Test
    public void trashOpensForOpsAndPlayersOnly() throws Exception {
        // visitor is not an op, and console's sender prints its message with no name in front.
        assertEquals("builder opens §aBin [0/45]\nbuilder hears CHEST_OPEN\nvisitor: §7[§dEasy§eTrash§cCan§7]§r§4No permission.\n"
                + "§4You have to run this command as a player.\n", run("etc.title: &aBin", "builder /trash visitor /trash console /trash"));
    }

    @Test
    public void closingTheTrashDeletesItsItemsButLeavesOtherInventories() throws Exception {
        // An empty config gives the default title; after close, the second put fills builder's own
        // inventory, whose close deletes nothing and leaves 2 items.
        assertTrue(run("", "builder /trash builder put 3 builder close builder put 2 builder close").endsWith("builder: §7[§dEasy§eTrash"
                + "§cCan§7]§r §23 items §awere deleted successfully.\nbuilder hears CHEST_CLOSE\nbuilder closed §eTrashCan [0/45]\n"
                + "builder closed Inventory [2/36]\n"));
    }
}
