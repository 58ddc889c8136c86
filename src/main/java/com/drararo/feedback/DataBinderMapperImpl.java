package com.drararo.feedback;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binder mapper of the feedback module (app/feedback), which the app's mapper collects
 * as a dependency. Its layouts dialog_feedback and item_attachment are not mapped yet: their
 * binding classes (FeedbackDialogBinding, ItemAttachmentBinding) are not written, so it returns
 * null for every layout. The module's BR names are in the app's BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
