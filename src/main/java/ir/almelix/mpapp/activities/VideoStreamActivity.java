/*
 * Plays one video from the "url" extra in a full-screen ExoPlayer view, optionally through a disk
 * cache shared app-wide. onCreate settles the theme preferences and screenshot flag, then builds
 * the player. It reuses the VideoCache kept on the App object, or creates and stores one the first
 * time. With caching enabled in the config, progressive files play from an earlier cached copy or
 * through a local proxy address; streaming manifests, and every address when caching is off, play
 * directly. onStop pauses the player, while onDestroy releases it and closes the repository
 * database.
 */
package ir.almelix.mpapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import cachedb.CacheDatabaseHelper;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.common.collect.ImmutableList;
import app.ui.binding.PlayerItemBinding;
import diskcache.DiskUsageCache;
import diskcache.FileNameGenerator;
import diskcache.LruCacheStrategy;
import headers.DefaultHeaders;
import ir.almelix.mpapp.App;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import logging.EventLog;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import videocache.CacheStorage;
import videocache.StorageUtil;
import videocache.VideoCache;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;

public class VideoStreamActivity extends AppCompatActivity {
    
    /**
     * Passed to setResizeMode, where 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT: the video is
     * scaled to fit inside the view with its aspect ratio kept.
     */
    public static final int ZERO_VALUE = 0;
    public String url;
    public VideoStreamActivity activity;
    public VideoStreamActivity activityContext;
    public CacheRepository appSession;
    public RootConfig rootConfig;
    public PreferenceStore preferenceHelper;
    public AppConfig appConfig;
    public AppText appText;
    /**
     * Holds the App-wide cache after onCreate; a local of the same name shadows it during setup
     * until it is copied in at the end of the cache block.
     */
    public VideoCache videoCache;
    public PlayerItemBinding binding;
    /**
     * Built once per create, paused in onStop and released in onDestroy.
     */
    public ExoPlayer player;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        activityContext = this;
        appSession = new CacheRepository(this);
        preferenceHelper = new PreferenceStore(activityContext);

        Typeface typeFaceVazir = Typeface.createFromAsset(activityContext.getAssets(), "fonts/vazir.ttf");
        Typeface typeFaceVazirBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/vazirb.ttf");
        Typeface typeFaceShabnam = Typeface.createFromAsset(activityContext.getAssets(), "fonts/shabnam.ttf");
        Typeface typeFaceShabnamBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/shabnamb.ttf");
        Typeface typeFaceSahel = Typeface.createFromAsset(activityContext.getAssets(), "fonts/sahel.ttf");
        Typeface typeFaceSahelBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/sahelb.ttf");
        Typeface typeFaceYekan = Typeface.createFromAsset(activityContext.getAssets(), "fonts/yekan.ttf");
        Typeface typeFaceYekanBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/yekanb.ttf");
        Typeface typeFaceSans = Typeface.createFromAsset(activityContext.getAssets(), "fonts/sans.ttf");
        Typeface typeFaceSansBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/sansb.ttf");
        Typeface typeFaceDana = Typeface.createFromAsset(activityContext.getAssets(), "fonts/dana.ttf");
        Typeface typeFaceDanaBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/danab.ttf");

        rootConfig = appSession.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        
        LayoutInflater layoutInflater = activity.getLayoutInflater();

        StringParser stringParse = new StringParser();

