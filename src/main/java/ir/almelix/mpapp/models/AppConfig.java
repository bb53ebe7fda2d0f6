package ir.almelix.mpapp.models;

import g7.b_2;

/**
 * Holds every setting as a String, including colours, sizes, counts, times and on/off flags, so
 * each caller parses the value it needs. A field that is never assigned stays null, because Java
 * gives object fields that default, so callers must be ready for null as well as for text that
 * does not parse. The class has no setters and no constructor of its own, so nothing in this file
 * writes these fields after creation.
 */
public class AppConfig {

    //TODO:1)Langs(General)
    @b_2("packagename")
    private String packagename;
    /**
     * The key given to b_2 is the snake_case form of the field name. Renaming the Java field
     * leaves the key unchanged, but editing the key string breaks the link to whatever that key
     * names.
     */
    @b_2("app_language")
    private String appLanguage;
    @b_2("app_layouts_direction")
    private String appLayoutsDirection;
    @b_2("app_debug_mode")
    private String appDebugMode;
    /**
     * A key is kept here as a plain String, and its getter hands back that same reference to any
     * caller.
     */
    @b_2("app_owner_secret_key")
    private String appOwnerSecretKey;
    @b_2("app_calendar_type")
    private String appCalendarType;
    @b_2("app_calendar_show_month_type")
    private String appCalendarShowMonthType;

    //TODO:2)Security(General)
    @b_2("prevent_take_screenshot_and_screen_record")
    private String preventTakeScreenshotAndScreenRecord;
    //TODO:3)Orientation Limit(General)
    @b_2("orientation_limit")
    private String orientationLimit;

    //TODO:4)Environment Colors(General)
    @b_2("app_environment_main_background_color")
    private String appEnvironmentMainBackgroundColor;
    @b_2("app_environment_comment_boxes_background_color")
    private String appEnvironmentCommentBoxesBackgroundColor;
    @b_2("app_environment_boxes_background_color")
    private String appEnvironmentBoxesBackgroundColor;
    @b_2("app_environment_background_of_texts_color")
    private String appEnvironmentBackgroundOfTextsColor;
    @b_2("app_environment_delete_background_color")
    private String appEnvironmentDeleteBackgroundColor;
    @b_2("app_environment_text_color")
    private String appEnvironmentTextColor;
    @b_2("app_environment_transparent_text_color")
    private String appEnvironmentTransparentTextColor;
    /**
     * Radius, size, margin and spacing fields are Strings too, so each user converts them to a
     * number itself. Text such as "12" must be parsed before use, and an empty or non-numeric
     * value fails at that parse step, not here.
     */
    @b_2("app_environment_card_radius")
    private String appEnvironmentCardRadius;
    @b_2("app_environment_header_texts_color")
    private String appEnvironmentHeaderTextsColor;
    @b_2("app_environment_clickable_texts_color")
    private String appEnvironmentClickableTextsColor;
    @b_2("app_environment_active_color")
    private String appEnvironmentActiveColor;
    @b_2("app_environment_inactive_color")
    private String appEnvironmentInactiveColor;
    @b_2("app_environment_unpaid_color")
    private String appEnvironmentUnpaidColor;
    @b_2("app_environment_tickets_user_reply_box_color")
    private String appEnvironmentTicketsUserReplyBoxColor;
    @b_2("app_environment_tickets_admin_reply_box_color")
    private String appEnvironmentTicketsAdminReplyBoxColor;
    @b_2("app_environment_tickets_box_color")
    private String appEnvironmentTicketsBoxColor;
    @b_2("app_environment_background_of_dialogs")
    private String appEnvironmentBackgroundOfDialogs;
    @b_2("app_environment_search_box_et_background_color")
    private String appEnvironmentSearchBoxEtBackgroundColor;
    @b_2("app_required_star_color")
    private String appRequiredStarColor;
    @b_2("finish_the_quiz_btn_color")
    private String finishTheQuizBtnColor;
    @b_2("close_ticket_button_color")
    private String closeTicketButtonColor;
    @b_2("failure_text_color")
    private String failureTextColor;
    @b_2("successful_text_color")
    private String successfulTextColor;
    @b_2("app_indicator_color")
    private String appIndicatorColor;
    @b_2("app_indicator_selected_color")
    private String appIndicatorSelectedColor;
    @b_2("search_box_btn_go_color")
    private String searchBoxBtnGoColor;
    @b_2("main_app_elements_color")
    private String mainAppElementsColor;
    @b_2("new_message_bubble_color")
    private String newMessageBubbleColor;
    @b_2("low_focus_button_color")
    private String lowFocusButtonColor;
    @b_2("low_focus_button_text_color")
    private String lowFocusButtonTextColor;
    @b_2("audio_emphasis_color")
    private String audioEmphasisColor;
    @b_2("app_on_button_text_color")
    private String appOnButtonTextColor;
    /**
     * Key and field keep the spelling "hight" so that they match each other; correct the key only
     * together with every source that supplies it.
     */
    @b_2("priority_hight_color")
    private String priorityHightColor;
    @b_2("priority_middle_color")
    private String priorityMiddleColor;
    @b_2("priority_low_color")
    private String priorityLowColor;
    @b_2("loading_color")
    private String loadingColor;

    //TODO:5)font settings(General)
    @b_2("font_of_app_environment")
    private String fontOfAppEnvironment;
    @b_2("font_default")
    private String fontDefault;
    /**
     * Default size and line spacing arrive as text, so a caller parsing "1.5" needs a float parse,
     * not an integer parse.
     */
    @b_2("font_default_size")
    private String fontDefaultSize;
    @b_2("font_default_line_spacing")
    private String fontDefaultLineSpacing;
    @b_2("font_sans_active")
    private String fontSansActive;
    @b_2("font_yekan_active")
    private String fontYekanActive;
    @b_2("font_shabnam_active")
    private String fontShabnamActive;
    @b_2("font_sahel_active")
    private String fontSahelActive;
    @b_2("font_vazir_active")
    private String fontVazirActive;
    @b_2("font_dana_active")
    private String fontDanaActive;
    @b_2("font_user_can_change_font_and_size")
    private String fontUserCanChangeFontAndSize;
    @b_2("font_user_can_change_font_and_size_in_quick_settings")
    private String fontUserCanChangeFontAndSizeInQuickSettings;
    @b_2("font_user_can_change_font_line_spacing")
    private String fontUserCanChangeFontLineSpacing;

    //TODO:6)Dark Theme Colors(General)
    @b_2("user_can_change_dark_theme")
    private String userCanChangeDarkTheme;
    @b_2("app_start_with_dark_theme")
    private String appStartWithDarkTheme;
    @b_2("dark_theme_main_actionbar_background_color")
    private String darkThemeMainActionbarBackgroundColor;
    @b_2("dark_theme_background_color_level1")
    private String darkThemeBackgroundColorLevel1;
    @b_2("dark_theme_background_color_level2")
    private String darkThemeBackgroundColorLevel2;
    @b_2("dark_theme_background_color_level3")
    private String darkThemeBackgroundColorLevel3;
    @b_2("dark_theme_background_color_level4")
    private String darkThemeBackgroundColorLevel4;
    @b_2("dark_theme_background_color_level5")
    private String darkThemeBackgroundColorLevel5;

