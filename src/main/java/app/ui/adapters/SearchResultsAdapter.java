/*
 * Fills a RecyclerView of search results with two kinds of row built from one shared item layout:
 * matching posts first, then matching categories. getItemViewType splits positions at
 * posts.size(). onCreateViewHolder wraps the same inflated binding in a PostViewHolder or a
 * CategoryViewHolder according to that type. onBindViewHolder then styles every view from the
 * public appConfig, appText, darkTheme and fontLoader fields before filling in the item's text and
 * image. Post rows get a type label, an optional pro tag, price, date, likes, views and query
 * highlighting, while category rows hide those parts and may show an arrow.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.IntegratedPostItemBinding;

import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CategoriesItem;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SubscribeOrderItem;

import java.util.List;

/**
 * The adapter has no constructor of its own, so callers assign the public fields directly, and
 * getItemCount and onBindViewHolder read them on every call.
 */
public final class SearchResultsAdapter
        extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    /**
     * Declares no methods and serves only as the type of the listener field.
     */
    public interface ItemClickListener {
    }

    /**
     * Holder for category rows; it wraps the same binding type as PostViewHolder, so the two
     * holder classes differ only in which branch of onBindViewHolder they select.
     */
    public final class CategoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final IntegratedPostItemBinding binding;
        /**
         * Points at the enclosing adapter instance that created this holder.
         */
        public final SearchResultsAdapter adapter = SearchResultsAdapter.this;

        public CategoryViewHolder(IntegratedPostItemBinding binding) {
            // The binding's root view becomes the holder's item view, which RecyclerView attaches
            // and recycles.
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public final class PostViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final IntegratedPostItemBinding binding;
        public final SearchResultsAdapter adapter = SearchResultsAdapter.this;

        public PostViewHolder(IntegratedPostItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Supplies every colour, radius, margin and on/off flag used in binding; most flags are
     * compared as the strings "0" and "1" rather than parsed as numbers.
     */
    public AppConfig appConfig;
    public AppText appText;
    /**
     * Must not be null, because getItemCount calls size() on both lists; categories are indexed
     * after all posts.
     */
    public List<CategoriesItem> categories;
    public Context context;
    public FontManager fontLoader;
    public boolean darkTheme;
    public ItemClickListener listener;
    public List<Post> posts;
    /**
     * Must not be null when a row is bound, because String.contains throws on a null argument; an
     * empty query matches every title in the contains check.
     */
    public String query;
    public List<SubscribeOrderItem> subscribeOrders;

    /**
     * The total spans both lists, so a search with 4 posts and no categories shows 4 rows, and one
     * with neither shows none.
     */
    @Override
    public final int getItemCount() {
        return posts.size() + categories.size();
    }

    // Posts come first (type 2), followed by categories (type 3)
    @Override
    public final int getItemViewType(int i) {
        // With 3 posts and 2 categories, positions 0 to 2 return 2 and positions 3 and 4 return 3,
        // which onCreateViewHolder maps to the two holder classes.
        return i < posts.size() ? 2 : 3;
    }

    /**
     * Chooses a branch by holder class rather than by view type, so the holder from
     * onCreateViewHolder decides which list position i is read from.
     */
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, final int i) {
        IconicsImageView arrowIcon;
        String str;
        if (viewHolder instanceof PostViewHolder) {
            PostViewHolder postViewHolder = (PostViewHolder) viewHolder;
            // The pro tag appears only for posts that carry subscription ids; isSubscribed then
            // compares them with subscribeOrders to pick the "available" icon and colours or the
            // plain ones.
            if (AppUtil.hasContent(this.posts.get(i).getSubscribeIds())) {
                postViewHolder.binding.proTagBackground.setVisibility(View.VISIBLE);
                postViewHolder.binding.proTagIcon.setVisibility(View.VISIBLE);
                if (AppUtil.isSubscribed(this.posts.get(i).getSubscribeIds(), this.subscribeOrders)) {
                    postViewHolder.binding.proTagIcon.setIcon(AppUtil.getIcon(this.appConfig.getInlistProTagAvailableIconCode()));
                    postViewHolder.binding.proTagIcon.setColorFilter(AppUtil.parseColor(this.appConfig.getInlistProTagAvailableIconColor()), PorterDuff.Mode.SRC_IN);
                    // A new rounded drawable is built on each bind, so no background is shared
                    // between rows; its radius comes from the same card radius helper as the label
                    // below.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    float cardRadius = AppConfigRadius.cardRadius(this.appConfig);
                    gradientDrawable.setCornerRadius(cardRadius);
                    gradientDrawable.setColor(AppUtil.parseColor(this.appConfig.getInlistProTagAvailableBackgroundColor()));
                    postViewHolder.binding.proTagBackground.setBackground(gradientDrawable);
                } else {
                    postViewHolder.binding.proTagIcon.setIcon(AppUtil.getIcon(this.appConfig.getInlistProTagIconCode()));
                    postViewHolder.binding.proTagIcon.setColorFilter(AppUtil.parseColor(this.appConfig.getInlistProTagIconColor()), PorterDuff.Mode.SRC_IN);
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    float cardRadius2 = AppConfigRadius.cardRadius(this.appConfig);
                    gradientDrawable2.setCornerRadius(cardRadius2);
                    gradientDrawable2.setColor(AppUtil.parseColor(this.appConfig.getInlistProTagBackgroundColor()));
                    postViewHolder.binding.proTagBackground.setBackground(gradientDrawable2);
                }
            } else {
                // Only the background is hidden here; the icon's visibility is left as it is.
                postViewHolder.binding.proTagBackground.setVisibility(View.GONE);
            }
            // The shared layout contains a category arrow, which post rows never show.
            postViewHolder.binding.arrowIcon.setVisibility(View.GONE);
            GradientDrawable gradientDrawable3 = new GradientDrawable();
            gradientDrawable3.setCornerRadius(AppConfigRadius.cardRadius(this.appConfig));
            gradientDrawable3.setColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.context, this.darkTheme, this.appConfig.getSearchLabelBgColor(), 1));
            postViewHolder.binding.label.setBackground(gradientDrawable3);
            postViewHolder.binding.label.setTypeface(this.fontLoader.getTypeface(this.appConfig.getFontOfAppEnvironment(), false));
            postViewHolder.binding.label.setTextColor(AppUtil.getThemedColor(this.context, this.appConfig.getSearchLabelTxtColor(), this.darkTheme, 4));
            // The label is picked by checking in order: an intent-opener flag of 1, then singleBuy
            // 0 (a page when catId is -1, otherwise a post), then singleBuy 1 (digital product),
            // and for any other singleBuy value the ppType string decides.
            if (this.posts.get(i).getIntentOpenerOnly() == 1) {
                postViewHolder.binding.label.setText(this.appText.getLabelIntentOpener());
            } else if (this.posts.get(i).getSingleBuy() == 0) {
                if (this.posts.get(i).getCatId() == -1) {
                    postViewHolder.binding.label.setText(this.appText.getLabelPage());
                } else {
                    postViewHolder.binding.label.setText(this.appText.getLabelPost());
                }
            } else if (this.posts.get(i).getSingleBuy() == 1) {
                postViewHolder.binding.label.setText(this.appText.getLabelProductDigital());
            } else {
                // getPpType must be non-null on this path; "object" gives the product label,
                // "duty" the service label, and any other value the virtual product label.
                if (this.posts.get(i).getPpType().equals("object")) {
                    postViewHolder.binding.label.setText(this.appText.getLabelProduct());
                } else {
                    if (this.posts.get(i).getPpType().equals("duty")) {
                        postViewHolder.binding.label.setText(this.appText.getLabelProductService());
                    } else {
                        postViewHolder.binding.label.setText(this.appText.getLabelProductVirtual());
                    }
                }
            }
            postViewHolder.binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.context, this.darkTheme, this.appConfig.getInlistBoxBackgroundColor(), 5));
            // Both card and image radii pass 10 to parseIntOrDefault as the default and convert
            // the result from dp to pixels.
            postViewHolder.binding.card.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, this.appConfig.getSearchActivityBoxCornerRadius())));
            postViewHolder.binding.cardImage.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, this.appConfig.getSearchActivityImgCornerRadius())));
            // Price views are filled by AppUtil.bindPrice only when the search screen's price flag
            // is "1"; otherwise the whole price row is hidden.
            if (this.appConfig.getSearchActivityShowPrice().equals("1")) {
                Context context = this.context;
                Post post = this.posts.get(i);
                FontManager fontManager = this.fontLoader;
                AppConfig appConfig = this.appConfig;
                AppText appText = this.appText;
                LinearLayout linearLayout = postViewHolder.binding.pricesRow;
                TextView textView2 = postViewHolder.binding.price;
                TextView textView3 = postViewHolder.binding.priceOld;
                TextView textView4 = postViewHolder.binding.outOfStock;
                TextView textView5 = postViewHolder.binding.discount;
                ImageView textView6 = postViewHolder.binding.currencySymbol;
                boolean z = this.darkTheme;
                // An empty string is passed as the final argument to bindPrice.
                str = "";
                AppUtil.bindPrice(context, post, fontManager, appConfig, appText, linearLayout, textView2, textView3, textView4, textView5, textView6, z, str);
            } else {
                postViewHolder.binding.pricesRow.setVisibility(View.GONE);
            }
            // Either set of three flags being all "0" (the global ones here, the search-screen
            // ones next) hides the whole stats row; this method only ever hides the row, never
            // shows it.
            if (this.appConfig.getShowDateOfPost().equals("0") && this.appConfig.getShowLikesOfPost().equals("0") && this.appConfig.getShowViewsOfPost().equals("0")) {
                postViewHolder.binding.viewsLikesDateRow.setVisibility(View.GONE);
            }
            if (this.appConfig.getSearchActivityShowDates().equals("0") && this.appConfig.getSearchActivityShowLikes().equals("0") && this.appConfig.getSearchActivityShowPostViews().equals("0")) {
                postViewHolder.binding.viewsLikesDateRow.setVisibility(View.GONE);
            }
            // Each stat needs both its global flag and its search-screen flag set to "1"; if
            // either is anything else, that stat is hidden.
            if (this.appConfig.getShowDateOfPost().equals("1") && this.appConfig.getSearchActivityShowDates().equals("1")) {
                postViewHolder.binding.dateText.setVisibility(View.VISIBLE);
                TextView textView7 = postViewHolder.binding.dateText;
                FontManager fontManager2 = this.fontLoader;
                AppConfig appConfig2 = this.appConfig;
                textView7.setTypeface(fontManager2.getTypeface(appConfig2.getFontOfAppEnvironment(), false));
                postViewHolder.binding.dateText.setTextColor(AppUtil.getThemedColor(this.context, this.appConfig.getInlistDateColor(), this.darkTheme, 3));
                postViewHolder.binding.dateText.setText(AppUtil.formatDate(this.appConfig, this.posts.get(i).getDate()));
            } else {
                postViewHolder.binding.dateText.setVisibility(View.GONE);
            }
            // The likes icon and text are shown or hidden together, and the icon is tinted with
            // SRC_IN so only its shape takes the configured colour.
            if (this.appConfig.getShowLikesOfPost().equals("1") && this.appConfig.getSearchActivityShowLikes().equals("1")) {
                postViewHolder.binding.likesIcon.setVisibility(View.VISIBLE);
                postViewHolder.binding.likesText.setVisibility(View.VISIBLE);
                postViewHolder.binding.likesIcon.setColorFilter(AppUtil.getThemedColor(this.context, this.appConfig.getLikeCounterIconColor(), this.darkTheme, 2), PorterDuff.Mode.SRC_IN);
                postViewHolder.binding.likesText.setTextColor(AppUtil.getThemedColor(this.context, this.appConfig.getInlistLikeCounterColor(), this.darkTheme, 3));
                TextView textView8 = postViewHolder.binding.likesText;
                FontManager fontManager3 = this.fontLoader;
                AppConfig appConfig3 = this.appConfig;
                textView8.setTypeface(fontManager3.getTypeface(appConfig3.getFontOfAppEnvironment(), false));
                postViewHolder.binding.likesText.setText(AppUtil.formatNumber(this.appConfig, this.posts.get(i).getLikeCounter()));
            } else {
                postViewHolder.binding.likesIcon.setVisibility(View.GONE);
                postViewHolder.binding.likesText.setVisibility(View.GONE);
            }
            // Mirrors the likes block for view counts, using the view-counter colours and
            // getViewCounter.
            if (this.appConfig.getShowViewsOfPost().equals("1") && this.appConfig.getSearchActivityShowPostViews().equals("1")) {
                postViewHolder.binding.viewsIcon.setVisibility(View.VISIBLE);
                postViewHolder.binding.viewsText.setVisibility(View.VISIBLE);
                postViewHolder.binding.viewsIcon.setColorFilter(AppUtil.getThemedColor(this.context, this.appConfig.getViewCounterIconColor(), this.darkTheme, 2), PorterDuff.Mode.SRC_IN);
                postViewHolder.binding.viewsText.setTextColor(AppUtil.getThemedColor(this.context, this.appConfig.getInlistViewCounterColor(), this.darkTheme, 3));
                TextView textView9 = postViewHolder.binding.viewsText;
                FontManager fontManager4 = this.fontLoader;
                AppConfig appConfig4 = this.appConfig;
                textView9.setTypeface(fontManager4.getTypeface(appConfig4.getFontOfAppEnvironment(), false));
                postViewHolder.binding.viewsText.setText(AppUtil.formatNumber(this.appConfig, this.posts.get(i).getViewCounter()));
            } else {
                postViewHolder.binding.viewsIcon.setVisibility(View.GONE);
                postViewHolder.binding.viewsText.setVisibility(View.GONE);
            }
            // An image string shorter than 2 characters, including an empty one, is treated as
            // absent and hides the image view; getImage must not return null.
            String image = this.posts.get(i).getImage();
            if (image.length() < 2) {
                postViewHolder.binding.image.setVisibility(View.GONE);
            } else {
                postViewHolder.binding.image.setVisibility(View.VISIBLE);
                AppUtil.loadImage(this.context, image, postViewHolder.binding.image, this.appConfig, this.darkTheme);
            }
            // The same dp value becomes the start, top and bottom margins of the image card,
            // passing 10 as the default, while the height passes 60 as its default.
            int n0 = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, this.appConfig.getSearchActivityImgMargin()));
            // The cast requires the image card's parent to be a LinearLayout; any other parent
            // type would make this throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) postViewHolder.binding.cardImage.getLayoutParams();
            layoutParams.setMarginStart(n0);
            layoutParams.topMargin = n0;
            layoutParams.bottomMargin = n0;
            layoutParams.height = AppUtil.dpToPx(AppUtil.parseIntOrDefault(60, this.appConfig.getSearchActivityListImgHeight()));
            postViewHolder.binding.cardImage.setLayoutParams(layoutParams);
            // Box margin is only applied when above 1; the value becomes horizontal padding and
            // half of it becomes vertical padding, so a margin of 8 gives 8 left/right and 4
            // top/bottom before dpToPx conversion.
            if (AppUtil.parseInt(this.appConfig.getSearchActivityBoxMargin()) > 1) {
                int n02 = AppUtil.dpToPx(AppUtil.parseInt(this.appConfig.getSearchActivityBoxMargin()));
                postViewHolder.binding.rootLayout.setPadding(n02, n02 / 2, n02, n02 / 2);
            }
            // Title styling uses the bold typeface variant (true) and passes 1 as the default line
            // limit.
            String title = this.posts.get(i).getTitle();
            postViewHolder.binding.title.setText(title);
            postViewHolder.binding.title.setTextColor(AppUtil.getThemedColor(this.context, this.appConfig.getInlistTitleTextColor(), this.darkTheme, 5));
            postViewHolder.binding.title.setTypeface(this.fontLoader.getTypeface(this.appConfig.getFontOfAppEnvironment(), true));
            postViewHolder.binding.title.setMaxLines(AppUtil.parseIntOrDefault(1, this.appConfig.getInlistTitleMaxLines()));
            // The whole query is highlighted when it appears in the title as typed; this check is
            // case-sensitive, so "Red" in the title does not match the query "red".
            if (title.contains(this.query)) {
                AppUtil.highlightText(this.appConfig.getSearchActivityHighlightColor(), postViewHolder.binding.title, this.query);
            } else if (this.query.contains(" ")) {
                // Otherwise a query with spaces is split on single spaces and each word longer
                // than one character is highlighted; for "a big box", "a" is skipped and "big" and
                // "box" are highlighted, and the empty strings that double spaces produce are
                // skipped by the same length check.
                String[] split = this.query.split(" ");
                for (int i4 = 0; i4 < split.length; i4++) {
                    if (split[i4].length() > 1) {
                        AppUtil.highlightText(this.appConfig.getSearchActivityHighlightColor(), postViewHolder.binding.title, split[i4]);
                    }
                }
            }
            // As with the image, a summary shorter than 2 characters hides the description instead
            // of showing an almost empty line.
            String summary = this.posts.get(i).getSummary();
            if (summary.length() < 2) {
                postViewHolder.binding.description.setVisibility(View.GONE);
            } else {
                postViewHolder.binding.description.setVisibility(View.VISIBLE);
                postViewHolder.binding.description.setText(summary);
                postViewHolder.binding.description.setTextColor(AppUtil.getThemedColor(this.context, this.appConfig.getInlistDescTextColor(), this.darkTheme, 3));
                postViewHolder.binding.description.setTypeface(this.fontLoader.getTypeface(this.appConfig.getFontOfAppEnvironment(), false));
                postViewHolder.binding.description.setMaxLines(AppUtil.parseIntOrDefault(1, this.appConfig.getInlistDescriptionMaxLine()));
            }
            // The divider is shown only when this is not the last row overall, and hidden
            // otherwise, so a recycled holder does not keep a divider it showed earlier.
            if (this.appConfig.getListsAndGridsDivider().equals("1") && i + 1 < getItemCount()) {
                postViewHolder.binding.dividerVertical.setVisibility(View.VISIBLE);
            } else {
                postViewHolder.binding.dividerVertical.setVisibility(View.GONE);
            }
            // The click handler captures the position i at bind time together with the holder.
            postViewHolder.binding.card.setOnClickListener(new PostOpenHandler(postViewHolder, i));
            return;
        }
        if (viewHolder instanceof CategoryViewHolder) {
            // Converts the adapter position to an index into categories; with 3 posts, position 4
            // becomes category 1.
            final int size = i - this.posts.size();
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            // Post-only parts of the shared layout are hidden explicitly, because the binding
            // carries the pro tag, price, stats and date views for both row types.
            categoryViewHolder.binding.proTagBackground.setVisibility(View.GONE);
            int n = AppUtil.getThemedBackgroundColor(this.appConfig, this.context, this.darkTheme, this.appConfig.getInlistBoxBackgroundColor(), 5);
            categoryViewHolder.binding.card.setCardBackgroundColor(n);
            categoryViewHolder.binding.card.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, this.appConfig.getSearchActivityBoxCornerRadius())));
            categoryViewHolder.binding.cardImage.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, this.appConfig.getSearchActivityImgCornerRadius())));
            categoryViewHolder.binding.pricesRow.setVisibility(View.GONE);
            categoryViewHolder.binding.viewsIcon.setVisibility(View.GONE);
            categoryViewHolder.binding.viewsText.setVisibility(View.GONE);
            categoryViewHolder.binding.likesIcon.setVisibility(View.GONE);
            categoryViewHolder.binding.likesText.setVisibility(View.GONE);
            categoryViewHolder.binding.dateText.setVisibility(View.GONE);
            // The arrow is drawn only when its config flag is "1", using the configured icon code
            // and a themed tint.
            if (this.appConfig.getInlistCategoryArrowActive().equals("1")) {
                arrowIcon = categoryViewHolder.binding.arrowIcon;
                arrowIcon.setVisibility(View.VISIBLE);
                arrowIcon.setIcon(AppUtil.getIcon(this.appConfig.getInlistCategoryArrowIconCode()));
                arrowIcon.setColorFilter(AppUtil.getThemedColor(this.context, this.appConfig.getInlistCategoryArrowColor(), this.darkTheme, 4), PorterDuff.Mode.SRC_IN);
            } else {
                arrowIcon = categoryViewHolder.binding.arrowIcon;
                arrowIcon.setVisibility(View.GONE);
            }
            GradientDrawable gradientDrawable4 = new GradientDrawable();
            gradientDrawable4.setCornerRadius(AppConfigRadius.cardRadius(this.appConfig));
            // The category label background passes the fixed colour "#eeeeee" to the themed
            // helper, instead of the search label colour that post rows use.
            gradientDrawable4.setColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.context, this.darkTheme, "#eeeeee", 1));
            categoryViewHolder.binding.label.setBackground(gradientDrawable4);
            categoryViewHolder.binding.label.setTypeface(this.fontLoader.getTypeface(this.appConfig.getFontOfAppEnvironment(), false));
            categoryViewHolder.binding.label.setTextColor(AppUtil.getThemedColor(this.context, this.appConfig.getInlistDescTextColor(), this.darkTheme, 4));
            // Every category row shows the same label text from appText, whatever category it
            // holds.
            categoryViewHolder.binding.label.setText(this.appText.getCategory());
            // Category images follow the same rule as post images: fewer than 2 characters hides
            // the image view.
            String image2 = this.categories.get(size).getImage();
            if (image2.length() < 2) {
                categoryViewHolder.binding.image.setVisibility(View.GONE);
            } else {
                categoryViewHolder.binding.image.setVisibility(View.VISIBLE);
                AppUtil.loadImage(this.context, image2, categoryViewHolder.binding.image, this.appConfig, this.darkTheme);
            }
            // Category rows apply the search image margin to the image card's start, top and
            // bottom, and use the same 60 default for its height as post rows.
            int n03 = AppUtil.dpToPx(AppUtil.parseInt(this.appConfig.getSearchActivityImgMargin()));
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) categoryViewHolder.binding.cardImage.getLayoutParams();
            layoutParams2.setMarginStart(n03);
            layoutParams2.topMargin = n03;
            layoutParams2.bottomMargin = n03;
            layoutParams2.height = AppUtil.dpToPx(AppUtil.parseIntOrDefault(60, this.appConfig.getSearchActivityListImgHeight()));
            categoryViewHolder.binding.cardImage.setLayoutParams(layoutParams2);
            // Padding works as on post rows: only a margin above 1 is applied, giving full
            // horizontal padding and half vertical padding.
            if (AppUtil.parseInt(this.appConfig.getSearchActivityBoxMargin()) > 1) {
                int n04 = AppUtil.dpToPx(AppUtil.parseInt(this.appConfig.getSearchActivityBoxMargin()));
                categoryViewHolder.binding.rootLayout.setPadding(n04, n04 / 2, n04, n04 / 2);
            }
            String title2 = this.categories.get(size).getTitle();
            categoryViewHolder.binding.title.setText(title2);
            categoryViewHolder.binding.title.setTextColor(AppUtil.getThemedColor(this.context, this.appConfig.getInlistTitleTextColor(), this.darkTheme, 5));
            categoryViewHolder.binding.title.setTypeface(this.fontLoader.getTypeface(this.appConfig.getFontOfAppEnvironment(), true));
            categoryViewHolder.binding.title.setMaxLines(AppUtil.parseIntOrDefault(1, this.appConfig.getInlistTitleMaxLines()));
            // Highlighting matches the post branch: the whole query first, then each
            // space-separated word longer than one character.
            if (title2.contains(this.query)) {
                AppUtil.highlightText(this.appConfig.getSearchActivityHighlightColor(), categoryViewHolder.binding.title, this.query);
            } else if (this.query.contains(" ")) {
                String[] split2 = this.query.split(" ");
                for (int i5 = 0; i5 < split2.length; i5++) {
                    if (split2[i5].length() > 1) {
                        AppUtil.highlightText(this.appConfig.getSearchActivityHighlightColor(), categoryViewHolder.binding.title, split2[i5]);
                    }
                }
            }
            String summary2 = this.categories.get(size).getSummary();
            if (summary2.length() < 2) {
                categoryViewHolder.binding.description.setVisibility(View.GONE);
            } else {
                categoryViewHolder.binding.description.setVisibility(View.VISIBLE);
                categoryViewHolder.binding.description.setText(summary2);
                categoryViewHolder.binding.description.setTextColor(AppUtil.getThemedColor(this.context, this.appConfig.getInlistDescTextColor(), this.darkTheme, 3));
                categoryViewHolder.binding.description.setTypeface(this.fontLoader.getTypeface(this.appConfig.getFontOfAppEnvironment(), false));
                categoryViewHolder.binding.description.setMaxLines(AppUtil.parseIntOrDefault(1, this.appConfig.getInlistDescriptionMaxLine()));
            }
            // The divider is turned on only when the flag is "1" and another row follows; unlike
            // the post branch, this branch has no else that hides it.
            if (this.appConfig.getListsAndGridsDivider().equals("1") && i + 1 < getItemCount()) {
                categoryViewHolder.binding.dividerVertical.setVisibility(View.VISIBLE);
            }
            // Receives the category index instead of the adapter position, so the handler refers
            // to the categories list directly.
            categoryViewHolder.binding.card.setOnClickListener(new CategoryClickHandler(categoryViewHolder, size));
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both view types inflate the same item binding into the parent, so the view type only
        // decides which holder class wraps it.
        IntegratedPostItemBinding inflate = IntegratedPostItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        if (i == 2) {
            return new PostViewHolder(inflate);
        }
        if (i == 3) {
            return new CategoryViewHolder(inflate);
        }
        // Any view type other than 2 or 3 fails immediately, which keeps getItemViewType and this
        // method tied to the same two values.
        throw new RuntimeException("there is no type that matches the type " + i + " + make sure your using types correctly");
    }
}
