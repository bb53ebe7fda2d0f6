/*
 * Loads one quiz, shows a starter screen with its details, and runs the quiz in hosted question
 * fragments under an optional countdown. onCreate resolves the theme, styles every view, reads the
 * quiz id and builds an OnlineDAO. Its completion callback takes the quiz from cache when offline,
 * or requests it from the server when online. A start then passes through tryStartQuiz,
 * checkDependedQuiz, confirmStartQuiz, startQuiz and startTimer, and it ends in finishQuiz, either
 * by confirmation or when time runs out. The fields quiz, questions, userAnswers and
 * currentQuestionIndex are shared with the listener and callback classes that receive this
 * activity, and answers in progress are backed up to the quiz_backup table on pause and deleted on
 * finish.
 */
package ir.almelix.mpapp.activities;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.account.StyleUtil;
import binding.QuizBinding;
import fragments.QuizListFragment;
import app.quiz.ui.QuizSingleQuestionFragment;
import app.ui.listeners.ClickAction;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.Bs5ExceptionCallback;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Quiz;
import ir.almelix.mpapp.models.QuizCustomGrade;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.QuizQuestionModel;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is public, and the listener and callback objects built with this activity are handed
 * a reference to it.
 */
public class QuizActivity extends AppCompatActivity {

    /**
     * Both self-references are assigned at the start of onCreate and stay null before then.
     */
    public QuizActivity activity;
    public QuizActivity context;
    /**
     * Starts empty and may be replaced by the list from restoreAnswersBackup. The local finish
     * path sets it to null, which is why onPause and confirmFinish check for null before using it.
     */
    public List<QuizKeyModel> userAnswers = new ArrayList<>();
    public CacheRepository cacheRepository;
    public PreferenceStore preferenceStore;
    public boolean isDarkTheme;
    public AppConfig appConfig;
    public OnlineDAO onlineDAO;
    public RootConfig rootConfig;
    public AppText appText;
    /**
     * Created only by startTimer when the quiz has a positive time limit, and cancelled in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Taken from the "quiz_id" intent extra; it stays 0 when the extra is missing or not numeric.
     */
    public int quizId;
    public FontManager fontManager;
    public Quiz quiz;
    /**
     * onBackPressed reads this value: 0 leaves the activity, 2 may return to the question list,
     * and any other value asks before exiting. In this class it is only ever set to 0.
     */
    public int currentScreen = 0;
    /**
     * While true, the back key closes the image zoom overlay and does nothing else.
     */
    public boolean isImageZoomVisible = false;
    /**
     * Parsed from the quiz data and sorted in the offline path. setupQuizStarter, startQuiz and
     * nextQuestion call size() on it.
     */
    public List<QuizQuestionModel> questions;
    /**
     * Advanced by nextQuestion and clamped to the last index.
     */
    public int currentQuestionIndex = 0;
    /**
     * Created in onCreate and released in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public boolean isAudioPlaying = false;
    /**
     * Built only after OnlineDAO reports completion, because it needs that instance. finishQuiz
     * encrypts answers with it and checkDependedQuiz decrypts and scores with it.
     */
    public NativeStringParser nativeStringParser;
    public QuizBinding binding;
    // Set while the last question is shown: the forward button then finishes the quiz.
    public boolean pendingStart = false;
    // Read by QuizQuestionComparator, which orders questions by their number alone.
    public static int defaultIndex = 0;

