package app.selverix.di.preference

import app.selverix.continuous.storage.LastOpenedAtStore

class PreferenceHolder(val preference: LastOpenedAtStore)
