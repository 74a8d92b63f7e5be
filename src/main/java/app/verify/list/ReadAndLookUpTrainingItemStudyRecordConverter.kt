package app.verify.list

/**
 * ReadAndLookUpTrainingStudyRecordRepository passes this object's convertToDomainModel to
 * Single.map.
 */
object ReadAndLookUpTrainingItemStudyRecordConverter
