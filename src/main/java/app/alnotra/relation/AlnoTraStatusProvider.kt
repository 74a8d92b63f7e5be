package app.alnotra.relation

import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.alnotra.account.support.AlnoTraSupportStatus
import app.alnotra.convert.RegistrationUrlApiProvider
import app.cache.CachePolicy
import io.reactivex.rxjava3.core.Single

/**
 * ネイティブキャンプ関連状態を提供するクラス
 *
 * @property userLocalClient ローカルファイルのユーザー情報を取得するオブジェクト
 * @property appFlavorProvider アプリケーションFlavorの判別を行うオブジェクト
 * @property getAlnoTraAccountRelationService ネイティブキャンプのアカウント連携状態を取得するサービス
 */
class AlnoTraStatusProvider(
    val userLocalClient: DataSource,
    val appFlavorProvider: ModelProvider,
    val getAlnoTraAccountRelationService: RegistrationUrlApiProvider
) {

    /**
     * ネイティブキャンプ関連状態を提供する
     * @return s<AlnoTraSupportStatus> イベント(UseCase)実行時の [AlnoTraSupportStatus]を返す
     */
    fun getAlnoTraStatus(): Single<AlnoTraSupportStatus> = userLocalClient
        .getUserProfile(CachePolicy.UseCache)
        // 対象アプリの会話セット権限があれば連携状態を、なければ NotSupportedAppOrNotPayment を返す
        .flatMap { AlnoTraAccountRelationMapper(this).apply(it) as Single<AlnoTraSupportStatus> }
}
