package com.drararo.streamline3admin.edu;

/**
 * The build constants an Android build would generate. Only FLAVOR is read (the "eduinternal"
 * flavor has no requests menu); this build is the "edu" flavor, as the R package names it.
 */
public final class BuildConfig {
  public static final String FLAVOR = "edu";
}
