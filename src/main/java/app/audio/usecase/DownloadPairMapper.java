/*
 * Stateless mapper that turns a pair of a pair and a UserProfile into one Triple, keeping the
 * inner pair's order and putting the profile last.
 */
package app.audio.usecase;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Triple;

import app.gender.UserProfile;

public final class DownloadPairMapper implements Function {
    /**
     * One shared instance is enough because apply keeps no state between calls.
     */
    public static final DownloadPairMapper INSTANCE = new DownloadPairMapper();

    // Flattens ((first, second), profile) into a triple
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.Pair inner = (kotlin.Pair) pair.getFirst();
        UserProfile profile = (UserProfile) pair.getSecond();
        return new Triple<>(inner.getFirst(), inner.getSecond(), profile);
    }
}
