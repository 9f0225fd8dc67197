/*
 * Declares a script engine contract. execute, call and getInfo report their results through a
 * ValueCallback rather than a return value. load returns a ScriptValue directly, and raw bytes
 * move through send and readBytes.
 */
package com.tencent.smtt.export.external.script.engine;

import android.webkit.ValueCallback;

import java.net.URL;

public interface ScriptEngine {
    void addInterface(Object obj, String str);

    void attach(String str, ScriptEngine scriptEngine, String str2);

    void call(String str, ValueCallback<ScriptValue> valueCallback, URL url);

    void execute(String str, ValueCallback<String> valueCallback, URL url);

    void getInfo(ValueCallback<ScriptVersion> valueCallback);

    int getVersion();

    ScriptValue load(String str, URL url);

    byte[] readBytes(int i);

    void release();

    int send(int i, byte[] bArr);

    void setHandler(Object obj);

    void setTag(String str);

    void unload(String str);
}
