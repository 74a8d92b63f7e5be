/*
 * A full-screen tutorial overlay for review training. A TutorialView mask is its first child and
 * an inflated balloon layout its second, and show() places both around the FAB. highlightRect
 * holds the FAB's position in this view's coordinates: show() sets it, and onTouchEvent lets
 * touches inside it through. Any gesture this view keeps hides the overlay when the finger lifts.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

import app.databinding.CurriculumTorveRiaTutorialBinding;

/**
 * 復習トレーニングのチュートリアル説明。
 */
public class CurriculumTorveRiaTutorialView extends RelativeLayout {

    public CurriculumTorveRiaTutorialBinding binding;

    public enum UserType {
        Free,
        Premium,
        TrialOrganization,
    }

    public RectF highlightRect = new RectF();

    /**
     * Stored by setUserType; starts as Free.
     */
    public UserType userType = UserType.Free;

    public CurriculumTorveRiaTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView tutorialView = new jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView(getContext());

        addView(tutorialView);

        // Inflated with attachToRoot false so the required views can be checked first; it is added
        // as the second child only when all of them are found.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_curriculum_review_training_tutorial_balloon, this, false);

        // id always names the view looked up last, so the exception after the nested checks
        // reports the first one that is missing.
        int id = R.id.curriculum__review_training_tutorial_balloon_layout;
        LinearLayout balloonLayout = (LinearLayout) rootView.findViewById(R.id.curriculum__review_training_tutorial_balloon_layout);
        if (balloonLayout != null) {
            id = R.id.curriculum__review_training_tutorial_description;
            TextView descriptionView = (TextView) rootView.findViewById(R.id.curriculum__review_training_tutorial_description);
            if (descriptionView != null) {
                id = R.id.curriculum__review_training_tutorial_fab;
                CurriculumFab fab = (CurriculumFab) rootView.findViewById(R.id.curriculum__review_training_tutorial_fab);
                if (fab != null) {
                    id = R.id.curriculum__review_training_tutorial_icons_layout;
                    LinearLayout iconsLayout = (LinearLayout) rootView.findViewById(R.id.curriculum__review_training_tutorial_icons_layout);
                    if (iconsLayout != null) {
                        id = R.id.curriculum__review_training_tutorial_title;
                        TextView titleView = (TextView) rootView.findViewById(R.id.curriculum__review_training_tutorial_title);
                        if (titleView != null) {
                            RelativeLayout rootLayout = (RelativeLayout) rootView;
                            binding = new CurriculumTorveRiaTutorialBinding(rootLayout, balloonLayout, descriptionView, fab, iconsLayout, titleView, rootLayout);

                            addView(rootLayout);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setVisibility(GONE);
        }
        // Returning false inside the rect leaves the touch unconsumed so it can reach the view
        // beneath; after an unconsumed ACTION_DOWN, Android sends this view no further events of
        // that gesture.
        return !highlightRect.contains(event.getX(), event.getY());
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    /**
     * Highlights the review FAB, given by its global visible rect, and lets touches on it through.
     * The balloon is placed above the FAB when it fits in the window height, else below it.
     * isFirst marks the first showing; the review-added showing uses the same layout.
     */
    public void show(android.graphics.Rect fabRect, android.graphics.Point windowSize, boolean isFirst) {
        int[] origin = new int[2];
        getLocationInWindow(origin);
        android.graphics.Rect local = new android.graphics.Rect(fabRect);
        // Shifts the FAB rect by this view's position in the window, so it matches touch
        // coordinates: with a FAB top of 1500 and this view at y=100, local.top is 1400.
        local.offset(-origin[0], -origin[1]);
        highlightRect.set(local);
        // Child 0 is the mask added in the constructor; the instanceof check skips setRect if
        // another view sits there.
        View mask = getChildAt(0);
        if (mask instanceof jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView) {
            ((jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView) mask).setRect(local);
        }
        View balloon = getChildAt(1);
        if (balloon != null) {
            // Measured against the window size with AT_MOST so the balloon's height is known
            // before it has been laid out.
            balloon.measure(MeasureSpec.makeMeasureSpec(windowSize.x, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(windowSize.y, MeasureSpec.AT_MOST));
            int height = balloon.getMeasuredHeight();
            // The balloon goes above the FAB if the space over it is at least the balloon height,
            // otherwise just below it. With top 1400 and height 300, y is 1100; with top 200,
            // 200-300 is below 0, so y is local.bottom.
            balloon.setY(local.top - height >= 0 ? local.top - height : local.bottom);
        }
    }
}
