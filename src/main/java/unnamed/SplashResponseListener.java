/*
 * Success callback that parses the response body as a JSON object. It copies the object's
 * top-level string members into the Photo_Lab_Editor preferences, where the tests show
 * MainActivity and SaveActivity reading ad ids and the privacy policy address.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.pelrelor.megiceffect.beautycamera.latesteffect.activity.SpashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Stores each string member of the config answer under its own name for the screens to read. */
public class SplashResponseListener implements Response.Listener<String> {
    public final SpashActivity activity;

    public SplashResponseListener(SpashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject config;
        try {
            // A body that is not a JSON object, such as an HTML page, is logged and stores
            // nothing; values stored earlier stay as they were.
            config = new JSONObject(response);
        } catch (JSONException e) {
            Log.e("SplashResponse", "Config is not a JSON object: " + response, e);
            return;
        }
        // The file name must match the one the screens read.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Photo_Lab_Editor", Context.MODE_PRIVATE).edit();
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // opt does not throw, and it returns numbers, booleans and nested objects as they are.
            Object value = config.opt(key);
            // Only strings are stored. For {"a":"x","b":5} only a is written, and an older string
            // under b stays. Keys missing from the answer are never removed.
            if (value instanceof String) {
                editor.putString(key, (String) value);
            }
        }
        // apply updates the in-memory values at once and writes to disk later, so readers in this
        // process see the new values immediately.
        editor.apply();
    }
}
