/*
 * Extracts the registration URL from an account-registration-URL response as an RxJava map
 * function; any input of another type throws ClassCastException at the cast.
 */
package app.alnotra.convert;

import app.alnotra.remote.api.json.AlnoTraGetAccountRegistrationUrlResponseJson;

import io.reactivex.rxjava3.functions.Function;

public final class AccountRelationPassthroughMapper implements Function {

    public static final AccountRelationPassthroughMapper INSTANCE = new AccountRelationPassthroughMapper();

    @Override
    public final Object apply(Object obj) {
        return ((AlnoTraGetAccountRegistrationUrlResponseJson) obj).getItem().getUrl();
    }
}
