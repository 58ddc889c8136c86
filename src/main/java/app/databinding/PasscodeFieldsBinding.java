/*
 * Binds the sign-in digit row directly on ViewDataBinding, so it owns the four EditText fields
 * itself. The public constructor has mapBindings fill five slots from the id table. The private
 * constructor casts slots 1 to 4 into first through fourth and slot 0 into the root LinearLayout.
 * With no variable, the dirty flag only records that the first binding pass has not yet run:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;

/**
 * The four passcode digit fields of the sign-in screen, in a row. It declares no variable.
 */
public class PasscodeFieldsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. For example,
        // R.id.third goes to slot 3 and is read back as the third field; a mismatch fails the cast
        // or swaps two fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.second, 2);
        sViewsWithIds.put(R.id.third, 3);
        sViewsWithIds.put(R.id.fourth, 4);
    }

    @NonNull
    public final EditText first;

    @NonNull
    public final EditText second;

    @NonNull
    public final EditText third;

    @NonNull
    public final EditText fourth;

    @NonNull
    private final LinearLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PasscodeFieldsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PasscodeFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0);
        this.first = (EditText) bindings[1];
        this.second = (EditText) bindings[2];
        this.third = (EditText) bindings[3];
        this.fourth = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag and asks for a rebind, so hasPendingBindings stays true until the
        // first executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // the layout declares no variable
        variableSet = false;
        return variableSet;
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
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
