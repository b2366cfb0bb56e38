/*
 * Exercises MainActivity after seeding the Photo_Lab_Editor preferences that the splash would
 * otherwise fill. The tests cover the permission request and ad placements at start; the buttons
 * that open the editor, the gallery, the store and the privacy policy; the fallback to the web
 * store; and back. launch builds a fresh activity for every test.
 */
package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The app id from which both store uris are built.
     */
    private static final String PACKAGE = "com.pelrelor.megiceffect.beautycamera.latesteffect";

    private MainActivity main;
    private ShadowActivity shadow;

    @Before
    public void launch() {
        // commit, not apply, so the values are on disk before onCreate reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("Photo_Lab_Editor", Context.MODE_PRIVATE).edit()
                .putString("privacy_policy_url", "https://config.example/privacy_policy.html")
                .putString("fb_banner_ad1", "banner-1")
                .putString("fb_native_ad2", "native-2")
                .commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(main);
    }

    /**
     * Each call consumes one started intent from the queue.
     */
    private String nextStarted() {
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensWithPermissionRequestAndAds() {
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // assertArrayEquals compares element by element, so the order of the permissions matters
        // too.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET}, request.requestedPermissions);
        assertEquals(1, request.requestCode);
        // The placement must come from the fb_native_ad2 preference.
        assertEquals("native-2", main.nativeAd.placementId);
        ViewGroup banner = main.findViewById(R.id.fb_banner_ad1);
        // The banner view must be the container's first child, placed with the id stored under
        // fb_banner_ad1.
        assertEquals("banner-1", ((com.facebook.ads.AdView) banner.getChildAt(0)).placementId);
    }

    @Test
    public void chooseAndMyCreationOpenTheirScreens() {
        main.chooseButton.performClick();
        assertEquals(EditorActivity.class.getName(), nextStarted());
        main.myCreationButton.performClick();
        assertEquals(CreationActivity.class.getName(), nextStarted());
    }

    @Test
    public void rateOpensTheStoreAndMoreAppThePrivacyPolicy() {
        main.rateButton.performClick();
        Intent market = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), market.getData());
        // Exact equality, so no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, market.getFlags());

        main.moreAppButton.performClick();
        assertEquals(Uri.parse("https://config.example/privacy_policy.html"), shadow.getNextStartedActivity().getData());
    }

    @Test
    public void rateOpensTheWebStoreWhenNoStoreAppTakesItAndMoreAppWithoutConfigKeepsTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only this exact VIEW intent for the web uri resolves, to a fake browser.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The store intent therefore fails, and MainActivity must retry
        // with the web address.
        shadowOf(app).checkActivities(true);

        main.rateButton.performClick();
        assertEquals(web, shadow.getNextStartedActivity().getData());

        // No config was fetched, so there is no address to open.
        app.getSharedPreferences("Photo_Lab_Editor", Context.MODE_PRIVATE).edit().clear().commit();
        main.moreAppButton.performClick();
        // Only that the screen stays open is checked; no started intent is inspected.
        assertFalse(main.isFinishing());
    }

    @Test
    public void backClosesTheHomeScreen() {
        main.onBackPressed();
        // Back finishes the home screen rather than going anywhere else.
        assertTrue(main.isFinishing());
    }
}
