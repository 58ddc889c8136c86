/*
 * Marker view type for the password-changed screen that adds nothing to BaseView.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import dialogs.BaseView;

public interface PasswordChangedView extends BaseView {

}
