/*
 * Binds the settings home list to a SettingsHomeViewModel. Construction passes ten id-mapped views
 * to the SettingsExpansionBinding parent and keeps six more views from slots 11 to 16 in rows. The
 * model is stored but not observed, so only setViewModel or invalidateAll lead to executeBindings.
 * When a model is set, that pass writes two texts, the six row clicks and the visibility of the
 * last two rows from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.SettingsHomeViewModel;

/**
 * The settings home: the user's name (arrowOne) and company (titleThree), and the rows (binding_11..16)
 * whose clicks go to the view model's handlers; the account-info row shows by permission, the
 * fingerprint row where the feature is on.
 */
public class FragmentSettingsHomeBinding extends SettingsExpansionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 1 to 10 come from view ids. mapBindings fills slots 11 to 16, the rows, without
     * an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowOne, 1);
        sViewsWithIds.put(R.id.iconOne, 2);
        sViewsWithIds.put(R.id.expansionOne, 3);
        sViewsWithIds.put(R.id.arrowTwo, 4);
        sViewsWithIds.put(R.id.titleOne, 5);
        sViewsWithIds.put(R.id.iconTwo, 6);
        sViewsWithIds.put(R.id.expansionTwo, 7);
        sViewsWithIds.put(R.id.arrowThree, 8);
        sViewsWithIds.put(R.id.titleTwo, 9);
        sViewsWithIds.put(R.id.titleThree, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /** Notifications, Profile, Passcode, Password, Fingerprint, Account info. */
    private final View[] rows = new View[6];

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The size must stay 17, because rows reads up to bindings[16] (11 + 5).
     */
    public FragmentSettingsHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the views found by id at 1-10, the rows at 11-16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: the model is never registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ExpansionLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (ExpansionLayout) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Row i comes from slot 11 + i. For example, Fingerprint at rows[4] is bindings[15].
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (View) bindings[11 + i];
            rows[i].setTag(null);
        }
        // Links the binding to root, then sets the invalidate-all bit so the first pass fills
        // every row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is invalidate-all, and the 0x3 mask in executeBindings covers it.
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
        // 247 is the viewModel id. Any other id returns false.
        if (247 == variableId) {
            setViewModel((SettingsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsHomeViewModel viewModel) {
        // The model is not registered with updateRegistration. Changes to its own values, such as
        // the name or a visibility, show only after the next setViewModel or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a bit set while the views update survives for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsHomeViewModel viewModel = this.viewModel;
        // Needs a set bit and a model present. With no model, this pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The setText adapter skips the update when the text has not changed, so repeated
            // passes leave equal text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowOne, viewModel.getDisplayName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleThree, viewModel.getUserLabel());
            rows[0].setOnClickListener(viewModel::onNotificationsClick);
            rows[1].setOnClickListener(viewModel::onProfileClick);
            rows[2].setOnClickListener(viewModel::onPasscodeClick);
            rows[3].setOnClickListener(viewModel::onPasswordClick);
            rows[4].setOnClickListener(viewModel::onFingerprintClick);
            // The Fingerprint row's visibility comes straight from the model as an int for
            // setVisibility. The Account info row below works the same way.
            rows[4].setVisibility(viewModel.getFeatureVisibility());
            rows[5].setOnClickListener(viewModel::onAccountInfoClick);
            rows[5].setVisibility(viewModel.getAccountInfoVisibility());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
