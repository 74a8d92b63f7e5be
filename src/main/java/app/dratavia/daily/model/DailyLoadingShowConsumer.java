/*
 * Posts true to the loading field of the held DrataViaDailyViewModel whenever accept receives a
 * value, turning its loading state on.
 */
package app.dratavia.daily.model;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class DailyLoadingShowConsumer implements Consumer {
    public final DrataViaDailyViewModel viewModel;

    public DailyLoadingShowConsumer(DrataViaDailyViewModel drataViaDailyViewModel) {
        this.viewModel = drataViaDailyViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel viewModel = this.viewModel;
        // The received value must be a Disposable, as doOnSubscribe supplies; another non-null
        // type throws ClassCastException and true is not posted.
        Disposable it = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loading.postValue(true);
    }
}
