package unnamed;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Base of the app's activities: an Activity with a small helper over the window's action bar and a
 * dispatcher that runs the default back.
 */
public class CompatActivity extends Activity {

    public final BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher();

    public ActionBarHelper supportActionBar() {
        return new ActionBarHelper(getActionBar());
    }

    public class BackPressedDispatcher {
        // The platform's own back, even when the activity overrides onBackPressed().
        public void dispatch() {
            CompatActivity.super.onBackPressed();
        }
    }

    public static class ActionBarHelper {
        public final ActionBar actionBar;

        public ActionBarHelper(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setHomeAsUpEnabled(boolean enabled) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void setShowHomeEnabled(boolean enabled) {
            actionBar.setDisplayShowHomeEnabled(enabled);
        }

        public void setTitleText(CharSequence title) {
            actionBar.setTitle(title);
        }
    }
}
