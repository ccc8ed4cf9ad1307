package com.didichuxing.security.carface.config;

/**
 * 自动生成的配置项。
 */
public final class CarfaceBuildConfig {
  /**
   * These are compile-time constants, which Java inlines into callers, so changing them requires
   * recompiling dependent code.
   */
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didichuxing.security.model.carface";
  /**
   * @deprecated
   * APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.didichuxing.security.model.carface";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.6";
}
