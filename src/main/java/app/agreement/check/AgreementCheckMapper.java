package app.agreement.check;

import app.home.domain.HomeRepository;
import app.mapper.text.NullableTextMapper;
import b1.a.i.b.Maybe;
import b1.a.i.d.Function;
import b1.a.i.e.e.c.e;
import b1.a.i.k.Schedulers;
import d1.n.c.Intrinsics;

public final class AgreementCheckMapper implements Function {
    public final AuthUserDependencies owner;

    /**
     * Maps whether a token exists to the privacy policy that still needs agreement.
     */
    @Override
    public final Object apply(Object obj) {
        Maybe policy;
        AuthUserDependencies authUserDependencies = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.e(authUserDependencies, "this$0");
        Intrinsics.d(bool, "hasToken");
        // Without a token no request is made and e.f is returned. With one, the policy is fetched
        // on Schedulers.c_3 and mapped by NullableTextMapper.
        if (bool.booleanValue()) {
            policy = ((HomeRepository) authUserDependencies.accountRepository).accountApiClient.service.getAgreementRequiredPrivacyPolicy().r(NullableTextMapper.INSTANCE).n(Schedulers.c_3);
            Intrinsics.d(policy, "accountApiClient.getAgreementRequiredPrivacyPolicy()\n            .flatMapMaybe { response ->\n                response?.item?.detailUrl\n                    ?.let { Maybe.just(AgreementRequiredPrivacyPolicy(it)) }\n                    ?: Maybe.empty()\n            }\n            .subscribeOn(Schedulers.io())");
        } else {
            policy = e.f;
        }
        return policy;
    }

    public AgreementCheckMapper(AuthUserDependencies authUserDependencies) {
        this.owner = authUserDependencies;
    }
}
