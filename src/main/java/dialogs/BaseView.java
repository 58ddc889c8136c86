package dialogs;

/**
 * A screen a presenter drives. Only close() must be written; the loading, error and message
 * calls do nothing unless the screen overrides them.
 */
public interface BaseView {
    void close();

    default void showLoading() { }

    default void hideLoading() { }

    default void showProgress() { }

    default void hideProgress() { }

    default void showError() { }

    default void showMessage(String message) { }
}
