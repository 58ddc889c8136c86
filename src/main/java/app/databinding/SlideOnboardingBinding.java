/*
 * Binds an onboarding slide layout to an OnboardingViewModel. Five views get their visibility,
 * text or click handler from it. Property changes set one bit each in mDirtyFlags, setViewModel
 * sets 0x1, and invalidateAll sets 0x40. executeBindings takes the bits, calls only the getters
 * whose masks match, and writes those views. Three small listener classes are created once, kept
 * in fields, and pointed at the current view model, so clicks go to its onBackClick, onNextClick
 * and onSkipClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.edu.R;

public class SlideOnboardingBinding extends TabsFragmentBinding {

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views located by id with their binding slots: the guidelines, a title view and the slide
     * pager. executeBindings never writes any of them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.guidelineTop, 8);
        sViewsWithIds.put(R.id.guidelineBannerBottom, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
        sViewsWithIds.put(androidx.loader.R.id.title, 11);
        sViewsWithIds.put(R.id.slideViewPager, 12);
    }

    /**
     * Each listener is kept across passes, so a new view model only changes its target and no new
     * object is allocated.
     */
    private BackClickListener mViewModelOnBackClick;
    private SkipClickListener mViewModelOnSkipClick;
    private NextClickListener mViewModelOnNextClick;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 0x40. Bits 0x1 (view
     * model) and 0x40 (full invalidation) are in every mask; 0x2 to 0x20 stand for single
     * properties.
     */
    private long mDirtyFlags = -1L;

    public SlideOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of binding slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SlideOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local field ids; only id 0, the view model, is observed.
        super(bindingComponent,
                root,
                1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (Button) bindings[5],
                (androidx.constraintlayout.widget.Guideline) bindings[6],
                (androidx.constraintlayout.widget.Guideline) bindings[7],
                (androidx.constraintlayout.widget.Guideline) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[10],
                (androidx.constraintlayout.widget.Guideline) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (ViewPager2) bindings[12],
                (TabLayout) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[1]);
        // Views with binding expressions were found by their layout tags; the tags are cleared now
        // that each view is held in a field.
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tabLayout.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask, so assigning it alone is enough for a full bind.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so the own bits decide alone.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 247 maps to setViewModel; any other id returns false and changes nothing.
        if (247 == variableId) {
            setViewModel((app.onboarding.OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.onboarding.OnboardingViewModel ViewModel) {
        // Local field 0 now observes the new view model instead of the previous one; null only
        // clears the registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every mask, so the next pass calls every getter and points all three
            // listeners at the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChange((app.onboarding.OnboardingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelFieldChange(app.onboarding.OnboardingViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                // Field 18 sets 0x2; only mask 0x43 contains it, so only the rightText view's text
                // is updated.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 200) {
            synchronized (this) {
                // Field 200 sets 0x4, which only mask 0x45 (subtitle visibility) contains.
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 213) {
            synchronized (this) {
                // Field 213 sets 0x8; 0x8 & 0x49 is non-zero while 0x8 & 0x41 is zero, so
                // tabLayout visibility changes and the listeners stay as they are.
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                // Field 143 sets 0x10, which only mask 0x51 (title visibility) contains.
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                // Field 75 sets 0x20, which only mask 0x61 (confirm button visibility) contains.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other field ids change nothing and report false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int confirmVisibility = 0;
        java.lang.String rightText = null;
        app.onboarding.OnboardingViewModel viewModel = this.viewModel;
        app.databinding.SlideOnboardingBinding.NextClickListener viewModelOnNextClick = null;
        app.databinding.SlideOnboardingBinding.BackClickListener viewModelOnBackClick = null;
        int tabVisibility = 0;
        app.databinding.SlideOnboardingBinding.SkipClickListener viewModelOnSkipClick = null;
        int titleVisibility = 0;
        int subtitleVisibility = 0;

        // 0x7f is the union of all masks; with no matching bit, no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleVisibility
                    titleVisibility = viewModel.getTitleVisibility();
                }
            }
            // The listeners depend only on the view model reference, so only 0x1 or 0x40 re-points
            // them. Each is created on first use and then reused. With a null view model they stay
            // null, and the views below lose their click handlers.
            if ((dirtyFlags & 0x41L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onNextClick
                    viewModelOnNextClick = (((mViewModelOnNextClick == null) ? (mViewModelOnNextClick = new app.databinding.SlideOnboardingBinding.NextClickListener()) : mViewModelOnNextClick).setValue(viewModel));
                    // read viewModel::onBackClick
                    viewModelOnBackClick = (((mViewModelOnBackClick == null) ? (mViewModelOnBackClick = new app.databinding.SlideOnboardingBinding.BackClickListener()) : mViewModelOnBackClick).setValue(viewModel));
                    // read viewModel::onSkipClick
                    viewModelOnSkipClick = (((mViewModelOnSkipClick == null) ? (mViewModelOnSkipClick = new app.databinding.SlideOnboardingBinding.SkipClickListener()) : mViewModelOnSkipClick).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmVisibility
                    confirmVisibility = viewModel.getConfirmVisibility();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightText
                    rightText = viewModel.getRightText();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabVisibility
                    tabVisibility = viewModel.getTabVisibility();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitleVisibility
                    subtitleVisibility = viewModel.getSubtitleVisibility();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // confirmButton gets the back handler, titleText the next handler and subtitleText the
            // skip handler.
            this.confirmButton.setOnClickListener(viewModelOnBackClick);
            this.titleText.setOnClickListener(viewModelOnNextClick);
            this.subtitleText.setOnClickListener(viewModelOnSkipClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.confirmButton.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.tabLayout.setVisibility(tabVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // A null view model leaves rightText null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rightText);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener {
        private app.onboarding.OnboardingViewModel value;
        /**
         * Returns null for a null target, so a view receives no listener at all rather than one
         * holding no view model.
         */
        public BackClickListener setValue(app.onboarding.OnboardingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onBackClick of the view model set last.
            this.value.onBackClick(arg0); 
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener {
        private app.onboarding.OnboardingViewModel value;
        /**
         * Same rule as the back listener: a null target gives a null listener.
         */
        public NextClickListener setValue(app.onboarding.OnboardingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onNextClick of the current view model.
            this.value.onNextClick(arg0); 
        }
    }
    public static class SkipClickListener implements android.view.View.OnClickListener {
        private app.onboarding.OnboardingViewModel value;
        /**
         * A null target gives a null listener, so the view gets no click handler.
         */
        public SkipClickListener setValue(app.onboarding.OnboardingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onSkipClick of the current view model.
            this.value.onSkipClick(arg0); 
        }
    }
}
