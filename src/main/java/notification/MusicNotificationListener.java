package notification;

import android.app.Notification;
import android.app.PendingIntent;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import ir.almelix.mpapp.services.BackgroundMusicService;

/**
 * Keeps the music service in the foreground while its notification is ongoing, and stops it when
 * the notification is dismissed; a dismissal by the user also sends the service's dismiss intent
 * (MusicNotificationDismissedReceiver), which stops the post's players and hides its music bar.
 */
public final class MusicNotificationListener implements PlayerNotificationManager.NotificationListener {
    public final BackgroundMusicService service;

    public final PendingIntent dismissIntent;

    public MusicNotificationListener(BackgroundMusicService service, PendingIntent dismissIntent) {
        this.service = service;
        this.dismissIntent = dismissIntent;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        // Only an ongoing notification promotes the service, so a non-ongoing one does not call
        // startForeground.
        if (ongoing) {
            service.startForeground(notificationId, notification);
        }
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // The dismiss intent is sent before stopping, and only for a user dismissal. A cancel from
        // code skips it.
        if (dismissedByUser) {
            try {
                dismissIntent.send();
            } catch (PendingIntent.CanceledException e) {
                // The receiver is gone; the service still stops below.
            }
        }
        // true also removes the notification before the service stops.
        service.stopForeground(true);
        service.stopSelf();
    }
}
