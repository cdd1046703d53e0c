/*
 * Abstract message socket. A Builder sets the protocol, timeout and headers and produces a Socket,
 * which connects, sends binary buffers, and closes or cancels. A Listener receives open, text,
 * binary, closing, closed and failure events, and each event carries the socket and a Response2.
 */
package app.browser.model;

import com.tencent.smtt.export.external.interfaces.X5netException;

import java.nio.ByteBuffer;

public abstract class Socket
{
    public abstract void send(ByteBuffer data);
    public abstract void connect();
    public abstract void close();
    public abstract void cancel();
    public abstract boolean isOpen();
    public abstract static class Builder
    {
        /**
         * Close reason codes local to this API, numbered 0 through 4.
         */
        public static final int CLOSE_NORMAL = 0;
        public static final int CLOSE_GOING_AWAY = 1;
        public static final int CLOSE_PROTOCOL_ERROR = 2;
        public static final int CLOSE_UNSUPPORTED = 3;
        public static final int CLOSE_ABNORMAL = 4;
        public abstract Builder reset();
        public abstract Builder setProtocol(String protocol);
        public abstract Builder setTimeout(int ms);
        public abstract Builder addHeader(String key, String value);
        public abstract Socket build();
    }

    public abstract static class Listener
    {
        public abstract void onMessage(Socket socket, Response2 response, String data);
        /**
         * The only listener callback with a default body; it does nothing, so a subclass overrides
         * it only when it needs open events.
         */
        public void onOpen(Socket socket, Response2 response) {}
        public abstract void onBinary(Socket socket, Response2 response, ByteBuffer data);
        public abstract void onClosing(Socket socket, Response2 response);
        public abstract void onClosed(Socket socket, Response2 response);
        public abstract void onFailure(Socket socket, Response2 response, X5netException error);
    }
}
