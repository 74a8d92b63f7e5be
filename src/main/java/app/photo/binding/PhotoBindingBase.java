/*
 * Abstract base for the photo binding. It keeps the download ImageView, the PhotoView and the
 * included progress-bar binding in public final fields, set once by the subclass constructor; ZERO
 * is the constant 0.
 */
package app.photo.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoBindingBase extends ViewDataBinding {
    public static final int ZERO;
    public final ImageView imageView;
    public final PhotoView photoView;
    public final ProgressBarBinding progressBarBinding;

    static {
        ZERO = 0;
    }

    public PhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, PhotoView photoView, ProgressBarBinding progressBarBinding
    ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.photoView = photoView;
        this.progressBarBinding = progressBarBinding;
    }
}
