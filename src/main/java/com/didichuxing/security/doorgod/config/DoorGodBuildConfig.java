package com.didichuxing.security.doorgod.config;

public final class DoorGodBuildConfig {
  /**
   * These are compile-time constants, which Java inlines into callers, so changing them requires
   * recompiling dependent code.
   */
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didichuxing.security.model.doorgod";
  /**
   * @deprecated
   * APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.didichuxing.security.model.doorgod";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.4";
}
