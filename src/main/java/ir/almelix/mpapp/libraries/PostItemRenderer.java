/*
 * Turns the typed items of a post (titles, text, buttons, images, GIFs, sliders, zoomable images,
 * tables, forms and polls) into themed Android views. Each build method inflates a layout, styles
 * it from AppConfig, isDarkTheme and baseTextSize, and routes clicks through a fresh ActionRouter;
 * most then wrap the view and its plain text in a PostRowModel. Forms and polls load in two steps:
 * the loader view shows a spinner while OnlineDAO fetches the data, then bindForm or bindPoll
 * fills the card, or the error part offers a retry. Poll results are drawn by refreshPollResults
 * once the stored login data has been decrypted asynchronously. All state lives in public fields
 * that the caller assigns; bindPoll also writes currentPoll.
 */
package ir.almelix.mpapp.libraries;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.codesgood.views.JustifiedTextView;
import com.github.piasy.biv.view.BigImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.mikepenz.iconics.typeface.library.iconics.MaterialDesignIcon;
import com.mikepenz.iconics.view.IconicsImageView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.adapters.SlidesAdapter;
import app.ui.binding.GifRowBinding;
import app.ui.binding.TextRowBinding;

import zoom.ImageZoomTouchListener;
import zoom.ImageZoomTouchListener.GestureListener;
import zoom.ImageZoomTouchListener.ScaleListener;
import zoom.ZoomConfig;
import zoom.ZoomSettings;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.thirdparty.CustomTypefaceSpan;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.postitems.ButtonDualVal;
import ir.almelix.mpapp.models.postitems.ButtonVal;
import ir.almelix.mpapp.models.postitems.FormLoaderVal;
import ir.almelix.mpapp.models.postitems.FullFormVal;
import ir.almelix.mpapp.models.postitems.FullPollVal;
import ir.almelix.mpapp.models.postitems.GifDualVal;
import ir.almelix.mpapp.models.postitems.GifVal;
import ir.almelix.mpapp.models.postitems.ImageDualVal;
import ir.almelix.mpapp.models.postitems.ImageSliderVal;
import ir.almelix.mpapp.models.postitems.ImageVal;
import ir.almelix.mpapp.models.postitems.ImageZoomVal;
import ir.almelix.mpapp.models.postitems.PollLoaderVal;
import ir.almelix.mpapp.models.postitems.TableVal;
import ir.almelix.mpapp.models.postitems.TextVal;
import ir.almelix.mpapp.models.postitems.TitleVal;
import ir.almelix.mpapp.models.postitems.subitems.Box;
import ir.almelix.mpapp.models.postitems.subitems.FormDataItem;
import ir.almelix.mpapp.models.postitems.subitems.Poll;
import ir.almelix.mpapp.models.postitems.subitems.PollItem;
import ir.almelix.mpapp.models.postitems.subitems.Slide;
import ir.almelix.mpapp.models.postitems.subitems.Span;
import ir.almelix.mpapp.models.postrow.PostRowModel;

import app.ui.listeners.ClickAction;
import com.mikepenz.iconics.IconicsDrawable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class declares no constructor, so only the implicit no-argument one exists. Callers must
 * assign every public field below before calling any build or bind method, because each method
 * reads them directly and none of them checks for null.
 */
public final class PostItemRenderer {

    /**
     * Used for colours, resource lookups and each click's ActionRouter. The async form and poll
     * callbacks check its isDestroyed() before they touch any view.
     */
    public AppCompatActivity activity;
    public LayoutInflater inflater;
    /**
     * Read here only by buildText, which takes the font line spacing from it.
     */
    public PreferenceStore colorProvider;
    public FontManager fontProvider;
    /**
     * Passed into every themed colour and background lookup. The slider adapter also receives it,
     * in its fitImages field.
     */
    public boolean isDarkTheme;
    /**
     * Handed to every ActionRouter, to the select-field spinner and to the slider adapter.
     */
    public ViewGroup container;
    /**
     * Used with unit 1 (TypedValue.COMPLEX_UNIT_DIP), so sizes are in dp. Body text, captions and
     * table cells use it as is, buttons add 1 and titles add 5: a base of 14 gives buttons 15 and
     * titles 19.
     */
    public int baseTextSize;
    /**
     * Decides whether forms need a login notice and whether poll votes are checked. It also
     * supplies the encrypted login data that refreshPollResults and bindPoll decrypt.
     */
    public CacheRepository userSession;
    /**
     * Its decryptAsync turns the stored login data into the user id that is matched against poll
     * voters.
     */
    public NativeStringParser nativeStringParser;
    public RootConfig rootConfig;
    /**
     * bindPoll overwrites this each time a poll is bound, so with several polls on one page it
     * holds the one bound last.
     */
    public FullPollVal currentPoll;
    public AppText appText;
    public AppConfig appConfig;
    /**
     * Fetches a form or a poll by id for the two loader views, with a success and an error
     * callback.
     */
    public OnlineDAO onlineDao;
    public boolean isPaused;

