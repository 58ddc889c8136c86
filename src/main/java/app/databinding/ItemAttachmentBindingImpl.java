/*
 * Binds one attachment item to its row. setItem stores the item, registers it for change
 * notifications and marks flag 0 dirty. A change the item reports goes through onFieldChange to
 * onItemChanged, which marks the same flag. Both paths therefore end in one executeBindings pass,
 * which reads the uri, name, extension and remove handler from the item and pushes them into the
 * views. The flags are read and cleared under the object's lock, and the views are touched only in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feedback.AttachmentItem;

/**
 * One attachment row: the thumbnail loads from the item's uri, the texts are its name and extension,
 * and the remove button calls the item back.
 */
public class ItemAttachmentBindingImpl extends ItemAttachmentBinding {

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

    public ItemAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings fills the slots in layout order: container at 0, thumbnail at 1, name at 2,
     * extension at 3 and remove button at 4. The 1 passed up is the count of observed local
     * fields, here only the item.
     */
    private ItemAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]);
        // Clears the binding tags that the inflated layout carried for mapBindings, which has
        // already used them.
        this.container.setTag(null);
        this.attachmentImage.setTag(null);
        this.nameText.setTag(null);
        this.extensionText.setTag(null);
        this.removeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit is set. Because executeBindings tests the mask 0x3, this
            // still refreshes every view, even when there is no item.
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
        // 247 is the id this binding uses for item. Any other id is left unset and reported with
        // false.
        if (247 == variableId) {
            setItem((AttachmentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AttachmentItem item) {
        // Moves the local field 0 listener to the new item, so changes it reports reach
        // onFieldChange with id 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((AttachmentItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(AttachmentItem item, int fieldId) {
        // 0 means the whole object changed; any other id may be a property read in
        // executeBindings, so every change marks the variable dirty.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A setItem that runs during this pass
        // therefore sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentItem item = this.item;
        android.net.Uri itemUri = null;
        String itemName = null;
        String itemExtension = null;
        View.OnClickListener itemOnRemoveClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemUri = item.getUri();
                itemName = item.getName();
                itemExtension = item.getExtension();
                // With a null item all four values stay null. The row then shows empty texts, and
                // setOnClickListener(null) removes any earlier remove listener.
                itemOnRemoveClick = item::onRemoveClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AttachmentItem.loadImage(this.attachmentImage, itemUri, null);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.extensionText, itemExtension);
            this.removeButton.setOnClickListener(itemOnRemoveClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
