package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens a request's connection with HttpURLConnection. */
public class UrlConnectionStack {
    public static final int TIMEOUT_MS = 10000;

    public HttpURLConnection open(TextRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        if (request.method == 1) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().close();
        }
        return connection;
    }
}
