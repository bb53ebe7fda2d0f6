/*
 * Holds the app's remote configuration as one flat set of strings that Gson fills from a JSON
 * object. Each field is matched to a JSON key through its @SerializedName annotation. Data moves
 * one way: Gson writes the private fields by reflection while parsing, and the rest of the program
 * reads them back only through the plain getters, since the class declares no setters or other
 * logic. Every field is a String, so numbers, flags and colors all arrive as text, and any
 * parsing, validation or defaulting is left to callers. A key missing from the JSON, or sent as
 * JSON null, leaves its field null and makes its getter return null.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one, and every field starts
 * null until a matching key is read. Keys in the incoming JSON that match no annotation in this
 * class are skipped rather than rejected.
 */
public class AppConfig {

    //TODO:1)Langs(General)
    @SerializedName("packagename")
    private String packagename;
    /**
     * Gson binds by the annotation string, not by the Java name. Renaming the appLanguage field
     * leaves parsing unaffected, but editing the text "app_language" breaks the link, and the
     * getter then returns null against the same JSON.
     */
    @SerializedName("app_language")
    private String appLanguage;
    /**
     * Stored exactly as received, with no trimming or case folding. A JSON value " X " keeps its
     * spaces and capital, so any comparison made by a caller sees the padded text.
     */
    @SerializedName("app_layouts_direction")
    private String appLayoutsDirection;
    /**
     * If the server sends a JSON boolean here, Gson's String handling turns true into the text
     * "true". A caller that compares the result with another spelling, such as "1", would not
     * match it.
     */
    @SerializedName("app_debug_mode")
    private String appDebugMode;
    /**
     * Returned by its getter exactly as parsed. This class performs no decoding, hashing or length
     * check on the value, so any format rules belong to whatever reads it.
     */
    @SerializedName("app_owner_secret_key")
    private String appOwnerSecretKey;
    /**
     * Only the text is kept. Which calendar kinds exist, and what happens for a value nobody
     * expects, are decided outside this class.
     */
    @SerializedName("app_calendar_type")
    private String appCalendarType;
    /**
     * Filled from its own key and never derived from app_calendar_type. Either one can be present
     * while the other is null.
     */
    @SerializedName("app_calendar_show_month_type")
    private String appCalendarShowMonthType;

    //TODO:2)Security(General)
    @SerializedName("prevent_take_screenshot_and_screen_record")
    private String preventTakeScreenshotAndScreenRecord;
    //TODO:3)Orientation Limit(General)
    @SerializedName("orientation_limit")
    private String orientationLimit;

    //TODO:4)Environment Colors(General)
    @SerializedName("app_environment_main_background_color")
    private String appEnvironmentMainBackgroundColor;
    /**
     * Color-named fields in this block are plain strings, and conversion to color ints happens in
     * callers. A malformed value therefore surfaces wherever it is parsed, not while Gson builds
     * this object.
     */
    @SerializedName("app_environment_comment_boxes_background_color")
    private String appEnvironmentCommentBoxesBackgroundColor;
    /**
     * A JSON number is still accepted here: Gson's String reader keeps a number's literal text, so
     * 255 in the JSON becomes the String "255".
     */
    @SerializedName("app_environment_boxes_background_color")
    private String appEnvironmentBoxesBackgroundColor;
    /**
     * If this key arrives as a JSON object or array instead of a scalar, Gson's String reader
     * throws a JsonSyntaxException. The whole AppConfig parse then fails, not just this one field.
     */
    @SerializedName("app_environment_background_of_texts_color")
    private String appEnvironmentBackgroundOfTextsColor;
    /**
     * When the server omits this key the field stays null. Code calling
     * getAppEnvironmentDeleteBackgroundColor must handle null before treating the result as a
     * color.
     */
    @SerializedName("app_environment_delete_background_color")
    private String appEnvironmentDeleteBackgroundColor;
    /**
     * An explicit JSON null leaves this field null, just as a missing key does, so callers cannot
     * tell the two cases apart from the getter alone.
     */
    @SerializedName("app_environment_text_color")
    private String appEnvironmentTextColor;
    /**
     * A separate key from app_environment_text_color, and the two are filled independently. One
     * can hold a value while the other is null, and nothing here falls back between them.
     */
    @SerializedName("app_environment_transparent_text_color")
    private String appEnvironmentTransparentTextColor;
    /**
     * Despite its size-like key the value is text, so a caller wanting a number must parse it. For
     * example, "8.5" passes Float.parseFloat but makes Integer.parseInt throw
     * NumberFormatException.
     */
    @SerializedName("app_environment_card_radius")
    private String appEnvironmentCardRadius;
    @SerializedName("app_environment_header_texts_color")
    private String appEnvironmentHeaderTextsColor;
    /**
     * Serializing an AppConfig with Gson writes this value back under
     * "app_environment_clickable_texts_color". By default Gson drops any field that is still null,
     * so the output can have fewer keys than the input.
     */
    @SerializedName("app_environment_clickable_texts_color")
    private String appEnvironmentClickableTextsColor;
    /**
     * The active and inactive colors are independent keys, and this class never substitutes one
     * for the other when only one is sent.
     */
    @SerializedName("app_environment_active_color")
    private String appEnvironmentActiveColor;
    /**
     * Stays null if absent, even when app_environment_active_color is set. Each color getter
     * reflects only its own key.
     */
    @SerializedName("app_environment_inactive_color")
    private String appEnvironmentInactiveColor;
    /**
     * A quoted JSON string and a bare JSON number both end up as the same text here. For example,
     * "12" and 12 each yield the String "12".
     */
    @SerializedName("app_environment_unpaid_color")
    private String appEnvironmentUnpaidColor;
    /**
     * The user-reply, admin-reply and general ticket box colors come from three separate keys, so
     * a caller styling all three must null-check each getter.
     */
    @SerializedName("app_environment_tickets_user_reply_box_color")
    private String appEnvironmentTicketsUserReplyBoxColor;
    /**
     * Parsed independently of the user-reply color above. Sending only one of the reply colors
     * leaves this field null.
     */
    @SerializedName("app_environment_tickets_admin_reply_box_color")
    private String appEnvironmentTicketsAdminReplyBoxColor;
    /**
     * Returned unchanged by getAppEnvironmentTicketsBoxColor. No fallback to the reply-box colors
     * happens here.
     */
    @SerializedName("app_environment_tickets_box_color")
    private String appEnvironmentTicketsBoxColor;
    /**
     * This key has no trailing "_color", unlike its neighbours. The annotation must repeat that
     * exact text, or Gson will never fill the field.
     */
    @SerializedName("app_environment_background_of_dialogs")
    private String appEnvironmentBackgroundOfDialogs;
    /**
     * Every annotation string must be unique within the class. A second field declared with this
     * same key makes Gson throw IllegalArgumentException when it first builds the adapter for
     * AppConfig.
     */
    @SerializedName("app_environment_search_box_et_background_color")
    private String appEnvironmentSearchBoxEtBackgroundColor;
    /**
     * Parsed like every other field: a JSON boolean here would become "true" or "false" rather
     * than failing, so a wrong value type only shows up later in callers.
     */
    @SerializedName("app_required_star_color")
    private String appRequiredStarColor;
    /**
     * Held as text from its own key. The getter returns null when the server leaves it out, so
     * callers need their own default.
     */
    @SerializedName("finish_the_quiz_btn_color")
    private String finishTheQuizBtnColor;
    /**
     * Filled only from "close_ticket_button_color". Renaming the Java field is safe for parsing as
     * long as the annotation text stays the same.
     */
    @SerializedName("close_ticket_button_color")
    private String closeTicketButtonColor;
    /**
     * Failure and success text colors are separate keys with no link between them in this class.
     */
    @SerializedName("failure_text_color")
    private String failureTextColor;
    /**
     * Mirrors failure_text_color but is read on its own. A config that sets only one of them
     * leaves the other getter returning null.
     */
    @SerializedName("successful_text_color")
    private String successfulTextColor;
    /**
     * Normal and selected indicator colors are independent, so an absent selected color is not
     * replaced by this value.
     */
    @SerializedName("app_indicator_color")
    private String appIndicatorColor;
    /**
     * Returned as raw text. Whether it differs from app_indicator_color is never checked here.
     */
    @SerializedName("app_indicator_selected_color")
    private String appIndicatorSelectedColor;
    /**
     * Gson reads the key "search_box_btn_go_color" exactly; a key differing only in case would not
     * match and would leave this field null.
     */
    @SerializedName("search_box_btn_go_color")
    private String searchBoxBtnGoColor;
    /**
     * One shared color key, returned unchanged. Any reuse across screens happens in callers, not
     * in this class.
     */
    @SerializedName("main_app_elements_color")
    private String mainAppElementsColor;
    /**
     * If sent as an array, for example ["a","b"], Gson cannot place it in this String field and
     * throws, aborting the whole parse.
     */
    @SerializedName("new_message_bubble_color")
    private String newMessageBubbleColor;
    /**
     * The low-focus button and its text color come from two keys, and both must be present for a
     * caller that needs the pair.
     */
    @SerializedName("low_focus_button_color")
    private String lowFocusButtonColor;
    /**
     * Parsed separately from low_focus_button_color; null when missing.
     */
    @SerializedName("low_focus_button_text_color")
    private String lowFocusButtonTextColor;
    /**
     * Held verbatim. A numeric JSON value would be kept as its digits rather than rejected.
     */
    @SerializedName("audio_emphasis_color")
    private String audioEmphasisColor;
    /**
     * Returned as received, with no fallback to app_environment_text_color when absent.
     */
    @SerializedName("app_on_button_text_color")
    private String appOnButtonTextColor;
    /**
     * The annotation text must match the server's key character for character, or the field stays
     * null.
     */
    @SerializedName("priority_hight_color")
    private String priorityHightColor;
    /**
     * The three priority colors are independent keys, and none of them defaults to another.
     */
    @SerializedName("priority_middle_color")
    private String priorityMiddleColor;
    /**
     * Null when the server omits it, whatever the high and middle priority keys hold.
     */
    @SerializedName("priority_low_color")
    private String priorityLowColor;
    /**
     * Gson does no validation beyond the value's JSON type, so any string passes parsing and only
     * callers can reject a bad color.
     */
    @SerializedName("loading_color")
    private String loadingColor;

    //TODO:5)font settings(General)
    @SerializedName("font_of_app_environment")
    private String fontOfAppEnvironment;
    /**
     * The default font and the environment font are separate keys. Setting one never fills the
     * other.
     */
    @SerializedName("font_default")
    private String fontDefault;
    /**
     * A size sent as JSON 14 becomes the String "14", and a caller must parse it before using it
     * as a text size.
     */
    @SerializedName("font_default_size")
    private String fontDefaultSize;
    /**
     * If callers read this as a float, "1.2" parses with Float.parseFloat, while Integer.parseInt
     * on the same text would throw.
     */
    @SerializedName("font_default_line_spacing")
    private String fontDefaultLineSpacing;
    /**
     * The per-font active keys are parsed one by one, so the config can mark any mix of fonts,
     * including none, and this class never enforces at least one.
     */
    @SerializedName("font_sans_active")
    private String fontSansActive;
    /**
     * A JSON boolean false arrives as the text "false"; comparing with Boolean.parseBoolean treats
     * any other text, including null, as false.
     */
    @SerializedName("font_yekan_active")
    private String fontYekanActive;
    /**
     * Independent of the other font flags; a missing key leaves null, not a default.
     */
    @SerializedName("font_shabnam_active")
    private String fontShabnamActive;
    /**
     * Read as raw text with no trimming, so " true" with a leading space would not equal "true".
     */
    @SerializedName("font_sahel_active")
    private String fontSahelActive;
    /**
     * Filled only from "font_vazir_active"; there is no grouping object, so adding a new font
     * needs a new field, annotation and getter.
     */
    @SerializedName("font_vazir_active")
    private String fontVazirActive;
    /**
     * Null whenever the server leaves it out, like the other font flags.
     */
    @SerializedName("font_dana_active")
    private String fontDanaActive;
    /**
     * Whether users may change font and size is one key, and the quick-settings variant below is
     * another. The two are not tied together here.
     */
    @SerializedName("font_user_can_change_font_and_size")
    private String fontUserCanChangeFontAndSize;
    /**
     * Parsed separately from font_user_can_change_font_and_size, so it can hold "true" while that
     * one holds "false".
     */
    @SerializedName("font_user_can_change_font_and_size_in_quick_settings")
    private String fontUserCanChangeFontAndSizeInQuickSettings;
    /**
     * Line-spacing permission is its own key, separate from the font-and-size permission.
     */
    @SerializedName("font_user_can_change_font_line_spacing")
    private String fontUserCanChangeFontLineSpacing;

    //TODO:6)Dark Theme Colors(General)
    @SerializedName("user_can_change_dark_theme")
    private String userCanChangeDarkTheme;
    /**
     * Held as text; Boolean.parseBoolean in a caller gives true only for "true" in any letter
     * case, and false for null.
     */
    @SerializedName("app_start_with_dark_theme")
    private String appStartWithDarkTheme;
    /**
     * The dark action bar color is read independently of action_bar_color further down.
     */
    @SerializedName("dark_theme_main_actionbar_background_color")
    private String darkThemeMainActionbarBackgroundColor;
    /**
     * The five level colors are separate keys, one field each, and this class does not check that
     * they differ or that all are present.
     */
    @SerializedName("dark_theme_background_color_level1")
    private String darkThemeBackgroundColorLevel1;
    /**
     * Null when absent, even if level 1 is set, because each level is parsed on its own.
     */
    @SerializedName("dark_theme_background_color_level2")
    private String darkThemeBackgroundColorLevel2;
    /**
     * Any scalar JSON value is accepted. For example, a number 3 would be stored as "3".
     */
    @SerializedName("dark_theme_background_color_level3")
    private String darkThemeBackgroundColorLevel3;
    /**
     * Filled only by its own key, with no fallback to neighbouring levels.
     */
    @SerializedName("dark_theme_background_color_level4")
    private String darkThemeBackgroundColorLevel4;
    /**
     * A missing level 5 simply yields null from its getter.
     */
    @SerializedName("dark_theme_background_color_level5")
    private String darkThemeBackgroundColorLevel5;

    //TODO:7)app under construction
    @SerializedName("is_app_under_construction")
    private String isAppUnderConstruction;
    /**
     * The under-construction background color is independent of the flag above. It is filled
     * whether that flag says "true" or not.
     */
    @SerializedName("app_under_construct_background_color")
    private String appUnderConstructBackgroundColor;
    /**
     * Returned unchanged and not checked against the background color.
     */
    @SerializedName("app_under_construct_text_color")
    private String appUnderConstructTextColor;
    /**
     * This icon code key is distinct from "under_construction_icon_code" declared later, so the
     * two fields can carry different values.
     */
    @SerializedName("app_under_construct_icon_code")
    private String appUnderConstructIconCode;
    /**
     * Parsed on its own; a null here says only that the key was missing or null.
     */
    @SerializedName("app_under_construct_icon_color")
    private String appUnderConstructIconColor;
    /**
     * Separate from the icon color, so both must be read for a full style.
     */
    @SerializedName("app_under_construct_icon_background_color")
    private String appUnderConstructIconBackgroundColor;
    /**
     * A JSON boolean arrives as "true" or "false" text, and a JSON number as its digits.
     */
    @SerializedName("app_under_construct_show_login_btn")
    private String appUnderConstructShowLoginBtn;

    //TODO:8)Custom Notification Bar Color(General)
    @SerializedName("notificationbar_color")
    private String notificationbarColor;
    /**
     * The notification bar color and its light-mode flag are two keys, and neither is derived from
     * the other.
     */
    @SerializedName("notificationbar_light_mode")
    private String notificationbarLightMode;

    //TODO:9)Custom Navigation Bar Color(General)
    @SerializedName("navigationbar_color")
    private String navigationbarColor;
    /**
     * Parsed independently of navigationbar_color; null if missing.
     */
    @SerializedName("navigationbar_light_mode")
    private String navigationbarLightMode;

    /**
     * A wait time such as 3000 in the JSON is stored as the text "3000". A caller must parse it,
     * and if the value were read as milliseconds it would be 3 seconds.
     */
    @SerializedName("splash_wait_time")
    private String splashWaitTime;

    /**
     * Different key text from "app_under_construct_icon_code", so Gson fills each field from its
     * own key.
     */
    @SerializedName("under_construction_icon_code")
    private String underConstructionIconCode;
    /**
     * Only the text is kept. Interpreting values like "true" or "1" is left to callers.
     */
    @SerializedName("disable_app_signup")
    private String disableAppSignup;

    /**
     * The image, intent type and intent data for this logo are three independent keys, so a config
     * may send an image with no intent.
     */
    @SerializedName("enamad_logo_img")
    private String enamadLogoImg;
    /**
     * The type and data halves are separate keys. Gson fills each on its own, and this class does
     * not reject a type without data.
     */
    @SerializedName("enamad_logo_intent_type")
    private String enamadLogoIntentType;
    /**
     * Null when absent, whatever the intent type holds.
     */
    @SerializedName("enamad_logo_intent_data")
    private String enamadLogoIntentData;

    /**
     * The rules intent is described by this type and the data below, both kept as raw strings.
     */
    @SerializedName("rules_intent_type")
    private String rulesIntentType;
    /**
     * Read separately from rules_intent_type; a missing value yields null.
     */
    @SerializedName("rules_intent_data")
    private String rulesIntentData;

    /**
     * Province and city are separate strings, with no structured location object behind them.
     */
    @SerializedName("store_location_province")
    private String storeLocationProvince;
    /**
     * Parsed independently of the province; the two are never cross-checked.
     */
    @SerializedName("store_location_city")
    private String storeLocationCity;
    /**
     * Returned as received, and a missing key gives null.
     */
    @SerializedName("show_road_map")
    private String showRoadMap;

    //TODO:16)start loading
    @SerializedName("loading_model")
    private String loadingModel;
    /**
     * Independent of loading_model above; both are plain text.
     */
    @SerializedName("start_end_loading_background_color")
    private String startEndLoadingBackgroundColor;

    /**
     * A boolean JSON value becomes "true" or "false", and a missing key leaves null.
     */
    @SerializedName("app_turbo_load_in_home")
    private String appTurboLoadInHome;

    //TODO:18)app password
    @SerializedName("password_layout_lock_icon_code")
    private String passwordLayoutLockIconCode;
    /**
     * A minimum length such as "6" must be parsed before comparing it with a password's length.
     * Comparing as strings would rank "10" below "6".
     */
    @SerializedName("password_min_length")
    private String passwordMinLength;

