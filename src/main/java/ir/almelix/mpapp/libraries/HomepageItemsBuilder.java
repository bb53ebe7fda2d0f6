/*
 * Turns one configured homepage item into views and appends them to the parent layout.
 * Construction starts the work: the OnlineDAO it creates gets a ParseCompleteCallback carrying
 * this builder, the parser, the item and the MainItemsHolder, and applyItemData then builds that
 * item's views from its data. Post rows and post sliders fetch their posts through the same DAO,
 * and a per-item result callback owns that item's loader, error and list views. Slider, grid and
 * categories items are built at once from the data string or rootConfig. The builder's fields are
 * the state these callbacks and listeners share, including a Handler bound to the main looper.
 */
package ir.almelix.mpapp.libraries;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.storage.CacheRepository;
import app.ui.adapters.CategoryListAdapter;
import app.ui.adapters.HomeItemGridAdapter;
import app.ui.adapters.ImageRowAdapter;
import app.ui.binding.SpaceItemBinding;
import ir.almelix.mpapp.activities.MainItemsHolder;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CategoriesItem;
import ir.almelix.mpapp.models.HomepageItemsItem;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SubscribeOrderItem;
import ir.almelix.mpapp.models.homeitems.ImageRow;

/**
 * Builds one homepage item into the home list. The item's data is decrypted once the DAO is ready
 * (ParseCompleteCallback), applyItemData adds the item's views by its type, and the callback then
 * builds the next item. Types: "space" (data = height in dp), "post_row" and "post_slider" (data =
 * category id, or the ids of the posts to show: "12,9,4"), "slider" and "grid" (data = ImageRow
 * list), "categories" (data = parent category id); other types add nothing.
 */
public final class HomepageItemsBuilder {

    public final RootConfig rootConfig;
    public final Context context;
    public final CacheRepository cacheRepository;
    public final AppText appText;
    public final List<SubscribeOrderItem> subscribeOrders;
    public final ViewGroup container;
    public final FontManager fontProvider;
    public final AppCompatActivity activity;
    public final LayoutInflater inflater;
    public final AppConfig appConfig;
    public final LinearLayout parent;
    public final boolean isDark;
    public final OnlineDAO onlineDao;
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread whatever thread
     * posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable autoSlideRunnable;
    public Toast errorMessage;

    public HomepageItemsBuilder(RootConfig rootConfig, Context context, CacheRepository cacheRepository, AppText appText,
                                String subscribeOrders, ViewGroup container, FontManager fontProvider, AppCompatActivity activity,
                                LayoutInflater inflater, AppConfig appConfig, HomepageItemsItem homepageItem, LinearLayout parent,
                                boolean isDark, NativeStringParser parser, MainItemsHolder callback) {
        this.rootConfig = rootConfig;
        this.context = context;
        this.cacheRepository = cacheRepository;
        this.appText = appText;
        // The raw subscribe-order string is parsed once here with the same parser that the parse
        // callback receives.
        this.subscribeOrders = AppUtil.parseSubscribeOrders(parser, subscribeOrders);
        this.container = container;
        this.fontProvider = fontProvider;
        this.activity = activity;
        this.inflater = inflater;
        this.appConfig = appConfig;
        this.parent = parent;
        this.isDark = isDark;
        // Created last, after every other field is assigned, because its callback holds this
        // builder and later reads those fields through applyItemData.
        this.onlineDao = new OnlineDAO(appText, appConfig, activity, new ParseCompleteCallback(this, parser, homepageItem, callback));
    }

    /**
     * Shows a long toast with the message and returns it.
     */
    public static Toast buildErrorMessage(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
        return toast;
    }

