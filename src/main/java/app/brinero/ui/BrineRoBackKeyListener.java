/*
 * Turns a release of the back key in the BrineRo dialog into a capture-and-save step. The
 * activity's content view is drawn into a bitmap, which goes to the view model's save use case.
 * Failures are passed to IgnoreThrowableHandler, and the result goes to a BrineRoFileHandler built
 * on the same view model.
 */
package app.brinero.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import java.util.Objects;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoDialog;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel;

public final class BrineRoBackKeyListener implements View.OnKeyListener {
    public final BrineRoDialog dialog;

    public BrineRoBackKeyListener(BrineRoDialog brineRoDialog) {
        this.dialog = brineRoDialog;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        BrineRoDialog brineRoDialog = this.dialog;
        int i2 = BrineRoDialog.FLAG_NONE;
        Intrinsics.checkNotNullParameter(brineRoDialog, "this$0");
        // One press sends a down and an up event. Acting only on ACTION_UP of KEYCODE_BACK
        // captures once per press, and returning false lets every other event reach default
        // handling.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || i != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Back key released: capture the current screen and hand it to the save use case.
        BrineRoViewModel viewModel = brineRoDialog.getViewModel();
        Activity requireActivity = brineRoDialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity, "activity");
        View findViewById = requireActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "activity.window.decorView\n            .findViewById<View>(android.R.id.content)");
        // drawToBitmap throws if the view has not been laid out, and otherwise renders it at its
        // current size into a new ARGB_8888 bitmap.
        Bitmap bitmap = androidx.core.view.ViewKt.drawToBitmap(findViewById, Bitmap.Config.ARGB_8888);
        Objects.requireNonNull(viewModel);
        // Save errors go to BrineRoSaveErrorHandler and the saved file goes to
        // BrineRoFileHandler.
        SubscribersKt.subscribeBy(viewModel.saveBitmapUseCase.saveBitmap(bitmap), IgnoreThrowableHandler.INSTANCE, new BrineRoFileHandler(viewModel));
        // Returning true consumes the release, so no other back handling runs for it.
        return true;
    }
}
