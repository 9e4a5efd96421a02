/*
 * Gives each job test a fresh test server through JUnit's before and after hooks.
 */
package manage.cylmun.com.testsupport;

import org.junit.After;
import org.junit.Before;

/**
 * Base of the job tests: starts the server stand-in before each test (before the test class's own
 * set-up) and, after it, stops it (destroying the screens it brought up) and clears the AMap
 * stand-in's location properties a test set.
 */
public abstract class JobsTestBase {
    protected Backend backend;

    @Before
    public final void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public final void stopBackend() {
        backend.stop();
        // stringPropertyNames is a snapshot, so clearing keys inside the loop is allowed.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("amap.location.")) {
                System.clearProperty(key);
            }
        }
    }
}
