/*
 * Maps a privacy policy response to an optional AgreementRequiredPrivacyPolicy built from the
 * detail URL. The Maybe is empty when the response, its item or that URL is null. No case here
 * throws for missing data; each gap leads to the shared empty Maybe.
 */
package app.mapper.text;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;

import app.agreement.model.AgreementRequiredPrivacyPolicy;
import app.training.json.PrivacyPolicyJson;
import app.training.json.PrivacyPolicyResponseJson;

public final class NullableTextMapper implements Function<PrivacyPolicyResponseJson, Maybe<?>> {

    public static final NullableTextMapper INSTANCE = new NullableTextMapper();

    @Override
    public Maybe<?> apply(
            final PrivacyPolicyResponseJson response
    ) {
        final PrivacyPolicyJson policy = response != null
                ? response.getItem()
                : null;

        Maybe<AgreementRequiredPrivacyPolicy> optional = null;
        if (policy != null) {
            final AgreementRequiredPrivacyPolicy agreementRequiredPrivacyPolicy = mapAgreementRequiredPrivacyPolicy(policy);
            if (agreementRequiredPrivacyPolicy != null) {
                optional = new MaybeJust<>(agreementRequiredPrivacyPolicy);
            }
        }

        return optional != null ? optional : MaybeEmpty.INSTANCE;
    }

    /**
     * Returns null instead of throwing when the URL is absent, which apply turns into the empty
     * result; the URL string is used unchanged.
     */
    private AgreementRequiredPrivacyPolicy mapAgreementRequiredPrivacyPolicy(
            final PrivacyPolicyJson policy
    ) {
        String detailUrl = policy.getDetailUrl();
        if (detailUrl == null) {
            return null;
        }
        AgreementRequiredPrivacyPolicy agreementRequiredPrivacyPolicy = new AgreementRequiredPrivacyPolicy(detailUrl);
        return agreementRequiredPrivacyPolicy;
    }

}
