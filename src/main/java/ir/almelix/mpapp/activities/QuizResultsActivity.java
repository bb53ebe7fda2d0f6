/*
 * Shows the outcome of a finished quiz. onCreate applies theme, system-bar, orientation and
 * layout-direction settings from the cached root config, binds the result views, reads the quiz
 * parameters from the launching Intent and styles the labels. Scoring waits for OnlineDAO's
 * completion callback, which builds a NativeStringParser and takes answers from a server answer
 * list, a freshly submitted answer string or the local database. Each displayed score goes through
 * formatGrade for its text and through showCelebration, which can reveal a congratulation box and
 * start confetti. When two or more attempts exist, their scores are plotted on a line chart and
 * the best one is listed, and onDestroy clears running confetti and closes the local database.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;
import binding.ResultsViews;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.QuizCustomGrade;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.quizitems.UserAnswersItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleAxisValueFormatter;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.AbstractChartView;
import lecho.lib.hellocharts.view.LineChartView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Fields are public, and the activity instance itself is handed to CloseResultsAction,
 * FinishResultsTask and the confetti tasks created below.
 */
public class QuizResultsActivity extends AppCompatActivity {

    /**
     * Both names point to this same activity once onCreate runs; one is used where an Activity is
     * needed and the other where a Context is passed, but they are interchangeable.
     */
    public QuizResultsActivity activity, context;
    /**
     * Opened in onCreate and closed in onDestroy; it supplies the root config and, when results
     * are not kept on a server, the stored answers for quizId.
     */
    public CacheRepository localDb;
    public PreferenceStore preferences;
    public FontManager fontManager;

    /**
     * Created only inside the OnlineDAO completion callback, so it is null before that callback
     * runs; it validates the quiz key, decrypts server answer entries and is passed to every score
     * calculation.
     */
    public NativeStringParser nativeStringParser;

    /**
     * Read once from the local cache in onCreate; appConfig and appText come from it and drive the
     * colors, texts and feature switches on this screen.
     */
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;

    // OnlineDAO used to load the quiz keys
    public OnlineDAO onlineDao;

    /**
     * Holds the bound child views; it stays null if any required view is missing, in which case
     * onCreate throws before any content is set.
     */
    public ResultsViews views;

    /**
     * These quiz parameters are reset to defaults in onCreate and then overwritten by same-named
     * Intent extras when those extras are present.
     */
    public int quizId;
    public String title;
    /**
     * Answer key checked by AppUtil.isQuizKeyInvalid and used by AppUtil.calculateScore; when the
     * check reports it invalid, no score, status, best result or chart is shown.
     */
    public String quizKey;
    public String allUserAnswers; //this is the previous answers of user and stored in the server, this is optional.
    public String newUserAnswer; // this is the new information of user answers.
    /**
     * A score equal to or above this value counts as passed; the value is also shown, through
     * formatGrade, in the minimum-grade row.
     */
    public int minGradeToPass;
    /**
     * Passed unchanged as the first argument of each AppUtil.calculateScore call in this activity.
     */
    public int negativeMark;
    /**
     * Picks the text format in formatGrade: iran, universal or custom; any other value, including
     * the empty default, falls back to a plain percentage plus an on-screen warning.
     */
    public String gradeType;
    /**
     * JSON array of QuizCustomGrade entries, read only when gradeType is custom.
     */
    public String customGrade;
    /**
     * A value of 1 makes scoring and the chart use allUserAnswers and newUserAnswer; any other
     * value reads the answers from the local database by quizId.
     */
    public int saveResultOnServer;
    /**
     * Defaults to 1; a value of 0 hides the score, status, best-result row and chart and shows the
     * not-available text instead.
     */
    public int userCanSeeOwnResult;


    // variable for dark mode check
    public boolean darkTheme;

