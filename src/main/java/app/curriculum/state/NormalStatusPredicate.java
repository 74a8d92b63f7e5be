/*
 * Maps a UserProfile to true only when its user type is UserType.Normal; every other type gives
 * false. A null profile throws NullPointerException.
 */
package app.curriculum.state;

import app.gender.UserProfile;
import app.gender.UserType;
import io.reactivex.rxjava3.functions.Function;

public final class NormalStatusPredicate implements Function {
    public static final NormalStatusPredicate instance = new NormalStatusPredicate();

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((UserProfile) obj).getUserType() == UserType.Normal);
    }
}