    //TODO:19)user login/signup settings
    @SerializedName("signup_hybrid_or_legacy")
    private String signupHybridOrLegacy;
    /**
     * Each signup field setting is its own key. This class does not check that their combination
     * makes sense.
     */
    @SerializedName("signup_name")
    private String signupName;
    /**
     * Parsed separately from signup_name; null when missing.
     */
    @SerializedName("signup_username")
    private String signupUsername;
    /**
     * Held as raw text, with its allowed values decided outside this class.
     */
    @SerializedName("signup_phone_or_email")
    private String signupPhoneOrEmail;
    /**
     * Independent of signup_phone_or_email, so the two can be set in any combination.
     */
    @SerializedName("signup_password_or_otp")
    private String signupPasswordOrOtp;
    /**
     * A JSON boolean is stored as its text form, for example "false".
     */
    @SerializedName("signup_show_rules_checkbox")
    private String signupShowRulesCheckbox;
    /**
     * Kept as text even if it encodes a level. For example, JSON 2 becomes "2".
     */
    @SerializedName("signup_hybrid_mode_alternative_force_level")
    private String signupHybridModeAlternativeForceLevel;
    /**
     * Parsed independently of disable_app_signup. Both may hold values that pull in opposite
     * directions, and nothing here resolves that.
     */
    @SerializedName("force_signup")
    private String forceSignup;
    /**
     * Returned unchanged, and null when the server omits it.
     */
    @SerializedName("close_account_activity_after_login")
    private String closeAccountActivityAfterLogin;
    /**
     * Numeric text: if a caller treats it as minutes, "2" must be parsed and multiplied by 60000
     * to give 120000 ms; this class does neither step.
     */
    @SerializedName("otp_expire_time_mins")
    private String otpExpireTimeMins;

    //TODO:21)custom splash
    @SerializedName("splash_active")
    private String splashActive;
    /**
     * The splash mode, color, image and text colors are separate keys, all optional from this
     * class's point of view.
     */
    @SerializedName("splash_screen_mode")
    private String splashScreenMode;
    /**
     * Independent of splash_screen_img, so both or neither may be present.
     */
    @SerializedName("splash_screen_color")
    private String splashScreenColor;
    /**
     * The image reference is held verbatim, and no URL check or loading happens here.
     */
    @SerializedName("splash_screen_img")
    private String splashScreenImg;
    /**
     * Text color and app-name text color are two keys with no fallback between them.
     */
    @SerializedName("splash_text_color")
    private String splashTextColor;
    /**
     * Null when missing, even if splash_text_color is set.
     */
    @SerializedName("splash_app_name_text_color")
    private String splashAppNameTextColor;
    /**
     * Held as text, with callers deciding which transition values they accept.
     */
    @SerializedName("splash_transition_type")
    private String splashTransitionType;
    /**
     * A duration such as 500 in the JSON becomes "500" and needs parsing before use as a number.
     */
    @SerializedName("splash_transition_duration")
    private String splashTransitionDuration;

    //TODO:22)app intro
    @SerializedName("app_intro_active")
    private String appIntroActive;
    /**
     * The intro settings are independent keys, so the button color is kept even when
     * app_intro_active is absent.
     */
    @SerializedName("app_intro_enter_btn_color")
    private String appIntroEnterBtnColor;
    /**
     * Parsed separately from app_intro_user_can_skip; either can be null.
     */
    @SerializedName("app_intro_active_enter_btn_on_end")
    private String appIntroActiveEnterBtnOnEnd;
    /**
     * A JSON boolean arrives as "true" or "false"; JSON null leaves null.
     */
    @SerializedName("app_intro_user_can_skip")
    private String appIntroUserCanSkip;
    /**
     * Navigation and text colors for the intro are separate keys.
     */
    @SerializedName("app_intro_navigation_color")
    private String appIntroNavigationColor;
    /**
     * Returned as received, with no fallback to app_environment_text_color.
     */
    @SerializedName("app_intro_text_color")
    private String appIntroTextColor;
    /**
     * Kept as raw text, whatever value type it stands for.
     */
    @SerializedName("app_intro_fullscreen_image")
    private String appIntroFullscreenImage;

    //TODO:23)app exit:
    @SerializedName("ask_user_before_account_exit")
    private String askUserBeforeAccountExit;
    /**
     * Held as text, and the set of meaningful values is not enforced here.
     */
    @SerializedName("app_exit_type")
    private String appExitType;

    //TODO:24)add to favorite posts
    @SerializedName("add_to_favorite_posts")
    private String addToFavoritePosts;

    //TODO:25)share posts
    @SerializedName("share_posts")
    private String sharePosts;

    //TODO:26)snackbar
    @SerializedName("snackbar_error_background_color")
    private String snackbarErrorBackgroundColor;
    /**
     * Error and success snackbar backgrounds are separate keys, each null when absent.
     */
    @SerializedName("snackbar_success_background_color")
    private String snackbarSuccessBackgroundColor;

    //TODO:27)dialogs
    @SerializedName("dialog_type")
    private String dialogType;
    /**
     * A radius such as 12 arrives as "12" and must be parsed before being used as a size.
     */
    @SerializedName("dialog_corner_radius")
    private String dialogCornerRadius;
    /**
     * Dialog text and button colors all come from independent keys.
     */
    @SerializedName("dialog_text_color")
    private String dialogTextColor;
    /**
     * Negative, neutral and positive button colors are parsed one by one, and none defaults to
     * another.
     */
    @SerializedName("dialog_negative_btn_color")
    private String dialogNegativeBtnColor;
    /**
     * Null when missing, whatever the other two button colors hold.
     */
    @SerializedName("dialog_neutral_btn_color")
    private String dialogNeutralBtnColor;
    /**
     * Filled only from "dialog_positive_btn_color".
     */
    @SerializedName("dialog_positive_btn_color")
    private String dialogPositiveBtnColor;
    /**
     * The close icon code and its color are separate strings.
     */
    @SerializedName("dialog_close_icon_code")
    private String dialogCloseIconCode;
    /**
     * Parsed independently of dialog_close_icon_code.
     */
    @SerializedName("dialog_close_icon_color")
    private String dialogCloseIconColor;
    /**
     * Distinct from dialog_close_icon_code and from update_dialog_icon_code below; each is its own
     * key.
     */
    @SerializedName("dialog_icon_code")
    private String dialogIconCode;
    /**
     * Returned unchanged, and null when absent.
     */
    @SerializedName("dialog_icon_color")
    private String dialogIconColor;
    /**
     * Kept as raw text with no link to dialog_type.
     */
    @SerializedName("dialog_header_color")
    private String dialogHeaderColor;
    /**
     * The update dialog has its own icon code and color keys, separate from the generic dialog
     * icon.
     */
    @SerializedName("update_dialog_icon_code")
    private String updateDialogIconCode;
    /**
     * Null if the server omits it, even when dialog_icon_color is set.
     */
    @SerializedName("update_dialog_icon_color")
    private String updateDialogIconColor;

    //TODO:29)bottom bar
    @SerializedName("bottombar_active")
    private String bottombarActive;
    /**
     * The bottom bar color is filled whether bottombar_active says "true", "false" or nothing.
     */
    @SerializedName("bottombar_background_color")
    private String bottombarBackgroundColor;
    /**
     * A JSON boolean here is stored as "true" or "false" text.
     */
    @SerializedName("bottombar_big_center_option_active")
    private String bottombarBigCenterOptionActive;
    /**
     * The center option's background and its text-and-icon color are two keys.
     */
    @SerializedName("bottombar_big_center_option_background_color")
    private String bottombarBigCenterOptionBackgroundColor;
    /**
     * One key covers both text and icon color for the center option, so both share whatever text
     * arrives.
     */
    @SerializedName("bottombar_big_center_option_text_and_icon_color")
    private String bottombarBigCenterOptionTextAndIconColor;

    //TODO:30)action bar, navigation drawer and account page
    @SerializedName("action_bar_color")
    private String actionBarColor;
    /**
     * The drawer background is parsed independently of navigation_drawer_active.
     */
    @SerializedName("navigation_drawer_background_color")
    private String navigationDrawerBackgroundColor;
    /**
     * Held as text; Boolean.parseBoolean in a caller maps null or "yes" to false.
     */
    @SerializedName("navigation_drawer_active")
    private String navigationDrawerActive;
    /**
     * The header image reference is kept verbatim.
     */
    @SerializedName("navigation_drawer_header_image")
    private String navigationDrawerHeaderImage;
    /**
     * The icon code and the icons color are separate keys.
     */
    @SerializedName("navigation_drawer_icon_code")
    private String navigationDrawerIconCode;
    /**
     * Null when missing, whatever the icon code holds.
     */
    @SerializedName("navigation_drawer_icons_color")
    private String navigationDrawerIconsColor;
    /**
     * The arrow setting and its color are independent keys, each nullable.
     */
    @SerializedName("navigation_drawer_items_arrow")
    private String navigationDrawerItemsArrow;
    /**
     * Parsed on its own from "navigation_drawer_items_arrow_color".
     */
    @SerializedName("navigation_drawer_items_arrow_color")
    private String navigationDrawerItemsArrowColor;
    /**
     * Separate from divider_in_navigation_drawer further down; both may be present.
     */
    @SerializedName("navigation_drawer_items_divider_color")
    private String navigationDrawerItemsDividerColor;
    /**
     * Kept as raw text; missing means null.
     */
    @SerializedName("navigation_drawer_show_user_account_info")
    private String navigationDrawerShowUserAccountInfo;
    /**
     * The night-mode switch flag and its two icons come from three keys.
     */
    @SerializedName("navigation_drawer_switch_night_mode_active")
    private String navigationDrawerSwitchNightModeActive;
    /**
     * The day icon is read only from its own key. Leaving it out gives null even when the switch
     * is active.
     */
    @SerializedName("navigation_drawer_switch_night_mode_dayic")
    private String navigationDrawerSwitchNightModeDayic;
    /**
     * Independent of the day icon, and returned unchanged.
     */
    @SerializedName("navigation_drawer_switch_night_mode_nightic")
    private String navigationDrawerSwitchNightModeNightic;
    /**
     * The account background is separate from account_header_image and the user account page keys.
     */
    @SerializedName("account_background_color")
    private String accountBackgroundColor;
    /**
     * Distinct from "user_account_page_header_image", so both fields can carry different images.
     */
    @SerializedName("account_header_image")
    private String accountHeaderImage;
    /**
     * Parsed separately from account_header_image.
     */
    @SerializedName("user_account_page_header_image")
    private String userAccountPageHeaderImage;
    /**
     * The header color, text color and icon color are three independent keys.
     */
    @SerializedName("user_account_page_header_color")
    private String userAccountPageHeaderColor;
    /**
     * Null when missing, with no fallback to the header color.
     */
    @SerializedName("user_account_page_header_text_color")
    private String userAccountPageHeaderTextColor;
    /**
     * Read only from its own key.
     */
    @SerializedName("user_account_page_header_icon_color")
    private String userAccountPageHeaderIconColor;
    /**
     * The icon reference itself, kept apart from its color key above.
     */
    @SerializedName("user_account_page_header_icon")
    private String userAccountPageHeaderIcon;
    /**
     * The divider color and the divider setting are separate keys.
     */
    @SerializedName("user_account_page_items_divider_color")
    private String userAccountPageItemsDividerColor;
    /**
     * Independent of user_account_page_items_arrow.
     */
    @SerializedName("user_account_page_items_arrow_color")
    private String userAccountPageItemsArrowColor;
    /**
     * Held as raw text.
     */
    @SerializedName("user_account_page_items_arrow")
    private String userAccountPageItemsArrow;
    /**
     * Parsed independently of the divider color.
     */
    @SerializedName("user_account_page_items_divider")
    private String userAccountPageItemsDivider;
    /**
     * A radius like 10 becomes "10" and needs parsing before use as a size.
     */
    @SerializedName("user_account_page_box_corner_radius")
    private String userAccountPageBoxCornerRadius;
    /**
     * A height value is text here too; "120" parses with Integer.parseInt, while "120dp" would
     * throw.
     */
    @SerializedName("user_account_page_header_height")
    private String userAccountPageHeaderHeight;
    /**
     * The active flag applies to the first option's keys by name only; this class does not link it
     * to the second and third options.
     */
    @SerializedName("action_bar_option_active")
    private String actionBarOptionActive;
    /**
     * The first option's icon code, intent type and intent data are three independent keys.
     */
    @SerializedName("action_bar_option_icon_code")
    private String actionBarOptionIconCode;
    /**
     * Type and data are separate strings, so a config can send one without the other.
     */
    @SerializedName("action_bar_option_intent_type")
    private String actionBarOptionIntentType;
    /**
     * Returned unchanged, and null when absent.
     */
    @SerializedName("action_bar_option_intent_data")
    private String actionBarOptionIntentData;
    /**
     * The second option has its own icon, type and data keys, parsed separately from the first.
     */
    @SerializedName("action_bar_option2_icon_code")
    private String actionBarOption2IconCode;
    /**
     * Independent of the first option's intent type.
     */
    @SerializedName("action_bar_option2_intent_type")
    private String actionBarOption2IntentType;
    /**
     * Null when missing, whatever option 2's icon holds.
     */
    @SerializedName("action_bar_option2_intent_data")
    private String actionBarOption2IntentData;
    /**
     * The third option follows the same three-key pattern with its own keys.
     */
    @SerializedName("action_bar_option3_icon_code")
    private String actionBarOption3IconCode;
    /**
     * Parsed only from "action_bar_option3_intent_type".
     */
    @SerializedName("action_bar_option3_intent_type")
    private String actionBarOption3IntentType;
    /**
     * Held verbatim, with no check that the type above was sent.
     */
    @SerializedName("action_bar_option3_intent_data")
    private String actionBarOption3IntentData;

    //TODO:31)action bar look
    @SerializedName("light_action_bar")
    private String lightActionBar;
    /**
     * Independent of light_action_bar; both are plain text.
     */
    @SerializedName("no_main_menu_action_bar")
    private String noMainMenuActionBar;

    /**
     * Home background color and image are separate keys, and both may be set at once.
     */
    @SerializedName("home_background_color")
    private String homeBackgroundColor;
    /**
     * The image reference is kept verbatim with no loading here.
     */
    @SerializedName("home_background_image")
    private String homeBackgroundImage;
    /**
     * Stored as text, for example "true" from a JSON boolean.
     */
    @SerializedName("home_fullscreen")
    private String homeFullscreen;

    //TODO:33)Loading View
    @SerializedName("loading_view_background_color")
    private String loadingViewBackgroundColor;
    /**
     * Category background color and image are separate, like the home ones.
     */
    @SerializedName("category_background_color")
    private String categoryBackgroundColor;
    /**
     * Returned unchanged, and null when absent.
     */
    @SerializedName("category_background_image")
    private String categoryBackgroundImage;
    /**
     * Independent of breadcrumb_background_color and the other post breadcrumb keys.
     */
    @SerializedName("category_breadcrumb_active")
    private String categoryBreadcrumbActive;

    /**
     * The jump-to-next card settings are independent keys, each nullable.
     */
    @SerializedName("jump_to_next_background_color")
    private String jumpToNextBackgroundColor;
    /**
     * Separate from jump_to_next_background_color.
     */
    @SerializedName("jump_to_next_text_color")
    private String jumpToNextTextColor;
    /**
     * A radius value is text and needs parsing before use.
     */
    @SerializedName("jump_to_next_card_radius")
    private String jumpToNextCardRadius;
    /**
     * The previous and next icons are two keys with no fallback between them.
     */
    @SerializedName("jump_to_next_prev_ic")
    private String jumpToNextPrevIc;
    /**
     * Parsed only from "jump_to_next_next_ic".
     */
    @SerializedName("jump_to_next_next_ic")
    private String jumpToNextNextIc;
    /**
     * Its getter sits after getJumpToNextPrevious, reversing the field order. The order has no
     * effect on parsing.
     */
    @SerializedName("jump_to_bottom_top")
    private String jumpToBottomTop;
    /**
     * Read from "jump_to_next_previous", distinct from jump_to_next_prev_ic above.
     */
    @SerializedName("jump_to_next_previous")
    private String jumpToNextPrevious;


    //TODO:34)Like button
    @SerializedName("like_icon_color")
    private String likeIconColor;
    /**
     * Independent of like_icon_color and of the pp_like keys further down.
     */
    @SerializedName("like_no_fill_icon_code")
    private String likeNoFillIconCode;
    /**
     * The like counter icon color is separate from like_icon_color.
     */
    @SerializedName("like_counter_icon_color")
    private String likeCounterIconColor;

    //TODO:35)View Counter
    @SerializedName("view_counter_icon_color")
    private String viewCounterIconColor;

    //TODO:36)Post Breadcrumb
    @SerializedName("breadcrumb_background_color")
    private String breadcrumbBackgroundColor;
    /**
     * Breadcrumb text color is its own key, with no fallback to the background color.
     */
    @SerializedName("breadcrumb_text_color")
    private String breadcrumbTextColor;
    /**
     * The icon code and the icon color are separate strings.
     */
    @SerializedName("breadcrumb_icon_code")
    private String breadcrumbIconCode;
    /**
     * Null when absent, even if the icon code is set.
     */
    @SerializedName("breadcrumb_icon_color")
    private String breadcrumbIconColor;

    //TODO:37)Custom like button post
    @SerializedName("pp_like_icon_code")
    private String ppLikeIconCode;
    /**
     * The filled and unfilled like icon codes are separate keys.
     */
    @SerializedName("pp_like_fill_icon_code")
    private String ppLikeFillIconCode;
    /**
     * Independent of like_icon_color above.
     */
    @SerializedName("pp_like_fill_color")
    private String ppLikeFillColor;

    //TODO:38)Custom comments of post
    @SerializedName("comment_icon_code")
    private String commentIconCode;
    /**
     * Separate from comment_icon_code; each key fills its own field.
     */
    @SerializedName("send_new_comments_icon_code")
    private String sendNewCommentsIconCode;

    /**
     * Kept as raw text.
     */
    @SerializedName("donate_icon")
    private String donateIcon;

    //TODO:40)display post date, likes and views
    @SerializedName("show_date_of_post")
    private String showDateOfPost;
    /**
     * The date, likes and views display flags are three keys, each parsed alone.
     */
    @SerializedName("show_likes_of_post")
    private String showLikesOfPost;
    /**
     * A JSON boolean true becomes "true"; a missing key leaves null.
     */
    @SerializedName("show_views_of_post")
    private String showViewsOfPost;

    /**
     * A ratio is text here. A value like "1.5" would need Float.parseFloat, and "16:9" would need
     * a caller's own split, because neither form is parsed in this class.
     */
    @SerializedName("default_post_list_images_aspect_ratio")
    private String defaultPostListImagesAspectRatio;

    /**
     * Held verbatim; no URL building or id substitution happens in this class.
     */
    @SerializedName("order_tracking_post_url_with_id")
    private String orderTrackingPostUrlWithId;

    //TODO:45)contact us
    @SerializedName("create_new_ticket_icon_code")
    private String createNewTicketIconCode;

    //TODO:48)image caching
    @SerializedName("image_caching")
    private String imageCaching;

    //TODO:50)slider
    @SerializedName("slider_auto_slide_active")
    private String sliderAutoSlideActive;
    /**
     * A delay sent as 4000 becomes the text "4000"; if read as milliseconds that is 4 seconds
     * after parsing.
     */
    @SerializedName("slider_auto_slide_delay")
    private String sliderAutoSlideDelay;
    /**
     * Independent of slider_auto_slide_active.
     */
    @SerializedName("slider_indicator_active")
    private String sliderIndicatorActive;

    //TODO:51)lists
    @SerializedName("lists_and_grids_divider")
    private String listsAndGridsDivider;
    /**
     * Current and old price colors are separate keys.
     */
    @SerializedName("price_text_color")
    private String priceTextColor;
    /**
     * Null when missing, with no fallback to price_text_color.
     */
    @SerializedName("price_old_text_color")
    private String priceOldTextColor;

    //TODO:51-2)discount percent
    @SerializedName("discount_percent_bg_color")
    private String discountPercentBgColor;
    /**
     * The discount percent background and text colors are independent.
     */
    @SerializedName("discount_percent_txt_color")
    private String discountPercentTxtColor;

