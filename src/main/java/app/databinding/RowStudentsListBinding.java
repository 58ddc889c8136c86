/*
 * Keeps one student row in step with a StudentRowItemModel. setViewModel observes the model in
 * local slot 0 and sets bit 0x1, any change the model reports through onFieldChange sets the same
 * bit, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, then
 * reads every value from the model and writes all six view properties together, so there is no
 * per-property update. A null model writes null text, null listeners, icon resource 0 and
 * visibility 0, which is View.VISIBLE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.students.list.StudentRowItemModel;
import com.drararo.streamline3admin.edu.R;

/**
 * A row of the students list: full name, login name and the screen-capture icon. The row and the
 * icon take the item's clicks.
 */
public class RowStudentsListBinding extends ItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 hold views that have an id but no binding expression; mapBindings finds
        // them by id after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconTwo, 4);
        sViewsWithIds.put(R.id.iconThree, 5);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowStudentsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the bound views at 1 to 3, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowStudentsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed view model in slot 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]);
        // mapBindings located slots 0 to 3 through their layout tags; the tags are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconOne.setTag(null);
        // Ties the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone is enough, since executeBindings treats either
            // bit as a full rebind.
            mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views change on that later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any bit is set until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 247 is the one variable id this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (247 == variableId) {
            // A non-null value of another type fails here with ClassCastException.
            setViewModel((StudentRowItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudentRowItemModel viewModel) {
        // Moves the slot-0 observer to the new model, so later changes in that model reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                // Slot 0 is the only observed slot, so every other id falls through to false.
                return onViewModelChanged((StudentRowItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(StudentRowItemModel viewModel, int fieldId) {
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
        // Snapshot and clear under the lock: a change that arrives while the views are being set
        // marks new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so one pass uses one model even if setViewModel runs meanwhile.
        StudentRowItemModel viewModel = this.viewModel;
        String viewModelFullName = null;
        String viewModelLoginName = null;
        View.OnClickListener viewModelOnStudentClick = null;
        int viewModelScreenCaptureIcon = 0;
        int viewModelScreenCaptureVisibility = 0;
        View.OnClickListener viewModelOnScreenCaptureIconClick = null;
        // 0x3 covers both bits, so 0x1, 0x2 or both (e.g. 0x3 when setViewModel follows
        // invalidateAll before a pass) lead to the same full read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelFullName = viewModel.getFullName();
                viewModelLoginName = viewModel.getLoginName();
                // Each pass builds new listeners bound to this model instance, so a click goes to
                // the model that was current at the last bind.
                viewModelOnStudentClick = viewModel::onStudentClick;
                viewModelScreenCaptureIcon = viewModel.getScreenCaptureIcon();
                viewModelScreenCaptureVisibility = viewModel.getScreenCaptureVisibility();
                viewModelOnScreenCaptureIconClick = viewModel::onScreenCaptureIconClick;
            }
        }
        // Runs for a null model too, so the defaults above clear the row instead of leaving the
        // previous student's values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelFullName);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelLoginName);
            this.rootLayout.setOnClickListener(viewModelOnStudentClick);
            this.iconOne.setImageResource(viewModelScreenCaptureIcon);
            this.iconOne.setVisibility(viewModelScreenCaptureVisibility);
            this.iconOne.setOnClickListener(viewModelOnScreenCaptureIconClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
