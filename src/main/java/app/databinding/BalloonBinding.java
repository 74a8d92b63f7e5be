package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout;

/**
 * Holds the root, balloon, content and footer layouts.
 */
public final class BalloonBinding {

    public final RelativeLayout rootLayout;

    public final BalloonLayout balloonLayout;

    public final RelativeLayout contentLayout;

    public final RelativeLayout footerLayout;

    /**
     * bottomRightContainer, soundTextView and statusView are accepted but not stored. They can be
     * reached only through the view tree.
     */
    public BalloonBinding(RelativeLayout rootView, BalloonLayout balloonLayout,
            FrameLayout bottomRightContainer, RelativeLayout contentLayout,
            RelativeLayout footerLayout, TextView soundTextView,
            Space statusView) {
        this.rootLayout = rootView;
        this.balloonLayout = balloonLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

}
