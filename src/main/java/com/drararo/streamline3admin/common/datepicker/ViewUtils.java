/*
 * Provides static view helpers: one focuses a view and then shows the soft keyboard, and two read
 * values from the context's theme. getThemeAttributeData builds on resolveThemeAttribute and turns
 * a missing attribute into an IllegalArgumentException.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUtils {
    /** Requests focus and displays the soft keyboard for the given view. */
    public static void requestFocusAndShowKeyboard(@NonNull final View view) {
        view.requestFocus();
        // Posting defers showSoftInput to a later turn of the view's message queue, after
        // requestFocus has returned.
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm =
                        (InputMethodManager)
                                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static @Nullable TypedValue resolveThemeAttribute(
            @NonNull Context context, @AttrRes int attributeResId) {
        TypedValue tv = new TypedValue();
        // Passing true follows references to their final value; null means the theme does not set
        // the attribute.
        boolean resolved = context.getTheme().resolveAttribute(attributeResId, tv, true);
        return resolved ? tv : null;
    }

    /**
     * Returns resolved theme attribute data.
     *
     * @throws IllegalArgumentException if theme attribute is not set.
     * @return resolved theme attribute data. See {@link TypedValue#data}.
     */
    public static int getThemeAttributeData(
            @NonNull Context context,
            @AttrRes int attributeRes,
            @NonNull String componentName) {
        TypedValue typedValue = resolveThemeAttribute(context, attributeRes);
        if (typedValue != null) {
            return typedValue.data;
        }
        // The message names the calling component and the attribute's resource name.
        throw new IllegalArgumentException(
                String.format(
                        "%1$s requires a value for the %2$s attribute to be set in your app theme."
                                + " You can either set the attribute in your theme or update "
                                + "your theme to inherit from Theme.MaterialComponents (or a "
                                + "descendant).",
                        componentName,
                        context.getResources().getResourceName(attributeRes)));
    }
}
