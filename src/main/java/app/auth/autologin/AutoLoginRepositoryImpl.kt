/*
 * Stores the auto-login flag as a boolean under the "autoLogin" key of AutoLoginPreference's
 * preferences, exposing the read as a Single and the write as a Completable, both subscribed on
 * the io scheduler.
 */
package app.auth.autologin

import androidx.core.content.edit
import app.auth.domain.autologin.AutoLoginRepository
import app.auth.pref.autologin.AutoLoginPreference
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate

class AutoLoginRepositoryImpl(@JvmField val preference: AutoLoginPreference) : AutoLoginRepository {

    override fun isAutoLoginEnabled(): Single<Boolean> {
        // A missing key reads as true. Single.just takes a value that is already computed, so the
        // preference is read when this method is called.
        return Single.just(preference.getPreferences().getBoolean("autoLogin", true))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    override fun store(isAutoLogin: Boolean): io.reactivex.rxjava3.core.Completable {
        return CompletableCreate {
            // With core-ktx edit, the default is apply, so onComplete means the change was queued,
            // not written to disk.
            preference.getPreferences().edit { putBoolean("autoLogin", isAutoLogin) }
            it.onComplete()
        }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }
}
