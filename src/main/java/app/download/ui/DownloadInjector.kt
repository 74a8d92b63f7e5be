/*
 * Declares one callback per download dialog and for the local-storage management fragment, each
 * taking that screen instance as its only argument.
 */
package app.download.ui

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.DownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution.DownloadCautionDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.TorveRiaDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageFragment

/**
 * Extending ScreenEvent means any DownloadInjector can also be passed wherever a ScreenEvent is
 * expected, so an implementer must provide both sets of members.
 */
interface DownloadInjector: ScreenEvent {
    fun injectLessonDownloadDialog(lessonDownloadDialog: LessonDownloadDialog)
    fun injectDownloadCautionDialog(downloadDialog: DownloadCautionDialog)
    fun injectDownloadDialog(downloadDialog: DownloadDialog)
    fun injectTorveRiaDownloadDialog(TorveRiaDownloadDialog: TorveRiaDownloadDialog)
    fun injectBulkDownloadDialog(bulkDownloadDialog: BulkDownloadDialog)
    fun injectLessonGroupDownloadDialog(lessonGroupDownloadDialog: LessonGroupDownloadDialog)
    fun injectManageLocalStorageFragment(manageLocalStorageFragmnt: ManageLocalStorageFragment)
}
