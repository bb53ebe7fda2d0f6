/*
 * Share button handler for the gallery. It swaps the share icon for a progress indicator, disables
 * the button, and starts a Glide bitmap load of the image at the activity's initialPosition. The
 * load goes into a ShareImageTarget, which later restores the button and opens the share chooser.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Executors;

import ir.almelix.mpapp.libraries.GlideRequestBuilder;
import ir.almelix.mpapp.libraries.GlideRequestManager;
import app.ui.listeners.ClickAction;

public final class GalleryLoadAction extends ClickAction {
    public final GalleryShowActivity activity;

    public GalleryLoadAction(GalleryShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        // The button stays disabled until ShareImageTarget re-enables it in onResourceReady or
        // onLoadFailed, so repeated taps cannot start overlapping loads.
        activity.binding.shareIcon.setVisibility(View.GONE);
        activity.binding.shareProgress.setVisibility(View.VISIBLE);
        activity.binding.shareButton.setEnabled(false);

        GalleryShowActivity hostActivity = activity.activity;
        // load the current image as a bitmap and share it once ready
        RequestBuilder builder = (GlideRequestBuilder) ((GlideRequestManager) Glide.with(hostActivity))
                .asBitmap().load((String) activity.imageUrls.get(activity.initialPosition));

        // The target keeps this action so it can reach the activity's views, texts and context
        // when the bitmap arrives.
        ShareImageTarget shareTarget =
                new ShareImageTarget(this);

        builder.into(shareTarget);

    }
}
