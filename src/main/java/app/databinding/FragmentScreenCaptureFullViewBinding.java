/*
 * Binds the full-screen capture viewer layout to a ScreenCaptureFullViewViewModel. Construction
 * maps 13 slots into the PhotoViewerLayoutBinding parent and marks everything dirty. setViewModel
 * stores the model and sets bit 0, but never registers the model as an observable. So only a new
 * setViewModel or an invalidateAll leads to a rebind, and that rebind rewires the e-mail and
 * download clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;
import screencapture.fullview.ScreenCaptureFullViewViewModel;

/**
 * The full-screen capture viewer: pager, photo, page counter, download and e-mail buttons, in a
 * coordinator layout. No view property is set from the view model.
 */
public class FragmentScreenCaptureFullViewBinding extends PhotoViewerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The root takes slot 0. Slots 1 to 12 here must match the indices the private constructor
     * casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarrier, 1);
        sViewsWithIds.put(R.id.backgroundImage, 2);
        sViewsWithIds.put(R.id.pageCounter, 3);
        sViewsWithIds.put(R.id.leftArrowCard, 4);
        sViewsWithIds.put(R.id.loadingIndicator, 5);
        sViewsWithIds.put(R.id.rightArrowCard, 6);
        sViewsWithIds.put(R.id.photoView, 7);
        sViewsWithIds.put(R.id.downloadButton, 8);
        sViewsWithIds.put(R.id.emailButton, 9);
        sViewsWithIds.put(R.id.errorText, 10);
        sViewsWithIds.put(R.id.bottomBarrier, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 13: the 12 views mapped by id plus the root.
     */
    public FragmentScreenCaptureFullViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentScreenCaptureFullViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. That is why setViewModel registers nothing and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (Barrier) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialCardView) bindings[4]
                , (ProgressOverlay) bindings[5]
                , (MaterialCardView) bindings[6]
                , (PhotoView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[10]
                , (Barrier) bindings[11]
                , (ViewPager2) bindings[12]);
        // Clears snackbarAnchor's tag. setRootTag then links this binding to root before the first
        // full rebind is requested.
        this.snackbarAnchor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, and the 0x3 mask in executeBindings picks it up.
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
        // 247 is the viewModel id. Any other id returns false and changes nothing.
        if (247 == variableId) {
            setViewModel((ScreenCaptureFullViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenCaptureFullViewViewModel viewModel) {
        // The model is stored only, not observed. Its property changes do not reach this binding;
        // only a new call here or invalidateAll does.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a concurrent
            // setViewModel leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenCaptureFullViewViewModel viewModel = this.viewModel;
        // Runs on either bit. For a null model, both buttons get a null listener instead of
        // keeping ones bound to an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {
            // The two buttons call the view model: email asks for an address, download enqueues
            // the capture shown.
            emailButton.setOnClickListener(viewModel == null ? null : viewModel::onEmailClick);
            downloadButton.setOnClickListener(viewModel == null ? null : viewModel::downloadScreenCapture);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
