/*
 * Maps a UserProfile to a Single of AlnoTraSupportStatus. Users who pass the flavor-specific
 * premium check get a remote account-relation lookup; all others get an immediate
 * NotSupportedAppOrNotPayment.
 */
package app.alnotra.relation;

import app.alnotra.convert.AlnoTraAccountRelationConvertFunction;
import app.alnotra.convert.AlnoTraModule;
import app.alnotra.account.support.AlnoTraSupportStatus;
import app.gender.UserProfile;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AlnoTraAccountRelationMapper implements Function {

    public final AlnoTraStatusProvider statusProvider;

    public AlnoTraAccountRelationMapper(AlnoTraStatusProvider alnoTraStatusProvider) {
        this.statusProvider = alnoTraStatusProvider;
    }

    @Override
    public final Object apply(Object obj) {
        Single single;
        AlnoTraStatusProvider alnoTraStatusProvider = this.statusProvider;
        UserProfile userProfile = (UserProfile) obj;
        if (userProfile.hasBizOrEverydayPremiumForFlavor(alnoTraStatusProvider.getAppFlavorProvider().get())) {
            Single relationSingle = alnoTraStatusProvider.getGetAlnoTraAccountRelationService().getApiClient().getAccountRelation();
            AlnoTraModule converter = AlnoTraModule.INSTANCE;
            // The response is converted to an AlnoTraAccountRelation, and
            // subscribeOn(Schedulers.io()) moves the API subscription off the subscribing thread.
            // The second map then turns the relation into Related or UnRelated.
            Single convertedSingle = relationSingle.map(new AlnoTraAccountRelationConvertFunction(converter)).subscribeOn(Schedulers.io());
            single = convertedSingle.map(AlnoTraRelationStatusMapper.INSTANCE);
        } else {
            // SingleJust emits the status at once without touching the API client, so non-premium
            // users cause no network call.
            single = new SingleJust<>(AlnoTraSupportStatus.NotSupportedAppOrNotPayment);
        }
        return single;
    }
}
