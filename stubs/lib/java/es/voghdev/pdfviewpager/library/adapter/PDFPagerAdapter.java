// Stand-in for PdfViewPager's PDFPagerAdapter: small working replacement written for this app;
// not the original library. Shows one page of a PDF file per pager item, as an ImageView.
// Pages are rendered with Apache PDFBox, which draws into java.awt images: that works on a JVM
// (the app runs under Robolectric here) but not on an Android device.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private PDDocument document;
    private PDFRenderer renderer;

    /** A bare file name, as the app passes, means the file of that name in the cache dir. */
    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = new File(pdfPath);
        if (!file.isAbsolute()) file = new File(context.getCacheDir(), pdfPath);
        // A file that cannot be read as a PDF gives an adapter with no pages.
        try {
            document = Loader.loadPDF(file);
            renderer = new PDFRenderer(document);
        } catch (IOException e) {
            document = null;
        }
    }

    @Override
    public int getCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    /** Renders the page at one pixel per dp (72 dpi times the screen density). */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        try {
            float dpi = 72f * context.getResources().getDisplayMetrics().density;
            BufferedImage image = renderer.renderImageWithDPI(position, dpi);
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            imageView.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        } catch (IOException e) {
            // The page stays blank.
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
