/*
 * Binds one CalendarDayViewModel to a calendar day: day text to labelText, weekday to firstOption,
 * month to secondOption, indicator visibility to iconView, and onItemClick to the container. The
 * model is kept in the superclass field checkableItem and observed in slot 0. Any change it
 * reports, except one with field id 185, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings reads all five values and rewrites every view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkable.CalendarDayViewModel;

/**
 * A day of the horizontal calendar: the day number, its weekday and month, and the capture
 * indicator. The day takes the item's click.
 */
public class RowHorizontalCalendarBinding extends CheckableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id: all five views carry binding tags and fill slots 0 to 4.
        sViewsWithIds = null;
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowHorizontalCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowHorizontalCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CheckedTextView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CheckedTextView) bindings[3]);
        // Clears the binding tags on all five views once they are stored in fields.
        this.container.setTag(null);
        this.labelText.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.iconView.setTag(null);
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
        // Other ids return false, so the caller learns that this layout has no such variable.
        if (247 == variableId) {
            setViewModel((CalendarDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarDayViewModel viewModel) {
        updateRegistration(0, viewModel);
        // The model is stored in checkableItem, which is the field executeBindings reads.
        this.checkableItem = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckableItemChanged((CalendarDayViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onCheckableItemChanged(CalendarDayViewModel checkableItem, int fieldId) {
        // 0 means the whole object changed; any other id may be a property read in
        // executeBindings, so every change marks the variable dirty. The background (185), which
        // getIndicatorVisibility announces while it is read, is not bound here.
        if (fieldId == 185) {
            // Returning false tells ViewDataBinding that nothing here needs rebinding, so a 185
            // change schedules no pass, while field id 0 or any other id sets bit 0x1 and returns
            // true.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock, so a change that arrives while binding runs queues
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        CalendarDayViewModel checkableItem = this.checkableItem;
        String checkableItemDayText = null;
        String checkableItemWeekdayText = null;
        String checkableItemMonthText = null;
        int checkableItemIndicatorVisibility = 0;
        View.OnClickListener checkableItemOnItemClick = null;
        // Example: after setViewModel the bits are 0x1, 0x1 & 0x3 = 1, so all values are read;
        // with a null model the texts stay null and the click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (checkableItem != null) {
                checkableItemDayText = checkableItem.getDayText();
                checkableItemWeekdayText = checkableItem.getWeekdayText();
                checkableItemMonthText = checkableItem.getMonthText();
                checkableItemIndicatorVisibility = checkableItem.getIndicatorVisibility();
                checkableItemOnItemClick = checkableItem::onItemClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, checkableItemDayText);
            TextViewBindingAdapter.setText(this.firstOption, checkableItemWeekdayText);
            TextViewBindingAdapter.setText(this.secondOption, checkableItemMonthText);
            // The int goes straight to setVisibility, so the model must supply View.VISIBLE,
            // INVISIBLE or GONE; a null model leaves 0, which is View.VISIBLE.
            this.iconView.setVisibility(checkableItemIndicatorVisibility);
            this.container.setOnClickListener(checkableItemOnItemClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkableItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
