/*
 * Exposes a ScriptEngine together with an Android Looper, plus attach, detach and pause hooks.
 */
package com.tencent.smtt.export.external.script.engine;

import android.os.Looper;

public interface ScriptLooperHost {
    void attach();

    void detach();

    ScriptEngine getEngine();

    Looper getLooper();

    void onPause();
}
