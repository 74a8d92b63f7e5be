/*
 * Turns a loaded answer store into one result view model per training item and stores that list on
 * the presenter. It then saves each item's initial review flag back through the store and shows
 * the list on the view. Study records are indexed by item id, and each choice is matched against
 * that index to decide its review flag. Afterwards it reads a tutorial state for the presenter's
 * lesson type and, when that state calls for it, shows the empty state and records the tutorial as
 * "SHOWN". The presenter's view and lesson type must be set before this runs, or it throws.
 */
package app.ixdetro.result.ui;

import android.content.SharedPreferences;

import app.graphics.util.EnumTables;
import app.lesson.spell.image.Illustration;
import app.lesson.spell.item.SpellItemId;
import app.lesson.spell.related.RelatedWord;
import app.lesson.spell.sentence.Sentence;
import app.lesson.spell.sentence.fragment.SentenceFragment;
import app.lesson.tile.VoiceCard;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.mileza.training.answer.MileZaAnswerStore;
import app.mileza.tutorial.TutorialStateRepository;
import app.training.spelling.item.SpellingTrainingItem;
import app.training.spelling.record.SpellingTrainingItemStudyRecord;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.example.SentenceFragmentViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.example.IxdeTroItemResultExampleViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.relatedWord.RelatedWordViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.teacherComment.IxdeTroItemResultTeacherCommentViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.userVoice.IxdeTroItemResultUserVoiceViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import lesson.type.LessonType;

public final class ResultsLoadObserver implements Consumer {
    public final IxdeTroResultPresenter presenter;

    public ResultsLoadObserver(IxdeTroResultPresenter ixdeTroResultPresenter) {
        this.presenter = ixdeTroResultPresenter;
    }

