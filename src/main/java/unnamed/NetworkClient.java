package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Performs a request through the stack and reads its body and Cache-Control max-age. */
public class NetworkClient {
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");

    public final UrlConnectionStack stack;

    public NetworkClient(UrlConnectionStack stack) {
        this.stack = stack;
    }

    public Response perform(TextRequest request) throws IOException {
        HttpURLConnection connection = stack.open(request);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + request.url);
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return new Response(body, maxAgeSeconds(connection.getHeaderField("Cache-Control")));
        } finally {
            connection.disconnect();
        }
    }

    // 0 when the answer may not be kept: no header, no max-age, no-cache or no-store.
    static long maxAgeSeconds(String cacheControl) {
        if (cacheControl == null || cacheControl.contains("no-cache") || cacheControl.contains("no-store")) {
            return 0;
        }
        Matcher matcher = MAX_AGE.matcher(cacheControl);
        return matcher.find() ? Long.parseLong(matcher.group(1)) : 0;
    }

    public static class Response {
        public final String body;
        public final long maxAgeSeconds;

        public Response(String body, long maxAgeSeconds) {
            this.body = body;
            this.maxAgeSeconds = maxAgeSeconds;
        }
    }
}
