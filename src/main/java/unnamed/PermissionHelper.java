package unnamed;

import android.app.Activity;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    // The result arrives in the activity's onRequestPermissionsResult under requestCode.
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
