/*
 * Drives an Updater through enable and disable with three jars in updates/: A and B hold a
 * plugin.yml, C holds only C.yml. Passes when A and B reach plugins/, C stays, and one message
 * names both.
 */
package com.telrotro.updater;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class UpdaterTest {
    @Test
    public void movesPluginJarsFromUpdates() throws Exception {
        Updater updater = new Updater();
        updater.onEnable();
        new File("plugins").mkdir();
        for (String name : new String[] {"A", "B", "C"}) {
            // Writing here needs updates/ to exist already, and the test does not create it.
            try (ZipOutputStream jar = new ZipOutputStream(new FileOutputStream("updates/" + name + ".jar"))) {
                jar.putNextEntry(new ZipEntry(name.equals("C") ? "C.yml" : "plugin.yml"));
                jar.write(("name: " + name).getBytes());
            }
        }
        ArrayList<String> logged = new ArrayList<>();
        // Each message is recorded and still let through, since ArrayList.add returns true.
        updater.getLogger().setFilter(record -> logged.add(record.getMessage()));
        updater.onDisable();
        assertTrue(new File("plugins/A.jar").exists() && new File("plugins/B.jar").exists() && new File("updates/C.jar").exists());
        assertTrue(logged.contains("Updated A and B") || logged.contains("Updated B and A"));
    }
}
