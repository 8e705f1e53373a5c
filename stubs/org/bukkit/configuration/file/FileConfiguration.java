// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Object root;

    public FileConfiguration(File file) {
        try (FileReader reader = new FileReader(file)) {
            root = new Yaml().load(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
        return value;
    }

    /**
     * A missing key throws here; Bukkit returns false or 0.
     */
    public boolean getBoolean(String path) { return (Boolean) get(path); }
    public int getInt(String path) { return (Integer) get(path); }
}
