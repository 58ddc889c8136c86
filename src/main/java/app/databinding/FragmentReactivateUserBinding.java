/*
 * Binds a reactivate-user form to a ReactivateUserViewModel. Construction maps the inflated tree
 * into 41 slots, hands the views to the FormLayoutBinding parent and marks everything dirty.
 * setViewModel and the model's own change notices set bit 0 of mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears the flags under the lock. When a model is set, it copies the
 * model's name, username, e-mail, user type and time-zone name into five text views and wires two
 * click handlers to it. Every read and write of the flags happens inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.countrycode.listener.ReactivateUserViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The reactivate-user form in a coordinator layout: the deactivated user's name, username, e-mail,
 * type and time zone, with Reactivate and Close.
 */
public class FragmentReactivateUserBinding extends FormLayoutBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so these slots run from 1 to 40.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor casts. For example,
        // enableSwitch at 2 becomes the Switch argument read from bindings[2]. A mismatch hands
        // the parent the wrong view or throws a ClassCastException.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.enableSwitch, 2);
        sViewsWithIds.put(R.id.summaryText, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.errorText, 5);
        sViewsWithIds.put(R.id.rememberCheck, 6);
        sViewsWithIds.put(R.id.oldPasswordInput, 7);
        sViewsWithIds.put(R.id.oldPasswordLayout, 8);
        sViewsWithIds.put(R.id.newPasswordInput, 9);
        sViewsWithIds.put(R.id.newPasswordLayout, 10);
        sViewsWithIds.put(R.id.confirmInput, 11);
        sViewsWithIds.put(R.id.confirmLayout, 12);
        sViewsWithIds.put(R.id.pinInput, 13);
        sViewsWithIds.put(R.id.pinLayout, 14);
        sViewsWithIds.put(R.id.emailInput, 15);
        sViewsWithIds.put(R.id.emailLayout, 16);
        sViewsWithIds.put(R.id.subtitleText, 17);
        sViewsWithIds.put(R.id.footerText, 18);
        sViewsWithIds.put(R.id.contentLayout, 19);
        sViewsWithIds.put(R.id.optionCheck, 20);
        sViewsWithIds.put(R.id.phoneInput, 21);
        sViewsWithIds.put(R.id.phoneLayout, 22);
        sViewsWithIds.put(R.id.nameInput, 23);
        sViewsWithIds.put(R.id.nameLayout, 24);
        sViewsWithIds.put(R.id.addressInput, 25);
        sViewsWithIds.put(R.id.addressLayout, 26);
        sViewsWithIds.put(R.id.captionText, 27);
        sViewsWithIds.put(R.id.progressOverlay, 28);
        sViewsWithIds.put(R.id.agreeCheck, 29);
        sViewsWithIds.put(R.id.linkText, 30);
        sViewsWithIds.put(R.id.notifySwitch, 31);
        sViewsWithIds.put(R.id.detailText, 32);
        sViewsWithIds.put(R.id.searchInput, 33);
        sViewsWithIds.put(R.id.searchLayout, 34);
        sViewsWithIds.put(R.id.contentBarrier, 35);
        sViewsWithIds.put(R.id.labelText, 36);
        sViewsWithIds.put(R.id.hintLabelText, 37);
        sViewsWithIds.put(R.id.bottomLayout, 38);
        sViewsWithIds.put(R.id.extraInput, 39);
        sViewsWithIds.put(R.id.extraLayout, 40);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This is the inflation entry point. mapBindings walks root and fills an array of the given
     * size, which the private constructor then unpacks.
     */
    public FragmentReactivateUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentReactivateUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can register. It matches the
        // single local id 0 that setViewModel uses.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (Switch) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (CheckedTextView) bindings[6]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[8]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[10]
                , (TextInputEditText) bindings[11]
                , (TextInputLayout) bindings[12]
                , (TextInputEditText) bindings[13]
                , (TextInputLayout) bindings[14]
                , (TextInputEditText) bindings[15]
                , (TextInputLayout) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (CheckedTextView) bindings[20]
                , (TextInputEditText) bindings[21]
                , (TextInputLayout) bindings[22]
                , (TextInputEditText) bindings[23]
                , (TextInputLayout) bindings[24]
                , (TextInputEditText) bindings[25]
                , (TextInputLayout) bindings[26]
                , (TextView) bindings[27]
                , (ProgressOverlay) bindings[28]
                , (CheckedTextView) bindings[29]
                , (TextView) bindings[30]
                , (Switch) bindings[31]
                , (TextView) bindings[32]
                , (CoordinatorLayout) bindings[0]
                , (TextInputEditText) bindings[33]
                , (TextInputLayout) bindings[34]
                , (Barrier) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (ConstraintLayout) bindings[38]
                , (TextInputEditText) bindings[39]
                , (TextInputLayout) bindings[40]);
        // Clears the tag on rootLayout. setRootTag then links this binding to root so it can be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all seven bindings once a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x2 alone is enough. executeBindings tests the
            // mask 0x3, which covers both this bit and the model bit.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 247 is the id of the viewModel variable. Any other id is left alone and reported with
        // false.
        if (247 == variableId) {
            setViewModel((ReactivateUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReactivateUserViewModel viewModel) {
        // observed under local id 0, so its property changes rebind the texts
        updateRegistration(0, viewModel);
        // updateRegistration(0, ...) stops observing the previous model and observes the new one
        // under local id 0. With null, it only removes the old observer.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 marks the model as changed, and the OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model registered in setViewModel. Any property change on it, whatever
        // the fieldId, sets bit 0 so all seven bindings are redone. Returning true makes the
        // library request a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReactivateUserViewModel viewModel = this.viewModel;
        // Mask 0x3 is non-zero after a new model or property change (0x1) or after invalidateAll
        // (0x2). The views are written only when a model is set.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // For example, a first name of Ada and a last name of Lee give "Ada Lee", joined by
            // one space.
            this.titleText.setText(viewModel.getFirstName() + " " + viewModel.getLastName());
            this.subtitleText.setText(viewModel.getUsername());
            this.summaryText.setText(viewModel.getEmailAddress());
            this.detailText.setText(viewModel.getUserTypeDescription());
            this.captionText.setText(viewModel.getTimeZoneName());
            // The method references bind to this model instance, so after a model swap the next
            // pass rewires both clicks to the new one.
            this.linkText.setOnClickListener(viewModel::onReactivateClick);
            this.footerText.setOnClickListener(viewModel::onCloseClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
