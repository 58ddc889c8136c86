/*
 * Holds a header layout with two texts and two bindable values: a plain title string and a
 * SpannableString title. Each value has an abstract setter that the subclass implements.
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

public abstract class SpannedTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected String title;
    /**
     * Kept apart from title so it can carry styling spans that a plain String cannot.
     */
    @Bindable
    protected SpannableString spannedTitle;

    protected SpannedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSpannedTitle(@Nullable SpannableString spannedTitle);

}
