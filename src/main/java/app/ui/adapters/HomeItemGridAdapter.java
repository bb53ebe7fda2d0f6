/*
 * Fills a grid of image cards, each with an optional caption, from the ImageRow entries of one
 * homepage item for an AdapterView. getView either reuses the binding tagged on a recycled view or
 * inflates home_item_grid_item and tags a new binding. It then styles the caption, corner radius
 * and image from the row, the home item and the app config. A card tap goes through the listener
 * given to setListener, whose own rows and builder feed an ActionRouter dispatch.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.binding.HomeItemGridItemBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.HomepageItemsBuilder;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.HomepageItemsItem;
import ir.almelix.mpapp.models.homeitems.ImageRow;

import app.ui.listeners.ClickAction;

import java.util.List;

public final class HomeItemGridAdapter extends BaseAdapter {

    public final Context context;
    public final List<ImageRow> rows;
    public final boolean darkTheme;
    public final FontManager typefaceLoader;
    public final AppConfig appConfig;
    /**
     * Declared as HomeItemClickListener but filled by setListener with a
     * HomepageItemsBuilder.ClickListener. The card's click action casts it back to that type.
     */
    public HomeItemClickListener listener;
    public final HomepageItemsItem homeItem;
    /**
     * Holds the binding of the cell being bound. Each cell is tagged with its binding, which is
     * read back when a recycled view is passed in.
     */
    public HomeItemGridItemBinding binding;
    public final int layoutStyle;

    public interface HomeItemClickListener { }

    /**
     * rows is a raw List stored as List<ImageRow>, so any element that is not an ImageRow throws
     * ClassCastException when getView reads it.
     */
    public HomeItemGridAdapter(int layoutStyle, AppCompatActivity activity, List rows, boolean darkTheme, HomepageItemsItem homeItem, FontManager typefaceLoader, AppConfig appConfig) {
        this.context = activity;
        this.rows = rows;
        this.darkTheme = darkTheme;
        this.typefaceLoader = typefaceLoader;
        this.appConfig = appConfig;
        this.homeItem = homeItem;
        this.layoutStyle = layoutStyle;
    }

    public final void setListener(HomepageItemsBuilder.ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        return rows.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns null for every position, and getItemId returns 0, so callers of AdapterView item
        // lookups get no row data from this adapter.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final ImageRow row = rows.get(position);

        // Inflation runs only when there is no view to reuse; otherwise the binding tagged on
        // that view is used.
        if (convertView == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_item_grid_item, parent, false);
            int id = R.id.card;
            // Each lookup sets id before it runs, so a missing view falls through to the throw
            // with id naming that view. For example, if card and img are found but text is not,
            // the message names R.id.text.
            inflate:
            {
                CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (card != null) {
                    id = R.id.img;
                    ImageView img = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (img != null) {
                        LinearLayout root = (LinearLayout) view;
                        id = R.id.text;
                        TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (text != null) {
                            binding = new HomeItemGridItemBinding(root, card, img, text);
                            // The tag is what the else branch reads back on reuse; without it a
                            // recycled view would yield a null binding.
                            root.setTag(binding);
                            convertView = root;
                            break inflate;
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            binding = (HomeItemGridItemBinding) convertView.getTag();
        }

        // The caption is shown only when the text has at least two characters, so an empty or
        // one-character text hides the view. GONE and VISIBLE are both set explicitly because a
        // recycled cell may keep the state from its previous row.
        if (row.getText().length() < 2) {
            binding.text.setVisibility(View.GONE); // text
        } else {
            binding.text.setVisibility(View.VISIBLE); // text
            // layoutStyle 1 passes true to applyFont; every other value passes false.
            if (layoutStyle == 1) {
                TextUtil.applyFont(appConfig, typefaceLoader, true, binding.text); // text
            } else {
                TextUtil.applyFont(appConfig, typefaceLoader, false, binding.text); // text
            }
            binding.text.setText(row.getText()); // text
            binding.text.setTextColor(AppUtil.getThemedColor(context, homeItem.getTextColor(), darkTheme,5)); // text
        }

        // The corner radius comes from the home item's round corners value, converted from dp to
        // pixels.
        binding.card.setRadius(AppUtil.dpToPx(homeItem.getRoundCorners())); // card

        AppUtil.loadImage(context, row.getImg(),binding.img, appConfig, darkTheme); // img

        // A new click action is created on each getView call and captures that call's position.
        binding.card.setOnClickListener(new ClickAction() { // card
            @Override
            public final void run() {
                if (listener != null) {
                    HomepageItemsBuilder.ClickListener clickListener = (HomepageItemsBuilder.ClickListener) listener;
                    // The row is read from the click listener's rows, not from this adapter's
                    // rows, so that list must hold an ImageRow at this position.
                    List list = clickListener.rows;
                    String intentType = ((ImageRow) list.get(position)).getIntentType();
                    String intentData = ((ImageRow) list.get(position)).getIntentData();
                    HomepageItemsBuilder builder = clickListener.builder;
                    // A new ActionRouter is built on every tap from the builder's container,
                    // activity, cache repository and root config. It then receives the row's
                    // intent type and intent data.
                    new ActionRouter(builder.container, builder.activity, builder.cacheRepository, builder.rootConfig).dispatchAction(intentType, intentData);
                }
            }
        });

        return convertView;
    }
}
