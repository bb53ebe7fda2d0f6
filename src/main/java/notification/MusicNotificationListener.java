package notification;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import ir.almelix.mpapp.services.BackgroundMusicService;

/**
 * Keeps the music service in the foreground while its notification is ongoing, and stops it when
 * the notification is dismissed.
 */
public final class MusicNotificationListener implements PlayerNotificationManager.NotificationListener {
    public final BackgroundMusicService service;

    public MusicNotificationListener(BackgroundMusicService service) {
        this.service = service;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        if (ongoing) {
            service.startForeground(notificationId, notification);
        }
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        service.stopForeground(true);
        service.stopSelf();
    }
}
