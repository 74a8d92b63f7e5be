/*
 * Rx Function that takes a LoginResult, gets a validation Completable from the organization login
 * presenter's use case, and passes a Single emitting that same result to the Completable's f,
 * returning what f returns.
 */
package organization.login.screen;

import app.auth.domain.login.LoginResult;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ItemWrapFunction implements Function {

    public final OrganizationLoginPresenter presenter;

    public ItemWrapFunction(OrganizationLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        OrganizationLoginPresenter presenter = this.presenter;
        LoginResult loginResult = (LoginResult) obj;

        Intrinsics.checkNotNullParameter(presenter, "this$0");

        Completable validation = presenter.validateOrganizationLoginUseCase.execute();

        // A null result throws NullPointerException with the message "item is null"; the use
        // case's execute() has already been called by then.
        Objects.requireNonNull(loginResult, "item is null");

        return validation.f(new SingleJust<>(loginResult));
    }
}
