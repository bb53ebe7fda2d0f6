/*
 * Shows the logged-in account screen. onCreate collects the host AccountActivity, the cached root
 * config, texts, the theme flag and helper objects into fields. onCreateView inflates the layout
 * and styles the header, the optional wallet block and the item box from that config. The rest
 * waits for OnlineDAO's CompletionCallback: on completion it builds a NativeStringParser, calls
 * loadUserData, fills the rows with bindAccountItems, and only then attaches the scroll and
 * pull-to-refresh listeners. loadUserData passes the stored login data to a native method from the
 * JNIEncrypt library through BackgroundExecutor and a SelectionHandler. The fields are public, and
 * the fragment itself is handed to helpers such as InfoPopupAction, IntentClickAction,
 * ScrollListener and RefreshListener.
 */
package ir.almelix.mpapp.fragments.account;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.AccountViews;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;

import app.account.IntentClickAction;
import app.account.InfoPopupAction;
import app.account.RefreshListener;
import app.account.ScrollListener;
import app.account.SelectionHandler;
import app.account.StyleUtil;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.activities.CurrencyIcons;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.BackgroundExecutor;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AccountItemsItem;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LogedInUserFragment extends Fragment {
    public boolean dataLoaded = false;

    /**
     * Refers to the same host object as activity, but is typed as FragmentActivity for the helper
     * constructors and AppUtil calls.
     */
    public FragmentActivity hostActivity;
    static {
        // Runs once when the class is initialised. If the library cannot be loaded, an
        // UnsatisfiedLinkError is thrown at this point, and GetUserConfigPos has no implementation
        // without it.
        System.loadLibrary("JNIEncrypt");
    }
    public CacheRepository sessionManager;
    public PreferenceStore networkChecker;

    public FontManager fontProvider;

    public OnlineDAO onlineDAO;

    public AccountActivity activity;

    public LayoutInflater inflater;

    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public AccountViews accountViews;
    public boolean darkTheme;
    /**
     * Created with the fragment and reused by every loadUserData call.
     */
    public final BackgroundExecutor asyncRunner = new BackgroundExecutor();

    // Runs the native user config lookup for the hosting activity
    public final class ConfigPosCallable implements Callable<Object> {
        @Override
        public Object call() {
            // Reads activity when the callable runs, so onCreate must already have set it; the
            // native int is returned boxed as an Integer.
            return GetUserConfigPos(activity);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host to be an AccountActivity; any other host fails here with
        // ClassCastException.
        activity = (AccountActivity) getActivity();

        hostActivity = getActivity();
        sessionManager = new CacheRepository(hostActivity);
        networkChecker = new PreferenceStore(hostActivity);
        fontProvider = new FontManager(hostActivity);
        // Rows in bindAccountItems are inflated with this activity inflater, not with the inflater
        // that onCreateView receives.
        inflater = activity.getLayoutInflater();

        // The root config is read from the cache once; bindAccountItems later reads the user
        // object and item list from this same stored object.
        rootConfig = this.sessionManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        darkTheme = this.networkChecker.isDarkTheme();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_account_logged_in_user, container, false);

        accountViews = AccountViews.bind(rootView);

        // Shows a placeholder name, while the greeting line comes from appText.
        accountViews.accountNameText.setText("...");
        accountViews.accountText.setText(appText.getDearWelcome());

        TextUtil.applyFont(appConfig, fontProvider, false, accountViews.accountText);
        TextUtil.applyFont(appConfig, fontProvider, true, accountViews.accountNameText);

        accountViews.accountText.setTextColor(AppUtil.parseColor(appConfig.getUserAccountPageHeaderTextColor()));
        accountViews.accountNameText.setTextColor(AppUtil.parseColor(appConfig.getUserAccountPageHeaderTextColor()));

        accountViews.accountLoading.setIndicator(appConfig.getLoadingModel());
        accountViews.accountLoading.setIndicatorColor(AppUtil.parseColor(appConfig.getUserAccountPageHeaderTextColor()));
        accountViews.accountLoading.setVisibility(View.GONE);

        // The overlay, the item box shape and the coordinator layout all get the same themed
        // background arguments, so they show one colour.
        accountViews.overlay.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, darkTheme, appConfig.getAccountBackgroundColor(), 5));

        accountViews.accountIcon.setIcon(AppUtil.getIcon(appConfig.getUserAccountPageHeaderIcon()));
        accountViews.accountIcon.setColorFilter(AppUtil.parseColor(appConfig.getUserAccountPageHeaderIconColor()), PorterDuff.Mode.SRC_IN);

        accountViews.overlay.setAlpha(0);

        GradientDrawable shape = new GradientDrawable();
        // The configured corner radius is in dp and is converted to pixels before it is applied.
        shape.setCornerRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getUserAccountPageBoxCornerRadius())));
        shape.setColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, darkTheme, appConfig.getAccountBackgroundColor(), 5));
        accountViews.accountItemsRoot.setBackground(shape);

        accountViews.accountHeaderRoot.setBackgroundColor(AppUtil.parseColor(appConfig.getUserAccountPageHeaderColor()));

        accountViews.headerFixer.setBackgroundColor(AppUtil.parseColor(appConfig.getUserAccountPageHeaderColor()));

        accountViews.coordinatorLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, darkTheme, appConfig.getAccountBackgroundColor(), 5));

        // A blank setting skips image loading. For example, "  " trims to "" and leaves
        // accountHeaderImage as the layout defines it.
        if (!appConfig.getUserAccountPageHeaderImage().trim().equals(""))
            AppUtil.loadImage(hostActivity, appConfig.getUserAccountPageHeaderImage().trim(), accountViews.accountHeaderImage, appConfig, darkTheme);

        // The cast assumes accountHeaderRoot sits inside a LinearLayout. The changed params are
        // set back so the new height takes effect.
        LinearLayout.LayoutParams vParams = (LinearLayout.LayoutParams) accountViews.accountHeaderRoot.getLayoutParams();
        // Uses the configured header height in dp, with 100 passed to parseIntOrDefault as its
        // default, and converts it to pixels.
        vParams.height = AppUtil.dpToPx(AppUtil.parseIntOrDefault(100, appConfig.getUserAccountPageHeaderHeight()));
        accountViews.accountHeaderRoot.setLayoutParams(vParams);

        accountViews.walletLoading.setIndicator(appConfig.getLoadingModel());
        accountViews.walletLoading.setIndicatorColor(AppUtil.parseColor(appConfig.getUserAccountPageHeaderTextColor()));
        accountViews.walletLoading.setVisibility(View.GONE);
        // Only the exact value "0" hides the wallet; any other value shows it and styles its icon,
        // label, balance text and currency symbol.
        if (appConfig.getWalletActive().equals("0")) {
            accountViews.walletInfo.setVisibility(View.GONE);
        } else {
            accountViews.walletInfo.setVisibility(View.VISIBLE);
            accountViews.walletIcon.setIcon(AppUtil.getIcon(appConfig.getWalletHeaderIcon()));
            accountViews.walletIcon.setColorFilter(AppUtil.parseColor(appConfig.getUserAccountPageHeaderTextColor()), PorterDuff.Mode.SRC_IN);

            accountViews.walletText.setText(appText.getAmountOfWalletBalance());
            accountViews.walletText.setTextColor(AppUtil.parseColor(appConfig.getUserAccountPageHeaderTextColor()));
            TextUtil.applyFont(appConfig, fontProvider, false, accountViews.walletText);

            accountViews.walletBalance.setTextColor(AppUtil.parseColor(appConfig.getUserAccountPageHeaderTextColor()));
            TextUtil.applyFont(appConfig, fontProvider, true, accountViews.walletBalance);

            CurrencyIcons.setCurrencyIcon(appConfig,accountViews.amountCurrencySymbol);
            accountViews.amountCurrencySymbol.setColorFilter(AppUtil.parseColor(appConfig.getUserAccountPageHeaderTextColor()), PorterDuff.Mode.SRC_IN);
        }

        // The listener is attached even when the wallet block is GONE, but a GONE view gets no
        // clicks, so it acts only while the wallet is shown.
        accountViews.walletInfo.setOnClickListener(new InfoPopupAction(this));


        // Item rows, user data and the scroll and refresh listeners all wait for this completion;
        // until then only the styled header and containers exist.
        onlineDAO = new OnlineDAO(appText, appConfig, hostActivity, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {
                // The parser is built from activity and onlineDAO and is not kept, so any effect
                // comes from its constructor.
                new NativeStringParser(activity, onlineDAO);
                // loadUserData only hands work to asyncRunner, and bindAccountItems then builds
                // the rows on this callback.
                loadUserData();
                bindAccountItems();

                // Registering the scroll listener only after completion keeps scrolling from
                // reaching ScrollListener before the rows exist.
                accountViews.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(LogedInUserFragment.this));

                accountViews.swipeLayout.setOnRefreshListener(new RefreshListener(LogedInUserFragment.this));
            }

            @Override
            public void onError(String errorMessage) {
                // A failure only shows a toast; no rows are built and no scroll or refresh
                // listener is attached.
                AppUtil.showToast(hostActivity, "Error: " + errorMessage);
            }
        });

        return accountViews.rootView;
    }

    /**
     * Implemented in the JNIEncrypt library loaded in the static block; it is called only from
     * ConfigPosCallable.
     */
    private native int GetUserConfigPos(AppCompatActivity activity);

    public void bindAccountItems() {
        // Without a user object, walletBalance keeps whatever text it already had.
        if (rootConfig.getUserObject() != null) {
            accountViews.walletBalance.setText(AppUtil.formatPrice(appConfig, rootConfig.getUserObject().getWalletBalance()));
        }
        List<AccountItemsItem> items = rootConfig.getAccountItems();

        // Clearing first lets repeated calls rebuild the list instead of adding a second copy of
        // every row.
        accountViews.accountItemsRoot.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            AccountItemsItem item = items.get(i);
            // The row is inflated without a parent, so the layout_ attributes of its root are not
            // applied as layout params; addView later gives it the container's defaults.
            View row = inflater.inflate(R.layout.account_item_row, null);

            LinearLayout itemRootView = row.findViewById(R.id.account_row_click);

            IconicsImageView itemIcon = row.findViewById(R.id.account_row_icon);
            TextView itemText = row.findViewById(R.id.account_row_text);

            TextView tvBubble = row.findViewById(R.id.bubble);
            View divider = row.findViewById(R.id.divider);
            IconicsImageView arrow = row.findViewById(R.id.arrow);

            // An icon code that is blank after trimming hides the icon; otherwise both the icon
            // and its tint come from the item.
            if (item.getIconCode().trim().equals("")) {
                itemIcon.setVisibility(View.GONE);
            } else {
                itemIcon.setVisibility(View.VISIBLE);
                itemIcon.setIcon(AppUtil.getIcon(item.getIconCode()));
                itemIcon.setColorFilter(AppUtil.parseColor(item.getIconColor()), PorterDuff.Mode.SRC_IN);
            }

            itemText.setText(item.getText());
            TextUtil.applyFont(appConfig, fontProvider, false, itemText);
            StyleUtil.applyTextColor(appConfig, hostActivity, darkTheme,4, itemText);

            // Dividers appear only when the setting is exactly "1" after trimming; every other
            // value hides them.
            if (appConfig.getUserAccountPageItemsDivider().trim().equals("1")) {
                divider.setVisibility(View.VISIBLE);
                divider.setBackgroundColor(AppUtil.parseColor(appConfig.getUserAccountPageItemsDividerColor()));
            } else {
                divider.setVisibility(View.GONE);
            }

            // A single arrow setting applies to every row, and a blank value hides the arrow on
            // all of them.
            if (appConfig.getUserAccountPageItemsArrow().trim().equals("")) {
                arrow.setVisibility(View.GONE);
            } else {
                arrow.setVisibility(View.VISIBLE);
                arrow.setIcon(AppUtil.getIcon(appConfig.getUserAccountPageItemsArrow().trim()));
                arrow.setColorFilter(AppUtil.parseColor(appConfig.getUserAccountPageItemsArrowColor()), PorterDuff.Mode.SRC_IN);
            }

            // setupBubble receives the item's intent type together with rootConfig and
            // sessionManager, plus the item's bubble colours and the account bubble size setting.
            AppUtil.setupBubble(item.getIntentType(), rootConfig, sessionManager, tvBubble, item.getBubbleColor(), item.getBubbleTextColor(), fontProvider, appConfig.getBubbleSizeInAccount());
            // Each row gets its own click action, bound to this fragment and to its item.
            itemRootView.setOnClickListener(new IntentClickAction(this, item));

            accountViews.accountItemsRoot.addView(row);

        }
    }

    // Hands the stored login data (or a logged-out marker) to the native lookup, run in the background
    public void loadUserData() {
        // Clears the activity's backPressHandled flag before each lookup starts.
        activity.backPressHandled = false;
        ArrayList<Object> params = new ArrayList<>();
        // An empty login string is replaced by the marker text, so params always holds exactly one
        // element.
        if (!sessionManager.getLoginData().equals("")){
            params.add(sessionManager.getLoginData());
        }else {
            params.add("user_already_logged_out");
        }
        ConfigPosCallable callable = new ConfigPosCallable();
        SelectionHandler listener = new SelectionHandler(this, params);
        // The callable returns the native result, and SelectionHandler holds this fragment and
        // params for handling it.
        asyncRunner.execute(callable, listener);

    }
}
