/*
 * Shows the signed-in user's cart as a list of rows with quantity controls, a running total and an
 * empty-cart state, and keeps that list in step with the server. onCreate reads the cached
 * configuration and theme. onCreateView binds and styles the layout, then builds an OnlineDAO
 * whose completion runs loadCart and enables swipe-to-refresh. Cart data lives in
 * cartActivity.cartItems, and the rows in cartItemsRoot are matched to that list by index, so
 * changeQuantity, sendQuantityUpdate and refreshItems all rely on child i showing item i. A
 * quantity change goes through changeQuantity, which validates it and may ask for confirmation;
 * sendQuantityUpdate then posts it, and refreshItems redraws from the list the server returns.
 */
package app.cart;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.account.StyleUtil;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.listeners.ClickAction;
import app.ui.binding.ContentHost;

import ir.almelix.mpapp.App;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.CartActivity;
import ir.almelix.mpapp.activities.CurrencyIcons;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.dataproviders.BsResponseCallbackSecond;
import ir.almelix.mpapp.dataproviders.CartItemsCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.VariableDetailListItem;
import ir.almelix.mpapp.models.VariableMapItem;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;
import java.util.List;

/**
 * Fragment that onCreate casts its host activity to CartActivity, so any other host throws
 * ClassCastException. The public fields are read by the static helpers below through a
 * CartFragment argument, and by listener classes that receive this fragment.
 */
public class CartFragment extends Fragment {
    /**
     * Set in onCreateView; every method that touches views needs it, so none of them can run
     * before the view is created.
     */
    public ContentHost binding;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    /**
     * Same object as fragmentActivity, cast so the fragment can use the cart-specific members
     * currentPage, binding, cartItems, stepIndex and combineKey.
     */
    public CartActivity cartActivity;
    public FragmentActivity fragmentActivity;
    public CacheRepository cacheRepository;
    public PreferenceStore prefsManager;
    public LayoutInflater inflater;

    /**
     * Created in onCreateView. Its extraListener and genericCallback fields are reassigned for
     * each request, so the DAO holds the handler of whichever request set it last.
     */
    public OnlineDAO dao;
    /**
     * Used as the threshold for quantity and list-size checks, and as the first argument to
     * AppUtil.showMessage.
     */
    public static final int ZERO=0;