        // Apply the configured start theme unless the user already picked one
        activity.getWindow();
        PreferenceStore themePreferences = new PreferenceStore(activity);
        String darkThemeChangedByUser = themePreferences.getString("DarkThemeChangedByUser");
        // An empty or "0" stored value lets the config decide. The device-dependent modes follow
        // the system on API 29 and up and fall back to dark ("but_yes") or light ("but_no") below
        // it. "yes" means dark, and anything else means light.
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    themePreferences.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setFollowSystemTheme(false);
                    themePreferences.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    themePreferences.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setFollowSystemTheme(false);
                    themePreferences.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePreferences.setFollowSystemTheme(false);
                themePreferences.setDarkTheme(true);
            } else {
                themePreferences.setFollowSystemTheme(false);
                themePreferences.setDarkTheme(false);
            }
        }
        // Runs after the preferences above are written and before the player layout is inflated.
        preferenceHelper.applyTheme();

        // Forced left-to-right whatever the config direction is, so the player controls keep one
        // layout.
        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        final Window window = activity.getWindow();
        // Here the flag is added or cleared; onResume can only add it again.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        {
            binding = PlayerItemBinding.inflate(getLayoutInflater());
        }
        setContentView(binding.getRoot());
        // The navigation bar is hidden without an immersive flag, so the system shows it again on
        // the first touch.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        
        url = "";
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            // The prepared form is what every later step uses, including the cache file name and
            // the proxy address.
            url = AppUtil.prepareUrl(intent.getStringExtra("url"));
        } else {
            AppUtil.showToast(activity, "no url defined for play video");
            // finish only schedules closing; the player is still built below with url empty.
            finish();
        }

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(activityContext);
        // The builder may only build once; a second build fails its state check.
        player = playerBuilder.build();

        binding.playerView.setControllerShowTimeoutMs(2500); //2.5
        binding.playerView.setControllerAutoShow(false);
        binding.playerView.setResizeMode(ZERO_VALUE);
        // The custom my_fullscreen button must exist inside the controller layout used by
        // playerView; otherwise findViewById returns null and setting the listener throws.
        final StyledPlayerControlView controller = binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
        final ImageButton myFullScreenButton = controller.findViewById(R.id.my_fullscreen);
        myFullScreenButton.setOnClickListener(new VideoOrientationClickListener(VideoStreamActivity.this));
        
        Context context = activityContext;
        App application = (App)context.getApplicationContext();
        // The cache lives on the App object, so the first player page builds it and later creates
        // reuse it while the field stays set.
        VideoCache videoCache = application.downloadConfig;
        if (videoCache == null) {
            final String databaseName = "AndroidVideoCache.db";
            // SQLite helper for the file "AndroidVideoCache.db" at version 1, with the default
            // cursor factory.
            CacheDatabaseHelper databaseHelper = new CacheDatabaseHelper(application, databaseName, null, 1);
            String externalStorageState = "";
            // A NullPointerException here leaves the state empty, which fails the "mounted" test
            // below and falls through to internal storage.
            try {
                externalStorageState = Environment.getExternalStorageState();
            } catch (NullPointerException e) {
            }
            EventLog storageLog = StorageUtil.log;
            File cacheDir = null;
            // Directories are tried in order: Android/data/<package>/cache on mounted external
            // storage, then getCacheDir(), then a fixed /data/data/<package>/cache/ path.
            if ("mounted".equals(externalStorageState)) {
                File rootDir = new File(Environment.getExternalStorageDirectory(), "Android");
                File dataDir = new File(rootDir, "data");
                File appCacheDir = new File(new File(dataDir, application.getPackageName()), "cache");
                // exists() short-circuits, so mkdirs is tried only for a missing directory; if it
                // fails, a warning is logged and cacheDir stays null for the next fallback.
                if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
                    storageLog.warn("Unable to create external cache directory");
                } else {
                    cacheDir = appCacheDir;
                }
            }
            if (cacheDir == null) {
                cacheDir = application.getCacheDir();
            }
            if (cacheDir == null) {
                String cacheRootPath = "/data/data/" + application.getPackageName() + "/cache/";
                storageLog.warn("Can't define system cache directory! '" + cacheRootPath + "%s' will be used.");
                cacheDir = new File(cacheRootPath);
            }
            File file = new File(cacheDir, "video-cache");
            LruCacheStrategy videoCacheStrategy = new LruCacheStrategy();
            FileNameGenerator videoFileNameGenerator = new FileNameGenerator();
            DefaultHeaders defaultHeaders = new DefaultHeaders();
            File appFilesDir = application.getFilesDir();
            // Throws NullPointerException before the storage is built if the files directory is
            // unavailable.
            Objects.requireNonNull(appFilesDir);
            // Combines the files directory, name generator, LRU strategy, database helper and
            // default headers into the storage that the VideoCache wraps.
            CacheStorage cacheStorage = new CacheStorage(appFilesDir, videoFileNameGenerator, videoCacheStrategy, databaseHelper, defaultHeaders);
            videoCache = new VideoCache(cacheStorage);
            application.downloadConfig = videoCache;
        }
        this.videoCache = videoCache;
        // The warning appears only when offline with caching off. Setup continues either way, and
        // with caching on, an offline start can still play a file cached earlier.
        if (!AppUtil.isNetworkAvailable(activityContext) && appConfig.getSaveVideoOnCacheFolder().trim().equals("0")) {
            AppUtil.showMessage(appConfig, activity, binding.container, appText.getErrorNoInternet());
        }
        // Only "1" after trimming enables the cache path; "0" or any other value plays the address
        // directly in the else branch.
        if (appConfig.getSaveVideoOnCacheFolder().trim().equals("1")) {
            // The suffix test is case-sensitive and sees the whole string, so "a.m3u8?t=1" or
            // "A.M3U8" misses it and goes through the cache path.
            if (url.endsWith(".m3u8") || url.endsWith(".m3u") || url.endsWith(".mpd")) {
                final MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
                player.setMediaItems(ImmutableList.of(mediaItem));
                
            } else {
                String videoPath = url;
                VideoCache cache = this.videoCache;
                String rawUrl = videoPath;

                // A null address fails here with a clear message before a file name is generated
                // from it.
                if (rawUrl == null) {
                    throw new NullPointerException("Url can't be null!");
                }

                File cacheDirectory = cache.storage.cacheDir;
                // The generated name is the lookup key: a file with that name in the cache
                // directory means this address was stored earlier.
                String fileNameFromUrl = FileNameGenerator.generateName(rawUrl);
                File cachedFile = new File(cacheDirectory, fileNameFromUrl);

                if (cachedFile.exists()) {
                    File touchedDirectory = cache.storage.cacheDir;
                    String touchedFileName = FileNameGenerator.generateName(rawUrl);
                    File touchedFile = new File(touchedDirectory, touchedFileName);

                    // Mark the cached file as recently used
                    DiskUsageCache diskUsageCache = (DiskUsageCache) cache.storage.diskUsageCache;
                    DiskUsageCache.TouchTask touchTask = diskUsageCache.new TouchTask(touchedFile);
                    diskUsageCache.executor.submit(touchTask);
                    videoPath = Uri.fromFile(touchedFile).toString();
                }
                else if (cache.isProxyAvailable()) {
                    String encodedUrl;
                    try {
                        encodedUrl = URLEncoder.encode(rawUrl, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException("Error encoding url", e);
                    }
                    videoPath = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", cache.port, encodedUrl);
                }

                // Create media item with the potentially modified videoPath
                final MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoPath));
                player.setMediaItems(ImmutableList.of(mediaItem));
                
            }
        } else {
            final MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
            player.setMediaItems(ImmutableList.of(mediaItem));
        }
        // Playback starts by itself once prepare has buffered enough; repeat mode 1 is
        // Player.REPEAT_MODE_ONE, which loops the single item.
        player.setPlayWhenReady(true);
        player.setRepeatMode(1);
        // The view is attached before prepare, so loading starts with the surface already in
        // place.
        binding.playerView.setPlayer(player);
        player.prepare();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that follows an onCreate which failed before the
        // repository was assigned.
        if (appSession != null)
            appSession.closeDatabase();
        // Exceptions are swallowed so that a player failure, or a null player left by an early
        // onCreate failure, cannot interrupt destroy.
        try {
            player.setPlayWhenReady(false);
            player.release();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        // Adds FLAG_SECURE again when the policy matches but never clears it; only onCreate clears
        // it.
        final Window window = activity.getWindow();
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pauses without releasing, so the loaded media is kept. Nothing in onResume sets
        // playWhenReady back to true, so after returning, playback waits for the play control.
        try {
            player.setPlayWhenReady(false);
        } catch (Exception e) {
        }
    }
}
