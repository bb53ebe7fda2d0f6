package ir.almelix.mpapp.libraries;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.IconicsDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.calendar.jalali.JalaliCalendar;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.PhysicalProductActivity;
import ir.almelix.mpapp.activities.PostActivity;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.CategoriesItem;
import ir.almelix.mpapp.models.MessagesItem;
import ir.almelix.mpapp.models.Order;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.QuizCustomGrade;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.ShippingCostObject;
import ir.almelix.mpapp.models.ShippingMethodsItem;
import ir.almelix.mpapp.models.SubscribeOrderItem;
import ir.almelix.mpapp.models.VariableMapItem;
import ir.almelix.mpapp.models.physicalproducts.PpVariableMapItem;
import okhttp3.OkHttpClient;

/**
 * Static helpers shared by the screens: colours, numbers, formatting and small view utilities.
 */
public final class AppUtil {

    /** Text colours of the dark theme, from level 1 to 5. */
    private static final int[] DARK_TEXT_COLORS = {R.color.text_for_dark_theme1, R.color.text_for_dark_theme2,
            R.color.text_for_dark_theme3, R.color.text_for_dark_theme4, R.color.text_for_dark_theme5};

    /** Background colours of the dark theme, from level 1 to 5. */
    private static final int[] DARK_BACKGROUND_COLORS = {R.color.background_for_dark_theme1,
            R.color.background_for_dark_theme2, R.color.background_for_dark_theme3,
            R.color.background_for_dark_theme4, R.color.background_for_dark_theme5};

    private static final Random RANDOM = new Random();

    private AppUtil() {
    }

    // ---------------------------------------------------------------- colours

    /**
     * Parses a "#RRGGBB" / "#RRGGBBAA" colour from the config; a missing or malformed value gives
     * transparent.
     */
    public static int parseColor(String color) {
        try {
            String c = color.trim();
            // The panel writes translucent colours as #RRGGBBAA; Android reads #AARRGGBB.
            if (c.length() == 9 && c.startsWith("#")) {
                // For example "#33669980" becomes "#80336699", the same colour at about half
                // opacity.
                c = "#" + c.substring(7) + c.substring(1, 7);
            }
            return Color.parseColor(c);
        } catch (RuntimeException e) {
            // A null colour and a text that Color.parseColor rejects both end up here.
            return Color.TRANSPARENT;
        }
    }

    /**
     * Colour of a text or icon: the configured colour in the light theme, the dark theme's text
     * colour of the given level (1..5) in the dark theme.
     */
    public static int getThemedColor(Context context, String color, boolean darkTheme, int level) {
        if (darkTheme) {
            return ContextCompat.getColor(context, DARK_TEXT_COLORS[levelIndex(level)]);
        }
        return parseColor(color);
    }

    /**
     * Colour of a background: the configured colour in the light theme; in the dark theme the
     * config's dark background of the given level (1..5), or the built-in one when the config has
     * none.
     */
    public static int getThemedBackgroundColor(AppConfig appConfig, Context context, boolean darkTheme, String color, int level) {
        if (!darkTheme) {
            return parseColor(color);
        }
        String[] configured = {appConfig.getDarkThemeBackgroundColorLevel1(), appConfig.getDarkThemeBackgroundColorLevel2(),
                appConfig.getDarkThemeBackgroundColorLevel3(), appConfig.getDarkThemeBackgroundColorLevel4(),
                appConfig.getDarkThemeBackgroundColorLevel5()};
        String dark = configured[levelIndex(level)];
        // A blank configured colour falls back to the built-in dark background of the same level.
        if (dark != null && !dark.trim().isEmpty()) {
            return parseColor(dark);
        }
        return ContextCompat.getColor(context, DARK_BACKGROUND_COLORS[levelIndex(level)]);
    }

    /**
     * A config colour trimmed and with its leading "#".
     */
    public static String normalizeColor(String color) {
        String c = color.trim();
        return c.startsWith("#") ? c : "#" + c;
    }

    private static int levelIndex(int level) {
        // Clamps the level into 1..5 and makes it 0-based, so 0 gives index 0 and 9 gives index 4.
        return Math.max(1, Math.min(5, level)) - 1;
    }

    /**
     * Tints a switch: the thumb and track take the given colour when checked and grey otherwise.
     */
    public static void tintSwitch(Context context, SwitchCompat switchView, boolean checked, String color) {
        int tint = checked ? parseColor(color) : Color.parseColor("#BDBDBD");
        switchView.setThumbTintList(ColorStateList.valueOf(tint));
        // The track keeps the RGB of the checked colour but takes alpha 0x80, about half opaque;
        // 0xFF2196F3 becomes 0x802196F3.
        switchView.setTrackTintList(ColorStateList.valueOf(checked ? (tint & 0x00FFFFFF) | 0x80000000 : Color.parseColor("#E0E0E0")));
    }

    // ---------------------------------------------------------------- numbers and sizes

    /**
     * True when the text is a whole number (an optional minus sign and digits only).
     */
    public static boolean isNumeric(String text) {
        return text != null && text.trim().matches("-?\\d+");
    }

    /**
     * Parses a whole number; anything that is not one gives 0.
     */
    public static int parseInt(String text) {
        return parseIntOrDefault(0, text);
    }

