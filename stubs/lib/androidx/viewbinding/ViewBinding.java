// Stand-in for androidx.viewbinding:viewbinding (the build tools' view-binding runtime), which no
// registry here serves: the one interface a generated view binding implements. Balloon's own
// layout bindings implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding of a layout: gives the layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
