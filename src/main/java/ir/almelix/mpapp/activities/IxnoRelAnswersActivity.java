/*
 * Shows the descriptive answers of one cached quiz. onCreate applies the theme, system bar
 * styling, screenshot and keep-screen-on flags, orientation and layout direction from the stored
 * app config, binds the layout by hand, and loads the quiz named by the "quizId" extra from the
 * cache. The quiz JSON is parsed into a sorted question list. An OnlineDAO is then built, and its
 * completion callback creates the NativeStringParser, styles the previous and next buttons and
 * passes the quiz key to async decryption. loadDescriptiveAnswers and showFragment are static
 * helpers that work on an instance. Back navigation first closes the zoom overlay, then shows a
 * list fragment when viewState is 2, and otherwise finishes the activity.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.github.piasy.biv.view.BigImageView;
import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.binding.IxnoRelViewHolder;
import ixnorel.SingleQuestionFragment;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Quiz;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.QuizQuestionModel;
import ir.almelix.mpapp.models.RootConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IxnoRelAnswersActivity extends AppCompatActivity {
    public static final int NO_OFFSET;

    static {
        NO_OFFSET = 0;
    }

    public int zeroCounter = 0;
    public boolean unusedFlag = false;
    /**
     * Built in onCreate from the inflated layout and null until then, so every helper that touches
     * views expects onCreate to have completed.
     */
    public IxnoRelViewHolder binding;
    public CacheRepository appDatabase;
    public PreferenceStore preferences;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public FontManager fontProvider;
    /**
     * Parsed from quizData in onCreate and sorted in place with QuizQuestionComparator3, so list
     * order is the sorted order, not the JSON order.
     */
    public List<QuizQuestionModel> questions;
    /**
     * These quiz settings are reset to defaults in onCreate and then overwritten from the cached
     * quiz when one exists.
     */
    public int quizId;
    public String quizKey;
    public String quizData;
    public String userAnswers;
    public String descriptiveAnswers;
    public int saveResultsOnServer;
    public int optionNumberingType;
    public int imageOptionFloatStart;
    public int imageHeightOnOptions;
    public int imageHeightOnQuestion;
    public int imagesZoomType;
    public int questionNumberPager;
    public OnlineDAO onlineDao;
    /**
     * When true, handleBack hides the zoom overlay instead of navigating.
     */
    public boolean imageZoomVisible = false;
    /**
     * Replaced with an empty list just before the quiz key is passed to decryptAsync, so a
     * repeated load starts empty.
     */
    public List<QuizKeyModel> quizKeys = new ArrayList<>();
    public List<QuizKeyModel> unusedKeys;
    /**
     * Null until the OnlineDAO completion callback assigns it; loadDescriptiveAnswers and the
     * quiz-key load both dereference it.
     */
    public NativeStringParser nativeStringParser;
    /**
     * Replaced with a new list each time loadDescriptiveAnswers runs.
     */
    public ArrayList keyList = new ArrayList();
    /**
     * Starts at 1 and is set to 0 once the layout is attached; handleBack treats the value 2 as
     * "return to the question list fragment".
     */
    public int viewState = 1;
    public boolean darkThemeActive;
    public MediaPlayer mediaPlayer;
    /**
     * Both this field and context are set to this at the start of onCreate, because the helpers
     * and the anonymous callback below read them.
     */
    public IxnoRelAnswersActivity activity;
    public IxnoRelAnswersActivity context;

    /**
     * Precondition: the OnlineDAO completion callback must already have run, since
     * nativeStringParser is only assigned there.
     */
    public static void loadDescriptiveAnswers(IxnoRelAnswersActivity activity) {
        activity.getClass();
        activity.keyList = new ArrayList();
        // trim() makes a whitespace-only string count as empty, so the user gets a message and
        // nothing is decrypted.
        if (activity.descriptiveAnswers.trim().equals("")) {
            AppUtil.showMessage(activity.appConfig, activity.activity, activity.binding.rootLayout, "Descriptive Answers Are Empty!");
        } else {
            // Decryption is asynchronous, so keyList is still empty when this method returns; the
            // result goes to the QuizAnswersCallback.
            activity.nativeStringParser.decryptAsync(activity.descriptiveAnswers, new QuizAnswersCallback(activity));
        }
    }

    /**
     * Replaces whatever is in quiz_hosting_fragment and does not add to the back stack, so system
     * back never pops it; handleBack does that routing instead.
     */
    public static void showFragment(IxnoRelAnswersActivity activity, Fragment fragment, String tag) {
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fade animations apply on enter and exit only; the two zeros give no pop animations.
        transaction.setCustomAnimations(R.anim.fadein, R.anim.fadeout, 0, 0);
        transaction.replace(R.id.quiz_hosting_fragment, fragment, tag);
        // commit() schedules the transaction, so the new fragment is not attached yet when this
        // returns.
        transaction.commit();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Forwards every result to AppUtil together with the preference store; nothing in this
        // activity reads the result itself.
        AppUtil.handleActivityResult(i, i2, this.preferences, this.activity);
    }

    @Override
    public final void onBackPressed() {
        handleBack();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        this.context = this;
        this.appDatabase = new CacheRepository(this);
        this.preferences = new PreferenceStore(this.context);
        this.fontProvider = new FontManager(this.context);
        // Assumes the cache already holds a root config, since getAppConfig and getAppText are
        // called on it with no null check.
        RootConfig rootConfig = this.appDatabase.getRootConfig();
        this.rootConfig = rootConfig;
        this.appConfig = rootConfig.getAppConfig();
        this.appText = this.rootConfig.getAppText();
        this.activity.getLayoutInflater();
        IxnoRelAnswersActivity activity = this.activity;
        AppConfig appConfig = this.appConfig;
        Window window = activity.getWindow();
        // Apply the configured default theme unless the user has changed it
        PreferenceStore themePrefs = new PreferenceStore(activity);
        // An empty value and "0" both count as "not changed by the user", so only an explicit
        // non-zero value keeps the user's own choice.
        String changedByUser = themePrefs.getPref("DarkThemeChangedByUser");
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            String startWithDark = appConfig.getAppStartWithDarkTheme();
            // On API 29+ this follows the device night setting and marks the theme as OS-driven;
            // on older devices the "_but_yes" suffix falls back to dark.
            if (startWithDark.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setDarkThemeByOs(true);
                    // The night_mode string resource value is used to detect whether the device is
                    // currently in night mode.
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setDarkThemeByOs(false);
                    themePrefs.setDarkTheme(true);
                }
            } else if (startWithDark.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setDarkThemeByOs(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setDarkThemeByOs(false);
                    themePrefs.setDarkTheme(false);
                }
            } else if (startWithDark.equals("yes")) {
                themePrefs.setDarkThemeByOs(false);
                themePrefs.setDarkTheme(true);
            } else {
                themePrefs.setDarkThemeByOs(false);
                themePrefs.setDarkTheme(false);
            }
        }
        this.darkThemeActive = this.preferences.isDarkTheme();
        AppCompatActivity appCompatActivity = this.activity;
        PreferenceStore preferenceStore = new PreferenceStore(appCompatActivity);
        boolean isDarkTheme = this.darkThemeActive;
        // Runs on every start, even when the user changed the theme: if the theme is marked
        // OS-driven, the current night resource overrides the stored flag and is written back.
        // Example: stored dark = true, byOs = true, device now in day mode gives stored dark =
        // false and darkThemeActive = false.
        if (Build.VERSION.SDK_INT >= 29 && preferenceStore.isDarkThemeByOs()) {
            if (appCompatActivity.getResources().getString(R.string.night_mode).equals("night")) {
                preferenceStore.setDarkTheme(true);
                isDarkTheme = true;
            } else {
                preferenceStore.setDarkTheme(false);
                isDarkTheme = false;
            }
        }
        this.darkThemeActive = isDarkTheme;
        Activity activity2 = this.activity;
        AppConfig appConfig2 = this.appConfig;
        Window window2 = activity2.getWindow();
        PreferenceStore preferenceStore2 = new PreferenceStore(activity2);
        // The value is read back from storage, so it reflects the OS sync above.
        if (preferenceStore2.isDarkTheme()) {
            View decorView = window2.getDecorView();
            // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; clearing it gives light status bar
            // icons over the dark bar.
            StatusBarHelper.applyDarkStatusBar(decorView, decorView.getSystemUiVisibility() & (~8192), appConfig2, window2);
        } else if (appConfig2.getNotificationbarLightMode().equals("1")) {
            View decorView2 = window2.getDecorView();
            // Setting the same flag gives dark icons, which stay readable on the opaque white (-1)
            // status bar set next.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() | 8192);
            window2.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig2, window2);
        }
        // Below API 27 the light-mode case uses a fixed light grey bar, so no system flag is set
        // for it.
        if (Build.VERSION.SDK_INT < 27) {
            if (preferenceStore2.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig2, window2);
            } else if (appConfig2.getNavigationbarLightMode().equals("1")) {
                window2.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig2, window2);
            }
        } else if (Build.VERSION.SDK_INT >= 27) {
            if (preferenceStore2.isDarkTheme()) {
                View decorView3 = window2.getDecorView();
                // 16 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR; it is cleared for dark mode and
                // set for light mode, where the bar is made white.
                NavigationBarHelper.applyDarkNavigationBar(decorView3, decorView3.getSystemUiVisibility() & (~16), appConfig2, window2);
            } else if (appConfig2.getNavigationbarLightMode().equals("1")) {
                View decorView4 = window2.getDecorView();
                decorView4.setSystemUiVisibility(decorView4.getSystemUiVisibility() | 16);
                window2.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig2, window2);
            }
        }
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig2, "1")) {
            // This 8192 is the Window flag FLAG_SECURE, a different constant from the system-UI
            // flag above; it blocks screenshots and screen recording of this window.
            window2.addFlags(8192);
        } else {
            window2.clearFlags(8192);
        }
        if (preferenceStore2.isKeepLight()) {
            // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, and it follows the keep-light
            // preference.
            window2.addFlags(128);
        } else {
            window2.clearFlags(128);
        }
        Activity activity3 = this.activity;
        String orientationLimit = this.appConfig.getOrientationLimit();
        // 65535 is char -1, meaning "no match"; the switch maps the four known names to 0 through
        // 3.
        char c = 65535;
        switch (orientationLimit) {
            case "full_user":
                c = 0;
                break;
            case "full_sensor":
                c = 1;
                break;
            case "portrait":
                c = 2;
                break;
            case "landscape":
                c = 3;
                break;
            default:
                break;
        }
        // full_user gives 13 (SCREEN_ORIENTATION_FULL_USER), full_sensor gives 10 (FULL_SENSOR),
        // portrait gives 1 and landscape gives 0. Any unmatched value also gives 13. Example:
        // "landscape" sets c = 3, which skips every earlier test and reaches the final else,
        // giving 0.
        if (c == 0) {
            activity3.setRequestedOrientation(13);
        } else if (c == 1) {
            activity3.setRequestedOrientation(10);
        } else if (c == 2) {
            activity3.setRequestedOrientation(1);
        } else if (c != 3) {
            activity3.setRequestedOrientation(13);
        } else {
            activity3.setRequestedOrientation(0);
        }
        Activity activity4 = this.activity;
        // Only the exact string "rtl" gives right-to-left (1); every other value gives
        // left-to-right (0).
        if (this.appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity4.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            activity4.getWindow().getDecorView().setLayoutDirection(0);
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_quiz_descriptive_answers, null, false);
        // i always holds the id currently being looked up, so the exception at the end of onCreate
        // names the first required view that was missing.
        int i = R.id.actionbar;
        LinearLayout actionbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.actionbar);
        if (actionbar != null) {
            i = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.actionbar_title);
            if (actionbarTitle != null) {
                i = R.id.back_icon;
                IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.back_icon);
                if (backIcon != null) {
                    i = R.id.image_zoom_bigimageview;
                    BigImageView imageZoomBigImageView = (BigImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_zoom_bigimageview);
                    if (imageZoomBigImageView != null) {
                        i = R.id.image_zoom_close;
                        IconicsImageView imageZoomClose = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_zoom_close);
                        if (imageZoomClose != null) {
                            i = R.id.image_zoom_imageview;
                            ImageView imageZoomImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_zoom_imageview);
                            if (imageZoomImageView != null) {
                                i = R.id.image_zoom_root;
                                LinearLayout imageZoomRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_zoom_root);
                                if (imageZoomRoot != null) {
                                    i = R.id.next_button;
                                    LinearLayout nextButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.next_button);
                                    if (nextButton != null) {
                                        i = R.id.next_button_icon;
                                        IconicsImageView nextButtonIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.next_button_icon);
                                        if (nextButtonIcon != null) {
                                            i = R.id.next_button_text;
                                            TextView nextButtonText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.next_button_text);
                                            if (nextButtonText != null) {
                                                i = R.id.next_card;
                                                CardView nextCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.next_card);
                                                if (nextCard != null) {
                                                    i = R.id.previous_button;
                                                    LinearLayout previousButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.previous_button);
                                                    if (previousButton != null) {
                                                        i = R.id.previous_button_icon;
                                                        IconicsImageView previousButtonIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.previous_button_icon);
                                                        if (previousButtonIcon != null) {
                                                            i = R.id.previous_button_text;
                                                            TextView previousButtonText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.previous_button_text);
                                                            if (previousButtonText != null) {
                                                                i = R.id.prevoius_card;
                                                                CardView prevoiusCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.prevoius_card);
                                                                if (prevoiusCard != null) {
                                                                    i = R.id.quiz_bottom_navigation;
                                                                    RelativeLayout quizBottomNavigation = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.quiz_bottom_navigation);
                                                                    if (quizBottomNavigation != null) {
                                                                        i = R.id.quiz_hosting_fragment;
                                                                        FrameLayout quizHostingFragment = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.quiz_hosting_fragment);
                                                                        if (quizHostingFragment != null) {
                                                                            i = R.id.quiz_hosting_view;
                                                                            // quiz_hosting_view is only checked for presence and
                                                                            // is not kept in the binding.
                                                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.quiz_hosting_view) != null) {
                                                                                FrameLayout frameLayout = (FrameLayout) inflate;
                                                                                // The root FrameLayout is passed both as the first
                                                                                // and as the last argument.
                                                                                this.binding = new IxnoRelViewHolder(frameLayout, actionbar, actionbarTitle, backIcon, imageZoomBigImageView, imageZoomClose, imageZoomImageView, imageZoomRoot, nextButton, nextButtonIcon, nextButtonText, nextCard, previousButton, previousButtonIcon, previousButtonText, prevoiusCard, quizBottomNavigation, quizHostingFragment, frameLayout);
                                                                                setContentView(frameLayout);
                                                                                // The MediaPlayer is released in onDestroy.
                                                                                this.mediaPlayer = new MediaPlayer();
                                                                                this.viewState = 0;
                                                                                this.binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.context, this.darkThemeActive, this.appConfig.getQuizActivityQuizHostingBackgroundColor(), 4));
                                                                                // The zoom overlay starts hidden and is closed
                                                                                // through QuizHideAction.
                                                                                this.binding.imageZoomRoot.setVisibility(View.GONE);
                                                                                this.binding.imageZoomRoot.setBackgroundColor(AppUtil.parseColor(this.appConfig.getQuizActivityImageZoomBackgroundColor()));
                                                                                this.binding.imageZoomClose.setOnClickListener(new QuizHideAction(this));
                                                                                this.binding.quizHostingFragment.setBackgroundColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.context, this.darkThemeActive, this.appConfig.getQuizActivityQuizHostingBackgroundColor(), 4));
                                                                                this.binding.actionbarTitle.setText(this.appText.getDescriptiveAnswers());
                                                                                AppUtil.styleActionBar(this.context, this.appConfig, this.fontProvider, this.darkThemeActive, this.binding.backIcon, this.binding.actionbarTitle, this.binding.actionbar);
                                                                                this.binding.backIcon.setOnClickListener(new QuizClearAction(this));
                                                                                // Defaults are set before the cache lookup, so a
                                                                                // missing quiz leaves empty strings, zero flags and
                                                                                // 100 for both image heights.
                                                                                this.quizId = 0;
                                                                                this.quizKey = "";
                                                                                this.quizData = "";
                                                                                this.userAnswers = "";
                                                                                this.descriptiveAnswers = "";
                                                                                this.saveResultsOnServer = 0;
                                                                                this.optionNumberingType = 0;
                                                                                this.imageOptionFloatStart = 0;
                                                                                this.imageHeightOnOptions = 100;
                                                                                this.imageHeightOnQuestion = 100;
                                                                                this.imagesZoomType = 0;
                                                                                this.questionNumberPager = 0;
                                                                                Intent intent = getIntent();
                                                                                // Without the extra, quizId stays 0 and the cache is
                                                                                // queried with 0.
                                                                                if (intent.hasExtra("quizId")) {
                                                                                    this.quizId = intent.getIntExtra("quizId", 0);
                                                                                }
                                                                                Quiz cachedQuiz = this.appDatabase.getCachedQuiz(this.quizId);
                                                                                if (cachedQuiz != null) {
                                                                                    cachedQuiz.getTitle();
                                                                                    this.quizKey = cachedQuiz.getQuizKey();
                                                                                    this.userAnswers = cachedQuiz.getUserAnswers();
                                                                                    this.descriptiveAnswers = cachedQuiz.getDescriptiveAnswers();
                                                                                    this.quizData = cachedQuiz.getQuizData();
                                                                                    this.saveResultsOnServer = cachedQuiz.getSaveResultsOnServer();
                                                                                    this.optionNumberingType = cachedQuiz.getOptionNumberingType();
                                                                                    this.imageOptionFloatStart = cachedQuiz.getImageOptionFloatStart();
                                                                                    this.imageHeightOnOptions = cachedQuiz.getImageHeightOnOptions();
                                                                                    this.imageHeightOnQuestion = cachedQuiz.getImageHeightOnQuestion();
                                                                                    this.imagesZoomType = cachedQuiz.getImagesZoomType();
                                                                                    this.questionNumberPager = cachedQuiz.getQuestionNumberPager();
                                                                                } else {
                                                                                    // A cache miss only shows a message and does not
                                                                                    // stop the activity; parsing below then runs on the
                                                                                    // empty quizData.
                                                                                    AppUtil.showMessage(this.appConfig, this.activity, this.binding.rootLayout, "Error: Quiz Cache is Empty!");
                                                                                }
                                                                                List<QuizQuestionModel> fromJsonArray = QuizQuestionModel.fromJsonArray(this.quizData);
                                                                                this.questions = fromJsonArray;
                                                                                // Sorting the same list object that questions
                                                                                // references means the field is sorted too.
                                                                                Collections.sort(fromJsonArray, new QuizQuestionComparator3());
                                                                                // The callbacks report back to the activity; onError
                                                                                // shows only a toast and leaves the buttons and
                                                                                // parser unset.
                                                                                OnlineDAO onlineDAO = new OnlineDAO(this.appText, this.appConfig, this.context, new OnlineDAO.CompletionCallback() {
                                                                                    @Override
                                                                                    public final void onError(String errorMessage) {
                                                                                        AppUtil.showToast(IxnoRelAnswersActivity.this.context, "Error: " + errorMessage);
                                                                                    }

                                                                                    @Override
                                                                                    public final void onComplete() {
                                                                                        IxnoRelAnswersActivity ixnoRelAnswersActivity = IxnoRelAnswersActivity.this;
                                                                                        IxnoRelAnswersActivity host = ixnoRelAnswersActivity.activity;
                                                                                        // This reads the onlineDao field, which is assigned
                                                                                        // only after the constructor returns, so it relies
                                                                                        // on completion being reported after that
                                                                                        // assignment.
                                                                                        ixnoRelAnswersActivity.nativeStringParser = new NativeStringParser(host, ixnoRelAnswersActivity.onlineDao);
                                                                                        // The configured card radius in dp is converted to
                                                                                        // pixels; 15 is the fallback passed to
                                                                                        // parseIntOrDefault.
                                                                                        IxnoRelAnswersActivity.this.binding.nextCard.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(15, IxnoRelAnswersActivity.this.appConfig.getAppEnvironmentCardRadius())));
                                                                                        IxnoRelAnswersActivity.this.binding.prevoiusCard.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(15, IxnoRelAnswersActivity.this.appConfig.getAppEnvironmentCardRadius())));
                                                                                        IxnoRelAnswersActivity.this.binding.nextButton.setBackgroundColor(AppUtil.parseColor(IxnoRelAnswersActivity.this.appConfig.getNextQuestionBackgroundColor()));
                                                                                        IxnoRelAnswersActivity.this.binding.previousButton.setBackgroundColor(AppUtil.parseColor(IxnoRelAnswersActivity.this.appConfig.getPreviousQuestionBackgroundColor()));
                                                                                        TextUtil.applyFont(IxnoRelAnswersActivity.this.appConfig, IxnoRelAnswersActivity.this.fontProvider, true, IxnoRelAnswersActivity.this.binding.nextButtonText);
                                                                                        TextUtil.applyFont(IxnoRelAnswersActivity.this.appConfig, IxnoRelAnswersActivity.this.fontProvider, true, IxnoRelAnswersActivity.this.binding.previousButtonText);
                                                                                        IxnoRelAnswersActivity.this.binding.nextButtonText.setText(IxnoRelAnswersActivity.this.appText.getJumpToNextQuestion());
                                                                                        IxnoRelAnswersActivity.this.binding.previousButtonText.setText(IxnoRelAnswersActivity.this.appText.getJumpToPreviousQuestion());
                                                                                        app.ui.style.ButtonTextStyler.apply(IxnoRelAnswersActivity.this.appConfig, IxnoRelAnswersActivity.this.binding.nextButtonText);
                                                                                        app.ui.style.ButtonTextStyler.apply(IxnoRelAnswersActivity.this.appConfig, IxnoRelAnswersActivity.this.binding.previousButtonText);
                                                                                        // SRC_IN tints each icon's opaque pixels with the
                                                                                        // on-button text colour so it matches the label.
                                                                                        IxnoRelAnswersActivity.this.binding.nextButtonIcon.setColorFilter(AppUtil.parseColor(IxnoRelAnswersActivity.this.appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
                                                                                        IxnoRelAnswersActivity.this.binding.previousButtonIcon.setColorFilter(AppUtil.parseColor(IxnoRelAnswersActivity.this.appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
                                                                                        IxnoRelAnswersActivity.this.binding.prevoiusCard.setVisibility(View.VISIBLE);
                                                                                        IxnoRelAnswersActivity.this.binding.nextButtonIcon.setIcon(AppUtil.getIcon(IxnoRelAnswersActivity.this.appConfig.getNextQuestionIconCode()));
                                                                                        IxnoRelAnswersActivity.this.binding.previousButtonIcon.setIcon(AppUtil.getIcon(IxnoRelAnswersActivity.this.appConfig.getPreviousQuestionIconCode()));
                                                                                        IxnoRelAnswersActivity.this.binding.nextButton.setOnClickListener(new QuizNextAction(IxnoRelAnswersActivity.this));
                                                                                        IxnoRelAnswersActivity.this.binding.previousButton.setOnClickListener(new QuizPreviousAction(IxnoRelAnswersActivity.this));
                                                                                        // A whitespace-only key counts as empty: a message
                                                                                        // is shown and no decryption starts.
                                                                                        if (IxnoRelAnswersActivity.this.quizKey.trim().equals("")) {
                                                                                            AppUtil.showMessage(IxnoRelAnswersActivity.this.appConfig, IxnoRelAnswersActivity.this.activity, IxnoRelAnswersActivity.this.binding.rootLayout, "Quiz Key Is Empty!");
                                                                                        } else {
                                                                                            IxnoRelAnswersActivity ixnoRelAnswersActivity2 = IxnoRelAnswersActivity.this;
                                                                                            ixnoRelAnswersActivity2.quizKeys = new ArrayList();
                                                                                            // The decrypted key reaches the QuizKeyParseCallback
                                                                                            // asynchronously.
                                                                                            ixnoRelAnswersActivity2.nativeStringParser.decryptAsync(ixnoRelAnswersActivity2.quizKey, new QuizKeyParseCallback(ixnoRelAnswersActivity2));
                                                                                        }
                                                                                    }
                                                                                });
                                                                                this.onlineDao = onlineDAO;
                                                                                // This return is the only way onCreate finishes
                                                                                // normally; every failed view lookup falls through
                                                                                // to the throw.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id held in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both resources are null-checked because onCreate can throw before creating them.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        CacheRepository roomDatabaseClient = this.appDatabase;
        if (roomDatabaseClient != null) {
            roomDatabaseClient.closeDatabase();
        }
    }

    public final void handleBack() {
        // Order matters: an open zoom overlay is closed first, even when viewState is 2.
        if (this.imageZoomVisible) {
            this.imageZoomVisible = false;
            this.binding.imageZoomRoot.setVisibility(View.GONE);
        } else if (this.viewState == 2) {
            // Shows SingleQuestionFragment under the tag "ListOfQuestionsDescFragment" and keeps
            // the activity open.
            showFragment(this.activity, new SingleQuestionFragment(), "ListOfQuestionsDescFragment");
        } else {
            finish();
        }
    }
}
