// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer: its pdfium renderer is native and can't load
// here), a plain stand-in: fromAsset(...).load() shows the default page of the asset PDF through Android's PdfRenderer
// when that works, and otherwise stays blank, keeping the asset name.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends FrameLayout {
    private String assetName;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public String getAssetName() {
        return assetName;
    }

    /** The page-scroll indicator type (none is used here). */
    public interface ScrollHandle {
    }

    public class Configurator {
        private final String asset;
        private int defaultPage;

        Configurator(String asset) {
            this.asset = asset;
        }

        /**
         * Ignored in this stub, as are enableDoubletap, enableAnnotationRendering, scrollHandle
         * and enableAntialiasing; AndroidPdfViewer applies each of them to its view.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * The password is dropped, so an encrypted PDF fails to render and leaves the view blank,
         * whereas AndroidPdfViewer uses it to open the document.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /**
         * Shows just one page, the defaultPage clamped to the last page, as a still bitmap at
         * screen width; AndroidPdfViewer lays out every page to scroll and zoom. A failure here is
         * only logged.
         */
        public void load() {
            assetName = asset;
            removeAllViews();
            try {
                File file = new File(getContext().getCacheDir(), "pdfview-" + asset.replace('/', '_'));
                try (InputStream in = getContext().getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                     PdfRenderer.Page page = renderer.openPage(Math.min(defaultPage, renderer.getPageCount() - 1))) {
                    int width = getResources().getDisplayMetrics().widthPixels;
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    addView(image);
                }
            } catch (Exception | LinkageError e) {
                Log.w("PDFView", "Cannot render " + asset + ": " + e);
            }
        }
    }
}