    //TODO:52)buy btn for products
    @SerializedName("buy_btn_icon")
    private String buyBtnIcon;
    /**
     * Separate from buy_btn_icon; both are optional.
     */
    @SerializedName("buy_btn_color")
    private String buyBtnColor;

    //TODO:53)back arrow icon code
    @SerializedName("back_arrow_icon_code")
    private String backArrowIconCode;

    //TODO:55)comment active status
    @SerializedName("comment_allowed_for_guest")
    private String commentAllowedForGuest;
    /**
     * Independent of comment_allowed_for_guest, so this class lets the two disagree.
     */
    @SerializedName("comment_active")
    private String commentActive;

    //TODO:56)scroll to hides appbar
    @SerializedName("scroll_to_hide_actionbar_in_posts")
    private String scrollToHideActionbarInPosts;

    /**
     * Parsed separately from payment_coupon_active further down; the two keys are not linked.
     */
    @SerializedName("is_coupon_active")
    private String isCouponActive;

    //TODO:58)spinner
    @SerializedName("spinner_search_box_background")
    private String spinnerSearchBoxBackground;
    /**
     * A count such as "5" must be parsed to compare with a list size. Compared as strings, "10"
     * sorts before "5".
     */
    @SerializedName("spinner_minimum_items_count_to_show_search_box")
    private String spinnerMinimumItemsCountToShowSearchBox;
    /**
     * Returned unchanged, and null when absent.
     */
    @SerializedName("spinner_header_active")
    private String spinnerHeaderActive;

    //TODO:59)custom bubble color and size and text size
    @SerializedName("bubble_color_action_bar")
    private String bubbleColorActionBar;
    /**
     * Each bubble place (action bar, drawer, bottom bar, account) has its own keys, and none falls
     * back to another.
     */
    @SerializedName("bubble_text_color_action_bar")
    private String bubbleTextColorActionBar;
    /**
     * A size value is text and needs parsing before use.
     */
    @SerializedName("bubble_size_in_action_bar")
    private String bubbleSizeInActionBar;
    /**
     * Independent of bubble_color_action_bar.
     */
    @SerializedName("bubble_color_nav_drawer")
    private String bubbleColorNavDrawer;
    /**
     * Parsed only from "bubble_text_color_nav_drawer".
     */
    @SerializedName("bubble_text_color_nav_drawer")
    private String bubbleTextColorNavDrawer;
    /**
     * The key says "navigation_drawer" in full, unlike the nav_drawer color keys, and the
     * annotation must repeat it exactly.
     */
    @SerializedName("bubble_size_in_navigation_drawer")
    private String bubbleSizeInNavigationDrawer;
    /**
     * Separate from the other places' bubble colors.
     */
    @SerializedName("bubble_color_bottom_bar")
    private String bubbleColorBottomBar;
    /**
     * Null when missing, whatever bubble_color_bottom_bar holds.
     */
    @SerializedName("bubble_text_color_bottom_bar")
    private String bubbleTextColorBottomBar;
    /**
     * Size as text; for example "18" parses to 18.
     */
    @SerializedName("bubble_size_in_bottom_bar")
    private String bubbleSizeInBottomBar;

    /**
     * Only a size key exists for the account bubble, with no color keys here.
     */
    @SerializedName("bubble_size_in_account")
    private String bubbleSizeInAccount;

    //TODO:60)Version Update
    @SerializedName("current_version_name_googleplay")
    private String currentVersionNameGoogleplay;
    /**
     * Each store suffix has its own key, and this class never picks between them. A getter for one
     * store returns null if only another store's value was sent.
     */
    @SerializedName("current_version_name_bazaar")
    private String currentVersionNameBazaar;
    /**
     * Parsed independently of the other current version names.
     */
    @SerializedName("current_version_name_myket")
    private String currentVersionNameMyket;
    /**
     * Held as raw text, with no version comparison here.
     */
    @SerializedName("current_version_name_private")
    private String currentVersionNamePrivate;

    /**
     * A version code arrives as text. Comparing two such values as strings orders "10" before "9",
     * so a numeric comparison needs parsing first.
     */
    @SerializedName("current_version_code_googleplay")
    private String currentVersionCodeGoogleplay;
    /**
     * Independent of the other stores' codes; null if absent.
     */
    @SerializedName("current_version_code_bazaar")
    private String currentVersionCodeBazaar;
    /**
     * A JSON number 42 is stored as "42".
     */
    @SerializedName("current_version_code_myket")
    private String currentVersionCodeMyket;
    /**
     * Read only from "current_version_code_private".
     */
    @SerializedName("current_version_code_private")
    private String currentVersionCodePrivate;

    /**
     * The last supported version is separate from the current version keys. For a parsed 12 and an
     * installed 11, only a numeric comparison gives the right order.
     */
    @SerializedName("last_supported_version_googleplay")
    private String lastSupportedVersionGoogleplay;
    /**
     * Parsed on its own for this store suffix.
     */
    @SerializedName("last_supported_version_bazaar")
    private String lastSupportedVersionBazaar;
    /**
     * Null when the server sends nothing for this suffix.
     */
    @SerializedName("last_supported_version_myket")
    private String lastSupportedVersionMyket;
    /**
     * Held verbatim as text.
     */
    @SerializedName("last_supported_version_private")
    private String lastSupportedVersionPrivate;

    /**
     * JSON escapes such as \n are turned into real newline characters by Gson, so a multi-line
     * changelog comes back with its line breaks.
     */
    @SerializedName("changelog_googleplay")
    private String changelogGoogleplay;
    /**
     * Independent of the other stores' changelogs.
     */
    @SerializedName("changelog_bazaar")
    private String changelogBazaar;
    /**
     * Null when missing for this suffix.
     */
    @SerializedName("changelog_myket")
    private String changelogMyket;
    /**
     * Returned unchanged.
     */
    @SerializedName("changelog_private")
    private String changelogPrivate;

    /**
     * The list intent type and data are two keys per store suffix, so eight fields in all.
     */
    @SerializedName("listappintenttype_googleplay")
    private String listappintenttypeGoogleplay;
    /**
     * Parsed independently of listappintentdata_bazaar.
     */
    @SerializedName("listappintenttype_bazaar")
    private String listappintenttypeBazaar;
    /**
     * Null if absent, whatever the data key holds.
     */
    @SerializedName("listappintenttype_myket")
    private String listappintenttypeMyket;
    /**
     * Read only from its own key.
     */
    @SerializedName("listappintenttype_private")
    private String listappintenttypePrivate;

    /**
     * The data half of the list intent, one key per store suffix.
     */
    @SerializedName("listappintentdata_googleplay")
    private String listappintentdataGoogleplay;
    /**
     * Separate from the type key for the same store.
     */
    @SerializedName("listappintentdata_bazaar")
    private String listappintentdataBazaar;
    /**
     * Held verbatim.
     */
    @SerializedName("listappintentdata_myket")
    private String listappintentdataMyket;
    /**
     * Null when the server omits it.
     */
    @SerializedName("listappintentdata_private")
    private String listappintentdataPrivate;

    /**
     * The rate intent mirrors the list intent with its own type and data keys per suffix.
     */
    @SerializedName("rateappintenttype_googleplay")
    private String rateappintenttypeGoogleplay;
    /**
     * Independent of the list intent keys for the same store.
     */
    @SerializedName("rateappintenttype_bazaar")
    private String rateappintenttypeBazaar;
    /**
     * Null when missing.
     */
    @SerializedName("rateappintenttype_myket")
    private String rateappintenttypeMyket;
    /**
     * Parsed only from "rateappintenttype_private".
     */
    @SerializedName("rateappintenttype_private")
    private String rateappintenttypePrivate;

    /**
     * The rate intent's data half, kept as raw text.
     */
    @SerializedName("rateappintentdata_googleplay")
    private String rateappintentdataGoogleplay;
    /**
     * Separate from rateappintenttype_bazaar.
     */
    @SerializedName("rateappintentdata_bazaar")
    private String rateappintentdataBazaar;
    /**
     * Returned unchanged.
     */
    @SerializedName("rateappintentdata_myket")
    private String rateappintentdataMyket;
    /**
     * Null if absent.
     */
    @SerializedName("rateappintentdata_private")
    private String rateappintentdataPrivate;

    /**
     * An interval value is text; a JSON 3 becomes "3" and needs parsing before any count or time
     * check.
     */
    @SerializedName("show_update_dialog_every_x_time")
    private String showUpdateDialogEveryXTime;

    /**
     * Kept as raw text, with no fallback to dialog_text_color.
     */
    @SerializedName("update_force_text_color")
    private String updateForceTextColor;

    /**
     * Update button intents repeat the type-and-data-per-store pattern with keys separate from the
     * list and rate intents.
     */
    @SerializedName("update_button_intent_type_googleplay")
    private String updateButtonIntentTypeGoogleplay;
    /**
     * Parsed independently of its data counterpart.
     */
    @SerializedName("update_button_intent_type_bazaar")
    private String updateButtonIntentTypeBazaar;
    /**
     * Null when missing.
     */
    @SerializedName("update_button_intent_type_myket")
    private String updateButtonIntentTypeMyket;
    /**
     * Read only from its own key.
     */
    @SerializedName("update_button_intent_type_private")
    private String updateButtonIntentTypePrivate;

    /**
     * Data half of the update button intent for this suffix.
     */
    @SerializedName("update_button_intent_data_googleplay")
    private String updateButtonIntentDataGoogleplay;
    /**
     * Separate from the bazaar type key above.
     */
    @SerializedName("update_button_intent_data_bazaar")
    private String updateButtonIntentDataBazaar;
    /**
     * Held verbatim.
     */
    @SerializedName("update_button_intent_data_myket")
    private String updateButtonIntentDataMyket;
    /**
     * Null if the server leaves it out.
     */
    @SerializedName("update_button_intent_data_private")
    private String updateButtonIntentDataPrivate;


    /**
     * Gateway settings are per store suffix and independent of each other.
     */
    @SerializedName("gateway_googleplay")
    private String gatewayGoogleplay;
    /**
     * Parsed on its own; null when absent.
     */
    @SerializedName("gateway_bazaar")
    private String gatewayBazaar;
    /**
     * Returned unchanged.
     */
    @SerializedName("gateway_myket")
    private String gatewayMyket;
    /**
     * Read only from "gateway_private".
     */
    @SerializedName("gateway_private")
    private String gatewayPrivate;

    /**
     * Kept verbatim, including any newlines the JSON escapes carried. No Base64 or key parsing
     * happens in this class.
     */
    @SerializedName("myket_gateway_rsa_key")
    private String myketGatewayRsaKey;
    /**
     * Independent of myket_gateway_rsa_key; each is parsed from its own key.
     */
    @SerializedName("bazaar_gateway_rsa_key")
    private String bazaarGatewayRsaKey;

    /**
     * Kept as raw text, separate from the per-store gateway keys.
     */
    @SerializedName("gateway_background_color")
    private String gatewayBackgroundColor;

    //TODO:61)floating button
    @SerializedName("floating_settings_background_color")
    private String floatingSettingsBackgroundColor;
    /**
     * The floating settings icon color and text color are independent keys.
     */
    @SerializedName("floating_settings_icons_color")
    private String floatingSettingsIconsColor;
    /**
     * Null when missing, with no fallback to the icon color.
     */
    @SerializedName("floating_settings_text_color")
    private String floatingSettingsTextColor;

    /**
     * Box and image corner radii are separate keys, both text.
     */
    @SerializedName("line_posts_box_corner_radius")
    private String linePostsBoxCornerRadius;
    /**
     * A radius like "6" needs parsing before use.
     */
    @SerializedName("line_posts_img_corner_radius")
    private String linePostsImgCornerRadius;
    /**
     * A margin value is text too; "4" parses, and "4px" would not parse as an int.
     */
    @SerializedName("line_posts_img_margin")
    private String linePostsImgMargin;
    /**
     * The likes, views, dates and price flags for line posts are parsed one by one.
     */
    @SerializedName("line_posts_show_likes")
    private String linePostsShowLikes;
    /**
     * A JSON boolean arrives as "true" or "false".
     */
    @SerializedName("line_posts_show_post_views")
    private String linePostsShowPostViews;
    /**
     * Independent of show_date_of_post above.
     */
    @SerializedName("line_posts_show_dates")
    private String linePostsShowDates;
    /**
     * Null when absent.
     */
    @SerializedName("line_posts_show_price")
    private String linePostsShowPrice;

    /**
     * The other-types list page keys form one group, and the amazing-discount group below mirrors
     * it with separate keys.
     */
    @SerializedName("list_page_other_types_list_type")
    private String listPageOtherTypesListType;
    /**
     * A grid width is text; "2" parses to 2, and "2.0" would make Integer.parseInt throw.
     */
    @SerializedName("list_page_other_types_grid_width")
    private String listPageOtherTypesGridWidth;
    /**
     * A height value, held as text until parsed.
     */
    @SerializedName("list_page_other_types_list_image_height")
    private String listPageOtherTypesListImageHeight;
    /**
     * Separate from line_posts_show_likes and search_activity_show_likes.
     */
    @SerializedName("list_page_other_types_show_likes")
    private String listPageOtherTypesShowLikes;
    /**
     * Null when missing.
     */
    @SerializedName("list_page_other_types_show_post_views")
    private String listPageOtherTypesShowPostViews;
    /**
     * Parsed only from its own key.
     */
    @SerializedName("list_page_other_types_show_dates")
    private String listPageOtherTypesShowDates;
    /**
     * Box radius and image radius are independent.
     */
    @SerializedName("list_page_other_types_box_radius")
    private String listPageOtherTypesBoxRadius;
    /**
     * Held as text.
     */
    @SerializedName("list_page_other_types_img_radius")
    private String listPageOtherTypesImgRadius;
    /**
     * Separate from list_page_other_types_box_margin.
     */
    @SerializedName("list_page_other_types_image_margin")
    private String listPageOtherTypesImageMargin;
    /**
     * Returned unchanged.
     */
    @SerializedName("list_page_other_types_page_background_color")
    private String listPageOtherTypesPageBackgroundColor;
    /**
     * Null if absent.
     */
    @SerializedName("list_page_other_types_box_margin")
    private String listPageOtherTypesBoxMargin;

    /**
     * Same setting names as the other-types group, but different keys, so the two groups never
     * share values.
     */
    @SerializedName("list_page_amazing_discount_list_type")
    private String listPageAmazingDiscountListType;
    /**
     * Grid width text, parsed by callers.
     */
    @SerializedName("list_page_amazing_discount_grid_width")
    private String listPageAmazingDiscountGridWidth;
    /**
     * Independent of the other-types image height.
     */
    @SerializedName("list_page_amazing_discount_list_image_height")
    private String listPageAmazingDiscountListImageHeight;
    /**
     * Null when missing.
     */
    @SerializedName("list_page_amazing_discount_show_likes")
    private String listPageAmazingDiscountShowLikes;
    /**
     * Parsed separately.
     */
    @SerializedName("list_page_amazing_discount_show_post_views")
    private String listPageAmazingDiscountShowPostViews;
    /**
     * A JSON boolean becomes its text form.
     */
    @SerializedName("list_page_amazing_discount_show_dates")
    private String listPageAmazingDiscountShowDates;
    /**
     * Held verbatim.
     */
    @SerializedName("list_page_amazing_discount_box_radius")
    private String listPageAmazingDiscountBoxRadius;
    /**
     * Separate from the box radius.
     */
    @SerializedName("list_page_amazing_discount_img_radius")
    private String listPageAmazingDiscountImgRadius;
    /**
     * Returned unchanged.
     */
    @SerializedName("list_page_amazing_discount_image_margin")
    private String listPageAmazingDiscountImageMargin;
    /**
     * Independent of the other-types page background.
     */
    @SerializedName("list_page_amazing_discount_page_background_color")
    private String listPageAmazingDiscountPageBackgroundColor;
    /**
     * Null if absent.
     */
    @SerializedName("list_page_amazing_discount_box_margin")
    private String listPageAmazingDiscountBoxMargin;

    //TODO:63)auto scroll
    @SerializedName("auto_scroll_option")
    private String autoScrollOption;

    //TODO:64)inlist cards
    @SerializedName("search_label_bg_color")
    private String searchLabelBgColor;
    /**
     * Search label background and text colors are separate keys.
     */
    @SerializedName("search_label_txt_color")
    private String searchLabelTxtColor;
    /**
     * Kept as raw text.
     */
    @SerializedName("inlist_box_background_color")
    private String inlistBoxBackgroundColor;
    /**
     * The arrow flag, icon code and color are three independent keys.
     */
    @SerializedName("inlist_category_arrow_active")
    private String inlistCategoryArrowActive;
    /**
     * Parsed on its own; null when absent.
     */
    @SerializedName("inlist_category_arrow_icon_code")
    private String inlistCategoryArrowIconCode;
    /**
     * Separate from the arrow icon code.
     */
    @SerializedName("inlist_category_arrow_color")
    private String inlistCategoryArrowColor;
    /**
     * Title and description text colors are independent.
     */
    @SerializedName("inlist_title_text_color")
    private String inlistTitleTextColor;
    /**
     * Null when missing.
     */
    @SerializedName("inlist_desc_text_color")
    private String inlistDescTextColor;
    /**
     * Read only from "inlist_date_color".
     */
    @SerializedName("inlist_date_color")
    private String inlistDateColor;
    /**
     * The view and like counter colors are separate keys.
     */
    @SerializedName("inlist_view_counter_color")
    private String inlistViewCounterColor;
    /**
     * Independent of like_counter_icon_color.
     */
    @SerializedName("inlist_like_counter_color")
    private String inlistLikeCounterColor;
    /**
     * A line count such as "3" must be parsed before being used as a maximum.
     */
    @SerializedName("inlist_description_max_line")
    private String inlistDescriptionMaxLine;
    /**
     * The pro tag has normal and available variants, each with its own icon, color and background
     * keys.
     */
    @SerializedName("inlist_pro_tag_icon_code")
    private String inlistProTagIconCode;
    /**
     * Null when absent.
     */
    @SerializedName("inlist_pro_tag_icon_color")
    private String inlistProTagIconColor;
    /**
     * Separate from the normal pro tag icon.
     */
    @SerializedName("inlist_pro_tag_available_icon_code")
    private String inlistProTagAvailableIconCode;
    /**
     * Parsed independently.
     */
    @SerializedName("inlist_pro_tag_available_icon_color")
    private String inlistProTagAvailableIconColor;
    /**
     * Background for the normal tag, separate from the available one.
     */
    @SerializedName("inlist_pro_tag_background_color")
    private String inlistProTagBackgroundColor;
    /**
     * Null if missing.
     */
    @SerializedName("inlist_pro_tag_available_background_color")
    private String inlistProTagAvailableBackgroundColor;
    /**
     * A max-lines value as text, independent of inlist_description_max_line.
     */
    @SerializedName("inlist_title_max_lines")
    private String inlistTitleMaxLines;

