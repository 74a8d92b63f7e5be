/*
 * Binds the movie commentary layout's views to the fields its superclass expects, with no
 * expressions to evaluate. The constructor maps views into an eight-slot array, hands them to the
 * superclass, registers itself on the root view and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionCommentaryView;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class MovieCommentaryBinding extends ViewCompositionTrainingCommentaryBinding {
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is not listed and holds the
     * root, cast below as a RelativeLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.movie_outer_container, 1);
        VIEW_ID_MAP.put(R.id.movie_container, 2);
        VIEW_ID_MAP.put(R.id.high_vision_texture_view, 3);
        VIEW_ID_MAP.put(R.id.playback_control_view, 4);
        VIEW_ID_MAP.put(R.id.open_close_button, 5);
        VIEW_ID_MAP.put(R.id.scroll_view, 6);
        VIEW_ID_MAP.put(R.id.commentary_view, 7);
    }

    public MovieCommentaryBinding(DataBindingComponent component, View view) {
        // Eight slots cover the root at 0 and the seven mapped views at 1 to 7; no included
        // layouts are passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_ID_MAP));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private MovieCommentaryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never reacting to anything.
        super(component, view, 0, (CompositionCommentaryView) bindings[7], (DeprecatedHighVisionTextureView) bindings[3],
                (RelativeLayout) bindings[2], (FrameLayout) bindings[1], (ImageView) bindings[5],
                (DeprecatedPlaybackControlView) bindings[4], (NestedScrollView) bindings[6],
                (RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets code that holds only the root view
        // retrieve this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flags, so hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the only flag this class sets; hasPendingBindings treats any non-zero
            // value as pending.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
