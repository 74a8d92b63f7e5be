/*
 * Forwards each click on its view to a no-argument callback given at construction; the clicked
 * view is not used. If the stored callback is null, the Kotlin check throws before the callback is
 * invoked.
 */
package app.report.reportButton;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SaveDailyReportClickListener implements View.OnClickListener {
    public final Function0 listener;

    public SaveDailyReportClickListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Function0 onClickSaveDailyReportListener = this.listener;

        Intrinsics.checkNotNullParameter(onClickSaveDailyReportListener, "$onClickSaveDailyReportListener");
        onClickSaveDailyReportListener.invoke();
    }
}
