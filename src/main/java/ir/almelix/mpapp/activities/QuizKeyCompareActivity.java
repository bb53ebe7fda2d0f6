/*
 * Shows a quiz's answer key next to the user's answers as a grid: one row per question, one
 * checkbox per option. onCreate sets up the theme, system bars and orientation, binds the views
 * and reads the quiz from the Intent extras. It then creates an OnlineDAO; when that completes,
 * the encrypted quizKey is parsed into quizKeys. The user's answers come from the server extra
 * when saveResultOnServer is 1, and from the local cache otherwise. populateCompareRows needs
 * questions and quizKeys already filled; it pairs them by position, draws the rows and accumulates
 * the correct, wrong and unanswered counters into the summary text.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.ActivityViews2;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.QuizQuestionModel;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.quizitems.UserAnswersItem;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.Collections;
import java.util.List;

/**
 * All state lives in public fields, and the asynchronous callbacks created in onCreate read them
 * later, so the order of assignments in onCreate matters.
 */
public class QuizKeyCompareActivity extends AppCompatActivity {

    /**
     * Holds the same instance as context; both are set at the start of onCreate before any helper
     * that needs them is built.
     */
    public QuizKeyCompareActivity activity;
    public AppText appText;
    public AppConfig appConfig;
    public RootConfig rootConfig;
    public FontManager fontLoader;
    public LayoutInflater inflater;
    public CacheRepository quizDatabase;
    public QuizKeyCompareActivity context;
    public PreferenceStore preferences;
    public ActivityViews2 views;
    /**
     * Filled from the Intent in onCreate; quizId selects the cached answers on the local path, and
     * quizKey is the text handed to the parser.
     */
    public int quizId;
    public String quizTitle;
    public String quizKey;
    /**
     * The questions extra as a JSON array, parsed into questions right after the extras are read.
     */
    public String allQuestionsJson;
    /**
     * Only used when saveResultOnServer is 1; the first parsed item carries the answer key that is
     * parsed in turn.
     */
    public String allUserAnswersJson;
    /**
     * questions and quizKeys are compared index by index, so after sorting both must have the same
     * length and the same question number at every position.
     */
    public List<QuizQuestionModel> questions;
    public List<QuizKeyModel> quizKeys;
    /**
     * Set to 1 to take the answers from allUserAnswersJson; any other value reads the latest
     * answers cached in quizDatabase for quizId.
     */
    public int saveResultOnServer;
    /**
     * The three counters start at zero only at construction and are incremented inside
     * populateCompareRows, which never resets them.
     */
    public int unansweredCount = 0;
    public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * Zero hides the negative-marks note; any other value is formatted into it.
     */
    public int negativeMark;
    public OnlineDAO onlineDao;
    public NativeStringParser stringParser;
    public boolean darkTheme;
    /**
     * Used as the default for integer extras, as a loop start and as the index of the first
     * answers item.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Runs in a fixed order: config, then theme, bars, orientation and direction, then view
     * binding, extras, static styling, and finally the asynchronous load that ends in
     * populateCompareRows. Every step after binding sits inside the bindViews block, so a missing
     * view skips all of it and ends in the exception at the bottom.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = QuizKeyCompareActivity.this;
        context = QuizKeyCompareActivity.this;
        // The cache repository has to exist first, because the root config, app config and app
        // texts used by every later step are all read from it.
        quizDatabase = new CacheRepository(this);
        preferences = new PreferenceStore(context);
        fontLoader = new FontManager(context);
        rootConfig = quizDatabase.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        inflater = getLayoutInflater();

        //>>apply the configured start theme until the user changes it
        PreferenceStore themePreferences = new PreferenceStore(activity);
        // The configured start theme is only applied while DarkThemeChangedByUser is empty or "0";
        // any other stored value leaves the user's saved theme untouched.
        String darkThemeChangedByUser = themePreferences.getString("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // For both depend_on_device options, API 29 and above stores "follow the device" and
            // takes dark or light from the night_mode string resource. Below 29 the suffix decides
            // the fixed value: "_yes" stores dark, "_no" stores light.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setDarkThemeFollowsDevice(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setDarkThemeFollowsDevice(false);
                    themePreferences.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setDarkThemeFollowsDevice(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setDarkThemeFollowsDevice(false);
                    themePreferences.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePreferences.setDarkThemeFollowsDevice(false);
                themePreferences.setDarkTheme(true);
            } else {
                themePreferences.setDarkThemeFollowsDevice(false);
                themePreferences.setDarkTheme(false);
            }
        }

        // darkTheme starts from the stored flag and may be replaced below. This is the value later
        // passed to every getThemedColor call.
        darkTheme = preferences.isDarkTheme();
        //>>follow the device night mode when enabled
        PreferenceStore devicePreferences = new PreferenceStore(activity);
        boolean isDark = darkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // When following the device on API 29 and above, the night_mode resource is checked again
        // on every launch, and the result is both stored and used, overriding whatever dark flag
        // was saved earlier.
        if (sdkInt >= 29 && devicePreferences.isDarkThemeFollowsDevice()) {
            if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                devicePreferences.setDarkTheme(true);
                isDark = true;
            } else {
                devicePreferences.setDarkTheme(false);
                isDark = false;
            }
        }
        darkTheme = isDark;

        //>>status bar and navigation bar colors
        Window window = activity.getWindow();
        PreferenceStore barPreferences = new PreferenceStore(activity);
        // The bar colours read the stored dark flag through a new PreferenceStore rather than the
        // darkTheme field, so they follow whatever the preference store holds after the writes
        // above.
        if (barPreferences.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDarkMode(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below SDK 27 the light navigation flag is not used: light mode gets the fixed "#E3E3E3"
        // colour instead. From 27 up, the flag is set together with the white colour -1, mirroring
        // the status-bar branch.
        if (sdkInt < 27) {
            if (barPreferences.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else {
            if (barPreferences.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDarkMode(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays; the flag is
        // cleared explicitly in the other case, so the outcome depends only on the config.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keep-screen-on is a user preference, read from the same store as the bar settings.
        if (barPreferences.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        //>>screen orientation
        String orientationLimit = appConfig.getOrientationLimit();
        // An unknown or empty orientationLimit falls back to SCREEN_ORIENTATION_FULL_USER, the
        // same as "full_user".
        switch (orientationLimit) {
            case "full_user":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
            case "full_sensor":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        //>>layout direction
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            // Only the exact value "rtl" mirrors the layout; anything else forces LTR.
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The layout is inflated without a parent so its root can be checked, cast and set as the
        // content view once every child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_quiz_key_compare, null, false);
        int id;
        // leaves the block with the id of the first view that is missing in the layout
        bindViews:
        {
            // Each lookup assigns id before searching, so when a view is missing, break leaves the
            // block with that view's id. The code after the block then names it in the exception;
            // the success path returns before reaching that code.
            id = R.id.actionbar;
            LinearLayout actionbarLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (actionbarLayout == null) {
                break bindViews;
            }
            id = R.id.actionbar_title;
            TextView actionbarTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (actionbarTitleView == null) {
                break bindViews;
            }
            id = R.id.back_icon;
            IconicsImageView backIconView = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (backIconView == null) {
                break bindViews;
            }
            id = R.id.compare_container;
            LinearLayout compareContainerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (compareContainerLayout == null) {
                break bindViews;
            }
            id = R.id.confirm_btn_card;
            CardView confirmBtnCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (confirmBtnCardView == null) {
                break bindViews;
            }
            id = R.id.confirm_btn_text;
            TextView confirmBtnTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (confirmBtnTextView == null) {
                break bindViews;
            }
            id = R.id.key_compared_with_your_last_answers;
            TextView keyComparedView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (keyComparedView == null) {
                break bindViews;
            }
            id = R.id.negative_marks_explain;
            TextView negativeMarksExplainView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (negativeMarksExplainView == null) {
                break bindViews;
            }
            id = R.id.option1;
            TextView option1View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option1View == null) {
                break bindViews;
            }
            id = R.id.option10;
            TextView option10View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option10View == null) {
                break bindViews;
            }
            id = R.id.option2;
            TextView option2View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option2View == null) {
                break bindViews;
            }
            id = R.id.option3;
            TextView option3View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option3View == null) {
                break bindViews;
            }
            id = R.id.option4;
            TextView option4View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option4View == null) {
                break bindViews;
            }
            id = R.id.option5;
            TextView option5View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option5View == null) {
                break bindViews;
            }
            id = R.id.option6;
            TextView option6View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option6View == null) {
                break bindViews;
            }
            id = R.id.option7;
            TextView option7View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option7View == null) {
                break bindViews;
            }
            id = R.id.option8;
            TextView option8View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option8View == null) {
                break bindViews;
            }
            id = R.id.option9;
            TextView option9View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (option9View == null) {
                break bindViews;
            }
            id = R.id.question_numbers;
            TextView questionNumbersView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (questionNumbersView == null) {
                break bindViews;
            }
            id = R.id.quiz_title;
            TextView quizTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (quizTitleView == null) {
                break bindViews;
            }
            // The layout root has to be a LinearLayout; it is passed to ActivityViews2 and then
            // becomes the content view.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.summery;
            TextView summeryView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (summeryView == null) {
                break bindViews;
            }
            views = new ActivityViews2(rootLayout, actionbarLayout, actionbarTitleView, backIconView,
                    compareContainerLayout, confirmBtnCardView, confirmBtnTextView, keyComparedView,
                    negativeMarksExplainView, option1View, option10View, option2View, option3View,
                    option4View, option5View, option6View, option7View, option8View, option9View,
                    questionNumbersView, quizTitleView, rootLayout, summeryView);
            setContentView(rootLayout);

            // Each field is reset to a default before the extras are read, so an absent extra
            // leaves an empty string or zero rather than a value from an earlier state.
            quizId = 0;
            quizTitle = "";
            quizKey = "";
            allQuestionsJson = "";
            allUserAnswersJson = "";
            saveResultOnServer = 0;
            negativeMark = 0;
            Intent intent = getIntent();
            // getIntExtra falls back to DEFAULT_INDEX (0), the same default used for negativeMark
            // and saveResultOnServer.
            if (intent.hasExtra("quizId")) {
                quizId = intent.getIntExtra("quizId", DEFAULT_INDEX);
            }
            if (intent.hasExtra("title")) {
                quizTitle = intent.getStringExtra("title");
            }
            if (intent.hasExtra("quizKey")) {
                quizKey = intent.getStringExtra("quizKey");
            }
            if (intent.hasExtra("allUserAnswers")) {
                allUserAnswersJson = intent.getStringExtra("allUserAnswers");
            }
            if (intent.hasExtra("allQuestions")) {
                allQuestionsJson = intent.getStringExtra("allQuestions");
            }
            if (intent.hasExtra("negativeMark")) {
                negativeMark = intent.getIntExtra("negativeMark", DEFAULT_INDEX);
            }
            if (intent.hasExtra("saveResultOnServer")) {
                saveResultOnServer = intent.getIntExtra("saveResultOnServer", DEFAULT_INDEX);
            }
            // The questions are sorted before any row is built, because populateCompareRows pairs
            // question i with key i and checks their numbers position by position.
            questions = QuizQuestionModel.fromJsonArray(allQuestionsJson);
            //>>sort List Numbers
            Collections.sort(questions, new QuizNumberComparator());
            //>>show text
            views.actionbarTitle.setText(appText.getQuizKeyCompareTable());
            //>>customize text views
            AppUtil.styleActionBar(context, appConfig, fontLoader, darkTheme, views.backIcon, views.actionbarTitle, views.actionbar);

            //<<set listener
            views.backIcon.setOnClickListener(new FinishQuizCompareAction(QuizKeyCompareActivity.this));

            //>>set color
            views.rootContainer.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getQuizActivityResultsBackgroundColor(), 4));

            //>>set design
            TextUtil.applyFont(appConfig, fontLoader, true, views.quizTitle);
            // The last argument to getThemedColor varies between calls (5, 3, 1) for the same kind
            // of colour, so copy it exactly when adding a similar text view.
            views.quizTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
            views.quizTitle.setText(quizTitle);

            //<<set design
            TextUtil.applyFont(appConfig, fontLoader, false, views.confirmBtnText);
            app.ui.style.ButtonTextStyler.apply(appConfig, views.confirmBtnText);

            views.confirmBtnText.setText(appText.getConfirmAndReturn());

            TextUtil.applyFont(appConfig, fontLoader, false, views.questionNumbers);
            views.questionNumbers.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));

            //>>show text
            views.questionNumbers.setText(appText.getNumber());

            views.confirmBtnCard.setRadius(AppConfigRadius.cardRadius(appConfig));
            ViewHelper.applyCardColor(appConfig, views.confirmBtnCard);

            views.confirmBtnCard.setOnClickListener(new CloseQuizCompareAction(QuizKeyCompareActivity.this));

            //<<set design
            TextUtil.applyFont(appConfig, fontLoader, false, views.keyComparedWithYourLastAnswers);
            views.keyComparedWithYourLastAnswers.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
            //>>show text
            views.keyComparedWithYourLastAnswers.setText(appText.getKeyComparedWithYourLastAnswer());
            // Hidden by default; only the local path shows it, and only when more than one cached
            // answer entry is returned.
            views.keyComparedWithYourLastAnswers.setVisibility(View.GONE);

            //<<set design
            TextUtil.applyFont(appConfig, fontLoader, false, views.negativeMarksExplain);
            views.negativeMarksExplain.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
            //>>show text
            if (negativeMark == 0) {
                views.negativeMarksExplain.setVisibility(View.GONE);
            } else {
                views.negativeMarksExplain.setVisibility(View.VISIBLE);
                String stringToShow = String.format(appText.getEveryXInccorectAnswerWillRemove1Correct(), negativeMark);
                views.negativeMarksExplain.setText(AppUtil.localizeDigits(appConfig, stringToShow));
            }

            //<<set design
            TextUtil.applyFont(appConfig, fontLoader, false, views.summery);
            views.summery.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
            // Kept hidden until populateCompareRows has counted at least one question.
            views.summery.setVisibility(View.GONE);

            TextUtil.applyFont(appConfig, fontLoader, false, views.option1);
            views.option1.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            // The ten header labels are numbered 1 to 10 through formatNumber, so the digits match
            // the app's number format; they are all hidden just below and then shown again by the
            // switch.
            views.option1.setText(AppUtil.formatNumber(appConfig, 1));

            TextUtil.applyFont(appConfig, fontLoader, false, views.option2);
            views.option2.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            views.option2.setText(AppUtil.formatNumber(appConfig, 2));

            TextUtil.applyFont(appConfig, fontLoader, false, views.option3);
            views.option3.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            views.option3.setText(AppUtil.formatNumber(appConfig, 3));

            TextUtil.applyFont(appConfig, fontLoader, false, views.option4);
            views.option4.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            views.option4.setText(AppUtil.formatNumber(appConfig, 4));

            TextUtil.applyFont(appConfig, fontLoader, false, views.option5);
            views.option5.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            views.option5.setText(AppUtil.formatNumber(appConfig, 5));

            TextUtil.applyFont(appConfig, fontLoader, false, views.option6);
            views.option6.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            views.option6.setText(AppUtil.formatNumber(appConfig, 6));

            TextUtil.applyFont(appConfig, fontLoader, false, views.option7);
            views.option7.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            views.option7.setText(AppUtil.formatNumber(appConfig, 7));

            TextUtil.applyFont(appConfig, fontLoader, false, views.option8);
            views.option8.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            views.option8.setText(AppUtil.formatNumber(appConfig, 8));

            TextUtil.applyFont(appConfig, fontLoader, false, views.option9);
            views.option9.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            views.option9.setText(AppUtil.formatNumber(appConfig, 9));

            TextUtil.applyFont(appConfig, fontLoader, false, views.option10);
            views.option10.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
            views.option10.setText(AppUtil.formatNumber(appConfig, 10));

            views.option1.setVisibility(View.GONE);
            views.option2.setVisibility(View.GONE);
            views.option3.setVisibility(View.GONE);
            views.option4.setVisibility(View.GONE);
            views.option5.setVisibility(View.GONE);
            views.option6.setVisibility(View.GONE);
            views.option7.setVisibility(View.GONE);
            views.option8.setVisibility(View.GONE);
            views.option9.setVisibility(View.GONE);
            views.option10.setVisibility(View.GONE);

            // maxCount becomes the largest option count across all questions. Example: questions
            // with 4, 5 and 3 options give 5, so header labels 1 to 5 are shown.
            int maxCount = DEFAULT_INDEX;
            for (int i = DEFAULT_INDEX; i < questions.size(); i++) {
                if (questions.get(i).getOptions().size() > maxCount) {
                    maxCount = questions.get(i).getOptions().size();
                }
            }
            // Counts from 1 to 9 show exactly that many labels. The default branch shows all ten,
            // and it also catches 0 (no questions, or no options at all) and any count above 10.
            switch (maxCount) {
                case 1:
                    views.option1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    views.option1.setVisibility(View.VISIBLE);
                    views.option2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    views.option1.setVisibility(View.VISIBLE);
                    views.option2.setVisibility(View.VISIBLE);
                    views.option3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    views.option1.setVisibility(View.VISIBLE);
                    views.option2.setVisibility(View.VISIBLE);
                    views.option3.setVisibility(View.VISIBLE);
                    views.option4.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    views.option1.setVisibility(View.VISIBLE);
                    views.option2.setVisibility(View.VISIBLE);
                    views.option3.setVisibility(View.VISIBLE);
                    views.option4.setVisibility(View.VISIBLE);
                    views.option5.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    views.option1.setVisibility(View.VISIBLE);
                    views.option2.setVisibility(View.VISIBLE);
                    views.option3.setVisibility(View.VISIBLE);
                    views.option4.setVisibility(View.VISIBLE);
                    views.option5.setVisibility(View.VISIBLE);
                    views.option6.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    views.option1.setVisibility(View.VISIBLE);
                    views.option2.setVisibility(View.VISIBLE);
                    views.option3.setVisibility(View.VISIBLE);
                    views.option4.setVisibility(View.VISIBLE);
                    views.option5.setVisibility(View.VISIBLE);
                    views.option6.setVisibility(View.VISIBLE);
                    views.option7.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    views.option1.setVisibility(View.VISIBLE);
                    views.option2.setVisibility(View.VISIBLE);
                    views.option3.setVisibility(View.VISIBLE);
                    views.option4.setVisibility(View.VISIBLE);
                    views.option5.setVisibility(View.VISIBLE);
                    views.option6.setVisibility(View.VISIBLE);
                    views.option7.setVisibility(View.VISIBLE);
                    views.option8.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    views.option1.setVisibility(View.VISIBLE);
                    views.option2.setVisibility(View.VISIBLE);
                    views.option3.setVisibility(View.VISIBLE);
                    views.option4.setVisibility(View.VISIBLE);
                    views.option5.setVisibility(View.VISIBLE);
                    views.option6.setVisibility(View.VISIBLE);
                    views.option7.setVisibility(View.VISIBLE);
                    views.option8.setVisibility(View.VISIBLE);
                    views.option9.setVisibility(View.VISIBLE);
                    break;
                default:
                    views.option1.setVisibility(View.VISIBLE);
                    views.option2.setVisibility(View.VISIBLE);
                    views.option3.setVisibility(View.VISIBLE);
                    views.option4.setVisibility(View.VISIBLE);
                    views.option5.setVisibility(View.VISIBLE);
                    views.option6.setVisibility(View.VISIBLE);
                    views.option7.setVisibility(View.VISIBLE);
                    views.option8.setVisibility(View.VISIBLE);
                    views.option9.setVisibility(View.VISIBLE);
                    views.option10.setVisibility(View.VISIBLE);
                    break;
            }
            // Loading starts only here, after every view is styled. Nothing below runs until the
            // OnlineDAO calls onComplete, and on failure only a toast with the error is shown.
            onlineDao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {
                @Override
                public void onComplete() {
                    // The parser is created inside onComplete with the finished onlineDao, so it
                    // is never used before the DAO has completed.
                    stringParser = new NativeStringParser(activity, onlineDao);
                    //>>Parse data
                    stringParser.decryptAsync(quizKey, new NativeStringParser.ParserCallback() {
                        @Override
                        public void onSuccess(String plainData) {
                            // quizKeys is filled here, before either answer path can reach
                            // populateCompareRows, which reads it.
                            quizKeys = QuizKeyModel.fromJsonArray(plainData);
                            //>>sort List Numbers
                            Collections.sort(quizKeys, new QuizKeyComparator());
                            // Server path: a blank answers string or an empty parsed list shows a
                            // message and draws no rows.
                            if (saveResultOnServer == 1) {
                                if (allUserAnswersJson.trim().equals("")) {
                                    AppUtil.showMessage(appConfig, activity, views.rootContainer, "User Answer Not Found In Server");
                                } else {
                                    List<UserAnswersItem> answersItemList = UserAnswersItem.fromJsonArray(allUserAnswersJson);
                                    if (answersItemList.size() == 0) {
                                        AppUtil.showMessage(appConfig, activity, views.rootContainer, "User Answer Not Found In Server");
                                    } else {
                                        // Only the first answers item is used; its user answer key
                                        // is parsed again, and the result goes to
                                        // QuizKeyParseCallback2 with this activity.
                                        stringParser.decryptAsync(answersItemList.get(DEFAULT_INDEX).getUserAnswerKey(), new QuizKeyParseCallback2(QuizKeyCompareActivity.this));
                                    }
                                }
                            } else {
                                // Local path: the latest cached answers for quizId are compared
                                // directly, with no second parsing step.
                                List<QuizKeyModel> answersList = quizDatabase.getLatestQuizAnswers(quizId);
                                if (answersList.size() == 0) {
                                    AppUtil.showMessage(appConfig, activity, views.rootContainer, "User Answer Not Found In DataBase");
                                } else {
                                    // More than one cached entry turns on the note that the key is
                                    // compared with the user's last answers.
                                    if (answersList.size() > 1) {
                                        views.keyComparedWithYourLastAnswers.setVisibility(View.VISIBLE);
                                    }
                                    // Runs inside the parser callback, so quizKeys and questions
                                    // are both already set at this point.
                                    populateCompareRows(answersList);
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });

                }

                @Override
                public void onError(String error) {
                    // Only the DAO failure is reported to the user; a failed key parse in onError
                    // above leaves the screen without rows.
                    AppUtil.showToast(context, "Error: " + error);
                }
            });
            // Leaves onCreate on the success path so the missing-view exception below runs only
            // after a break.
            return;
        }
        // id still holds the resource id of the view whose lookup returned null, so the message
        // names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The database behind quizDatabase is closed when the activity goes away; the null check
        // skips the close if the field was never assigned.
        super.onDestroy();

        if (quizDatabase != null) {
            quizDatabase.closeDatabase();
        }
    }

    /**
     * Builds one row per question from questions and quizKeys, taking the user's choice from
     * userAnswerList, and adds the counts into the fields before showing the summary. The summary
     * shows totals only if no mismatch stops the loop early.
     */
    public final void populateCompareRows(List<QuizKeyModel> userAnswerList) {
        // A count mismatch stops everything with a message: no rows are added and the summary
        // stays hidden.
        if (questions.size() != quizKeys.size()) {
            AppUtil.showMessage(appConfig, activity, views.rootContainer, "Number Of Questions And Quiz Key Are Not Match!");
        } else {
            for (int i = DEFAULT_INDEX; i < quizKeys.size(); i++) {
                // If question numbers differ at any position, the method returns with a message.
                // Rows already added stay on screen, and the summary is not updated.
                if (quizKeys.get(i).getQ().intValue() != questions.get(i).getQNum().intValue()) {
                    AppUtil.showMessage(appConfig, activity, views.rootContainer, "There is Missing Question Or Key Number in Question List And Quiz Key List");
                    return;
                } else {
                    int questionNumber = questions.get(i).getQNum();
                    int optionsCount = questions.get(i).getOptions().size();
                    // -1 marks "no answer found". It stays -1 when userAnswerList has no entry
                    // with this question number, and then the question is counted as unanswered.
                    int userAnswerNumber = -1;
                    View view = inflater.inflate(R.layout.activity_quiz_key_compare_row_item, null);
                    LinearLayout root = view.findViewById(R.id.root);
                    TextView qNum = view.findViewById(R.id.q_num);

                    TextUtil.applyFont(appConfig, fontLoader, false, qNum);
                    qNum.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                    qNum.setText(AppUtil.formatNumber(appConfig, questionNumber));
                    // Every entry is scanned, and the last one whose question number matches wins,
                    // so duplicate entries resolve to the later answer.
                    if (userAnswerList.size() > 0) {
                        for (int j = DEFAULT_INDEX; j < userAnswerList.size(); j++) {
                            if (userAnswerList.get(j).getQ().intValue() == questions.get(i).getQNum().intValue()) {
                                userAnswerNumber = userAnswerList.get(j).getA();
                            }
                        }
                    }
                    if (userAnswerNumber == -1) {
                        unansweredCount++;
                    }
                    // One checkbox is added per option, numbered 1 to optionsCount; the key's
                    // answer and the user's answer are compared with index + 1.
                    for (int index = 0; index < optionsCount; index++) {
                        View viewCheckbox = inflater.inflate(R.layout.activity_quiz_key_compare_row_item_checkbox, null);
                        IconicsImageView checkBox = viewCheckbox.findViewById(R.id.checkbox);
                        // Example: key 2, user 2 gives option 2 a marked box in the correct colour
                        // and adds one to correctCount. Key 2, user 3 marks option 2 in the text
                        // colour and gives option 3 an intermediate box in the wrong colour.
                        if (quizKeys.get(i).getA() == (index + 1)) {
                            if (userAnswerNumber == quizKeys.get(i).getA()) {
                                correctCount++;
                                checkBox.setIcon(AppUtil.getIcon("mdi-checkbox-marked"));
                                checkBox.setColorFilter(AppUtil.parseColor(appConfig.getQuizCorrectAnswerCheckboxColor()), PorterDuff.Mode.SRC_IN);
                            } else {
                                checkBox.setIcon(AppUtil.getIcon("mdi-checkbox-marked"));
                                checkBox.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);
                            }
                        } else if (userAnswerNumber == (index + 1)) {
                            // This branch runs only when the user's choice differs from the key,
                            // so each wrong answer that falls within the options is counted once,
                            // here.
                            wrongCount++;
                            checkBox.setIcon(AppUtil.getIcon("mdi-checkbox-intermediate"));
                            checkBox.setColorFilter(AppUtil.parseColor(appConfig.getQuizWrongAnswerCheckboxColor()), PorterDuff.Mode.SRC_IN);
                        } else {
                            // Options chosen by neither the key nor the user get a blank outline
                            // in the transparent text colour.
                            checkBox.setIcon(AppUtil.getIcon("mdi-checkbox-blank-outline"));
                            checkBox.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);
                        }
                        root.addView(viewCheckbox);
                    }
                    // An answer number above optionsCount matched no checkbox in the loop, so it
                    // is counted as wrong here instead. Example: user answer 6 with 4 options adds
                    // one to wrongCount.
                    if (userAnswerNumber > optionsCount) {
                        wrongCount++;
                    }
                    // Each finished row is appended to compareContainer in question order.
                    views.compareContainer.addView(root);
                }
            }

            // The summary appears once any counter is above zero; since the counters are never
            // reset, a second call would add to the earlier totals.
            if (unansweredCount > 0 || correctCount > 0 || wrongCount > 0) {
                views.summery.setVisibility(View.VISIBLE);
                // Built as correct, wrong and unanswered counts, each followed by its app text,
                // with spaces between. Example: 7, 2 and 1 give "7 <correct> 2 <incorrect> 1
                // <unanswered>" before digit localization.
                String summery = correctCount + " " + appText.getCorrectAnswer() + " " + wrongCount + " " + appText.getIncorrectAnswer() + " " + unansweredCount + " " + appText.getUnansweredQuestion();
                views.summery.setText(AppUtil.localizeDigits(appConfig, summery));
            } else {
                views.summery.setVisibility(View.GONE);
            }
        }
    }
}
