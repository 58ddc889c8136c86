/*
 * Binds a header row's layout and title to a search row view model. A subclass passes the views in
 * and implements setViewModel, while getViewModel returns whatever sits in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.screencaptures.search.RowViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected RowViewModel viewModel;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable RowViewModel viewModel);

    /**
     * Returns null until a subclass has stored a view model in the field.
     */
    @Nullable
    public RowViewModel getViewModel() {
        return viewModel;
    }

}
