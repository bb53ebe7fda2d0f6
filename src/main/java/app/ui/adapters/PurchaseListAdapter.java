/*
 * Lists purchases in a RecyclerView as cards that show the title, price with currency, date,
 * factor ID, tracking code and a colored status badge. onCreateViewHolder inflates item_purchase
 * and gathers its seven child views into an ItemPurchaseBinding. onBindViewHolder passes the work
 * to bindItem, which fonts and colors every text view from the app config, picks the badge color
 * and label from the purchase status, and fills in the texts. The six public fields are read
 * through the holder's adapter reference and are not assigned in this class, so they must be set
 * before the list is shown.
 */
package app.ui.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemPurchaseBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Purchase;

import java.util.List;

public final class PurchaseListAdapter extends RecyclerView.Adapter {

    public AppCompatActivity activity;
    public List<Purchase> purchases;
    /**
     * Passed to each themed color and background lookup in bindItem.
     */
    public boolean darkTheme;
    public FontManager typefaceLoader;
    public AppConfig appConfig;
    public AppText appText;

    public final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public final ItemPurchaseBinding binding;
        /**
         * bindItem reads every setting through this reference, which always points to the adapter
         * that created the holder.
         */
        final PurchaseListAdapter adapter;

        public PurchaseViewHolder(ItemPurchaseBinding binding) {
            super(binding.root);
            this.binding = binding;
            adapter = PurchaseListAdapter.this;
        }
    }

    @Override
    public final int getItemCount() { return purchases.size(); }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((PurchaseViewHolder) viewHolder, position);
    }

    private void bindItem(PurchaseViewHolder holder, int position) {
        Purchase purchase = purchases.get(position);

        // All six text views get the same typeface, fetched separately for each view with the app
        // environment font and the flag true.
        holder.binding.priceAmount.setTypeface(holder.adapter.typefaceLoader.getTypeface(holder.adapter.appConfig.getFontOfAppEnvironment(), true)); // price_amount
        holder.binding.date.setTypeface(holder.adapter.typefaceLoader.getTypeface(holder.adapter.appConfig.getFontOfAppEnvironment(), true)); // date
        holder.binding.status.setTypeface(holder.adapter.typefaceLoader.getTypeface(holder.adapter.appConfig.getFontOfAppEnvironment(), true)); // status
        holder.binding.factorId.setTypeface(holder.adapter.typefaceLoader.getTypeface(holder.adapter.appConfig.getFontOfAppEnvironment(), true)); // factor_id
        holder.binding.title.setTypeface(holder.adapter.typefaceLoader.getTypeface(holder.adapter.appConfig.getFontOfAppEnvironment(), true)); // title
        holder.binding.trackingCode.setTypeface(holder.adapter.typefaceLoader.getTypeface(holder.adapter.appConfig.getFontOfAppEnvironment(), true)); // tracking

        // Price, factor ID and title use their text colors with trailing argument 5. Date and
        // tracking code share the transparent text color but pass 2 and 3.
        holder.binding.priceAmount.setTextColor(AppUtil.getThemedColor(holder.adapter.activity, holder.adapter.appConfig.getPriceTextColor(), holder.adapter.darkTheme,5)); // price_amount
        holder.binding.date.setTextColor(AppUtil.getThemedColor(holder.adapter.activity, holder.adapter.appConfig.getAppEnvironmentTransparentTextColor(), holder.adapter.darkTheme,2)); // date
        // The status text is always white because the badge background carries the status color.
        holder.binding.status.setTextColor(Color.WHITE); // status
        holder.binding.factorId.setTextColor(AppUtil.getThemedColor(holder.adapter.activity, holder.adapter.appConfig.getAppEnvironmentTextColor(), holder.adapter.darkTheme,5)); // factor_id
        holder.binding.title.setTextColor(AppUtil.getThemedColor(holder.adapter.activity, holder.adapter.appConfig.getAppEnvironmentTextColor(), holder.adapter.darkTheme,5)); // title
        holder.binding.trackingCode.setTextColor(AppUtil.getThemedColor(holder.adapter.activity, holder.adapter.appConfig.getAppEnvironmentTransparentTextColor(), holder.adapter.darkTheme,3)); // tracking

        // A new drawable is made on each bind so that every badge keeps its own color; reusing one
        // drawable would let a later setColor recolor every badge that shares it.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(AppConfigRadius.cardRadius(holder.adapter.appConfig)); // status

        // The comparison is exact and case-sensitive, and a null status throws
        // NullPointerException. For example, "paid" gives the active color and the paid label,
        // while "checking" gives the unpaid color with the checking label. "Paid", "" or any other
        // value falls to the unpaid color with the not-paid label.
        if (purchase.getStatus().equals("paid")) {
            gd.setColor(AppUtil.parseColor(holder.adapter.appConfig.getAppEnvironmentActiveColor())); // status
            holder.binding.status.setText(holder.adapter.appText.getPaid());// status
        } else if(purchase.getStatus().equals("expired")) {
            gd.setColor(AppUtil.parseColor(holder.adapter.appConfig.getAppEnvironmentInactiveColor())); // status
            holder.binding.status.setText(holder.adapter.appText.getExpired());// status
        } else if(purchase.getStatus().equals("checking")) {
            gd.setColor(AppUtil.parseColor(holder.adapter.appConfig.getAppEnvironmentUnpaidColor())); // status
            holder.binding.status.setText(holder.adapter.appText.getChecking());// status
        } else {
            gd.setColor(AppUtil.parseColor(holder.adapter.appConfig.getAppEnvironmentUnpaidColor())); // status
            holder.binding.status.setText(holder.adapter.appText.getNotPaid());// status
        }

        // The background is set only after a branch has chosen the color, so every status gets a
        // colored badge.
        holder.binding.status.setBackground(gd); // status
        // The amount string is parsed to an int, formatted, and followed by a space and the
        // currency label.
        holder.binding.priceAmount.setText(AppUtil.formatPrice(holder.adapter.appConfig, AppUtil.parseInt(purchase.getAmount())) + " " + holder.adapter.appText.getCurrency()); // price_amount
        holder.binding.date.setText(AppUtil.formatDate(holder.adapter.appConfig, purchase.getDate())); // date
        // Built as the factor ID label, then ": ", then the purchase ID formatted by
        // AppUtil.formatNumber; the tracking line follows the same pattern but without formatting.
        holder.binding.factorId.setText(holder.adapter.appText.getFactorId() + ": " + AppUtil.formatNumber(holder.adapter.appConfig, purchase.getId())); // factor_id
        holder.binding.trackingCode.setText(holder.adapter.appText.getTrackingCode() + ": " + purchase.getTrackingCode()); // tracking
        holder.binding.title.setText(purchase.getTitle());

        holder.binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(holder.adapter.appConfig, holder.adapter.activity, holder.adapter.darkTheme, holder.adapter.appConfig.getAppEnvironmentBoxesBackgroundColor(), 3)); // card
        // The card radius is the config's card radius string parsed and converted from dp to
        // pixels, while the badge radius comes from AppConfigRadius.cardRadius.
        holder.binding.card.setRadius(AppUtil.dpToPx(AppUtil.parseInt(holder.adapter.appConfig.getAppEnvironmentCardRadius()))); // card
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase, parent, false);
        // Each lookup sets id first, so the throw below names the first view that is missing. For
        // example, if card and date are found but factor_id is not, the message names
        // R.id.factor_id.
        int id = R.id.card;
        CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (card != null) {
            id = R.id.date;
            TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (date != null) {
                id = R.id.factor_id;
                TextView factorId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (factorId != null) {
                    id = R.id.price_amount;
                    TextView priceAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (priceAmount != null) {
                        // Reached only after the first four views exist; the layout root must be a
                        // LinearLayout, or this cast throws ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        id = R.id.status;
                        TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (status != null) {
                            id = R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                id = R.id.tracking_code;
                                TextView trackingCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (trackingCode != null) {
                                    ItemPurchaseBinding binding = new ItemPurchaseBinding(root, card, date, factorId, priceAmount, status, title, trackingCode);
                                    PurchaseViewHolder viewHolder = new PurchaseViewHolder(binding);
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
