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
 * Shows the user's orders as cards with a colored status badge; clicks go through
 * OrderClickRunnable.
 */
public final class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {
    public List<Order> orders;
    public AppConfig appConfig;
    public AppCompatActivity activity;
    public OrderListener listener;
    public AppText appText;
    public FontManager fontLoader;
    public boolean rtl;

    @Override
    public final int getItemCount() {
        return orders.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        Order order = orders.get(position);
        OrderItemBinding binding = holder.binding;

        binding.date.setTypeface(fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        Typeface statusTypeface = fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), true);
        // The status typeface is applied to the status view, and the returned typeface is used for
        // the title.
        Typeface titleTypeface = androidx.appcompat.view.menu.d_2.a(binding.status, statusTypeface, appConfig, fontLoader, true);
        binding.title.setTypeface(titleTypeface);
        binding.date.setTextColor(AppUtil.o(activity, appConfig.getAppEnvironmentTransparentTextColor(), rtl, 2));
        binding.status.setTextColor(Color.WHITE);
        binding.title.setTextColor(AppUtil.o(activity, appConfig.getAppEnvironmentTextColor(), rtl, 5));
        binding.arrow.setIcon(AppUtil.G(appConfig.getInlistCategoryArrowIconCode()));
        binding.arrow.setColorFilter(AppUtil.o(activity, appConfig.getInlistCategoryArrowColor(), rtl, 1), PorterDuff.Mode.SRC_IN);

        GradientDrawable deliveryStatusBtnDrawable = new GradientDrawable();
        deliveryStatusBtnDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));

        // Known status strings map to fixed badge colors and localized labels; matching is exact
        // and case-sensitive.
        if (order.getStatus().equals("working")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.m("#833BFA"));
            binding.status.setText(appText.getOrderWorking());
        } else if (order.getStatus().equals("finished")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.m("#0CAF23"));
            binding.status.setText(appText.getOrderFinished());
        } else if (order.getStatus().equals("waiting")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.m("#D8841A"));
            binding.status.setText(appText.getOrderWaiting());
        } else if (order.getStatus().equals("refunded")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.m("#E02F89"));
            binding.status.setText(appText.getOrderRefunded());
        } else if (order.getStatus().equals("checking")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.m("#6BA91C"));
            binding.status.setText(appText.getOrderChecking());
        } else if (order.getStatus().equals("canceled")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.m("#1CA599"));
            binding.status.setText(appText.getOrderCanceled());
        } else if (order.getStatus().equals("canceled_byuser")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.m("#E26410"));
            binding.status.setText(appText.getOrderCanceledByuser());
        } else if (order.getStatus().equals("return_req_byuser")) {
            deliveryStatusBtnDrawable.setColor(AppUtil.m("#A428B5"));
            binding.status.setText(appText.getOrderReturnReqByuser());
        } else {
            deliveryStatusBtnDrawable.setColor(AppUtil.m(appConfig.getAppEnvironmentUnpaidColor()));
            binding.status.setText(order.getStatus());
        }

        binding.status.setBackground(deliveryStatusBtnDrawable);
        binding.date.setText(AppUtil.q(appConfig, order.getDate()));
        // The title is the localized "order" word followed by the ID formatted with the app
        // config.
        binding.title.setText(appText.getOrder() + " " + AppUtil.r(appConfig, order.getId()));


        //Box bg
        binding.card.setCardBackgroundColor(AppUtil.n(appConfig, activity, rtl, appConfig.getAppEnvironmentBoxesBackgroundColor(), 3));
        binding.card.setRadius(AppUtil.n0(AppUtil.J(appConfig.getAppEnvironmentCardRadius())));


        // The bind-time position is captured, so inserts after binding can make clicks open the
        // wrong order.
        binding.card.setOnClickListener(new OrderClickRunnable(holder, position));

    }

    @NonNull
    @Override
    public final OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each required view is checked in turn; the first one missing throws with its resource
        // name.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        int id = R.id.arrow;
        IconicsImageView arrow = (IconicsImageView) androidx.emoji2.text.p_2.d(id, itemView);
        if (arrow != null) {
            id = R.id.card;
            CardView card = (CardView) androidx.emoji2.text.p_2.d(id, itemView);
            if (card != null) {
                id = R.id.date;
                TextView date = (TextView) androidx.emoji2.text.p_2.d(id, itemView);
                if (date != null) {
                    LinearLayout rootView = (LinearLayout) itemView;
                    id = R.id.status;
                    TextView status = (TextView) androidx.emoji2.text.p_2.d(id, itemView);
                    if (status != null) {
                        id = R.id.title;
                        TextView title = (TextView) androidx.emoji2.text.p_2.d(id, itemView);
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
     * The inner class keeps its owning adapter so the click action can reach the listener.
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
     * Marker type only; OrderClickRunnable casts it to the concrete callback before use.
     */
    public interface OrderListener {
    }
}
