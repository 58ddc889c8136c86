/*
 * Holds the one action Button of a layout together with the ProfileInfoViewModel it binds to; a
 * concrete subclass passes the button to the protected constructor and implements
 * setButtonViewModel to store the model in mButtonViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.devices.ProfileInfoViewModel;

public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @Bindable
    protected ProfileInfoViewModel mButtonViewModel;

    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setButtonViewModel(@Nullable ProfileInfoViewModel buttonViewModel);
}
