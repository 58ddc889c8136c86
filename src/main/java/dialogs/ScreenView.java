package dialogs;

/**
 * A screen ui.presenter.ScreenPresenter drives: it can hide its loading state and close.
 */
public interface ScreenView extends Dismissable {
    void hideLoading();
}
