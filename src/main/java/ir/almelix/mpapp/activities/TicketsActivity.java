/*
 * Shows the signed-in user's support tickets in a pull-to-refresh list, with a themed window,
 * action bar and an empty-state panel. onCreate settles the theme and window settings from the
 * cached root configuration, checks that the inflated layout has every required child view, and
 * styles those views. It then creates OnlineDAO, whose completion callback wires up the refresh
 * listener and makes the first loadTickets call. loadTickets puts a SessionListener on the shared
 * onlineDao and posts a "get_tickets" request; when the listener is called back it switches
 * between the loading indicator, the list and the empty-state views. onActivityResult reloads
 * after one request code and checks and uploads a picked file for another.
 */
package ir.almelix.mpapp.activities;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.TicketsErrorCallback;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.Ticket;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import app.ui.adapters.TicketListAdapter;
import databinding.CreateTicketBinding;
import app.ui.binding.TicketViews;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Most helpers are kept in public fields that onCreate fills in, and the listener and callback
 * classes created here receive this activity.
 */
public class TicketsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Both activity and context hold this instance, set first thing in onCreate, so anonymous
     * callbacks can reach the activity without qualifying this.
     */
    public TicketsActivity activity;
    public TicketsActivity context;
    public LayoutInflater inflater;
    public FontManager viewStyler;
    public CacheRepository session;
    /**
     * Created near the end of onCreate; loadTickets reads and writes its sessionListener, context,
     * engineKey and apiService, so it must exist before any load.
     */
    public OnlineDAO onlineDao;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public PreferenceStore themeSettings;
    public TicketViews ticketViews;
    /**
     * Only read here, and null-checked before use, so an upload still proceeds when no
     * create-ticket form is bound.
     */
    public CreateTicketBinding attachmentViews;
    public NativeStringParser stringParser;
    public int pageNumber = 1 , tempIndex , counter ;
    /**
     * Final value combines the stored flag with the device night mode when follow-system is on;
     * passed to styling helpers and the list adapter.
     */
    public boolean darkTheme;

    /**
     * Handles two request codes, then passes every result on to AppUtil.handleActivityResult; the
     * oversized-file branch returns early and so skips that final call.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result for request 111 refreshes the list.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            loadTickets();
        }
        if (requestCode == 10102 && resultCode == RESULT_OK && data != null){

            final Uri fileUri = data.getData();
            // Limit in bytes is 1048576 (one MiB) times the integer parsed from
            // getTicketsAttachmentMaxSize, with 50 given to parseIntOrDefault alongside it; a
            // value of 5 gives 5242880 bytes.
            final int fileMaxAllowedSize = 1048576 * (AppUtil.parseIntOrDefault(50 , appConfig.getTicketsAttachmentMaxSize() ));

            try {
                // The available() count of the opened stream is compared with the limit; a count
                // equal to the limit still passes.
                if (getContentResolver().openInputStream(fileUri).available() <= fileMaxAllowedSize){

                    // Shows the shortened file name, swaps the placeholder for the progress view
                    // and disables the send button as the upload starts.
                    if (attachmentViews != null){
                        attachmentViews.fileInfo.setGravity(Gravity.END);
                        attachmentViews.fileName.setText(AppUtil.shortenFileName(AppUtil.getFileName(activity, fileUri)));
                        attachmentViews.placeholder.setVisibility(GONE);
                        attachmentViews.progress.setVisibility(VISIBLE);
                        attachmentViews.sendButton.setEnabled(false);
                    }

                    // The uri becomes a File and is uploaded with the stored login data;
                    // TicketsCallback receives the outcome for this activity.
                    File file = AppUtil.getFileFromUri(activity , fileUri);
                    onlineDao.uploadFile(session.getLoginData(), file, new TicketsCallback(this));
                }
                else {
                    // Too large a file only produces a toast and nothing is uploaded.
                    AppUtil.showToast(context , "حجم فایل بیش از حد مجاز است");
                    return;
                }
            } catch (IOException e) {
                // A failure opening or reading the stream is printed, and control still reaches
                // handleActivityResult.
                e.printStackTrace();
            }

        }
        AppUtil.handleActivityResult(requestCode , resultCode , themeSettings , activity);
    }

    /**
     * Order matters: theme and window settings come before the content view, views are checked
     * before they are styled, and the network layer is built last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        context = this;
        session = new CacheRepository(context);
        themeSettings = new PreferenceStore(context);
        viewStyler = new FontManager(context);
        rootConfig = session.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        inflater = activity.getLayoutInflater();

        // Apply the configured start theme unless the user has chosen one
        activity.getWindow();
        // A stored flag that is empty or "0" means the user hasn't picked a theme, so the
        // configured start value sets both follow-system and dark; any other value leaves the
        // stored choice alone.
        PreferenceStore startSettings = new PreferenceStore(activity);
        String changedByUser = startSettings.getString("DarkThemeChangedByUser");
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // Both device-dependent values follow the night_mode resource on API 29 and above;
            // they differ only below 29, where "but_yes" forces dark and "but_no" forces light.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startSettings.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        startSettings.setDarkTheme(true);
                    } else {
                        startSettings.setDarkTheme(false);
                    }
                } else {
                    startSettings.setFollowSystemTheme(false);
                    startSettings.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startSettings.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        startSettings.setDarkTheme(true);
                    } else {
                        startSettings.setDarkTheme(false);
                    }
                } else {
                    startSettings.setFollowSystemTheme(false);
                    startSettings.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                startSettings.setFollowSystemTheme(false);
                startSettings.setDarkTheme(true);
            } else {
                startSettings.setFollowSystemTheme(false);
                startSettings.setDarkTheme(false);
            }
        }

        // Read only after the start-theme block has written its values.
        darkTheme = themeSettings.isDarkTheme();

        // Follow the device night mode when that was chosen
        PreferenceStore deviceThemeSettings = new PreferenceStore(activity);
        boolean isDark = darkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // With follow-system on API 29 and above, the current night_mode resource wins and is
        // saved back, so darkTheme matches the device even if the stored flag is stale.
        if (sdkInt >= 29 && deviceThemeSettings.isFollowSystemTheme()) {
            if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                deviceThemeSettings.setDarkTheme(true);
                isDark = true;
            } else {
                deviceThemeSettings.setDarkTheme(false);
                isDark = false;
            }
        }
        darkTheme = isDark;

        // Status bar and navigation bar colors
        Window window = activity.getWindow();
        PreferenceStore windowSettings = new PreferenceStore(activity);
        // 0x2000 is the light-status-bar system UI flag: dark theme clears it before
        // StatusBarHelper colours the bar, light mode sets it and uses -1, opaque white.
        if (windowSettings.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x2000, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 the light-navigation flag is not used and light mode gets a fixed grey;
        // from 27 on, 0x10 is cleared for dark and set for light with a white bar.
        if (sdkInt < 27) {
            if (windowSettings.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else if (sdkInt >= 27) {
            if (windowSettings.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x10, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        // 8192 and 128 are the Android window flags FLAG_SECURE and FLAG_KEEP_SCREEN_ON, each
        // added or cleared from configuration and the stored preference.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(8192);
        } else {
            window.clearFlags(8192);
        }
        if (windowSettings.isKeepScreenOn()) {
            window.addFlags(128);
        } else {
            window.clearFlags(128);
        }

        // The integers are ActivityInfo screen-orientation constants; any unrecognised string
        // falls through to the full_user value 13.
        switch (appConfig.getOrientationLimit()) {
            case "full_sensor":
                activity.setRequestedOrientation(10);
                break;
            case "portrait":
                activity.setRequestedOrientation(1);
                break;
            case "landscape":
                activity.setRequestedOrientation(0);
                break;
            case "full_user":
            default:
                activity.setRequestedOrientation(13);
                break;
        }

        // 1 and 0 are View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(0);
        }

        AppUtil.applyUserPreferences(themeSettings , activity);

        View view = getLayoutInflater().inflate(R.layout.activity_tickets, null, false);
        // A missing view leaves this block and ends in the exception below
        int id;
        // Each required child is looked up in turn with its id stored first; the first null breaks
        // out of this labelled block, and the code after it turns that id into a resource name for
        // the exception. A complete lookup returns inside the block, so the throw follows only a
        // missing view.
        missingId:
        {
            id = R.id.actionbar;
            LinearLayout actionBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (actionBar == null) {
                break missingId;
            }
            id = R.id.actionbar_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.back_icon;
            IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.coor;
            if ((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.nothing_found_icon;
            IconicsImageView nothingFoundIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (nothingFoundIcon == null) {
                break missingId;
            }
            id = R.id.nothing_found_text;
            TextView nothingFoundText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (nothingFoundText == null) {
                break missingId;
            }
            id = R.id.nothing_found_text2;
            TextView nothingFoundText2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (nothingFoundText2 == null) {
                break missingId;
            }
            id = R.id.nothing_found_view;
            LinearLayout nothingFoundView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (nothingFoundView == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout and the same object fills two TicketViews slots.
            LinearLayout root = (LinearLayout) view;
            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (swipeLayout == null) {
                break missingId;
            }
            id = R.id.write_new;
            IconicsImageView writeNew = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (writeNew == null) {
                break missingId;
            }

            ticketViews = new TicketViews(root, actionBar, title, backIcon, loading, nothingFoundIcon,
                    nothingFoundText, nothingFoundText2, nothingFoundView, recyclerView, root, swipeLayout, writeNew);

            // The content view is set only once every required child has been found.
            setContentView(root);

            ticketViews.title.setText(appText.getTickets());

            AppUtil.styleActionBar(context, appConfig, viewStyler, darkTheme, ticketViews.backIcon, ticketViews.title, ticketViews.actionBar);

            ticketViews.backIcon.setOnClickListener(new TicketsCloseAction(this));

            ticketViews.root.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig , context , darkTheme , appConfig.getAppEnvironmentMainBackgroundColor() , 3));

            ticketViews.loading.setIndicator(appConfig.getLoadingModel());

            StyleUtil.applyLoaderColor(appConfig, ticketViews.loading);

            ticketViews.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode() ) );
            ticketViews.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getNothingFoundIconColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);

            ticketViews.nothingFoundText.setText(appText.getNoTicketHasFounded());
            ticketViews.nothingFoundText.setTextColor(AppUtil.getThemedColor(context, appConfig.getNothingFoundTextColor(), darkTheme, 3));

            TextUtil.applyFont(appConfig, viewStyler, false, ticketViews.nothingFoundText);

            ticketViews.nothingFoundText2.setText(appText.getWithPlusButtonCreateFirstTicket());
            ticketViews.nothingFoundText2.setTextColor(AppUtil.getThemedColor(context, appConfig.getNothingFoundTextColor(), darkTheme, 2));

            TextUtil.applyFont(appConfig, viewStyler, false, ticketViews.nothingFoundText2);

            // All empty-state views start hidden; loadTickets and its listener decide when they
            // appear.
            ticketViews.nothingFoundView.setVisibility(GONE);
            ticketViews.nothingFoundIcon.setVisibility(GONE);
            ticketViews.nothingFoundText.setVisibility(GONE);
            ticketViews.nothingFoundText2.setVisibility(GONE);

            // The write-new button gets a 40dp-radius background in the main element colour, with
            // its icon tinted in the button text colour.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(AppUtil.dpToPx(40));
            drawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getMainAppElementsColor(), 1));

            ticketViews.writeNew.setBackground(drawable);
            ticketViews.writeNew.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor() ) , PorterDuff.Mode.SRC_IN);
            ticketViews.writeNew.setIcon(AppUtil.getIcon(appConfig.getCreateNewTicketIconCode() ) );
            ticketViews.writeNew.setOnClickListener(new CreateTicketAction(this));

            // The string parser, refresh listener and first load wait for OnlineDAO's completion
            // callback, so the first load runs only after that callback; on error a toast is shown
            // and nothing is loaded.
            onlineDao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {
                @Override
                public void onComplete() {
                    stringParser = new NativeStringParser(activity , onlineDao);

                    ticketViews.swipeLayout.setOnRefreshListener(new TicketsRefreshListener(TicketsActivity.this));


                    loadTickets();
                }

                @Override
                public void onError(final String msg) {
                    AppUtil.showToast(context , "Error: " + msg);
                }
            } );
            // Returning here keeps the missing-view exception below from running after a
            // successful setup.
            return;
        }
        // id still holds the lookup that failed, so the message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The null check covers the case where session was never created.
        if (session != null) session.closeDatabase();
    }

    /**
     * Needs ticketViews and onlineDao from onCreate; without stored login data it shows a login
     * dialog instead of sending a request.
     */
    public final void loadTickets(){
        if (session.hasLoginData()){

            // Each load starts by showing only the loading indicator, hiding both the list and the
            // empty-state views.
            ticketViews.loading.setVisibility(VISIBLE);
            ticketViews.recyclerView.setVisibility(GONE);
            ticketViews.nothingFoundIcon.setVisibility(GONE);
            ticketViews.nothingFoundText.setVisibility(GONE);
            ticketViews.nothingFoundText2.setVisibility(GONE);
            ticketViews.nothingFoundView.setVisibility(GONE);

            String loginData = session.getLoginData();

            // Assigning the field replaces any earlier listener on the shared onlineDao, so
            // responses go to whichever load ran last.
            onlineDao.sessionListener = new OnlineDAO.SessionListener() {

                @Override
                public void onSuccess(final List<Ticket> tickets) {
                    // Results that arrive after the activity is destroyed are dropped before any
                    // view is touched.
                    if (TicketsActivity.this.activity.isDestroyed()) return;

                    ticketViews.swipeLayout.setRefreshing(false);
                    ticketViews.loading.setVisibility(GONE);
                    ticketViews.recyclerView.setVisibility(VISIBLE);

                    // A size of zero shows the empty-state panel instead of the list.
                    if (tickets.size() <= 0){
                        ticketViews.recyclerView.setVisibility(GONE);
                        ticketViews.nothingFoundIcon.setVisibility(VISIBLE);
                        ticketViews.nothingFoundText.setVisibility(VISIBLE);
                        ticketViews.nothingFoundText2.setVisibility(VISIBLE);
                        ticketViews.nothingFoundView.setVisibility(VISIBLE);
                    }
                    else {
                        ticketViews.recyclerView.setVisibility(VISIBLE);
                        // A new layout manager and adapter are built on each successful load, so a
                        // refresh replaces the whole list rather than adding to it.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                        ticketViews.recyclerView.setLayoutManager(layoutManager);
                        ticketViews.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        TicketListAdapter adapter = new TicketListAdapter();
                        adapter.tickets = tickets;
                        adapter.config = rootConfig.getAppConfig();
                        adapter.text = rootConfig.getAppText();
                        adapter.fontProvider = viewStyler;
                        adapter.activity = activity;
                        adapter.isDark = darkTheme;
                        ticketViews.recyclerView.setAdapter(adapter);
                        // The item listener is set after setAdapter and gets the same ticket list
                        // the adapter shows.
                        adapter.listener = new TicketsListCallback(TicketsActivity.this, tickets);
                    }
                }

                @Override
                public void onError(SimpleError simpleError) {
                    // Same guard as onSuccess; the refresh spinner and loader are cleared on every
                    // error path.
                    if (TicketsActivity.this.activity.isDestroyed()) return;

                    ticketViews.swipeLayout.setRefreshing(false);
                    ticketViews.loading.setVisibility(GONE);
                    ticketViews.recyclerView.setVisibility(GONE);

                    // Error 26404 is shown in the empty-state panel with the server message as its
                    // first line and the create prompt restored as its second.
                    if (simpleError.getErrorCode() == 26404){
                        ticketViews.nothingFoundIcon.setVisibility(VISIBLE);
                        ticketViews.nothingFoundText.setText(simpleError.getErrorMessage());
                        ticketViews.nothingFoundText.setVisibility(VISIBLE);
                        ticketViews.nothingFoundText2.setVisibility(VISIBLE);
                        ticketViews.nothingFoundText2.setText(appText.getWithPlusButtonCreateFirstTicket());
                        ticketViews.nothingFoundView.setVisibility(VISIBLE);
                    }
                    else {
                        // Any other error code opens a dialog with the error title and the
                        // server's message.
                        new DialogHelper(ticketViews.root, activity, session, rootConfig).showSimpleDialog(appText.getError(), simpleError.getErrorMessage(), false);
                    }
                }
            };

            // Request the user's tickets; the result arrives through sessionListener
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"),
                    new kotlin.Pair<>("user_id", loginData));
            // Device name and device id are added to the request map next to the package name and
            // user id.
            map.put("device_name", AppUtil.getDeviceName());
            map.put("device_id", AppUtil.getDeviceId(onlineDao.context));
            // The request carries onlineDao's engine key, module "Ticket" and action
            // "get_tickets".
            MajorRequestJson json = new MajorRequestJson(onlineDao.engineKey, "Ticket", "get_tickets", map);
            // Enqueued asynchronously; the response goes to TicketsErrorCallback, built around the
            // same onlineDao.
            onlineDao.apiService.postMajorRequest(json).enqueue(new TicketsErrorCallback(onlineDao));

        }
        else {
            // Without login data a login dialog is shown; the loading and empty-state views are
            // left as they were.
            new DialogHelper(ticketViews.root, activity, session, rootConfig).showLoginDialog(appText.getYouNeedLoginToAccessThis(), true);
        }
    }

}
