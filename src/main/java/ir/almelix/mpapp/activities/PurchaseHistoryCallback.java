/*
 * Receives the purchase history result for the purchase history screen. On error it hides the
 * progress bar and shows a dialog whose confirm button leaves the screen. On success it either
 * shows the empty state or fills the list with a vertical RecyclerView and a PurchaseListAdapter.
 * Every UI update runs only while the activity is not destroyed, since the result can arrive after
 * the screen has closed.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapters.PurchaseListAdapter;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Purchase;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

public final class PurchaseHistoryCallback implements OnlineDAO.CategoryListener {

    public final PurchaseHistoryActivity purchaseActivity;

    public PurchaseHistoryCallback(PurchaseHistoryActivity purchaseActivity) {
        this.purchaseActivity = purchaseActivity;
    }

    @Override
    public final void showError(SimpleError error) {
        if (!purchaseActivity.selfActivity.isDestroyed()) {

            purchaseActivity.layoutBinding.progressBar.setVisibility(View.GONE);
            // The dialog has the error title, the server's message and an OK label; the two empty
            // strings leave the other button labels blank.
            new DialogHelper(purchaseActivity.layoutBinding.rootLayout,
                    purchaseActivity.selfActivity, purchaseActivity.sessionManager, purchaseActivity.rootConfig)
                    .showConfirmDialog(false, purchaseActivity.appText.getError(), error.getErrorMessage()
                            , purchaseActivity.appText.getOk(), "", "", new DialogHelper.DialogCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // Confirming goes back as if Back were pressed, so a failed load ends
                            // on the previous screen.
                            purchaseActivity.selfActivity.onBackPressed();
                        }

                        @Override
                        public void onNeutral() {

                        }
                    });

        }
    }

    @Override
    public final void showPurchases(List<Purchase> purchaseItems) {
        if (!purchaseActivity.selfActivity.isDestroyed()) {
            purchaseActivity.layoutBinding.progressBar.setVisibility(View.GONE);
            // An empty list shows the empty icon, title and description and hides the list; the
            // list must not be null.
            if (purchaseItems.size()<1){
                purchaseActivity.layoutBinding.emptyIcon.setVisibility(View.VISIBLE);
                purchaseActivity.layoutBinding.emptyTitle.setVisibility(View.VISIBLE);
                purchaseActivity.layoutBinding.emptyDesc.setVisibility(View.VISIBLE);
                purchaseActivity.layoutBinding.recyclerView.setVisibility(View.GONE);
            }else {
                purchaseActivity.layoutBinding.recyclerView.setVisibility(View.VISIBLE);
                // The layout manager, animator and adapter are created again on each call, so a
                // repeated result replaces the whole list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(purchaseActivity.selfActivity, LinearLayoutManager.VERTICAL, false);
                purchaseActivity.layoutBinding.recyclerView.setLayoutManager(linearLayoutManager);
                purchaseActivity.layoutBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                RootConfig rootConfig = purchaseActivity.rootConfig;
                // The adapter's fields are filled before it is attached, so it has the data,
                // texts, typeface loader and theme when it first binds rows.
                PurchaseListAdapter adapter = new PurchaseListAdapter();
                adapter.purchases = purchaseItems;
                adapter.appConfig = rootConfig.getAppConfig();
                adapter.appText = rootConfig.getAppText();
                adapter.typefaceLoader = purchaseActivity.appLayoutHelper;
                adapter.activity = purchaseActivity.selfActivity;
                adapter.darkTheme = purchaseActivity.darkTheme;
                purchaseActivity.layoutBinding.recyclerView.setAdapter(adapter);
            }
        }
    }
}
