/*
 * Keeps a change-password screen's title, subtitle and submit-button click in step with a
 * PasswordChangedViewModel. Setting the view model or receiving one of its property-change
 * notifications sets bits in dirtyFlags and asks for a rebind. executeBindings then reads the bits
 * and updates only the views those bits cover. Every change to dirtyFlags happens under a lock on
 * this binding, so bits set during a pass are kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangedViewModel;

public class ChangePasswordBinding extends BaseChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    private PasswordClickListener clickListener;
    // Pending-change bits; each bit marks a group of bindings to refresh.
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView submitButton;

    static {
        // Maps the ids of views that have no bindings to slots 4 to 13 of the array that
        // mapBindings fills. Slots 0 to 3 hold the root, the two text views and the submit button.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout, 4);
        viewIds.put(R.id.guidelineTop, 5);
        viewIds.put(R.id.guidelineLeft, 6);
        viewIds.put(R.id.guidelineRight, 7);
        viewIds.put(R.id.guidelineBottom, 8);
        viewIds.put(R.id.guidelineHeader, 9);
        viewIds.put(R.id.guidelineBody, 10);
        viewIds.put(R.id.headerImage, 11);
        viewIds.put(R.id.changePasswordLogoImage, 12);
        viewIds.put(R.id.progressOverlay, 13);
    }

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total number of slots, one more than the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    /**
     * Bit 1 means the whole view model changed, bit 2 means field 234 changed and bit 4 means
     * field 35 changed. Any other field id returns false, so no rebind is requested for it.
     */
    private boolean onViewModelChanged(PasswordChangedViewModel changedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 234) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        PasswordClickListener clickHandler = null;
        String title = null;
        String subtitle = null;
        PasswordChangedViewModel currentViewModel = viewModel;

        // Bit 8 comes from invalidateAll. Each mask combines bits 1 and 8 with the bit of one
        // field. For example, if only field 35 changes, the flags are 4: 13 & 4 is nonzero, so the
        // title is re-read, while 9 & 4 and 11 & 4 are zero, so the listener and subtitle are left
        // alone.
        if ((15L & flags) != 0L) {
            if ((flags & 9L) != 0L && currentViewModel != null) {
                if (clickListener == null) {
                    clickListener = new PasswordClickListener();
                }

                clickHandler = clickListener.attach(currentViewModel);
            }

            if ((13L & flags) != 0L && currentViewModel != null) {
                title = currentViewModel.getTitle();
            }

            if ((11L & flags) != 0L && currentViewModel != null) {
                subtitle = currentViewModel.getSubtitle();
            }
        }

        if ((13L & flags) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }

        if ((9L & flags) != 0L) {
            submitButton.setOnClickListener(clickHandler);
        }

        if ((11L & flags) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
    }

    @Override
    public void setViewModel(@Nullable PasswordChangedViewModel viewModel) {
        // Registers the view model as local field 0, so its notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells anything observing this binding that variable 247 changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone is enough because every mask in executeBindings
            // includes it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        return onViewModelChanged((PasswordChangedViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 247 is accepted. Any other id returns false.
        if (247 == variableId) {
            setViewModel((PasswordChangedViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index from the mapped array. The order must match the base-class
        // constructor parameters, and 1 is the number of observable local fields.
        super(bindingComponent, root, 1, (ImageView) bindings[12], (TextView) bindings[2], (ConstraintLayout) bindings[4], (Guideline) bindings[10], (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[5], (ImageView) bindings[11], (ProgressOverlay) bindings[13], (TextView) bindings[1]);

        titleText.setTag(null);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        submitButton = (TextView) bindings[3];
        submitButton.setTag(null);

        subtitleText.setTag(null);

        setRootTag(root);
        // Runs last, after the final fields are assigned, so that the first pass binds every view.
        invalidateAll();
    }

    /**
     * Reusable click listener. attach returns null for a null view model, so no listener is
     * installed without one.
     */
    public static class PasswordClickListener implements View.OnClickListener {
        private PasswordChangedViewModel viewModel;

        public PasswordClickListener attach(PasswordChangedViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to the view model's onBackClick. viewModel is non-null here,
            // because this listener is installed only after attach was given a non-null value.
            viewModel.onBackClick(view);
        }
    }

}
