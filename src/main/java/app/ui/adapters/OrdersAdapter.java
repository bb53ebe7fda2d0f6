/*
 * Shows orders as cards, each with a status badge, date, numbered title and arrow icon. Colours,
 * fonts and radii come from AppConfig, with theme variants chosen by darkTheme. onCreateViewHolder
 * inflates and binds the card views. onBindViewHolder maps each order's status string to a badge
 * colour and label. A card click hands the holder and bind-time position to OrderClickRunnable,
 * which acts through the listener field.
 */
package app.ui.adapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.OrderItemBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Order;

import java.util.List;

/**
 * The public fields are read during binding and must be set before the list is shown. A null
 * orders list throws in getItemCount, and a null listener makes card clicks do nothing.
 */
public final class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {
    public List<Order> orders;
    public AppConfig appConfig;
    public AppCompatActivity activity;
    /**
     * Read by OrderClickRunnable on each click and cast there to
     * OrdersLoadCallback.OrderListListener.
     */
    public OrderListener listener;
    public AppText appText;
    public FontManager fontLoader;
    public boolean darkTheme;

    @Override
    public final int getItemCount() {
        return orders.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        Order order = orders.get(position);
        OrderItemBinding binding = holder.binding;

        // The date takes the environment font directly. The status typeface goes through
        // TypefaceChain.apply on the status view, and the returned value becomes the title's
        // typeface.
        binding.date.setTypeface(fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        Typeface statusTypeface = fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), true);
        Typeface titleTypeface = app.ui.style.TypefaceChain.apply(binding.status, statusTypeface, appConfig, fontLoader, true);
        binding.title.setTypeface(titleTypeface);
        binding.date.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
        binding.status.setTextColor(Color.WHITE);
        binding.title.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        // The arrow's icon and tint come from the config's in-list category arrow settings, with
        // the tint themed by darkTheme.
        binding.arrow.setIcon(AppUtil.getIcon(appConfig.getInlistCategoryArrowIconCode()));
        binding.arrow.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getInlistCategoryArrowColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);

        GradientDrawable deliveryStatusBtnDrawable = new GradientDrawable();
        deliveryStatusBtnDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));

        // Matching is exact and case-sensitive. Eight known values get a fixed badge colour and a
        // label from AppText. Anything else, such as "Working" or "shipped", gets the unpaid
        // colour and shows the raw status text.
        if (order.getStatus().equals("working")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.parseColor("#833BFA"));
            binding.status.setText(appText.getOrderWorking());
        } else if (order.getStatus().equals("finished")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.parseColor("#0CAF23"));
            binding.status.setText(appText.getOrderFinished());
        } else if (order.getStatus().equals("waiting")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.parseColor("#D8841A"));
            binding.status.setText(appText.getOrderWaiting());
        } else if (order.getStatus().equals("refunded")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.parseColor("#E02F89"));
            binding.status.setText(appText.getOrderRefunded());
        } else if (order.getStatus().equals("checking")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.parseColor("#6BA91C"));
            binding.status.setText(appText.getOrderChecking());
        } else if (order.getStatus().equals("canceled")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.parseColor("#1CA599"));
            binding.status.setText(appText.getOrderCanceled());
        } else if (order.getStatus().equals("canceled_byuser")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.parseColor("#E26410"));
            binding.status.setText(appText.getOrderCanceledByuser());
        } else if (order.getStatus().equals("return_req_byuser")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.parseColor("#A428B5"));
            binding.status.setText(appText.getOrderReturnReqByuser());
        } else {
            deliveryStatusBtnDrawable.setColor(AppUtil.parseColor(appConfig.getAppEnvironmentUnpaidColor()));
            binding.status.setText(order.getStatus());
        }

        binding.status.setBackground(deliveryStatusBtnDrawable);
        binding.date.setText(AppUtil.formatDate(appConfig, order.getDate()));
        // The title is the order label, a space, then the id formatted by AppUtil.formatNumber.
        binding.title.setText(appText.getOrder() + " " + AppUtil.formatNumber(appConfig, order.getId()));


        //Box bg
        binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 3));
        // The card radius is parsed from the config text and converted from dp to pixels.
        binding.card.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));


        // The listener captures the bind-time position, which OrderClickRunnable uses to index the
        // callback's orders list.
        binding.card.setOnClickListener(new OrderClickRunnable(holder, position));

    }

    @NonNull
    @Override
    public final OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same nested lookup: id is set before each lookup, so the exception at the end names the
        // first missing view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        int id = R.id.arrow;
        IconicsImageView arrow = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
        if (arrow != null) {
            id = R.id.card;
            CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
            if (card != null) {
                id = R.id.date;
                TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                if (date != null) {
                    // The root must be a LinearLayout; it is cast before the status and title
                    // lookups and becomes the binding root.
                    LinearLayout rootView = (LinearLayout) itemView;
                    id = R.id.status;
                    TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                    if (status != null) {
                        id = R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                        if (title != null) {
                            OrderItemBinding binding = new OrderItemBinding(rootView, date, status, title, card, arrow);
                            return new OrderViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds one card's views and the owning adapter, from which OrderClickRunnable reads the
     * listener.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final OrderItemBinding binding;
        // the owning adapter, read by the click action
        final OrdersAdapter adapter = OrdersAdapter.this;

        public OrderViewHolder(OrderItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Declares no methods; OrderClickRunnable casts it to OrdersLoadCallback.OrderListListener to
     * reach the activity and the order list.
     */
    public interface OrderListener {
    }
}