    //TODO:7)app under construction
    @b_2("is_app_under_construction")
    private String isAppUnderConstruction;
    @b_2("app_under_construct_background_color")
    private String appUnderConstructBackgroundColor;
    @b_2("app_under_construct_text_color")
    private String appUnderConstructTextColor;
    @b_2("app_under_construct_icon_code")
    private String appUnderConstructIconCode;
    @b_2("app_under_construct_icon_color")
    private String appUnderConstructIconColor;
    @b_2("app_under_construct_icon_background_color")
    private String appUnderConstructIconBackgroundColor;
    @b_2("app_under_construct_show_login_btn")
    private String appUnderConstructShowLoginBtn;

    //TODO:8)Custom Notification Bar Color(General)
    @b_2("notificationbar_color")
    private String notificationbarColor;
    @b_2("notificationbar_light_mode")
    private String notificationbarLightMode;

    //TODO:9)Custom Navigation Bar Color(General)
    @b_2("navigationbar_color")
    private String navigationbarColor;
    @b_2("navigationbar_light_mode")
    private String navigationbarLightMode;

    /**
     * Wait times and durations are unitless Strings; the unit is whatever the reading code
     * assumes.
     */
    @b_2("splash_wait_time")
    private String splashWaitTime;

    @b_2("under_construction_icon_code")
    private String underConstructionIconCode;
    @b_2("disable_app_signup")
    private String disableAppSignup;

    @b_2("enamad_logo_img")
    private String enamadLogoImg;
    @b_2("enamad_logo_intent_type")
    private String enamadLogoIntentType;
    @b_2("enamad_logo_intent_data")
    private String enamadLogoIntentData;

    @b_2("rules_intent_type")
    private String rulesIntentType;
    @b_2("rules_intent_data")
    private String rulesIntentData;

    @b_2("store_location_province")
    private String storeLocationProvince;
    @b_2("store_location_city")
    private String storeLocationCity;
    @b_2("show_road_map")
    private String showRoadMap;

    //TODO:16)start loading
    @b_2("loading_model")
    private String loadingModel;
    @b_2("start_end_loading_background_color")
    private String startEndLoadingBackgroundColor;

    @b_2("app_turbo_load_in_home")
    private String appTurboLoadInHome;

    //TODO:18)app password
    @b_2("password_layout_lock_icon_code")
    private String passwordLayoutLockIconCode;
    @b_2("password_min_length")
    private String passwordMinLength;

    //TODO:19)user login/signup settings
    @b_2("signup_hybrid_or_legacy")
    private String signupHybridOrLegacy;
    @b_2("signup_name")
    private String signupName;
    @b_2("signup_username")
    private String signupUsername;
    @b_2("signup_phone_or_email")
    private String signupPhoneOrEmail;
    @b_2("signup_password_or_otp")
    private String signupPasswordOrOtp;
    @b_2("signup_show_rules_checkbox")
    private String signupShowRulesCheckbox;
    @b_2("signup_hybrid_mode_alternative_force_level")
    private String signupHybridModeAlternativeForceLevel;
    @b_2("force_signup")
    private String forceSignup;
    @b_2("close_account_activity_after_login")
    private String closeAccountActivityAfterLogin;
    /**
     * The key names minutes as the unit, so a value of "2" means two minutes once parsed.
     */
    @b_2("otp_expire_time_mins")
    private String otpExpireTimeMins;

    //TODO:21)custom splash
    @b_2("splash_active")
    private String splashActive;
    @b_2("splash_screen_mode")
    private String splashScreenMode;
    @b_2("splash_screen_color")
    private String splashScreenColor;
    @b_2("splash_screen_img")
    private String splashScreenImg;
    @b_2("splash_text_color")
    private String splashTextColor;
    @b_2("splash_app_name_text_color")
    private String splashAppNameTextColor;
    @b_2("splash_transition_type")
    private String splashTransitionType;
    @b_2("splash_transition_duration")
    private String splashTransitionDuration;

    //TODO:22)app intro
    @b_2("app_intro_active")
    private String appIntroActive;
    @b_2("app_intro_enter_btn_color")
    private String appIntroEnterBtnColor;
    @b_2("app_intro_active_enter_btn_on_end")
    private String appIntroActiveEnterBtnOnEnd;
    @b_2("app_intro_user_can_skip")
    private String appIntroUserCanSkip;
    @b_2("app_intro_navigation_color")
    private String appIntroNavigationColor;
    @b_2("app_intro_text_color")
    private String appIntroTextColor;
    @b_2("app_intro_fullscreen_image")
    private String appIntroFullscreenImage;

    //TODO:23)app exit:
    @b_2("ask_user_before_account_exit")
    private String askUserBeforeAccountExit;
    @b_2("app_exit_type")
    private String appExitType;

    //TODO:24)add to favorite posts
    @b_2("add_to_favorite_posts")
    private String addToFavoritePosts;

    //TODO:25)share posts
    @b_2("share_posts")
    private String sharePosts;

    //TODO:26)snackbar
    @b_2("snackbar_error_background_color")
    private String snackbarErrorBackgroundColor;
    @b_2("snackbar_success_background_color")
    private String snackbarSuccessBackgroundColor;

    //TODO:27)dialogs
    @b_2("dialog_type")
    private String dialogType;
    @b_2("dialog_corner_radius")
    private String dialogCornerRadius;
    @b_2("dialog_text_color")
    private String dialogTextColor;
    @b_2("dialog_negative_btn_color")
    private String dialogNegativeBtnColor;
    @b_2("dialog_neutral_btn_color")
    private String dialogNeutralBtnColor;
    @b_2("dialog_positive_btn_color")
    private String dialogPositiveBtnColor;
    @b_2("dialog_close_icon_code")
    private String dialogCloseIconCode;
    @b_2("dialog_close_icon_color")
    private String dialogCloseIconColor;
    @b_2("dialog_icon_code")
    private String dialogIconCode;
    @b_2("dialog_icon_color")
    private String dialogIconColor;
    @b_2("dialog_header_color")
    private String dialogHeaderColor;
    @b_2("update_dialog_icon_code")
    private String updateDialogIconCode;
    @b_2("update_dialog_icon_color")
    private String updateDialogIconColor;

    //TODO:29)bottom bar
    @b_2("bottombar_active")
    private String bottombarActive;
    @b_2("bottombar_background_color")
    private String bottombarBackgroundColor;
    @b_2("bottombar_big_center_option_active")
    private String bottombarBigCenterOptionActive;
    @b_2("bottombar_big_center_option_background_color")
    private String bottombarBigCenterOptionBackgroundColor;
    @b_2("bottombar_big_center_option_text_and_icon_color")
    private String bottombarBigCenterOptionTextAndIconColor;