    //TODO:65)search page
    @SerializedName("search_activity_box_margin")
    private String searchActivityBoxMargin;
    /**
     * Box and image radii for search results are separate keys.
     */
    @SerializedName("search_activity_box_corner_radius")
    private String searchActivityBoxCornerRadius;
    /**
     * Held as text.
     */
    @SerializedName("search_activity_img_corner_radius")
    private String searchActivityImgCornerRadius;
    /**
     * A margin value needing parsing.
     */
    @SerializedName("search_activity_img_margin")
    private String searchActivityImgMargin;
    /**
     * A height value; "150" parses, and "150dp" does not.
     */
    @SerializedName("search_activity_list_img_height")
    private String searchActivityListImgHeight;
    /**
     * The likes, views, dates and price flags are parsed one by one.
     */
    @SerializedName("search_activity_show_likes")
    private String searchActivityShowLikes;
    /**
     * Null when missing.
     */
    @SerializedName("search_activity_show_post_views")
    private String searchActivityShowPostViews;
    /**
     * Independent of line_posts_show_dates.
     */
    @SerializedName("search_activity_show_dates")
    private String searchActivityShowDates;
    /**
     * A JSON boolean becomes "true" or "false".
     */
    @SerializedName("search_activity_show_price")
    private String searchActivityShowPrice;
    /**
     * The search icon, go icon and clear icon are separate keys.
     */
    @SerializedName("search_activity_icon")
    private String searchActivityIcon;
    /**
     * Independent of search_activity_icon.
     */
    @SerializedName("search_activity_go_icon")
    private String searchActivityGoIcon;
    /**
     * Null when absent.
     */
    @SerializedName("search_activity_clear_text_icon")
    private String searchActivityClearTextIcon;
    /**
     * Kept as raw text.
     */
    @SerializedName("search_activity_highlight_color")
    private String searchActivityHighlightColor;
    /**
     * Separate from the find-in-page background key below.
     */
    @SerializedName("find_in_pages")
    private String findInPages;
    /**
     * Null if missing.
     */
    @SerializedName("find_in_page_search_box_background_color")
    private String findInPageSearchBoxBackgroundColor;
    /**
     * Held as text.
     */
    @SerializedName("search_switch_between_titles_contents")
    private String searchSwitchBetweenTitlesContents;
    /**
     * Parsed on its own.
     */
    @SerializedName("search_filter_by_category")
    private String searchFilterByCategory;

    //TODO:66)dividers
    @SerializedName("divider_in_navigation_drawer")
    private String dividerInNavigationDrawer;

    //TODO:67)skins:
    @SerializedName("pp_cart_icon_code")
    private String ppCartIconCode;
    /**
     * The cart bubble color and its text color are separate keys.
     */
    @SerializedName("pp_cart_bubble_color")
    private String ppCartBubbleColor;
    /**
     * Null when missing.
     */
    @SerializedName("pp_cart_bubble_txt_color")
    private String ppCartBubbleTxtColor;
    /**
     * The comments icon code and color are two keys; their getters sit near the end of the class.
     */
    @SerializedName("pp_comments_ic_code")
    private String ppCommentsIcCode;
    /**
     * Its getter, getPpCommentsIcColor, is placed after the video getters, but that position does
     * not affect parsing.
     */
    @SerializedName("pp_comments_ic_color")
    private String ppCommentsIcColor;
    /**
     * The rates icon code and color are independent.
     */
    @SerializedName("pp_rates_ic_code")
    private String ppRatesIcCode;
    /**
     * Null if absent.
     */
    @SerializedName("pp_rates_ic_color")
    private String ppRatesIcColor;

    /**
     * Kept as raw text. Its getter appears after the rates getters near the end.
     */
    @SerializedName("pp_add_to_cart_icon_code")
    private String ppAddToCartIconCode;


    /**
     * One color key is shared by all six pp_m_i icons that follow.
     */
    @SerializedName("pp_m_i_color")
    private String ppMIColor;
    /**
     * Each numbered icon is its own key, so any subset may be set.
     */
    @SerializedName("pp_m_i1_icon")
    private String ppMI1Icon;
    /**
     * Parsed independently.
     */
    @SerializedName("pp_m_i2_icon")
    private String ppMI2Icon;
    /**
     * Null when missing.
     */
    @SerializedName("pp_m_i3_icon")
    private String ppMI3Icon;
    /**
     * Returned unchanged.
     */
    @SerializedName("pp_m_i4_icon")
    private String ppMI4Icon;
    /**
     * Read only from its own key.
     */
    @SerializedName("pp_m_i5_icon")
    private String ppMI5Icon;
    /**
     * Null if absent.
     */
    @SerializedName("pp_m_i6_icon")
    private String ppMI6Icon;

    /**
     * The first guarantee has icon, text, background and icon color keys, while the second and
     * third have no background key.
     */
    @SerializedName("pp_guarantee_icon_code")
    private String ppGuaranteeIconCode;
    /**
     * Separate from the icon color.
     */
    @SerializedName("pp_guarantee_txt_color")
    private String ppGuaranteeTxtColor;
    /**
     * Only the first guarantee has a background key in this class.
     */
    @SerializedName("pp_guarantee_bg_color")
    private String ppGuaranteeBgColor;
    /**
     * Null when missing.
     */
    @SerializedName("pp_guarantee_icon_color")
    private String ppGuaranteeIconColor;
    /**
     * The second guarantee's icon code, text color and icon color are independent keys.
     */
    @SerializedName("pp_second_guarantee_icon_code")
    private String ppSecondGuaranteeIconCode;
    /**
     * Parsed on its own.
     */
    @SerializedName("pp_second_guarantee_txt_color")
    private String ppSecondGuaranteeTxtColor;
    /**
     * Null if absent.
     */
    @SerializedName("pp_second_guarantee_icon_color")
    private String ppSecondGuaranteeIconColor;

    /**
     * The third guarantee has the same three-key pattern with its own keys.
     */
    @SerializedName("pp_third_guarantee_icon_code")
    private String ppThirdGuaranteeIconCode;
    /**
     * Held verbatim.
     */
    @SerializedName("pp_third_guarantee_txt_color")
    private String ppThirdGuaranteeTxtColor;
    /**
     * Null when missing.
     */
    @SerializedName("pp_third_guarantee_icon_color")
    private String ppThirdGuaranteeIconColor;

    /**
     * Category box text and background colors are separate.
     */
    @SerializedName("pp_cat_box_txt_color")
    private String ppCatBoxTxtColor;
    /**
     * Null if absent.
     */
    @SerializedName("pp_cat_box_bg_color")
    private String ppCatBoxBgColor;

    /**
     * The free shipping icon, data colors and background are three keys.
     */
    @SerializedName("pp_free_shipping_icon_code")
    private String ppFreeShippingIconCode;
    /**
     * A plural-named key still maps to one String. A JSON array here would make Gson throw.
     */
    @SerializedName("pp_free_shipping_data_colors")
    private String ppFreeShippingDataColors;
    /**
     * Independent of the data colors.
     */
    @SerializedName("pp_free_shipping_bg_color")
    private String ppFreeShippingBgColor;

    /**
     * Selected and not-selected colors for variable items are separate keys.
     */
    @SerializedName("pp_variable_item_selected_color")
    private String ppVariableItemSelectedColor;
    /**
     * Null when missing.
     */
    @SerializedName("pp_variable_item_not_selected_color")
    private String ppVariableItemNotSelectedColor;

    /**
     * Kept as raw text.
     */
    @SerializedName("pp_specs_icon_code")
    private String ppSpecsIconCode;

    /**
     * Independent of app_environment_main_background_color.
     */
    @SerializedName("pp_page_background_color")
    private String ppPageBackgroundColor;

    //TODO:68)product preview warning card
    @SerializedName("show_last_update_of_post")
    private String showLastUpdateOfPost;
    /**
     * The pro post warning background and text colors are separate keys.
     */
    @SerializedName("pro_post_warning_background_color")
    private String proPostWarningBackgroundColor;
    /**
     * Null when missing.
     */
    @SerializedName("pro_post_warning_text_color")
    private String proPostWarningTextColor;
    /**
     * Separate from the preview warning card background.
     */
    @SerializedName("preview_box_background_color")
    private String previewBoxBackgroundColor;
    /**
     * Parsed independently.
     */
    @SerializedName("preview_warning_card_background_color")
    private String previewWarningCardBackgroundColor;

    //TODO:69)cart empty card
    @SerializedName("cart_empty_icon")
    private String cartEmptyIcon;
    /**
     * The empty-cart icon, icon color, button color and button intent are all separate keys.
     */
    @SerializedName("cart_empty_icon_color")
    private String cartEmptyIconColor;
    /**
     * Null if absent.
     */
    @SerializedName("cart_empty_button_color")
    private String cartEmptyButtonColor;
    /**
     * The data key is declared before the type key, but Gson matches by name, so declaration order
     * has no effect.
     */
    @SerializedName("cart_empty_button_intent_data")
    private String cartEmptyButtonIntentData;
    /**
     * Independent of the intent data above.
     */
    @SerializedName("cart_empty_button_intent_type")
    private String cartEmptyButtonIntentType;
    /**
     * The no-shipping-method and no-address headers each have an icon and color key.
     */
    @SerializedName("cart_no_shipping_method_header_icon")
    private String cartNoShippingMethodHeaderIcon;
    /**
     * Null when missing.
     */
    @SerializedName("cart_no_shipping_method_header_icon_color")
    private String cartNoShippingMethodHeaderIconColor;
    /**
     * Separate from the shipping method header icon.
     */
    @SerializedName("cart_no_address_header_icon")
    private String cartNoAddressHeaderIcon;
    /**
     * Parsed on its own.
     */
    @SerializedName("cart_no_address_header_icon_color")
    private String cartNoAddressHeaderIconColor;
    /**
     * The annotation must keep this exact spelling of the key for the field to be filled.
     */
    @SerializedName("cart_summery_header_icon")
    private String cartSummeryHeaderIcon;
    /**
     * Null if absent.
     */
    @SerializedName("cart_summery_header_icon_color")
    private String cartSummeryHeaderIconColor;
    /**
     * A JSON boolean arrives as text.
     */
    @SerializedName("cart_is_order_note_active")
    private String cartIsOrderNoteActive;
    /**
     * The order note icon is independent of cart_is_order_note_active, so it is filled even if the
     * note flag is absent.
     */
    @SerializedName("cart_order_note_header_icon")
    private String cartOrderNoteHeaderIcon;
    /**
     * Null when missing.
     */
    @SerializedName("cart_order_note_header_icon_color")
    private String cartOrderNoteHeaderIconColor;

    //TODO:70)in cart processing
    @SerializedName("cart_product_image_size")
    private String cartProductImageSize;
    /**
     * A size value as text; for example "64" parses to 64.
     */
    @SerializedName("cart_shipping_mini_icon")
    private String cartShippingMiniIcon;
    /**
     * The shipping, total price, total discount and total payment mini icons are four separate
     * keys.
     */
    @SerializedName("cart_total_price_mini_icon")
    private String cartTotalPriceMiniIcon;
    /**
     * Null when missing.
     */
    @SerializedName("cart_total_discount_mini_icon")
    private String cartTotalDiscountMiniIcon;
    /**
     * Parsed independently.
     */
    @SerializedName("cart_total_payment_mini_icon")
    private String cartTotalPaymentMiniIcon;
    /**
     * Its color key is declared next to it, but the matching getter sits much further down, beside
     * the gallery getters.
     */
    @SerializedName("cart_deliver_header_icon")
    private String cartDeliverHeaderIcon;
    /**
     * Read by getCartDeliverHeaderIconColor, which is placed after getGalleryActivityShareIcon.
     */
    @SerializedName("cart_deliver_header_icon_color")
    private String cartDeliverHeaderIconColor;
    /**
     * The shipping header and shipping method header are separate icon and color pairs.
     */
    @SerializedName("cart_shipping_header_icon")
    private String cartShippingHeaderIcon;
    /**
     * Null if absent.
     */
    @SerializedName("cart_shipping_header_icon_color")
    private String cartShippingHeaderIconColor;
    /**
     * Distinct from cart_no_shipping_method_header_icon.
     */
    @SerializedName("cart_shipping_method_header_icon")
    private String cartShippingMethodHeaderIcon;
    /**
     * Parsed only from its own key.
     */
    @SerializedName("cart_shipping_method_header_icon_color")
    private String cartShippingMethodHeaderIconColor;
    /**
     * Held as raw text.
     */
    @SerializedName("cart_quantity_color")
    private String cartQuantityColor;
    /**
     * Null when missing.
     */
    @SerializedName("cart_delete_item_icon")
    private String cartDeleteItemIcon;

    /**
     * Separate duty and virtual variants are parsed independently; their getters sit near the end
     * of the class.
     */
    @SerializedName("cart_show_quantity_changer_for_duty")
    private String cartShowQuantityChangerForDuty;
    /**
     * Null if absent, whatever the duty variant holds.
     */
    @SerializedName("cart_show_quantity_changer_for_virtual")
    private String cartShowQuantityChangerForVirtual;
    /**
     * A JSON boolean becomes "true" or "false".
     */
    @SerializedName("cart_show_product_type_label")
    private String cartShowProductTypeLabel;
    /**
     * Duty and virtual shipping-skip keys are independent.
     */
    @SerializedName("skip_shipping_when_cart_is_full_duty")
    private String skipShippingWhenCartIsFullDuty;
    /**
     * Null when missing.
     */
    @SerializedName("skip_shipping_when_cart_is_full_virtual")
    private String skipShippingWhenCartIsFullVirtual;

    //TODO:71)payment records
    @SerializedName("payment_billing_header_icon_code")
    private String paymentBillingHeaderIconCode;
    /**
     * Null when absent, separate from the billing header icon code.
     */
    @SerializedName("payment_billing_header_icon_color")
    private String paymentBillingHeaderIconColor;
    /**
     * Kept as raw text.
     */
    @SerializedName("payment_button_icon_code")
    private String paymentButtonIconCode;
    /**
     * Success and failure icons each have a code and a color key.
     */
    @SerializedName("payment_successful_icon_code")
    private String paymentSuccessfulIconCode;
    /**
     * Null if missing.
     */
    @SerializedName("payment_successful_icon_color")
    private String paymentSuccessfulIconColor;
    /**
     * Separate from the success icon.
     */
    @SerializedName("payment_failure_icon_code")
    private String paymentFailureIconCode;
    /**
     * Parsed independently.
     */
    @SerializedName("payment_failure_icon_color")
    private String paymentFailureIconColor;
    /**
     * The symbol is held verbatim, including any non-ASCII characters the JSON carried.
     */
    @SerializedName("currency_symbol")
    private String currencySymbol;

    //TODO:72)payment coupons
    @SerializedName("payment_coupon_active")
    private String paymentCouponActive;
    /**
     * Independent of payment_coupon_active and is_coupon_active.
     */
    @SerializedName("payment_coupon_header_icon_code")
    private String paymentCouponHeaderIconCode;
    /**
     * Null when missing.
     */
    @SerializedName("payment_coupon_header_icon_color")
    private String paymentCouponHeaderIconColor;

    //TODO:73)payment gateway
    @SerializedName("payment_gateway_header_icon_code")
    private String paymentGatewayHeaderIconCode;
    /**
     * Null if absent.
     */
    @SerializedName("payment_gateway_header_icon_color")
    private String paymentGatewayHeaderIconColor;
    /**
     * The no-gateway icon code and color are separate from the gateway header keys.
     */
    @SerializedName("payment_no_gateway_icon_code")
    private String paymentNoGatewayIconCode;
    /**
     * Parsed on its own.
     */
    @SerializedName("payment_no_gateway_icon_color")
    private String paymentNoGatewayIconColor;

    //TODO:74)tapsell
    @SerializedName("tapsell_key")
    private String tapsellKey;
    /**
     * Each ad placement has a key and an _active flag. A key may be set while its flag is "false"
     * or missing, and this class does not reconcile them.
     */
    @SerializedName("tapsell_banner_key")
    private String tapsellBannerKey;
    /**
     * A JSON boolean arrives as text.
     */
    @SerializedName("tapsell_banner_ads_active")
    private String tapsellBannerAdsActive;
    /**
     * Independent of the banner key.
     */
    @SerializedName("tapsell_interstitial_key")
    private String tapsellInterstitialKey;
    /**
     * Null when missing.
     */
    @SerializedName("tapsell_interstitial_ads_active")
    private String tapsellInterstitialAdsActive;
    /**
     * Separate from the other placement keys.
     */
    @SerializedName("tapsell_rewarded_key")
    private String tapsellRewardedKey;
    /**
     * Parsed on its own.
     */
    @SerializedName("tapsell_rewarded_ads_active")
    private String tapsellRewardedAdsActive;
    /**
     * Kept as raw text, with no link to the ad flags.
     */
    @SerializedName("disable_ads_if_user_has_any_active_subscribe")
    private String disableAdsIfUserHasAnyActiveSubscribe;

    //TODO:75)payment skins
    @SerializedName("payment_licence1_img")
    private String paymentLicence1Img;
    /**
     * Each licence slot has image, intent type and intent data keys, all independent.
     */
    @SerializedName("payment_licence1_intent_type")
    private String paymentLicence1IntentType;
    /**
     * Null when absent.
     */
    @SerializedName("payment_licence1_intent_data")
    private String paymentLicence1IntentData;

    /**
     * Slot 2 repeats the three-key pattern with its own keys.
     */
    @SerializedName("payment_licence2_img")
    private String paymentLicence2Img;
    /**
     * Parsed independently of slot 1.
     */
    @SerializedName("payment_licence2_intent_type")
    private String paymentLicence2IntentType;
    /**
     * Null when missing.
     */
    @SerializedName("payment_licence2_intent_data")
    private String paymentLicence2IntentData;

    /**
     * Slot 3 image, held verbatim.
     */
    @SerializedName("payment_licence3_img")
    private String paymentLicence3Img;
    /**
     * Independent of slot 3's image.
     */
    @SerializedName("payment_licence3_intent_type")
    private String paymentLicence3IntentType;
    /**
     * Null if absent.
     */
    @SerializedName("payment_licence3_intent_data")
    private String paymentLicence3IntentData;

    /**
     * Slot 4 image.
     */
    @SerializedName("payment_licence4_img")
    private String paymentLicence4Img;
    /**
     * Separate from the other slots.
     */
    @SerializedName("payment_licence4_intent_type")
    private String paymentLicence4IntentType;
    /**
     * Null when missing.
     */
    @SerializedName("payment_licence4_intent_data")
    private String paymentLicence4IntentData;

    /**
     * Each transfer slot has title, data and owner keys, parsed one by one.
     */
    @SerializedName("payment_transfer1_title")
    private String paymentTransfer1Title;
    /**
     * Held verbatim; no formatting or checks happen here.
     */
    @SerializedName("payment_transfer1_data")
    private String paymentTransfer1Data;
    /**
     * Null if absent.
     */
    @SerializedName("payment_transfer1_owner")
    private String paymentTransfer1Owner;

    /**
     * Slot 2, independent of slot 1.
     */
    @SerializedName("payment_transfer2_title")
    private String paymentTransfer2Title;
    /**
     * Kept as raw text.
     */
    @SerializedName("payment_transfer2_data")
    private String paymentTransfer2Data;
    /**
     * Null when missing.
     */
    @SerializedName("payment_transfer2_owner")
    private String paymentTransfer2Owner;

    /**
     * Slot 3 title.
     */
    @SerializedName("payment_transfer3_title")
    private String paymentTransfer3Title;
    /**
     * Parsed on its own.
     */
    @SerializedName("payment_transfer3_data")
    private String paymentTransfer3Data;
    /**
     * Null if absent.
     */
    @SerializedName("payment_transfer3_owner")
    private String paymentTransfer3Owner;

