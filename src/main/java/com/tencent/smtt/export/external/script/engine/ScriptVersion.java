/*
 * An id and name pair; ScriptEngine.getInfo hands one of these to its callback.
 */
package com.tencent.smtt.export.external.script.engine;

public interface ScriptVersion {
    String getId();

    String getName();
}
