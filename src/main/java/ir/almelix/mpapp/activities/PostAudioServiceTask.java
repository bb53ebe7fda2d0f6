/*
 * Plays or toggles one track of a post's audio list through the bound BackgroundMusicService. If
 * the service holds another post, the list is copied through JSON into the service, loaded as its
 * playlist and played at the given position. If it already holds this post, tapping the current
 * track toggles pause and resume, and any other track switches to it. Nothing happens except a
 * toast until the service is bound.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.postitems.AudioVal;
import ir.almelix.mpapp.services.BackgroundMusicService;

import java.util.ArrayList;
import java.util.List;

public final class PostAudioServiceTask implements Runnable {
    public final PostActivity activity;
    public final List audioList;
    public final int position;
    public PostAudioServiceTask(int position, PostActivity activity, ArrayList audioList) {
        this.activity = activity;
        this.audioList = audioList;
        this.position = position;
}

@Override
public void run() {
    if (activity.musicService != null && activity.serviceBound) {
        PostActivity a = activity;
        // BackgroundMusicService.postId is static, so it records which post's playlist the service
        // holds, independent of this activity instance.
        if (BackgroundMusicService.postId != a.postId) {
            //change playlist
            String jsonStr = AudioVal.toJsonArray(audioList);
                    //change playlist in service
            BackgroundMusicService musicService = a.musicService;
            // The service's post id and index are set before the playlist loads. For example,
            // tapping track 2 of post 15 sets postId to 15 and currentIndex to 2, then loads and
            // plays that list.
            BackgroundMusicService.postId = a.postId;
            musicService.currentIndex = position;
            //update playlist
            List<AudioVal> newList = AudioVal.fromJsonArray(jsonStr);
            musicService.audioList = newList;

            musicService.loadPlaylist(musicService.audioList);
            musicService.playTrack(musicService.currentIndex, false);

            activity.musicService.playIndex(position);


        } else if (position == activity.musicService.currentIndex) {
            // Same post and same track: the tap acts as a play/pause toggle based on the service's
            // current state.
            if (activity.musicService.isPlaying()) {
                activity.musicService.pausePlayback();
            } else
                activity.musicService.resumePlayback();

        } else
            activity.musicService.playIndex(position);

    } else
        AppUtil.showToast(activity.context, "bind already running service is not get called yet!");
}


}
