/*
 * Turns a configurable pair of a numeric type code and a data string into one user-facing action.
 * That action can start an app screen, open a link in an external app or browser, open a store or
 * social page, copy text, or show a message or dialog. The constructor captures the host activity,
 * the view container used for messages, the cache repository and its app configuration;
 * dispatchAction then trims the code and switches on it. Several store and social cases try an
 * app-specific intent first and fall back to a web address through openUrl, while in-app screens
 * are started plainly or for result with request code 2611. Cases "13" and "14" look up another
 * code and data pair in the app configuration and re-enter dispatchAction with it.
 */
package ir.almelix.mpapp.libraries;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import app.storage.CacheRepository;
import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.activities.ActiveSessionsActivity;
import ir.almelix.mpapp.activities.ActiveSubscribesActivity;
import ir.almelix.mpapp.activities.CartActivity;
import ir.almelix.mpapp.activities.CategoriesActivity;
import ir.almelix.mpapp.activities.CommentsActivity;
import ir.almelix.mpapp.activities.ContactUsActivity;
import ir.almelix.mpapp.activities.DonateActivity;
import ir.almelix.mpapp.activities.DownloadDialogActivity;
import ir.almelix.mpapp.activities.EditProfileActivity;
import ir.almelix.mpapp.activities.FavoriteActivity;
import ir.almelix.mpapp.activities.GalleryActivity;
import ir.almelix.mpapp.activities.IntroActivity;
import ir.almelix.mpapp.activities.LogOutDialogActivity;
import ir.almelix.mpapp.activities.MessagesActivity;
import ir.almelix.mpapp.activities.OrdersListActivity;
import ir.almelix.mpapp.activities.PDFViewActivity;
import ir.almelix.mpapp.activities.PhysicalProductActivity;
import ir.almelix.mpapp.activities.PostActivity;
import ir.almelix.mpapp.activities.PostListByTypeActivity;
import ir.almelix.mpapp.activities.PurchaseHistoryActivity;
import ir.almelix.mpapp.activities.QuizActivity;
import ir.almelix.mpapp.activities.SearchActivity;
import ir.almelix.mpapp.activities.SettingsActivity;
import ir.almelix.mpapp.activities.SubscribesActivity;
import ir.almelix.mpapp.activities.TicketsActivity;
import ir.almelix.mpapp.activities.VideoAparatStreamActivity;
import ir.almelix.mpapp.activities.VideoStreamActivity;
import ir.almelix.mpapp.activities.WalletActivity;
import ir.almelix.mpapp.activities.WebViewActivity;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;

/**
 * Routes an action type + data pair to the appropriate Activity launch,
 * URL open, or store lookup.
 */
public final class ActionRouter {

    /**
     * View group handed to AppUtil.showMessage and DialogHelper so that messages and dialogs are
     * shown over it.
     */
    public final ViewGroup container;
    /**
     * Set from the same constructor argument as hostActivity, so both fields name one object and
     * the switch uses them interchangeably.
     */
    public final AppCompatActivity activity;
    /**
     * Repository that supplies the app configuration once in the constructor, and the app text
     * again each time a dialog, toast or confirmation needs it.
     */
    public final CacheRepository appDataProvider;
    /**
     * Root configuration as passed in; it is handed unchanged to every DialogHelper this class
     * creates, apart from the one read through appDataProvider.
     */
    public final RootConfig rootConfig;

    /**
     * Supplies the exit type, the logout confirmation flag and the rate and list app code and data
     * pairs, and is passed to every AppUtil.showMessage call.
     */
    public final AppConfig appConfig;
    /**
     * Its defaultKey decides which of the four configured market pairs cases "13" and "14" forward
     * to.
     */
    public final EncodedStringTable marketTargets;
    public final AppCompatActivity hostActivity;

