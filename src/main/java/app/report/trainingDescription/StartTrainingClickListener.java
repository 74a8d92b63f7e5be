/*
 * Forwards each click on its view to a no-argument callback fixed at construction, ignoring the
 * view. If the stored callback is null, the Kotlin null check throws and the callback is not
 * invoked.
 */
package app.report.trainingDescription;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StartTrainingClickListener implements View.OnClickListener {
    public final Function0 listener;

    public StartTrainingClickListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Function0 onClickStartTrainingListener = this.listener;

        Intrinsics.checkNotNullParameter(onClickStartTrainingListener, "$onClickStartTrainingListener");
        onClickStartTrainingListener.invoke();
    }
}
