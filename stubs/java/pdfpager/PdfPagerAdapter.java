// Stand-in for PdfViewPager (es.voghdev.pdfviewpager:library, not served): PDFPagerAdapter.
package pdfpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

import pdfscale.PdfScale;

/**
 * Shows each page of a PDF file as an image rendered with {@link PdfRenderer}. Set the fields,
 * call {@link #init()}, then give it to the pager; the caller closes renderer and recycles the
 * cache's bitmaps when done.
 */
public class PdfPagerAdapter extends PagerAdapter {
    public Context context;
    public String pdfPath;
    public float renderQuality = 2.0F;
    public int offScreenSize = 1;
    public PdfScale scale = new PdfScale();
    public View.OnClickListener pageClickListener;
    public PdfRenderer renderer;
    public BitmapCache cache;

    /** Opens the file; a file that can't be opened shows no pages. */
    public void init() {
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            cache = new BitmapCache(offScreenSize * 2 + 1);
        } catch (IOException | SecurityException e) {
            renderer = null;
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(Color.WHITE);
        PdfRenderer.Page page = renderer.openPage(position);
        Bitmap bitmap = cache.get(position, (int) (page.getWidth() * renderQuality), (int) (page.getHeight() * renderQuality));
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        image.setImageBitmap(bitmap);
        // This stub scales the view about its middle and ignores centerX and centerY, which the
        // library uses as the zoom centre.
        image.setScaleX(scale.scale);
        image.setScaleY(scale.scale);
        image.setOnClickListener(pageClickListener);
        container.addView(image, 0);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * One bitmap per page slot; the pages alive at one time never share a slot, so a slot's bitmap
     * is reused for a later page of the same size.
     */
    public static class BitmapCache {
        public final int size;
        public final Bitmap[] bitmaps;

        public BitmapCache(int size) {
            this.size = size;
            this.bitmaps = new Bitmap[size];
        }

        public Bitmap get(int position, int width, int height) {
            int slot = position % size;
            Bitmap bitmap = bitmaps[slot];
            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != width || bitmap.getHeight() != height) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
                bitmaps[slot] = bitmap;
            }
            bitmap.eraseColor(Color.WHITE);
            return bitmap;
        }
    }
}
