/*
 * Handles key events on a view of the speaking training screen and consumes only one case, the
 * release of the back key.
 */
package app.speaking.listeners;

import android.view.KeyEvent;
import android.view.View;

import app.databinding.SpeakingTrainingBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakingKeyListener implements View.OnKeyListener {
    public final SpeakingTrainingFragment fragment;

    public SpeakingKeyListener(final SpeakingTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final boolean onKey(final View v, final int keyCode, final KeyEvent event) {
        // Every other key and action, including the back key's press, returns false and is left to
        // the default handling.
        boolean handled = false;
        // Releasing the back key takes the focus off the answer input
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            final SpeakingTrainingFragment fm = fragment;
            SpeakingTrainingBinding binding = fm.getBinding();
            if (binding == null) {
                // A null binding makes this helper throw UninitializedPropertyAccessException, so
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.answerInput.clearFocus();
                // Returning true marks the back release as consumed, so it is not handled any
                // further.
                handled = true;
            }
        }
        return handled;
    }
}
