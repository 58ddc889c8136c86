package dialogs;

/**
 * A screen a ScreenPresenter drives: it can be closed, and hides its loading indicator when the
 * presenter stops (a no-op unless the screen overrides it).
 */
public interface ScreenView extends Dismissable {
    default void hideLoading() { }
}
