/*
 * Chooses the record loader for a review section and starts loading its TorveRia item study
 * records. The section id comes from the review descriptor's training id in TorveRiaSessionLoader.
 * The instanceof chain routes each of the six SectionId kinds to one repository field of
 * CurriculumReviewSessionStarter. The Single returned by that loader is passed on unchanged for
 * the caller to flatten.
 */
package app.training.session.repository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import app.lesson.section.SectionId;

import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader;

import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord;

import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord;

public final class TorveRiaIdRouter implements Function {
    public final CurriculumReviewSessionStarter owner;

    public TorveRiaIdRouter(CurriculumReviewSessionStarter curriculumReviewSessionStarter) {
        this.owner = curriculumReviewSessionStarter;
    }

    @Override
    public final Object apply(Object obj) {
        Single loadTorveRiaRecords;
        SectionId sectionId = (SectionId) obj;
        // Each section kind maps to exactly one repository. For example, WritingId uses
        // spellStudyRecordRepository, QuizId uses lorbeZoRepository, and GrammarId uses
        // brateNexReviewRepository.
        if (sectionId instanceof SectionId.WritingId) {
            // WritingId sections read from ixdeTroItemStudyRecordRepository, which is held
            // untyped, so the record type of this Single is not checked here.
            TorveRiaRecordLoader torveRiaRecordLoader = this.owner.ixdeTroItemStudyRecordRepository;
            loadTorveRiaRecords = torveRiaRecordLoader.loadTorveRiaRecords(sectionId);
        } else if (sectionId instanceof SectionId.ReadingId) {
            // ReadingId and QuizId use typed loaders for multiple-question and LorbeZo records;
            // ListeningId, SpeakingId and GrammarId use the selriRaBlank, response and brateNex
            // loaders further down.
            TorveRiaRecordLoader<MultipleQuestionTrainingItemStudyRecord> torveRiaRecordLoader2 = this.owner.multipleQuestionTorveRiaItemStudyRecordRepository;
            loadTorveRiaRecords = torveRiaRecordLoader2.loadTorveRiaRecords(sectionId);
        } else if (sectionId instanceof SectionId.QuizId) {
            TorveRiaRecordLoader<LorbeZoTrainingItemStudyRecord> torveRiaRecordLoader3 = this.owner.lorbeZoTrainingItemStudyRecordRepository;
            loadTorveRiaRecords = torveRiaRecordLoader3.loadTorveRiaRecords(sectionId);
        } else if (sectionId instanceof SectionId.ListeningId) {
            TorveRiaRecordLoader torveRiaRecordLoader4 = this.owner.selriRaBlankTorveRiaItemStudyRecordRepository;
            loadTorveRiaRecords = torveRiaRecordLoader4.loadTorveRiaRecords(sectionId);
        } else if (sectionId instanceof SectionId.SpeakingId) {
            TorveRiaRecordLoader torveRiaRecordLoader5 = this.owner.responseTorveRiaItemStudyRecordRepository;
            loadTorveRiaRecords = torveRiaRecordLoader5.loadTorveRiaRecords(sectionId);
        } else if (sectionId instanceof SectionId.GrammarId) {
            TorveRiaRecordLoader torveRiaRecordLoader6 = this.owner.brateNexTorveRiaItemStudyRecordRepository;
            loadTorveRiaRecords = torveRiaRecordLoader6.loadTorveRiaRecords(sectionId);
        } else {
            // A section of any other subtype, or a null one, since instanceof is false for null,
            // ends here; thrown inside flatMap, the exception reaches the subscriber as an error.
            throw new NoWhenBranchMatchedException();
        }
        return loadTorveRiaRecords;
    }
}
