/*
 * Shows one post. onCreate themes the window, binds the layout and reads from the launching intent
 * what to show, then waits for the online data object to report ready. It then shows direct data,
 * a form or a poll, or loads the post from the cache or the server. A loaded post passes through a
 * chain of checks (under construction, password, login, subscription, single purchase, depended
 * quiz, ads); each stops on a blocking view or calls the next, and the chain ends in showContent.
 * renderPostData turns the post's JSON rows into views and voice and video players whose list
 * indexes the sticky voice bar, fullscreen and search rely on.
 */
package ir.almelix.mpapp.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.RequestListener;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.ImmutableList;
import com.mikepenz.iconics.typeface.library.iconics.MaterialDesignIcon;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import bindings.PostActivityBinding;
import app.ui.binding.SpaceItemBinding;
import app.ui.listeners.ClickAction;
import app.storage.CacheRepository;
import data.LikePostCallback;
import app.storage.PreferenceStore;
import data.UnlikePostCallback;
import com.mikepenz.iconics.IconicsDrawable;
import imageloader.ImageLoader;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;
import app.ui.style.EditTextStyler;
import androidx.core.widget.CompoundButtonCompat;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.broadcastreceivers.MusicNotificationDismissedReceiver;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.BackgroundExecutor;
import ir.almelix.mpapp.libraries.ShareAppAction;
import ir.almelix.mpapp.libraries.FinishActivityAction;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.GlideRequestBuilder;
import ir.almelix.mpapp.libraries.GlideRequestManager;
import ir.almelix.mpapp.libraries.HideViewAnimatorListener2;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.libraries.PostItemRenderer;
import ir.almelix.mpapp.libraries.VoicePlayButtonListener;
import ir.almelix.mpapp.libraries.VoicePlayer;
import ir.almelix.mpapp.libraries.VoiceSeekListener;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.Purchase;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.SubscribeOrderItem;
import ir.almelix.mpapp.models.SubscribesItem;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import ir.almelix.mpapp.models.postitems.AudioVal;
import ir.almelix.mpapp.models.postitems.ButtonDualVal;
import ir.almelix.mpapp.models.postitems.ButtonVal;
import ir.almelix.mpapp.models.postitems.FormLoaderVal;
import ir.almelix.mpapp.models.postitems.GifDualVal;
import ir.almelix.mpapp.models.postitems.GifVal;
import ir.almelix.mpapp.models.postitems.ImageDualVal;
import ir.almelix.mpapp.models.postitems.ImageSliderVal;
import ir.almelix.mpapp.models.postitems.ImageVal;
import ir.almelix.mpapp.models.postitems.ImageZoomVal;
import ir.almelix.mpapp.models.postitems.PollLoaderVal;
import ir.almelix.mpapp.models.postitems.SpaceVal;
import ir.almelix.mpapp.models.postitems.TableVal;
import ir.almelix.mpapp.models.postitems.TextVal;
import ir.almelix.mpapp.models.postitems.TitleVal;
import ir.almelix.mpapp.models.postitems.VideoVal;
import ir.almelix.mpapp.models.postrow.PostRowModel;
import ir.almelix.mpapp.services.BackgroundMusicService;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;

/**
 * Implements the dismissed-notification receiver's activity reference and the music service's
 * activity callback. onCreate stores this instance in the receiver's static field and
 * onServiceConnected stores it in the service, so both can reach the screen that is showing.
 */
public class PostActivity extends AppCompatActivity implements MusicNotificationDismissedReceiver.ActivityRef, BackgroundMusicService.ActivityCallback {
    /**
     * Set to 0 in the static initializer below, together with loading the native library.
     */
    public static final int INITIAL_STATE;
    /**
     * Assigned once in onCreate, only after every required child view has been found; every later
     * method dereferences it without a null check, so nothing may run before that point.
     */
    public PostActivityBinding views;
    /**
     * Opened in onCreate and closed in onDestroy. It supplies the root config, login data, cached
     * posts, the local liked_posts table and saved quiz answers.
     */
    public CacheRepository userDb;
    /**
     * Both baseActivity and context are set to this same instance in onCreate; the code uses them
     * interchangeably as Activity and Context.
     */
    public PostActivity baseActivity;
    public PostActivity context;
    public PreferenceStore prefs;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public OnlineDAO onlineDao;
    public FontManager fontLoader;
    /**
     * The direct-data, direct-form and direct-poll flags come from intent extras. When set, the
     * onCreate completion callback skips loading a post and renders that content alone, in the
     * order data, then form, then poll.
     */
    public boolean directDataShow = false;
    public String directTitle = "";
    public String directData = "";
    public boolean directForm = false;
    public String formId = "";
    public boolean directPoll = false;
    public String pollId = "";
    public boolean darkTheme;
    /**
     * voicePlayers and audioVals are appended together in setupVoicePlayer, so index i in one
     * matches index i in the other and the audio index the music service works with.
     */
    public ArrayList<VoicePlayer> voicePlayers;
    /**
     * videoPlayers, videoVals and videoFullscreen are appended together in createVideoView, so one
     * index addresses a player, its row data and its fullscreen state; renderPostData releases and
     * clears all three before building new rows.
     */
    public ArrayList<ExoPlayer> videoPlayers;
    public ArrayList<VideoVal> videoVals;
    public ArrayList<Boolean> videoFullscreen;
    public ArrayList audioVals;
    public boolean fromList;
    /**
     * Raw list of Post objects parsed from the "list_array" extra. setupJumpNavigation uses it to
     * find this post's neighbours.
     */
    public ArrayList postList;
    /**
     * Position of postId inside postList, worked out in setupJumpNavigation; it stays 0 when the
     * id is not found.
     */
    public int currentIndex;
    /**
     * Stays 0 when the "post_id" extra is missing or not numeric, e.g. "abc".
     */
    public int postId;
    /**
     * Index of the video that is playing or last chosen, or -1 for none. pauseAllVideos, onDestroy
     * and renderPostData reset it to -1; handleBack then falls back to the first fullscreen flag.
     */
    public int playingIndex = -1;
    public Post post;
    public Dialog loadingDialog;
    public LayoutInflater inflater;
    /**
     * Grows by each title and text row's string data plus a newline as renderPostData builds rows;
     * it is not cleared between renders.
     */
    public String accumulatedText = "";
    /**
     * Set by checkSubscribeAccess when a matching subscription is active, and by checkSingleBuy
     * when the post was bought. renderPostData reads it to add the subscribers-only banner at the
     * top.
     */
    public boolean hasActiveSubscription = false;

    public NativeStringParser stringParser;
    public PostItemRenderer rowFactory;
    /**
     * Searchable rows (titles, texts, tables, buttons, voice players) in display order.
     * highlightFoundText walks them to turn a global match index into a view to scroll to.
     */
    public final ArrayList<PostRowModel> postRows = new ArrayList<>();
    public int initialValue = 1;
    public int counter = 0;
    public String searchText = "";


