package com.drararo.streamline3admin.common.datepicker;

/** Told each new selection a picker fragment makes. */
public interface SelectionChangedListener<S> {
    void onSelectionChanged(S selection);
}
