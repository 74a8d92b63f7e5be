/*
 * Groups four views of a PDF panel into one holder: a frame container, an image, a PdfView and a
 * title. Its final fields are set once, by its only constructor.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.PdfView;

public final class PdfPanelViews {
    public final FrameLayout container;
    public final ImageView imageView;
    public final PdfView pdfView;
    public final TextView titleView;
    public PdfPanelViews(FrameLayout container, ImageView imageView, PdfView pdfView, TextView titleView) {
        this.container = container;
        this.imageView = imageView;
        this.pdfView = pdfView;
        this.titleView = titleView;
    }
}
