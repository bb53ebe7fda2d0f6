/*
 * Binds a list of ImageRow entries as image cards that share one style taken from a single
 * HomepageItemsItem and AppConfig. onCreateViewHolder inflates an ImageRowBinding into an
 * ImageRowViewHolder. The holder keeps a reference back to this adapter. onBindViewHolder shows or
 * hides the caption, loads the image, and sizes and rounds the card from the homepage item's
 * values. It removes the card's foreground when the row's intent type is empty or "0". It then
 * attaches an ImageRowClickHandler, which reads container, activity, navigator and rootConfig from
 * this adapter to route the row's intent.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.CacheRepository;
import app.ui.rows.ImageRowBinding;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.HomepageItemsItem;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.homeitems.ImageRow;

import java.util.List;

public final class ImageRowAdapter
        extends RecyclerView.Adapter {

    // ---------------------------------------------------------
    // VIEW HOLDER
    // ---------------------------------------------------------

    public final class ImageRowViewHolder
            extends RecyclerView.ViewHolder {

        /**
         * Generated views for one row: text, image and card are cast to their widget types when
         * bound.
         */
        public final ImageRowBinding binding;

        // The adapter this holder was created by.
        public final ImageRowAdapter adapter = ImageRowAdapter.this;

        public ImageRowViewHolder(
                ImageRowBinding binding
        ) {

            // The binding's root must be a LinearLayout, or this cast throws.
            super((LinearLayout) binding.root);

            this.binding = binding;
        }
    }

    // ---------------------------------------------------------
    // FIELDS
    // ---------------------------------------------------------

    public final List<ImageRow> rows;
    /**
     * Typed as ViewGroup but always given the LinearLayout from the constructor; passed to
     * ActionRouter as its first argument on click.
     */
    public final ViewGroup container;
    public final AppCompatActivity activity;

    public final RootConfig rootConfig;

    /**
     * Handed to ActionRouter as its third argument when a row is clicked.
     */
    public final CacheRepository navigator;

    /**
     * One style source for every row: text and background colors, bold flag, corner radius, image
     * height and margin.
     */
    public final HomepageItemsItem homepageItem;

    public final AppConfig appConfig;
    public final FontManager fontProvider;

    /**
     * Forwarded to AppUtil.loadImage for every row's image.
     */
    public final boolean isDark;

    public ImageRowAdapter(
            RootConfig rootConfig,
            CacheRepository navigator,
            LinearLayout container,
            List<ImageRow> rows,
            HomepageItemsItem homepageItem,
            AppConfig appConfig,
            FontManager fontProvider,
            AppCompatActivity activity,
            boolean isDark
    ) {

        this.rows = rows;
        this.container = container;
        this.homepageItem = homepageItem;
        this.appConfig = appConfig;
        this.fontProvider = fontProvider;
        this.activity = activity;
        this.rootConfig = rootConfig;
        this.isDark = isDark;
        this.navigator = navigator;
    }

    // ---------------------------------------------------------
    // ITEM COUNT
    // ---------------------------------------------------------

    @Override
    public int getItemCount() {
        // Each ImageRow is one item; there are no header or footer slots.
        return rows.size();
    }

    // ---------------------------------------------------------
    // CREATE VIEW HOLDER
    // ---------------------------------------------------------

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {

        ImageRowBinding binding = ImageRowBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent
        );

        // Only one view type exists, so viewType is not consulted.
        return new ImageRowAdapter.ImageRowViewHolder(binding);
    }

    // ---------------------------------------------------------
    // BIND VIEW HOLDER
    // ---------------------------------------------------------

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder rawHolder,
            int position
    ) {

        // Safe cast in practice because onCreateViewHolder only creates ImageRowViewHolder
        // instances.
        ImageRowViewHolder holder =
                (ImageRowViewHolder) rawHolder;

        // Captured here and handed to the click handler, so a click routes this row's intent even
        // after scrolling.
        ImageRow item = rows.get(position);

        // ---------------------------------------------
        // TEXT
        // ---------------------------------------------

        if (item.getText().length() < 2) {

            ((TextView) holder.binding.text).setVisibility(View.GONE);

        } else {

            ((TextView) holder.binding.text).setVisibility(View.VISIBLE);

            // Reached only when the caption has at least two characters; empty or one-character
            // text hides the view. Bold is used only when boldText equals exactly 1.
            boolean isBoldText =
                    homepageItem.getBoldText() == 1;

            ((TextView) holder.binding.text).setTypeface(
                    fontProvider.getTypeface(
                            appConfig.getFontOfAppEnvironment(),
                            isBoldText
                    )
            );

            ((TextView) holder.binding.text).setText(item.getText());

            ((TextView) holder.binding.text).setTextColor(
                    AppUtil.parseColor(homepageItem.getTextColor())
            );

            ((TextView) holder.binding.text).setBackgroundColor(
                    AppUtil.parseColor(homepageItem.getBackgroundColor())
            );
        }

        // ---------------------------------------------
        // IMAGE
        // ---------------------------------------------

        AppUtil.loadImage(
                activity,
                item.getImg(),
                (ImageView) holder.binding.image,
                appConfig,
                isDark
        );

        // ---------------------------------------------
        // CARD LAYOUT
        // ---------------------------------------------

        ((CardView) holder.binding.card).setRadius(

                AppUtil.dpToPx(
                        homepageItem.getRoundCorners()
                )
        );

        // The card's parent must be a LinearLayout for this cast to hold; the existing params
        // object is edited and then set back so the change triggers a relayout.
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) ((CardView) holder.binding.card).getLayoutParams();

        int imgHeight =
                homepageItem.getImgHeight();

        // The configured imgHeight is first passed through AppUtil.scaleSize with the activity,
        // and the result is then converted from dp to pixels.
        params.height =
                AppUtil.dpToPx(
                        AppUtil.scaleSize(
                                activity,
                                imgHeight
                        )
                );

        // The same homepage margin is applied to the left and right; top and bottom margins keep
        // their layout values.
        params.leftMargin =
                AppUtil.dpToPx(homepageItem.getMargin());

        // After these edits, the parameters are set back on the card. Cards whose intent type is
        // empty or "0" then lose their foreground. The click listener is still attached to them.
        params.rightMargin =
                AppUtil.dpToPx(homepageItem.getMargin());

        ((CardView) holder.binding.card).setLayoutParams(params);

        // ---------------------------------------------
        // REMOVE RIPPLE
        // ---------------------------------------------

        if (item.getIntentType().equals("") || item.getIntentType().equals("0")) {

            ((CardView) holder.binding.card).setForeground(null);
        }

        // ---------------------------------------------
        // CLICK
        // ---------------------------------------------

        ((CardView) holder.binding.card).setOnClickListener(new ImageRowClickHandler(holder, item));
    }
}
