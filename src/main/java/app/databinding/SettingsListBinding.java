/*
 * Holds typed references for a profile info layout made of one HeaderItemBinding, five
 * SpannedTextBinding items, a label and eight guidelines, plus the ProfileInfoViewModel it binds.
 * The six included layouts are held as nested bindings, so their own views are reached through
 * them. A subclass supplies everything through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.devices.ProfileInfoViewModel;

public abstract class SettingsListBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses assign it; it starts null.
     */
    @Bindable
    protected ProfileInfoViewModel viewModel;
    /**
     * The five item bindings share one type and differ only in which constructor position filled
     * them.
     */
    @NonNull
    public final SpannedTextBinding fourthItemBinding;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final SpannedTextBinding secondItemBinding;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineInner;
    @NonNull
    public final SpannedTextBinding fifthItemBinding;
    @NonNull
    public final SpannedTextBinding firstItemBinding;
    @NonNull
    public final HeaderItemBinding headerBinding;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final SpannedTextBinding thirdItemBinding;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineEnd;

    /**
     * Arguments are positional: the first three item bindings come first, the fourth follows
     * guidelineEnd and the fifth is last. Because the items and the eight Guidelines each share a
     * type, a swap compiles but moves content to the wrong slot.
     */
    protected SettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpannedTextBinding firstItemBinding
        , SpannedTextBinding secondItemBinding
        , SpannedTextBinding thirdItemBinding
        , HeaderItemBinding headerBinding
        , Guideline guidelineTop
        , Guideline guidelineBottom
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , SpannedTextBinding fourthItemBinding
        , TextView labelView
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , Guideline guidelineCenter
        , Guideline guidelineInner
        , SpannedTextBinding fifthItemBinding
    ) {
        // The count sets how many observable slots the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.fourthItemBinding = fourthItemBinding;
        this.labelView = labelView;
        this.guidelineBottom = guidelineBottom;
        this.secondItemBinding = secondItemBinding;
        this.guidelineRight = guidelineRight;
        this.guidelineLeft = guidelineLeft;
        this.guidelineCenter = guidelineCenter;
        this.guidelineInner = guidelineInner;
        this.fifthItemBinding = fifthItemBinding;
        this.firstItemBinding = firstItemBinding;
        this.headerBinding = headerBinding;
        this.guidelineStart = guidelineStart;
        this.thirdItemBinding = thirdItemBinding;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
    }

    /**
     * Implemented by a subclass; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable ProfileInfoViewModel ViewModel);
}
