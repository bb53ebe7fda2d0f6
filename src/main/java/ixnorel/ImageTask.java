/*
 * Click action that opens the owning fragment's full-screen image viewer for one URL and picks the
 * viewer by file extension. A URL ending in .gif goes to the GIF view, as in GifImageTask. Any
 * other URL goes to the zoomable view, which first gets a flat placeholder colour matching the
 * night-mode flag as its failure image. In both branches the viewer layout becomes visible, after
 * the activity's imageZoomVisible flag is set.
 */
package ixnorel;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;

import app.ui.listeners.ClickAction;

public final class ImageTask extends ClickAction {
    public final IxnoRelFragment state;
    public final String imageUrl;

    public ImageTask(IxnoRelFragment owner, String imageUrlValue) {
        state = owner;
        imageUrl = imageUrlValue;
    }

    @Override
    public void showImage() {
        IxnoRelFragment owner = state;
        owner.quizActivity.imageZoomVisible = true;
        String img_url = imageUrl;
        // The match is case-sensitive, so "pic.GIF" takes the zoom-view branch; imageUrl must be
        // non-null.
        if (img_url.endsWith(".gif")) {
            owner.quizActivity.binding.zoomImageView.setVisibility(View.GONE);
            owner.quizActivity.binding.gifImageView.setVisibility(View.VISIBLE);
            owner.quizActivity.binding.imageViewerLayout.setVisibility(View.VISIBLE);
            AppUtil.loadGif(owner.hostActivity, img_url, owner.quizActivity.binding.gifImageView, owner.appConfig, owner.nightMode);
        } else {
            owner.quizActivity.binding.zoomImageView.setVisibility(View.VISIBLE);
            owner.quizActivity.binding.gifImageView.setVisibility(View.GONE);
            owner.quizActivity.binding.imageViewerLayout.setVisibility(View.VISIBLE);
            ColorDrawable failureDrawable;
            if (owner.nightMode) {
                failureDrawable = new ColorDrawable(ContextCompat.getColor(owner.quizActivity, R.color.img_placeholder_for_dark_theme));
            } else {
                failureDrawable = new ColorDrawable(ContextCompat.getColor(owner.quizActivity, R.color.img_placeholder_for_light_theme));
            }
            // The failure image is set before showImage so that it is already in place if loading
            // fails.
            owner.quizActivity.binding.zoomImageView.setFailureImage(failureDrawable);
            owner.quizActivity.binding.zoomImageView.showImage(Uri.parse(img_url));
        }
    }
}