    /**
     * Read once in onCreate and passed to every themed-colour lookup, so a theme change takes
     * effect only when the fragment is created again.
     */
    public boolean isDarkTheme;
    public FontManager fontManager;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartActivity=(CartActivity) getActivity();
        fragmentActivity=getActivity();
        cacheRepository=new CacheRepository(fragmentActivity);
        prefsManager= new PreferenceStore(fragmentActivity);
        fontManager=new FontManager(fragmentActivity);
        // Row inflation in createItemViews uses this activity inflater because the onCreateView
        // parameter is not kept.
        inflater = cartActivity.getLayoutInflater();
        rootConfig=cacheRepository.getRootConfig();
        appConfig=rootConfig.getAppConfig();
        appText=rootConfig.getAppText();
        isDarkTheme=prefsManager.isDarkTheme();

    }

    // Looks up a child view and fails with the view's resource name when it is missing
    private static View requireChildView(int id, View root) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each required child is looked up with requireChildView, so a layout that lacks one of
        // these IDs fails here with the resource name instead of failing later with a bare
        // NullPointerException.
        View view = inflater.inflate(R.layout.fragment_cart_list, container, false);
        LinearLayout cartItemsRoot = (LinearLayout) requireChildView(R.id.cart_items_root, view);
        ImageView currencySymbol = (ImageView) requireChildView(R.id.currency_symbol, view);
        TextView emptyCartButton = (TextView) requireChildView(R.id.empty_cart_button, view);
        IconicsImageView emptyCartIcon = (IconicsImageView) requireChildView(R.id.empty_cart_icon, view);
        TextView emptyCartNotes = (TextView) requireChildView(R.id.empty_cart_notes, view);
        TextView emptyCartText = (TextView) requireChildView(R.id.empty_cart_text, view);
        LinearLayout emptyCartView = (LinearLayout) requireChildView(R.id.empty_cart_view, view);
        CardView gotoNextCard = (CardView) requireChildView(R.id.goto_next_card, view);
        TextView gotoNextText = (TextView) requireChildView(R.id.goto_next_text, view);
        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) requireChildView(R.id.loading, view);
        // The inflated root is cast directly, so the top element of fragment_cart_list must be a
        // LinearLayout.
        LinearLayout rootLayout = (LinearLayout) view;
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) requireChildView(R.id.swipe_layout, view);
        LinearLayout totalLayoutBackground = (LinearLayout) requireChildView(R.id.total_layout_background, view);
        TextView totalPrice = (TextView) requireChildView(R.id.total_price, view);
        TextView totalPriceHeader = (TextView) requireChildView(R.id.total_price_header, view);
        binding = new ContentHost(rootLayout, cartItemsRoot, currencySymbol, emptyCartButton, emptyCartIcon,
                emptyCartNotes, emptyCartText, emptyCartView, gotoNextCard, gotoNextText, loading,
                rootLayout, swipeLayout, totalLayoutBackground, totalPrice, totalPriceHeader);
        // Marks the host's current page and sets its title before any cart data arrives.
        cartActivity.currentPage="cart";
        cartActivity.binding.titleText.setText(appText.getCart());
        int unsetValue = App.UNSET;
        binding.mainLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig,fragmentActivity, isDarkTheme, "#ffffff", 4));
        binding.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.loading);

        binding.totalLayoutBackground.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig,fragmentActivity, isDarkTheme, "#ffffff", 4));
        // The totals bar stays hidden until updateTotals finds at least one item.
        binding.totalLayoutBackground.setVisibility(View.GONE);
        TextUtil.applyFont(appConfig,fontManager,false,binding.totalPriceHeader);
        binding.totalPriceHeader.setTextColor(AppUtil.getThemedColor(cartActivity,appConfig.getAppEnvironmentTransparentTextColor(),isDarkTheme,2));

        TextUtil.applyFont(appConfig,fontManager,true,binding.totalPrice);
        binding.totalPrice.setTextColor(AppUtil.getThemedColor(cartActivity,appConfig.getPriceTextColor(),isDarkTheme,5));
        CurrencyIcons.setCurrencyIcon(appConfig,binding.currencySymbol);
        // The currency symbol is tinted with the same themed price colour as the total, so the
        // icon and the amount match.
        binding.currencySymbol.setColorFilter(AppUtil.getThemedColor(cartActivity,appConfig.getPriceTextColor(),isDarkTheme,5), PorterDuff.Mode.SRC_IN);

        ViewHelper.applyCardColor(appConfig,binding.gotoNextCard);
        binding.gotoNextCard.setRadius(AppConfigRadius.cardRadius(appConfig));


        TextUtil.applyFont(appConfig,fontManager,true,binding.gotoNextText);
        app.ui.style.ButtonTextStyler.apply(appConfig,binding.gotoNextText);
        binding.gotoNextText.setText(appText.getConfirmAndContinue());

        // Cleared so that no layout placeholder shows before updateTotals fills them.
        binding.totalPriceHeader.setText("");
        binding.totalPrice.setText("");

        binding.gotoNextCard.setOnClickListener(new NextStepClickListener(this));

        // The DAO reports readiness asynchronously. Only after onComplete is the cart requested
        // and the refresh listener attached, so a swipe made before that has no listener.
        dao=new OnlineDAO(appText, appConfig, fragmentActivity, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {
                NativeStringParser nativeStringParser=new NativeStringParser(cartActivity,dao);
                loadCart(CartFragment.this);
                binding.swipeLayout.setOnRefreshListener(new CartRefreshListener(CartFragment.this));
            }

            @Override
            public void onError(String errorMessage) {
                // A DAO setup failure only shows a toast; nothing in the view is changed.
                AppUtil.showToast(fragmentActivity, "Error: " + errorMessage);
            }
        });
        return binding.rootView;
    }


    /**
     * Requests the cart for the logged-in user. With login data it shows the spinner, hides the
     * list, empty state and totals, attaches a CartResultListener to the DAO and posts an
     * Order/get_cart request through CartItemsCallback. Without login data it stops any
     * swipe-refresh spinner and opens the login dialog, so no request is sent.
     */
    public static void loadCart(CartFragment cartFragment) {

        if(cartFragment.cacheRepository.hasLoginData()){
            cartFragment.binding.loading.setVisibility(View.VISIBLE);
            cartFragment.binding.cartItemsRoot.setVisibility(View.GONE);
            cartFragment.binding.emptyCartIcon.setVisibility(View.GONE);
            cartFragment.binding.emptyCartText.setVisibility(View.GONE);
            cartFragment.binding.emptyCartView.setVisibility(View.GONE);
            cartFragment.binding.totalLayoutBackground.setVisibility(View.GONE);
            OnlineDAO dao=cartFragment.dao;
            String userId=cartFragment.cacheRepository.getLoginData();
            // The listener is attached before the request is queued, because the reply can arrive
            // at any time after enqueue.
            dao.extraListener=new CartResultListener(cartFragment);
            HashMap map=kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.storeapp"),
                    new kotlin.Pair<>("user_id", userId));
            // The request carries the DAO's engineKey, the "Order" module, the "get_cart" action
            // and a map with the package name and the stored user id.
            MajorRequestJson json=new MajorRequestJson(dao.engineKey, "Order", "get_cart", map);
            dao.apiService.postMajorRequest(json).enqueue(new CartItemsCallback(dao));
        }else{
            cartFragment.binding.swipeLayout.setRefreshing(false);
            new DialogHelper(cartFragment.binding.mainLayout,cartFragment.cartActivity,cartFragment.cacheRepository,cartFragment.rootConfig)
                    .showLoginDialog(cartFragment.appText.getYouNeedLoginToAccessThis(),true);
        }
    }

    /**
     * Redraws the cart from a new list. If the number of rows differs from the list size, all rows
     * are rebuilt and the totals recomputed. If they match, each row is updated in place: only
     * listeners, prices, icons and the quantity change, while the image, title and variable lines
     * stay as they were. For example, after one of three rows is deleted the root holds two
     * children; a two-item server list takes the in-place path, and a three-item list forces a
     * rebuild.
     */
    public static void refreshItems(CartFragment cartFragment, List<CartItem> cartItemList) {

        if (cartFragment.binding.cartItemsRoot.getChildCount()!=cartItemList.size()){
            cartFragment.createItemViews(cartItemList);
            cartFragment.updateTotals(cartItemList);
        }
        else{
            LinearLayout cartRootParent=cartFragment.binding.cartItemsRoot;
            for (int i = 0; i < cartRootParent.getChildCount(); i++) {
                View view = cartRootParent.getChildAt(i);
                IconicsImageView iconicsImageViewIncrease=view.findViewById(R.id.increase_quantity);
                IconicsImageView iconicsImageViewDecrease=view.findViewById(R.id.decrease_quantity);
                TextView textViewQuantity=view.findViewById(R.id.quantity_text);
                TextView textViewDiscount=view.findViewById(R.id.discount_amount);
                TextView textViewPrice=view.findViewById(R.id.price);
                ImageView im2=view.findViewById(R.id.currency_symbol);

                CartItem cartItem=cartItemList.get(i);

                // Listeners are rebound with the current index. Rows built earlier captured their
                // original index, which stops matching once a row above them is removed.
                iconicsImageViewIncrease.setOnClickListener(new IncreaseQuantityListener(cartFragment, i));
                iconicsImageViewDecrease.setOnClickListener(new DecreaseQuantityListener(cartFragment, i));

                // A quantity of zero or less hides the price, the discount and the currency symbol
                // for that row.
                if (cartItem.getQuantity()>ZERO){
                    textViewDiscount.setVisibility(View.VISIBLE);
                    textViewPrice.setVisibility(View.VISIBLE);
                    im2.setVisibility(View.VISIBLE);


                    // An empty or "0" priceOff means no discount, so the row shows price times
                    // quantity and hides the discount line. Otherwise priceOff is the unit price
                    // paid, and the discount is the per-unit difference times quantity. For price
                    // "1000", priceOff "800" and quantity 3, the row shows 2400 and a discount of
                    // 600.
                    if (cartItem.getPriceOff().equals("") || cartItem.getPriceOff().equals("0")){
                        int multi=AppUtil.parseInt(cartItem.getPrice())* cartItem.getQuantity();
                        textViewPrice.setText(AppUtil.formatPrice(cartFragment.appConfig,multi));
                        textViewDiscount.setVisibility(View.GONE);

                    }else{
                        int multi=AppUtil.parseInt(cartItem.getPriceOff()) * cartItem.getQuantity();
                        int off= (AppUtil.parseInt(cartItem.getPrice())-AppUtil.parseInt(cartItem.getPriceOff())) * cartItem.getQuantity();
                        textViewDiscount.setText(cartFragment.appText.getDiscount()+": "+AppUtil.formatPrice(cartFragment.appConfig,off));
                        textViewPrice.setText(AppUtil.formatPrice(cartFragment.appConfig,multi));

                    }
                }
                else{
                    textViewDiscount.setVisibility(View.GONE);
                    textViewPrice.setVisibility(View.GONE);
                    im2.setVisibility(View.GONE);
                }

                iconicsImageViewIncrease.setIcon(AppUtil.getIcon("mdi-plus"));
                // At a quantity of one or less the decrease button shows the configured delete
                // icon with 10 dp padding, because one more decrease starts removal. Above one it
                // shows a minus with 12 dp padding, the same rule createItemViews uses.
                if (cartItem.getQuantity()<=1){
                    iconicsImageViewDecrease.setIcon(AppUtil.getIcon(cartFragment.appConfig.getCartDeleteItemIcon()));

                    int px10 = AppUtil.dpToPx(10);
                    iconicsImageViewDecrease.setPadding(px10, px10, px10, px10);
                }
                else{
                    iconicsImageViewDecrease.setIcon(AppUtil.getIcon("mdi-minus"));
                    int px12 = AppUtil.dpToPx(12);
                    iconicsImageViewDecrease.setPadding(px12, px12, px12, px12);
                }




                textViewQuantity.setText(AppUtil.formatNumber(cartFragment.appConfig,cartItem.getQuantity()));

            }
            // Totals are recomputed on both paths here; createItemViews does not call
            // updateTotals itself.
            cartFragment.updateTotals(cartItemList);
            // This is reached only when the row count already equals the list size, so here an
            // empty list shows the empty-cart view only when the root holds no rows.
            if (cartItemList.size()<=ZERO){
                cartFragment.showEmptyCart();
            }


        }
    }


    /**
     * Clears cartItemsRoot and inflates one styled row per item in list order, so row i matches
     * item i. Each row holds the product and variable ids in text views, and shows the image at
     * its configured size, the type label, the price block, the variable lines and the quantity
     * controls. Click listeners capture the row's index at build time.
     */
    public final void createItemViews(List<CartItem> cartItemList) {
        binding.cartItemsRoot.removeAllViews();
        for (int i = 0; i < cartItemList.size(); i++) {
            View view = inflater.inflate(R.layout.item_cart, null, false);
            ImageView cartImage = (ImageView) requireChildView(R.id.cart_image, view);
            TextView cartTitle = (TextView) requireChildView(R.id.cart_title, view);
            ImageView currencySymbol = (ImageView) requireChildView(R.id.currency_symbol, view);
            IconicsImageView decreaseQuantity = (IconicsImageView) requireChildView(R.id.decrease_quantity, view);
            TextView discountAmount = (TextView) requireChildView(R.id.discount_amount, view);
            // The divider is looked up only so that a layout missing it fails right away; the view
            // itself is not used.
            requireChildView(R.id.divider, view);
            IconicsImageView increaseQuantity = (IconicsImageView) requireChildView(R.id.increase_quantity, view);
            AVLoadingIndicatorView loadingQuantity = (AVLoadingIndicatorView) requireChildView(R.id.loading_quantity, view);
            TextView price = (TextView) requireChildView(R.id.price, view);
            TextView cartProductId = (TextView) requireChildView(R.id.product_id, view);
            TextView cartType = (TextView) requireChildView(R.id.product_type, view);
            TextView cartProductVariableId = (TextView) requireChildView(R.id.product_variable_id, view);
            LinearLayout quantityRoot = (LinearLayout) requireChildView(R.id.quantity_root, view);
            TextView quantityText = (TextView) requireChildView(R.id.quantity_text, view);
            LinearLayout itemRoot = (LinearLayout) view;
            LinearLayout variablesRoot = (LinearLayout) requireChildView(R.id.variables_root, view);

            CartItem cartItem=cartItemList.get(i);
            cartProductId.setText(String.valueOf(cartItem.getProductId()));
            cartProductVariableId.setText(String.valueOf(cartItem.getVariableId()));

            TextUtil.applyFont(appConfig,fontManager,false,cartTitle);

            cartTitle.setTextColor(AppUtil.getThemedColor(cartActivity,appConfig.getAppEnvironmentTextColor(),isDarkTheme,5));
            cartTitle.setText(cartItem.getProductName());


            // A config value of "0" hides the type label. Otherwise "object" and "duty" get their
            // own labels, and any other type falls back to the virtual label, drawn on a rounded
            // background.
            if (appConfig.getCartShowProductTypeLabel().equals("0")){
                cartType.setVisibility(View.GONE);
            }
            else{
                cartType.setVisibility(View.VISIBLE);
                if (cartItem.getType().equals("object"))cartType.setText(appText.getLabelProduct());
                else if (cartItem.getType().equals("duty"))cartType.setText(appText.getLabelProductService());
                else cartType.setText(appText.getLabelProductVirtual());


                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                gradientDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, isDarkTheme, appConfig.getSearchLabelBgColor(),1));
                cartType.setBackground(gradientDrawable);



                TextUtil.applyFont(appConfig,fontManager,false,cartType);
                cartType.setTextColor(AppUtil.getThemedColor(fragmentActivity,appConfig.getSearchLabelTxtColor(),isDarkTheme,4));
            }

            String cString=appConfig.getCartProductImageSize();
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) cartImage.getLayoutParams();
            // The same configured number sets both the height and the width, which makes the image
            // square. The value is in dp, with 90 passed to parseIntOrDefault as the default.
            layoutParams.height=AppUtil.dpToPx(AppUtil.parseIntOrDefault(90,cString));
            layoutParams.width=AppUtil.dpToPx(AppUtil.parseIntOrDefault(90,cString));
            cartImage.setLayoutParams(layoutParams);


            AppUtil.loadImage(cartActivity,cartItem.getProductImage(),cartImage, appConfig,isDarkTheme);
            // Copied into a final local so that the anonymous listeners below can capture this
            // row's index.
            final int position = i;
            cartImage.setOnClickListener(new ClickAction() {
                @Override
                public void run() {
                    // Tapping the image dispatches action "131" with the product id of the item at
                    // the captured position in cartItemList.
                    new ActionRouter(binding.mainLayout,cartActivity,cacheRepository,rootConfig)
                            .dispatchAction("131", String.valueOf(cartItemList.get(position).getProductId()));

                }
            });

            increaseQuantity.setOnClickListener(new ClickAction() {
                @Override
                public void run() {
                    // Both quantity buttons pass the captured index to changeQuantity, which reads
                    // the item from cartActivity.cartItems rather than from cartItemList.
                    changeQuantity(CartFragment.this,true, position);
                }
            });

            decreaseQuantity.setOnClickListener(new ClickAction() {
                @Override
                public void run() {
                    changeQuantity(CartFragment.this,false, position);
                }
            });



            TextUtil.applyFont(appConfig,fontManager,false,price);
            TextUtil.applyFont(appConfig,fontManager,false,discountAmount);
            price.setTextColor(AppUtil.getThemedColor(cartActivity,appConfig.getPriceTextColor(),isDarkTheme,5));
            discountAmount.setTextColor(AppUtil.getThemedColor(cartActivity,appConfig.getPriceOldTextColor(),isDarkTheme,2));
            CurrencyIcons.setCurrencyIcon(appConfig,currencySymbol);
            currencySymbol.setColorFilter(AppUtil.getThemedColor(cartActivity,appConfig.getPriceTextColor(),isDarkTheme,5), PorterDuff.Mode.SRC_IN);

            // Same price and discount rules as the in-place path of refreshItems.
            if (cartItem.getQuantity()>ZERO){
                discountAmount.setVisibility(View.VISIBLE);
                price.setVisibility(View.VISIBLE);
                currencySymbol.setVisibility(View.VISIBLE);


                if (cartItem.getPriceOff().equals("") || cartItem.getPriceOff().equals("0")){
                    int multi=AppUtil.parseInt(cartItem.getPrice())* cartItem.getQuantity();
                    price.setText(AppUtil.formatPrice(appConfig,multi));
                    discountAmount.setVisibility(View.GONE);

                }else{
                    int multi=AppUtil.parseInt(cartItem.getPriceOff()) * cartItem.getQuantity();
                    int off= (AppUtil.parseInt(cartItem.getPrice())-AppUtil.parseInt(cartItem.getPriceOff())) * cartItem.getQuantity();
                    discountAmount.setText(appText.getDiscount()+": "+AppUtil.formatPrice(appConfig,off));
                    price.setText(AppUtil.formatPrice(appConfig,multi));

                }
            }
            else{
                discountAmount.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
                currencySymbol.setVisibility(View.GONE);
            }



            // Variable lines appear only when the variables string is non-empty and a detail list
            // exists. Each entry is cast to VariableDetailListItem, so the list must hold only
            // that type.
            variablesRoot.removeAllViews();
            if (!cartItem.getVariables().equals("") && cartItem.getVariableDetailList()!=null){
                for (int j=0;j<cartItem.getVariableDetailList().size();j++){
                    VariableDetailListItem detailListItem=(VariableDetailListItem) cartItem.getVariableDetailList().get(j);
                    View varItemView = this.cartActivity.getLayoutInflater().inflate(R.layout.item_cart_variable_item, null, false);
                    LinearLayout varItemRoot = (LinearLayout) varItemView;
                    IconicsImageView variableIcon = (IconicsImageView) requireChildView(R.id.variable_icon, varItemView);
                    TextView variableText = (TextView) requireChildView(R.id.variable_text, varItemView);
                    TextUtil.applyFont(appConfig,fontManager,false,variableText);
                    variableText.setTextColor(AppUtil.getThemedColor(cartActivity,appConfig.getAppEnvironmentTransparentTextColor(),isDarkTheme,2));
                    // Looks up the variable's display text and icon in the root config's variable
                    // map. When no match is found, the icon is hidden and the raw variable key is
                    // shown.
                    VariableMapItem mapItem= AppUtil.findVariableMapItem(detailListItem.getVariable(), rootConfig.getVariableMap());
                    if (mapItem==null){
                        variableIcon.setVisibility(View.GONE);
                        variableText.setText(detailListItem.getVariable()+": "+detailListItem.getText());
                    }
                    else{
                        variableIcon.setIcon(AppUtil.getIcon(mapItem.getIcon()));
                        variableIcon.setColorFilter(AppUtil.getThemedColor(cartActivity,appConfig.getAppEnvironmentTransparentTextColor(),isDarkTheme,2));
                        variableText.setText(mapItem.getVariableText()+": "+detailListItem.getText());
                    }
                    variablesRoot.addView(varItemRoot);
                }
            }

            String cartQuantityColor=appConfig.getCartQuantityColor();

            // Create a GradientDrawable with rounded corners
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setCornerRadius(AppUtil.parseDp(appConfig.getAppEnvironmentCardRadius()));
            // A 1 dp stroke in the muted text colour outlines the quantity controls; no fill
            // colour is set.
            gradientDrawable2.setStroke(AppUtil.dpToPx(1), AppUtil.getThemedColor(cartActivity,appConfig.getAppEnvironmentTransparentTextColor(),isDarkTheme,1));

            quantityRoot.setBackground(gradientDrawable2);


            decreaseQuantity.setColorFilter(AppUtil.getThemedColor(cartActivity,cartQuantityColor,isDarkTheme,5), PorterDuff.Mode.SRC_IN);
            increaseQuantity.setColorFilter(AppUtil.getThemedColor(cartActivity,cartQuantityColor,isDarkTheme,5), PorterDuff.Mode.SRC_IN);
            loadingQuantity.setIndicator(appConfig.getLoadingModel());
            loadingQuantity.setIndicatorColor(AppUtil.getThemedColor(cartActivity,cartQuantityColor,isDarkTheme,5));
            TextUtil.applyFont(appConfig,fontManager,true,quantityText);
            quantityText.setTextColor(AppUtil.getThemedColor(cartActivity,cartQuantityColor,isDarkTheme,5));
            quantityText.setText(AppUtil.formatNumber(appConfig,cartItem.getQuantity()));

            // The quantity spinner starts hidden. sendQuantityUpdate swaps it with the quantity
            // text while a request is pending.
            loadingQuantity.setVisibility(View.GONE);

            // For duty or virtual items whose config flag is "0", the count and the increase
            // button are hidden, but the decrease button stays, so the item can still be reduced
            // and removed.
            if (cartItem.getType().equals("duty") && appConfig.getCartShowQuantityChangerForDuty().equals("0")){
                // Quantity can't be changed for this type

                quantityText.setVisibility(View.GONE);
                increaseQuantity.setVisibility(View.GONE);
            }
            if (cartItem.getType().equals("virtual") && appConfig.getCartShowQuantityChangerForVirtual().equals("0")){
                // Quantity can't be changed for this type

                quantityText.setVisibility(View.GONE);
                increaseQuantity.setVisibility(View.GONE);
            }


            increaseQuantity.setIcon(AppUtil.getIcon("mdi-plus"));
            if (cartItem.getQuantity()<=1){
                decreaseQuantity.setIcon(AppUtil.getIcon(appConfig.getCartDeleteItemIcon()));

                int px10 = AppUtil.dpToPx(10);
                decreaseQuantity.setPadding(px10, px10, px10, px10);
            }
            else{
                decreaseQuantity.setIcon(AppUtil.getIcon("mdi-minus"));
                int px12 = AppUtil.dpToPx(12);
                decreaseQuantity.setPadding(px12, px12, px12, px12);
            }



            // Rows are appended in list order, which keeps each child's index equal to its item's
            // index.
            binding.cartItemsRoot.addView(itemRoot);
        }

    }


    /**
     * Validates a one-step quantity change for the row at position and decides what happens next.
     * position indexes both the row in cartItemsRoot and cartActivity.cartItems, so the two must
     * be in the same order. An increase sets sit to quantity plus one and fails if sit exceeds
     * maxQuantity (unless maxQuantity is -200) or a positive per-user limit. For example, quantity
     * 5 with maxQuantity 5 gives sit 6 and the out-of-stock message. A decrease below one asks for
     * confirmation; every other change is sent straight to the server.
     */
    public static void changeQuantity(CartFragment cartFragment,boolean increase,int position) {
        LinearLayout v=(LinearLayout) cartFragment.binding.cartItemsRoot.getChildAt(position);

        AVLoadingIndicatorView loadingQuantity=v.findViewById(R.id.loading_quantity);
        TextView quantityText=v.findViewById(R.id.quantity_text);

        CartItem cartItem=cartFragment.cartActivity.cartItems.get(position);

        // hasError: the new quantity is not allowed; remove: the item would drop below one
        boolean hasError=false;
        boolean remove=false;
        String errMessage="";
        int sit=0;

        if (increase){
            // Increase!
            sit=cartItem.getQuantity()+1;

            if (cartItem.getMaxQuantity()!=-200){
                if (sit > cartItem.getMaxQuantity()){
                    errMessage= cartFragment.appText.getThereIsNoMoreItemsInStock();
                    hasError=true;
                }
            }
            // A per-user limit of zero or less skips this check. When both checks fail, the
            // per-user message is shown because it is assigned last.
            if (cartItem.getMaxQuantityForUser()>0){
                if (sit > cartItem.getMaxQuantityForUser()){
                    String res=String.format(cartFragment.appText.getEveryUserCanAddMaxXItemsToCart(), cartItem.getMaxQuantityForUser());
                    errMessage= AppUtil.localizeDigits(cartFragment.appConfig,res);
                    hasError=true;
                }

            }

        }
        else{
            // Decrease!
            sit=cartItem.getQuantity()-1;
            // Decreasing from a quantity of 1 gives sit 0, which starts the remove flow instead of
            // an update.
            if (sit<1){
                // Delete
                errMessage="";
                remove=true;
            }

        }
        // The error path only shows the message and restores the visibility of the spinner and
        // count; nothing is sent.
        if (hasError){
            AppUtil.showMessage(cartFragment.appConfig, cartFragment.cartActivity, cartFragment.binding.mainLayout,errMessage);
            loadingQuantity.setVisibility(View.GONE);
            quantityText.setVisibility(View.VISIBLE);
        }
        else if (remove){
            // The confirm dialog hands ConfirmRemoveListener the item, a sit below one, removeRow
            // true, the position and the row's spinner and count. The removal request itself is
            // left to that listener.
            new DialogHelper(cartFragment.binding.mainLayout,cartFragment.cartActivity,cartFragment.cacheRepository,cartFragment.rootConfig).showConfirmDialog(
                    true,
                    cartFragment.appText.getDelete()+" "+cartItem.getProductName(),
                    cartFragment.appText.getAreUSureToRemoveThisFromCart(),"",
                    cartFragment.appText.getDelete(),
                    cartFragment.appText.getCancel(),new ConfirmRemoveListener(cartFragment, cartItem, sit, true, position, loadingQuantity, quantityText));
        }
        else{
            // no err! sync with server
            cartFragment.sendQuantityUpdate(cartItem, sit, false, position, loadingQuantity, quantityText);
        }
    }

    /**
     * Sums each item's effective unit price times its quantity, using priceOff when it is neither
     * empty nor "0" and price otherwise. For example, an item at price 1000 with quantity 2 and no
     * discount, plus an item at price 500 with priceOff 400 and quantity 3, gives 2000 + 1200 =
     * 3200. The total is also stored in cartActivity.stepIndex, and combineKey records the mix of
     * types. An empty list only hides the totals bar and leaves stepIndex and combineKey
     * unchanged.
     */
    public final void updateTotals(List<CartItem> cartItems) {
        if (cartItems.size()>ZERO){
            binding.totalLayoutBackground.setVisibility(View.VISIBLE);
            binding.totalPrice.setText("");
            int i=0;
            boolean hasObject=false;boolean hasDuty=false;boolean hasVirtual=false;
            for (int j=0;j<cartItems.size();j++){
                CartItem cartItem=cartItems.get(j);
                if (cartItem.getPriceOff().equals("0") || cartItem.getPriceOff().equals("")){
                    int add=(cartItem.getQuantity() * AppUtil.parseInt(cartItem.getPrice())) ;
                    i=i+add;
                }
                else{
                    cartItem.getQuantity();
                    AppUtil.parseInt(cartItem.getPrice());
                    AppUtil.parseInt(cartItem.getPriceOff());

                    int add=(cartItem.getQuantity() * AppUtil.parseInt(cartItem.getPriceOff())) ;
                    i=i+add;
                }
                if (cartItem.getType().equals("object"))hasObject=true;
                if (cartItem.getType().equals("duty"))hasDuty=true;
                if (cartItem.getType().equals("virtual"))hasVirtual=true;

            }

            binding.totalPriceHeader.setText(appText.getCartTotal());
            cartActivity.stepIndex=i;
            binding.totalPrice.setText(AppUtil.formatPrice(appConfig,i));
            // combineKey becomes "object", "duty" or "virtual" when that is the only one of the
            // three types present. A mix of them, or none of them, gives "combine".
            if (hasObject && !hasDuty && !hasVirtual)cartActivity.combineKey="object";
            else if (!hasObject && hasDuty && !hasVirtual)cartActivity.combineKey="duty";
            else if (!hasObject && !hasDuty && hasVirtual)cartActivity.combineKey="virtual";
            else cartActivity.combineKey="combine";
        }
        else{
            binding.totalLayoutBackground.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the new quantity sit for one item and updates the row from the server's reply. It
     * shows the row spinner, installs success and error handlers as dao.genericCallback, and
     * queues an Order/update_cart_item_quantity request with the user, product and variable ids
     * and the quantity. With removeRow set, a successful reply first removes the row at position,
     * so the row count reflects the deletion before refreshItems compares it with the new list.
     */
    public final void sendQuantityUpdate(CartItem cartItem, int sit, boolean removeRow, int position,AVLoadingIndicatorView loadingQuantity, TextView quantityText) {
        loadingQuantity.setVisibility(View.VISIBLE);
        quantityText.setVisibility(View.GONE);
        String userId=cacheRepository.getLoginData();
        String productId=cartItem.getProductId();
        String variableId=cartItem.getVariableId();
        // The handler is stored on the shared DAO rather than passed with the call, so a second
        // update started before this one answers replaces it there.
        dao.genericCallback=new OnlineDAO.GenericResultCallback() {
            @Override
            public void onSuccess(Bs5Response bs5Response) {
                // A reply that arrives after the activity is destroyed is dropped before any view
                // is touched.
                if (cartActivity.isDestroyed())return;
                String s=bs5Response.getData();
                try {
                    if (removeRow){
                        // Remove the row of the deleted item
                        TransitionManager.beginDelayedTransition(binding.cartItemsRoot, null);
                        binding.cartItemsRoot.removeViewAt(position);
                    }
                    // The server's reply replaces the whole local list instead of patching only
                    // the changed item.
                    cartActivity.cartItems=CartItem.fromJsonArray(s);
                    loadingQuantity.setVisibility(View.GONE);
                    quantityText.setVisibility(View.VISIBLE);
                    refreshItems(CartFragment.this,cartActivity.cartItems);
                }catch (Exception e){
                    // If parsing or view updates throw, the exception message is shown and the
                    // count is restored; a failed parse leaves cartItems as it was.
                    AppUtil.showMessage(ZERO, appConfig, cartActivity, binding.mainLayout, e.getMessage());
                    loadingQuantity.setVisibility(View.GONE);
                    quantityText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(SimpleError simpleError) {
                if (cartActivity.isDestroyed())return;
                // On a server error, its message is shown and the row's count returns; the local
                // list is not changed.
                AppUtil.showMessage(ZERO, appConfig, cartActivity, binding.mainLayout, simpleError.getErrorMessage());
                loadingQuantity.setVisibility(View.GONE);
                quantityText.setVisibility(View.VISIBLE);
            }
        };
        HashMap map=kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.storeapp"), new kotlin.Pair<>("user_id",
                userId));
        map.put("product_id", productId);
        map.put("variable_id", variableId);
        // Every request parameter is a string, so sit is converted with String.valueOf.
        map.put("quantity", String.valueOf(sit));
        MajorRequestJson json=new MajorRequestJson(dao.engineKey, "Order", "update_cart_item_quantity", map);
        dao.apiService.postMajorRequest(json).enqueue(new BsResponseCallbackSecond(dao));
    }

    /**
     * Styles the empty-cart state from config (icon, title, notes and an optional action button),
     * then switches it visible and hides the page spinner and the totals bar.
     */
    public final void showEmptyCart() {
        binding.emptyCartIcon.setIcon(AppUtil.getIcon(appConfig.getCartEmptyIcon()));
        binding.emptyCartIcon.setColorFilter(AppUtil.parseColor(appConfig.getCartEmptyIconColor()), PorterDuff.Mode.SRC_IN);

        binding.emptyCartText.setText(appText.getCartIsEmpty());
        binding.emptyCartText.setTextColor(AppUtil.getThemedColor(fragmentActivity,appConfig.getNothingFoundTextColor(),isDarkTheme,4));
        TextUtil.applyFont(appConfig,fontManager,true,binding.emptyCartText);
        binding.emptyCartNotes.setText(appText.getCartIsEmptyNotes());
        binding.emptyCartNotes.setTextColor(AppUtil.getThemedColor(fragmentActivity,appConfig.getAppEnvironmentTransparentTextColor(),isDarkTheme,1));
        binding.emptyCartNotes.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(),false));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gradientDrawable.setColor(AppUtil.parseColor(appConfig.getCartEmptyButtonColor()));
        binding.emptyCartButton.setBackground(gradientDrawable);
        binding.emptyCartButton.setText(appText.getCartIsEmptyButtonText());
        app.ui.style.ButtonTextStyler.apply(appConfig,binding.emptyCartButton);
        TextUtil.applyFont(appConfig,fontManager,false,binding.emptyCartButton);
        // An intent type of "0" hides the button. Any other value is dispatched, together with the
        // configured intent data, when the button is tapped.
        if (appConfig.getCartEmptyButtonIntentType().equals("0")){
            binding.emptyCartButton.setVisibility(View.GONE);
        }
        else{
            binding.emptyCartButton.setVisibility(View.VISIBLE);
            binding.emptyCartButton.setOnClickListener(new ClickAction() {
                @Override
                public void run() {
                    new ActionRouter(binding.mainLayout,cartActivity,cacheRepository,rootConfig).dispatchAction(appConfig.getCartEmptyButtonIntentType(),appConfig.getCartEmptyButtonIntentData());
                }
            });
        }

        // Also hides the page spinner that loadCart made visible.
        binding.loading.setVisibility(View.GONE);
        binding.emptyCartIcon.setVisibility(View.VISIBLE);
        binding.emptyCartText.setVisibility(View.VISIBLE);
        binding.emptyCartView.setVisibility(View.VISIBLE);
        binding.emptyCartNotes.setVisibility(View.VISIBLE);
        binding.totalLayoutBackground.setVisibility(View.GONE);
    }


}
