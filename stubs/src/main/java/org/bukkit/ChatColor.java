// Stand-in of the Bukkit API (Minecraft 1.12): only what the plug-in calls, written from those calls.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

	/**
	 * Each altColorChar before a colour or format code (0-9, a-f, k-o, r) becomes § and that code;
	 * other text is left as it is.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}

}
