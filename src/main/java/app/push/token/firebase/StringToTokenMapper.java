/*
 * Wraps a token string in a PushToken as an RxJava Function; the input is cast to String, so any
 * other type throws ClassCastException.
 */
package app.push.token.firebase;

import io.reactivex.rxjava3.functions.Function;

import app.push.token.PushToken;

public final class StringToTokenMapper implements Function {
    public static final StringToTokenMapper INSTANCE = new StringToTokenMapper();

    @Override
    public final Object apply(Object o) {
        String str = (String) o;
        return new PushToken(str);
    }
}
