/*
 * Builds RecyclerView rows for a category list as vertical grid cards, reusing the shared
 * post-item binding and hiding its post-only views (prices, counters, date, label row, pro tag).
 * onCreateViewHolder wraps each inflated binding in a CategoryViewHolder. onBindViewHolder styles
 * the card from the AppConfig and the HomepageItemsItem, fills the title, summary and image from
 * the category at that position, and attaches a CategoryClickAction. That action reaches back
 * through the holder to this adapter's listener, which setListener must supply before taps do
 * anything.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IntegratedPostItemBinding;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.CategoryListListener;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.CategoriesItem;
import ir.almelix.mpapp.models.HomepageItemsItem;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListAdapter extends RecyclerView.Adapter {

    /**
     * Indexed directly by bind position, and its size is the item count.
     */
    public final List<CategoriesItem> categories;

    public final Context context;

    public final boolean darkTheme;

    public final AppConfig config;

    public final FontManager fontProvider;

    public final HomepageItemsItem homepageItem;

    /**
     * Null until setListener is called; the click action checks for null and ignores taps then.
     */
    public OnCategoryClickListener listener;

    public CategoryListAdapter(ArrayList<CategoriesItem> categories, AppCompatActivity activity, AppConfig config, HomepageItemsItem homepageItem, FontManager fontProvider, boolean darkTheme) {
        this.categories = categories;
        this.context = activity;
        this.darkTheme = darkTheme;
        this.config = config;
        this.fontProvider = fontProvider;
        this.homepageItem = homepageItem;
    }

    /**
     * Accepts only a CategoryListListener, which is the type the click action casts this field
     * back to.
     */
    public void setListener(CategoryListListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IntegratedPostItemBinding binding = IntegratedPostItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // Each holder owns one binding, and onBindViewHolder reaches every view through it.
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

        IntegratedPostItemBinding b = categoryHolder.binding;

        // The arrow and pro tag start hidden so a recycled holder never keeps them from an earlier
        // bind; the arrow is shown again below only when the config enables it.
        b.arrowIcon.setVisibility(View.GONE);
        b.proTagBackground.setVisibility(View.GONE);

        // APPLY BACKGROUND COLOR
        if (!homepageItem.getBackgroundColor().equals("")) {
            // A per-item background colour on the homepage item takes precedence; an empty string
            // falls back to the config's in-list box colour.
            b.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(config, context, darkTheme, homepageItem.getBackgroundColor(), 5));
        } else {
            b.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(config, context, darkTheme, config.getInlistBoxBackgroundColor(), 5));
        }

        // CALCULATION ==========================================================================
        int margin1 = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getLinePostsImgMargin()));
        // ======================================================================================

        b.card.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getLinePostsBoxCornerRadius())));
        // The card and image corners use their own config radii in dp, each with 10 as the
        // default; margin1 above is used later as the image card's start, end and top margins.
        b.cardImage.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getLinePostsImgCornerRadius())));
        b.price.setVisibility(View.GONE);
        b.priceOld.setVisibility(View.GONE);

        b.viewsIcon.setVisibility(View.GONE);
        b.viewsText.setVisibility(View.GONE);
        b.likesIcon.setVisibility(View.GONE);
        b.likesText.setVisibility(View.GONE);
        b.dateText.setVisibility(View.GONE);
        b.labelRow.setVisibility(View.GONE);
        b.pricesRow.setVisibility(View.GONE);

        // ARROW ICON
        if (config.getInlistCategoryArrowActive().equals("1")) {
            // The flag must be exactly "1"; any other value keeps the arrow hidden.
            b.arrowIcon.setVisibility(View.VISIBLE);
            b.arrowIcon.setIcon(AppUtil.getIcon(config.getInlistCategoryArrowIconCode()));
            b.arrowIcon.setColorFilter(AppUtil.getThemedColor(context, config.getInlistCategoryArrowColor(), darkTheme, 4), PorterDuff.Mode.SRC_IN);
        } else {
            b.arrowIcon.setVisibility(View.GONE);
        }

        // Image =======================================================================================
        String imageUrl = categories.get(position).getImage();
        // A URL shorter than two characters counts as no image, and both the image and its
        // surrounding card are hidden so no empty frame remains.
        if (imageUrl.length() < 2) {
            b.image.setVisibility(View.GONE);
            b.cardImage.setVisibility(View.GONE);
        } else {
            b.image.setVisibility(View.VISIBLE);
            b.cardImage.setVisibility(View.VISIBLE);
            AppUtil.loadImage(context, imageUrl, b.image, config, darkTheme);
        }

        // These casts assume the image card sits in a LinearLayout and imgConstraint in a
        // FrameLayout; a different parent in the item layout would throw ClassCastException.
        LinearLayout.LayoutParams iParams = (LinearLayout.LayoutParams) b.cardImage.getLayoutParams();
        FrameLayout.LayoutParams pIParams = (FrameLayout.LayoutParams) b.imgConstraint.getLayoutParams();

        // GRID MODE
        b.linearRoot.setOrientation(LinearLayout.VERTICAL);
        // In grid form the image card spans the full width with margin1 on start, end and top, and
        // both it and its container wrap their height.
        iParams.setMarginEnd(margin1);
        iParams.setMarginStart(margin1);
        iParams.topMargin = margin1;
        iParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        pIParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        iParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        pIParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        b.cardImage.setLayoutParams(iParams);
        b.imgConstraint.setLayoutParams(pIParams);

        View view = b.rootLayout;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Every card gets the same fixed grid width from the homepage item, converted from dp to
        // pixels.
        lp.width = AppUtil.dpToPx(homepageItem.getGridWidth());
        view.setLayoutParams(lp);

        // Spacing of 1 or less leaves the padding as inflated; a larger value is split in half on
        // each side, so with 10 dp two neighbouring cards sit 5 + 5 = 10 dp apart.
        if (homepageItem.getSpaceBetween() > 1) {
            int margin = AppUtil.dpToPx(homepageItem.getSpaceBetween());
            b.rootLayout.setPadding(margin / 2, margin / 2, margin / 2, margin / 2);
        }

        // Title
        b.title.setText(categories.get(position).getTitle());
        b.title.setTextColor(AppUtil.getThemedColor(context, config.getInlistTitleTextColor(), darkTheme, 5));
        b.title.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), true));
        // Max lines default to 1 when the setting gives no number.
        b.title.setMaxLines(AppUtil.parseIntOrDefault(1, config.getInlistTitleMaxLines()));

        String desc = categories.get(position).getSummary();
        // As with images, a summary under two characters hides the description view.
        if (desc.length() < 2) {
            b.description.setVisibility(View.GONE);
        } else {
            b.description.setVisibility(View.VISIBLE);
            b.description.setText(desc);
            b.description.setTextColor(AppUtil.getThemedColor(context, config.getInlistDescTextColor(), darkTheme, 3));
            b.description.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
            b.description.setMaxLines(AppUtil.parseIntOrDefault(1, config.getInlistDescriptionMaxLine()));
        }

        // Horizontal Divider
        if (homepageItem.getListDivider() == 1) {
            // No divider after the last item, so a rebound holder there hides it.
            if (position + 1 < categories.size()) {
                b.dividerHorizontal.setVisibility(View.VISIBLE);
            } else {
                b.dividerHorizontal.setVisibility(View.GONE);
            }
        }

        // A new click action on each bind captures this holder and the current position; the
        // category id is looked up only when tapped.
        b.card.setOnClickListener(new CategoryClickAction(categoryHolder, position));
    }

    /**
     * Casts and forwards to onBindViewHolder, so any holder not created by this adapter throws
     * ClassCastException.
     */
    public void e(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((CategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return categories.size();
    }

    public interface OnCategoryClickListener {
    }

    /**
     * An inner, non-static class, so each holder can hand its enclosing adapter to the click
     * action.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final IntegratedPostItemBinding binding;

        // Enclosing adapter, read by the click action
        public final CategoryListAdapter adapter = CategoryListAdapter.this;

        public CategoryViewHolder(IntegratedPostItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

}
