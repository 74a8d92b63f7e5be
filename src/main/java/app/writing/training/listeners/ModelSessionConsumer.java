/*
 * RxJava consumer that stores each emitted ItemSpec in the view model's itemSpec field, replacing
 * the previous one.
 */
package app.writing.training.listeners;

import app.course.lesson.item.ItemSpec;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel;

public final class ModelSessionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final WritingTrainingViewModel viewModel;

    @Override
    public final void accept(Object o) {
        WritingTrainingViewModel viewModel = this.viewModel;
        // A value of another type throws ClassCastException here and leaves itemSpec unchanged.
        ItemSpec itemSpec = (ItemSpec) o;
        viewModel.itemSpec = itemSpec;
    }

    public ModelSessionConsumer(WritingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