    @Override
    public final void accept(Object obj) {
        IxdeTroResultPresenter ixdeTroResultPresenter = this.presenter;
        MileZaAnswerStore mileZaAnswerStore = (MileZaAnswerStore) obj;
        Intrinsics.checkNotNullParameter(ixdeTroResultPresenter, "this$0");
        // The store is kept on the presenter first, because the save loop below and later
        // interactions go through it.
        ixdeTroResultPresenter.itemReviewUseCase = mileZaAnswerStore;
        Iterable<SpellingTrainingItem> choices = (Iterable) mileZaAnswerStore.getChoices();
        Iterable<SpellingTrainingItemStudyRecord> results = (Iterable) mileZaAnswerStore.getResults();
        Intrinsics.checkNotNullParameter(choices, "ixdeTroItemResults");
        Intrinsics.checkNotNullParameter(results, "ixdeTroItemStudyRecords");
        // collectionSizeOrDefault uses the real size, or 10 for a non-Collection iterable, and
        // mapCapacity scales it for the load factor. For example, 12 records give 17, while 3
        // records give 5, which the floor below raises to 16.
        int N1 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(results, 10));
        if (N1 < 16) {
            N1 = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(N1);
        Iterator<SpellingTrainingItemStudyRecord> it = results.iterator();
        while (it.hasNext()) {
            SpellingTrainingItemStudyRecord next = it.next();
            // If two records share an item id, the later one replaces the earlier one in the map.
            linkedHashMap.put(next.getItemId(), next);
        }
        ArrayList<IxdeTroItemResultViewModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
        Iterator<SpellingTrainingItem> it2 = choices.iterator();
        while (it2.hasNext()) {
            SpellingTrainingItem spellingTrainingItem = it2.next();
            // A choice with no matching study record gets null here and is handled as having no
            // review state.
            SpellingTrainingItemStudyRecord spellingTrainingItemStudyRecord = (SpellingTrainingItemStudyRecord) linkedHashMap.get(spellingTrainingItem.getTrainingItemId());
            Intrinsics.checkNotNullParameter(spellingTrainingItem, "ixdeTroItemResult");
            // The review flag is true for any item without sound. For an item with sound, it
            // follows the record's isReview() when a review state exists and is false otherwise.
            // Example: a sound item whose record reports isReview() true gets true, and the same
            // item with no record gets false.
            boolean z = (spellingTrainingItemStudyRecord == null ? null : spellingTrainingItemStudyRecord.getReviewState()) != null ? !spellingTrainingItem.hasSound || spellingTrainingItemStudyRecord.getReviewState().isReview() : !spellingTrainingItem.hasSound;
            SpellItemId spellItemId = spellingTrainingItem.getTrainingItemId();
            boolean z2 = spellingTrainingItem.hasSound;
            String str = spellingTrainingItem.getWordEn();
            String str2 = spellingTrainingItem.wordTranslated;
            String str3 = spellingTrainingItem.getSoundPath();
            // Only the first translation's part of speech and Japanese word are shown, so each
            // item is expected to carry at least one translation.
            String str4 = spellingTrainingItem.translations.get(0).getPartOfSpeech();
            String str5 = spellingTrainingItem.translations.get(0).getWordJa();
            Sentence sentence = spellingTrainingItem.pictureInfo;
            IxdeTroItemResultExampleViewModel ixdeTroItemResultExampleViewModel = null;
            // The example view model is built only when pictureInfo is present, and otherwise
            // stays null.
            if (sentence != null) {
                Intrinsics.checkNotNullParameter(sentence, "item");
                Iterable<SentenceFragment> list = sentence.sentenceFragments;
                Intrinsics.checkNotNullParameter(list, "sentenceFragments");
                ArrayList<SentenceFragmentViewModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Fragments keep their order, and each one carries its text and its blank flag.
                for (SentenceFragment sentenceFragment : list) {
                    Intrinsics.checkNotNullParameter(sentenceFragment, "sentenceFragment");
                    arrayList2.add(new SentenceFragmentViewModel(sentenceFragment.getSentenceFragment(), sentenceFragment.blank));
                }
                ixdeTroItemResultExampleViewModel = new IxdeTroItemResultExampleViewModel(arrayList2, sentence.getSentenceJa(), sentence.sentenceNote);
            }
            IxdeTroItemResultExampleViewModel ixdeTroItemResultExampleViewModel2 = ixdeTroItemResultExampleViewModel;
            Iterable<RelatedWord> list2 = spellingTrainingItem.relatedWords;
            // A null relatedWords list throws here, while an empty list gives an empty view-model
            // list.
            Intrinsics.checkNotNullParameter(list2, "relatedWords");
            ArrayList<RelatedWordViewModel> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (RelatedWord relatedWord : list2) {
                Intrinsics.checkNotNullParameter(relatedWord, "relatedWord");
                arrayList3.add(new RelatedWordViewModel(relatedWord.getWordEn(), relatedWord.getWordJa()));
            }
            // The mode is Example only for an item that has pictureInfo and no sound. For example,
            // an item with a picture and sound gets None.
            IxdeTroItemResultViewModel.DisplayMode displayMode = (spellingTrainingItem.pictureInfo != null) && !spellingTrainingItem.hasSound ? IxdeTroItemResultViewModel.DisplayMode.Example : IxdeTroItemResultViewModel.DisplayMode.None;
            Illustration illustration = spellingTrainingItem.exampleInfo;
            IxdeTroItemResultTeacherCommentViewModel ixdeTroItemResultTeacherCommentViewModel;
            // A missing exampleInfo leaves the teacher comment view model null rather than empty.
            if (illustration == null) {
                ixdeTroItemResultTeacherCommentViewModel = null;
            } else {
                Intrinsics.checkNotNullParameter(illustration, "teacherComment");
                String str6 = illustration.getLabel();
                String str7 = illustration.iconUrl;
                String str8 = illustration.getTeacherComment();
                ixdeTroItemResultTeacherCommentViewModel = new IxdeTroItemResultTeacherCommentViewModel(str6, str7, str8);
            }
            VoiceCard voiceCard = spellingTrainingItem.hintInfo;
            IxdeTroItemResultUserVoiceViewModel ixdeTroItemResultUserVoiceViewModel;
            // A missing hintInfo likewise leaves the user voice view model null.
            if (voiceCard == null) {
                ixdeTroItemResultUserVoiceViewModel = null;
            } else {
                Intrinsics.checkNotNullParameter(voiceCard, "userVoice");
                String str9 = voiceCard.getLabel();
                ixdeTroItemResultUserVoiceViewModel = new IxdeTroItemResultUserVoiceViewModel(str9, voiceCard.iconPath, voiceCard.userVoice);
            }
            // The argument order must match the view model constructor: id, sound flag, English
            // word, translated word, sound path, part of speech, Japanese word, example, related
            // words, review flag, display mode, teacher comment, user voice.
            arrayList.add(new IxdeTroItemResultViewModel(spellItemId, z2, str, str2, str3, str4, str5, ixdeTroItemResultExampleViewModel2, arrayList3, z, displayMode, ixdeTroItemResultTeacherCommentViewModel, ixdeTroItemResultUserVoiceViewModel));
        }
        ArrayList<IxdeTroItemResultViewModel> arrayList4 = arrayList;
        // The presenter keeps this same list, so later changes to these view models are the ones
        // the view shows.
        ixdeTroResultPresenter.viewModels = arrayList4;
        for (IxdeTroItemResultViewModel ixdeTroItemResultViewModel2 : arrayList4) {
            MileZaAnswerStore mileZaAnswerStore2 = ixdeTroResultPresenter.itemReviewUseCase;
            if (mileZaAnswerStore2 != null) {
                // Each item's computed review flag is persisted through the store assigned above
                // before anything is shown.
                mileZaAnswerStore2.saveItemResult(ixdeTroItemResultViewModel2.ixdeTroItemId, ixdeTroItemResultViewModel2.isReview());
            }
        }
        IxdeTroResultView ixdeTroResultView = ixdeTroResultPresenter.view;
        if (ixdeTroResultView != null) {
            // Items are shown before the tutorial check, so the list appears whether or not the
            // tutorial branch runs.
            ixdeTroResultView.showItems(arrayList4);
            TutorialStateRepository tutorialStateRepository = ixdeTroResultPresenter.tutorialStateRepository;
            LessonType lessonType = ixdeTroResultPresenter.trainingProgress;
            if (lessonType == null) {
                // A missing lesson type is reported as the uninitialized property
                // "trainingConfigType".
                Intrinsics.throwUninitializedPropertyAccessException("trainingConfigType");
                throw null;
            }
            Objects.requireNonNull(tutorialStateRepository);
            Intrinsics.checkNotNullParameter(lessonType, "trainingConfigType");
            // The result tutorial is shown until its stored state says it was already shown
            int tutorialOrdinal = lessonType.ordinal();
            boolean showTutorial;
            // Ordinal 0 reads the review tutorial preference and ordinal 1 reads the normal one,
            // each defaulting to "NOT_SHOWN" when no value is stored. The value is converted
            // through EnumTables and compared with 1.
            if (tutorialOrdinal == 0) {
                showTutorial = EnumTables.spellTorveRiaResultTutorialStateValueOf(tutorialStateRepository.reviewTutorialStatePreference.getPreferences()
                        .getString("torveRiaIxdeTroResultTutorialState", "NOT_SHOWN")) != 1;
            } else if (tutorialOrdinal == 1) {
                showTutorial = EnumTables.ixdeTroResultTutorialStateValueOf(tutorialStateRepository.normalTutorialStatePreference.getPreferences()
                        .getString("ixdeTroResultTutorialState", "NOT_SHOWN")) != 1;
            } else {
                // Any lesson type ordinal other than 0 or 1 throws instead of choosing a
                // preference.
                throw new NoWhenBranchMatchedException();
            }
            if (showTutorial) {
                IxdeTroResultView ixdeTroResultView2 = ixdeTroResultPresenter.view;
                if (ixdeTroResultView2 != null) {
                    // When the tutorial is due, the view is switched to its empty state and the
                    // tutorial state for the same lesson type is then written.
                    ixdeTroResultView2.showEmpty();
                    TutorialStateRepository tutorialStateRepository2 = ixdeTroResultPresenter.tutorialStateRepository;
                    LessonType lessonType2 = ixdeTroResultPresenter.trainingProgress;
                    if (lessonType2 != null) {
                        Objects.requireNonNull(tutorialStateRepository2);
                        Intrinsics.checkNotNullParameter(lessonType2, "trainingConfigType");
                        // The same ordinal split as the read above decides which preference and
                        // key receive "SHOWN".
                        int ordinal = lessonType2.ordinal();
                        if (ordinal == 0) {
                            SharedPreferences.Editor preferencesEditor = tutorialStateRepository2.reviewTutorialStatePreference.openEditor();
                            preferencesEditor.putString("torveRiaIxdeTroResultTutorialState", "SHOWN");
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so a following read already sees "SHOWN".
                            preferencesEditor.apply();
                            return;
                        } else if (ordinal == 1) {
                            SharedPreferences.Editor preferencesEditor2 = tutorialStateRepository2.normalTutorialStatePreference.openEditor();
                            preferencesEditor2.putString("ixdeTroResultTutorialState", "SHOWN");
                            preferencesEditor2.apply();
                            return;
                        } else {
                            // This branch throws for the same unsupported ordinals as the read
                            // above.
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("trainingConfigType");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