    /**
     * Adds the item's views for its type, using its decrypted data. "no_one" items, "loggedin" items
     * for guests and "guest" items for logged-in users are left out.
     */
    public final void applyItemData(HomepageItemsItem item, String data) {
        // The visibility test runs before any view is made, so a hidden item adds nothing to the
        // parent, not even its bottom padding. Any value other than these three, after trimming,
        // shows the item to everyone.
        String visibleFor = item.getVisibleFor().trim();
        if (visibleFor.equals("no_one") || (visibleFor.equals("loggedin") && !cacheRepository.hasLoginData())
                || (visibleFor.equals("guest") && cacheRepository.hasLoginData())) {
            return;
        }
        String type = item.getType().trim();
        // Each item gets its own vertical wrapper, which takes the item's bottom padding and is
        // added to the parent in one step at the end.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (type.equals("space")) {
            SpaceItemBinding binding = SpaceItemBinding.inflate(inflater);
            ViewGroup.LayoutParams params = binding.space.getLayoutParams();
            // The data is a plain dp count: "16" gives a spacer 16 dp tall, converted to pixels.
            params.height = AppUtil.dpToPx(AppUtil.parseInt(data));
            binding.space.setLayoutParams(params);
            layout.addView(binding.root);
        } else if (type.equals("post_row") || type.equals("post_slider")) {
            // The loader is visible from the start and the error views stay GONE until the result
            // callback runs. The add order fixes the stacking in the wrapper: loader, error title,
            // error text, then the list or pager.
            AVLoadingIndicatorView loadingView = new AVLoadingIndicatorView(activity);
            TextView errorTitle = new TextView(activity);
            TextView errorText = new TextView(activity);
            errorTitle.setText(appText.getError());
            errorTitle.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            layout.addView(loadingView);
            layout.addView(errorTitle);
            layout.addView(errorText);
            OnlineDAO.PostListCallback postsCallback;
            if (type.equals("post_row")) {
                RecyclerView recyclerView = new RecyclerView(activity);
                // The list stays hidden until the posts arrive, so only the loader shows while the
                // request runs.
                recyclerView.setVisibility(View.GONE);
                layout.addView(recyclerView);
                // A row that shows its first post as an image gets the featured-row callback.
                if (item.getLinePostFirstItemAsImage().trim().equals("1")) {
                    postsCallback = new FeaturedPostsCallback(this, loadingView, recyclerView, data, item, layout, errorTitle, errorText);
                } else {
                    postsCallback = new PostsResultCallback(this, loadingView, recyclerView, data, item, layout, errorTitle, errorText);
                }
            } else {
                ViewPager2 pager = new ViewPager2(activity);
                // The pager height is the item's image height in dp, so it keeps its space before
                // any slide is loaded.
                pager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(item.getImgHeight())));
                SpringDotsIndicator indicator = new SpringDotsIndicator(activity);
                layout.addView(pager);
                layout.addView(indicator);
                // The slider callback gets only the error text view. The error title added above
                // is not handed to it.
                postsCallback = new SliderDataCallback(this, loadingView, errorText, pager, indicator, item, layout);
            }
            // The trimmed data decides the request. "7" fetches category 7 with the item's order
            // and its limit sent as a string (10 becomes "10"). Anything non-numeric, such as
            // "12,9,4", is sent as a list of post ids. Both calls pass the untrimmed data.
            if (AppUtil.isNumeric(data.trim())) {
                onlineDao.getPostsByCategory(data, item.getLinePostOrder(), String.valueOf(item.getLinePostLimit()), postsCallback);
            } else {
                // Data that is no category id lists the posts themselves ("12,9,4"), in that order.
                onlineDao.getPostsByIds(data, item.getLinePostOrder(), postsCallback);
            }
        } else if (type.equals("slider")) {
            // Slides come straight from the data's JSON array, so no loader or error views are
            // needed.
            List<ImageRow> rows = ImageRow.fromJsonArray(data);
            ViewPager2 pager = new ViewPager2(activity);
            pager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(item.getImgHeight())));
            pager.setAdapter(new ImageRowAdapter(rootConfig, cacheRepository, layout, rows, item, appConfig, fontProvider, activity, isDark));
            layout.addView(pager);
        } else if (type.equals("grid")) {
            List<ImageRow> rows = ImageRow.fromJsonArray(data);
            // Inside the home scroll view the grid takes the height of all its rows instead of one.
            GridView gridView = new GridView(activity) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size
                    // bits. With AT_MOST the grid measures every row instead of a single scrolling
                    // row.
                    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
                }
            };
            // A grid width of 0 or less would give no columns, so it falls back to one column. For
            // example, 0 becomes 1 and 3 stays 3.
            gridView.setNumColumns(Math.max(1, item.getGridWidth()));
            HomeItemGridAdapter adapter = new HomeItemGridAdapter(item.getTheme(), activity, rows,
                    appConfig.getAppLayoutsDirection().equals("rtl"), item, fontProvider, appConfig);
            // The listener keeps the same rows list the adapter shows, so a tapped position maps
            // to the matching ImageRow.
            adapter.setListener(new ClickListener(this, rows));
            gridView.setAdapter(adapter);
            layout.addView(gridView);
        } else if (type.equals("categories")) {
            ArrayList<CategoriesItem> categories = new ArrayList<>();
            // The data names the parent whose direct children are listed. With "0", every category
            // whose parent id is 0 is kept, in rootConfig order. If none match, an empty row is
            // still added.
            int parentId = AppUtil.parseInt(data);
            for (CategoriesItem category : rootConfig.getCategories()) {
                if (category.getParentId() == parentId) {
                    categories.add(category);
                }
            }
            RecyclerView recyclerView = new RecyclerView(activity);
            // Cells are gridWidth dp wide (CategoryListAdapter), laid out as one scrolling row.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            CategoryListAdapter adapter = new CategoryListAdapter(categories, activity, appConfig, item, fontProvider,
                    appConfig.getAppLayoutsDirection().equals("rtl"));
            adapter.setListener(new CategoryListListener(this, categories, layout));
            recyclerView.setAdapter(adapter);
            layout.addView(recyclerView);
        } else {
            // An unknown type returns here, before the padding and addView, so it leaves no empty
            // wrapper behind.
            return;
        }
        // The bottom gap is derived from the item's own margin together with the app-wide vertical
        // spacing, and applies to every built type.
        layout.setPadding(0, 0, 0, AppUtil.spacingToPx(item.getMarginBottom(), appConfig.getHomePageItemsVerticalSpacing()));
        // The wrapper joins the parent as soon as it is built, even while its posts are still
        // loading. This keeps items in build order however late their data arrives.
        parent.addView(layout);
    }

    /**
     * Grid taps: routes the tapped row's intent through the builder's container and activity.
     */
    public static final class ClickListener implements HomeItemGridAdapter.HomeItemClickListener {
        /**
         * The builder gives the listener access to the container and activity that taps are routed
         * through.
         */
        public final HomepageItemsBuilder builder;
        public final List<ImageRow> rows;

        public ClickListener(HomepageItemsBuilder builder, List<ImageRow> rows) {
            this.builder = builder;
            this.rows = rows;
        }
    }

    /**
     * Receives control back after an item is built, to build the next one.
     */
    public interface ItemsCallback {
    }
}
