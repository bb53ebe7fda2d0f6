/*
 * Every page here takes the size of the file's first MediaBox, while the real renderer reads each
 * page's own.
 */
package stubhost.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the native PDF engine (pdfium) the host (Robolectric) lacks behind
 * android.graphics.pdf.PdfRenderer: it reads the file's page objects and their MediaBox, so the
 * page count and sizes are the file's own, and renders each page as a white sheet with a frame and
 * its number ("Page N / M"). A file that is no PDF fails as the real renderer does, with an
 * IOException.
 */
@Implements(PdfRenderer.class)
public class ShadowHostPdfRenderer {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");

    @RealObject
    private PdfRenderer renderer;
    private int pageCount;
    private int width = 612;
    private int height = 792;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            pageCount++;
        }
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            width = Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
            height = Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= pageCount) {
            throw new IllegalArgumentException("Invalid page index");
        }
        // Unlike the platform, which throws IllegalStateException, this opens a page while another
        // is still open.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
    }

    /**
     * The real close also closes the given file descriptor; this one does nothing.
     */
    @Implementation
    protected void close() {
    }

    /** One page: its size in points and a drawing of the sheet. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private PdfRenderer owner;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer owner, int index) {
            this.owner = owner;
            this.index = index;
        }

        private ShadowHostPdfRenderer document() {
            return Shadow.extract(owner);
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return document().width;
        }

        @Implementation
        protected int getHeight() {
            return document().height;
        }

        /**
         * Ignores destClip, transform and renderMode and fills the whole bitmap, while the real
         * render maps the page through them.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Canvas canvas = new Canvas(destination);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(2, destination.getWidth() / 100f));
            paint.setColor(Color.rgb(117, 117, 117));
            canvas.drawRect(paint.getStrokeWidth(), paint.getStrokeWidth(), destination.getWidth() - paint.getStrokeWidth(),
                    destination.getHeight() - paint.getStrokeWidth(), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(33, 33, 33));
            paint.setTextSize(destination.getWidth() / 8f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("Page " + (index + 1) + " / " + document().pageCount, destination.getWidth() / 2f,
                    destination.getHeight() / 2f, paint);
        }

        @Implementation
        protected void close() {
        }
    }
}
