/*
 * Drives the pick, save and share path under Robolectric. The editor's pick request is answered
 * with a small PNG from the cache folder. Save must copy the same bytes under external storage.
 * SaveActivity, started with Save's intent, must decode the copy and offer shares through content
 * uris of the app's provider. The other tests check that a cancelled pick closes the editor and
 * that a banner with no ad unit id is hidden.
 */
package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Choose a picture in the editor, Save it, then share it from SaveActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAndSaveTest {

    /**
     * Each test has its own storage folder, so provider roots from an earlier test must not be
     * reused.
     */
    @Before
    public void forgetProviderRoots() throws Exception {
        ProviderRoots.forget();
    }

    /**
     * getNextStartedActivity removes the oldest unread intent from the queue, so this must run
     * before any other started intent is read.
     */
    private static Intent pickRequest(EditorActivity editor) {
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    @Test
    public void savedPictureIsSharedToEachApp() throws Exception {
        // The ad unit id that SaveActivity's banner needs. commit writes synchronously, so the
        // value is there when the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Photo_Lab_Editor", Context.MODE_PRIVATE).edit()
                .putString("admob_banner_ad2", "admob-2").commit();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 3 by 2 image; the width of 3 is checked later against SaveActivity's decoded bitmap.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);

        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        Intent pick = pickRequest(editor);
        editor.saveButton.performClick();
        // Nothing started proves that the imageBytes guard held before any pick.
        assertNull("nothing is saved before a picture is shown", shadowOf(editor).getNextStartedActivity());

        // receiveResult answers with the pick request's own request code. The file uri is opened
        // through the content resolver.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        editor.saveButton.performClick();
        Intent save = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        File saved = new File(save.getStringExtra("uri"));
        // Checking the parent checks both the location and the app_name folder name.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Photo Lab Editor"), saved.getParentFile());
        // Equal bytes show that Save copies the picture rather than re-encoding it.
        assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(saved.toPath()));

        SaveActivity share = Robolectric.buildActivity(SaveActivity.class, save).setup().get();
        assertEquals(3, share.bitmap.getWidth());
        Button[] buttons = {share.facebookButton, share.instaButton, share.whatsappButton, share.shareButton};
        // Paired by index with buttons. The general share button targets no package, so its
        // expected value is null.
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.whatsapp", null};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Each click must start a chooser that wraps an ACTION_SEND intent.
            Intent chooser = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The shared stream must be a provider content uri, never the raw file path.
            assertEquals("content", stream.getScheme());
            assertEquals("com.pelrelor.megiceffect.beautycamera.latesteffect.provider", stream.getAuthority());
        }

        // Ad callbacks are posted to the main looper; idling runs them before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, share.findViewById(R.id.admob_banner2).getVisibility());
        share.onBackPressed();
        // Back from the share screen must start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void comingBackWithNoPictureClosesTheEditor() {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // RESULT_CANCELED with null data takes the branch that finishes the editor.
        shadowOf(editor).receiveResult(pickRequest(editor), Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void bannerWithNoAdUnitIdIsHidden() {
        // The path does not exist, and no banner ad unit id was stored in this test.
        Intent intent = new Intent().putExtra("uri", "/missing.png");
        SaveActivity share = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, share.findViewById(R.id.admob_banner2).getVisibility());
    }
}
