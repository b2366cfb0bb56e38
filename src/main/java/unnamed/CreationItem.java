/*
 * Immutable pair that CreationAdapter shows in one grid cell, with the picture above its name.
 */
package unnamed;

import android.graphics.Bitmap;

/** One saved picture in the gallery: its bitmap (null when it can't be decoded) and file name. */
public class CreationItem {
    public final Bitmap bitmap;
    public final String name;

    public CreationItem(Bitmap bitmap, String name) {
        this.bitmap = bitmap;
        this.name = name;
    }
}
