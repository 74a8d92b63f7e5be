/*
 * Click handler that asks the trailer view model's LessonItemResolver for the item that follows
 * the current training, using the lesson id and training id from trainingDescriptor. The returned
 * Single delivers on the view model's UI scheduler. Errors go to TrailerErrorHandler and the
 * result goes to TrailerResultHandler, both built on the same view model. The subscription is
 * added to the view model's CompositeDisposable, so disposing that composite cancels a lookup
 * still in flight. trainingDescriptor must be set before any click.
 */
package app.telbeza.callbacks;

import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;

import app.curriculum.lessongroup.lesson.LessonId;
import app.course.lesson.LessonItemResolver;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel;

public final class TelbeZaStartClickListener implements View.OnClickListener {
    public final TelbeZaFragment fragment;

    public TelbeZaStartClickListener(TelbeZaFragment telbeZaFragment) {
        this.fragment = telbeZaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TelbeZaFragment telbeZaFragment = this.fragment;
        int i = TelbeZaFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(telbeZaFragment, "this$0");
        TelbeZaViewModel viewModel = telbeZaFragment.getViewModel();
        LessonItemResolver lessonItemResolver = viewModel.getGetNextTrainingUseCase();
        TrainingDescriptorV2.Normal normal = viewModel.trainingDescriptor;
        // A null descriptor means it was never assigned. In that case the click throws an
        // uninitialized-property exception instead of starting a lookup.
        if (normal != null) {
            LessonId lessonId = normal.parentDescriptor.getLessonId();
            TrainingDescriptorV2.Normal normal2 = viewModel.trainingDescriptor;
            if (normal2 != null) {
                // observeOn moves only the delivery of the result or error to the UI scheduler.
                // Which thread the lookup itself runs on is left to resolveItem.
                Single single = lessonItemResolver.resolveItem(lessonId, normal2.getTrainingId()).observeOn(viewModel.getUiScheduler());
                Intrinsics.checkNotNullExpressionValue(single, "getNextTrainingUseCase.execute(\n            trainingDescriptor.parentDescriptor.lessonId,\n            trainingDescriptor.trainingId\n        )\n            .observeOn(uiScheduler)");
                Disposable disposable = SubscribersKt.subscribeBy(single, new TrailerErrorHandler(viewModel), new TrailerResultHandler(viewModel));
                // Without this step the Disposable would be dropped, and nothing in the view model
                // could cancel the lookup.
                Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(viewModel.getCompositeDisposable(), "compositeDisposable"); viewModel.getCompositeDisposable().add(disposable);
                return;
            }
            // The throw null after the call is never reached, because the call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }
}
