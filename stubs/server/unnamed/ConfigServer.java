/*
 * Stand-in for the app's config server, which can't be had here: an HTTPS server on the JDK's
 * com.sun.net.httpserver, on this machine. It answers a POST to the config path with config.json
 * beside it, and 404 to anything else. The tests point config.example at it (hosts file and trust
 * store made by the build).
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ConfigServer {
    public static final String PATH = "/Free_Application_Dicitonary/Photo_Lab_Editor/db_api.php";
    // How long the app may keep an answer.
    public static final int MAX_AGE_SECONDS = 600;

    public final HttpsServer server;
    public final byte[] config;

    /** Starts on port 443 with the key store the build made (system property configServer.keyStore). */
    public static ConfigServer start() throws Exception {
        return new ConfigServer(443, System.getProperty("configServer.keyStore"), "changeit".toCharArray());
    }

    public ConfigServer(int port, String keyStore, char[] password) throws Exception {
        try (InputStream in = ConfigServer.class.getResourceAsStream("config.json")) {
            config = in.readAllBytes();
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = "Not found".getBytes(StandardCharsets.UTF_8);
                int code = 404;
                if ("POST".equals(exchange.getRequestMethod()) && PATH.equals(exchange.getRequestURI().getPath())) {
                    body = config;
                    code = 200;
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                    exchange.getResponseHeaders().set("Cache-Control", "max-age=" + MAX_AGE_SECONDS);
                }
                exchange.sendResponseHeaders(code, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
