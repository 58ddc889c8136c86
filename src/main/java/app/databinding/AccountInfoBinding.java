/*
 * Shows a SocialMediaRowModel as an icon, a label and a value in a small ConstraintLayout row.
 * setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, calls only the getters whose masks they hit, and writes the icon
 * and the two texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowModel;

public class AccountInfoBinding extends AccountInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Assigned in this class from slot 3 rather than passed to the super constructor; it shows
     * getValue.
     */
    @NonNull
    private final TextView titleView;

    // One bit per bound property that still has to be pushed to the views
    private long mDirtyFlags = -1L;

    public AccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four tagged views; sViewsWithIds is null, so no view is found by id alone.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
        iconView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        rootLayout.setTag(null);
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // All three masks contain 0x10, so the next pass writes the icon and both texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFieldDirty((SocialMediaRowModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1 and refreshes everything; id 109 sets 0x2, id 228 sets 0x4 and id 244
     * sets 0x8. Example: id 244 sets 0x8, which only mask 0x19 contains, so only titleView is
     * rewritten.
     */
    private boolean markFieldDirty(SocialMediaRowModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SocialMediaRowModel ViewModel) {
        // Moves the observer to the new model, so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (247 == variableId) {
            setViewModel((SocialMediaRowModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means bits that arrive during the writes below are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        int id = 0;
        String label = null;
        String value = null;
        SocialMediaRowModel ViewModel = viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (ViewModel != null) {
                    // getId is passed straight to setImageResource, so it must return a drawable
                    // resource id; a null model passes 0.
                    id = ViewModel.getId();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (ViewModel != null) {
                    label = ViewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    value = ViewModel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Mask 0x13 is 0x10 plus 0x2 plus 0x1.
            this.iconView.setImageResource(id);
        }
        // getValue fills titleView and getLabel fills labelView, the reverse of what the names
        // pair up; a null model sets both to null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, value);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}