    //TODO:30)action bar, navigation drawer and account page
    @b_2("action_bar_color")
    private String actionBarColor;
    @b_2("navigation_drawer_background_color")
    private String navigationDrawerBackgroundColor;
    @b_2("navigation_drawer_active")
    private String navigationDrawerActive;
    @b_2("navigation_drawer_header_image")
    private String navigationDrawerHeaderImage;
    @b_2("navigation_drawer_icon_code")
    private String navigationDrawerIconCode;
    @b_2("navigation_drawer_icons_color")
    private String navigationDrawerIconsColor;
    @b_2("navigation_drawer_items_arrow")
    private String navigationDrawerItemsArrow;
    @b_2("navigation_drawer_items_arrow_color")
    private String navigationDrawerItemsArrowColor;
    @b_2("navigation_drawer_items_divider_color")
    private String navigationDrawerItemsDividerColor;
    @b_2("navigation_drawer_show_user_account_info")
    private String navigationDrawerShowUserAccountInfo;
    @b_2("navigation_drawer_switch_night_mode_active")
    private String navigationDrawerSwitchNightModeActive;
    @b_2("navigation_drawer_switch_night_mode_dayic")
    private String navigationDrawerSwitchNightModeDayic;
    @b_2("navigation_drawer_switch_night_mode_nightic")
    private String navigationDrawerSwitchNightModeNightic;
    @b_2("account_background_color")
    private String accountBackgroundColor;
    @b_2("account_header_image")
    private String accountHeaderImage;
    @b_2("user_account_page_header_image")
    private String userAccountPageHeaderImage;
    @b_2("user_account_page_header_color")
    private String userAccountPageHeaderColor;
    @b_2("user_account_page_header_text_color")
    private String userAccountPageHeaderTextColor;
    @b_2("user_account_page_header_icon_color")
    private String userAccountPageHeaderIconColor;
    @b_2("user_account_page_header_icon")
    private String userAccountPageHeaderIcon;
    @b_2("user_account_page_items_divider_color")
    private String userAccountPageItemsDividerColor;
    @b_2("user_account_page_items_arrow_color")
    private String userAccountPageItemsArrowColor;
    @b_2("user_account_page_items_arrow")
    private String userAccountPageItemsArrow;
    @b_2("user_account_page_items_divider")
    private String userAccountPageItemsDivider;
    @b_2("user_account_page_box_corner_radius")
    private String userAccountPageBoxCornerRadius;
    @b_2("user_account_page_header_height")
    private String userAccountPageHeaderHeight;
    @b_2("action_bar_option_active")
    private String actionBarOptionActive;
    @b_2("action_bar_option_icon_code")
    private String actionBarOptionIconCode;
    @b_2("action_bar_option_intent_type")
    private String actionBarOptionIntentType;
    @b_2("action_bar_option_intent_data")
    private String actionBarOptionIntentData;
    @b_2("action_bar_option2_icon_code")
    private String actionBarOption2IconCode;
    @b_2("action_bar_option2_intent_type")
    private String actionBarOption2IntentType;
    @b_2("action_bar_option2_intent_data")
    private String actionBarOption2IntentData;
    @b_2("action_bar_option3_icon_code")
    private String actionBarOption3IconCode;
    @b_2("action_bar_option3_intent_type")
    private String actionBarOption3IntentType;
    @b_2("action_bar_option3_intent_data")
    private String actionBarOption3IntentData;

    //TODO:31)action bar look
    @b_2("light_action_bar")
    private String lightActionBar;
    @b_2("no_main_menu_action_bar")
    private String noMainMenuActionBar;

    @b_2("home_background_color")
    private String homeBackgroundColor;
    @b_2("home_background_image")
    private String homeBackgroundImage;
    @b_2("home_fullscreen")
    private String homeFullscreen;

    //TODO:33)Loading View
    @b_2("loading_view_background_color")
    private String loadingViewBackgroundColor;
    @b_2("category_background_color")
    private String categoryBackgroundColor;
    @b_2("category_background_image")
    private String categoryBackgroundImage;
    @b_2("category_breadcrumb_active")
    private String categoryBreadcrumbActive;

    @b_2("jump_to_next_background_color")
    private String jumpToNextBackgroundColor;
    @b_2("jump_to_next_text_color")
    private String jumpToNextTextColor;
    @b_2("jump_to_next_card_radius")
    private String jumpToNextCardRadius;
    @b_2("jump_to_next_prev_ic")
    private String jumpToNextPrevIc;
    @b_2("jump_to_next_next_ic")
    private String jumpToNextNextIc;
    @b_2("jump_to_bottom_top")
    private String jumpToBottomTop;
    @b_2("jump_to_next_previous")
    private String jumpToNextPrevious;


    //TODO:34)Like button
    @b_2("like_icon_color")
    private String likeIconColor;
    @b_2("like_no_fill_icon_code")
    private String likeNoFillIconCode;
    @b_2("like_counter_icon_color")
    private String likeCounterIconColor;

    //TODO:35)View Counter
    @b_2("view_counter_icon_color")
    private String viewCounterIconColor;

    //TODO:36)Post Breadcrumb
    @b_2("breadcrumb_background_color")
    private String breadcrumbBackgroundColor;
    @b_2("breadcrumb_text_color")
    private String breadcrumbTextColor;
    @b_2("breadcrumb_icon_code")
    private String breadcrumbIconCode;
    @b_2("breadcrumb_icon_color")
    private String breadcrumbIconColor;

    //TODO:37)Custom like button post
    @b_2("pp_like_icon_code")
    private String ppLikeIconCode;
    @b_2("pp_like_fill_icon_code")
    private String ppLikeFillIconCode;
    @b_2("pp_like_fill_color")
    private String ppLikeFillColor;

    //TODO:38)Custom comments of post
    @b_2("comment_icon_code")
    private String commentIconCode;
    @b_2("send_new_comments_icon_code")
    private String sendNewCommentsIconCode;

    @b_2("donate_icon")
    private String donateIcon;

    //TODO:40)display post date, likes and views
    @b_2("show_date_of_post")
    private String showDateOfPost;
    @b_2("show_likes_of_post")
    private String showLikesOfPost;
    @b_2("show_views_of_post")
    private String showViewsOfPost;

    @b_2("default_post_list_images_aspect_ratio")
    private String defaultPostListImagesAspectRatio;

    @b_2("order_tracking_post_url_with_id")
    private String orderTrackingPostUrlWithId;

    //TODO:45)contact us
    @b_2("create_new_ticket_icon_code")
    private String createNewTicketIconCode;

    //TODO:48)image caching
    @b_2("image_caching")
    private String imageCaching;

    //TODO:50)slider
    @b_2("slider_auto_slide_active")
    private String sliderAutoSlideActive;
    @b_2("slider_auto_slide_delay")
    private String sliderAutoSlideDelay;
    @b_2("slider_indicator_active")
    private String sliderIndicatorActive;

    //TODO:51)lists
    @b_2("lists_and_grids_divider")
    private String listsAndGridsDivider;
    @b_2("price_text_color")
    private String priceTextColor;
    @b_2("price_old_text_color")
    private String priceOldTextColor;

    //TODO:51-2)discount percent
    @b_2("discount_percent_bg_color")
    private String discountPercentBgColor;
    @b_2("discount_percent_txt_color")
    private String discountPercentTxtColor;

    //TODO:52)buy btn for products
    @b_2("buy_btn_icon")
    private String buyBtnIcon;
    @b_2("buy_btn_color")
    private String buyBtnColor;

    //TODO:53)back arrow icon code
    @b_2("back_arrow_icon_code")
    private String backArrowIconCode;

    //TODO:55)comment active status
    @b_2("comment_allowed_for_guest")
    private String commentAllowedForGuest;
    @b_2("comment_active")
    private String commentActive;

    //TODO:56)scroll to hides appbar
    @b_2("scroll_to_hide_actionbar_in_posts")
    private String scrollToHideActionbarInPosts;

    @b_2("is_coupon_active")
    private String isCouponActive;

