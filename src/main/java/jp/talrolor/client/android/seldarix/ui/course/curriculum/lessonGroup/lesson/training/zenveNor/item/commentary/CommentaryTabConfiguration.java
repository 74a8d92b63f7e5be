/*
 * Tab setup used with TabLayoutMediator for the commentary pages. For each tab position it
 * inflates a checkbox tab view, binds the commentary at that position to it, and sets the tab's
 * text, icon and custom view. The checkbox gets a CommentaryCheckedChangeListener, so toggling it
 * is recorded by the fragment's view model.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.databinding.CheckBoxBinding;
import app.zenvenor.commentary.subitem.ZenveNorTrainingItemCommentarySubItemModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryFragment;
import jp.studysapurienglish.everyday.R;

public final class CommentaryTabConfiguration implements TabLayoutMediator.TabConfigurationStrategy {
    public final LayoutInflater inflater;
    public final List commentaries;
    public final ZenveNorTrainingItemCommentaryFragment fragment;

    public CommentaryTabConfiguration(LayoutInflater layoutInflater, List list, ZenveNorTrainingItemCommentaryFragment zenveNorTrainingItemCommentaryFragment) {
        this.inflater = layoutInflater;
        this.commentaries = list;
        this.fragment = zenveNorTrainingItemCommentaryFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        LayoutInflater layoutInflater = this.inflater;
        List list = this.commentaries;
        ZenveNorTrainingItemCommentaryFragment zenveNorTrainingItemCommentaryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(zenveNorTrainingItemCommentaryFragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        int bindingId = CheckBoxBinding.ZERO;
        androidx.databinding.DataBinderMapper component = androidx.databinding.DataBindingUtil.sMapper;
        // The view is inflated with no parent and attachToParent false, so it is not added
        // anywhere until setCustomView installs it as the tab's content.
        CheckBoxBinding checkBoxBinding = (CheckBoxBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_skit_quiz_training_item_commentary_tab, null, false, null);
        // Position i indexes the commentaries list directly, so the list must have at least as
        // many entries as the mediator has tabs; a shorter list throws IndexOutOfBoundsException.
        ZenveNorTrainingItemCommentarySubItemModel zenveNorCommentarySubItemModel = (ZenveNorTrainingItemCommentarySubItemModel) list.get(i);
        // The listener is attached before setViewModel binds the model. If that binding sets the
        // checkbox's checked state, the listener receives that change too and forwards it to the
        // tracker.
        checkBoxBinding.checkBox.setOnCheckedChangeListener(new CommentaryCheckedChangeListener(zenveNorTrainingItemCommentaryFragment, zenveNorCommentarySubItemModel));
        checkBoxBinding.setViewModel(zenveNorCommentarySubItemModel);
        tab.setText(zenveNorCommentarySubItemModel.getKey());
        tab.setIcon(zenveNorCommentarySubItemModel.getResultIconRes());
        tab.setCustomView(checkBoxBinding.getRoot());
    }
}
