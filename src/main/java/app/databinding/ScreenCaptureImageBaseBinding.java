/*
 * Declares what a concrete binding for image_view_fullscreen_layout provides: the PhotoView and
 * the ServerUserScreenCapture it shows. setModel is abstract, so the subclass decides how the
 * model reaches the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapture;
import com.drararo.streamline3admin.edu.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * One page of the full-screen capture viewer: a zoomable image.
 */
public abstract class ScreenCaptureImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView screenCaptureImageView;

  @Bindable
  protected ServerUserScreenCapture model;

  protected ScreenCaptureImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView screenCaptureImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenCaptureImageView = screenCaptureImageView;
  }

  public abstract void setModel(@Nullable ServerUserScreenCapture model);

  @NonNull
  public static ScreenCaptureImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the binding class registered for this layout id; the result is cast to
    // this return type, so a layout bound to another class throws ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.image_view_fullscreen_layout, root, attachToRoot);
  }
}