    //TODO:58)spinner
    @b_2("spinner_search_box_background")
    private String spinnerSearchBoxBackground;
    /**
     * This is a count kept as text, so a caller compares it only after parsing; null or
     * non-numeric text must be handled before any comparison.
     */
    @b_2("spinner_minimum_items_count_to_show_search_box")
    private String spinnerMinimumItemsCountToShowSearchBox;
    @b_2("spinner_header_active")
    private String spinnerHeaderActive;

    //TODO:59)custom bubble color and size and text size
    @b_2("bubble_color_action_bar")
    private String bubbleColorActionBar;
    @b_2("bubble_text_color_action_bar")
    private String bubbleTextColorActionBar;
    @b_2("bubble_size_in_action_bar")
    private String bubbleSizeInActionBar;
    @b_2("bubble_color_nav_drawer")
    private String bubbleColorNavDrawer;
    @b_2("bubble_text_color_nav_drawer")
    private String bubbleTextColorNavDrawer;
    @b_2("bubble_size_in_navigation_drawer")
    private String bubbleSizeInNavigationDrawer;
    @b_2("bubble_color_bottom_bar")
    private String bubbleColorBottomBar;
    @b_2("bubble_text_color_bottom_bar")
    private String bubbleTextColorBottomBar;
    @b_2("bubble_size_in_bottom_bar")
    private String bubbleSizeInBottomBar;

    @b_2("bubble_size_in_account")
    private String bubbleSizeInAccount;

    //TODO:60)Version Update
    @b_2("current_version_name_googleplay")
    private String currentVersionNameGoogleplay;
    @b_2("current_version_name_bazaar")
    private String currentVersionNameBazaar;
    @b_2("current_version_name_myket")
    private String currentVersionNameMyket;
    @b_2("current_version_name_private")
    private String currentVersionNamePrivate;

    /**
     * Version codes for each store are Strings. Compare them as numbers after parsing, because a
     * text comparison puts "10" before "9".
     */
    @b_2("current_version_code_googleplay")
    private String currentVersionCodeGoogleplay;
    @b_2("current_version_code_bazaar")
    private String currentVersionCodeBazaar;
    @b_2("current_version_code_myket")
    private String currentVersionCodeMyket;
    @b_2("current_version_code_private")
    private String currentVersionCodePrivate;

    @b_2("last_supported_version_googleplay")
    private String lastSupportedVersionGoogleplay;
    @b_2("last_supported_version_bazaar")
    private String lastSupportedVersionBazaar;
    @b_2("last_supported_version_myket")
    private String lastSupportedVersionMyket;
    @b_2("last_supported_version_private")
    private String lastSupportedVersionPrivate;

    @b_2("changelog_googleplay")
    private String changelogGoogleplay;
    @b_2("changelog_bazaar")
    private String changelogBazaar;
    @b_2("changelog_myket")
    private String changelogMyket;
    @b_2("changelog_private")
    private String changelogPrivate;

    @b_2("listappintenttype_googleplay")
    private String listappintenttypeGoogleplay;
    @b_2("listappintenttype_bazaar")
    private String listappintenttypeBazaar;
    @b_2("listappintenttype_myket")
    private String listappintenttypeMyket;
    @b_2("listappintenttype_private")
    private String listappintenttypePrivate;

    @b_2("listappintentdata_googleplay")
    private String listappintentdataGoogleplay;
    @b_2("listappintentdata_bazaar")
    private String listappintentdataBazaar;
    @b_2("listappintentdata_myket")
    private String listappintentdataMyket;
    @b_2("listappintentdata_private")
    private String listappintentdataPrivate;

    @b_2("rateappintenttype_googleplay")
    private String rateappintenttypeGoogleplay;
    @b_2("rateappintenttype_bazaar")
    private String rateappintenttypeBazaar;
    @b_2("rateappintenttype_myket")
    private String rateappintenttypeMyket;
    @b_2("rateappintenttype_private")
    private String rateappintenttypePrivate;

    @b_2("rateappintentdata_googleplay")
    private String rateappintentdataGoogleplay;
    @b_2("rateappintentdata_bazaar")
    private String rateappintentdataBazaar;
    @b_2("rateappintentdata_myket")
    private String rateappintentdataMyket;
    @b_2("rateappintentdata_private")
    private String rateappintentdataPrivate;

    @b_2("show_update_dialog_every_x_time")
    private String showUpdateDialogEveryXTime;

    @b_2("update_force_text_color")
    private String updateForceTextColor;

    @b_2("update_button_intent_type_googleplay")
    private String updateButtonIntentTypeGoogleplay;
    @b_2("update_button_intent_type_bazaar")
    private String updateButtonIntentTypeBazaar;
    @b_2("update_button_intent_type_myket")
    private String updateButtonIntentTypeMyket;
    @b_2("update_button_intent_type_private")
    private String updateButtonIntentTypePrivate;

    @b_2("update_button_intent_data_googleplay")
    private String updateButtonIntentDataGoogleplay;
    @b_2("update_button_intent_data_bazaar")
    private String updateButtonIntentDataBazaar;
    @b_2("update_button_intent_data_myket")
    private String updateButtonIntentDataMyket;
    @b_2("update_button_intent_data_private")
    private String updateButtonIntentDataPrivate;


    @b_2("gateway_googleplay")
    private String gatewayGoogleplay;
    @b_2("gateway_bazaar")
    private String gatewayBazaar;
    @b_2("gateway_myket")
    private String gatewayMyket;
    @b_2("gateway_private")
    private String gatewayPrivate;

    /**
     * These store keys are kept as raw Strings and returned unchanged by their getters.
     */
    @b_2("myket_gateway_rsa_key")
    private String myketGatewayRsaKey;
    @b_2("bazaar_gateway_rsa_key")
    private String bazaarGatewayRsaKey;

    @b_2("gateway_background_color")
    private String gatewayBackgroundColor;

    //TODO:61)floating button
    @b_2("floating_settings_background_color")
    private String floatingSettingsBackgroundColor;
    @b_2("floating_settings_icons_color")
    private String floatingSettingsIconsColor;
    @b_2("floating_settings_text_color")
    private String floatingSettingsTextColor;

    @b_2("line_posts_box_corner_radius")
    private String linePostsBoxCornerRadius;
    @b_2("line_posts_img_corner_radius")
    private String linePostsImgCornerRadius;
    @b_2("line_posts_img_margin")
    private String linePostsImgMargin;
    @b_2("line_posts_show_likes")
    private String linePostsShowLikes;
    @b_2("line_posts_show_post_views")
    private String linePostsShowPostViews;
    @b_2("line_posts_show_dates")
    private String linePostsShowDates;
    @b_2("line_posts_show_price")
    private String linePostsShowPrice;

    @b_2("list_page_other_types_list_type")
    private String listPageOtherTypesListType;
    @b_2("list_page_other_types_grid_width")
    private String listPageOtherTypesGridWidth;
    @b_2("list_page_other_types_list_image_height")
    private String listPageOtherTypesListImageHeight;
    @b_2("list_page_other_types_show_likes")
    private String listPageOtherTypesShowLikes;
    @b_2("list_page_other_types_show_post_views")
    private String listPageOtherTypesShowPostViews;
    @b_2("list_page_other_types_show_dates")
    private String listPageOtherTypesShowDates;
    @b_2("list_page_other_types_box_radius")
    private String listPageOtherTypesBoxRadius;
    @b_2("list_page_other_types_img_radius")
    private String listPageOtherTypesImgRadius;
    @b_2("list_page_other_types_image_margin")
    private String listPageOtherTypesImageMargin;
    @b_2("list_page_other_types_page_background_color")
    private String listPageOtherTypesPageBackgroundColor;
    @b_2("list_page_other_types_box_margin")
    private String listPageOtherTypesBoxMargin;

