/*
 * Holds a caption TextView inside a ConstraintLayout and the title String the layout binds to; a
 * concrete subclass implements setTitleText, and getTitleText reads back what it stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView captionView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected String mTitleText;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView captionView
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionView = captionView;
        this.rootLayout = rootLayout;
    }
    public abstract void setTitleText(@Nullable String titleText);

    /**
     * Returns the field directly, so it is null until a subclass has stored a title.
     */
    @Nullable
    public String getTitleText() {
        return mTitleText;
    }
}
