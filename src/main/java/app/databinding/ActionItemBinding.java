/*
 * Keeps a movable filter-and-sort row in step with a FilterAndSortViewModel through a bitmask of
 * dirty flags. setItem and onChangeItem set bits under the object lock and ask for a rebind.
 * executeBindings then snapshots and clears the mask, reads only the item values whose bits are
 * set and pushes them into the views. Four small listener classes wrap the item so taps on the
 * panels and icons reach its apply and clear methods, and the flag mapping after the class lists
 * what each bit means.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.movable.FilterAndSortViewModel;

import com.drararo.streamline3admin.common.views.MovableFrameLayout;

/**
 * The seven view fields and mItem come from MovableLayoutBinding; this class fills them through
 * the superclass constructor and binds them.
 */
public class ActionItemBinding extends MovableLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // values
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private PrimaryClickListener mItemOnApplyFiltersClickedViewAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these listeners are created on the first bind that sees an
     * item and then reused, so rebinding only changes the item they point to.
     */
    @Nullable
    private SecondaryClickListener mItemOnClearFiltersClickedViewAndroidViewViewOnClickListener;
    @Nullable
    private QuaternaryClickListener mItemOnClearSortClickedViewAndroidViewViewOnClickListener;
    @Nullable
    private TertiaryClickListener mItemOnApplySortClickedViewAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and returns the 7 bound views as an array, which the
     * private constructor casts by index.
     */
    public ActionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 is the MovableFrameLayout root, and 1 to 6 are the panels, icons and texts, passed
     * in the superclass constructor's order. The 1 is the local field count for the single
     * observed object, item, in slot 0.
     */
    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (MovableFrameLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.movableLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // invalidateAll right after setup marks everything dirty, so the first executeBindings
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing because 0x40 is the invalidate-all bit and every mask in
        // executeBindings contains it, so no other bit is needed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 248 is the same id setItem reports through notifyPropertyChanged. Any other id returns
        // false, so the caller knows this binding has no such variable; a value that is not a
        // FilterAndSortViewModel fails the cast.
        if (248 == variableId) {
            setItem((FilterAndSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FilterAndSortViewModel Item) {
        // Moves the observer to the new item in local slot 0, so the item's later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so a new item refreshes all texts,
            // icons and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilterAndSortViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the item into its own dirty bit, so the next pass touches only the
     * views that depend on that property; returning true asks the base class to rebind. Example:
     * fieldId 92 sets 0x4, and of the masks in executeBindings only 0x45 contains bit 2, so only
     * rightText is rewritten.
     */
    private boolean onChangeItem(FilterAndSortViewModel Item, int fieldId) {
        // fieldId 0 is handled like a new item, setting bit 0, which every mask includes, so the
        // whole row rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a change arriving while this pass runs sets a bit in
        // the cleared field and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSortText = null;
        String itemFilterText = null;
        Drawable itemFilterIconResDrawable = null;
        Drawable itemSortIconResDrawable = null;
        Drawable itemSortByIconResDrawable = null;
        FilterAndSortViewModel item = mItem;
        PrimaryClickListener itemOnApplyFiltersClickedListener = null;
        SecondaryClickListener itemOnClearFiltersClickedListener = null;
        TertiaryClickListener itemOnApplySortClickedListener = null;
        QuaternaryClickListener itemOnClearSortClickedListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                // Listeners depend only on which item is bound, so they refresh on bit 0 or bit 6
                // (0x41). With a null item the locals stay null, and the setters below remove the
                // click handlers.
                if ((dirtyFlags & 0x41L) != 0 && item != null) {
                    // read item::onApplyFiltersClicked
                    if (mItemOnApplyFiltersClickedViewAndroidViewViewOnClickListener == null) {
                            mItemOnApplyFiltersClickedViewAndroidViewViewOnClickListener = new PrimaryClickListener();
                    }
                    // For a non-null item, setValue returns the same cached listener, so only its
                    // target changes.
                    itemOnApplyFiltersClickedListener = mItemOnApplyFiltersClickedViewAndroidViewViewOnClickListener.setValue(item);
                    // read item::onClearFiltersClicked
                    if (mItemOnClearFiltersClickedViewAndroidViewViewOnClickListener == null) {
                            mItemOnClearFiltersClickedViewAndroidViewViewOnClickListener = new SecondaryClickListener();
                    }
                    itemOnClearFiltersClickedListener = mItemOnClearFiltersClickedViewAndroidViewViewOnClickListener.setValue(item);
                    // read item::onApplySortClicked
                    if (mItemOnApplySortClickedViewAndroidViewViewOnClickListener == null) {
                            mItemOnApplySortClickedViewAndroidViewViewOnClickListener = new TertiaryClickListener();
                    }
                    itemOnApplySortClickedListener = mItemOnApplySortClickedViewAndroidViewViewOnClickListener.setValue(item);
                    // read item::onClearSortClicked
                    if (mItemOnClearSortClickedViewAndroidViewViewOnClickListener == null) {
                            mItemOnClearSortClickedViewAndroidViewViewOnClickListener = new QuaternaryClickListener();
                    }
                    itemOnClearSortClickedListener = mItemOnClearSortClickedViewAndroidViewViewOnClickListener.setValue(item);
                }

                if ((dirtyFlags & 0x45L) != 0 && item != null) {
                    // read filterText
                    itemFilterText = item.getFilterText();
                }

                // A null item gives resource id 0, and id 0 gives a null drawable without calling
                // ContextCompat, so the icon is cleared. The sort-by and sort icons below follow
                // the same pattern with masks 0x51 and 0x49.
                if ((dirtyFlags & 0x43L) != 0) {
                    // read filterIconRes
                    int itemFilterIconRes = item != null ? item.getFilterIconRes() : 0;
                    itemFilterIconResDrawable = itemFilterIconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), itemFilterIconRes) : null;
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    // read sortByIconRes
                    int itemSortByIconRes = item != null ? item.getSortByIconRes() : 0;
                    itemSortByIconResDrawable = itemSortByIconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), itemSortByIconRes) : null;
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    // read sortIconRes
                    int itemSortIconRes = item != null ? item.getSortIconRes() : 0;
                    itemSortIconResDrawable = itemSortIconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), itemSortIconRes) : null;
                }

                if ((dirtyFlags & 0x61L) != 0 && item != null) {
                    // read sortText
                    itemSortText = item.getSortText();
                }
        }

        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // Panels take the apply actions and icons take the clear actions: leftPanel and
            // leftIcon act on filters, while rightPanel and rightIcon act on sort.
            this.leftPanel.setOnClickListener(itemOnApplyFiltersClickedListener);
            this.rightPanel.setOnClickListener(itemOnApplySortClickedListener);
            this.leftIcon.setOnClickListener(itemOnClearFiltersClickedListener);
            this.rightIcon.setOnClickListener(itemOnClearSortClickedListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, itemFilterIconResDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, itemSortIconResDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // leftText takes both the sort-by icon (bit 4) and the sort text (bit 5). Either
            // one can update without the other.
            TextViewBindingAdapter.setDrawableStart(this.leftText, itemSortByIconResDrawable);
        }
        // leftText shows the sort text, while the filter text goes to rightText below.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.leftText, itemSortText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, itemFilterText);
        }
    }

    /**
     * Each listener class forwards a click to one item method: this one to onApplyFiltersClicked,
     * and the next three to onClearFiltersClicked, onApplySortClicked and onClearSortClicked.
     * Because setValue returns null for a null item, its result can go straight to
     * setOnClickListener and clear the handler.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        private FilterAndSortViewModel value;
        public PrimaryClickListener setValue(FilterAndSortViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onApplyFiltersClicked(view); 
        }
    }
    public static class SecondaryClickListener implements View.OnClickListener {
        private FilterAndSortViewModel value;
        public SecondaryClickListener setValue(FilterAndSortViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClearFiltersClicked(view); 
        }
    }
    public static class TertiaryClickListener implements View.OnClickListener {
        private FilterAndSortViewModel value;
        public TertiaryClickListener setValue(FilterAndSortViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onApplySortClicked(view); 
        }
    }
    public static class QuaternaryClickListener implements View.OnClickListener {
        private FilterAndSortViewModel value;
        public QuaternaryClickListener setValue(FilterAndSortViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClearSortClicked(view); 
        }
    }
}
// flag mapping
//   bit 0 = item
//   bit 1 = item.filterIconRes
//   bit 2 = item.filterText
//   bit 3 = item.sortIconRes
//   bit 4 = item.sortByIconRes
//   bit 5 = item.sortText
//   bit 6 = invalidate all
