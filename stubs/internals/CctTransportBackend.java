/*
 * Holds a read timeout, an encoder and plain request and response values; it sends nothing.
 */
package internals;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * Stand-in for datatransport's CctTransportBackend, which cct 3.0.0 keeps package-private: the
 * members the app's library-shaped callbacks use (read timeout, request encoder, request and
 * response values).
 */
public final class CctTransportBackend {
    public final int readTimeout;
    public final DataEncoder dataEncoder;

    public CctTransportBackend(int readTimeout, DataEncoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }

    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
