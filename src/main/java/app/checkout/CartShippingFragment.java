/*
 * Renders the address-and-shipping step of checkout inside a CartActivity. onCreate loads the
 * cached root config, texts and theme flag. onCreateView binds and styles the layout, shows a
 * loading state, and creates an OnlineDAO whose completion calls onlineDAO.getAppConfig with the
 * stored login data and a ConfigCallback. updateAddressView picks the address to show from either
 * the cached shipping data or the root config's user object, and writes the chosen one back to the
 * cache. Once an address is complete, loadShippingMethods filters the configured methods by the
 * stored province and city, builds one checkable row per method, and keeps the choice in
 * cartActivity.shippingCost.
 */
package app.checkout;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.account.StyleUtil;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.binding.CartShippingBinding;

import app.ui.listeners.ClickAction;
import androidx.core.widget.CompoundButtonCompat;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.CartActivity;
import ir.almelix.mpapp.activities.CurrencyIcons;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.ShippingCostObject;
import ir.almelix.mpapp.models.ShippingDataObject;
import ir.almelix.mpapp.models.ShippingMethodsItem;
import ir.almelix.mpapp.models.UserObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its host activity, config and stores in public fields. The static updateAddressView can
 * therefore drive any instance through the fragment reference it receives.
 */
public class CartShippingFragment extends Fragment {
    /**
     * Assigned only in onCreateView. updateAddressView and loadShippingMethods must not run before
     * then, or they dereference null.
     */
    public CartShippingBinding binding;
    public AppConfig appConfig;
    public FontManager themeHelper;
    public FragmentActivity activity;
    public CartActivity cartActivity;
    public RootConfig rootConfig;
    public LayoutInflater inflater;
    public AppText appText;
    /**
     * The cache for the root config, the login data and the serialized shipping address.
     * hasShippingAddress, saveUserAddress and loadShippingMethods all read or write its shipping
     * data.
     */
    public CacheRepository shippingStore;
    public PreferenceStore session;
    public boolean darkTheme;
    /**
     * onlineDAO is assigned from the constructor's return value, and onComplete reads the field;
     * nativeStringParser is built only inside that onComplete.
     */
    public OnlineDAO onlineDAO; public NativeStringParser nativeStringParser;

