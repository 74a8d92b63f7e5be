/*
 * Converts a note response into speaking item results, one for each note that has both content and
 * a training item id, kept in the order the notes arrive. It is an RxJava Function that holds its
 * owning converter, which is only checked for null. A missing notes list gives an empty list, but
 * a response with no item at all makes the call throw.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note;

import app.training.json.NoteResponseJson;
import app.training.json.TrainingNoteJsonItemJson;
import app.training.json.TrainingNoteJsonModel;
import app.lesson.question.QuestionId;
import skit.quiz.training.speaking.item.SpeakingItemResult;
import skit.quiz.training.speaking.item.SpeakingItemId;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.ViewHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SpeakingItemsMapper implements Function<NoteResponseJson, List<SpeakingItemResult>> {

    public final SpeakingTrainingItemMemoConverter owner;

    @Override
    public final List<SpeakingItemResult> apply(NoteResponseJson o) {
        SpeakingTrainingItemMemoConverter owner = this.owner;
        NoteResponseJson noteResponseJson = o;
        Objects.requireNonNull(owner);
        Intrinsics.checkNotNullParameter(noteResponseJson, "json");
        TrainingNoteJsonModel note = noteResponseJson.getItem();
        Object items = null;
        if (note != null) {
            Iterable noteItems = note.getNotes();
            if (noteItems != null) {
                ArrayList list = new ArrayList<>();
                for (TrainingNoteJsonItemJson noteItem : (Iterable<TrainingNoteJsonItemJson>) noteItems) {
                    String memo = noteItem.getContent();
                    String itemId;
                    SpeakingItemResult speakingItemResult;
                    // A note without content or without a training item id becomes null here and
                    // is dropped below, so it does not fail the batch.
                    if (memo != null && (itemId = noteItem.getTrainingItemId()) != null) {
                        // each note item gets a freshly generated random id
                        speakingItemResult = new SpeakingItemResult(new SpeakingItemId(java.util.UUID.randomUUID().toString()),
                                new QuestionId(itemId), memo);
                    } else {
                        speakingItemResult = null;
                    }
                    if (speakingItemResult != null) {
                        list.add(speakingItemResult);
                    }
                }
                items = list;
            }
            // This point is reached only when the note exists, and a null notes list becomes the
            // shared empty list.
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
        }
        // When the response has no item, items is still null here, so this throws
        // NullPointerException instead of returning an empty list.
        Objects.requireNonNull(items);
        return (List<SpeakingItemResult>) items;
    }

    public SpeakingItemsMapper(SpeakingTrainingItemMemoConverter owner) {
        this.owner = owner;
    }
}
