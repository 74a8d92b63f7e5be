package jp.prideno.ecp.android.ui.settings.license

import androidx.lifecycle.ViewModel

/**
 * View model of the licence screen's binding (fragment_license); the binding binds no expression from it.
 */
class LicenseViewModel : ViewModel()
