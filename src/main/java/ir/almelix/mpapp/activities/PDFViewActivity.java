/*
 * Shows a PDF from a URL in a swipeable pager, downloading it first when no local copy exists.
 * onCreate settles the light or dark theme, styles the system bars and views from the app config,
 * derives a file name from the url extra and calls loadPdf. loadPdf either opens
 * files/pdf/<fileName> or downloads into files/TEMP, and on completion copies the file into
 * files/pdf before calling showPdf; failures end in the error text and retry button. showPdf
 * builds the page adapter, wires the page buttons and remembers the last page per file, while
 * onDestroy recycles bitmaps, closes the renderer and cancels a running download.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import databinding.ActivityPdfViewBinding;

import downloader.Error;
import downloader.OnDownloadListener;
import downloader.OnProgressListener;
import downloader.PRDownloader;
import downloader.Priority;
import downloader.Progress;
import downloader.Status;

import downloadrequest.DownloadRequest;
import downloadrequest.DownloadRequestBuilder;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;

import app.ui.EmptyClickListener;
import pdfpager.PdfPagerAdapter;
import pdfscale.PdfScale;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;

import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

public class PDFViewActivity extends AppCompatActivity {
    
    public static final int DEFAULT_FLAG = 0;
    /**
     * Name derived from url in onCreate, with slashes and special characters replaced; it names
     * the file in both files/TEMP and files/pdf and suffixes the preference key that stores the
     * last viewed page.
     */
    public String fileName = "";
    /**
     * Both this field and activityRef point to this same instance once onCreate has run; the
     * anonymous callbacks reach the activity through them.
     */
    public PDFViewActivity activity;
    public PDFViewActivity activityRef;
    public ActivityPdfViewBinding views;
    public CacheRepository configManager;
    public PreferenceStore prefs;
    public FontManager textHelper;
    public AppConfig appConfig;
    public AppText appText;
    public RootConfig rootConfig;
    public boolean isDarkTheme;
    public String url;
    /**
     * Id returned when loadPdf starts a download; it stays 0 when the cached file was found, and
     * onDestroy checks its status before cancelling.
     */
    public int downloadId = 0;
    /**
     * Page adapter in use; it may be null before showPdf runs, and onDestroy releases its bitmap
     * cache and renderer.
     */
    public PdfPagerAdapter pagerAdapter;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                activity.recreate();
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                activity.recreate();
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both references are set before any helper below receives them.
        activity = this;
        activityRef = this;

        // Root config, app config and app text all come from this cache repository; onDestroy
        // closes its database.
        configManager = new CacheRepository(this);
        prefs = new PreferenceStore(activityRef);
        textHelper = new FontManager(activityRef);

        rootConfig = configManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        activity.getLayoutInflater();
        StringParser stringParser = new StringParser();

        // Pick the starting theme from the config unless the user has already chosen one
        activity.getWindow();
        PreferenceStore themePrefs = new PreferenceStore(activity);
        String darkThemeChangedByUser = themePrefs.getString("DarkThemeChangedByUser");
        // An empty or "0" flag means the user never chose a theme, so the config value is written
        // into preferences on each onCreate; any other flag leaves the stored choice alone.
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // Both depend_on_device values follow the night_mode resource on API 29 and up and
            // differ only below it: the _but_yes value falls back to dark, the _but_no value to
            // light. E.g. "depend_on_device_but_yes" on API 28 stores depend-on-device false and
            // dark true.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setDarkThemeDependOnDevice(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setDarkThemeDependOnDevice(false);
                    themePrefs.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setDarkThemeDependOnDevice(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setDarkThemeDependOnDevice(false);
                    themePrefs.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePrefs.setDarkThemeDependOnDevice(false);
                themePrefs.setDarkTheme(true);
            } else {
                themePrefs.setDarkThemeDependOnDevice(false);
                themePrefs.setDarkTheme(false);
            }
        }
        // Read back from preferences, so it reflects either the value just written or the user's
        // earlier choice.
        isDarkTheme = prefs.isDarkTheme();

        // Follow the system night mode when the theme depends on the device
        PreferenceStore nightModePrefs = new PreferenceStore(activity);
        boolean darkTheme = isDarkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 29 and up with a device-dependent theme, the night_mode resource is checked again
        // and written back, overriding the value read above; only the depend-on-device preference
        // is tested here, not the user flag.
        if (sdkInt >= 29 && nightModePrefs.isDarkThemeDependOnDevice()) {
            if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                nightModePrefs.setDarkTheme(true);
                darkTheme = true;
            } else {
                nightModePrefs.setDarkTheme(false);
                darkTheme = false;
            }
        }
        isDarkTheme = darkTheme;

        Window window = activity.getWindow();
        PreferenceStore windowPrefs = new PreferenceStore(activity);
        // windowPrefs reads the stored value, which the block above may just have updated, so the
        // bars match isDarkTheme. Light mode "1" sets the light-status-bar flag, which draws dark
        // icons, on a white bar, since -1 is the ARGB value 0xFFFFFFFF.
        if (windowPrefs.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDark(decorView,
                    decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 the light-navigation-bar flag is left untouched, so light mode "1" uses a
        // fixed grey bar instead of white.
        if (sdkInt < 27) {
            if (windowPrefs.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else if (sdkInt >= 27) {
            // From API 27 on, dark clears the light-navigation-bar flag and light mode "1" sets it
            // with a white bar, mirroring the status bar logic.
            if (windowPrefs.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView,
                        decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }

        // FLAG_SECURE keeps the window out of screenshots and screen recordings; both flags here
        // are set or cleared explicitly so the window follows the current settings.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (windowPrefs.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Unknown or empty orientation values fall back to FULL_USER, the same as "full_user".
        switch (appConfig.getOrientationLimit()) {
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

        // Any value other than "rtl" gives left-to-right layout.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Views are inflated only after the window flags, orientation and layout direction are
        // set; everything below works through views.
        views = ActivityPdfViewBinding.inflate(getLayoutInflater());
        setContentView(views.getRoot());

        Intent intent = getIntent();
        url = "";
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        } else {
            AppUtil.showMessage(appConfig, activity, views.rootView, "There is no URL for download pdf");
            finish();
        }
        // Build a safe local file name from the URL
        String mFileName = url;
        if (mFileName.contains("/")) {
            mFileName = mFileName.substring(mFileName.indexOf('/') + 1, mFileName.length());
        }
        mFileName = mFileName.replaceAll(" ", "_");
        mFileName = mFileName.replaceAll("/", "_");
        // replaceAll takes a regular expression, so Pattern.quote makes characters such as $, \,
        // ?, |, + and the braces match literally.
        mFileName = mFileName.replaceAll(Pattern.quote("$"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("\\"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("#"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("<"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote(">"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("%"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("!"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("`"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("?"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote(":"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("@"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("="), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("{"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("}"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("&"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("|"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("'"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("+"), "_");
        mFileName = mFileName.replaceAll(Pattern.quote("\""), "_");
        // Names over 150 characters keep only their last 149, so the end of the name, including
        // any extension, survives; e.g. a 200-character name becomes substring(51).
        if (mFileName.length() > 150) {
            mFileName = mFileName.substring(mFileName.length() - 149);
        }
        fileName = mFileName;

        views.rootView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityRef, isDarkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 3));
        views.downloadProgress.getProgressDrawable().setColorFilter(
                AppUtil.parseColor(appConfig.getMainAppElementsColor()), android.graphics.PorterDuff.Mode.SRC_IN);
        views.loading.setIndicator(appConfig.getLoadingModel());
        views.loading.setIndicatorColor(AppUtil.getThemedColor(activityRef, appConfig.getLoadingColor(), isDarkTheme, 4));
        // The bar runs 0 to 100 as a percentage, matching the value computed in onProgress.
        views.downloadProgress.setMax(100);
        views.downloadProgress.setProgress(0);

        TextUtil.applyFont(appConfig, textHelper, false, views.errorText);
        views.errorText.setTextColor(AppUtil.getThemedColor(activityRef, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        // The page control bar stays hidden until showPdf has a document to page through.
        views.controlBar.setVisibility(View.GONE);
        views.controlBar.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityRef, isDarkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 5));
        TextUtil.applyFont(appConfig, textHelper, false, views.pageNumText);
        views.pageNumText.setTextColor(AppUtil.getThemedColor(activityRef, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        views.upArrow.setColorFilter(AppUtil.getThemedColor(activityRef, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
        views.downArrow.setColorFilter(AppUtil.getThemedColor(activityRef, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
        TextUtil.applyFont(appConfig, textHelper, false, views.sizeText);
        views.sizeText.setTextColor(AppUtil.getThemedColor(activityRef, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        views.errorText.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the size text's space in the layout until the first
        // progress update shows it.
        views.sizeText.setVisibility(View.INVISIBLE);
        GradientDrawable gdMenuWeb = new GradientDrawable();
        gdMenuWeb.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, gdMenuWeb);
        views.retry.setBackground(gdMenuWeb);
        views.retry.setText(appText.getTryAgain());
        app.ui.style.ButtonTextStyler.apply(appConfig, views.retry);
        TextUtil.applyFont(appConfig, textHelper, false, views.retry);
        views.retry.setVisibility(View.GONE);
        // The pager's current adapter, possibly null, is held so onDestroy can release it even if
        // showPdf never runs.
        pagerAdapter = (PdfPagerAdapter) views.pdfViewPager.getAdapter();
        loadPdf();
        // Retry clicks go to PdfRefreshTask, which receives this activity.
        views.retry.setOnClickListener(new PdfRefreshTask(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (configManager != null) {
            configManager.closeDatabase();
        }
        if (pagerAdapter != null) {
            if (pagerAdapter.cache != null) {
                // Each cached page bitmap is recycled and its slot cleared, freeing its pixel
                // memory now instead of at garbage collection; only the first cache.size slots are
                // visited.
                for (int bi = 0; bi < pagerAdapter.cache.size; bi++) {
                    if (pagerAdapter.cache.bitmaps[bi] != null) {
                        pagerAdapter.cache.bitmaps[bi].recycle();
                        pagerAdapter.cache.bitmaps[bi] = null;
                    }
                }
            }
            if (pagerAdapter.renderer != null) {
                pagerAdapter.renderer.close();
            }
        }
        // The status check limits cancelling to a download that is still running; this also runs
        // on each orientation recreate.
        if (PRDownloader.getStatus(downloadId) == Status.RUNNING) {
            PRDownloader.cancel(downloadId);
        }
    }

    /**
     * Turns the loading area into an error panel: spinner, progress bar and pager hidden, message
     * and retry shown. The given message gets the localized try-again text on a new line, e.g.
     * "CutError1: ..." followed by that text.
     */
    public final void showError(String errorMessage) {
        views.loadingLayout.setVisibility(View.VISIBLE);
        views.loading.setVisibility(View.GONE);
        views.downloadProgress.setVisibility(View.GONE);
        views.errorText.setVisibility(View.VISIBLE);
        views.retry.setVisibility(View.VISIBLE);
        views.pdfViewPager.setVisibility(View.GONE);
        errorMessage = errorMessage + "\n" + appText.getDownloadErrorPleaseTryAgain();
        views.errorText.setText(errorMessage);
    }

    /**
     * Builds a fresh adapter for pdfFile on each call; its fields are assigned before init() is
     * called, and it is stored in pagerAdapter so onDestroy releases this one.
     */
    public final void showPdf(File pdfFile) {
        PdfPagerAdapter adapter = new PdfPagerAdapter();
        adapter.scale = new PdfScale();
        adapter.pdfPath = pdfFile.getPath();
        adapter.context = activityRef;
        adapter.renderQuality = 2.0F;
        adapter.offScreenSize = 1;
        adapter.init();
        adapter.pageClickListener = new EmptyClickListener();
        pagerAdapter = adapter;
        views.pdfViewPager.setAdapter(adapter);

        // pageCount is read once and captured by the listeners below; the label starts at page 1
        // of it, e.g. "1 / 12".
        final int pageCount = pagerAdapter.getCount();
        views.pageNumText.setText("1 / " + pageCount);
        views.controlBar.setVisibility(View.VISIBLE);

        views.pdfViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Labels are 1-based while the stored position stays 0-based, keyed by fileName so
                // each PDF keeps its own page; e.g. the third page shows "3 / 12" and stores "2".
                views.pageNumText.setText((position + 1) + " / " + pageCount);
                prefs.putString("PdfPagePos" + fileName, String.valueOf(position));
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });

        views.upArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back from the first page gives -1, which wraps to pageCount; ViewPager
                // clamps that to the last page, index pageCount - 1.
                int currentSelected = views.pdfViewPager.getCurrentItem() - 1;
                if (currentSelected < 0) currentSelected = pageCount;
                views.pdfViewPager.setCurrentItem(currentSelected);
            }
        });

        views.downArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going forward past the last page wraps to the first: with 12 pages, index 11 + 1
                // = 12 is not below 12, so it becomes 0.
                int currentSelected = views.pdfViewPager.getCurrentItem() + 1;
                if (currentSelected >= pageCount) currentSelected = 0;
                views.pdfViewPager.setCurrentItem(currentSelected);
            }
        });

        // Restore the last viewed page of this file
        int pdfPage = 0;
        String savedPage = prefs.getString("PdfPagePos" + fileName);
        // Empty, "0" and non-numeric values are ignored and page 0 needs no jump; the page
        // listener is already attached, so jumping to a saved page also updates the label.
        if (!savedPage.equals("") && !savedPage.equals("0") && AppUtil.isNumeric(savedPage)) {
            pdfPage = AppUtil.parseInt(savedPage);
        }
        if (pdfPage != 0)
            views.pdfViewPager.setCurrentItem(pdfPage);
    }

    /**
     * Every call first resets the screen to the loading state, so it can run again after an error.
     */
    public final void loadPdf() {
        views.loadingLayout.setVisibility(View.VISIBLE);
        views.loading.setVisibility(View.VISIBLE);
        views.downloadProgress.setVisibility(View.VISIBLE);
        views.pdfViewPager.setVisibility(View.GONE);
        views.errorText.setVisibility(View.GONE);
        views.retry.setVisibility(View.GONE);
        views.sizeText.setVisibility(View.INVISIBLE);

        // The cached copy lives at files/pdf/<fileName>; its presence alone decides that no
        // download is needed, which is why a failed copy below deletes it.
        File file = new File(activity.getFilesDir() + File.separator + "pdf" + File.separator, fileName);
        file.getPath();
        file.getAbsolutePath();

        if (file.exists()) {
            views.loadingLayout.setVisibility(View.GONE);
            views.loading.setVisibility(View.GONE);
            views.downloadProgress.setVisibility(View.GONE);
            views.errorText.setVisibility(View.GONE);
            views.retry.setVisibility(View.GONE);
            views.sizeText.setVisibility(View.GONE);
            views.pdfViewPager.setVisibility(View.VISIBLE);
            showPdf(file);
        } else {
            // Downloads land in files/TEMP and are copied to files/pdf only when complete, so an
            // unfinished download is not taken for a cached copy.
            final File fileTemp = new File(activity.getFilesDir() + File.separator + "TEMP" + File.separator, fileName);
            String dirPath = activity.getFilesDir() + File.separator + "TEMP";
            // Spaces become %20 before the URL goes through AppUtil.encodeUrl; the field itself is
            // changed, so a later call starts from the replaced value.
            url = url.replaceAll(" ", "%20");
            String encodedUrl = AppUtil.encodeUrl(url);
            String fileName2 = this.fileName;

            DownloadRequestBuilder builder = new DownloadRequestBuilder();
            builder.priority = Priority.MEDIUM;
            builder.url = encodedUrl;
            builder.dirPath = dirPath;
            builder.fileName = fileName2;
            DownloadRequest prDownloader = builder.build();
            // The start, pause and cancel listeners have empty bodies; only progress, completion
            // and error change the screen.
            prDownloader.onStartOrResumeListener = new StartListener();
            prDownloader.onPauseListener = new PauseListener();
            prDownloader.onCancelListener = new CancelListener();
            prDownloader.onProgressListener = new OnProgressListener() {
                @Override
                public void onProgress(Progress progress) {
                    // Byte counts become megabytes by dividing by 1024 * 1024, and a percentage
                    // for the bar; e.g. 3,145,728 of 10,485,760 bytes gives 3.0 and 10.0 MB and
                    // progress 30. If totalBytes is 0 the double division yields Infinity or NaN,
                    // which the int cast turns into Integer.MAX_VALUE or 0.
                    double downloaded = progress.currentBytes;
                    double totalBytes = progress.totalBytes;
                    views.sizeText.setVisibility(View.VISIBLE);
                    views.sizeText.setText(AppUtil.formatNumber(downloaded / (1024 * 1024)) + "MB / " + AppUtil.formatNumber(totalBytes / (1024 * 1024)) + "MB");
                    views.downloadProgress.setProgress((int) (downloaded / totalBytes * 100));
                }
            };
            // The returned id is kept so onDestroy and the completion handler can query, cancel or
            // remove this download.
            downloadId = prDownloader.start(new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    // The loading views are hidden and the pager shown before the copy; if the
                    // temp file is missing, nothing further happens.
                    views.downloadProgress.setProgress(100);
                    views.loadingLayout.setVisibility(View.GONE);
                    views.loading.setVisibility(View.GONE);
                    views.downloadProgress.setVisibility(View.GONE);
                    views.errorText.setVisibility(View.GONE);
                    views.retry.setVisibility(View.GONE);
                    views.pdfViewPager.setVisibility(View.VISIBLE);

                    fileTemp.getPath();
                    String inputPDFFile = fileTemp.getPath();
                    File file = new File(inputPDFFile);
                    if (file.exists()) {
                        // Move the finished download from the temp folder into the pdf folder
                        try {
                            // The temp file is copied into files/pdf in 1024-byte chunks, and only
                            // after both streams close is the temp file deleted.
                            InputStream input = new FileInputStream(inputPDFFile);

                            String folderPath = activity.getFilesDir() + File.separator + "pdf" + File.separator;
                            File folder = new File(folderPath);
                            File newPDFFile = new File(activity.getFilesDir() + File.separator + "pdf" + File.separator, fileName);

                            // The pdf folder is created first because createNewFile throws if the
                            // parent directory does not exist.
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }

                            newPDFFile.createNewFile();
                            OutputStream out = new FileOutputStream(newPDFFile);

                            byte[] buffer = new byte[1024];
                            int read;
                            while ((read = input.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }

                            input.close();

                            out.flush();
                            out.close();

                            if (file.exists()) {
                                file.delete();
                            }

                            // After the move the download entry is cancelled if still marked
                            // running and then removed from PRDownloader, before the new file is
                            // shown.
                            if (PRDownloader.getStatus(activity.downloadId) == Status.RUNNING) {
                                PRDownloader.cancel(activity.downloadId);
                            }
                            PRDownloader.remove(activity.downloadId);
                            showPdf(newPDFFile);

                        } catch (FileNotFoundException fnfe) {
                            // Any failure deletes the partial copy in files/pdf, so the next
                            // loadPdf downloads again instead of opening a truncated file; the two
                            // prefixes tell a missing-file error apart from other errors.
                            fnfe.getMessage();
                            new File(activity.getFilesDir() + File.separator + "pdf" + File.separator, fileName).delete();
                            showError("CutError1: " + fnfe.getMessage());
                        } catch (Exception e) {
                            e.getMessage();
                            new File(activity.getFilesDir() + File.separator + "pdf" + File.separator, fileName).delete();
                            showError("CutError2: " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onError(Error error) {
                    // Same panel as showError, but the message comes from the download error: the
                    // server text replaces the default, and a connection exception's message
                    // replaces both when that flag is set, followed by the try-again text.
                    views.loadingLayout.setVisibility(View.VISIBLE);
                    views.loading.setVisibility(View.GONE);
                    views.downloadProgress.setVisibility(View.GONE);
                    views.errorText.setVisibility(View.VISIBLE);
                    views.retry.setVisibility(View.VISIBLE);
                    views.pdfViewPager.setVisibility(View.GONE);
                    String errorMessage = "Unknown PrDownloader Error";
                    if (error.isServerError) errorMessage = error.serverErrorMessage;
                    if (error.isConnectionError)
                        errorMessage = error.connectionException.getMessage();
                    errorMessage = TextUtil.appendPair(errorMessage, "\n").append(appText.getDownloadErrorPleaseTryAgain()).toString();
                    views.errorText.setText(errorMessage);
                }
            });

        }

    }

}
