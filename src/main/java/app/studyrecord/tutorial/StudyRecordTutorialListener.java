/*
 * A callback contract that asks a study record summary fragment for its tutorial.
 */
package app.studyrecord.tutorial;

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryFragment;

public interface StudyRecordTutorialListener {
    void onTutorialRequested(StudyRecordSummaryFragment studyRecordSummaryFragment);
}
