package android;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;
import java.util.Map;

/** Asks for runtime permissions through the activity's result registry; the callback hears whether all were granted. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(ComponentActivity activity, List<String> permissions, HttpCallback callback) {
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    callback.onPermissionsResult(!((Map<String, Boolean>) result).containsValue(false));
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
