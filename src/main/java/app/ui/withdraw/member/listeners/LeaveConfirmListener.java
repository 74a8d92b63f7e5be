/*
 * On a dialog button press, starts the leave request and wires its outcome back to the presenter's
 * view. It shows loading, builds the request from the repository behind the presenter's use case,
 * runs it on the computation scheduler, and delivers results on the presenter's UI scheduler. The
 * subscription is registered in the presenter's disposables. Success goes to LeaveCompleteAction
 * and failure goes to LeaveErrorNoCallbackConsumer, and both hide progress through the same view.
 */
package app.ui.withdraw.member.listeners;

import android.content.DialogInterface;

import app.auth.api.service.LeaveApi;
import app.coach.error.LeaveApiRepository;
import app.coach.error.LeaveOrErrorMapper;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveConfirmListener implements DialogInterface.OnClickListener {
    public LeaveConfirmListener(WithdrawMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WithdrawMemberFragment withdrawMemberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(withdrawMemberFragment, "this$0");
        WithdrawPresenter presenter = withdrawMemberFragment.getPresenter();
        WithdrawView withdrawView = presenter.view;
        if (withdrawView != null) {
            withdrawView.showLoading();
            // The use case's service is cast to LeaveApiRepository to reach its API client and
            // flavor provider. Any other implementation makes this cast throw ClassCastException.
            LeaveApiRepository leaveApiRepository = (LeaveApiRepository) presenter.withdrawMemberUseCase.withdrawMemberService;
            LeaveApi leaveApi = leaveApiRepository.leaveApiClient;
            // Branches go by the flavor's ordinal: 0 sends "3", 2 sends "7", 3 sends "8", and 1
            // and 4 send an empty string. Any other ordinal throws NoWhenBranchMatchedException,
            // so a new flavor needs a branch here.
            int ordinal = leaveApiRepository.appFlavorProvider.get().ordinal();
            // application type id sent with the request, empty for flavors without one
            String applicationType;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    applicationType = "";
                } else if (ordinal == 2) {
                    applicationType = String.valueOf(7);
                } else if (ordinal == 3) {
                    applicationType = String.valueOf(8);
                } else {
                    if (ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    applicationType = "";
                }
            } else {
                applicationType = String.valueOf(3);
            }
            // Failures of the request are handed to LeaveOrErrorMapper, which returns the
            // Completable to continue with.
            Completable leaveCompletable = leaveApi.leave("", applicationType).onErrorResumeNext(LeaveOrErrorMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(leaveCompletable,
                    "leaveApiClient.leave(\n        applicationType = when (appFlavorProvider.get()) {\n            AppFlavor.TOEIC -> ApplicationType.TOEIC.identifier.toString()\n            AppFlavor.FourSkills -> \"\"\n            AppFlavor.Biz -> ApplicationType.Biz.identifier.toString()\n            AppFlavor.Everyday -> ApplicationType.Everyday.identifier.toString()\n            AppFlavor.Student -> \"\"\n        }\n    ).onErrorResumeNext {\n        when {\n            it is EsServerException.General && it.code == 403211 -> Completable.error(UserModuleException.Leave())\n            else -> Completable.error(it)\n        }\n    }");
            // subscribeOn decides where the request starts. The observeOn below moves both
            // callbacks to the UI scheduler, where the view is touched.
            Completable subscribedCompletable = leaveCompletable.subscribeOn(Schedulers.computation());
            Intrinsics.checkNotNullExpressionValue(subscribedCompletable, "withdrawMemberService.execute()\n            .subscribeOn(Schedulers.computation())");
            Disposable disposable = subscribedCompletable.observeOn(presenter.uiScheduler)
                    .subscribe(new LeaveCompleteAction(presenter), new LeaveErrorNoCallbackConsumer(presenter));
            Intrinsics.checkNotNullExpressionValue(disposable,
                    "withdrawMemberUseCase.execute()\n            .observeOn(uiScheduler)\n            .subscribe({\n                view.dismissProgress()\n                view.showCompleteWithdrawMemberDialog()\n            }, {\n                view.dismissProgress()\n                errorHandler.showDialog(view.requireActivity(), it, null)\n            })");
            // Adding the disposable to the presenter's composite lets the request be cancelled
            // along with the presenter's other subscriptions.
            ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.disposables, "compositeDisposable", disposable);
            return;
        }
        // Reached only when the view is unset. No request has been made at that point.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public final WithdrawMemberFragment fragment;
}
