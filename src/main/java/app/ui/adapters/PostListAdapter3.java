/*
 * Binds a list of Post objects to IntegratedPostItemBinding rows for a grid (list type 2) or a
 * horizontal list (list type 1). Each row is styled from AppConfig, the CategoriesItem and the
 * dark-mode flag. onBindViewHolder takes each post through these steps in order: subscription tag,
 * discount badge and countdown, price, date/likes/views, image sizing and margins, box padding,
 * title, summary, dividers and click handler. Each holder owns at most one AmazingDiscountTimer,
 * and an existing timer is cancelled before a discounted post is bound to that holder. Clicks
 * reach the public listener field through ItemClickAction, and callers assign that field after
 * construction.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

public final class PostListAdapter3 extends RecyclerView.Adapter<PostListAdapter3.PostViewHolder> {

    public final List<Post> posts;
    public final Context context;
    public final FontManager fontProvider;
    public final AppConfig appConfig;
    public final CategoriesItem category;
    public final AppText appText;
    public final boolean isDark;
    /**
     * Used only by the grid divider arithmetic, where it is a modulo divisor, so it must be
     * non-zero when grid dividers are on.
     */
    public final int columnCount;
    /**
     * Compared with each post's subscribe ids to choose the available or locked look of the pro
     * tag.
     */
    public final List<SubscribeOrderItem> subscribeOrderItems;


    public interface OnPostClickListener {
        void onPostClick(int position);
    }

    /**
     * Read at click time by ItemClickAction; while it is null, row clicks are ignored.
     */
    public OnPostClickListener listener;

    public PostListAdapter3(
            List<Post> postList,
            FragmentActivity activity,
            AppText appText,
            AppConfig appConfig,
            FontManager fontManager,
            boolean isDark,
            CategoriesItem category,
            int columnCount,
            List<SubscribeOrderItem> subscribeOrderItems) {

        this.posts = postList;
        this.context = activity;
        this.isDark = isDark;
        this.appConfig = appConfig;
        this.appText = appText;
        this.category = category;
        this.fontProvider = fontManager;
        this.columnCount = columnCount;
        this.subscribeOrderItems = subscribeOrderItems;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public final class PostViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets helper classes that hold only the holder, such as the timer and the click action,
         * reach this adapter's config, fonts and listener.
         */
        public final PostListAdapter3 adapter = PostListAdapter3.this;
        public final IntegratedPostItemBinding binding;
        /**
         * Null until this holder first shows a countdown post, then replaced on each later
         * countdown bind.
         */
        public AmazingDiscountTimer amazingTimer;

        public PostViewHolder(IntegratedPostItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {

        Post post = posts.get(position);

        // Only posts that carry subscribe ids show the pro tag. The icon and background colours
        // then depend on whether the user's orders cover those ids.
        if(AppUtil.hasContent(post.getSubscribeIds())) {

            holder.binding.proTagBackground.setVisibility(View.VISIBLE);

            holder.binding.proTagIcon.setVisibility(View.VISIBLE);


            // Subscribed posts use the "available" icon, colour and background keys; other posts
            // use the plain pro-tag keys.
            if (AppUtil.isSubscribed(post.getSubscribeIds(),subscribeOrderItems)) {

                // ok
                holder.binding.proTagIcon.setIcon(AppUtil.getIcon(appConfig.getInlistProTagAvailableIconCode()));
                holder.binding.proTagIcon.setColorFilter(AppUtil.parseColor(appConfig.getInlistProTagAvailableIconColor()), PorterDuff.Mode.SRC_IN);
                
                // The tag background is a rounded shape using the config's card radius, filled
                // with the configured colour.
                GradientDrawable backgroundShape = new GradientDrawable();
                backgroundShape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                backgroundShape.setColor(AppUtil.parseColor(appConfig.getInlistProTagAvailableBackgroundColor()));
                holder.binding.proTagBackground.setBackground(backgroundShape);
                
            }
            else{
                // not
                holder.binding.proTagIcon.setIcon(AppUtil.getIcon(appConfig.getInlistProTagIconCode()));
                holder.binding.proTagIcon.setColorFilter(AppUtil.parseColor(appConfig.getInlistProTagIconColor()), PorterDuff.Mode.SRC_IN);

                GradientDrawable backgroundShape = new GradientDrawable();
                backgroundShape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                backgroundShape.setColor(AppUtil.parseColor(appConfig.getInlistProTagBackgroundColor()));
                holder.binding.proTagBackground.setBackground(backgroundShape);
            }

        }
        else {

            holder.binding.proTagBackground.setVisibility(View.GONE);
        }

        // Arrow
        holder.binding.arrowIcon.setVisibility(View.GONE);

        // The arrow and the label row are always hidden in this adapter, whatever the post holds.
        holder.binding.labelRow.setVisibility(View.GONE);



        //  Box background color
        holder.binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDark, appConfig.getInlistBoxBackgroundColor(), 5));
        // The category stores the corner radii in dp; dpToPx converts them for the card and for
        // the image card.
        holder.binding.card.setRadius(AppUtil.dpToPx(category.getBoxCornerRadius()));
        holder.binding.cardImage.setRadius(AppUtil.dpToPx(category.getImgCornerRadius()));


        // amazingDiscount
        if (post.getPpIsAmazingDiscount() != 0) {
            // Stops the previous countdown on this recycled holder so that two timers never write
            // into the same discountTime view.
            if (holder.amazingTimer != null) holder.amazingTimer.cancel();

            holder.binding.discountLabel.setVisibility(View.VISIBLE);
            holder.binding.discountText.setText(appText.getAmazingDiscount());
            holder.binding.discountText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), true));
            holder.binding.discountTime.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
            holder.binding.discountIcon.setIcon(AppUtil.getIcon(appConfig.getAmazingDiscountIconCode()));

            // The dark and light branches pick one of two config colours and apply it to the
            // discount text, icon and time alike.
            if (isDark) {
                holder.binding.discountText.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColorDark()));
                holder.binding.discountIcon.setColorFilter(AppUtil.parseColor(appConfig.getAmazingDiscountTextColorDark()), PorterDuff.Mode.SRC_IN);
                holder.binding.discountTime.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColorDark()));
            } else {
                holder.binding.discountText.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColor()));
                holder.binding.discountIcon.setColorFilter(AppUtil.parseColor(appConfig.getAmazingDiscountTextColor()), PorterDuff.Mode.SRC_IN);
                holder.binding.discountTime.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColor()));
            }

            // 0 or 1 or 2
            if (post.getPpIsAmazingDiscount() == 1) {
                holder.binding.discountTimerRoot.setVisibility(View.GONE);
            } else if (post.getPpIsAmazingDiscount() == 2) {
                holder.binding.discountTimerRoot.setVisibility(View.VISIBLE);

                // The text is set right away from the remaining time, so the row shows a value
                // before the timer's first tick.
                long setTime = AppUtil.getRemainingMillis(post.getPpAmazingDiscountDeadline());
                holder.binding.discountTime.setText(AppUtil.formatCountdown(appConfig, setTime));

                // The new timer keeps the holder and rewrites discountTime through it on each tick
                // until the remaining time reaches zero.
                holder.amazingTimer = new AmazingDiscountTimer(holder, setTime);
                holder.amazingTimer.start();




            }
        } else {
            // A zero flag hides both the badge and the timer area.
            holder.binding.discountLabel.setVisibility(View.GONE);
            holder.binding.discountTimerRoot.setVisibility(View.GONE);
        }



        // Price
        AppUtil.bindPrice(context, post, fontProvider, appConfig, appText, holder.binding.pricesRow, holder.binding.price, holder.binding.priceOld, holder.binding.outOfStock, holder.binding.discount, holder.binding.currencySymbol, isDark, "");



        // dateText - likeLayout - viewLayout
        if (appConfig.getShowDateOfPost().equals("0") && appConfig.getShowLikesOfPost().equals("0") && appConfig.getShowViewsOfPost().equals("0")) {
            holder.binding.viewsLikesDateRow.setVisibility(View.GONE);
        }
        // The config uses the strings "0"/"1" while the category uses ints 0/1. Either source
        // turning all three items off hides the whole row.
        if (category.getShowDates() == 0 && category.getShowLikes() == 0 && category.getShowPostviews() == 0) {
            holder.binding.viewsLikesDateRow.setVisibility(View.GONE);
        }



        // dateText
        if (appConfig.getShowDateOfPost().equals("1") && category.getShowDates() == 1){
            // An item shows only when both the config and the category enable it. For example,
            // config "1" with category 0 still hides the date.
            holder.binding.dateText.setVisibility(View.VISIBLE);
            holder.binding.dateText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
            holder.binding.dateText.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistDateColor(), isDark, 3));
            holder.binding.dateText.setText(AppUtil.formatDate(appConfig, post.getDate()));
        }
        else{
            holder.binding.dateText.setVisibility(View.GONE);
        }

        // likeLayout
        if (appConfig.getShowLikesOfPost().equals("1") && category.getShowLikes() == 1){
            holder.binding.likesIcon.setVisibility(View.VISIBLE);
            holder.binding.likesText.setVisibility(View.VISIBLE);
            holder.binding.likesIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getLikeCounterIconColor(), isDark, 2), PorterDuff.Mode.SRC_IN);
            holder.binding.likesText.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistLikeCounterColor(), isDark, 3));
            holder.binding.likesText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
            holder.binding.likesText.setText(AppUtil.formatNumber(appConfig, post.getLikeCounter()));
        }else{
            holder.binding.likesIcon.setVisibility(View.GONE);
            holder.binding.likesText.setVisibility(View.GONE);
        }

        // viewLayout
        if (appConfig.getShowViewsOfPost().equals("1") && category.getShowPostviews() == 1){
            holder.binding.viewsIcon.setVisibility(View.VISIBLE);
            holder.binding.viewsText.setVisibility(View.VISIBLE);
            holder.binding.viewsIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getViewCounterIconColor(), isDark, 2), PorterDuff.Mode.SRC_IN);
            holder.binding.viewsText.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistViewCounterColor(), isDark, 3));
            holder.binding.viewsText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
            holder.binding.viewsText.setText(AppUtil.formatNumber(appConfig, post.getViewCounter()));
        }else{
            holder.binding.viewsIcon.setVisibility(View.GONE);
            holder.binding.viewsText.setVisibility(View.GONE);
        }



        // image
        if (post.getImage().length() < 2) {
            // An image string shorter than 2 characters counts as no image, which hides both the
            // image and its card. getImage must not return null here.
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.cardImage.setVisibility(View.GONE);
        } else {
            holder.binding.image.setVisibility(View.VISIBLE);
            holder.binding.cardImage.setVisibility(View.VISIBLE);
            AppUtil.loadImage(context, post.getImage(), holder.binding.image, appConfig, isDark);
        }



        // Image - margin
        int imageMarginPx = AppUtil.dpToPx(category.getImageMargin());

        // image card params
        LinearLayout.LayoutParams cardImageParams = (LinearLayout.LayoutParams) holder.binding.cardImage.getLayoutParams();

        // image container params
        FrameLayout.LayoutParams constraintParams = (FrameLayout.LayoutParams) holder.binding.imgConstraint.getLayoutParams();

        // GRID: vertical, LIST: horizontal
        if (category.getListType() == 2) {
            // A grid stacks the image above the text, with start, end and top margins. A list puts
            // it beside the text, with start, top and bottom margins.
            holder.binding.linearRoot.setOrientation(LinearLayout.VERTICAL);
            cardImageParams.setMarginStart(imageMarginPx);
            cardImageParams.setMarginEnd(imageMarginPx);
            cardImageParams.topMargin = imageMarginPx;
        } else {
            holder.binding.linearRoot.setOrientation(LinearLayout.HORIZONTAL);
            cardImageParams.setMarginStart(imageMarginPx);
            cardImageParams.topMargin = imageMarginPx;
            cardImageParams.bottomMargin = imageMarginPx;
        }


        // RECYCLERVIEW image  width and height
        if (category.getListType() == 1) {
            // A list image height of 0 falls back to 60 dp; any other value, such as 80, is used
            // as given in dp.
            if (category.getListImgHeight() == 0) {
                cardImageParams.height = AppUtil.dpToPx(60);
            } else {
                cardImageParams.height = AppUtil.dpToPx(category.getListImgHeight());
            }
            // In list mode, both the image card and its container wrap their content in width.
            cardImageParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            constraintParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        }
        else
        {
            // In grid mode, the image fills the cell width and both views wrap their height.
            cardImageParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            constraintParams.width=  FrameLayout.LayoutParams.MATCH_PARENT;
            cardImageParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            constraintParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }

        // The changed params objects are set back so the new margins and sizes take effect.
        holder.binding.cardImage.setLayoutParams(cardImageParams);
        holder.binding.imgConstraint.setLayoutParams(constraintParams);






        // apply box margin
        if (category.getBoxMargin() > 1) {
            // Only margins above 1 dp change the padding. If dpToPx(8) gives 16 px, a grid cell
            // pads 8 px on every side, so adjacent cells end up 16 px apart. A list pads 16 px
            // left and right and 8 px top and bottom.
            int marginPx = AppUtil.dpToPx(category.getBoxMargin());
            int halfMarginPx = marginPx / 2;

            if (category.getListType() == 2) {
                // GRID
                holder.binding.rootLayout.setPadding(halfMarginPx, halfMarginPx, halfMarginPx, halfMarginPx);
            }
            else {
                // RECYCLERVIEW
                holder.binding.rootLayout.setPadding(marginPx, halfMarginPx, marginPx, halfMarginPx);
            }
        }


        // title
        holder.binding.title.setText(post.getTitle());
        // The title uses the themed title colour and the bold typeface. Its maximum line count is
        // parsed from the config with 1 passed as the default.
        holder.binding.title.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistTitleTextColor(), isDark, 5));
        holder.binding.title.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), true));
        holder.binding.title.setMaxLines(AppUtil.parseIntOrDefault(1, appConfig.getInlistTitleMaxLines()));



        // description
        String summary = post.getSummary();
        // A summary shorter than 2 characters hides the description. A longer one is shown with
        // the themed colour, regular typeface and configured line limit.
        if (summary.length() < 2) {
            holder.binding.description.setVisibility(View.GONE);
        }
        else {
            holder.binding.description.setVisibility(View.VISIBLE);
            holder.binding.description.setText(post.getSummary());
            holder.binding.description.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistDescTextColor(), isDark, 3));
            holder.binding.description.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
            holder.binding.description.setMaxLines(AppUtil.parseIntOrDefault(1, appConfig.getInlistDescriptionMaxLine()));
        }




        // if have divider enable or disable
        if (appConfig.getListsAndGridsDivider().equals("1")) {
            // A list draws a divider under every row except the last. Both dividers are hidden
            // first, so recycled rows keep no visibility from an earlier bind.
            holder.binding.dividerVertical.setVisibility(View.GONE);
            holder.binding.dividerHorizontal.setVisibility(View.GONE);
            if (category.getListType() == 1){
                // RECYCLERVIEW
                if ((position + 1) < posts.size())
                    holder.binding.dividerVertical.setVisibility(View.VISIBLE);
            }
            else if (category.getListType() == 2){
                // GRID
                int newPos = (position + 1);
                // For grid dividers, newPos is the 1-based index. With columnCount 3, position 2
                // gives newPos 3, which is the last cell in its row, so it draws no horizontal
                // divider.
                if (!(newPos % columnCount == 0))
                    holder.binding.dividerHorizontal.setVisibility(View.VISIBLE);
                // A vertical divider needs at least one full row of posts after this one. With 7
                // posts and 3 columns, newPos 4 gives 7 - 4 = 3, so it shows; newPos 5 gives 2, so
                // it does not.
                if ((posts.size() - newPos) >= columnCount)
                    holder.binding.dividerVertical.setVisibility(View.VISIBLE);
                // The very last post drops its horizontal divider even when its row is not full.
                if (posts.size() == newPos)
                    holder.binding.dividerHorizontal.setVisibility(View.GONE);
            }
        }

        //Listener
        holder.binding.card.setOnClickListener(new ItemClickAction(holder, position));

    }


    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IntegratedPostItemBinding binding = IntegratedPostItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // Each holder wraps its own freshly inflated binding; binding and recycling happen later
        // in onBindViewHolder.
        return new PostViewHolder(binding);
    }


}
