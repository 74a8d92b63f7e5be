package organization.login.screen;

import app.auth.domain.login.LoginResult;
import b1.a.i.b.a;
import b1.a.i.d.Function;
import b1.a.i.e.e.f.q;
import d1.n.c.Intrinsics;

import java.util.Objects;

/**
 * Maps each LoginResult to the organization validation chained with that same result.
 */
public final class ItemWrapFunction implements Function {

    public final OrganizationLoginPresenter presenter;

    public ItemWrapFunction(OrganizationLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        OrganizationLoginPresenter presenter = this.presenter;
        LoginResult loginResult = (LoginResult) obj;

        Intrinsics.e(presenter, "this$0");

        // Validation is created per item, so each result gets its own execute() call.
        a validation = presenter.validateOrganizationLoginUseCase.execute();

        // A null result throws NullPointerException with "item is null".
        Objects.requireNonNull(loginResult, "item is null");

        return validation.f(new q<>(loginResult));
    }
}
