/*
 * Binds the search layout through the CodeEntryBinding base: the root and four views found by id
 * fill five slots, and a SearchViewModel can be set as variable 247. Setting it stores the
 * reference, sets 0x1, notifies variable 247 and schedules a pass, but there are no observed
 * fields and executeBindings only takes and clears the bits. A pass therefore leaves every view
 * unchanged, and afterwards hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;
import ui.search.SearchViewModel;

/**
 * The search view of the users list: the search field with its icons. No view property is set
 * from the view model.
 */
public class SearchViewLayoutBinding extends CodeEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are filled by id; only slot 0, the root, comes from its tag.
        sViewsWithIds.put(R.id.firstDigitImage, 1);
        sViewsWithIds.put(R.id.secondDigitImage, 2);
        sViewsWithIds.put(R.id.thirdDigitImage, 3);
        sViewsWithIds.put(R.id.searchText, 4);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the view model is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[4]);
        this.searchBox.setTag(null);
        setRootTag(root);
        // The first pass only clears the bits.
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
        if (247 == variableId) {
            // A non-null value that is not a SearchViewModel throws ClassCastException.
            setCodeViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCodeViewModel(@Nullable SearchViewModel codeViewModel) {
        // Only the reference is stored; no observer is registered.
        this.mCodeViewModel = codeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the pass's only effect; hasPendingBindings stays false until a
        // setter or invalidateAll runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): mCodeViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
