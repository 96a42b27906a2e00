package com.dalnotec.parking;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dalnotec.parking";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "vivo";

  public static final int VERSION_CODE = 2;

  public static final String VERSION_NAME = "1.0.2";

  /**
   * 版本名称
   */
  public static final String APP_VERSION = "1.0.2";

  /**
   * 是否是测试环境
   */
  public static final boolean ENV_DEBUG = false;

  /**
   * 是否是打印日志
   */
  public static final boolean SHOW_LOG = true;

  /**
   * 支付系统选择
   */
  public final static Integer TRADING_MODEL = 101;
}
