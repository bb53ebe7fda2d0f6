package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.binding.GalleryPagerItemBinding;

import imageloader.ImageLoader;

import ir.almelix.mpapp.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.List;

/**
 * Pager of zoomable full-screen images, one page per URL.
 */
public final class GalleryPagerAdapter extends s1.a_2 {

    public Context context;
    public List<String> urls;
    public PagerListener listener;
    /**
     * Holds only the most recently instantiated page; the pager builds neighbouring pages ahead of
     * time, so this is not necessarily the visible one.
     */
    public GalleryPagerItemBinding currentBinding;

    public interface PagerListener { }

    @Override
    public final void a(ViewGroup container, Object object) {
        // The object removed here is the root view returned when the page was created.
        container.removeView((View) object);
    }

    @Override
    public final int b() {
        return urls.size();
    }

    @Override
    public final Object c(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.gallery_pager_item, container, false);
        int id = R.id.image_view;
        ImageViewTouch imageView = (ImageViewTouch) androidx.emoji2.text.p_2.d(id, view);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        currentBinding = new GalleryPagerItemBinding((FrameLayout) view, imageView);
        ImageLoader.with(context)
                .u(urls.get(position))
                .M(0.15f)
                .C(currentBinding.imageView);

        currentBinding.imageView.setDisplayType(ImageViewTouchBase.c_2.FIT_WIDTH);

        currentBinding.imageView.setSingleTapListener(new ImageViewTouch.c_2() {});
        container.addView(currentBinding.root);
        return currentBinding.root;
    }

    @Override
    public final boolean d(View view, Object object) {
        // Pages are keyed by their root view, matching what creation returns.
        return view == object;
    }
}
