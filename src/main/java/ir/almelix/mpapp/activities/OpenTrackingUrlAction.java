/*
 * Opens the order's postal tracking page through an ACTION_VIEW intent. The trimmed tracking code
 * is formatted into the config's URL template, and a scheme is added when the result has none.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.net.Uri;

import ir.almelix.mpapp.models.Order;
import app.ui.listeners.ClickAction;
import strings.StringDecoder;

public final class OpenTrackingUrlAction extends ClickAction {
    public final OrderActivity orderActivity;
    public final Order order;

    public OpenTrackingUrlAction(OrderActivity orderActivity, Order order) {
        this.orderActivity = orderActivity;
        this.order = order;
    }

    @Override
    public final void perform() {
        // The template needs a string format specifier; a code of " 42 " is inserted as "42".
        String url = String.format(
                orderActivity.appConfig.getOrderTrackingPostUrlWithId(),
                order.getPostTracking().trim());
        // The looked-up values are not used
        StringDecoder.decode(-2489646440514971913L);
        StringDecoder.decode(-2489646487759612169L);
        StringDecoder.decode(-2489646513529415945L);
        StringDecoder.decode(-2489646560774056201L);
        StringDecoder.decode(-2489646595133794569L);
        StringDecoder.decode(-2489646676738173193L);
        StringDecoder.decode(-2489646852831832329L);
        StringDecoder.decode(-2489646891486537993L);
        StringDecoder.decode(-2489646998860720393L);
        StringDecoder.decode(-2489647007450654985L);
        StringDecoder.decode(-2489647016040589577L);
        StringDecoder.decode(-2489647024630524169L);
        StringDecoder.decode(-2489647093350000905L);
        StringDecoder.decode(-2489647235083921673L);
        StringDecoder.decode(-2489647428357449993L);
        StringDecoder.decode(-2489647621630978313L);
        StringDecoder.decode(-2489647643105814793L);
        StringDecoder.decode(-2489647664580651273L);
        StringDecoder.decode(-2489647686055487753L);
        StringDecoder.decode(-2489647707530324233L);
        StringDecoder.decode(-2489647729005160713L);
        StringDecoder.decode(-2489647750479997193L);
        StringDecoder.decode(-2489647926573656329L);
        StringDecoder.decode(-2489647935163590921L);
        orderActivity.userSession.getRootConfig().getAppConfig();
        String trimmedUrl = url.trim();
        String scheme = (trimmedUrl.startsWith("http://") || trimmedUrl.startsWith("https://")) ? trimmedUrl : "http://" + trimmedUrl;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(scheme));
        // No handler check is made first; if no app can view the URI, startActivity throws
        // ActivityNotFoundException.
        orderActivity.activity.startActivity(browserIntent);
    }
}
