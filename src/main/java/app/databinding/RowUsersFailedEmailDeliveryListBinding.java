/*
 * Binds a failed-email-delivery row to an ExpandableItem: display name into titleText, failure
 * text into a text view held only here, and a row click on the expansion layout. The item is
 * observed in slot 0, but onFieldChange accepts only field id 0, so a notification for one named
 * property leaves the row as it is. Clicks go through one OnClickListenerImpl per binding, created
 * on the first bind with a non-null item and repointed by setValue on each later pass, so no new
 * listener is made per rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.edu.R;

import app.users.list.ExpandableItem;

/**
 * Binds row_users_failed_email_delivery_list: the user's name in the title, the delivery failure
 * in the expanded part, and a row click to the item. Bits: 0x1 a replaced item or its field 0,
 * 0x2 a full rebind.
 */
public class RowUsersFailedEmailDeliveryListBinding extends ExpandableItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are views found by id; slots 0 to 2 come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 3);
        sViewsWithIds.put(R.id.checkIcon, 4);
        sViewsWithIds.put(R.id.arrowView, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
    }
    /**
     * Slot 2; the base constructor has no parameter for it, so this class holds it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Null until the first pass with a non-null item.
     */
    @Nullable
    private OnClickListenerImpl mExpandableItemOnRowClickAndroidViewViewOnClickListener;

    public RowUsersFailedEmailDeliveryListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the tagged views at 1 and 2, the id-only views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowUsersFailedEmailDeliveryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed item in slot 0.
        super(bindingComponent, root, 1
            , (ExpansionLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.expansionLayout.setTag(null);
        this.titleText.setTag(null);
        // Assigned after super, then its tag cleared like the other bound views.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 for the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 247 is the only variable id accepted; it matches the id notified in setViewModel.
        if (247 == variableId) {
            setViewModel((ExpandableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpandableItem ExpandableItem) {
        // Moves the slot-0 observer to the new item, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, ExpandableItem);
        this.expandableItem = ExpandableItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, localFieldId 0 with fieldId 0 sets 0x1 and returns true; the same slot with
        // any other fieldId returns false and nothing is redrawn.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during the pass are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expandableItemDisplayName = null;
        java.lang.String expandableItemFailedDeliveryText = null;
        android.view.View.OnClickListener expandableItemOnRowClick = null;
        ExpandableItem expandableItem = this.expandableItem;

        // Either bit leads here; unlike the student row, reading and writing sit in this one
        // block.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (expandableItem != null) {
                        expandableItemDisplayName = expandableItem.getDisplayName();
                        expandableItemFailedDeliveryText = expandableItem.getFailedDeliveryText();
                        // Creates the listener once, then setValue points it at this item and
                        // returns it; setValue's null result cannot occur here because the item is
                        // non-null.
                        expandableItemOnRowClick = (((mExpandableItemOnRowClickAndroidViewViewOnClickListener == null) ? (mExpandableItemOnRowClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mExpandableItemOnRowClickAndroidViewViewOnClickListener).setValue(expandableItem));
                    }
            // With a null item the title and failure text are cleared and the row's click listener
            // is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, expandableItemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, expandableItemFailedDeliveryText);
            this.expansionLayout.setOnClickListener(expandableItemOnRowClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExpandableItem value;
        /**
         * Returns null for a null value, so the view would get no listener; otherwise returns
         * itself so the call can be used inline.
         */
        public OnClickListenerImpl setValue(ExpandableItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item stored by the last setValue.
            this.value.onRowClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
