/*
 * Turns loaded training data into phrase view models, one per phrase in source order, and hands
 * them to the presenter and its view. Each speaker becomes a SpeakerViewModel: a Draft speaker
 * keeps its own name and gets a file icon from its icon path, and a Preset speaker gets an empty
 * name and a bundled drawable chosen by its type. The list is stored on the presenter before the
 * view receives it, the first phrase sets the initial voice state, and updatePlayers runs last,
 * after the list is in place.
 */
package dialogue.check.phrase.listeners;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.PhraseViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.SpeakerViewModel;
import app.training.document.model.DocumentTraining;
import kotlin.collections.CollectionsKt;
import dialogue.check.phrase.TorneZoTrainingItemPhrase;
import dialogue.check.phrase.Speaker;
import jp.studysapurienglish.everyday.R;

import kotlin.NoWhenBranchMatchedException;

public final class PhrasesLoadedConsumer implements Consumer {
    public final TorneZoTrainingPresenter presenter;

    public PhrasesLoadedConsumer(TorneZoTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        TorneZoTrainingPresenter presenter = this.presenter;
        DocumentTraining training = (DocumentTraining) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Iterable<TorneZoTrainingItemPhrase> phrases = training.getDocumentData().getPhrases();
        Intrinsics.checkNotNullParameter(phrases, "phrases");
        // collectionSizeOrDefault uses the phrase count as the initial capacity when the iterable
        // is a Collection and 10 otherwise; it only sizes the list.
        ArrayList<PhraseViewModel> viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phrases, 10));
        for (TorneZoTrainingItemPhrase phrase : phrases) {
            Speaker speaker = phrase.getSpeaker();
            SpeakerViewModel speakerViewModel;
            if (speaker instanceof Speaker.Draft) {
                Speaker.Draft custom = (Speaker.Draft) speaker;
                String name = custom.getName();
                String iconPath = custom.getIconPath();
                SpeakerViewModel.Icon.File file = new SpeakerViewModel.Icon.File(iconPath);
                speakerViewModel = new SpeakerViewModel(name, file);
            } else {
                // A speaker must be Draft or Preset, and any other subtype throws.
                if (!(speaker instanceof Speaker.Preset)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Preset speakers are shown with a bundled person icon
                int ordinal = ((Speaker.Preset) speaker).getSpeakerType().ordinal();
                // Ordinal 0 gives ico_person_1 and 1 gives ico_person_2, while ordinal 2 picks
                // ico_person_4 and 3 picks ico_person_5; any higher ordinal falls back to a
                // transparent color.
                int icon = ordinal != 0
                        ? ordinal != 1
                        ? ordinal != 2 ? ordinal != 3 ? android.R.color.transparent : R.drawable.ico_person_5
                        : R.drawable.ico_person_4 : R.drawable.ico_person_2 : R.drawable.ico_person_1;
                SpeakerViewModel.Icon.Resource resource = new SpeakerViewModel.Icon.Resource(icon);
                speakerViewModel = new SpeakerViewModel("", resource);
            }
            String phraseEn = phrase.getPhraseEn();
            String phraseJa = phrase.getPhraseJa();
            String soundPath = phrase.getSoundPath();
            String soundPathFast = phrase.getSoundPathFast();
            String soundPathSlow = phrase.getSoundPathSlow();
            String commentary = phrase.getCommentary();
            viewModels.add(new PhraseViewModel(speakerViewModel, phraseEn, phraseJa, soundPath, soundPathFast, soundPathSlow, commentary));
        }
        // Stored before the view is touched because the voice state below reads
        // presenter.viewModels again rather than the local list.
        presenter.viewModels = viewModels;
        PhrasePlaybackView view = presenter.view;
        if (view != null) {
            view.setPhrases(viewModels);
            PhrasePlaybackView view2 = presenter.view;
            if (view2 != null) {
                List<PhraseViewModel> list = presenter.viewModels;
                if (list != null) {
                    // first throws NoSuchElementException when the training has no phrases, so an
                    // empty phrase list fails here after setPhrases has already run.
                    view2.setVoiceState(presenter.createTrainingVoiceState(kotlin.collections.CollectionsKt.first(list)));
                    presenter.updatePlayers();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModels");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
