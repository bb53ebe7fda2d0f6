package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's side of push messages: delivers a message to the app's FirebaseMessagingService the
 * way Firebase does (a RemoteMessage built from the extras FCM sends, given to onMessageReceived
 * on a worker thread of the service), and taps a posted notification (sends its content intent,
 * as the system tray does).
 */
public final class Push {
    private static final String SERVICE = "ir.almelix.mpapp.libraries.AlmeLixFcmService";
    private static Notification newest;

    private Push() {
    }

    /**
     * Delivers a message: with a title, text and, when image is not null, an image URL as its
     * notification part; a null title makes a data-only message. intent_type/intent_data are its
     * data. Answers the notification the app posted for it, or null.
     */
    public static Notification deliver(String title, String text, String image, String intentType, String intentData) throws Exception {
        List<Notification> before = posted();
        Bundle extras = new Bundle();
        extras.putString("google.message_id", "0:" + UUID.randomUUID());
        extras.putString("from", "/topics/all");
        extras.putString("google.sent_time", String.valueOf(System.currentTimeMillis()));
        if (title != null) {
            extras.putString("gcm.n.e", "1");
            extras.putString("gcm.notification.title", title);
            extras.putString("gcm.notification.body", text);
            if (image != null) {
                extras.putString("gcm.notification.image", image);
            }
        }
        extras.putString("intent_type", intentType);
        extras.putString("intent_data", intentData);
        RemoteMessage message = new RemoteMessage(extras);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric
                .buildService(Class.forName(SERVICE).asSubclass(FirebaseMessagingService.class)).create().get();
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                // Every message reaches onMessageReceived here, even one with a notification part,
                // which Firebase shows by itself without this call while the app is in the
                // background.
                service.onMessageReceived(message);
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "Firebase-Messaging-Intent-Handle");
        worker.start();
        worker.join();
        service.onDestroy();
        if (failure[0] != null) {
            throw new IllegalStateException("onMessageReceived failed", failure[0]);
        }
        for (Notification n : posted()) {
            if (!before.contains(n)) {
                newest = n;
                return n;
            }
        }
        return null;
    }

    /** The notifications posted so far, oldest first. */
    public static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** One line about a posted notification: its channel, title, text and whether it has a big picture. */
    public static String describe(Notification n) {
        return "channel " + n.getChannelId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                + (n.extras.get(Notification.EXTRA_PICTURE) != null ? " (big picture)" : "");
    }

    /** Taps the notification posted last: its content intent is sent. */
    public static void tapNewest() throws PendingIntent.CanceledException {
        if (newest == null || !posted().contains(newest)) {
            throw new IllegalArgumentException("no notification to tap");
        }
        newest.contentIntent.send();
    }
}
