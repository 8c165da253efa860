// Stand-in of the Bukkit API (Minecraft 1.12): only what the plug-in calls, written from those calls.
package org.bukkit;

import java.util.Random;

import org.bukkit.block.Biome;

public class World {

	private final String name;
	private final long seed;
	private final Biome[] biomes;

	/** The world's biomes are drawn from biomes. */
	public World(String name, long seed, Biome... biomes) {
		this.name = name;
		this.seed = seed;
		this.biomes = biomes;
	}

	public String getName() {
		return name;
	}

	/** Each region of 64 by 64 blocks has one biome, drawn from the seed and the region. */
	public Biome getBiome(int x, int z) {
		return biomes[draw(x >> 6, z >> 6, biomes.length)];
	}

	/** The y of the first free block above the ground at (x, z), where a player's feet go: 60 to 99. */
	public int getHighestBlockYAt(int x, int z) {
		return 60 + draw(x, z, 40);
	}

	private int draw(long a, long b, int bound) {
		return new Random(seed ^ (a * 341873128712L + b * 132897987541L)).nextInt(bound);
	}

}
