/*
 * Dialog callback for the orders list screen. Confirm routes action "105" through an ActionRouter
 * built from the activity's container, session and root config, cancel finishes the screen, and
 * the neutral button does nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.RootConfig;

public final class OrdersListDialogCallback implements DialogHelper.DialogCallback {

  public final  OrdersListActivity activity;

  public  OrdersListDialogCallback(OrdersListActivity activity){
      this.activity=activity;
  }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onConfirm() {
        RootConfig rootConfig=this.activity.rootConfig;
        ActionRouter router=new ActionRouter(this.activity.binding.container,this.activity.activity,this.activity.session,rootConfig);
        router.dispatchAction("105","");
    }

    @Override
    public void onCancel() {

        this.activity.finish();

    }
}
