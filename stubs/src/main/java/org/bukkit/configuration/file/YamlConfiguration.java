// Stand-in for the Bukkit API's YamlConfiguration, read by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.Reader;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    public static FileConfiguration loadConfiguration(Reader reader) {
        Map<?, ?> values = new Yaml().load(reader);
        // Only top-level keys resolve here; Bukkit also follows dotted paths.
        return path -> Objects.toString(values.get(path), null);
    }
}
