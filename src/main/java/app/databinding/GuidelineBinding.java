/*
 * Holds a label TextView inside a ConstraintLayout framed by four Guidelines, plus the
 * ResourceTextModel the layout binds to. A concrete subclass passes the views to the constructor
 * and implements setGuidelineViewModel, and getGuidelineViewModel reads back whatever that setter
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sections.ResourceTextModel;

public abstract class GuidelineBinding extends ViewDataBinding {
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline topGuideline;
    @Bindable
    protected ResourceTextModel mGuidelineViewModel;

    /**
     * Views arrive in this positional order, which differs from the field order; the four
     * Guideline parameters share a type, so mixing them up still compiles.
     */
    protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView
        , Guideline topGuideline
        , Guideline bottomGuideline
        , Guideline startGuideline
        , Guideline endGuideline
        , ConstraintLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.containerLayout = containerLayout;
    }
    public abstract void setGuidelineViewModel(@Nullable ResourceTextModel guidelineViewModel);

    /**
     * Returns the field directly, so it is null until a subclass has stored a model.
     */
    @Nullable
    public ResourceTextModel getGuidelineViewModel() {
        return mGuidelineViewModel;
    }
}
