/*
 * Maps the feedback module's two layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then builds the binding
 * only if the view's tag matches that layout's tag string. getLayoutId goes the other way, from a
 * tag string back to a layout id, through InnerLayoutIdLookup. The multi-view getDataBinder and
 * BR-name lookup return null here.
 */
package com.drararo.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;

import java.util.HashMap;

import app.databinding.FeedbackDialogBindingImpl;
import app.databinding.ItemAttachmentBindingImpl;

/**
 * The data-binder mapper of the feedback module (app/feedback), which the app's mapper collects
 * as a dependency: dialog_feedback and item_attachment. The module's BR names are in the app's BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout not listed here.
   */
  private static final int LAYOUT_DIALOGFEEDBACK = 1;

  private static final int LAYOUT_ITEMATTACHMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so it fails at once instead of
      // returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new FeedbackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMATTACHMENT: {
          if ("layout/item_attachment_0".equals(tag)) {
            return new ItemAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every input yields null, whether the array is empty or not.
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tags getDataBinder compares against, so both tables must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
    }
  }
}
