/*
 * Holds an image, a badge image and a text view inside a ConstraintLayout, with the
 * UserRowViewModel the row binds to. A concrete subclass supplies the views and implements
 * setImageTextViewModel, and getImageTextViewModel returns the model that setter stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.users.list.UserRowViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImageView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected UserRowViewModel mImageTextViewModel;

    /**
     * badgeImageView and imageView are both ImageViews, so passing them in swapped positions
     * compiles but points each field at the other view.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeImageView
        , ConstraintLayout containerLayout
        , ImageView imageView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImageView = badgeImageView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setImageTextViewModel(@Nullable UserRowViewModel imageTextViewModel);

    /**
     * Returns the field directly, so it is null until a subclass has stored a model.
     */
    @Nullable
    public UserRowViewModel getImageTextViewModel() {
        return mImageTextViewModel;
    }
}
