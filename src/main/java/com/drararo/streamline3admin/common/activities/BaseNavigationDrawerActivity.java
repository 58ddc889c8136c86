/*
 * Adds a left-side navigation drawer on top of the toolbar screen. initLayout first runs the
 * toolbar setup and then finds the drawer layout, attaches a toggle and calls the subclass hooks
 * hideProgress and setupDrawerContent. Back, the menu key and the home button all go through the
 * drawer: they close it, toggle it or open it. Before doing so they dismiss open popups through
 * dismissPopups, either directly or by way of the toggle when the drawer opens. The open, toggle
 * and close methods need initLayout to have run, because drawerLayout is only set there.
 */
package com.drararo.streamline3admin.common.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.drararo.streamline3admin.edu.R;

public abstract class BaseNavigationDrawerActivity extends BaseToolbarActivity
    implements
    NavigationView.OnNavigationItemSelectedListener {

  private DrawerLayout drawerLayout;
  private ActionBarDrawerToggle drawerToggle;

  @Override protected void initLayout() {
    super.initLayout();
    setupViews();
  }

  /**
   * The drawer layout must be found before the toggle is created, because the toggle binds to it.
   * The two abstract hooks then run in this order.
   */
  private void setupViews() {
    drawerLayout = (DrawerLayout) findViewById(R.id.navigationDrawerLayout);
    setupDrawerToggle();
    hideProgress();
    setupDrawerContent();
  }

  protected abstract void setupDrawerContent();

  public abstract void hideProgress();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * An open drawer takes the back press; only when it is closed does the activity's normal back
   * handling run.
   */
  @Override public void onBackPressed() {
    dismissPopups();
    if (isDrawerOpen()) {
      closeDrawer();
    } else {
      super.onBackPressed();
    }
  }

  private void setupDrawerToggle() {
    // The toggle ties the drawer to the action bar home button. Opening the drawer dismisses any
    // popups so they do not float above it.
    drawerToggle =
        new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
          @Override public void onDrawerClosed(View drawerView) {
            // Capability to add listeners onDrawerClosed
          }

          @Override public void onDrawerOpened(View drawerView) {
            // Do dismissible popup
            dismissPopups();
          }
        };
    // Set drawer toggle as the DrawerListener
    drawerLayout.setDrawerListener(drawerToggle);
  }

  /**
   * The hardware menu key toggles the drawer and is consumed, so it does not reach the normal menu
   * handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      toggleDrawer();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Do dismissible popup
    dismissPopups();
    // The home button only opens the drawer; it does not toggle it.
    if (item.getItemId() == android.R.id.home) {
      openDrawer();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public boolean isDrawerOpen() {
    // Null-safe so it can be asked before initLayout has found the layout; it returns false in
    // that case.
    return drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START);
  }

  public void openDrawer() {
    // Opening is skipped while registration info is pending, so the drawer stays shut until
    // registration is complete.
    if (!settings.isRegistrationInfoPending()) {
      drawerLayout.openDrawer(GravityCompat.START);
    }
  }

  public void toggleDrawer() {
    // Do dismissible popup
    dismissPopups();
    if (isDrawerOpen()) {
      closeDrawer();
    } else {
      openDrawer();
    }
  }

  public void closeDrawer() {
    // Unlike isDrawerOpen this does not check for null, so it needs initLayout to have run first.
    drawerLayout.closeDrawer(GravityCompat.START);
  }

  public void closeDrawers() {
    drawerLayout.closeDrawers();
  }
}
