package app.auth.autologin

import androidx.core.content.edit
import app.auth.domain.autologin.AutoLoginRepository
import app.auth.pref.autologin.AutoLoginPreference
import b1.a.i.b.s
import b1.a.i.e.e.a.d

class AutoLoginRepositoryImpl(private val preference: AutoLoginPreference) : AutoLoginRepository {

    override fun isAutoLoginEnabled(): s<Boolean> {
        // The preference is read when this method is called; a missing "autoLogin" key counts as
        // true.
        return s.u(preference.getPreferences().getBoolean("autoLogin", true))
            .B(b1.a.i.k.a.c_3)
    }

    override fun store(isAutoLogin: Boolean): b1.a.i.b.a {
        return d {
            // edit without commit applies, so disk persistence may lag completion.
            preference.getPreferences().edit { putBoolean("autoLogin", isAutoLogin) }
            it.onComplete()
        }
            .v(b1.a.i.k.a.c_3)
    }
}
