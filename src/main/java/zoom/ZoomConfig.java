package zoom;

import android.app.Activity;

/**
 * Where a pinch-zoomed image lives: the activity that shows it.
 */
public final class ZoomConfig {
    /**
     * Null until assigned; nothing here sets it.
     */
    public Activity activity;
}
