/*
 * Starts an in-process HTTP server for a test, makes EasyHttp use it, and lets tests wait on the
 * main looper for the app's requests. start routes Glide's work onto the main looper and swaps the
 * base-URL property, remembering the old value; stop undoes both and destroys the screens Screens
 * brought up. awaitRequest and idleUntil run the looper in small steps while watching the recorded
 * requests and the app's OkHttp dispatcher, with a thirty-second limit.
 */
package manage.cylmun.com.testsupport;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.BaseRequest;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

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

    /**
     * The data folder is a path relative to the working directory, so tests must run from the
     * module root for it to be found.
     */
    private final BackendServer server = new BackendServer(new File("stubs/backend-data"));
    /**
     * Null when the property was unset before start; stop then clears it rather than setting it.
     */
    private String previousBaseUrl;

    private Backend() {
    }

    /**
     * Reads the static CLIENT field of BaseRequest by reflection, so the calls counted are the
     * app's own; a missing field stops the first use of Backend with an AssertionError.
     */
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
        // Glide is set up before the server starts, so images loaded by the first screen already
        // go through the main looper.
        mainLooperGlide();
        Backend backend = new Backend();
        backend.previousBaseUrl = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        // Port 0 lets the server take any free port; the base URL it returns is what EasyHttp is
        // pointed at.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, backend.server.start(0));
        return backend;
    }

    /**
     * Glide does its loading and decoding on the main looper, which the tests idle, in place of its
     * own threads: no Glide thread can then reach the graphics runtime's one-time setup while the
     * main thread or another Glide thread is in it.
     */
    private static void mainLooperGlide() {
        GlideExecutor executor;
        try {
            // The wrapping constructor is not public, so it is opened by reflection; a missing one
            // fails with an AssertionError.
            Constructor<GlideExecutor> wrap = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
            wrap.setAccessible(true);
            executor = wrap.newInstance(new AbstractExecutorService() {
                private final Handler main = new Handler(Looper.getMainLooper());
                private volatile boolean shutdown;

                @Override
                public void execute(Runnable command) {
                    // Every task is posted to the main looper, so nothing runs until a test idles
                    // it.
                    main.post(command);
                }

                @Override
                public void shutdown() {
                    shutdown = true;
                }

                @Override
                public List<Runnable> shutdownNow() {
                    shutdown = true;
                    // Tasks live in the looper's queue, not here, so there is never a list to hand
                    // back.
                    return new ArrayList<>();
                }

                @Override
                public boolean isShutdown() {
                    return shutdown;
                }

                @Override
                public boolean isTerminated() {
                    return shutdown;
                }

                @Override
                public boolean awaitTermination(long timeout, TimeUnit unit) {
                    return true;
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setSourceExecutor(executor)
                .setDiskCacheExecutor(executor).setAnimationExecutor(executor));
    }

    public void stop() {
        // Screens are destroyed first, while Glide and the server are still up.
        Screens.closeAll();
        // Glide starts anew with the next test (Backend.start), holding nothing of this one.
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
        // Both halves must hold: a request for path has arrived and the dispatcher has no running
        // or queued call; if path never comes, idleUntil fails after thirty seconds.
        idleUntil(() -> !requests(path).isEmpty() && NETWORK.runningCallsCount() + NETWORK.queuedCallsCount() == 0);
        // One more idle runs the callbacks posted as the last call finished.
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
            // Each round moves the looper clock 10 ms and runs what is due, so the condition is
            // checked only after at least one idle, even if it already held.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + TIMEOUT_MS + " ms");
            }
            try {
                // Sleeps 10 ms of real time so the server and OkHttp threads can make progress
                // between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
