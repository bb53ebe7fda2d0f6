/*
 * Binds Post objects into integrated post rows styled by the in-list and search-activity settings
 * of AppConfig. onCreateViewHolder inflates the row binding, and onBindViewHolder sets the row's
 * tag, colours, radii, price, counters, image, margins, title, summary and divider. The pro tag,
 * date, likes, views, image, summary and divider are shown or hidden explicitly on every bind.
 * Each card gets a PostClickListener holding the holder and position, which reaches this adapter's
 * listener through PostViewHolder.adapter. The public fields must be set before the first bind.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.IntegratedPostItemBinding;

import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Post;

import java.util.List;

public final class PostsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * A row's position indexes straight into this list.
     */
    public List<Post> posts;
    public AppText text;
    public AppConfig config;
    public FontManager fontProvider;
    /**
     * May be null, in which case taps do nothing. Otherwise PostClickListener casts it to
     * FavoriteListener.
     */
    public PostListener listener;
    public boolean darkMode;

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Casts the holder and delegates to onBindViewHolder. A holder of any other type throws
     * ClassCastException.
     */
    public void e(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PostViewHolder) holder, position);
    }

    /**
     * Declares no methods. PostClickListener casts it to FavoriteListener to reach the posts and
     * screen.
     */
    public interface PostListener {
    }

    public final class PostViewHolder extends RecyclerView.ViewHolder {
        public final IntegratedPostItemBinding binding;
        // Owning adapter, read by the click listener
        public final PostsAdapter adapter = PostsAdapter.this;

        public PostViewHolder(IntegratedPostItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostViewHolder(IntegratedPostItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostViewHolder postVH = (PostViewHolder) holder;

        // The pro tag is shown when the post has subscription ids or its single-buy flag is 1.
        if (AppUtil.hasContent(posts.get(position).getSubscribeIds()) || posts.get(position).getSingleBuy() == 1) {
            AppConfig config = this.config;
            IconicsImageView image = postVH.binding.proTagIcon;

            postVH.binding.proTagBackground.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            image.setIcon(AppUtil.getIcon(config.getInlistProTagIconCode()));
            image.setColorFilter(AppUtil.parseColor(config.getInlistProTagIconColor()), PorterDuff.Mode.SRC_IN);

            // A fresh GradientDrawable is built on each bind, rounded by the shared card radius
            // and filled with the configured tag colour.
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(AppConfigRadius.cardRadius(config));
            shape.setColor(AppUtil.parseColor(config.getInlistProTagBackgroundColor()));
            postVH.binding.proTagBackground.setBackground(shape);
        } else {
            postVH.binding.proTagBackground.setVisibility(View.GONE);
        }
        // The arrow, label row, discount label and discount timer are always hidden in this list.
        postVH.binding.arrowIcon.setVisibility(View.GONE);

        postVH.binding.labelRow.setVisibility(View.GONE);
        postVH.binding.discountLabel.setVisibility(View.GONE);
        postVH.binding.discountTimerRoot.setVisibility(View.GONE);

        IntegratedPostItemBinding binding = postVH.binding;
        CardView card = binding.card;
        CardView cardImage = binding.cardImage;
        card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(config, context, darkMode, config.getInlistBoxBackgroundColor(), 5));
        // The card and image radii are dp settings converted to pixels, with 10 given to
        // parseIntOrDefault alongside each setting.
        card.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getSearchActivityBoxCornerRadius())));
        cardImage.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getSearchActivityImgCornerRadius())));

        // Prices appear only when the search setting is exactly "1". Otherwise the whole prices
        // row is hidden.
        if (config.getSearchActivityShowPrice().equals("1")) {
            Post p = posts.get(position);
            Context context = this.context;
            FontManager f = fontProvider;
            AppConfig cfg = config;
            AppText text = this.text;
            LinearLayout prow = binding.pricesRow;
            TextView priceTV = binding.price;
            TextView priceOLD = binding.priceOld;
            TextView outOfStockTV = binding.outOfStock;
            TextView discountTV = binding.discount;
            ImageView symbol = binding.currencySymbol;

            String ctype = "";
            AppUtil.bindPrice(context, p, f, cfg, text, prow, priceTV, priceOLD, outOfStockTV, discountTV, symbol, darkMode, ctype);
        } else {
            binding.pricesRow.setVisibility(View.GONE);
        }

        // The counters row is hidden when all three global show switches are "0", or when all
        // three search-activity switches are "0".
        if (config.getShowDateOfPost().equals("0") && config.getShowLikesOfPost().equals("0") && config.getShowViewsOfPost().equals("0")) {
            binding.viewsLikesDateRow.setVisibility(View.GONE);
        }

        if (config.getSearchActivityShowDates().equals("0") && config.getSearchActivityShowLikes().equals("0") && config.getSearchActivityShowPostViews().equals("0")) {
            binding.viewsLikesDateRow.setVisibility(View.GONE);
        }

        FontManager fontProvider = this.fontProvider;

        // Each of date, likes and views needs both its global switch and its search-activity
        // switch set to "1". For example, a global date switch of "1" with a search switch of "0"
        // hides the date.
        if (config.getShowDateOfPost().equals("1") && config.getSearchActivityShowDates().equals("1")) {
            TextView dateTV = binding.dateText;
            dateTV.setVisibility(View.VISIBLE);
            dateTV.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
            dateTV.setTextColor(AppUtil.getThemedColor(context, config.getInlistDateColor(), darkMode, 3));
            dateTV.setText(AppUtil.formatDate(config, posts.get(position).getDate()));
        } else {
            binding.dateText.setVisibility(View.GONE);
        }

        if (config.getShowLikesOfPost().equals("1") && config.getSearchActivityShowLikes().equals("1")) {
            ImageView likeIconIV = binding.likesIcon;
            likeIconIV.setVisibility(View.VISIBLE);
            TextView likeCountTV = binding.likesText;
            likeCountTV.setVisibility(View.VISIBLE);
            likeIconIV.setColorFilter(AppUtil.getThemedColor(context, config.getLikeCounterIconColor(), darkMode, 2), PorterDuff.Mode.SRC_IN);
            likeCountTV.setTextColor(AppUtil.getThemedColor(context, config.getInlistLikeCounterColor(), darkMode, 3));
            likeCountTV.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
            likeCountTV.setText(AppUtil.formatNumber(config, posts.get(position).getLikeCounter()));
        } else {
            binding.likesIcon.setVisibility(View.GONE);
            binding.likesText.setVisibility(View.GONE);
        }

        if (config.getShowViewsOfPost().equals("1") && config.getSearchActivityShowPostViews().equals("1")) {
            ImageView viewIconIV = binding.viewsIcon;
            viewIconIV.setVisibility(View.VISIBLE);
            TextView viewCountTV = binding.viewsText;
            viewCountTV.setVisibility(View.VISIBLE);
            viewIconIV.setColorFilter(AppUtil.getThemedColor(context, config.getViewCounterIconColor(), darkMode, 2), PorterDuff.Mode.SRC_IN);
            viewCountTV.setTextColor(AppUtil.getThemedColor(context, config.getInlistViewCounterColor(), darkMode, 3));
            viewCountTV.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
            viewCountTV.setText(AppUtil.formatNumber(config, posts.get(position).getViewCounter()));
        } else {
            binding.viewsIcon.setVisibility(View.GONE);
            binding.viewsText.setVisibility(View.GONE);
        }

        Context context = this.context;
        AppConfig config = this.config;
        boolean darkMode = this.darkMode;
        String image = posts.get(position).getImage();
        ImageView imageView = binding.image;
        // An image string shorter than 2 characters counts as no image and hides the view.
        if (image.length() < 2) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            AppUtil.loadImage(context, image, imageView, config, darkMode);
        }

        // The image card gets the same margin at its start, top and bottom but none at its end.
        // Its height comes from a separate setting, with 60 given to parseIntOrDefault.
        int margin = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, config.getSearchActivityImgMargin()));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardImage.getLayoutParams();
        layoutParams.setMarginStart(margin);
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        layoutParams.height = AppUtil.dpToPx(AppUtil.parseIntOrDefault(60, config.getSearchActivityListImgHeight()));
        cardImage.setLayoutParams(layoutParams);

        // Padding is applied only when the box margin setting exceeds 1. The sides get the full
        // pixel value and the top and bottom half of it, rounded down; a value converting to 21 px
        // gives 21 at the sides and 10 above and below.
        if (AppUtil.parseInt(config.getSearchActivityBoxMargin()) > 1) {
            int boxMarginValue = AppUtil.dpToPx(AppUtil.parseInt(config.getSearchActivityBoxMargin()));
            postVH.binding.rootLayout.setPadding(boxMarginValue, boxMarginValue / 2, boxMarginValue, boxMarginValue / 2);
        }

        TextView titleTV = binding.title;
        titleTV.setText(posts.get(position).getTitle());
        titleTV.setTextColor(AppUtil.getThemedColor(context, config.getInlistTitleTextColor(), darkMode, 5));
        titleTV.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), true));
        // Title lines are capped by a setting, with 1 given to parseIntOrDefault.
        titleTV.setMaxLines(AppUtil.parseIntOrDefault(1, config.getInlistTitleMaxLines()));

        String description = posts.get(position).getSummary();
        TextView descriptionTV = binding.description;
        // As with the image, a summary shorter than 2 characters hides the description view.
        if (description.length() < 2) {
            descriptionTV.setVisibility(View.GONE);
        } else {
            descriptionTV.setVisibility(View.VISIBLE);
            descriptionTV.setText(description);
            descriptionTV.setTextColor(AppUtil.getThemedColor(context, config.getInlistDescTextColor(), darkMode, 3));
            descriptionTV.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
            descriptionTV.setMaxLines(AppUtil.parseIntOrDefault(1, config.getInlistDescriptionMaxLine()));
        }

        // The divider is shown for every row except the last, and hidden first so a recycled row
        // that becomes the last row does not keep it.
        postVH.binding.dividerVertical.setVisibility(View.GONE);
        if (config.getListsAndGridsDivider().equals("1")) {
            // Only rows before the last qualify. With 5 posts, position 3 shows the divider and
            // position 4 does not.
            if (position + 1 < posts.size()) {
                postVH.binding.dividerVertical.setVisibility(View.VISIBLE);
            }
        }

        // A new listener is set on each bind, so it carries the position from this bind.
        card.setOnClickListener(new PostClickListener(postVH, position));
    }
}
