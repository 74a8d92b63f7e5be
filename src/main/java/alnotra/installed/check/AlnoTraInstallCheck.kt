package alnotra.installed.check

import app.alnotra.account.provider.AlnoTraProvider
import app.alnotra.di.app.ApplicationContextModule
import app.alnotra.di.app.AlnoTraInstallChecker
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

/**
 * ネイティヴキャンプがデバイスにインストールされているかの有無を確認するクラス
 */
class AlnoTraInstallCheck(val isInstalledAlnoTraAppService: AlnoTraProvider) {
    /**
     * ネイティヴキャンプがデバイスにインストールされているかの有無を確認
     * @return s<Boolean> UseCase 結果を [Boolean]として返す
     */
    fun isAlnoTraAppInstalled(): Single<Boolean> =
        SingleFromCallable(AlnoTraInstallChecker(isInstalledAlnoTraAppService as ApplicationContextModule))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
}
