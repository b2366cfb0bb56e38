/*
 * Checks the gallery, which lists the app's folder under external storage. Two PNGs must give two
 * cells, and tapping each must open a content uri under the provider's creations path, named after
 * the cell's file, with a read grant. A missing folder must show the notice over an empty grid,
 * and a folder that cannot be listed must still open with no cells. The test also checks the
 * native ad container after posted callbacks run, and that the home item finishes the screen.
 */
package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {

    @Before
    public void forgetProviderRoots() throws Exception {
        ProviderRoots.forget();
    }

    @Test
    public void gridShowsEachSavedPictureAndATapOpensIt() throws Exception {
        // The same folder name that EditorActivity writes into.
        File folder = new File(Environment.getExternalStorageDirectory(), "Photo Lab Editor");
        folder.mkdirs();
        // The test assumes no order of the two cells, because each cell's name is read back from
        // the cell itself.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(folder, "a.png"));
        ImageIO.write(new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB), "png", new File(folder, "b.png"));

        CreationActivity gallery = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // The notice is hidden when there are pictures.
        assertEquals(View.GONE, gallery.notifyText.getVisibility());
        ListAdapter adapter = gallery.gridView.getAdapter();
        assertEquals(2, adapter.getCount());
        for (int i = 0; i < 2; i++) {
            // A null convertView forces a fresh inflation for each cell.
            View cell = adapter.getView(i, null, gallery.gridView);
            String name = ((TextView) cell.findViewById(R.id.creation_name)).getText().toString();
            cell.performClick();
            Intent view = shadowOf(gallery).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("image/*", view.getType());
            // The expected uri is built from the name shown in the cell; for example, a.png must
            // open creations/a.png under the provider authority.
            assertEquals(Uri.parse("content://com.pelrelor.megiceffect.beautycamera.latesteffect.provider/creations/" + name),
                    view.getData());
            assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }

        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one view must have been added to the native ad container.
        assertEquals(1, ((ViewGroup) gallery.findViewById(R.id.fb_native_ad1)).getChildCount());
        // The home item is the action bar's up arrow.
        shadowOf(gallery).clickMenuItem(android.R.id.home);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void missingFolderShowsTheNoticeAndAnEmptyGrid() {
        CreationActivity gallery = Robolectric.buildActivity(CreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.notifyText.getVisibility());
        assertEquals(0, gallery.gridView.getAdapter().getCount());
    }

    @Test
    public void folderThatCannotBeListedOpensAnEmptyGrid() throws Exception {
        // A plain file where the folder should be exists, but lists as null, like a folder without rights.
        new File(Environment.getExternalStorageDirectory(), "Photo Lab Editor").createNewFile();
        CreationActivity gallery = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // Only the absence of cells and of a crash is checked here, not the notice.
        assertEquals(0, gallery.gridView.getAdapter().getCount());
    }
}
