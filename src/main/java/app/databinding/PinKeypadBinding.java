/*
 * Binds a PIN keypad layout of twelve keys inside a root linear layout, mapping each key by
 * resource id into a slot and handing the views to the base class. No expressions are bound, so
 * the dirty-flag methods only track whether a first pass is still owed, and executeBindings just
 * clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.edu.R;

public class PinKeypadBinding extends PasscodeChangeFieldsBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Maps each key's resource id to its slot in the bindings array; slot 0 is left for the
        // root. Slot numbers follow this table rather than the key digits, so key0 is slot 11.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.key1, 1);
        viewIds.put(R.id.key2, 2);
        viewIds.put(R.id.key3, 3);
        viewIds.put(R.id.key4, 4);
        viewIds.put(R.id.key5, 5);
        viewIds.put(R.id.key6, 6);
        viewIds.put(R.id.key7, 7);
        viewIds.put(R.id.key8, 8);
        viewIds.put(R.id.key9, 9);
        viewIds.put(R.id.keyClear, 10);
        viewIds.put(R.id.key0, 11);
        viewIds.put(R.id.keyBackspace, 12);
    }

    public PinKeypadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private PinKeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, which is why slot 11 comes first and
        // slots 12 and 10 follow slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the initial pass; no other code here sets a bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the base is told 0 fields), so there is nothing to route and every
        // change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
