/*
 * Registers the text book name typed on the register screen and links it to the view model's
 * session. It reads inputText, fetches the current course from the training client, flatMaps that
 * course into TextBookRegistrar with the name, then maps the resulting TextBook to a session
 * update through TextBookSessionMapper. Loading callbacks wrap the chain,
 * TextBookRegisterErrorHandler receives failures and ResetInputAction runs on completion.
 */
package app.dratavia.textbook.candidate;

import android.view.View;

import java.util.Objects;

import app.report.load.textbook.TextBookRegistrar;
import app.report.load.textbook.TextBookTrainingSource;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel;

public final class TextBookRegisterClickListener implements View.OnClickListener {
    public final TextBookRegisterFragment fragment;

    public TextBookRegisterClickListener(TextBookRegisterFragment textBookRegisterFragment) {
        this.fragment = textBookRegisterFragment;
    }

    @Override
    public final void onClick(final View view) {
        TextBookRegisterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextBookRegisterViewModel model = fragment.getViewModel();
        String name = model.inputText.getValue();
        // A null input means there is nothing to register, so the click does nothing and no
        // loading state is shown.
        if (name != null) {
            // Stores the entered text book, then links it to the current report session.
            TextBookTrainingSource source = model.registerUseCase;
            Objects.requireNonNull(source);
            Intrinsics.checkNotNullParameter(name, "name");
            io.reactivex.rxjava3.core.Single single = source.trainingLocalClient.getCourse().flatMap(new TextBookRegistrar(source, name));
            Intrinsics.checkNotNullExpressionValue(single, "trainingLocalClient.getCourse()\n            .flatMap {\n                textBookRepository.store(name, it.id.rawValue)\n            }");
            // doOnSubscribe raises loading before the course lookup starts, and doFinally lowers
            // it after success, error or disposal, so the two calls pair up around the request.
            io.reactivex.rxjava3.core.Completable completable = single.flatMapCompletable(new TextBookSessionMapper(model)).doOnSubscribe(new TextBookLoadingShowTask(model)).doFinally(new TextBookLoadingHideAction(model));
            Intrinsics.checkNotNullExpressionValue(completable, "registerTextBookUseCase.execute(textBookName)\n                .flatMapCompletable { textBook ->\n                    updateTextBookReportCreateSessionUseCase.execute(sessionId, textBook.id)\n                }\n                .doOnSubscribe { loadingLd.postValue(true) }\n                .doFinally { loadingLd.postValue(false) }");
            // Nothing runs until this subscribe; onError goes first and onComplete second in
            // subscribeBy's parameter order.
            Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new TextBookRegisterErrorHandler(model), new ResetInputAction(model));
            // Adding the Disposable to compositeDisposable lets the view model cancel an in-flight
            // registration when that container is cleared or disposed.
            Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(model.compositeDisposable, "compositeDisposable"); model.compositeDisposable.add(disposable);
        }
    }
}
