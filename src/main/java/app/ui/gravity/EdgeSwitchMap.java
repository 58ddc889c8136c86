package app.ui.gravity;

import app.layout.Edge;

/**
 * Maps each {@link Edge} ordinal to its case index.
 */
public final class EdgeSwitchMap {
  /**
   * Indexed by ordinal, so reordering Edge is harmless. An Edge not listed below maps to 0.
   */
  public static final int[] SWITCH_MAP = new int[Edge.values().length];

  static {
    SWITCH_MAP[Edge.LEFT.ordinal()] = 1;
    SWITCH_MAP[Edge.START.ordinal()] = 2;
    SWITCH_MAP[Edge.TOP.ordinal()] = 3;
    SWITCH_MAP[Edge.BOTTOM.ordinal()] = 4;
    SWITCH_MAP[Edge.RIGHT.ordinal()] = 5;
    SWITCH_MAP[Edge.END.ordinal()] = 6;
  }
}
