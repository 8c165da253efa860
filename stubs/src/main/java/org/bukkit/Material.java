// Stand-in of the Bukkit API (Minecraft 1.12): only what the plug-in calls, written from those calls.
package org.bukkit;

public enum Material {
	AIR, DIRT, GRASS, ICE, LOG, LOG_2, PACKED_ICE, RED_MUSHROOM, RED_ROSE, SAND, SANDSTONE, SAPLING, SNOW, SNOW_BLOCK,
	STAINED_CLAY, STAINED_GLASS_PANE, STONE, VINE, ENDER_PEARL, WATER_BUCKET
}
