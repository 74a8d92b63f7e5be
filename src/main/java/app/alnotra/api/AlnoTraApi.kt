/*
 * Declares the Retrofit GET endpoints, each returning an RxJava Single, that fetch the caller's
 * own account relation and the registration page URL; the URL endpoint is a property whose getter
 * carries the GET annotation.
 */
package app.alnotra.api

import app.alnotra.remote.api.json.AlnoTraAccountRelationResponseJson
import app.alnotra.remote.api.json.AlnoTraGetAccountRegistrationUrlResponseJson
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface AlnoTraApi {
    /**
     * 自分が紐づいているアカウント情報を取得
     */
    @GET("/es/conversation-set-plan-api/v1/externalService/externalAccountRelation/self")
    fun getAccountRelation(): Single<AlnoTraAccountRelationResponseJson>

    /**
     * 登録画面のURLを取得
     */
    @get:GET("/es/conversation-set-plan-api/v1/externalService/externalAccountRelation/accountRegistrationUrl")
    val alnoTraAccountRegistrationUrl: Single<AlnoTraGetAccountRegistrationUrlResponseJson>

}
