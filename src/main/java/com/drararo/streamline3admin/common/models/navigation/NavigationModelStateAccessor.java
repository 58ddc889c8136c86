/*
 * A static getter reads NavigationModelState's protected students menu title field directly, for
 * code in this package.
 */
package com.drararo.streamline3admin.common.models.navigation;

public class NavigationModelStateAccessor {
    public static String getStudentsMenuTitle(NavigationModelState obj) {return obj.studentsMenuTitle;}
    }
