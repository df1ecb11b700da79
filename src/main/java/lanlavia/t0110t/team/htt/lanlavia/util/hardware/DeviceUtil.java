/*
 * Caches the screen's pixel width and height from the default display of the first Activity passed
 * to getInstant. Every later call returns that same instance and ignores its argument, so the
 * values are never read again, even after a rotation.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.hardware;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DeviceUtil {

    private static DeviceUtil instant;
    private DisplayMetrics mDisplaymetrics;

    private DeviceUtil(Activity activity) {
        mDisplaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplaymetrics);
    }

    public static DeviceUtil getInstant(Activity activity) {
        if (instant == null) {
            instant = new DeviceUtil(activity);
        }
        return instant;
    }

    private DeviceUtil() {
    }

    public int getHeight() {
        return mDisplaymetrics.heightPixels;
    }

    public int getWidth() {
        return mDisplaymetrics.widthPixels;
    }
}
