/*
 * Maps a flag saying whether a token exists to a Maybe of the privacy policy that needs agreement.
 * When the flag is true, the owner's userLocalClient is cast to HomeRepository and its privacy
 * policy request is built, with each response turned into a Maybe by NullableTextMapper. When the
 * flag is false, an empty Maybe is returned instead.
 */
package app.agreement.check;

import app.home.domain.HomeRepository;
import app.mapper.text.NullableTextMapper;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one owner per instance; only its userLocalClient is read, and that must really be a
 * HomeRepository.
 */
public final class AgreementCheckMapper implements Function {
    public final AuthUserDependencies owner;

    @Override
    public final Object apply(Object obj) {
        Maybe policy;
        AuthUserDependencies authUserDependencies = this.owner;
        // A non-Boolean input throws ClassCastException here. A null input passes the cast but
        // then fails the hasToken null check with NullPointerException.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(authUserDependencies, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "hasToken");
        // Without a token no request is made and e.f is returned. With one, the policy is fetched
        // on Schedulers.io() and mapped by NullableTextMapper.
        if (bool.booleanValue()) {
            // If userLocalClient is not a HomeRepository, the cast throws ClassCastException.
            // subscribeOn(Schedulers.io()) makes subscription to this chain happen on an io thread
            // rather than on the caller's thread.
            policy = ((HomeRepository) authUserDependencies.userLocalClient).getAgreementRequiredPrivacyPolicyService.accountApiClient.getPrivacyPolicy().flatMapMaybe(NullableTextMapper.INSTANCE).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(policy, "accountApiClient.getAgreementRequiredPrivacyPolicy()\n            .flatMapMaybe { response ->\n                response?.item?.detailUrl\n                    ?.let { Maybe.just(AgreementRequiredPrivacyPolicy(it)) }\n                    ?: Maybe.empty()\n            }\n            .subscribeOn(Schedulers.io())");
        } else {
            // The shared empty Maybe completes without a value, so downstream sees no policy
            // rather than an error.
            policy = MaybeEmpty.INSTANCE;
        }
        return policy;
    }

    public AgreementCheckMapper(AuthUserDependencies authUserDependencies) {
        this.owner = authUserDependencies;
    }
}
