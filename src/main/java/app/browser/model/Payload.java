/*
 * Abstract message body that exposes its content as text and gives a length.
 */
package app.browser.model;

public abstract class Payload
{
    public abstract CharSequence getText();
    public abstract int getLength();
}
