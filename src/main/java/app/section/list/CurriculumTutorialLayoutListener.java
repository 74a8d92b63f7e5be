/*
 * Keeps a tutorial overlay aligned with a highlighted rectangle on screen. After every global
 * layout pass, it places the talk bubble above the rectangle with a margin_l gap and moves the
 * pointer to the rectangle's right edge, with both measured against the given screen size. Layout
 * params are reset only when a margin actually changes. setLayoutParams requests another layout,
 * which would fire this listener again and could loop forever.
 */
package app.section.list;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumTorveRiaTutorialView;
import jp.studysapurienglish.everyday.R;

public class CurriculumTutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CurriculumTorveRiaTutorialView view;
    public final Rect visibleRect;
    public final Point screenSize;

    public CurriculumTutorialLayoutListener(CurriculumTorveRiaTutorialView view, Rect visibleRect, Point screenSize) {
        this.view = view;
        this.visibleRect = visibleRect;
        this.screenSize = screenSize;
    }

    @Override
    public void onGlobalLayout() {
        RelativeLayout.LayoutParams talkParams =
                (RelativeLayout.LayoutParams) view.binding.curriculumTutorialLayoutTalk.getLayoutParams();
        // Example: a rect top of 800, a bubble height of 200 and a margin_l of 16 give a top
        // margin of 584 (800 - 200 - 16).
        int topMargin = visibleRect.top - view.binding.curriculumTutorialLayoutTalk.getHeight()
                - view.getResources().getDimensionPixelSize(R.dimen.margin_l);
        // This is the distance from the rectangle's bottom to the screen's bottom. For example, a
        // screen height of 1920 and a rect bottom of 900 give 1020.
        int bottomMargin = screenSize.y - visibleRect.bottom;
        if (talkParams.topMargin != topMargin || talkParams.bottomMargin != bottomMargin) {
            talkParams.topMargin = topMargin;
            talkParams.bottomMargin = bottomMargin;
            view.binding.curriculumTutorialLayoutTalk.setLayoutParams(talkParams);
        }
        RelativeLayout.LayoutParams pointerParams =
                (RelativeLayout.LayoutParams) view.binding.curriculumTutorialLayoutPointer.getLayoutParams();
        // This is the gap between the rectangle's right edge and the screen's right edge, so the
        // pointer lines up with that edge.
        int rightMargin = screenSize.x - visibleRect.right;
        if (pointerParams.rightMargin != rightMargin) {
            pointerParams.rightMargin = rightMargin;
            view.binding.curriculumTutorialLayoutPointer.setLayoutParams(pointerParams);
        }
    }
}
