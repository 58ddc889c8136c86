package app.nolink;

import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * The view model of dialog_fragment_signout_confirmation: handles a tap on its status text.
 */
public abstract class NoLinkHandler extends BaseObservable {
  public abstract void onNoLinkClick(View view);
}
