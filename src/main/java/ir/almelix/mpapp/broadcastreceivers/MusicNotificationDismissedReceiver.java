/*
 * Handles the stop action sent when the music notification is dismissed. If a PostActivity is
 * registered in the static reference, its video players are stopped, the music layout is hidden
 * and the music service is unbound. In both cases BackgroundMusicService is then stopped.
 */
package ir.almelix.mpapp.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;

import ir.almelix.mpapp.activities.PostActivity;
import ir.almelix.mpapp.services.BackgroundMusicService;

public class MusicNotificationDismissedReceiver extends BroadcastReceiver {

	public interface ActivityRef {

	}
    /**
     * When non-null this must be a PostActivity, because onReceive casts it; when null, only the
     * service is stopped.
     */
    public static ActivityRef activityRef = null;
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action != null && action.equals("STOP_MUSIC_SERVICE_ACTION")) {
			//stop music
            ActivityRef ref = activityRef;
            if (ref != null) {
                PostActivity activity = (PostActivity) ref;
                // Failures while stopping players or hiding the layout are swallowed, so unbinding
                // and the state reset below still run.
                try {
                    for (int i = 0; i < activity.videoPlayers.size(); i++) {
                        activity.videoPlayers.get(i).stop();
                    }
                    activity.views.musicPlayerLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    // ignored
                }
                ServiceConnection connection = activity.musicConnection;
                if (connection != null) {
                    try {
                        activity.unbindService(connection);
                    } catch (IllegalArgumentException e) {
                        // already unbound
                    }
                }
                // Cleared even when unbinding threw, so the activity no longer holds the service
                // as bound.
                activity.serviceBound = false;
                activity.musicService = null;
            }
			//stop service
			Intent serviceIntent = new Intent(context, BackgroundMusicService.class);
			serviceIntent.setAction("STOP_MUSIC_SERVICE_ACTION");
			context.stopService(serviceIntent);
		}
	}
}
