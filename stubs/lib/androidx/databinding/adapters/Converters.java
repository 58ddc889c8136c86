// Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/**
 * Conversions the bindings apply to expression values.
 */
public class Converters {
    /** A colour (ARGB int) as a drawable filled with it. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
