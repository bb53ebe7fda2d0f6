/*
 * Feeds the notification manager text and a tap action taken from the service's shared state. The
 * title comes from the track at service.currentIndex in service.audioList, and the post id comes
 * from the static BackgroundMusicService.postId.
 */
package notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import ir.almelix.mpapp.activities.PostActivity;
import ir.almelix.mpapp.services.BackgroundMusicService;

/**
 * What the music notification shows: the playing track's title, and a tap opens its post.
 */
public final class MusicDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final BackgroundMusicService service;

    public MusicDescriptionAdapter(BackgroundMusicService service) {
        this.service = service;
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        // Requires currentIndex to be a valid index of audioList; otherwise get throws.
        return service.audioList.get(service.currentIndex).getTitle();
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        Intent intent = new Intent(service, PostActivity.class);
        intent.putExtra("post_id", String.valueOf(BackgroundMusicService.postId));
        // Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse one PendingIntent and
        // replace its post_id extra. A tap therefore opens the post id set by the latest call.
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        return null;
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        return null;
    }
}