    /**
     * Slot 4 title.
     */
    @SerializedName("payment_transfer4_title")
    private String paymentTransfer4Title;
    /**
     * Held verbatim.
     */
    @SerializedName("payment_transfer4_data")
    private String paymentTransfer4Data;
    /**
     * Null when missing.
     */
    @SerializedName("payment_transfer4_owner")
    private String paymentTransfer4Owner;

    /**
     * Kept as raw text.
     */
    @SerializedName("payment_trust_icon_code")
    private String paymentTrustIconCode;

    //TODO:76)order cancelling and return settings
    @SerializedName("order_user_can_cancel_order")
    private String orderUserCanCancelOrder;
    /**
     * Independent of the cancel flag.
     */
    @SerializedName("order_user_can_req_to_return_order")
    private String orderUserCanReqToReturnOrder;
    /**
     * A day limit such as "7" must be parsed before date arithmetic; 7 days is 604800000 ms.
     */
    @SerializedName("order_user_can_req_to_return_order_days_limit")
    private String orderUserCanReqToReturnOrderDaysLimit;

    //TODO:77) user wallet
    @SerializedName("wallet_header_icon")
    private String walletHeaderIcon;
    /**
     * The wallet header icon and wallet icon are separate keys.
     */
    @SerializedName("wallet_icon")
    private String walletIcon;
    /**
     * A JSON boolean arrives as text.
     */
    @SerializedName("wallet_active")
    private String walletActive;

    //TODO:78)already_buys
    @SerializedName("already_bought_this_product_background_color")
    private String alreadyBoughtThisProductBackgroundColor;
    /**
     * The background and button colors are independent.
     */
    @SerializedName("already_bought_this_product_button_color")
    private String alreadyBoughtThisProductButtonColor;

    //TODO:79)copy texts
    @SerializedName("copy_texts")
    private String copyTexts;

    //TODO:80)flash amazing_discount
    @SerializedName("amazing_discount_text_color")
    private String amazingDiscountTextColor;
    /**
     * Light and dark variants of the amazing-discount colors are separate keys, with no fallback
     * between them.
     */
    @SerializedName("amazing_discount_box_background_color")
    private String amazingDiscountBoxBackgroundColor;
    /**
     * Null when missing.
     */
    @SerializedName("amazing_discount_icon_code")
    private String amazingDiscountIconCode;
    /**
     * Independent of the light text color.
     */
    @SerializedName("amazing_discount_text_color_dark")
    private String amazingDiscountTextColorDark;
    /**
     * Null if absent.
     */
    @SerializedName("amazing_discount_box_background_color_dark")
    private String amazingDiscountBoxBackgroundColorDark;

    //TODO:81)Play audios on background
    @SerializedName("play_audios_on_background")
    private String playAudiosOnBackground;
    /**
     * The skip option and its jump position are separate keys.
     */
    @SerializedName("audio_player_skips_option")
    private String audioPlayerSkipsOption;
    /**
     * A position value as text; it needs parsing before use.
     */
    @SerializedName("audio_player_skips_option_jump_to_pos")
    private String audioPlayerSkipsOptionJumpToPos;
    /**
     * Parsed on its own.
     */
    @SerializedName("audio_player_auto_play_next_audio_on_finish")
    private String audioPlayerAutoPlayNextAudioOnFinish;
    /**
     * Null when missing.
     */
    @SerializedName("sticky_audio")
    private String stickyAudio;
    /**
     * Independent of save_video_on_cache_folder.
     */
    @SerializedName("save_audio_on_cache_folder")
    private String saveAudioOnCacheFolder;
    /**
     * Separate from save_video_player_seekbar.
     */
    @SerializedName("save_audio_player_seekbar")
    private String saveAudioPlayerSeekbar;

    //TODO:82)internal downloader
    @SerializedName("internal_downloader_icon_code")
    private String internalDownloaderIconCode;
    /**
     * A save location is kept as raw text, and no path check happens here.
     */
    @SerializedName("internal_downloader_save_location")
    private String internalDownloaderSaveLocation;
    /**
     * The link, speed and open-folder flags are parsed one by one.
     */
    @SerializedName("internal_downloader_show_link")
    private String internalDownloaderShowLink;
    /**
     * Null when missing.
     */
    @SerializedName("internal_downloader_show_speed")
    private String internalDownloaderShowSpeed;
    /**
     * A JSON boolean becomes "true" or "false".
     */
    @SerializedName("internal_downloader_show_open_folder_button")
    private String internalDownloaderShowOpenFolderButton;

    //TODO:83)noting found
    @SerializedName("nothing_found_background_color")
    private String nothingFoundBackgroundColor;
    /**
     * The nothing-found background, text, icon code and icon color are four keys.
     */
    @SerializedName("nothing_found_text_color")
    private String nothingFoundTextColor;
    /**
     * Null if absent.
     */
    @SerializedName("nothing_found_icon_code")
    private String nothingFoundIconCode;
    /**
     * Parsed independently.
     */
    @SerializedName("nothing_found_icon_color")
    private String nothingFoundIconColor;

    //TODO:84)expired_subscribe_background_color
    @SerializedName("expired_subscribe_background_color")
    private String expiredSubscribeBackgroundColor;
    /**
     * Separate from the expired background color.
     */
    @SerializedName("expired_subscribe_text_color")
    private String expiredSubscribeTextColor;

    //TODO:85)tickets
    @SerializedName("show_pos_numbers_in_lists")
    private String showPosNumbersInLists;
    /**
     * Independent of the ticket status colors below.
     */
    @SerializedName("tickets_attachment_enable")
    private String ticketsAttachmentEnable;
    /**
     * A size value as text; its unit is not set here, and it must be parsed before any comparison.
     */
    @SerializedName("tickets_attachment_max_size")
    private String ticketsAttachmentMaxSize;
    /**
     * A list of formats arrives as one string, and any splitting, for example on commas, is up to
     * callers. A JSON array here would make Gson throw.
     */
    @SerializedName("tickets_attachment_formats")
    private String ticketsAttachmentFormats;
    /**
     * Each ticket status color is its own key, and none falls back to another.
     */
    @SerializedName("ticket_status_color_working")
    private String ticketStatusColorWorking;
    /**
     * Null when missing.
     */
    @SerializedName("ticket_status_color_waiting")
    private String ticketStatusColorWaiting;
    /**
     * Parsed independently.
     */
    @SerializedName("ticket_status_color_answered")
    private String ticketStatusColorAnswered;
    /**
     * The key is one word, "useranswered", and the annotation must match it.
     */
    @SerializedName("ticket_status_color_useranswered")
    private String ticketStatusColorUseranswered;
    /**
     * Null if absent.
     */
    @SerializedName("ticket_status_color_closed")
    private String ticketStatusColorClosed;
    /**
     * These device and exit flags are parsed one by one as text.
     */
    @SerializedName("dont_allow_rooted_devices_run_the_app")
    private String dontAllowRootedDevicesRunTheApp;
    /**
     * A JSON boolean becomes "true" or "false".
     */
    @SerializedName("notify_user_for_vpn_connection")
    private String notifyUserForVpnConnection;
    /**
     * Independent of the rooted-device flag.
     */
    @SerializedName("dont_allow_emulators_run_the_app")
    private String dontAllowEmulatorsRunTheApp;
    /**
     * Null when missing.
     */
    @SerializedName("fully_kill_app_when_exit")
    private String fullyKillAppWhenExit;

    /**
     * Separate from tickets_attachment_formats, so each feature carries its own list.
     */
    @SerializedName("transfer_money_attachment_formats")
    private String transferMoneyAttachmentFormats;
    /**
     * Size text, independent of tickets_attachment_max_size.
     */
    @SerializedName("transfer_money_attachment_max_size")
    private String transferMoneyAttachmentMaxSize;

    //TODO:88)form
    @SerializedName("forms_captcha")
    private String formsCaptcha;
    /**
     * Each form state has its own icon key.
     */
    @SerializedName("form_successfully_submitted_icon")
    private String formSuccessfullySubmittedIcon;
    /**
     * Null when missing.
     */
    @SerializedName("forms_need_login_icon")
    private String formsNeedLoginIcon;
    /**
     * Parsed independently.
     */
    @SerializedName("forms_empty_body_form_icon")
    private String formsEmptyBodyFormIcon;
    /**
     * Held as raw text.
     */
    @SerializedName("forms_deactive_form_icon")
    private String formsDeactiveFormIcon;

    //TODO:89)device sign in limit
    @SerializedName("device_signin_limit")
    private String deviceSigninLimit;

    //TODO:92)edit profile
    @SerializedName("edit_profile_header_text_color")
    private String editProfileHeaderTextColor;
    /**
     * The edit profile colors are all independent keys.
     */
    @SerializedName("edit_profile_background_color")
    private String editProfileBackgroundColor;
    /**
     * Null when missing.
     */
    @SerializedName("edit_profile_fields_text_color")
    private String editProfileFieldsTextColor;
    /**
     * Separate from the locked fields background.
     */
    @SerializedName("edit_profile_fields_bg_color")
    private String editProfileFieldsBgColor;
    /**
     * Parsed on its own.
     */
    @SerializedName("edit_profile_description_text_color")
    private String editProfileDescriptionTextColor;
    /**
     * Null if absent.
     */
    @SerializedName("edit_profile_fields_hint_color")
    private String editProfileFieldsHintColor;
    /**
     * Independent of the normal fields background.
     */
    @SerializedName("edit_profile_locked_fields_bg_color")
    private String editProfileLockedFieldsBgColor;
    /**
     * Verified and non-verified icon colors are separate.
     */
    @SerializedName("edit_profile_verified_icon_color")
    private String editProfileVerifiedIconColor;
    /**
     * Null when missing.
     */
    @SerializedName("edit_profile_non_verified_icon_color")
    private String editProfileNonVerifiedIconColor;

    /**
     * Each button (save, verify, change) has a color key and a text color key.
     */
    @SerializedName("edit_profile_save_btn_color")
    private String editProfileSaveBtnColor;
    /**
     * Null if absent.
     */
    @SerializedName("edit_profile_save_btn_text_color")
    private String editProfileSaveBtnTextColor;
    /**
     * Independent of the save button.
     */
    @SerializedName("edit_profile_verify_btn_color")
    private String editProfileVerifyBtnColor;
    /**
     * Parsed on its own.
     */
    @SerializedName("edit_profile_verify_btn_text_color")
    private String editProfileVerifyBtnTextColor;
    /**
     * Separate from the verify button.
     */
    @SerializedName("edit_profile_change_btn_color")
    private String editProfileChangeBtnColor;
    /**
     * Null when missing.
     */
    @SerializedName("edit_profile_change_btn_text_color")
    private String editProfileChangeBtnTextColor;

    /**
     * Each field intensity is its own text value, and the allowed values are not enforced here.
     */
    @SerializedName("edit_profile_address_field_intensity")
    private String editProfileAddressFieldIntensity;
    /**
     * Null when absent.
     */
    @SerializedName("edit_profile_postal_code_field_intensity")
    private String editProfilePostalCodeFieldIntensity;
    /**
     * One key covers both province and city.
     */
    @SerializedName("edit_profile_province_and_city_field_intensity")
    private String editProfileProvinceAndCityFieldIntensity;
    /**
     * Parsed independently.
     */
    @SerializedName("edit_profile_melli_code_field_intensity")
    private String editProfileMelliCodeFieldIntensity;
    /**
     * Held as raw text.
     */
    @SerializedName("edit_profile_credit_card_field_intensity")
    private String editProfileCreditCardFieldIntensity;

    //TODO:93)images in posts(fullscreen gallery)
    @SerializedName("gallery_activity_grid_width")
    private String galleryActivityGridWidth;
    /**
     * A JSON boolean becomes its text form.
     */
    @SerializedName("gallery_activity_hiding_actionbar")
    private String galleryActivityHidingActionbar;

    /**
     * Save and share icons are separate keys.
     */
    @SerializedName("gallery_activity_save_icon")
    private String galleryActivitySaveIcon;
    /**
     * Null when missing.
     */
    @SerializedName("gallery_activity_share_icon")
    private String galleryActivityShareIcon;

    //TODO:96)bookmark
    @SerializedName("bookmark_option_active")
    private String bookmarkOptionActive;

    //TODO:97)user can change email and phone in edit profile
    @SerializedName("edit_profile_user_can_change_email")
    private String editProfileUserCanChangeEmail;
    /**
     * Independent of the email permission.
     */
    @SerializedName("edit_profile_user_can_change_phone")
    private String editProfileUserCanChangePhone;

    //quiz
    @SerializedName("quiz_activity_backup_answers_on_activity_pause")
    private String quizActivityBackupAnswersOnActivityPause;
    /**
     * The quiz settings below are all independent keys, with no grouping object.
     */
    @SerializedName("quiz_activity_hide_actionbar")
    private String quizActivityHideActionbar;
    /**
     * Null when missing.
     */
    @SerializedName("quiz_activity_image_zoom_background_color")
    private String quizActivityImageZoomBackgroundColor;
    /**
     * Parsed on its own.
     */
    @SerializedName("quiz_activity_quiz_hosting_background_color")
    private String quizActivityQuizHostingBackgroundColor;
    /**
     * Held as raw text.
     */
    @SerializedName("quiz_activity_results_background_color")
    private String quizActivityResultsBackgroundColor;
    /**
     * Separate from the starter background.
     */
    @SerializedName("quiz_activity_start_exam_color")
    private String quizActivityStartExamColor;
    /**
     * Null if absent.
     */
    @SerializedName("quiz_activity_starter_background_color")
    private String quizActivityStarterBackgroundColor;
    /**
     * Independent of audio_emphasis_color.
     */
    @SerializedName("quiz_activity_voice_main_color")
    private String quizActivityVoiceMainColor;
    /**
     * The answered progress bar flag and its color are separate keys.
     */
    @SerializedName("quiz_answered_progressbar_active")
    private String quizAnsweredProgressbarActive;
    /**
     * Null when missing.
     */
    @SerializedName("quiz_answered_progressbar_color")
    private String quizAnsweredProgressbarColor;
    /**
     * Kept as raw text.
     */
    @SerializedName("quiz_audio_box_background_color")
    private String quizAudioBoxBackgroundColor;
    /**
     * The celebrate flag, icon code, color, image URL, threshold and type are six keys.
     */
    @SerializedName("quiz_celebrate_active")
    private String quizCelebrateActive;
    /**
     * Null if absent.
     */
    @SerializedName("quiz_celebrate_icon_code")
    private String quizCelebrateIconCode;
    /**
     * Parsed independently.
     */
    @SerializedName("quiz_celebrate_icon_color")
    private String quizCelebrateIconColor;
    /**
     * A URL kept verbatim, with no check or loading here.
     */
    @SerializedName("quiz_celebrate_img_icon_url")
    private String quizCelebrateImgIconUrl;
    /**
     * Threshold as text. If a caller reads it as a percent, "70" would be met by 7 of 10 correct
     * answers, but only after parsing.
     */
    @SerializedName("quiz_celebrate_min_great_result_percent")
    private String quizCelebrateMinGreatResultPercent;
    /**
     * Null when missing.
     */
    @SerializedName("quiz_celebrate_type")
    private String quizCelebrateType;
    /**
     * Correct and wrong checkbox colors are separate keys.
     */
    @SerializedName("quiz_correct_answer_checkbox_color")
    private String quizCorrectAnswerCheckboxColor;
    /**
     * The four option background states (correct, normal, selected, wrong) are independent.
     */
    @SerializedName("quiz_option_correct_background_color")
    private String quizOptionCorrectBackgroundColor;
    /**
     * Null if absent.
     */
    @SerializedName("quiz_option_normal_background_color")
    private String quizOptionNormalBackgroundColor;
    /**
     * Parsed on its own.
     */
    @SerializedName("quiz_option_selected_background_color")
    private String quizOptionSelectedBackgroundColor;
    /**
     * Null when missing.
     */
    @SerializedName("quiz_option_wrong_background_color")
    private String quizOptionWrongBackgroundColor;
    /**
     * Held as raw text.
     */
    @SerializedName("quiz_pager_counter_background_color")
    private String quizPagerCounterBackgroundColor;
    /**
     * Independent of the number background.
     */
    @SerializedName("quiz_questions_list_divider")
    private String quizQuestionsListDivider;
    /**
     * Null if absent.
     */
    @SerializedName("quiz_questions_list_number_background")
    private String quizQuestionsListNumberBackground;
    /**
     * The chart flag and chart color are separate.
     */
    @SerializedName("quiz_show_result_chart")
    private String quizShowResultChart;
    /**
     * Null when missing.
     */
    @SerializedName("quiz_show_result_chart_color")
    private String quizShowResultChartColor;
    /**
     * The timer bar flag, background and color are three keys.
     */
    @SerializedName("quiz_timer_progressbar_active")
    private String quizTimerProgressbarActive;
    /**
     * The annotation must keep this exact key spelling to be filled.
     */
    @SerializedName("quiz_timer_progressbar_bacground_color")
    private String quizTimerProgressbarBacgroundColor;
    /**
     * Parsed independently.
     */
    @SerializedName("quiz_timer_progressbar_color")
    private String quizTimerProgressbarColor;
    /**
     * Null if absent.
     */
    @SerializedName("quiz_wrong_answer_checkbox_color")
    private String quizWrongAnswerCheckboxColor;
    /**
     * The next and previous buttons each have a background and an icon key.
     */
    @SerializedName("next_question_background_color")
    private String nextQuestionBackgroundColor;
    /**
     * Null when missing.
     */
    @SerializedName("next_question_icon_code")
    private String nextQuestionIconCode;
    /**
     * Independent of the next button.
     */
    @SerializedName("previous_question_background_color")
    private String previousQuestionBackgroundColor;
    /**
     * Parsed on its own.
     */
    @SerializedName("previous_question_icon_code")
    private String previousQuestionIconCode;

    /**
     * A padding value as text; it needs parsing before use.
     */
    @SerializedName("post_padding")
    private String postPadding;

    /**
     * Post page and home page spacing are separate keys.
     */
    @SerializedName("post_page_items_vertical_spacing")
    private String postPageItemsVerticalSpacing;
    /**
     * Null when missing.
     */
    @SerializedName("home_page_items_vertical_spacing")
    private String homePageItemsVerticalSpacing;
    /**
     * Independent of pull_to_refresh.
     */
    @SerializedName("home_swipe_to_refresh")
    private String homeSwipeToRefresh;
    /**
     * A JSON boolean becomes "true" or "false".
     */
    @SerializedName("pull_to_refresh")
    private String pullToRefresh;
    /**
     * Separate from save_audio_on_cache_folder.
     */
    @SerializedName("save_video_on_cache_folder")
    private String saveVideoOnCacheFolder;
    /**
     * Null if absent.
     */
    @SerializedName("save_video_player_seekbar")
    private String saveVideoPlayerSeekbar;
    /**
     * The logo and its black variant are separate keys, with no fallback between them.
     */
    @SerializedName("main_menu_header_logo_img")
    private String mainMenuHeaderLogoImg;
    /**
     * Null when missing.
     */
    @SerializedName("main_menu_header_logo_img_black")
    private String mainMenuHeaderLogoImgBlack;
    /**
     * Held as raw text.
     */
    @SerializedName("main_menu_header_center_gravity")
    private String mainMenuHeaderCenterGravity;
    /**
     * Kept as text. Its getter is the last method in the class.
     */
    @SerializedName("webview_options_actionbar")
    private String webviewOptionsActionbar;

