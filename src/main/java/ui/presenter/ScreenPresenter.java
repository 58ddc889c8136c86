package ui.presenter;

import androidx.databinding.BaseObservable;

import dialogs.ScreenView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class ScreenPresenter<V extends ScreenView, M> extends BaseObservable {

    protected V view;
    protected M model;
    private CompositeDisposable disposables;

    /**
     *
     * @param view - View instance (interface)
     * @param model - Model state used to store view properties and data
     */
    public ScreenPresenter(V view, M model) {
        this.model = model;
        this.view = view;
        disposables = new CompositeDisposable();
        // init() runs before any subclass constructor body, so subclass fields are not yet
        // assigned when it executes.
        init();
    }

    public abstract void init();
    public void onStart() { }
    public void onStop() {
        disposables.clear();
        hideViewLoading();
    }

    public void hideViewLoading() {
        view.hideLoading();
    }
    public void closeView() { view.close(); }

    public M getModel() {
        return model;
    }
    /**
     * Has the same effect as onStop: subscriptions are cleared, then the loading indicator is
     * hidden.
     */
    public void disposeAndResume() {
        disposables.clear();
        hideViewLoading();
    }
    public void onPause() {
        disposeAndResume();
    }
    public void onDestroy() {

    }
}
