/*
 * A box between two corner Locations; second stays null until it is set.
 */
package com.miredor.elements;

public class Area
{
	public Location first, second;

	public Area(Location first) {
		this.first = first;
	}
}
