// Plain stand-in for the app's backend server.
package backend.stub;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * An HTTP server on loopback that answers each path with the JSON document stored for it: one
 * put by {@link #put}, else the file {@code <dataDir>/<path>.json}; any other path gets HTTP 404.
 * It records every request (method, path, text params, file field names and file names).
 * It computes nothing. It stands on OkHttp's MockWebServer, which takes any request target.
 *
 * Start it alone with {@code java -cp <class path> backend.stub.BackendServer [port] [dataDir]}
 * (defaults 8080 and stubs/backend-data), then run the app with
 * {@code -Dcylmun.baseUrl=http://127.0.0.1:<port>/}.
 */
public class BackendServer {

    /** One request as the app sent it. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Multipart file parts: field name to file name. */
        public final Map<String, String> files = new LinkedHashMap<>();

        Recorded(String method, String path) {
            this.method = method;
            this.path = path;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + (files.isEmpty() ? "" : " files " + files);
        }
    }

    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final File dataDir;
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    private MockWebServer server;

    /** dataDir may be null: then only the documents put are answered. */
    public BackendServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stores the document answered for path (with or without the leading "/"). */
    public void put(String path, String json) {
        documents.put(key(path), json);
    }

    public List<Recorded> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    private static String key(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private MockResponse handle(RecordedRequest request) {
        // A path with doubled slashes (the app's update address opens with "//") is read with
        // the slashes merged, as web servers do.
        String target = request.getPath();
        int query = target.indexOf('?');
        String path = key((query < 0 ? target : target.substring(0, query)).replaceAll("/{2,}", "/"));
        Recorded recorded = new Recorded(request.getMethod(), "/" + path);
        try {
            readForm(query < 0 ? null : target.substring(query + 1), recorded.params);
            byte[] body = request.getBody().readByteArray();
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                readMultipart(body, type.substring(type.indexOf("boundary=") + 9), recorded);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                readForm(new String(body, StandardCharsets.UTF_8), recorded.params);
            }
            requests.add(recorded);

            String json = documents.get(path);
            if (json == null && dataDir != null) {
                File file = new File(dataDir, path + ".json");
                if (file.isFile()) {
                    json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                }
            }
            return new MockResponse().setResponseCode(json != null ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND)
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(json != null ? json : "{\"code\":404,\"msg\":\"no document for /" + path + "\"}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void readForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart body into its text fields and file parts (ISO-8859-1 keeps the bytes). */
    private static void readMultipart(byte[] body, String boundary, Recorded into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher filename = FILENAME.matcher(headers);
            if (filename.find()) {
                into.files.put(name.group(1), utf8(filename.group(1)));
            } else {
                String value = part.substring(headersEnd + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                into.params.put(utf8(name.group(1)), utf8(value));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/backend-data");
        System.out.println("backend stand-in at " + new BackendServer(dataDir).start(port)
                + " answering from " + dataDir.getAbsolutePath());
    }
}
