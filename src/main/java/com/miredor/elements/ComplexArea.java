/*
 * A selection of boxes, counted as defined only when it has at least one box and every box has
 * both corners.
 */
package com.miredor.elements;

import java.util.ArrayList;

public class ComplexArea
{
	public ArrayList<Area> list = new ArrayList<Area>();

	public boolean isDefined() {
		for (Area area : list) {
			if (area.second == null) return false;
		}
		return !list.isEmpty();
	}
}
