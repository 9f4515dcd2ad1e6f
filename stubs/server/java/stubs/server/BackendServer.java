package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Backend replacement: stands in for the app's one backend (its GraphQL endpoint, the OAuth token
 * endpoint, the REST calls of the Retrofit services, media upload and the environment list), which
 * cannot be had here. It listens on a loopback port chosen by the system (and over TLS, with a
 * certificate it makes for 127.0.0.1, on another) and answers from the state
 * that Backend keeps in memory, seeded from stubs/server/seed.json. The tests and the start command
 * start it in-process and store its address as the app's host (HostPreferences).
 */
public final class BackendServer {

    private final HttpServer http;
    private final HttpsServer https;
    private final KeyStore keys;
    private final Backend backend;

    private BackendServer(Backend backend) throws IOException {
        this.backend = backend;
        Executor executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-replacement");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        keys = selfSignedKeys();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls(keys)));
        https.setExecutor(executor);
        https.createContext("/", this::handle);
    }

    /**
     * The TLS side's key pair and its self-signed certificate for 127.0.0.1, made by the JDK's
     * keytool at each start.
     */
    private static KeyStore selfSignedKeys() throws IOException {
        Path file = Files.createTempDirectory("backend-replacement").resolve("keys.p12");
        try {
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "replacement", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", file.toString(), "-storepass", "replacement").inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                keys.load(in, "replacement".toCharArray());
            }
            return keys;
        } catch (InterruptedException | GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static SSLContext tls(KeyStore keys) throws IOException {
        try {
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, "replacement".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static BackendServer shared;

    /**
     * The one server of this process, started on first use. The app's clients keep the base URL
     * they were built with, so every test and the start share it.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start();
        }
        return shared;
    }

    /** Starts a server on a free loopback port with the state read from the seed file. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(Backend.fromSeed());
        server.http.start();
        server.https.start();
        server.backend.baseUrl = server.url();
        server.backend.tlsBaseUrl = server.tlsUrl();
        return server;
    }

    /** The base URL the app is pointed at, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** The same answers over TLS, e.g. https://127.0.0.1:40124: what the environment list offers. */
    public String tlsUrl() {
        return "https://" + https.getAddress().getAddress().getHostAddress() + ":" + https.getAddress().getPort();
    }

    /** The TLS side's certificate, which a device that uses this server trusts. */
    public X509Certificate certificate() throws GeneralSecurityException {
        return (X509Certificate) keys.getCertificate("replacement");
    }

    public Backend backend() {
        return backend;
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start();
        System.out.println("Backend replacement listening on " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Backend.Reply reply;
        try {
            Request request = read(exchange);
            reply = backend.answer(request);
        } catch (RuntimeException e) {
            reply = Backend.Reply.json(500, Json.object("error", String.valueOf(e)));
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One HTTP request as the backend sees it. */
    static final class Request {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        /** Every value of each query key, for a key that repeats (allergy[]=1&allergy[]=2). */
        final Map<String, List<String>> queryValues = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String authorization;
        String contentType;
        byte[] body;

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod();
        r.path = exchange.getRequestURI().getRawPath();
        parseForm(exchange.getRequestURI().getRawQuery(), r.query, r.queryValues);
        r.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        r.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            r.body = buffer.toByteArray();
        }
        if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r.bodyText(), r.form, new LinkedHashMap<>());
        } else if (r.contentType != null && r.contentType.startsWith("multipart/form-data")) {
            parseMultipart(r);
        }
        return r;
    }

    private static void parseForm(String text, Map<String, String> into, Map<String, List<String>> values) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            values.computeIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to form, parts with a filename to files. */
    private static void parseMultipart(Request r) {
        String boundary = "--" + r.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delimiter = ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String raw = new String(r.body, StandardCharsets.ISO_8859_1);
        List<String> parts = new ArrayList<>();
        int start = raw.indexOf(boundary);
        while (start >= 0) {
            int from = start + boundary.length();
            if (raw.startsWith("--", from)) {
                break;
            }
            int next = raw.indexOf(new String(delimiter, StandardCharsets.ISO_8859_1), from);
            if (next < 0) {
                break;
            }
            parts.add(raw.substring(from + 2, next));
            start = next + 2;
        }
        for (String part : parts) {
            int split = part.indexOf("\r\n\r\n");
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            // the part's own name, not the filename="…" that follows it
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                r.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                r.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