    /**
     * Static, with the renderer passed in explicitly; buildFormLoader's success callback calls it.
     * It styles the card header, notice and login button, picks the notice state, adds one child
     * to fieldsRoot per FormDataItem plus an optional captcha, and finally wires the submit card.
     * form.getData(), the box colour, the icon code and the title must be non-null because trim()
     * is called on them.
     */
    public static void bindForm(PostItemRenderer renderer, LinearLayout fieldsRoot, FullFormVal form, CardView card,
                                 CardView submitCard, TextView submitLabel, IconicsImageView iconView,
                                 AVLoadingIndicatorView loadingView, TextView titleView, TextView descriptionView,
                                 LinearLayout noticeLayout, IconicsImageView noticeIcon, TextView noticeText,
                                 TextView loginButton) {
        AppConfig appConfig = renderer.appConfig;
        AppCompatActivity activity = renderer.activity;
        boolean isDarkTheme = renderer.isDarkTheme;
        AppText appText = renderer.appText;
        FontManager fontProvider = renderer.fontProvider;
        LayoutInflater inflater = renderer.inflater;
        List<FormDataItem> items = form.getData();
        // ── Card and Background Configuration ──
        card.setVisibility(View.VISIBLE);
        // A blank box colour falls back to the app-wide box background; either colour goes through
        // the same themed lookup with level 2.
        if (form.getBoxBgColor().trim().equals("")) {
            card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 2));
        } else {
            card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, form.getBoxBgColor(), 2));
        }
        // ── Icon Configuration ──
        if (form.getIconCode().trim().equals("")) {
            // A blank icon code hides the icon. No branch here makes it visible again, so
            // otherwise it keeps the layout's visibility.
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setIcon(AppUtil.getIcon(form.getIconCode()));
            iconView.setColorFilter(AppUtil.parseColor(form.getColor()), PorterDuff.Mode.SRC_IN);
        }
        // ── Title Configuration ──
        if (form.getTitle().trim().equals("")) {
            // A blank title falls back to the localized form label; otherwise the trimmed title is
            // shown.
            titleView.setText(appText.getForm());
        } else {
            titleView.setText(form.getTitle().trim());
        }
        titleView.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), isDarkTheme, 5));
        titleView.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), true));
        // ── Notice Configuration ──
        noticeText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), isDarkTheme, 5));
        noticeText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        // ── Login Button Configuration ──
        GradientDrawable loginDrawable = new GradientDrawable();
        loginDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        loginDrawable.setColor(AppUtil.parseColor(appConfig.getMainAppElementsColor()));
        loginButton.setBackground(loginDrawable);
        loginButton.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        loginButton.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        loginButton.setText(appText.getLogin());
        // ── Visibility Configuration ──
        noticeLayout.setVisibility(View.GONE);
        fieldsRoot.setVisibility(View.VISIBLE);
        // ── Description Configuration ──
        descriptionView.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        descriptionView.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        descriptionView.setText(form.getDescription().trim());
        // ── Submit Button Configuration ──
        noticeIcon.setColorFilter(AppUtil.parseColor(form.getColor()), PorterDuff.Mode.SRC_IN);
        // Any non-zero active value counts as active: the submit card takes the form's send-button
        // text, full opacity and enabled state.
        if (form.getActive() != 0) {
            submitLabel.setText(form.getSendBtnText());
            submitCard.setAlpha(1.0f);
            submitCard.setEnabled(true);
        } else {
            // An inactive form swaps the fields for the notice, hides the login button and dims
            // and disables the submit card.
            noticeLayout.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            fieldsRoot.setVisibility(View.GONE);
            noticeIcon.setIcon(AppUtil.getIcon(appConfig.getFormsDeactiveFormIcon()));
            noticeText.setText(appText.getFormIsNotActiveDesc());
            submitLabel.setText(appText.getFormIsNotActive());
            submitCard.setAlpha(0.5f);
            submitCard.setEnabled(false);
        }
        // The inactive, login and empty checks run in that order, and each overwrites the notice
        // icon and text, so the last one that matches wins. An inactive, logged-out form with no
        // items shows the empty-form notice. The login branch never hides the login button, so it
        // stays visible unless the inactive or empty branch hid it.
        if (!renderer.userSession.hasLoginData()) {
            noticeLayout.setVisibility(View.VISIBLE);
            fieldsRoot.setVisibility(View.GONE);
            noticeIcon.setIcon(AppUtil.getIcon(appConfig.getFormsNeedLoginIcon()));
            noticeText.setText(appText.getFormNeedLoginDesc());
            submitCard.setAlpha(0.5f);
            submitCard.setEnabled(false);
            // The login button's listener is attached only when no login data is stored.
            loginButton.setOnClickListener(new Code105ClickListener(renderer));
        }
        // An empty item list shows the empty-form notice. The loop below then adds nothing, though
        // the captcha may still be added.
        if (items.size() <= 0) {
            noticeLayout.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            fieldsRoot.setVisibility(View.GONE);
            noticeIcon.setIcon(AppUtil.getIcon(appConfig.getFormsEmptyBodyFormIcon()));
            noticeText.setText(appText.getFormIsEmpty());
            submitCard.setAlpha(0.5f);
            submitCard.setEnabled(false);
        }
        // The submit background uses the form's send-button colour in every state, including the
        // dimmed ones.
        GradientDrawable submitDrawable = new GradientDrawable();
        submitDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        submitDrawable.setColor(AppUtil.parseColor(form.getSendBtnColor()));
        submitCard.setBackground(submitDrawable);
        // Fields are built even when fieldsRoot was hidden above, so its children exist in every
        // state. Each item adds exactly one child in item order, and the captcha, when enabled, is
        // appended last.
        for (int index = 0; index < items.size(); index++) {
            FormDataItem item = items.get(index);
            View fieldView;
            // The trimmed type is used for the first group of types and for the type tag. The
            // other branches compare getType() untrimmed, so a type such as "select " with stray
            // spaces lands in the unsupported branch.
            String trim = item.getType().trim();
            // An item with visible "0" still adds a placeholder child tagged "hidden_item". This
            // keeps one child per item in fieldsRoot, so the children stay in step with the item
            // list.
            boolean isHidden = item.getVisible().trim().equals("0");
            if (isHidden) {
                // Inflating with a null parent means the root layout_ attributes from the XML are
                // not applied; addView at the end gives the view default params.
                fieldView = inflater.inflate(R.layout.post_item_form_fields_null, null);
                ((TextView) fieldView.findViewById(R.id.type)).setText("hidden_item");
            } else {
                boolean isSupported = true;
                // These five types share one EditText layout and differ only in input type, with
                // extra multi-line handling for text.
                if (trim.equals("text") || trim.equals("phone") || trim.equals("email") || trim.equals("password") || trim.equals("number")) {
                    fieldView = inflater.inflate(R.layout.post_item_form_fields_all, null);
                    EditText inputField = (EditText) fieldView.findViewById(R.id.edittext);
                    ((TextView) fieldView.findViewById(R.id.min_char)).setText(item.getMinchar());
                    // A max-char value of 0 adds no length filter. "50" adds a LengthFilter(50),
                    // which stops input past 50 characters.
                    int maxChar = AppUtil.parseInt(item.getMaxchar().trim());
                    if (maxChar != 0) {
                        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChar)});
                    }
                    if (trim.equals("text")) {
                        // A line count of 0 or 1 keeps a single-line text field; only values above
                        // 1 switch to multi-line with a taller box.
                        int lines = AppUtil.parseInt(item.getLines());
                        if (lines > 1) {
                            // The height is 46dp plus 28dp for each extra line, so 3 lines give
                            // 102dp.
                            inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            // A width of -1 is MATCH_PARENT. The height comes from the line count
                            // as dp converted to pixels.
                            inputField.setLayoutParams(new LinearLayout.LayoutParams(-1, AppUtil.dpToPx(((lines - 1) * 28) + 46)));
                        } else {
                            inputField.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                    } else if (trim.equals("phone")) {
                        inputField.setInputType(InputType.TYPE_CLASS_PHONE);
                    } else if (trim.equals("email")) {
                        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else if (trim.equals("password")) {
                        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else if (trim.equals("number")) {
                        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    // Each input gets its own rounded drawable coloured from the form's field
                    // background, themed with level 3.
                    GradientDrawable inputDrawable = new GradientDrawable();
                    inputDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                    inputDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, form.getFieldsBgColor(), 3));
                    inputField.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    inputField.setTextColor(AppUtil.getThemedColor(activity, form.getFieldsTextColor(), isDarkTheme, 4));
                    inputField.setBackground(inputDrawable);
                    inputField.setHint(item.getHint().trim());
                    inputField.setHintTextColor(AppUtil.getThemedColor(activity, form.getFieldsHintColor(), isDarkTheme, 1));
                    // "rtl" maps to Gravity.RIGHT (5) and "ltr" to Gravity.LEFT (3). Any other
                    // value uses Gravity.START (8388611), which follows the layout direction.
                    if (item.getAlign().trim().equals("rtl")) {
                        inputField.setGravity(5);
                    } else if (item.getAlign().trim().equals("ltr")) {
                        inputField.setGravity(3);
                    } else {
                        inputField.setGravity(8388611);
                    }
                } else if (item.getType().equals("select")) {
                    fieldView = inflater.inflate(R.layout.post_item_form_fields_select, null);
                    AlmelixSpinner spinner = (AlmelixSpinner) fieldView.findViewById(R.id.spinner);
                    GradientDrawable spinnerDrawable = new GradientDrawable();
                    spinnerDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                    spinnerDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, form.getFieldsBgColor(), 3));
                    spinner.setBackground(spinnerDrawable);
                    spinner.setTextColor(AppUtil.getThemedColor(activity, form.getFieldsTextColor(), isDarkTheme, 4));
                    spinner.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    List optionsList = new ArrayList();
                    if (item.getVal() != null) {
                        optionsList = (List) item.getVal();
                    }
                    // The spinner receives the renderer's session, root config, container,
                    // activity and theme flag along with the options, title and description.
                    spinner.init(renderer.userSession, renderer.rootConfig, renderer.container, renderer.activity, optionsList, item.getTitle(), item.getDescription(), renderer.isDarkTheme);
                } else if (item.getType().equals("date_fa") || item.getType().equals("date_en")) {
                    fieldView = inflater.inflate(R.layout.post_item_form_fields_date, null);
                    GradientDrawable dateDrawable = new GradientDrawable();
                    dateDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                    dateDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, form.getFieldsBgColor(), 3));
                    TextView displayView = (TextView) fieldView.findViewById(R.id.date_show);
                    TextView valueView = (TextView) fieldView.findViewById(R.id.date_val);
                    displayView.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    displayView.setTextColor(AppUtil.getThemedColor(activity, form.getFieldsTextColor(), isDarkTheme, 4));
                    displayView.setBackground(dateDrawable);
                    // The display text is cleared so that the hint shows until a date is picked.
                    displayView.setText("");
                    // Unlike the text inputs, which trim getHint() without a check, this branch
                    // applies the hint only when it is non-null.
                    if (item.getHint() != null) {
                        displayView.setHint(item.getHint().trim());
                        displayView.setHintTextColor(AppUtil.getThemedColor(activity, form.getFieldsHintColor(), isDarkTheme, 1));
                    }
                    if (item.getType().equals("date_fa")) {
                        displayView.setOnClickListener(new PersianDatePickerClickListener(renderer, valueView, displayView));
                    } else {
                        displayView.setOnClickListener(new SpinnerDatePickerClickListener(renderer, valueView, displayView));
                    }
                } else if (item.getType().equals("checkbox")) {
                    fieldView = inflater.inflate(R.layout.post_item_form_fields_checkbox, null);
                    FlexboxLayout container = (FlexboxLayout) fieldView.findViewById(R.id.flex_root);
                    List<String> optionsList = new ArrayList();
                    if (item.getVal() != null) {
                        optionsList = (List) item.getVal();
                    }
                    // A single list is shared by all row listeners in this field. Every listener
                    // holds the same growing list, so by the time a row is tapped the list holds
                    // every box, indexed like the options.
                    ArrayList<AppCompatCheckBox> checkboxes = new ArrayList();
                    for (int i = 0; i < optionsList.size(); i++) {
                        View checkboxView = inflater.inflate(R.layout.post_item_form_fields_checkbox_item, null);
                        LinearLayout root = (LinearLayout) checkboxView.findViewById(R.id.root);
                        AppCompatCheckBox box = (AppCompatCheckBox) checkboxView.findViewById(R.id.checkbox);
                        TextView label = (TextView) checkboxView.findViewById(R.id.title);
                        // The checkbox tint uses the form colour and ignores the theme; the label
                        // uses the themed field text colour.
                        CompoundButtonCompat.setButtonTintList(box, ColorStateList.valueOf(AppUtil.parseColor(form.getColor())));
                        label.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                        label.setText(optionsList.get(i));
                        label.setTextColor(AppUtil.getThemedColor(activity, form.getFieldsTextColor(), isDarkTheme, 5));
                        checkboxes.add(box);
                        container.addView(checkboxView);
                        // A tap anywhere on the row goes to CheckBoxToggleListener, which receives
                        // the item, the shared box list and this row's index.
                        root.setOnClickListener(new CheckBoxToggleListener(item, checkboxes, i));
                    }
                } else if (item.getType().equals("file")) {
                    fieldView = inflater.inflate(R.layout.post_item_form_fields_file, null);
                    GradientDrawable fileDrawable = new GradientDrawable();
                    fileDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                    fileDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, form.getFieldsBgColor(), 3));
                    LinearLayout wrapper = (LinearLayout) fieldView.findViewById(R.id.file_wrapper);
                    LinearLayout textWrapper = (LinearLayout) fieldView.findViewById(R.id.file_text_wrapper);
                    TextView fileVal = (TextView) fieldView.findViewById(R.id.file_val);
                    TextView limits = (TextView) fieldView.findViewById(R.id.file_limits);
                    TextView fileText = (TextView) fieldView.findViewById(R.id.file_text);
                    AVLoadingIndicatorView loadingInd = (AVLoadingIndicatorView) fieldView.findViewById(R.id.file_loading);
                    IconicsImageView checkIcon = (IconicsImageView) fieldView.findViewById(R.id.file_upload_check);
                    IconicsImageView uploadIcon = (IconicsImageView) fieldView.findViewById(R.id.file_ic);
                    IconicsImageView deleteIcon = (IconicsImageView) fieldView.findViewById(R.id.file_delete);
                    uploadIcon.setColorFilter(AppUtil.getThemedColor(activity, form.getFieldsTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                    // The check and delete icons use fixed green and red tints rather than themed
                    // colours.
                    checkIcon.setColorFilter(AppUtil.parseColor("#00d004"), PorterDuff.Mode.SRC_IN);
                    deleteIcon.setColorFilter(AppUtil.parseColor("#e60000"), PorterDuff.Mode.SRC_IN);
                    fileText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    fileText.setTextColor(AppUtil.getThemedColor(activity, form.getFieldsTextColor(), isDarkTheme, 4));
                    wrapper.setBackground(fileDrawable);
                    loadingInd.setIndicator(appConfig.getLoadingModel());
                    loadingInd.setIndicatorColor(AppUtil.getThemedColor(activity, form.getFieldsTextColor(), isDarkTheme, 5));
                    limits.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    limits.setTextColor(AppUtil.getThemedColor(activity, form.getFieldsHintColor(), isDarkTheme, 1));
                    // Fixed Persian text: a pick-file label, and a limit line built around
                    // item.getMaxSize() in megabytes.
                    fileText.setText("انتخاب فایل");
                    String limitText = "حداکثر حجم مجاز " + item.getMaxSize() + " مگابایت";
                    // The allowed format is appended through TextUtil.appendPair only when it is
                    // non-empty.
                    if (!item.getAllowedFormat().equals("")) {
                        limitText = TextUtil.appendPair(limitText, " و فرمت مجاز ").append(item.getAllowedFormat()).toString();
                    }
                    limits.setText(limitText);
                    // A fresh random UUID is set as the tag of this field view and also handed to
                    // FilePickerAction. That ties the picker to this one view even when several
                    // file fields share the same child ids.
                    String uniqueTag = UUID.randomUUID().toString();
                    fieldView.setTag(uniqueTag);
                    wrapper.setOnClickListener(new FilePickerAction(renderer, item, uniqueTag));
                    // ResetViewsAction receives every part of this field that the upload flow
                    // changes, so the delete icon can return them to the empty state.
                    deleteIcon.setOnClickListener(new ResetViewsAction(fileVal, checkIcon, uploadIcon, fileText, deleteIcon, wrapper, textWrapper));
                } else {
                    // An unknown type gets a placeholder tagged "unsupported". isSupported becomes
                    // false, so the shared title, description and star setup below is skipped.
                    fieldView = inflater.inflate(R.layout.post_item_form_fields_unsupported, null);
                    TextView unsupportedTitle = (TextView) fieldView.findViewById(R.id.title);
                    unsupportedTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), isDarkTheme, 5));
                    unsupportedTitle.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    unsupportedTitle.setText(appText.getUnsupportedField());
                    ((TextView) fieldView.findViewById(R.id.type)).setText("unsupported");
                    isSupported = false;
                }
                // Every supported layout (input, select, date, checkbox, file) must contain title,
                // description, required_star and type children, because they are looked up here
                // without null checks.
                if (isSupported) {
                    TextView fieldTitle = (TextView) fieldView.findViewById(R.id.title);
                    TextView fieldDesc = (TextView) fieldView.findViewById(R.id.description);
                    IconicsImageView requiredStar = (IconicsImageView) fieldView.findViewById(R.id.required_star);
                    ((TextView) fieldView.findViewById(R.id.type)).setText(trim);
                    // A blank title hides the title view; its text and style are still set.
                    if (item.getTitle().trim().equals("")) {
                        fieldTitle.setVisibility(View.GONE);
                    }
                    fieldTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), isDarkTheme, 5));
                    fieldTitle.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    fieldTitle.setText(item.getTitle());
                    // Only a non-null blank description hides the view. A null description leaves
                    // the view visible and keeps the layout's own text.
                    if (item.getDescription() != null && item.getDescription().trim().equals("")) {
                        fieldDesc.setVisibility(View.GONE);
                    }
                    fieldDesc.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 3));
                    fieldDesc.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    if (item.getDescription() != null) {
                        fieldDesc.setText(item.getDescription());
                    }
                    // Only the exact string "1" marks the field as required and shows the tinted
                    // star.
                    if (item.getForced().equals("1")) {
                        requiredStar.setVisibility(View.VISIBLE);
                        requiredStar.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
                    } else {
                        requiredStar.setVisibility(View.GONE);
                    }
                }
            }
            // Every branch above assigns fieldView, so each item adds exactly one child.
            fieldsRoot.addView(fieldView);
        }
        // With captcha enabled as "1", one more child tagged "captcha" follows all item children.
        if (appConfig.getFormsCaptcha().equals("1")) {
            View captchaView = inflater.inflate(R.layout.post_item_form_fields_captcha, null);
            EditText answerField = (EditText) captchaView.findViewById(R.id.edittext);
            TextView answerText = (TextView) captchaView.findViewById(R.id.answer);
            ((TextView) captchaView.findViewById(R.id.type)).setText("captcha");
            GradientDrawable captchaDrawable = new GradientDrawable();
            captchaDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
            captchaDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, form.getFieldsBgColor(), 3));
            answerField.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
            answerField.setTextColor(AppUtil.getThemedColor(activity, form.getFieldsTextColor(), isDarkTheme, 4));
            answerField.setBackground(captchaDrawable);
            answerField.setHint(appText.getSecurityAnswer());
            answerField.setHintTextColor(AppUtil.getThemedColor(activity, form.getFieldsHintColor(), isDarkTheme, 1));
            TextView captchaTitle = (TextView) captchaView.findViewById(R.id.title);
            TextView captchaDesc = (TextView) captchaView.findViewById(R.id.description);
            IconicsImageView captchaStar = (IconicsImageView) captchaView.findViewById(R.id.required_star);
            captchaTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), isDarkTheme, 5));
            captchaTitle.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
            captchaTitle.setText(appText.getSecurityQuestion());
            captchaDesc.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 3));
            captchaDesc.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
            // Two random operands are drawn. The question shows them with localized digits, while
            // the answer view holds their product as plain digits: 3 and 4 give the answer "12".
            int randomA = AppUtil.randomInt(2, 5);
            int randomB = AppUtil.randomInt(1, 7);
            // The localized format string receives the two operands in order, so it needs two
            // placeholders that accept integers.
            captchaDesc.setText(AppUtil.localizeDigits(appConfig, String.format(appText.getMultiplyXInXIs(), Integer.valueOf(randomA), Integer.valueOf(randomB))));
            answerText.setText(String.valueOf(randomA * randomB));
            captchaStar.setVisibility(View.VISIBLE);
            captchaStar.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
            fieldsRoot.addView(captchaView);
        }
        // The listener is attached even when the card was disabled above; a disabled view consumes
        // touches without calling its click listener.
        submitCard.setOnClickListener(new FormSubmitAction(renderer, submitCard, loadingView, submitLabel, fieldsRoot, form, noticeLayout, noticeIcon, noticeText, loginButton));
        // Initial submit state: spinner hidden, label shown.
        loadingView.setVisibility(View.GONE);
        submitLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Static, like bindForm. It records the poll in currentPoll, styles the header, builds one
     * option row per PollItem and collects four lists that line up by option index. Results appear
     * after login data decrypts (PollVotersCallback), at once for an ended poll, or through the
     * see-results and refresh listeners.
     */
    public static void bindPoll(PostItemRenderer renderer, FullPollVal pollData, CardView card, IconicsImageView pollIcon,
                                   TextView pollTitle, IconicsImageView voteRefresh, AVLoadingIndicatorView refreshLoading,
                                   TextView pollQuestion, LinearLayout optionsContainer, TextView voteStatus,
                                   TextView seeResult) {
        renderer.currentPoll = pollData;
        AppConfig appConfig = renderer.appConfig;
        AppCompatActivity activity = renderer.activity;
        boolean isDarkTheme = renderer.isDarkTheme;
        AppText appText = renderer.appText;
        FontManager fontProvider = renderer.fontProvider;
        Poll pollInfo = pollData.getPoll();
        List<PollItem> options = pollData.getPollItems();
        // ── Card Colors ──
        card.setVisibility(View.VISIBLE);
        // A blank box colour falls back to the app-wide box background, with themed level 2.
        if (pollInfo.getBoxColor().trim().equals("")) {
            card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 2));
        } else {
            card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, pollInfo.getBoxColor(), 2));
        }
        // ── Poll Title Configuration ──
        if (pollData.getPoll().getIconCode().trim().equals("")) {
            // A blank icon code hides the poll icon; otherwise it takes the poll colour.
            pollIcon.setVisibility(View.GONE);
        } else {
            pollIcon.setIcon(AppUtil.getIcon(pollData.getPoll().getIconCode()));
            pollIcon.setColorFilter(AppUtil.parseColor(pollData.getPoll().getColor()), PorterDuff.Mode.SRC_IN);
        }
        // A blank title falls back to the localized poll label. Unlike bindForm, a non-blank title
        // is shown untrimmed.
        if (pollInfo.getTitle().trim().equals("")) {
            pollTitle.setText(appText.getPoll());
        } else {
            pollTitle.setText(pollInfo.getTitle());
        }
        pollTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), isDarkTheme, 5));
        pollTitle.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), true));
        // ── Refresh ──
        voteRefresh.setIcon(new IconicsDrawable(activity, MaterialDesignIcon.Icon.mdi_refresh));
        voteRefresh.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 3), PorterDuff.Mode.SRC_IN);
        refreshLoading.setVisibility(View.GONE);
        refreshLoading.setIndicator(appConfig.getLoadingModel());
        refreshLoading.setIndicatorColor(AppUtil.parseColor(appConfig.getLoadingColor()));
        voteRefresh.setVisibility(View.INVISIBLE);
        // ── Poll Question Configuration ──
        pollQuestion.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        pollQuestion.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        pollQuestion.setText(pollInfo.getQuestion());
        // ── Poll Status ──
        voteStatus.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        // Any non-zero active value shows the "active" text in the success colour; zero shows the
        // "ended" text in the failure colour.
        if (pollInfo.getActive() != 0) {
            voteStatus.setTextColor(AppUtil.getThemedColor(activity, appConfig.getSuccessfulTextColor(), isDarkTheme, 3));
            voteStatus.setText(appText.getPollIsActive());
        } else {
            voteStatus.setTextColor(AppUtil.getThemedColor(activity, appConfig.getFailureTextColor(), isDarkTheme, 3));
            voteStatus.setText(appText.getPollHasEnded());
        }
        // ── See results button ──
        seeResult.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        seeResult.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        seeResult.setText(appText.getSeeResults());
        // The see-results button takes the poll colour as a rounded background, with the card
        // radius.
        GradientDrawable resultDrawable = new GradientDrawable();
        resultDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        resultDrawable.setColor(AppUtil.parseColor(pollInfo.getColor()));
        seeResult.setBackground(resultDrawable);
        // Index i in each of these four lists belongs to option i. The same list objects go to
        // every vote listener, the see-results and refresh listeners and refreshPollResults, which
        // index them by option position.
        ArrayList<LinearLayout> optionBars = new ArrayList();
        ArrayList<TextView> optionPercents = new ArrayList();
        ArrayList<TextView> optionCounts = new ArrayList();
        ArrayList<IconicsImageView> optionIcons = new ArrayList();
        for (int i = 0; i < options.size(); i++) {
            PollItem pollOption = options.get(i);
            // Each option row is inflated with a null parent and added to optionsContainer in
            // option order.
            View optionView = renderer.inflater.inflate(R.layout.post_item_poll_item, null);
            CardView optionCard = (CardView) optionView.findViewById(R.id.card);
            LinearLayout progressBar = (LinearLayout) optionView.findViewById(R.id.progress);
            AVLoadingIndicatorView votingLoading = (AVLoadingIndicatorView) optionView.findViewById(R.id.vote_loading);
            IconicsImageView votedIcon = (IconicsImageView) optionView.findViewById(R.id.vote_selected);
            TextView votingText = (TextView) optionView.findViewById(R.id.vote_text);
            TextView votingPercent = (TextView) optionView.findViewById(R.id.vote_percent);
            TextView votingCount = (TextView) optionView.findViewById(R.id.vote_count);
            optionBars.add(progressBar);
            optionPercents.add(votingPercent);
            optionCounts.add(votingCount);
            optionIcons.add(votedIcon);
            votingText.setText(pollOption.getOptionText());
            votingText.setTextColor(AppUtil.getThemedColor(activity, pollOption.getTextColor(), isDarkTheme, 5));
            votingPercent.setTextColor(AppUtil.getThemedColor(activity, pollOption.getTextColor(), isDarkTheme, 5));
            votingCount.setTextColor(AppUtil.getThemedColor(activity, pollOption.getTextColor(), isDarkTheme, 5));
            votingText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), true));
            // votingCount gets the typeface that TypefaceChain.apply returns; votingPercent is
            // also passed to that call.
            votingCount.setTypeface(app.ui.style.TypefaceChain.apply(votingPercent, fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), true), appConfig, fontProvider, false));
            votingLoading.setVisibility(View.GONE);
            votingLoading.setIndicator(appConfig.getLoadingModel());
            votingLoading.setIndicatorColor(AppUtil.getThemedColor(activity, pollOption.getTextColor(), isDarkTheme, 5));
            votedIcon.setColorFilter(AppUtil.getThemedColor(activity, pollOption.getTextColor(), isDarkTheme, 5));
            // The voted check, percent, count and bar start hidden; refreshPollResults reveals
            // them when results are drawn.
            votedIcon.setVisibility(View.GONE);
            votingPercent.setVisibility(View.GONE);
            votingCount.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            optionCard.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, appConfig.getAppEnvironmentCardRadius())));
            // A blank button colour falls back to "#eeeeee"; either colour goes through the themed
            // background lookup with level 1.
            if (pollInfo.getButtonColor().trim().equals("")) {
                optionCard.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, "#eeeeee", 1));
            } else {
                optionCard.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, pollInfo.getButtonColor(), 1));
            }
            // The result bar uses the option's own colour, or the main element colour when that is
            // blank.
            if (pollOption.getColor().trim().equals("")) {
                progressBar.setBackgroundColor(AppUtil.parseColor(appConfig.getMainAppElementsColor()));
            } else {
                progressBar.setBackgroundColor(AppUtil.parseColor(pollOption.getColor()));
            }
            optionsContainer.addView(optionView);
            // Each option's PollVoteTask gets the shared lists while they are still being filled.
            // Clicks can only happen after this method returns, so by then the lists hold every
            // row.
            optionCard.setOnClickListener(new PollVoteTask(renderer, votingLoading, pollInfo, pollOption, seeResult, optionBars, optionCounts, optionPercents, optionIcons, voteRefresh));
        }
        // When logged in, the login data is decrypted asynchronously and PollVotersCallback runs
        // after this method has returned, with the options and result views.
        if (renderer.userSession.hasLoginData()) {
            renderer.nativeStringParser.decryptAsync(renderer.userSession.getLoginData(), new PollVotersCallback(renderer, options, pollData, seeResult, optionBars, optionCounts, optionPercents, optionIcons, voteRefresh));
        }
        // An ended poll shows results at once, with userVoted false so that no check icons appear
        // and with no previous result, so the bars start from 0.
        if (pollInfo.getActive() == 0) {
            renderer.refreshPollResults(false, null, pollData, seeResult, optionBars, optionCounts, optionPercents, optionIcons, voteRefresh);
        }
        // With showResultWithoutVote at 0, the button is made INVISIBLE but keeps the listener
        // attached below.
        if (pollInfo.getShowResultWithoutVote() == 0) {
            seeResult.setVisibility(View.INVISIBLE);
        }
        seeResult.setOnClickListener(new SeeResultsClickListener(renderer, pollData, seeResult, optionBars, optionCounts, optionPercents, optionIcons, voteRefresh));
        voteRefresh.setOnClickListener(new PollRefreshAction(renderer, voteRefresh, refreshLoading, pollInfo, seeResult, optionBars, optionCounts, optionPercents, optionIcons));
    }

    /**
     * Builds two buttons in one row. Each has its own icon, text, colours and action; both share
     * the radius and the row spacing.
     */
    public final PostRowModel buildDualButton(ButtonDualVal button) {
        View rootView = inflater.inflate(R.layout.post_item_button_dual, null);
        CardView firstCard = (CardView) rootView.findViewById(R.id.card1);
        TextView firstText = (TextView) rootView.findViewById(R.id.text1);
        IconicsImageView firstIcon = (IconicsImageView) rootView.findViewById(R.id.icon1);
        CardView secondCard = (CardView) rootView.findViewById(R.id.card2);
        TextView secondText = (TextView) rootView.findViewById(R.id.text2);
        IconicsImageView secondIcon = (IconicsImageView) rootView.findViewById(R.id.icon2);
        LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.root);
        // Configure first button
        if (button.getIcon1Code().length() < 2) {
            firstIcon.setVisibility(View.GONE);
        } else {
            firstIcon.setVisibility(View.VISIBLE);
            firstIcon.setIcon(AppUtil.getIcon(button.getIcon1Code()));
            firstIcon.setColorFilter(AppUtil.getThemedColor(activity, button.getColor1(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
        }
        // The text is set as SPANNABLE, so the TextView holds a Spannable buffer for any spans
        // applied to it later.
        firstText.setText(button.getButton1Data(), TextView.BufferType.SPANNABLE);
        firstText.setTextColor(AppUtil.getThemedColor(activity, button.getColor1(), isDarkTheme, 5));
        firstText.setTypeface(fontProvider.getSelectedTypeface(appConfig.getFontDefault(), true));
        // Unit 1 is dp; a baseTextSize of 14 gives 15dp button text.
        firstText.setTextSize(1, baseTextSize + 1);
        firstCard.setRadius(AppUtil.dpToPx(button.getRadius()));
        firstCard.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, button.getBackground1Color(), 2));
        // Each click builds a new ActionRouter from the renderer's fields and dispatches the first
        // button's intent type and data.
        firstCard.setOnClickListener(new ClickAction() {

            @Override
            public void onAction() {
                PostItemRenderer postItemRenderer = PostItemRenderer.this;
                new ActionRouter(postItemRenderer.container, postItemRenderer.activity, postItemRenderer.userSession, postItemRenderer.rootConfig).dispatchAction(button.getIntent1Type(), button.getIntent1Data());
            }
        });
        if (button.getIcon2Code().length() < 2) {
            secondIcon.setVisibility(View.GONE);
        } else {
            secondIcon.setVisibility(View.VISIBLE);
            secondIcon.setIcon(AppUtil.getIcon(button.getIcon2Code()));
            secondIcon.setColorFilter(AppUtil.getThemedColor(activity, button.getColor2(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
        }
        secondText.setText(button.getButton2Data(), TextView.BufferType.SPANNABLE);
        secondText.setTextColor(AppUtil.getThemedColor(activity, button.getColor2(), isDarkTheme, 5));
        secondText.setTypeface(fontProvider.getSelectedTypeface(appConfig.getFontDefault(), true));
        secondText.setTextSize(1, baseTextSize + 1);
        secondCard.setRadius(AppUtil.dpToPx(button.getRadius()));
        secondCard.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, button.getBackground2Color(), 2));
        // The second card dispatches its own intent pair, independent of the first.
        secondCard.setOnClickListener(new ClickAction() {

            @Override
            public void onAction() {
                PostItemRenderer postItemRenderer = PostItemRenderer.this;
                new ActionRouter(postItemRenderer.container, postItemRenderer.activity, postItemRenderer.userSession, postItemRenderer.rootConfig).dispatchAction(button.getIntent2Type(), button.getIntent2Data());
            }
        });
        // Only bottom padding is set: the configured vertical spacing, parsed as an int and
        // converted from dp.
        rootLayout.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        List<TextView> textViews = new ArrayList();
        textViews.add(firstText);
        textViews.add(secondText);
        // The row text joins both labels with a space, for example "Buy Share". Both text views go
        // in the list slot, and the single-view and spannable slots stay null.
        return new PostRowModel(rootView, button.getButton1Data() + " " + button.getButton2Data(), null, textViews, null);
    }

    /**
     * Builds a single button. The rules match one half of buildDualButton: an icon only for codes
     * of two or more characters, text at baseTextSize + 1 dp, and a click routed through
     * ActionRouter.
     */
    public final PostRowModel buildButton(ButtonVal button) {
        View rootView = inflater.inflate(R.layout.post_item_button, null);
        CardView btnCard = (CardView) rootView.findViewById(R.id.card);
        TextView btnText = (TextView) rootView.findViewById(R.id.text);
        IconicsImageView btnIcon = (IconicsImageView) rootView.findViewById(R.id.icon);
        LinearLayout btnRoot = (LinearLayout) rootView.findViewById(R.id.root);
        if (button.getIconCode().length() < 2) {
            btnIcon.setVisibility(View.GONE);
        } else {
            btnIcon.setVisibility(View.VISIBLE);
            btnIcon.setIcon(AppUtil.getIcon(button.getIconCode()));
            btnIcon.setColorFilter(AppUtil.getThemedColor(activity, button.getColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
        }
        btnText.setText(button.getButtonData(), TextView.BufferType.SPANNABLE);
        btnText.setTextSize(1, baseTextSize + 1);
        btnText.setTextColor(AppUtil.getThemedColor(activity, button.getColor(), isDarkTheme, 5));
        btnText.setTypeface(fontProvider.getSelectedTypeface(appConfig.getFontDefault(), true));
        btnCard.setRadius(AppUtil.dpToPx(button.getRadius()));
        btnCard.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, button.getBackgroundColor(), 2));
        btnCard.setOnClickListener(new ClickAction() {

            @Override
            public void onAction() {
                PostItemRenderer postItemRenderer = PostItemRenderer.this;
                new ActionRouter(postItemRenderer.container, postItemRenderer.activity, postItemRenderer.userSession, postItemRenderer.rootConfig).dispatchAction(button.getIntentType(), button.getIntentData());
            }
        });
        btnRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        // Unlike the dual button, the single text view fills the single-view slot and the list
        // slot stays null.
        return new PostRowModel(rootView, button.getButtonData(), btnText, null, null);
    }

    /**
     * Builds the empty-result row: the given message in the default bold font and the configured
     * nothing-found icon and colours. The message is also returned as the row's text.
     */
    public final PostRowModel buildNothingFound(String message) {
        View nothingFound = inflater.inflate(R.layout.post_item_post_empty_error, null);
        IconicsImageView nothingFoundIcon = (IconicsImageView) nothingFound.findViewById(R.id.icon);
        TextView nothingFoundText = (TextView) nothingFound.findViewById(R.id.text);
        nothingFoundText.setTypeface(fontProvider.getSelectedTypeface(appConfig.getFontDefault(), true));
        nothingFoundText.setText(message);
        nothingFoundText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getNothingFoundTextColor(), isDarkTheme, 5));
        nothingFoundIcon.setVisibility(View.VISIBLE);
        nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getNothingFoundIconColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
        return new PostRowModel(nothingFound, message, nothingFoundText, null, null);
    }

    /**
     * Builds the placeholder for a form and starts fetching it by id. The card stays hidden behind
     * a loading part until bindForm fills it; on error, a message and a retry button appear. The
     * retry runs the same request through FormResultCallback, with the views packed into a
     * FormSubmitHolder.
     */
    public final View buildFormLoader(FormLoaderVal formLoader) {
        View formView = inflater.inflate(R.layout.post_item_form, null);
        LinearLayout loadingView = (LinearLayout) formView.findViewById(R.id.loading_view);
        LinearLayout dataView = (LinearLayout) formView.findViewById(R.id.root);
        IconicsImageView loadingIndicator = (IconicsImageView) formView.findViewById(R.id.loading_alert_icon);
        AVLoadingIndicatorView loadingSpinner = (AVLoadingIndicatorView) formView.findViewById(R.id.loading_form);
        TextView loadingLabel = (TextView) formView.findViewById(R.id.loading_text);
        TextView loadingError = (TextView) formView.findViewById(R.id.loading_error_text);
        TextView loadingRetry = (TextView) formView.findViewById(R.id.retry);
        LinearLayout noticeRoot = (LinearLayout) formView.findViewById(R.id.message_root);
        IconicsImageView noticeIcon = (IconicsImageView) formView.findViewById(R.id.message_icon);
        TextView noticeText = (TextView) formView.findViewById(R.id.message_text);
        TextView noticeButton = (TextView) formView.findViewById(R.id.message_btn);
        IconicsImageView headerIcon = (IconicsImageView) formView.findViewById(R.id.icon);
        TextView headerTitle = (TextView) formView.findViewById(R.id.title);
        TextView headerDescription = (TextView) formView.findViewById(R.id.description);
        LinearLayout fieldsRoot = (LinearLayout) formView.findViewById(R.id.form_fields_root);
        CardView formCard = (CardView) formView.findViewById(R.id.card);
        CardView submitCard = (CardView) formView.findViewById(R.id.submit_card);
        TextView submitText = (TextView) formView.findViewById(R.id.submit_text);
        AVLoadingIndicatorView submitLoading = (AVLoadingIndicatorView) formView.findViewById(R.id.submit_loading);
        AppConfig config = appConfig;
        // The card starts GONE; bindForm makes it visible once data arrives.
        formCard.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getAppEnvironmentCardRadius())));
        formCard.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingSpinner.setIndicator(config.getLoadingModel());
        loadingSpinner.setIndicatorColor(AppUtil.parseColor(config.getLoadingColor()));
        // The submit loader gets the same indicator model as the page loader; bindForm later hides
        // it.
        submitLoading.setIndicator(config.getLoadingModel());
        loadingIndicator.setColorFilter(AppUtil.parseColor(config.getMainAppElementsColor()), PorterDuff.Mode.SRC_IN);
        loadingIndicator.setVisibility(View.GONE);
        loadingLabel.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
        loadingLabel.setTextColor(AppUtil.getThemedColor(activity, config.getAppEnvironmentTextColor(), isDarkTheme, 5));
        loadingLabel.setText(appText.getLoading());
        loadingError.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
        loadingError.setTextColor(AppUtil.getThemedColor(activity, config.getAppEnvironmentTextColor(), isDarkTheme, 5));
        loadingError.setText(appText.getError());
        loadingError.setVisibility(View.GONE);
        submitText.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), true));
        submitText.setTextColor(AppUtil.parseColor(config.getAppOnButtonTextColor()));
        GradientDrawable retryBg = new GradientDrawable();
        retryBg.setCornerRadius(AppConfigRadius.cardRadius(config));
        retryBg.setColor(AppUtil.parseColor(config.getMainAppElementsColor()));
        loadingRetry.setBackground(retryBg);
        loadingRetry.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
        loadingRetry.setTextColor(AppUtil.parseColor(config.getAppOnButtonTextColor()));
        loadingRetry.setText(appText.getRetry());
        loadingRetry.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.GONE);
        loadingLabel.setText(appText.getLoading());
        loadingError.setVisibility(View.GONE);
        loadingRetry.setVisibility(View.GONE);
        // Retry puts the loading part back into its spinner state before fetching again. Only the
        // retry path uses FormResultCallback; the first request uses the anonymous callback below.
        loadingRetry.setOnClickListener(new ClickAction() {

            @Override
            public void onAction() {
                loadingSpinner.setVisibility(View.VISIBLE);
                loadingIndicator.setVisibility(View.GONE);
                loadingLabel.setText(appText.getLoading());
                loadingError.setVisibility(View.GONE);
                loadingRetry.setVisibility(View.GONE);
                onlineDao.getForm(formLoader.getId(), new FormResultCallback(new FormSubmitHolder(PostItemRenderer.this, loadingView, loadingSpinner,
                        loadingIndicator, loadingLabel, loadingError, loadingRetry, fieldsRoot, formCard, submitCard, submitText, headerIcon,
                        submitLoading, headerTitle, headerDescription, noticeRoot, noticeIcon, noticeText, noticeButton)));
            }
        });
        // The first request is sent as soon as the view is built, before the caller has added it
        // anywhere.
        onlineDao.getForm(formLoader.getId(), new OnlineDAO.FormCallback() {

            @Override
            public void onSuccess(FullFormVal data) {
                // Results that arrive after the activity is destroyed are dropped, so no view of a
                // finished activity is touched.
                if (!activity.isDestroyed()) {
                    loadingView.setVisibility(View.GONE);
                    bindForm(PostItemRenderer.this, fieldsRoot, data, formCard, submitCard, submitText, headerIcon, submitLoading, headerTitle, headerDescription, noticeRoot, noticeIcon, noticeText, noticeButton);
                }
            }

            @Override
            public void onError(SimpleError errorInfo) {
                // On error the spinner is swapped for the alert icon, the error label, the
                // server's message and the retry button.
                if (!activity.isDestroyed()) {
                    loadingSpinner.setVisibility(View.GONE);
                    loadingIndicator.setVisibility(View.VISIBLE);
                    loadingLabel.setText(appText.getError());
                    loadingError.setVisibility(View.VISIBLE);
                    loadingError.setText(errorInfo.getErrorMessage());
                    loadingRetry.setVisibility(View.VISIBLE);
                }
            }
        });
        // The bottom spacing goes on the root child, not on the returned view.
        dataView.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(config.getPostPageItemsVerticalSpacing())));
        return formView;
    }

    /**
     * Draws poll results once the stored login data decrypts to the user id. Bars move from the
     * previous result's shares to the current ones. The lists must hold at least one entry per
     * current option, because they are indexed by option position.
     */
    public final void refreshPollResults(boolean userVoted, FullPollVal previousResult, FullPollVal currentResult, TextView seeResultLabel, List<LinearLayout> progressBars, List<TextView> counters, List<TextView> percentages, List<IconicsImageView> checkIcons, IconicsImageView refreshIcon) {
        // The login data is read synchronously, but nothing is drawn until decryption succeeds.
        String userId = userSession.getLoginData();
        NativeStringParser.ParserCallback parserCallback = new NativeStringParser.ParserCallback() {

            @Override
            public void onSuccess(String idxUser) {
                // Once results show, the see-results button is hidden and the refresh icon
                // appears.
                seeResultLabel.setVisibility(View.INVISIBLE);
                refreshIcon.setVisibility(View.VISIBLE);
                Poll pollHeader = currentResult.getPoll();
                List<PollItem> pollOptions = currentResult.getPollItems();
                float totalVotes = 0.0f;
                List<Integer> previousVotesList = new ArrayList();
                float previousTotal = 0.0f;
                // With a previous result, both its total and its per-option counts are taken.
                // Voter counts of 2 and 2 give previousTotal 4 and a list of [2, 2].
                if (previousResult != null) {
                    List<PollItem> prevOptions = previousResult.getPollItems();
                    for (int i = 0; i < prevOptions.size(); i++) {
                        // Blank voter strings add nothing to the total, but their count is still
                        // stored so list positions stay aligned.
                        if (!prevOptions.get(i).getVoters().trim().equals("")) {
                            previousTotal += AppUtil.countItems(prevOptions.get(i).getVoters());
                        }
                        previousVotesList.add(AppUtil.countItems(prevOptions.get(i).getVoters()));
                    }
                }
                for (int x = 0; x < pollOptions.size(); x++) {
                    if (!pollOptions.get(x).getVoters().trim().equals("")) {
                        totalVotes += AppUtil.countItems(pollOptions.get(x).getVoters());
                    }
                    // Without a previous result, one 0 is added per current option.
                    if (previousResult == null) {
                        previousVotesList.add(0);
                    }
                    // A check shows only when the caller says the user voted and the decrypted id
                    // is found in that option's voters.
                    if (userVoted) {
                        if (AppUtil.listContains(idxUser, pollOptions.get(x).getVoters())) {
                            checkIcons.get(x).setVisibility(View.VISIBLE);
                        } else {
                            checkIcons.get(x).setVisibility(View.GONE);
                        }
                    } else {
                        checkIcons.get(x).setVisibility(View.GONE);
                    }
                }
                int index = 0;
                // The loop runs over the bars, so pollOptions, counters and percentages must be at
                // least as long as progressBars.
                while (index < progressBars.size()) {
                    progressBars.get(index).setVisibility(View.VISIBLE);
                    percentages.get(index).setVisibility(View.VISIBLE);
                    int votesWeight = AppUtil.countItems(pollOptions.get(index).getVoters());
                    // Only a showCounts of 1 shows the vote count, formatted by
                    // AppUtil.formatNumber and followed by the localized vote word.
                    if (pollHeader.getShowCounts() == 1) {
                        TextView textView = counters.get(index);
                        textView.setVisibility(View.VISIBLE);
                        counters.get(index).setText(AppUtil.formatNumber(appConfig, votesWeight) + " " + appText.getVote());
                    } else {
                        counters.get(index).setVisibility(View.GONE);
                    }
                    int previousVotes = 0;
                    // When the previous list is shorter, the lookup fails and the previous count
                    // stays 0.
                    try {
                        previousVotes = previousVotesList.get(index);
                    } catch (Exception ignored) {
                    }
                    // Float division, then rounding: 3 of 4 votes gives 75. A zero total gives
                    // 0/0.0f = NaN, and Math.round(NaN) is 0, so with no previous result the bars
                    // start at 0%.
                    int oldPercentage = Math.round((previousVotes * 100) / previousTotal);
                    int newPercentage = Math.round((votesWeight * 100) / totalVotes);
                    percentages.get(index).setText(AppUtil.formatNumber(appConfig, newPercentage) + "%");
                    TextView values = percentages.get(index);
                    View panel = progressBars.get(index);
                    // The bar is width 0 with MATCH_PARENT height, and its weight is the
                    // percentage, so its share of the row follows that weight. An unchanged
                    // percentage is applied directly; a changed one animates for 300 ms from old
                    // to new through ProgressAnimatorListener, which gets the label and the bar.
                    if (oldPercentage == newPercentage) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
                        layoutParams.weight = (float) newPercentage;
                        panel.setLayoutParams(layoutParams);
                    } else {
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldPercentage, newPercentage);
                        valueAnimator.setDuration(300L);
                        valueAnimator.addUpdateListener(new ProgressAnimatorListener(PostItemRenderer.this, values, panel));
                        valueAnimator.start();
                    }
                    index++;
                }
            }

            @Override
            public void onError(String error) {
            }
        };
        nativeStringParser.decryptAsync(userId, parserCallback);
    }

    /**
     * Builds two GIFs side by side that share one height and radius. The first card's weight is
     * its share and the second's is the rest, and each card routes its own action.
     */
    public final LinearLayout buildGifDual(GifDualVal gifDual) {
        GifRowBinding binding = GifRowBinding.inflate(inflater);
        AppConfig appConfig = this.appConfig;
        int marginEnd = 0;
        int marginStart = 0;
        // The gap between the cards always goes on the first card: its left margin for "rtl"
        // layouts and its right margin otherwise.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            marginStart = AppUtil.dpToPx(gifDual.getSpaceBetween());
        } else {
            marginEnd = AppUtil.dpToPx(gifDual.getSpaceBetween());
        }
        // A start share of 60 gives weights 0.6 and 0.4. Values above 100 make the second weight
        // negative.
        float ratio = ((float) gifDual.getStartImageShare()) / 100.0f;
        LinearLayout.LayoutParams imageOneParams = (LinearLayout.LayoutParams) binding.firstCard.getLayoutParams();
        LinearLayout.LayoutParams imageTwoParams = (LinearLayout.LayoutParams) binding.secondCard.getLayoutParams();
        imageOneParams.weight = ratio;
        // Both cards use the same height, scaled for the activity by AppUtil.scaleSize and then
        // converted from dp.
        imageOneParams.height = AppUtil.dpToPx(AppUtil.scaleSize(activity, gifDual.getHeight()));
        imageOneParams.leftMargin = marginStart;
        imageOneParams.rightMargin = marginEnd;
        imageTwoParams.weight = 1.0f - ratio;
        imageTwoParams.height = AppUtil.dpToPx(AppUtil.scaleSize(activity, gifDual.getHeight()));
        binding.firstCard.setLayoutParams(imageOneParams);
        binding.secondCard.setLayoutParams(imageTwoParams);
        AppUtil.loadGif(activity, gifDual.getGif1Url(), binding.firstImage, appConfig, isDarkTheme);
        AppUtil.loadGif(activity, gifDual.getGif2Url(), binding.secondImage, appConfig, isDarkTheme);
        binding.firstCard.setRadius(AppUtil.dpToPx(gifDual.getRadius()));
        binding.secondCard.setRadius(AppUtil.dpToPx(gifDual.getRadius()));
        // The click actions get the renderer and the item, so each card can dispatch its own
        // intent.
        binding.firstCard.setOnClickListener(new GifDualIntent1Action(this, gifDual));
        binding.secondCard.setOnClickListener(new GifDualIntent2Action(this, gifDual));
        binding.root.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        return binding.rootView;
    }

    /**
     * Builds one GIF in the image layout. Each required child is looked up in turn, and missingId
     * always holds the last id tried, so the exception names the child that was absent. The
     * caption child must exist even though this method does not use it.
     */
    public final LinearLayout buildGif(GifVal gif) {
        View gifView = inflater.inflate(R.layout.post_item_img, null, false);
        int missingId = R.id.card;
        CardView gifCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(gifView, missingId);
        if (gifCard != null) {
            missingId = R.id.img;
            ImageView gifImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(gifView, missingId);
            if (gifImage != null) {
                LinearLayout gifRoot = (LinearLayout) gifView;
                missingId = R.id.text;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(gifView, missingId) != null) {
                    // The GIF is loaded into the card image before the card height is set from the
                    // scaled height.
                    AppUtil.loadGif(activity, gif.getGifUrl(), gifImage, appConfig, isDarkTheme);
                    gifCard.setRadius(AppUtil.dpToPx(gif.getRadius()));
                    ViewGroup.LayoutParams params = gifCard.getLayoutParams();
                    params.height = AppUtil.dpToPx(AppUtil.scaleSize(activity, gif.getHeight()));
                    gifCard.setLayoutParams(params);
                    gifCard.setOnClickListener(new GifValClickAction(this, gif));
                    gifRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
                    return gifRoot;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(gifView.getResources().getResourceName(missingId)));
    }

    /**
     * Works like buildGifDual but loads still images. A card whose intent type is "" or "0" also
     * loses its foreground drawable; the click listeners are still attached.
     */
    public final LinearLayout buildImageDual(ImageDualVal imageDual) {
        GifRowBinding binding = GifRowBinding.inflate(inflater);
        AppConfig appConfig = this.appConfig;
        int marginEnd = 0;
        int marginStart = 0;
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            marginStart = AppUtil.dpToPx(imageDual.getSpaceBetween());
        } else {
            marginEnd = AppUtil.dpToPx(imageDual.getSpaceBetween());
        }
        float ratio = ((float) imageDual.getStartImageShare()) / 100.0f;
        LinearLayout.LayoutParams imageOneParams = (LinearLayout.LayoutParams) binding.firstCard.getLayoutParams();
        LinearLayout.LayoutParams imageTwoParams = (LinearLayout.LayoutParams) binding.secondCard.getLayoutParams();
        imageOneParams.weight = ratio;
        imageOneParams.height = AppUtil.dpToPx(AppUtil.scaleSize(activity, imageDual.getHeight()));
        imageOneParams.leftMargin = marginStart;
        imageOneParams.rightMargin = marginEnd;
        imageTwoParams.weight = 1.0f - ratio;
        imageTwoParams.height = AppUtil.dpToPx(AppUtil.scaleSize(activity, imageDual.getHeight()));
        binding.firstCard.setLayoutParams(imageOneParams);
        binding.secondCard.setLayoutParams(imageTwoParams);
        AppUtil.loadImage(activity, imageDual.getImage1Url(), binding.firstImage, appConfig, isDarkTheme);
        AppUtil.loadImage(activity, imageDual.getImage2Url(), binding.secondImage, appConfig, isDarkTheme);
        binding.firstCard.setRadius(AppUtil.dpToPx(imageDual.getRadius()));
        binding.secondCard.setRadius(AppUtil.dpToPx(imageDual.getRadius()));
        // Only the card's foreground is cleared; the click action is still set below.
        if (imageDual.getIntent1Type().equals("") || imageDual.getIntent1Type().equals("0")) {
            binding.firstCard.setForeground(null);
        }
        if (imageDual.getIntent2Type().equals("") || imageDual.getIntent2Type().equals("0")) {
            binding.secondCard.setForeground(null);
        }
        binding.firstCard.setOnClickListener(new FirstIntentAction(this, imageDual));
        binding.secondCard.setOnClickListener(new SecondIntentAction(this, imageDual));
        binding.root.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        return binding.rootView;
    }

    /**
     * Builds an image card with an optional caption. A height above 1 selects the fixed-height
     * layout and applies that scaled height; 0 or 1 selects the auto-height layout. getHeight() is
     * unboxed, so a null height throws.
     */
    public final View buildImage(ImageVal imageData) {
        View imageView;
        if (imageData.getHeight() > 1) {
            imageView = inflater.inflate(R.layout.post_item_img, null);
        } else {
            imageView = inflater.inflate(R.layout.post_item_img_autoheight, null);
        }
        CardView card = (CardView) imageView.findViewById(R.id.card);
        ImageView image = (ImageView) imageView.findViewById(R.id.img);
        TextView description = (TextView) imageView.findViewById(R.id.text);
        LinearLayout imageRoot = (LinearLayout) imageView.findViewById(R.id.root);
        AppConfig appConfig = this.appConfig;
        // The caption is styled even when it ends up hidden.
        description.setTypeface(fontProvider.getSelectedTypeface(appConfig.getFontDefault(), false));
        description.setText(imageData.getText());
        description.setTextColor(AppUtil.parseColor(imageData.getTextColor()));
        description.setBackgroundColor(AppUtil.parseColor(imageData.getTextBackground()));
        description.setTextSize(1, baseTextSize);
        // Captions shorter than two characters are hidden.
        if (imageData.getText().length() < 2) {
            description.setVisibility(View.GONE);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) description.getLayoutParams();
        // "center" gives Gravity.CENTER (17) and "top" gives TOP|START (8388659). Any other value,
        // including "bottom", gives BOTTOM|START (8388691), which places the caption at the bottom
        // inside the card's FrameLayout.
        if (imageData.getTextGravity().equals("center")) {
            params.gravity = 17;
        } else if (imageData.getTextGravity().equals("top")) {
            params.gravity = 8388659;
        } else {
            params.gravity = 8388691;
        }
        description.setLayoutParams(params);
        AppUtil.loadImage(activity, imageData.getImageUrl(), image, appConfig, isDarkTheme);
        card.setRadius(AppUtil.dpToPx(imageData.getRadius()));
        if (imageData.getHeight().intValue() > 1) {
            ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
            layoutParams.height = AppUtil.dpToPx(AppUtil.scaleSize(activity, imageData.getHeight()));
            card.setLayoutParams(layoutParams);
        }
        // With no intent ("" or "0") the card's foreground drawable is removed, but the click
        // listener below is still attached.
        if (imageData.getIntentType().equals("") || imageData.getIntentType().equals("0")) {
            card.setForeground(null);
        }
        card.setOnClickListener(new ClickAction() {

            @Override
            public void onAction() {
                PostItemRenderer postItemRenderer = PostItemRenderer.this;
                new ActionRouter(postItemRenderer.container, postItemRenderer.activity, postItemRenderer.userSession, postItemRenderer.rootConfig).dispatchAction(imageData.getIntentType(), imageData.getIntentData());
            }
        });
        imageRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        return imageView;
    }

    /**
     * Builds a bare image with no card, radius or caption; a click goes to IntentLaunchAction. The
     * layout must contain an img child, or the method throws.
     */
    public final LinearLayout buildRawImage(ImageVal imageData) {
        View rawImageView = inflater.inflate(R.layout.post_item_img_raw, null, false);
        ImageView rawImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rawImageView, R.id.img);
        if (rawImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rawImageView.getResources().getResourceName(R.id.img)));
        }
        LinearLayout rawRoot = (LinearLayout) rawImageView;
        AppConfig appConfig = this.appConfig;
        AppUtil.loadImage(activity, imageData.getImageUrl(), rawImage, appConfig, isDarkTheme);
        rawImage.setOnClickListener(new IntentLaunchAction(this, imageData));
        rawRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        return rawRoot;
    }

    /**
     * Builds a paged slider with a dot indicator. With no slides, the root comes back without an
     * adapter, indicator colours or bottom spacing.
     */
    public final LinearLayout buildImageSlider(ImageSliderVal sliderData) {
        View sliderView = inflater.inflate(R.layout.post_item_slider, null, false);
        int missingId = R.id.indicator;
        SpringDotsIndicator indicator = (SpringDotsIndicator) androidx.viewbinding.ViewBindings.findChildViewById(sliderView, missingId);
        if (indicator != null) {
            missingId = R.id.pager;
            ViewPager2 sliderPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(sliderView, missingId);
            if (sliderPager != null) {
                LinearLayout sliderRoot = (LinearLayout) sliderView;
                List<Slide> slides = sliderData.getSliderData();
                if (slides.size() > 0) {
                    // The adapter gets its state through public fields. config is read from
                    // rootConfig only after rootConfig has been assigned in the same statement.
                    SlidesAdapter adapter = new SlidesAdapter();
                    adapter.slides = slides;
                    adapter.container = container;
                    adapter.sliderValues = sliderData;
                    adapter.fontProvider = fontProvider;
                    adapter.activity = activity;
                    adapter.fitImages = isDarkTheme;
                    adapter.textSize = baseTextSize;
                    adapter.session = userSession;
                    adapter.config = (adapter.rootConfig = rootConfig).getAppConfig();
                    sliderPager.setAdapter(adapter);
                    AppConfig appConfig = this.appConfig;
                    indicator.setDotIndicatorColor(AppUtil.parseColor(appConfig.getAppIndicatorSelectedColor()));
                    indicator.setStrokeDotsIndicatorColor(AppUtil.parseColor(appConfig.getAppIndicatorColor()));
                    // The indicator is bound to the pager after the adapter is set, so it can read
                    // the page count.
                    indicator.setViewPager2(sliderPager);
                    // Any indicator value other than 1 hides the dots; the pager still works.
                    if (sliderData.getIndicator().intValue() != 1) {
                        indicator.setVisibility(View.GONE);
                    }
                    sliderRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
                }
                return sliderRoot;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(sliderView.getResources().getResourceName(missingId)));
    }

    /**
     * Builds a zoomable image in one of two modes. Insta-type zoom uses a plain ImageView with a
     * hand-wired ImageZoomTouchListener; any other value uses BigImageView. Height selects the
     * layout as in buildImage, and the card routes its intent like the other images.
     */
    public final View buildImageZoom(ImageZoomVal imageZoom) {
        View zoomView;
        if (imageZoom.getHeight() > 1) {
            zoomView = inflater.inflate(R.layout.post_item_imgzoom, null);
        } else {
            zoomView = inflater.inflate(R.layout.post_item_imgzoom_autoheight, null);
        }
        LinearLayout zoomRoot = (LinearLayout) zoomView.findViewById(R.id.root);
        CardView card = (CardView) zoomView.findViewById(R.id.card);
        BigImageView bigImage = (BigImageView) zoomView.findViewById(R.id.bigimg);
        ImageView simpleImage = (ImageView) zoomView.findViewById(R.id.img);
        AppConfig appConfig = this.appConfig;
        // ImageZoomTouchListener is built without arguments, so each field it needs is assigned
        // here before it is set as the touch listener.
        if (imageZoom.getInstaTypeZoom() == 1) {
            bigImage.setVisibility(View.GONE);
            simpleImage.setVisibility(View.VISIBLE);
            AppUtil.loadImage(activity, imageZoom.getImageZoomUrl(), simpleImage, appConfig, isDarkTheme);
            ZoomConfig zoomConfig = new ZoomConfig();
            zoomConfig.activity = activity;
            ZoomSettings zoomSettings = new ZoomSettings();
            // The zoom settings start with enabled set to false.
            zoomSettings.enabled = false;
            ImageZoomTouchListener touchListener = new ImageZoomTouchListener();
            // Gesture state starts at 0, with a scale of 1.0, empty points and animating false.
            touchListener.state = 0;
            GestureListener gestureListener = new GestureListener(touchListener);
            touchListener.scaleFactor = 1.0f;
            touchListener.startPoint = new PointF();
            touchListener.lastPoint = new PointF();
            touchListener.targetSize = new Point();
            touchListener.animating = false;
            touchListener.scaleListener = new ScaleListener(touchListener);
            touchListener.config = zoomConfig;
            touchListener.target = simpleImage;
            touchListener.settings = zoomSettings;
            touchListener.interpolator = new AccelerateDecelerateInterpolator();
            // The scale detector reports to touchListener itself, while the gesture detector
            // reports to a GestureListener that wraps it.
            touchListener.scaleDetector = new ScaleGestureDetector(simpleImage.getContext(), touchListener);
            touchListener.gestureDetector = new GestureDetector(simpleImage.getContext(), gestureListener);
            simpleImage.setOnTouchListener(touchListener);
        } else {
            bigImage.setVisibility(View.VISIBLE);
            simpleImage.setVisibility(View.GONE);
            // The failure image is a plain colour chosen by theme.
            if (isDarkTheme) {
                bigImage.setFailureImage(new ColorDrawable(ContextCompat.getColor(activity, R.color.img_placeholder_for_dark_theme)));
            } else {
                bigImage.setFailureImage(new ColorDrawable(ContextCompat.getColor(activity, R.color.img_placeholder_for_light_theme)));
            }
            // BigImageView loads the URL parsed as a Uri; this path does not use
            // AppUtil.loadImage.
            bigImage.showImage(Uri.parse(imageZoom.getImageZoomUrl()));
        }
        card.setRadius(AppUtil.dpToPx(imageZoom.getRadius()));
        if (imageZoom.getHeight().intValue() > 1) {
            ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
            layoutParams.height = AppUtil.dpToPx(AppUtil.scaleSize(activity, imageZoom.getHeight()));
            card.setLayoutParams(layoutParams);
        }
        if (imageZoom.getIntentType().equals("") || imageZoom.getIntentType().equals("0")) {
            card.setForeground(null);
        }
        card.setOnClickListener(new ClickAction() {

            @Override
            public void onAction() {
                PostItemRenderer postItemRenderer = PostItemRenderer.this;
                new ActionRouter(postItemRenderer.container, postItemRenderer.activity, postItemRenderer.userSession, postItemRenderer.rootConfig).dispatchAction(imageZoom.getIntentType(), imageZoom.getIntentData());
            }
        });
        zoomRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        return zoomView;
    }

    /**
     * Builds the placeholder for a poll, with the same loading, error and retry flow as
     * buildFormLoader. Success hides the loading part and calls bindPoll.
     */
    public final View buildPollLoader(PollLoaderVal loader) {
        View pollView = inflater.inflate(R.layout.post_item_poll, null);
        LinearLayout loadingView = (LinearLayout) pollView.findViewById(R.id.loading_view);
        LinearLayout dataView = (LinearLayout) pollView.findViewById(R.id.root);
        IconicsImageView loadingAlert = (IconicsImageView) pollView.findViewById(R.id.loading_alert_icon);
        AVLoadingIndicatorView loadingPoll = (AVLoadingIndicatorView) pollView.findViewById(R.id.loading_poll);
        TextView loadingText = (TextView) pollView.findViewById(R.id.loading_text);
        TextView loadingError = (TextView) pollView.findViewById(R.id.loading_error_text);
        TextView retryButton = (TextView) pollView.findViewById(R.id.retry);
        IconicsImageView pollIcon = (IconicsImageView) pollView.findViewById(R.id.icon);
        TextView pollTitle = (TextView) pollView.findViewById(R.id.title);
        AVLoadingIndicatorView refreshLoading = (AVLoadingIndicatorView) pollView.findViewById(R.id.refresh_loading);
        IconicsImageView refreshIcon = (IconicsImageView) pollView.findViewById(R.id.refresh_icon);
        TextView question = (TextView) pollView.findViewById(R.id.question);
        LinearLayout optionsContainer = (LinearLayout) pollView.findViewById(R.id.vote_options_root);
        TextView voteStatus = (TextView) pollView.findViewById(R.id.vote_status);
        TextView seeResult = (TextView) pollView.findViewById(R.id.see_result);
        CardView pollCard = (CardView) pollView.findViewById(R.id.card);
        AppConfig appConfig = this.appConfig;
        pollCard.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, appConfig.getAppEnvironmentCardRadius())));
        pollCard.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingPoll.setIndicator(appConfig.getLoadingModel());
        loadingPoll.setIndicatorColor(AppUtil.parseColor(appConfig.getLoadingColor()));
        loadingAlert.setColorFilter(AppUtil.parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_IN);
        loadingAlert.setVisibility(View.GONE);
        loadingText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        loadingText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        loadingText.setText(appText.getLoading());
        loadingError.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        loadingError.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        loadingError.setText(appText.getError());
        loadingError.setVisibility(View.GONE);
        GradientDrawable retryBg = new GradientDrawable();
        retryBg.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        retryBg.setColor(AppUtil.parseColor(appConfig.getMainAppElementsColor()));
        retryButton.setBackground(retryBg);
        retryButton.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        retryButton.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        retryButton.setText(appText.getRetry());
        retryButton.setVisibility(View.GONE);
        retryButton.setOnClickListener(new ClickAction() {

            @Override
            public void onAction() {
                loadingPoll.setVisibility(View.VISIBLE);
                loadingAlert.setVisibility(View.GONE);
                loadingText.setText(appText.getLoading());
                loadingError.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                // Retry uses PollLoadCallback with a PollCallbackHolder. After the loading views,
                // its views follow the order of bindPoll's parameters, from pollCard to seeResult.
                onlineDao.getPoll(loader.getId(), new PollLoadCallback(new PollCallbackHolder(PostItemRenderer.this, loadingView, loadingPoll, loadingAlert,
                        loadingText, loadingError, retryButton, pollCard, pollIcon, pollTitle, refreshIcon, refreshLoading, question,
                        optionsContainer, voteStatus, seeResult)));
            }
        });
        onlineDao.getPoll(loader.getId(), new OnlineDAO.PollCallback() {

            @Override
            public void onSuccess(FullPollVal pollData) {
                // Results that arrive after the activity is destroyed are dropped.
                if (!activity.isDestroyed()) {
                    loadingView.setVisibility(View.GONE);
                    bindPoll(PostItemRenderer.this, pollData, pollCard, pollIcon, pollTitle, refreshIcon, refreshLoading, question, optionsContainer, voteStatus, seeResult);
                }
            }

            @Override
            public void onError(SimpleError errorInfo) {
                // On error the spinner gives way to the alert icon, the server's message and the
                // retry button.
                if (!activity.isDestroyed()) {
                    loadingPoll.setVisibility(View.GONE);
                    loadingAlert.setVisibility(View.VISIBLE);
                    loadingText.setText(appText.getError());
                    loadingError.setVisibility(View.VISIBLE);
                    loadingError.setText(errorInfo.getErrorMessage());
                    retryButton.setVisibility(View.VISIBLE);
                }
            }
        });
        dataView.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        return pollView;
    }

    /**
     * Builds a TableLayout from a list of rows of cell strings, one TextView per cell. It collects
     * every cell's text into one string and every cell view into a list for the returned row.
     */
    public final PostRowModel buildTable(TableVal tableData) {
        View tableView = inflater.inflate(R.layout.post_item_table, null, false);
        LinearLayout tableRoot = (LinearLayout) tableView;
        TableLayout tableLayout = (TableLayout) androidx.viewbinding.ViewBindings.findChildViewById(tableView, R.id.table);
        if (tableLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(tableView.getResources().getResourceName(R.id.table)));
        }
        // The table background goes through the themed lookup with level 5.
        tableLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, tableData.getBackgroundColor(), 5));
        List<List<String>> rowsData = tableData.getTableData();
        String allTableViewString = "";
        List<TextView> cells = new ArrayList();
        for (int rowIndex = 0; rowIndex < rowsData.size(); rowIndex++) {
            List<String> rowData = rowsData.get(rowIndex);
            int rowColor = rowIndex;
            // Rows and cells are inflated with no parent, then added by hand.
            View rowView = inflater.inflate(R.layout.post_item_table_row, null, false);
            if (rowView == null) {
                throw new NullPointerException("rootView");
            }
            TableRow row = (TableRow) rowView;
            // With oddline set to 1, rows whose index has the low bit set (1, 3, 5, that is the
            // second, fourth and sixth) get the fixed blue tint.
            if (tableData.getOddline().intValue() == 1 && (rowColor & 1) != 0) {
                row.setBackgroundColor(ContextCompat.getColor(activity, R.color.trans_blue));
            }
            for (int columnIndex = 0; columnIndex < rowData.size(); columnIndex++) {
                String text = rowData.get(columnIndex);
                View cellView = inflater.inflate(R.layout.post_item_table_row_text, null, false);
                if (cellView == null) {
                    throw new NullPointerException("rootView");
                }
                TextView cell = (TextView) cellView;
                TextView textView = cell.findViewById(R.id.text);
                // Each cell adds a space and its text, so cells "a" and "b" give " a b", with a
                // leading space.
                allTableViewString = allTableViewString + " " + text;
                textView.setText(text, TextView.BufferType.SPANNABLE);
                textView.setTextSize(1, baseTextSize);
                textView.setTextColor(AppUtil.getThemedColor(activity, tableData.getTextColor(), isDarkTheme, 5));
                // With headerBold set to 1, only row 0 uses the bold typeface.
                boolean headerBold = tableData.getHeaderBold().intValue() == 1 && rowColor == 0;
                // A border colour longer than two characters gives each cell a transparent fill
                // with a 1dp stroke.
                if (tableData.getBorderColor().length() > 2) {
                    GradientDrawable borderDrawable = new GradientDrawable();
                    borderDrawable.setColor(ContextCompat.getColor(activity, R.color.transparent));
                    borderDrawable.setStroke(AppUtil.dpToPx(1), AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, tableData.getBorderColor(), 2));
                    textView.setBackground(borderDrawable);
                }
                textView.setTypeface(fontProvider.getSelectedTypeface(appConfig.getFontDefault(), headerBold));
                cells.add(textView);
                row.addView(cell);
            }
            tableLayout.addView(row);
        }
        tableRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
        // The table root, the joined cell text and the cell list are returned; the single-view and
        // spannable slots stay null.
        return new PostRowModel(tableRoot, allTableViewString, null, cells, null);
    }

    /**
     * Builds a text block in one of three modes: HTML in a WebView, a plain TextView with styled
     * spans, or a JustifiedTextView. The text may contain [span][[*...*]] markers, which are
     * stripped and matched by position to getSpans(). An optional box sets padding, background and
     * radius.
     */
    @SuppressLint("WrongConstant")
    public final PostRowModel buildText(TextVal textData) {
        View textView = inflater.inflate(R.layout.post_item_text, null, false);
        int missingId = R.id.card;
        CardView textCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(textView, missingId);
        if (textCard != null) {
            LinearLayout textRoot = (LinearLayout) textView;
            missingId = R.id.text;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(textView, missingId);
            if (description != null) {
                missingId = R.id.text_justify;
                JustifiedTextView justifiedText = (JustifiedTextView) androidx.viewbinding.ViewBindings.findChildViewById(textView, missingId);
                // simpleText starts as the justified view and is switched to the plain view when
                // justify is 0. Everything after the switch styles whichever view is shown.
                TextView simpleText = justifiedText;
                if (simpleText != null) {
                    missingId = R.id.text_root;
                    LinearLayout textWrapper = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(textView, missingId);
                    if (textWrapper != null) {
                        missingId = R.id.webView;
                        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(textView, missingId);
                        if (webView != null) {
                            TextRowBinding textRow = new TextRowBinding(textRoot, textCard, textRoot, description, justifiedText, textWrapper, webView);
                            AppConfig appConfig = this.appConfig;
                            // WebView mode loads the raw text as UTF-8 HTML and returns early. No
                            // spans, gravity, box or font are applied, and the row text is empty.
                            if (textData.getLoadWithWebview() == 1) {
                                webView.setVisibility(View.VISIBLE);
                                description.setVisibility(View.GONE);
                                simpleText.setVisibility(View.GONE);
                                webView.loadDataWithBaseURL(null, textData.getTextData(), "text/html", "UTF-8", null);
                                webView.setWebViewClient(new WebViewPageFinishedClient(textRow));
                                textRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
                                return new PostRowModel(textRoot, "", null, null, null);
                            }
                            webView.setVisibility(View.GONE);
                            if (textData.getJustify() == 0) {
                                description.setVisibility(View.VISIBLE);
                                simpleText.setVisibility(View.GONE);
                                simpleText = description;
                            } else {
                                simpleText.setVisibility(View.VISIBLE);
                                description.setVisibility(View.GONE);
                            }
                            // Alignment applies only to the plain view: "center" gives CENTER
                            // (17), "right" gives RIGHT (5), "left" gives LEFT (3) and anything
                            // else gives START.
                            if (textData.getJustify() == 0) {
                                if (textData.getAlign().equals("center")) {
                                    simpleText.setGravity(17);
                                } else if (textData.getAlign().equals("right")) {
                                    simpleText.setGravity(5);
                                } else if (textData.getAlign().equals("left")) {
                                    simpleText.setGravity(3);
                                } else {
                                    simpleText.setGravity(8388611);
                                }
                            }
                            // With the box active, its padding goes on all four sides of the inner
                            // wrapper and its radius on the card. Its background applies only when
                            // the colour string is longer than one character.
                            if (textData.getBoxActive() == 1) {
                                Box box = textData.getBox();
                                int cardPadding = AppUtil.dpToPx(box.getPadding());
                                textWrapper.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);
                                if (box.getBackgroundColor().length() > 1) {
                                    textCard.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, box.getBackgroundColor(), 3));
                                }
                                textCard.setRadius(AppUtil.dpToPx(box.getRadius()));
                            }
                            // Strip the [span][[*...*]] markers, recording where each marked range starts and ends
                            String processedText = textData.getTextData();
                            Matcher spanMatcher = Pattern.compile("\\[span\\]\\[\\[\\*([\\s\\S]+?)\\*\\]\\]").matcher(processedText);
                            List startPositions = new ArrayList();
                            List endPositions = new ArrayList();
                            List<Span> spans = textData.getSpans();
                            // The matcher runs on the original text, so each find counts one
                            // marker pair, and each pass strips the first remaining pair. For
                            // "ab[span][[*cd*]]ef", start 2 is recorded, the opener is removed,
                            // "*]]" is found at 4 and removed, leaving "abcdef" with the range 2–4
                            // on "cd". Later positions are taken after earlier markers are gone,
                            // so all ranges refer to the stripped text.
                            while (spanMatcher.find()) {
                                startPositions.add(processedText.indexOf("[span][[*"));
                                processedText = processedText.replaceFirst("\\[span\\]\\[\\[\\*", "");
                                endPositions.add(processedText.indexOf("*]]"));
                                processedText = processedText.replaceFirst("\\*\\]\\]", "");
                            }
                            // Justified text turns each run of tabs, newlines and carriage returns
                            // into one space.
                            if (textData.getJustify() == 1) {
                                processedText = processedText.replaceAll("[\\t\\n\\r]+", " ");
                            }
                            SpannableString finalText = new SpannableString(processedText);
                            boolean hasClickSpan = false;
                            // getSpans() needs at least one entry per marker, and span i styles
                            // marker i's range. With fewer entries, a toast is shown and no range
                            // is styled.
                            if (spans.size() >= startPositions.size()) {
                                for (int i = 0; i < startPositions.size(); i++) {
                                    Span span = spans.get(i);
                                    // An intent type of "0" leaves the range unclickable; any
                                    // other value dispatches through a new ActionRouter on click.
                                    if (!span.getIntentType().equals("0")) {
                                        finalText.setSpan(new ClickableSpan() {

                                            @Override
                                            public void onClick(View view) {
                                                PostItemRenderer postItemRenderer = PostItemRenderer.this;
                                                new ActionRouter(postItemRenderer.container, postItemRenderer.activity, postItemRenderer.userSession, postItemRenderer.rootConfig).dispatchAction(span.getIntentType(), span.getIntentData());
                                            }
                                        }, (Integer) startPositions.get(i), (Integer) endPositions.get(i), 33);
                                        hasClickSpan = true;
                                    }
                                    if (span.getColor().length() > 1) {
                                        finalText.setSpan(new ForegroundColorSpan(AppUtil.parseColor(span.getColor())), (Integer) startPositions.get(i), (Integer) endPositions.get(i), 33);
                                    }
                                    if (span.getUnderline().intValue() == 1) {
                                        finalText.setSpan(new UnderlineSpan(), (Integer) startPositions.get(i), (Integer) endPositions.get(i), 33);
                                    }
                                    if (span.getBold().intValue() == 1) {
                                        // The bold span alone uses flag 34
                                        // (SPAN_EXCLUSIVE_INCLUSIVE), so text inserted at the end
                                        // of the range would take the bold typeface.
                                        finalText.setSpan(new CustomTypefaceSpan(fontProvider.getSelectedTypeface(appConfig.getFontDefault(), true)), (Integer) startPositions.get(i), (Integer) endPositions.get(i), 34);
                                    }
                                    // Any non-zero size enlarges the range to 1.2 times; the value
                                    // itself only needs to be non-zero.
                                    if (span.getSize().intValue() != 0) {
                                        finalText.setSpan(new RelativeSizeSpan(1.2f), (Integer) startPositions.get(i), (Integer) endPositions.get(i), 33);
                                    }
                                }
                            } else {
                                AppUtil.showToast(activity, "Wrong Span Array Size in Post Parsable Json, Recheck your post data");
                            }
                            // Links become tappable only in the plain view, and only when at least
                            // one clickable span was added.
                            if (textData.getJustify() == 0 && hasClickSpan) {
                                simpleText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            simpleText.setTypeface(fontProvider.getSelectedTypeface(appConfig.getFontDefault(), false));
                            simpleText.setTextColor(AppUtil.getThemedColor(activity, textData.getColor(), isDarkTheme, 5));
                            simpleText.setTextSize(1, baseTextSize);
                            // The extra spacing is the configured line spacing times 6, in pixels,
                            // with a multiplier of 1.
                            simpleText.setLineSpacing(colorProvider.getFontLineSpacing(appConfig.getFontDefaultLineSpacing()) * 6, 1.0f);
                            // The plain view shows the styled SpannableString. The justified view
                            // gets the stripped text without spans, so colour, bold, size and
                            // links do not appear there.
                            if (textData.getJustify() == 0) {
                                simpleText.setText(finalText, TextView.BufferType.SPANNABLE);
                            } else {
                                simpleText.setText(processedText);
                            }
                            int textMargin = AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing()));
                            textRow.contentView.setPadding(0, 0, 0, textMargin);
                            // The returned row holds the stripped text, the view actually shown
                            // and the spannable, even when justified mode did not display that
                            // spannable.
                            return new PostRowModel(textRow.rootView, processedText, simpleText, null, finalText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(textView.getResources().getResourceName(missingId)));
    }

    /**
     * Builds a heading with an optional icon. Alignment sets the root's gravity ("center",
     * "right", "left", or START otherwise), the text is bold at baseTextSize + 5 dp, and icon and
     * text share one themed colour.
     */
    public final PostRowModel buildTitle(TitleVal titleData) {
        View titleView = inflater.inflate(R.layout.post_item_title, null, false);
        int missingId = R.id.icon;
        IconicsImageView titleIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(titleView, missingId);
        if (titleIcon != null) {
            LinearLayout titleRoot = (LinearLayout) titleView;
            missingId = R.id.text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(titleView, missingId);
            if (titleText != null) {
                if (titleData.getAlign().equals("center")) {
                    titleRoot.setGravity(17);
                } else if (titleData.getAlign().equals("right")) {
                    titleRoot.setGravity(5);
                } else if (titleData.getAlign().equals("left")) {
                    titleRoot.setGravity(3);
                } else {
                    titleRoot.setGravity(8388611);
                }
                titleText.setTextSize(1, baseTextSize + 5);
                AppConfig appConfig = this.appConfig;
                titleText.setTypeface(fontProvider.getSelectedTypeface(appConfig.getFontDefault(), true));
                titleText.setText(titleData.getTitleData(), TextView.BufferType.SPANNABLE);
                titleText.setTextColor(AppUtil.getThemedColor(activity, titleData.getColor(), isDarkTheme, 5));
                // An icon code shorter than two characters hides the icon.
                if (titleData.getIconCode().length() < 2) {
                    titleIcon.setVisibility(View.GONE);
                } else {
                    titleIcon.setVisibility(View.VISIBLE);
                    titleIcon.setIcon(AppUtil.getIcon(titleData.getIconCode()));
                    titleIcon.setColorFilter(AppUtil.getThemedColor(activity, titleData.getColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                }
                titleRoot.setPadding(0, 0, 0, AppUtil.dpToPx(AppUtil.parseInt(appConfig.getPostPageItemsVerticalSpacing())));
                // The title text is returned both as the row's plain text and through its
                // TextView.
                return new PostRowModel(titleRoot, titleData.getTitleData(), titleText, null, null);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(titleView.getResources().getResourceName(missingId)));
    }

    /**
     * The views of one form placeholder, kept for a retried form request: its loading and error
     * parts, and the parts bindForm fills.
     */
    public static final class FormSubmitHolder {
        public final PostItemRenderer host;
        /**
         * Constructor arguments are stored in the order buildFormLoader passes them, not by what
         * the names say. This slot receives the loading layout, the next five receive the spinner,
         * alert icon, loading label, error text and retry button.
         */
        public final View submitLoading;
        public final View loadingView;
        public final View formView;
        public final TextView errorTitle;
        public final TextView errorText;
        public final View errorContainer;
        /**
         * From here to buttonLabel, the slots line up one-to-one with bindForm's view parameters
         * after the form data: fields root, card, submit card, submit label, header icon, submit
         * loader, title, description, notice layout, notice icon, notice text and login button.
         */
        public final LinearLayout formLayout;
        public final CardView titleCard;
        public final CardView fieldsCard;
        public final TextView titleText;
        public final IconicsImageView iconView;
        public final AVLoadingIndicatorView loader;
        public final TextView labelText;
        public final TextView valueText;
        public final LinearLayout buttonLayout;
        public final IconicsImageView buttonIcon;
        public final TextView buttonText;
        public final TextView buttonLabel;

        /**
         * Only stores the references; whoever reads the holder must go by the positional order
         * described on the fields, because the parameter names do not say which view each slot
         * holds.
         */
        public FormSubmitHolder(PostItemRenderer host, View submitLoading, View loadingView, View formView, TextView errorTitle,
                                TextView errorText, View errorContainer, LinearLayout formLayout, CardView titleCard,
                                CardView fieldsCard, TextView titleText, IconicsImageView iconView, AVLoadingIndicatorView loader,
                                TextView labelText, TextView valueText, LinearLayout buttonLayout, IconicsImageView buttonIcon,
                                TextView buttonText, TextView buttonLabel) {
            this.host = host;
            this.submitLoading = submitLoading;
            this.loadingView = loadingView;
            this.formView = formView;
            this.errorTitle = errorTitle;
            this.errorText = errorText;
            this.errorContainer = errorContainer;
            this.formLayout = formLayout;
            this.titleCard = titleCard;
            this.fieldsCard = fieldsCard;
            this.titleText = titleText;
            this.iconView = iconView;
            this.loader = loader;
            this.labelText = labelText;
            this.valueText = valueText;
            this.buttonLayout = buttonLayout;
            this.buttonIcon = buttonIcon;
            this.buttonText = buttonText;
            this.buttonLabel = buttonLabel;
        }
    }
}
