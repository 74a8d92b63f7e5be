/*
 * Turns finished training items into one result request. For each item, call() picks the sub-item
 * timings whose ids match that item's frame ids and sums them into the item's elapsed seconds. It
 * then maps each frame to a JSON model by its QuestionStep subtype and attaches that frame's
 * single timing. The item JSONs, in input order, are wrapped with the total session time, and all
 * of this work runs only when call() is invoked.
 */
package app.training.score.holder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

import app.exercise.frame.FrameSetId;
import app.session.timing.SessionTiming;
import app.session.timing.subitem.SubItemTiming;
import app.speaking.question.QuestionStep;
import app.speaking.score.ScoreSpeakingResult;
import app.speaking.score.SpeechToTextResult;
import app.training.caldenix.result.CaldenixTrainingResult;
import app.training.json.CaldenixTrainingResultSeqRequest;
import app.training.json.ItemResultJson;
import app.training.json.NextButtonResultJsonModelJson;
import app.training.json.SttLexicalMatchingResultJsonModelJson;
import app.training.json.SttResultJson;
import app.training.json.SttScoreJsonModelJson;
import app.training.json.VoiceRecordingResultJsonModelJson;
import app.util.UtilsKt;

/**
 * Builds one CaldenixTrainingResultSeqRequest from the item results, the per-frame sub-item
 * timings and the session's total time. Any frame without exactly one matching timing makes call()
 * throw, so no partial request is ever produced.
 */
