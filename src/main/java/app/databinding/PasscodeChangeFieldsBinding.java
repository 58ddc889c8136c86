/*
 * Binds the passcode change digit row, which has no variables, so its only work is finding views.
 * The public constructor asks mapBindings for six slots using the id table in the static block.
 * The private constructor then casts slots 1 to 5 into the four EditTexts and the container that
 * PinEntryLayoutBinding stores. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. The single flag is set in the constructor and cleared by
 * the first binding pass, and only another invalidateAll sets it again.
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
 * The four passcode digit fields of the passcode change screen. It declares no variable.
 */
public class PasscodeChangeFieldsBinding extends PinEntryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. The numbers must
        // match the casts in the private constructor: R.id.digitOne lands in slot 1 and becomes
        // the first EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.digitOne, 1);
        sViewsWithIds.put(R.id.digitTwo, 2);
        sViewsWithIds.put(R.id.digitThree, 3);
        sViewsWithIds.put(R.id.digitFour, 4);
        sViewsWithIds.put(R.id.inputContainer, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PasscodeChangeFieldsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PasscodeChangeFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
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
