/*
 * Moves plugin jars staged in an "updates" folder into the "plugins" folder, both relative to the
 * working directory. onEnable only creates the staging folder, and onDisable does the moving. For
 * each jar it reads the name from plugin.yml, moves the file and logs the names that were moved.
 */
package com.telrotro.updater;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.io.Files;

import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.jar.JarFile;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Updater extends JavaPlugin {
    private File updateDir = new File("updates");
    private File pluginDir = new File("plugins");

    @Override
    public void onEnable() {
        if(!updateDir.exists()) {
            updateDir.mkdir();
        }
    }

    @Override
    public void onDisable() {
        if(!updateDir.exists()) {
            updateDir.mkdir();
        }

        File[] filesInDir = updateDir.listFiles();

        // listFiles returns null when the folder cannot be listed, so nothing is moved in that
        // case.
        if(filesInDir == null || filesInDir.length <= 0) {
            return;
        }

        List<String> updatedFiles = Lists.newArrayList();

        for(File file : filesInDir) {
            if(file.isDirectory()) {
                continue;
            }

            if(!file.getName().endsWith(".jar")) {
                continue;
            }

            // A jar without plugin.yml gets a null entry, so getInputStream throws and that jar
            // stays where it is, with a warning.
            try(JarFile jar = new JarFile(file)) {
                FileConfiguration conf = YamlConfiguration.loadConfiguration(new InputStreamReader(jar.getInputStream(jar.getEntry("plugin.yml")), "UTF-8"));
                // Closed here so the file is no longer held open while it is moved.
                jar.close();

                Files.move(file, new File(pluginDir, file.getName()));
                    
                // A name is added only after its move succeeds.
                updatedFiles.add(conf.getString("name"));
            } catch(Exception e) {
                getLogger().warning(String.format("Error while reading %s. Is it a plugin?", file.getName()));
                e.printStackTrace();
            }
        }

        // replace the last comma of the list with " and"
        if(!updatedFiles.isEmpty()) {
            // For names A, B and C, the join gives "A, B, C", and the lookahead matches only the
            // comma that has no comma after it, giving "A, B and C".
            getLogger().info("Updated " + Joiner.on(", ").join(updatedFiles).replaceAll(",(?!.*,)", " and"));
        }
    }
}
