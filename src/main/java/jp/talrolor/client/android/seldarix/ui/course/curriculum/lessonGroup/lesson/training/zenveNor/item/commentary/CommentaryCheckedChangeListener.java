/*
 * Checkbox listener for one commentary tab. When the box is toggled, it looks up the fragment's
 * view model and records the new checked state against the commentary's sub-item id in the view
 * model's SubItemTracker. The fragment and the commentary model are bound at construction, one
 * listener per tab.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary;

import android.widget.CompoundButton;

import app.course.lesson.item.SubItemTracker;
import app.zenvenor.commentary.subitem.ZenveNorTrainingItemCommentarySubItemModel;
import app.training.phrase.item.sentence.SentenceItemId;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel;

public final class CommentaryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ZenveNorTrainingItemCommentaryFragment fragment;
    public final ZenveNorTrainingItemCommentarySubItemModel commentary;

    public CommentaryCheckedChangeListener(ZenveNorTrainingItemCommentaryFragment zenveNorTrainingItemCommentaryFragment, ZenveNorTrainingItemCommentarySubItemModel zenveNorCommentarySubItemModel) {
        this.fragment = zenveNorTrainingItemCommentaryFragment;
        this.commentary = zenveNorCommentarySubItemModel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ZenveNorTrainingItemCommentaryFragment zenveNorTrainingItemCommentaryFragment = this.fragment;
        ZenveNorTrainingItemCommentarySubItemModel zenveNorCommentarySubItemModel = this.commentary;
        Intrinsics.checkNotNullParameter(zenveNorTrainingItemCommentaryFragment, "this$0");
        Intrinsics.checkNotNullParameter(zenveNorCommentarySubItemModel, "$commentary");
        int i = ZenveNorTrainingItemCommentaryFragment.DEFAULT_INDEX;
        ZenveNorTrainingItemCommentaryViewModel viewModel = zenveNorTrainingItemCommentaryFragment.getViewModel();
        SentenceItemId sentenceItemId = zenveNorCommentarySubItemModel.itemType;
        // Objects.requireNonNull throws NullPointerException when the fragment returns no view
        // model, before any tracker is touched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(sentenceItemId, "subItemId");
        SubItemTracker subItemTracker = viewModel.feedbackData;
        viewModel.requireNonNull(subItemTracker);
        // When feedbackData is null the toggle is dropped. Otherwise markSubItem receives the id
        // and the boolean, true for checked and false for unchecked, so unchecking also updates
        // the tracker.
        if (subItemTracker != null) {
            subItemTracker.markSubItem(sentenceItemId, z);
        }
    }
}
