/*
 * Wraps an inflated view, resolving its tab strip, pager, buttons and progress bar by id in the
 * private constructor; bind is the only entry point and performs no inflation, so the caller
 * supplies the root of the matching layout.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_multiple_question_training_item_commentary
 * (MultipleQuestionTrainingItemCommentaryFragment): the result pages with their tabs, the
 * listening button, the monologue and next buttons, looked up by id.
 */
public final class FragmentMultipleQuestionTrainingItemCommentaryBinding {
    public final View root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ImageButton floatingListeningImageButton;
    /**
     * showMonologueButton and nextButton are typed as plain View, so callers can set listeners and
     * visibility but get no button-specific API without a cast.
     */
    public final View showMonologueButton;
    public final View nextButton;
    public final ProgressBarBinding progressbarBinding;

    /**
     * A missing id leaves its field null instead of failing here.
     */
    private FragmentMultipleQuestionTrainingItemCommentaryBinding(View root) {
        this.root = root;
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        floatingListeningImageButton = root.findViewById(R.id.floating_listening_image_button);
        showMonologueButton = root.findViewById(R.id.show_monologue_button);
        nextButton = root.findViewById(R.id.next_button);
        progressbarBinding = ProgressBarBinding.bind(root.findViewById(R.id.progressbar));
    }

    public View getRoot() {
        return root;
    }

    public static FragmentMultipleQuestionTrainingItemCommentaryBinding bind(View view) {
        return new FragmentMultipleQuestionTrainingItemCommentaryBinding(view);
    }
}
