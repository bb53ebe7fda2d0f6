package app.ui.adapters;

import android.os.CountDownTimer;

import ir.almelix.mpapp.libraries.AppUtil;

/**
 * Counts down a post's discount deadline inside a PostListAdapter2 holder, ticking once per
 * second. Each tick writes the formatted remaining time into the holder's discountTime view. When
 * time runs out, the view shows a localized zero time. The adapter creates the timer, starts it
 * and stores it on the holder so a later bind can cancel it.
 */
public final class PriceCountDownTimer extends CountDownTimer {

    public final PostListAdapter2.PostViewHolder holder;

    public PriceCountDownTimer(
            PostListAdapter2.PostViewHolder holder,
            long timeRemaining
    ) {

        // The total length comes from the caller's remaining milliseconds, with a tick interval of
        // 1000 ms.
        super(timeRemaining, 1000L);

        this.holder = holder;
    }

    // ---------------------------------------------------------
    // TICK
    // ---------------------------------------------------------

    @Override
    public void onTick(long remainingTime) {

        // Exceptions from formatting or updating the view are swallowed, so a tick cannot crash
        // the app.
        try {

            holder.binding.discountTime.setText(
                    AppUtil.formatCountdown(
                            holder.adapter.appConfig,
                            remainingTime
                    )
            );

        } catch (Exception ignored) {
        }
    }

    // ---------------------------------------------------------
    // FINISH
    // ---------------------------------------------------------

    @Override
    public void onFinish() {

        try {

            // The zero text is passed through localizeDigits so its digits match the app's number
            // format.
            holder.binding.discountTime.setText(
                    AppUtil.localizeDigits(
                            holder.adapter.appConfig,
                            "00 : 00 : 00"
                    )
            );

            // Reads the timer back from the holder; this works because the adapter stored it there
            // before calling start.
            holder.countDownTimer.cancel();

        } catch (Exception ignored) {
        }
    }
}
