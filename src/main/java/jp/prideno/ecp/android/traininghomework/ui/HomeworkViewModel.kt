package jp.prideno.ecp.android.traininghomework.ui

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * View model of the homework tab's container; its loading flag drives the included progress bar.
 */
class HomeworkViewModel : BaseLdViewModel()
