package callbacks;

import android.view.View;

/**
 * A click listener a binding gives its views: it passes the click on to the binding with the
 * source id it was made with, so one binding method can serve several views.
 */
public final class OptionClickCallback implements View.OnClickListener {
  private final OptionClickListener listener;
  private final int sourceId;

  public OptionClickCallback(OptionClickListener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(sourceId, view);
  }

  public interface OptionClickListener {
    void onClick(int sourceId, View view);
  }
}
