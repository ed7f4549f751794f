package okhttp3.internal.ws;

import java.io.IOException;

/**
 * Stand-in for OkHttp 3.14's web-socket writer task (a private lambda; writeOneFrame() is
 * package-private): writes frames until none is left, failing the socket on an I/O error.
 */
public final class WebSocketWriterLoop {
    private WebSocketWriterLoop() {
    }

    public static void run(RealWebSocket socket) {
        try {
            while (socket.writeOneFrame()) {
                // One frame per pass.
            }
        } catch (IOException e) {
            socket.failWebSocket(e, null);
        }
    }
}
