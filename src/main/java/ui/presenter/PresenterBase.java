/*
 * Creates one PropertyChangeRegistry when the first callback is added and forwards later adds,
 * removals and change notices to it. Until then, removal and both notify methods return at once
 * and do nothing.
 */
package ui.presenter;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

/**
 * An observable ViewModel: layouts bind to its {@code @Bindable} getters, and subclasses report
 * changes with {@link #notifyPropertyChanged(int)} (a BR id) or {@link #notifyChange()}.
 */
public abstract class PresenterBase extends ViewModel implements Observable {
    /**
     * Null until the first callback is added. Transient, so it is left out of any Java
     * serialization of the view model.
     */
    private transient PropertyChangeRegistry callbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            // The lock lets only one of two concurrent first callers create the registry, so
            // neither callback is lost in a second registry.
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    public void notifyChange() {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        // Field id 0 is the data binding id for all properties, so every bound getter is read
        // again.
        callbacks.notifyChange(this, 0);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyChange(this, fieldId);
    }
}