    /**
     * Getters return the stored String reference directly. Because String is immutable, callers
     * cannot change the configuration through the returned value.
     */
    public String getPackagename() {
        return packagename;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public String getAppLayoutsDirection() {
        return appLayoutsDirection;
    }

    public String getAppDebugMode() {
        return appDebugMode;
    }

    /**
     * Returns the value exactly as Gson stored it, or null if the key was absent.
     */
    public String getAppOwnerSecretKey() {
        return appOwnerSecretKey;
    }

    public String getAppCalendarType() {
        return appCalendarType;
    }

    public String getAppCalendarShowMonthType() {
        return appCalendarShowMonthType;
    }

    public String getPreventTakeScreenshotAndScreenRecord() {
        return preventTakeScreenshotAndScreenRecord;
    }

    public String getOrientationLimit() {
        return orientationLimit;
    }

    public String getAppEnvironmentMainBackgroundColor() {
        return appEnvironmentMainBackgroundColor;
    }

    public String getAppEnvironmentCommentBoxesBackgroundColor() {
        return appEnvironmentCommentBoxesBackgroundColor;
    }

    public String getAppEnvironmentBoxesBackgroundColor() {
        return appEnvironmentBoxesBackgroundColor;
    }

    public String getAppEnvironmentBackgroundOfTextsColor() {
        return appEnvironmentBackgroundOfTextsColor;
    }

    public String getAppEnvironmentDeleteBackgroundColor() {
        return appEnvironmentDeleteBackgroundColor;
    }

    public String getAppEnvironmentTextColor() {
        return appEnvironmentTextColor;
    }

    public String getAppEnvironmentTransparentTextColor() {
        return appEnvironmentTransparentTextColor;
    }

    /**
     * Returns text, so a caller needing a number must parse it and handle NumberFormatException.
     */
    public String getAppEnvironmentCardRadius() {
        return appEnvironmentCardRadius;
    }

    public String getAppEnvironmentHeaderTextsColor() {
        return appEnvironmentHeaderTextsColor;
    }

    public String getAppEnvironmentClickableTextsColor() {
        return appEnvironmentClickableTextsColor;
    }

    public String getAppEnvironmentActiveColor() {
        return appEnvironmentActiveColor;
    }

    public String getAppEnvironmentInactiveColor() {
        return appEnvironmentInactiveColor;
    }

    public String getAppEnvironmentUnpaidColor() {
        return appEnvironmentUnpaidColor;
    }

    public String getAppEnvironmentTicketsUserReplyBoxColor() {
        return appEnvironmentTicketsUserReplyBoxColor;
    }

    public String getAppEnvironmentTicketsAdminReplyBoxColor() {
        return appEnvironmentTicketsAdminReplyBoxColor;
    }

    public String getAppEnvironmentTicketsBoxColor() {
        return appEnvironmentTicketsBoxColor;
    }

    public String getAppEnvironmentBackgroundOfDialogs() {
        return appEnvironmentBackgroundOfDialogs;
    }

    public String getAppEnvironmentSearchBoxEtBackgroundColor() {
        return appEnvironmentSearchBoxEtBackgroundColor;
    }

    public String getAppRequiredStarColor() {
        return appRequiredStarColor;
    }

    public String getFinishTheQuizBtnColor() {
        return finishTheQuizBtnColor;
    }

    public String getCloseTicketButtonColor() {
        return closeTicketButtonColor;
    }

    public String getFailureTextColor() {
        return failureTextColor;
    }

    public String getSuccessfulTextColor() {
        return successfulTextColor;
    }

    public String getAppIndicatorColor() {
        return appIndicatorColor;
    }

    public String getAppIndicatorSelectedColor() {
        return appIndicatorSelectedColor;
    }

    public String getSearchBoxBtnGoColor() {
        return searchBoxBtnGoColor;
    }

    public String getMainAppElementsColor() {
        return mainAppElementsColor;
    }

    public String getNewMessageBubbleColor() {
        return newMessageBubbleColor;
    }

    public String getLowFocusButtonColor() {
        return lowFocusButtonColor;
    }

    public String getLowFocusButtonTextColor() {
        return lowFocusButtonTextColor;
    }

    public String getAudioEmphasisColor() {
        return audioEmphasisColor;
    }

    public String getAppOnButtonTextColor() {
        return appOnButtonTextColor;
    }

    /**
     * The getter name follows the field name, which follows the JSON key's spelling.
     */
    public String getPriorityHightColor() {
        return priorityHightColor;
    }

    public String getPriorityMiddleColor() {
        return priorityMiddleColor;
    }

    public String getPriorityLowColor() {
        return priorityLowColor;
    }

    public String getLoadingColor() {
        return loadingColor;
    }

    public String getFontOfAppEnvironment() {
        return fontOfAppEnvironment;
    }

    public String getFontDefault() {
        return fontDefault;
    }

    public String getFontDefaultSize() {
        return fontDefaultSize;
    }

    public String getFontDefaultLineSpacing() {
        return fontDefaultLineSpacing;
    }

    public String getFontSansActive() {
        return fontSansActive;
    }

    public String getFontYekanActive() {
        return fontYekanActive;
    }

    public String getFontShabnamActive() {
        return fontShabnamActive;
    }

    public String getFontSahelActive() {
        return fontSahelActive;
    }

    public String getFontVazirActive() {
        return fontVazirActive;
    }

    public String getFontDanaActive() {
        return fontDanaActive;
    }

    public String getFontUserCanChangeFontAndSize() {
        return fontUserCanChangeFontAndSize;
    }

    public String getFontUserCanChangeFontAndSizeInQuickSettings() {
        return fontUserCanChangeFontAndSizeInQuickSettings;
    }

    public String getFontUserCanChangeFontLineSpacing() {
        return fontUserCanChangeFontLineSpacing;
    }

    public String getUserCanChangeDarkTheme() {
        return userCanChangeDarkTheme;
    }

    public String getAppStartWithDarkTheme() {
        return appStartWithDarkTheme;
    }

    public String getDarkThemeMainActionbarBackgroundColor() {
        return darkThemeMainActionbarBackgroundColor;
    }

    public String getDarkThemeBackgroundColorLevel1() {
        return darkThemeBackgroundColorLevel1;
    }

    public String getDarkThemeBackgroundColorLevel2() {
        return darkThemeBackgroundColorLevel2;
    }

    public String getDarkThemeBackgroundColorLevel3() {
        return darkThemeBackgroundColorLevel3;
    }

    public String getDarkThemeBackgroundColorLevel4() {
        return darkThemeBackgroundColorLevel4;
    }

    public String getDarkThemeBackgroundColorLevel5() {
        return darkThemeBackgroundColorLevel5;
    }

    public String getIsAppUnderConstruction() {
        return isAppUnderConstruction;
    }

    public String getAppUnderConstructBackgroundColor() {
        return appUnderConstructBackgroundColor;
    }

    public String getAppUnderConstructTextColor() {
        return appUnderConstructTextColor;
    }

    public String getAppUnderConstructIconCode() {
        return appUnderConstructIconCode;
    }

    public String getAppUnderConstructIconColor() {
        return appUnderConstructIconColor;
    }

    public String getAppUnderConstructIconBackgroundColor() {
        return appUnderConstructIconBackgroundColor;
    }

    public String getAppUnderConstructShowLoginBtn() {
        return appUnderConstructShowLoginBtn;
    }

    public String getNotificationbarColor() {
        return notificationbarColor;
    }

    public String getNotificationbarLightMode() {
        return notificationbarLightMode;
    }

    public String getNavigationbarColor() {
        return navigationbarColor;
    }

    public String getNavigationbarLightMode() {
        return navigationbarLightMode;
    }

    /**
     * Returns, for example, "3000" for a JSON value 3000. Parsing is the caller's job.
     */
    public String getSplashWaitTime() {
        return splashWaitTime;
    }

    public String getUnderConstructionIconCode() {
        return underConstructionIconCode;
    }

    public String getDisableAppSignup() {
        return disableAppSignup;
    }

    public String getEnamadLogoImg() {
        return enamadLogoImg;
    }

    public String getEnamadLogoIntentType() {
        return enamadLogoIntentType;
    }

    public String getEnamadLogoIntentData() {
        return enamadLogoIntentData;
    }

    public String getRulesIntentType() {
        return rulesIntentType;
    }

    public String getRulesIntentData() {
        return rulesIntentData;
    }

    public String getStoreLocationProvince() {
        return storeLocationProvince;
    }

    public String getStoreLocationCity() {
        return storeLocationCity;
    }

    public String getShowRoadMap() {
        return showRoadMap;
    }

    public String getLoadingModel() {
        return loadingModel;
    }

    public String getStartEndLoadingBackgroundColor() {
        return startEndLoadingBackgroundColor;
    }

    public String getAppTurboLoadInHome() {
        return appTurboLoadInHome;
    }

    public String getPasswordLayoutLockIconCode() {
        return passwordLayoutLockIconCode;
    }

    /**
     * Returns null when the server omits the key, so a caller needs its own minimum.
     */
    public String getPasswordMinLength() {
        return passwordMinLength;
    }

    public String getSignupHybridOrLegacy() {
        return signupHybridOrLegacy;
    }

    public String getSignupName() {
        return signupName;
    }

    public String getSignupUsername() {
        return signupUsername;
    }

    public String getSignupPhoneOrEmail() {
        return signupPhoneOrEmail;
    }

    public String getSignupPasswordOrOtp() {
        return signupPasswordOrOtp;
    }

    public String getSignupShowRulesCheckbox() {
        return signupShowRulesCheckbox;
    }

    public String getSignupHybridModeAlternativeForceLevel() {
        return signupHybridModeAlternativeForceLevel;
    }

    public String getForceSignup() {
        return forceSignup;
    }

    public String getCloseAccountActivityAfterLogin() {
        return closeAccountActivityAfterLogin;
    }

    /**
     * Returns raw text; converting it to a duration happens outside this class.
     */
    public String getOtpExpireTimeMins() {
        return otpExpireTimeMins;
    }

    public String getSplashActive() {
        return splashActive;
    }

    public String getSplashScreenMode() {
        return splashScreenMode;
    }

    public String getSplashScreenColor() {
        return splashScreenColor;
    }

    public String getSplashScreenImg() {
        return splashScreenImg;
    }

    public String getSplashTextColor() {
        return splashTextColor;
    }

    public String getSplashAppNameTextColor() {
        return splashAppNameTextColor;
    }

    public String getSplashTransitionType() {
        return splashTransitionType;
    }

    public String getSplashTransitionDuration() {
        return splashTransitionDuration;
    }

    public String getAppIntroActive() {
        return appIntroActive;
    }

    public String getAppIntroEnterBtnColor() {
        return appIntroEnterBtnColor;
    }

    public String getAppIntroActiveEnterBtnOnEnd() {
        return appIntroActiveEnterBtnOnEnd;
    }

    public String getAppIntroUserCanSkip() {
        return appIntroUserCanSkip;
    }

    public String getAppIntroNavigationColor() {
        return appIntroNavigationColor;
    }

    public String getAppIntroTextColor() {
        return appIntroTextColor;
    }

    public String getAppIntroFullscreenImage() {
        return appIntroFullscreenImage;
    }

    public String getAskUserBeforeAccountExit() {
        return askUserBeforeAccountExit;
    }

    public String getAppExitType() {
        return appExitType;
    }

    public String getAddToFavoritePosts() {
        return addToFavoritePosts;
    }

    public String getSharePosts() {
        return sharePosts;
    }

    public String getSnackbarErrorBackgroundColor() {
        return snackbarErrorBackgroundColor;
    }

    public String getSnackbarSuccessBackgroundColor() {
        return snackbarSuccessBackgroundColor;
    }

    public String getDialogType() {
        return dialogType;
    }

    public String getDialogCornerRadius() {
        return dialogCornerRadius;
    }

    public String getDialogTextColor() {
        return dialogTextColor;
    }

    public String getDialogNegativeBtnColor() {
        return dialogNegativeBtnColor;
    }

    public String getDialogNeutralBtnColor() {
        return dialogNeutralBtnColor;
    }

    public String getDialogPositiveBtnColor() {
        return dialogPositiveBtnColor;
    }

    public String getDialogCloseIconCode() {
        return dialogCloseIconCode;
    }

    public String getDialogCloseIconColor() {
        return dialogCloseIconColor;
    }

    public String getDialogIconCode() {
        return dialogIconCode;
    }

    public String getDialogIconColor() {
        return dialogIconColor;
    }

    public String getDialogHeaderColor() {
        return dialogHeaderColor;
    }

    public String getUpdateDialogIconCode() {
        return updateDialogIconCode;
    }

    public String getUpdateDialogIconColor() {
        return updateDialogIconColor;
    }

    public String getBottombarActive() {
        return bottombarActive;
    }

    public String getBottombarBackgroundColor() {
        return bottombarBackgroundColor;
    }

    public String getBottombarBigCenterOptionActive() {
        return bottombarBigCenterOptionActive;
    }

    public String getBottombarBigCenterOptionBackgroundColor() {
        return bottombarBigCenterOptionBackgroundColor;
    }

    public String getBottombarBigCenterOptionTextAndIconColor() {
        return bottombarBigCenterOptionTextAndIconColor;
    }

    public String getActionBarColor() {
        return actionBarColor;
    }

    public String getNavigationDrawerBackgroundColor() {
        return navigationDrawerBackgroundColor;
    }

    public String getNavigationDrawerActive() {
        return navigationDrawerActive;
    }

    public String getNavigationDrawerHeaderImage() {
        return navigationDrawerHeaderImage;
    }

    public String getNavigationDrawerIconCode() {
        return navigationDrawerIconCode;
    }

    public String getNavigationDrawerIconsColor() {
        return navigationDrawerIconsColor;
    }

    public String getNavigationDrawerItemsArrow() {
        return navigationDrawerItemsArrow;
    }

    public String getNavigationDrawerItemsArrowColor() {
        return navigationDrawerItemsArrowColor;
    }

    public String getNavigationDrawerItemsDividerColor() {
        return navigationDrawerItemsDividerColor;
    }

    public String getNavigationDrawerShowUserAccountInfo() {
        return navigationDrawerShowUserAccountInfo;
    }

    public String getNavigationDrawerSwitchNightModeActive() {
        return navigationDrawerSwitchNightModeActive;
    }

    public String getNavigationDrawerSwitchNightModeDayic() {
        return navigationDrawerSwitchNightModeDayic;
    }

    public String getNavigationDrawerSwitchNightModeNightic() {
        return navigationDrawerSwitchNightModeNightic;
    }

    public String getAccountBackgroundColor() {
        return accountBackgroundColor;
    }

    public String getAccountHeaderImage() {
        return accountHeaderImage;
    }

    public String getUserAccountPageHeaderImage() {
        return userAccountPageHeaderImage;
    }

    public String getUserAccountPageHeaderColor() {
        return userAccountPageHeaderColor;
    }

    public String getUserAccountPageHeaderTextColor() {
        return userAccountPageHeaderTextColor;
    }

    public String getUserAccountPageHeaderIconColor() {
        return userAccountPageHeaderIconColor;
    }

    public String getUserAccountPageHeaderIcon() {
        return userAccountPageHeaderIcon;
    }

    public String getUserAccountPageItemsDividerColor() {
        return userAccountPageItemsDividerColor;
    }

    public String getUserAccountPageItemsArrowColor() {
        return userAccountPageItemsArrowColor;
    }

    public String getUserAccountPageItemsArrow() {
        return userAccountPageItemsArrow;
    }

    public String getUserAccountPageItemsDivider() {
        return userAccountPageItemsDivider;
    }

    public String getUserAccountPageBoxCornerRadius() {
        return userAccountPageBoxCornerRadius;
    }

    public String getUserAccountPageHeaderHeight() {
        return userAccountPageHeaderHeight;
    }

    public String getActionBarOptionActive() {
        return actionBarOptionActive;
    }

    public String getActionBarOptionIconCode() {
        return actionBarOptionIconCode;
    }

    public String getActionBarOptionIntentType() {
        return actionBarOptionIntentType;
    }

    public String getActionBarOptionIntentData() {
        return actionBarOptionIntentData;
    }

    public String getActionBarOption2IconCode() {
        return actionBarOption2IconCode;
    }

    public String getActionBarOption2IntentType() {
        return actionBarOption2IntentType;
    }

    public String getActionBarOption2IntentData() {
        return actionBarOption2IntentData;
    }

    public String getActionBarOption3IconCode() {
        return actionBarOption3IconCode;
    }

    public String getActionBarOption3IntentType() {
        return actionBarOption3IntentType;
    }

    public String getActionBarOption3IntentData() {
        return actionBarOption3IntentData;
    }

    public String getLightActionBar() {
        return lightActionBar;
    }

    public String getNoMainMenuActionBar() {
        return noMainMenuActionBar;
    }

    public String getHomeBackgroundColor() {
        return homeBackgroundColor;
    }

    public String getHomeBackgroundImage() {
        return homeBackgroundImage;
    }

    public String getHomeFullscreen() {
        return homeFullscreen;
    }

    public String getLoadingViewBackgroundColor() {
        return loadingViewBackgroundColor;
    }

    public String getCategoryBackgroundColor() {
        return categoryBackgroundColor;
    }

    public String getCategoryBackgroundImage() {
        return categoryBackgroundImage;
    }

    public String getCategoryBreadcrumbActive() {
        return categoryBreadcrumbActive;
    }

    public String getJumpToNextBackgroundColor() {
        return jumpToNextBackgroundColor;
    }

    public String getJumpToNextTextColor() {
        return jumpToNextTextColor;
    }

    public String getJumpToNextCardRadius() {
        return jumpToNextCardRadius;
    }

    public String getJumpToNextPrevIc() {
        return jumpToNextPrevIc;
    }

    public String getJumpToNextNextIc() {
        return jumpToNextNextIc;
    }

    /**
     * Declared before getJumpToBottomTop, although the fields appear in the opposite order. Getter
     * order affects nothing.
     */
    public String getJumpToNextPrevious() {
        return jumpToNextPrevious;
    }

    public String getJumpToBottomTop() {
        return jumpToBottomTop;
    }

    public String getLikeIconColor() {
        return likeIconColor;
    }

    public String getLikeNoFillIconCode() {
        return likeNoFillIconCode;
    }

    public String getLikeCounterIconColor() {
        return likeCounterIconColor;
    }

    public String getViewCounterIconColor() {
        return viewCounterIconColor;
    }

    public String getBreadcrumbBackgroundColor() {
        return breadcrumbBackgroundColor;
    }

    public String getBreadcrumbTextColor() {
        return breadcrumbTextColor;
    }

    public String getBreadcrumbIconCode() {
        return breadcrumbIconCode;
    }

    public String getBreadcrumbIconColor() {
        return breadcrumbIconColor;
    }

    public String getPpLikeIconCode() {
        return ppLikeIconCode;
    }

    public String getPpLikeFillIconCode() {
        return ppLikeFillIconCode;
    }

    public String getPpLikeFillColor() {
        return ppLikeFillColor;
    }

    public String getCommentIconCode() {
        return commentIconCode;
    }

    public String getSendNewCommentsIconCode() {
        return sendNewCommentsIconCode;
    }

    public String getDonateIcon() {
        return donateIcon;
    }

    public String getShowDateOfPost() {
        return showDateOfPost;
    }

    public String getShowLikesOfPost() {
        return showLikesOfPost;
    }

    public String getShowViewsOfPost() {
        return showViewsOfPost;
    }

    /**
     * Returns the ratio as raw text with no parsing.
     */
    public String getDefaultPostListImagesAspectRatio() {
        return defaultPostListImagesAspectRatio;
    }

    public String getOrderTrackingPostUrlWithId() {
        return orderTrackingPostUrlWithId;
    }

    public String getCreateNewTicketIconCode() {
        return createNewTicketIconCode;
    }

    public String getImageCaching() {
        return imageCaching;
    }

    public String getSliderAutoSlideActive() {
        return sliderAutoSlideActive;
    }

    public String getSliderAutoSlideDelay() {
        return sliderAutoSlideDelay;
    }

    public String getSliderIndicatorActive() {
        return sliderIndicatorActive;
    }

    public String getListsAndGridsDivider() {
        return listsAndGridsDivider;
    }

    public String getPriceTextColor() {
        return priceTextColor;
    }

    public String getPriceOldTextColor() {
        return priceOldTextColor;
    }

    public String getDiscountPercentBgColor() {
        return discountPercentBgColor;
    }

    public String getDiscountPercentTxtColor() {
        return discountPercentTxtColor;
    }

    public String getBuyBtnIcon() {
        return buyBtnIcon;
    }

    public String getBuyBtnColor() {
        return buyBtnColor;
    }

    public String getBackArrowIconCode() {
        return backArrowIconCode;
    }

    public String getCommentAllowedForGuest() {
        return commentAllowedForGuest;
    }

    public String getCommentActive() {
        return commentActive;
    }

    public String getScrollToHideActionbarInPosts() {
        return scrollToHideActionbarInPosts;
    }

    public String getIsCouponActive() {
        return isCouponActive;
    }

    public String getSpinnerSearchBoxBackground() {
        return spinnerSearchBoxBackground;
    }

    public String getSpinnerMinimumItemsCountToShowSearchBox() {
        return spinnerMinimumItemsCountToShowSearchBox;
    }

    public String getSpinnerHeaderActive() {
        return spinnerHeaderActive;
    }

    public String getBubbleColorActionBar() {
        return bubbleColorActionBar;
    }

    public String getBubbleTextColorActionBar() {
        return bubbleTextColorActionBar;
    }

    public String getBubbleSizeInActionBar() {
        return bubbleSizeInActionBar;
    }

    public String getBubbleColorNavDrawer() {
        return bubbleColorNavDrawer;
    }

    public String getBubbleTextColorNavDrawer() {
        return bubbleTextColorNavDrawer;
    }

    public String getBubbleSizeInNavigationDrawer() {
        return bubbleSizeInNavigationDrawer;
    }

    public String getBubbleColorBottomBar() {
        return bubbleColorBottomBar;
    }

    public String getBubbleTextColorBottomBar() {
        return bubbleTextColorBottomBar;
    }

    public String getBubbleSizeInBottomBar() {
        return bubbleSizeInBottomBar;
    }

    public String getBubbleSizeInAccount() {
        return bubbleSizeInAccount;
    }

    public String getCurrentVersionNameGoogleplay() {
        return currentVersionNameGoogleplay;
    }

    public String getCurrentVersionNameBazaar() {
        return currentVersionNameBazaar;
    }

    public String getCurrentVersionNameMyket() {
        return currentVersionNameMyket;
    }

    public String getCurrentVersionNamePrivate() {
        return currentVersionNamePrivate;
    }

    /**
     * Returns text. Numeric ordering requires parsing, because "10" sorts before "9" as a string.
     */
    public String getCurrentVersionCodeGoogleplay() {
        return currentVersionCodeGoogleplay;
    }

    public String getCurrentVersionCodeBazaar() {
        return currentVersionCodeBazaar;
    }

    public String getCurrentVersionCodeMyket() {
        return currentVersionCodeMyket;
    }

    public String getCurrentVersionCodePrivate() {
        return currentVersionCodePrivate;
    }

    public String getLastSupportedVersionGoogleplay() {
        return lastSupportedVersionGoogleplay;
    }

    public String getLastSupportedVersionBazaar() {
        return lastSupportedVersionBazaar;
    }

    public String getLastSupportedVersionMyket() {
        return lastSupportedVersionMyket;
    }

    public String getLastSupportedVersionPrivate() {
        return lastSupportedVersionPrivate;
    }

    /**
     * Returns the text with JSON escapes already turned into real characters.
     */
    public String getChangelogGoogleplay() {
        return changelogGoogleplay;
    }

    public String getChangelogBazaar() {
        return changelogBazaar;
    }

    public String getChangelogMyket() {
        return changelogMyket;
    }

    public String getChangelogPrivate() {
        return changelogPrivate;
    }

    public String getListappintenttypeGoogleplay() {
        return listappintenttypeGoogleplay;
    }

    public String getListappintenttypeBazaar() {
        return listappintenttypeBazaar;
    }

    public String getListappintenttypeMyket() {
        return listappintenttypeMyket;
    }

    public String getListappintenttypePrivate() {
        return listappintenttypePrivate;
    }

    public String getListappintentdataGoogleplay() {
        return listappintentdataGoogleplay;
    }

    public String getListappintentdataBazaar() {
        return listappintentdataBazaar;
    }

    public String getListappintentdataMyket() {
        return listappintentdataMyket;
    }

    public String getListappintentdataPrivate() {
        return listappintentdataPrivate;
    }

    public String getRateappintenttypeGoogleplay() {
        return rateappintenttypeGoogleplay;
    }

    public String getRateappintenttypeBazaar() {
        return rateappintenttypeBazaar;
    }

    public String getRateappintenttypeMyket() {
        return rateappintenttypeMyket;
    }

    public String getRateappintenttypePrivate() {
        return rateappintenttypePrivate;
    }

    public String getRateappintentdataGoogleplay() {
        return rateappintentdataGoogleplay;
    }

    public String getRateappintentdataBazaar() {
        return rateappintentdataBazaar;
    }

    public String getRateappintentdataMyket() {
        return rateappintentdataMyket;
    }

    public String getRateappintentdataPrivate() {
        return rateappintentdataPrivate;
    }

    public String getShowUpdateDialogEveryXTime() {
        return showUpdateDialogEveryXTime;
    }

    public String getUpdateForceTextColor() {
        return updateForceTextColor;
    }

    public String getUpdateButtonIntentTypeGoogleplay() {
        return updateButtonIntentTypeGoogleplay;
    }

    public String getUpdateButtonIntentTypeBazaar() {
        return updateButtonIntentTypeBazaar;
    }

    public String getUpdateButtonIntentTypeMyket() {
        return updateButtonIntentTypeMyket;
    }

    public String getUpdateButtonIntentTypePrivate() {
        return updateButtonIntentTypePrivate;
    }

    public String getUpdateButtonIntentDataGoogleplay() {
        return updateButtonIntentDataGoogleplay;
    }

    public String getUpdateButtonIntentDataBazaar() {
        return updateButtonIntentDataBazaar;
    }

    public String getUpdateButtonIntentDataMyket() {
        return updateButtonIntentDataMyket;
    }

    public String getUpdateButtonIntentDataPrivate() {
        return updateButtonIntentDataPrivate;
    }

    public String getGatewayGoogleplay() {
        return gatewayGoogleplay;
    }

    public String getGatewayBazaar() {
        return gatewayBazaar;
    }

    public String getGatewayMyket() {
        return gatewayMyket;
    }

    public String getGatewayPrivate() {
        return gatewayPrivate;
    }

    /**
     * Returns the value verbatim, including any line breaks.
     */
    public String getMyketGatewayRsaKey() {
        return myketGatewayRsaKey;
    }

    public String getBazaarGatewayRsaKey() {
        return bazaarGatewayRsaKey;
    }

    public String getGatewayBackgroundColor() {
        return gatewayBackgroundColor;
    }

    public String getFloatingSettingsBackgroundColor() {
        return floatingSettingsBackgroundColor;
    }

    public String getFloatingSettingsIconsColor() {
        return floatingSettingsIconsColor;
    }

    public String getFloatingSettingsTextColor() {
        return floatingSettingsTextColor;
    }

    public String getLinePostsBoxCornerRadius() {
        return linePostsBoxCornerRadius;
    }

    public String getLinePostsImgCornerRadius() {
        return linePostsImgCornerRadius;
    }

    public String getLinePostsImgMargin() {
        return linePostsImgMargin;
    }

    public String getLinePostsShowLikes() {
        return linePostsShowLikes;
    }

    public String getLinePostsShowPostViews() {
        return linePostsShowPostViews;
    }

    public String getLinePostsShowDates() {
        return linePostsShowDates;
    }

    public String getLinePostsShowPrice() {
        return linePostsShowPrice;
    }

    public String getListPageOtherTypesListType() {
        return listPageOtherTypesListType;
    }

    public String getListPageOtherTypesGridWidth() {
        return listPageOtherTypesGridWidth;
    }

    public String getListPageOtherTypesListImageHeight() {
        return listPageOtherTypesListImageHeight;
    }

    public String getListPageOtherTypesShowLikes() {
        return listPageOtherTypesShowLikes;
    }

    public String getListPageOtherTypesShowPostViews() {
        return listPageOtherTypesShowPostViews;
    }

    public String getListPageOtherTypesShowDates() {
        return listPageOtherTypesShowDates;
    }

    public String getListPageOtherTypesBoxRadius() {
        return listPageOtherTypesBoxRadius;
    }

    public String getListPageOtherTypesImgRadius() {
        return listPageOtherTypesImgRadius;
    }

    public String getListPageOtherTypesImageMargin() {
        return listPageOtherTypesImageMargin;
    }

    public String getListPageOtherTypesPageBackgroundColor() {
        return listPageOtherTypesPageBackgroundColor;
    }

    public String getListPageOtherTypesBoxMargin() {
        return listPageOtherTypesBoxMargin;
    }

    public String getListPageAmazingDiscountListType() {
        return listPageAmazingDiscountListType;
    }

    public String getListPageAmazingDiscountGridWidth() {
        return listPageAmazingDiscountGridWidth;
    }

    public String getListPageAmazingDiscountListImageHeight() {
        return listPageAmazingDiscountListImageHeight;
    }

    public String getListPageAmazingDiscountShowLikes() {
        return listPageAmazingDiscountShowLikes;
    }

    public String getListPageAmazingDiscountShowPostViews() {
        return listPageAmazingDiscountShowPostViews;
    }

    public String getListPageAmazingDiscountShowDates() {
        return listPageAmazingDiscountShowDates;
    }

    public String getListPageAmazingDiscountBoxRadius() {
        return listPageAmazingDiscountBoxRadius;
    }

    public String getListPageAmazingDiscountImgRadius() {
        return listPageAmazingDiscountImgRadius;
    }

    public String getListPageAmazingDiscountImageMargin() {
        return listPageAmazingDiscountImageMargin;
    }

    public String getListPageAmazingDiscountPageBackgroundColor() {
        return listPageAmazingDiscountPageBackgroundColor;
    }

    public String getListPageAmazingDiscountBoxMargin() {
        return listPageAmazingDiscountBoxMargin;
    }

    public String getAutoScrollOption() {
        return autoScrollOption;
    }

    public String getSearchLabelBgColor() {
        return searchLabelBgColor;
    }

    public String getSearchLabelTxtColor() {
        return searchLabelTxtColor;
    }

    public String getInlistBoxBackgroundColor() {
        return inlistBoxBackgroundColor;
    }

    public String getInlistCategoryArrowActive() {
        return inlistCategoryArrowActive;
    }

    public String getInlistCategoryArrowIconCode() {
        return inlistCategoryArrowIconCode;
    }

    public String getInlistCategoryArrowColor() {
        return inlistCategoryArrowColor;
    }

    public String getInlistTitleTextColor() {
        return inlistTitleTextColor;
    }

    public String getInlistDescTextColor() {
        return inlistDescTextColor;
    }

    public String getInlistDateColor() {
        return inlistDateColor;
    }

    public String getInlistViewCounterColor() {
        return inlistViewCounterColor;
    }

    public String getInlistLikeCounterColor() {
        return inlistLikeCounterColor;
    }

    public String getInlistDescriptionMaxLine() {
        return inlistDescriptionMaxLine;
    }

    public String getInlistProTagIconCode() {
        return inlistProTagIconCode;
    }

    public String getInlistProTagIconColor() {
        return inlistProTagIconColor;
    }

    public String getInlistProTagAvailableIconCode() {
        return inlistProTagAvailableIconCode;
    }

    public String getInlistProTagAvailableIconColor() {
        return inlistProTagAvailableIconColor;
    }

    public String getInlistProTagBackgroundColor() {
        return inlistProTagBackgroundColor;
    }

    public String getInlistProTagAvailableBackgroundColor() {
        return inlistProTagAvailableBackgroundColor;
    }

    public String getInlistTitleMaxLines() {
        return inlistTitleMaxLines;
    }

    public String getSearchActivityBoxMargin() {
        return searchActivityBoxMargin;
    }

    public String getSearchActivityBoxCornerRadius() {
        return searchActivityBoxCornerRadius;
    }

    public String getSearchActivityImgCornerRadius() {
        return searchActivityImgCornerRadius;
    }

    public String getSearchActivityImgMargin() {
        return searchActivityImgMargin;
    }

    public String getSearchActivityListImgHeight() {
        return searchActivityListImgHeight;
    }

    public String getSearchActivityShowLikes() {
        return searchActivityShowLikes;
    }

    public String getSearchActivityShowPostViews() {
        return searchActivityShowPostViews;
    }

    public String getSearchActivityShowDates() {
        return searchActivityShowDates;
    }

    public String getSearchActivityShowPrice() {
        return searchActivityShowPrice;
    }

    public String getSearchActivityIcon() {
        return searchActivityIcon;
    }

    public String getSearchActivityGoIcon() {
        return searchActivityGoIcon;
    }

    public String getSearchActivityClearTextIcon() {
        return searchActivityClearTextIcon;
    }

    public String getSearchActivityHighlightColor() {
        return searchActivityHighlightColor;
    }

    public String getFindInPages() {
        return findInPages;
    }

    public String getFindInPageSearchBoxBackgroundColor() {
        return findInPageSearchBoxBackgroundColor;
    }

    public String getSearchSwitchBetweenTitlesContents() {
        return searchSwitchBetweenTitlesContents;
    }

    public String getSearchFilterByCategory() {
        return searchFilterByCategory;
    }

    public String getDividerInNavigationDrawer() {
        return dividerInNavigationDrawer;
    }

    public String getPpCartIconCode() {
        return ppCartIconCode;
    }

    public String getPpCartBubbleColor() {
        return ppCartBubbleColor;
    }

    public String getPpCartBubbleTxtColor() {
        return ppCartBubbleTxtColor;
    }

    public String getPpMIColor() {
        return ppMIColor;
    }

    public String getPpMI1Icon() {
        return ppMI1Icon;
    }

    public String getPpMI2Icon() {
        return ppMI2Icon;
    }

    public String getPpMI3Icon() {
        return ppMI3Icon;
    }

    public String getPpMI4Icon() {
        return ppMI4Icon;
    }

    public String getPpMI5Icon() {
        return ppMI5Icon;
    }

    public String getPpMI6Icon() {
        return ppMI6Icon;
    }

    public String getPpGuaranteeIconCode() {
        return ppGuaranteeIconCode;
    }

    public String getPpGuaranteeTxtColor() {
        return ppGuaranteeTxtColor;
    }

    public String getPpGuaranteeBgColor() {
        return ppGuaranteeBgColor;
    }

    public String getPpGuaranteeIconColor() {
        return ppGuaranteeIconColor;
    }

    public String getPpSecondGuaranteeIconCode() {
        return ppSecondGuaranteeIconCode;
    }

    public String getPpSecondGuaranteeTxtColor() {
        return ppSecondGuaranteeTxtColor;
    }

    public String getPpSecondGuaranteeIconColor() {
        return ppSecondGuaranteeIconColor;
    }

    public String getPpThirdGuaranteeIconCode() {
        return ppThirdGuaranteeIconCode;
    }

    public String getPpThirdGuaranteeTxtColor() {
        return ppThirdGuaranteeTxtColor;
    }

    public String getPpThirdGuaranteeIconColor() {
        return ppThirdGuaranteeIconColor;
    }

    public String getPpCatBoxTxtColor() {
        return ppCatBoxTxtColor;
    }

    public String getPpCatBoxBgColor() {
        return ppCatBoxBgColor;
    }

    public String getPpFreeShippingIconCode() {
        return ppFreeShippingIconCode;
    }

    public String getPpFreeShippingDataColors() {
        return ppFreeShippingDataColors;
    }

    public String getPpFreeShippingBgColor() {
        return ppFreeShippingBgColor;
    }

    public String getPpVariableItemSelectedColor() {
        return ppVariableItemSelectedColor;
    }

    public String getPpVariableItemNotSelectedColor() {
        return ppVariableItemNotSelectedColor;
    }

    public String getPpSpecsIconCode() {
        return ppSpecsIconCode;
    }

    public String getPpPageBackgroundColor() {
        return ppPageBackgroundColor;
    }

    public String getShowLastUpdateOfPost() {
        return showLastUpdateOfPost;
    }

    public String getProPostWarningBackgroundColor() {
        return proPostWarningBackgroundColor;
    }

    public String getProPostWarningTextColor() {
        return proPostWarningTextColor;
    }

    public String getPreviewBoxBackgroundColor() {
        return previewBoxBackgroundColor;
    }

    public String getPreviewWarningCardBackgroundColor() {
        return previewWarningCardBackgroundColor;
    }

    public String getCartEmptyIcon() {
        return cartEmptyIcon;
    }

    public String getCartEmptyIconColor() {
        return cartEmptyIconColor;
    }

    public String getCartEmptyButtonColor() {
        return cartEmptyButtonColor;
    }

    public String getCartEmptyButtonIntentData() {
        return cartEmptyButtonIntentData;
    }

    public String getCartEmptyButtonIntentType() {
        return cartEmptyButtonIntentType;
    }

    public String getCartNoShippingMethodHeaderIcon() {
        return cartNoShippingMethodHeaderIcon;
    }

    public String getCartNoShippingMethodHeaderIconColor() {
        return cartNoShippingMethodHeaderIconColor;
    }

    public String getCartNoAddressHeaderIcon() {
        return cartNoAddressHeaderIcon;
    }

    public String getCartNoAddressHeaderIconColor() {
        return cartNoAddressHeaderIconColor;
    }

    public String getCartSummeryHeaderIcon() {
        return cartSummeryHeaderIcon;
    }

    public String getCartSummeryHeaderIconColor() {
        return cartSummeryHeaderIconColor;
    }

    public String getCartIsOrderNoteActive() {
        return cartIsOrderNoteActive;
    }

    public String getCartOrderNoteHeaderIcon() {
        return cartOrderNoteHeaderIcon;
    }

    public String getCartOrderNoteHeaderIconColor() {
        return cartOrderNoteHeaderIconColor;
    }

    public String getCartProductImageSize() {
        return cartProductImageSize;
    }

    public String getCartShippingMiniIcon() {
        return cartShippingMiniIcon;
    }

    public String getCartTotalPriceMiniIcon() {
        return cartTotalPriceMiniIcon;
    }

    public String getCartTotalDiscountMiniIcon() {
        return cartTotalDiscountMiniIcon;
    }

    public String getCartTotalPaymentMiniIcon() {
        return cartTotalPaymentMiniIcon;
    }

    public String getCartDeliverHeaderIcon() {
        return cartDeliverHeaderIcon;
    }

    public String getCartShippingHeaderIcon() {
        return cartShippingHeaderIcon;
    }

    public String getCartShippingHeaderIconColor() {
        return cartShippingHeaderIconColor;
    }

    public String getCartShippingMethodHeaderIcon() {
        return cartShippingMethodHeaderIcon;
    }

    public String getCartShippingMethodHeaderIconColor() {
        return cartShippingMethodHeaderIconColor;
    }

    public String getCartQuantityColor() {
        return cartQuantityColor;
    }

    public String getCartDeleteItemIcon() {
        return cartDeleteItemIcon;
    }

    public String getPaymentBillingHeaderIconCode() {
        return paymentBillingHeaderIconCode;
    }

    public String getPaymentBillingHeaderIconColor() {
        return paymentBillingHeaderIconColor;
    }

    public String getPaymentButtonIconCode() {
        return paymentButtonIconCode;
    }

    public String getPaymentSuccessfulIconCode() {
        return paymentSuccessfulIconCode;
    }

    public String getPaymentSuccessfulIconColor() {
        return paymentSuccessfulIconColor;
    }

    public String getPaymentFailureIconCode() {
        return paymentFailureIconCode;
    }

    public String getPaymentFailureIconColor() {
        return paymentFailureIconColor;
    }

    /**
     * Returns the symbol unchanged.
     */
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getPaymentCouponActive() {
        return paymentCouponActive;
    }

    public String getPaymentCouponHeaderIconCode() {
        return paymentCouponHeaderIconCode;
    }

    public String getPaymentCouponHeaderIconColor() {
        return paymentCouponHeaderIconColor;
    }

    public String getPaymentGatewayHeaderIconCode() {
        return paymentGatewayHeaderIconCode;
    }

    public String getPaymentGatewayHeaderIconColor() {
        return paymentGatewayHeaderIconColor;
    }

    public String getPaymentNoGatewayIconCode() {
        return paymentNoGatewayIconCode;
    }

    public String getPaymentNoGatewayIconColor() {
        return paymentNoGatewayIconColor;
    }

    public String getTapsellKey() {
        return tapsellKey;
    }

    public String getTapsellBannerKey() {
        return tapsellBannerKey;
    }

    public String getTapsellBannerAdsActive() {
        return tapsellBannerAdsActive;
    }

    public String getTapsellInterstitialKey() {
        return tapsellInterstitialKey;
    }

    public String getTapsellInterstitialAdsActive() {
        return tapsellInterstitialAdsActive;
    }

    public String getTapsellRewardedKey() {
        return tapsellRewardedKey;
    }

    public String getTapsellRewardedAdsActive() {
        return tapsellRewardedAdsActive;
    }

    public String getDisableAdsIfUserHasAnyActiveSubscribe() {
        return disableAdsIfUserHasAnyActiveSubscribe;
    }

    public String getPaymentLicence1Img() {
        return paymentLicence1Img;
    }

    public String getPaymentLicence1IntentType() {
        return paymentLicence1IntentType;
    }

    public String getPaymentLicence1IntentData() {
        return paymentLicence1IntentData;
    }

    public String getPaymentLicence2Img() {
        return paymentLicence2Img;
    }

    public String getPaymentLicence2IntentType() {
        return paymentLicence2IntentType;
    }

    public String getPaymentLicence2IntentData() {
        return paymentLicence2IntentData;
    }

    public String getPaymentLicence3Img() {
        return paymentLicence3Img;
    }

    public String getPaymentLicence3IntentType() {
        return paymentLicence3IntentType;
    }

    public String getPaymentLicence3IntentData() {
        return paymentLicence3IntentData;
    }

    public String getPaymentLicence4Img() {
        return paymentLicence4Img;
    }

    public String getPaymentLicence4IntentType() {
        return paymentLicence4IntentType;
    }

    public String getPaymentLicence4IntentData() {
        return paymentLicence4IntentData;
    }

    public String getPaymentTransfer1Title() {
        return paymentTransfer1Title;
    }

    public String getPaymentTransfer1Data() {
        return paymentTransfer1Data;
    }

    public String getPaymentTransfer1Owner() {
        return paymentTransfer1Owner;
    }

    public String getPaymentTransfer2Title() {
        return paymentTransfer2Title;
    }

    public String getPaymentTransfer2Data() {
        return paymentTransfer2Data;
    }

    public String getPaymentTransfer2Owner() {
        return paymentTransfer2Owner;
    }

    public String getPaymentTransfer3Title() {
        return paymentTransfer3Title;
    }

    public String getPaymentTransfer3Data() {
        return paymentTransfer3Data;
    }

    public String getPaymentTransfer3Owner() {
        return paymentTransfer3Owner;
    }

    public String getPaymentTransfer4Title() {
        return paymentTransfer4Title;
    }

    public String getPaymentTransfer4Data() {
        return paymentTransfer4Data;
    }

    public String getPaymentTransfer4Owner() {
        return paymentTransfer4Owner;
    }

    public String getPaymentTrustIconCode() {
        return paymentTrustIconCode;
    }

    public String getOrderUserCanCancelOrder() {
        return orderUserCanCancelOrder;
    }

    public String getOrderUserCanReqToReturnOrder() {
        return orderUserCanReqToReturnOrder;
    }

    /**
     * Returns text that must be parsed before any date arithmetic.
     */
    public String getOrderUserCanReqToReturnOrderDaysLimit() {
        return orderUserCanReqToReturnOrderDaysLimit;
    }

    public String getWalletHeaderIcon() {
        return walletHeaderIcon;
    }

    public String getWalletIcon() {
        return walletIcon;
    }

    public String getWalletActive() {
        return walletActive;
    }

    public String getAlreadyBoughtThisProductBackgroundColor() {
        return alreadyBoughtThisProductBackgroundColor;
    }

    public String getAlreadyBoughtThisProductButtonColor() {
        return alreadyBoughtThisProductButtonColor;
    }

    public String getCopyTexts() {
        return copyTexts;
    }

    public String getAmazingDiscountTextColor() {
        return amazingDiscountTextColor;
    }

    public String getAmazingDiscountBoxBackgroundColor() {
        return amazingDiscountBoxBackgroundColor;
    }

    public String getAmazingDiscountIconCode() {
        return amazingDiscountIconCode;
    }

    public String getAmazingDiscountTextColorDark() {
        return amazingDiscountTextColorDark;
    }

    public String getAmazingDiscountBoxBackgroundColorDark() {
        return amazingDiscountBoxBackgroundColorDark;
    }

    public String getPlayAudiosOnBackground() {
        return playAudiosOnBackground;
    }

    public String getAudioPlayerSkipsOption() {
        return audioPlayerSkipsOption;
    }

    public String getAudioPlayerSkipsOptionJumpToPos() {
        return audioPlayerSkipsOptionJumpToPos;
    }

    public String getAudioPlayerAutoPlayNextAudioOnFinish() {
        return audioPlayerAutoPlayNextAudioOnFinish;
    }

    public String getStickyAudio() {
        return stickyAudio;
    }

    public String getSaveAudioOnCacheFolder() {
        return saveAudioOnCacheFolder;
    }

    public String getSaveAudioPlayerSeekbar() {
        return saveAudioPlayerSeekbar;
    }

    public String getInternalDownloaderIconCode() {
        return internalDownloaderIconCode;
    }

    public String getInternalDownloaderSaveLocation() {
        return internalDownloaderSaveLocation;
    }

    public String getInternalDownloaderShowLink() {
        return internalDownloaderShowLink;
    }

    public String getInternalDownloaderShowSpeed() {
        return internalDownloaderShowSpeed;
    }

    public String getInternalDownloaderShowOpenFolderButton() {
        return internalDownloaderShowOpenFolderButton;
    }

    public String getNothingFoundBackgroundColor() {
        return nothingFoundBackgroundColor;
    }

    public String getNothingFoundTextColor() {
        return nothingFoundTextColor;
    }

    public String getNothingFoundIconCode() {
        return nothingFoundIconCode;
    }

    public String getNothingFoundIconColor() {
        return nothingFoundIconColor;
    }

    public String getExpiredSubscribeBackgroundColor() {
        return expiredSubscribeBackgroundColor;
    }

    public String getExpiredSubscribeTextColor() {
        return expiredSubscribeTextColor;
    }

    public String getShowPosNumbersInLists() {
        return showPosNumbersInLists;
    }

    public String getTicketsAttachmentEnable() {
        return ticketsAttachmentEnable;
    }

    public String getTicketsAttachmentMaxSize() {
        return ticketsAttachmentMaxSize;
    }

    /**
     * Returns one string that callers split themselves if needed.
     */
    public String getTicketsAttachmentFormats() {
        return ticketsAttachmentFormats;
    }

    public String getTicketStatusColorWorking() {
        return ticketStatusColorWorking;
    }

    public String getTicketStatusColorWaiting() {
        return ticketStatusColorWaiting;
    }

    public String getTicketStatusColorAnswered() {
        return ticketStatusColorAnswered;
    }

    public String getTicketStatusColorUseranswered() {
        return ticketStatusColorUseranswered;
    }

    public String getTicketStatusColorClosed() {
        return ticketStatusColorClosed;
    }

    public String getDontAllowRootedDevicesRunTheApp() {
        return dontAllowRootedDevicesRunTheApp;
    }

    public String getNotifyUserForVpnConnection() {
        return notifyUserForVpnConnection;
    }

    public String getDontAllowEmulatorsRunTheApp() {
        return dontAllowEmulatorsRunTheApp;
    }

    public String getFullyKillAppWhenExit() {
        return fullyKillAppWhenExit;
    }

    public String getTransferMoneyAttachmentFormats() {
        return transferMoneyAttachmentFormats;
    }

    public String getTransferMoneyAttachmentMaxSize() {
        return transferMoneyAttachmentMaxSize;
    }

    public String getFormsCaptcha() {
        return formsCaptcha;
    }

    public String getFormSuccessfullySubmittedIcon() {
        return formSuccessfullySubmittedIcon;
    }

    public String getFormsNeedLoginIcon() {
        return formsNeedLoginIcon;
    }

    public String getFormsEmptyBodyFormIcon() {
        return formsEmptyBodyFormIcon;
    }

    public String getFormsDeactiveFormIcon() {
        return formsDeactiveFormIcon;
    }

    public String getDeviceSigninLimit() {
        return deviceSigninLimit;
    }

    public String getEditProfileHeaderTextColor() {
        return editProfileHeaderTextColor;
    }

    public String getEditProfileBackgroundColor() {
        return editProfileBackgroundColor;
    }

    public String getEditProfileFieldsTextColor() {
        return editProfileFieldsTextColor;
    }

    public String getEditProfileFieldsBgColor() {
        return editProfileFieldsBgColor;
    }

    public String getEditProfileDescriptionTextColor() {
        return editProfileDescriptionTextColor;
    }

    public String getEditProfileFieldsHintColor() {
        return editProfileFieldsHintColor;
    }

    public String getEditProfileLockedFieldsBgColor() {
        return editProfileLockedFieldsBgColor;
    }

    public String getEditProfileVerifiedIconColor() {
        return editProfileVerifiedIconColor;
    }

    public String getEditProfileNonVerifiedIconColor() {
        return editProfileNonVerifiedIconColor;
    }

    public String getEditProfileSaveBtnColor() {
        return editProfileSaveBtnColor;
    }

    public String getEditProfileSaveBtnTextColor() {
        return editProfileSaveBtnTextColor;
    }

    public String getEditProfileVerifyBtnColor() {
        return editProfileVerifyBtnColor;
    }

    public String getEditProfileVerifyBtnTextColor() {
        return editProfileVerifyBtnTextColor;
    }

    public String getEditProfileChangeBtnColor() {
        return editProfileChangeBtnColor;
    }

    public String getEditProfileChangeBtnTextColor() {
        return editProfileChangeBtnTextColor;
    }

    public String getEditProfileAddressFieldIntensity() {
        return editProfileAddressFieldIntensity;
    }

    public String getEditProfilePostalCodeFieldIntensity() {
        return editProfilePostalCodeFieldIntensity;
    }

    public String getEditProfileProvinceAndCityFieldIntensity() {
        return editProfileProvinceAndCityFieldIntensity;
    }

    public String getEditProfileMelliCodeFieldIntensity() {
        return editProfileMelliCodeFieldIntensity;
    }

    public String getEditProfileCreditCardFieldIntensity() {
        return editProfileCreditCardFieldIntensity;
    }

    public String getGalleryActivityGridWidth() {
        return galleryActivityGridWidth;
    }

    public String getGalleryActivityHidingActionbar() {
        return galleryActivityHidingActionbar;
    }

    public String getGalleryActivitySaveIcon() {
        return galleryActivitySaveIcon;
    }

    public String getGalleryActivityShareIcon() {
        return galleryActivityShareIcon;
    }

    /**
     * Placed out of order, after the gallery getters, yet it still reads the field declared beside
     * cart_deliver_header_icon.
     */
    public String getCartDeliverHeaderIconColor() {
        return cartDeliverHeaderIconColor;
    }

    public String getBookmarkOptionActive() {
        return bookmarkOptionActive;
    }

    public String getEditProfileUserCanChangeEmail() {
        return editProfileUserCanChangeEmail;
    }

    public String getEditProfileUserCanChangePhone() {
        return editProfileUserCanChangePhone;
    }

    public String getQuizActivityBackupAnswersOnActivityPause() {
        return quizActivityBackupAnswersOnActivityPause;
    }

    public String getQuizActivityHideActionbar() {
        return quizActivityHideActionbar;
    }

    public String getQuizActivityImageZoomBackgroundColor() {
        return quizActivityImageZoomBackgroundColor;
    }

    public String getQuizActivityQuizHostingBackgroundColor() {
        return quizActivityQuizHostingBackgroundColor;
    }

    public String getQuizActivityResultsBackgroundColor() {
        return quizActivityResultsBackgroundColor;
    }

    public String getQuizActivityStartExamColor() {
        return quizActivityStartExamColor;
    }

    public String getQuizActivityStarterBackgroundColor() {
        return quizActivityStarterBackgroundColor;
    }

    public String getQuizActivityVoiceMainColor() {
        return quizActivityVoiceMainColor;
    }

    public String getQuizAnsweredProgressbarActive() {
        return quizAnsweredProgressbarActive;
    }

    public String getQuizAnsweredProgressbarColor() {
        return quizAnsweredProgressbarColor;
    }

    public String getQuizAudioBoxBackgroundColor() {
        return quizAudioBoxBackgroundColor;
    }

    public String getQuizCelebrateActive() {
        return quizCelebrateActive;
    }

    public String getQuizCelebrateIconCode() {
        return quizCelebrateIconCode;
    }

    public String getQuizCelebrateIconColor() {
        return quizCelebrateIconColor;
    }

    public String getQuizCelebrateImgIconUrl() {
        return quizCelebrateImgIconUrl;
    }

    /**
     * Returns the threshold as text, null when absent.
     */
    public String getQuizCelebrateMinGreatResultPercent() {
        return quizCelebrateMinGreatResultPercent;
    }

    public String getQuizCelebrateType() {
        return quizCelebrateType;
    }

    public String getQuizCorrectAnswerCheckboxColor() {
        return quizCorrectAnswerCheckboxColor;
    }

    public String getQuizOptionCorrectBackgroundColor() {
        return quizOptionCorrectBackgroundColor;
    }

    public String getQuizOptionNormalBackgroundColor() {
        return quizOptionNormalBackgroundColor;
    }

    public String getQuizOptionSelectedBackgroundColor() {
        return quizOptionSelectedBackgroundColor;
    }

    public String getQuizOptionWrongBackgroundColor() {
        return quizOptionWrongBackgroundColor;
    }

    public String getQuizPagerCounterBackgroundColor() {
        return quizPagerCounterBackgroundColor;
    }

    public String getQuizQuestionsListDivider() {
        return quizQuestionsListDivider;
    }

    public String getQuizQuestionsListNumberBackground() {
        return quizQuestionsListNumberBackground;
    }

    public String getQuizShowResultChart() {
        return quizShowResultChart;
    }

    public String getQuizShowResultChartColor() {
        return quizShowResultChartColor;
    }

    public String getQuizTimerProgressbarActive() {
        return quizTimerProgressbarActive;
    }

    public String getQuizTimerProgressbarBacgroundColor() {
        return quizTimerProgressbarBacgroundColor;
    }

    public String getQuizTimerProgressbarColor() {
        return quizTimerProgressbarColor;
    }

    public String getQuizWrongAnswerCheckboxColor() {
        return quizWrongAnswerCheckboxColor;
    }

    public String getNextQuestionBackgroundColor() {
        return nextQuestionBackgroundColor;
    }

    public String getNextQuestionIconCode() {
        return nextQuestionIconCode;
    }

    public String getPreviousQuestionBackgroundColor() {
        return previousQuestionBackgroundColor;
    }

    public String getPreviousQuestionIconCode() {
        return previousQuestionIconCode;
    }

    public String getPostPadding() {
        return postPadding;
    }

    public String getPostPageItemsVerticalSpacing() {
        return postPageItemsVerticalSpacing;
    }

    public String getHomePageItemsVerticalSpacing() {
        return homePageItemsVerticalSpacing;
    }

    public String getHomeSwipeToRefresh() {
        return homeSwipeToRefresh;
    }

    public String getPullToRefresh() {
        return pullToRefresh;
    }

    public String getSaveVideoOnCacheFolder() {
        return saveVideoOnCacheFolder;
    }

    public String getSaveVideoPlayerSeekbar() {
        return saveVideoPlayerSeekbar;
    }

    /**
     * Sits far from its field's declaration among the pp_ keys. Position does not affect
     * behaviour.
     */
    public String getPpCommentsIcCode() {
        return ppCommentsIcCode;
    }

    public String getPpCommentsIcColor() {
        return ppCommentsIcColor;
    }

    public String getPpRatesIcCode() {
        return ppRatesIcCode;
    }

    public String getPpRatesIcColor() {
        return ppRatesIcColor;
    }

    public String getPpAddToCartIconCode() {
        return ppAddToCartIconCode;
    }

    public String getMainMenuHeaderLogoImg() {
        return mainMenuHeaderLogoImg;
    }

    public String getMainMenuHeaderLogoImgBlack() {
        return mainMenuHeaderLogoImgBlack;
    }

    public String getMainMenuHeaderCenterGravity() {
        return mainMenuHeaderCenterGravity;
    }

    /**
     * Its field sits in the cart section; this getter was placed near the end of the class.
     */
    public String getCartShowProductTypeLabel() {
        return cartShowProductTypeLabel;
    }

    public String getCartShowQuantityChangerForDuty() {
        return cartShowQuantityChangerForDuty;
    }

    public String getCartShowQuantityChangerForVirtual() {
        return cartShowQuantityChangerForVirtual;
    }

    public String getSkipShippingWhenCartIsFullDuty() {
        return skipShippingWhenCartIsFullDuty;
    }

    public String getSkipShippingWhenCartIsFullVirtual() {
        return skipShippingWhenCartIsFullVirtual;
    }

    /**
     * Last getter in the class; like the others, it returns null when its key was missing from the
     * JSON.
     */
    public String getWebviewOptionsActionbar() {
        return webviewOptionsActionbar;
    }

}