    /**
     * Requires a non-null appDataProvider, because the constructor calls it right away to read the
     * app configuration.
     */
    public ActionRouter(ViewGroup container, AppCompatActivity activity,
                        CacheRepository appDataProvider, RootConfig rootConfig) {
        this.container = container;
        this.activity = activity;

        this.hostActivity = activity;
        this.appDataProvider = appDataProvider;
        this.rootConfig = rootConfig;
        // A fresh EncodedStringTable is created per router. Cases "13" and "14" compare its
        // defaultKey against its four market keys.
        this.marketTargets = new EncodedStringTable();

        // The AppConfig reference is fetched once, so later dispatches keep using it even if the
        // repository's root config is replaced afterwards.
        appConfig = appDataProvider.getRootConfig().getAppConfig();

    }

    /** Runs the action identified by the type code with the given data. */
    public void dispatchAction(String codeIn, String data) {
        // Trimming lets codes with surrounding spaces from configuration, such as " 115 ", match
        // their case; a null code throws NullPointerException here before any case runs.
        String code = codeIn.trim();

        // Codes are compared as exact strings, so "01" does not match "1" and ends in the default
        // message.
        switch (code) {
            // ─── URL / external links ─────────────────────────────────
            case "":
            // An empty or "0" code is a deliberate no-op, unlike an unknown code, which reaches
            // the default branch and shows an error message.
            case "0":
                break;

            // data is a web address; openUrl trims it and adds an http scheme when none is given.
            case "1":
                openUrl(data);
                break;

            // ─── Markets ──────────────────────────────────────────────
            case "2":  // Bazaar deep link
                try {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse("bazaar://details?id=" + data));
                    // Restricting the intent to the store's package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, and that exception is
                    // what routes control to the web page in the catch block.
                    myIntent.setPackage("com.farsitel.bazaar");
                    activity.startActivity(myIntent);
                } catch (Exception ignored) {
                    // The web fallback uses the same package id from data, so the user lands on
                    // the same app's page in a browser.
                    openUrl("https://cafebazaar.ir/app/" + data);
                }
                break;

            case "3": // Myket deep link
                try {
                    String MyketURL = "myket://details?id=" + data;
                    Intent MyketIntent = new Intent();
                    MyketIntent.setAction(Intent.ACTION_VIEW);
                    // No package is set here, so any app that handles this scheme can open the
                    // link; only when none does does the exception lead to the web page.
                    MyketIntent.setData(Uri.parse(MyketURL));
                    activity.startActivity(MyketIntent);

                } catch (Exception ignored) {
                    openUrl("https://myket.ir/app/" + data);
                }
                break;

            case "4": // Google Play deep link
                // Unlike case "20", this case does not rely on an exception; it inspects the
                // resolvers before starting anything.
                Intent gpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data));

                // Looks for a resolver of the market details intent that belongs to the Play Store
                // package, so the link opens there even when other apps also handle the market
                // scheme.
                for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(gpIntent, 0)) {
                    if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {

                        ActivityInfo activityInfo = info.activityInfo;
                        ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName,
                                activityInfo.name);

                        // These flags open the store screen in a task of its own rather than on
                        // this app's back stack, with CLEAR_TOP closing activities above an
                        // existing instance of that screen.
                        gpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        gpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        gpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The explicit component makes the system skip the chooser and open
                        // exactly the resolved store activity.
                        gpIntent.setComponent(name);
                        activity.startActivity(gpIntent);

                        // Returning leaves dispatchAction at once; nothing follows the switch, so
                        // this acts like a break that also skips the web fallback below.
                        return;
                    }
                }
                // Reached only when no resolver belongs to the store package, for example when
                // that app is not installed.
                openUrl("https://play.google.com/store/apps/details?id=" + data);
                break;

            // ─── Developer pages ──────────────────────────────────────
            case "5": // Bazaar developer
                try {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    // data is the developer id and goes into the aid query parameter of the
                    // store's collection link.
                    myIntent.setData(Uri.parse("bazaar://collection?slug=by_author&aid=" + data));
                    myIntent.setPackage("com.farsitel.bazaar");
                    activity.startActivity(myIntent);
                } catch (Exception ignored) {
                    openUrl("https://cafebazaar.ir/developer/" + data);
                }
                break;

            case "6": // Myket developer
                try {
                    String MyketURL = "myket://developer/" + data;
                    Intent MyketIntent = new Intent();
                    MyketIntent.setAction(Intent.ACTION_VIEW);
                    MyketIntent.setData(Uri.parse(MyketURL));
                    activity.startActivity(MyketIntent);

                } catch (Exception ignored) {
                    openUrl("https://myket.ir/app/" + data);
                }
                break;

            case "7": // Google Play developer
                try {
                    Intent gp2 = new Intent(Intent.ACTION_VIEW);
                    // The pub: prefix makes the market search list apps by the publisher named in
                    // data; when no app handles it, the web search with the same query is opened.
                    gp2.setData(Uri.parse("market://search?q=pub:" + data));
                    activity.startActivity(gp2);
                } catch (Exception ignored) {
                    openUrl("http://play.google.com/store/search?q=pub:" + data);
                }
                break;

            // ─── Social / channels ────────────────────────────────────
            case "8": { // Telegram channel
                // Built as an https link, so whichever app handles that link opens it, a messaging
                // app or a browser.
                String TelegramLink = "https://t.me/" + data;
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse(TelegramLink));
                activity.startActivity(myIntent);
                break;
            }

            case "9": // Instagram page
                String url0 = "http://instagram.com/_u/" + data;
                Intent i0 = new Intent(Intent.ACTION_VIEW, Uri.parse(url0));
                i0.setPackage("com.instagram.android");
                // The package-restricted intent is started only when at least one activity of that
                // app resolves it with MATCH_DEFAULT_ONLY; otherwise a plain web link to the same
                // profile is opened in any viewer.
                if (activity.getPackageManager().queryIntentActivities(i0, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    activity.startActivity(i0);
                } else {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + data)));
                }
                break;

            case "10": // WhatsApp private chat
                if (true) {
                    String toNumber = data;
                    // data goes into the phone parameter of the send link as given, without
                    // trimming or reformatting.
                    String smsNumber = "https://api.whatsapp.com/send?phone=" + toNumber;
                    PackageManager pm = activity.getPackageManager();
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse(smsNumber));
                    hostActivity.startActivity(sendIntent);
                }
                break;

            case "11": // Email
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // With ACTION_SENDTO, the mailto scheme limits handlers to mail apps, and
                // createChooser lets the user pick one each time; data is trimmed first, so null
                // data throws here.
                emailIntent.setData(Uri.parse("mailto:" + data.trim()));
                hostActivity.startActivity(Intent.createChooser(emailIntent, "Send Email"));
                break;

            case "12": // Phone
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only fills the dialer with the trimmed number and needs no call
                    // permission; on failure a message with the raw data is shown over the
                    // container.
                    intent.setData(Uri.parse("tel:" + data.trim()));
                    hostActivity.startActivity(intent);
                } catch (Exception ignored) {
                    AppUtil.showMessage(appConfig, hostActivity, container, "Can't make call on this device : \n" + data);
                }
                break;

            // ─── Rate / list apps ─────────────────────────────────────
            case "13": // Rate my apps

                // The first market key equal to defaultKey wins, and its configured code and data
                // pair is dispatched recursively. The rate action can therefore be any code this
                // switch supports: if defaultKey equals thirdKey, the Google Play pair from
                // appConfig is used. When no key matches, a message containing defaultKey is
                // shown.
                if (marketTargets.defaultKey.equals(marketTargets.firstKey)) dispatchAction(appConfig.getRateappintenttypeBazaar(), appConfig.getRateappintentdataBazaar());
                else if (marketTargets.defaultKey.equals(marketTargets.secondKey)) dispatchAction(appConfig.getRateappintenttypeMyket(), appConfig.getRateappintentdataMyket());
                else if (marketTargets.defaultKey.equals(marketTargets.thirdKey)) dispatchAction(appConfig.getRateappintenttypeGoogleplay(), appConfig.getRateappintentdataGoogleplay());
                else if (marketTargets.defaultKey.equals(marketTargets.fourthKey)) dispatchAction(appConfig.getRateappintenttypePrivate(), appConfig.getRateappintentdataPrivate());
                else AppUtil.showMessage(appConfig, hostActivity, container, "Target market not supported\n"+marketTargets.defaultKey);

                break;

            case "14": // List my apps

                // Same selection as case "13", but with the list app pairs, so both cases follow
                // the same defaultKey.
                if (marketTargets.defaultKey.equals(marketTargets.firstKey)) dispatchAction(appConfig.getListappintenttypeBazaar(), appConfig.getListappintentdataBazaar());
                else if (marketTargets.defaultKey.equals(marketTargets.secondKey)) dispatchAction(appConfig.getListappintenttypeMyket(), appConfig.getListappintentdataMyket());
                else if (marketTargets.defaultKey.equals(marketTargets.thirdKey)) dispatchAction(appConfig.getListappintenttypeGoogleplay(), appConfig.getListappintentdataGoogleplay());
                else if (marketTargets.defaultKey.equals(marketTargets.fourthKey)) dispatchAction(appConfig.getListappintenttypePrivate(), appConfig.getListappintentdataPrivate());
                else AppUtil.showMessage(appConfig, hostActivity, container, "Target market not supported\n"+marketTargets.defaultKey);

                break;

            // ─── Maps / browser ───────────────────────────────────────
            case "15": // Open  "geo:" link
                try {
                    // A geo URI with 0,0 coordinates and a q parameter asks a map app to search
                    // for data, which is appended as given, without encoding.
                    String mapAddress = "geo:0,0?q=" + data;
                    Uri mapUri = Uri.parse(mapAddress);

                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                    activity.startActivity(mapIntent);

                } catch (Exception ignored) {
                    AppUtil.showMessage(appConfig, hostActivity, container, "No Application Found to Open : \ngeo:0,0?q=" + data);
                }
                break;

            case "16": // Open default app
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction(Intent.ACTION_VIEW);
                    // data must be a complete URI with its scheme; any installed app registered
                    // for it may handle it, and a failure shows the URI in a message.
                    intent2.setData(Uri.parse(data));
                    activity.startActivity(intent2);
                } catch (Exception ignored) {
                    AppUtil.showMessage(appConfig, hostActivity, container, "No Application Found to Open : \n" + data);
                }
                break;

            case "17":
                AppText appText = appDataProvider.getRootConfig().getAppText();

                // Exit type "2" asks for confirmation first, with a FinishAffinityCallback that
                // holds this router for the confirmed path. Any other value at once closes this
                // activity and those below it in the same task.
                if (appConfig.getAppExitType().equals("2"))
                    new DialogHelper(container, hostActivity, appDataProvider, rootConfig).showConfirmDialog(true, appText.getAppExitDialogTitle(), appText.getAppExitDialogDesc(), appText.getExit(), appText.getCancel(), "",new FinishAffinityCallback(this));
                else hostActivity.finishAffinity();
                break;

            // ─── Edit / review apps ───────────────────────────────────
            case "18": // Bazaar: write review
                try {
                    Intent myIntent = new Intent(Intent.ACTION_EDIT);
                    myIntent.setData(Uri.parse("bazaar://details?id=" + data));
                    myIntent.setPackage("com.farsitel.bazaar");
                    activity.startActivity(myIntent);
                } catch (Exception ignored) {
                    openUrl("https://cafebazaar.ir/app/" + data);
                }
                break;

            case "19": // Myket: write comment
                try {
                    String MyketURL = "myket://comment?id=" + data;
                    Intent MyketIntent = new Intent();
                    MyketIntent.setAction(Intent.ACTION_VIEW);
                    MyketIntent.setData(Uri.parse(MyketURL));
                    activity.startActivity(MyketIntent);

                } catch (Exception ignored) {
                    openUrl("https://myket.ir/app/" + data);
                }
                break;

            case "20": // Google Play (prefer app, fall back to web)
                Uri uri = Uri.parse("market://details?id=" + data);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(goToMarket);
                } catch (Exception ignored) {
                    openUrl("https://play.google.com/store/apps/details?id=" + data);
                }
                break;

            // ─── Categories ───────────────────────────────────────────
            case "100":
                Intent Homeintent1 = new Intent(activity, CategoriesActivity.class);
                Homeintent1.putExtra("cat_id", data);
                // Screens started for result report back to hostActivity's onActivityResult under
                // request code 2611, which every for-result start in this class shares; screens
                // started with plain startActivity return nothing.
                hostActivity.startActivityForResult(Homeintent1, 2611);
                break;

            case "101":
                // Opens favorites without the for_products extra; case "133" passes true to add
                // it.
                openFavorites(false);
                break;

            case "102":
                Intent Homeintent5 = new Intent(activity, TicketsActivity.class);
                hostActivity.startActivityForResult(Homeintent5, 2611);
                break;

            case "103":
                Intent Homeintent16 = new Intent(activity, SearchActivity.class);
                Homeintent16.putExtra("cat_id", data);
                hostActivity.startActivityForResult(Homeintent16, 2611);
                break;

            case "104":
                Intent Homeintent17 = new Intent(activity, SubscribesActivity.class);
                Homeintent17.putExtra("ids", data);
                hostActivity.startActivityForResult(Homeintent17, 2611);
                break;

            case "105": { // user account details
                Intent HomeintentAccount = new Intent(activity, AccountActivity.class);
                hostActivity.startActivityForResult(HomeintentAccount, 2611);
                break;
            }

            case "106":
                // Started without a result, so hostActivity is not told when this screen closes.
                activity.startActivity(new Intent(activity, PurchaseHistoryActivity.class));
                break;

            case "107": {
                Intent Homeintent13 = new Intent(activity, DonateActivity.class);
                activity.startActivity(Homeintent13);
                break;
            }

            case "108": {
                Intent Homeintent13 = new Intent(activity, ContactUsActivity.class);
                activity.startActivity(Homeintent13);
                break;
            }

            case "109": {
                // The dialog is built with the same container, repository and root config as every
                // other dialog here, with data passed as its text argument.
                new DialogHelper(container, hostActivity, appDataProvider, rootConfig).showSimpleDialog("", data, true);
                break;
            }

            case "110": // open gallery activity
                Intent intent0 = new Intent(activity, GalleryActivity.class);
                intent0.putExtra("data", data);
                // data is passed through unchanged under the data key, so the gallery screen
                // receives whatever string the action was configured with.
                activity.startActivity(intent0);
                break;

            case "111":
                Intent Homeintent14 = new Intent(activity, PDFViewActivity.class);
                Homeintent14.putExtra("url", data);
                activity.startActivity(Homeintent14);
                break;

            case "112":
                Intent Homeintent15 = new Intent(activity, WebViewActivity.class);
                Homeintent15.putExtra("url", data);
                activity.startActivity(Homeintent15);
                break;

            case "113":
                Intent intent = new Intent(activity, VideoStreamActivity.class);
                intent.putExtra("url", data);
                activity.startActivity(intent);
                break;

            case "114":
                Intent videoAparatStreamActivityIntent = new Intent(activity, VideoAparatStreamActivity.class);
                videoAparatStreamActivityIntent.putExtra("url", data);
                activity.startActivity(videoAparatStreamActivityIntent);
                break;

            case "115":
                Intent Homeintent18 = new Intent(activity, PostActivity.class);
                Homeintent18.putExtra("post_id", data);
                hostActivity.startActivityForResult(Homeintent18, 2611);
                break;

            case "116":
                Intent Homeintent19 = new Intent(activity, SettingsActivity.class);
                hostActivity.startActivityForResult(Homeintent19, 2611);
                break;

            case "117":

                // The setting is trimmed and compared with "1". Only then is a confirmation dialog
                // shown, with a listener that holds this router; any other value starts the logout
                // screen directly for result.
                if (appConfig.getAskUserBeforeAccountExit().trim().equals("1")) {
                    AppText appText1 = appDataProvider.getRootConfig().getAppText();
                    DialogHelper dh = new DialogHelper(container, hostActivity, appDataProvider, rootConfig);
                    dh.showConfirmDialog(true,appText1.getLogout () , appText1.getAreYouSureToLogoutOfAccount(), appText1.getYes(), appText1.getCancel(), "", new LogOutDialogListener(this));
                } else {
                    Intent intentLogout = new Intent(activity, LogOutDialogActivity.class);
                    hostActivity.startActivityForResult(intentLogout, 2611);
                }

                break;

            case "118":
                Intent Homeintent20 = new Intent(activity, ActiveSessionsActivity.class);
                hostActivity.startActivityForResult(Homeintent20, 2611);
                break;

            case "119":
                Intent activeSessionsIntent = new Intent(activity, CommentsActivity.class);
                activeSessionsIntent.putExtra("post_id", data);
                activity.startActivity(activeSessionsIntent);
                break;

            case "120":
                Intent downloadDialogActivityIntent = new Intent(activity, DownloadDialogActivity.class);
                downloadDialogActivityIntent.putExtra("url", data);
                hostActivity.startActivityForResult(downloadDialogActivityIntent, 2611);
                break;

            case "121":
                Intent HomeintentMessages = new Intent(activity, MessagesActivity.class);
                hostActivity.startActivityForResult(HomeintentMessages, 2611);
                break;

            case "122":

                // The success toast from AppText appears only when the clipboard service exists
                // and the clip was built; otherwise the case ends without feedback.
                ClipboardManager clipboard = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("almelix.ir", data);
                if (clipboard != null && clip != null) {
                    clipboard.setPrimaryClip(clip);
                    AppUtil.showToast(hostActivity, appDataProvider.getRootConfig().getAppText().getCopyToClipboardSuccessful());
                }
                break;

            case "123":
                // Cases "123" and "124" display data itself, as a message over the container or as
                // a short toast.
                AppUtil.showMessage(appConfig, hostActivity, container, data);
                break;

            case "124":
                AppUtil.showToast(activity, data);
                break;

            case "125":
                Intent introActivityIntent = new Intent(activity, IntroActivity.class);
                hostActivity.startActivityForResult(introActivityIntent, 2611);
                break;

            case "126":
                Intent quizActivityIntent = new Intent(activity, QuizActivity.class);
                quizActivityIntent.putExtra("quiz_id", data);
                hostActivity.startActivityForResult(quizActivityIntent, 2611);
                break;

            case "127":
                Intent orderActivityIntent = new Intent(activity, OrdersListActivity.class);
                hostActivity.startActivityForResult(orderActivityIntent, 2611);
                break;

            case "128":
                Intent cartActivityIntent = new Intent(activity, CartActivity.class);
                hostActivity.startActivityForResult(cartActivityIntent, 2611);
                break;

            case "129":
                Intent activeSubscribesActivityIntent = new Intent(activity, ActiveSubscribesActivity.class);
                hostActivity.startActivityForResult(activeSubscribesActivityIntent, 2611);
                break;

            case "130":
                Intent editProfileActivityIntent = new Intent(activity, EditProfileActivity.class);
                hostActivity.startActivityForResult(editProfileActivityIntent, 2611);
                break;

            case "131":  // open physical post
                Intent physicalProductActivityIntent = new Intent(activity, PhysicalProductActivity.class);
                physicalProductActivityIntent.putExtra("post_id", data);
                hostActivity.startActivityForResult(physicalProductActivityIntent, 2611);
                break;

            case "132":
                Intent walletActivityIntent = new Intent(activity, WalletActivity.class);
                activity.startActivity(walletActivityIntent);
                break;

            case "133":
                 openFavorites(true);
                 break;

             case "134":
                 openPostList(data);
                 break;

             case "135":
                 // Cases "135" and "136" reuse the post list screen with fixed type strings, while
                 // case "134" takes the type from data.
                 openPostList("list_purchased_virtual_products");
                 break;

             case "136":
                 openPostList("list_purchased_single_post");
                 break;

            case "137":
                Intent postListByTypeActivityIntent = new Intent(activity, PostListByTypeActivity.class);
                // The subscribe list type is paired with data as sub_id, unlike openPostList,
                // which sends only a type.
                postListByTypeActivityIntent.putExtra("type", "list_by_subscribe");
                postListByTypeActivityIntent.putExtra("sub_id", data);
                hostActivity.startActivityForResult(postListByTypeActivityIntent, 2611);
                break;

            case "138" :
                Intent formActivity = new Intent(activity, PostActivity.class);
                // Cases "138" and "139" open the post screen in a direct mode marked by a "1" flag
                // extra, passing data as form_id or poll_id instead of post_id.
                formActivity.putExtra("for_direct_form_present", "1");
                formActivity.putExtra("form_id", data);
                hostActivity.startActivityForResult(formActivity, 2611);
                break;

            case "139" :
                Intent pollActivity = new Intent(activity, PostActivity.class);
                pollActivity.putExtra("for_direct_poll_present", "1");
                pollActivity.putExtra("poll_id", data);
                hostActivity.startActivityForResult(pollActivity, 2611);
                break;

            case "140":

                // A default Custom Tabs intent opens data in a browser tab, and
                // startAnimationBundle is passed as the activity options for the start transition.
                CustomTabsIntent customTabIntent = new CustomTabsIntent.Builder().build();
                customTabIntent.intent.setData(Uri.parse(data));
                activity.startActivity(customTabIntent.intent, customTabIntent.startAnimationBundle);

                break;

            // ─── Unknown ──────────────────────────────────────────────
            default:
                // Any code not listed, including one such as "1 2" that still has inner spaces
                // after trimming, reaches here and is echoed in the message.
                AppUtil.showMessage(appConfig, hostActivity, container, "Intent Is Not Supported | Type: " + code);
                break;
        }
    }

    // ─── helpers ──────────────────────────────────────────────────────────────

    public void openFavorites(boolean forProducts) {
        // Shared by cases "101" and "133"; the for_products extra is set only when forProducts is
        // true and is otherwise absent rather than set to another value.
        Intent fav = new Intent(activity, FavoriteActivity.class);
        if (forProducts) fav.putExtra("for_products", "1");
        hostActivity.startActivityForResult(fav, 2611);
    }

    /**
     * Starts the post list screen for result with the type extra alone; cases "134", "135" and
     * "136" differ only in the type they pass.
     */
    public void openPostList(String type) {
        Intent postList = new Intent(activity, PostListByTypeActivity.class);
        postList.putExtra("type", type);
        hostActivity.startActivityForResult(postList, 2611);
    }

    public void openUrl(String url) {
        String trimmed = url.trim();
        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
            trimmed = "http://" + trimmed;
        }
        Intent urlIntent = new Intent(Intent.ACTION_VIEW);
        urlIntent.setData(Uri.parse(trimmed));
        activity.startActivity(urlIntent);
    }
}
