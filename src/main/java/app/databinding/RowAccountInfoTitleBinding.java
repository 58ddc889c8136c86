/*
 * Binds a title row by writing one string into the caption view. Calling setTitleText, or
 * setVariable with id 228, stores the string in mTitleText, sets flag 0x1, notifies listeners of
 * property 228 and requests a rebind; the constructor's invalidateAll sets flag 0x2 instead.
 * executeBindings copies and clears the flags under the lock and sets the caption whenever either
 * flag was present. The title is a plain String, so there is nothing to observe and onFieldChange
 * returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A title row of the account info list: one caption.
 */
public class RowAccountInfoTitleBinding extends TitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowAccountInfoTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0, the bound view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowAccountInfoTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the caption view and slot 0 the root layout, and the base constructor takes
        // them in that order, caption first.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-String value with id 228 throws ClassCastException at the cast; any other id
        // returns false.
        if (228 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.mTitleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = this.mTitleText;
        // Example: setTitleText(null) sets 0x1, and 0x1 & 0x3 is non-zero, so the caption is set
        // to null and its previous text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, titleText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mTitleText
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
