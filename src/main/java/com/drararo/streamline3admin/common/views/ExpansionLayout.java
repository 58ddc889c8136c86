package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The container of an expandable row (the users list's failed e-mail delivery row): a vertical
 * LinearLayout holding the row's header and its content.
 */
public class ExpansionLayout extends LinearLayout {
    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
