package app.alnotra.convert;

import app.alnotra.api.json.AccountRegistrationUrlResponseJson;

import io.reactivex.rxjava3.functions.Function;

public final class AccountRelationPassthroughMapper implements Function {

    public static final AccountRelationPassthroughMapper INSTANCE = new AccountRelationPassthroughMapper();

    /**
     * Pulls the URL out of the registration response; any other input type throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return ((AccountRegistrationUrlResponseJson) obj).getItem().getUrl();
    }
}
