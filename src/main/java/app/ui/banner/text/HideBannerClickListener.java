/*
 * Handles the hide control on a text banner: it removes the banner from the view at once and then
 * records its id in the stored hidden set. onClick does nothing without a bound item and throws if
 * the presenter's view is unset. Otherwise it builds an AddHiddenBannerCompletable, observes the
 * result on the presenter's uiScheduler and subscribes with IgnoreErrorAction and NoOpAction. The
 * resulting Disposable goes to ViewHelpers.bindCallback along with the presenter's disposables.
 */
package app.ui.banner.text;

import android.view.View;

import app.banner.binding.BannerItemBaseBinding;
import app.banner.model.BannerId;
import app.banner.preference.holder.AddHiddenBannerCompletable;
import app.banner.preference.holder.BannerPreferenceHolder;
import app.home.banner.hide.HideBannerIdRepositoryHolder;
import app.ui.helpers.ViewHelpers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.banner.ui.remoteConfig.text.RemoteConfigTextBannerFragment;

public final class HideBannerClickListener implements View.OnClickListener {
    public final BannerItemBaseBinding binding;
    public final RemoteConfigTextBannerFragment fragment;

    public HideBannerClickListener(BannerItemBaseBinding binding, RemoteConfigTextBannerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BannerItemBaseBinding binding = this.binding;
        RemoteConfigTextBannerFragment fragment = this.fragment;
        int state = RemoteConfigTextBannerFragment.STATE;

        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        TextBannerViewModel bannerItem = binding.item;
        if (bannerItem != null) {
            TextBannerPresenter presenter = fragment.getPresenter();
            Intrinsics.checkNotNullParameter(bannerItem, "banner");

            TextBannerView view2 = presenter.view;
            if (view2 != null) {
                // The banner disappears before the id is saved, so the screen updates even if the
                // later write fails.
                view2.hideBanner();

                HideBannerIdRepositoryHolder hideBannerIdRepositoryHolder = presenter.storeHideRemoteConfigBannerIdUseCase;
                BannerId bannerId = bannerItem.bannerId;
                hideBannerIdRepositoryHolder.getClass();

                Intrinsics.checkNotNullParameter(bannerId, "bannerId");
                BannerPreferenceHolder bannerPreferenceHolder = hideBannerIdRepositoryHolder.hideRemoteConfigBannerIdRepository;
                bannerPreferenceHolder.getClass();

                Intrinsics.checkNotNullParameter(bannerId, "bannerId");
                AddHiddenBannerCompletable addHiddenBannerCompletable = new AddHiddenBannerCompletable(bannerPreferenceHolder, bannerId);
                // Nothing moves this Completable off the subscribing thread, so the preference
                // read and write run on the thread handling the click; observeOn only changes
                // where completion is delivered.
                Completable created = new CompletableCreate(addHiddenBannerCompletable);
                Intrinsics.checkNotNullExpressionValue(created, "create {\n            val bannerIds = preference.findHideBannerIdSet().plus(bannerId.rawValue)\n            preference.storeHideBannerIdSet(bannerIds)\n            it.onComplete()\n        }");
                Completable a2 = created.observeOn(presenter.uiScheduler);
                Intrinsics.checkNotNullExpressionValue(a2, "storeHideRemoteConfigBannerIdUseCase.execute(banner.bannerId)\n            .observeOn(uiScheduler)");

                // subscribeBy takes the error handler first and the completion handler second, so
                // IgnoreErrorAction receives any failure of the save.
                Disposable d2 = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(a2, IgnoreErrorAction.INSTANCE, NoOpAction.INSTANCE);
                ViewHelpers.bindCallback(d2, "$this$addTo", presenter.disposables, "compositeDisposable", d2);
            } else {
                // A click that arrives before the view is set throws
                // UninitializedPropertyAccessException, and no id is stored.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
