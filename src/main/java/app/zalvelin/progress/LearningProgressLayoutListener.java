/*
 * Sets the graph item view's laid-out flag on every global layout pass. It also replays a progress
 * update that was requested before layout, with its animate flag, then clears both pending fields
 * so the update runs only once.
 */
package app.zalvelin.progress;

import android.view.ViewTreeObserver;

import jp.prideno.ecp.android.zalvelin.ui.viewParts.LearningProgressGraphItemView;

public final class LearningProgressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final LearningProgressGraphItemView view;

	public LearningProgressLayoutListener(LearningProgressGraphItemView learningProgressGraphItemView) {
		this.view = learningProgressGraphItemView;
	}

	@Override
	public final void onGlobalLayout() {
		LearningProgressGraphItemView view = this.view;
		view.isLaidOut = true;
		// replay an update that was requested before the first layout pass
		if (view.hasPendingUpdate) {
			view.updateProgress(view.pendingAnimate);
			view.hasPendingUpdate = false;
			view.pendingAnimate = false;
		}
	}
}
