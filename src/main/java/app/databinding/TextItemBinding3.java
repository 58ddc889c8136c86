/*
 * Binds a single label view to a FilterUserRowModel, showing the model's label as its text. The
 * model is observed under local id 0. Replacing it, a notification for all properties, or property
 * id 228 each sets a dirty bit, after which executeBindings reads the label again and sets the
 * text.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding3 extends SimpleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private   long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public TextItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots and no id map: root layout at 0, label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, the row model under id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit.
                mDirtyFlags = 0x4L;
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
        // 247 is the row model's variable id; any other id returns false.
        if (247 == variableId) {
            setViewModel((app.useritems.FilterUserRowModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.useritems.FilterUserRowModel ViewModel) {
        // Registers the model under local id 0, so its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }




    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.useritems.FilterUserRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.useritems.FilterUserRowModel viewModel, int fieldId) {
        // Field id 0 sets 0x1 and id 228 sets 0x2; both fall inside mask 0x7, so either one causes
        // the label to be read again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 228: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the pending bits in one locked step, so changes during the update
            // get their own pass.
            mDirtyFlags = 0;
        }
        app.useritems.FilterUserRowModel viewModel = this.viewModel;
        // viewModel.label
        java.lang.String viewModelLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the label stays null and the view is given null text.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelLabel);
        }
    }
}
