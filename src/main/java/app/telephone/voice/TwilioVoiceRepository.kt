/*
 * Implements VoiceApiClient on the Twilio Voice SDK. Incoming push payloads become call-invite
 * results. Registration and unregistration each pair a freshly fetched access token with the
 * stored push token.
 */
package app.telephone.voice

import app.push.settings.usecase.PushSettingsInteractor
import app.telephone.auth.GetAccessTokenService
import app.voice.service.VoiceApiClient
import app.voice.service.VoiceInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import app.push.token.PushToken
import app.telephone.auth.AccessToken
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers

class TwilioVoiceRepository(
    private val pushLocalClient: PushSettingsInteractor,
    private val getAccessTokenService: GetAccessTokenService
) : VoiceApiClient {

    /**
     * The input must be a TwilioPayloadInfo, or the caster fails the Single. The payload is then
     * handed to MessageStreamMapper on the io scheduler.
     */
    override fun fetchVoiceInfo(info: VoiceInfo): Single<TwilioVoiceResultInfo> =
        Single.just(info)
            .map(TwilioReadyInfoCaster)
            .flatMap(MessageStreamMapper.INSTANCE as Function<TwilioPayloadInfo, SingleSource<TwilioVoiceResultInfo>>)
            .subscribeOn(Schedulers.io())

    // Registers with the Twilio Voice SDK using the access token and the FCM push token.
    override fun register(): Completable =
        Singles.zip(
            getAccessTokenService.execute(),
            pushLocalClient.observePushToken()
        ).flatMapCompletable(RegisterVoiceMapper.INSTANCE as Function<Pair<AccessToken, PushToken>, CompletableSource>)
            .subscribeOn(Schedulers.io())

    /**
     * Uses the same pairing as register, so a token or push-token failure also aborts
     * unregistration.
     */
    override fun unregister(): Completable =
        Singles.zip(
            getAccessTokenService.execute(),
            pushLocalClient.observePushToken()
        ).flatMapCompletable(UnregisterVoiceMapper.INSTANCE as Function<Pair<AccessToken, PushToken>, CompletableSource>)
            .subscribeOn(Schedulers.io())
}
