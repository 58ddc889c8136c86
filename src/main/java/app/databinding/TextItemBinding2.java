/*
 * Shows an empty-state message from an observed view model in a single text view inside a root
 * linear layout. Setting the model, a report of field id 122, or a full change sets a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits and rewrites the text on any of
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextItemBinding2 extends app.databinding.TextItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    private final android.widget.TextView titleText;

    public TextItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout, passed to the base, and 1 is the text view this class
        // keeps itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private TextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; like 0x1 and 0x2 it falls inside mask 0x7.
                mDirtyFlags = 0x4L;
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
        // Variable id 247 is the only one accepted.
        if (247 == variableId) {
            setViewModel((ui.screencaptures.search.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ui.screencaptures.search.EmptyStateViewModel Data) {
        // Observed as local field 0, so its changes arrive at onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ui.screencaptures.search.EmptyStateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 122 sets 0x2, and field id 0 means all properties and reuses the reference bit 0x1.
     * Any other id returns false and causes no rebind.
     */
    private boolean onChangeData(ui.screencaptures.search.EmptyStateViewModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change arriving mid-pass is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEmptyStateMessage = null;
        ui.screencaptures.search.EmptyStateViewModel data = mData;

        // All three bits map to the one text, so any of them rereads it. Example: field 122 gives
        // 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                    // A null view model leaves the message null, which clears the text.
                    if (data != null) {
                        // read data.emptyStateMessage
                        dataEmptyStateMessage = data.getEmptyStateMessage();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataEmptyStateMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
