/*
 * Binds posts to RecyclerView rows inflated from IntegratedPostItemBinding. Each bind first
 * chooses one of two groups of AppConfig display settings: one for list types starting with
 * "amazing_discount", the other for every other type. It stores them on the holder, and later
 * steps read those holder fields to size the card, image, margins and stats row. The row then gets
 * a pro tag, an amazing-discount label with an optional countdown, price, stats, title, summary
 * and grid or list dividers. Finally it gets a PostClickAction2 that opens the post. The public
 * fields are read directly during binding and counting, so they must be set before the adapter is
 * attached.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class PostListAdapter4 extends RecyclerView.Adapter {

    public Context context;
    public AppConfig config;
    public List<SubscribeOrderItem> subscribeItems;
    /**
     * Must be non-null, because every bind calls startsWith on it to choose the settings group.
     */
    public String listType;
    public AppText text;
    public FontManager fontProvider;
    /**
     * Used only as the column count for grid dividers, where it is a modulo divisor; with dividers
     * on and layout type 2 it must not be zero.
     */
    public int spanCount;
    public boolean isDark;
    /**
     * Left null, rows still bind but clicks do nothing.
     */
    public PostClickListener listener;
    public List<Post> posts;

    /**
     * Has no methods; PostClickAction2 casts the listener to PostListCallback5 to reach the
     * activity and the post list.
     */
    public interface PostClickListener {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostViewHolder(IntegratedPostItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * Besides the binding, caches the display settings of its last bind, so every later step of
     * onBindViewHolder reads one consistent set.
     */
    public final class PostViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder
        final PostListAdapter4 adapter;
        public final IntegratedPostItemBinding binding;
        /**
         * Kept on the holder because holders are recycled: a rebind cancels the timer left from
         * the previous post before a new one may start.
         */
        public DiscountTimer countDownTimer;

        /**
         * These initial values equal the fallback arguments passed to parseIntOrDefault in
         * onBindViewHolder, and every bind overwrites all nine.
         */
        public int boxRadius = 0;
        public int imageRadius = 0;
        public int showDates = 0;
        public int showLikes = 0;
        public int showViews = 0;
        public int imageMargin = 0;
        public int boxMargin = 0;
        public int layoutType = 1;
        public int imageHeight = 100;

        public PostViewHolder(IntegratedPostItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = PostListAdapter4.this;
        }
    }

    /**
     * Casts and delegates to onBindViewHolder; a holder of another type throws ClassCastException.
     */
    public final void e(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PostViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PostViewHolder holder = (PostViewHolder) viewHolder;
        IntegratedPostItemBinding binding = holder.binding;
        // The holder's adapter field is set to its creating adapter in the constructor, so ad is
        // the adapter that built this row.
        PostListAdapter4 ad = holder.adapter;

        // For example, listType "amazing_discount_x" takes the AmazingDiscount settings, while any
        // other value takes the OtherTypes settings. In both groups the first argument of each
        // parseIntOrDefault call is the same number the holder field starts with.
        if (ad.listType.startsWith("amazing_discount")) {
            holder.boxRadius = AppUtil.parseIntOrDefault(10, ad.config.getListPageAmazingDiscountBoxRadius());
            holder.imageRadius = AppUtil.parseIntOrDefault(10, ad.config.getListPageAmazingDiscountImgRadius());
            holder.showDates = AppUtil.parseIntOrDefault(0, ad.config.getListPageAmazingDiscountShowDates());
            holder.showLikes = AppUtil.parseIntOrDefault(0, ad.config.getListPageAmazingDiscountShowLikes());
            holder.showViews = AppUtil.parseIntOrDefault(0, ad.config.getListPageAmazingDiscountShowPostViews());
            holder.imageMargin = AppUtil.parseIntOrDefault(10, ad.config.getListPageAmazingDiscountImageMargin());
            holder.boxMargin = AppUtil.parseIntOrDefault(10, ad.config.getListPageAmazingDiscountBoxMargin());
            holder.layoutType = AppUtil.parseIntOrDefault(1, ad.config.getListPageAmazingDiscountListType());
            holder.imageHeight = AppUtil.parseIntOrDefault(100, ad.config.getListPageAmazingDiscountListImageHeight());
        } else {
            holder.boxRadius = AppUtil.parseIntOrDefault(10, ad.config.getListPageOtherTypesBoxRadius());
            holder.imageRadius = AppUtil.parseIntOrDefault(10, ad.config.getListPageOtherTypesImgRadius());
            holder.showDates = AppUtil.parseIntOrDefault(0, ad.config.getListPageOtherTypesShowDates());
            holder.showLikes = AppUtil.parseIntOrDefault(0, ad.config.getListPageOtherTypesShowLikes());
            holder.showViews = AppUtil.parseIntOrDefault(0, ad.config.getListPageOtherTypesShowPostViews());
            holder.imageMargin = AppUtil.parseIntOrDefault(10, ad.config.getListPageOtherTypesImageMargin());
            holder.boxMargin = AppUtil.parseIntOrDefault(10, ad.config.getListPageOtherTypesBoxMargin());
            holder.layoutType = AppUtil.parseIntOrDefault(1, ad.config.getListPageOtherTypesListType());
            holder.imageHeight = AppUtil.parseIntOrDefault(100, ad.config.getListPageOtherTypesListImageHeight());
        }

        List<Post> posts = ad.posts;
        Post post = posts.get(position);

        // The pro tag appears only for posts with subscribe ids. Its icon, icon color and
        // background color come from the "available" config keys when the user's subscribe items
        // match those ids, and from the plain keys otherwise.
        if (AppUtil.hasContent(post.getSubscribeIds())) {
            binding.proTagBackground.setVisibility(View.VISIBLE);
            binding.proTagIcon.setVisibility(View.VISIBLE);

            if (AppUtil.isSubscribed(post.getSubscribeIds(), ad.subscribeItems)) {
                binding.proTagIcon.setIcon(AppUtil.getIcon(ad.config.getInlistProTagAvailableIconCode()));
                binding.proTagIcon.setColorFilter(AppUtil.parseColor(ad.config.getInlistProTagAvailableIconColor()), PorterDuff.Mode.SRC_IN);
                GradientDrawable drawable_additional = new GradientDrawable();
                // Each branch builds a fresh GradientDrawable with the shared card radius, so two
                // rows never hold the same background instance.
                drawable_additional.setCornerRadius(AppConfigRadius.cardRadius(ad.config));
                drawable_additional.setColor(AppUtil.parseColor(ad.config.getInlistProTagAvailableBackgroundColor()));
                binding.proTagBackground.setBackground(drawable_additional);
            } else {
                binding.proTagIcon.setIcon(AppUtil.getIcon(ad.config.getInlistProTagIconCode()));
                binding.proTagIcon.setColorFilter(AppUtil.parseColor(ad.config.getInlistProTagIconColor()), PorterDuff.Mode.SRC_IN);
                GradientDrawable drawable_additional = new GradientDrawable();
                drawable_additional.setCornerRadius(AppConfigRadius.cardRadius(ad.config));
                drawable_additional.setColor(AppUtil.parseColor(ad.config.getInlistProTagBackgroundColor()));
                binding.proTagBackground.setBackground(drawable_additional);
            }
        } else {
            // Visibility is set in both branches because a recycled row may still show the tag
            // from an earlier post.
            binding.proTagBackground.setVisibility(View.GONE);
        }

        // The arrow and the label row are always hidden in this list.
        binding.arrowIcon.setVisibility(View.GONE);
        binding.labelRow.setVisibility(View.GONE);

        binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(ad.config, ad.context, ad.isDark, ad.config.getInlistBoxBackgroundColor(), 5));
        // Box and image radii come from the holder, i.e. from the group chosen above, converted
        // from dp to pixels.
        binding.card.setRadius(AppUtil.dpToPx(holder.boxRadius));
        binding.cardImage.setRadius(AppUtil.dpToPx(holder.imageRadius));

        // A discount flag of 1 shows the label without a timer, 2 shows it with a live countdown,
        // and 0 hides both.
        if (post.getPpIsAmazingDiscount() != 0) {
            // Cancelled first so a timer started for the previous post on this recycled holder
            // stops updating the row.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            binding.discountLabel.setVisibility(View.VISIBLE);
            binding.discountText.setText(ad.text.getAmazingDiscount());
            binding.discountText.setTypeface(ad.fontProvider.getTypeface(ad.config.getFontOfAppEnvironment(), true));
            binding.discountTime.setTypeface(ad.fontProvider.getTypeface(ad.config.getFontOfAppEnvironment(), false));
            binding.discountIcon.setIcon(AppUtil.getIcon(ad.config.getAmazingDiscountIconCode()));
            if (ad.isDark) {
                binding.discountText.setTextColor(AppUtil.parseColor(ad.config.getAmazingDiscountTextColorDark()));
                binding.discountIcon.setColorFilter(AppUtil.parseColor(ad.config.getAmazingDiscountTextColorDark()), PorterDuff.Mode.SRC_IN);
                binding.discountTime.setTextColor(AppUtil.parseColor(ad.config.getAmazingDiscountTextColorDark()));
            } else {
                binding.discountText.setTextColor(AppUtil.parseColor(ad.config.getAmazingDiscountTextColor()));
                binding.discountIcon.setColorFilter(AppUtil.parseColor(ad.config.getAmazingDiscountTextColor()), PorterDuff.Mode.SRC_IN);
                binding.discountTime.setTextColor(AppUtil.parseColor(ad.config.getAmazingDiscountTextColor()));
            }

            if (post.getPpIsAmazingDiscount() == 1) {
                binding.discountTimerRoot.setVisibility(View.GONE);
            } else if (post.getPpIsAmazingDiscount() == 2) {
                binding.discountTimerRoot.setVisibility(View.VISIBLE);
                // The remaining time is shown at once so the row is correct before the timer's
                // first tick. The same value is then passed to the new DiscountTimer along with
                // the holder, and the timer is started.
                long date = AppUtil.getRemainingMillis(post.getPpAmazingDiscountDeadline());
                binding.discountTime.setText(AppUtil.formatCountdown(ad.config, date));
                holder.countDownTimer = new DiscountTimer(holder, date);
                holder.countDownTimer.start();
            }

        } else {
            binding.discountLabel.setVisibility(View.GONE);
            binding.discountTimerRoot.setVisibility(View.GONE);
        }

        // Price, old price, out-of-stock state, discount and currency symbol are all filled by
        // AppUtil.bindPrice.
        AppUtil.bindPrice(ad.context, post, ad.fontProvider, ad.config, ad.text, binding.priceLayout, binding.price, binding.priceOld, binding.outOfStock, binding.discount, binding.currencySymbol, ad.isDark, "");

        // The whole stats row is hidden when all three global show flags are "0". The check below
        // hides it when all three per-list flags are 0.
        if (ad.config.getShowDateOfPost().equals("0") &&
                ad.config.getShowLikesOfPost().equals("0") &&
                ad.config.getShowViewsOfPost().equals("0")) {
            binding.viewsLikesDateRow.setVisibility(View.GONE);
        }

        if (holder.showDates == 0 && holder.showLikes == 0 && holder.showViews == 0) {
            binding.viewsLikesDateRow.setVisibility(View.GONE);
        }

        // Each stat needs both the global flag equal to "1" and the per-list flag equal to 1. For
        // example, a global "1" with showDates 0 hides the date.
        if (ad.config.getShowDateOfPost().equals("1") && holder.showDates == 1) {
            binding.dateText.setVisibility(View.VISIBLE);
            binding.dateText.setTypeface(ad.fontProvider.getTypeface(ad.config.getFontOfAppEnvironment(), false));
            binding.dateText.setTextColor(AppUtil.getThemedColor(ad.context, ad.config.getInlistDateColor(), ad.isDark, 3));
            binding.dateText.setText(AppUtil.formatDate(ad.config, post.getDate()));
        } else {
            binding.dateText.setVisibility(View.GONE);
        }

        if (ad.config.getShowLikesOfPost().equals("1") && holder.showLikes == 1) {
            binding.likesIcon.setVisibility(View.VISIBLE);
            binding.likesText.setVisibility(View.VISIBLE);
            binding.likesIcon.setColorFilter(AppUtil.getThemedColor(ad.context, ad.config.getLikeCounterIconColor(), ad.isDark, 2), PorterDuff.Mode.SRC_IN);
            binding.likesText.setTextColor(AppUtil.getThemedColor(ad.context, ad.config.getInlistLikeCounterColor(), ad.isDark, 3));
            binding.likesText.setTypeface(ad.fontProvider.getTypeface(ad.config.getFontOfAppEnvironment(), false));
            binding.likesText.setText(AppUtil.formatNumber(ad.config, post.getLikeCounter()));
        } else {
            binding.likesIcon.setVisibility(View.GONE);
            binding.likesText.setVisibility(View.GONE);
        }

        if (ad.config.getShowViewsOfPost().equals("1") && holder.showViews == 1) {
            binding.viewsIcon.setVisibility(View.VISIBLE);
            binding.viewsText.setVisibility(View.VISIBLE);
            binding.viewsIcon.setColorFilter(AppUtil.getThemedColor(ad.context, ad.config.getViewCounterIconColor(), ad.isDark, 2), PorterDuff.Mode.SRC_IN);
            binding.viewsText.setTextColor(AppUtil.getThemedColor(ad.context, ad.config.getInlistViewCounterColor(), ad.isDark, 3));
            binding.viewsText.setTypeface(ad.fontProvider.getTypeface(ad.config.getFontOfAppEnvironment(), false));
            binding.viewsText.setText(AppUtil.formatNumber(ad.config, post.getViewCounter()));
        } else {
            binding.viewsIcon.setVisibility(View.GONE);
            binding.viewsText.setVisibility(View.GONE);
        }

        // An image string shorter than two characters, such as "" or a single character, counts as
        // no image, and both image views are hidden.
        if (post.getImage().length() < 2) {
            binding.image.setVisibility(View.GONE);
            binding.cardImage.setVisibility(View.GONE);
        } else {
            binding.image.setVisibility(View.VISIBLE);
            binding.cardImage.setVisibility(View.VISIBLE);
            AppUtil.loadImage(ad.context, post.getImage(), binding.image, ad.config, ad.isDark);
        }

        // The margin is converted to pixels once and used by both orientations.
        int islMrns = AppUtil.dpToPx(holder.imageMargin);
        LinearLayout.LayoutParams layout_cardImage = (LinearLayout.LayoutParams) binding.cardImage.getLayoutParams();
        FrameLayout.LayoutParams layout_imgConstraint = (FrameLayout.LayoutParams) binding.imgConstraint.getLayoutParams();

        // Layout type 2 stacks the image above the text and gives it start, end and top margins.
        // Any other type puts the image beside the text with start, top and bottom margins.
        if (holder.layoutType == 2) {
            binding.linearRoot.setOrientation(LinearLayout.VERTICAL);
            layout_cardImage.setMarginStart(islMrns);
            layout_cardImage.setMarginEnd(islMrns);
            layout_cardImage.topMargin = islMrns;
        } else {
            binding.linearRoot.setOrientation(LinearLayout.HORIZONTAL);
            layout_cardImage.setMarginStart(islMrns);
            layout_cardImage.topMargin = islMrns;
            layout_cardImage.bottomMargin = islMrns;
        }

        // Type 1 uses a fixed image height with wrap-content width, and an imageHeight of 0 falls
        // back to 60 dp. For example, 150 becomes dpToPx(150). Every other type makes the image
        // full width with wrap-content height.
        if (holder.layoutType == 1) {
            if (holder.imageHeight == 0) {
                layout_cardImage.height = AppUtil.dpToPx(60);

            }else {
                layout_cardImage.height = AppUtil.dpToPx(holder.imageHeight);

            }
            layout_cardImage.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layout_imgConstraint.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layout_cardImage.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layout_imgConstraint.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layout_cardImage.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layout_imgConstraint.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The edited params are set back on both views so the new sizes and margins take effect.
        binding.cardImage.setLayoutParams(layout_cardImage);
        binding.imgConstraint.setLayoutParams(layout_imgConstraint);

        // Box margins of 0 or 1 leave the root padding untouched. For larger values, with mrP at
        // 20 px, a grid row gets 10 px on every side. A list row gets 20 px left and right and 10
        // px top and bottom.
        if (holder.boxMargin > 1) {
            int mrn_np = holder.boxMargin;
            int mrP = AppUtil.dpToPx(mrn_np);
            if (holder.layoutType == 2) {
                binding.rootLayout.setPadding(mrP / 2, mrP / 2, mrP / 2, mrP / 2);
            } else {
                binding.rootLayout.setPadding(mrP, mrP / 2, mrP, mrP / 2);
            }
        }

        binding.title.setText(post.getTitle());
        binding.title.setTextColor(AppUtil.getThemedColor(ad.context, ad.config.getInlistTitleTextColor(), ad.isDark, 5));
        binding.title.setTypeface(ad.fontProvider.getTypeface(ad.config.getFontOfAppEnvironment(), true));
        // Title lines fall back to 1 when the config value isn't a number.
        binding.title.setMaxLines(AppUtil.parseIntOrDefault(1, ad.config.getInlistTitleMaxLines()));

        // As with the image, a summary shorter than two characters hides the description.
        if (post.getSummary().length() < 2) {
            binding.description.setVisibility(View.GONE);
        } else {
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(post.getSummary());
            binding.description.setTextColor(AppUtil.getThemedColor(ad.context, ad.config.getInlistDescTextColor(), ad.isDark, 3));
            binding.description.setTypeface(ad.fontProvider.getTypeface(ad.config.getFontOfAppEnvironment(), false));
            binding.description.setMaxLines(AppUtil.parseIntOrDefault(1, ad.config.getInlistDescriptionMaxLine()));
        }

        String show_dividers = ad.config.getListsAndGridsDivider();
        // Both dividers are hidden first and then shown only where this row needs them.
        binding.dividerVertical.setVisibility(View.GONE);
        binding.dividerHorizontal.setVisibility(View.GONE);
        // In a list (type 1) every row but the last gets dividerVertical. In a grid (type 2), take
        // spanCount 3 and 7 posts. Position 0 gets both dividers. Position 2 ends a row (3 % 3 ==
        // 0), so it gets no horizontal one. Position 4 has 7 - 5 = 2 posts after it, fewer than a
        // full row, so it gets no vertical one. Position 6, the last post, has its horizontal
        // divider hidden again.
        if (show_dividers.equals("1")) {
            if (holder.layoutType == 1) {
                if (position + 1 < posts.size()) {
                    binding.dividerVertical.setVisibility(View.VISIBLE);
                }
            } else if (holder.layoutType == 2) {
                int grid_como = ad.spanCount;
                int positionS = position + 1;
                if (positionS % grid_como != 0) {
                    binding.dividerHorizontal.setVisibility(View.VISIBLE);
                }
                if (posts.size() - positionS >= grid_como) {
                    binding.dividerVertical.setVisibility(View.VISIBLE);
                }
                if (posts.size() == positionS) {
                    binding.dividerHorizontal.setVisibility(View.GONE);
                }
            }
        }

        // A new click action replaces the old one on each bind and carries this bind's position.
        binding.card.setOnClickListener(new PostClickAction2(holder, position));
    }

    @Override
    public final int getItemCount() {
        // Reads posts directly, so posts must be set before the RecyclerView asks for a count.
        return posts.size();
    }
}