    /**
     * The order of steps matters here: the theme is decided and stored first, then window flags
     * are read from that store, then the layout is inflated and styled, and only then does the
     * OnlineDAO completion load the quiz. Every binding access depends on the inflate step coming
     * first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        context = this;

        cacheRepository = new CacheRepository(this);
        rootConfig = cacheRepository.getRootConfig();
        preferenceStore = new PreferenceStore(context);
        fontManager = new FontManager(context);
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        // apply the configured start theme until the user changes it
        PreferenceStore themeStore = new PreferenceStore(activity);
        // An empty or "0" value means the user has not picked a theme, so the configured start
        // mode is written into the store. A theme the user chose is left as it is.
        String darkThemeChangedByUser = themeStore.getString("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // "depend_on_device_but_yes" follows the device night mode resource on API 29 and
            // above. Below 29 it falls back to dark and turns device tracking off.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themeStore.setThemeDependsOnDevice(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themeStore.setDarkTheme(true);
                    } else {
                        themeStore.setDarkTheme(false);
                    }
                } else {
                    themeStore.setThemeDependsOnDevice(false);
                    themeStore.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themeStore.setThemeDependsOnDevice(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themeStore.setDarkTheme(true);
                    } else {
                        themeStore.setDarkTheme(false);
                    }
                } else {
                    themeStore.setThemeDependsOnDevice(false);
                    themeStore.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themeStore.setThemeDependsOnDevice(false);
                themeStore.setDarkTheme(true);
            } else {
                themeStore.setThemeDependsOnDevice(false);
                themeStore.setDarkTheme(false);
            }
        }
        // Read after the writes above, so it reflects the configured start mode when the user has
        // not chosen.
        isDarkTheme = preferenceStore.isDarkTheme();

        // follow the device night mode when the theme depends on it
        PreferenceStore deviceThemeStore = new PreferenceStore(activity);
        boolean darkTheme = isDarkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29 && deviceThemeStore.isThemeDependsOnDevice()) {
            if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                deviceThemeStore.setDarkTheme(true);
                darkTheme = true;
            } else {
                deviceThemeStore.setDarkTheme(false);
                darkTheme = false;
            }
        }
        isDarkTheme = darkTheme;

        // status bar, navigation bar and window flags
        Window window = activity.getWindow();
        // A fresh store reads the dark flag that was just saved, so the bar colours agree with
        // isDarkTheme.
        PreferenceStore windowStore = new PreferenceStore(activity);
        if (windowStore.isDarkTheme()) {
            View decorView = window.getDecorView();
            // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps the status bar icons light over a
            // dark bar.
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            // A light status bar gets dark icons through the flag, and a colour of -1, which is
            // opaque white (0xFFFFFFFF).
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 only the navigation bar colour is set, and the light mode uses grey #E3E3E3
        // instead of white. From 27 up, the light navigation flag is also toggled so the buttons
        // contrast with the bar.
        if (sdkInt < 27) {
            if (windowStore.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else if (sdkInt >= 27) {
            if (windowStore.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        // 8192 = FLAG_SECURE
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            // When the check fails, the flag is cleared so the window can be captured.
            window.addFlags(8192);
        } else {
            window.clearFlags(8192);
        }
        // 128 = FLAG_KEEP_SCREEN_ON
        if (windowStore.isKeepScreenOn()) {
            // Keeps the display awake during the quiz when the stored preference asks for it.
            window.addFlags(128);
        } else {
            window.clearFlags(128);
        }

        // The configured text is first mapped to 0–3 and then to ActivityInfo constants: 13 is
        // SCREEN_ORIENTATION_FULL_USER, 10 is FULL_SENSOR, 1 is PORTRAIT and 0 is LANDSCAPE. An
        // unknown text maps to -1 and ends on FULL_USER.
        String orientationLimit = appConfig.getOrientationLimit();
        int orientationType;
        switch (orientationLimit) {
            case "full_user":
                orientationType = 0;
                break;
            case "full_sensor":
                orientationType = 1;
                break;
            case "portrait":
                orientationType = 2;
                break;
            case "landscape":
                orientationType = 3;
                break;
            default:
                orientationType = -1;
                break;
        }
        if (orientationType == 0) {
            activity.setRequestedOrientation(13);
        } else if (orientationType == 1) {
            activity.setRequestedOrientation(10);
        } else if (orientationType == 2) {
            activity.setRequestedOrientation(1);
        } else if (orientationType == 3) {
            activity.setRequestedOrientation(0);
        } else {
            activity.setRequestedOrientation(13);
        }

        // 1 is View.LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR, so views mirror for
        // right-to-left configurations.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(0);
        }

        // Nothing below may touch binding before this inflate and setContentView.
        binding = QuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mediaPlayer = new MediaPlayer();
        currentScreen = 0;

        binding.root.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getQuizActivityQuizHostingBackgroundColor(), 4));

        binding.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.loading);



        binding.loadingView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getLoadingViewBackgroundColor(), 4));

        // The zoom overlay starts hidden, and its close button only hides the view.
        binding.imageZoomRoot.setVisibility(View.GONE);
        binding.imageZoomRoot.setBackgroundColor(AppUtil.parseColor(appConfig.getQuizActivityImageZoomBackgroundColor()));

        binding.imageZoomClose.setOnClickListener(v -> {
            binding.imageZoomRoot.setVisibility(View.GONE);
        });

        // The timer texts stay blank until startTimer's first tick writes minutes and seconds.
        binding.timerText.setText("");
        binding.floatingTimerText.setText("");

        binding.quizHostingFragment.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getQuizActivityQuizHostingBackgroundColor(), 4));


        binding.actionbarTitle.setText("");
        TextUtil.applyFont(appConfig, fontManager, true, binding.actionbarTitle);
        TextUtil.applyFont(appConfig, fontManager, false, binding.questionAnswerCounter);
        TextUtil.applyFont(appConfig, fontManager, false, binding.timerText);
        TextUtil.applyFont(appConfig, fontManager, false, binding.floatingTimerText);

        // A light action bar gets dark #202020 content, adjusted by the theme helper. Otherwise
        // icons and texts use -1, which is white.
        if (appConfig.getLightActionBar().equals("1")) {
            binding.timerIcon.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
            binding.timerText.setTextColor(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5));
            binding.actionbarTitle.setTextColor(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5));
            binding.questionAnswerCounter.setTextColor(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5));
        } else {
            binding.timerIcon.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
            binding.timerText.setTextColor(-1);
            binding.actionbarTitle.setTextColor(-1);
            binding.questionAnswerCounter.setTextColor(-1);
        }

        // The floating timer is always white, whatever the action bar mode.
        binding.floatingTimerIcon.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        binding.floatingTimerText.setTextColor(-1);

        if (isDarkTheme) {
            binding.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
        } else {
            binding.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getActionBarColor()));
        }


        binding.quizStarterView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, appConfig.getQuizActivityStarterBackgroundColor(), 3));

        binding.quizStarterBackIcon.setIcon(AppUtil.getIcon(appConfig.getBackArrowIconCode()));
        binding.quizStarterBackIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4), PorterDuff.Mode.SRC_IN);

        // The large 40dp corner radius makes the back button background a rounded pill in the
        // starter's background colour.
        GradientDrawable backArrowBackGradientDrawable = new GradientDrawable();
        backArrowBackGradientDrawable.setCornerRadius(AppUtil.dpToPx(40));
        backArrowBackGradientDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, appConfig.getQuizActivityStarterBackgroundColor(), 3));
        binding.quizStarterBackIcon.setBackground(backArrowBackGradientDrawable);

        // Both are hidden until setupQuizStarter picks the image, the icon code or neither.
        binding.quizStarterQuizIcon.setVisibility(View.GONE);
        binding.quizStarterQuizImg.setVisibility(View.GONE);

        TextUtil.applyFont(appConfig, fontManager, true, binding.quizStarterQuizTitle);
        binding.quizStarterQuizTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));

        TextUtil.applyFont(appConfig, fontManager, true, binding.quizStarterStartBtnText);
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.quizStarterStartBtnText);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterYouAlreadyTakenThisQuiz);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterShowResult);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterShowAnswerKey);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterShowDescriptiveAnswers);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterQuestionCountText);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterQuestionCountData);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterQuizDurationText);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterQuizDurationData);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterQuizMinPercentText);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterQuizMinPercentData);
        TextUtil.applyFont(appConfig, fontManager, false, binding.quizStarterQuizExplain);

        binding.quizStarterQuizTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.quizStarterYouAlreadyTakenThisQuiz.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));

        app.ui.style.ButtonTextStyler.apply(appConfig, binding.quizStarterShowResult);
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.quizStarterShowAnswerKey);
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.quizStarterShowDescriptiveAnswers);

        //user can see his/her quiz information like how many questions...
        binding.quizStarterQuestionCountText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.quizStarterQuestionCountData.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.quizStarterQuizDurationText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.quizStarterQuizDurationData.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.quizStarterQuizMinPercentText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.quizStarterQuizMinPercentData.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.quizStarterQuizExplain.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));

        // Shown only by setupQuizStarter when an earlier attempt is counted.
        binding.quizStarterYouAlreadyTakenThisQuiz.setVisibility(View.GONE);

        binding.quizStarterShowResult.setText(appText.getShowResult());
        binding.quizStarterShowAnswerKey.setText(appText.getShowQuizAnswerKey());
        binding.quizStarterShowDescriptiveAnswers.setText(appText.getShowIxnoRelAnswers());

        binding.quizStarterQuestionCountText.setText(appText.getQuestionCount());
        binding.quizStarterQuizDurationText.setText(appText.getQuestionDuration());
        binding.quizStarterQuizMinPercentText.setText(appText.getMinimumGradeToPassTheExam());


        GradientDrawable timesTakenGD = new GradientDrawable();
        GradientDrawable resultGd = new GradientDrawable();
        GradientDrawable keyGd = new GradientDrawable();
        GradientDrawable descriptiveGd = new GradientDrawable();


        timesTakenGD.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        timesTakenGD.setColor(AppUtil.parseColor("#1A858585"));

        resultGd.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, resultGd);

        keyGd.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, keyGd);

        descriptiveGd.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, descriptiveGd);

        binding.quizStarterShowResult.setBackground(resultGd);
        binding.quizStarterShowAnswerKey.setBackground(keyGd);
        binding.quizStarterShowDescriptiveAnswers.setBackground(descriptiveGd);

        binding.quizStarterYouAlreadyTakenThisQuiz.setBackground(timesTakenGD);



        binding.quizStarterQuizExplain.setVisibility(View.GONE);

        binding.quizStarterStartBtnLayout.setBackgroundColor(AppUtil.parseColor(appConfig.getQuizActivityStartExamColor()));

        // Back on the starter screen: quizzes that auto-start close the activity. Others clear all
        // fragments and recreate, which runs onCreate again and reloads the quiz onto a fresh
        // starter screen. While quiz is still null, which means it has not loaded, the activity
        // just finishes.
        binding.quizStarterBackIcon.setOnClickListener(v -> {
            Quiz currentQuiz = quiz;
            if (currentQuiz != null) {
                if (currentQuiz.getAutoStartQuiz() == 1) {
                    QuizActivity.this.finish();
                } else {
                    QuizActivity.removeAllFragments(activity);
                    QuizActivity.this.recreate();
                }
            } else {
                QuizActivity.this.finish();
            }
        });

        // This overlay stays hidden until startQuiz or finishQuiz needs to show progress, a retry
        // or a close button.
        binding.startEndQuizLoadingRoot.setVisibility(View.GONE);
        binding.startEndQuizLoading.setIndicator(appConfig.getLoadingModel());
        binding.startEndQuizLoading.setIndicatorColor(AppUtil.parseColor(appConfig.getLoadingColor()));

        GradientDrawable loadingBackGD = new GradientDrawable();
        loadingBackGD.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        loadingBackGD.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getStartEndLoadingBackgroundColor(), 5));
        binding.startEndQuizLoadingBackground.setBackground(loadingBackGD);

        TextUtil.applyFont(appConfig, fontManager, false, binding.startEndQuizLoadingText);
        binding.startEndQuizLoadingText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.startEndQuizLoadingText.setText(appText.getStartingQuiz());

        TextUtil.applyFont(appConfig, fontManager, false, binding.startEndQuizLoadingRetry);
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.startEndQuizLoadingRetry);

        binding.startEndQuizLoadingRetry.setText(appText.getRetry());

        binding.startEndQuizErrorClose.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);

        GradientDrawable retryGD = new GradientDrawable();
        retryGD.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, retryGD);
        binding.startEndQuizLoadingRetry.setBackground(retryGD);


        // For example, an extra of "12" gives quizId 12, and "abc" leaves it at 0 because the
        // numeric check fails.
        Intent gotIntent = this.getIntent();
        quizId = 0;
        if (gotIntent.hasExtra("quiz_id")) {
            String quizIdExtra = gotIntent.getStringExtra("quiz_id");
            if (AppUtil.isNumeric(quizIdExtra)) {
                quizId = AppUtil.parseInt(quizIdExtra);
            }
        }

        // The loading view covers the screen until a cached quiz is shown. It stays visible behind
        // the offline error dialog.
        binding.loadingView.setVisibility(View.VISIBLE);


        // All quiz loading waits for this callback, so no quiz, questions or parser exist until
        // onComplete runs.
        onlineDAO = new OnlineDAO(
                appText,
                appConfig,
                context,
                new OnlineDAO.CompletionCallback() {
                    @Override
                    public void onComplete() {
                        nativeStringParser = new NativeStringParser(activity, onlineDAO);

                        //get quiz and details from server
                        int quizIdInt = quizId;
                        String loginData = null;

                        // loginData stays null when nothing is stored, and it is then sent as a
                        // null user_id.
                        if (cacheRepository.hasLoginData())
                            loginData = cacheRepository.getLoginData();

                        boolean isOnline = AppUtil.isNetworkAvailable(context);

                        // Offline, only a cached copy of this quiz can be shown. Online, the quiz
                        // is requested from the server.
                        if (!isOnline) {

                            Quiz cachedQuiz = cacheRepository.getCachedQuiz(quizIdInt);

                            if (cachedQuiz != null) {
                                quiz = cachedQuiz;

                                binding.loadingView.setVisibility(View.GONE);
                                binding.quizStarterView.setVisibility(View.VISIBLE);

                                // The questions are parsed from the quiz data JSON and sorted
                                // before setupQuizStarter counts them.
                                questions = QuizQuestionModel.fromJsonArray(quiz.getQuizData());

                                if (questions != null)
                                    Collections.sort(questions, new QuizQuestionComparator());

                                // Removing the CoordinatorLayout behavior keeps the bottom
                                // navigation in place instead of letting the behavior move it as
                                // the content scrolls.
                                if (quiz.getKeepNextPreviousButtonsUp() == 1) {
                                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.quizBottomNavigation.getLayoutParams();
                                    layoutParams.setBehavior(null);
                                }

                                // Answers saved by an earlier onPause are restored before the
                                // starter screen appears, so a resumed attempt keeps them in
                                // userAnswers.
                                restoreAnswersBackup();

                                setupQuizStarter();

                            } else {
                                // With no network and no cached copy, the loading view remains and
                                // a non-cancellable dialog offers a return and a retry, which
                                // QuizDialogCallback handles.
                                binding.loadingView.setVisibility(View.VISIBLE);

                                new DialogHelper(binding.root, activity, cacheRepository, rootConfig)
                                        .showConfirmDialog(
                                                false,
                                                appText.getError(),
                                                appText.getErrorNoInternet(),
                                                appText.getJsonMemberReturn(),
                                                "",
                                                appText.getRetry(),
                                                new QuizDialogCallback(QuizActivity.this));

                            }
                        } else {

                            // The listener is set before the request is enqueued, so the response
                            // can reach it. This branch does not assign quiz or questions here.
                            onlineDAO.dataListener = new QuizLoadCallback(QuizActivity.this, quizIdInt);

                            // The request carries packagename, user_id and id, and asks the "Quiz"
                            // engine for "get".
                            HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.quizapp"), new kotlin.Pair<>("user_id", loginData));
                            map.put("id", String.valueOf(quizIdInt));
                            MajorRequestJson json = new MajorRequestJson(onlineDAO.engineKey, "Quiz", "get", map);
                            onlineDAO.apiService.postMajorRequest(json).enqueue(new ir.almelix.mpapp.dataproviders.QuizCallback(onlineDAO));
                        }

                    }

                    @Override
                    public void onError(String message) {
                        // On failure only a toast appears, and the loading view stays up.
                        AppUtil.showToast(context, "Error: " + message);
                    }
                }

        );

    }

    /**
     * Fills the starter screen from quiz and wires its buttons. It needs quiz and questions to be
     * set first. An uploaded icon image takes priority over an icon code, and with neither, both
     * views stay hidden.
     */
    public final void setupQuizStarter() {
        binding.actionbarTitle.setText(quiz.getTitle());

        if (!quiz.getIconImage().trim().equals("")) {
            binding.quizStarterQuizIcon.setVisibility(View.GONE);
            binding.quizStarterQuizImg.setVisibility(View.VISIBLE);
            AppUtil.loadImage(context, quiz.getIconImage().trim(), binding.quizStarterQuizImg, appConfig, isDarkTheme);
        } else if (!quiz.getIconCode().trim().equals("")) {
            binding.quizStarterQuizIcon.setVisibility(View.VISIBLE);
            binding.quizStarterQuizImg.setVisibility(View.GONE);
            binding.quizStarterQuizIcon.setIcon(AppUtil.getIcon(quiz.getIconCode()));
            binding.quizStarterQuizIcon.setColorFilter(AppUtil.getThemedColor(context, "ff22ff", isDarkTheme, 3), PorterDuff.Mode.SRC_IN);
        } else {
            binding.quizStarterQuizIcon.setVisibility(View.GONE);
            binding.quizStarterQuizImg.setVisibility(View.GONE);
        }

        binding.quizStarterQuizTitle.setText(quiz.getTitle());

        // The explanation row appears only when the app's label text is non-empty. It shows that
        // label followed by the quiz's own explanation.
        if (!appText.getQuizExplain().trim().equals("")) {
            binding.quizStarterQuizExplain.setVisibility(View.VISIBLE);
            binding.quizStarterQuizExplain.setText(appText.getQuizExplain() + " " + quiz.getQuizExplain());
        }

        // An inactive quiz keeps a clickable start button at half opacity. tryStartQuiz then
        // reports that the quiz is not active.
        if (quiz.getActive() == 1) {
            binding.quizStarterStartBtnText.setText(appText.getQuizStartBtn());
        } else {
            binding.quizStarterStartBtnLayout.setAlpha(0.5F);
            binding.quizStarterStartBtnText.setText(appText.getQuizIsNotActive());
        }

        // Quiz data shorter than six characters after trimming hides the start button. For
        // example, "[]" has length 2 and is hidden.
        if (quiz.getQuizData().trim().length() < 6) {
            binding.quizStarterStartBtnLayout.setVisibility(View.GONE);
        }

        binding.quizStarterStartBtnLayout.setOnClickListener(new ClickAction() {
            @Override
            public void onClick() {
                tryStartQuiz();
            }
        });

        // An auto-start quiz goes straight into the start checks. The setup below still runs after
        // tryStartQuiz returns.
        if (quiz.getAutoStartQuiz() == 1) {
            tryStartQuiz();
        }



        //user can view answer key
        //0- user can't see quiz key
        //1- if user has taken the quiz at least once, user can see quiz key
        //2- user can always see quiz key

        if (quiz.getUserCanSeeKey() == 2) {
            binding.quizStarterShowAnswerKey.setVisibility(View.VISIBLE);
        } else if (quiz.getUserCanSeeKey() == 1) {
            // -1 means the server does not count attempts. The button then appears only when the
            // local store holds answers from a previous attempt.
            if (quiz.getTimesUserTakenThisQuiz() == -1) {
                List<QuizKeyModel> quizUserAnswerLatestTake = cacheRepository.getLatestQuizAnswers(quizId);
                if (quizUserAnswerLatestTake != null)
                    binding.quizStarterShowAnswerKey.setVisibility(View.VISIBLE);
                else
                    binding.quizStarterShowAnswerKey.setVisibility(View.GONE);
            } else if (quiz.getTimesUserTakenThisQuiz() > 0) {
                // user has taken the quiz at least once, show answer key button
                binding.quizStarterShowAnswerKey.setVisibility(View.VISIBLE);
            } else {
                // no, user never took this quiz, hide the answer key
                binding.quizStarterShowAnswerKey.setVisibility(View.GONE);
            }
        } else {
            binding.quizStarterShowAnswerKey.setVisibility(View.GONE);
        }


        //user can view quiz descriptive answers
        //0- user can't see quiz descriptive answers
        //1- if user has taken the quiz at least once, user can see quiz descriptive answers
        //2- user can always see quiz descriptive answers
        if (quiz.getUserCanSeeDescriptiveAnswers() == 2) {
            binding.quizStarterShowDescriptiveAnswers.setVisibility(View.VISIBLE);
        } else if (quiz.getUserCanSeeDescriptiveAnswers() == 1) {
            // The same local fallback as the answer key: with -1, visibility depends on whether
            // answers are stored for this quiz.
            if (quiz.getTimesUserTakenThisQuiz() == -1) {
                List<QuizKeyModel> quizUserAnswerLatestTake = cacheRepository.getLatestQuizAnswers(quizId);
                if (quizUserAnswerLatestTake != null)
                    binding.quizStarterShowDescriptiveAnswers.setVisibility(View.VISIBLE);
                else
                    binding.quizStarterShowDescriptiveAnswers.setVisibility(View.GONE);
            } else if (quiz.getTimesUserTakenThisQuiz() > 0) {
                // user has taken the quiz at least once, show Descriptive Answers
                binding.quizStarterShowDescriptiveAnswers.setVisibility(View.VISIBLE);
            } else {
                // no, user never took this quiz
                binding.quizStarterShowDescriptiveAnswers.setVisibility(View.GONE);
            }
        } else {
            binding.quizStarterShowDescriptiveAnswers.setVisibility(View.GONE);
        }



        // user can see his result
        //1- if user has taken the quiz at least once, user can see result
        //0- user cant see result

        if (quiz.getUserCanSeeOwnResult() == 1) {
            // Results have only two modes. 1 shows the button after at least one attempt, counted
            // the same way as above, and any other value hides it.
            if (quiz.getTimesUserTakenThisQuiz() == -1) {
                List<QuizKeyModel> quizUserAnswerLatestTake = cacheRepository.getLatestQuizAnswers(quizId);
                if (quizUserAnswerLatestTake != null)
                    binding.quizStarterShowResult.setVisibility(View.VISIBLE);
                else
                    binding.quizStarterShowResult.setVisibility(View.GONE);
            } else if (quiz.getTimesUserTakenThisQuiz() > 0) {
                // user has taken the quiz at least once, show result
                binding.quizStarterShowResult.setVisibility(View.VISIBLE);
            } else {
                // no, user never took this quiz
                binding.quizStarterShowResult.setVisibility(View.GONE);
            }
        } else {
            binding.quizStarterShowResult.setVisibility(View.GONE);
        }


        // With no quiz data, the method returns before the duration, grade and count rows and
        // before the three click listeners below are set.
        if (quiz.getQuizData().trim().equals("")) {
            AppUtil.showMessage(appConfig, activity, binding.root, "No Question (Quiz Data) Defined!");
            return;
        }


        // A time limit of 0 hides both duration views. Otherwise it reads, for example, "30
        // minutes" with localized digits.
        if (quiz.getQuizTimeLimit() == 0) {
            binding.quizStarterQuizDurationText.setVisibility(View.GONE);

            binding.quizStarterQuizDurationData.setVisibility(View.GONE);
        } else {
            binding.quizStarterQuizDurationData.setText(AppUtil.formatNumber(appConfig, quiz.getQuizTimeLimit()) + " " + appText.getMinutes());
        }


        if (quiz.getMinPercentToPass() == 0) {
            binding.quizStarterQuizMinPercentText.setVisibility(View.GONE);

            binding.quizStarterQuizMinPercentData.setVisibility(View.GONE);
        } else {

            int minGradeToPass = quiz.getMinPercentToPass();
            String gradeType = quiz.getGradeType().trim();

            // "iran" shows the pass percent on a 0–20 scale by dividing by 5. For 55, the result
            // 11.0 strips to no decimals and shows "11". For 57, the double 11.4 carries binary
            // digits, so it is rounded half-even to two places and shows "11.40".
            if (gradeType.equals("iran")) {
                BigDecimal bd = new BigDecimal((double) minGradeToPass / 5.0);
                if (bd.stripTrailingZeros().scale() > 0)
                    bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                binding.quizStarterQuizMinPercentData.setText(AppUtil.localizeDigits(appConfig, bd.toString()));
            } else if (gradeType.equals("universal")) {
                // universal grade type
                binding.quizStarterQuizMinPercentData.setText(AppUtil.formatNumber(appConfig, minGradeToPass) + " %");
            } else if (gradeType.equals("custom")) {
                // custom grade type

                if (quiz.getCustomGrade() == null || quiz.getCustomGrade().trim().equals("")) {
                    AppUtil.showMessage(appConfig, activity, binding.root, "Quiz Custom Grade Is Empty!");
                    binding.quizStarterQuizMinPercentData.setText(minGradeToPass + " %");
                } else {

                    try {
                        List<QuizCustomGrade> cg = QuizCustomGrade.fromJsonArray(quiz.getCustomGrade());
                        binding.quizStarterQuizMinPercentData.setText(AppUtil.getCustomGrade(minGradeToPass, cg));
                    } catch (Exception e) {
                        AppUtil.showMessage(appConfig, activity, binding.root, "Quiz Custom Grade has Wrong Json!");
                        binding.quizStarterQuizMinPercentData.setText(minGradeToPass + " %");
                    }
                }

            } else {
                // unsupported grade type
                AppUtil.showMessage(appConfig, activity, binding.root, "Quiz Grade Type is Not Supported [" + quiz.getGradeType().trim() + "]");
            }
        }

        // questions must be non-null here, since size() is called on it.
        String questionHasCounter = AppUtil.formatNumber(appConfig, questions.size());

        binding.quizStarterQuestionCountData.setText(questionHasCounter);

        // With -1, earlier attempts are counted as rows in quiz_user_answers for this quiz. The
        // local finish path inserts one row per finished attempt. Three rows fill the N-times text
        // with 3, and zero rows keep the notice hidden.
        if (quiz.getTimesUserTakenThisQuiz() == -1) {
            // taken times are counted from the locally saved answers
            SQLiteDatabase database = cacheRepository.helper.database;
            int sendCount;
            if (database.isOpen()) {
                sendCount = database.rawQuery("select * from quiz_user_answers where quiz_id = " + quizId, null).getCount();
            } else {
                sendCount = 0;
            }



            if (sendCount > 0) {
                // you already taken this quiz
                binding.quizStarterYouAlreadyTakenThisQuiz.setVisibility(View.VISIBLE);

                if (sendCount == 1) {
                    // you already taken this quiz 1 time
                    binding.quizStarterYouAlreadyTakenThisQuiz.setText(appText.getYouAlreadyTakenThisQuiz());
                } else {
                    // you already taken this quiz X times
                    String localString = String.format(appText.getYouAlreadyTakenThisQuizNTimes(), sendCount);
                    binding.quizStarterYouAlreadyTakenThisQuiz.setText(AppUtil.localizeDigits(appConfig, localString));
                }
            }
        } else if (quiz.getTimesUserTakenThisQuiz() > 0) {
            binding.quizStarterYouAlreadyTakenThisQuiz.setVisibility(View.VISIBLE);
            if (quiz.getTimesUserTakenThisQuiz() == 1) {
                // you already taken this quiz 1 time
                binding.quizStarterYouAlreadyTakenThisQuiz.setText(appText.getYouAlreadyTakenThisQuiz());
            } else {
                // you already taken this quiz X times
                String localString = String.format(appText.getYouAlreadyTakenThisQuizNTimes(), quiz.getTimesUserTakenThisQuiz());
                binding.quizStarterYouAlreadyTakenThisQuiz.setText(AppUtil.localizeDigits(appConfig, localString));
            }
        }





        //user can view answer key
        binding.quizStarterShowAnswerKey.setOnClickListener(new ClickAction() {
            @Override
            public void onClick() {
                // The comparison screen receives the key, all user answers, the negative marking,
                // the server-save flag and the full question data.
                Intent i = new Intent(QuizActivity.this, QuizKeyCompareActivity.class);
                i.putExtra("quizId", quiz.getId());
                i.putExtra("title", quiz.getTitle());
                i.putExtra("quizKey", quiz.getQuizKey());
                i.putExtra("allUserAnswers", quiz.getUserAnswers());
                i.putExtra("negativeMark", quiz.getNegativeMarking());
                i.putExtra("saveResultOnServer", quiz.getSaveResultsOnServer());
                i.putExtra("allQuestions", quiz.getQuizData());

                QuizActivity.this.startActivity(i);
            }
        });



        //user can view descriptive quiz answers
        binding.quizStarterShowDescriptiveAnswers.setOnClickListener(new ClickAction() {
            @Override
            public void onClick() {

                // Descriptive answers of type 1 are opened through ActionRouter with the quiz's
                // own intent type and data. Any other type opens the built-in answers screen for
                // this quiz id.
                if (quiz.getDescriptiveAnswersType() == 1) {

                    new ActionRouter(binding.root, activity, cacheRepository, rootConfig).dispatchAction(quiz.getDescriptiveAnswersIntentType(), quiz.getDescriptiveAnswersIntentData());
                } else {
                    Intent i = new Intent(QuizActivity.this, IxnoRelAnswersActivity.class);
                    i.putExtra("quizId", quiz.getId());
                    QuizActivity.this.startActivity(i);
                }
            }
        });

        //user can view result
        binding.quizStarterShowResult.setOnClickListener(new ClickAction() {
            @Override
            public void onClick() {
                // Opens the results screen with the stored answers, an empty newUserAnswer, and
                // the grading settings needed to recompute the grade.
                Intent i = new Intent(QuizActivity.this, QuizResultsActivity.class);
                i.putExtra("quizId", quiz.getId());
                i.putExtra("title", quiz.getTitle());
                i.putExtra("quizKey", quiz.getQuizKey());
                i.putExtra("allUserAnswers", quiz.getUserAnswers());
                i.putExtra("minGradeToPass", quiz.getMinPercentToPass());
                i.putExtra("newUserAnswer", "");
                i.putExtra("negativeMark", quiz.getNegativeMarking());
                i.putExtra("gradeType", quiz.getGradeType());
                i.putExtra("customGrade", quiz.getCustomGrade());
                i.putExtra("saveResultOnServer", quiz.getSaveResultsOnServer());
                i.putExtra("userCanSeeOwnResult", quiz.getUserCanSeeOwnResult());

                QuizActivity.this.startActivity(i);
            }
        });

    }

