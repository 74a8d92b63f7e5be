package app.training.score.selrira;

import b1.a.i.d.j;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.ElapsedItemsResult;

import d1.n.c.Intrinsics;

/**
 * Takes an ElapsedItemsResult, posts it under this training's id through the short-sentence
 * repository's API client, and hands the session timing on to this package's
 * ElapsedTimeResponseMapper.
 */
public final class SubmitTrainingMapper implements j {
    public final SelriRaScoreRepository service;
    public final TrainingIdentifier trainingId;
    public final SessionTiming totalElapsedTime;

    public SubmitTrainingMapper(SelriRaScoreRepository selriRaScoreRepository, TrainingIdentifier trainingIdentifier, SessionTiming sessionTiming) {
        this.service = selriRaScoreRepository;
        this.trainingId = trainingIdentifier;
        this.totalElapsedTime = sessionTiming;
    }

    @Override
    public final Object apply(Object obj) {
        SelriRaScoreRepository selriRaScoreRepository = this.service;
        ValueObject trainingIdentifier = this.trainingId;
        SessionTiming sessionTiming = this.totalElapsedTime;
        ElapsedItemsResult elapsedItemsResult = (ElapsedItemsResult) obj;
        Intrinsics.e(selriRaScoreRepository, "this$0");
        Intrinsics.e(trainingIdentifier, "$trainingId");
        Intrinsics.e(sessionTiming, "$totalElapsedTime");
        TrainingApi trainingApi = selriRaScoreRepository.apiClient;
        // The identifier's value is cast to String. A value of another type fails here with a
        // ClassCastException.
        String id = (String) trainingIdentifier.value;
        Intrinsics.d(elapsedItemsResult, "request");
        return trainingApi.postSelriRaBlank(id, elapsedItemsResult).v(new ElapsedTimeResponseMapper(sessionTiming));
    }
}