    /**
     * Becomes true only in updateAddressView's branch where a complete address exists. It never
     * goes back to false here.
     */
    public boolean addressLoaded = false;
    /**
     * Tracks whether a shipping row is checked. Row clicks toggle it, and loadShippingMethods sets
     * it whenever it auto-selects a row.
     */
    public boolean shippingMethodSelected = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is a CartActivity. Later code writes
        // currentPage, binding.title, shippingCost and stepIndex on it.
        cartActivity = (CartActivity) getActivity();
        activity = getActivity();
        shippingStore = new CacheRepository(activity);
        session = new PreferenceStore(activity);
        themeHelper = new FontManager(activity);
        // Rows in loadShippingMethods are inflated with this activity inflater, not the one passed
        // to onCreateView.
        inflater = cartActivity.getLayoutInflater();
        // appConfig and appText come from the cached root config, so a cache without one fails
        // here. darkTheme is read once, and a theme change needs a new fragment.
        rootConfig = shippingStore.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        darkTheme = session.isDarkTheme();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_cart_shipping, container, false);
        int id = R.id.address_box;
        // Each required child is looked up by id. A missing one throws a NullPointerException that
        // names the resource, so a layout/code mismatch fails at inflation time rather than on
        // first use.
        LinearLayout addressBox = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (addressBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.address_changes_btn;
        CardView addressChangesBtn = (CardView) ViewBindings.findChildViewById(view, id);
        if (addressChangesBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.address_changes_btn_text;
        TextView addressChangesBtnText = (TextView) ViewBindings.findChildViewById(view, id);
        if (addressChangesBtnText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.address_data;
        TextView addressData = (TextView) ViewBindings.findChildViewById(view, id);
        if (addressData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.address_title;
        TextView addressTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (addressTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.city_data;
        TextView cityData = (TextView) ViewBindings.findChildViewById(view, id);
        if (cityData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.city_title;
        TextView cityTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (cityTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.goto_next_card;
        CardView gotoNextCard = (CardView) ViewBindings.findChildViewById(view, id);
        if (gotoNextCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.goto_next_text;
        TextView gotoNextText = (TextView) ViewBindings.findChildViewById(view, id);
        if (gotoNextText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.info_address_box;
        LinearLayout infoAddressBox = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (infoAddressBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.info_address_icon;
        IconicsImageView infoAddressIcon = (IconicsImageView) ViewBindings.findChildViewById(view, id);
        if (infoAddressIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.info_address_loading;
        AVLoadingIndicatorView infoAddressLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(view, id);
        if (infoAddressLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.info_address_text;
        TextView infoAddressText = (TextView) ViewBindings.findChildViewById(view, id);
        if (infoAddressText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.info_shipping_method;
        LinearLayout infoShippingMethod = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (infoShippingMethod == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.info_shipping_method_icon;
        IconicsImageView infoShippingMethodIcon = (IconicsImageView) ViewBindings.findChildViewById(view, id);
        if (infoShippingMethodIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.info_shipping_method_text;
        TextView infoShippingMethodText = (TextView) ViewBindings.findChildViewById(view, id);
        if (infoShippingMethodText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.phone_data;
        TextView phoneData = (TextView) ViewBindings.findChildViewById(view, id);
        if (phoneData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.phone_title;
        TextView phoneTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (phoneTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.postal_code_data;
        TextView postalCodeData = (TextView) ViewBindings.findChildViewById(view, id);
        if (postalCodeData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.postal_code_title;
        TextView postalCodeTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (postalCodeTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.province_data;
        TextView provinceData = (TextView) ViewBindings.findChildViewById(view, id);
        if (provinceData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.province_title;
        TextView provinceTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (provinceTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.receiver_data;
        TextView receiverData = (TextView) ViewBindings.findChildViewById(view, id);
        if (receiverData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.receiver_title;
        TextView receiverTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (receiverTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The inflated root is cast to LinearLayout, so the layout's top element must be one.
        LinearLayout rootLayout = (LinearLayout) view;
        id = R.id.shipping_header;
        TextView shippingHeader = (TextView) ViewBindings.findChildViewById(view, id);
        if (shippingHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.shipping_header_icon;
        IconicsImageView shippingHeaderIcon = (IconicsImageView) ViewBindings.findChildViewById(view, id);
        if (shippingHeaderIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.shipping_method;
        TextView shippingMethod = (TextView) ViewBindings.findChildViewById(view, id);
        if (shippingMethod == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.shipping_method_icon;
        IconicsImageView shippingMethodIcon = (IconicsImageView) ViewBindings.findChildViewById(view, id);
        if (shippingMethodIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.shipping_methods_root;
        LinearLayout shippingMethodsRoot = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (shippingMethodsRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.total_layout_background;
        LinearLayout totalLayoutBackground = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (totalLayoutBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // rootLayout is passed twice: once as the binding root, which is returned at the end, and
        // once as rootLayout, which receives the background and serves as the transition scene in
        // updateAddressView.
        binding = new CartShippingBinding(rootLayout, addressBox, addressChangesBtn, addressChangesBtnText, addressData,
                addressTitle, cityData, cityTitle, divider, gotoNextCard, gotoNextText, infoAddressBox, infoAddressIcon,
                infoAddressLoading, infoAddressText, infoShippingMethod, infoShippingMethodIcon, infoShippingMethodText,
                phoneData, phoneTitle, postalCodeData, postalCodeTitle, provinceData, provinceTitle, receiverData,
                receiverTitle, rootLayout, shippingHeader, shippingHeaderIcon, shippingMethod, shippingMethodIcon,
                shippingMethodsRoot, totalLayoutBackground);

        // Tells the host activity which checkout page is active and sets its toolbar title.
        cartActivity.currentPage = "shipping";
        cartActivity.binding.title.setText(appText.getAddressAndShipping());

        // The root and the total bar get the same themed background. The hex string and integer
        // are handed to AppUtil unchanged.
        binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(
                appConfig,
                activity,
                darkTheme,
                "#ffffff",
                4));

        binding.totalLayoutBackground.setBackgroundColor(AppUtil.getThemedBackgroundColor(
                appConfig,
                activity,
                darkTheme,
                "#ffffff",
                4));


        // The icon name and tint come from config. SRC_IN replaces the glyph's colour with the
        // tint while keeping its shape.
        binding.shippingHeaderIcon.setIcon(AppUtil.getIcon(appConfig.getCartShippingHeaderIcon()));
        binding.shippingHeaderIcon.setColorFilter(AppUtil.parseColor(appConfig.getCartShippingHeaderIconColor()), PorterDuff.Mode.SRC_IN);

        binding.shippingHeader.setText(appText.getAddressAndReceiver());
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, binding.shippingHeader);
        TextUtil.applyFont(appConfig, themeHelper, true, binding.shippingHeader);

        TextUtil.applyFont(appConfig, themeHelper, false, binding.infoAddressText);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 4, binding.infoAddressText);

        binding.infoAddressLoading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.infoAddressLoading);

        binding.infoAddressIcon.setIcon(AppUtil.getIcon(appConfig.getCartNoAddressHeaderIcon()));
        binding.infoAddressIcon.setColorFilter(AppUtil.parseColor(appConfig.getCartNoAddressHeaderIconColor()), PorterDuff.Mode.SRC_IN);


        // Each caption row follows one pattern: the regular font, the themed transparent text
        // colour, and the label text with ": " appended. The matching value TextView gets a
        // stronger colour and is filled in later by updateAddressView.
        TextUtil.applyFont(appConfig, themeHelper, false, binding.provinceTitle);
        binding.provinceTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
        binding.provinceTitle.setText(appText.getProvince() + ": ");

        TextUtil.applyFont(appConfig, themeHelper, false, binding.cityTitle);
        binding.cityTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
        binding.cityTitle.setText(appText.getCity() + ": ");

        TextUtil.applyFont(appConfig, themeHelper, false, binding.addressTitle);
        binding.addressTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
        binding.addressTitle.setText(appText.getPostalAddress() + ": ");

        TextUtil.applyFont(appConfig, themeHelper, false, binding.provinceData);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, binding.provinceData);

        TextUtil.applyFont(appConfig, themeHelper, false, binding.cityData);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, binding.cityData);

        TextUtil.applyFont(appConfig, themeHelper, false, binding.addressData);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, binding.addressData);

        TextUtil.applyFont(appConfig, themeHelper, false, binding.receiverTitle);
        binding.receiverTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme,3));
        binding.receiverTitle.setText(appText.getReceiver() + ": ");

        TextUtil.applyFont(appConfig, themeHelper, false, binding.phoneTitle);
        binding.phoneTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
        binding.phoneTitle.setText(appText.getReceiverPhone() + ": ");

        TextUtil.applyFont(appConfig, themeHelper, true, binding.receiverData);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, binding.receiverData);

        TextUtil.applyFont(appConfig, themeHelper, false, binding.phoneData);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, binding.phoneData);

        TextUtil.applyFont(appConfig, themeHelper, false, binding.postalCodeTitle);
        binding.postalCodeTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
        binding.postalCodeTitle.setText(appText.getPostalCode() + ": ");

        TextUtil.applyFont(appConfig, themeHelper, false, binding.postalCodeData);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, binding.postalCodeData);

        // The continue card and the address button take the config card colour, and their texts
        // get button styling and the bold font.
        ViewHelper.applyCardColor(appConfig, binding.gotoNextCard);
        binding.gotoNextCard.setRadius(AppConfigRadius.cardRadius(appConfig));

        TextUtil.applyFont(appConfig, themeHelper, true, binding.gotoNextText);
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.gotoNextText);
        binding.gotoNextText.setText(appText.getConfirmAndContinue());

        ViewHelper.applyCardColor(appConfig, binding.addressChangesBtn);
        binding.addressChangesBtn.setRadius(AppUtil.parseDp(appConfig.getAppEnvironmentCardRadius()));

        app.ui.style.ButtonTextStyler.apply(appConfig, binding.addressChangesBtnText);
        TextUtil.applyFont(appConfig, themeHelper, true, binding.addressChangesBtnText);

        // A config value of exactly "0" hides both postal code views. Any other value, including
        // an empty string, leaves them visible.
        if (appConfig.getEditProfilePostalCodeFieldIntensity().equals("0")) {
            binding.postalCodeTitle.setVisibility(View.GONE);
            binding.postalCodeData.setVisibility(View.GONE);
        }

        binding.shippingMethodIcon.setIcon(AppUtil.getIcon(appConfig.getCartShippingMethodHeaderIcon()));
        binding.shippingMethodIcon.setColorFilter(AppUtil.parseColor(appConfig.getCartNoAddressHeaderIconColor()), PorterDuff.Mode.SRC_IN);

        binding.shippingMethod.setText(appText.getShippingMethod());
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, binding.shippingMethod);
        TextUtil.applyFont(appConfig, themeHelper, true, binding.shippingMethod);

        binding.infoShippingMethodIcon.setIcon(AppUtil.getIcon(appConfig.getCartNoShippingMethodHeaderIcon()));
        binding.infoShippingMethodIcon.setColorFilter(AppUtil.parseColor(appConfig.getCartNoShippingMethodHeaderIconColor()), PorterDuff.Mode.SRC_IN);

        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, binding.infoShippingMethodText);
        TextUtil.applyFont(appConfig, themeHelper, false, binding.infoShippingMethodText);

        binding.divider.setVisibility(View.VISIBLE);

        // Tapping continue runs CheckoutSubmitAction with this fragment.
        binding.gotoNextCard.setOnClickListener(new CheckoutSubmitAction(this));

        // Starting state until the address is known: spinner and "loading" text visible, address
        // details, method info and change button hidden. updateAddressView later replaces this
        // state.
        binding.infoAddressLoading.setVisibility(View.VISIBLE);
        binding.infoAddressIcon.setVisibility(View.GONE);
        binding.infoAddressText.setText(appText.getLoading());
        binding.infoAddressBox.setVisibility(View.VISIBLE);
        binding.addressBox.setVisibility(View.GONE);
        // This text is set now but shown only when updateAddressView finds no complete address and
        // makes infoShippingMethod visible.
        binding.infoShippingMethodText.setText(appText.getEnterAddressFirst());
        binding.infoShippingMethod.setVisibility(View.GONE);
        binding.addressChangesBtn.setVisibility(View.GONE);

        // Network setup starts here. Nothing below runs until the OnlineDAO reports back through
        // onComplete or onError.
        onlineDAO = new OnlineDAO(appText, appConfig, activity, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {
                // The parser needs the ready OnlineDAO, so it is created only after completion.
                // The config request then goes out with the login data from the cache.
                nativeStringParser = new NativeStringParser(cartActivity, onlineDAO);
                onlineDAO.getAppConfig(shippingStore.getLoginData(), new ConfigCallback(CartShippingFragment.this));
            }

            @Override
            public void onError(String err) {
                // On failure only a toast is shown. The loading spinner set above stays visible.
                AppUtil.showToast(activity, "Error: " + err);
            }
        });

        // The binding root is the same view inflated above.
        return binding.root;
    }

    /**
     * Chooses between three outcomes. With no complete address, it shows the "no address" info and
     * seeds the cache. With a complete cached address, it shows that one. With only a complete
     * user profile, it shows the profile and copies it into the cache. In the last two cases it
     * then loads shipping methods. It reads and writes only through the given fragment.
     */
    public static void updateAddressView(CartShippingFragment fragment){
        // The transition is started before any visibility change, so all the changes below
        // animate. A null transition means the library's default one.
        TransitionManager.beginDelayedTransition(fragment.binding.rootLayout, null);
        // The spinner and info box are hidden first, and the change button is shown in every case.
        // The no-address branch then shows the info box again.
        fragment.binding.infoAddressLoading.setVisibility(View.GONE);
        fragment.binding.infoAddressBox.setVisibility(View.GONE);
        fragment.binding.addressChangesBtn.setVisibility(View.VISIBLE);

        // "Complete" means name, province, city, address and phone are all non-empty. The postal
        // code is never checked, in either source.
        if (!fragment.hasShippingAddress() && !fragment.hasUserAddress()) {
            fragment.binding.infoShippingMethod.setVisibility(View.VISIBLE);
            fragment.binding.infoAddressBox.setVisibility(View.VISIBLE);
            // The button label switches to "add" wording here and to "change" wording in the other
            // branch.
            fragment.binding.infoAddressText.setText(fragment.appText.getNoAddressSubmitted());
            fragment.binding.infoAddressIcon.setVisibility(View.VISIBLE);
            fragment.binding.infoAddressText.setVisibility(View.VISIBLE);
            fragment.binding.addressChangesBtnText.setText(fragment.appText.getAddAddressAndReceiver());
            fragment.binding.addressBox.setVisibility(View.GONE);

            // Even an incomplete user object is copied into the cache, so the cached shipping data
            // ends up holding whatever the profile has. With no user object, six empty fields are
            // written, so later reads get empty strings rather than null.
            UserObject userObject = fragment.rootConfig.getUserObject();
            if (userObject != null) {
                fragment.saveUserAddress(userObject);
            } else {
                ShippingDataObject shippingDataObject = new ShippingDataObject();
                shippingDataObject.setShippingName("");
                shippingDataObject.setShippingProvince("");
                shippingDataObject.setShippingCity("");
                shippingDataObject.setShippingAddress("");
                shippingDataObject.setShippingPhone("");
                shippingDataObject.setShippingPostalCode("");
                // This branch never sets addressLoaded and never calls loadShippingMethods, so the
                // method list stays unbuilt until an address exists.
                fragment.shippingStore.setShippingData(shippingDataObject.toJson());
            }
        } else {

            fragment.binding.addressChangesBtnText.setText(fragment.appText.getChangeAddressAndReceiver());
            fragment.binding.addressBox.setVisibility(View.VISIBLE);
            fragment.binding.infoAddressBox.setVisibility(View.GONE);

            // The cached shipping data has priority. It is shown whenever it is complete, whether
            // or not the profile is also complete (this block and the last one show the same
            // thing).
            if (fragment.hasShippingAddress() && !fragment.hasUserAddress()) {
                ShippingDataObject shippingData = fragment.shippingStore.getShippingData();
                fragment.binding.receiverData.setText(shippingData.getShippingName());
                fragment.binding.provinceData.setText(shippingData.getShippingProvince());
                fragment.binding.cityData.setText(shippingData.getShippingCity());
                fragment.binding.addressData.setText(shippingData.getShippingAddress());
                fragment.binding.phoneData.setText(shippingData.getShippingPhone());
                fragment.binding.postalCodeData.setText(shippingData.getShippingPostalCode());
            }

            // Only the profile is complete, so its fields are displayed and then saved to the
            // cache. Example: empty cache and a full profile in Tehran leads to the cache holding
            // Tehran, and loadShippingMethods below filters against Tehran.
            if (!fragment.hasShippingAddress() && fragment.hasUserAddress()) {
                UserObject userObject = fragment.rootConfig.getUserObject();
                fragment.binding.receiverData.setText(userObject.getName());
                fragment.binding.provinceData.setText(userObject.getProvince());
                fragment.binding.cityData.setText(userObject.getCity());
                fragment.binding.addressData.setText(userObject.getAddress());
                fragment.binding.phoneData.setText(userObject.getPhone());
                fragment.binding.postalCodeData.setText(userObject.getPostalCode());
                // This write must come before loadShippingMethods, which reads province and city
                // from the cached shipping data, not from the profile.
                fragment.saveUserAddress(userObject);
            }

            if (fragment.hasShippingAddress() && fragment.hasUserAddress()) {
                ShippingDataObject shippingData = fragment.shippingStore.getShippingData();
                fragment.binding.receiverData.setText(shippingData.getShippingName());
                fragment.binding.provinceData.setText(shippingData.getShippingProvince());
                fragment.binding.cityData.setText(shippingData.getShippingCity());
                fragment.binding.addressData.setText(shippingData.getShippingAddress());
                fragment.binding.phoneData.setText(shippingData.getShippingPhone());
                fragment.binding.postalCodeData.setText(shippingData.getShippingPostalCode());
            }

            // Reached for each complete-address case. The flag is set before the method rows are
            // built.
            fragment.addressLoaded = true;
            fragment.loadShippingMethods();
        }


        // The listener is attached after the branches, so the change button opens
        // ShippingDialogTask whether or not an address was found.
        fragment.binding.addressChangesBtn.setOnClickListener(new ShippingDialogTask(fragment));
    }

    /**
     * Returns false for a missing cache entry, or on the first empty field among name, province,
     * city, address and phone, checked in that order. The postal code may be empty. Example: name
     * "A", province "X", city "" gives false at the city check.
     */
    public final boolean hasShippingAddress() {
        boolean isAddressCompleted = true;
        ShippingDataObject shippingData = shippingStore.getShippingData();
        if (shippingData == null) {
            isAddressCompleted = false;
        } else {
            if (shippingData.getShippingName().equals("")) {
                isAddressCompleted = false;
            } else if (shippingData.getShippingProvince().equals("")) {
                isAddressCompleted = false;
            } else if (shippingData.getShippingCity().equals("")) {
                isAddressCompleted = false;
            } else if (shippingData.getShippingAddress().equals("")) {
                isAddressCompleted = false;
            } else if (shippingData.getShippingPhone().equals("")) {
                isAddressCompleted = false;
            }

        }

        return isAddressCompleted;
    }

    /**
     * Same rule as hasShippingAddress, applied to the user object in the in-memory root config
     * rather than the cache.
     */
    public final boolean hasUserAddress() {
        boolean isAddressCompleted = true;
        UserObject userObject = rootConfig.getUserObject();
        if (userObject == null) {
            isAddressCompleted = false;
        } else {
            if (userObject.getName().equals("")) {
                isAddressCompleted = false;
            } else if (userObject.getProvince().equals("")) {
                isAddressCompleted = false;
            } else if (userObject.getCity().equals("")) {
                isAddressCompleted = false;
            } else if (userObject.getAddress().equals("")) {
                isAddressCompleted = false;
            } else if (userObject.getPhone().equals("")) {
                isAddressCompleted = false;
            }
        }

        return isAddressCompleted;
    }

    /**
     * Rebuilds the shipping method list from rootConfig.getShippingMethods, keeping only methods
     * whose visibleFor matches the cached address. It then restores or picks a selection and
     * updates cartActivity.shippingCost. Safe to call again: the container is cleared first.
     */
    public final void loadShippingMethods() {
        RootConfig rootConfig = this.rootConfig;

        // Expects cached shipping data with province and city set; updateAddressView guarantees
        // this before calling.
        ShippingDataObject shippingData = shippingStore.getShippingData();
        AppConfig appConfig = rootConfig.getAppConfig();
        List<ShippingMethodsItem> shippingMethods = rootConfig.getShippingMethods();


        List<ShippingMethodsItem> usableShippingMethods = new ArrayList<>();
        // A null method list and a list with no usable entry both end in the "no shipping method
        // for this address" message at the bottom.
        if (shippingMethods == null) {
            usableShippingMethods = null;
        } else {
            for (int i = 0; i < shippingMethods.size(); i++) {
                ShippingMethodsItem shippingMethod = shippingMethods.get(i);
                // Filter rules: "none" is always dropped and "all" always kept. Otherwise "local"
                // is kept only when both the cached province and city equal the store location.
                // "nonlocal" or "non_local" is kept only when they don't. Any other value is
                // dropped.
                if (shippingMethod.getVisibleFor().equals("none")) {
                    continue;
                } else if (shippingMethod.getVisibleFor().equals("all")) {
                    usableShippingMethods.add(shippingMethod);
                } else if (shippingData.getShippingProvince().equals(appConfig.getStoreLocationProvince()) && shippingData.getShippingCity().equals(appConfig.getStoreLocationCity())) {
                    if (shippingMethod.getVisibleFor().equals("local")) {
                        usableShippingMethods.add(shippingMethod);
                    }
                } else {
                    if (shippingMethod.getVisibleFor().equals("nonlocal") || shippingMethod.getVisibleFor().equals("non_local")) {
                        usableShippingMethods.add(shippingMethod);
                    }
                }
            }
        }


        if (usableShippingMethods != null && usableShippingMethods.size() > 0) {
            binding.infoShippingMethod.setVisibility(View.GONE);
            binding.shippingMethodsRoot.setVisibility(View.VISIBLE);

            // Removing old rows first prevents duplicates when this runs again after the address
            // changes.
            binding.shippingMethodsRoot.removeAllViews();
            // Holds the checkboxes in row order. Index i here always matches usableShippingMethods
            // index i, because each pass adds exactly one.
            ArrayList<AppCompatCheckBox> radioButtons = new ArrayList<>();
            for (int x = 0; x < usableShippingMethods.size(); x++) {
                // A copy of the loop counter, so the click listener captures the value for this
                // row rather than the changing loop variable.
                int finalX = x;
                ShippingMethodsItem shippingMethod = usableShippingMethods.get(finalX);
                // Rows are inflated fresh on every pass, so visibility changes below never carry
                // over between rows or between calls.
                View methodView = inflater.inflate(R.layout.item_shipping_method, null, false);

                int checkboxId = R.id.checkbox;
                AppCompatCheckBox radioButton = (AppCompatCheckBox) ViewBindings.findChildViewById(methodView, checkboxId);
                if (radioButton == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(checkboxId)));
                }
                int currencySymbolId = R.id.currency_symbol;
                ImageView currencySymbol = (ImageView) ViewBindings.findChildViewById(methodView, currencySymbolId);
                if (currencySymbol == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(currencySymbolId)));
                }
                int currencySymbolOldId = R.id.currency_symbol_old;
                ImageView currencySymbolOld = (ImageView) ViewBindings.findChildViewById(methodView, currencySymbolOldId);
                if (currencySymbolOld == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(currencySymbolOldId)));
                }
                View divider = ViewBindings.findChildViewById(methodView, R.id.divider);
                if (divider == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(R.id.divider)));
                }
                int priceId = R.id.price;
                TextView price = (TextView) ViewBindings.findChildViewById(methodView, priceId);
                if (price == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(priceId)));
                }
                int priceOldId = R.id.price_old;
                TextView priceOld = (TextView) ViewBindings.findChildViewById(methodView, priceOldId);
                if (priceOld == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(priceOldId)));
                }
                int priceOldLayoutId = R.id.price_old_layout;
                LinearLayout priceOldLayout = (LinearLayout) ViewBindings.findChildViewById(methodView, priceOldLayoutId);
                if (priceOldLayout == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(priceOldLayoutId)));
                }
                int descriptionId = R.id.shipping_description;
                TextView shippingDescription = (TextView) ViewBindings.findChildViewById(methodView, descriptionId);
                if (shippingDescription == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(descriptionId)));
                }
                int logoId = R.id.shipping_logo;
                ImageView logo = (ImageView) ViewBindings.findChildViewById(methodView, logoId);
                if (logo == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(logoId)));
                }
                int codeId = R.id.shipping_method_code;
                TextView code = (TextView) ViewBindings.findChildViewById(methodView, codeId);
                if (code == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(codeId)));
                }
                int titleId = R.id.shipping_title;
                TextView title = (TextView) ViewBindings.findChildViewById(methodView, titleId);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(methodView.getResources().getResourceName(titleId)));
                }
                // A tap anywhere on the row, not just the checkbox, runs this. The list is read
                // when the tap happens, by which time it is filled.
                methodView.setOnClickListener(new ClickAction() {
                    @Override
                    public void onClicked() {
                        // Tapping the checked row unchecks it and clears the activity's cost, so
                        // no method may be selected afterwards.
                        if (radioButtons.get(finalX).isChecked()) {
                            radioButtons.get(finalX).setChecked(false);
                            shippingMethodSelected = false;
                            cartActivity.shippingCost = null;
                        } else {
                            // Otherwise every box is cleared before this one is checked, so at
                            // most one row stays checked. The cost is computed from this method
                            // and the activity's stepIndex.
                            AppUtil.uncheckAll(radioButtons);
                            radioButtons.get(finalX).setChecked(true);
                            shippingMethodSelected = true;
                            cartActivity.shippingCost = AppUtil.getShippingCost(shippingMethod, cartActivity.stepIndex, appText);
                        }
                    }
                });
                // An empty logo string hides the image. Any other value is loaded via AppUtil with
                // the config and theme.
                if (shippingMethod.getLogo().equals("")) {
                    logo.setVisibility(View.GONE);
                } else {
                    logo.setVisibility(View.VISIBLE);
                    AppUtil.loadImage(cartActivity, shippingMethod.getLogo(), logo, appConfig, darkTheme);
                }
                radioButtons.add(radioButton);
                // The checkbox tint is the config's main element colour.
                CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList.valueOf(AppUtil.parseColor(appConfig.getMainAppElementsColor())));
                StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, title);
                TextUtil.applyFont(appConfig, themeHelper, true, title);
                shippingDescription.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
                TextUtil.applyFont(appConfig, themeHelper, false, shippingDescription);
                price.setTextColor(AppUtil.getThemedColor(activity, appConfig.getPriceTextColor(), darkTheme, 5));
                TextUtil.applyFont(appConfig, themeHelper, false, price);
                CurrencyIcons.setCurrencyIcon(appConfig, currencySymbol);
                currencySymbol.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getPriceTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);

                priceOld.setTextColor(AppUtil.getThemedColor(activity, appConfig.getPriceOldTextColor(), darkTheme, 3));
                TextUtil.applyFont(appConfig, themeHelper, false, priceOld);
                CurrencyIcons.setCurrencyIcon(appConfig, currencySymbolOld);
                currencySymbolOld.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getPriceOldTextColor(), darkTheme, 3), PorterDuff.Mode.SRC_IN);

                // The cost object decides the first layout of the price. The price block further
                // down then rewrites the price text and old-price visibility based on the method's
                // own price and free-shipping minimum.
                ShippingCostObject shippingCost = AppUtil.getShippingCost(shippingMethod, cartActivity.stepIndex, appText);
                // Both cost amount and label empty means there is no discount: old price hidden. A
                // final amount of exactly "0" shows the final label instead of a number.
                if (shippingCost.getShippingCostAmount().equals("") && shippingCost.getShippingCostLabel().equals("")) {
                    priceOldLayout.setVisibility(View.GONE);
                    // Here the final amount is not "0", so the method's own price is formatted,
                    // not the final cost amount.
                    if (shippingCost.getShippingFinalCostAmount().equals("0")) {
                        price.setText(shippingCost.getShippingFinalCostLabel());
                        currencySymbol.setVisibility(View.GONE);
                    } else {
                        price.setText(AppUtil.formatPrice(appConfig, shippingMethod.getPrice()));
                    }

                } else {
                    // With a cost amount or label present, the old price shows struck through. A
                    // "0" amount shows its label without a currency icon; any other amount is
                    // formatted.
                    priceOldLayout.setVisibility(View.VISIBLE);
                    // OR-ing keeps the existing paint flags and adds strike-through.
                    priceOld.setPaintFlags(priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (shippingCost.getShippingCostAmount().equals("0")) {
                        currencySymbolOld.setVisibility(View.GONE);
                        priceOld.setText(shippingCost.getShippingCostLabel());
                    } else {
                        priceOld.setText(AppUtil.formatPrice(appConfig, shippingCost.getShippingCostAmount()));
                    }

                    if (shippingCost.getShippingFinalCostAmount().equals("0")) {
                        currencySymbol.setVisibility(View.GONE);
                        price.setText(shippingCost.getShippingFinalCostLabel());
                    } else {
                        price.setText(AppUtil.formatPrice(appConfig, shippingCost.getShippingFinalCostAmount()));
                    }

                }

                // Runs after the cost block and overrides it. An empty or "0" price shows the free
                // label, unless the method code contains "pay_at_des".
                if (shippingMethod.getPrice().equals("") || shippingMethod.getPrice().equals("0")) {
                    if (!shippingMethod.getMethodCode().contains("pay_at_des")) {
                        price.setText(appText.getFree());
                        currencySymbol.setVisibility(View.GONE);
                        priceOldLayout.setVisibility(View.GONE);
                    } else {
                        // For "pay_at_des" methods with no minimum (empty or "0"), the
                        // pay-at-destination label shows alone.
                        if (shippingMethod.getFreeShippingMinimum().equals("") || shippingMethod.getFreeShippingMinimum().equals("0")) {
                            priceOldLayout.setVisibility(View.GONE);
                            price.setText(appText.getPayAtDes());
                            currencySymbol.setVisibility(View.GONE);
                        } else {
                            // With a minimum set, the row shows free with the pay-at-destination
                            // label struck through once the minimum is at most
                            // cartActivity.stepIndex. Example: minimum "200000", stepIndex 250000
                            // gives free.
                            if (AppUtil.parseInt(shippingMethod.getFreeShippingMinimum()) <= cartActivity.stepIndex) {
                                priceOldLayout.setVisibility(View.VISIBLE);
                                price.setText(appText.getFree());
                                currencySymbol.setVisibility(View.GONE);
                                priceOld.setPaintFlags(priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                priceOld.setText(appText.getPayAtDes());
                                currencySymbolOld.setVisibility(View.GONE);
                            } else {
                                priceOldLayout.setVisibility(View.GONE);
                                price.setText(appText.getPayAtDes());
                                currencySymbol.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // A priced method with no minimum shows its formatted price, and the old price
                    // stays hidden.
                    if (shippingMethod.getFreeShippingMinimum().equals("") || shippingMethod.getFreeShippingMinimum().equals("0")) {
                        priceOldLayout.setVisibility(View.GONE);
                        price.setText(AppUtil.formatPrice(appConfig, shippingMethod.getPrice()));
                    } else {
                        // Example: price "50000", minimum "200000". With stepIndex 250000, the row
                        // shows free over a struck-through formatted 50000 with its currency icon.
                        // With stepIndex 150000, it shows the formatted 50000 alone.
                        if (AppUtil.parseInt(shippingMethod.getFreeShippingMinimum()) <= cartActivity.stepIndex) {
                            priceOldLayout.setVisibility(View.VISIBLE);
                            price.setText(appText.getFree());
                            currencySymbol.setVisibility(View.GONE);
                            priceOld.setText(AppUtil.formatPrice(appConfig, shippingMethod.getPrice()));
                            priceOld.setPaintFlags(priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            currencySymbolOld.setVisibility(View.VISIBLE);
                        } else {
                            priceOldLayout.setVisibility(View.GONE);
                            price.setText(AppUtil.formatPrice(appConfig, shippingMethod.getPrice()));
                        }
                    }
                }

                title.setText(shippingMethod.getName());
                shippingDescription.setText(shippingMethod.getDescription());

                // Rows are added in filter order, which keeps view order, list order and checkbox
                // order the same.
                binding.shippingMethodsRoot.addView(methodView);

            }

            // An earlier selection in the activity is kept if its shipping code matches the method
            // code of a still-usable row. The first match wins.
            if (cartActivity.shippingCost != null) {
                boolean isShippingMethodAvailable = false;
                int shippingMethodIndex = 0;
                for (int i = 0; i < usableShippingMethods.size(); i++) {
                    if (usableShippingMethods.get(i).getMethodCode().equals(cartActivity.shippingCost.getShippingCode())) {
                        isShippingMethodAvailable = true;
                        shippingMethodIndex = i;
                        break;
                    }
                }

                // When restored, only the checkbox and the flag change. The existing cost object
                // stays as it was and is not recomputed from the current stepIndex.
                if (isShippingMethodAvailable) {
                    radioButtons.get(shippingMethodIndex).setChecked(true);
                    shippingMethodSelected = true;
                    return;
                }

            }
            // Otherwise the first row is checked and its cost computed, so a non-empty list always
            // leaves exactly one row selected. The size test is always true in this branch.
            if (usableShippingMethods.size() > 0) {
                radioButtons.get(0).setChecked(true);
                shippingMethodSelected = true;
                cartActivity.shippingCost = AppUtil.getShippingCost(usableShippingMethods.get(0), cartActivity.stepIndex, appText);
            }

        } else {
            // No usable method: the list is hidden and the info row shows the "no shipping method
            // for this address" text, replacing the earlier "enter address first" text.
            binding.shippingMethodsRoot.setVisibility(View.GONE);
            binding.infoShippingMethod.setVisibility(View.VISIBLE);
            binding.infoShippingMethodText.setText(appText.getThereIsNoShippingMethodForThisAddress());
            binding.infoShippingMethodIcon.setVisibility(View.VISIBLE);
            binding.infoShippingMethodText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Copies all six profile fields, postal code included, into a new shipping data object. It
     * overwrites the cached shipping data with that object's JSON, so hasShippingAddress and
     * loadShippingMethods then see the profile's address.
     */
    public final void saveUserAddress(UserObject user) {
        ShippingDataObject shippingDataObject = new ShippingDataObject();
        shippingDataObject.setShippingName(user.getName());
        shippingDataObject.setShippingProvince(user.getProvince());
        shippingDataObject.setShippingCity(user.getCity());
        shippingDataObject.setShippingAddress(user.getAddress());
        shippingDataObject.setShippingPhone(user.getPhone());
        shippingDataObject.setShippingPostalCode(user.getPostalCode());

        shippingStore.setShippingData(shippingDataObject.toJson());
    }

}
