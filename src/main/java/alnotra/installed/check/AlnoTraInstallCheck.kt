package alnotra.installed.check

import app.alnotra.account.provider.AlnoTraProvider
import app.alnotra.di.app.ApplicationContextModule
import app.alnotra.di.app.AlnoTraInstallChecker
import b1.a.i.b.s
import b1.a.i.e.e.f.p

/**
 * ネイティヴキャンプがデバイスにインストールされているかの有無を確認するクラス
 */
class AlnoTraInstallCheck(val isInstalledAlnoTraAppService: AlnoTraProvider) {
    /**
     * ネイティヴキャンプがデバイスにインストールされているかの有無を確認
     * @return s<Boolean> UseCase 結果を [Boolean]として返す
     */
    fun isAlnoTraAppInstalled(): s<Boolean> =
        p(AlnoTraInstallChecker(isInstalledAlnoTraAppService as ApplicationContextModule))
            .B(b1.a.i.k.a.b_4)
}
