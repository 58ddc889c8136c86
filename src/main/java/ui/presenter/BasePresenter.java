/*
 * Base presenter holding a view, a model and a CompositeDisposable for subscriptions. init runs at
 * the end of the constructor, after these fields are set but before any subclass field
 * initializers, so init must not rely on those.
 */
package ui.presenter;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V, M> extends BaseObservable {

    protected V view;
    protected M model;
    private CompositeDisposable disposables;

    /**
     *
     * @param view - View instance (interface)
     * @param model - Model state used to store view properties and data
     */
    public BasePresenter(V view, M model) {
        this.model = model;
        this.view = view;
        disposables = new CompositeDisposable();
        init();
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }
    public M getModel() {
        return model;
    }
    public abstract void init();
    public void onStart() { }
    public void onStop() { }

    public void clearDisposables() {
        disposables.clear();
    }
}