    /**
     * Everything here runs synchronously except scoring, which starts only when OnlineDAO reports
     * completion. Views must be bound before the Intent is read, because the time-up dialog and
     * formatGrade's warnings both use views.rootLayout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = QuizResultsActivity.this;
        context = QuizResultsActivity.this;
        localDb = new CacheRepository(activity);
        preferences = new PreferenceStore(context);
        fontManager = new FontManager(context);

        // get Root Config from the local database
        rootConfig = localDb.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        // Check Dark Mode Status Depend On device
        activity.getLayoutInflater();
        activity.getWindow();
        // The theme is derived from config only when the stored DarkThemeChangedByUser value is
        // empty or 0; any other stored value leaves the saved dark-theme flags as they are.
        PreferenceStore themePreferences = new PreferenceStore(activity);
        String darkThemeChangedByUser = themePreferences.getString("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // On API 29 and above both depend_on_device modes behave the same and follow the
            // device, dark when the night_mode string resource reads night. Below 29 the suffix
            // decides, so but_yes starts dark and but_no starts light, and neither follows the
            // device.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setDarkThemeFollowsDevice(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night"))
                        themePreferences.setDarkTheme(true);
                    else
                        themePreferences.setDarkTheme(false);
                } else {
                    themePreferences.setDarkThemeFollowsDevice(false);
                    themePreferences.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setDarkThemeFollowsDevice(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night"))
                        themePreferences.setDarkTheme(true);
                    else
                        themePreferences.setDarkTheme(false);
                } else {
                    themePreferences.setDarkThemeFollowsDevice(false);
                    themePreferences.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                // The value yes forces dark; any other value, including an empty one, forces
                // light, and in both cases the follow-device flag is cleared.
                themePreferences.setDarkThemeFollowsDevice(false);
                themePreferences.setDarkTheme(true);
            } else {
                themePreferences.setDarkThemeFollowsDevice(false);
                themePreferences.setDarkTheme(false);
            }
        }


        // Check Dark Mode Status
        darkTheme = preferences.isDarkTheme();
        // On API 29 and above, a stored follow-device flag lets the current night_mode resource
        // override the value just read and saves it back, so darkTheme matches the device each
        // time this screen opens. Example: flag set and device in night mode gives dark true and
        // stores true; below 29 the stored value is used as read.
        PreferenceStore deviceThemePreferences = new PreferenceStore(activity);
        boolean dark = darkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29 && deviceThemePreferences.isDarkThemeFollowsDevice()) {
            if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                deviceThemePreferences.setDarkTheme(true);
                dark = true;
            } else {
                deviceThemePreferences.setDarkTheme(false);
                dark = false;
            }
        }
        darkTheme = dark;

        // set status bar and naviagtion bar color
        Window window = activity.getWindow();
        // The bar colors read the dark flag from the store again, after the block above may have
        // rewritten it.
        PreferenceStore barPreferences = new PreferenceStore(activity);
        if (barPreferences.isDarkTheme()) {
            View decorView = window.getDecorView();
            // Dark theme clears the light-status-bar flag so the system draws light status icons,
            // and StatusBarHelper applies the dark colors.
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            // Light mode sets the flag so the system draws dark status icons over the fixed bar
            // color set next.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 the navigation bar only receives a color, with a fixed grey string in light
        // mode; from 27 on the light-navigation flag is also cleared for dark theme or set for
        // light mode.
        if (sdkInt < 27) {
            if (barPreferences.isDarkTheme())
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            else if (appConfig.getNavigationbarLightMode().equals("1"))
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            else
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
        } else {
            if (barPreferences.isDarkTheme()) {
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
        // FLAG_SECURE blocks screenshots and screen capture of this window when the screenshot
        // policy check for 1 passes, and is cleared otherwise.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1"))
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Keeps the display awake while this window is visible when the stored preference asks for
        // it.
        if (barPreferences.isKeepScreenOn())
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // set the allowed screen orientation
        switch (appConfig.getOrientationLimit()) {
            // An unrecognised orientation value falls through to default and gets FULL_USER, the
            // same as full_user.
            case "full_sensor":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "full_user":
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        // set the layout direction
        if (appConfig.getAppLayoutsDirection().equals("rtl"))
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // replace new view, the first missing child view is reported
        View view = getLayoutInflater().inflate(R.layout.activity_quiz_result, null, false);
        // Labelled block: each lookup first stores its id in missingId, and a null result breaks
        // out before views is assigned, so the exception below names the first id that was not
        // found. ResultsViews is built only when all lookups succeed.
        int missingId;
        bind:
        {
            missingId = R.id.actionbar;
            LinearLayout actionbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (actionbar == null)
                break bind;
            missingId = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (actionbarTitle == null)
                break bind;
            missingId = R.id.back_icon;
            IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (backIcon == null)
                break bind;
            missingId = R.id.chart;
            LineChartView chart = (LineChartView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (chart == null)
                break bind;
            missingId = R.id.confirm_btn_card;
            CardView confirmBtnCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (confirmBtnCard == null)
                break bind;
            missingId = R.id.confirm_btn_text;
            TextView confirmBtnText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (confirmBtnText == null)
                break bind;
            missingId = R.id.great_result_congratulations;
            TextView greatResultCongratulations = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (greatResultCongratulations == null)
                break bind;
            missingId = R.id.great_result_explain;
            TextView greatResultExplain = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (greatResultExplain == null)
                break bind;
            missingId = R.id.great_result_icon;
            IconicsImageView greatResultIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (greatResultIcon == null)
                break bind;
            missingId = R.id.great_result_img;
            ImageView greatResultImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (greatResultImg == null)
                break bind;
            missingId = R.id.great_result_layout;
            LinearLayout greatResultLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (greatResultLayout == null)
                break bind;
            missingId = R.id.konfetti;
            KonfettiView konfetti = (KonfettiView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (konfetti == null)
                break bind;
            missingId = R.id.quiz_title;
            TextView quizTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (quizTitle == null)
                break bind;
            missingId = R.id.result_table_best_result_data;
            TextView resultTableBestResultData = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (resultTableBestResultData == null)
                break bind;
            missingId = R.id.result_table_best_result_text;
            TextView resultTableBestResultText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (resultTableBestResultText == null)
                break bind;
            missingId = R.id.result_table_min_percent_data;
            TextView resultTableMinPercentData = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (resultTableMinPercentData == null)
                break bind;
            missingId = R.id.result_table_min_percent_text;
            TextView resultTableMinPercentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (resultTableMinPercentText == null)
                break bind;
            missingId = R.id.result_table_your_status_data;
            TextView resultTableYourStatusData = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (resultTableYourStatusData == null)
                break bind;
            missingId = R.id.result_table_your_status_text;
            TextView resultTableYourStatusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (resultTableYourStatusText == null)
                break bind;
            // The inflated root itself is cast to LinearLayout; it is passed to ResultsViews
            // twice, as the first argument and again just before score.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = R.id.score;
            TextView score = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (score == null)
                break bind;
            missingId = R.id.there_is_no_result_yet;
            TextView thereIsNoResultYet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (thereIsNoResultYet == null)
                break bind;
            missingId = R.id.your_results_chart;
            TextView yourResultsChart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (yourResultsChart == null)
                break bind;
            missingId = R.id.your_score;
            TextView yourScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (yourScore == null)
                break bind;
            views = new ResultsViews(rootLayout, actionbar, actionbarTitle, backIcon, chart, confirmBtnCard,
                    confirmBtnText, greatResultCongratulations, greatResultExplain, greatResultIcon, greatResultImg,
                    greatResultLayout, konfetti, quizTitle, resultTableBestResultData, resultTableBestResultText,
                    resultTableMinPercentData, resultTableMinPercentText, resultTableYourStatusData,
                    resultTableYourStatusText, rootLayout, score, thereIsNoResultYet, yourResultsChart, yourScore);
        }
        // views is still null only when the labelled block was left early; getResourceName turns
        // missingId into a readable resource name for the message.
        if (views == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        setContentView(views.rootLayout);


        // initial the varibales as empty
        quizId = 0;
        title = "";
        quizKey = "";
        allUserAnswers = "";
        newUserAnswer = "";
        minGradeToPass = 0;
        negativeMark = 0;
        saveResultOnServer = 0;
        userCanSeeOwnResult = 1;
        gradeType = "";
        customGrade = "";

        // Each extra is read only when present, so absent keys keep the defaults set above; for
        // example a launch without userCanSeeOwnResult keeps 1 and results stay visible.
        Intent intent = getIntent();
        if (intent.hasExtra("quizId"))
            quizId = intent.getIntExtra("quizId", 0);
        if (intent.hasExtra("title"))
            title = intent.getStringExtra("title");
        if (intent.hasExtra("quizKey"))
            quizKey = intent.getStringExtra("quizKey");
        if (intent.hasExtra("allUserAnswers"))
            allUserAnswers = intent.getStringExtra("allUserAnswers");
        if (intent.hasExtra("newUserAnswer"))
            newUserAnswer = intent.getStringExtra("newUserAnswer");
        if (intent.hasExtra("minGradeToPass"))
            minGradeToPass = intent.getIntExtra("minGradeToPass", 0);
        if (intent.hasExtra("negativeMark"))
            negativeMark = intent.getIntExtra("negativeMark", 0);
        if (intent.hasExtra("gradeType"))
            gradeType = intent.getStringExtra("gradeType");
        if (intent.hasExtra("customGrade"))
            customGrade = intent.getStringExtra("customGrade");
        if (intent.hasExtra("saveResultOnServer"))
            saveResultOnServer = intent.getIntExtra("saveResultOnServer", 0);
        if (intent.hasExtra("userCanSeeOwnResult"))
            userCanSeeOwnResult = intent.getIntExtra("userCanSeeOwnResult", 1);
        // A timeup extra of any value only opens a dialog with the time-up text; it does not
        // change how the result is scored.
        if (intent.hasExtra("timeup"))
            new DialogHelper(views.rootLayout, activity, localDb, rootConfig).showSimpleDialog(appText.getQuizTimeUp(), "", true);

        //set the quiz finish text
        views.actionbarTitle.setText(appText.getShowQuizResults());

        // set actionbar Somethings
        AppUtil.styleActionBar(context, appConfig, fontManager, darkTheme, views.backIcon, views.actionbarTitle, views.actionbar);
        // Applied after styleActionBar, so this dark-theme or regular actionbar color from config
        // is the background that remains.
        if (darkTheme)
            views.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
        else
            views.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getActionBarColor()));

        // The back icon and the confirm card each get their own listener object that receives this
        // activity.
        views.backIcon.setOnClickListener(new CloseResultsAction(this));

        views.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getQuizActivityResultsBackgroundColor(), 4));
        // set quiz title
        ViewHelper.applyFont(appConfig, fontManager, true, views.quizTitle);
        views.quizTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        views.quizTitle.setText(title);


        ViewHelper.applyFont(appConfig, fontManager, false, views.yourScore);
        views.yourScore.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.yourScore.setText(appText.getYourScore());

        ViewHelper.applyFont(appConfig, fontManager, true, views.score);
        views.score.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.score.setText("");

        ViewHelper.applyFont(appConfig, fontManager, false, views.thereIsNoResultYet);
        views.thereIsNoResultYet.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        views.thereIsNoResultYet.setText(appText.getQuizResultsAreNotAvailableYet());
        // Stays hidden unless the completion callback finds the key invalid or results are not
        // allowed.
        views.thereIsNoResultYet.setVisibility(View.GONE);

        ViewHelper.applyFont(appConfig, fontManager, false, views.resultTableBestResultText);
        ViewHelper.applyFont(appConfig, fontManager, false, views.resultTableMinPercentText);
        ViewHelper.applyFont(appConfig, fontManager, false, views.resultTableYourStatusText);
        ViewHelper.applyFont(appConfig, fontManager, false, views.resultTableBestResultData);
        ViewHelper.applyFont(appConfig, fontManager, false, views.resultTableMinPercentData);
        ViewHelper.applyFont(appConfig, fontManager, false, views.resultTableYourStatusData);
        views.resultTableBestResultText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.resultTableMinPercentText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.resultTableYourStatusText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.resultTableBestResultData.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.resultTableMinPercentData.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.resultTableYourStatusData.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        // set Results Texts
        views.resultTableBestResultText.setText(appText.getYourBestResult());
        views.resultTableMinPercentText.setText(appText.getMinimumGradeToPassTheExam());
        views.resultTableYourStatusText.setText(appText.getYourQuizStatus());
        // display minimum grade for pass
        views.resultTableMinPercentData.setText(formatGrade(minGradeToPass, customGrade, gradeType));

        // great result box
        GradientDrawable shape = new GradientDrawable();
        // The box and the confirm card both use AppConfigRadius.cardRadius for their corners.
        shape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        shape.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 2));
        views.greatResultLayout.setBackground(shape);
        // This box is hidden here and shown by showCelebration once a result reaches the
        // threshold.
        views.greatResultLayout.setVisibility(View.GONE);

        ViewHelper.applyFont(appConfig, fontManager, false, views.yourResultsChart);
        views.yourResultsChart.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.yourResultsChart.setText(appText.getYourScoresChart());

        // final view - showcongrulations
        ViewHelper.applyFont(appConfig, fontManager, true, views.greatResultCongratulations);
        views.greatResultCongratulations.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        views.greatResultCongratulations.setText(appText.getCangrulations());

        ViewHelper.applyFont(appConfig, fontManager, false, views.greatResultExplain);
        views.greatResultExplain.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.greatResultExplain.setText(appText.getYouGotAGreatResults());


        ViewHelper.applyFont(appConfig, fontManager, false, views.confirmBtnText);
        app.ui.style.ButtonTextStyler.apply(appConfig, views.confirmBtnText);
        views.confirmBtnText.setText(appText.getConfirmAndReturn());

        views.confirmBtnCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        ViewHelper.applyCardColor(appConfig, views.confirmBtnCard);

        // A non-blank celebration image URL shows the loaded image and hides the icon; otherwise
        // the icon code and tint from config are used and the image view is hidden.
        if (!appConfig.getQuizCelebrateImgIconUrl().trim().equals("")) {
            views.greatResultIcon.setVisibility(View.GONE);
            views.greatResultImg.setVisibility(View.VISIBLE);
            AppUtil.loadImage(context, appConfig.getQuizCelebrateImgIconUrl(), views.greatResultImg, appConfig, darkTheme);
        } else {
            views.greatResultIcon.setVisibility(View.VISIBLE);
            views.greatResultImg.setVisibility(View.GONE);
            views.greatResultIcon.setIcon(AppUtil.getIcon(appConfig.getQuizCelebrateIconCode()));
            views.greatResultIcon.setColorFilter(AppUtil.parseColor(appConfig.getQuizCelebrateIconColor()), PorterDuff.Mode.SRC_IN);
        }
        views.confirmBtnCard.setOnClickListener(new FinishResultsTask(this));

        // at last we will read the quiz keys and show results
        onlineDao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {
            // Runs once OnlineDAO has finished loading; nativeStringParser exists only from here,
            // so the key check and all scoring live in this callback. The single score and pass
            // status are set first, then the chart is built from the list of attempts.
            @Override
            public void onComplete() {

                nativeStringParser = new NativeStringParser(activity, onlineDao);
                // calculate the sample quiz and show result
                if (AppUtil.isQuizKeyInvalid(nativeStringParser, quizKey) || userCanSeeOwnResult == 0) {
                    // An invalid key or results not allowed hides the score, celebration box,
                    // chart, status row and best-result row and shows the not-available text
                    // instead.
                    views.yourScore.setVisibility(View.GONE);
                    views.score.setVisibility(View.GONE);
                    views.greatResultLayout.setVisibility(View.GONE);
                    views.yourResultsChart.setVisibility(View.GONE);
                    views.chart.setVisibility(View.GONE);
                    views.thereIsNoResultYet.setVisibility(View.VISIBLE);
                    views.resultTableYourStatusText.setVisibility(View.GONE);
                    views.resultTableYourStatusData.setVisibility(View.GONE);
                    views.resultTableBestResultText.setVisibility(View.GONE);
                    views.resultTableBestResultData.setVisibility(View.GONE);
                } else {
                    // Three sources for the displayed score: with server saving and no new answer,
                    // a decrypted entry from allUserAnswers; with server saving and a new answer,
                    // newUserAnswer itself; otherwise the latest answers stored locally for
                    // quizId.
                    if (saveResultOnServer==1) {
                        if (newUserAnswer.trim().equals("")) {
                            List<UserAnswersItem> userAnswersList = UserAnswersItem.fromJsonArray(allUserAnswers);
                            // The list is reversed only when it has two or more entries, and the
                            // entry then scored is the last one, which is the first element of the
                            // JSON array: for [A, B, C] the reversed list is [C, B, A] and A is
                            // scored.
                            if (userAnswersList.size() > 1)
                                Collections.reverse(userAnswersList);
                            // An empty list shows a message and leaves the score text empty and
                            // the status row unset.
                            if (userAnswersList.size() <= 0)
                                AppUtil.showMessage(appConfig, activity, views.rootLayout, "User Answer Not Found");
                            else {
                                List<QuizKeyModel> tempQuizAnswers = QuizKeyModel.fromJsonArray(nativeStringParser.decrypt(userAnswersList.get(userAnswersList.size() -1).getUserAnswerKey()));
                                int resultPercent;
                                resultPercent = AppUtil.calculateScore(negativeMark, nativeStringParser, quizKey, tempQuizAnswers);
                                views.score.setText(formatGrade(resultPercent, customGrade, gradeType));
                                // Passing uses >=, so a score equal to minGradeToPass, for example
                                // 60 against 60, counts as passed.
                                if (resultPercent >= minGradeToPass)
                                    views.resultTableYourStatusData.setText(appText.getQuizPassed());
                                else
                                    views.resultTableYourStatusData.setText(appText.getQuizFailed());
                                showCelebration(resultPercent);
                            }
                        } else {
                            // A non-empty newUserAnswer is parsed straight from JSON, without the
                            // decryption applied to server entries.
                            List<QuizKeyModel> temp = QuizKeyModel.fromJsonArray(newUserAnswer);
                            int resultPercent;
                            resultPercent = AppUtil.calculateScore(negativeMark, nativeStringParser, quizKey, temp);
                            views.score.setText(formatGrade(resultPercent, customGrade, gradeType));
                            if (resultPercent >= minGradeToPass)
                                views.resultTableYourStatusData.setText(appText.getQuizPassed());
                            else
                                views.resultTableYourStatusData.setText(appText.getQuizFailed());
                            showCelebration(resultPercent);
                        }
                    } else {
                        // A null result from the local store means there is no saved attempt for
                        // this quiz, so only a message is shown.
                        List<QuizKeyModel> temp = localDb.getLatestQuizAnswers(quizId);
                        if (temp==null)
                            AppUtil.showMessage(appConfig, activity, views.rootLayout, "User Answer Not Found In DataBase");
                        else {
                            int resultPercent;
                            resultPercent = AppUtil.calculateScore(negativeMark, nativeStringParser, quizKey, temp);
                            views.score.setText(formatGrade(resultPercent, customGrade, gradeType));
                            if (resultPercent >= minGradeToPass)
                                views.resultTableYourStatusData.setText(appText.getQuizPassed());
                            else
                                views.resultTableYourStatusData.setText(appText.getQuizFailed());
                            showCelebration(resultPercent);
                        }
                    }
                }

                // calculate and show charts
                if (!(AppUtil.isQuizKeyInvalid(nativeStringParser, quizKey) || userCanSeeOwnResult == 0)) {
                    // The chart step repeats the key and permission check; answerList collects one
                    // parsed answer list per attempt.
                    List<List<QuizKeyModel>> answerList = new ArrayList<>();

                    if (saveResultOnServer == 1) {
                        try {
                            // Server entries are reversed exactly as above, then each is decrypted
                            // and parsed, and a non-empty newUserAnswer is appended last so it
                            // becomes the final point. Any exception shows a message and returns
                            // from onComplete, so no chart data is set.
                            List<UserAnswersItem> userAnswersList = UserAnswersItem.fromJsonArray(allUserAnswers);
                            if (userAnswersList.size() > 1)
                                Collections.reverse(userAnswersList);
                            for (int i = 0; i < userAnswersList.size(); i++) {
                                answerList.add(QuizKeyModel.fromJsonArray(nativeStringParser.decrypt(userAnswersList.get(i).getUserAnswerKey())));
                            }
                            if (!newUserAnswer.equals("")) {
                                answerList.add(QuizKeyModel.fromJsonArray(newUserAnswer));
                            }
                        } catch (Exception e) {
                            AppUtil.showMessage(appConfig, activity, views.rootLayout, "Wrong User Answers From Server");
                            return;
                        }
                    } else {
                        // Without server saving, the recent attempts for quizId come from the
                        // local store in the order it returns them.
                        List<List<QuizKeyModel>> userAnswersList1 = localDb.getRecentQuizAnswers(quizId);
                        answerList.addAll(userAnswersList1);
                    }
                    // Plotting needs at least two attempts; with zero or one, the chart, its title
                    // and the best-result row are hidden.
                    if (answerList.size() > 1) {
                        views.yourResultsChart.setVisibility(View.VISIBLE);
                        views.chart.setVisibility(View.VISIBLE);
                        views.resultTableBestResultText.setVisibility(View.VISIBLE);
                        views.resultTableBestResultData.setVisibility(View.VISIBLE);
                        // Gestures on the chart are turned off, and horizontal container scrolling
                        // is enabled for it.
                        views.chart.setInteractive(false);
                        AbstractChartView resultsChart = views.chart;
                        resultsChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

                        // the line of the user's scores
                        Line line = new Line();
                        line.setColor(AppUtil.parseColor(appConfig.getQuizShowResultChartColor()));
                        line.setHasPoints(true);
                        line.setFilled(false);
                        line.setCubic(true);
                        line.setHasLabels(true);
                        line.setStrokeWidth(3);
                        ArrayList<PointValue> points = new ArrayList<>();
                        // Starts at -100, so any non-null attempt scoring -100 or more replaces
                        // it; if every entry is null, formatGrade receives -100.
                        int bestResult = -100;
                        for (int i = 0; i < answerList.size(); i++) {
                            // Null attempts are skipped but still use up an index, so x positions
                            // follow list positions; with only entries 0 and 2 present, the points
                            // sit at x 0 and x 2.
                            if (answerList.get(i) != null) {
                                int resultPercent = AppUtil.calculateScore(negativeMark, nativeStringParser, quizKey, answerList.get(i));
                                if (resultPercent >= bestResult)
                                    bestResult = resultPercent;
                                // For iran grading the point is the score divided by 5, rounded
                                // the same way as in formatGrade, so 87 is plotted as 17.4; other
                                // grade types plot the raw percentage.
                                if (gradeType.trim().equals("iran")) {
                                    BigDecimal bd = new BigDecimal(resultPercent / 5.0);
                                    if (bd.stripTrailingZeros().scale() > 0)
                                        bd = bd.setScale(2, RoundingMode.HALF_EVEN);
                                    points.add(new PointValue(i, bd.floatValue()));
                                } else {
                                    points.add(new PointValue(i, resultPercent));
                                }
                            }
                        }
                        // The best score is formatted the same way as the main score; its row is
                        // made visible only in this branch.
                        views.resultTableBestResultData.setText(formatGrade(bestResult, customGrade, gradeType));
                        line.setValues(points);
                        ArrayList<Line> lines = new ArrayList<>();
                        lines.add(line);
                        LineChartData chartData = new LineChartData();
                        chartData.setLines(lines);

                        // the chart axis
                        Axis axis = new Axis();
                        axis.setAutoGenerated(true);
                        axis.setHasLines(false);
                        axis.setTextColor(-3355444);
                        axis.setLineColor(ChartUtils.DEFAULT_DARKEN_COLOR);
                        SimpleAxisValueFormatter axisFormatter = new SimpleAxisValueFormatter();
                        axis.setFormatter(axisFormatter);
                        axis.setHasSeparationLine(true);
                        axis.setAutoGenerated(false);
                        axis.setHasLines(true);
                        axis.setLineColor(ContextCompat.getColor(context, R.color.chart_line_colors));
                        axis.setTextColor(ContextCompat.getColor(context, R.color.chart_line_colors));
                        axis.setAutoGenerated(true);
                        chartData.setAxisYLeft(axis);
                        views.chart.setLineChartData(chartData);
                    } else {
                        views.yourResultsChart.setVisibility(View.GONE);
                        views.chart.setVisibility(View.GONE);
                        views.resultTableBestResultText.setVisibility(View.GONE);
                        views.resultTableBestResultData.setVisibility(View.GONE);
                    }

                    // A config value of 0 hides the chart and its title after the fact, while the
                    // best-result row keeps whatever visibility it was given above.
                    if (appConfig.getQuizShowResultChart().trim().equals("0")) {
                        views.yourResultsChart.setVisibility(View.GONE);
                        views.chart.setVisibility(View.GONE);
                    }

                } else {
                    views.yourResultsChart.setVisibility(View.GONE);
                    views.chart.setVisibility(View.GONE);
                    views.resultTableBestResultText.setVisibility(View.GONE);
                    views.resultTableBestResultData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String msg) {}

        });

    }


    /**
     * Clearing the active konfetti systems stops particles that are still running when the screen
     * closes; the database opened in onCreate is closed afterwards.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (views.konfetti != null)
            views.konfetti.getActiveSystems().clear();
        if (localDb != null)
            localDb.closeDatabase();
    }

    /**
     * Turns a percentage into display text according to the trimmed grade type; universal and
     * valid custom grades are delegated to AppUtil. A blank or malformed custom JSON, or an
     * unknown type, shows a warning and returns the percentage followed by a space and a percent
     * sign, such as 73 %.
     */
    public final String formatGrade(int resultPercent, String customGrade, String gradeType) {
        switch (gradeType.trim()) {
            case "iran":
                double t = ((double) resultPercent) / 5.0;
                // A BigDecimal built from a double carries its exact binary value, so 87 / 5 gives
                // 17.4 with many fractional digits; setScale(2, HALF_EVEN) turns it into 17.40. A
                // whole quotient such as 85 / 5 has scale 0, skips the rounding and prints as 17.
                BigDecimal bd = new BigDecimal(t);
                if (bd.stripTrailingZeros().scale() > 0)
                    bd = bd.setScale(2, RoundingMode.HALF_EVEN);
                return AppUtil.localizeDigits(appConfig, bd.toString());
            case "universal":
                return AppUtil.formatUniversalGrade(appConfig, resultPercent);
            case "custom":
                // A null or blank custom grade reports the problem on screen and falls back to the
                // percentage text.
                if (customGrade == null || customGrade.trim().equals("")) {
                    AppUtil.showMessage(appConfig, activity, views.rootLayout, "Quiz Custom Grade Is Empty!");
                    return resultPercent + " %";
                } else {
                    try {
                        List<QuizCustomGrade> quizCustomGrades = QuizCustomGrade.fromJsonArray(customGrade);
                        return AppUtil.getCustomGrade(resultPercent, quizCustomGrades);
                    } catch (Exception e) {
                        AppUtil.showMessage(appConfig, activity, views.rootLayout, "Quiz Custom Grade has Wrong Json!");
                        return resultPercent + " %";
                    }
                }
        }
        // Reached for any type other than the three cases above, including the empty default when
        // no gradeType extra was sent.
        AppUtil.showMessage(appConfig, activity, views.rootLayout, "Quiz Grade Type is Not Supported ["+ gradeType.trim() + "]");
        return resultPercent + " %";
    }

