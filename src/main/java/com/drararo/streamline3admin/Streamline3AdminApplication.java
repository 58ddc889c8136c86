/*
 * Sets up app-wide services when the process starts, then tracks which app screen is in front.
 * onCreate builds the dependency graph, local storage, analytics, logging and crash reporting, and
 * runs the version check and schedulers. It then resets WorkManager and enqueues two periodic
 * workers. The application registers itself for activity lifecycle callbacks. Created, started and
 * resumed events record the current screen in one of two fields, chosen by its base class, and
 * skip licence and file picker screens. Destroyed events clear that record, and picker screens get
 * the shared PickerSettings configured when they are first created.
 */
package com.drararo.streamline3admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.base.BaseActivity;
import app.base.BaseActivity2;

import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drararo.streamline3admin.common.cache.worker.CacheWorker;
import com.drararo.streamline3admin.common.cache.worker.StorageWorker;
import com.drararo.streamline3admin.edu.R;

import core.BaseApplication;

import dagger.android.AndroidInjector;

import app.providers.DeviceInfoProvider;

import di.AppComponent;
import di.DaggerAppComponent;

import droidninja.filepicker.FilePickerActivity;
import droidninja.filepicker.MediaDetailsActivity;

import injection.InjectingApplication;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import picker.PickerSettings;

import app.preferences.AppPreferences;
import app.preferences.AppVersionChecker;

import app.passcode.ConnectivityJobScheduler;
import utils.EnvironmentInfo;
import app.passcode.SnackbarHelper;
import utils.SyncScheduler;

public class Streamline3AdminApplication extends BaseApplication {
  /**
   * Set in onCreate and returned by getInstance; it stays null until the application has been
   * created.
   */
  private static Streamline3AdminApplication instance;

  /**
   * At most one of this and drawerActivity is non-null after setCurrentActivity runs, since
   * setting one clears the other.
   */
  private BaseActivity toolbarActivity;
  private BaseActivity2 drawerActivity;

  public static AppComponent appComponent;
  private AppPreferences sessionManager;

  private FirebaseAnalytics analytics;

  public PeriodicWorkRequest storageWorkRequest;
  public PeriodicWorkRequest cacheWorkRequest;

  /**
   * Returns the component built at the top of onCreate, so it is null if called before that line
   * runs.
   */
  @Override protected AndroidInjector<? extends InjectingApplication> applicationInjector() {
    return appComponent;
  }

  @Override public void onCreate() {
    // Built before super.onCreate so that applicationInjector() already has a component if the
    // base class asks for it during its own onCreate.
    appComponent = DaggerAppComponent.builder().application(this).build();
    super.onCreate();
    instance = this;
    appComponent.inject(this);

    Paper.init(this);
    sessionManager = new AppPreferences();

    analytics = FirebaseAnalytics.getInstance(this);

    Logger.install(new Logger.DefaultTree());
    // Registering this object means the onActivity* methods below receive events for every
    // activity in the process.
    registerActivityLifecycleCallbacks(this);

    // In emulation mode crash collection is turned off. Otherwise the device user id is attached
    // to crash reports, both as the user id and as a custom key.
    if (EnvironmentInfo.INSTANCE.isEmulationMode()) {
      FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
    } else {
      DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider();
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      crashlytics.setUserId(deviceInfoProvider.getUserId());
      crashlytics.setCustomKey("UBT_USER_ID", deviceInfoProvider.getUserId());
    }

    new AppVersionChecker(this, sessionManager).checkAndUpgrade();

    ConnectivityJobScheduler.scheduleConnectivityJob(this);

    SyncScheduler syncScheduler = new SyncScheduler(this);
    syncScheduler.schedule();

    WorkManager workManager = WorkManager.getInstance(this);
    // Cancels all work this app has enqueued with WorkManager, including work left from earlier
    // launches, before the two periodic jobs are enqueued again below.
    workManager.cancelAllWork();

    // Runs CacheWorker every 12 hours. REPLACE swaps out any existing unique work of the same
    // name, so each launch leaves only one cache job.
    cacheWorkRequest =
        new PeriodicWorkRequest.Builder(CacheWorker.class, 12, TimeUnit.HOURS).build();
    workManager.enqueueUniquePeriodicWork("cache_worker_tag",
        ExistingPeriodicWorkPolicy.REPLACE, cacheWorkRequest);

    // Runs StorageWorker every hour under its own unique name, also replacing any earlier copy.
    storageWorkRequest =
        new PeriodicWorkRequest.Builder(StorageWorker.class, 1, TimeUnit.HOURS).build();
    workManager.enqueueUniquePeriodicWork("storage_worker_tag",
        ExistingPeriodicWorkPolicy.REPLACE, storageWorkRequest);
  }

