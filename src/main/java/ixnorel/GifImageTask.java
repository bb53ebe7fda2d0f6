/*
 * Click action that opens the owning fragment's image viewer in GIF mode. It marks the zoom
 * overlay as shown, hides the still-image zoom view, and shows the GIF view and its viewer layout.
 * It then loads the URL into the GIF view using the fragment's config and night-mode flag.
 */
package ixnorel;

import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;

import app.ui.listeners.ClickAction;

public final class GifImageTask extends ClickAction {
    public final IxnoRelFragment state;
    public final String imageUrl;

    public GifImageTask(IxnoRelFragment owner, String imageUrlValue) {
        state = owner;
        imageUrl = imageUrlValue;
    }

    @Override
    public void showImage() {
        IxnoRelFragment owner = state;
        owner.quizActivity.imageZoomVisible = true;
        owner.quizActivity.binding.zoomImageView.setVisibility(View.GONE);
        owner.quizActivity.binding.gifImageView.setVisibility(View.VISIBLE);
        owner.quizActivity.binding.imageViewerLayout.setVisibility(View.VISIBLE);
        AppUtil.loadGif(owner.hostActivity, imageUrl, owner.quizActivity.binding.gifImageView, owner.appConfig, owner.nightMode);
    }
}
