/*
 * Renders posts as styled cards, optionally preceded by one image slot. The slot exists when the
 * homepage item's first-item image string is non-empty. getItemCount then adds one and
 * onBindViewHolder subtracts one, so adapter position 0 becomes index -1 and shows the image.
 * Every slot shares one layout; binding switches between the card and the image view. Theme 0 lays
 * a card out vertically at a fixed grid width; other themes use a horizontal full-width row. Click
 * handlers read the listener field when a click happens, and the optional countdown timer lives on
 * the holder so a rebind can cancel it.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IntegratedPostItemBinding;

import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.HomepageItemsItem;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SubscribeOrderItem;

import java.util.List;

/**
 * Declared with the raw adapter type, so framework callbacks receive RecyclerView.ViewHolder and
 * must cast.
 */
public final class PostListAdapter2 extends RecyclerView.Adapter {

    // ---------------------------------------------------------
    // CALLBACK
    // ---------------------------------------------------------

    public interface PostListener {
        /**
         * Receives the index into posts, not the adapter position; the image slot offset has
         * already been removed.
         */
        void onItemClick(int position);
        /**
         * Fired only from the leading image slot through PostMoreClickHandler.
         */
        void onMoreClick();
    }

    // ---------------------------------------------------------
    // ADAPTER FIELDS
    // ---------------------------------------------------------

    public final List<Post> posts;
    /**
     * Stored as Context though the constructor requires an AppCompatActivity; used for image
     * loading and themed colors.
     */
    public final Context context;
    public final boolean isDark;
    public final AppConfig appConfig;
    public final AppText appText;
    public final FontManager fontProvider;
    /**
     * Per-section style: theme, grid width, first-item image, colors, spacing and divider flag are
     * all read on each bind.
     */
    public final HomepageItemsItem homepageItem;
    /**
     * Only the value 1 passes true to TextUtil.applyFont for the title; every other value passes
     * false.
     */
    public final int layoutType;
    /**
     * Compared with each post's subscribe ids to pick the available or locked pro tag style.
     */
    public final List<SubscribeOrderItem> subscribeOrders;

    /**
     * Null until setListener is called; every click handler checks for null before calling it.
     */
    public PostListener listener;

    public PostListAdapter2(
            int layoutType,
            List<Post> posts,
            AppCompatActivity context,
            AppText appText,
            AppConfig appConfig,
            HomepageItemsItem homepageItem,
            FontManager fontProvider,
            boolean isDark,
            List<SubscribeOrderItem> subscribeOrders
    ) {
        this.posts = posts;
        this.context = context;
        this.isDark = isDark;
        this.appConfig = appConfig;
        this.appText = appText;
        this.fontProvider = fontProvider;
        this.homepageItem = homepageItem;
        this.layoutType = layoutType;
        this.subscribeOrders = subscribeOrders;
    }

    // ---------------------------------------------------------
    // COUNT
    // ---------------------------------------------------------

    @Override
    public int getItemCount() {
        // Example: with 5 posts, a non-empty image string gives 6 items and an empty one gives 5.
        // This count must stay in step with the shift in onBindViewHolder.
        if (!homepageItem.getLinePostFirstItemAsImage().equals("")) {
            return posts.size() + 1;
        }
        return posts.size();
    }

