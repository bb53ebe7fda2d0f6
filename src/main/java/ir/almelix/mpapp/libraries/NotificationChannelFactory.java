/*
 * Builds, without registering, a notification channel with a fixed id, the name "App" and default
 * importance.
 */
package ir.almelix.mpapp.libraries;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelFactory {

    public static NotificationChannel createChannel() {
        return new NotificationChannel("fcm-almelix", "App", NotificationManager.IMPORTANCE_DEFAULT);

    }
}
