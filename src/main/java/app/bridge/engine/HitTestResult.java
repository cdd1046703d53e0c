/*
 * Hit-test outcome exposed as two strings: a type and an extra value.
 */
package app.bridge.engine;

public interface HitTestResult
{
    String getType();
    String getExtra();
}
