// Stand-in of the Bukkit API (Minecraft 1.12): only what the plug-in calls, written from those calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The top-level keys of a YAML file. */
public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Object get(String path) {
		return values.get(path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<?> getList(String path) {
		return (List<?>) get(path);
	}

}