    @b_2("list_page_amazing_discount_list_type")
    private String listPageAmazingDiscountListType;
    @b_2("list_page_amazing_discount_grid_width")
    private String listPageAmazingDiscountGridWidth;
    @b_2("list_page_amazing_discount_list_image_height")
    private String listPageAmazingDiscountListImageHeight;
    @b_2("list_page_amazing_discount_show_likes")
    private String listPageAmazingDiscountShowLikes;
    @b_2("list_page_amazing_discount_show_post_views")
    private String listPageAmazingDiscountShowPostViews;
    @b_2("list_page_amazing_discount_show_dates")
    private String listPageAmazingDiscountShowDates;
    @b_2("list_page_amazing_discount_box_radius")
    private String listPageAmazingDiscountBoxRadius;
    @b_2("list_page_amazing_discount_img_radius")
    private String listPageAmazingDiscountImgRadius;
    @b_2("list_page_amazing_discount_image_margin")
    private String listPageAmazingDiscountImageMargin;
    @b_2("list_page_amazing_discount_page_background_color")
    private String listPageAmazingDiscountPageBackgroundColor;
    @b_2("list_page_amazing_discount_box_margin")
    private String listPageAmazingDiscountBoxMargin;

    //TODO:63)auto scroll
    @b_2("auto_scroll_option")
    private String autoScrollOption;

    //TODO:64)inlist cards
    @b_2("search_label_bg_color")
    private String searchLabelBgColor;
    @b_2("search_label_txt_color")
    private String searchLabelTxtColor;
    @b_2("inlist_box_background_color")
    private String inlistBoxBackgroundColor;
    @b_2("inlist_category_arrow_active")
    private String inlistCategoryArrowActive;
    @b_2("inlist_category_arrow_icon_code")
    private String inlistCategoryArrowIconCode;
    @b_2("inlist_category_arrow_color")
    private String inlistCategoryArrowColor;
    @b_2("inlist_title_text_color")
    private String inlistTitleTextColor;
    @b_2("inlist_desc_text_color")
    private String inlistDescTextColor;
    @b_2("inlist_date_color")
    private String inlistDateColor;
    @b_2("inlist_view_counter_color")
    private String inlistViewCounterColor;
    @b_2("inlist_like_counter_color")
    private String inlistLikeCounterColor;
    @b_2("inlist_description_max_line")
    private String inlistDescriptionMaxLine;
    @b_2("inlist_pro_tag_icon_code")
    private String inlistProTagIconCode;
    @b_2("inlist_pro_tag_icon_color")
    private String inlistProTagIconColor;
    @b_2("inlist_pro_tag_available_icon_code")
    private String inlistProTagAvailableIconCode;
    @b_2("inlist_pro_tag_available_icon_color")
    private String inlistProTagAvailableIconColor;
    @b_2("inlist_pro_tag_background_color")
    private String inlistProTagBackgroundColor;
    @b_2("inlist_pro_tag_available_background_color")
    private String inlistProTagAvailableBackgroundColor;
    @b_2("inlist_title_max_lines")
    private String inlistTitleMaxLines;

    //TODO:65)search page
    @b_2("search_activity_box_margin")
    private String searchActivityBoxMargin;
    @b_2("search_activity_box_corner_radius")
    private String searchActivityBoxCornerRadius;
    @b_2("search_activity_img_corner_radius")
    private String searchActivityImgCornerRadius;
    @b_2("search_activity_img_margin")
    private String searchActivityImgMargin;
    @b_2("search_activity_list_img_height")
    private String searchActivityListImgHeight;
    @b_2("search_activity_show_likes")
    private String searchActivityShowLikes;
    @b_2("search_activity_show_post_views")
    private String searchActivityShowPostViews;
    @b_2("search_activity_show_dates")
    private String searchActivityShowDates;
    @b_2("search_activity_show_price")
    private String searchActivityShowPrice;
    @b_2("search_activity_icon")
    private String searchActivityIcon;
    @b_2("search_activity_go_icon")
    private String searchActivityGoIcon;
    @b_2("search_activity_clear_text_icon")
    private String searchActivityClearTextIcon;
    @b_2("search_activity_highlight_color")
    private String searchActivityHighlightColor;
    @b_2("find_in_pages")
    private String findInPages;
    @b_2("find_in_page_search_box_background_color")
    private String findInPageSearchBoxBackgroundColor;
    @b_2("search_switch_between_titles_contents")
    private String searchSwitchBetweenTitlesContents;
    @b_2("search_filter_by_category")
    private String searchFilterByCategory;

    //TODO:66)dividers
    @b_2("divider_in_navigation_drawer")
    private String dividerInNavigationDrawer;

    //TODO:67)skins:
    @b_2("pp_cart_icon_code")
    private String ppCartIconCode;
    @b_2("pp_cart_bubble_color")
    private String ppCartBubbleColor;
    @b_2("pp_cart_bubble_txt_color")
    private String ppCartBubbleTxtColor;
    @b_2("pp_comments_ic_code")
    private String ppCommentsIcCode;
    @b_2("pp_comments_ic_color")
    private String ppCommentsIcColor;
    @b_2("pp_rates_ic_code")
    private String ppRatesIcCode;
    @b_2("pp_rates_ic_color")
    private String ppRatesIcColor;

    @b_2("pp_add_to_cart_icon_code")
    private String ppAddToCartIconCode;


    @b_2("pp_m_i_color")
    private String ppMIColor;
    @b_2("pp_m_i1_icon")
    private String ppMI1Icon;
    @b_2("pp_m_i2_icon")
    private String ppMI2Icon;
    @b_2("pp_m_i3_icon")
    private String ppMI3Icon;
    @b_2("pp_m_i4_icon")
    private String ppMI4Icon;
    @b_2("pp_m_i5_icon")
    private String ppMI5Icon;
    @b_2("pp_m_i6_icon")
    private String ppMI6Icon;

    @b_2("pp_guarantee_icon_code")
    private String ppGuaranteeIconCode;
    @b_2("pp_guarantee_txt_color")
    private String ppGuaranteeTxtColor;
    @b_2("pp_guarantee_bg_color")
    private String ppGuaranteeBgColor;
    @b_2("pp_guarantee_icon_color")
    private String ppGuaranteeIconColor;
    @b_2("pp_second_guarantee_icon_code")
    private String ppSecondGuaranteeIconCode;
    @b_2("pp_second_guarantee_txt_color")
    private String ppSecondGuaranteeTxtColor;
    @b_2("pp_second_guarantee_icon_color")
    private String ppSecondGuaranteeIconColor;

    @b_2("pp_third_guarantee_icon_code")
    private String ppThirdGuaranteeIconCode;
    @b_2("pp_third_guarantee_txt_color")
    private String ppThirdGuaranteeTxtColor;
    @b_2("pp_third_guarantee_icon_color")
    private String ppThirdGuaranteeIconColor;

