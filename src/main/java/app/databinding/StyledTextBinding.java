/*
 * Holds a primary and a secondary TextView in a ConstraintLayout with two bindable values, a
 * SpannableString and a plain String title, each set through its own abstract setter that a
 * concrete subclass implements.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StyledTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondaryText;
    /**
     * A SpannableString can carry styling spans, unlike the plain String title below; both fields
     * stay null until a subclass assigns them.
     */
    @Bindable
    protected SpannableString mStyledText;
    @Bindable
    protected String mTitleText;

    protected StyledTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView primaryText
        , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.rootLayout = rootLayout;
        this.secondaryText = secondaryText;
    }
    public abstract void setStyledText(@Nullable SpannableString styledText);
    public abstract void setTitleText(@Nullable String titleText);
}