    /**
     * Parses a whole number; anything that is not one gives the default.
     */
    public static int parseIntOrDefault(int defaultValue, String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /**
     * Converts density-independent pixels to pixels.
     */
    public static int dpToPx(int dp) {
        // Uses the system display density, not any per-context override.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Pixels of a dp value held as config text, for corner radii.
     */
    public static float parseDp(String dp) {
        return dpToPx(parseInt(dp));
    }

    /**
     * Bottom spacing of a home item in pixels: the item's own margin, or the page's vertical
     * spacing when the item has none.
     */
    public static int spacingToPx(String itemMargin, String defaultSpacing) {
        // The page spacing is used only when the item margin is not a number. An item margin of
        // "0" stays 0; for example, "" with "12" gives 12dp.
        return dpToPx(parseIntOrDefault(parseInt(defaultSpacing), itemMargin));
    }

    /**
     * Scales a height designed for a 360dp wide screen to this screen's width, in dp.
     */
    public static int scaleSize(Context context, Integer height) {
        float widthDp = context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density;
        // For example, 200 on a 411dp wide screen gives round(200 * 411 / 360) = 228.
        return Math.round(height * widthDp / 360f);
    }

    /**
     * Number of grid columns that fit the screen when each column is gridWidth dp wide (at least 1).
     */
    public static int getSpanCount(int gridWidth, Context context) {
        float widthDp = context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density;
        // A gridWidth of 0 or below is treated as 1. For example, 411dp of width with 150dp
        // columns gives 2.
        return Math.max(1, (int) (widthDp / Math.max(1, gridWidth)));
    }

    /**
     * Slider delay in milliseconds from a config value in seconds.
     */
    public static int parseDelayMs(String seconds) {
        return parseInt(seconds) * 1000;
    }

    /**
     * A random whole number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        // max must not be below min, or nextInt receives a bound of 0 or less and throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * Percent taken off by a discounted price, for example 1000 and 750 give 25.
     */
    public static int discountPercent(int price, int priceOff) {
        if (price <= 0) {
            return 0;
        }
        // The product is widened to long so that prices above about 21 million do not overflow
        // before the division. The division truncates, so 1000 and 333 give 100 - 33 = 67. A
        // priceOff above the price gives a negative percent, and bindPrice only calls this when
        // priceOff lies between 0 and the price.
        return (int) (100 - ((long) priceOff * 100 / price));
    }

    /**
     * Number of entries of a JSON array held as text; an empty or malformed list counts 0.
     */
    public static int countItems(String jsonArray) {
        try {
            // Null text and JSON that is not an array both throw and count 0.
            return JsonParser.parseString(jsonArray.trim()).getAsJsonArray().size();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Number of times the text occurs in the content.
     */
    public static int countOccurrences(String content, String text) {
        return indexOfOccurrence(-1, content, text);
    }

    /**
     * Index of the given occurrence (0 = first) of the text in the content, or -1; with a negative
     * occurrence, the number of occurrences.
     */
    public static int indexOfOccurrence(int occurrence, String content, String text) {
        int count = 0;
        // An empty search text counts as no match; otherwise indexOf would keep finding it at the
        // same index and the loop would never end.
        int index = text.isEmpty() ? -1 : content.indexOf(text);
        while (index >= 0) {
            if (count == occurrence) {
                return index;
            }
            count++;
            // The search resumes after the whole match, so matches never overlap: "aa" occurs
            // twice in "aaaa", not three times.
            index = content.indexOf(text, index + text.length());
        }
        // A negative occurrence never equals count, which starts at 0, so the loop runs to the end
        // and the total is returned.
        return occurrence < 0 ? count : -1;
    }

    // ---------------------------------------------------------------- text checks

    /**
     * True when the text holds something other than blanks or an empty JSON list.
     */
    public static boolean hasContent(String text) {
        // "[]" counts as empty because config lists arrive as JSON text.
        return text != null && !text.trim().isEmpty() && !text.trim().equals("[]");
    }

    /**
     * True when the field holds text other than blanks.
     */
    public static boolean hasText(TextView field) {
        return hasContent(field.getText().toString());
    }

    /**
     * True when a quoted id list such as ["3","12"] holds the id; "1" does not match "12".
     */
    public static boolean listContains(String id, String idList) {
        // The quotes make the whole id match. The id is trimmed but the list entries are not.
        return idList != null && idList.contains("\"" + id.trim() + "\"");
    }

    /**
     * True when one of the user's active subscription orders unlocks one of the post's
     * subscription ids.
     */
    public static boolean isSubscribed(String subscribeIds, List<SubscribeOrderItem> orders) {
        if (orders == null) {
            return false;
        }
        for (SubscribeOrderItem order : orders) {
            // The status must be exactly "active" after trimming; the comparison is
            // case-sensitive.
            if (order.getStatus().trim().equals("active") && listContains(order.getSubscribeId(), subscribeIds)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the user's subscription orders from their encrypted JSON list (empty when there are
     * none or it cannot be read). Callers keep the list under their own element type, so it is
     * handed back raw.
     */
    @SuppressWarnings("rawtypes")
    public static List parseSubscribeOrders(NativeStringParser parser, String encryptedOrders) {
        try {
            List orders = SubscribeOrderItem.fromJsonArray(parser.decrypt(encryptedOrders));
            // A null list becomes an empty one so that callers can iterate without a null check.
            return orders == null ? new java.util.ArrayList<SubscribeOrderItem>() : orders;
        } catch (RuntimeException e) {
            return new java.util.ArrayList<SubscribeOrderItem>();
        }
    }

    /**
     * Converts Persian and Arabic digits to Latin ones and trims the text.
     */
    public static String normalizeDigits(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                // For example, U+06F5 becomes '5'; the Arabic-Indic range below works the same
                // way.
                sb.append((char) ('0' + c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                sb.append((char) ('0' + c - '\u0660'));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * A phone number in its local form: Latin digits without blanks, +98 / 0098 written as 0.
     */
    public static String normalizePhone(String phone) {
        // Spaces and dashes go first so that "+98 912-..." still matches the prefixes. Other
        // characters, such as brackets, stay and fail the phone check.
        String p = normalizeDigits(phone).replace(" ", "").replace("-", "");
        if (p.startsWith("+98")) {
            p = "0" + p.substring(3);
        } else if (p.startsWith("0098")) {
            p = "0" + p.substring(4);
        } else if (p.startsWith("9") && p.length() == 10) {
            // A bare ten-digit mobile number starting with 9 gets its leading 0, giving the eleven
            // digits that isValidPhone expects.
            p = "0" + p;
        }
        return p;
    }

    /**
     * True when the field holds a mobile number (09 and nine more digits once normalised).
     */
    public static boolean isValidPhone(TextView field) {
        return normalizePhone(field.getText().toString()).matches("09\\d{9}");
    }

    /**
     * "email" for an identity holding an @, "phone" for a mobile number, else "username".
     */
    public static String detectIdentityType(String identity) {
        // Any "@" makes the identity an email, whether or not the rest is a valid address.
        if (identity != null && identity.contains("@")) {
            return "email";
        }
        return identity != null && normalizePhone(identity).matches("09\\d{9}") ? "phone" : "username";
    }

    /**
     * Stands for a string the sources hide in encoded form; like StringDecoder it returns a token
     * made from the input and holds no decoded text.
     */
    public static String decode(String encoded) {
        return "#" + Integer.toHexString(encoded.hashCode());
    }

    // ---------------------------------------------------------------- formatting

    /**
     * Writes the digits of a text in the app's language: Persian digits for "fa", Arabic-Indic
     * digits for "ar", unchanged otherwise.
     */
    public static String localizeDigits(AppConfig appConfig, String text) {
        // A null or unknown language leaves the text unchanged.
        String language = appConfig.getAppLanguage() == null ? "" : appConfig.getAppLanguage().trim();
        char zero;
        if (language.equals("fa")) {
            zero = '\u06F0';
        } else if (language.equals("ar")) {
            zero = '\u0660';
        } else {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Only ASCII digits change; separators such as "," and "." stay as they are.
            sb.append(c >= '0' && c <= '9' ? (char) (zero + c - '0') : c);
        }
        return sb.toString();
    }

    /**
     * A number in the app's digits.
     */
    public static String formatNumber(AppConfig appConfig, int number) {
        return localizeDigits(appConfig, String.valueOf(number));
    }

    /**
     * A size such as megabytes with two decimals.
     */
    public static String formatNumber(double number) {
        // Locale.US keeps "." as the decimal point on every device.
        return String.format(Locale.US, "%.2f", number);
    }

    /**
     * An amount with its thousands grouped, for example "1250000" gives "1,250,000".
     */
    public static String formatPrice(String amount) {
        // Digits are normalised first, so Persian input parses. Text that is not a whole int, such
        // as "12.5" or a value beyond 2147483647, shows as "0".
        return String.format(Locale.US, "%,d", (long) parseInt(normalizeDigits(amount)));
    }

    /**
     * An amount with its thousands grouped, in the app's digits.
     */
    public static String formatPrice(AppConfig appConfig, int amount) {
        return localizeDigits(appConfig, formatPrice(String.valueOf(amount)));
    }

    /**
     * An amount held as text, grouped and in the app's digits.
     */
    public static String formatPrice(AppConfig appConfig, String amount) {
        return localizeDigits(appConfig, formatPrice(amount));
    }

    /**
     * Two-digit form of a time part, for example 5 gives "05".
     */
    public static String formatTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * "mm:ss" from minutes and seconds.
     */
    public static String formatTime(int minutes, int seconds) {
        return formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds);
    }

    /**
     * Milliseconds left until a "yyyy-MM-dd HH:mm:ss" deadline; 0 when it passed or does not parse.
     */
    public static long getRemainingMillis(String deadline) {
        try {
            // The deadline is read in the device's time zone.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(deadline.trim());
            return Math.max(0, date.getTime() - System.currentTimeMillis());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A countdown as "hh : mm : ss" in the app's digits; whole days are added to the hours.
     */
    public static String formatCountdown(AppConfig appConfig, long millis) {
        // Hours are not wrapped at 24. For example, 90061000 ms is 90061 s, shown as "25 : 01 :
        // 01".
        long seconds = millis / 1000;
        return localizeDigits(appConfig, formatTwoDigits((int) (seconds / 3600)) + " : "
                + formatTwoDigits((int) (seconds / 60 % 60)) + " : " + formatTwoDigits((int) (seconds % 60)));
    }

    /**
     * The date of a "yyyy-MM-dd HH:mm:ss" server date in the app's calendar (jalali, hijri or
     * gregorian) and digits, with the month as a name or a number as the config says. Text that
     * does not parse is shown as it came.
     */
    public static String formatDate(AppConfig appConfig, String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            // The date is read in the device's time zone, and only its date part is used below.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date.trim()));
            // A null config value throws here too, so the raw date is returned.
            boolean monthName = appConfig.getAppCalendarShowMonthType().trim().equals("name");
            String calendarType = appConfig.getAppCalendarType().trim();
            String text;
            if (calendarType.equals("jalali")) {
                JalaliCalendar jalali = new JalaliCalendar(0);
                // Calendar.MONTH is 0-based, which is also what the GregorianCalendar constructor
                // takes.
                jalali.fromGregorian(new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)));
                text = monthName ? jalali.day + " " + jalali.getMonthName() + " " + jalali.year
                        : jalali.year + "/" + jalali.month + "/" + jalali.day;
            } else if (calendarType.equals("hijri")) {
                // numbers=latn keeps Latin digits so that localizeDigits below converts them like
                // the other calendars.
                text = new android.icu.text.SimpleDateFormat(monthName ? "d MMMM y" : "y/M/d",
                        new android.icu.util.ULocale("ar@calendar=islamic;numbers=latn")).format(calendar.getTime());
            } else {
                // Month names are in English; the numeric form is day/month/year with the month
                // made 1-based.
                text = monthName ? calendar.get(Calendar.DAY_OF_MONTH) + " " + new SimpleDateFormat("MMMM", Locale.US).format(calendar.getTime()) + " " + calendar.get(Calendar.YEAR)
                        : calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
            }
            return localizeDigits(appConfig, text);
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * A long file name shortened to its start and end around "...".
     */
    public static String shortenFileName(String name) {
        // Longer names keep 10 characters + "..." + the last 11, 24 in all, so the extension stays
        // visible.
        return name.length() <= 24 ? name : name.substring(0, 10) + "..." + name.substring(name.length() - 11);
    }

    /**
     * A percentage on the universal scale, as the quiz starter shows it: "75 %" in the config's digits.
     */
    public static String formatUniversalGrade(AppConfig appConfig, int percent) {
        return formatNumber(appConfig, percent) + " %";
    }

    /**
     * The quiz's own grade for a percentage: the first grade whose upper bound reaches it.
     */
    public static String getCustomGrade(int percent, List<QuizCustomGrade> grades) {
        for (QuizCustomGrade grade : grades) {
            // Grades must be ordered by rising upper bound, because the first match wins. A bound
            // that is not a number counts as 0.
            if (percent <= parseInt(grade.getUntil())) {
                return grade.getGrade();
            }
        }
        // Above every bound the last grade is used; with no grades the plain percent is shown.
        return grades.isEmpty() ? percent + " %" : grades.get(grades.size() - 1).getGrade();
    }

    /**
     * The translated name of one of the app's fonts.
     */
    public static String getFontTitle(AppText appText, String font) {
        switch (font) {
            case "vazir":
                return appText.getFontVazir();
            case "shabnam":
                return appText.getFontShabnam();
            case "sahel":
                return appText.getFontSahel();
            case "yekan":
                return appText.getFontYekan();
            case "dana":
                return appText.getFontDana();
            default:
                return appText.getFontSans();
        }
    }

    /**
     * Image resource of the configured currency symbol (toman1 when unknown).
     */
    public static int getCurrencyIcon(String symbol) {
        // null is treated as "" so it reaches the default.
        switch (symbol == null ? "" : symbol.trim()) {
            case "toman2":
                return R.drawable.ic_toman2;
            case "toman3":
                return R.drawable.ic_toman3;
            case "rial":
                return R.drawable.ic_rial;
            case "dollar":
                return R.drawable.ic_dollar;
            case "euro":
                return R.drawable.ic_euro;
            case "pound":
                return R.drawable.ic_pound;
            case "lira":
                return R.drawable.ic_lira;
            case "ruble":
                return R.drawable.ic_ruble;
            case "rupee":
                return R.drawable.ic_rupee;
            case "yuan":
                return R.drawable.ic_yuan;
            case "afghani":
                return R.drawable.ic_afghani;
            default:
                return R.drawable.ic_toman1;
        }
    }

    /**
     * Title of the category with the given id, or "" when there is none.
     */
    public static String getCategoryTitle(int catId, List<CategoriesItem> categories) {
        for (CategoriesItem category : categories) {
            if (category.getId() == catId) {
                return category.getTitle();
            }
        }
        return "";
    }

    /**
     * A list of posts as the JSON text the post screen reads for previous/next navigation.
     */
    public static String preparePostList(List<Post> posts) {
        return Post.toJsonArray(posts);
    }

    // ---------------------------------------------------------------- shop

    /**
     * The variable-map entry of a variable, or null.
     */
    public static VariableMapItem findVariableMapItem(String variable, List<VariableMapItem> variableMap) {
        for (VariableMapItem item : variableMap) {
            if (item.getVariable().equals(variable)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The product variant marked default ("1"), else the first one.
     */
    public static PpVariableMapItem findDefaultVariableMapItem(List<PpVariableMapItem> items) {
        for (PpVariableMapItem item : items) {
            // "1".equals also accepts a null flag. An empty list gives null.
            if ("1".equals(item.getJsonMemberDefault())) {
                return item;
            }
        }
        return items.isEmpty() ? null : items.get(0);
    }

    /**
     * Price of an order's items: quantity times the discounted price where there is one.
     */
    public static int calcItemsTotal(Order order) {
        int total = 0;
        for (CartItem item : CartItem.fromJsonArray(order.getCartData())) {
            // A priceOff of "0" or "" means no discount. For example, quantity 2 at price "500"
            // with priceOff "400" adds 800.
            String price = item.getPriceOff().equals("0") || item.getPriceOff().equals("") ? item.getPrice() : item.getPriceOff();
            total += item.getQuantity() * parseInt(price);
        }
        return total;
    }

    /**
     * True when an order or cart of the given type (object, duty, virtual, combine) skips shipping:
     * services and virtual goods whose skip flag is "1".
     */
    public static boolean isShippingNotRequired(AppConfig appConfig, String type) {
        // "object" and "combine" carts always need shipping; only a cart made wholly of services
        // or virtual goods can skip it.
        return (type.equals("duty") && appConfig.getSkipShippingWhenCartIsFullDuty().equals("1"))
                || (type.equals("virtual") && appConfig.getSkipShippingWhenCartIsFullVirtual().equals("1"));
    }

    /**
     * Cost of a shipping method for a cart total: free from the method's free-shipping minimum,
     * paid at the destination for "pay_at_des" methods, else the method's price.
     */
    public static ShippingCostObject getShippingCost(ShippingMethodsItem method, int cartTotal, AppText appText) {
        ShippingCostObject cost = new ShippingCostObject();
        cost.setShippingTitle(method.getName());
        cost.setShippingCode(method.getMethodCode());
        // A minimum of "" or "0" means the method has no free-shipping threshold, not that
        // shipping is always free. For example, a minimum of "500000" with a cart total of 600000
        // ships free.
        boolean free = !method.getFreeShippingMinimum().equals("") && !method.getFreeShippingMinimum().equals("0")
                && parseInt(method.getFreeShippingMinimum()) <= cartTotal;
        // With pay-at-destination nothing is charged now, so both amounts are "0". Only the final
        // label changes to "free" once the threshold is reached.
        if (method.getMethodCode().contains("pay_at_des")) {
            cost.setShippingCostAmount("0");
            cost.setShippingCostLabel(appText.getPayAtDes());
            cost.setShippingFinalCostAmount("0");
            cost.setShippingFinalCostLabel(free ? appText.getFree() : appText.getPayAtDes());
        } else {
            cost.setShippingCostAmount(method.getPrice());
            cost.setShippingCostLabel("");
            cost.setShippingFinalCostAmount(free ? "0" : method.getPrice());
            cost.setShippingFinalCostLabel(free ? appText.getFree() : "");
        }
        return cost;
    }

    /**
     * Shows a post's price row: free, plain or discounted price with the struck-out old price and
     * the percent off, the currency icon and, for physical products with no stock, the out-of-stock
     * label. Posts that are not sold hide the row. An empty textColor uses the config's price
     * colour.
     */
    public static void bindPrice(Context context, Post post, FontManager fontManager, AppConfig appConfig, AppText appText,
                                 View pricesRow, TextView price, TextView priceOld, TextView outOfStock, TextView discount,
                                 View currencySymbol, boolean darkTheme, String textColor) {
        // singleBuy 0 means the post is not sold; 2 marks a physical product, as in openPost.
        if (post.getSingleBuy() == 0) {
            pricesRow.setVisibility(View.GONE);
            return;
        }
        pricesRow.setVisibility(View.VISIBLE);
        String color = textColor == null || textColor.trim().isEmpty() ? appConfig.getPriceTextColor() : textColor;
        Typeface typeface = fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false);
        price.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), true));
        priceOld.setTypeface(typeface);
        outOfStock.setTypeface(typeface);
        discount.setTypeface(typeface);
        price.setTextColor(getThemedColor(context, color, darkTheme, 5));
        priceOld.setTextColor(getThemedColor(context, appConfig.getPriceOldTextColor(), darkTheme, 3));
        // The OR keeps the paint flags the view already has and adds the strike-through.
        priceOld.setPaintFlags(priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        discount.setTextColor(parseColor(appConfig.getDiscountPercentTxtColor()));
        GradientDrawable discountBackground = new GradientDrawable();
        discountBackground.setColor(parseColor(appConfig.getDiscountPercentBgColor()));
        discountBackground.setCornerRadius(dpToPx(8));
        discount.setBackground(discountBackground);
        // Only an ImageView receives the currency icon and tint; another kind of view is only
        // shown or hidden below.
        if (currencySymbol instanceof ImageView) {
            ((ImageView) currencySymbol).setImageResource(getCurrencyIcon(appConfig.getCurrencySymbol()));
            ((ImageView) currencySymbol).setColorFilter(getThemedColor(context, color, darkTheme, 5));
        }
        boolean soldOut = false;
        // soldOut starts true so the AND below leaves it true only when every variant has a
        // quantity under 1. A variant list that fails to parse shows the product as in stock.
        if (post.getSingleBuy() == 2) {
            soldOut = true;
            try {
                for (PpVariableMapItem item : PpVariableMapItem.fromJsonArray(post.getPpVariablesMap())) {
                    soldOut = soldOut && item.getQuantity() < 1;
                }
            } catch (RuntimeException e) {
                soldOut = false;
            }
        }
        outOfStock.setText(appText.getOutOfStock());
        outOfStock.setVisibility(soldOut ? View.VISIBLE : View.GONE);
        // A price of 0 shows "free" whatever priceOff holds.
        if (post.getPrice() == 0) {
            price.setText(appText.getFree());
            currencySymbol.setVisibility(View.GONE);
            priceOld.setVisibility(View.GONE);
            discount.setVisibility(View.GONE);
        } else if (post.getPriceOff() > 0 && post.getPriceOff() < post.getPrice()) {
            price.setText(formatPrice(appConfig, post.getPriceOff()));
            priceOld.setText(formatPrice(appConfig, post.getPrice()));
            discount.setText(localizeDigits(appConfig, discountPercent(post.getPrice(), post.getPriceOff()) + "%"));
            currencySymbol.setVisibility(View.VISIBLE);
            priceOld.setVisibility(View.VISIBLE);
            discount.setVisibility(View.VISIBLE);
        } else {
            price.setText(formatPrice(appConfig, post.getPrice()));
            currencySymbol.setVisibility(View.VISIBLE);
            priceOld.setVisibility(View.GONE);
            discount.setVisibility(View.GONE);
        }
    }

    // ---------------------------------------------------------------- quizzes

    /**
     * True when the encrypted answer key cannot be read or holds no answers.
     */
    public static boolean isQuizKeyInvalid(NativeStringParser parser, String quizKey) {
        try {
            List<QuizKeyModel> keys = QuizKeyModel.fromJsonArray(parser.decrypt(quizKey));
            return keys == null || keys.isEmpty();
        } catch (RuntimeException e) {
            return true;
        }
    }

    /**
     * True when the list (null before any answer) holds an answer to the question number.
     */
    public static boolean isAnswered(Integer questionNumber, List<QuizKeyModel> answers) {
        if (answers == null) {
            return false;
        }
        for (QuizKeyModel answer : answers) {
            // equals is used because boxed Integers compared with == go by identity outside the
            // small cached range.
            if (answer.getQ().equals(questionNumber)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Percent score of the answers against the encrypted key. With a negative mark n, every n wrong
     * answers cancel one right answer; 0 means wrong answers cost nothing. Never below 0.
     */
    public static float quizScorePercent(int negativeMark, NativeStringParser parser, String quizKey, List<QuizKeyModel> answers) {
        List<QuizKeyModel> keys = QuizKeyModel.fromJsonArray(parser.decrypt(quizKey));
        if (keys == null || keys.isEmpty()) {
            return 0;
        }
        int right = 0;
        int wrong = 0;
        for (QuizKeyModel answer : answers) {
            for (QuizKeyModel key : keys) {
                // Answers of null or 0 count as unanswered and are neither right nor wrong.
                if (key.getQ().equals(answer.getQ()) && answer.getA() != null && answer.getA() > 0) {
                    if (key.getA().equals(answer.getA())) {
                        right++;
                    } else {
                        wrong++;
                    }
                }
            }
        }
        // Wrong answers are divided by the negative mark. For example, 6 right, 3 wrong, a
        // negative mark of 3 and 10 keys give 6 - 1 = 5, which is 50 %. A mark of 0 or below
        // ignores wrong answers.
        float score = negativeMark > 0 ? right - (float) wrong / negativeMark : right;
        // The divisor is the number of keys, not the number of answers, so unanswered questions
        // lower the score. The floor of 0 keeps heavy penalties from showing a negative percent.
        return Math.max(0, score * 100f / keys.size());
    }

    /**
     * quizScorePercent rounded to a whole percent.
     */
    public static int calculateScore(int negativeMark, NativeStringParser parser, String quizKey, List<QuizKeyModel> answers) {
        return Math.round(quizScorePercent(negativeMark, parser, quizKey, answers));
    }

    // ---------------------------------------------------------------- icons and images

    /**
     * An icon drawable of an Iconics icon code from the config; an unknown or empty code gives an
     * empty icon.
     */
    public static IconicsDrawable getIcon(String code) {
        Context context = Iconics.getApplicationContext();
        String key = code.trim();
        // The code's own control icons ("play", "pause", "close", "check_all") carry no font
        // prefix: they are icons of the mdi font.
        if (!key.isEmpty() && key.indexOf('-') < 0) {
            // For example, "check_all" becomes "mdi-check-all". A code that already has a dash,
            // such as one with a font prefix, is kept as it is.
            key = "mdi-" + key.replace('_', '-');
        }
        try {
            // An unknown prefix or icon throws, and an empty drawable is returned instead.
            return new IconicsDrawable(context, key);
        } catch (RuntimeException e) {
            return new IconicsDrawable(context);
        }
    }

    /**
     * Glide options for the config's image caching: "1" keeps images on disk, anything else
     * loads them fresh.
     */
    public static RequestOptions getImageRequestOptions(Context context, String imageCaching) {
        if (imageCaching != null && imageCaching.trim().equals("1")) {
            return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        // Memory caching is skipped too, so with caching off every load fetches the image again.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    }

    /**
     * Loads an image URL into the view with the config's caching and a theme placeholder.
     */
    public static void loadImage(Context context, String url, ImageView imageView, AppConfig appConfig, boolean darkTheme) {
        Drawable placeholder = new ColorDrawable(darkTheme ? ContextCompat.getColor(context, R.color.img_placeholder_for_dark_theme)
                : Color.parseColor("#EEEEEE"));
        Glide.with(context).load(url).apply(getImageRequestOptions(context, appConfig.getImageCaching()))
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Loads an animated GIF URL into the view, as loadImage does for images.
     */
    public static void loadGif(Context context, String url, ImageView imageView, AppConfig appConfig, boolean darkTheme) {
        Drawable placeholder = new ColorDrawable(darkTheme ? ContextCompat.getColor(context, R.color.img_placeholder_for_dark_theme)
                : Color.parseColor("#EEEEEE"));
        Glide.with(context).asGif().load(url).apply(getImageRequestOptions(context, appConfig.getImageCaching()))
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Marks the occurrences of the query in the view's text with the highlight colour.
     */
    public static void highlightText(String color, TextView textView, String query) {
        String text = textView.getText().toString();
        // With a blank query the view's text is left untouched.
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        Spannable spannable = new SpannableString(textView.getText());
        String lower = text.toLowerCase(Locale.ROOT);
        // Both sides are lowercased with Locale.ROOT, so matching ignores case the same way on
        // every device.
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (int i = lower.indexOf(q); i >= 0; i = lower.indexOf(q, i + q.length())) {
            // A new span is made for each match, because setting the same span object again only
            // moves it to the new range.
            spannable.setSpan(new BackgroundColorSpan(parseColor(color)), i, i + q.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    // ---------------------------------------------------------------- messages

    /**
     * A short toast.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A snackbar on the view in the app's font and layout direction.
     */
    public static void showMessage(AppConfig appConfig, Context context, View view, String message) {
        makeSnackbar(appConfig, context, view, message).show();
    }

    /**
     * A snackbar coloured by its type: 0 is an error, 1 a success.
     */
    public static void showMessage(int type, AppConfig appConfig, Context context, View view, String message) {
        Snackbar snackbar = makeSnackbar(appConfig, context, view, message);
        // Any type other than 1 takes the error colour.
        snackbar.getView().setBackgroundColor(parseColor(type == 1 ? appConfig.getSnackbarSuccessBackgroundColor()
                : appConfig.getSnackbarErrorBackgroundColor()));
        snackbar.show();
    }

    private static Snackbar makeSnackbar(AppConfig appConfig, Context context, View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The text view inside the snackbar is reached by Material's own id to change its font.
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        text.setTypeface(new FontManager(context).getTypeface(appConfig.getFontOfAppEnvironment(), false));
        // The constant is compared first, so a null direction simply leaves the default.
        if ("rtl".equals(appConfig.getAppLayoutsDirection())) {
            snackbar.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        return snackbar;
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focused view's window token is used; with nothing focused, nothing happens.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- dialogs and screens

    /**
     * Dialog style for the config's dialog type: a bottom sheet ("bottom"), light or dark, or the
     * normal dialog.
     */
    public static int getDialogTheme(String dialogType, boolean darkTheme) {
        if (dialogType.equals("bottom")) {
            return darkTheme ? R.style.BottomDialogDark : R.style.BottomDialog;
        }
        return R.style.NormalDialog;
    }

    /**
     * Background of a dialog: the dialogs' colour with the config's corner radius; bottom sheets
     * are rounded at the top only.
     */
    public static Drawable getDialogBackground(Context context, AppConfig appConfig, boolean darkTheme) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentBackgroundOfDialogs(), 3));
        // A radius that is not a number gives 10dp.
        float radius = dpToPx(parseIntOrDefault(10, appConfig.getDialogCornerRadius()));
        if (appConfig.getDialogType().equals("bottom")) {
            // The radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top corners are rounded.
            background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        } else {
            background.setCornerRadius(radius);
        }
        return background;
    }

    /**
     * Styles a screen's action bar: the back arrow icon, the title font, and the colours of a light
     * or coloured bar in the current theme.
     */
    public static void styleActionBar(Context context, AppConfig appConfig, FontManager fontManager, boolean darkTheme,
                                      ImageView backIcon, TextView title, View actionBar) {
        backIcon.setImageDrawable(getIcon(appConfig.getBackArrowIconCode()));
        title.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), true));
        // A light bar takes dark content (#202020, or the dark theme's level-5 text colour); a
        // coloured bar takes white.
        int foreground = appConfig.getLightActionBar().equals("1") ? getThemedColor(context, "#202020", darkTheme, 5) : Color.WHITE;
        backIcon.setColorFilter(foreground);
        title.setTextColor(foreground);
        actionBar.setBackgroundColor(parseColor(darkTheme ? appConfig.getDarkThemeMainActionbarBackgroundColor() : appConfig.getActionBarColor()));
    }

    /**
     * Applies the user's font size before a screen is inflated: text sized in sp scales by the
     * chosen size against the default 14.
     */
    public static void applyUserPreferences(PreferenceStore preferences, Activity activity) {
        Resources resources = activity.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        // This must run before the layout is inflated to affect sp sizes. For example, a size of
        // 16 gives a scale of 16 / 14 = about 1.14.
        configuration.fontScale = preferences.getFontSize("14") / 14f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Rebuilds a screen coming back from another one after the theme was switched there, or after
     * a screen it opened for request 2611 reported a change (RESULT_OK: login, logout, a cancelled
     * order, ...), so that it shows the new state.
     */
    public static void handleActivityResult(int requestCode, int resultCode, PreferenceStore preferences, Activity activity) {
        // A stored value of "" or "0" means no theme switch is pending.
        String recreate = preferences.getPref("RecreateJustForThemeSwitch");
        // 2611 is the request code that openPost starts post screens with.
        if ((!recreate.equals("") && !recreate.equals("0")) || (requestCode == 2611 && resultCode == Activity.RESULT_OK)) {
            activity.recreate();
        }
    }

    /**
     * Enables or disables every view inside the group.
     */
    public static void setViewsEnabled(ViewGroup group, boolean enabled) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                // The recursion reaches nested groups; the group passed in is not changed itself.
                setViewsEnabled((ViewGroup) child, enabled);
            }
        }
    }

    /**
     * Unchecks every button of the list.
     */
    public static void uncheckAll(List<? extends CompoundButton> buttons) {
        for (CompoundButton button : buttons) {
            button.setChecked(false);
        }
    }

    /**
     * Shows the number behind an action bar or bottom bar item in its bubble (cart items, open
     * tickets, working orders, active sessions and subscriptions for a signed-in user, unread
     * messages for everyone); the bubble is hidden for other items and for a count of 0.
     */
    public static void setupBubble(String intentType, RootConfig rootConfig, CacheRepository session, TextView bubble,
                                   String bubbleColor, String textColor, FontManager fontManager, String bubbleSize) {
        int count = 0;
        // Every count except unread messages needs both the bubble object and a signed-in user;
        // otherwise it stays 0.
        if (rootConfig.getBubbleObject() != null && session.hasLoginData()) {
            switch (intentType.trim()) {
                case "102":
                    count = rootConfig.getBubbleObject().getOpenTickets();
                    break;
                case "118":
                    count = rootConfig.getBubbleObject().getActiveSessions();
                    break;
                case "127":
                    count = rootConfig.getBubbleObject().getWorkingOrders();
                    break;
                case "128":
                    count = rootConfig.getBubbleObject().getCartItems();
                    break;
                case "129":
                    count = rootConfig.getBubbleObject().getActiveSubscribes();
                    break;
                default:
                    break;
            }
        }
        // Unread messages are counted for everyone, signed in or not.
        if (intentType.trim().equals("121") && rootConfig.getMessages() != null) {
            StringBuilder readIds = new StringBuilder();
            String read = session.getReadMessagesIds();
            if (read != null && !read.trim().equals("")) {
                for (MessagesItem message : MessagesItem.fromJsonArray(read)) {
                    // Each id is wrapped in brackets so that id 1 does not match inside "[12]".
                    readIds.append("[").append(message.getId()).append("]");
                }
            }
            for (MessagesItem message : rootConfig.getMessages()) {
                if (!readIds.toString().contains("[" + message.getId() + "]")) {
                    count++;
                }
            }
        }
        if (count < 1) {
            bubble.setVisibility(View.GONE);
            return;
        }
        // A bubble size that is not a number falls back to 16dp.
        int size = dpToPx(parseIntOrDefault(16, bubbleSize));
        ViewGroup.LayoutParams params = bubble.getLayoutParams();
        params.width = size;
        params.height = size;
        bubble.setLayoutParams(params);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(parseColor(bubbleColor));
        bubble.setBackground(circle);
        bubble.setTextColor(parseColor(textColor));
        bubble.setTypeface(fontManager.getTypeface(rootConfig.getAppConfig().getFontOfAppEnvironment(), true));
        // Counts above 99 are shown as "99+" so that they fit the round bubble.
        bubble.setText(count > 99 ? "99+" : String.valueOf(count));
        bubble.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a post: posts that only open an intent dispatch it; products sold as physical goods
     * open the product screen, other posts the post screen. With fromList 1 the JSON list of the
     * surrounding posts goes along for previous/next navigation.
     */
    public static void openPost(AppCompatActivity activity, RootConfig rootConfig, CacheRepository cacheRepository, ViewGroup container,
                                Post post, int fromList, String postList) {
        // A post that only opens an intent never opens a screen.
        if (post.getIntentOpenerOnly() == 1) {
            new ActionRouter(container, activity, cacheRepository, rootConfig)
                    .dispatchAction(post.getIntentType(), post.getIntentData());
            return;
        }
        Intent intent = new Intent(activity, post.getSingleBuy() == 2 ? PhysicalProductActivity.class : PostActivity.class);
        intent.putExtra("post_id", String.valueOf(post.getId()));
        if (fromList == 1) {
            intent.putExtra("from_list", true);
            intent.putExtra("list_array", postList);
        }
        // Request code 2611 is the one handleActivityResult checks, so this screen rebuilds when
        // the post screen returns RESULT_OK.
        activity.startActivityForResult(intent, 2611);
    }

    /**
     * Hides the splash over the main layout by sliding it out up or down after the delay.
     */
    public static void slideTransition(String direction, int delay, View splash, View mainLayout) {
        // The main layout is shown first so that it is already there as the splash moves away.
        mainLayout.setVisibility(View.VISIBLE);
        // getHeight is 0 before layout, so the splash must be laid out for it to move. "up" moves
        // it by minus its height.
        float distance = direction.equals("up") ? -splash.getHeight() : splash.getHeight();
        splash.animate().translationY(distance).setStartDelay(delay).setDuration(500).setListener(hideWhenDone(splash));
    }

    /**
     * Hides the splash over the main layout by fading it out after the delay.
     */
    public static void fadeTransition(View splash, View mainLayout, int delay) {
        mainLayout.setVisibility(View.VISIBLE);
        splash.animate().alpha(0f).setStartDelay(delay).setDuration(500).setListener(hideWhenDone(splash));
    }

    /**
     * Hides the splash over the main layout by fading and enlarging it after the delay.
     */
    public static void fadeZoomTransition(View splash, View mainLayout, int delay) {
        mainLayout.setVisibility(View.VISIBLE);
        splash.animate().alpha(0f).scaleX(1.5f).scaleY(1.5f).setStartDelay(delay).setDuration(500).setListener(hideWhenDone(splash));
    }

    /**
     * Reveals the home page from the centre in a growing circle after the delay, then hides the
     * splash.
     */
    public static void circularRevealTransition(View splash, View homePage, int delay) {
        // The page's size is read inside the delayed task, once the page is laid out.
        homePage.postDelayed(() -> {
            homePage.setVisibility(View.VISIBLE);
            // The full diagonal is more than the distance from the centre to a corner, so the
            // circle covers the page before it ends.
            int radius = (int) Math.hypot(homePage.getWidth(), homePage.getHeight());
            Animator reveal = ViewAnimationUtils.createCircularReveal(homePage, homePage.getWidth() / 2, homePage.getHeight() / 2, 0, radius);
            reveal.setDuration(500);
            reveal.addListener(hideWhenDone(splash));
            reveal.start();
        }, delay);
    }

    private static AnimatorListenerAdapter hideWhenDone(View view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE keeps the finished splash from taking touches or layout space.
                view.setVisibility(View.GONE);
            }
        };
    }

    // ---------------------------------------------------------------- device, network and files

    /**
     * The device's Android id.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Maker and model of the device.
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network.
        return info != null && info.isConnected();
    }

    /**
     * The HTTP client of the app's API and images, with 30 second timeouts.
     */
    public static OkHttpClient getOkHttpClient() {
        // Each call builds a new client with its own connection pool.
        return new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).build();
    }

    /**
     * A link with a scheme; "http://" is put in front of one without. HTML code (the web view's
     * inline page) is no link and stays as it is.
     */
    public static String prepareUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://") || url.trim().startsWith("<") ? url : "http://" + url;
    }

    /**
     * A link with its spaces escaped.
     */
    public static String encodeUrl(String url) {
        return url.trim().replace(" ", "%20");
    }

    /**
     * MIME type of a file extension such as "pdf"; a value that already is a type stays as it is.
     */
    public static String getMimeType(String extension) {
        if (extension.contains("/")) {
            return extension;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.replace(".", "").toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    /**
     * Text of a file in the assets, or "" when it cannot be read.
     */
    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /**
     * Display name of a picked file, or the last segment of its uri.
     */
    public static String getFileName(Context context, Uri uri) {
        // A null cursor is allowed in try-with-resources and is simply not closed.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
            // falls back to the uri's path below
        }
        // This can be null for a uri without a path.
        return uri.getLastPathSegment();
    }

    /**
     * A copy of a picked file in the cache folder, for uploading; null when it cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        // getName strips any folder parts of the display name, so the copy stays in the cache
        // folder. A later file with the same name overwrites it.
        File file = new File(context.getCacheDir(), new File(getFileName(context, uri)).getName());
        // A failed or null stream ends in the catch and gives null.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- start-up

    /**
     * True when the stored config comes from a panel older than this app: it lacks the variable
     * map that current panels send.
     */
    public static boolean isPanelDeprecated(CacheRepository session) {
        RootConfig rootConfig = session.getRootConfig();
        // A missing stored config also counts as deprecated.
        return rootConfig == null || rootConfig.getVariableMap() == null;
    }

    /**
     * With turbo load the home screen starts from the stored config, except for a signed-in user,
     * whose subscriptions, cart and counters must be fetched fresh.
     */
    public static boolean shouldRefreshConfig(CacheRepository cacheRepository) {
        // True means the config is fetched again; only a signed-in user needs that.
        return cacheRepository.hasLoginData();
    }
}
