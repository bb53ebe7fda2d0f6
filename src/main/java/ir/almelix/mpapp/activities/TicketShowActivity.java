/*
 * Shows one support ticket with its list of replies, and lets the user attach a file to a reply.
 * onCreate settles the dark-theme choice, styles the system bars and window, binds the layout
 * views, reads the ticket id and subject from the launching intent, and then builds an OnlineDAO.
 * Only when that DAO reports completion do loadReplies and loadTicket run and the refresh button
 * appear. Both loaders store a result listener on the shared DAO, then post a request built from
 * the cached login data and ticketId. onActivityResult checks a picked file's size and uploads it
 * through the same DAO; onDestroy closes the cache repository's database.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.account.StyleUtil;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.binding.TicketReplyDialogBinding;
import databinding.TicketShowBinding;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.TicketCallback;
import ir.almelix.mpapp.dataproviders.TicketRepliesCallback;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class TicketShowActivity extends AppCompatActivity {
    public AppText appText;
    public AppConfig appConfig;
    /**
     * Built by hand in onCreate from views looked up one by one. Its container slot holds the
     * inflated root layout, which also serves as the host for messages and dialogs.
     */
    public TicketShowBinding binding;
    public FontManager typefaceProvider;
    public NativeStringParser nativeStringParser;
    /**
     * Views of the reply dialog's attachment area. It stays null until something else assigns it,
     * and onActivityResult skips its view updates while it is null, though the upload still runs.
     */
    public TicketReplyDialogBinding attachmentBinding;

    /**
     * Final theme decision for this screen, computed in onCreate. It is passed to every themed
     * colour lookup that follows.
     */
    public boolean isDarkTheme;

    /**
     * Both hold this same activity from the start of onCreate and are null before then.
     */
    public TicketShowActivity hostActivity;
    public TicketShowActivity contextActivity;
    /**
     * Supplies the login data sent with every request and the RootConfig that holds all config and
     * texts. Its database is closed in onDestroy.
     */
    public CacheRepository userSession;

    public RootConfig rootConfig;

    /**
     * Taken from the "ticket_id" intent extra, or left as an empty string when that extra is
     * absent.
     */
    public String ticketId;
    public String ticketSubject;
    /**
     * Created at the very end of onCreate. The static loaders and the upload all read it, so none
     * of them may run before onCreate has built it.
     */
    public OnlineDAO onlineDao;

    public PreferenceStore preferences;

    public int selectedIndex;
    public int itemCount;
    // Operands of the reply dialog's multiplication captcha, drawn each time the dialog opens.
    public int captchaFirstNumber;
    public int captchaSecondNumber;

    /**
     * Requests the ticket record and swaps the status text for its loader. When no login data is
     * cached it does nothing at all, so the status text stays hidden as onCreate left it.
     */
    public static void loadTicket(TicketShowActivity ticketShowActivity) {
        if (ticketShowActivity.userSession.hasLoginData()) {
            ticketShowActivity.binding.statusValue.setVisibility(View.GONE);
            ticketShowActivity.binding.loadingStatus.setVisibility(View.VISIBLE);
            OnlineDAO onlineDao = ticketShowActivity.onlineDao;
            String userId = ticketShowActivity.userSession.getLoginData();
            String ticketId = ticketShowActivity.ticketId;
            // The response handler is kept in the DAO's commentListener field instead of
            // travelling with the request, and each call overwrites that field.
            onlineDao.commentListener = new TicketShowCallback(ticketShowActivity);
            // Request body: a fixed package name and the cached login data as user_id form the two
            // starting entries from hashMapOf; put then adds the ticket id and this device's name
            // and id.
            HashMap<String,String> params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.mjshariati.deutsch"), new kotlin.Pair<>("user_id", userId));
            params.put("ticket_id", ticketId);
            params.put("device_name", AppUtil.getDeviceName());
            params.put("device_id", AppUtil.getDeviceId(onlineDao.context));
            // engineKey comes from the DAO, and "Ticket" with "get_ticket" selects the server
            // action. enqueue queues the call asynchronously, so this method returns at once.
            MajorRequestJson json = new MajorRequestJson(onlineDao.engineKey, "Ticket", "get_ticket", params);
            onlineDao.apiService.postMajorRequest(json).enqueue(new TicketCallback(onlineDao));
        }
    }

    /**
     * Requests the reply list and hides the RecyclerView behind its loader. Unlike loadTicket, a
     * missing login is not silent here: it opens a confirm dialog instead.
     */
    public static void loadReplies(TicketShowActivity ticketShowActivity) {
        if (ticketShowActivity.userSession.hasLoginData()) {
            ticketShowActivity.binding.loading.setVisibility(View.VISIBLE);
            ticketShowActivity.binding.recyclerView.setVisibility(View.GONE);
            final OnlineDAO onlineDao = ticketShowActivity.onlineDao;
            String userId = ticketShowActivity.userSession.getLoginData();
            String ticketId = ticketShowActivity.ticketId;
            // Stored in ticketListener, a different field from loadTicket's commentListener, so
            // both requests can be pending together, as onComplete starts them one right after the
            // other.
            onlineDao.ticketListener = new TicketShowCallback2(ticketShowActivity);
            HashMap<String,String> params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.mjshariati.deutsch"), new kotlin.Pair<>("user_id", userId));
            params.put("ticket_id", ticketId);
            final String str = onlineDao.engineKey;
            // Same body as loadTicket without the device name and id, sent to the
            // "get_ticket_replys" action.
            MajorRequestJson json = new MajorRequestJson(str, "Ticket", "get_ticket_replys", params);
            onlineDao.apiService.postMajorRequest(json).enqueue(new TicketRepliesCallback(onlineDao));
        } else {
            // Without login data a dialog appears, titled with the error text and saying that
            // login is needed. It has login and cancel labels, an empty fifth text and false as
            // the first flag. The user's choice goes to a TicketShowCallback3 holding this
            // activity.
            CacheRepository cacheRepository = ticketShowActivity.userSession;
            RootConfig rootConfig = ticketShowActivity.rootConfig;
            DialogHelper dialogHelper = new DialogHelper(ticketShowActivity.binding.container, ticketShowActivity.hostActivity, cacheRepository, rootConfig);
            boolean bl = false;
            String string = ticketShowActivity.appText.getError();
            String string2 = ticketShowActivity.appText.getYouNeedLoginToAccessThis();
            String string3 = ticketShowActivity.appText.getLogin();
            String string4 = ticketShowActivity.appText.getCancel();
            String string5 = "";
            dialogHelper.showConfirmDialog(bl, string, string2, string3, string4, string5, new TicketShowCallback3(ticketShowActivity));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick, or a result with no data, skips the
        // upload entirely.
        if (requestCode == 10103 && resultCode == -1 && data != null) {
            Uri uri = data.getData();
            // The configured attachment limit, parsed with 50 as the fallback passed to
            // parseIntOrDefault, is multiplied by 1048576 (1024 × 1024), so a value of 50 becomes
            // 52,428,800 bytes.
            int maxFileByte = AppUtil.parseIntOrDefault(50, this.appConfig.getTicketsAttachmentMaxSize()) * 1048576;
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                // Compared against the stream's available() count. A file that is too large gets a
                // toast and returns before any view change, before the upload and before
                // handleActivityResult.
                if (inputStream.available() > maxFileByte) {
                    AppUtil.showToast(contextActivity, "حجم فایل بیش از حد مجاز است");
                    return;
                }
                if (attachmentBinding != null) {
                    // 8388613 is Gravity.END, so the label aligns with the end side under either
                    // layout direction.
                    attachmentBinding.attachmentLabel.setGravity(8388613);
                    String displayName = AppUtil.shortenFileName(AppUtil.getFileName(hostActivity, uri));
                    attachmentBinding.attachmentName.setText(displayName);
                    attachmentBinding.attachmentPlaceholder.setVisibility(View.GONE);
                    attachmentBinding.attachmentPreview.setVisibility(View.VISIBLE);
                    // The dialog's submit button is disabled here, and nothing in this method
                    // enables it again.
                    attachmentBinding.attachSubmitButton.setEnabled(false);
                }
                File file = AppUtil.getFileFromUri(hostActivity, uri);
                // Uploads with the cached login data as the user; the result goes to a
                // TicketFileCallback holding this activity.
                onlineDao.uploadFile(userSession.getLoginData(), file, new TicketFileCallback(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AppUtil.handleActivityResult(requestCode, resultCode, preferences, hostActivity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters here. The repositories and config must exist before the theme block reads
        // appConfig, and the theme must be settled before the bars and colours are styled. The
        // views must also be bound before OnlineDAO's completion handler touches binding.
        super.onCreate(savedInstanceState);
        hostActivity = TicketShowActivity.this;
        contextActivity = TicketShowActivity.this;
        userSession = new CacheRepository(this);
        preferences = new PreferenceStore(contextActivity);
        typefaceProvider = new FontManager(contextActivity);
        rootConfig = userSession.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        PreferenceStore themePreferences = new PreferenceStore(hostActivity);
        // Config defaults for the theme apply only while the stored "DarkThemeChangedByUser" value
        // is empty or "0". Otherwise the saved choice is left untouched.
        String string = themePreferences.getPref("DarkThemeChangedByUser");
        boolean bl = false;
        if (string.equals("") || string.equals("0")) {
            label_2:
            {
                String string2;
                block15:
                {
                    // appStartWithDarkTheme picks the default. "depend_on_device_but_yes" follows
                    // the system on API 29+ and falls back to dark below it;
                    // "depend_on_device_but_no" follows the system on API 29+ and falls back to
                    // light below it. "yes" means dark and any other value means light; the two
                    // labelled blocks only route these cases.
                    string2 = appConfig.getAppStartWithDarkTheme();
                    if (string2.equals("depend_on_device_but_yes")) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            themePreferences.setDarkThemeByOs(true);
                            // The system mode is read through the night_mode string resource, and
                            // only the value "night" counts as dark.
                            string2 = hostActivity.getResources().getString(R.string.night_mode);
                            if (string2.equals("night")) {
                                themePreferences.setDarkTheme(true);
                            } else {
                                themePreferences.setDarkTheme(false);
                            }
                            break label_2;
                        }
                        themePreferences.setDarkThemeByOs(false);
                        themePreferences.setDarkTheme(true);
                        break label_2;
                    }
                    // Leaves block15 for the fallback branch below, which follows the system on
                    // API 29+ and otherwise stores light.
                    if (string2.equals("depend_on_device_but_no")) break block15;
                    if (string2.equals("yes")) {
                        themePreferences.setDarkThemeByOs(false);
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkThemeByOs(false);
                        themePreferences.setDarkTheme(false);
                    }
                    break label_2;
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setDarkThemeByOs(true);
                    string2 = hostActivity.getResources().getString(R.string.night_mode);
                    if (string2.equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setDarkThemeByOs(false);
                    themePreferences.setDarkTheme(false);
                }
            }
        }
        // Re-reads the stored theme. On API 29+ with the follow-system flag set, it is recomputed
        // from the current night_mode resource and written back, so a changed system mode is
        // picked up each time the screen is created. Example: stored dark, system now light, flag
        // set gives isDarkTheme false and stores false.
        boolean bl2 = this.preferences.isDarkTheme();
        this.isDarkTheme = bl2;
        AppCompatActivity appCompatActivity = this.hostActivity;
        PreferenceStore preferenceStore = new PreferenceStore(appCompatActivity);
        if (Build.VERSION.SDK_INT >= 29) {
            bl2 = this.isDarkTheme;
            if (preferenceStore.isDarkThemeByOs()) {
                if (appCompatActivity.getResources().getString(R.string.night_mode).equals("night")) {
                    preferenceStore.setDarkTheme(true);
                    // bl starts false, so this branch is the only way the follow-system path
                    // yields a dark theme.
                    bl = true;
                } else {
                    preferenceStore.setDarkTheme(false);
                }
                this.isDarkTheme = bl;
            } else {
                this.isDarkTheme = bl2;
            }
        } else {
            // Below API 29 the stored value is used as it is.
            bl2 = this.isDarkTheme;
            this.isDarkTheme = bl2;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Window window = this.hostActivity.getWindow();
        PreferenceStore barPreferences = new PreferenceStore(this.hostActivity);
        // With the dark theme, the light-status-bar flag 0x2000 is cleared so the icons turn
        // light, and StatusBarHelper gets those flags with the window. In light mode "1" the flag
        // is set and the bar becomes white (-1 is 0xFFFFFFFF) so the icons turn dark. Any other
        // value takes its colour from StatusBarTheme.
        if (barPreferences.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x2000, this.appConfig, window);
        } else if (this.appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(this.appConfig, window);
        }
        // Below API 27 only the navigation bar colour changes, and light mode uses the grey
        // #E3E3E3 instead of white. From 27 upward the light-navigation-bar flag 0x10 is cleared
        // or set, following the same pattern as the status bar.
        if (sdkInt < 27) {
            if (barPreferences.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(this.appConfig, window);
            } else if (this.appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(this.appConfig, window);
            }
        } else if (sdkInt >= 27) {
            if (barPreferences.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x10, this.appConfig, window);
            } else if (this.appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(this.appConfig, window);
            }
        }
        // 8192 is FLAG_SECURE, which blocks screenshots and screen recording of this window. It is
        // added when the config's screenshot policy matches "1" and cleared otherwise.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(this.appConfig, "1")) {
            window.addFlags(8192);
        } else {
            window.clearFlags(8192);
        }
        // 128 is FLAG_KEEP_SCREEN_ON, driven by a stored preference rather than by the config.
        if (barPreferences.isKeepScreenOn()) {
            window.addFlags(128);
        } else {
            window.clearFlags(128);
        }
        // The orientation constants are 10 for full sensor, 1 for portrait and 0 for landscape.
        // Any other value, including an empty one, gets 13 (full user).
        String orientationLimit = this.appConfig.getOrientationLimit();
        switch (orientationLimit) {
            case "full_sensor":
                this.hostActivity.setRequestedOrientation(10);
                break;
            case "portrait":
                this.hostActivity.setRequestedOrientation(1);
                break;
            case "landscape":
                this.hostActivity.setRequestedOrientation(0);
                break;
            default:
                this.hostActivity.setRequestedOrientation(13);
                break;
        }
        // Only "rtl" gives right-to-left (1); every other value gives left-to-right (0).
        if (this.appConfig.getAppLayoutsDirection().equals("rtl")) {
            this.hostActivity.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            this.hostActivity.getWindow().getDecorView().setLayoutDirection(0);
        }
        // Inflated without a parent; it becomes the content view only once every required child
        // has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_ticket_show, null, false);
        // id of the view currently looked up, reported if it is missing
        int viewId = R.id.actionbar;
        // Required views are looked up in turn, and viewId is updated before each lookup. If any
        // one is missing, the nested ifs fall through to the throw at the end, which names that
        // id. Example: with loading_status absent, viewId holds R.id.loading_status and the
        // message ends with its resource name.
        LinearLayout actionbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (actionbar != null) {
            viewId = R.id.actionbar_subject;
            TextView actionbarSubject = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (actionbarSubject != null) {
                viewId = R.id.actionbar_title;
                TextView actionbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                if (actionbarTitle != null) {
                    viewId = R.id.back_icon;
                    IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (backIcon != null) {
                        viewId = R.id.close_explain_text;
                        TextView closeExplainText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                        if (closeExplainText != null) {
                            viewId = R.id.close_ticket_card;
                            CardView closeTicketCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                            if (closeTicketCard != null) {
                                viewId = R.id.close_ticket_text;
                                TextView closeTicketText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                if (closeTicketText != null) {
                                    viewId = R.id.coor;
                                    // The coordinator layout must exist, but it is not kept in the
                                    // binding.
                                    if ((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) != null) {
                                        viewId = R.id.loading;
                                        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                        if (loading != null) {
                                            viewId = R.id.loading_status;
                                            AVLoadingIndicatorView loadingStatus = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                            if (loadingStatus != null) {
                                                viewId = R.id.new_reply_card;
                                                CardView newReplyCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                if (newReplyCard != null) {
                                                    viewId = R.id.new_reply_text;
                                                    TextView newReplyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                    if (newReplyText != null) {
                                                        viewId = R.id.recyclerview;
                                                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                        if (recyclerView != null) {
                                                            viewId = R.id.refresh;
                                                            IconicsImageView refresh = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                            if (refresh != null) {
                                                                // The root goes into the binding twice: once as the
                                                                // root, and once in the container slot used for
                                                                // background colour, messages and dialogs.
                                                                LinearLayout root = (LinearLayout) view;
                                                                viewId = R.id.status_value;
                                                                TextView statusValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                                if (statusValue != null) {
                                                                    viewId = R.id.ticket_show_bottom_root;
                                                                    LinearLayout bottomRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                                    if (bottomRoot != null) {
                                                                        this.binding = new TicketShowBinding(root, actionbar, actionbarSubject, actionbarTitle,
                                                                                backIcon, closeExplainText, closeTicketCard, closeTicketText, loading,
                                                                                loadingStatus, newReplyCard, newReplyText, recyclerView, refresh,
                                                                                root, statusValue, bottomRoot);
                                                                        setContentView(root);
                                                                        Intent intent = getIntent();
                                                                        // ticketId starts empty, so it is never null when
                                                                        // the extra is absent. finish() only schedules
                                                                        // closing, so the rest of this setup still runs with
                                                                        // the empty id.
                                                                        this.ticketId = "";
                                                                        if (intent.hasExtra("ticket_id")) {
                                                                            this.ticketId = intent.getStringExtra("ticket_id");
                                                                        } else {
                                                                            AppUtil.showMessage(appConfig, hostActivity, this.binding.container, "no ticket_id defined");
                                                                            this.finish();
                                                                        }
                                                                        // A missing subject shows as an empty subtitle.
                                                                        if (intent.hasExtra("ticket_subject")) {
                                                                            this.ticketSubject = intent.getStringExtra("ticket_subject");
                                                                        } else {
                                                                            this.ticketSubject = "";
                                                                        }
                                                                        this.binding.backIcon.setIcon(AppUtil.getIcon(this.appConfig.getBackArrowIconCode()));
                                                                        this.binding.actionbarTitle.setText(this.appText.getTicket());
                                                                        TextUtil.applyTypeface(this.appConfig, this.typefaceProvider, true, binding.actionbarTitle);
                                                                        this.binding.actionbarSubject.setText(this.ticketSubject);
                                                                        TextUtil.applyTypeface(this.appConfig, this.typefaceProvider, true, binding.actionbarSubject);
                                                                        // The status text starts hidden and white;
                                                                        // loadTicket hides it again before each request.
                                                                        this.binding.statusValue.setVisibility(View.GONE);
                                                                        this.binding.statusValue.setTextColor(-1);
                                                                        TextUtil.applyTypeface(this.appConfig, this.typefaceProvider, true, binding.statusValue);
                                                                        // With a light action bar, the back icon, the titles
                                                                        // and refresh take a themed dark grey from #202020
                                                                        // via getThemedColor with this theme flag. Otherwise
                                                                        // they are plain white (-1).
                                                                        if (this.appConfig.getLightActionBar().equals("1")) {
                                                                            this.binding.backIcon.setColorFilter(AppUtil.getThemedColor(this.contextActivity, "#202020", this.isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                                                                            this.binding.actionbarTitle.setTextColor(AppUtil.getThemedColor(this.contextActivity, "#202020", this.isDarkTheme, 5));
                                                                            this.binding.actionbarSubject.setTextColor(AppUtil.getThemedColor(this.contextActivity, "#202020", this.isDarkTheme, 5));
                                                                            this.binding.refresh.setColorFilter(AppUtil.getThemedColor(this.contextActivity, "#202020", this.isDarkTheme, 5));
                                                                        } else {
                                                                            this.binding.backIcon.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                                                                            this.binding.actionbarTitle.setTextColor(-1);
                                                                            this.binding.actionbarSubject.setTextColor(-1);
                                                                            this.binding.refresh.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                                                                        }
                                                                        // The action-bar background comes from the
                                                                        // dark-theme colour or the normal action-bar colour
                                                                        // in the config.
                                                                        if (this.isDarkTheme) {
                                                                            this.binding.actionbar.setBackgroundColor(AppUtil.parseColor(this.appConfig.getDarkThemeMainActionbarBackgroundColor()));
                                                                        } else {
                                                                            this.binding.actionbar.setBackgroundColor(AppUtil.parseColor(this.appConfig.getActionBarColor()));
                                                                        }
                                                                        this.binding.backIcon.setOnClickListener(new FinishTicketAction(this));
                                                                        this.binding.container.setBackgroundColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.contextActivity, this.isDarkTheme, this.appConfig.getAppEnvironmentMainBackgroundColor(), 3));
                                                                        // Both loaders get the configured indicator model
                                                                        // and loader colour.
                                                                        this.binding.loading.setIndicator(this.appConfig.getLoadingModel());
                                                                        StyleUtil.applyLoaderColor(this.appConfig, this.binding.loading);
                                                                        this.binding.loadingStatus.setIndicator(this.appConfig.getLoadingModel());
                                                                        StyleUtil.applyLoaderColor(this.appConfig, this.binding.loadingStatus);
                                                                        // Refresh stays hidden until OnlineDAO reports
                                                                        // completion, which is also when its click listener
                                                                        // is attached.
                                                                        this.binding.refresh.setVisibility(View.GONE);
                                                                        this.binding.closeExplainText.setText(this.appText.getSendNewReplyToReopenTicket());
                                                                        TextUtil.applyTypeface(this.appConfig, this.typefaceProvider, false, binding.closeExplainText);
                                                                        this.binding.closeExplainText.setTextColor(AppUtil.getThemedColor(this.contextActivity, this.appConfig.getAppEnvironmentTransparentTextColor(), this.isDarkTheme, 3));
                                                                        this.binding.closeTicketText.setTextColor(-1);
                                                                        this.binding.newReplyText.setTextColor(-1);
                                                                        this.binding.closeTicketText.setText(this.appText.getCloseTicket());
                                                                        this.binding.newReplyText.setText(this.appText.getSendNewTicketReply());
                                                                        TextUtil.applyTypeface(this.appConfig, this.typefaceProvider, false, binding.closeTicketText);
                                                                        TextUtil.applyTypeface(this.appConfig, this.typefaceProvider, false, binding.newReplyText);
                                                                        this.binding.closeTicketCard.setCardBackgroundColor(AppUtil.parseColor(this.appConfig.getCloseTicketButtonColor()));
                                                                        ViewHelper.applyCardColor(this.appConfig, binding.newReplyCard);
                                                                        this.binding.closeTicketCard.setRadius(AppConfigRadius.cardRadius(this.appConfig));
                                                                        this.binding.newReplyCard.setRadius(AppConfigRadius.cardRadius(this.appConfig));
                                                                        this.binding.bottomRoot.setBackgroundColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.contextActivity, this.isDarkTheme, this.appConfig.getAppEnvironmentBackgroundOfTextsColor(), 5));
                                                                        // The bottom bar and the closed-ticket explanation
                                                                        // start hidden; nothing in this file shows them
                                                                        // again.
                                                                        this.binding.bottomRoot.setVisibility(View.GONE);
                                                                        this.binding.closeExplainText.setVisibility(View.GONE);
                                                                        GradientDrawable reply_shape = new GradientDrawable();
                                                                        reply_shape.setCornerRadius(AppUtil.dpToPx(40));
                                                                        reply_shape.setColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.contextActivity, this.isDarkTheme, this.appConfig.getMainAppElementsColor(), 1));
                                                                        this.binding.refresh.setVisibility(View.GONE);
                                                                        // Requests are sent only from onComplete, so nothing
                                                                        // reaches the network before the DAO is ready.
                                                                        // onError only shows a toast, which leaves the
                                                                        // refresh button hidden and no data loaded.
                                                                        this.onlineDao = new OnlineDAO(this.appText, this.appConfig, this.contextActivity, new OnlineDAO.CompletionCallback(){

                                                                            @Override
                                                                            public final void onComplete() {
                                                                                // The parser needs the ready DAO, so it is created
                                                                                // here and not with the other fields in onCreate.
                                                                                nativeStringParser = new NativeStringParser(hostActivity, onlineDao);
                                                                                binding.refresh.setVisibility(View.VISIBLE);
                                                                                // Replies are requested before the ticket record;
                                                                                // the two responses come back through their separate
                                                                                // listener fields.
                                                                                TicketShowActivity.loadReplies(TicketShowActivity.this);
                                                                                TicketShowActivity.loadTicket(TicketShowActivity.this);
                                                                                binding.refresh.setOnClickListener(new TicketShowRefreshAction(TicketShowActivity.this));
                                                                            }

                                                                            @Override
                                                                            public final void onError(String string) {
                                                                                AppUtil.showToast(TicketShowActivity.this.contextActivity, "Error: " + string);
                                                                            }
                                                                        });
                                                                        // Returning here skips the throw below, which is
                                                                        // reached only when a required view lookup has
                                                                        // failed.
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
        // viewId still holds the id of the lookup that failed, so the exception message names the
        // missing view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens without userSession ever having been set.
        CacheRepository cacheRepository = this.userSession;
        if (cacheRepository != null) {
            cacheRepository.closeDatabase();
        }
    }
}
