package tooltip;

/** Where a tooltip bubble's arrow points. */
public enum ArrowPosition {
    TOP_START, TOP_END, BOTTOM_START, BOTTOM_END
}
