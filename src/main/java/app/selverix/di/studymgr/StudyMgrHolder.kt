package app.selverix.di.studymgr

import app.report.api2.StudyProgressApi

class StudyMgrHolder(val studyMgrApiClient: StudyProgressApi)