    @b_2("pp_cat_box_txt_color")
    private String ppCatBoxTxtColor;
    @b_2("pp_cat_box_bg_color")
    private String ppCatBoxBgColor;

    @b_2("pp_free_shipping_icon_code")
    private String ppFreeShippingIconCode;
    @b_2("pp_free_shipping_data_colors")
    private String ppFreeShippingDataColors;
    @b_2("pp_free_shipping_bg_color")
    private String ppFreeShippingBgColor;

    @b_2("pp_variable_item_selected_color")
    private String ppVariableItemSelectedColor;
    @b_2("pp_variable_item_not_selected_color")
    private String ppVariableItemNotSelectedColor;

    @b_2("pp_specs_icon_code")
    private String ppSpecsIconCode;

    @b_2("pp_page_background_color")
    private String ppPageBackgroundColor;

    //TODO:68)product preview warning card
    @b_2("show_last_update_of_post")
    private String showLastUpdateOfPost;
    @b_2("pro_post_warning_background_color")
    private String proPostWarningBackgroundColor;
    @b_2("pro_post_warning_text_color")
    private String proPostWarningTextColor;
    @b_2("preview_box_background_color")
    private String previewBoxBackgroundColor;
    @b_2("preview_warning_card_background_color")
    private String previewWarningCardBackgroundColor;

    //TODO:69)cart empty card
    @b_2("cart_empty_icon")
    private String cartEmptyIcon;
    @b_2("cart_empty_icon_color")
    private String cartEmptyIconColor;
    @b_2("cart_empty_button_color")
    private String cartEmptyButtonColor;
    @b_2("cart_empty_button_intent_data")
    private String cartEmptyButtonIntentData;
    @b_2("cart_empty_button_intent_type")
    private String cartEmptyButtonIntentType;
    @b_2("cart_no_shipping_method_header_icon")
    private String cartNoShippingMethodHeaderIcon;
    @b_2("cart_no_shipping_method_header_icon_color")
    private String cartNoShippingMethodHeaderIconColor;
    @b_2("cart_no_address_header_icon")
    private String cartNoAddressHeaderIcon;
    @b_2("cart_no_address_header_icon_color")
    private String cartNoAddressHeaderIconColor;
    @b_2("cart_summery_header_icon")
    private String cartSummeryHeaderIcon;
    @b_2("cart_summery_header_icon_color")
    private String cartSummeryHeaderIconColor;
    @b_2("cart_is_order_note_active")
    private String cartIsOrderNoteActive;
    @b_2("cart_order_note_header_icon")
    private String cartOrderNoteHeaderIcon;
    @b_2("cart_order_note_header_icon_color")
    private String cartOrderNoteHeaderIconColor;

    //TODO:70)in cart processing
    @b_2("cart_product_image_size")
    private String cartProductImageSize;
    @b_2("cart_shipping_mini_icon")
    private String cartShippingMiniIcon;
    @b_2("cart_total_price_mini_icon")
    private String cartTotalPriceMiniIcon;
    @b_2("cart_total_discount_mini_icon")
    private String cartTotalDiscountMiniIcon;
    @b_2("cart_total_payment_mini_icon")
    private String cartTotalPaymentMiniIcon;
    @b_2("cart_deliver_header_icon")
    private String cartDeliverHeaderIcon;
    @b_2("cart_deliver_header_icon_color")
    private String cartDeliverHeaderIconColor;
    @b_2("cart_shipping_header_icon")
    private String cartShippingHeaderIcon;
    @b_2("cart_shipping_header_icon_color")
    private String cartShippingHeaderIconColor;
    @b_2("cart_shipping_method_header_icon")
    private String cartShippingMethodHeaderIcon;
    @b_2("cart_shipping_method_header_icon_color")
    private String cartShippingMethodHeaderIconColor;
    @b_2("cart_quantity_color")
    private String cartQuantityColor;
    @b_2("cart_delete_item_icon")
    private String cartDeleteItemIcon;

    @b_2("cart_show_quantity_changer_for_duty")
    private String cartShowQuantityChangerForDuty;
    @b_2("cart_show_quantity_changer_for_virtual")
    private String cartShowQuantityChangerForVirtual;
    @b_2("cart_show_product_type_label")
    private String cartShowProductTypeLabel;
    @b_2("skip_shipping_when_cart_is_full_duty")
    private String skipShippingWhenCartIsFullDuty;
    @b_2("skip_shipping_when_cart_is_full_virtual")
    private String skipShippingWhenCartIsFullVirtual;

    //TODO:71)payment records
    @b_2("payment_billing_header_icon_code")
    private String paymentBillingHeaderIconCode;
    @b_2("payment_billing_header_icon_color")
    private String paymentBillingHeaderIconColor;
    @b_2("payment_button_icon_code")
    private String paymentButtonIconCode;
    @b_2("payment_successful_icon_code")
    private String paymentSuccessfulIconCode;
    @b_2("payment_successful_icon_color")
    private String paymentSuccessfulIconColor;
    @b_2("payment_failure_icon_code")
    private String paymentFailureIconCode;
    @b_2("payment_failure_icon_color")
    private String paymentFailureIconColor;
    @b_2("currency_symbol")
    private String currencySymbol;

    //TODO:72)payment coupons
    @b_2("payment_coupon_active")
    private String paymentCouponActive;
    @b_2("payment_coupon_header_icon_code")
    private String paymentCouponHeaderIconCode;
    @b_2("payment_coupon_header_icon_color")
    private String paymentCouponHeaderIconColor;

    //TODO:73)payment gateway
    @b_2("payment_gateway_header_icon_code")
    private String paymentGatewayHeaderIconCode;
    @b_2("payment_gateway_header_icon_color")
    private String paymentGatewayHeaderIconColor;
    @b_2("payment_no_gateway_icon_code")
    private String paymentNoGatewayIconCode;
    @b_2("payment_no_gateway_icon_color")
    private String paymentNoGatewayIconColor;

    //TODO:74)tapsell
    @b_2("tapsell_key")
    private String tapsellKey;
    @b_2("tapsell_banner_key")
    private String tapsellBannerKey;
    @b_2("tapsell_banner_ads_active")
    private String tapsellBannerAdsActive;
    @b_2("tapsell_interstitial_key")
    private String tapsellInterstitialKey;
    @b_2("tapsell_interstitial_ads_active")
    private String tapsellInterstitialAdsActive;
    @b_2("tapsell_rewarded_key")
    private String tapsellRewardedKey;
    @b_2("tapsell_rewarded_ads_active")
    private String tapsellRewardedAdsActive;
    @b_2("disable_ads_if_user_has_any_active_subscribe")
    private String disableAdsIfUserHasAnyActiveSubscribe;

    //TODO:75)payment skins
    @b_2("payment_licence1_img")
    private String paymentLicence1Img;
    @b_2("payment_licence1_intent_type")
    private String paymentLicence1IntentType;
    @b_2("payment_licence1_intent_data")
    private String paymentLicence1IntentData;

    @b_2("payment_licence2_img")
    private String paymentLicence2Img;
    @b_2("payment_licence2_intent_type")
    private String paymentLicence2IntentType;
    @b_2("payment_licence2_intent_data")
    private String paymentLicence2IntentData;

