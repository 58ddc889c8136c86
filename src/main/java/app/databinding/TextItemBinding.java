/*
 * Binds a single TextView in a LinearLayout row to an EmptyStateViewModel's empty-state text.
 * Changes are tracked as bits in dirtyFlags: setViewModel sets 0x1, an observed change with id 122
 * sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock.
 * Because all three bits share the 0x7 mask, any set bit rewrites the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkable.EmptyStateViewModel;

public class TextItemBinding extends AbstractTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. mapBindings finds both slots, the root at 0 and the text at 1,
     * through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView textView;
    /**
     * Starts fully set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = -1L;

    public TextItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // field ids are the generated BR values; 0 marks every field as changed
    private boolean markDirty(EmptyStateViewModel item, int fieldId) {
        // Ids 0 and 122 lead to the same text refresh, because 0x1 and 0x2 fall in the single 0x7
        // mask. Any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 122) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null item leaves emptyStateText null, so the text view is cleared rather than keeping
        // its old text.
        EmptyStateViewModel item = this.item;
        String emptyStateText = null;

        if (((dirtyFlags & 0x7) != 0)) {
            if (item != null)
                emptyStateText = item.getEmptyStateText();
        }
        if ((dirtyFlags & 0x7) != 0) {
            TextViewBindingAdapter.setText(this.textView, emptyStateText);
        }
    }

    /**
     * Registers the new item on local slot 0 for field callbacks, then sets 0x1 and requests a
     * rebind. setVariable routes id 247 here.
     */
    @Override
    public void setViewModel(@Nullable EmptyStateViewModel Item) {
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                            return markDirty((EmptyStateViewModel) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (247 == variableId) {
            {
                setViewModel((EmptyStateViewModel) variable);
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private TextItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            Object bindings[]
    ) {
        // The root LinearLayout from slot 0 goes to the superclass constructor. Its tag and the
        // text view's tag are cleared next, and then a full pass is scheduled.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
        );
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
