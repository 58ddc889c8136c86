// Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Sets CompoundButton attributes from bindings.
 */
public class CompoundButtonBindingAdapter {
    /** Checks or unchecks {@code view} only when its state differs, so no listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
