/*
 * Keeps one user row in step with a UserRowViewModel. The container gets the background resource
 * and row click, the text view gets the display name and an end drawable set through the static
 * UserRowViewModel.bindRightDrawable, and the badge image gets the type icon, its visibility and
 * its own click. The model is observed in slot 0 and every change it reports sets 0x1;
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock, reads all seven values,
 * then writes all of them, so any change redraws the whole row.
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

import app.users.list.UserRowViewModel;
import com.drararo.streamline3admin.edu.R;

/**
 * A row of the users list: the user's name with the activity drawable at its end, and the user type
 * badge. The row and the badge take the item's clicks.
 */
public class RowUsersListBinding extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is an image view with an id but no binding expression; slots 0 to 2 come from
        // layout tags.
        sViewsWithIds.put(R.id.imageView, 3);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowUsersListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the bound views at 1 to 2, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowUsersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed model in slot 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]);
        // mapBindings found these views through their layout tags; the tags are cleared once the
        // views are held in fields.
        this.containerLayout.setTag(null);
        this.textView.setTag(null);
        this.badgeImageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 for the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone covers the 0x3 mask.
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
        // 247 is the only id accepted and routes to setImageTextViewModel; the cast throws
        // ClassCastException for a non-null value of another type.
        if (247 == variableId) {
            setImageTextViewModel((UserRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageTextViewModel(@Nullable UserRowViewModel imageTextViewModel) {
        // Moves the slot-0 observer to the new model, so its changes arrive at onFieldChange with
        // localFieldId 0.
        updateRegistration(0, imageTextViewModel);
        this.mImageTextViewModel = imageTextViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told variable 247 changed.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot.
                return onMImageTextViewModelChanged((UserRowViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onMImageTextViewModelChanged(UserRowViewModel ImageTextViewModel, int fieldId) {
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
        // Snapshot and clear under the lock so a change during the pass schedules another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserRowViewModel imageTextViewModel = this.mImageTextViewModel;
        String imageTextViewModelDisplayName = null;
        int imageTextViewModelActivityDrawableRes = 0;
        int imageTextViewModelBackgroundRes = 0;
        View.OnClickListener imageTextViewModelOnRowClick = null;
        int imageTextViewModelTypeIconRes = 0;
        int imageTextViewModelTypeBadgeVisibility = 0;
        View.OnClickListener imageTextViewModelOnUserRowClick = null;
        // Either bit, e.g. 0x1 from a model change or 0x2 from invalidateAll, reads every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (imageTextViewModel != null) {
                imageTextViewModelDisplayName = imageTextViewModel.getDisplayName();
                imageTextViewModelActivityDrawableRes = imageTextViewModel.getActivityDrawableRes();
                imageTextViewModelBackgroundRes = imageTextViewModel.getBackgroundRes();
                // Two listeners per pass, onRowClick for the container and onUserRowClick for the
                // badge, both bound to the model current at this bind.
                imageTextViewModelOnRowClick = imageTextViewModel::onRowClick;
                imageTextViewModelTypeIconRes = imageTextViewModel.getTypeIconRes();
                imageTextViewModelTypeBadgeVisibility = imageTextViewModel.getTypeBadgeVisibility();
                imageTextViewModelOnUserRowClick = imageTextViewModel::onUserRowClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, imageTextViewModelDisplayName);
            // A static method in the binding-adapter role; with a null model it receives 0.
            UserRowViewModel.bindRightDrawable(this.textView, imageTextViewModelActivityDrawableRes);
            // A null model gives resource 0, which removes the background.
            this.containerLayout.setBackgroundResource(imageTextViewModelBackgroundRes);
            this.containerLayout.setOnClickListener(imageTextViewModelOnRowClick);
            this.badgeImageView.setImageResource(imageTextViewModelTypeIconRes);
            // Visibility 0 is View.VISIBLE, so with a null model the badge stays visible with
            // image resource 0.
            this.badgeImageView.setVisibility(imageTextViewModelTypeBadgeVisibility);
            this.badgeImageView.setOnClickListener(imageTextViewModelOnUserRowClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mImageTextViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
