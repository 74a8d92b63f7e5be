/*
 * Consumer that calls refreshAll on the view model for every Unit it receives.
 */
package app.audiocollection.binding;

import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelRefreshConsumer implements Consumer {
    public final AudioCollectionViewModel viewModel;

    public ViewModelRefreshConsumer(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {

        AudioCollectionViewModel viewModel = this.viewModel;
        // The cast means anything other than Unit throws ClassCastException before the refresh
        // happens.
        Unit unit = (Unit) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Refreshes all view model data and ignores the signal's value.
        viewModel.refreshAll();
    }
}
