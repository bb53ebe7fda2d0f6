/*
 * Pages through a list of image URLs in a ViewPager, one zoomable image per page. instantiateItem
 * inflates gallery_pager_item and builds a binding around its ImageViewTouch. It loads the URL for
 * that position, fits the image to width, adds the root to the container and returns that same
 * root as the page key. isViewFromObject therefore matches by identity, and destroyItem removes
 * the view that was returned as the key.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.binding.GalleryPagerItemBinding;

import imageloader.ImageLoader;

import ir.almelix.mpapp.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.List;

public final class GalleryPagerAdapter extends PagerAdapter {

    public Context context;
    public List<String> urls;
    public PagerListener listener;
    /**
     * Overwritten on every instantiateItem, so it holds the page created most recently. That may
     * not be the page on screen, since the pager also creates the pages beside it.
     */
    public GalleryPagerItemBinding currentBinding;

    public interface PagerListener { }

    public GalleryPagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view that instantiateItem returned, so removing it undoes that
        // method's addView.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return urls.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.gallery_pager_item, container, false);
        int id = R.id.image_view;
        ImageViewTouch imageView = (ImageViewTouch) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        currentBinding = new GalleryPagerItemBinding((FrameLayout) view, imageView);
        ImageLoader.with(context)
                .load(urls.get(position))
                .thumbnail(0.15f)
                .into(currentBinding.imageView);

        currentBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_WIDTH);

        currentBinding.imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
            @Override
            public void onSingleTapConfirmed() {
            }
        });
        // The pager does not attach pages itself, so the view has to be added here before it is
        // returned; isViewFromObject relies on the returned object being this root.
        container.addView(currentBinding.root);
        return currentBinding.root;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
