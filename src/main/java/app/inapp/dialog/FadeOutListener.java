/*
 * Animation listener for the fade-out of an HTML message. When the animation ends, it removes the
 * fragment it holds through the fragment manager of that fragment's activity, in a new transaction
 * that it commits at once. Start and repeat events do nothing.
 */
package app.inapp.dialog;

import android.view.animation.Animation;

public class FadeOutListener implements Animation.AnimationListener {
    public final HtmlMessageFragment fragment;

    public FadeOutListener(HtmlMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.getActivity().getFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
