/*
 * Plays a post's audio tracks in a bound, sticky Android service with ExoPlayer, shows a media
 * notification and mirrors playback state into the post screen. onStartCommand reads the post id,
 * a JSON audio list and a start index from the intent. It then builds the player and its listener,
 * sets up the notification, starts the one-second ProgressUpdater, loads the whole list as a
 * playlist and cues the start track. UI updates cast the activity callback to PostActivity and are
 * skipped while it is null. Saved per-track positions are whole seconds, keyed by post id and
 * track index.
 */
package ir.almelix.mpapp.services;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;

import notification.MusicDescriptionAdapter;
import notification.MusicNotificationListener;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.PostActivity;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.broadcastreceivers.MusicNotificationDismissedReceiver;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.postitems.AudioVal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BackgroundMusicService extends Service {
    
    /**
     * Created in onStartCommand and released by stopPlayback or onDestroy; isPlaying,
     * pausePlayback and playTrack treat null as nothing to play.
     */
    public ExoPlayer player;
    public BackgroundMusicService serviceContext;
    public List<AudioVal> audioList;
    /**
     * Index into both audioList and the player's playlist, which share one order because
     * loadPlaylist adds one media item per list entry.
     */
    public int currentIndex = 0;
    public PlayerNotificationManager notificationManager;
    /**
     * Null until assigned from outside; every UI update below checks it before casting it to
     * PostActivity.
     */
    public ActivityCallback activity;
    /**
     * Mirrors the player's play-when-ready flag; resumePlayback acts only while it is true.
     */
    public boolean paused = false;
    /**
     * Static, so it can be read without a service instance; true from the end of a start command's
     * setup until onDestroy.
     */
    public static boolean isRunning = false;
    /**
     * Static so ProgressUpdater can read it through the class when saving positions.
     */
    public static int postId;
    /**
     * Set when a track ends or pauses at its end; ProgressUpdater clears it on each tick while
     * audio plays.
     */
    public boolean playbackEnded = false;
    public final LocalBinder binder = new LocalBinder();
    public CacheRepository appComponent;
    public AppConfig config;
    public PreferenceStore positionStore;
    /**
     * Bound to the looper of the thread that constructs the service; ProgressUpdater reposts
     * itself here every second.
     */
    public final Handler handler = new Handler();
    
    
    @Override
    public void onCreate() {
        super.onCreate();
        serviceContext = this;
        // positionStore and config are read by the player listener and by playTrack, so they are
        // ready before any start command arrives.
        appComponent = new CacheRepository(this);
        positionStore = new PreferenceStore(serviceContext);
        config = appComponent.getRootConfig().getAppConfig();
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same LocalBinder and so talks to this one service instance.
        return binder;
    }
    
    @Override
    public void onDestroy() {
        // Cleared first, so any listener callbacks fired while the player stops and releases skip
        // their UI updates.
        activity = null;
        isRunning = false;
        if (player != null) {
            try {
                if (notificationManager != null) {
                    // The notification is detached before release so it stops following a player
                    // that is about to be released.
                    notificationManager.setPlayer(null);
                }
                player.stop();
                player.release();
                if (activity != null) {
                    ((PostActivity) activity).views.stickyAudioLayout.setVisibility(View.GONE);
                }
                player = null;
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }
    
    @SuppressLint("InlinedApi")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as the system passes when it restarts a sticky service, skips all setup,
        // so no player or notification is built.
        if (intent != null) {
            // Missing extras default to post 0 and track 0.
            postId = intent.getIntExtra("post_id", 0);
            audioList = AudioVal.fromJsonArray(intent.getStringExtra("audio_list"));
            currentIndex = intent.getIntExtra("current_index", 0);
            
            ExoPlayer.Builder builder = new ExoPlayer.Builder(serviceContext);
            // The builder may be used only once.
            player = builder.build();
            
            
            player.addListener(new Player.Listener() {
                
                @Override
                public void onPlayerError(PlaybackException error) {
                    // Resets the current track's row to its play state, shows the error text with
                    // the no-internet message appended, then stops the service through the screen;
                    // with no screen attached nothing changes.
                    if (activity != null) {
                        int pos = currentIndex;
                        String errMsg = error.getMessage();
                        ((PostActivity) activity).voicePlayers.get(pos).showPlayIcon();
                        ((PostActivity) activity).views.stickyPlayButton.setIcon(AppUtil.getIcon("play"));
                        ((PostActivity) activity).voicePlayers.get(pos).binding.loadingView.setVisibility(View.GONE);
                        ((PostActivity) activity).voicePlayers.get(pos).binding.playButton.setVisibility(View.VISIBLE);
                        ((PostActivity) activity).voicePlayers.get(pos).binding.errorText.setVisibility(View.VISIBLE);
                        ((PostActivity) activity).voicePlayers.get(pos).binding.errorText.setText(
                                TextUtil.appendPair(errMsg, " (")
                                        .append(((PostActivity) activity).appText.getErrorNoInternet())
                                        .append(")")
                                        .toString());
                        ((PostActivity) activity).musicService.stopPlayback();
                    }
                }
                
                
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // Duration is taken in milliseconds and divided by 1000: 185000 ms gives a
                    // seek bar max of 185, then 185 % 60 = 5 seconds and 185 / 60 = 3 minutes,
                    // each passed to formatTwoDigits and joined with a colon.
                    if (playbackState == Player.STATE_READY) {
                        if (activity != null) {
                            int pos = currentIndex;
                            ((PostActivity) activity).voicePlayers.get(pos).binding.seekBar.setEnabled(true);
                            ((PostActivity) activity).voicePlayers.get(pos).binding.loadingView.setVisibility(View.GONE);
                            ((PostActivity) activity).voicePlayers.get(pos).binding.playButton.setVisibility(View.VISIBLE);
                            ((PostActivity) activity).voicePlayers.get(pos).binding.errorText.setVisibility(View.GONE);
                            ((PostActivity) activity).voicePlayers.get(pos).binding.timeText.setVisibility(View.VISIBLE);
                            int duration = (int) ((PostActivity) activity).musicService.player.getDuration() / 1000;
                            ((PostActivity) activity).voicePlayers.get(pos).binding.seekBar.setMax(duration);//Audio duration time
                            int tal2 = duration % 60;
                            duration = duration / 60;
                            String musicTime = AppUtil.formatTwoDigits(duration) + ":" + AppUtil.formatTwoDigits(tal2);
                            ((PostActivity) activity).voicePlayers.get(pos).binding.timeText.setText(musicTime);
                        }
                    }
                    
                    // With several items and auto-advance, earlier tracks move on by transition,
                    // so this state comes after the last item and playNext wraps to index 0; the
                    // saved position is reset first so the track later restarts from 0.
                    if (playbackState == Player.STATE_ENDED) {
                        playbackEnded = true;
                        positionStore.setVoiceSeekPos(postId, currentIndex, 0);
                        if (config.getAudioPlayerAutoPlayNextAudioOnFinish().equals("1")) {
                            playNext();
                        }
                    }
                }
                
                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    // A pause at the end of a track resets its saved position to 0; a plain pause
                    // keeps it.
                    if (!playWhenReady) {
                        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
                            positionStore.setVoiceSeekPos(postId, currentIndex, 0);
                            playbackEnded = true;
                        }
                        if (activity != null) {
                            ((PostActivity) activity).updateVoiceIcon(currentIndex, false);
                        }
                        // Kept in step here so resumePlayback also works after a pause made from
                        // the notification.
                        paused = true;
                    } else {
                        if (activity != null) {
                            ((PostActivity) activity).updateVoiceIcon(currentIndex, true);
                        }
                        paused = false;
                    }
                }
                
                @Override
                public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                    // Only automatic advances are handled; the finished track's position is zeroed
                    // before currentIndex moves, since doing it after would zero the new track
                    // instead.
                    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                        positionStore.setVoiceSeekPos(postId, currentIndex, 0);
                        currentIndex = player.getCurrentMediaItemIndex();
                        if (activity != null) {
                            ((PostActivity) activity).resetVoiceViews(currentIndex);
                        }
                    }
                }
            });
            
            
            // Also passed to the notification builder below, which posts on this channel.
            String CHANNEL_ID = "BackgroundMusicChannel";
            String channelName = getString(R.string.app_name);
            
            // Notification channels exist only from API 26; older versions skip this block.
            if (Build.VERSION.SDK_INT >= 26) {
                // A quiet, low-importance channel: playback controls without sound or vibration.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                channel.enableVibration(false);
                NotificationManager manager = getSystemService(NotificationManager.class);
                manager.createNotificationChannel(channel);
            }
            
            
            // The explicit action lets the receiver tell this request apart from others.
            Intent dismissIntent = new Intent(this, MusicNotificationDismissedReceiver.class);
            dismissIntent.setAction("STOP_MUSIC_SERVICE_ACTION");
            // The listener sends this pending intent when the user dismisses the notification.
            PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(this, 0, dismissIntent, PendingIntent.FLAG_IMMUTABLE);
            
            
            MusicDescriptionAdapter descriptionAdapter = new MusicDescriptionAdapter(this);
            MusicNotificationListener notificationListener = new MusicNotificationListener(this, dismissPendingIntent);
            
            
            notificationManager = new PlayerNotificationManager.Builder(
                    serviceContext,
                    12369,
                    CHANNEL_ID)
                    .setMediaDescriptionAdapter(descriptionAdapter)
                    .setNotificationListener(notificationListener)
                    .setSmallIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_small_icon)
                    .setPlayActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_play)
                    .setPauseActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_pause)
                    .setStopActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_stop)
                    .setRewindActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_rewind)
                    .setFastForwardActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_fastforward)
                    .setPreviousActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_previous)
                    .setNextActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_next)
                    .build();
            
            int appIcon = R.mipmap.app_icon;
            // Replaces the small icon given to the builder with the app's own icon.
            notificationManager.setSmallIcon(appIcon);
            
            // The accent color comes from the app config's main element color string.
            int c = AppUtil.parseColor(config.getMainAppElementsColor());
            notificationManager.setColor(c);
            
            // Rewind and fast-forward are hidden in both compact and full views; the stop button
            // is shown.
            notificationManager.setUseFastForwardActionInCompactView(false);
            notificationManager.setUseRewindActionInCompactView(false);
            notificationManager.setUseFastForwardAction(false);
            notificationManager.setUseRewindAction(false);
            notificationManager.setUseStopAction(true);
            
            
            // From here the notification follows this player's state and sends its button presses
            // to it.
            notificationManager.setPlayer(player);
            isRunning = true;
            
            //Start updating progress
            new ProgressUpdater(BackgroundMusicService.this).run();
            
            // The playlist must be loaded first, because playTrack seeks to an index within it.
            loadPlaylist(audioList);
            // start is false, so a saved position for this track is restored.
            playTrack(currentIndex, false);
            
            // With "0" the player pauses at the end of every item, which the listener sees as an
            // end-of-item play-when-ready change; any other value lets it move on to the next
            // item.
            if (config.getAudioPlayerAutoPlayNextAudioOnFinish().equals("0")) {
                player.setPauseAtEndOfMediaItems(true);
            } else {
                player.setPauseAtEndOfMediaItems(false);
            }
        }
        return START_STICKY;
    }
    
    
    public boolean isPlaying() {
        // False when no player exists.
        return player != null && player.isPlaying();
    }
    
    public void pausePlayback() {
        if (player != null) {
            // isPlaying is false while buffering, so a pause requested then is ignored.
            if (player.isPlaying()) {
                if (activity != null) {
                    ((PostActivity) activity).updateVoiceIcon(currentIndex, false);
                }
                player.setPlayWhenReady(false);
                paused = true;
            }
        }
    }
    
    public void resumePlayback() {
        // Decided by the paused flag, not by the player, which pausePlayback and the listener keep
        // updated.
        if (paused) {
            if (activity != null) {
                ((PostActivity) activity).updateVoiceIcon(currentIndex, true);
            }
            player.setPlayWhenReady(true);
            paused = false;
        }
    }
    
    /**
     * Detaches the notification, stops and releases the player, hides the sticky bar and drops the
     * screen, then ends the service 1500 ms later; exceptions are only printed.
     */
    public void stopPlayback() {
        try {
            if (notificationManager != null) {
                notificationManager.setPlayer(null);
            }
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            paused = true;
            if (activity != null) {
                ((PostActivity) activity).views.stickyAudioLayout.setVisibility(View.GONE);
            }
            activity = null;
            // The new Handler posts on the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopSelf();
                }
            }, 1500);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void playNext() {
        // Wraps around: in a three-track list, index 2 goes back to 0; start is true, so the next
        // track plays from 0 s rather than a saved position.
        if (currentIndex < audioList.size() - 1) {
            currentIndex = currentIndex + 1;
            playTrack(currentIndex, true);
        } else {
            currentIndex = 0;
            playTrack(currentIndex, true);
        }
    }
    
    public void playIndex(int position) {
        // Only the upper bound is checked: position 3 in a three-track list shows a toast and
        // leaves the current track playing.
        if (position >= audioList.size()) {
            AppUtil.showToast(serviceContext, "Wrong Music Pos!");
        } else {
            currentIndex = position;
            playTrack(currentIndex, false);
        }
    }
    
    /**
     * Stops any playing audio, seeks to the item's default start, prepares, optionally seeks to a
     * saved position in seconds, then sets play-when-ready.
     */
    public void playTrack(int position, boolean start) {
        if (player != null) {
            boolean playing = player.isPlaying();
            if (playing) {
                player.stop();
            }
            
            player.seekToDefaultPosition(position);
            player.prepare();
            
            
            //SEEKBAR:: AUTOMATIC SEEK TO LAST POS
            if (config.getSaveAudioPlayerSeekbar().equals("1")) {
                // The key joins post id and track index: post 42, track 1 reads
                // "VoiceSeekPos42-1"; a stored "95" becomes a seek to 95000 ms.
                String savedSeek = positionStore.getValue("VoiceSeekPos" + postId + '-' + position);
                int seekPosition = 0;
                // Empty, "0" or non-numeric values all leave the seek at 0.
                if (!savedSeek.equals("") && !savedSeek.equals("0") && AppUtil.isNumeric(savedSeek)) {
                    seekPosition = AppUtil.parseInt(savedSeek);
                }
                
                // A forced start from the beginning overrides any saved position.
                if (start) {
                    seekPosition = 0;
                }
                
                // Seconds become milliseconds; seekTo moves within the item selected above.
                player.seekTo(seekPosition * 1000L);
            }
            
            
            if (activity != null) {
                ((PostActivity) activity).resetVoiceViews(currentIndex);
            } else {
                // With no screen attached yet, the rows are reset once more after 800 ms, in case
                // a screen has attached by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            ((PostActivity) activity).resetVoiceViews(currentIndex);
                        }
                    }
                }, 800);
            }
            
            
            // Playback begins once the prepared item is ready.
            player.setPlayWhenReady(true);
            
            if (activity != null) {
                ((PostActivity) activity).voicePlayers.get(position).binding.seekBar.setEnabled(true);
                // The sticky bar is shown only when the screen's config enables it with "1".
                if (((PostActivity) activity).appConfig.getStickyAudio().equals("1")) {
                    ((PostActivity) activity).views.stickyAudioLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            AppUtil.showToast(serviceContext, "mediaPlayer is NULL!");
        }
    }
    
    public void loadPlaylist(List<AudioVal> audioList) {
        // Replaces any previous playlist, so list index i always matches playlist index i.
        player.clearMediaItems();
        
        ArrayList<MediaItem> mediaItems = new ArrayList<MediaItem>();
        
        for (int i = 0; i < audioList.size(); i++) {
            AudioVal audioVal = audioList.get(i);
            String url = audioVal.getAudioUrl();
            
            
            List<StreamKey> streamKeys = Collections.emptyList();
            // A null URL gives a null URI rather than an exception.
            Uri uri = url == null ? null : Uri.parse(url);
            // A null URI gives an item with no playback data; the live settings stay unset, so the
            // player uses its own live-playback defaults.
            MediaItem smallestValues = new MediaItem.Builder()
                    .setMediaId("")
                    .setUri(uri)
                    .setStreamKeys(streamKeys)
                    .build();
            // Every item gets an empty media id and no stream keys; only the URI differs.
            mediaItems.add(smallestValues);
        }
        
        player.setMediaItems(mediaItems);
    }
    
    // Implemented by PostActivity, which the service casts it back to.
    public interface ActivityCallback {
    }
    
    public final class LocalBinder extends Binder {
        /**
         * Returns the service itself, so a bound client calls its methods directly.
         */
        public BackgroundMusicService getService() {
            return BackgroundMusicService.this;
        }
    }
}
