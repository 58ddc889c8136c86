/*
 * Presenter base that forwards loading, close, error and message calls to its view and tracks
 * subscriptions in one CompositeDisposable. Stopping, pausing and disposeAndResume all clear the
 * subscriptions, which leaves the composite reusable, and then hide the loading indicator.
 */
package ui.presenter;

import androidx.databinding.BaseObservable;

import dialogs.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewPresenter<V extends BaseView, M> extends BaseObservable {

    protected V view;
    protected M model;
    private WeakReference<V> viewRef;
    private CompositeDisposable disposables;

    /**
     *
     * @param view - View instance (interface)
     * @param model - Model state used to store view properties and data
     */
    public BaseViewPresenter(V view, M model) {
        this.model = model;
        this.view = view;
        viewRef = new WeakReference<>(view);
        disposables = new CompositeDisposable();
        // init is called last, so view, model and disposables are already set, while subclass
        // fields are not yet initialized.
        init();
    }

    public abstract void init();
    public void onStart2() { }
    /**
     * Stopping drops every tracked subscription and then hides the loading indicator through
     * hideViewLoading.
     */
    public void onStop2() {
        disposables.clear();
        hideViewLoading();
    }

    public void hideViewLoading() {
        view.hideLoading();
    }
    public void closeView() { view.close(); }

    public CompositeDisposable getDisposables() {
        return disposables;
    }
    public M getModel() {
        return model;
    }
    public void disposeAndResume() {
        disposables.clear();
        hideViewLoading();
    }
    /**
     * Pausing runs the same clear-then-hide steps as onStop2.
     */
    public void onPause() {
        disposeAndResume();
    }
    public void onDestroy2() {

    }

    public void showError() { view.showError(); }
    public void showMessage(String msg) { view.showMessage(msg); }
}
