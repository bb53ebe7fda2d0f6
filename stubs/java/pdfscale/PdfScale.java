// Stand-in for PdfViewPager (es.voghdev.pdfviewpager:library, not served): PdfScale.
package pdfscale;

/**
 * Zoom of the pages: a factor and the point it is centred on; new pages start at 1.
 */
public class PdfScale {
    public float scale = 1.0F;
    public float centerX = 0F;
    public float centerY = 0F;
}
