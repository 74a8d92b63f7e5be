/*
 * Gives typed access to the recycler view and next button of a result list screen. These are found
 * by id under the view passed to bind.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import app.ui.databinding.ProgressBarBinding;

public final class RecyclerButtonBundle {

    public final RecyclerView itemResultsRecyclerView;
    public final Button nextButton;

    public RecyclerButtonBundle(final RelativeLayout rootLayout,
                                final FrameLayout frameLayout,
                                final RecyclerView recyclerView,
                                final Button button,
                                final ProgressBarBinding progressBarBinding) {

        // Only the recycler view and the button are stored. The root, frame layout and progress
        // bar binding arguments are not kept.
        this.itemResultsRecyclerView = recyclerView;
        this.nextButton   = button;
    }

    /** Binds R.layout.fragment_spell_training_result_list, whose root is the RelativeLayout. */
    public static RecyclerButtonBundle bind(android.view.View view) {
        // If the given view is not a RelativeLayout, the cast throws ClassCastException. An id
        // that is not found gives a null field, since findViewById returns null.
        return new RecyclerButtonBundle((RelativeLayout) view, null,
                (RecyclerView) view.findViewById(jp.studysapurienglish.everyday.R.id.item_results_recycler_view),
                (Button) view.findViewById(jp.studysapurienglish.everyday.R.id.next_button), null);
    }
}
