/*
 * Holds references to the seven views of a curriculum review tutorial balloon; the constructor
 * receives them already looked up and only assigns them, and this class has no inflate or bind
 * factory of its own.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumFab;

/**
 * Views of R.layout.view_curriculum_review_training_tutorial_balloon, as CurriculumTorveRiaTutorialView
 * looks them up.
 */
public final class CurriculumTorveRiaTutorialBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout balloonLayout;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final CurriculumFab fab;
    @NonNull
    public final LinearLayout iconsLayout;
    @NonNull
    public final TextView titleView;
    /**
     * A separate field from rootView even though both are RelativeLayouts; nothing here requires
     * them to be different views.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public CurriculumTorveRiaTutorialBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout balloonLayout,
            @NonNull TextView descriptionView, @NonNull CurriculumFab fab, @NonNull LinearLayout iconsLayout,
            @NonNull TextView titleView, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.balloonLayout = balloonLayout;
        this.descriptionView = descriptionView;
        this.fab = fab;
        this.iconsLayout = iconsLayout;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
