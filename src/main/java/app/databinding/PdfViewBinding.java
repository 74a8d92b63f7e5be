/*
 * Plain holder for a FrameLayout root with a PdfView and a title TextView, each assigned once in
 * the constructor; it finds and inflates no views itself.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.PdfView;

public final class PdfViewBinding {
  public final FrameLayout rootView;

  public final PdfView pdfView;

  public final TextView titleView;

  public PdfViewBinding(FrameLayout rootView, PdfView pdfView, TextView titleView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.titleView = titleView;
  }
}
