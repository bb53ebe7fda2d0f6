/*
 * Animator update listener that drives one poll option bar. On each frame it shows the animated
 * value, rounded and formatted by the app config with a percent sign added, and sets the bar's
 * LinearLayout weight to the unrounded value.
 */
package ir.almelix.mpapp.libraries;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PostItemRenderer screen;
    public final TextView valueText;
    public final View bar;

    public ProgressAnimatorListener(PostItemRenderer screen, TextView valueText, View bar) {
        this.screen = screen;
        this.valueText = valueText;
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (Float) animation.getAnimatedValue();
        // For example, 42.6 is shown as the formatted 43 followed by %, while the weight stays
        // 42.6.
        int rounded = Math.round(animatedValue);
        String formatted = AppUtil.formatNumber(screen.appConfig, rounded) + "%";
        valueText.setText(formatted);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bar.getLayoutParams();
        params.weight = animatedValue;
        bar.setLayoutParams(params);
    }
}
