/*
 * Binds CreationItem entries to cells inflated from the given layout. A tap turns into an
 * ACTION_VIEW intent for the uri at the same position in a parallel list. items and uris must stay
 * in step: cell i shows items[i] and opens uris[i], and a uris list shorter than items makes that
 * tap throw IndexOutOfBoundsException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import java.util.ArrayList;

/**
 * Grid adapter of the gallery. Each cell shows a picture and its name; a tap opens the content uri
 * at the same index.
 */
public class CreationAdapter extends ArrayAdapter<CreationItem> {
    public final int layout;
    /**
     * Parallel to the adapter's items, index for index.
     */
    public final ArrayList<Uri> uris;

    public CreationAdapter(Context context, int layout, ArrayList<CreationItem> items, ArrayList<Uri> uris) {
        super(context, layout, items);
        this.layout = layout;
        this.uris = uris;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused. The layout is inflated with attachToRoot false because the
        // grid adds the view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        CreationItem item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.creation_image)).setImageBitmap(item.bitmap);
        ((TextView) convertView.findViewById(R.id.creation_name)).setText(item.name);
        // The listener is replaced on every bind, so a recycled cell opens the uri of its current
        // position, not of the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uris.get(position), "image/*");
                // The grant lets the viewing app read this content uri without holding a storage
                // permission of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                getContext().startActivity(intent);
            }
        });
        return convertView;
    }
}
