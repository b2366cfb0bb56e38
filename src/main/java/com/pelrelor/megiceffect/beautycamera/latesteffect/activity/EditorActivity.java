/*
 * Opens the system picker from onCreate. A successful answer is read in full into imageBytes and
 * decoded into the ImageView. Save then writes those same bytes unchanged to a new file and hands
 * that file's path to SaveActivity. imageBytes is the state that both paths share: it stays null
 * until a pick has been read, and the Save guard checks exactly that.
 */
package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asks the system for a picture and shows it. Save copies it into the app-named folder on external
 * storage and opens SaveActivity on the new file.
 */
public class EditorActivity extends AppCompatActivity {
    /**
     * onActivityResult ignores any other request code.
     */
    public static final int PICK_IMAGE = 1;

    public ImageView imageView;
    public Button saveButton;
    public byte[] imageBytes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        imageView = findViewById(R.id.editorImageView);
        saveButton = findViewById(R.id.save);

        // The answer comes back through onActivityResult with PICK_IMAGE as its request code.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, PICK_IMAGE);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved before a picture is shown.
                if (imageBytes == null) {
                    return;
                }
                File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
                folder.mkdirs();
                // The bytes are never re-encoded, so a picked PNG is stored byte for byte under
                // this .jpg name.
                File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(imageBytes);
                } catch (IOException e) {
                    Log.e("EditorActivity", "Could not save " + file, e);
                    // When the write fails, SaveActivity is not opened and the picture stays on
                    // screen.
                    return;
                }
                Intent intent = new Intent(EditorActivity.this, SaveActivity.class);
                // Holds a plain file system path, not a URI string, despite the key's name.
                intent.putExtra("uri", file.getPath());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE) {
            return;
        }
        // Coming back with no picture closes the editor.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        // A read failure is logged and finishes the editor, the same as a cancel.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            imageBytes = in.readAllBytes();
        } catch (IOException e) {
            Log.e("EditorActivity", "Could not read " + data.getData(), e);
            finish();
            return;
        }
        // decodeByteArray gives null for data it cannot decode, and the view is then cleared.
        // imageBytes stays set in that case, so Save still writes it.
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
    }
}
