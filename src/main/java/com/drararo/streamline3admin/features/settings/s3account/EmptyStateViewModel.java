/*
 * Gives the empty-state row its message by resolving the LabelResource's string id through an
 * AppResourceAccessor.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.common.miscellaneous.LabelResource;

import resources.AppResourceAccessor;
import resources.ResourceAccessor;

public class EmptyStateViewModel extends BaseObservable {

  private LabelResource source;
  private ResourceAccessor resolver;

  private int position;

  public EmptyStateViewModel(int position, LabelResource source) {
    this.position = position;
    this.source = source;
    initResolver();
  }

  @Bindable
  public String getMessage() {
    // Looked up on each read, so source must be non-null by then; in the adapters this means
    // setEmptyMessageSource was called.
    return resolver.getString(source.getLabelRes());
  }

  public void initResolver() {
    resolver = new AppResourceAccessor();
  }
}
