/*
 * Shows a system notification for each incoming Firebase Cloud Messaging message that carries a
 * notification payload, and opens SplashScreen when the notification is tapped. onMessageReceived
 * copies the title, body and optional image URL into a NotificationCompat builder on channel
 * "fcm-almelix", and forwards the "intent_type" and "intent_data" data entries as extras on the
 * launch intent. It downloads the image for a big-picture style when one is present, creates the
 * channel on API 26 and above, then posts the notification. onNewToken only hands the token to the
 * base class.
 */
package ir.almelix.mpapp.libraries;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.SplashScreen;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.UUID;

public class AlmeLixFcmService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Data-only messages have no notification part, so they fall through here and no
        // notification is shown.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String text = remoteMessage.getNotification().getBody();
            Uri image = remoteMessage.getNotification().getImageUrl();
            Map<String, String> extradata = remoteMessage.getData();
            String sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
            String type = "";
            String data = "";

            Intent notificationIntent = new Intent(this, SplashScreen.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // When the data map lacks either key, get returns null and that null is stored as the
            // extra, so the launched screen has to cope with missing values.
            if (extradata != null && extradata.size() > 0) {
                type = extradata.get("intent_type");
                data = extradata.get("intent_data");
                notificationIntent.putExtra("intent_type", type);
                notificationIntent.putExtra("intent_data", data);
            }
            // A fresh random request code per message keeps each PendingIntent distinct. Extras
            // are not part of Intent matching, so with a shared code FLAG_UPDATE_CURRENT would
            // overwrite the extras held by earlier notifications.
            int requestID = UUID.randomUUID().hashCode();
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, requestID, notificationIntent, flags);
            Uri uri = Uri.parse(sound);


            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            NotificationCompat.Builder nbuilder = new NotificationCompat.Builder(this, "fcm-almelix");
            nbuilder.setSmallIcon(R.mipmap.app_icon);

            nbuilder.setContentTitle(title);
            nbuilder.setContentText(text);
            nbuilder.setAutoCancel(true);
            // default stream; attributes: content type sonification, usage notification
            nbuilder.setSound(uri);
            nbuilder.setContentIntent(pendingIntent);
            // The image is fetched synchronously before the notification is posted. On an
            // IOException the notification still goes out, just without the big picture.
            if (image != null) {
                try {
                    URL url = new URL(image.toString());
                    URLConnection connection = url.openConnection();
                    InputStream inputStream = connection.getInputStream();
                    Bitmap bimage = BitmapFactory.decodeStream(inputStream);
                    NotificationCompat.BigPictureStyle imgstyle = new NotificationCompat.BigPictureStyle();
                    imgstyle.bigPicture(bimage);
                    nbuilder.setStyle(imgstyle);
                } catch (IOException e) {
                    e.toString();
                }
            }
            // Notification channels exist only from API 26, so older devices skip channel creation
            // and post the notification directly.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = NotificationChannelFactory.createChannel();
                if (Build.VERSION.SDK_INT >= 26) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            // A random id makes every message a separate notification instead of replacing the
            // previous one.
            notificationManager.notify(UUID.randomUUID().hashCode(), nbuilder.build());
        }
    }
}
