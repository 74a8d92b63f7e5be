package app.dratavia.textbook.candidate;

import android.view.View;

import java.util.Objects;

import app.report.load.textbook.TextBookRegistrar;
import app.report.load.textbook.TextBookTrainingSource;
import b1.a.i.c.Disposable;
import d1.n.c.Intrinsics;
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
        int INITIAL_POSITION = TextBookRegisterFragment.INITIAL_POSITION;
        Intrinsics.e(fragment, "this$0");
        TextBookRegisterViewModel model = fragment.getViewModel();
        String name = model.inputText.d();
        // Only a null input value stops the click. An empty or blank name still goes on to
        // registration.
        if (name != null) {
            // Stores the entered text book, then links it to the current report session.
            TextBookTrainingSource source = model.registerUseCase;
            Objects.requireNonNull(source);
            Intrinsics.e(name, "name");
            // The store step is chained after the local client call, and TextBookRegistrar carries
            // the source and name into it.
            b1.a.i.b.s single = source.trainingLocalClient.a().p(new TextBookRegistrar(source, name));
            Intrinsics.d(single, "trainingLocalClient.getCourse()\n            .flatMap {\n                textBookRepository.store(name, it.id.rawValue)\n            }");
            // The session update runs only after the store step yields a text book.
            // TextBookLoadingShowTask passes true and TextBookLoadingHideAction passes false
            // around it.
            b1.a.i.b.a completable = single.q(new TextBookSessionMapper(model)).o(new TextBookLoadingShowTask(model)).k(new TextBookLoadingHideAction(model));
            Intrinsics.d(completable, "registerTextBookUseCase.execute(textBookName)\n                .flatMapCompletable { textBook ->\n                    updateTextBookReportCreateSessionUseCase.execute(sessionId, textBook.id)\n                }\n                .doOnSubscribe { loadingLd.postValue(true) }\n                .doFinally { loadingLd.postValue(false) }");
            Disposable disposable = b1.a.i.f.c.d(completable, new TextBookRegisterErrorHandler(model), new ResetInputAction(model));
            // The subscription is added to model.compositeDisposable, so its lifetime follows that
            // container rather than this listener.
            z0.c.c.a.a.o0(disposable, "$this$addTo", model.compositeDisposable, "compositeDisposable", disposable);
        }
    }
}
