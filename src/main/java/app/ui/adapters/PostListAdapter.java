/*
 * Builds search-result rows as post cards from the shared item binding. With no constructor, the
 * public fields context, config, fontProvider, posts, text and subscribedItems must be assigned
 * before the first bind, and listener before taps do anything. onBindViewHolder sets the pro tag
 * from the post's subscription ids and a type label from the post's flags. It fills the price
 * through AppUtil.bindPrice and shows date, likes and views under pairs of global and
 * search-screen config flags. It then sizes the image and attaches a PostClickAction that reads
 * the listener back through the holder.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IntegratedPostItemBinding;

import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SubscribeOrderItem;

import java.util.List;

public final class PostListAdapter extends RecyclerView.Adapter {

    public Context context;

    public AppConfig config;

    public FontManager fontProvider;

    public boolean darkTheme;

    /**
     * Indexed directly by bind position and used for the item count; the click action reads the
     * listener's own posts list with that same position.
     */
    public List<Post> posts;

    public AppText text;

    /**
     * The user's subscriptions, matched against each post's subscribe ids to choose the pro tag's
     * available or plain look.
     */
    public List<SubscribeOrderItem> subscribedItems;

    /**
     * While null, the click action ignores taps; any non-null value must be a SearchClickListener,
     * which the click action casts to.
     */
    public OnPostClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IntegratedPostItemBinding binding = IntegratedPostItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostViewHolder postHolder = (PostViewHolder) holder;

        IntegratedPostItemBinding b = postHolder.binding;
        // The arrow is only ever hidden in these rows.
        b.arrowIcon.setVisibility(View.GONE);

        // CALCULATION ==========================================================================
        int margin1 = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getSearchActivityImgMargin()));
        // Image height in dp from config, with 60 as the default; margin1 is applied to the image
        // card further down.
        int imgHeight = AppUtil.dpToPx(AppUtil.parseIntOrDefault(60, config.getSearchActivityListImgHeight()));
        // ======================================================================================

        // PRO TAG =======================================================
        boolean isForSubscribers = AppUtil.hasContent(posts.get(position).getSubscribeIds());
        // A post with any subscribe ids is shown as subscriber-only; posts without them just hide
        // the tag background.
        if (isForSubscribers) {
            b.proTagBackground.setVisibility(View.VISIBLE);
            b.proTagIcon.setVisibility(View.VISIBLE);

            boolean isBuyablePro = AppUtil.isSubscribed(posts.get(position).getSubscribeIds(), subscribedItems);
            // The available icon and colours are used when the user's subscriptions match the
            // post's ids, otherwise the plain pro-tag set; both backgrounds share the config card
            // radius.
            if (isBuyablePro) {
                b.proTagIcon.setIcon(AppUtil.getIcon(config.getInlistProTagAvailableIconCode()));
                b.proTagIcon.setColorFilter(AppUtil.parseColor(config.getInlistProTagAvailableIconColor()), PorterDuff.Mode.SRC_IN);

                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(AppConfigRadius.cardRadius(config));
                background.setColor(AppUtil.parseColor(config.getInlistProTagAvailableBackgroundColor()));
                b.proTagBackground.setBackground(background);
            } else {
                b.proTagIcon.setIcon(AppUtil.getIcon(config.getInlistProTagIconCode()));
                b.proTagIcon.setColorFilter(AppUtil.parseColor(config.getInlistProTagIconColor()), PorterDuff.Mode.SRC_IN);

                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(AppConfigRadius.cardRadius(config));
                background.setColor(AppUtil.parseColor(config.getInlistProTagBackgroundColor()));
                b.proTagBackground.setBackground(background);
            }

        } else {
            b.proTagBackground.setVisibility(View.GONE);
        }
        // ===============================================================

        // Label =========================================================
        GradientDrawable labelBox = new GradientDrawable();
        // The label box is a fresh rounded drawable on each bind, coloured for the current theme.
        labelBox.setCornerRadius(AppConfigRadius.cardRadius(config));
        labelBox.setColor(AppUtil.getThemedBackgroundColor(config, context, darkTheme, config.getSearchLabelBgColor(), 1));
        b.label.setBackground(labelBox);

        b.label.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
        b.label.setTextColor(AppUtil.getThemedColor(context, config.getSearchLabelTxtColor(), darkTheme, 4));

        Post post = posts.get(position);

        // Label precedence: intent-opener posts come first. Then singleBuy 0 means a page when
        // catId is -1 and a post otherwise, and singleBuy 1 is a digital product. Any other
        // singleBuy falls to ppType, so singleBuy 2 with ppType "duty" shows the service label,
        // and an unknown ppType shows the virtual label.
        if (post.getIntentOpenerOnly() == 1)
            b.label.setText(text.getLabelIntentOpener());
        else if (post.getSingleBuy() == 0) {
            if (post.getCatId() == -1)
                b.label.setText(text.getLabelPage());
            else
                b.label.setText(text.getLabelPost());
        } else if (post.getSingleBuy() == 1)
            b.label.setText(text.getLabelProductDigital());
        else {
            if (post.getPpType().equals("object")) {
                b.label.setText(text.getLabelProduct());
            } else if (post.getPpType().equals("duty")) {
                b.label.setText(text.getLabelProductService());
            } else {
                b.label.setText(text.getLabelProductVirtual());
            }
        }

        // ===============================================================

        b.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(config, context, darkTheme, config.getInlistBoxBackgroundColor(), 5));
        // Corner radii come from the search-screen settings, each 10 dp by default.
        b.card.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getSearchActivityBoxCornerRadius())));
        // The price, old price, out-of-stock, discount and currency views are set only by
        // AppUtil.bindPrice below; this method touches them nowhere else.
        b.cardImage.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getSearchActivityImgCornerRadius())));

        // Price
        AppUtil.bindPrice(
                context,
                posts.get(position),
                fontProvider,
                config,
                text,
                b.pricesRow,
                b.price,
                b.priceOld,
                b.outOfStock,
                b.discount,
                b.currencySymbol,
                darkTheme,
                "");

        // Prop row (Views, Likes, Date)
        if (config.getShowDateOfPost().equals("0") && config.getShowLikesOfPost().equals("0") && config.getShowViewsOfPost().equals("0")) {
            // The whole counters row is hidden when all three global flags are "0", or when all
            // three search-screen flags are "0"; either check alone is enough.
            b.viewsLikesDateRow.setVisibility(View.GONE);
        }
        if (config.getSearchActivityShowDates().equals("0") && config.getSearchActivityShowLikes().equals("0") && config.getSearchActivityShowPostViews().equals("0")) {
            b.viewsLikesDateRow.setVisibility(View.GONE);
        }
        // Show Date
        if (config.getShowDateOfPost().equals("1") && config.getSearchActivityShowDates().equals("1")) {
            // Each counter needs both its global flag and its search flag to be "1"; a global date
            // flag of "1" with a search date flag of "0" hides the date.
            b.dateText.setVisibility(View.VISIBLE);
            b.dateText.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
            b.dateText.setTextColor(AppUtil.getThemedColor(context, config.getInlistDateColor(), darkTheme, 3));
            b.dateText.setText(AppUtil.formatDate(config, posts.get(position).getDate()));
        } else {
            b.dateText.setVisibility(View.GONE);
        }
        // Show Likes
        if (config.getShowLikesOfPost().equals("1") && config.getSearchActivityShowLikes().equals("1")) {
            b.likesIcon.setVisibility(View.VISIBLE);
            b.likesText.setVisibility(View.VISIBLE);
            b.likesIcon.setColorFilter(AppUtil.getThemedColor(context, config.getLikeCounterIconColor(), darkTheme, 2), PorterDuff.Mode.SRC_IN);
            b.likesText.setTextColor(AppUtil.getThemedColor(context, config.getInlistLikeCounterColor(), darkTheme, 3));
            b.likesText.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
            // Like and view counts are formatted through AppUtil.formatNumber with the config, the
            // same way below for views.
            b.likesText.setText(AppUtil.formatNumber(config, posts.get(position).getLikeCounter()));
        } else {
            b.likesIcon.setVisibility(View.GONE);
            b.likesText.setVisibility(View.GONE);
        }
        // Show Views
        if (config.getShowViewsOfPost().equals("1") && config.getSearchActivityShowPostViews().equals("1")) {
            b.viewsIcon.setVisibility(View.VISIBLE);
            b.viewsText.setVisibility(View.VISIBLE);
            b.viewsIcon.setColorFilter(AppUtil.getThemedColor(context, config.getViewCounterIconColor(), darkTheme, 2), PorterDuff.Mode.SRC_IN);
            b.viewsText.setTextColor(AppUtil.getThemedColor(context, config.getInlistViewCounterColor(), darkTheme, 3));
            b.viewsText.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
            b.viewsText.setText(AppUtil.formatNumber(config, posts.get(position).getViewCounter()));
        } else {
            b.viewsIcon.setVisibility(View.GONE);
            b.viewsText.setVisibility(View.GONE);
        }

        // Image =======================================================================================
        String imageUrl = posts.get(position).getImage();
        // A URL under two characters hides only the image view; the image card keeps the margins
        // and height set below.
        if (imageUrl.length() < 2) {
            b.image.setVisibility(View.GONE);
        } else {
            b.image.setVisibility(View.VISIBLE);
            AppUtil.loadImage(context, imageUrl, b.image, config, darkTheme);
        }

        LinearLayout.LayoutParams iParams = (LinearLayout.LayoutParams) b.cardImage.getLayoutParams();
        // The image card gets margin1 at start, top and bottom and the fixed imgHeight; its width
        // and end margin stay as inflated.
        iParams.setMarginStart(margin1);
        iParams.topMargin = margin1;
        iParams.bottomMargin = margin1;
        iParams.height = imgHeight;
        b.cardImage.setLayoutParams(iParams);

        // Margin
        int spaceBetweenBoxes = AppUtil.parseInt(config.getSearchActivityBoxMargin());
        // A box margin above 1 becomes full padding left and right and half padding top and
        // bottom, so with 8 dp two stacked rows sit 4 + 4 = 8 dp apart, matching the side gap.
        if (spaceBetweenBoxes > 1) {
            int margin = AppUtil.dpToPx(AppUtil.parseInt(config.getSearchActivityBoxMargin()));
            b.rootLayout.setPadding(margin, margin / 2, margin, margin / 2);
        }
        // =============================================================================================


        b.title.setText(posts.get(position).getTitle());
        b.title.setTextColor(AppUtil.getThemedColor(context, config.getInlistTitleTextColor(), darkTheme, 5));
        b.title.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), true));
        // Max lines default to 1 when the setting gives no number.
        b.title.setMaxLines(AppUtil.parseIntOrDefault(1, config.getInlistTitleMaxLines()));

        String desc = posts.get(position).getSummary();
        // A summary under two characters hides the description view.
        if (desc.length() < 2) {
            b.description.setVisibility(View.GONE);
        } else {
            b.description.setVisibility(View.VISIBLE);
            b.description.setText(desc);
            b.description.setTextColor(AppUtil.getThemedColor(context, config.getInlistDescTextColor(), darkTheme, 3));
            b.description.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
            b.description.setMaxLines(AppUtil.parseIntOrDefault(1, config.getInlistDescriptionMaxLine()));
        }

        // Vertical dividers
        if (config.getListsAndGridsDivider().equals("1")) {
            // No divider after the last row, so a recycled holder there hides it.
            if (position + 1 < posts.size()) {
                // The vertical divider is touched only when the config flag is "1".
                b.dividerVertical.setVisibility(View.VISIBLE);
            } else {
                b.dividerVertical.setVisibility(View.GONE);
            }
        }

        // A new click action on each bind captures this holder and the current position.
        b.card.setOnClickListener(new PostClickAction(postHolder, position));
    }

    /**
     * Casts and forwards to onBindViewHolder, so any holder not created by this adapter throws
     * ClassCastException.
     */
    public void e(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PostViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // An empty posts list shows no rows.
        return posts.size();
    }

    public interface OnPostClickListener {
    }

    /**
     * An inner, non-static class, so each holder can hand its enclosing adapter to the click
     * action.
     */
    public final class PostViewHolder extends RecyclerView.ViewHolder {

        public final IntegratedPostItemBinding binding;

        // Enclosing adapter, read by the click action
        public final PostListAdapter adapter = PostListAdapter.this;

        public PostViewHolder(IntegratedPostItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

}
