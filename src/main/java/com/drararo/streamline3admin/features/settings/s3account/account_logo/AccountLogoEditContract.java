/*
 * Declares the logo editor's contract, adding no members to Dismissable.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import dialogs.Dismissable;

public interface AccountLogoEditContract extends Dismissable
{

}