    @b_2("payment_licence3_img")
    private String paymentLicence3Img;
    @b_2("payment_licence3_intent_type")
    private String paymentLicence3IntentType;
    @b_2("payment_licence3_intent_data")
    private String paymentLicence3IntentData;

    @b_2("payment_licence4_img")
    private String paymentLicence4Img;
    @b_2("payment_licence4_intent_type")
    private String paymentLicence4IntentType;
    @b_2("payment_licence4_intent_data")
    private String paymentLicence4IntentData;

    @b_2("payment_transfer1_title")
    private String paymentTransfer1Title;
    @b_2("payment_transfer1_data")
    private String paymentTransfer1Data;
    @b_2("payment_transfer1_owner")
    private String paymentTransfer1Owner;

    @b_2("payment_transfer2_title")
    private String paymentTransfer2Title;
    @b_2("payment_transfer2_data")
    private String paymentTransfer2Data;
    @b_2("payment_transfer2_owner")
    private String paymentTransfer2Owner;

    @b_2("payment_transfer3_title")
    private String paymentTransfer3Title;
    @b_2("payment_transfer3_data")
    private String paymentTransfer3Data;
    @b_2("payment_transfer3_owner")
    private String paymentTransfer3Owner;

    @b_2("payment_transfer4_title")
    private String paymentTransfer4Title;
    @b_2("payment_transfer4_data")
    private String paymentTransfer4Data;
    @b_2("payment_transfer4_owner")
    private String paymentTransfer4Owner;

    @b_2("payment_trust_icon_code")
    private String paymentTrustIconCode;

    //TODO:76)order cancelling and return settings
    @b_2("order_user_can_cancel_order")
    private String orderUserCanCancelOrder;
    @b_2("order_user_can_req_to_return_order")
    private String orderUserCanReqToReturnOrder;
    /**
     * The day limit arrives as text and has to be parsed before any date arithmetic.
     */
    @b_2("order_user_can_req_to_return_order_days_limit")
    private String orderUserCanReqToReturnOrderDaysLimit;

    //TODO:77) user wallet
    @b_2("wallet_header_icon")
    private String walletHeaderIcon;
    @b_2("wallet_icon")
    private String walletIcon;
    @b_2("wallet_active")
    private String walletActive;

    //TODO:78)already_buys
    @b_2("already_bought_this_product_background_color")
    private String alreadyBoughtThisProductBackgroundColor;
    @b_2("already_bought_this_product_button_color")
    private String alreadyBoughtThisProductButtonColor;

    //TODO:79)copy texts
    @b_2("copy_texts")
    private String copyTexts;

    //TODO:80)flash amazing_discount
    @b_2("amazing_discount_text_color")
    private String amazingDiscountTextColor;
    @b_2("amazing_discount_box_background_color")
    private String amazingDiscountBoxBackgroundColor;
    @b_2("amazing_discount_icon_code")
    private String amazingDiscountIconCode;
    @b_2("amazing_discount_text_color_dark")
    private String amazingDiscountTextColorDark;
    @b_2("amazing_discount_box_background_color_dark")
    private String amazingDiscountBoxBackgroundColorDark;

    //TODO:81)Play audios on background
    @b_2("play_audios_on_background")
    private String playAudiosOnBackground;
    @b_2("audio_player_skips_option")
    private String audioPlayerSkipsOption;
    @b_2("audio_player_skips_option_jump_to_pos")
    private String audioPlayerSkipsOptionJumpToPos;
    @b_2("audio_player_auto_play_next_audio_on_finish")
    private String audioPlayerAutoPlayNextAudioOnFinish;
    @b_2("sticky_audio")
    private String stickyAudio;
    @b_2("save_audio_on_cache_folder")
    private String saveAudioOnCacheFolder;
    @b_2("save_audio_player_seekbar")
    private String saveAudioPlayerSeekbar;

    //TODO:82)internal downloader
    @b_2("internal_downloader_icon_code")
    private String internalDownloaderIconCode;
    @b_2("internal_downloader_save_location")
    private String internalDownloaderSaveLocation;
    @b_2("internal_downloader_show_link")
    private String internalDownloaderShowLink;
    @b_2("internal_downloader_show_speed")
    private String internalDownloaderShowSpeed;
    @b_2("internal_downloader_show_open_folder_button")
    private String internalDownloaderShowOpenFolderButton;

    //TODO:83)noting found
    @b_2("nothing_found_background_color")
    private String nothingFoundBackgroundColor;
    @b_2("nothing_found_text_color")
    private String nothingFoundTextColor;
    @b_2("nothing_found_icon_code")
    private String nothingFoundIconCode;
    @b_2("nothing_found_icon_color")
    private String nothingFoundIconColor;

    //TODO:84)expired_subscribe_background_color
    @b_2("expired_subscribe_background_color")
    private String expiredSubscribeBackgroundColor;
    @b_2("expired_subscribe_text_color")
    private String expiredSubscribeTextColor;

    //TODO:85)tickets
    @b_2("show_pos_numbers_in_lists")
    private String showPosNumbersInLists;
    @b_2("tickets_attachment_enable")
    private String ticketsAttachmentEnable;
    /**
     * The maximum size is stored without a unit, so the reading code decides which unit applies.
     */
    @b_2("tickets_attachment_max_size")
    private String ticketsAttachmentMaxSize;
    @b_2("tickets_attachment_formats")
    private String ticketsAttachmentFormats;
    @b_2("ticket_status_color_working")
    private String ticketStatusColorWorking;
    @b_2("ticket_status_color_waiting")
    private String ticketStatusColorWaiting;
    @b_2("ticket_status_color_answered")
    private String ticketStatusColorAnswered;
    @b_2("ticket_status_color_useranswered")
    private String ticketStatusColorUseranswered;
    @b_2("ticket_status_color_closed")
    private String ticketStatusColorClosed;
    @b_2("dont_allow_rooted_devices_run_the_app")
    private String dontAllowRootedDevicesRunTheApp;
    @b_2("notify_user_for_vpn_connection")
    private String notifyUserForVpnConnection;
    @b_2("dont_allow_emulators_run_the_app")
    private String dontAllowEmulatorsRunTheApp;
    @b_2("fully_kill_app_when_exit")
    private String fullyKillAppWhenExit;

    @b_2("transfer_money_attachment_formats")
    private String transferMoneyAttachmentFormats;
    @b_2("transfer_money_attachment_max_size")
    private String transferMoneyAttachmentMaxSize;

    //TODO:88)form
    @b_2("forms_captcha")
    private String formsCaptcha;
    @b_2("form_successfully_submitted_icon")
    private String formSuccessfullySubmittedIcon;
    @b_2("forms_need_login_icon")
    private String formsNeedLoginIcon;
    @b_2("forms_empty_body_form_icon")
    private String formsEmptyBodyFormIcon;
    @b_2("forms_deactive_form_icon")
    private String formsDeactiveFormIcon;

    //TODO:89)device sign in limit
    @b_2("device_signin_limit")
    private String deviceSigninLimit;

