package com.rentario.libcommon.util;

import com.rentario.libcommon.app.AppContext;

import java.io.File;

/**
 * Temporary files, such as certificate images downloaded for display, kept under the cache
 * directory in a "temp" folder.
 */
public class TempFiles {

    public static File getFile(String name) {
        File dir = new File(AppContext.getContext().getCacheDir(), "temp");
        // The result of mkdirs is ignored; it is false whenever the folder already exists.
        dir.mkdirs();
        return new File(dir, name);
    }
}
