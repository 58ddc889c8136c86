/*
 * Hosts the account logo editing screen. start packs an AccountLogoModel into the launching
 * intent, and onCreate sets up the toolbar and hands that model to a new AccountLogoEditFragment.
 * The toolbar's up button closes the screen.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.drararo.streamline3admin.common.activities.BaseToolbarActivity;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;

import org.parceler.Parcels;

public class AccountLogoEditActivity extends BaseToolbarActivity implements AccountLogoEditContract {

  public static void start(Context context, AccountLogoModel logoModel) {
    Intent intent = new Intent(context, AccountLogoEditActivity.class);
    Bundle bundle = new Bundle();
    // Wrapped with Parcels.wrap here and unwrapped with Parcels.unwrap in onCreate. Both sides must use the same
    // key.
    bundle.putParcelable("account_logo_extras", Parcels.wrap(logoModel));
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_logo_edit);
    initLayout();

    actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    setToolbarTitle(R.string.account_logo_title);

    // Unwrapped on every create, though it is only used when no fragment has been restored.
    AccountLogoModel logoModel =
        (AccountLogoModel) Parcels.unwrap(getIntent().getParcelableExtra("account_logo_extras"));
    // The fragment is only created on a first launch; after recreation the restored fragment is
    // kept.
    if (savedInstanceState == null) {
      showEditFragment(logoModel);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Handles the up arrow set in onCreate.
      case android.R.id.home:
        close();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void showEditFragment(AccountLogoModel logoModel) {
    replaceFragment(AccountLogoEditFragment.newInstance(logoModel));
  }
}
