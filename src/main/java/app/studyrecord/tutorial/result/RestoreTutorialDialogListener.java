/*
 * A callback contract that is told when a restore tutorial dialog has been shown.
 */
package app.studyrecord.tutorial.result;

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.tutorial.StudyRecordSummaryRestoreTutorialDialog;

public interface RestoreTutorialDialogListener {
    void onRestoreDialogShown(StudyRecordSummaryRestoreTutorialDialog studyRecordSummaryRestoreTutorialDialog);
}
