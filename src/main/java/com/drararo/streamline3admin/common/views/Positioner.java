package com.drararo.streamline3admin.common.views;

/**
 * Places a view beside an anchor.
 */
public final class Positioner {
	/** The side of the anchor the view goes to; NONE leaves it where it is. */
	public enum Side { LEFT, TOP, RIGHT, BOTTOM, NONE }
}
