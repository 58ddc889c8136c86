// Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sets ImageView attributes from bindings.
 */
public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