    //TODO:92)edit profile
    @b_2("edit_profile_header_text_color")
    private String editProfileHeaderTextColor;
    @b_2("edit_profile_background_color")
    private String editProfileBackgroundColor;
    @b_2("edit_profile_fields_text_color")
    private String editProfileFieldsTextColor;
    @b_2("edit_profile_fields_bg_color")
    private String editProfileFieldsBgColor;
    @b_2("edit_profile_description_text_color")
    private String editProfileDescriptionTextColor;
    @b_2("edit_profile_fields_hint_color")
    private String editProfileFieldsHintColor;
    @b_2("edit_profile_locked_fields_bg_color")
    private String editProfileLockedFieldsBgColor;
    @b_2("edit_profile_verified_icon_color")
    private String editProfileVerifiedIconColor;
    @b_2("edit_profile_non_verified_icon_color")
    private String editProfileNonVerifiedIconColor;

    @b_2("edit_profile_save_btn_color")
    private String editProfileSaveBtnColor;
    @b_2("edit_profile_save_btn_text_color")
    private String editProfileSaveBtnTextColor;
    @b_2("edit_profile_verify_btn_color")
    private String editProfileVerifyBtnColor;
    @b_2("edit_profile_verify_btn_text_color")
    private String editProfileVerifyBtnTextColor;
    @b_2("edit_profile_change_btn_color")
    private String editProfileChangeBtnColor;
    @b_2("edit_profile_change_btn_text_color")
    private String editProfileChangeBtnTextColor;

    @b_2("edit_profile_address_field_intensity")
    private String editProfileAddressFieldIntensity;
    @b_2("edit_profile_postal_code_field_intensity")
    private String editProfilePostalCodeFieldIntensity;
    @b_2("edit_profile_province_and_city_field_intensity")
    private String editProfileProvinceAndCityFieldIntensity;
    @b_2("edit_profile_melli_code_field_intensity")
    private String editProfileMelliCodeFieldIntensity;
    @b_2("edit_profile_credit_card_field_intensity")
    private String editProfileCreditCardFieldIntensity;

    //TODO:93)images in posts(fullscreen gallery)
    @b_2("gallery_activity_grid_width")
    private String galleryActivityGridWidth;
    @b_2("gallery_activity_hiding_actionbar")
    private String galleryActivityHidingActionbar;

    @b_2("gallery_activity_save_icon")
    private String galleryActivitySaveIcon;
    @b_2("gallery_activity_share_icon")
    private String galleryActivityShareIcon;

    //TODO:96)bookmark
    @b_2("bookmark_option_active")
    private String bookmarkOptionActive;

    //TODO:97)user can change email and phone in edit profile
    @b_2("edit_profile_user_can_change_email")
    private String editProfileUserCanChangeEmail;
    @b_2("edit_profile_user_can_change_phone")
    private String editProfileUserCanChangePhone;

    //quiz
    @b_2("quiz_activity_backup_answers_on_activity_pause")
    private String quizActivityBackupAnswersOnActivityPause;
    @b_2("quiz_activity_hide_actionbar")
    private String quizActivityHideActionbar;
    @b_2("quiz_activity_image_zoom_background_color")
    private String quizActivityImageZoomBackgroundColor;
    @b_2("quiz_activity_quiz_hosting_background_color")
    private String quizActivityQuizHostingBackgroundColor;
    @b_2("quiz_activity_results_background_color")
    private String quizActivityResultsBackgroundColor;
    @b_2("quiz_activity_start_exam_color")
    private String quizActivityStartExamColor;
    @b_2("quiz_activity_starter_background_color")
    private String quizActivityStarterBackgroundColor;
    @b_2("quiz_activity_voice_main_color")
    private String quizActivityVoiceMainColor;
    @b_2("quiz_answered_progressbar_active")
    private String quizAnsweredProgressbarActive;
    @b_2("quiz_answered_progressbar_color")
    private String quizAnsweredProgressbarColor;
    @b_2("quiz_audio_box_background_color")
    private String quizAudioBoxBackgroundColor;
    @b_2("quiz_celebrate_active")
    private String quizCelebrateActive;
    @b_2("quiz_celebrate_icon_code")
    private String quizCelebrateIconCode;
    @b_2("quiz_celebrate_icon_color")
    private String quizCelebrateIconColor;
    @b_2("quiz_celebrate_img_icon_url")
    private String quizCelebrateImgIconUrl;
    /**
     * The percent arrives as text, so "80" must be parsed before a score is compared against it.
     */
    @b_2("quiz_celebrate_min_great_result_percent")
    private String quizCelebrateMinGreatResultPercent;
    @b_2("quiz_celebrate_type")
    private String quizCelebrateType;
    @b_2("quiz_correct_answer_checkbox_color")
    private String quizCorrectAnswerCheckboxColor;
    @b_2("quiz_option_correct_background_color")
    private String quizOptionCorrectBackgroundColor;
    @b_2("quiz_option_normal_background_color")
    private String quizOptionNormalBackgroundColor;
    @b_2("quiz_option_selected_background_color")
    private String quizOptionSelectedBackgroundColor;
    @b_2("quiz_option_wrong_background_color")
    private String quizOptionWrongBackgroundColor;
    @b_2("quiz_pager_counter_background_color")
    private String quizPagerCounterBackgroundColor;
    @b_2("quiz_questions_list_divider")
    private String quizQuestionsListDivider;
    @b_2("quiz_questions_list_number_background")
    private String quizQuestionsListNumberBackground;
    @b_2("quiz_show_result_chart")
    private String quizShowResultChart;
    @b_2("quiz_show_result_chart_color")
    private String quizShowResultChartColor;
    @b_2("quiz_timer_progressbar_active")
    private String quizTimerProgressbarActive;
    /**
     * The key and field keep the spelling "bacground" so that they match; the getter uses the same
     * spelling.
     */
    @b_2("quiz_timer_progressbar_bacground_color")
    private String quizTimerProgressbarBacgroundColor;
    @b_2("quiz_timer_progressbar_color")
    private String quizTimerProgressbarColor;
    @b_2("quiz_wrong_answer_checkbox_color")
    private String quizWrongAnswerCheckboxColor;
    @b_2("next_question_background_color")
    private String nextQuestionBackgroundColor;
    @b_2("next_question_icon_code")
    private String nextQuestionIconCode;
    @b_2("previous_question_background_color")
    private String previousQuestionBackgroundColor;
    @b_2("previous_question_icon_code")
    private String previousQuestionIconCode;

    @b_2("post_padding")
    private String postPadding;

    @b_2("post_page_items_vertical_spacing")
    private String postPageItemsVerticalSpacing;
    @b_2("home_page_items_vertical_spacing")
    private String homePageItemsVerticalSpacing;
    @b_2("home_swipe_to_refresh")
    private String homeSwipeToRefresh;
    @b_2("pull_to_refresh")
    private String pullToRefresh;
    @b_2("save_video_on_cache_folder")
    private String saveVideoOnCacheFolder;
    @b_2("save_video_player_seekbar")
    private String saveVideoPlayerSeekbar;
    @b_2("main_menu_header_logo_img")
    private String mainMenuHeaderLogoImg;
    @b_2("main_menu_header_logo_img_black")
    private String mainMenuHeaderLogoImgBlack;
    @b_2("main_menu_header_center_gravity")
    private String mainMenuHeaderCenterGravity;
    @b_2("webview_options_actionbar")
    private String webviewOptionsActionbar;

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
     * This getter sits apart from the other cart getters, but it returns the field declared beside
     * cartDeliverHeaderIcon.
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
     * These cart getters come after the rest even though their fields are declared earlier; getter
     * order has no effect on behaviour.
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

    public String getWebviewOptionsActionbar() {
        return webviewOptionsActionbar;
    }

}
