/*
 * A point with double coordinates in a numbered dimension.
 */
package com.miredor.elements;

public class Location
{
	public int dimension;
	public double x, y, z;

	public Location(int dimension, double x, double y, double z) {
		this.dimension = dimension;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
