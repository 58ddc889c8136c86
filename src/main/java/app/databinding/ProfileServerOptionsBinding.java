/*
 * Binds a settings panel of five included two-line option rows to one ServerUserProfileViewModel.
 * Each row is a RowItemBinding. Its title and description come from string resources, its checked
 * state and root visibility come from a matching pair of model getters, and it also receives the
 * whole model through its own setViewModel. Model and row change notices become bits in
 * mDirtyFlags. executeBindings takes and clears those bits, pushes only the changed values into
 * the rows, and then runs each row's pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to all five rows, so the rows move in
 * step with this binding.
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

import app.profile.ServerUserProfileViewModel;

import com.drararo.streamline3admin.edu.R;

public class ProfileServerOptionsBinding extends GuidelineGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits 1 to 16 come from the five rows, 32 to 32768 from the model, and 65536 (0x10000) from
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Declares that the root at slot 0 includes the same row layout five times, which fills
        // slots 1 to 5 with row bindings.
        includedLayouts.setIncludes(0, new String[]{"item_profile_server_options_two_lines_text", "item_profile_server_options_two_lines_text", "item_profile_server_options_two_lines_text", "item_profile_server_options_two_lines_text", "item_profile_server_options_two_lines_text"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.item_profile_server_options_two_lines_text, R.layout.item_profile_server_options_two_lines_text, R.layout.item_profile_server_options_two_lines_text, R.layout.item_profile_server_options_two_lines_text, R.layout.item_profile_server_options_two_lines_text});
        // Keeps the four guidelines, the divider and the title at slots 6 to 11, so mapBindings
        // collects them for the superclass even though no expression binds them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guidelineTop, 6);
        viewsWithIds.put(R.id.guidelineStart, 7);
        viewsWithIds.put(R.id.guidelineEnd, 8);
        viewsWithIds.put(R.id.guidelineBottom, 9);
        viewsWithIds.put(R.id.profileServerOptionsDivider, 10);
        viewsWithIds.put(R.id.profileServerOptionsTitle, 11);
    }

    public ProfileServerOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must match the slot count above, since the private constructor reads slots 0 to
        // 11 from the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    /**
     * Each of the five row handlers sets its own bit when its row reports field id 0: website 1,
     * media 2, facebook 4, twitter 8, youtube 16. Other ids are reported as not handled.
     */
    private boolean onChangeMediaOption(RowItemBinding profileServerOptionsTwoLinesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeYoutubeOption(RowItemBinding profileServerOptionsTwoLinesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTwitterOption(RowItemBinding profileServerOptionsTwoLinesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFacebookOption(RowItemBinding profileServerOptionsTwoLinesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWebsiteOption(RowItemBinding profileServerOptionsTwoLinesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps model field ids to bits 32 to 32768. Id 0 sets 32, which every model mask includes. The
     * ten ids from 62 to 71 each set one bit that pairs with exactly one row setter in
     * executeBindings. Unknown ids return false.
     */
    private boolean onChangeServerInfoViewModel(ServerUserProfileViewModel serverUserProfileViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId != 70) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        int mediaRequestsIconViewModelMediaRequestsIcon;
        boolean viewModelDisableMediaRequests;
        int websiteRequestsIconViewModelWebsiteRequestsIcon;
        boolean disableWebsiteRequests;
        int facebookAccessIconViewModelFacebookAccessIcon;
        boolean disallowFacebookAccess;
        int twitterAccessIconViewModelTwitterAccessIcon;
        boolean disallowTwitterAccess;
        int youtubeAccessIconViewModelYoutubeAccessIcon;
        boolean disallowYoutubeAccess;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so that every getter below and every row's setViewModel see the same model.
        ServerUserProfileViewModel viewModel = this.viewModel;
        // 0x1ffe0 covers bits 32 to 65536, every bit that needs a model read; bits 1 to 16 are not
        // part of it. Each later mask is 0x10000 | 0x20 | one property bit. Example: id 68 sets
        // 0x2000, and only 0x12020 matches it, so isDisallowTwitterAccess is read, rowFour's
        // checked state is updated, and no other getter runs.
        if ((dirtyFlags & 0x1ffe0L) != 0) {
            if ((dirtyFlags & 0x10120L) == 0 || viewModel == null) {
                // With a null model every icon value falls back to 0, which is View.VISIBLE, and
                // every checked flag falls back to false.
                mediaRequestsIconViewModelMediaRequestsIcon = 0;
            } else {
                mediaRequestsIconViewModelMediaRequestsIcon = viewModel.getMediaRequestsIcon();
            }
            if ((dirtyFlags & 0x10220L) == 0 || viewModel == null) {
                viewModelDisableMediaRequests = false;
            } else {
                viewModelDisableMediaRequests = viewModel.isDisableMediaRequests();
            }
            if ((dirtyFlags & 0x10060L) == 0 || viewModel == null) {
                websiteRequestsIconViewModelWebsiteRequestsIcon = 0;
            } else {
                websiteRequestsIconViewModelWebsiteRequestsIcon = viewModel.getWebsiteRequestsIcon();
            }
            if ((dirtyFlags & 0x100a0L) == 0 || viewModel == null) {
                disableWebsiteRequests = false;
            } else {
                disableWebsiteRequests = viewModel.isDisableWebsiteRequests();
            }
            if ((dirtyFlags & 0x10420L) == 0 || viewModel == null) {
                facebookAccessIconViewModelFacebookAccessIcon = 0;
            } else {
                facebookAccessIconViewModelFacebookAccessIcon = viewModel.getFacebookAccessIcon();
            }
            if ((dirtyFlags & 0x10820L) == 0 || viewModel == null) {
                disallowFacebookAccess = false;
            } else {
                disallowFacebookAccess = viewModel.isDisallowFacebookAccess();
            }
            if ((dirtyFlags & 0x11020L) == 0 || viewModel == null) {
                twitterAccessIconViewModelTwitterAccessIcon = 0;
            } else {
                twitterAccessIconViewModelTwitterAccessIcon = viewModel.getTwitterAccessIcon();
            }
            if ((dirtyFlags & 0x12020L) == 0 || viewModel == null) {
                disallowTwitterAccess = false;
            } else {
                disallowTwitterAccess = viewModel.isDisallowTwitterAccess();
            }
            if ((dirtyFlags & 0x18020L) == 0 || viewModel == null) {
                disallowYoutubeAccess = false;
            } else {
                disallowYoutubeAccess = viewModel.isDisallowYoutubeAccess();
            }
            if ((dirtyFlags & 0x14020L) == 0 || viewModel == null) {
                youtubeAccessIconViewModelYoutubeAccessIcon = 0;
            } else {
                youtubeAccessIconViewModelYoutubeAccessIcon = viewModel.getYoutubeAccessIcon();
            }
        } else {
            mediaRequestsIconViewModelMediaRequestsIcon = 0;
            viewModelDisableMediaRequests = false;
            websiteRequestsIconViewModelWebsiteRequestsIcon = 0;
            disableWebsiteRequests = false;
            facebookAccessIconViewModelFacebookAccessIcon = 0;
            disallowFacebookAccess = false;
            twitterAccessIconViewModelTwitterAccessIcon = 0;
            disallowTwitterAccess = false;
            youtubeAccessIconViewModelYoutubeAccessIcon = 0;
            disallowYoutubeAccess = false;
        }
        // The int results of the icon getters are applied as each row root's visibility.
        if ((0x10120L & dirtyFlags) != 0) {
            this.rowOne.getRoot().setVisibility(mediaRequestsIconViewModelMediaRequestsIcon);
        }
        // Titles and descriptions are fixed resource strings. They are set only when
        // invalidateAll's bit 0x10000 is present, not on model changes.
        if ((0x10000L & dirtyFlags) != 0) {
            this.rowOne.setTitle(getRoot().getResources().getString(R.string.profile_server_info_disable_media_requests));
            this.rowOne.setDescription(getRoot().getResources().getString(R.string.profile_server_info_disable_media_requests_description));
            this.rowTwo.setTitle(getRoot().getResources().getString(R.string.profile_server_info_disable_website_requests));
            this.rowTwo.setDescription(getRoot().getResources().getString(R.string.profile_server_info_disable_website_requests_description));
            this.rowThree.setTitle(getRoot().getResources().getString(R.string.profile_server_info_disallow_facebook_access));
            this.rowThree.setDescription(getRoot().getResources().getString(R.string.profile_server_info_disallow_facebook_access_description));
            this.rowFour.setTitle(getRoot().getResources().getString(R.string.profile_server_info_disallow_twitter_access));
            this.rowFour.setDescription(getRoot().getResources().getString(R.string.profile_server_info_disallow_twitter_access_description));
            this.rowFive.setTitle(getRoot().getResources().getString(R.string.profile_server_info_disallow_youtube_access));
            this.rowFive.setDescription(getRoot().getResources().getString(R.string.profile_server_info_disallow_youtube_access_description));
        }
        if ((0x10220L & dirtyFlags) != 0) {
            // rowOne's checked state follows isDisableMediaRequests, and its visibility above
            // follows getMediaRequestsIcon. rowTwo to rowFive repeat this with their own pair of
            // getters.
            this.rowOne.setChecked(viewModelDisableMediaRequests);
        }
        // All five rows receive the same model. This runs only for a new model (bit 32) or a full
        // invalidate.
        if ((0x10020L & dirtyFlags) != 0) {
            this.rowOne.setViewModel(viewModel);
            this.rowTwo.setViewModel(viewModel);
            this.rowThree.setViewModel(viewModel);
            this.rowFour.setViewModel(viewModel);
            this.rowFive.setViewModel(viewModel);
        }
        if ((0x10060L & dirtyFlags) != 0) {
            this.rowTwo.getRoot().setVisibility(websiteRequestsIconViewModelWebsiteRequestsIcon);
        }
        if ((0x100a0L & dirtyFlags) != 0) {
            this.rowTwo.setChecked(disableWebsiteRequests);
        }
        if ((0x10420L & dirtyFlags) != 0) {
            this.rowThree.getRoot().setVisibility(facebookAccessIconViewModelFacebookAccessIcon);
        }
        if ((0x10820L & dirtyFlags) != 0) {
            this.rowThree.setChecked(disallowFacebookAccess);
        }
        if ((0x11020L & dirtyFlags) != 0) {
            this.rowFour.getRoot().setVisibility(twitterAccessIconViewModelTwitterAccessIcon);
        }
        if ((0x12020L & dirtyFlags) != 0) {
            this.rowFour.setChecked(disallowTwitterAccess);
        }
        if ((0x14020L & dirtyFlags) != 0) {
            this.rowFive.getRoot().setVisibility(youtubeAccessIconViewModelYoutubeAccessIcon);
        }
        if ((0x18020L & dirtyFlags) != 0) {
            this.rowFive.setChecked(disallowYoutubeAccess);
        }
        // Runs each row's pending bindings now, after this pass has set their title, description,
        // checked state and model, so the rows show the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.rowTwo);
        ViewDataBinding.executeBindingsOn(this.rowOne);
        ViewDataBinding.executeBindingsOn(this.rowThree);
        ViewDataBinding.executeBindingsOn(this.rowFour);
        ViewDataBinding.executeBindingsOn(this.rowFive);
    }

    @Override
    public void setViewModel(@Nullable ServerUserProfileViewModel viewModel) {
        // Uses local id 5 because onFieldChange gives ids 0 to 4 to the row handlers. The
        // constructor's field count of 6 covers ids 0 to 5.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every model mask, so a new model refreshes all ten row values and hands
            // the model to each row.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.rowOne.hasPendingBindings()) {
            return true;
        }
        if (this.rowThree.hasPendingBindings()) {
            return true;
        }
        if (this.rowFour.hasPendingBindings()) {
            return true;
        }
        if (this.rowFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10000 and drops any pending bits. Nothing is lost, because every mask
            // includes that bit.
            this.mDirtyFlags = 65536;
        }
        this.rowTwo.invalidateAll();
        this.rowOne.invalidateAll();
        this.rowThree.invalidateAll();
        this.rowFour.invalidateAll();
        this.rowFive.invalidateAll();
        // Rows are invalidated before this binding schedules itself, so the next executeBindings
        // sets the rows' variables and then runs their full refresh through executeBindingsOn.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 go to the five row handlers and id 5 goes to the model. This switch
        // fixes which handler, and so which bit, each id gets.
        switch (localFieldId) {
            case 0:
                return onChangeWebsiteOption((RowItemBinding) object, fieldId);
            case 1:
                return onChangeMediaOption((RowItemBinding) object, fieldId);
            case 2:
                return onChangeFacebookOption((RowItemBinding) object, fieldId);
            case 3:
                return onChangeTwitterOption((RowItemBinding) object, fieldId);
            case 4:
                return onChangeYoutubeOption((RowItemBinding) object, fieldId);
            case 5:
                return onChangeServerInfoViewModel((ServerUserProfileViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Rows get the same owner, so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.rowTwo.setLifecycleOwner(lifecycleOwner);
        this.rowOne.setLifecycleOwner(lifecycleOwner);
        this.rowThree.setLifecycleOwner(lifecycleOwner);
        this.rowFour.setLifecycleOwner(lifecycleOwner);
        this.rowFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (247 != variableId) {
            return false;
        }
        setViewModel((ServerUserProfileViewModel) variable);
        return true;
    }

    private ProfileServerOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the observable field count, for local ids 0 to 5. The superclass gets the rows
        // from slots 2, 1, 3, 4 and 5, the guidelines from 7, 8, 6 and 9, the divider from 10 and
        // the title from 11.
        super(bindingComponent, root, 6, (RowItemBinding) bindings[2], (RowItemBinding) bindings[1], (RowItemBinding) bindings[3], (RowItemBinding) bindings[4], (RowItemBinding) bindings[5], (Guideline) bindings[7], (Guideline) bindings[8], (Guideline) bindings[6], (Guideline) bindings[9], (View) bindings[10], (TextView) bindings[11]);
        // Attaching each row as a contained binding ties it to this binding, so a rebind request
        // from a row is handled through this one.
        setContainedBinding(this.rowOne);
        setContainedBinding(this.rowTwo);
        setContainedBinding(this.rowThree);
        setContainedBinding(this.rowFour);
        setContainedBinding(this.rowFive);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x10000 here and invalidates every row, so the first pass fills in titles,
        // descriptions and all model values.
        invalidateAll();
    }
}