    /**
     * Hides the box first, so a call with a lower score leaves it hidden, and stops there when
     * celebration is disabled with 0. At or above the configured minimum, where 99 is the fallback
     * passed to parseIntOrDefault, it shows the box and starts confetti in five light or five dark
     * colors chosen by theme.
     */
    public final void showCelebration(int resultPercent) {
        views.greatResultLayout.setVisibility(View.GONE);
        if (appConfig.getQuizCelebrateActive().trim().equals("0"))
            return;
        // Example: with a configured minimum of 90, a score of 90 shows the celebration and 89
        // does not.
        if (resultPercent >= AppUtil.parseIntOrDefault(99, appConfig.getQuizCelebrateMinGreatResultPercent())) {
            views.greatResultLayout.setVisibility(View.VISIBLE);
            if (appConfig.getQuizCelebrateType().equals("0")) {
                final ArrayList<Integer> colors = new ArrayList<>();
                if (!darkTheme) {
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_1));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_2));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_3));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_4));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_5));
                } else {
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_1));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_2));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_3));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_4));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_5));
                }
                // Posting defers the confetti start to the view's message queue instead of running
                // it inside this call. Type 0 uses CelebrationRunnable; any other type uses
                // ResultsConfettiTask with the same colors.
                views.konfetti.post(new CelebrationRunnable(0, activity, colors));

            } else {
                final ArrayList<Integer> colors = new ArrayList<>();
                if (!darkTheme) {
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_1));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_2));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_3));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_4));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_light_5));
                } else {
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_1));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_2));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_3));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_4));
                    colors.add(ContextCompat.getColor(context, R.color.celebration_dark_5));
                }
                views.konfetti.post(new ResultsConfettiTask(activity, colors));

            }
        }
    }
}
