/*
 * Counts down to a post's discount deadline for one post row. It rewrites that row's discountTime
 * text about once a second and shows a zeroed countdown when time runs out. Any exception thrown
 * while updating the row is caught and dropped.
 */
package app.ui.adapters;

import android.os.CountDownTimer;

import ir.almelix.mpapp.libraries.AppUtil;

public final class AmazingDiscountTimer extends CountDownTimer {

    public final PostListAdapter3.PostViewHolder holder;

    public AmazingDiscountTimer(PostListAdapter3.PostViewHolder holder, long millisInFuture) {
        // The 1000 ms interval makes onTick run about once per second, so the shown seconds step
        // by one.
        super(millisInFuture, 1000);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        try {
            // The final text is a fixed zero countdown, passed through localizeDigits so its
            // digits match the app's number style.
            holder.binding.discountTime.setText(AppUtil.localizeDigits(holder.adapter.appConfig,"00 : 00 : 00"));
            holder.amazingTimer.cancel();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            holder.binding.discountTime.setText(AppUtil.formatCountdown(holder.adapter.appConfig, millisUntilFinished));
        } catch (Exception ignored) {

        }
    }
}
