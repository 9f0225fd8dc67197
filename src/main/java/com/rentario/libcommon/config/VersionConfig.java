package com.rentario.libcommon.config;

/**
 * The app's version name, compared with the server's latest version by the update check.
 */
public class VersionConfig {
    /**
     * A compile-time constant, so other modules inline it; rebuild them after changing the value.
     */
    public static final String versionName = "1.0.0";
}
