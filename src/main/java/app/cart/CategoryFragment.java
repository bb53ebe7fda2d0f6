/*
 * Shows one category: it picks the category from the stored root config and adds a breadcrumb and
 * action bar icon for it on the host activity. Once the online data object reports completion, it
 * fills the recycler view. If the category has sub-categories they are listed with one adapter.
 * Otherwise its posts are fetched online, or read from the cache when offline, and shown with a
 * post adapter. Fetch results are handled by CategoryPostsCallback, and the click helpers read the
 * same fragment through its public fields.
 */
package app.cart;

import app.ui.adapters.CategoryListAdapter2;
import app.ui.adapters.PostListAdapter3;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.CategoryFragmentBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.CategoriesActivity;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CategoriesItem;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.RootConfig;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;

import ir.almelix.mpapp.models.SubscribeOrderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryFragment extends Fragment {
    /**
     * This is the activity's inflater, set in onCreate, and the breadcrumb is inflated with it
     * rather than with the inflater passed to onCreateView.
     */
    public LayoutInflater inflater;

    public CategoriesActivity categoriesActivity;
    public FragmentActivity fragmentActivity;
    public CacheRepository localStore;
    public RootConfig rootConfig;
    public PreferenceStore preferences;
    public AppConfig appConfig;
    public AppText appText;
    public FontManager fontManager;
    public RecyclerView.LayoutManager layoutManager;
    public CategoryListAdapter2 listAdapter;
    public PostListAdapter3 gridAdapter;
    public OnlineDAO appDao;

    /**
     * Id of the category to show, read in onCreateView. If it is 0 and no visible top-level
     * category exists, it stays 0 and items whose parent id is 0 are listed.
     */
    public int categoryId;

    public CategoryFragment() {
    }

    /**
     * Null only when the configured category list is empty. The data callback returns early in
     * that case, and the comparator reads this field on every comparison.
     */
    public CategoriesItem selectedCategory = null;
    public NativeStringParser stringParser;
    /**
     * Raw list that holds the sub-categories of the shown category, not Post objects. It stays
     * null when the category list is empty.
     */
    public ArrayList posts;
    /**
     * Read once in onCreate and passed to every themed colour lookup and adapter.
     */
    public boolean darkTheme;

    /**
     * Created in onCreateView; the callbacks and click helpers reach the views through this field.
     */
    public CategoryFragmentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a CategoriesActivity, or this cast throws ClassCastException.
        categoriesActivity = (CategoriesActivity) getActivity();
        fragmentActivity = getActivity();
        // The store must exist before rootConfig is read from it, and appConfig and appText both
        // come from that root config.
        localStore = new CacheRepository(fragmentActivity);
        preferences = new PreferenceStore(fragmentActivity);
        fontManager = new FontManager(fragmentActivity);
        inflater=categoriesActivity.getLayoutInflater();
        rootConfig = localStore.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        darkTheme = preferences.isDarkTheme();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the view is returned to the framework rather than added to
        // the container here.
        binding = CategoryFragmentBinding.inflate(inflater, container,false);
        // Both overlays start hidden; the data callbacks show one of them later.
        binding.loadingView.setVisibility(View.GONE);
        binding.nothingFoundView.setVisibility(View.GONE);
        List<CategoriesItem> mainCategoryItems = rootConfig.getCategories();

        // With no categories only a toast appears, and selectedCategory and posts both stay null.
        if (mainCategoryItems.size() == 0) {
            AppUtil.showToast(fragmentActivity, "Categories Are Empty! please create at least One.");
        } else {
            // This is the fallback choice: if no item below has an id equal to categoryId, the
            // first configured category stays selected.
            selectedCategory = mainCategoryItems.get(0);
            // Without a given category, use the first visible top-level one
            if (categoryId== 0) {
                for (CategoriesItem c : mainCategoryItems) {
                    if (c.getParentId() == -1 && c.getVisibleInList() == 1) {
                        categoryId = c.getId();
                        break;
                    }
                }
            }
            // Example: with categoryId 7, one pass collects every item whose parent id is 7 and
            // also selects the item whose id is 7.
            posts = new ArrayList<CategoriesItem>();

            for (CategoriesItem item : mainCategoryItems) {
                if (item.getParentId() == categoryId) posts.add(item);
                if (item.getId() == categoryId) selectedCategory = item;
            }

            // The comparator reads selectedCategory, so the selection above must be made before
            // this sort.
            Collections.sort(posts, new CategoryItemComparator(this));
        }


        if (selectedCategory != null) {
            categoriesActivity.views.title.setText(selectedCategory.getTitle());
            // One breadcrumb entry is added per opened category, appended to the activity's shared
            // breadcrumb container.
            View breadCrumb = this.inflater.inflate(R.layout.category_breadcrumb_item, null);
            CardView bcCard = (CardView) breadCrumb.findViewById(R.id.card);
            bcCard.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, darkTheme, appConfig.getBreadcrumbBackgroundColor(), 5));
            IconicsImageView bcIcon = (IconicsImageView) breadCrumb.findViewById(R.id.icon);
            TextView bcText = (TextView) breadCrumb.findViewById(R.id.text);
            TextUtil.applyFont(appConfig, fontManager, false, bcText);
            bcText.setTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getBreadcrumbTextColor(), darkTheme, 5));
            bcIcon.setIcon(AppUtil.getIcon(appConfig.getBreadcrumbIconCode()));
            bcIcon.setColorFilter(AppUtil.getThemedColor(fragmentActivity, appConfig.getBreadcrumbIconColor(), darkTheme, 2), PorterDuff.Mode.SRC_IN);
            // Defaults to 1, so if the count cannot be read the icon stays visible.
            int bcCount = 1;
            try {
                bcCount = categoriesActivity.views.breadcrumbContainer.getChildCount();
            } catch (Exception ex) {
            }
            // The icon is hidden on the first crumb, while the container is still empty, and for
            // category id 0.
            if (selectedCategory.getId() == 0 || bcCount == 0) {
                bcIcon.setVisibility(View.GONE);
            }
            bcText.setText(selectedCategory.getTitle());
            // The category id is kept as text in a hidden view inside the crumb.
            TextView bcItemID = (TextView) breadCrumb.findViewById(R.id.id);
            bcItemID.setVisibility(View.GONE);
            bcItemID.setText(String.valueOf(selectedCategory.getId()));
            categoriesActivity.views.breadcrumbContainer.addView(breadCrumb);
        }
        // Registers the category in the activity's id map once; an id that is already present
        // keeps its earlier item.
        if (selectedCategory != null && !categoriesActivity.itemsById.containsKey(selectedCategory.getId())) {
            categoriesActivity.itemsById.put(selectedCategory.getId(), selectedCategory);
        }

        if (selectedCategory == null) {
            categoriesActivity.views.actionbarIcon.setVisibility(View.INVISIBLE);
        } else {
            // An icon code of length 0 or 1 counts as absent and hides the icon. Otherwise taps
            // are routed through ActionBarClickTask.
            if (selectedCategory.getActionbarIconCode().length() > 1) {
                categoriesActivity.views.actionbarIcon.setVisibility(View.VISIBLE);
                categoriesActivity.views.actionbarIcon.setIcon(AppUtil.getIcon(selectedCategory.getActionbarIconCode()));
                CategoriesItem item = selectedCategory;
                categoriesActivity.views.actionbarIcon.setOnClickListener(new ActionBarClickTask(this, item));
            } else {
                categoriesActivity.views.actionbarIcon.setVisibility(View.INVISIBLE);
            }
        }


        //Adjusting Views

        binding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        binding.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(fragmentActivity, appConfig.getNothingFoundIconColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);
        binding.nothingFoundText.setText(appText.getNothingFound());
        binding.nothingFoundText.setTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getNothingFoundTextColor(), darkTheme, 2));
        TextUtil.applyFont(appConfig, fontManager, false, binding.nothingFoundText);
        binding.loadingView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, darkTheme, appConfig.getLoadingViewBackgroundColor(), 4));
        binding.nothingFoundView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, darkTheme, appConfig.getNothingFoundBackgroundColor(), 4));

        // The loading indicator's type and colour both come from app config.
        binding.loading.setIndicator(appConfig.getLoadingModel());
        binding.loading.setIndicatorColor(AppUtil.parseColor(appConfig.getLoadingColor()));

        //Getting Data
        appDao = new OnlineDAO(appText, appConfig, fragmentActivity,
                new OnlineDAO.CompletionCallback() {
                    @Override
                    public void onComplete() {
                        // The parser is created first because parsing the subscribe orders, both
                        // here and in CategoryPostsCallback, reads fragment.stringParser.
                        stringParser = new NativeStringParser(categoriesActivity, appDao);

                        if (selectedCategory == null) return;

                        // With no sub-categories, the category's own posts are loaded instead, and
                        // the loading view stays up until a result arrives.
                        if (posts.size() < 1) {
                            binding.loadingView.setVisibility(View.VISIBLE);
                            if (AppUtil.isNetworkAvailable(fragmentActivity)) {
                                // Online, posts are requested in the category's sub-item order.
                                // CategoryPostsCallback then builds the list and caches it.
                                appDao.getPostsByCategory(String.valueOf(categoryId), selectedCategory.getSubitemsOrder(), null, new CategoryPostsCallback(CategoryFragment.this));

                            } else {
                                // Offline, the posts last cached for this category id are used.
                                List<Post> cachedData = localStore.getCachedPostsByCat(categoryId);

                                // A null result means nothing is cached and leads to the
                                // no-internet dialog. An empty list shows the nothing-found view
                                // instead.
                                if (cachedData != null) {
                                    if (cachedData.size() < 1) {
                                        binding.nothingFoundView.setVisibility(View.VISIBLE);

                                        binding.loadingView.setVisibility(View.GONE);
                                    } else {
                                        binding.loadingView.setVisibility(View.GONE);


                                        // Stays 0 for the linear layout and is passed to the
                                        // adapter as is.
                                        int spanCount = 0;

                                        // List type 1 gives a vertical list (orientation 1 is
                                        // VERTICAL); any other value gives a grid.
                                        if (selectedCategory.getListType() == 1) {
                                            layoutManager = new LinearLayoutManager(fragmentActivity, 1, false);
                                            binding.recyclerview.setClipToPadding(false);
                                            // With the breadcrumb bar active the list gets 45dp of
                                            // top padding. clipToPadding false lets rows scroll
                                            // into that padded area.
                                            if (appConfig.getCategoryBreadcrumbActive().equals("1"))
                                                binding.recyclerview.setPadding(0, AppUtil.dpToPx(45), 0, 0);

                                        } else {
                                            // AppUtil derives the column count from the category's
                                            // grid width and the activity.
                                            spanCount = AppUtil.getSpanCount(selectedCategory.getGridWidth(), fragmentActivity);
                                            layoutManager = new GridLayoutManager(fragmentActivity, spanCount);
                                            binding.recyclerview.setClipToPadding(false);
                                            // Each side gets half the box margin in pixels, so a
                                            // 10dp margin gives half of dpToPx(10). The top edge
                                            // gets 35dp more when breadcrumbs are active.
                                            int padding = (AppUtil.dpToPx(selectedCategory.getBoxMargin()) / 2);
                                            int topPadding = padding;
                                            if (appConfig.getCategoryBreadcrumbActive().equals("1"))
                                                topPadding += AppUtil.dpToPx(35);
                                            binding.recyclerview.setPadding(padding, topPadding, padding, padding);
                                        }
                                        // Subscribe orders from the root config are parsed with
                                        // stringParser and handed to the post adapter.
                                        String subscribeOrders = rootConfig.getSubscribeOrders();

                                        List<SubscribeOrderItem> OSOrders = AppUtil.parseSubscribeOrders(stringParser, subscribeOrders);

                                        gridAdapter = new PostListAdapter3(cachedData, fragmentActivity, appText, appConfig, fontManager, darkTheme, selectedCategory, spanCount, OSOrders);
                                        binding.recyclerview.setLayoutManager(layoutManager);
                                        binding.recyclerview.setVisibility(View.VISIBLE);

                                        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
                                        binding.recyclerview.setAdapter(gridAdapter);
                                        // Taps on cached posts go to PostOpener, which keeps this
                                        // same cached list.
                                        gridAdapter.listener = new PostOpener(CategoryFragment.this, cachedData);


                                    }
                                } else {
                                    binding.loadingView.setVisibility(View.GONE);
                                    DialogHelper dialogHelper = new DialogHelper(binding.mainFrame, categoriesActivity, localStore, rootConfig);

                                    // A one-button error dialog; confirming calls the activity's
                                    // back press through BackPressErrorListener.
                                    dialogHelper.showConfirmDialog(false, appText.getError(), appText.getErrorNoInternet(), appText.getOk(), "", "", new BackPressErrorListener(CategoryFragment.this));
                                }
                            }

                        } else if (posts.size() != 0) {

                            // Sub-categories exist, so they are laid out with the same linear or
                            // grid rules as posts.
                            int spanCount = 0;

                            if (selectedCategory.getListType() == 1) {
                                layoutManager = new LinearLayoutManager(fragmentActivity, 1, false);
                                binding.recyclerview.setClipToPadding(false);
                                if (appConfig.getCategoryBreadcrumbActive().equals("1"))
                                    binding.recyclerview.setPadding(0, AppUtil.dpToPx(45), 0, 0);
                            } else {
                                spanCount = AppUtil.getSpanCount(selectedCategory.getGridWidth(), fragmentActivity);
                                layoutManager = new GridLayoutManager(fragmentActivity, spanCount);
                                binding.recyclerview.setClipToPadding(false);
                                int padding = (AppUtil.dpToPx(selectedCategory.getBoxMargin()) / 2);
                                int topPadding = padding;
                                if (appConfig.getCategoryBreadcrumbActive().equals("1"))
                                    topPadding += AppUtil.dpToPx(35);
                                binding.recyclerview.setPadding(padding, topPadding, padding, padding);
                            }
                            // This adapter is configured through its public fields rather than
                            // through a constructor.
                            CategoryListAdapter2 adapter = new CategoryListAdapter2();
                            adapter.categories = posts;
                            adapter.context = fragmentActivity;
                            adapter.nightMode = darkTheme;
                            adapter.appConfig = appConfig;
                            adapter.category = selectedCategory;
                            adapter.fontLoader = fontManager;
                            adapter.spanCount = spanCount;
                            listAdapter = adapter;
                            binding.recyclerview.setLayoutManager(layoutManager);
                            binding.recyclerview.setVisibility(View.VISIBLE);

                            binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
                            binding.recyclerview.setAdapter(listAdapter);

                            // Taps on sub-category rows are handed to PostAdapterListener.
                            listAdapter.listener = new PostAdapterListener(CategoryFragment.this);
                        }

                    }

                    @Override
                    public void onError(String message) {
                        // A failure of the data object only shows a toast, leaving the loading and
                        // empty views as they are.
                        AppUtil.showToast(fragmentActivity, "Error: " + message);
                    }

                });
        return binding.getRoot();
    }
}
