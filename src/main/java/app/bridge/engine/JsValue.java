/*
 * Wrapper for one script value, with typed accessors, type checks, and call or apply for function
 * values.
 */
package app.bridge.engine;

import java.nio.ByteBuffer;

public interface JsValue
{
    JsValue call(Object[] args);
    JsValue apply(Object[] args);
    <T> T cast(Class<T> type);

    void setFlag(Object key, boolean value);
    ByteBuffer getBuffer();
    Number getNumber();
    Object getObject();

    int getLength();

    boolean isBoolean();
    boolean isNumber();
    boolean isNull();
    boolean isUndefined();
    boolean isEmpty();
    boolean isString();
    boolean isArray();
    boolean isObject();
    boolean isArrayBuffer();
    boolean isDate();
    boolean isFunction();
    boolean isRegExp();
    boolean isError();

    @Override
    String toString();

    /**
     * Two-way mapping between Java objects and script values: wrap turns an object into a JsValue,
     * unwrap reverses it, and getName identifies the converter.
     */
    interface Converter {
        String getName();
        JsValue wrap(Object value);
        Object unwrap(JsValue value);
    }
}