    /**
     * True only between onServiceConnected and onServiceDisconnected; every use of musicService
     * checks it first, together with a null check.
     */
    public boolean serviceBound = false;
    public BackgroundMusicService musicService;
    /**
     * Bound in onCreate only when the music service is already running for this same post id, so
     * an open post screen attaches to its own playback.
     */
    public final ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // A same-process binder from the local service, so the cast gives direct access to the
            // service object.
            BackgroundMusicService.LocalBinder binder = (BackgroundMusicService.LocalBinder) service;
            musicService = binder.getService();
            // Gives the service a back-reference so its callbacks can update this screen's players
            // and sticky bar.
            musicService.activity = PostActivity.this;
            serviceBound = true;
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // The flag is cleared before the reference, so later checks of serviceBound stop using
            // the service.
            serviceBound = false;
            musicService.activity = null;
        }
    };
    /**
     * Runs PositionTask off the main thread and hands its result to PostTextCallback.
     */
    public final BackgroundExecutor taskRunner = new BackgroundExecutor();


    /**
     * True while the subscription preview is shown; handleBack uses it to return to the subscribe
     * view instead of finishing.
     */
    public boolean previewMode = false;
    /**
     * Whether the post was already liked locally when setupLikesViewsDates ran. The like toggle
     * uses it to show the counter relative to the server count.
     */
    public boolean liked = false;

    static {
        INITIAL_STATE = 0;
        // Loads the native library that backs GetPositionById; it must be loaded before
        // PositionTask calls that method.
        System.loadLibrary("JNIEncrypt");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
        context = this;
        // The cache repository must exist first, because the root config, app config and app text
        // all come from it on the next lines.
        userDb = new CacheRepository(this);
        prefs = new PreferenceStore(context);
        fontLoader = new FontManager(context);
        appConfig = (rootConfig = userDb.getRootConfig()).getAppConfig();
        appText = rootConfig.getAppText();
        voicePlayers = new ArrayList<>();
        videoPlayers = new ArrayList<>();
        videoVals = new ArrayList<>();
        videoFullscreen = new ArrayList<>();
        audioVals = new ArrayList<>();
        // One inflater kept for every row and player view built later.
        inflater = baseActivity.getLayoutInflater();
        fromList = false;

        // Initial dark theme state, unless the user changed it
        PostActivity themeActivity = baseActivity;
        AppConfig themeConfig = appConfig;
        themeActivity.getWindow();
        PreferenceStore themePrefs = new PreferenceStore(themeActivity);
        // An empty or "0" value means the user never picked a theme, so the theme is seeded from
        // the app config each time the screen opens; after the user picks one, the stored choice
        // is kept.
        String changedByUser = themePrefs.getPref("DarkThemeChangedByUser");
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            String startWithDark = themeConfig.getAppStartWithDarkTheme();
            // On API 29 and up both "depend_on_device" values follow the system theme and read the
            // night_mode resource, e.g. "night" gives dark. On older devices "_but_yes" gives a
            // fixed dark theme and "_but_no" a fixed light theme.
            if (startWithDark.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(true);
                    if (themeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(true);
                }
            } else if (startWithDark.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(true);
                    if (themeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(false);
                }
            } else if (startWithDark.equals("yes")) {
                themePrefs.setFollowSystemTheme(false);
                themePrefs.setDarkTheme(true);
            } else {
                themePrefs.setFollowSystemTheme(false);
                themePrefs.setDarkTheme(false);
            }
        }
        // The stored preference is read after seeding. When system following is on (API 29+), it
        // is replaced by the current night_mode resource so a system theme change since the last
        // visit takes effect.
        darkTheme = prefs.isDarkTheme();
        AppCompatActivity systemThemeActivity = baseActivity;
        PreferenceStore systemThemePrefs = new PreferenceStore(systemThemeActivity);
        boolean dark = darkTheme;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29 && systemThemePrefs.isFollowSystemTheme()) {
            if (systemThemeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                systemThemePrefs.setDarkTheme(true);
                dark = true;
            } else {
                systemThemePrefs.setDarkTheme(false);
                dark = false;
            }
        }
        darkTheme = dark;

        // Status bar and navigation bar colors
        Activity barsActivity = baseActivity;
        AppConfig barsConfig = appConfig;
        Window barsWindow = barsActivity.getWindow();
        PreferenceStore barsPrefs = new PreferenceStore(barsActivity);
        // In dark theme, 0x2000 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) is cleared so status icons are
        // light. Light mode "1" sets it and paints the bar white (-1 is 0xFFFFFFFF); otherwise the
        // configured colour is applied.
        if (barsPrefs.isDarkTheme()) {
            View decorView = barsWindow.getDecorView();
            StatusBarHelper.apply(decorView, decorView.getSystemUiVisibility() & ~0x2000, barsConfig, barsWindow);
        } else if (barsConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = barsWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            barsWindow.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(barsConfig, barsWindow);
        }
        // Below API 27 the light mode uses a fixed grey navigation bar with no light-icon flag;
        // from API 27 it sets 0x10 (SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) and paints the bar white.
        if (sdk < 27) {
            if (barsPrefs.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(barsConfig, barsWindow);
            } else if (barsConfig.getNavigationbarLightMode().equals("1")) {
                barsWindow.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(barsConfig, barsWindow);
            }
        } else if (sdk >= 27) {
            if (barsPrefs.isDarkTheme()) {
                View decorView = barsWindow.getDecorView();
                NavigationBarHelper.apply(decorView, decorView.getSystemUiVisibility() & ~0x10, barsConfig, barsWindow);
            } else if (barsConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = barsWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                barsWindow.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(barsConfig, barsWindow);
            }
        }
        // 8192 is WindowManager FLAG_SECURE, which blocks screenshots and screen capture of this
        // window while the policy check matches "1".
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(barsConfig, "1")) {
            barsWindow.addFlags(8192);
        } else {
            barsWindow.clearFlags(8192);
        }
        // 128 is FLAG_KEEP_SCREEN_ON, driven by the user's keep-screen-on preference.
        if (barsPrefs.isKeepScreenOn()) {
            barsWindow.addFlags(128);
        } else {
            barsWindow.clearFlags(128);
        }

        // Unknown or empty config values fall to FULL_USER, which honours the user's rotation
        // lock.
        switch (appConfig.getOrientationLimit()) {
            case "full_sensor":
                baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }
        // Only the exact value "rtl" mirrors the layout; anything else forces left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            baseActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            baseActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        AppUtil.applyUserPreferences(prefs, baseActivity);

        // Inflated with no parent, because setContentView attaches the root below once binding
        // succeeds.
        View root = getLayoutInflater().inflate(R.layout.activity_post, null, false);
        // missingId always holds the id of the view being looked up, so when a lookup breaks out
        // of the block the exception below can name the missing resource.
        int missingId = R.id.actionbar;
        PostActivityBinding binding = null;
        // Each lookup breaks out of this labelled block on the first missing view and leaves
        // binding null. Views such as buy_btn_loading are only checked for presence and are not
        // kept.
        bind:
        {
            LinearLayout actionbar = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (actionbar == null) break bind;
            missingId = R.id.actionbar_icon;
            IconicsImageView actionbarIcon = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (actionbarIcon == null) break bind;
            missingId = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (actionbarTitle == null) break bind;
            missingId = R.id.ad_container;
            RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
            if (adContainer == null) break bind;
            missingId = R.id.back_icon;
            IconicsImageView backIcon = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (backIcon == null) break bind;
            missingId = R.id.bottombar_shadow;
            View bottombarShadow = ViewBindings.findChildViewById(root, missingId);
            if (bottombarShadow == null) break bind;
            missingId = R.id.buy_btn_card;
            CardView buyBtnCard = (CardView) ViewBindings.findChildViewById(root, missingId);
            if (buyBtnCard == null) break bind;
            missingId = R.id.buy_btn_icon;
            IconicsImageView buyBtnIcon = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (buyBtnIcon == null) break bind;
            missingId = R.id.buy_btn_loading;
            if ((AVLoadingIndicatorView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.buy_btn_text;
            TextView buyBtnText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (buyBtnText == null) break bind;
            missingId = R.id.cardInfo_appbar;
            if ((AppBarLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(root, missingId);
            if (collapsingToolbar == null) break bind;
            missingId = R.id.comments_ic;
            IconicsImageView commentsIc = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (commentsIc == null) break bind;
            missingId = R.id.comments_layout;
            LinearLayout commentsLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (commentsLayout == null) break bind;
            missingId = R.id.comments_tv;
            TextView commentsTv = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (commentsTv == null) break bind;
            missingId = R.id.comments_tv2;
            TextView commentsTv2 = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (commentsTv2 == null) break bind;
            missingId = R.id.currency_symbol;
            ImageView currencySymbol = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (currencySymbol == null) break bind;
            missingId = R.id.date_ic;
            IconicsImageView dateIc = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (dateIc == null) break bind;
            missingId = R.id.date_layout;
            LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (dateLayout == null) break bind;
            missingId = R.id.date_tv;
            TextView dateTv = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (dateTv == null) break bind;
            missingId = R.id.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (discount == null) break bind;
            missingId = R.id.find_in_page_box_background;
            LinearLayout findInPageBoxBackground = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (findInPageBoxBackground == null) break bind;
            missingId = R.id.find_in_page_clear_text;
            IconicsImageView findInPageClearText = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (findInPageClearText == null) break bind;
            missingId = R.id.find_in_page_close;
            IconicsImageView findInPageClose = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (findInPageClose == null) break bind;
            missingId = R.id.find_in_page_divider;
            View findInPageDivider = ViewBindings.findChildViewById(root, missingId);
            if (findInPageDivider == null) break bind;
            missingId = R.id.find_in_page_down;
            IconicsImageView findInPageDown = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (findInPageDown == null) break bind;
            missingId = R.id.find_in_page_et;
            EditText findInPageEt = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (findInPageEt == null) break bind;
            missingId = R.id.find_in_page_layout;
            LinearLayout findInPageLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (findInPageLayout == null) break bind;
            missingId = R.id.find_in_page_loading;
            AVLoadingIndicatorView findInPageLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(root, missingId);
            if (findInPageLoading == null) break bind;
            missingId = R.id.find_in_page_result;
            TextView findInPageResult = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (findInPageResult == null) break bind;
            missingId = R.id.find_in_page_up;
            IconicsImageView findInPageUp = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (findInPageUp == null) break bind;
            missingId = R.id.fullscreen_video_view;
            LinearLayout fullscreenVideoView = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (fullscreenVideoView == null) break bind;
            missingId = R.id.jump_to_next_layout;
            LinearLayout jumpToNextLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (jumpToNextLayout == null) break bind;
            missingId = R.id.last_update_ic;
            IconicsImageView lastUpdateIc = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (lastUpdateIc == null) break bind;
            missingId = R.id.last_update_layout;
            LinearLayout lastUpdateLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (lastUpdateLayout == null) break bind;
            missingId = R.id.last_update_tv;
            TextView lastUpdateTv = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (lastUpdateTv == null) break bind;
            missingId = R.id.last_update_tv_text;
            TextView lastUpdateTvText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (lastUpdateTvText == null) break bind;
            missingId = R.id.likes_ic;
            IconicsImageView likesIc = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (likesIc == null) break bind;
            missingId = R.id.likes_layout;
            LinearLayout likesLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (likesLayout == null) break bind;
            missingId = R.id.likes_tv;
            TextView likesTv = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (likesTv == null) break bind;
            missingId = R.id.likesviewsdates_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.loading;
            AVLoadingIndicatorView loading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(root, missingId);
            if (loading == null) break bind;
            missingId = R.id.loading_view;
            LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (loadingView == null) break bind;
            missingId = R.id.next_ic;
            IconicsImageView nextIc = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (nextIc == null) break bind;
            missingId = R.id.next_post_title;
            TextView nextPostTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (nextPostTitle == null) break bind;
            missingId = R.id.next_tv;
            TextView nextTv = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (nextTv == null) break bind;
            missingId = R.id.nextl;
            CardView nextl = (CardView) ViewBindings.findChildViewById(root, missingId);
            if (nextl == null) break bind;
            missingId = R.id.password_layout_back_icon;
            IconicsImageView passwordLayoutBackIcon = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (passwordLayoutBackIcon == null) break bind;
            missingId = R.id.password_layout_description;
            TextView passwordLayoutDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (passwordLayoutDescription == null) break bind;
            missingId = R.id.password_layout_lock_icon;
            if ((IconicsImageView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.password_layout_mini_root;
            LinearLayout passwordLayoutMiniRoot = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (passwordLayoutMiniRoot == null) break bind;
            missingId = R.id.password_layout_password_et;
            EditText passwordLayoutPasswordEt = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (passwordLayoutPasswordEt == null) break bind;
            missingId = R.id.password_layout_remember_checkbox;
            AppCompatCheckBox passwordLayoutRememberCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(root, missingId);
            if (passwordLayoutRememberCheckbox == null) break bind;
            missingId = R.id.password_layout_remember_text;
            TextView passwordLayoutRememberText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (passwordLayoutRememberText == null) break bind;
            missingId = R.id.password_layout_submit_card;
            CardView passwordLayoutSubmitCard = (CardView) ViewBindings.findChildViewById(root, missingId);
            if (passwordLayoutSubmitCard == null) break bind;
            missingId = R.id.password_layout_submit_text;
            TextView passwordLayoutSubmitText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (passwordLayoutSubmitText == null) break bind;
            missingId = R.id.password_layout_title;
            TextView passwordLayoutTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (passwordLayoutTitle == null) break bind;
            missingId = R.id.password_view;
            LinearLayout passwordView = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (passwordView == null) break bind;
            missingId = R.id.please_watch_full_ad_button;
            TextView pleaseWatchFullAdButton = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (pleaseWatchFullAdButton == null) break bind;
            missingId = R.id.please_watch_full_ad_text;
            TextView pleaseWatchFullAdText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (pleaseWatchFullAdText == null) break bind;
            missingId = R.id.please_watch_full_ad_view;
            LinearLayout pleaseWatchFullAdView = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (pleaseWatchFullAdView == null) break bind;
            missingId = R.id.post_container;
            LinearLayout postContainer = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (postContainer == null) break bind;
            missingId = R.id.post_container_scrollview;
            NestedScrollView postContainerScrollview = (NestedScrollView) ViewBindings.findChildViewById(root, missingId);
            if (postContainerScrollview == null) break bind;
            missingId = R.id.posts_background_image;
            ImageView postsBackgroundImage = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (postsBackgroundImage == null) break bind;
            missingId = R.id.prev_ic;
            IconicsImageView prevIc = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (prevIc == null) break bind;
            missingId = R.id.prev_post_title;
            TextView prevPostTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (prevPostTitle == null) break bind;
            missingId = R.id.prev_tv;
            TextView prevTv = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (prevTv == null) break bind;
            missingId = R.id.preview_warning_card;
            CardView previewWarningCard = (CardView) ViewBindings.findChildViewById(root, missingId);
            if (previewWarningCard == null) break bind;
            missingId = R.id.preview_warning_return;
            TextView previewWarningReturn = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (previewWarningReturn == null) break bind;
            missingId = R.id.preview_warning_text;
            TextView previewWarningText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (previewWarningText == null) break bind;
            missingId = R.id.prevl;
            CardView prevl = (CardView) ViewBindings.findChildViewById(root, missingId);
            if (prevl == null) break bind;
            missingId = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (price == null) break bind;
            missingId = R.id.price_layout_background;
            LinearLayout priceLayoutBackground = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (priceLayoutBackground == null) break bind;
            missingId = R.id.price_old;
            TextView priceOld = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (priceOld == null) break bind;
            // The inflated root itself is the coordinator layout; it is passed to the binding
            // constructor twice.
            CoordinatorLayout coordinator = (CoordinatorLayout) root;
            missingId = R.id.sticky_voice_caption;
            TextView stickyVoiceCaption = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (stickyVoiceCaption == null) break bind;
            missingId = R.id.sticky_voice_close;
            IconicsImageView stickyVoiceClose = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (stickyVoiceClose == null) break bind;
            missingId = R.id.sticky_voice_divider;
            View stickyVoiceDivider = ViewBindings.findChildViewById(root, missingId);
            if (stickyVoiceDivider == null) break bind;
            missingId = R.id.sticky_voice_layout;
            LinearLayout stickyVoiceLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (stickyVoiceLayout == null) break bind;
            missingId = R.id.sticky_voice_loading;
            AVLoadingIndicatorView stickyVoiceLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(root, missingId);
            if (stickyVoiceLoading == null) break bind;
            missingId = R.id.sticky_voice_playpause;
            IconicsImageView stickyVoicePlaypause = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (stickyVoicePlaypause == null) break bind;
            missingId = R.id.sticky_voice_skip_next;
            IconicsImageView stickyVoiceSkipNext = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (stickyVoiceSkipNext == null) break bind;
            missingId = R.id.sticky_voice_skip_previous;
            IconicsImageView stickyVoiceSkipPrevious = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (stickyVoiceSkipPrevious == null) break bind;
            missingId = R.id.sticky_voice_totaltime;
            TextView stickyVoiceTotaltime = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (stickyVoiceTotaltime == null) break bind;
            missingId = R.id.subscribe_layout_back_icon;
            IconicsImageView subscribeLayoutBackIcon = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutBackIcon == null) break bind;
            missingId = R.id.subscribe_layout_buy_layout;
            LinearLayout subscribeLayoutBuyLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutBuyLayout == null) break bind;
            missingId = R.id.subscribe_layout_buy_text;
            TextView subscribeLayoutBuyText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutBuyText == null) break bind;
            missingId = R.id.subscribe_layout_description;
            TextView subscribeLayoutDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutDescription == null) break bind;
            missingId = R.id.subscribe_layout_description2;
            TextView subscribeLayoutDescription2 = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutDescription2 == null) break bind;
            missingId = R.id.subscribe_layout_if_already_purchased_login;
            TextView subscribeLayoutIfAlreadyPurchasedLogin = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutIfAlreadyPurchasedLogin == null) break bind;
            missingId = R.id.subscribe_layout_login;
            TextView subscribeLayoutLogin = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutLogin == null) break bind;
            missingId = R.id.subscribe_layout_preview;
            TextView subscribeLayoutPreview = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutPreview == null) break bind;
            missingId = R.id.subscribe_layout_subs_root;
            LinearLayout subscribeLayoutSubsRoot = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutSubsRoot == null) break bind;
            missingId = R.id.subscribe_layout_subscribe_expired;
            TextView subscribeLayoutSubscribeExpired = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutSubscribeExpired == null) break bind;
            missingId = R.id.subscribe_layout_title;
            TextView subscribeLayoutTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutTitle == null) break bind;
            missingId = R.id.subscribe_layout_watch_ad;
            TextView subscribeLayoutWatchAd = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subscribeLayoutWatchAd == null) break bind;
            missingId = R.id.subscribe_view;
            LinearLayout subscribeView = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (subscribeView == null) break bind;
            missingId = R.id.under_construct_back_icon;
            IconicsImageView underConstructBackIcon = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (underConstructBackIcon == null) break bind;
            missingId = R.id.under_construct_description;
            TextView underConstructDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (underConstructDescription == null) break bind;
            missingId = R.id.under_construct_icon;
            IconicsImageView underConstructIcon = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (underConstructIcon == null) break bind;
            missingId = R.id.under_construct_title;
            TextView underConstructTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (underConstructTitle == null) break bind;
            missingId = R.id.under_construct_view;
            LinearLayout underConstructView = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (underConstructView == null) break bind;
            missingId = R.id.views_ic;
            IconicsImageView viewsIc = (IconicsImageView) ViewBindings.findChildViewById(root, missingId);
            if (viewsIc == null) break bind;
            missingId = R.id.views_layout;
            LinearLayout viewsLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (viewsLayout == null) break bind;
            missingId = R.id.views_tv;
            TextView viewsTv = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (viewsTv == null) break bind;
            // Reached only when every lookup above succeeded; this is the single place binding
            // becomes non-null.
            binding = new PostActivityBinding(coordinator, actionbar, actionbarIcon, actionbarTitle,
                    adContainer, backIcon, bottombarShadow, buyBtnCard, buyBtnIcon,
                    buyBtnText, collapsingToolbar, commentsIc, commentsLayout, commentsTv,
                    commentsTv2, currencySymbol, dateIc, dateLayout, dateTv,
                    discount, findInPageBoxBackground, findInPageClearText, findInPageClose, findInPageDivider,
                    findInPageDown, findInPageEt, findInPageLayout, findInPageLoading, findInPageResult,
                    findInPageUp, fullscreenVideoView, jumpToNextLayout, lastUpdateIc,
                    lastUpdateLayout, lastUpdateTv, lastUpdateTvText, likesIc,
                    likesLayout, likesTv, loading, loadingView,
                    nextIc, nextPostTitle, nextTv, nextl, passwordLayoutBackIcon,
                    passwordLayoutDescription, passwordLayoutMiniRoot, passwordLayoutPasswordEt, passwordLayoutRememberCheckbox, passwordLayoutRememberText,
                    passwordLayoutSubmitCard, passwordLayoutSubmitText, passwordLayoutTitle, passwordView,
                    pleaseWatchFullAdButton, pleaseWatchFullAdText, pleaseWatchFullAdView, postContainer,
                    postContainerScrollview, postsBackgroundImage, prevIc, prevPostTitle, prevTv,
                    previewWarningCard, previewWarningReturn, previewWarningText, prevl, price,
                    priceLayoutBackground, priceOld, coordinator, stickyVoiceCaption,
                    stickyVoiceClose, stickyVoiceDivider, stickyVoiceLayout, stickyVoiceLoading,
                    stickyVoicePlaypause, stickyVoiceSkipNext, stickyVoiceSkipPrevious, stickyVoiceTotaltime, subscribeLayoutBackIcon,
                    subscribeLayoutBuyLayout, subscribeLayoutBuyText, subscribeLayoutDescription, subscribeLayoutDescription2,
                    subscribeLayoutIfAlreadyPurchasedLogin, subscribeLayoutLogin, subscribeLayoutPreview, subscribeLayoutSubsRoot,
                    subscribeLayoutSubscribeExpired, subscribeLayoutTitle, subscribeLayoutWatchAd, subscribeView,
                    underConstructBackIcon, underConstructDescription, underConstructIcon, underConstructTitle,
                    underConstructView, viewsIc, viewsLayout, viewsTv);
        }
        // A null binding means the layout lacks a required view. Failing here with its resource
        // name stops later code from hitting an unexplained null.
        if (binding == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        views = binding;
        setContentView(views.rootView);

        Intent intent = getIntent();
        postId = 0;
        if (intent.hasExtra("post_id")) {
            String idStr = intent.getStringExtra("post_id");
            if (AppUtil.isNumeric(idStr)) {
                postId = AppUtil.parseInt(idStr);
            }
        }
        postList = new ArrayList<>();
        // When the list extra is present but "list_array" cannot be parsed, fromList goes back to
        // false; setupJumpNavigation then hides the next and previous cards.
        if (intent.hasExtra("from_list")) {
            try {
                fromList = true;
                String listJson = intent.getStringExtra("list_array");
                postList.addAll(Post.fromJsonArray(listJson));
            } catch (Exception ex) {
                ex.getMessage();
                fromList = false;
            }
        }
        // Direct data show in post
        if (intent.hasExtra("for_direct_data_show_only")) {
            directDataShow = true;
            if (intent.hasExtra("direct_data_show_data")) {
                try {
                    directData = intent.getStringExtra("direct_data_show_data");
                } catch (Exception e) {
                }
            }
            if (intent.hasExtra("direct_data_show_title")) {
                try {
                    directTitle = intent.getStringExtra("direct_data_show_title");
                } catch (Exception e) {
                }
            }
        }
        // Direct form present in post
        if (intent.hasExtra("for_direct_form_present")) {
            directForm = true;
            if (intent.hasExtra("form_id")) {
                try {
                    formId = intent.getStringExtra("form_id");
                } catch (Exception e) {
                }
            }
        }
        // Direct poll present in post
        if (intent.hasExtra("for_direct_poll_present")) {
            directPoll = true;
            if (intent.hasExtra("poll_id")) {
                try {
                    pollId = intent.getStringExtra("poll_id");
                } catch (Exception e) {
                }
            }
        }

        // Clearing the scroll flags pins the collapsing toolbar so it no longer hides while the
        // post scrolls.
        if (appConfig.getScrollToHideActionbarInPosts().equals("0")) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) views.collapsingToolbar.getLayoutParams();
            params.setScrollFlags(0);
        }

        views.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, views.loading);
        views.loadingView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getLoadingViewBackgroundColor(), 4));
        views.pleaseWatchFullAdView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 2));
        TextUtil.applyFont(
                appConfig, fontLoader, false, views.pleaseWatchFullAdText
        );
        views.pleaseWatchFullAdText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        views.pleaseWatchFullAdText.setText(appText.getPleaseWatchFullAdToOpenPost());
        TextUtil.applyFont(
                appConfig, fontLoader, true, views.pleaseWatchFullAdButton
        );
        app.ui.style.ButtonTextStyler.apply(appConfig, views.pleaseWatchFullAdButton);
        views.pleaseWatchFullAdButton.setText(appText.getWatchAdAndShowPost());
        // One rounded drawable is shared by the preview button and the watch-ad button;
        // checkSubscribeAccess later gives the preview button its own drawable.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, gd);
        views.subscribeLayoutPreview.setBackground(gd);
        views.pleaseWatchFullAdButton.setBackground(gd);
        // Tapping the watch-ad prompt runs PostRefreshTask.
        views.pleaseWatchFullAdButton.setOnClickListener(new PostRefreshTask(this));
        // The price bar starts hidden; only checkSingleBuy shows it, for single-buy posts.
        views.priceLayoutBackground.setVisibility(View.GONE);

        // Without clearing focus the search box could grab focus and raise the keyboard when the
        // screen opens.
        views.findInPageEt.clearFocus();
        if (darkTheme) {
            views.stickyVoiceLayout.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
            views.findInPageLayout.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
        } else {
            views.stickyVoiceLayout.setBackgroundColor(AppUtil.parseColor(appConfig.getActionBarColor()));
            views.findInPageLayout.setBackgroundColor(AppUtil.parseColor(appConfig.getActionBarColor()));
        }

        // A light action bar gets dark themed icons and text; otherwise everything is white (-1).
        if (appConfig.getLightActionBar().equals("1")) {
            views.stickyVoicePlaypause.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.stickyVoiceLoading.setIndicatorColor(AppUtil.getThemedColor(context, "#202020", darkTheme, 5));
            views.stickyVoiceClose.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.stickyVoiceCaption.setTextColor(AppUtil.getThemedColor(context, "#202020", darkTheme, 5));
            views.stickyVoiceTotaltime.setTextColor(AppUtil.getThemedColor(context, "#202020", darkTheme, 5));
            views.findInPageClose.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.findInPageDown.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.findInPageUp.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.findInPageClearText.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.findInPageLoading.setIndicatorColor(AppUtil.getThemedColor(context, "#202020", darkTheme, 5));
            views.findInPageResult.setTextColor(AppUtil.getThemedColor(context, "#202020", darkTheme, 5));
            views.findInPageEt.setTextColor(AppUtil.getThemedColor(context, "#202020", darkTheme, 5));
            views.findInPageEt.setHintTextColor(AppUtil.getThemedColor(context, "#20202040", darkTheme, 1));
        } else {
            views.stickyVoicePlaypause.setColorFilter(-1);
            views.stickyVoiceClose.setColorFilter(-1);
            views.stickyVoiceCaption.setTextColor(-1);
            views.stickyVoiceTotaltime.setTextColor(-1);
            views.stickyVoiceLoading.setIndicatorColor(-1);
            views.findInPageClose.setColorFilter(-1);
            views.findInPageDown.setColorFilter(-1);
            views.findInPageUp.setColorFilter(-1);
            views.findInPageClearText.setColorFilter(-1);
            views.findInPageLoading.setIndicatorColor(-1);
            views.findInPageResult.setTextColor(-1);
            views.findInPageEt.setTextColor(-1);
            views.findInPageEt.setHintTextColor(AppUtil.parseColor("#ffffff90"));
        }
        views.stickyVoiceLoading.setIndicator(appConfig.getLoadingModel());
        views.findInPageLoading.setIndicator(appConfig.getLoadingModel());
        TextUtil.applyFont(
                appConfig, fontLoader, false, views.stickyVoiceCaption
        );
        TextUtil.applyFont(
                appConfig, fontLoader, false, views.stickyVoiceTotaltime
        );
        TextUtil.applyFont(
                appConfig, fontLoader, false, views.findInPageResult
        );
        EditTextStyler.apply(
                appConfig, fontLoader, false, views.findInPageEt
        );
        views.findInPageEt.setHint(appText.getFindInPage());
        GradientDrawable gd3 = new GradientDrawable();
        gd3.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gd3.setColor(AppUtil.parseColor(appConfig.getFindInPageSearchBoxBackgroundColor()));
        views.findInPageBoxBackground.setBackground(gd3);
        // Up and down start dimmed and disabled until a search finds matches.
        views.findInPageDown.setAlpha(0.5f);
        views.findInPageUp.setAlpha(0.5f);
        if (darkTheme) {
            views.stickyVoiceLayout.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
        } else {
            views.stickyVoiceLayout.setBackgroundColor(AppUtil.parseColor(appConfig.getActionBarColor()));
        }

        // Repeats the sticky bar styling, this time also tinting the skip buttons, which the
        // earlier block left untouched.
        if (appConfig.getLightActionBar().equals("1")) {
            views.stickyVoicePlaypause.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.stickyVoiceSkipNext.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.stickyVoiceSkipPrevious.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.stickyVoiceClose.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
            views.stickyVoiceCaption.setTextColor(AppUtil.getThemedColor(context, "#202020", darkTheme, 5));
            views.stickyVoiceTotaltime.setTextColor(AppUtil.getThemedColor(context, "#202020", darkTheme, 5));
        } else {
            views.stickyVoicePlaypause.setColorFilter(-1);
            views.stickyVoiceClose.setColorFilter(-1);
            views.stickyVoiceSkipNext.setColorFilter(-1);
            views.stickyVoiceSkipPrevious.setColorFilter(-1);
            views.stickyVoiceCaption.setTextColor(-1);
            views.stickyVoiceTotaltime.setTextColor(-1);
        }
        TextUtil.applyFont(
                appConfig, fontLoader, false, views.stickyVoiceCaption
        );
        TextUtil.applyFont(
                appConfig, fontLoader, false, views.stickyVoiceTotaltime
        );

        // The sticky voice bar stays hidden until playback shows it; its buttons below act on the
        // music service.
        views.stickyVoiceLayout.setVisibility(View.GONE);

        views.stickyVoiceClose.setOnClickListener(new HidePostPlayerAction(this));

        views.stickyVoiceLayout.setOnClickListener(new PostViewPoster(this));

        views.stickyVoicePlaypause.setOnClickListener(new BackgroundMusicToggleAction(this));
        views.stickyVoiceSkipNext.setOnClickListener(new AudioSkipTask(this));
        views.stickyVoiceSkipPrevious.setOnClickListener(new PreviousTrackAction(this));

        views.findInPageLayout.setVisibility(View.GONE);
        // Closing find-in-page runs PostDelayedRefreshTask, and typing in the box runs
        // PostSearchWatcher.
        views.findInPageClose.setOnClickListener(new PostDelayedRefreshTask(this));

        views.findInPageEt.addTextChangedListener(new PostSearchWatcher(this));
        views.findInPageLoading.setVisibility(View.GONE);
        views.findInPageResult.setText("");
        // Matches are navigated with the up and down arrows, which stay disabled until the watcher
        // finds results.
        views.findInPageUp.setEnabled(false);
        views.findInPageDown.setEnabled(false);
        views.findInPageUp.setAlpha(0.5f);
        views.findInPageDown.setAlpha(0.5f);
        views.findInPageUp.setOnClickListener(new PrevPageClickListener(this));
        views.findInPageDown.setOnClickListener(new PageNextClickListener(this));
        views.findInPageClearText.setOnClickListener(new ClearTextAction(this));

        if(appConfig.getLightActionBar().equals("1")) {
            views.actionbarIcon.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
        }else{
            views.actionbarIcon.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        }

        AppUtil.styleActionBar(context, appConfig, fontLoader, darkTheme, views.backIcon, views.actionbarTitle, views.actionbar);
        views.backIcon.setOnClickListener(new PostRefreshTask2(this));
        // Likes, comments and password views start hidden; the post checks show the ones that
        // apply.
        views.likesLayout.setVisibility(View.GONE);
        views.commentsLayout.setVisibility(View.GONE);
        views.passwordView.setVisibility(View.GONE);
        // Static hook through which the dismissed-notification receiver reaches the current post
        // screen; onDestroy clears it only if it still points here.
        MusicNotificationDismissedReceiver.activityRef = this;
        // Binds only when the service already plays this post's audio, so returning to the post
        // reattaches the sticky controls to the running playback.
        if (BackgroundMusicService.isRunning && postId == BackgroundMusicService.postId) {
            final Intent playIntent = new Intent(baseActivity, BackgroundMusicService.class);
            bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
        }
        // Everything below waits for the data object's completion callback, because the string
        // parser and the post request need it to be ready.
        onlineDao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {
            @Override
            public final void onComplete() {
                // Created here, after the data object is ready. Subscription, purchase and quiz
                // checks later decrypt with it, so they must run after this callback.
                stringParser = new NativeStringParser(baseActivity, onlineDao);
                // Each direct mode hides the post metadata, the price bar and next/previous
                // navigation, then renders its own content instead of loading a post.
                if (directDataShow) {
                    views.coordinatorRoot.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, "#ffffff", 4));
                    views.actionbarIcon.setVisibility(View.GONE);
                    views.commentsLayout.setVisibility(View.GONE);
                    views.loadingView.setVisibility(View.GONE);
                    views.priceLayoutBackground.setVisibility(View.GONE);
                    views.jumpToNextLayout.setVisibility(View.GONE);
                    views.likesLayout.setVisibility(View.GONE);
                    views.viewsLayout.setVisibility(View.GONE);
                    views.dateLayout.setVisibility(View.GONE);
                    views.lastUpdateLayout.setVisibility(View.GONE);
                    views.actionbarTitle.setText(directTitle);
                    // The direct data arrives encrypted; PostParseCallback receives the decrypted
                    // text asynchronously.
                    stringParser.decryptAsync(directData, new PostParseCallback(PostActivity.this));
                } else if (directForm) {
                    String cId = formId;
                    views.coordinatorRoot.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, "#ffffff", 4));
                    views.actionbarIcon.setVisibility(View.GONE);
                    views.commentsLayout.setVisibility(View.GONE);
                    views.loadingView.setVisibility(View.GONE);
                    views.priceLayoutBackground.setVisibility(View.GONE);
                    views.jumpToNextLayout.setVisibility(View.GONE);
                    views.likesLayout.setVisibility(View.GONE);
                    views.viewsLayout.setVisibility(View.GONE);
                    views.dateLayout.setVisibility(View.GONE);
                    views.lastUpdateLayout.setVisibility(View.GONE);
                    views.actionbarTitle.setText(appText.getForm());
                    // Wraps the id in a one-row post, e.g. formId 12 gives
                    // [{"formloader":{"id":"12"}}], so the normal renderer builds the form.
                    String ss = "[{" + "\"" + "formloader" + "\"" + ":" + "{\"id\":\"" + cId + "\"}" + "}]";
                    renderPostData(ss);
                } else if (directPoll) {
                    String pId = pollId;
                    views.coordinatorRoot.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, "#ffffff", 4));
                    views.actionbarIcon.setVisibility(View.GONE);
                    views.commentsLayout.setVisibility(View.GONE);
                    views.loadingView.setVisibility(View.GONE);
                    views.priceLayoutBackground.setVisibility(View.GONE);
                    views.jumpToNextLayout.setVisibility(View.GONE);
                    views.likesLayout.setVisibility(View.GONE);
                    views.viewsLayout.setVisibility(View.GONE);
                    views.dateLayout.setVisibility(View.GONE);
                    views.lastUpdateLayout.setVisibility(View.GONE);
                    views.actionbarTitle.setText(appText.getPoll());
                    String ss = "[{" + "\"" + "pollloader" + "\"" + ":" + "{\"id\":\"" + pId + "\"}" + "}]";
                    renderPostData(ss);
                } else {
                    // The normal post path shows the loading view over a hidden toolbar until a
                    // check or the content replaces it.
                    int currentId = postId;
                    views.loadingView.setVisibility(View.VISIBLE);
                    views.collapsingToolbar.setVisibility(View.GONE);
                    views.loadingView.bringToFront();
                    // Login data stays null for guests, and the server request then goes out
                    // without it.
                    String s = null;
                    if (userDb.hasLoginData()) {
                        s = userDb.getLoginData();
                    }
                    // Offline, the post comes only from the local cache; with nothing cached an
                    // error dialog is shown.
                    if (!AppUtil.isNetworkAvailable(context)) {
                        // Get post from cache
                        Post px = userDb.getCachedPost(currentId);
                        if (px != null) {
                            post = px;
                            // Posts of type "intent" keep the loading view up.
                            if (!post.getType().trim().equals("intent")) {
                                views.loadingView.setVisibility(View.GONE);
                            }
                            if (post.getHideOptionMenu() == 1) {
                                views.actionbarIcon.setVisibility(View.GONE);
                            } else {
                                views.actionbarIcon.setVisibility(View.VISIBLE);
                            }
                            if (post.getShowFindInPageByDefault() == 1) {
                                views.findInPageLayout.setVisibility(View.VISIBLE);
                            } else {
                                views.findInPageLayout.setVisibility(View.GONE);
                            }
                            loadBackground(post);
                            ArrayList<String> args = new ArrayList<String>();
                            args.add(post.getTitle());
                            // Runs the native position lookup in the background; PostTextCallback
                            // gets the result together with the post title.
                            PositionTask task = new PositionTask();
                            PostTextCallback callback = new PostTextCallback(PostActivity.this, args);
                            taskRunner.execute(task, callback);
                            views.actionbar.setVisibility(View.GONE);
                            // Starts the access check chain; each step either shows a blocking
                            // view or calls the next one.
                            checkUnderConstruction();
                        } else {
                            new DialogHelper(views.coordinatorRoot, baseActivity, userDb, rootConfig).showConfirmDialog(
                                    false,
                                    appText.getError(),
                                    appText.getErrorNoInternet(),
                                    appText.getOk(),
                                    "",
                                    "",
                                    new PostDialogCallback(PostActivity.this)
                            );
                        }
                    } else {
                        // Get post from server
                        onlineDao.getPost(String.valueOf(currentId), s, new PostLoadCallback(PostActivity.this, currentId));
                    }
                    // The action bar icon opens the quick menu whichever way the post was loaded.
                    views.actionbarIcon.setOnClickListener(new PostQuickMenuAction(PostActivity.this));
                }
            }

            @Override
            public final void onError(String error) {
                // A failed initialisation only shows a toast; the screen stays on its loading
                // state.
                AppUtil.showToast(context, "Error: " + error);
            }
        });
    }

    /**
     * Shows either a plain themed background colour or a remote background image for the post.
     */
    public final void loadBackground(Post post) {
        // A background value shorter than 2 characters, such as "" or "0", counts as no image and
        // uses the post's background colour.
        if (post.getBackground().length() < 2) {
            views.collapsingToolbar.setVisibility(View.VISIBLE);
            views.postsBackgroundImage.setVisibility(View.GONE);
            views.coordinatorRoot.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, post.getBackgroundColor(), 4));
        } else {
            GlideRequestManager requestManager = ImageLoader.with(context);
            requestManager.applyOptions(AppUtil.getImageRequestOptions(context, appConfig.getImageCaching()));
            // On failure the category background colour is used; on success only the loading view
            // is dropped and the toolbar shown. Both return false so Glide still handles the
            // target as usual.
            GlideRequestBuilder<Drawable> request = requestManager.loadUrl(post.getBackground())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            views.loadingView.setVisibility(View.GONE);
                            views.collapsingToolbar.setVisibility(View.VISIBLE);
                            views.postsBackgroundImage.setVisibility(View.GONE);
                            views.coordinatorRoot.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getCategoryBackgroundColor(), 4));
                            return false;
                        }

                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Drawable drawable = (Drawable) resource;
                            views.loadingView.setVisibility(View.GONE);
                            views.collapsingToolbar.setVisibility(View.VISIBLE);
                            return false;
                        }
                    });
            ((GlideRequestBuilder) request.set(HttpGlideUrlLoader.TIMEOUT, 5000)).into(views.postsBackgroundImage);
        }
    }

    /**
     * Fills the price bar for a single-buy post; isPaid dims the buy button and turns a tap into
     * an already-purchased message.
     */
    public final void setupBuyBar(boolean isPaid) {
        views.priceLayoutBackground.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 5));
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        shape.setColor(AppUtil.parseColor(appConfig.getDiscountPercentBgColor()));
        views.discount.setTextColor(AppUtil.parseColor(appConfig.getDiscountPercentTxtColor()));
        views.discount.setBackground(shape);
        // Adds strike-through to the existing paint flags so the old price reads as crossed out.
        views.priceOld.setPaintFlags(views.priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextUtil.applyFont(appConfig, fontLoader, true, views.price);
        TextUtil.applyFont(appConfig, fontLoader, false, views.priceOld);
        TextUtil.applyFont(appConfig, fontLoader, true, views.discount);
        views.priceOld.setTextColor(AppUtil.getThemedColor(context, appConfig.getPriceOldTextColor(), darkTheme, 2));
        views.price.setTextColor(AppUtil.getThemedColor(context, appConfig.getPriceTextColor(), darkTheme, 5));
        CurrencyIcons.setCurrencyIcon(appConfig, views.currencySymbol);
        views.currencySymbol.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPriceTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);
        // A positive discounted price shows both prices and a percentage badge, e.g. "25%";
        // otherwise only the full price is shown.
        if (post.getPriceOff() > 0) {
            views.price.setVisibility(View.VISIBLE);
            views.priceOld.setVisibility(View.VISIBLE);
            String price = AppUtil.formatNumber(appConfig, post.getPriceOff());
            String mainPrice = AppUtil.formatNumber(appConfig, post.getPrice());
            views.price.setText(price);
            views.priceOld.setText(mainPrice);
            int off = AppUtil.discountPercent(post.getPrice(), post.getPriceOff());
            String offS = AppUtil.localizeDigits(appConfig, String.valueOf(off));
            offS += "%";
            views.discount.setText(offS);
            views.discount.setVisibility(View.VISIBLE);
        } else {
            views.price.setVisibility(View.VISIBLE);
            views.priceOld.setVisibility(View.GONE);
            views.discount.setVisibility(View.GONE);
            views.price.setText(AppUtil.formatNumber(appConfig, post.getPrice()));
        }

        if (isPaid) {
            views.buyBtnCard.setAlpha(0.4f);
        }

        views.buyBtnCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
        views.buyBtnCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        views.buyBtnIcon.setIcon(AppUtil.getIcon(appConfig.getBuyBtnIcon()));
        TextUtil.applyFont(appConfig, fontLoader, true, views.buyBtnText);
        views.buyBtnText.setText(appText.getBuyBtnText());
        app.ui.style.ButtonTextStyler.apply(appConfig, views.buyBtnText);
        views.buyBtnIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
        // Unpaid taps open the gateway with the post id, title and both prices as string extras,
        // under request code 2611.
        views.buyBtnCard.setOnClickListener(new ClickAction() {
            @Override
            public final void onAction() {
                if (isPaid) {
                    AppUtil.showMessage(appConfig, baseActivity, views.coordinatorRoot, appText.getYouAlreadyPurchasedThisProduct());
                } else {
                    Intent intent = new Intent(context, GatewayActivity.class);
                    intent.putExtra("purchase_type", "singlepost");
                    intent.putExtra("type_id", String.valueOf(post.getId()));
                    intent.putExtra("single_post_title", post.getTitle());
                    intent.putExtra("single_post_price", String.valueOf(post.getPrice()));
                    intent.putExtra("single_post_price_off", String.valueOf(post.getPriceOff()));
                    baseActivity.startActivityForResult(intent, 2611);
                }
            }
        });
    }

    /**
     * Styles one voice player and wires its callbacks. Players must be set up in post order,
     * because the index given here and the shared list positions are used later to find the
     * playing player.
     */
    public final void setupVoicePlayer(final VoicePlayer v, final AudioVal val, final int i) {
        v.setPlayPauseCallBack(new PostPlayerCallback(this));
        v.setSeekChangeCallBack(new PostSeekCallback(this));
        v.audioVal = val;
        v.appConfig = appConfig;
        v.fontManager = fontLoader;
        v.darkTheme = darkTheme;
        v.activity = baseActivity;
        // The player's progress field is given the audio index i here.
        v.progress = i;
        PreferenceManager.getDefaultSharedPreferences(v.context);
        v.binding.timeText.setTypeface(v.fontManager.getTypeface(v.appConfig.getFontDefault(), false));
        v.binding.durationText.setTypeface(v.fontManager.getTypeface(v.appConfig.getFontDefault(), false));
        v.binding.title.setTypeface(v.fontManager.getTypeface(v.appConfig.getFontDefault(), false));
        v.binding.durationText.setTextColor(AppUtil.getThemedColor(v.activity, v.audioVal.getTextColor(), v.darkTheme, 5));
        v.binding.timeText.setTextColor(AppUtil.getThemedColor(v.activity, v.audioVal.getTextColor(), v.darkTheme, 5));
        v.binding.title.setTextColor(AppUtil.getThemedColor(v.activity, v.audioVal.getTextColor(), v.darkTheme, 5));
        v.binding.loading.setIndicatorColor(AppUtil.parseColor(v.audioVal.getColor()));
        v.binding.loading.setIndicator(v.appConfig.getLoadingModel());
        v.binding.playPause.setVisibility(View.VISIBLE);
        v.binding.loading.setVisibility(View.INVISIBLE);
        v.binding.card.setRadius(AppUtil.dpToPx(v.audioVal.getRadius()));
        String backgroundColor = v.audioVal.getBackgroundColor();
        // An empty background colour falls back to "#DFE5E8" before theming.
        String cardColor = backgroundColor.equals("") ? "#DFE5E8" : backgroundColor;
        v.binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(v.appConfig, v.activity, v.darkTheme, cardColor, 2));
        v.binding.emphasis.setBackgroundColor(AppUtil.parseColor(v.appConfig.getAudioEmphasisColor()));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setCornerRadii(new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f});
        drawable.setColor(AppUtil.parseColor(v.audioVal.getColor()));
        v.binding.playPause.setBackground(drawable);
        v.binding.playPause.setColorFilter(AppUtil.parseColor(v.appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
        v.binding.seekBar.setProgressTintList(ColorStateList.valueOf(AppUtil.parseColor(v.audioVal.getColor())));
        v.binding.seekBar.getThumb().setColorFilter(AppUtil.parseColor(v.audioVal.getColor()), PorterDuff.Mode.SRC_ATOP);
        // A blank or whitespace-only title hides the title line.
        if (v.audioVal.getTitle().trim().equals("")) {
            v.binding.title.setVisibility(View.GONE);
        } else {
            v.binding.title.setVisibility(View.VISIBLE);
            v.binding.title.setText(v.audioVal.getTitle());
        }
        v.binding.playPause.setIcon(AppUtil.getIcon("play"));
        // The seek bar starts disabled; updateVoiceIcon enables it once playback has started.
        v.binding.seekBar.setEnabled(false);
        v.binding.playPause.setOnClickListener(new VoicePlayButtonListener(v));
        v.binding.seekBar.setOnSeekBarChangeListener(new VoiceSeekListener(v));
        // Appending to both lists at the same point keeps voicePlayers and audioVals in step.
        voicePlayers.add(v);
        audioVals.add(val);
    }

    /**
     * Scrolls so the player the service is playing sits about a third of the way down the screen.
     * With a 2400 px display, h becomes 800 and the scroll target is the player's top minus 800.
     */
    public static void scrollToPlayingVoice(final PostActivity activity) {
        if (activity.serviceBound && activity.voicePlayers.size() > 0) {
            int h = Resources.getSystem().getDisplayMetrics().heightPixels;
            h = h / 3;
            activity.views.postContainerScrollview.smoothScrollTo(0, activity.voicePlayers.get(activity.musicService.currentIndex).getTop() - h);
            VoicePlayer voicePlayer = activity.voicePlayers.get(activity.musicService.currentIndex);
            voicePlayer.binding.emphasis.setVisibility(View.VISIBLE);
            voicePlayer.binding.emphasis.setAlpha(1f);
            // The emphasis overlay starts fully visible and fades to transparent over one second;
            // HideViewAnimatorListener2 runs when the fade ends.
            voicePlayer.binding.emphasis.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setListener(new HideViewAnimatorListener2(voicePlayer));
        }
    }

    /**
     * Shows likes, views, date and last update as the config allows; a post with
     * getHideLikeViewDates 1 hides all four.
     */
    public final void setupLikesViewsDates() {
        if (post.getHideLikeViewDates() == 1) {
            views.likesLayout.setVisibility(View.GONE);
            views.viewsLayout.setVisibility(View.GONE);
            views.dateLayout.setVisibility(View.GONE);
            views.lastUpdateLayout.setVisibility(View.GONE);
        } else {
            if (appConfig.getShowLikesOfPost().equals("1")) {
                views.likesLayout.setVisibility(View.VISIBLE);
                views.viewsIc.setColorFilter(AppUtil.getThemedColor(context, "#0000005F", darkTheme, 3), PorterDuff.Mode.SRC_IN);
                views.likesTv.setText(AppUtil.formatNumber(appConfig, post.getLikeCounter()));
                views.likesTv.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                TextUtil.applyFont(appConfig, fontLoader, false, views.likesTv);
                // Liked state comes from the local liked_posts table, not the server.
                if (userDb.isPostLiked(postId)) {
                    liked = true;
                    views.likesIc.setIcon(new IconicsDrawable(baseActivity, MaterialDesignIcon.Icon.mdi_heart));
                    views.likesIc.setColorFilter(AppUtil.parseColor(appConfig.getLikeIconColor()), PorterDuff.Mode.SRC_IN);
                } else {
                    liked = false;
                    views.likesIc.setIcon(new IconicsDrawable(baseActivity, MaterialDesignIcon.Icon.mdi_heart_outline));
                    views.likesIc.setColorFilter(AppUtil.getThemedColor(context, "#0000005F", darkTheme, 3), PorterDuff.Mode.SRC_IN);
                }
                // Each tap toggles the local row, redraws the icon and counter, and sends a like
                // or remove request. The server response handlers do not touch the screen, so the
                // change shows at once.
                views.likesLayout.setOnClickListener(new ClickAction() {
                    @Override
                    public final void onAction() {
                        if (userDb.isPostLiked(postId)) {
                            views.likesIc.setIcon(new IconicsDrawable(baseActivity, MaterialDesignIcon.Icon.mdi_heart_outline));
                            views.likesIc.setColorFilter(AppUtil.getThemedColor(context, "#0000005F", darkTheme, 3), PorterDuff.Mode.SRC_IN);
                            SQLiteDatabase database = userDb.helper.database;
                            if (database.isOpen()) {
                                database.delete("liked_posts", "post_id=" + postId, null);
                            }
                            // Counters are relative to the server count and the state when the
                            // screen opened. With 10 likes and not liked at open, liking shows 11
                            // and unliking shows 10; liked at open, unliking shows 9.
                            if (liked) {
                                views.likesTv.setText(AppUtil.formatNumber(appConfig, post.getLikeCounter() - 1));
                            } else {
                                views.likesTv.setText(AppUtil.formatNumber(appConfig, post.getLikeCounter()));
                            }
                            OnlineDAO dao = onlineDao;
                            String id = String.valueOf(postId);
                            HashMap map = new HashMap<>();
                            map.put("packagename", "com.example.postapp");
                            map.put("id", id);
                            // Request with a fixed package name and the post id; it is enqueued
                            // asynchronously with the data object's engine key.
                            MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Post", "remove_like_a_post", map);
                            dao.api.postMajorRequest(json).enqueue(new UnlikePostCallback());
                        } else {
                            views.likesIc.setIcon(new IconicsDrawable(baseActivity, MaterialDesignIcon.Icon.mdi_heart));
                            views.likesIc.setColorFilter(AppUtil.parseColor(appConfig.getLikeIconColor()), PorterDuff.Mode.SRC_IN);
                            SQLiteDatabase database = userDb.helper.database;
                            if (database.isOpen()) {
                                ContentValues values = new ContentValues();
                                values.put("post_id", Integer.valueOf(postId));
                                database.insert("liked_posts", null, values);
                            }
                            if (liked) {
                                views.likesTv.setText(AppUtil.formatNumber(appConfig, post.getLikeCounter()));
                            } else {
                                views.likesTv.setText(AppUtil.formatNumber(appConfig, post.getLikeCounter() + 1));
                            }
                            OnlineDAO dao = onlineDao;
                            String id = String.valueOf(postId);
                            HashMap map = new HashMap<>();
                            map.put("packagename", "com.example.postapp");
                            map.put("id", id);
                            MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Post", "like_a_post", map);
                            dao.api.postMajorRequest(json).enqueue(new LikePostCallback());
                        }
                    }
                });
            } else {
                views.likesLayout.setVisibility(View.GONE);
            }
            // View count, date and last update are each gated by their own config switch.
            if (appConfig.getShowViewsOfPost().equals("1")) {
                views.viewsLayout.setVisibility(View.VISIBLE);
                views.viewsIc.setIcon(new IconicsDrawable(baseActivity, MaterialDesignIcon.Icon.mdi_eye));
                views.viewsIc.setColorFilter(AppUtil.getThemedColor(context, "#0000005F", darkTheme, 3), PorterDuff.Mode.SRC_IN);
                views.viewsTv.setText(AppUtil.formatNumber(appConfig, post.getViewCounter()));
                views.viewsTv.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                TextUtil.applyFont(appConfig, fontLoader, false, views.viewsTv);
            } else {
                views.viewsLayout.setVisibility(View.GONE);
            }
            if (appConfig.getShowDateOfPost().equals("1")) {
                views.dateLayout.setVisibility(View.VISIBLE);
                views.dateTv.setText(AppUtil.formatDate(appConfig, post.getDate()));
                views.dateIc.setIcon(new IconicsDrawable(baseActivity, MaterialDesignIcon.Icon.mdi_calendar));
                views.dateIc.setColorFilter(AppUtil.getThemedColor(context, "#0000005F", darkTheme, 3), PorterDuff.Mode.SRC_IN);
                views.dateTv.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                TextUtil.applyFont(appConfig, fontLoader, false, views.dateTv);
            } else {
                views.dateLayout.setVisibility(View.GONE);
            }
            if (appConfig.getShowLastUpdateOfPost().equals("1")) {
                // An update date of 2 characters or fewer counts as missing and hides the
                // last-update row.
                if (post.getDateUpdated().length() > 2) {
                    views.lastUpdateLayout.setVisibility(View.VISIBLE);
                    views.lastUpdateTv.setText(AppUtil.formatDate(appConfig, post.getDateUpdated()));
                    views.lastUpdateTvText.setText(appText.getLastUpdateAt());
                    views.lastUpdateIc.setColorFilter(AppUtil.getThemedColor(context, "#0000005F", darkTheme, 3), PorterDuff.Mode.SRC_IN);
                    views.lastUpdateTv.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                    views.lastUpdateTvText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                    TextUtil.applyFont(appConfig, fontLoader, false, views.lastUpdateTv);
                    TextUtil.applyFont(appConfig, fontLoader, false, views.lastUpdateTvText);
                    TextUtil.applyFont(appConfig, fontLoader, false, views.lastUpdateTvText);
                } else {
                    views.lastUpdateLayout.setVisibility(View.GONE);
                }
            } else {
                views.lastUpdateLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * First link of the access chain. Each branch either shows a blocking view or moves on to
     * checkSubscribeAccess.
     */
    public final void checkUnderConstruction() {
        // Under construction post, open only for admins
        if (post.getIsUnderConstruction() != 0) {
            // Under construction blocks guests, users without a user object and non-admins; the
            // return below ends the chain.
            if (!userDb.hasLoginData() || userDb.getRootConfig().getUserObject() == null || userDb.getRootConfig().getUserObject().getIsAdmin() != 1) {
                views.loadingView.setVisibility(View.GONE);
                views.underConstructView.setVisibility(View.VISIBLE);
                views.underConstructView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 2));
                views.underConstructBackIcon.setIcon(AppUtil.getIcon(appConfig.getBackArrowIconCode()));
                views.underConstructBackIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);
                TextUtil.applyFont(appConfig, fontLoader, false, views.underConstructTitle);
                views.underConstructTitle.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                TextUtil.applyFont(appConfig, fontLoader, false, views.underConstructDescription);
                views.underConstructDescription.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                views.underConstructBackIcon.setOnClickListener(new ClickAction() {
                    @Override
                    public final void onAction() {
                        finish();
                    }
                });
                views.underConstructTitle.setText(post.getTitle());
                views.underConstructIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4), PorterDuff.Mode.SRC_IN);
                views.underConstructIcon.setIcon(AppUtil.getIcon(appConfig.getUnderConstructionIconCode()));
                views.underConstructDescription.setText(appText.getPostIsUnderConstruction());
                return;
            } else {
                // Admins see a notice and fall through to the password and access checks.
                AppUtil.showMessage(appConfig, baseActivity, views.coordinatorRoot, appText.getPostIsUnderConstruction() + "\n" + appText.getYouHaveAccessToThisAsAnAdmin());
            }
        }

        views.underConstructView.setVisibility(View.GONE);
        // Any non-blank password shows the password view; PostPasswordAction handles the submit.
        if (post.getPasswordProtected().trim().length() > 0) {
            views.loadingView.setVisibility(View.GONE);
            views.passwordView.setVisibility(View.VISIBLE);
            views.passwordView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 2));
            views.passwordLayoutBackIcon.setIcon(AppUtil.getIcon(appConfig.getBackArrowIconCode()));
            views.passwordLayoutBackIcon.setColorFilter(
                    AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5),
                    PorterDuff.Mode.SRC_IN);
            TextUtil.applyFont(appConfig, fontLoader, false, views.passwordLayoutTitle);
            views.passwordLayoutTitle.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
            TextUtil.applyFont(appConfig, fontLoader, false, views.passwordLayoutDescription);
            views.passwordLayoutDescription.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
            TextUtil.applyFont(appConfig, fontLoader, false, views.passwordLayoutRememberText);
            views.passwordLayoutRememberText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
            TextUtil.applyFont(appConfig, fontLoader, true, views.passwordLayoutSubmitText);
            app.ui.style.ButtonTextStyler.apply(appConfig, views.passwordLayoutSubmitText);
            views.passwordLayoutBackIcon.setOnClickListener(new PostCloseAction(this));
            views.passwordLayoutSubmitCard.setRadius(AppConfigRadius.cardRadius(appConfig));
            views.passwordLayoutSubmitCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getMainAppElementsColor()));
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
            gd.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 4));
            views.passwordLayoutPasswordEt.setHint(appText.getPassword());
            views.passwordLayoutPasswordEt.setHintTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
            EditTextStyler.apply(appConfig, fontLoader, false, views.passwordLayoutPasswordEt);
            views.passwordLayoutPasswordEt.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
            views.passwordLayoutPasswordEt.setBackground(gd);

            // A remembered password is stored under "post_password" plus the id, e.g.
            // "post_password42" for post 42, and pre-filled.
            if (!prefs.getPref("post_password" + post.getId()).equals("")) {
                views.passwordLayoutPasswordEt.setText(prefs.getPref("post_password" + post.getId()));
            }
            views.passwordLayoutSubmitCard.setOnClickListener(new PostPasswordAction(this));

            views.passwordLayoutTitle.setText(post.getTitle());
            views.passwordLayoutDescription.setText(appText.getThisPostIsPasswordProtectedEnterPass());
            views.passwordLayoutSubmitText.setText(appText.getSubmitAndEnter());
            views.passwordLayoutRememberText.setText(appText.getRememberPasswordForThisPost());
            CompoundButtonCompat.setButtonTintList(views.passwordLayoutRememberCheckbox, ColorStateList.valueOf(AppUtil.parseColor(appConfig.getMainAppElementsColor())));
            // Remembering the password is checked by default.
            views.passwordLayoutRememberCheckbox.setChecked(true);
        } else {
            views.passwordView.setVisibility(View.GONE);
            // Guests on login-only posts get the login dialog and the chain stops; logged-in users
            // continue.
            if (post.getOnlyForLogedinUsers() == 1) {
                if (!userDb.hasLoginData()) {
                    views.loadingView.setVisibility(View.GONE);
                    new DialogHelper(views.coordinatorRoot, baseActivity, userDb, rootConfig).showLoginDialog(appText.getYouNeedLoginToAccessThis(), true);
                } else {
                    checkSubscribeAccess();
                }
            } else {
                checkSubscribeAccess();
            }
        }
    }

    /**
     * Grants access when the user holds an active subscription listed on the post; otherwise
     * builds the subscribe view with buy, login, ad and preview options.
     */
    public final void checkSubscribeAccess() {
        // Subscribe access: only when the post needs at least one subscribe
        if (AppUtil.hasContent(post.getSubscribeIds())) {
            boolean accessDenied = false;
            boolean expired = false;
            boolean accessGranted = false;
            if (userDb.hasLoginData()) {
                String subOrdersStr = rootConfig.getSubscribeOrders();
                // Orders come from the root config and are parsed with the string parser, which
                // exists only after the data object is ready.
                List<SubscribeOrderItem> suborders = AppUtil.parseSubscribeOrders(stringParser, subOrdersStr);
                if (suborders.size() > 0) {
                    for (int i = 0; i < suborders.size(); i++) {
                        SubscribeOrderItem item = suborders.get(i);
                        // Ids are matched with quotes around them, so subscription 5 matches "5"
                        // but not "15".
                        if (post.getSubscribeIds().trim().contains("\"" + item.getSubscribeId() + "\"")) {
                            // One active matching order grants access even if another matching
                            // order has expired. Expired only adds the expired badge.
                            if (item.getStatus().trim().equals("expired")) {
                                expired = true;
                            } else if (item.getStatus().trim().equals("active")) {
                                accessDenied = false;
                                accessGranted = true;
                                hasActiveSubscription = true;
                            }
                        }
                    }
                    if (!accessGranted) {
                        accessDenied = true;
                    }
                } else {
                    accessDenied = true;
                }
            } else {
                accessDenied = true;
            }
            // Denied access hides loading and shows the subscribe view, styled from the config.
            if (accessDenied) {
                views.loadingView.setVisibility(View.GONE);
                views.subscribeView.setVisibility(View.VISIBLE);
                views.subscribeView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 2));
                views.subscribeLayoutBackIcon.setIcon(AppUtil.getIcon(appConfig.getBackArrowIconCode()));
                views.subscribeLayoutBackIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);
                TextUtil.applyFont(appConfig, fontLoader, false, views.subscribeLayoutTitle);
                views.subscribeLayoutTitle.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                TextUtil.applyFont(appConfig, fontLoader, false, views.subscribeLayoutDescription);
                views.subscribeLayoutDescription.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                TextUtil.applyFont(appConfig, fontLoader, true, views.subscribeLayoutBuyText);
                app.ui.style.ButtonTextStyler.apply(appConfig, views.subscribeLayoutBuyText);
                views.subscribeLayoutBuyLayout.setBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
                TextUtil.applyFont(appConfig, fontLoader, false, views.subscribeLayoutDescription2);
                views.subscribeLayoutDescription2.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                TextUtil.applyFont(appConfig, fontLoader, true, views.subscribeLayoutSubscribeExpired);
                views.subscribeLayoutSubscribeExpired.setTextColor(AppUtil.parseColor(appConfig.getExpiredSubscribeTextColor()));
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                gd.setColor(AppUtil.parseColor(appConfig.getExpiredSubscribeBackgroundColor()));
                views.subscribeLayoutSubscribeExpired.setBackground(gd);
                views.subscribeLayoutBackIcon.setOnClickListener(new ClickAction() {
                    @Override
                    public final void onAction() {
                        finish();
                    }
                });
                // Posts that allow a rewarded ad offer it as a second way in; watching runs
                // showRewardedAd.
                if (post.getOpenwithRewardedAd() == 1) {
                    views.subscribeLayoutDescription.setText(appText.getShowPostIsPossibleAfterWatchRewardedAdOrBuyASubscribe());
                    views.subscribeLayoutWatchAd.setVisibility(View.VISIBLE);
                    views.subscribeLayoutWatchAd.setText(appText.getWatchAdAndShowPost());
                    TextUtil.applyFont(appConfig, fontLoader, false, views.subscribeLayoutWatchAd);
                    views.subscribeLayoutWatchAd.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                    GradientDrawable gd4 = new GradientDrawable();
                    gd4.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                    app.ui.style.GradientStyler.applyStyle(appConfig, gd4);
                    views.subscribeLayoutWatchAd.setBackground(gd4);
                    views.subscribeLayoutWatchAd.setOnClickListener(new ClickAction() {
                        @Override
                        public final void onAction() {
                            showRewardedAd(PostActivity.this);
                        }
                    });
                } else {
                    views.subscribeLayoutWatchAd.setVisibility(View.GONE);
                    views.subscribeLayoutDescription.setText(appText.getYouNeedBuySubscribeToAccessThisPost());
                }

                // More than one listed subscription changes the hint to say any one of them is
                // enough.
                if (AppUtil.countItems(post.getSubscribeIds().trim()) > 1) {
                    views.subscribeLayoutDescription2.setText(appText.getYouCanAccessThisPostByHavingOneOfAboveSubscribes());
                } else {
                    views.subscribeLayoutDescription2.setText(appText.getYouCanAccessThisPostByHavingAboveSubscribe());
                }
                List<SubscribesItem> subscribes = rootConfig.getSubscribes();
                // With no subscriptions defined, two messages are shown and no cards are added.
                if (subscribes.size() < 1) {
                    AppUtil.showMessage(appConfig, baseActivity, views.coordinatorRoot, "NO DEFINED SUBSCRIBE FOUND");
                    AppUtil.showMessage(appConfig, baseActivity, views.coordinatorRoot, "Id of needed subscribe on this post can't be found on defined subscribes");
                } else {
                    int matchCount = 0;
                    // Each defined subscription whose id appears on the post gets a card. Tapping
                    // it dispatches action "104" with the post's subscription ids.
                    for (int i = 0; i < subscribes.size(); i++) {
                        if (post.getSubscribeIds().trim().contains("\"" + subscribes.get(i).getId() + "\"")) {
                            matchCount++;
                            View v = inflater.inflate(R.layout.item_subscribe_for_post, null, false);
                            // Same lookup pattern as the main binding: missingId names the view
                            // whose absence ends up at the throw below.
                            int missingId = R.id.card;
                            CardView card = (CardView) ViewBindings.findChildViewById(v, missingId);
                            if (card != null) {
                                missingId = R.id.icon;
                                IconicsImageView icon = (IconicsImageView) ViewBindings.findChildViewById(v, missingId);
                                if (icon != null) {
                                    LinearLayout itemRoot = (LinearLayout) v;
                                    missingId = R.id.title;
                                    TextView titleTv = (TextView) ViewBindings.findChildViewById(v, missingId);
                                    if (titleTv != null) {
                                        card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 3));
                                        card.setRadius(AppConfigRadius.cardRadius(appConfig));
                                        icon.setIcon(AppUtil.getIcon(subscribes.get(i).getIconCode()));
                                        icon.setColorFilter(AppUtil.parseColor(subscribes.get(i).getIconColor()), PorterDuff.Mode.SRC_IN);
                                        TextUtil.applyFont(appConfig, fontLoader, false, titleTv);
                                        titleTv.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                                        titleTv.setText(subscribes.get(i).getName());
                                        card.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public final void onClick(View v) {
                                                new ActionRouter(views.coordinatorRoot, baseActivity, userDb, rootConfig).dispatchAction("104", post.getSubscribeIds());
                                            }
                                        });
                                        views.subscribeLayoutSubsRoot.addView(itemRoot);
                                        // A fully bound card skips the throw, so the exception is
                                        // reached only when a child view is missing.
                                        continue;
                                    }
                                }
                            }
                            String resourceName = v.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }

                    // Subscriptions exist but none match the post's ids, so the user gets a
                    // message instead of an empty list.
                    if (matchCount == 0) {
                        AppUtil.showMessage(appConfig, baseActivity, views.coordinatorRoot, "Id of needed subscribe on this post can't be found on defined subscribes");
                    }
                }
                if (expired) {
                    views.subscribeLayoutSubscribeExpired.setVisibility(View.VISIBLE);
                    views.subscribeLayoutSubscribeExpired.setText(appText.getYourSubscribeHasExpired());
                } else {
                    views.subscribeLayoutSubscribeExpired.setVisibility(View.GONE);
                }

                // Logged-in users never see the already-purchased hint or the login button; guests
                // get both, and login dispatches action "105".
                if (userDb.hasLoginData()) {
                    views.subscribeLayoutIfAlreadyPurchasedLogin.setVisibility(View.GONE);
                    views.subscribeLayoutLogin.setVisibility(View.GONE);
                } else {
                    views.subscribeLayoutIfAlreadyPurchasedLogin.setVisibility(View.VISIBLE);
                    views.subscribeLayoutLogin.setVisibility(View.VISIBLE);
                    views.subscribeLayoutIfAlreadyPurchasedLogin.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                    views.subscribeLayoutIfAlreadyPurchasedLogin.setText(appText.getIfYouAlreadyPurchasedAnySubscribePleaseLogin());
                    TextUtil.applyFont(appConfig, fontLoader, false, views.subscribeLayoutIfAlreadyPurchasedLogin);
                    TextUtil.applyFont(appConfig, fontLoader, true, views.subscribeLayoutLogin);
                    app.ui.style.ButtonTextStyler.apply(appConfig, views.subscribeLayoutLogin);
                    views.subscribeLayoutLogin.setText(appText.getLogin());
                    GradientDrawable gd2 = new GradientDrawable();
                    gd2.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                    app.ui.style.GradientStyler.applyStyle(appConfig, gd2);
                    views.subscribeLayoutLogin.setBackground(gd2);
                    views.subscribeLayoutLogin.setOnClickListener(new ClickAction() {
                        @Override
                        public final void onAction() {
                            new ActionRouter(views.coordinatorRoot, baseActivity, userDb, rootConfig).dispatchAction("105", "");
                        }
                    });
                }
                // Open post in preview mode if it has preview data
                if (AppUtil.hasContent(post.getDataPreview())) {
                    // The preview button gets its own low-focus drawable, replacing the one shared
                    // with the watch-ad button.
                    views.subscribeLayoutPreview.setVisibility(View.VISIBLE);
                    GradientDrawable gd3 = new GradientDrawable();
                    gd3.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                    gd3.setColor(AppUtil.parseColor(appConfig.getLowFocusButtonColor()));
                    views.subscribeLayoutPreview.setBackground(gd3);
                    TextUtil.applyFont(appConfig, fontLoader, true, views.subscribeLayoutPreview);
                    views.subscribeLayoutPreview.setTextColor(AppUtil.getThemedColor(context, appConfig.getLowFocusButtonTextColor(), darkTheme, 5));
                    views.subscribeLayoutPreview.setText(appText.getPreviewOfPost());
                    views.previewWarningCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getPreviewWarningCardBackgroundColor()));
                    views.previewWarningCard.setRadius(AppConfigRadius.cardRadius(appConfig));
                    TextUtil.applyFont(appConfig, fontLoader, true, views.previewWarningReturn);
                    views.previewWarningReturn.setText(appText.getJsonMemberReturn());
                    app.ui.style.ButtonTextStyler.apply(appConfig, views.previewWarningReturn);

                    TextUtil.applyFont(appConfig, fontLoader, false, views.previewWarningText);
                    views.previewWarningText.setText(appText.getYouAreInPreview());
                    app.ui.style.ButtonTextStyler.apply(appConfig, views.previewWarningText);

                    // Entering preview renders the preview data and sets previewMode, so back or
                    // the return button goes back to the subscribe view.
                    views.subscribeLayoutPreview.setOnClickListener(new ClickAction() {
                        @Override
                        public final void onAction() {
                            views.subscribeView.setVisibility(View.GONE);
                            views.previewWarningCard.setVisibility(View.VISIBLE);
                            views.actionbar.setVisibility(View.VISIBLE);
                            renderPostData(post.getDataPreview());
                            previewMode = true;
                        }
                    });
                    views.previewWarningReturn.setOnClickListener(new ClickAction() {
                        @Override
                        public final void onAction() {
                            views.actionbar.setVisibility(View.GONE);
                            views.subscribeView.setVisibility(View.VISIBLE);
                            views.previewWarningCard.setVisibility(View.GONE);
                            previewMode = false;
                        }
                    });
                } else {
                    views.subscribeLayoutPreview.setVisibility(View.GONE);
                }
                views.subscribeLayoutBuyText.setText(appText.getReadDetailsAndBuySubscribe());
                views.subscribeLayoutTitle.setText(post.getTitle());
                // While the subscribe view is shown, the password back icon is set to finish the
                // screen as well.
                views.passwordLayoutBackIcon.setOnClickListener(new ClickAction() {
                    @Override
                    public final void onAction() {
                        finish();
                    }
                });
                // The buy button dispatches action "104" with the post's subscription ids, the
                // same as a subscription card.
                views.subscribeLayoutBuyLayout.setOnClickListener(new ClickAction() {
                    @Override
                    public final void onAction() {
                        new ActionRouter(views.coordinatorRoot, baseActivity, userDb, rootConfig).dispatchAction("104", post.getSubscribeIds());
                    }
                });
            } else {
                // Access granted, or no subscription needed: the subscribe view is hidden and the
                // single-purchase check runs next.
                views.subscribeView.setVisibility(View.GONE);
                checkSingleBuy();
            }
        } else {
            // The post does not need any subscribe
            views.subscribeView.setVisibility(View.GONE);
            checkSingleBuy();
        }
    }

    /**
     * Handles posts sold one by one. A paid purchase continues the chain; otherwise the preview,
     * metadata and buy bar are shown, and the chain stops there.
     */
    public final void checkSingleBuy() {
        // Post is for sale
        if (post.getSingleBuy() == 1) {
            if (userDb.hasLoginData()) {
                List<Purchase> list = new ArrayList<>();
                String strx = rootConfig.getPurchases();
                // Purchases are decrypted and parsed only when the stored text is longer than one
                // character.
                if (strx.trim().length() > 1) {
                    list = Purchase.fromJsonArray(stringParser.decrypt(strx));
                }
                if (list.size() > 0) {
                    boolean isPaid = false;
                    for (int i = 0; i < list.size(); i++) {
                        Purchase item = list.get(i);
                        // A purchase counts only if its type is "singlepost", its type id equals
                        // this post id and its status is "paid".
                        if (item.getPurchaseType().trim().equals("singlepost") && post.getId() == item.getTypeId().intValue() && item.getStatus().trim().equals("paid")) {
                            isPaid = true;
                        }
                    }

                    // A buyer gets the full chain (quiz, ads, content) plus a dimmed buy bar;
                    // hasActiveSubscription also adds the subscribers-only banner.
                    if (isPaid) {
                        hasActiveSubscription = true;
                        checkDependedQuiz();
                        setupBuyBar(true);
                    } else {
                        // Show buy single post page
                        views.loadingView.setVisibility(View.GONE);
                        views.actionbar.setVisibility(View.VISIBLE);
                        renderPostData(post.getDataPreview());
                        setupLikesViewsDates();
                        setupComments();
                        setupBuyBar(false);
                    }
                } else {
                    // Show buy single post page
                    views.loadingView.setVisibility(View.GONE);
                    views.actionbar.setVisibility(View.VISIBLE);
                    renderPostData(post.getDataPreview());
                    setupLikesViewsDates();
                    setupComments();
                    setupBuyBar(false);
                }
            } else {
                // Show buy single post page
                views.loadingView.setVisibility(View.GONE);
                views.actionbar.setVisibility(View.VISIBLE);
                renderPostData(post.getDataPreview());
                setupLikesViewsDates();
                setupComments();
                setupBuyBar(false);
            }
            // The price bar is shown for every single-buy post, bought or not.
            views.priceLayoutBackground.setVisibility(View.VISIBLE);
        } else {
            views.priceLayoutBackground.setVisibility(View.GONE);
            // Depended quiz
            checkDependedQuiz();
        }
    }

    /**
     * Posts that depend on a quiz continue to checkAds only when the quiz counts as passed;
     * otherwise a dialog points to the quiz or to login.
     */
    public final void checkDependedQuiz() {
        // Depended quiz
        if (post.getDependOnQuiz() != 0) {
            String isDependedQuizPassed = post.getIsDependedQuizPassed();
            // An independent quiz or an unknown quiz id does not block the post.
            if (isDependedQuizPassed.equals("quiz_is_independent") || isDependedQuizPassed.equals("wrong_depended_quiz_id")) {
                checkAds();
            } else if (isDependedQuizPassed.equals("server_does_not_save_answers")) {
                // The user must pass this quiz before starting this post
                List<QuizKeyModel> quizUserAnswers = userDb.getLatestQuizAnswers(post.getDependedQuizData().getId());
                // The server keeps no answers, so the latest locally saved answers are scored
                // against the quiz key; no saved answers shows the quiz dialog.
                if (quizUserAnswers != null) {
                    float percent = AppUtil.quizScorePercent(3, stringParser, post.getDependedQuizData().getQuizKey(), quizUserAnswers);
                    // The score passes when it is at least the minimum, e.g. 70 against a minimum
                    // of 60 continues to checkAds.
                    if (percent >= post.getDependedQuizData().getMinPercentToPass()) {
                        checkAds();
                    } else {
                        showDependedQuizDialog();
                    }
                } else {
                    showDependedQuizDialog();
                }
            } else if (isDependedQuizPassed.equals("server_have_answer_but_user_is_not_loggedin")) {
                // The server has answers but the user is a guest, so the chain stops at the login
                // dialog.
                views.loadingView.setVisibility(View.GONE);
                new DialogHelper(views.coordinatorRoot, baseActivity, userDb, rootConfig).showLoginDialog(appText.getYouNeedLoginToAccessThis(), true);
            } else if (isDependedQuizPassed.equals("server_have_answer_but_no_user_answer_found")) {
                showDependedQuizDialog();
            } else if (isDependedQuizPassed.equals("server_have_answer")) {
                // The server's saved answers are decrypted and scored with the quiz's own negative
                // mark.
                int negativeMark = post.getDependedQuizData().getNegativeMark();
                float percent = AppUtil.quizScorePercent(negativeMark, stringParser, post.getDependedQuizData().getQuizKey(), QuizKeyModel.fromJsonArray(stringParser.decrypt(post.getDependedQuizData().getQuizUserAnswer())));
                if (percent >= post.getDependedQuizData().getMinPercentToPass()) {
                    checkAds();
                } else {
                    showDependedQuizDialog();
                }
            }
        } else {
            checkAds();
        }
    }

    /**
     * Last gate before content: an interstitial ad, else a rewarded-ad prompt, else the content at
     * once.
     */
    public final void checkAds() {
        // Interstitial ad in post
        boolean exit = false;
        // Any one true condition skips the interstitial: the post does not ask for it,
        // interstitials are off, the post needs a subscription, the key is blank, or subscription
        // orders exist.
        if (post.getOpenWithInterstitialAd() == 0)
            exit = true;
        if (!appConfig.getTapsellInterstitialAdsActive().equals("1"))
            exit = true;
        if (AppUtil.hasContent(post.getSubscribeIds()))
            exit = true;
        if (appConfig.getTapsellInterstitialKey().trim().length() < 1)
            exit = true;
        if (!rootConfig.getSubscribeOrders().trim().equals(""))
            exit = true;

        if (!exit) {
            views.loadingView.setVisibility(View.VISIBLE);
            // Request failure, show error, close and reward all lead to showContent, so a failing
            // ad never blocks the post.
            TapsellPlus.requestInterstitial(baseActivity, appConfig.getTapsellInterstitialKey(), new AdRequestCallback() {
                @Override
                public void response() {
                    TapsellPlus.showAd(baseActivity, appConfig.getTapsellInterstitialKey(), new AdShowListener() {
                        @Override
                        public void onOpened() {
                            super.onOpened();
                        }

                        @Override
                        public void onClosed() {
                            super.onClosed();
                            showContent();
                        }

                        @Override
                        public void onError(String s) {
                            super.onError(s);
                            showContent();
                        }

                        @Override
                        public void onRewarded() {
                            super.onRewarded();
                            showContent();
                        }
                    });
                }

                @Override
                public void error(String s) {
                    showContent();
                }
            });
        }

        // Rewarded ad in post, only when no interstitial ad is shown
        if (exit) {
            // The rewarded prompt runs only when the interstitial was skipped, and it is skipped
            // for the same reasons.
            boolean exitW = false;
            if (post.getOpenwithRewardedAd() == 0)
                exitW = true;
            if (!appConfig.getTapsellRewardedAdsActive().equals("1"))
                exitW = true;
            if (AppUtil.hasContent(post.getSubscribeIds()))
                exitW = true;
            if (appConfig.getTapsellRewardedKey().trim().length() < 1)
                exitW = true;
            if (!rootConfig.getSubscribeOrders().trim().equals(""))
                exitW = true;

            // The confirm dialog cannot be dismissed by tapping outside; cancel finishes the
            // screen and confirm starts the rewarded ad.
            if (!exitW) {
                new DialogHelper(views.coordinatorRoot, baseActivity, userDb, rootConfig).showConfirmDialog(
                        false,
                        "",
                        appText.getShowPostIsPossibleAfterWatchRewardedAd(),
                        appText.getWatchAd(),
                        appText.getCancel(),
                        "",
                        new DialogHelper.DialogCallback() {
                            @Override
                            public final void onCancel() {
                                finish();
                            }

                            @Override
                            public final void onConfirm() {
                                showRewardedAd(PostActivity.this);
                            }

                            @Override
                            public final void onNeutral() {

                            }
                        }
                );
            } else {
                // No ad applies, so the content is shown directly.
                showContent();
            }
        }
    }

    /**
     * runOnUiThread runs the loader at once on the main thread and posts it there from any other
     * thread, so ad and dialog callbacks can all call this.
     */
    public final void showContent() {
        baseActivity.runOnUiThread(new PostContentLoader(this));
    }


    /**
     * Implemented in the native library loaded in the static block; it takes the data object's
     * Retrofit instance.
     */
    public native int GetPositionById(Retrofit retrofit);


    /**
     * Wraps the native call so BackgroundExecutor can run it off the main thread.
     */
    public final class PositionTask implements Callable<Integer> {
        @Override
        public final Integer call() {
            return GetPositionById(onlineDao.apiClient.retrofit);
        }
    }

    /**
     * Finds the match with the given 1-based global index across postRows and scrolls to it,
     * counting matches row by row.
     */
    public static void highlightFoundText(final PostActivity activity, final int index, final String str) {
        int overallCount = 0, found = 0;
        for (int i = 0; i < activity.postRows.size(); i++) {
            PostRowModel row = activity.postRows.get(i);
            if (row.getStringData().contains(str)) {
                int limit = AppUtil.countOccurrences(row.getStringData(), str);
                overallCount = overallCount + limit;
                // Rows with 2 and 3 matches and index 4: the first row raises the total to 2 and
                // is skipped; the second raises it to 5, holds it, and occurrenceIndex is 4 − 2 =
                // 2.
                if (index > found && index <= overallCount) {
                    if (row.getTextView() != null) {
                        TextView textView = row.getTextView();
                        int occurrenceIndex = index - found;
                        int resultIndex = AppUtil.indexOfOccurrence(occurrenceIndex, textView.getText().toString(), str);
                        // The character offset of that occurrence gives the text line, so the
                        // scroll lands on the line rather than the row's top.
                        final int line = textView.getLayout().getLineForOffset(resultIndex);
                        activity.views.postContainerScrollview.post(new ScrollToLineRunnable(activity, row, textView, line));
                        return;
                    } else if (row.getAllTableTvs() != null) {
                        TextView tv;
                        List<TextView> list = row.getAllTableTvs();
                        int pos = index - found;
                        int sum = 0;
                        TextView tv2 = null;
                        for (int j = 0; j < list.size(); j++) {
                            tv = list.get(j);
                            String s = tv.getText().toString();
                            int len = AppUtil.countOccurrences(s, str);
                            sum = sum + len;
                            if (pos <= sum) {
                                // Scroll to this table cell
                                tv2 = tv;
                                break;
                            }
                        }
                        if (tv2 != null) {
                            final TextView tv3 = tv2;
                            activity.views.postContainerScrollview.post(new ScrollToViewRunnable(activity, row, tv3));
                        } else {
                            // No cell matched, so the table row itself is scrolled to.
                            activity.views.postContainerScrollview.post(new PostScrollToViewRunnable(activity, row));
                        }
                        return;
                    } else {
                        // Rows without a text view or table cells, such as voice players, are
                        // scrolled to as a whole.
                        activity.views.postContainerScrollview.post(new PostScrollToViewAltRunnable(activity, row));
                        return;
                    }
                }
                // found keeps the total of the rows already passed, so the next row's range starts
                // after them.
                found = overallCount;
            }
        }
    }

    /**
     * Releases what the screen owns: the database, the static receiver hook, background audio when
     * the config disallows it, and every video player.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (userDb != null) {
            userDb.closeDatabase();
        }
        // Cleared only if it still points here, so a newer post screen that replaced this one
        // keeps its hook.
        if (MusicNotificationDismissedReceiver.activityRef == this) {
            MusicNotificationDismissedReceiver.activityRef = null;
        }
        // "0" means audio must not outlive the screen, so playback is stopped; otherwise it keeps
        // playing in the service.
        if (appConfig.getPlayAudiosOnBackground().equals("0")) {
            if (musicService != null && serviceBound) {
                musicService.stopPlayback();
            }
        }
        for (int i = 0; i < videoPlayers.size(); i++) {
            ExoPlayer p = videoPlayers.get(i);
            p.release();
        }
        playingIndex = -1;
    }

    /**
     * Pauses audio under the same config rule as onDestroy, and always pauses every video.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (appConfig.getPlayAudiosOnBackground().equals("0")) {
            if (musicService != null && serviceBound) {
                musicService.pausePlayback();
            }
        }
        pauseAllVideos();
    }

    /**
     * Safe to call when no dialog was ever created or it is already hidden.
     */
    public static void dismissLoadingDialog(PostActivity activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * Builds one video row with its own ExoPlayer. The index must equal the player's position in
     * videoPlayers, because tags, fullscreen state and playingIndex all use it.
     */
    public final View createVideoView(final VideoVal val, final int index) {
        View videoView = inflater.inflate(R.layout.post_item_video, null);
        final StyledPlayerView playerView = videoView.findViewById(R.id.player_view);
        final LinearLayout videoRoot = videoView.findViewById(R.id.root);
        // These tags let handleBack find this player view and its row again by index while in
        // fullscreen.
        playerView.setTag("vpv" + index);
        videoRoot.setTag("vrv" + index);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(baseActivity);
        final ExoPlayer player = builder.build();
        playerView.setControllerShowTimeoutMs(4000);
        playerView.setControllerAutoShow(false);
        // Mode 0 is RESIZE_MODE_FIT; repeat mode 1 below is REPEAT_MODE_ONE, so each video loops.
        playerView.setResizeMode(0);
        player.setMediaItems(ImmutableList.of(MediaItem.fromUri(Uri.parse(val.getVideoUrl()))));
        player.setPlayWhenReady(true);
        player.setRepeatMode(1);
        playerView.setPlayer(player);
        player.prepare();
        playerView.showController();

        // Sizes the view from the video's aspect ratio and keeps only one video playing at a time.
        Player.Listener listener = new Player.Listener() {
            @Override
            public final void onVideoSizeChanged(final VideoSize videoSize) {
                int videoWidth = videoSize.width;
                if (videoWidth > 0) {
                    int videoHeight = videoSize.height;
                    if (videoHeight > 0) {
                        // Height follows the screen width: a 1920×1080 video on a 1080 px wide
                        // screen gives 1080 × 1080/1920 = 607 px.
                        int height = (int) (baseActivity.getResources().getDisplayMetrics().widthPixels
                                * ((float) videoHeight / videoWidth));
                        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = height;
                        playerView.setLayoutParams(layoutParams);
                    }
                }
            }

            // Per player, so each video is paused only the first time it becomes ready, even
            // though playWhenReady was set.
            private boolean firstReady = true;

            @Override
            public final void onPlaybackStateChanged(int playbackState) {
                // Every player is paused when it first becomes ready, so nothing starts on its own.
                if (playbackState == Player.STATE_READY && firstReady) {
                    // The first ready state pauses this player, then plays the first video whose
                    // autoplay is "1"; indexes match because both lists are appended together.
                    firstReady = false;
                    ((ExoPlayer) player).pause();
                    // When all videos are ready, play the first one that has autoplay on
                    if (videoVals.size() == videoPlayers.size()) {
                        for (int i = 0; i < videoPlayers.size(); i++) {
                            if (videoVals.get(i).getAutoplay().equals("1")) {
                                videoPlayers.get(i).play();
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // When any video starts, it becomes playingIndex, background audio is paused and
                // every other video is paused.
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    playingIndex = index;
                    if (musicService != null && serviceBound && musicService.isPlaying()) {
                        musicService.pausePlayback();
                    }

                    int myIndex = playingIndex;
                    for (int i = 0; i < videoPlayers.size(); i++) {
                        if (i != myIndex) {
                            videoPlayers.get(i).pause();
                        }
                    }
                }
            }
        };
        player.addListener(listener);

        StyledPlayerControlView controllerView = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
        // The custom fullscreen button inside the player's controller view toggles fullscreen for
        // this index.
        View fullScreen = (ImageButton) controllerView.findViewById(R.id.my_fullscreen);

        // Whether each player is in fullscreen
        videoFullscreen.add(Boolean.FALSE);

        // The listener keeps this player view so it can move the view between its row and the
        // fullscreen container.
        final StyledPlayerView finalPlayerView = playerView;
        fullScreen.setOnClickListener(new ClickAction() {
            @Override
            public final void onAction() {

                // Tapping fullscreen on a video that is not the current one makes it current,
                // pauses the rest and plays it.
                if (playingIndex != index) {
                    playingIndex = index;
                    for (int i = 0; i < videoPlayers.size(); i++) {
                        if (i != index) {
                            videoPlayers.get(i).pause();
                        }
                    }
                    videoPlayers.get(playingIndex).play();
                }
                boolean expanded = videoFullscreen.get(index).booleanValue();
                if (!expanded) {
                    // 1024 is FLAG_FULLSCREEN, which hides the status bar; from API 26 the
                    // navigation bar also turns black with light icons.
                    getWindow().addFlags(1024);
                    if (Build.VERSION.SDK_INT >= 26) {
                        View v = getWindow().getDecorView();
                        v.setSystemUiVisibility(v.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                        getWindow().setNavigationBarColor(AppUtil.parseColor("#000000"));
                    }
                    views.actionbar.setVisibility(View.GONE);
                    finalPlayerView.setResizeMode(0);
                    // The view must leave its parent before it can be added to the fullscreen
                    // container.
                    ViewGroup parent = (ViewGroup) finalPlayerView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    // Forces landscape and fills the container with the player until
                    // exitFullscreen undoes both.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    videoPlayers.get(playingIndex).addListener(new PlayerVideoSizeListener(finalPlayerView));
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    finalPlayerView.setLayoutParams(params2);
                    views.fullscreenVideoView.addView(finalPlayerView);
                    views.fullscreenVideoView.setVisibility(View.VISIBLE);
                    videoFullscreen.set(index, Boolean.TRUE);
                } else {
                    exitFullscreen(finalPlayerView, videoRoot);
                    videoFullscreen.set(index, Boolean.FALSE);
                }
            }
        });
        // Bottom padding uses the configured item spacing in dp.
        videoRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        videoPlayers.add(player);
        videoVals.add(val);
        return videoView;
    }

    /**
     * Undoes fullscreen. It rebuilds the status and navigation bar state the same way onCreate
     * does and puts the player back in its row.
     */
    public final void exitFullscreen(StyledPlayerView finalPlayerView, LinearLayout videoRoot) {
        // Clears FLAG_FULLSCREEN so the status bar shows again before the bar colours are
        // reapplied.
        getWindow().clearFlags(1024);
        Activity barsActivity = baseActivity;
        AppConfig barsConfig = appConfig;
        Window barsWindow = barsActivity.getWindow();
        PreferenceStore barsPrefs = new PreferenceStore(barsActivity);
        int sdk = Build.VERSION.SDK_INT;
        if (barsPrefs.isDarkTheme()) {
            View decorView = barsWindow.getDecorView();
            StatusBarHelper.apply(decorView, decorView.getSystemUiVisibility() & ~0x2000, barsConfig, barsWindow);
        } else if (barsConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = barsWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            barsWindow.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(barsConfig, barsWindow);
        }
        if (sdk < 27) {
            if (barsPrefs.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(barsConfig, barsWindow);
            } else if (barsConfig.getNavigationbarLightMode().equals("1")) {
                barsWindow.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(barsConfig, barsWindow);
            }
        } else if (sdk >= 27) {
            if (barsPrefs.isDarkTheme()) {
                View decorView = barsWindow.getDecorView();
                NavigationBarHelper.apply(decorView, decorView.getSystemUiVisibility() & ~0x10, barsConfig, barsWindow);
            } else if (barsConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = barsWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                barsWindow.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(barsConfig, barsWindow);
            }
        }
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(barsConfig, "1")) {
            barsWindow.addFlags(8192);
        } else {
            barsWindow.clearFlags(8192);
        }
        if (barsPrefs.isKeepScreenOn()) {
            barsWindow.addFlags(128);
        } else {
            barsWindow.clearFlags(128);
        }
        // The fullscreen container is emptied and hidden, and the view is detached before going
        // back to its row.
        views.actionbar.setVisibility(View.VISIBLE);
        views.fullscreenVideoView.removeAllViews();
        views.fullscreenVideoView.setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) finalPlayerView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        // Ends the forced landscape by setting the orientation to unspecified.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Resizes the view to the video's aspect ratio on its next size change, using the same
        // width × height/width formula as createVideoView.
        videoPlayers.get(playingIndex).addListener(new Player.Listener() {
            @Override
            public final void onVideoSizeChanged(final VideoSize videoSize) {
                int videoWidth = videoSize.width;
                if (videoWidth > 0) {
                    int videoHeight = videoSize.height;
                    if (videoHeight > 0) {
                        int height = (int) (baseActivity.getResources().getDisplayMetrics().widthPixels
                                * ((float) videoHeight / videoWidth));
                        ViewGroup.LayoutParams layoutParams = finalPlayerView.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = height;
                        finalPlayerView.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        // Back in the row, the view uses full width and content height.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        finalPlayerView.setLayoutParams(params2);
        videoRoot.addView(finalPlayerView);
    }

    /**
     * Called with the player index when playback changes. It enables the seek bar and keeps the
     * row's button and the sticky bar's button showing the same icon.
     */
    public final void updateVoiceIcon(final int index, boolean played) {
        voicePlayers.get(index).binding.seekBar.setEnabled(true);
        if (played) {
            voicePlayers.get(index).binding.playPause.setIcon(AppUtil.getIcon("pause"));
            views.stickyVoicePlaypause.setIcon(AppUtil.getIcon("pause"));
        } else {
            voicePlayers.get(index).showPlayIcon();
            views.stickyVoicePlaypause.setIcon(AppUtil.getIcon("play"));
        }
    }

    /**
     * Shows next and previous cards only when the config allows it, the screen was opened from a
     * list, and the list holds at least two posts.
     */
    public static void setupJumpNavigation(final PostActivity activity) {
        {
            if (activity.appConfig.getJumpToNextPrevious().equals("0") || !activity.fromList || activity.postList.size() < 2) {
                activity.views.jumpToNextLayout.setVisibility(View.GONE);
            } else {
                activity.views.jumpToNextLayout.setVisibility(View.VISIBLE);
                activity.views.nextIc.setIcon(AppUtil.getIcon(activity.appConfig.getJumpToNextNextIc()));
                activity.views.prevIc.setIcon(AppUtil.getIcon(activity.appConfig.getJumpToNextPrevIc()));
                activity.views.nextIc.setColorFilter(AppUtil.getThemedColor(activity.context, activity.appConfig.getJumpToNextTextColor(), activity.darkTheme, 5), PorterDuff.Mode.SRC_IN);
                activity.views.prevIc.setColorFilter(AppUtil.getThemedColor(activity.context, activity.appConfig.getJumpToNextTextColor(), activity.darkTheme, 5), PorterDuff.Mode.SRC_IN);
                activity.views.nextTv.setTextColor(AppUtil.getThemedColor(activity.context, activity.appConfig.getJumpToNextTextColor(), activity.darkTheme, 5));
                activity.views.prevTv.setTextColor(AppUtil.getThemedColor(activity.context, activity.appConfig.getJumpToNextTextColor(), activity.darkTheme, 5));
                activity.views.nextPostTitle.setTextColor(AppUtil.getThemedColor(activity.context, activity.appConfig.getJumpToNextTextColor(), activity.darkTheme, 5));
                activity.views.prevPostTitle.setTextColor(AppUtil.getThemedColor(activity.context, activity.appConfig.getJumpToNextTextColor(), activity.darkTheme, 5));
                activity.views.nextTv.setTypeface(activity.fontLoader.getTypeface(activity.appConfig.getFontDefault(), false));
                activity.views.prevTv.setTypeface(activity.fontLoader.getTypeface(activity.appConfig.getFontDefault(), false));
                activity.views.nextPostTitle.setTypeface(activity.fontLoader.getTypeface(activity.appConfig.getFontDefault(), false));
                activity.views.prevPostTitle.setTypeface(activity.fontLoader.getTypeface(activity.appConfig.getFontDefault(), false));

                activity.views.nextTv.setText(activity.appText.getJumpToNextNext());
                activity.views.prevTv.setText(activity.appText.getJumpToNextPrev());
                activity.views.nextl.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(activity.appConfig, activity.context, activity.darkTheme, activity.appConfig.getJumpToNextBackgroundColor(), 2));
                activity.views.prevl.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(activity.appConfig, activity.context, activity.darkTheme, activity.appConfig.getJumpToNextBackgroundColor(), 2));
                activity.views.nextl.setRadius(AppUtil.dpToPx(AppUtil.parseInt(activity.appConfig.getJumpToNextCardRadius())));
                activity.views.prevl.setRadius(AppUtil.dpToPx(AppUtil.parseInt(activity.appConfig.getJumpToNextCardRadius())));

                // The search falls back to index 0 when the post is not in the list.
                activity.currentIndex = 0;
                for (int i = 0; i < activity.postList.size(); i++) {
                    Post p = (Post) activity.postList.get(i);
                    if (p.getId() == activity.postId) {
                        activity.currentIndex = i;
                        break;
                    }
                }
                // With 3 posts, index 0 hides previous and shows post 1 as next, and index 2 hides
                // next. Any lookup failure hides the whole navigation.
                try {
                    if (activity.currentIndex == 0) {
                        activity.views.prevl.setVisibility(View.GONE);
                        activity.views.nextPostTitle.setText(((Post) activity.postList.get(activity.currentIndex + 1)).getTitle());
                    } else if (activity.currentIndex == activity.postList.size() - 1) {
                        activity.views.nextl.setVisibility(View.GONE);
                        activity.views.prevPostTitle.setText(((Post) activity.postList.get(activity.currentIndex - 1)).getTitle());

                    } else {
                        activity.views.prevPostTitle.setText(((Post) activity.postList.get(activity.currentIndex - 1)).getTitle());
                        activity.views.nextPostTitle.setText(((Post) activity.postList.get(activity.currentIndex + 1)).getTitle());
                    }
                } catch (Exception e) {
                    activity.views.jumpToNextLayout.setVisibility(View.GONE);
                }
                // Next runs NextPostAction and previous runs OpenPostTask.
                activity.views.nextl.setOnClickListener(new NextPostAction(activity));
                activity.views.prevl.setOnClickListener(new OpenPostTask(activity));
            }
        }
    }

    /**
     * Every player goes back to the play icon and loses its spinner. sameItem true means the same
     * item was tapped again, so it stays on play; otherwise the new index shows pause.
     */
    public static void updateVoicePlayers(final PostActivity activity, int index, boolean sameItem) {
        for (int i = 0; i < activity.voicePlayers.size(); i++) {
            if (activity.voicePlayers.get(i).binding.loading.getVisibility() == View.VISIBLE) {
                activity.voicePlayers.get(i).binding.loading.setVisibility(View.GONE);
                activity.voicePlayers.get(i).binding.playPause.setVisibility(View.VISIBLE);
            }
            activity.voicePlayers.get(i).showPlayIcon();
        }
        if (!sameItem) {
            activity.voicePlayers.get(index).binding.playPause.setIcon(AppUtil.getIcon("pause"));
        }
    }

    /**
     * Runs PostRecreateTask after 300 ms on a Handler.
     */
    public static void scrollAfterDelay(PostActivity activity) {
        new Handler().postDelayed(new PostRecreateTask(activity), 300L);
    }

    /**
     * Puts one player into its loading state while its audio prepares; every other player gets its
     * button back and its spinner hidden.
     */
    public final void resetVoiceViews(final int index) {
        for (int i = 0; i < voicePlayers.size(); i++) {
            voicePlayers.get(i).binding.playPause.setVisibility(View.VISIBLE);
            voicePlayers.get(i).binding.loading.setVisibility(View.GONE);
        }
        voicePlayers.get(index).binding.seekBar.setEnabled(false);
        voicePlayers.get(index).binding.playPause.setVisibility(View.GONE);
        voicePlayers.get(index).binding.durationText.setVisibility(View.GONE);
        voicePlayers.get(index).binding.timeText.setText("");
        voicePlayers.get(index).binding.loading.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the loading view, then requests and shows a rewarded video. Every show outcome reveals
     * the post; a failed request closes the screen.
     */
    public static void showRewardedAd(final PostActivity activity) {
        activity.views.loadingView.setVisibility(View.VISIBLE);
        TapsellPlus.requestRewardedVideo(activity.baseActivity, activity.appConfig.getTapsellRewardedKey(), new AdRequestCallback() {
            @Override
            public void response() {
                TapsellPlus.showAd(activity.baseActivity, activity.appConfig.getTapsellRewardedKey(), new AdShowListener() {
                    @Override
                    public void onOpened() {
                    }

                    @Override
                    public void onClosed() {
                        activity.showContent();
                    }

                    @Override
                    public void onRewarded() {
                        activity.showContent();
                    }

                    @Override
                    public void onError(String error) {
                        activity.showContent();
                    }
                });
            }

            @Override
            public void error(String error) {
                // Without an ad to watch there is no way into the post, so the screen finishes.
                activity.finish();
            }
        });
    }

    /**
     * Also resets playingIndex to -1, so no video counts as current afterwards.
     */
    public final void pauseAllVideos() {
        for (int i = 0; i < videoPlayers.size(); i++) {
            ExoPlayer p = videoPlayers.get(i);
            p.pause();
        }
        playingIndex = -1;
    }

    /**
     * Uploads a picked file for one form field and updates that field's views. It expects the
     * field's loading state to be set already, as onActivityResult does.
     */
    public final void uploadFile(LinearLayout dynamicLayout, Uri uri) {
        File file = AppUtil.getFileFromUri(baseActivity, uri);
        LinearLayout file_wrapper = dynamicLayout.findViewById(R.id.file_wrapper);
        LinearLayout file_text_wrapper = dynamicLayout.findViewById(R.id.file_text_wrapper);
        AVLoadingIndicatorView file_loading = dynamicLayout.findViewById(R.id.file_loading);
        IconicsImageView file_upload_check = dynamicLayout.findViewById(R.id.file_upload_check);
        IconicsImageView file_delete = dynamicLayout.findViewById(R.id.file_delete);
        IconicsImageView file_ic = dynamicLayout.findViewById(R.id.file_ic);
        TextView file_val = dynamicLayout.findViewById(R.id.file_val);
        TextView file_text = dynamicLayout.findViewById(R.id.file_text);
        onlineDao.uploadFile(userDb.getLoginData(), file, new OnlineDAO.UploadCallback() {
            @Override
            public final void onSuccess(String returnedString) {
                // The returned string is stored in the field's value view, and the field is locked
                // against a second pick.
                file_val.setText(returnedString);
                file_upload_check.setVisibility(View.VISIBLE);
                file_delete.setVisibility(View.VISIBLE);
                file_loading.setVisibility(View.GONE);
                file_wrapper.setEnabled(false);
            }

            @Override
            public final void onError(SimpleError error) {
                // On error the field is reset for another try: the label, icon and start gravity
                // are restored, and a toast shows the message.
                error.getErrorMessage();
                file_upload_check.setVisibility(View.GONE);
                file_loading.setVisibility(View.GONE);
                file_text.setText("انتخاب فایل");
                file_ic.setVisibility(View.VISIBLE);
                AppUtil.showToast(context, error.getErrorMessage());
                file_wrapper.setEnabled(true);
                file_text_wrapper.setGravity(Gravity.START);
            }
        });
    }

    /**
     * Builds the quiz dialog by hand from the helper's config and theme; it cannot be cancelled
     * and offers only the quiz or cancel.
     */
    public final void showDependedQuizDialog() {
        String msg = appText.getPassDependedQuizFirstBeforeStartThisPost() + "\n\n";
        msg += appText.getDependedQuiz() + "\n";
        msg += post.getDependedQuizData().getTitle();
        DialogHelper dialogHelper = new DialogHelper(views.coordinatorRoot, baseActivity, userDb, rootConfig);
        String quizId = String.valueOf(post.getDependedQuizData().getId());
        RootConfig helperRootConfig = dialogHelper.config;
        AppConfig dialogConfig = helperRootConfig.getAppConfig();
        AppText dialogText = helperRootConfig.getAppText();
        String dialogType = dialogConfig.getDialogType();
        boolean dialogDark = dialogHelper.darkTheme;
        int theme = AppUtil.getDialogTheme(dialogType, dialogDark);
        AppCompatActivity dialogActivity = dialogHelper.activity;
        View dialogView = View.inflate(dialogActivity, R.layout.dialog_simple, null);
        Dialog dialog;
        // "bottom" uses a bottom sheet; any other type is a normal dialog sized to full width and
        // content height (-1 and -2).
        if (dialogType.equals("bottom")) {
            dialog = new BottomSheetDialog(dialogActivity, theme);
        } else {
            dialog = new Dialog(dialogActivity, theme);
        }
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard does not open with the dialog.
        dialog.getWindow().setSoftInputMode(2);
        if (!dialogType.equals("bottom")) {
            dialog.getWindow().setLayout(-1, -2);
        }
        LinearLayout dialogBackground = dialogView.findViewById(R.id.dialog_background);
        IconicsImageView icon = dialogView.findViewById(R.id.icon);
        IconicsImageView close = dialogView.findViewById(R.id.close);
        TextView okBtnText = dialogView.findViewById(R.id.ok_btn_text);
        TextView cancelBtnText = dialogView.findViewById(R.id.cancel_btn_text);
        TextView neutralBtnText = dialogView.findViewById(R.id.neutral_btn_text);
        CardView okBtn = dialogView.findViewById(R.id.ok_btn);
        CardView cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        CardView neutralBtn = dialogView.findViewById(R.id.neutral_btn);
        TextView title = dialogView.findViewById(R.id.title);
        TextView desc = dialogView.findViewById(R.id.desc);
        close.setVisibility(View.GONE);
        dialogBackground.setBackground(AppUtil.getDialogBackground(dialogActivity, dialogConfig, dialogDark));
        icon.setIcon(AppUtil.getIcon(dialogConfig.getDialogIconCode()));
        icon.setColorFilter(AppUtil.parseColor(dialogConfig.getDialogIconColor()), PorterDuff.Mode.SRC_IN);
        String fontOfAppEnvironment = dialogConfig.getFontOfAppEnvironment();
        FontManager dialogFonts = dialogHelper.fontHelper;
        // Nested font calls style the ok, cancel, neutral and title texts in turn, each passing
        // its font name to the next; the last result sets the description typeface.
        desc.setTypeface(dialogFonts.getTypeface(TypefaceCallback.applyFont(dialogFonts,
                TypefaceCallback.applyFont(dialogFonts,
                        TypefaceCallback.applyFont(dialogFonts, TypefaceCallback.applyFont(dialogFonts, fontOfAppEnvironment, false, okBtnText, dialogConfig), false, cancelBtnText, dialogConfig), false,
                        neutralBtnText, dialogConfig), true, title, dialogConfig), false));
        title.setVisibility(View.GONE);
        icon.setVisibility(View.GONE);
        desc.setText(msg);
        title.setTextColor(AppUtil.getThemedColor(dialogActivity, dialogConfig.getDialogHeaderColor(), dialogDark, 5));
        desc.setTextColor(AppUtil.getThemedColor(dialogActivity, dialogConfig.getDialogTextColor(), dialogDark, 4));
        okBtnText.setText(dialogText.getGotoDependedQuiz());
        cancelBtnText.setText(dialogText.getCancel());
        okBtn.setCardBackgroundColor(AppUtil.parseColor(dialogConfig.getDialogPositiveBtnColor()));
        cancelBtn.setCardBackgroundColor(AppUtil.parseColor(dialogConfig.getDialogNegativeBtnColor()));
        neutralBtn.setCardBackgroundColor(AppUtil.parseColor(dialogConfig.getDialogNeutralBtnColor()));
        okBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(dialogConfig.getAppEnvironmentCardRadius())));
        cancelBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(dialogConfig.getAppEnvironmentCardRadius())));
        neutralBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(dialogConfig.getAppEnvironmentCardRadius())));
        okBtnText.setTextColor(AppUtil.parseColor(dialogConfig.getAppOnButtonTextColor()));
        cancelBtnText.setTextColor(AppUtil.parseColor(dialogConfig.getAppOnButtonTextColor()));
        neutralBtnText.setTextColor(AppUtil.parseColor(dialogConfig.getAppOnButtonTextColor()));
        neutralBtn.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.VISIBLE);
        // Listeners sit on the button texts: ok runs ShareAppAction with the quiz id, cancel runs
        // FinishActivityAction.
        okBtnText.setOnClickListener(new ShareAppAction(dialogHelper, quizId));
        cancelBtnText.setOnClickListener(new FinishActivityAction(dialogHelper));
        // Direction 1 is used for "rtl" layouts and 0 otherwise.
        if (dialog.getWindow() != null) {
            if (dialogConfig.getAppLayoutsDirection().equals("rtl")) {
                DialogDirectionHelper.setDirection(dialog, 1);
            } else {
                DialogDirectionHelper.setDirection(dialog, 0);
            }
        }
        dialog.show();
    }

    /**
     * Back leaves fullscreen first, then preview mode, and only then finishes the screen.
     */
    public final void handleBack() {
        if (views.fullscreenVideoView.isShown()) {
            // A pause may have reset playingIndex, so the fullscreen index is found again from the
            // first true flag.
            if (playingIndex < 0) {
                playingIndex = videoFullscreen.indexOf(Boolean.TRUE);
            }
            // The tags set in createVideoView find the player view and the row it must go back
            // into.
            StyledPlayerView playerView = views.coordinatorRoot.findViewWithTag("vpv" + playingIndex);
            LinearLayout videoRoot = views.postContainer.findViewWithTag("vrv" + playingIndex);
            videoFullscreen.set(playingIndex, Boolean.FALSE);
            exitFullscreen(playerView, videoRoot);
        } else if (previewMode) {
            views.actionbar.setVisibility(View.GONE);
            views.subscribeView.setVisibility(View.VISIBLE);
            views.previewWarningCard.setVisibility(View.GONE);
            previewMode = false;
        } else {
            finish();
        }
    }

    /**
     * Back is handled in full by handleBack, so the super call is left out on purpose.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        handleBack();
    }

    /**
     * Handles the result of picking a local file for a form upload.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call and AppUtil's handler run for every result; the code below only reacts to
        // request 10101 with data.
        super.onActivityResult(requestCode, resultCode, data);
        AppUtil.handleActivityResult(requestCode, resultCode, prefs, baseActivity);
        if (requestCode == 10101 && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            Intent intent = getIntent();
            String maxFileSize = intent.getStringExtra("maxSize");
            String tag = intent.getStringExtra("layoutTag");
            // The limit in MB comes from the "maxSize" extra on this activity's own intent, with
            // 50 as the default; a value of 20 gives 20 × 1024 × 1024 = 20,971,520 bytes.
            int max = AppUtil.parseIntOrDefault(50, maxFileSize) * 1024 * 1024;
            try {
                InputStream inputStream = getContentResolver().openInputStream(selectedImage);
                // available() gives the bytes readable without blocking, which is used as the file
                // size here.
                if (inputStream.available() > max) {
                    AppUtil.showToast(context, "حجم فایل بیش از حد مجاز است");
                    return;
                } else {
                    LinearLayout form_fields_root = findViewById(R.id.form_fields_root);
                    // The form field is found by the tag passed in the intent; without one there
                    // is nothing to upload into.
                    LinearLayout dynamicLayout = form_fields_root.findViewWithTag(tag);
                    // The field found by tag switches to its loading state before the upload
                    // starts; without a field the method returns and nothing is uploaded.
                    if (dynamicLayout != null) {
                        LinearLayout file_wrapper = dynamicLayout.findViewById(R.id.file_wrapper);
                        LinearLayout file_text_wrapper = dynamicLayout.findViewById(R.id.file_text_wrapper);
                        file_text_wrapper.setGravity(Gravity.END);
                        TextView file_text = file_wrapper.findViewById(R.id.file_text);
                        AVLoadingIndicatorView file_loading = file_wrapper.findViewById(R.id.file_loading);
                        IconicsImageView file_ic = file_wrapper.findViewById(R.id.file_ic);
                        String fileName = AppUtil.getFileName(baseActivity, selectedImage);
                        file_text.setText(AppUtil.shortenFileName(fileName));
                        file_ic.setVisibility(View.GONE);
                        file_loading.setVisibility(View.VISIBLE);
                        file_wrapper.setEnabled(false);
                    }
                    if (dynamicLayout == null) return;
                    uploadFile(dynamicLayout, selectedImage);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A tap outside the focused text field clears its focus and hides the keyboard; the event is
     * still dispatched normally.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Comments show only when enabled for the post. A count of 0 or less shows the first-comment
     * texts; tapping dispatches action "119" with the post id.
     */
    public final void setupComments() {
        if (post.getComments() == 1) {
            views.commentsLayout.setVisibility(View.VISIBLE);
            views.commentsIc.setIcon(AppUtil.getIcon(appConfig.getCommentIconCode()));
            views.commentsIc.setColorFilter(AppUtil.parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_IN);
            TextUtil.applyFont(appConfig, fontLoader, false, views.commentsTv);
            TextUtil.applyFont(appConfig, fontLoader, false, views.commentsTv2);
            views.commentsTv.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
            views.commentsTv2.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentClickableTextsColor(), darkTheme, 4));
            if (post.getCommentsCount() <= 0) {
                views.commentsTv.setText(appText.getNoCommentsSubmitted());
                views.commentsTv2.setText(appText.getSendFirstComment());
            } else {
                views.commentsTv.setText(AppUtil.formatNumber(appConfig, post.getCommentsCount()) + " " + appText.getComment());
                views.commentsTv2.setText(appText.getCommentsSeeAll());
            }
            views.commentsLayout.setOnClickListener(new ClickAction() {
                @Override
                public final void onAction() {
                    new ActionRouter(views.coordinatorRoot, baseActivity, userDb, rootConfig).dispatchAction("119", String.valueOf(postId));
                }
            });
        } else {
            views.commentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the post body from a JSON array of one-key objects. All players and rows from the
     * previous render are released and cleared first, because lists and indexes start again from
     * 0.
     */
    public final void renderPostData(String postData) {
        views.postContainer.removeAllViews();
        for (int i = 0; i < videoPlayers.size(); i++) {
            videoPlayers.get(i).release();
        }
        videoPlayers.clear();
        videoVals.clear();
        videoFullscreen.clear();
        voicePlayers.clear();
        audioVals.clear();
        postRows.clear();
        playingIndex = -1;
        // Left and right padding use the configured dp value; top and bottom stay 0.
        views.postContainer.setPadding(
                AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPadding())),
                0,
                AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPadding())), 0);

        // Subscribers and buyers see a banner first, but only when its text is not blank.
        if (hasActiveSubscription && !appText.getThisPostIsOnlyForSubscribedUsers().trim().equals("")) {
            View v = inflater.inflate(R.layout.post_item_only_for_pro_users, null);
            TextView text = v.findViewById(R.id.text);
            CardView card = v.findViewById(R.id.card);
            card.setRadius(AppConfigRadius.cardRadius(appConfig));
            card.setCardBackgroundColor(AppUtil.parseColor(appConfig.getProPostWarningBackgroundColor()));
            text.setTypeface(fontLoader.getTypeface(fontLoader.getSelectedFontName(appConfig.getFontOfAppEnvironment()), false));
            text.setText(appText.getThisPostIsOnlyForSubscribedUsers());
            text.setTextColor(AppUtil.parseColor(appConfig.getProPostWarningTextColor()));
            views.postContainer.addView(v);
        }

        // Guests viewing a single-buy post, outside the direct modes, get a banner whose tap
        // dispatches login action "105".
        if (!directPoll && !directForm && !directDataShow && post.getSingleBuy() == 1 && !userDb.hasLoginData()) {
            View v = inflater.inflate(R.layout.post_item_only_for_pro_users, null);
            TextView text = v.findViewById(R.id.text);
            CardView card = v.findViewById(R.id.card);
            card.setRadius(AppConfigRadius.cardRadius(appConfig));
            ViewHelper.applyCardColor(appConfig, card);
            text.setTypeface(fontLoader.getTypeface(fontLoader.getSelectedFontName(appConfig.getFontOfAppEnvironment()), false));
            text.setText(appText.getIfYouAlreadyPurchasedThisSinglePostPleaseLogin());
            text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
            card.setOnClickListener(new ClickAction() {
                @Override
                public final void onAction() {
                    new ActionRouter(views.coordinatorRoot, baseActivity, userDb, rootConfig).dispatchAction("105", "");
                }
            });
            views.postContainer.addView(v);
        }

        // A new renderer is built for each render with the current theme, fonts, config and
        // parser, and kept as rowFactory.
        PostItemRenderer renderer = new PostItemRenderer();
        renderer.isPaused = false;
        renderer.fontProvider = fontLoader;
        renderer.activity = baseActivity;
        renderer.container = views.coordinatorRoot;
        renderer.inflater = inflater;
        renderer.appConfig = appConfig;
        renderer.userSession = userDb;
        renderer.rootConfig = rootConfig;
        renderer.isDarkTheme = darkTheme;
        renderer.baseTextSize = (renderer.colorProvider = new PreferenceStore(baseActivity)).getFontSize(appConfig.getFontDefaultSize());
        renderer.appText = rootConfig.getAppText();
        renderer.onlineDao = onlineDao;
        renderer.nativeStringParser = stringParser;
        rowFactory = renderer;

        // Blank data shows a post-is-empty row and stops there.
        if (postData.trim().equals("")) {
            PostRowModel row = rowFactory.buildNothingFound(appText.getPostIsEmpty());
            View current = row.getView();
            views.postContainer.addView(current);
            return;
        } else {
            // Add each row to the layout
            JsonArray array;
            try {
                // Text that is not a JSON array shows a format error row with the raw data and
                // stops.
                array = JsonParser.parseString(postData).getAsJsonArray();
            } catch (Exception ex) {
                ex.getMessage();
                PostRowModel row = rowFactory.buildNothingFound(appText.getPostIsNotInCorrectFormatToRender() + "\n" + postData.trim());
                View current = row.getView();
                views.postContainer.addView(current);
                return;
            }
            // A top spacer of the configured item spacing (0 if not numeric) goes above the first
            // row.
            SpaceItemBinding topSpace = SpaceItemBinding.inflate(rowFactory.inflater);
            ViewGroup.LayoutParams topSpaceParams = topSpace.space.getLayoutParams();
            topSpaceParams.height = AppUtil.dpToPx(AppUtil.parseIntOrDefault(0, appConfig.getPostPageItemsVerticalSpacing()));
            topSpace.space.setLayoutParams(topSpaceParams);
            views.postContainer.addView(topSpace.rootView);
            // Separate counters give each video and each voice player its own 0-based index,
            // matching their list positions.
            int videoIndex = 0;
            int audioIndex = 0;
            for (int i = 0; i < array.size(); i++) {
                View view = null;
                JsonObject obj;
                try {
                    JsonElement element = array.get(i);
                    // The first element that is not an object ends the loop with a message; rows
                    // already built stay.
                    if (element instanceof JsonObject) {
                        obj = (JsonObject) element;
                    } else {
                        throw new IllegalStateException("Not a JSON Object: " + element);
                    }
                } catch (Exception ex) {
                    AppUtil.showMessage(appConfig, baseActivity, views.coordinatorRoot, "Wrong Json Row at " + i);
                    break;
                }
                // Each row's type is its first key, e.g. {"text":{...}} is type "text", and its
                // value is that key's JSON.
                String type = (String) obj.keySet().iterator().next();

                try {
                    if (type.equals("title")) {
                        TitleVal value = TitleVal.fromJson(obj.get(type).toString());
                        final PostRowModel row = rowFactory.buildTitle(value);
                        view = row.getView();
                        postRows.add(row);
                        // Only title, text, table, button and voice rows go into postRows, so only
                        // they are searchable; image, gif, video and loader rows are not.
                        accumulatedText += row.getStringData() + "\n";
                    } else if (type.equals("text")) {
                        TextVal value = TextVal.fromJson(obj.get(type).toString());
                        final PostRowModel row = rowFactory.buildText(value);
                        view = row.getView();
                        postRows.add(row);
                        accumulatedText += row.getStringData() + "\n";
                    } else if (type.equals("image")) {
                        ImageVal value = ImageVal.fromJson(obj.get(type).toString());
                        view = rowFactory.buildImage(value);
                    } else if (type.equals("image_raw")) {
                        ImageVal value = ImageVal.fromJson(obj.get(type).toString());
                        view = rowFactory.buildRawImage(value);
                    } else if (type.equals("space")) {
                        SpaceVal value = SpaceVal.fromJson(obj.get(type).toString());
                        SpaceItemBinding binding = SpaceItemBinding.inflate(rowFactory.inflater);
                        ViewGroup.LayoutParams params = binding.space.getLayoutParams();
                        params.height = AppUtil.dpToPx(value.getHeight());
                        binding.space.setLayoutParams(params);
                        view = binding.rootView;
                    } else if (type.equals("image_zoom")) {
                        ImageZoomVal value = ImageZoomVal.fromJson(obj.get(type).toString());
                        view = rowFactory.buildImageZoom(value);
                    } else if (type.equals("image_dual")) {
                        ImageDualVal value = ImageDualVal.fromJson(obj.get(type).toString());
                        view = rowFactory.buildImageDual(value);
                    } else if (type.equals("gif")) {
                        GifVal value = GifVal.fromJson(obj.get(type).toString());
                        view = rowFactory.buildGif(value);
                    } else if (type.equals("gif_dual")) {
                        GifDualVal value = GifDualVal.fromJson(obj.get(type).toString());
                        view = rowFactory.buildGifDual(value);
                    } else if (type.equals("image_slider")) {
                        ImageSliderVal value = ImageSliderVal.fromJson(obj.get(type).toString());
                        view = rowFactory.buildImageSlider(value);
                    } else if (type.equals("table")) {
                        TableVal value = TableVal.fromJson(obj.get(type).toString());
                        final PostRowModel row = rowFactory.buildTable(value);
                        postRows.add(row);
                        view = row.getView();
                    } else if (type.equals("audio")) {
                        view = inflater.inflate(R.layout.home_item_space, null);
                        AudioVal value = AudioVal.fromJson(obj.get(type).toString());
                        VoicePlayer voicePlayer = new VoicePlayer(baseActivity);
                        voicePlayer.context = baseActivity;
                        voicePlayer.bindViews();
                        // Using the audio index keeps setupVoicePlayer's index equal to the
                        // player's list position.
                        final int i_ = audioIndex;
                        setupVoicePlayer(voicePlayer, value,i_);
                        views.postContainer.addView(voicePlayer);
                        final String s = appConfig.getPostPageItemsVerticalSpacing();
                        SpaceItemBinding spaceItemBinding = SpaceItemBinding.inflate(rowFactory.inflater);
                        ViewGroup.LayoutParams layoutParams= spaceItemBinding.space.getLayoutParams();
                        layoutParams.height = AppUtil.dpToPx(AppUtil.parseIntOrDefault(0, s));
                        spaceItemBinding.space.setLayoutParams(layoutParams);
                        view=spaceItemBinding.rootView;
                        audioIndex++;
                        postRows.add(voicePlayer.getPostRowModel());
                        views.postContainer.addView(view);
                    } else if (type.equals("button")) {
                        ButtonVal value = ButtonVal.fromJson(obj.get(type).toString());
                        final PostRowModel row = rowFactory.buildButton(value);
                        postRows.add(row);
                        view = row.getView();
                    } else if (type.equals("button_dual")) {
                        ButtonDualVal value = ButtonDualVal.fromJson(obj.get(type).toString());
                        final PostRowModel row = rowFactory.buildDualButton(value);
                        postRows.add(row);
                        view = row.getView();
                    } else if (type.equals("pollloader")) {
                        PollLoaderVal value = PollLoaderVal.fromJson(obj.get(type).toString());
                        view = rowFactory.buildPollLoader(value);
                    } else if (type.equals("formloader")) {
                        FormLoaderVal value = FormLoaderVal.fromJson(obj.get(type).toString());
                        view = rowFactory.buildFormLoader(value);
                    } else if (type.equals("video")) {
                        VideoVal value = VideoVal.fromJson(obj.get(type).toString());
                        view = createVideoView(value,videoIndex);
                        videoIndex++;
                    } else {
                        view = inflater.inflate(R.layout.post_item_text, null);
                        final TextView text = view.findViewById(R.id.text);
                        text.setText("Post Row Is Not Supported | Type: " + type);
                        text.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                    }
                    if(!type.equals("audio")) {
                        views.postContainer.addView(view);
                    }
                } catch (Exception ex) {
                    // A row that fails to parse is replaced by an error row naming its type, and
                    // the loop goes on to the next row.
                    Log.e("EXXP", ex.getMessage());
                    view = inflater.inflate(R.layout.post_item_text, null);
                    final TextView text = view.findViewById(R.id.text);
                    text.setText(type + " Error: Empty Json, please enter data in json");
                    text.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                    views.postContainer.addView(view);
                }
            }
        }
        // Skip buttons in the sticky bar appear only with two or more voice players and the config
        // switch set to "1".
        if (voicePlayers.size() > 1) {
            if (appConfig.getAudioPlayerSkipsOption().trim().equals("1")) {
                views.stickyVoiceSkipNext.setVisibility(View.VISIBLE);
                views.stickyVoiceSkipPrevious.setVisibility(View.VISIBLE);
            } else {
                views.stickyVoiceSkipNext.setVisibility(View.GONE);
                views.stickyVoiceSkipPrevious.setVisibility(View.GONE);
            }
        } else {
            views.stickyVoiceSkipNext.setVisibility(View.GONE);
            views.stickyVoiceSkipPrevious.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the post screen for a voice player's play/pause button.
     */
    public static final class PostPlayerCallback implements VoicePlayer.PlayPauseCallback {
        /**
         * The post screen the play/pause callbacks act on.
         */
        public final PostActivity activity;

        /**
         * Created once per voice player in setupVoicePlayer.
         */
        public PostPlayerCallback(PostActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Holds the post screen for a voice player's seek bar, which seeks the music service.
     */
    public static final class PostSeekCallback implements VoicePlayer.SeekChangeCallback {
        /**
         * The post screen the seek callbacks act on.
         */
        public final PostActivity activity;

        /**
         * Created once per voice player in setupVoicePlayer, next to the play/pause callback.
         */
        public PostSeekCallback(PostActivity activity) {
            this.activity = activity;
        }
    }
}
