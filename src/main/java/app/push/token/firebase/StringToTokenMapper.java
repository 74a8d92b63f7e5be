package app.push.token.firebase;

import b1.a.i.d.j;

import app.push.token.PushToken;

/**
 * Wraps each string in a PushToken; a non-string input throws ClassCastException.
 */
public final class StringToTokenMapper implements j {
    public static final StringToTokenMapper INSTANCE = new StringToTokenMapper();

    @Override
    public final Object apply(Object o) {
        String str = (String) o;
        return new PushToken(str);
    }
}
