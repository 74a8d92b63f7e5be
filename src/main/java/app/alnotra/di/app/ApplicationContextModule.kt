package app.alnotra.di.app

import android.app.Application
import app.alnotra.account.provider.AlnoTraProvider

/**
 * Exposes the Application as a AlnoTraProvider; the marker interface adds no members.
 */
class ApplicationContextModule(val context: Application) : AlnoTraProvider
