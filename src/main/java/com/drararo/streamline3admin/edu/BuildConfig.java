package com.drararo.streamline3admin.edu;

/**
 * The build constants an Android build would generate. FLAVOR (the "eduinternal" flavor has no
 * requests menu; this build is the "edu" flavor, as the R package names it) and VERSION_NAME (the
 * manifest's versionName, for the feedback report) are read.
 */
public final class BuildConfig {
  public static final String FLAVOR = "edu";
  public static final String VERSION_NAME = "1.3.1";
}
