/*
 * Binding base with no view references, only a bindable LabelItem state. That field is protected
 * and has no setter here, so only a subclass can assign it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.LabelItem;

public abstract class StateBinding extends ViewDataBinding {
    @Bindable
    protected LabelItem state;

    protected StateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
