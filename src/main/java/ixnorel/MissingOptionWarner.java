/*
 * Runnable that shows a message on the fragment's root layout saying the options are misnumbered,
 * naming the missing option number held in position.
 */
package ixnorel;

import ir.almelix.mpapp.libraries.AppUtil;

public final class MissingOptionWarner implements Runnable {
    public final IxnoRelFragment state;
    public final int position;

    public MissingOptionWarner(IxnoRelFragment owner, int optionNumber) {
        state = owner;
        position = optionNumber;
    }

    @Override
    public void run() {
        IxnoRelFragment owner = state;
        AppUtil.showMessage(owner.appConfig, owner.quizActivity, owner.binding.rootLayout, "Wrong Options Numbering! There is a missing option there: " + position);
    }
}
