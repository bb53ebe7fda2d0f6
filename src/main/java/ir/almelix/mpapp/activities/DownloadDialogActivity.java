/*
 * Downloads the file named by the "url" extra inside a dialog-styled activity and saves it under
 * the public Downloads folder. onCreate loads the cached configuration, settles the dark-theme
 * preference, and styles the window and every dialog view. It then either starts the download at
 * once or asks for storage permission first; onRequestPermissionsResult continues to startDownload
 * when permission is granted. startDownload picks the target folder and file name, and shows the
 * finished state when the file is already there. Otherwise PRDownloader fetches the file into the
 * app-specific files folder, and the completion callback copies it into the public folder, deletes
 * the temporary copy and calls startDownload again. downloadId, fileName, fileUri and
 * saveLocationLabel carry state between these steps, and onBackPressed and onDestroy use
 * downloadId to cancel a running transfer.
 */
package ir.almelix.mpapp.activities;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import binding.DownloadDialogBinding;
import downloader.Error;
import downloader.OnDownloadListener;
import downloader.OnPauseListener;
import downloader.OnProgressListener;
import downloader.OnStartOrResumeListener;
import downloader.PRDownloader;
import downloader.Priority;
import downloader.Progress;
import downloader.Status;
import downloadrequest.DownloadRequest;
import downloadrequest.DownloadRequestBuilder;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.DownloadDialogCallback;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadDialogActivity extends AppCompatActivity {

    /**
     * Id held until a request starts, so onBackPressed and onDestroy can still query PRDownloader
     * before any download exists.
     */
    public static final int DEFAULT_DOWNLOAD_ID = 0;

    /**
     * Ties the storage permission request made in onCreate to the result handled in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_STORAGE = 1197;

    public CacheRepository configManager;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    /**
     * Both this field and hostActivity are set to this activity in onCreate and are passed to the
     * helpers, dialogs and button actions.
     */
    public DownloadDialogActivity contextActivity;
    public DownloadDialogActivity hostActivity;
    public DownloadDialogBinding viewHolder;

    /**
     * Set only when startDownload finds the file already in the target folder, as a FileProvider
     * content URI rather than a plain file path.
     */
    public Uri fileUri;
    public String downloadUrl;
    /**
     * Replaced by the id returned from DownloadRequest.start, then used to check status, cancel,
     * and remove the finished entry.
     */
    public int downloadId = DEFAULT_DOWNLOAD_ID;
    /**
     * Guessed from the URL with spaces turned into underscores; the same name is used for the
     * temporary file, the public copy and the existence check.
     */
    public String fileName;
    /**
     * Folder text shown under the "saved at" label; startDownload and the completion callback
     * append the subfolder, so a save location of Music gives "Downloads/Music/".
     */
    public String saveLocationLabel = "Downloads";

    public PreferenceStore preferenceHelper;
    public boolean isDarkTheme;
    public FontManager fontHelper;

    @Override
    public final void onBackPressed() {
        // Only a running transfer is cancelled; a paused or finished one is left with PRDownloader
        // when the dialog closes by back.
        if (PRDownloader.getStatus(downloadId) == Status.RUNNING) {
            PRDownloader.cancel(downloadId);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hostActivity = this;
        contextActivity = this;
        configManager = new CacheRepository(contextActivity);
        preferenceHelper = new PreferenceStore(contextActivity);
        fontHelper = new FontManager(contextActivity);

        rootConfig = configManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        // Apply the configured start theme as long as the user has not changed it
        PreferenceStore startThemePreferences = new PreferenceStore(hostActivity);
        // An empty value or "0" means the user has not switched the theme, so the configured start
        // theme is written; any other value keeps the stored choice.
        String darkThemeChangedByUser = startThemePreferences.getValue("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // On API 29 and above this option follows the device; older devices, which have no
            // system dark mode to follow, start dark.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startThemePreferences.setFollowSystemTheme(true);
                    // The night_mode string resource decides the device mode: a value of "night"
                    // means dark.
                    if (hostActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        startThemePreferences.setDarkTheme(true);
                    } else {
                        startThemePreferences.setDarkTheme(false);
                    }
                } else {
                    startThemePreferences.setFollowSystemTheme(false);
                    startThemePreferences.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startThemePreferences.setFollowSystemTheme(true);
                    if (hostActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        startThemePreferences.setDarkTheme(true);
                    } else {
                        startThemePreferences.setDarkTheme(false);
                    }
                } else {
                    startThemePreferences.setFollowSystemTheme(false);
                    startThemePreferences.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                startThemePreferences.setFollowSystemTheme(false);
                startThemePreferences.setDarkTheme(true);
            } else {
                startThemePreferences.setFollowSystemTheme(false);
                startThemePreferences.setDarkTheme(false);
            }
        }

        // Read only after the defaults above may have been written, so a first launch already sees
        // the configured theme.
        isDarkTheme = preferenceHelper.isDarkTheme();

        // Follow the device night mode when the theme depends on the device
        PreferenceStore nightModePreferences = new PreferenceStore(hostActivity);
        // Runs on every launch, so in follow-system mode the current device mode overwrites both
        // the stored preference and isDarkTheme.
        if (Build.VERSION.SDK_INT >= 29 && nightModePreferences.isFollowSystemTheme()) {
            if (hostActivity.getResources().getString(R.string.night_mode).equals("night")) {
                nightModePreferences.setDarkTheme(true);
                isDarkTheme = true;
            } else {
                nightModePreferences.setDarkTheme(false);
                isDarkTheme = false;
            }
        }

        // Status bar, navigation bar and window flags
        Window window = hostActivity.getWindow();
        PreferenceStore windowPreferences = new PreferenceStore(hostActivity);
        // Dark theme clears the light-status-bar flag so the status bar icons are drawn light over
        // the dark bar.
        if (windowPreferences.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // -1 is the ARGB value 0xFFFFFFFF, an opaque white bar, paired with the dark icons
            // requested by the light flag.
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 the light navigation flag is not used; light mode falls back to the fixed
        // gray #E3E3E3 instead of white.
        if (Build.VERSION.SDK_INT < 27) {
            if (windowPreferences.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else {
            if (windowPreferences.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                // -1 is opaque white, paired with the dark navigation icons set by the flag on the
                // line before.
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        // FLAG_SECURE blocks screenshots and showing the window on non-secure displays; it is
        // explicitly cleared otherwise, so the window always matches the config.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The flag is added or cleared on each launch, so keeping the screen on follows the stored
        // preference.
        if (windowPreferences.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        switch (appConfig.getOrientationLimit()) {
            case "full_user":
                hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
            case "full_sensor":
                hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            // Any unrecognised orientation value behaves like "full_user".
            default:
                hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        // Only the exact value "rtl" mirrors the layout; every other value forces left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            hostActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            hostActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        viewHolder = DownloadDialogBinding.inflate(getLayoutInflater());
        setContentView(viewHolder.getRoot());
        // An outside tap cannot finish the activity, which would reach onDestroy and cancel a
        // running download.
        hostActivity.setFinishOnTouchOutside(false);

        Intent intentData = getIntent();
        // Without a "url" extra the URL stays an empty string rather than null, so later string
        // calls on it do not fail on null.
        downloadUrl = "";
        if (intentData.hasExtra("url")) {
            downloadUrl = intentData.getStringExtra("url");
        }


        viewHolder.root.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, contextActivity, isDarkTheme, appConfig.getAppEnvironmentBackgroundOfDialogs(), 3));
        TextUtil.applyFont(appConfig, fontHelper, true, viewHolder.title);
        viewHolder.title.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentHeaderTextsColor(), isDarkTheme, 5));
        viewHolder.title.setText(appText.getDownloading());

        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.urlText);
        viewHolder.urlText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 5));
        viewHolder.urlText.setText(downloadUrl);
        viewHolder.urlText.setSelected(true);
        // The link line is hidden only when the trimmed setting equals "0"; any other value keeps
        // it visible.
        if (appConfig.getInternalDownloaderShowLink().trim().equals("0")) {
            viewHolder.urlText.setVisibility(View.GONE);
        }

        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.size);
        viewHolder.size.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        // Size and status stay blank until the first progress or state callback fills them.
        viewHolder.size.setText("");

        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.percent);
        viewHolder.percent.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        viewHolder.percent.setText("0%");

        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.status);
        viewHolder.status.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        viewHolder.status.setText("");

        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.errorDetails);
        viewHolder.errorDetails.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 5));
        viewHolder.errorDetails.setText("");

        // SRC_IN keeps the drawable's alpha and replaces its colour, so the progress track takes
        // the main element colour.
        viewHolder.progressBar.getProgressDrawable().setColorFilter(AppUtil.parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_IN);
        // A maximum of 100 matches the whole-number percent computed in onProgress.
        viewHolder.progressBar.setMax(100);
        viewHolder.progressBar.setProgress(0);


        viewHolder.icon.setIcon(AppUtil.getIcon(appConfig.getInternalDownloaderIconCode()));
        viewHolder.icon.setColorFilter(AppUtil.parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_IN);
        viewHolder.close.setColorFilter(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2), PorterDuff.Mode.SRC_IN);



        viewHolder.cancelCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        ViewHelper.applyCardColor(appConfig, viewHolder.cancelCard);
        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.cancelText);
        app.ui.style.ButtonTextStyler.apply(appConfig, viewHolder.cancelText);
        viewHolder.cancelText.setText(appText.getCancelDownload());

        viewHolder.pauseCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        ViewHelper.applyCardColor(appConfig, viewHolder.pauseCard);
        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.pauseText);
        app.ui.style.ButtonTextStyler.apply(appConfig, viewHolder.pauseText);
        viewHolder.pauseText.setText(appText.getPauseDownload());

        viewHolder.retryCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        ViewHelper.applyCardColor(appConfig, viewHolder.retryCard);
        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.retryText);
        app.ui.style.ButtonTextStyler.apply(appConfig, viewHolder.retryText);
        viewHolder.retryText.setText(appText.getRetry());

        viewHolder.openFileCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        ViewHelper.applyCardColor(appConfig, viewHolder.openFileCard);
        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.openFileText);
        app.ui.style.ButtonTextStyler.apply(appConfig, viewHolder.openFileText);
        viewHolder.openFileText.setText(appText.getOpenFile());

        viewHolder.openFolderCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        ViewHelper.applyCardColor(appConfig, viewHolder.openFolderCard);
        TextUtil.applyFont(appConfig, fontHelper, false, viewHolder.openFolderText);
        app.ui.style.ButtonTextStyler.apply(appConfig, viewHolder.openFolderText);
        viewHolder.openFolderText.setText(appText.getOpenFolder());


        // Starting layout: only the cancel button is shown; resetViews below applies the same
        // state.
        viewHolder.openFileCard.setVisibility(View.GONE);
        viewHolder.openFolderCard.setVisibility(View.GONE);
        viewHolder.retryCard.setVisibility(View.GONE);
        viewHolder.status.setVisibility(View.GONE);
        viewHolder.errorDetails.setVisibility(View.GONE);
        viewHolder.close.setVisibility(View.GONE);
        viewHolder.pauseCard.setVisibility(View.GONE);
        viewHolder.cancelCard.setVisibility(View.VISIBLE);

        viewHolder.openFolderCard.setOnClickListener(new DownloadOpenFolderAction(contextActivity));
        viewHolder.openFileCard.setOnClickListener(new OpenDownloadedFileAction(contextActivity));
        viewHolder.retryCard.setOnClickListener(new DownloadDialogTask(contextActivity));
        viewHolder.cancelCard.setOnClickListener(new DownloadCancelAction(contextActivity));
        viewHolder.close.setOnClickListener(new DownloadDialogCloseAction(contextActivity));
        viewHolder.pauseCard.setOnClickListener(new DownloadPauseResumeAction(contextActivity));



        resetViews();

        // From API 33 the download starts without asking for these storage permissions; below
        // that, both WRITE and READ must be granted.
        if (Build.VERSION.SDK_INT >= 33) {
            startDownload();
        } else {
            // If either permission is missing, both are requested together and the download waits
            // for onRequestPermissionsResult.
            if ((androidx.core.content.ContextCompat.checkSelfPermission(contextActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (androidx.core.content.ContextCompat.checkSelfPermission(contextActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                androidx.core.app.ActivityCompat.requestPermissions(contextActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
            } else {
                startDownload();
            }
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The database is closed only if onCreate got far enough to create the repository.
        if (!(configManager == null)) {
            configManager.closeDatabase();
        }

        // Cancels a still-running transfer, so it does not continue after the activity is
        // destroyed.
        if(PRDownloader.getStatus(downloadId) == Status.RUNNING)
        {
            PRDownloader.cancel(downloadId);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_STORAGE) {
            // An empty result counts as denied
            boolean permissionIsGranded = grantResults.length > 0;

            // Any entry that is not granted marks the request as denied; for example, [GRANTED,
            // DENIED] is a denial.
            if (grantResults.length > 0) {
                for (int result_item : grantResults) {
                    if (result_item != PackageManager.PERMISSION_GRANTED) {
                        permissionIsGranded = false;
                    }
                }
            }

            if (permissionIsGranded) {
                startDownload();
            } else {
                // On denial no download starts; a confirm dialog offers the permission settings,
                // and its answer goes to DownloadDialogCallback.
                DialogHelper dialogObj = new DialogHelper(viewHolder.root, contextActivity, configManager, rootConfig);
                dialogObj.showConfirmDialog(true,
                        appText.getError(),
                        appText.getYouDenidStoragePermissionWithDontAskAgainPleaseGrantPermissionFromSettings(),
                        appText.getGotoPermissionsSettings(),
                        appText.getCancel(),
                        "",
                        new DownloadDialogCallback(contextActivity)
                );
            }
        }
    }

    /**
     * Error layout for failures outside PRDownloader, such as the copy step; it sets the same
     * views as onError but shows the message unchanged.
     */
    public final void showError(String message) {
        viewHolder.title.setText(appText.getDownloading());
        viewHolder.close.setVisibility(View.VISIBLE);
        viewHolder.status.setVisibility(View.VISIBLE);
        viewHolder.status.setText(appText.getDownloadErrorPleaseTryAgain());
        viewHolder.errorDetails.setVisibility(View.VISIBLE);
        viewHolder.errorDetails.setText(message);
        viewHolder.retryCard.setVisibility(View.VISIBLE);
        viewHolder.cancelCard.setVisibility(View.VISIBLE);
        viewHolder.openFileCard.setVisibility(View.GONE);
        viewHolder.openFolderCard.setVisibility(View.GONE);
        viewHolder.pauseCard.setVisibility(View.GONE);
    }

    /**
     * Puts the dialog in its in-progress layout: only cancel is visible, and error details are
     * cleared and hidden.
     */
    public final void resetViews() {
        viewHolder.errorDetails.setVisibility(View.GONE);
        viewHolder.errorDetails.setText("");
        viewHolder.openFileCard.setVisibility(View.GONE);
        viewHolder.openFolderCard.setVisibility(View.GONE);
        viewHolder.retryCard.setVisibility(View.GONE);
        viewHolder.status.setVisibility(View.GONE);
        viewHolder.close.setVisibility(View.GONE);
        viewHolder.cancelCard.setVisibility(View.VISIBLE);
        viewHolder.pauseCard.setVisibility(View.GONE);
    }

    /**
     * Works from the trimmed save-location setting and the guessed file name; it is called once to
     * fetch and again after the copy to show the finished state.
     */
    public final void startDownload() {
        File directory;
        String saveLocationName = appConfig.getInternalDownloaderSaveLocation().trim();
        // An empty setting saves straight into the Downloads root.
        if ((saveLocationName.equals(""))||(saveLocationName.length()<1)) {
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        } else {
            // Names longer than 35 characters are cut with an end index of 34, so a 40-character
            // name keeps its first 34 characters.
            int maxLength = 35;
            String folderName = saveLocationName;
            if ((saveLocationName.length() > maxLength)) {
                folderName = saveLocationName.substring(0, (maxLength - 1));
            }
            // Only ASCII letters, digits and spaces pass; a name such as "My-Files" shows a
            // message and falls back to the Downloads root.
            if (folderName.matches("[a-zA-Z0-9 ]*")) {
                directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName);
            } else {
                AppUtil.showMessage(appConfig, hostActivity, viewHolder.root, "Wrong Folder Name");
                directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            }
        }

        // The error dialog appears only when mkdirs throws, for example a SecurityException; its
        // boolean result is not read.
        if (!directory.exists()) {
            try {
                directory.mkdirs();
            } catch (Exception e) {
                DialogHelper dialogObj = new DialogHelper(viewHolder.root, hostActivity, configManager, rootConfig);
                dialogObj.showSimpleDialog("Error", "Error create folder: " + e.getMessage(), true);
            }
        }

        // guessFileName derives a name from the URL, and spaces become underscores, so a guessed
        // "my song.mp3" is saved as "my_song.mp3".
        fileName = URLUtil.guessFileName(downloadUrl, null, null);
        fileName = fileName.replaceAll(" ", "_");
        String fileName_1 = fileName;

        File testFileObj = new File(directory, fileName_1);
        // This branch is also the one the second call reaches once the completion callback has
        // copied the file into place.
        if (testFileObj.exists()) {
            // File is already in the downloads folder

            fileUri = FileProvider.getUriForFile(contextActivity, "com.example.app.provider", testFileObj);

            // A location of "Music" turns the label "Downloads" into "Downloads/Music/".
            if (!saveLocationName.equals("")) {
                saveLocationLabel = saveLocationLabel + File.separator + saveLocationName + File.separator;
            }
            viewHolder.progressBar.setProgress(100);
            viewHolder.percent.setText("100%");
            viewHolder.title.setText(appText.getDownloadComplete());
            // The close button ends up VISIBLE; the INVISIBLE call before it has no lasting
            // effect.
            viewHolder.close.setVisibility(View.INVISIBLE);
            viewHolder.close.setVisibility(View.VISIBLE);
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setText(appText.getSavedAt() + "\n" + saveLocationLabel);
            viewHolder.retryCard.setVisibility(View.GONE);
            viewHolder.cancelCard.setVisibility(View.GONE);
            viewHolder.pauseCard.setVisibility(View.GONE);
            viewHolder.openFileCard.setVisibility(View.VISIBLE);
            // The open-folder button appears only when the trimmed setting equals "1".
            if (appConfig.getInternalDownloaderShowOpenFolderButton().trim().equals("1")) {
                viewHolder.openFolderCard.setVisibility(View.VISIBLE);
            }

        } else {
            // Download into the app's files folder first, then move it into the downloads folder

            if (!(saveLocationName == "")) {
                // The trailing slash lets the file name follow the folder name in the temporary
                // path.
                saveLocationName = saveLocationName + "/";
            }
            // The temporary file goes to app-specific external storage, which the app can write
            // without storage permission.
            String directoryName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + saveLocationName;
            String fileName_2 = fileName;
            File testFileObj_2 = new File(directoryName, fileName_2);

            // Spaces become %20 before AppUtil.encodeUrl, and the encoded result is the URL given
            // to the request.
            downloadUrl = downloadUrl.replaceAll(" ", "%20");
            String downloadUrl_4 = AppUtil.encodeUrl(downloadUrl);
            String fileName_5 = fileName;


            DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder();
            // The request writes to directoryName plus fileName, the same path testFileObj_2
            // checks when the download completes.
            requestBuilder.priority = Priority.MEDIUM;
            requestBuilder.url = downloadUrl_4;
            requestBuilder.dirPath = directoryName;
            requestBuilder.fileName = fileName_5;
            DownloadRequest downloadRequest = requestBuilder.build();
            downloadRequest.onStartOrResumeListener = new OnStartOrResumeListener() {
                @Override
                public final void onStartOrResume() {
                    // Runs on both start and resume: it clears any pause notice, resets the button
                    // label to "pause" and shows the pause and cancel buttons.
                    viewHolder.status.setText("");
                    viewHolder.status.setVisibility(View.GONE);
                    viewHolder.pauseText.setText(appText.getPauseDownload());
                    viewHolder.size.setVisibility(View.VISIBLE);
                    viewHolder.percent.setVisibility(View.VISIBLE);
                    viewHolder.cancelCard.setVisibility(View.VISIBLE);
                    viewHolder.pauseCard.setVisibility(View.VISIBLE);
                }
            };
            downloadRequest.onPauseListener = new OnPauseListener() {
                @Override
                public final void onPause() {
                    // The paused notice is shown only when its text is not blank; the button label
                    // switches to "resume" either way.
                    if (!(appText.getDownloadPausedToResumeClickOnResume().trim().equals(""))) {
                        viewHolder.status.setText(appText.getDownloadPausedToResumeClickOnResume());
                        viewHolder.status.setVisibility(View.VISIBLE);
                    }
                    viewHolder.pauseText.setText(appText.getResumeDownload());
                }
            };
            // Cancelling through this listener leaves the views unchanged.
            downloadRequest.onCancelListener = new EmptyDownloadListener();
            downloadRequest.onProgressListener = new OnProgressListener() {
                @Override
                public final void onProgress(Progress progress) {
                    // Percent is truncated, so 3,145,728 of 8,388,608 bytes gives 0.375 and then
                    // 37; a totalBytes of 0 yields NaN or Infinity, which the int cast turns into
                    // 0 or Integer.MAX_VALUE.
                    double percentDouble = ((double) progress.currentBytes / (double) progress.totalBytes);
                    int percentInt = (int) (percentDouble * 100);
                    viewHolder.size.setVisibility(View.VISIBLE);
                    // Bytes are divided by 1,048,576, so 5,242,880 bytes is 5.0 before
                    // AppUtil.formatNumber formats it.
                    viewHolder.size.setText(AppUtil.formatNumber((double) progress.currentBytes / (double) (1024 * 1024)) + "MB / " + AppUtil.formatNumber((double) progress.totalBytes / (double) (1024 * 1024)) + "MB");
                    viewHolder.progressBar.setProgress(percentInt);
                    viewHolder.percent.setText(percentInt + "%");
                }
            };

            // The returned id replaces DEFAULT_DOWNLOAD_ID, so back, destroy and the later remove
            // act on this request.
            downloadId = downloadRequest.start(new OnDownloadListener() {
                @Override
                public final void onDownloadComplete() {

                    File f = testFileObj_2;
                    String themPath = f.getPath();

                    File filePrevious = new File(themPath);
                    // The copy runs only if the temporary file exists; otherwise the callback does
                    // nothing and the dialog keeps its in-progress layout.
                    if (filePrevious.exists()) {

                        // cut file and save in app folder
                        String saveLocationName = directory.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) ? "" : directory.getName();
                        // The subfolder is derived again from directory: empty for the Downloads
                        // root, otherwise the folder's own name with a trailing separator, for
                        // both the MediaStore path and the direct file path.
                        if (!(saveLocationName.equals(""))) {
                            saveLocationName = saveLocationName + File.separator;
                            saveLocationLabel = saveLocationLabel + File.separator + saveLocationName;
                        }
                        try {
                            InputStream input = new FileInputStream(filePrevious);
                            OutputStream output;
                            // On Android Q and above a MediaStore Downloads row is inserted with
                            // the display name and a relative path of Download/<subfolder>/; older
                            // versions write the file path directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + saveLocationName);
                                Uri uri = getContentResolver ().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                                output = getContentResolver().openOutputStream(uri);
                            }else{
                                String fileName_8 = fileName;
                                String resultString = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + saveLocationName + fileName_8;
                                File myFile = new File(resultString);
                                myFile.createNewFile();
                                output = new FileOutputStream(myFile);
                            }
                            // Copies in 1024-byte chunks until read returns -1 at the end of the
                            // stream.
                            byte[] buffer = new byte[1024];
                            int length;
                            while ((length = input.read(buffer)) != -1) {
                                output.write(buffer, 0, length);
                            }
                            input.close();
                            output.flush();
                            output.close();
                            // The temporary copy is deleted only after the output has been flushed
                            // and closed.
                            if (filePrevious.exists()) {
                                filePrevious.delete();
                            }
                            // The finished entry is removed from PRDownloader; startDownload then
                            // rebuilds the target path and, when the copied file is found, shows
                            // the completed layout and sets fileUri.
                            PRDownloader.remove(downloadId);
                            startDownload();
                        }catch (FileNotFoundException e) {
                            showError("CutError:" + e.getMessage());
                        } catch (Exception e) {
                            showError("CutError:" + e.getMessage());
                        }

                    }

                }

                @Override
                public final void onError(Error error) {

                    // Sets the same layout as showError, but the details text is built below from
                    // the PRDownloader error.
                    viewHolder.title.setText(appText.getDownloading());
                    viewHolder.close.setVisibility(View.VISIBLE);
                    viewHolder.status.setVisibility(View.VISIBLE);
                    viewHolder.status.setText(appText.getDownloadErrorPleaseTryAgain());
                    viewHolder.errorDetails.setVisibility(View.VISIBLE);
                    viewHolder.retryCard.setVisibility(View.VISIBLE);
                    viewHolder.cancelCard.setVisibility(View.VISIBLE);
                    viewHolder.openFileCard.setVisibility(View.GONE);
                    viewHolder.openFolderCard.setVisibility(View.GONE);
                    viewHolder.pauseCard.setVisibility(View.GONE);
                    String showError = "";

                    // A connection error shows the exception message, a server error shows
                    // serverErrorMessage, and anything else a fixed text; each is followed by a
                    // newline and the retry text, for example "Not Found" then the retry text on
                    // the next line.
                    if (error.isConnectionError) {
                        showError = showError + error.connectionException.getMessage();
                    } else {
                        if (error.isServerError) {
                            showError = showError + error.serverErrorMessage;
                        } else {
                            showError = showError + "Unknown PrDownloader Error";
                        }
                    }
                    showError = showError + "\n";
                    showError = showError + appText.getDownloadErrorPleaseTryAgain();
                    viewHolder.errorDetails.setText(showError);
                }
            });

        }

    }



}
