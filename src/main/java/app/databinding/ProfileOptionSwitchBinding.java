/*
 * Binds one option row made of a title, a subtitle and a switch to plain variables plus a
 * NotificationsViewModel. Each setter stores its value, sets its own dirty bit and requests a
 * rebind; executeBindings then pushes only the values whose bits are set. A click on the row goes
 * through an OptionClickCallback back to this binding's onClick, which hands it to the view model
 * that is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.OptionClickCallback;
import app.settings.NotificationsViewModel;

public class ProfileOptionSwitchBinding extends BaseProfileOptionSwitchBinding implements OptionClickCallback.OptionClickListener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map and no includes, all four slots, root, title, subtitle and switch, are found
     * by their binding tags.
     */
    private static final SparseIntArray viewIds = null;
    // Pending-change bits; each bit marks a group of bindings to refresh.
    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener clickHandler;
    @NonNull
    private final TextView subtitleText;

    public ProfileOptionSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    /**
     * Only fieldId 0, the whole-object notification, is accepted, and it sets bit 1.
     */
    private boolean handleViewModelChange(NotificationsViewModel changedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        NotificationsViewModel currentViewModel = viewModel;
        boolean hasViewModel = true;
        if (currentViewModel == null) {
            hasViewModel = false;
        }

        if (hasViewModel) {
            currentViewModel.onReminderToggled(view);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String titleValue = title;
        String subtitleValue = subtitle;
        boolean checkedValue = checked;

        if ((20L & flags) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitleValue);
        }

        if ((16L & flags) != 0L) {
            // The handler is fixed for the lifetime of this binding, so it is attached only on a
            // full invalidation (bit 16).
            rootLayout.setOnClickListener(clickHandler);
        }

        if ((24L & flags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(optionSwitch, checkedValue);
        }

        if ((flags & 18L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // Same pattern in every setter: store the value, set its bit under the lock, notify
        // observers of the variable id, then request a rebind.
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so one pass refreshes all four
            // views.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NotificationsViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        return handleViewModelChange((NotificationsViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (210 == variableId) {
            setTitle((String) variable);
        } else if (60 == variableId) {
            setSubtitle((String) variable);
        } else if (212 == variableId) {
            // The cast unboxes, so a null variable for id 212 throws NullPointerException.
            setChecked((Boolean) variable);
        } else {
            // Unknown variable ids return false. All four known ids return true.
            if (247 != variableId) {
                return false;
            }
            setViewModel((NotificationsViewModel) variable);
        }

        return true;
    }

    private ProfileOptionSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the title, 2 the subtitle and 3 the switch. Slot 2 is kept in this
        // class, while the rest go to the base class.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (Switch) bindings[3], (TextView) bindings[1]);

        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);

        rootLayout.setTag(null);
        optionSwitch.setTag(null);
        titleText.setTag(null);

        setRootTag(root);
        // Created before invalidateAll so that the first bind pass has a listener to attach to the
        // root.
        clickHandler = new OptionClickCallback(this, 1);
        invalidateAll();
    }

}
