/*
 * Binds a profile view model to the deactivated section, which is built from six included layouts
 * plus guidelines and a label. The constructor maps the includes into child bindings and attaches
 * them with setContainedBinding. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * passed on to all six children. setViewModel stores and observes the model. executeBindings
 * copies three spanned texts from the model into the first three children and then runs every
 * child's pending bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.profile.devices.ProfileInfoViewModel;
import com.drararo.streamline3admin.edu.R;

/**
 * The "deactivated" section of a profile: a header and five two-line rows (all included) under a
 * label. The first three rows show who
 * deactivated the user, when, and the notes.
 */
public class ItemProfileInfoDeactivatedBinding extends SettingsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots in all: the root at 0, included bindings at 1 to 6, guidelines at 7
        // to 10 and 12 to 15, and the label at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Every include sits directly under the root (slot 0).
        sIncludes.setIncludes(0,
                new String[] {"item_profile_info_two_lines_text", "item_profile_info_two_lines_text", "item_profile_info_two_lines_text", "item_profile_info_two_lines_note_text", "item_profile_info_two_lines_text", "item_profile_info_two_lines_text"},
                new int[] {1, 2, 3, 4, 5, 6},
                new int[] {R.layout.item_profile_info_two_lines_text, R.layout.item_profile_info_two_lines_text, R.layout.item_profile_info_two_lines_text, R.layout.item_profile_info_two_lines_note_text, R.layout.item_profile_info_two_lines_text, R.layout.item_profile_info_two_lines_text});
        // These views carry ids but no binding tags, so mapBindings locates them by id and puts
        // each one in the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.guidelineBottom, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.labelView, 11);
        sViewsWithIds.put(R.id.guidelineLeft, 12);
        sViewsWithIds.put(R.id.guidelineRight, 13);
        sViewsWithIds.put(R.id.guidelineCenter, 14);
        sViewsWithIds.put(R.id.guidelineInner, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileInfoDeactivatedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the included bindings, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemProfileInfoDeactivatedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order. After the
        // includes at 1 to 4 come guidelines 7 to 10, the include at 5, the label at 11,
        // guidelines 12 to 15 and finally the include at 6.
        super(bindingComponent, root, 1
                , (SpannedTextBinding) bindings[1]
                , (SpannedTextBinding) bindings[2]
                , (SpannedTextBinding) bindings[3]
                , (HeaderItemBinding) bindings[4]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (SpannedTextBinding) bindings[5]
                , (TextView) bindings[11]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (Guideline) bindings[14]
                , (Guideline) bindings[15]
                , (SpannedTextBinding) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Contained bindings are tied to this one as children, so their rebinding is driven from
        // this binding's passes.
        setContainedBinding(this.firstItemBinding);
        setContainedBinding(this.secondItemBinding);
        setContainedBinding(this.thirdItemBinding);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.fourthItemBinding);
        setContainedBinding(this.fifthItemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so a full refresh here also refreshes every
        // included row.
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        thirdItemBinding.invalidateAll();
        headerBinding.invalidateAll();
        fourthItemBinding.invalidateAll();
        fifthItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The section counts as pending if any child still has pending work, even when its own
        // flags are clear.
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdItemBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthItemBinding.hasPendingBindings()) {
            return true;
        }
        if (fifthItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 247 is the view-model id. Other ids return false.
        if (247 == variableId) {
            setViewModel((ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileInfoViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware data in the included layouts
        // follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
        thirdItemBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        fourthItemBinding.setLifecycleOwner(lifecycleOwner);
        fifthItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the view model rereads it.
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
            mDirtyFlags = 0;
        }
        final ProfileInfoViewModel model = this.viewModel;
        // Flags are not checked. With a model, the three spanned titles are set on every pass.
        // With no model, the first three rows keep their last titles.
        if (model != null) {
            firstItemBinding.setSpannedTitle(model.getDeactivatedByText());
            secondItemBinding.setSpannedTitle(model.getDeactivatedDateText());
            thirdItemBinding.setSpannedTitle(model.getDeactivatedNotesText());
        }
        // These calls come after the titles are set, so the children apply the new titles in this
        // pass instead of waiting for a later rebind.
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
        executeBindingsOn(thirdItemBinding);
        executeBindingsOn(headerBinding);
        // The header and the fourth and fifth rows get no values here, so only their own pending
        // work runs.
        executeBindingsOn(fourthItemBinding);
        executeBindingsOn(fifthItemBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
