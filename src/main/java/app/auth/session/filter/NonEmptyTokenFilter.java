/*
 * Returns a Boolean that is true when a token's JWT has at least one character; whitespace counts,
 * so " " passes.
 */
package app.auth.session.filter;

import app.auth.model.AuthToken;

import io.reactivex.rxjava3.functions.Function;

public final class NonEmptyTokenFilter implements Function {
    public static final NonEmptyTokenFilter INSTANCE = new NonEmptyTokenFilter();

    @Override
    public final Object apply(Object infoJavaObj) {
        AuthToken it = (AuthToken) infoJavaObj;
        return it.jwt.length() > 0;
    }
}