public final class ItemResultsCollector implements Callable {
    /**
     * Items to convert; the list is raw, and its elements are cast to CaldenixTrainingResult as
     * they are iterated.
     */
    public final List itemResults;
    /**
     * Only its duration is used, converted to seconds for the request's total; it is never
     * compared with the per-item sums.
     */
    public final SessionTiming totalElapsedTime;
    /**
     * Frame timings for all items; each one goes to the item whose frames contain its sub-item id,
     * and a timing that matches no frame is ignored.
     */
    public final List subItemElapsedTimes;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        List itemResults = this.itemResults;
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        List subItemElapsedTimes = this.subItemElapsedTimes;
        // The constructor stores its arguments without checks, so a null list or timing is
        // reported here, before any item is processed.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(subItemElapsedTimes, "$subItemElapsedTimes");
        Intrinsics.checkNotNullParameter(itemResults, "itemResults");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "totalElapsedTime");
        Intrinsics.checkNotNullParameter(subItemElapsedTimes, "subItemElapsedTimes");
        List<? extends CaldenixTrainingResult> typedItemResults = itemResults;
        // Presized to the item count; an iterable that is not a Collection gets the default
        // capacity of 10.
        ArrayList itemResultJsons = new ArrayList(CollectionsKt.collectionSizeOrDefault(typedItemResults, 10));
        for (CaldenixTrainingResult caldenixTrainingResult : typedItemResults) {
            // Sub-item timings whose id belongs to one of this item's frames
            ArrayList matchedTimings = new ArrayList();
            // Frame ids are rebuilt from the item's frame map for each timing; a timing whose id
            // also appears in another item's frames is matched by both items.
            for (Object timing : subItemElapsedTimes) {
                SubItemTiming subItemTiming = (SubItemTiming) timing;
                Collection frameResultValues = caldenixTrainingResult.getFrameResults().values();
                Intrinsics.checkNotNullExpressionValue(frameResultValues, "frameResults.values");
                Iterable frameResultList = CollectionsKt.toList(frameResultValues);
                ArrayList frameIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(frameResultList, 10));
                Iterator frameIterator = frameResultList.iterator();
                while (frameIterator.hasNext()) {
                    frameIds.add(((QuestionStep) frameIterator.next()).getFrameId());
                }
                Intrinsics.checkNotNullParameter(frameIds, "$this$contains");
                if (frameIds.contains(subItemTiming.getSubItemId())) {
                    matchedTimings.add(timing);
                }
            }
            // The item's training item id becomes the frame set id in the JSON.
            String frameSetId = caldenixTrainingResult.getTrainingItemId().getRawValue();
            Iterator timingIterator = matchedTimings.iterator();
            // Sum of the matched durations: frames timed at 1.5 s and 2.0 s give 3.5. An item with
            // no frames matches nothing and gets 0.0.
            double itemElapsedSeconds = 0.0d;
            while (timingIterator.hasNext()) {
                itemElapsedSeconds += UtilsKt.toSecondsDouble(((SubItemTiming) timingIterator.next()).getDuration());
            }
            Collection frameResultValues2 = caldenixTrainingResult.getFrameResults().values();
            Intrinsics.checkNotNullExpressionValue(frameResultValues2, "frameResults.values");
            Iterable frameResultList2 = CollectionsKt.toList(frameResultValues2);
            ArrayList frameResultJsons = new ArrayList(CollectionsKt.collectionSizeOrDefault(frameResultList2, 10));
            // Frames are emitted in the iteration order of the frame map's values.
            Iterator questionStepIterator = frameResultList2.iterator();
            while (questionStepIterator.hasNext()) {
                QuestionStep questionStep = (QuestionStep) questionStepIterator.next();
                Object frameResultJson = null;
                // Exactly one matched timing must belong to this frame
                Object matchedTiming = null;
                // Acts as a found flag; a second timing with the same id throws at once instead of
                // picking one of them.
                int found = 0;
                for (Object candidate : matchedTimings) {
                    if (Intrinsics.areEqual(((SubItemTiming) candidate).getSubItemId(), questionStep.getFrameId())) {
                        if (found == 0) {
                            found = 1;
                            matchedTiming = candidate;
                        } else {
                            throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                    }
                }
                // Every frame must have a timing; a single missing frame aborts the whole call
                // with NoSuchElementException.
                if (found != 0) {
                    SubItemTiming subItemTiming = (SubItemTiming) matchedTiming;
                    // NextButton, Stt and VoiceRecording are handled; any other QuestionStep
                    // subtype throws NoWhenBranchMatchedException.
                    if (questionStep instanceof QuestionStep.NextButton) {
                        QuestionStep.NextButton nextButton = (QuestionStep.NextButton) questionStep;
                        Intrinsics.checkNotNullParameter(nextButton, "frameResult");
                        Intrinsics.checkNotNullParameter(subItemTiming, "subItemElapsedTime");
                        // A next-button frame always sends the flag as true, together with the
                        // elapsed seconds from its matched timing.
                        frameResultJson = new NextButtonResultJsonModelJson(1, nextButton.getFrameId().getRawValue(), true, UtilsKt.toSecondsDouble(subItemTiming.getDuration()));
                    } else if (questionStep instanceof QuestionStep.Stt) {
                        QuestionStep.Stt stt = (QuestionStep.Stt) questionStep;
                        Intrinsics.checkNotNullParameter(stt, "frameResult");
                        Intrinsics.checkNotNullParameter(subItemTiming, "subItemElapsedTime");
                        String frameId = stt.getFrameId().getRawValue();
                        double elapsedSeconds = UtilsKt.toSecondsDouble(subItemTiming.getDuration());
                        QuestionStep.Stt.Payload payload = stt.getPayload();
                        // A Skipped payload supplies the give-up and manner-mode flags; an
                        // Answered payload reports both as false.
                        boolean isSkipped = payload instanceof QuestionStep.Stt.Payload.Skipped;
                        boolean isGiveUp = false;
                        if (isSkipped) {
                            isGiveUp = ((QuestionStep.Stt.Payload.Skipped) payload).isGiveUp();
                        } else if (payload instanceof QuestionStep.Stt.Payload.Answered) {
                            isGiveUp = false;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        boolean isMannerMode;
                        if (isSkipped) {
                            isMannerMode = ((QuestionStep.Stt.Payload.Skipped) payload).isMannerMode();
                        } else if (payload instanceof QuestionStep.Stt.Payload.Answered) {
                            isMannerMode = false;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        boolean isReview = stt.isReview();
                        // Taken from getSeconds() plus the nanosecond part, unlike the elapsed
                        // times, which go through toSecondsDouble.
                        double answerSeconds = (double) stt.getAnswerTime().getSeconds() + stt.getAnswerTime().getNano() / 1.0E9d;
                        // The answerSeconds above works out to 2.5 for an answer time of 2 s plus
                        // 500,000,000 ns.
                        QuestionStep.Stt.Payload payload2 = stt.getPayload();
                        SttScoreJsonModelJson sttScore;
                        // Only an Answered payload yields a score; a Skipped one sends sttScore as
                        // null.
                        if (!(payload2 instanceof QuestionStep.Stt.Payload.Skipped)) {
                            if (payload2 instanceof QuestionStep.Stt.Payload.Answered) {
                                QuestionStep.Stt.Payload.Answered answered = (QuestionStep.Stt.Payload.Answered) payload2;
                                ScoreSpeakingResult scoreSpeakingResult = answered.getScoreSpeakingResult();
                                float score = scoreSpeakingResult.getScore();
                                int grade = scoreSpeakingResult.getGrade().getScore();
                                String voiceGcsUri = answered.getSpeechToTextResult().getVoiceGcsUri();
                                String correctSentence = CollectionsKt.joinToString(scoreSpeakingResult.getCorrectSentence(), " ", "", "", -1, "...", null);
                                String utteranceSentence = CollectionsKt.joinToString(answered.getScoreSpeakingResult().getUtteranceSentence(), " ", "", "", -1, "...", null);
                                ScoreSpeakingResult scoreSpeakingResult2 = answered.getScoreSpeakingResult();
                                sttScore = new SttScoreJsonModelJson(score, correctSentence, utteranceSentence, grade, scoreSpeakingResult2.getCorrectSentenceDiffIndexes(), voiceGcsUri, scoreSpeakingResult2.getUtteranceSentenceDiffIndexes());
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            sttScore = null;
                        }
                        List<SpeechToTextResult> sttResults = stt.getSttResults();
                        ArrayList sttResultJsons = new ArrayList(CollectionsKt.collectionSizeOrDefault(sttResults, 10));
                        // Each recognition result keeps its voice URI and its utterance time in
                        // whole milliseconds, while the frame times are in seconds.
                        for (SpeechToTextResult speechToTextResult : sttResults) {
                            sttResultJsons.add(new SttResultJson(speechToTextResult.getVoiceGcsUri(), speechToTextResult.getUtteranceTime().toMillis()));
                        }
                        // The integer before elapsedSeconds and the trailing string are fixed
                        // values passed for every Stt frame.
                        frameResultJson = new SttLexicalMatchingResultJsonModelJson(frameId, isGiveUp, sttScore, answerSeconds, 2, elapsedSeconds, isReview, isMannerMode, sttResultJsons, "google_default");
                    } else if (questionStep instanceof QuestionStep.VoiceRecording) {
                        QuestionStep.VoiceRecording voiceRecording = (QuestionStep.VoiceRecording) questionStep;
                        Intrinsics.checkNotNullParameter(voiceRecording, "frameResult");
                        Intrinsics.checkNotNullParameter(subItemTiming, "subItemElapsedTime");
                        // The third argument is the negation of isGiveUp, so a recording that was
                        // given up is sent as false.
                        frameResultJson = new VoiceRecordingResultJsonModelJson(3, voiceRecording.getFrameId().getRawValue(), !voiceRecording.isGiveUp(), UtilsKt.toSecondsDouble(subItemTiming.getDuration()));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    frameResultJsons.add(frameResultJson);
                } else {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            itemResultJsons.add(new ItemResultJson(frameSetId, frameResultJsons, itemElapsedSeconds));
        }
        // An empty item list still yields a request, with no items and only the total time.
        return new CaldenixTrainingResultSeqRequest(itemResultJsons, UtilsKt.toSecondsDouble(totalElapsedTime.getDuration()));
    }

    /**
     * The arguments come in this order: items, total timing, then frame timings. The two lists are
     * stored by reference, so changes made to them before call() runs are seen.
     */
    public ItemResultsCollector(List list, SessionTiming sessionTiming, List list2) {
        this.itemResults = list;
        this.totalElapsedTime = sessionTiming;
        this.subItemElapsedTimes = list2;
    }
}
