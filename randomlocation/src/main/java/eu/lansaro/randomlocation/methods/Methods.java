package eu.lansaro.randomlocation.methods;

import org.bukkit.World;

public class Methods {

	/**
	 * The y at which a player stands on the ground at (x, z): the world's highest block there gives
	 * the first free block above the ground.
	 */
	public static double getFixedHeight(double x, double z, World w) {
		return w.getHighestBlockYAt((int) x, (int) z);
	}

}
