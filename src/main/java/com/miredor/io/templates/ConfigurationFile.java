/*
 * Keeps a key=value text file as a string map. Subclasses name the folder and file, load replaces
 * the map with the file's entries, and save rewrites the file from the map sorted by key. I/O
 * errors are printed, not thrown.
 */
package com.miredor.io.templates;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public abstract class ConfigurationFile
{
	public HashMap<String, String> map = new HashMap<String, String>();

	public abstract String getName();

	public abstract String getDir();

	public File getFile() {
		return new File(getDir(), getName());
	}

	public void load() {
		map.clear();
		try {
			for (String line : Files.readAllLines(getFile().toPath(), StandardCharsets.UTF_8)) {
				int split = line.indexOf('=');
				// Only the first '=' splits, so a=b=c gives key a and value b=c; lines with no key
				// are skipped.
				if (split > 0) map.put(line.substring(0, split), line.substring(split + 1));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void save() {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(map).entrySet()) {
			text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
		}
		try {
			getFile().getParentFile().mkdirs();
			Files.write(getFile().toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
