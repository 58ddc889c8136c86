package popups;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** Builds the window a tooltip bubble shows in: wrapped to its content, closed by a touch outside. */
public final class TooltipPopups {

    private TooltipPopups() {
    }

    public static PopupWindow create(Activity activity, View content) {
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        return popup;
    }
}
