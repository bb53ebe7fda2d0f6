package app.ui.adapters;

import android.os.CountDownTimer;

import ir.almelix.mpapp.libraries.AppUtil;

/**
 * Counts a post row's amazing-discount deadline down once a second, and shows zero at the end.
 */
public final class DiscountTimer extends CountDownTimer {

    public final PostListAdapter4.PostViewHolder holder;

    public DiscountTimer(PostListAdapter4.PostViewHolder holder, long millisInFuture) {
        // Ticks every 1000 ms once started.
        super(millisInFuture, 1000);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        // The last partial second may get no tick, so the zero time is set here.
        holder.binding.discountTime.setText(AppUtil.localizeDigits(holder.adapter.config, "00 : 00 : 00"));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.binding.discountTime.setText(AppUtil.formatCountdown(holder.adapter.config, millisUntilFinished));
    }
}
