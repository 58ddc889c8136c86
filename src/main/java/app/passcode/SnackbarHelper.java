/*
 * Builds and shows styled Material snackbars over a given parent view. Each public method colors
 * the whole message with a span and gets its snackbar from createSnackbar. It then sets the
 * background color, and for the main variants also the font, text size, line limit and a
 * tap-to-dismiss listener, before showing it. createSnackbar sets the shared parts: a dismiss
 * action, a seven-second duration, and a weak reference to the latest snackbar in a static field.
 */
package app.passcode;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.drararo.streamline3admin.edu.R;

import java.lang.ref.WeakReference;

public final class SnackbarHelper {
    /**
     * Being weak, this reference does not keep a stored snackbar, or the views it holds, from
     * being garbage collected.
     */
    private static WeakReference<Snackbar> lastSnackbar = null;

    private static Snackbar createSnackbar(final Context context, final View parentView, final SpannableStringBuilder builder) {
        String dismiss = context.getString(R.string.fab_action);
        // The listener does nothing itself; tapping a Snackbar action dismisses the snackbar, and
        // that is all this button does.
        Snackbar snack = Snackbar.make(parentView, builder, Snackbar.LENGTH_INDEFINITE).setAction(dismiss, v -> { });
        lastSnackbar = new WeakReference<>(snack);
        // This overrides the indefinite length given to make(), so the snackbar hides after 7000
        // ms unless it is dismissed sooner.
        snack.setDuration(7000);
        return snack;
    }

    private static void dismissOnClick(final Snackbar snackbar, final View view) {
        snackbar.dismiss();
    }

    private static void dismissOnTap(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    public static Snackbar showRequestsSnackbar(final Context context, final View parentView, final String msg) {
        //Set Color of text
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        // An INCLUSIVE_INCLUSIVE span from 0 to the full length colors the whole message.
        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //Set Text Size and Background Color, add callback
        Snackbar snackbar = createSnackbar(context, parentView, builder);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.requests_snackbar_background));
        // getDimension returns pixels, truncated to int here, and COMPLEX_UNIT_PX below applies
        // them without scaling them again.
        int textSize = (int) context.getResources().getDimension(R.dimen.requests_snackbar_text_size);
        TextView tv = snackbarView.findViewById(R.id.snackbar_text);
        tv.setTypeface(Typeface.SANS_SERIF);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The message is capped at six lines.
        tv.setMaxLines(6);
        // Tapping anywhere on the snackbar body dismisses it, not only tapping the action.
        snackbarView.setOnClickListener(v -> dismissOnClick(snackbar, v));

        //Add the bottom margin to the bottom padding
        int asd = (int) context.getResources().getDimension(R.dimen.snackbar_bottom_margin);
        // The bottom margin dimension is added to the existing bottom padding, so the background
        // extends that far below the text.
        snackbarView.setPadding(snackbarView.getPaddingLeft(), snackbarView.getPaddingTop(), snackbarView.getPaddingRight(), snackbarView.getPaddingBottom() + asd);

        snackbar.show();
        return snackbar;
    }

    public static Snackbar showSnackbar(final Context context, final View parentView, final String msg) {
        // Returns null only when all three arguments are null; any other mix of nulls goes on to
        // showSnackbarWithMaxLines.
        if (context == null && parentView == null && msg == null) {
            return null;
        }
        return showSnackbarWithMaxLines(context, parentView, msg, 11);
    }

    /**
     * Same styling as showRequestsSnackbar, but with a line limit chosen by the caller and no
     * extra bottom padding.
     */
    public static Snackbar showSnackbarWithMaxLines(Context context, View parentView, String msg, int maxLines) {
        //Set Color of text
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //Set Text Size and Background Color, add callback
        Snackbar snackbar = createSnackbar(context, parentView, builder);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.requests_snackbar_background));
        int textSize = (int) context.getResources().getDimension(R.dimen.requests_snackbar_text_size);
        TextView tv = snackbarView.findViewById(R.id.snackbar_text);
        tv.setTypeface(Typeface.SANS_SERIF);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setMaxLines(maxLines);
        snackbarView.setOnClickListener(v -> dismissOnTap(snackbar, v));
        snackbar.show();
        return snackbar;
    }

    public static void showSecondarySnackbar(final Context context, final View parenttView, final String msg) {
        //Set Color of text
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondary_text_color));
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //Set Background Color
        Snackbar snackbar = createSnackbar(context, parenttView, builder);
        // Uses the accent color as the background and leaves font, text size, line limit and tap
        // handling at the snackbar's own settings.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        snackbar.show();
    }

    public static void showBlackSnackbar(final Context context, final View parentView, final String msg) {
        //Set Color of text to white
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.WhiteSolid));
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //Clear padding and set Background Color
        Snackbar snackbar = createSnackbar(context, parentView, builder);
        // The cast depends on getView() returning a SnackbarLayout. Its padding is cleared to zero
        // on every side before the black background is set.
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setPadding(0, 0, 0, 0);
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.BlackSolid));
        snackbar.show();
    }

}
