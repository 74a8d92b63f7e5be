/*
 * Maps a selected track range to a single that creates a collection session for the view model's
 * collection.
 */
package app.audiocollection.binding;

import app.audio.usecase.download.CreateAudioCollectionSessionUseCase;
import app.normemex.model.range.TrackRange;
import app.course.model.audio.AudioCollectionId;
import io.reactivex.rxjava3.functions.Function;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its return type is a SingleSource, which fits Single.flatMap.
 */
public final class TrackSelectionMapper implements Function<Object, io.reactivex.rxjava3.core.SingleSource<app.training.audiocollection.session.AudioCollectionSessionId>> {
    public final AudioCollectionViewModel viewModel;

    public TrackSelectionMapper(AudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<app.training.audiocollection.session.AudioCollectionSessionId> apply(Object value) {

        AudioCollectionViewModel viewModel = this.viewModel;
        // Any value that is not a TrackRange throws ClassCastException here.
        TrackRange selection = (TrackRange) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        CreateAudioCollectionSessionUseCase useCase = viewModel.
        getStartAudioTrackUseCase();
        AudioCollectionId audioCollectionId = viewModel.audioCollectionId;
        // Throws if the selection is null, so the use case never receives null.
        Intrinsics.checkNotNullExpressionValue(selection, "selection");
        // Pairs the view model's current collection id with the range. For example, collection 7
        // and range 2 to 5 produce a session request for 7 covering that range.
        return useCase.createSession(audioCollectionId, selection);
    }
}
