/*
 * Click listener that gives the fragment's descriptive answer action to an ActionRouter. A new
 * router is built on each click from the fragment's root layout, the host activity, its database
 * and the root config. The answer's intent type and data decide what gets dispatched.
 */
package ixnorel;

import android.view.View;

import ir.almelix.mpapp.activities.IxnoRelAnswersActivity;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.RootConfig;

public final class IntentClickListener implements View.OnClickListener {
    public final IxnoRelFragment state;

    public IntentClickListener(IxnoRelFragment owner) {
        state = owner;
    }

    @Override
    public void onClick(View view) {
        IxnoRelFragment owner = state;
        RootConfig config = owner.rootConfig;
        IxnoRelAnswersActivity host = owner.quizActivity;
        new ActionRouter(owner.binding.rootLayout, host, host.appDatabase, config).dispatchAction(owner.descAnswer.getIntentType(), owner.descAnswer.getIntentData());
    }
}
