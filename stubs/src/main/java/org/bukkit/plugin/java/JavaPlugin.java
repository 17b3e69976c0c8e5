// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

/**
 * Construction needs no plugin class loader here, unlike Bukkit's JavaPlugin, which throws without
 * one.
 */
public abstract class JavaPlugin {
    private final Logger logger = Logger.getLogger(getClass().getName());

    public void onEnable() {}

    public void onDisable() {}

    public Logger getLogger() {
        return logger;
    }
}
