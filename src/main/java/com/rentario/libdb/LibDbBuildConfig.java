/*
 * Fixed library constants: release build type, debug off, version code 1 and version name 1.0.
 */
package com.rentario.libdb;

public final class LibDbBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.rentario.libdb";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
