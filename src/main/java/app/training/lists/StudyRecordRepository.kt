package app.training.lists

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import lesson.result.blank.studyrecord.SelriRaBlankStudyRecordType
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord

class StudyRecordRepository(@JvmField val seldaRixApiClient: TrainingApi) :
        SelriRaBlankStudyRecordType {

    override fun loadItems(
            trainingId: TrainingIdentifier
    ): Single<List<SelriRaBlankTrainingItemStudyRecord>> {
        // Nothing is fetched until the Single is subscribed. subscribeOn then starts the call on
        // the io scheduler, and map runs on whichever thread emits the response.
        return seldaRixApiClient
                .getSelriRaBlankWithStudyRecord(trainingId.rawValue)
                .map(ItemLinesMapper(SelriRaBlankTrainingItemStudyRecordConverter))
                .subscribeOn(Schedulers.io())
    }
}
