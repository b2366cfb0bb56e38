/*
 * Runs the splash against a ConfigServer started before and stopped after each test, so the config
 * request is served over a real connection. launch polls until the preferences fill or a
 * SplashError log appears, then advances four seconds and expects MainActivity to start. The tests
 * cover a served config copied into the preferences, a stopped server, and an answer served again
 * from the disk cache.
 */
package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Iterator;

import unnamed.ConfigServer;
import unnamed.SplashResponseListener;

/** The launcher, run with the config server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SpashActivityTest {
    /**
     * A fresh server for every test.
     */
    private ConfigServer server;

    @Before
    public void startServer() throws Exception {
        server = ConfigServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static SharedPreferences prefs() {
        // The same file that SplashResponseListener writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Photo_Lab_Editor", Context.MODE_PRIVATE);
    }

    /**
     * Launches the splash, waits until its request is delivered, then lets the 4 s pass: the splash
     * has started MainActivity and finished.
     */
    private static Intent launch() throws InterruptedException {
        // Clearing the logs lets failed() see only this launch's errors.
        ShadowLog.clear();
        SpashActivity splash = Robolectric.buildActivity(SpashActivity.class).setup().get();
        // Up to 500 rounds of 20 ms, about ten seconds. Each idle runs callbacks that the request
        // has posted to the main thread.
        for (int i = 0; i < 500 && prefs().getAll().isEmpty() && !failed(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails only when neither stored values nor an error appeared before the polling ran out.
        assertTrue("the request was delivered", !prefs().getAll().isEmpty() || failed());
        // Advancing the clock four seconds runs the delayed move to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    private static boolean failed() {
        // SplashErrorListener logs under this tag.
        return !ShadowLog.getLogsForTag("SplashError").isEmpty();
    }

    @Test
    public void launchStoresTheServedConfigThenOpensMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        JSONObject config = new JSONObject(new String(server.config, StandardCharsets.UTF_8));
        // Seven members, each of which must come back from the preferences as the same string.
        assertEquals(7, config.length());
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            assertEquals(key, config.getString(key), prefs().getString(key, null));
        }
        // A MainActivity started with the splash's own intent must use the stored native ad id.
        assertEquals(config.getString("fb_native_ad2"), main.nativeAd.placementId);
    }

    @Test
    public void withoutAnAnswerNothingIsStoredAndMainStillFollows() throws Exception {
        // Stopping the server first makes the request fail, yet launch still expects MainActivity.
        server.stop();
        launch();
        assertTrue(failed());
        // get() without setup skips onCreate, so this listener call starts no request and only
        // checks that a non-JSON body stores nothing.
        new SplashResponseListener(Robolectric.buildActivity(SpashActivity.class).get()).onResponse("<html>not json</html>");
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void anAnswerWithMaxAgeIsServedAgainFromTheDiskCache() throws Exception {
        launch();
        // The first launch filled the disk cache; the server is stopped and the preferences are
        // cleared before the second launch.
        server.stop();
        prefs().edit().clear().commit();
        launch();
        // No error means the answer came from the cache.
        assertFalse(failed());
        assertEquals("https://config.example/privacy_policy.html", prefs().getString("privacy_policy_url", null));
    }
}
