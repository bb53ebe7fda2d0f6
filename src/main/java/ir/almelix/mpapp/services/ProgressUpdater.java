/*
 * Drives a one-second polling loop for BackgroundMusicService. On each run while the player is
 * playing, it saves the position in seconds if the config enables it and refreshes the current
 * track's row and the sticky bar in PostActivity. It then reposts itself on the service's handler
 * 1000 ms later whether or not anything played, so the loop keeps ticking after playback stops.
 */
package ir.almelix.mpapp.services;

import android.view.View;

import ir.almelix.mpapp.activities.PostActivity;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.postitems.AudioVal;

public final class ProgressUpdater implements Runnable {
    public final BackgroundMusicService service;
    
    public ProgressUpdater(BackgroundMusicService service) {
        this.service = service;
    }
    
    @Override
    public void run() {
        // Paused, buffering or released-to-null states make a tick change nothing except schedule
        // the next one.
        if (service.player != null && service.player.isPlaying()) {
            
            // Audio is playing, so any earlier end-of-track mark is cleared.
            service.playbackEnded = false;
            int currentPosition = 0;
            
            try {
                // Milliseconds to whole seconds: 95400 ms gives 95; if the player call throws, the
                // position stays 0.
                currentPosition = (int) service.player.getCurrentPosition() / 1000;
            } catch (Exception e) {
            }
            
            
            //SEEKBAR:: Save seek position every 1 second!
            if (service.config.getSaveAudioPlayerSeekbar().equals("1")) {
                // Runs every tick, so the stored position lags real playback by at most about a
                // second.
                service.positionStore.setVoiceSeekPos(BackgroundMusicService.postId, service.currentIndex, currentPosition);
            }
            
            
            if (service.activity != null) {
                int currentIndex = service.currentIndex;
                
                // The bounds check skips all UI work when the current track has no row on screen.
                if (((PostActivity) service.activity).musicService.isPlaying() && currentIndex < ((PostActivity) service.activity).voicePlayers.size()) {
                    if (!((PostActivity) service.activity).voicePlayers.get(currentIndex).binding.seekBar.isEnabled()) {
                        ((PostActivity) service.activity).voicePlayers.get(currentIndex).binding.seekBar.setEnabled(true);
                    }
                    
                    // Once audio plays, the loading view gives way to the play button.
                    if (((PostActivity) service.activity).voicePlayers.get(currentIndex).binding.loadingView.getVisibility() == View.VISIBLE) {
                        ((PostActivity) service.activity).voicePlayers.get(currentIndex).binding.loadingView.setVisibility(View.GONE);
                        ((PostActivity) service.activity).voicePlayers.get(currentIndex).binding.playButton.setVisibility(View.VISIBLE);
                    }
                    
                    if (((PostActivity) service.activity).views.stickyAudioLayout.getVisibility() != View.VISIBLE) {
                        if (((PostActivity) service.activity).appConfig.getStickyAudio().equals("1")) {
                            ((PostActivity) service.activity).views.stickyAudioLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    
                    
                    if (((PostActivity) service.activity).musicService.isPlaying()) {
                        ((PostActivity) service.activity).voicePlayers.get(currentIndex).binding.playButton.setIcon(AppUtil.getIcon("pause"));
                        ((PostActivity) service.activity).views.stickyPlayButton.setIcon(AppUtil.getIcon("pause"));
                    }
                    
                    ((PostActivity) service.activity).voicePlayers.get(currentIndex).binding.seekBar.setProgress(currentPosition);
                    
                    int duration = (int) ((PostActivity) service.activity).musicService.player.getDuration() / 1000;
                    ((PostActivity) service.activity).voicePlayers.get(currentIndex).binding.seekBar.setMax(duration);//Audio duration time
                    
                    // For a 185 s track at 65 s: total 3 min 5 s and position 1 min 5 s, formatted
                    // and shown together with four spaces between.
                    int tal = duration % 60;
                    duration = duration / 60;
                    int c = currentPosition / 60;
                    int c2 = currentPosition % 60;
                    String audioTime = AppUtil.formatTwoDigits(duration) + ":" + AppUtil.formatTwoDigits(tal);
                    String seekTime = AppUtil.formatTwoDigits(c) + ":" + AppUtil.formatTwoDigits(c2);
                    
                    ((PostActivity) service.activity).voicePlayers.get(currentIndex).binding.timeText.setText(seekTime + "    " + audioTime);
                    ((PostActivity) service.activity).views.stickyTimeText.setText(seekTime + "    " + audioTime);
                    ((PostActivity) service.activity).views.stickyTitleText.setText(((AudioVal) ((PostActivity) service.activity).audioVals.get(currentIndex)).getTitle());
                }
            }
        }
        // Reposted unconditionally, even when nothing played on this tick.
        service.handler.postDelayed(this, 1000);
    }
}
