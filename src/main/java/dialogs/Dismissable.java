package dialogs;

/**
 * Anything that can be closed: a screen, a dialog or the activity holding it.
 */
public interface Dismissable {
    void close();
}
