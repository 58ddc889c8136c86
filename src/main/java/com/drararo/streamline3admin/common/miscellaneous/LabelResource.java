/*
 * Holds a string resource id plus an enabled flag and an integer value, which start as false and
 * 0; only the id has a getter.
 */
package com.drararo.streamline3admin.common.miscellaneous;

import androidx.annotation.StringRes;

// A string resource used as a label
public class LabelResource {

    @StringRes
    private int labelRes;
    private boolean enabled;
    private int value;

    public LabelResource(int labelRes) {
        this.labelRes = labelRes;
        this.enabled = false;
        this.value = 0;
    }

    @StringRes
    public int getLabelRes() {
        return labelRes;
    }


}
