/*
 * A tutorial overlay that holds a TutorialView child and, once setRect gives a target, passes that
 * target to the child and adds a balloon positioned above it. Touches inside the target pass
 * through, and lifting a finger hides the overlay, as handled in onTouchEvent.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import jp.studysapurienglish.everyday.R;

import app.util.UtilsKt;
import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;

public class CurriculumTutorialView extends RelativeLayout {

    public View balloonView;

    public RectF highlightRect = new RectF();

    public TutorialView tutorialView;

    public CurriculumTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        tutorialView = new TutorialView(getContext());

        addView(tutorialView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setVisibility(GONE);
        }
        return !highlightRect.contains(event.getX(), event.getY());
    }

    public void setRect(Rect rect) {
        highlightRect.set(rect);
        // ステータスバーの高さ分ずらす
        highlightRect.offset(0, -app.ui.helpers.StatusBarHeightKt.getStatusBarHeight(getContext()));
        tutorialView.setRect(highlightRect);

        // Inflated with no parent, so addView gives it RelativeLayout default layout params, which
        // the cast in the listener relies on.
        balloonView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_curriculum_tutorial_balloon, null);

        addView(balloonView);

        // The balloon's height is known only after layout, so its margin is set in a one-shot
        // global layout listener.
        UtilsKt.addOneShotLayoutListener(
                balloonView,
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        RelativeLayout.LayoutParams params =
                                (RelativeLayout.LayoutParams) balloonView.getLayoutParams();
                        // Places the balloon's bottom margin_l above the target, using the
                        // unshifted rect.top: top 800, height 200 and a 16px margin give a
                        // topMargin of 584.
                        params.topMargin = rect.top - balloonView.getHeight() -
                                getResources().getDimensionPixelSize(R.dimen.margin_l);
                        balloonView.setLayoutParams(params);
                    }
                }
        );
    }
}
