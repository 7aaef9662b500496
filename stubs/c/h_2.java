package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * activity-compose ManagedActivityResultLauncher (its constructor is internal): wraps the launcher
 * rememberLauncherForActivityResult returns.
 */
public final class h_2 extends ActivityResultLauncher {
    public final ActivityResultLauncher real;

    public h_2(ActivityResultLauncher real) {
        this.real = real;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    /**
     * This passes the call on, unlike activity-compose, whose unregister throws
     * UnsupportedOperationException.
     */
    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return real.getContract();
    }
}