    /**
     * Quizzes that save results on the server first send "start_quiz", and only a success starts
     * the timer. A failure offers a retry, which calls startQuiz again, and a close, which calls
     * exitQuiz. The layout setup after this branch runs at once, without waiting for the response;
     * the overlay covers it until the call succeeds.
     */
    public final void startQuiz() {

        //set view of start of quiz
        if (quiz.getSaveResultsOnServer() == 1) {
            binding.startEndQuizLoadingRoot.setVisibility(View.VISIBLE);
            binding.startEndQuizLoadingRetry.setVisibility(View.GONE);
            binding.startEndQuizLoading.setVisibility(View.VISIBLE);
            binding.startEndQuizErrorClose.setVisibility(View.GONE);

            binding.startEndQuizLoadingText.setText(appText.getStartingQuiz());

            binding.timerText.setText("");
            binding.floatingTimerText.setText("");

            String quizIdString = String.valueOf(quizId);
            String loginData = cacheRepository.getLoginData();

            // The callback is replaced on each attempt. The isDestroyed checks keep a late
            // response from touching views of a finished activity.
            onlineDAO.genericCallback = new OnlineDAO.GenericResultCallback() {
                @Override
                public void onSuccess(Bs5Response result) {
                    if (!activity.isDestroyed()) {
                        binding.startEndQuizLoadingRoot.setVisibility(View.GONE);
                        startTimer();
                    }
                }

                @Override
                public void onError(SimpleError error) {
                    if (!activity.isDestroyed()) {
                        binding.startEndQuizLoadingText.setText(appText.getStartingQuizFailed() + "\n" + error.getErrorMessage());
                        binding.startEndQuizLoading.setVisibility(View.GONE);
                        binding.startEndQuizLoadingRetry.setVisibility(View.VISIBLE);
                        binding.startEndQuizLoadingRetry.setOnClickListener(new ClickAction() {
                            @Override
                            public void onClick() {
                                startQuiz();
                            }
                        });
                        binding.startEndQuizErrorClose.setVisibility(View.VISIBLE);
                        binding.startEndQuizErrorClose.setOnClickListener(new ClickAction() {
                            @Override
                            public void onClick() {
                                exitQuiz();
                            }
                        });
                    }
                }
            };

            // The same request shape as the quiz load, but with action "start_quiz", so the server
            // can record the attempt beginning.
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.quizapp"), new kotlin.Pair<>("user_id", loginData));
            map.put("id", quizIdString);
            MajorRequestJson json = new MajorRequestJson(onlineDAO.engineKey, "Quiz", "start_quiz", map);
            onlineDAO.apiService.postMajorRequest(json).enqueue(new Bs5ExceptionCallback(onlineDAO));
        } else {
            // no need to notify server
            startTimer();
        }


        // With the action bar hidden, the floating timer is used. Otherwise the fragment host is
        // pushed 60dp down below the bar, and the counter starts at "0 of N" answered.
        if (appConfig.getQuizActivityHideActionbar().trim().equals("1")) {
            binding.actionbar.setVisibility(View.GONE);
        } else {
            binding.actionbar.setVisibility(View.VISIBLE);

            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, AppUtil.dpToPx(60), 0, 0);
            binding.quizHostingFragment.setLayoutParams(params);
            binding.questionAnswerCounter.setText(AppUtil.localizeDigits(appConfig, String.format(appText.getXOfYQuestionsAnswered(), 0, questions.size())));


            binding.floatingTimerContainer.setVisibility(View.GONE);
        }

