package manage.cylmun.com.testsupport;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.BaseRequest;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.stub.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for a test: {@link #start()} runs it in-process on a free loopback port
 * over the sample data set (stubs/backend-data), with the documents a test puts on top, and points
 * EasyHttp at it through the system property {@value EasyHttp#BASE_URL_PROPERTY}.
 */
public final class Backend {

    private static final long TIMEOUT_MS = 30_000;
    /** The dispatcher of the network client stand-in's OkHttp calls. */
    private static final Dispatcher NETWORK = dispatcher();

    private final BackendServer server = new BackendServer(new File("stubs/backend-data"));
    private String previousBaseUrl;

    private Backend() {
    }

    private static Dispatcher dispatcher() {
        try {
            Field client = BaseRequest.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.previousBaseUrl = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, backend.server.start(0));
        return backend;
    }

    public void stop() {
        Screens.closeAll();
        // No Glide thread may go on decoding a test's pictures into the next test or the JVM's exit.
        Glide.tearDown();
        if (previousBaseUrl == null) {
            System.clearProperty(EasyHttp.BASE_URL_PROPERTY);
        } else {
            System.setProperty(EasyHttp.BASE_URL_PROPERTY, previousBaseUrl);
        }
        server.stop();
    }

    /** The document answered for path from now on. */
    public void put(String path, String json) {
        server.put(path, json);
    }

    /** The requests received so far for path ("/adminapi/..."), oldest first. */
    public List<BackendServer.Recorded> requests(String path) {
        List<BackendServer.Recorded> found = new ArrayList<>();
        for (BackendServer.Recorded request : server.requests()) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /**
     * Runs the main looper until a request for path has arrived and every request under way has
     * been answered and handled on the main looper; returns the latest request for path.
     */
    public BackendServer.Recorded awaitRequest(String path) {
        idleUntil(() -> !requests(path).isEmpty() && NETWORK.runningCallsCount() + NETWORK.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<BackendServer.Recorded> found = requests(path);
        return found.get(found.size() - 1);
    }

    /**
     * Runs the main looper (where the request callbacks arrive) until condition holds, moving its
     * clock on with real time so that delayed tasks run too; fails after thirty seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + TIMEOUT_MS + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