    // ---------------------------------------------------------
    // CREATE VIEW HOLDER
    // ---------------------------------------------------------

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        IntegratedPostItemBinding viewBinding =
                IntegratedPostItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent
                );

        // There is a single view type, so both the image slot and post cards reuse this holder.
        return new PostViewHolder(viewBinding);
    }

    // ---------------------------------------------------------
    // BIND
    // ---------------------------------------------------------

    public void e(RecyclerView.ViewHolder holder, int position) {
        // Casts the holder and forwards it to onBindViewHolder; a holder of another class throws
        // ClassCastException.
        onBindViewHolder((PostViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder bindHolder, int i) {
        PostViewHolder holder = (PostViewHolder) bindHolder;
        // Maps adapter position to post index. Example with the image slot present: i = 0 gives -1
        // (the image) and i = 3 gives posts index 2.
        int position;
        if (!homepageItem.getLinePostFirstItemAsImage().equals(""))
            position = i - 1;
        else
            position = i;

        // Height is set on every bind because holders are recycled: theme 0 fills the parent's
        // height, and any other theme wraps content.
        if (this.homepageItem.getTheme()==0){
            holder.binding.rootLayout.getLayoutParams().height =  LinearLayout.LayoutParams.MATCH_PARENT;
        }else {
            holder.binding.rootLayout.getLayoutParams().height =  LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        // -------------------------------------------------
        // FIRST ITEM AS IMAGE
        // -------------------------------------------------

        if (position == -1) {

            // Holders are recycled, so the card is hidden here. A holder reused for a post resets
            // card and imageAlterForFirstItem visibility in the post branch.
            holder.binding.card.setVisibility(View.GONE);
            holder.binding.imageAlterForFirstItem.setVisibility(View.VISIBLE);

            // The image URL is the same homepage string that decides whether the slot exists at
            // all.
            AppUtil.loadImage(
                    context,
                    this.homepageItem.getLinePostFirstItemAsImage(),
                    holder.binding.imageAlterForFirstItem,
                    appConfig,
                    isDark
            );
            // The slot gets the same root width rule as a post card, so it lines up with them:
            // gridWidth dp for theme 0, full width otherwise.
            if (this.homepageItem.getTheme()==0){
                ViewGroup.LayoutParams params =  holder.binding.rootLayout.getLayoutParams();
                params.width = AppUtil.dpToPx(homepageItem.getGridWidth());
                holder.binding.rootLayout.setLayoutParams(params);
            }else {
                ViewGroup.LayoutParams params =  holder.binding.rootLayout.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                holder.binding.rootLayout.setLayoutParams(params);
            }

            // The listener is attached to the image view, not the card, because the card is hidden
            // in this slot.
            holder.binding.imageAlterForFirstItem.setOnClickListener(new PostMoreClickHandler(holder));

        } else {

            // position is at least 0 here because only index -1 takes the image branch.
            Post post = posts.get(position);

            // Undoes the image-slot state a recycled holder may carry.
            holder.binding.card.setVisibility(View.VISIBLE);
            holder.binding.imageAlterForFirstItem.setVisibility(View.GONE);

            // -------------------------------------------------
            // SUBSCRIBE
            // -------------------------------------------------

            if (AppUtil.hasContent(post.getSubscribeIds())) {

                // The pro tag appears only for posts whose subscribe ids have content.
                holder.binding.proTagBackground.setVisibility(View.VISIBLE);
                holder.binding.proTagIcon.setVisibility(View.VISIBLE);

                // A matching subscribe order selects the "available" icon, tint and background;
                // otherwise the locked set from the plain inlist pro tag values is used.
                if (AppUtil.isSubscribed(post.getSubscribeIds(),
                        subscribeOrders)) {

                    holder.binding.proTagIcon.setIcon(
                            AppUtil.getIcon(
                                    appConfig.getInlistProTagAvailableIconCode()
                            )
                    );

                    holder.binding.proTagIcon.setColorFilter(
                            AppUtil.parseColor(
                                    appConfig.getInlistProTagAvailableIconColor()
                            ),
                            PorterDuff.Mode.SRC_IN
                    );

                    // A new drawable is built on each bind so each tag's color is independent; its
                    // corner radius comes from AppConfigRadius.cardRadius.
                    GradientDrawable drawable =
                            new GradientDrawable();

                    drawable.setCornerRadius(
                            AppConfigRadius.cardRadius(appConfig)
                    );

                    drawable.setColor(
                            AppUtil.parseColor(
                                    appConfig.getInlistProTagAvailableBackgroundColor()
                            )
                    );

                    holder.binding.proTagBackground.setBackground(
                            drawable
                    );

                } else {

                    // Same steps as the available branch, fed by the config values without
                    // "Available" in their names.
                    holder.binding.proTagIcon.setIcon(
                            AppUtil.getIcon(
                                    appConfig.getInlistProTagIconCode()
                            )
                    );

                    holder.binding.proTagIcon.setColorFilter(
                            AppUtil.parseColor(
                                    appConfig.getInlistProTagIconColor()
                            ),
                            PorterDuff.Mode.SRC_IN
                    );

                    GradientDrawable drawable =
                            new GradientDrawable();

                    drawable.setCornerRadius(
                            AppConfigRadius.cardRadius(appConfig)
                    );

                    drawable.setColor(
                            AppUtil.parseColor(
                                    appConfig.getInlistProTagBackgroundColor()
                            )
                    );

                    holder.binding.proTagBackground.setBackground(
                            drawable
                    );
                }

            } else {

                // Both the background and the icon are hidden here.
                holder.binding.proTagBackground.setVisibility(
                        View.GONE
                );
                holder.binding.proTagIcon.setVisibility(
                        View.GONE
                );
            }

            // -------------------------------------------------
            // DEFAULT CARD
            // -------------------------------------------------

            holder.binding.arrowIcon.setVisibility(View.GONE);

            // The arrow icon and label row are hidden for every post in this adapter.
            holder.binding.labelRow.setVisibility(View.GONE);

            // -------------------------------------------------
            // BACKGROUND
            // -------------------------------------------------

            if (!homepageItem.getLinePostExtremeCardBgColor().equals("")) {

                // Background precedence: the extreme card color is used as-is, then the homepage
                // background through the themed color helper, then the app-wide inlist box color.
                // Example: with the first empty and the second set, the homepage color is used
                // with the dark flag and level 5.
                holder.binding.card.setCardBackgroundColor(
                        AppUtil.parseColor(
                                homepageItem.getLinePostExtremeCardBgColor()
                        )
                );

            } else if (!homepageItem.getBackgroundColor().equals("")) {

                holder.binding.card.setCardBackgroundColor(
                        AppUtil.getThemedBackgroundColor(
                                appConfig,
                                context,
                                isDark,
                                homepageItem.getBackgroundColor(),
                                5
                        )
                );

            } else {

                holder.binding.card.setCardBackgroundColor(
                        AppUtil.getThemedBackgroundColor(
                                appConfig,
                                context,
                                isDark,
                                appConfig.getInlistBoxBackgroundColor(),
                                5
                        )
                );
            }

            // -------------------------------------------------
            // RADIUS
            // -------------------------------------------------

            holder.binding.card.setRadius(
                    AppUtil.dpToPx(
                            AppUtil.parseIntOrDefault(
                                    10,
                                    appConfig.getLinePostsBoxCornerRadius()
                            )
                    )
            );

            // Both radii come from config strings through AppUtil.parseIntOrDefault with 10 as the
            // default, then are converted from dp to pixels.
            holder.binding.cardImage.setRadius(
                    AppUtil.dpToPx(
                            AppUtil.parseIntOrDefault(
                                    10,
                                    appConfig.getLinePostsImgCornerRadius()
                            )
                    )
            );

            // -------------------------------------------------
            // TEXT COLOR
            // -------------------------------------------------

            String textColor =
                    homepageItem.getLinePostExtremeCardTxtColor();

            // -------------------------------------------------
            // AMAZING DISCOUNT
            // -------------------------------------------------

            if (post.getPpIsAmazingDiscount() != 0) {

                // A recycled holder may still run a timer from an earlier post; cancelling it
                // stops that timer from writing into this post's discountTime.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }

                holder.binding.discountLabel.setVisibility(
                        View.VISIBLE
                );

                // Color precedence: the homepage extreme text color, then the dark or light
                // amazing-discount color. The label text, icon tint and time all get the same
                // color.
                if (!textColor.equals("")) {

                    holder.binding.discountText.setTextColor(
                            AppUtil.parseColor(textColor)
                    );

                    holder.binding.discountIcon.setColorFilter(
                            AppUtil.parseColor(textColor),
                            PorterDuff.Mode.SRC_IN
                    );

                    holder.binding.discountTime.setTextColor(
                            AppUtil.parseColor(textColor)
                    );

                } else if (isDark) {

                    holder.binding.discountText.setTextColor(
                            AppUtil.parseColor(
                                    appConfig.getAmazingDiscountTextColorDark()
                            )
                    );

                    holder.binding.discountIcon.setColorFilter(
                            AppUtil.parseColor(
                                    appConfig.getAmazingDiscountTextColorDark()
                            ),
                            PorterDuff.Mode.SRC_IN
                    );

                    holder.binding.discountTime.setTextColor(
                            AppUtil.parseColor(
                                    appConfig.getAmazingDiscountTextColorDark()
                            )
                    );

                } else {

                    holder.binding.discountText.setTextColor(
                            AppUtil.parseColor(
                                    appConfig.getAmazingDiscountTextColor()
                            )
                    );

                    holder.binding.discountIcon.setColorFilter(
                            AppUtil.parseColor(
                                    appConfig.getAmazingDiscountTextColor()
                            ),
                            PorterDuff.Mode.SRC_IN
                    );

                    holder.binding.discountTime.setTextColor(
                            AppUtil.parseColor(
                                    appConfig.getAmazingDiscountTextColor()
                            )
                    );
                }

                holder.binding.discountText.setText(
                        appText.getAmazingDiscount()
                );

                // The label uses the bold typeface and the countdown below uses the regular one.
                holder.binding.discountText.setTypeface(
                        fontProvider.getTypeface(
                                appConfig.getFontOfAppEnvironment(),
                                true
                        )
                );

                holder.binding.discountIcon.setIcon(
                        AppUtil.getIcon("mdi-ticket-percent")
                );

                holder.binding.discountTime.setTypeface(
                        fontProvider.getTypeface(
                                appConfig.getFontOfAppEnvironment(),
                                false
                        )
                );

                // A value of 1 shows the label without a timer and 2 adds a live countdown. Any
                // other nonzero value shows the label and leaves the timer row's visibility as it
                // was.
                if (post.getPpIsAmazingDiscount() == 1) {

                    holder.binding.discountTimerRoot.setVisibility(
                            View.GONE
                    );

                } else if (post.getPpIsAmazingDiscount() == 2) {

                    holder.binding.discountTimerRoot.setVisibility(
                            View.VISIBLE
                    );

                    // The time is formatted once now so the text is correct before the first
                    // one-second tick.
                    long remaining =
                            AppUtil.getRemainingMillis(
                                    post.getPpAmazingDiscountDeadline()
                            );

                    holder.binding.discountTime.setText(
                            AppUtil.formatCountdown(
                                    appConfig,
                                    remaining
                            )
                    );

                    // Stored on the holder so the next bind can cancel it and so the timer's
                    // onFinish can reach itself.
                    holder.countDownTimer =
                            new PriceCountDownTimer(
                                    holder,
                                    remaining
                            );

                    holder.countDownTimer.start();
                }

            } else {

                // Posts without a discount hide both the label and the timer row.
                holder.binding.discountLabel.setVisibility(
                        View.GONE
                );

                holder.binding.discountTimerRoot.setVisibility(
                        View.GONE
                );
            }

            // -------------------------------------------------
            // PRICE
            // -------------------------------------------------

            if (appConfig.getLinePostsShowPrice()
                    .equals("1")) {

                // Runs only when the config flag is exactly "1"; bindPrice receives the row and
                // its child views, plus the homepage text color as an override.
                AppUtil.bindPrice(
                        context,
                        post,
                        fontProvider,
                        appConfig,
                        appText,
                        holder.binding.pricesRow,
                        holder.binding.price,
                        holder.binding.priceOld,
                        holder.binding.outOfStock,
                        holder.binding.discount,
                        holder.binding.currencySymbol,
                        isDark,
                        homepageItem.getLinePostExtremeCardTxtColor()
                );

            } else {

                holder.binding.pricesRow.setVisibility(
                        View.GONE
                );
            }

            // The row is hidden when all three global flags are "0" or all three line-post flags
            // are "0"; the two checks are independent.
            if (appConfig.getShowDateOfPost().equals("0") && appConfig.getShowLikesOfPost().equals("0") && appConfig.getShowViewsOfPost().equals("0"))
                holder.binding.viewsLikesDateRow.setVisibility(View.GONE);
            if (appConfig.getLinePostsShowDates().equals("0") && appConfig.getLinePostsShowLikes().equals("0") && appConfig.getLinePostsShowPostViews().equals("0"))
                holder.binding.viewsLikesDateRow.setVisibility(View.GONE);

            // Each of date, likes and views needs both its global flag and its line-post flag
            // equal to "1". Text color falls back from the homepage extreme color to the themed
            // inlist color.
            if (appConfig.getShowDateOfPost().equals("1") && appConfig.getLinePostsShowDates().equals("1")) {
                holder.binding.dateText.setVisibility(View.VISIBLE);
                holder.binding.dateText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                if (!homepageItem.getLinePostExtremeCardTxtColor().equals("")) {
                    holder.binding.dateText.setTextColor(AppUtil.parseColor(homepageItem.getLinePostExtremeCardTxtColor()));
                } else
                    holder.binding.dateText.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistDateColor(), isDark, 3));
                holder.binding.dateText.setText(AppUtil.formatDate(appConfig, post.getDate()));
            } else {
                holder.binding.dateText.setVisibility(View.GONE);
            }

            // Likes follow the same two-flag rule. Without the homepage text color, the icon and
            // the counter take separate themed colors with different level arguments.
            if (appConfig.getShowLikesOfPost().equals("1") && appConfig.getLinePostsShowLikes().equals("1")) {
                holder.binding.likesIcon.setVisibility(View.VISIBLE);
                holder.binding.likesText.setVisibility(View.VISIBLE);
                if (!homepageItem.getLinePostExtremeCardTxtColor().equals("")) {
                    holder.binding.likesIcon.setColorFilter(AppUtil.parseColor(homepageItem.getLinePostExtremeCardTxtColor()), PorterDuff.Mode.SRC_IN);
                    holder.binding.likesText.setTextColor(AppUtil.parseColor(homepageItem.getLinePostExtremeCardTxtColor()));
                } else {
                    holder.binding.likesIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getLikeCounterIconColor(), isDark, 2), PorterDuff.Mode.SRC_IN);
                    holder.binding.likesText.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistLikeCounterColor(), isDark, 3));
                }
                holder.binding.likesText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                holder.binding.likesText.setText(AppUtil.formatNumber(appConfig, post.getLikeCounter()));
            } else {
                holder.binding.likesIcon.setVisibility(View.GONE);
                holder.binding.likesText.setVisibility(View.GONE);
            }

            // Views use the same rule and color fallback as likes.
            if (appConfig.getShowViewsOfPost().equals("1") && appConfig.getLinePostsShowPostViews().equals("1")) {
                holder.binding.viewsIcon.setVisibility(View.VISIBLE);
                holder.binding.viewsText.setVisibility(View.VISIBLE);
                if (!homepageItem.getLinePostExtremeCardTxtColor().equals("")) {
                    holder.binding.viewsIcon.setColorFilter(AppUtil.parseColor(homepageItem.getLinePostExtremeCardTxtColor()), PorterDuff.Mode.SRC_IN);
                    holder.binding.viewsText.setTextColor(AppUtil.parseColor(homepageItem.getLinePostExtremeCardTxtColor()));
                } else {
                    holder.binding.viewsIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getViewCounterIconColor(), isDark, 2), PorterDuff.Mode.SRC_IN);
                    holder.binding.viewsText.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistViewCounterColor(), isDark, 3));
                }
                holder.binding.viewsText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                holder.binding.viewsText.setText(AppUtil.formatNumber(appConfig, post.getViewCounter()));
            } else {
                holder.binding.viewsIcon.setVisibility(View.GONE);
                holder.binding.viewsText.setVisibility(View.GONE);
            }

            String image = post.getImage();
            // A string shorter than two characters counts as no image, so an empty or
            // one-character value hides the view.
            if (image.length() < 2) {
                holder.binding.image.setVisibility(View.GONE);
            } else {
                holder.binding.image.setVisibility(View.VISIBLE);
                AppUtil.loadImage(context, image, holder.binding.image, appConfig, isDark);
            }
            // Shared image margin, defaulting to 10 dp and converted to pixels once.
            int margin = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, appConfig.getLinePostsImgMargin()));
            // These casts require cardImage to sit in a LinearLayout and imgConstraint in a
            // FrameLayout.
            LinearLayout.LayoutParams imageCardParam = (LinearLayout.LayoutParams) holder.binding.cardImage.getLayoutParams();
            FrameLayout.LayoutParams imageConstraintParams = (FrameLayout.LayoutParams) holder.binding.imgConstraint.getLayoutParams();
            // Theme 0 stacks the image above the text with start, end and top margins. Other
            // themes place it beside the text with start, top and bottom margins and no end
            // margin.
            if (homepageItem.getTheme() == 0) {
                holder.binding.linearRoot.setOrientation(LinearLayout.VERTICAL);
                imageCardParam.setMarginEnd(margin);
                imageCardParam.setMarginStart(margin);
                imageCardParam.topMargin = margin;
            } else {
                holder.binding.linearRoot.setOrientation(LinearLayout.HORIZONTAL);
                imageCardParam.setMarginStart(margin);
                imageCardParam.topMargin = margin;
                imageCardParam.bottomMargin = margin;
            }
            // Only theme 1 gets a square-ish image sized by gridWidth dp, or 60 dp when gridWidth
            // is 0. Every other theme, including values besides 0, gets full width and wrapped
            // height.
            if (homepageItem.getTheme()==1){
                if (homepageItem.getGridWidth()==0){
                    imageCardParam.height = AppUtil.dpToPx(60);
                }else
                    imageCardParam.height = AppUtil.dpToPx(homepageItem.getGridWidth());
                imageCardParam.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                imageConstraintParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            else {
                imageCardParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                imageConstraintParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                imageCardParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                imageConstraintParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            // The edited params are set back so the layout is recomputed.
            holder.binding.cardImage.setLayoutParams(imageCardParam);
            holder.binding.imgConstraint.setLayoutParams(imageConstraintParams);
            // Root width mirrors the image slot: gridWidth dp for theme 0, full width otherwise.
            ViewGroup.LayoutParams param =  holder.binding.rootLayout.getLayoutParams();
            if (this.homepageItem.getTheme()==0){
                param.width = AppUtil.dpToPx(homepageItem.getGridWidth());
            }else {
                param.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
            holder.binding.rootLayout.setLayoutParams(param);
            // Half the spacing goes on every side, so two neighbouring cards are separated by the
            // full amount. Example: 8 dp gives each card half of the 8 dp pixel value. Values of 0
            // or 1 leave padding untouched.
            if (homepageItem.getSpaceBetween() > 1) {
                int padding = AppUtil.dpToPx(homepageItem.getSpaceBetween()) / 2;
                holder.binding.rootLayout.setPadding(padding, padding, padding, padding);
            }
            holder.binding.title.setText(post.getTitle());

            if (this.layoutType==1){
                TextUtil.applyFont(appConfig, fontProvider, true, holder.binding.title);
            }else {
                TextUtil.applyFont(appConfig, fontProvider, false, holder.binding.title);
            }

            if (!homepageItem.getLinePostExtremeCardTxtColor().equals("")) {
                holder.binding.title.setTextColor(AppUtil.parseColor(homepageItem.getLinePostExtremeCardTxtColor()));
            } else
                holder.binding.title.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistTitleTextColor(), isDark, 5));
            // Title lines come from config, defaulting to 1; color falls back from the homepage
            // extreme color to the themed title color.
            holder.binding.title.setMaxLines(AppUtil.parseIntOrDefault(1, appConfig.getInlistTitleMaxLines()));

            String description = post.getSummary();
            // Uses the same under-two-characters rule as the image to hide an empty summary.
            if (description.length() < 2) {
                holder.binding.description.setVisibility(View.GONE);
            } else {
                holder.binding.description.setVisibility(View.VISIBLE);
                holder.binding.description.setText(description);
                if (!homepageItem.getLinePostExtremeCardTxtColor().equals("")) {
                    holder.binding.description.setTextColor(AppUtil.parseColor(homepageItem.getLinePostExtremeCardTxtColor()));
                } else
                    holder.binding.description.setTextColor(AppUtil.getThemedColor(context, appConfig.getInlistDescTextColor(), isDark, 3));
                holder.binding.description.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                // Description lines default to 1 when the config value does not parse.
                holder.binding.description.setMaxLines(AppUtil.parseIntOrDefault(1, appConfig.getInlistDescriptionMaxLine()));
            }

            // When the divider flag is not 1, the divider's visibility is not touched at all.
            if (homepageItem.getListDivider() == 1) {
                // position is the post index but getItemCount() counts the extra image slot too. With an
                // image slot, the divider therefore also shows on the last post. A recycled
                // holder hides it where it does not belong.
                if (position + 1 < getItemCount()) {
                    holder.binding.dividerHorizontal.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.dividerHorizontal.setVisibility(View.GONE);
                }
            }

            // The handler keeps the post index, not the adapter position, and passes it to
            // onItemClick.
            holder.binding.card.setOnClickListener(new PostItemClickHandler(holder, position));
        }
    }

    // ---------------------------------------------------------
    // SET LISTENER
    // ---------------------------------------------------------

    public void setListener(PostListener listener) {
        // Handlers read this field only when a click happens, so setting or replacing the listener
        // after binding still takes effect.
        this.listener = listener;
    }

    // ---------------------------------------------------------
    // VIEW HOLDER
    // ---------------------------------------------------------

    public final class PostViewHolder
            extends RecyclerView.ViewHolder {

        /**
         * Replaced each time a discount post with a timer is bound; null until the first such
         * bind.
         */
        public PriceCountDownTimer countDownTimer;

        public final IntegratedPostItemBinding binding;

        // The adapter this holder was created by.
        public final PostListAdapter2 adapter = PostListAdapter2.this;

        public PostViewHolder(
                IntegratedPostItemBinding binding
        ) {
            super(binding.root);

            this.binding = binding;
        }
    }
}
