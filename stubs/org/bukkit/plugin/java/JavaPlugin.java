// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    Server server = new Server();

    public Server getServer() { return server; }
    public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }

    public void saveDefaultConfig() {
        getDataFolder().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            // An existing file throws; Bukkit keeps it.
            Files.copy(in, new File(getDataFolder(), "config.yml").toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rereads the file on every call; Bukkit caches.
     */
    public FileConfiguration getConfig() { return new FileConfiguration(new File(getDataFolder(), "config.yml")); }
}
