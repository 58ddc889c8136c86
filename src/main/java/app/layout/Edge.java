package app.layout;

/**
 * An edge of a view or of the screen; START and END follow the layout direction.
 */
public enum Edge {
  LEFT, TOP, RIGHT, BOTTOM, START, END
}
