/*
 * Receives the result of loading orders and fills the orders screen. On either path it first hides
 * the progress view, and it does nothing once the host activity is destroyed. An error opens a
 * confirm dialog with the server message, and its OK button triggers a back press. An empty list
 * shows the empty-state views. Otherwise a vertical RecyclerView gets an OrdersAdapter configured
 * from the root config, and a nested listener holding the same list is attached for row taps.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.OrdersAdapter;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Order;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

public final class OrdersLoadCallback implements OnlineDAO.AddressListener{

    public final OrdersListActivity activity;

    public OrdersLoadCallback(OrdersListActivity activity){
        this.activity=activity;;
    }

    @Override
    public void onError(SimpleError simpleError) {

        if(!this.activity.activity.isDestroyed()){
            this.activity.binding.progress.setVisibility(View.GONE);

            DialogHelper dialogHelper = new DialogHelper(this.activity.binding.container, this.activity.activity, this.activity.session, this.activity.rootConfig);
            // Only the confirm label is given; the cancel and neutral labels are empty, and their
            // callbacks do nothing.
            dialogHelper.showConfirmDialog(false,this.activity.appText.getError(),simpleError.getErrorMessage(),this.activity.appText.getOk(),"","", new DialogHelper.DialogCallback() {
                @Override
                public void onNeutral() {

                }

                @Override
                public void onConfirm() {
                    activity.activity.onBackPressed();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void onSuccess(List<Order> orders) {
        if(!this.activity.activity.isDestroyed()){
            this.activity.binding.progress.setVisibility(View.GONE);
            // An empty list hides the RecyclerView and shows the empty-state container, icon and
            // text.
            if(orders.size()<1){
                this.activity.binding.emptyView.setVisibility(View.VISIBLE);
                this.activity.binding.emptyIcon.setVisibility(View.VISIBLE);
                this.activity.binding.emptyText.setVisibility(View.VISIBLE);
                this.activity.binding.ordersList.setVisibility(View.GONE);
            }else{
                this.activity.binding.ordersList.setVisibility(View.VISIBLE);
                // The layout manager, animator and adapter are created fresh on each successful
                // load, and they replace any previous adapter.
                LinearLayoutManager llm = new LinearLayoutManager(this.activity.activity, RecyclerView.VERTICAL, false);
                this.activity.binding.ordersList.setLayoutManager(llm);
                this.activity.binding.ordersList.setItemAnimator(new DefaultItemAnimator());
                OrdersAdapter adapter = new OrdersAdapter();
                adapter.orders = orders;
                adapter.appConfig = this.activity.rootConfig.getAppConfig();
                adapter.appText = this.activity.rootConfig.getAppText();
                adapter.fontLoader = this.activity.uiHelper;
                adapter.activity = this.activity.activity;
                adapter.darkTheme = this.activity.darkTheme;
                this.activity.binding.ordersList.setAdapter(adapter);
                // The listener is assigned after setAdapter and holds the same order list.
                adapter.listener = new OrderListListener(this, orders);
            }
        }
    }

    /**
     * Order row taps: opens the tapped order from the list the adapter shows.
     */
    public static final class OrderListListener implements OrdersAdapter.OrderListener {
        public final OrdersLoadCallback loadCallback;
        public final List<Order> orders;

        /**
         * Both references are stored as given; the list is the same object handed to the adapter,
         * so its indexes line up with the displayed rows.
         */
        public OrderListListener(OrdersLoadCallback loadCallback, List<Order> orders) {
            this.loadCallback = loadCallback;
            this.orders = orders;
        }
    }
}
