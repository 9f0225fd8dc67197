package com.rentario.libcommon.util;

import com.rentario.libcommon.app.AppContext;

import java.io.File;

/**
 * Named files in the app's cache directory, e.g. the photo the ID-card camera writes.
 */
public class FileUtil {

    public static File getCacheFile(String name) {
        // Requires AppContext.init first; the file is only named here, not created.
        return new File(AppContext.getContext().getCacheDir(), name);
    }
}