  @Override public void onTerminate() {
    super.onTerminate();
    unregisterActivityLifecycleCallbacks(this);
  }

  /**
   * Activities that extend neither base class leave both fields unchanged, so the last tracked
   * screen is kept.
   */
  private void setCurrentActivity(Activity activity) {
    if (activity instanceof BaseActivity) {
      drawerActivity = null;
      toolbarActivity = (BaseActivity) activity;
    } else if (activity instanceof BaseActivity2) {
      toolbarActivity = null;
      drawerActivity = (BaseActivity2) activity;
    }
  }

  /**
   * Picker screens set up the shared picker settings here. The -1 max count marks settings that
   * are not yet configured, so this block runs only until the count is set to 10.
   */
  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (activity instanceof FilePickerActivity || activity instanceof MediaDetailsActivity) {
      final PickerSettings pickerSettings = PickerSettings.INSTANCE;
      if (pickerSettings.getMaxCount() == -1) {
        pickerSettings.setMaxCount(10);
        pickerSettings.setTheme(R.style.FilePickerTheme);
        pickerSettings.setTitle(getString(R.string.dialog_feedback_cannot_please_select_media));
        pickerSettings.setShowVideos(true);
        pickerSettings.setShowGif(false);
        pickerSettings.setDocSupport(false);
        pickerSettings.setEnableCamera(true);
        pickerSettings.enableSelectAll(true);
        pickerSettings.setShowFolderView(true);
        pickerSettings.setOrientation(1);

        if (activity instanceof FilePickerActivity) {
          Intent intent = activity.getIntent();

          if (intent != null) {
            // For example, an intent with selected photos but no picker type reads type 17, which
            // clears old selections and adds the photos with group 1. Any other type uses group 2.
            // A missing photo list leaves the selections untouched.
            ArrayList photoPaths = intent.getParcelableArrayListExtra("SELECTED_PHOTOS");
            int type = intent.getIntExtra("EXTRA_PICKER_TYPE", 17);
            if (photoPaths != null) {
              pickerSettings.clearSelections();
              if(type == 17) {
                pickerSettings.addSelections(photoPaths, 1);
              } else {
                pickerSettings.addSelections(photoPaths, 2);
              }

            }
          }
        }
      }
    }
    // Licence and picker screens are not tracked, so the recorded activity stays the app screen
    // that opened them.
    if (!(activity instanceof OssLicensesMenuActivity) && !(activity
        instanceof OssLicensesActivity) && (!(activity instanceof FilePickerActivity)) && (
        !(activity instanceof MediaDetailsActivity))) {
      setCurrentActivity(activity);
    }
  }

  @Override public void onActivityStarted(Activity activity) {
    // The snackbar message is shown every time the file picker starts, including when it returns
    // from the background.
    if (activity instanceof FilePickerActivity) {
      SnackbarHelper.showSnackbar(activity, activity.getWindow().getDecorView().getRootView(),
          getString(R.string.account_logo_criteria_message));
    }
    if (!(activity instanceof OssLicensesMenuActivity) && !(activity
        instanceof OssLicensesActivity) && (!(activity instanceof FilePickerActivity)) && (
        !(activity instanceof MediaDetailsActivity))) {
      setCurrentActivity(activity);
    }
  }

  @Override public void onActivityResumed(Activity activity) {
    if (!(activity instanceof OssLicensesMenuActivity) && !(activity
        instanceof OssLicensesActivity) && (!(activity instanceof FilePickerActivity)) && (
        !(activity instanceof MediaDetailsActivity))) {
      setCurrentActivity(activity);
    }
  }

  @Override public void onActivityPaused(Activity activity) {
  }

  @Override public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
  }

  @Override public void onActivityDestroyed(Activity activity) {
    // Compares identity so that destroying an older screen never clears a newer screen that is
    // already tracked.
    if (toolbarActivity == activity) {
      toolbarActivity = null;
    }
    if (drawerActivity == activity) {
      drawerActivity = null;
    }
  }

  public static Streamline3AdminApplication getInstance() {
    return instance;
  }

  public BaseActivity getToolbarActivity() {
    return toolbarActivity;
  }

  public BaseActivity2 getDrawerActivity() {
    return drawerActivity;
  }

  public FirebaseAnalytics getAnalytics() {
    return analytics;
  }
}
