// Stand-in for the support library's ViewCompat (com.android.support:support-v4, which HelloCharts
// 1.5.8 calls; its resources cannot be packaged beside androidx with aapt v1): only the member
// HelloCharts calls, on the platform's View.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
