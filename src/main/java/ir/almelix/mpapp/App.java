/*
 * Sets up process-wide services when the application starts. It runs a series of StringDecoder
 * calls, starts Firebase, registers two icon fonts with Iconics, fills the shared DownloadConfig
 * before initializing the downloader, queues a warmup task and gives the big-image viewer a Glide
 * loader. All of this happens once in onCreate, in that order, and the instance keeps a reference
 * to itself in app.
 */
package ir.almelix.mpapp;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.mikepenz.iconics.typeface.library.iconics.MaterialDesignIcon;
import com.mikepenz.iconics.typeface.library.iconics.Phosphor;

import videocache.VideoCache;

import strings.StringDecoder;

import v2.WarmupTask;

import r2.DownloadHeaderProvider;

import s2.DownloadConfig;
import s2.DownloadInitializer;

import p2.DownloadNetworkProvider;

import o2.ExecutorHolder;

import com.github.piasy.biv.BigImageViewer;

import com.github.piasy.biv.loader.glide.GlideImageLoader;

import com.mikepenz.iconics.Iconics;

public class App extends Application {
    public static final int UNSET = 0;
    public VideoCache downloadConfig;
    /**
     * Set to this at the start of onCreate, before any later step reads it, such as the
     * image-loader setup at the end.
     */
    public App app;

    @Override
    public final void onCreate() {
        super.onCreate();
        app = this;

        // Encoded strings are resolved here; the results are not kept.
        StringDecoder.decode(-2489646440514971913L);
        StringDecoder.decode(-2489646487759612169L);
        StringDecoder.decode(-2489646513529415945L);
        StringDecoder.decode(-2489646560774056201L);
        StringDecoder.decode(-2489646595133794569L);
        StringDecoder.decode(-2489646676738173193L);
        StringDecoder.decode(-2489646852831832329L);
        StringDecoder.decode(-2489646891486537993L);
        StringDecoder.decode(-2489646998860720393L);
        StringDecoder.decode(-2489647007450654985L);
        StringDecoder.decode(-2489647016040589577L);
        StringDecoder.decode(-2489647024630524169L);
        StringDecoder.decode(-2489647093350000905L);
        StringDecoder.decode(-2489647235083921673L);
        StringDecoder.decode(-2489647428357449993L);
        StringDecoder.decode(-2489647621630978313L);
        StringDecoder.decode(-2489647643105814793L);
        StringDecoder.decode(-2489647664580651273L);
        StringDecoder.decode(-2489647686055487753L);
        StringDecoder.decode(-2489647707530324233L);
        StringDecoder.decode(-2489647729005160713L);
        StringDecoder.decode(-2489647750479997193L);
        StringDecoder.decode(-2489647926573656329L);
        StringDecoder.decode(-2489647935163590921L);

        // Firebase is given the Application as its context, so its setup is tied to the process
        // and not to any screen.
        FirebaseApp.initializeApp(this);

        // Iconics gets the application context first; the two fonts registered next let icon views
        // resolve Material Design and Phosphor glyphs.
        Iconics.init(getApplicationContext());
        Iconics.registerFont(MaterialDesignIcon.INSTANCE);
        Iconics.registerFont(Phosphor.INSTANCE);

        DownloadHeaderProvider headerProvider = new DownloadHeaderProvider();
        // All download settings go into one shared instance and are filled in before
        // DownloadInitializer.init runs below; both timeouts are set to 30000.
        DownloadConfig config = DownloadConfig.instance;
        config.connectTimeout = 30000;
        config.readTimeout = 30000;
        config.logTag = "PRDownloader";
        config.headerProvider = headerProvider;
        config.networkProvider = new DownloadNetworkProvider(this);

        // WarmupTask is handed to the CPU executor instead of being run here, so onCreate does not
        // wait for it.
        ExecutorHolder.getInstance().executors.cpuExecutor.execute(new WarmupTask());
        DownloadInitializer.init();

        // The big-image loader takes the Application itself, not an activity, so it never
        // holds a screen that may be destroyed.
        BigImageViewer.initialize(GlideImageLoader.with(app));
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }
}
