/*
 * Glide target that receives the gallery bitmap to share. When the bitmap is ready, it writes it
 * as a PNG under a random name in the activity's cache directory and turns that file into a
 * content URI through FileProvider. It then restores the share button and opens a chooser for an
 * ACTION_SEND intent carrying the share text and the image. If the load fails, it restores the
 * button and shows an error message.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import ir.almelix.mpapp.libraries.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public final class ShareImageTarget extends CustomTarget {
    public final GalleryLoadAction loader;

    public ShareImageTarget(GalleryLoadAction loader) {
        this.loader = loader;
    }

    @Override
    public void onResourceReady(Object obj,
                  Transition transition) {
        // GalleryLoadAction starts the request with asBitmap(), so the resource delivered here is
        // a Bitmap.
        Bitmap bitmap = (Bitmap) obj;

        final Intent sendIntent = new Intent(Intent.ACTION_SEND);

        sendIntent.putExtra(Intent.EXTRA_TEXT, loader.activity.appText.getShare());

        // A random UUID name gives every share its own file, so repeated shares never overwrite
        // each other's image.
        File cacheFile = new File(
                loader.activity.activity.getCacheDir(),
                UUID.randomUUID().toString() + ".png"
        );

        // Try-with-resources closes the stream even when writing fails. The quality value 100 has
        // no effect because PNG is lossless.
        try (FileOutputStream out = new FileOutputStream(cacheFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (
                IOException e) {
            e.printStackTrace();
        }

        // getUriForFile throws IllegalArgumentException if this authority or the cache directory
        // is not configured for a FileProvider.
        Uri imageUri = FileProvider.getUriForFile(loader.activity.context, "com.example.app.provider", cacheFile);
        // The button is restored before the chooser opens, matching onLoadFailed, so it is usable
        // again when the user comes back.
        loader.activity.binding.shareIcon.setVisibility(View.VISIBLE);
        loader.activity.binding.shareProgress.setVisibility(View.GONE);
        loader.activity.binding.shareButton.setEnabled(true);

        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        sendIntent.setType("image/*");

        loader.activity.startActivity(Intent.createChooser(sendIntent, loader.activity.appText.getShare()));
    }

    /**
     * No bitmap is kept after sharing, so there is nothing to release when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    /**
     * A failed load undoes the busy state set by GalleryLoadAction and reports a generic error
     * instead of opening the chooser.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        loader.activity.binding.shareIcon.setVisibility(View.VISIBLE);
        loader.activity.binding.shareProgress.setVisibility(View.GONE);
        loader.activity.binding.shareButton.setEnabled(true);

        AppUtil.showMessage(loader.activity.appConfig, loader.activity.activity, loader.activity.binding.rootLayout, loader.activity.appText.getError());
    }
}
