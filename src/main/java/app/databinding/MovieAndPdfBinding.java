/*
 * Abstract binding for a lecture layout that keeps a movie view, a PDF view, a play button, two
 * title bars, a root constraint layout, a frame layout and an included progress-bar binding. It
 * declares no variables and no setters; the constructor only stores the views after
 * ViewDataBinding records the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class MovieAndPdfBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final jp.prideno.ecp.android.movie.ui.MovieView movieView;
    @NonNull
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button playButton;
    @NonNull
    public final jp.prideno.ecp.android.seldarix.ui.viewparts.PdfView pdfView;
    /**
     * A nested binding for an included layout, so its views are reached through it rather than
     * directly.
     */
    @NonNull
    public final app.ui.databinding.ProgressBarBinding progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Two title bars of the same type are kept as separate fields, titleBar and titleBar1, so
     * swapping their constructor arguments would still compile.
     */
    @NonNull
    public final jp.prideno.ecp.android.seldarix.ui.viewparts.TitleBarQuizView titleBar;
    @NonNull
    public final jp.prideno.ecp.android.seldarix.ui.viewparts.TitleBarQuizView titleBar1;

    public MovieAndPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout, jp.prideno.ecp.android.movie.ui.MovieView movieView, jp.prideno.ecp.android.shared.ecp.view.button.Button playButton, jp.prideno.ecp.android.seldarix.ui.viewparts.PdfView pdfView, app.ui.databinding.ProgressBarBinding progressBar, androidx.constraintlayout.widget.ConstraintLayout rootLayout, jp.prideno.ecp.android.seldarix.ui.viewparts.TitleBarQuizView titleBar, jp.prideno.ecp.android.seldarix.ui.viewparts.TitleBarQuizView titleBar1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.movieView = movieView;
        this.playButton = playButton;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.titleBar1 = titleBar1;
    }

    // Static factories for R.layout.fragment_lecture_training, as its callers use them.
    public static MovieAndPdfBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through with no binding component; the return
        // type comes from the inferred generic of inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_lecture_training, root, attachToRoot, null);
    }
}
