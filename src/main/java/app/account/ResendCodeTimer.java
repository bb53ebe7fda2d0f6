/*
 * Counts down until a new code may be requested. Each second it updates a m:ss label, and at the
 * end it hides the timer views and shows the resend button.
 */
package app.account;

import android.os.CountDownTimer;
import android.view.View;

import java.util.concurrent.TimeUnit;

public final class ResendCodeTimer extends CountDownTimer {
    public final OtpVerifyFragment screen;

    public ResendCodeTimer(OtpVerifyFragment screen, long totalTime) {
        // Ticks once per 1000 ms over totalTime milliseconds.
        super(totalTime, 1000);
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Gives the seconds within the current minute: 95,000 ms is 95 s minus 60 s for one whole
        // minute, so 35, shown as "1:35"; 65,000 ms gives 5, which the format pads to "1:05".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
        String format = seconds < 10 ? "%d:0%d" : "%d:%d";
        screen.binding.timerText.setText("" + String.format(format, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), seconds));
    }

    @Override
    public void onFinish() {
        screen.binding.timerText.setVisibility(View.GONE);
        screen.binding.timerLabel.setVisibility(View.GONE);
        screen.binding.resendCodeButton.setVisibility(View.VISIBLE);
    }
}
