/*
 * Click listener for a voice player's play button that toggles or starts background playback of
 * the post's audio. If the bound BackgroundMusicService already holds this index of this post and
 * has not finished it, the listener pauses or resumes and updates the voice players. Otherwise it
 * plays the index on the bound service, or binds to a running service and hands the start to
 * PostAudioServiceTask, or starts the service with the post id, the audio list and the index and
 * then binds to it.
 */
package ir.almelix.mpapp.libraries;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import ir.almelix.mpapp.activities.PostActivity;
import ir.almelix.mpapp.activities.PostAudioServiceTask;
import ir.almelix.mpapp.models.postitems.AudioVal;
import ir.almelix.mpapp.services.BackgroundMusicService;

import java.util.ArrayList;

public final class VoicePlayButtonListener implements View.OnClickListener {
    public final VoicePlayer player;

    public VoicePlayButtonListener(VoicePlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.playPauseCallback == null) return;
        // player.progress serves as this player's index in the audio list; it is compared with the
        // service's currentIndex and sent as current_index.
        int position = player.progress;
        PostActivity activity = ((PostActivity.PostPlayerCallback) player.playPauseCallback).activity;
        activity.pauseAllVideos();

        // the service reports a finished track only while it is not playing
        boolean ended;
        if (activity.serviceBound && activity.musicService != null && activity.musicService.player != null
                && !activity.musicService.isPlaying()) {
            ended = activity.musicService.playbackEnded;
        } else {
            ended = false;
        }

        if (activity.serviceBound) {
            BackgroundMusicService service = activity.musicService;
            // All three must hold: the same index, the same post and a track that has not ended. A
            // finished track falls through and is played again from the list.
            if (position == service.currentIndex && BackgroundMusicService.postId == activity.postId && !ended) {
                if (service.isPlaying()) {
                    PostActivity.updateVoicePlayers(activity, position, true);
                    activity.musicService.pausePlayback();
                    return;
                }
                PostActivity.updateVoicePlayers(activity, position, false);
                activity.musicService.resumePlayback();
                return;
            }
        }

        PostActivity.updateVoicePlayers(activity, position, false);

        ArrayList AVs = activity.audioVals;

        activity.pauseAllVideos();
        if (activity.musicService != null && activity.serviceBound) {
            activity.musicService.playIndex(position);
            return;
        }

        Intent intent = new Intent(activity.baseActivity, BackgroundMusicService.class);
        if (BackgroundMusicService.isRunning) {
            activity.bindService(intent, activity.musicConnection, Context.BIND_AUTO_CREATE);
            // bindService connects asynchronously, so the task runs 200 ms later rather than right
            // away.
            new Handler().postDelayed(new PostAudioServiceTask(position, activity, AVs), 200L);
            return;
        }
        intent.putExtra("post_id", activity.postId);
        intent.putExtra("audio_list", AudioVal.toJsonArray(AVs));
        intent.putExtra("current_index", position);
        activity.baseActivity.startService(intent);
        activity.bindService(intent, activity.musicConnection, Context.BIND_AUTO_CREATE);
    }
}
