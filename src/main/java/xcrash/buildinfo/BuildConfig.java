package xcrash.buildinfo;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String libraryName = "xcrash.lib";
}