        // The answered bar starts with width 0 and weight 0, so it begins empty.
        if (appConfig.getQuizAnsweredProgressbarActive().trim().equals("1")) {

            binding.quizProgress.setBackgroundColor(AppUtil.parseColor(appConfig.getQuizAnsweredProgressbarColor()));

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

            param.weight = 0f;

            binding.quizProgress.setLayoutParams(param);
        } else {
            binding.quizProgress.setVisibility(View.GONE);
        }


        // Both timer bars take the same colours. When the timer bar is disabled, the floating
        // container is hidden along with the action bar's timer card.
        if (appConfig.getQuizTimerProgressbarActive().trim().equals("1")) {

            binding.timerProgressbarCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizTimerProgressbarBacgroundColor()));
            binding.timerProgressbar.setBackgroundColor(AppUtil.parseColor(appConfig.getQuizTimerProgressbarColor()));

            binding.floatingTimerProgressbarCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizTimerProgressbarBacgroundColor()));
            binding.floatingTimerProgressbar.setBackgroundColor(AppUtil.parseColor(appConfig.getQuizTimerProgressbarColor()));


        } else {
            binding.timerProgressbarCard.setVisibility(View.GONE);

            binding.floatingTimerContainer.setVisibility(View.GONE);
        }

        // The card radius falls back to 15dp when the configured value does not parse as an
        // integer.
        binding.nextCard.setRadius(
                AppUtil.dpToPx(AppUtil.parseIntOrDefault(15, appConfig.getAppEnvironmentCardRadius()))
        );
        binding.prevoiusCard.setRadius(
                AppUtil.dpToPx(AppUtil.parseIntOrDefault(15, appConfig.getAppEnvironmentCardRadius()))
        );

        binding.nextButton.setBackgroundColor(AppUtil.parseColor(appConfig.getNextQuestionBackgroundColor()));
        binding.previousButton.setBackgroundColor(AppUtil.parseColor(appConfig.getPreviousQuestionBackgroundColor()));

        TextUtil.applyFont(appConfig, fontManager, true, binding.nextButtonText);

        TextUtil.applyFont(appConfig, fontManager, true, binding.previousButtonText);

        binding.nextButtonText.setText(appText.getJumpToNextQuestion());
        binding.previousButtonText.setText(appText.getJumpToPreviousQuestion());

        app.ui.style.ButtonTextStyler.apply(appConfig, binding.nextButtonText);
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.previousButtonText);


        binding.nextButtonIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
        binding.previousButtonIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);

        // When going back is not allowed, the previous button is hidden entirely.
        if (quiz.getPreventUserToGoBack() == 1) {
            binding.prevoiusCard.setVisibility(View.GONE);
        }

        binding.nextButtonIcon.setIcon(AppUtil.getIcon(appConfig.getNextQuestionIconCode()));
        binding.previousButtonIcon.setIcon(AppUtil.getIcon(appConfig.getPreviousQuestionIconCode()));

        // Both listeners receive this activity rather than having their logic inline here.
        binding.nextButton.setOnClickListener(new QuizNextClickListener(this));

        binding.previousButton.setOnClickListener(new PreviousQuestionClickListener(this));


        // A single question at index 0 opens when the quiz auto-starts, forbids going back, or
        // hides the question list. Only a quiz that allows all three opens on the list of
        // questions.
        if (quiz.getAutoStartQuiz() == 1) {
            Fragment singleQuestionFragment = new QuizSingleQuestionFragment();
            ((QuizSingleQuestionFragment) singleQuestionFragment).questionIndex = 0; //start with the first question
            showFragment(activity, singleQuestionFragment, "SingleQuestion");
        } else {
            if (quiz.getPreventUserToGoBack() == 1) {
                Fragment singleQuestionFragment = new QuizSingleQuestionFragment();
                ((QuizSingleQuestionFragment) singleQuestionFragment).questionIndex = 0; //start with the first question
                showFragment(activity, singleQuestionFragment, "SingleQuestion");
            } else {

                if (quiz.getUserCanSeeListOfQuestions() == 0) {
                    Fragment singleQuestionFragment = new QuizSingleQuestionFragment();
                    ((QuizSingleQuestionFragment) singleQuestionFragment).questionIndex = 0; //start with the first question
                    showFragment(activity, singleQuestionFragment, "SingleQuestion");
                } else {
                    Fragment questionListFragment = new QuizListFragment();
                    showFragment(activity, questionListFragment, "ListOfQuestionsFragment");
                }
            }
        }

    }

    /**
     * Replaces whatever fragment is in the quiz host with the given one, using a fast fade.
     * commit() is asynchronous, and nothing is added to the back stack, so the back key reaches
     * onBackPressed instead of popping fragments.
     */
    public static void showFragment(QuizActivity activity, final Fragment fragment, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fadein_fast, R.anim.fadeout_fast, 0, 0);

        transaction.replace(R.id.quiz_hosting_fragment, fragment, tag);

        transaction.commit();
    }




    /**
     * The back key is handled in priority order: close an open image zoom, then leave from screen
     * 0, then from screen 2 return to the question list when the quiz allows it. Every other case
     * asks for confirmation before exiting.
     */
    @Override
    public final void onBackPressed() {
        if (isImageZoomVisible) {
            isImageZoomVisible = false;
            binding.imageZoomRoot.setVisibility(View.GONE);
        } else {
            if (currentScreen == 0) {
                super.onBackPressed();
            } else if (currentScreen == 2) {


                if (quiz.getPreventUserToGoBack() == 1) {
                    // Close quiz forcely, when user can't go-back
                    confirmExitQuiz();

                } else {

                    if (quiz.getUserCanSeeListOfQuestions() == 0) {
                        confirmExitQuiz();
                    } else {
                        Fragment questionListFragment = new QuizListFragment();

                        showFragment(activity, questionListFragment, "ListOfQuestionsFragment");
                    }
                }




            } else {
                confirmExitQuiz();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtil.handleActivityResult(requestCode, resultCode, preferenceStore, activity);
    }



    /**
     * Builds the finish confirmation text. A quiz that forbids going back gets a plain "are you
     * sure". Otherwise the number of missing answers is questions.size() minus userAnswers.size():
     * 10 questions with 7 answers gives 3. When either list is null, the method shows a message
     * and finishes without asking.
     */
    public final void confirmFinish() {
        if (questions != null && userAnswers != null) {


            String message;

            if (quiz.getPreventUserToGoBack() == 1) {
                message = appText.getAreYouSureToFinishQuiz();
            } else {
                if (questions.size() > userAnswers.size()) {
                    message = AppUtil.localizeDigits(appConfig, String.format(appText.getYouDidNotAnsweredXQuestionsAreYouSureFinishingExam(), (questions.size() - userAnswers.size())));
                } else {
                    message = appText.getAfterFinishYouCantEditAnswersAreYouSureToFinishQuiz();
                }
            }

            new DialogHelper(binding.root, activity, cacheRepository, rootConfig)
                    .showConfirmDialog(
                            true,
                            "",
                            message,
                            appText.getFinishTheExam(),
                            appText.getCancel(),
                            "",
                            new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    finishQuiz(false);
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onNeutral() {

                                }
                            });
        } else {
            AppUtil.showMessage(appConfig, activity, binding.root, "questions or currentAnswers are NULL!");
            finishQuiz(false);
        }
    }

    /**
     * Ends an attempt. Quizzes that save on the server need a login; their answers are serialized,
     * encrypted asynchronously and handed to QuizTextCallback with autoFinish. Other quizzes store
     * the answers in quiz_user_answers, open the results screen and exit. In both cases the backup
     * rows for this quiz are deleted at the end, except when the login check returns early.
     */
    public final void finishQuiz(boolean autoFinish) {

        if (quiz.getSaveResultsOnServer() == 1) {

            if (!cacheRepository.hasLoginData()) {

                AppUtil.showMessage(appConfig, activity, binding.root, appText.getPleaseLoginToTakeTheExam());
                return;

            } else {
                // The overlay shows only the progress text and spinner, with retry and close
                // hidden, while the encryption and submission run.
                binding.startEndQuizLoadingText.setText(appText.getFinishingQuizWithSubmitData());
                binding.startEndQuizLoading.setVisibility(View.VISIBLE);
                binding.startEndQuizLoadingRoot.setVisibility(View.VISIBLE);
                binding.startEndQuizLoadingRetry.setVisibility(View.GONE);
                binding.startEndQuizErrorClose.setVisibility(View.GONE);

                nativeStringParser.encryptAsync(QuizKeyModel.toJsonArray(userAnswers), new QuizTextCallback(this, autoFinish));

            }
        } else {
            // no network call is needed for quiz finishing

            String userAnswerKey = QuizKeyModel.toJsonArray(userAnswers);
            SQLiteDatabase database = cacheRepository.helper.database;
            if (database.isOpen()) {
                ContentValues values = new ContentValues();
                values.put("quiz_id", quizId);
                values.put("user_answer_key", userAnswerKey);
                database.insert("quiz_user_answers", null, values);
            }

            Intent i = new Intent(QuizActivity.this, QuizResultsActivity.class);
            i.putExtra("quizId", quiz.getId());
            i.putExtra("title", quiz.getTitle());
            i.putExtra("quizKey", quiz.getQuizKey());
            i.putExtra("minGradeToPass", quiz.getMinPercentToPass());
            i.putExtra("negativeMark", quiz.getNegativeMarking());
            // "timeup" is added only when startTimer's onFinish calls this method, so the results
            // screen can tell a timeout from a user finish.
            if (autoFinish) {
                i.putExtra("timeup", "1");
            }
            i.putExtra("gradeType", quiz.getGradeType());
            i.putExtra("customGrade", quiz.getCustomGrade());
            i.putExtra("saveResultOnServer", quiz.getSaveResultsOnServer());
            i.putExtra("userCanSeeOwnResult", quiz.getUserCanSeeOwnResult());
            // Setting the list to null keeps onPause, which fires as the results screen opens,
            // from writing a new backup after the delete below.
            QuizActivity.this.userAnswers = null;

            QuizActivity.this.startActivity(i);

            QuizActivity.this.exitQuiz();
        }


        // On the server path this delete runs right after the encryption is queued, not after the
        // server answers.
        SQLiteDatabase database = cacheRepository.helper.database;
        if (database.isOpen()) {
            database.delete("quiz_backup", "quiz_id=" + quizId, null);
        }
    }

    /**
     * The exit confirmation. Only the confirm button acts, calling exitQuiz; cancel and neutral do
     * nothing.
     */
    public final void confirmExitQuiz() {
        new DialogHelper(binding.root, activity, cacheRepository, rootConfig)
                .showConfirmDialog(
                        true,
                        "",
                        appText.getAreYouLeavingQuiz(),
                        appText.getExitQuiz(),
                        appText.getCancel(),
                        "",
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                exitQuiz();
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onNeutral() {

                            }
                        });
    }

    /**
     * Auto-start quizzes skip the dialog. Either way, the starter view is swapped for the quiz
     * host before startQuiz builds the first screen.
     */
    public final void confirmStartQuiz() {

        if (quiz.getAutoStartQuiz() == 1) {
            binding.quizHostingView.setVisibility(View.VISIBLE);
            binding.quizStarterView.setVisibility(View.GONE);

            startQuiz();
        } else {
            new DialogHelper(binding.root, activity, cacheRepository, rootConfig)
                    .showConfirmDialog(
                            true,
                            appText.getQuizStartBtn(),
                            appText.getAreYouSureYouWantToStartTheQuiz(),
                            appText.getStart(),
                            appText.getCancel(),
                            "",
                            new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    binding.quizHostingView.setVisibility(View.VISIBLE);
                                    binding.quizStarterView.setVisibility(View.GONE);

                                    startQuiz();
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onNeutral() {

                                }
                            });
        }
    }

    /**
     * A login prompt for quizzes that save results on the server.
     */
    public final void showLoginRequired() {
        new DialogHelper(binding.root, activity, cacheRepository, rootConfig)
                .showLoginDialog(appText.getPleaseLoginToTakeTheExam(), false);
    }

    /**
     * The message is built from the app's text, two line breaks, a label, one line break and the
     * required quiz's title. The buttons are handled by QuizCallback.
     */
    public final void showDependedQuizRequired() {
        String confirmMessage = appText.getPassDependedQuizFirstBeforeStartThisQuiz();
        confirmMessage += "\n\n";
        confirmMessage += appText.getDependedQuiz();
        confirmMessage += "\n";
        confirmMessage += quiz.getDependedQuizData().getTitle();

        new DialogHelper(binding.root, activity, cacheRepository, rootConfig)
                .showConfirmDialog(
                        true,
                        "",

                        confirmMessage,
                        appText.getGotoDependedQuiz(),
                        appText.getCancel(),
                        "",
                        new QuizCallback(this));

    }

    /**
     * Starts the quiz only if the required quiz has been passed. The server's status string
     * chooses how this is checked. Independent quizzes and ones with a bad dependency id start
     * directly. A missing login asks for one. Locally stored or server-returned answers are scored
     * here. A status not listed below does nothing.
     */
    public final void checkDependedQuiz() {
        String dependedQuizPassed = quiz.getIsDependedQuizPassed();
        if (dependedQuizPassed.equals("quiz_is_independent")
                || dependedQuizPassed.equals("wrong_depended_quiz_id")) {
            // just automatic start the quiz
            confirmStartQuiz();
        } else if (dependedQuizPassed.equals("server_does_not_save_answers")) {
            // find quiz result on smartphone

            List<QuizKeyModel> answers = cacheRepository.getLatestQuizAnswers(quiz.getDependedQuizData().getId()); // first, latest answers


            // answers will be null if user never takes an exam
            if (answers != null) {
                // if exists , calculate the grade

                int percent = AppUtil.calculateScore(
                        quiz.getDependedQuizData().getNegativeMark(),
                        nativeStringParser,
                        quiz.getDependedQuizData().getQuizKey(),
                        answers
                );

                // Offline grading of the depended quiz uses the negative mark that the depended
                // quiz defines.
                if (percent >= quiz.getDependedQuizData().getMinPercentToPass()) // Passed the quiz
                    confirmStartQuiz();
                else
                    showDependedQuizRequired();

            } else {
                showDependedQuizRequired();
            }


        } else if (dependedQuizPassed.equals("server_have_answer_but_user_is_not_loggedin")) {
            // server have answer but user is not logged in
            showLoginRequired();
        } else if (dependedQuizPassed.equals("server_have_answer_but_no_user_answer_found")) {
            // server have answer of depended quiz but no answer has sent to the server
            showDependedQuizRequired();
        } else if (dependedQuizPassed.equals("server_have_answer")) {
            // server have answer of depended quiz calculate user's result locally

            int percent = AppUtil.calculateScore(
                    quiz.getDependedQuizData().getNegativeMark(),
                    nativeStringParser,
                    quiz.getDependedQuizData().getQuizKey(),
                    QuizKeyModel.fromJsonArray(nativeStringParser.decrypt(quiz.getDependedQuizData().getQuizUserAnswer())) // aka user local (correcting) answers
            );

            if (percent >= quiz.getDependedQuizData().getMinPercentToPass()) // Passed the quiz
                confirmStartQuiz();
            else
                showDependedQuizRequired();

        }
    }




    /**
     * Loads the most recent backup row for this quiz (highest id) and parses its third column as
     * the answer list. An empty or unparseable value, or no row at all, leaves userAnswers as it
     * was.
     */
    public final void restoreAnswersBackup() {

        List<QuizKeyModel> bi = null; //backupItem

        SQLiteDatabase database = cacheRepository.helper.database;
        boolean isDatabaseOpen = database.isOpen();

        if (isDatabaseOpen) {
            Cursor cursor = database.rawQuery("select * from quiz_backup where quiz_id = " + quizId + " order by id desc limit 1", null);

            if (cursor.getCount() > 0) {
                //found backup
                cursor.moveToPosition(0);
                String quizAnswerJson = cursor.getString(2);
                if (quizAnswerJson.trim().length() > 0) {
                    cursor.close();
                    try {
                        bi = QuizKeyModel.fromJsonArray(quizAnswerJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        if (bi != null) {
            userAnswers = bi;
        }

    }

    /**
     * The start checks run in order: the quiz must be active, retake rules must allow another
     * attempt, and quizzes that save on the server need a login. The dependency check runs last.
     * For a quiz without retakes, -1 means past attempts are found in the local answer store, a
     * positive count blocks the start, and 0 lets it continue.
     */
    public final void tryStartQuiz() {


        if (quiz.getActive() == 1) {
            if (quiz.getUserCanRetakeQuiz() == 1) {
                // user can retake the quiz
                if (quiz.getSaveResultsOnServer() == 1 && !cacheRepository.hasLoginData()) {
                    showLoginRequired();
                } else {
                    checkDependedQuiz();
                }
            } else {
                // user can not retake the quiz, check if user already taken this quiz
                if (quiz.getTimesUserTakenThisQuiz() == -1) {
                    // the taken times are checked locally
                    // check if offline-saved answers exist or not
                    if (cacheRepository.getRecentQuizAnswers(quizId).size() > 0) {
                        // answers found, user can not retake the quiz
                        AppUtil.showMessage(appConfig, activity, binding.root, appText.getYouCantRetakeTheExam());
                    } else {
                        // answers not found, user can take the quiz
                        if (quiz.getSaveResultsOnServer() == 1 && !cacheRepository.hasLoginData()) {
                            showLoginRequired();
                        } else {
                            checkDependedQuiz();
                        }
                    }
                } else if (quiz.getTimesUserTakenThisQuiz() > 0) {
                    AppUtil.showMessage(appConfig, activity, binding.root, appText.getYouCantRetakeTheExam());
                } else {
                    if (quiz.getSaveResultsOnServer() == 1 && !cacheRepository.hasLoginData()) {
                        showLoginRequired();
                    } else {
                        checkDependedQuiz();
                    }
                }
            }
        } else {
            AppUtil.showMessage(appConfig, activity, binding.root, appText.getQuizIsNotActive());
        }
    }

    /**
     * Moves forward by one and clamps to the last index. With 5 questions at index 4, the index
     * becomes 5 and is set back to 4, so the last question is shown again in a new fragment.
     */
    public final void nextQuestion() {
        if ((++currentQuestionIndex) >= questions.size()) {
            currentQuestionIndex = questions.size() - 1;
        }

        Fragment singleQuestionFragment = new QuizSingleQuestionFragment();

        ((QuizSingleQuestionFragment) singleQuestionFragment).questionIndex = currentQuestionIndex;
        showFragment(activity, singleQuestionFragment, "SingleQuestion");
    }

    /**
     * Each fragment is removed in its own transaction. Any exception is only printed, so a partial
     * removal is possible before recreate runs.
     */
    public static void removeAllFragments(QuizActivity quizActivity) {
        FragmentManager manager = quizActivity.getSupportFragmentManager();
        try {

            List<Fragment> lfrag = manager.getFragments();
            for (Fragment temp : lfrag) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(temp).commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows whichever timer container matches the action bar setting, then counts down the time
     * limit. A limit of 0 or less hides both timers and starts nothing. Limits are capped at 999
     * minutes, which is 59,940,000 ms and fits in an int.
     */
    public final void startTimer() {

        if (quiz.getQuizTimeLimit() <= 0) {
            binding.timerContainer.setVisibility(View.GONE);

            binding.floatingTimerContainer.setVisibility(View.GONE);
            return;
        }

        if (appConfig.getQuizActivityHideActionbar().trim().equals("1")) {
            binding.floatingTimerContainer.setVisibility(View.VISIBLE);
        } else {
            binding.timerContainer.setVisibility(View.VISIBLE);
            binding.timerIcon.setVisibility(View.VISIBLE);
            binding.timerText.setVisibility(View.VISIBLE);
        }

        binding.timerText.setText("");
        binding.floatingTimerText.setText("");



        int minutes = quiz.getQuizTimeLimit();

        if (minutes > 999) {
            minutes = 999;
        }

        int milliseconds = minutes * 60000;

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both bars start at weight 100. Each tick then shrinks them to the percent of time left.
        param.weight = 100f;
        binding.timerProgressbar.setLayoutParams(param);
        binding.floatingTimerProgressbar.setLayoutParams(param);

        // The extra second makes the first tick show the full limit. For 10 minutes, the timer
        // runs 601,000 ms; the first tick near 600,999 ms gives 600 s, shown as 10:00.
        countDownTimer = new CountDownTimer((milliseconds + 1000), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                // The cast applies before the division. For example, 125,400 ms gives 125 s, which
                // is 2 minutes and 5 seconds.
                int time = (int) millisUntilFinished / 1000;
                int s = time % 60;
                int m = time / 60;

                if (appConfig.getQuizTimerProgressbarActive().trim().equals("1")) {

                    // The remaining fraction times 100. For example, 300,500 of 601,000 ms gives
                    // weight 50.
                    int percentWeight = (int) ((millisUntilFinished / (float) (milliseconds + 1000)) * 100.0F);

                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    param.weight = percentWeight;
                    binding.timerProgressbar.setLayoutParams(param);
                    binding.floatingTimerProgressbar.setLayoutParams(param);
                }


                binding.timerText.setText(AppUtil.localizeDigits(appConfig, AppUtil.formatTime(m, s)));
                binding.floatingTimerText.setText(AppUtil.localizeDigits(appConfig, AppUtil.formatTime(m, s)));
            }

            @Override
            public void onFinish() {
                // A timeout calls finishQuiz(true), with no confirmation and with the timeup
                // marker.
                if (!activity.isDestroyed()) {
                    binding.timerProgressbar.setVisibility(View.GONE);
                    finishQuiz(true);
                }
            }
        }.start();
    }

    /**
     * Auto-start quizzes have no starter screen to return to, so they close the activity. Others
     * clear their fragments and recreate the starter.
     */
    public final void exitQuiz() {
        if (quiz != null) {
            if (quiz.getAutoStartQuiz() == 1) {
                QuizActivity.this.finish();
            } else {
                removeAllFragments(activity);
                QuizActivity.this.recreate();
            }
        } else {
            QuizActivity.this.finish();
        }
    }


    @Override
    public final void onPause() {
        super.onPause();

        // A new backup row is inserted on every pause that has answers. restoreAnswersBackup reads
        // only the newest one, and finishQuiz deletes them all.
        if (appConfig.getQuizActivityBackupAnswersOnActivityPause().trim().equals("1")) {

            if (userAnswers != null && userAnswers.size() > 0) {
                String quizAnswersJson = QuizKeyModel.toJsonArray(userAnswers);
                SQLiteDatabase database = cacheRepository.helper.database;
                if (database.isOpen()) {
                    ContentValues values = new ContentValues();
                    values.put("quiz_id", quizId);
                    values.put("quiz_answers_json", quizAnswersJson);
                    database.insert("quiz_backup", null, values);
                }
            }
        }
    }

    /**
     * Cancelling the timer stops onFinish from calling finishQuiz after destruction. The database
     * is closed last, and later isOpen checks then skip their writes.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (mediaPlayer != null)
            mediaPlayer.release();

        if (cacheRepository != null)
            cacheRepository.closeDatabase();

    }


}
