/*
 * Callbacks the feedback view model makes into its screen: field errors, keyboard, cancel lock,
 * attachment removal and picker requests.
 */
package app.feedback;

import android.net.Uri;

import display.DisplayView;

public interface FeedbackView extends DisplayView {
    void showTitleError(String message);

    void setCancelable(boolean cancelable);

    void hideKeyboard();

    void removeAttachment(int position, Uri uri);

    void onPickRequest(int requestCode);

    void showDescriptionError(String message);
}
