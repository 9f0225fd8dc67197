/*
 * Wraps a value of the script engine. It offers type checks such as isString or isPromise,
 * accessors for number, buffer and length, and call or construct with Java argument arrays. The
 * nested Converter maps between Java objects and ScriptValue under a type name.
 */
package com.tencent.smtt.export.external.script.engine;

import java.nio.ByteBuffer;

public interface ScriptValue {

    public interface Converter {
        ScriptValue fromJava(Object obj);

        String getTypeName();

        Object toJava(ScriptValue scriptValue);
    }

    <T> T as(Class<T> cls);

    ScriptValue call(Object[] objArr);

    ScriptValue construct(Object[] objArr);

    ByteBuffer getBuffer();

    int getLength();

    Number getNumber();

    Object getValue();

    boolean isArray();

    boolean isBoolean();

    boolean isDate();

    boolean isEmpty();

    boolean isFunction();

    boolean isInteger();

    boolean isNull();

    boolean isNumber();

    boolean isObject();

    boolean isPromise();

    boolean isRegExp();

    boolean isString();

    boolean isUndefined();

    void put(Object obj, boolean z);

    @Override
    String toString();
}
