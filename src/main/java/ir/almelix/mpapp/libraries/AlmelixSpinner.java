/*
 * Provides a dropdown-style field: a label with a chevron icon that opens a searchable list
 * dialog, built from configuration, when tapped. init must run first. It stores the data source,
 * config, host container, activity and items, then resets the label through updateDisplay. Until
 * dataSource is set, updateDisplay, setSelectedIndex, setHardCodedStringData and showDialog only
 * show a toast. selectedIndex is the shared state: -1 means nothing is chosen, -2 means free text
 * from setHardCodedStringData, and 0 or more is a position in items. isSelected and
 * getSelectedItemIndex read it, while the label text itself carries the chosen value.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.SearchableListAdapter;
import app.ui.binding.SpinnerBinding;
import app.storage.CacheRepository;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.DialogDirectionHelper;
import ir.almelix.mpapp.activities.TypefaceCallback;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;

import java.util.ArrayList;
import java.util.List;

public class AlmelixSpinner extends LinearLayout {

    public static final int ORIENTATION_HORIZONTAL = 0;
    public final Context context;
    public final SpinnerBinding binding;
    public List<String> items;
    public CacheRepository dataSource = null;
    /**
     * Sentinel values: -1 means unselected and -2 means free text; anything else is an index into
     * items. updateDisplay sets it back to -1.
     */
    public int selectedIndex = -1;
    public String title;
    public String description;
    public OnSpinnerItemSelectListener itemSelectListener;
    /**
     * Zero here and in selectedItemTextColor means no override, so the themed colour is used
     * instead. As a result, a colour value of exactly 0 cannot be chosen through the setters.
     */
    public int notSelectedTextColor = 0;
    public int selectedItemTextColor = 0;
    public boolean useDarkText = false;
    public AppConfig appConfig;
    public AppText appText;
    /**
     * Shown by showDialog when items is non-null but empty. A null list shows the config's no-item
     * text instead.
     */
    public String emptyListMessage = "List Is Empty";
    public AppCompatActivity activity;
    public ViewGroup container;
    public RootConfig config;

    /**
     * Inflates the layout directly into this view and requires spinner_icon, spinner_id and
     * spinner_title. i always holds the ID being checked, so the NullPointerException names the
     * first missing view. Only the icon and the title go into the binding.
     */
    public AlmelixSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater
                .from(getContext())
                .inflate(R.layout.library_almelix_spinner, this, true);
        int i = R.id.spinner_icon;
        IconicsImageView icon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, i);
        if (icon != null) {
            i = R.id.spinner_id;
            TextView id = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, i);
            if (id != null) {
                i = R.id.spinner_title;
                TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, i);
                if (text != null) {
                    binding = new SpinnerBinding(this, icon, text);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        }
        // 0 equals LinearLayout.HORIZONTAL, so the children are laid out in a row.
        setOrientation(ORIENTATION_HORIZONTAL);
        binding.icon.setIcon(AppUtil.getIcon("mdi-chevron-down"));
        if (attrs != null) {
            TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.AlmelixSpinner);
            // The textSize attribute is read in pixels, with 34 px as the fallback. It is applied
            // with COMPLEX_UNIT_PX so it is not scaled a second time.
            int typeval = style.getDimensionPixelSize(R.styleable.AlmelixSpinner_textSize, 34);
            style.recycle();
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, typeval);
        }

        // The whole view is the click target, and SpinnerSelectAction receives this spinner.
        setOnClickListener(new SpinnerSelectAction(this));
    }


    public final void init(
            CacheRepository dataSource, RootConfig config,
            ViewGroup activityContainer, AppCompatActivity activity,
            List<String> items, String title, String desc, boolean useDarkText
    ) {
        this.dataSource = dataSource;
        this.config = config;
        this.container = activityContainer;
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.description = desc;
        // appText and appConfig are cached from config here. showDialog instead reads them from
        // config again on each call.
        this.appText = config.getAppText();
        this.appConfig = config.getAppConfig();

        // useDarkText is stored before updateDisplay runs, so the first colour uses the new
        // value.
        this.useDarkText = useDarkText;
        updateDisplay();
    }

    public final void updateDisplay() {
        if (dataSource == null) {
            AppUtil.showToast(context, "Please Initialize Almelix Spinner First!");
            return;
        }
        // Resetting clears any earlier choice. Calling init again or calling updateDisplay
        // therefore discards the current selection and shows the placeholder text from appText.
        selectedIndex = -1;
        binding.text.setText(appText.getSelectAnOption());
        if (notSelectedTextColor != 0) {
            binding.text.setTextColor(notSelectedTextColor);
        } else {
            binding.text.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(),
                    useDarkText, 1));
        }
    }

    public void setOnSpinnerItemSelect(OnSpinnerItemSelectListener listener) {
        itemSelectListener = listener;
    }

    public void setMessageWhenListIsEmpty(String message) {
        this.emptyListMessage = message;
    }

    public void setNotSelectedItemTextColor(int color) {
        notSelectedTextColor = color;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
    }

    public int getItemsCount() {
        // A spinner that is not yet initialised, or that was given a null list, reports 0.
        if (items != null)
            return items.size();
        return 0;
    }

    public int getSelectedItemIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        if (dataSource == null) {
            AppUtil.showToast(context, "Please Initialize Almelix Spinner First!");
            return;
        }
        // Example with three items: index 2 shows the third item and sets selectedIndex to 2.
        // Index 3 or -1 only shows a toast and leaves both the selection and the label unchanged.
        if ((index >= 0) && (index < items.size())) {
            if (selectedItemTextColor != 0) {
                binding.text.setTextColor(selectedItemTextColor);
            } else {
                binding.text.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(),
                        useDarkText, 5));
            }
            binding.text.setText(items.get(index));
            selectedIndex = index;
        } else {
            AppUtil.showToast(context, "Spinner Cant setSelectedIndex, out of possible range");
        }
    }

    /**
     * Both the free-text case (-2) and the index case return the label text, so the result is
     * whatever the label shows. When nothing is selected (-1), the result is an empty string
     * rather than the placeholder.
     */
    public String getSelectedItemStringData() {
        int index = selectedIndex;
        String out = "";
        if (index == -2) {
            out = binding.text.getText().toString();
        } else if (!(index == -1)) {
            out = binding.text.getText().toString();
        }
        return out;
    }

    public void setHardCodedStringData(String value) {
        if (dataSource == null) {
            AppUtil.showToast(context, "Please Initialize Almelix Spinner First!");
            return;
        }
        if (selectedItemTextColor != 0) {
            binding.text.setTextColor(selectedItemTextColor);
        } else {
            binding.text.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(),
                    useDarkText, 5));
        }
        binding.text.setText(value);
        // -2 marks a value that need not be in items. isSelected becomes true, and
        // getSelectedItemIndex returns -2 rather than a list position.
        selectedIndex = -2;
    }

    @Override
    public final boolean isSelected() {
        return selectedIndex != -1;
    }

    /**
     * Builds a new dialog on every call. The DialogHelper carries the container, activity, data
     * source and config, and its activity, darkTheme flag and fontHelper style everything below.
     */
    public final void showDialog() {
        if (dataSource == null) {
            AppUtil.showToast(context, "Please Initialize Almelix Spinner First!");
            return;
        }
        RootConfig config = this.config;


        DialogHelper dialog = new DialogHelper(container, activity, dataSource, config);
        List<String> items = this.items;
        String title = this.title;
        String desc = this.description;
        AppConfig appConfig = config.getAppConfig();
        AppText appText = config.getAppText();
        String emptyMessage = emptyListMessage;
        DialogHelper.CityChangeListener clistener = new DialogSelectionListener(this);
        dialog.cityListener = clistener;
        String type = appConfig.getDialogType();
        int theme = AppUtil.getDialogTheme(type, dialog.darkTheme);
        // A dialogType of "bottom" gives a bottom sheet. Any other value gives a plain dialog,
        // whose width is then set to MATCH_PARENT below.
        final Dialog d = type.equals("bottom") ?
                new BottomSheetDialog(dialog.activity, theme) : new Dialog(dialog.activity, theme);
        View v = View.inflate(dialog.activity, R.layout.dialog_almelix_spinner, null);
        d.setContentView(v);
        d.setCancelable(true);
        final Window window = d.getWindow();
        // Keeps the keyboard closed when the dialog opens, even though the dialog contains a
        // search field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (!type.equals("bottom"))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

        LinearLayout background =
                v.findViewById(R.id.dialog_background);
        FrameLayout filterBox = v.findViewById(R.id.filter_box);
        TextView titleTextview = v.findViewById(R.id.title);
        TextView descTextview = v.findViewById(R.id.desc);
        TextView notfoundTextview = v.findViewById(R.id.not_found);
        IconicsImageView closeIcon = v.findViewById(R.id.close);
        IconicsImageView clearIcon = v.findViewById(R.id.clear);
        EditText editText = v.findViewById(R.id.edittext);
        LinearLayout header_box = v.findViewById(R.id.header_box);
        RecyclerView recycler_view = v.findViewById(R.id.recyclerview);
        // apply the environment font to the dialog texts
        String fontName = appConfig.getFontOfAppEnvironment();

        // Each applyFont call returns a font name that is passed to the next call, so the three
        // texts are styled in sequence. The final name also sets the search field's typeface.
        fontName = TypefaceCallback.applyFont(dialog.fontHelper, fontName, true, titleTextview, appConfig);
        fontName = TypefaceCallback.applyFont(dialog.fontHelper, fontName, false, descTextview, appConfig);
        fontName = TypefaceCallback.applyFont(dialog.fontHelper, fontName, false, notfoundTextview, appConfig);
        {
            Typeface tf = dialog.fontHelper.getTypeface(fontName, false);
            editText.setTypeface(tf);
        }

        titleTextview.setTextColor(
                AppUtil.getThemedColor(dialog.activity, appConfig.getAppEnvironmentHeaderTextsColor(),
                        dialog.darkTheme, 5));
        descTextview.setTextColor(
                AppUtil.getThemedColor(dialog.activity, appConfig.getAppEnvironmentTransparentTextColor(),
                        dialog.darkTheme, 2));
        notfoundTextview.setTextColor(
                AppUtil.getThemedColor(dialog.activity, appConfig.getAppEnvironmentTransparentTextColor(),
                        dialog.darkTheme, 2));
        editText.setTextColor(
                AppUtil.getThemedColor(dialog.activity, appConfig.getAppEnvironmentTextColor(),
                        dialog.darkTheme, 5));
        editText.setHintTextColor(
                AppUtil.getThemedColor(dialog.activity, appConfig.getAppEnvironmentTransparentTextColor(),
                        dialog.darkTheme, 2));

        editText.setHint(appText.getSearchInItems());
        filterBox.setVisibility(View.GONE);
        notfoundTextview.setText(appText.getNoItemFound());
        notfoundTextview.setVisibility(View.GONE);

        // A spinnerHeaderActive value of "0" hides the whole header; any other value keeps it.
        if (appConfig.getSpinnerHeaderActive().equals("0"))
            header_box.setVisibility(View.GONE);
        {
            titleTextview.setText(title);
            descTextview.setText(desc);
            // A title or description that is blank or only whitespace is hidden rather than shown
            // empty.
            if (title.trim().equals(""))
                titleTextview.setVisibility(View.GONE);
            if (desc.trim().equals(""))
                descTextview.setVisibility(View.GONE);

            // With a blank close-icon code the icon is hidden, but its icon, tint and click
            // handler are still set.
            if (appConfig.getDialogCloseIconCode().trim().equals("")) {
                closeIcon.setVisibility(View.GONE);
            }
            closeIcon.setIcon(AppUtil.getIcon(appConfig.getDialogCloseIconCode()));
            closeIcon.setColorFilter(AppUtil.parseColor(appConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
            closeIcon.setOnClickListener(new CloseDialogAction2(d));
        }
        {
            clearIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppEnvironmentTransparentTextColor())
                    , PorterDuff.Mode.SRC_IN);
            // INVISIBLE rather than GONE keeps the clear icon's space reserved in the layout. The
            // text watcher receives both the helper and this icon.
            clearIcon.setVisibility(View.INVISIBLE);
            clearIcon.setOnClickListener(new ClearTextAction(editText));
            editText.addTextChangedListener(new SearchTextWatcher(dialog, clearIcon));
        }

        d.setOnDismissListener(new DialogDismissListener(dialog));

        {
            background.setBackground(AppUtil.getDialogBackground(dialog.activity, appConfig, dialog.darkTheme));
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
            gd.setColor(AppUtil.parseColor(appConfig.getSpinnerSearchBoxBackground()));
            filterBox.setBackground(gd);

            // A null list and an empty list both hide the recycler and show the not-found text,
            // but with different messages.
            if (items != null) {
                if (items.size() > 0) {
                    // The search box appears only when the list has at least this many items, with
                    // 15 passed as the default for the configured minimum. For example, with a
                    // threshold of 15, 14 items hide the box and 15 items show it.
                    int requiredItemsCountForShowSearchBox =
                            AppUtil.parseIntOrDefault(15
                                    , appConfig.getSpinnerMinimumItemsCountToShowSearchBox());
                    if (items.size() >= requiredItemsCountForShowSearchBox) {
                        filterBox.setVisibility(View.VISIBLE);
                    } else {
                        filterBox.setVisibility(View.GONE);
                    }
                    notfoundTextview.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);

                    // Height is 54 dp per row, clamped to 112–360 dp. One item gives 54, which is
                    // raised to 112; four items give 216; ten items give 540, which is capped at
                    // 360. The same params are also applied to the not-found text, so it occupies
                    // the same height as the list.
                    int currentheight = items.size() * 54;
                    int drawerSize =
                            currentheight < 112 ? 112 :
                                    currentheight > 360 ? 360 : currentheight;
                    drawerSize = AppUtil.dpToPx(drawerSize);

                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, drawerSize);
                    recycler_view.setLayoutParams(params);
                    notfoundTextview.setLayoutParams(params);

                    // use a linear layout manager
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(d.getContext(), RecyclerView.VERTICAL, false);
                    recycler_view.setLayoutManager(mLayoutManager);
                    DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                    recycler_view.setItemAnimator(itemAnimator);
                    recycler_view.setItemViewCacheSize(500);

                    SearchableListAdapter contentAdapter = new SearchableListAdapter();
                    // items and allItems are two separate copies of the spinner's list. A change
                    // to either one inside the adapter touches neither this.items nor the other
                    // copy.
                    contentAdapter.items = new ArrayList<>(items);
                    contentAdapter.appConfig = config.getAppConfig();
                    contentAdapter.appText = config.getAppText();
                    contentAdapter.fontLoader = dialog.fontHelper;
                    contentAdapter.activity = dialog.activity;
                    contentAdapter.darkTheme = dialog.darkTheme;
                    contentAdapter.emptyView = notfoundTextview;
                    contentAdapter.recyclerView = recycler_view;
                    contentAdapter.container = dialog.container;
                    contentAdapter.allItems = new ArrayList<>();
                    contentAdapter.allItems.addAll(items);
                    // The adapter is stored on the helper, and the row listener is given both the
                    // helper and the dialog d.
                    dialog.pendingDialog = contentAdapter;
                    DialogButtonCallback callback = new DialogButtonCallback(dialog, d);
                    contentAdapter.listener = callback;
                    recycler_view.setAdapter(contentAdapter);
                } else {
                    notfoundTextview.setVisibility(View.VISIBLE);
                    notfoundTextview.setText(emptyMessage);
                    recycler_view.setVisibility(View.GONE);
                }
            } else {
                notfoundTextview.setVisibility(View.VISIBLE);
                notfoundTextview.setText(appText.getNoItemFound());
                recycler_view.setVisibility(View.GONE);
            }
        }


        // Layout direction follows appLayoutsDirection: "rtl" gives right-to-left, and any other
        // value gives left-to-right.
        if (d.getWindow() != null) {
            if (appConfig.getAppLayoutsDirection().equals("rtl"))
                DialogDirectionHelper.setDirection(d, View.LAYOUT_DIRECTION_RTL);
            else
                DialogDirectionHelper.setDirection(d, View.LAYOUT_DIRECTION_LTR);
        }
        d.show();
    }

    public void setTypeface(Typeface tf){
        binding.text.setTypeface(tf);
    }

    /**
     * Also tints the chevron. Later calls to updateDisplay, setSelectedIndex or
     * setHardCodedStringData overwrite the text colour but not the icon tint.
     */
    public void setTextColor(int color) {
        binding.text.setTextColor(color);
        binding.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public interface OnSpinnerItemSelectListener {
        void onItemSelected(int viewId, String selectedItem);
    }

    /**
     * Ties the list dialog to the spinner that opened it, so a tapped row can set the spinner's
     * value.
     */
    public static final class DialogSelectionListener implements DialogHelper.CityChangeListener {
        public final AlmelixSpinner spinner;

        public DialogSelectionListener(AlmelixSpinner spinner) {
            this.spinner = spinner;
        }
    }


}
