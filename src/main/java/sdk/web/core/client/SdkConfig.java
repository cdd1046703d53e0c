/*
 * Holds compile-time constants: a version string, several package names, boolean feature flags and
 * an UNSET sentinel.
 */
package sdk.web.core.client;

public class SdkConfig {
    /**
     * As a static final String, this value is inlined into the classes that reference it. Changing
     * it takes effect only after those classes are recompiled.
     */
    public static final String VERSION = "3.6.0.1310";
    public static final String PACKAGE_MTT = "com.tencent.mtt";
    public static final String PACKAGE_MM = "com.tencent.mm";
    public static final String APP_PACKAGE = "com.tencent.mobileqq";
    public static final String APP_TBS_PACKAGE = "com.tencent.tbs";
    public static final String PACKAGE_TEST = "com.tencent.mtt.sdk.test";
    public static final String PACKAGE_MZONE = "com.qzone";
    /**
     * These flags are compile-time constant booleans, so code guarded by a false flag can be left
     * out at compile time. A change applies only after the code that depends on it is rebuilt.
     */
    public static final boolean FEATURE_FLAG_ALPHA = false;
    public static final boolean FEATURE_FLAG_BRAVO = false;
    public static final boolean FEATURE_FLAG_CHARLIE = false;
    public static final boolean FEATURE_FLAG_DELTA = false;
    public static final boolean FEATURE_FLAG_ECHO = true;
    public static final boolean FEATURE_FLAG_FOXTROT = true;
    public static final boolean FEATURE_FLAG_GOLF = false;
    public static final boolean FEATURE_FLAG_HOTEL = false;
    public static final boolean FEATURE_FLAG_INDIA = false;
    public static final boolean FEATURE_FLAG_JULIET = false;
    public static final boolean FEATURE_FLAG_KILO = false;
    public static final boolean FEATURE_FLAG_LIMA = false;
    public static final boolean FEATURE_FLAG_MIKE = false;
    /**
     * The -1 sentinel is meaningful only where -1 is never a valid value.
     */
    public static final int UNSET = -1;
    public static final boolean FEATURE_FLAG_NOVEMBER = false;
}
