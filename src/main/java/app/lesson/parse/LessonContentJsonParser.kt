/*
 * Turns one lesson's JSON text into a Lesson and a list of per-training content wrappers. It first
 * builds a Gson whose three adapter factories pick concrete classes for nested components, frames
 * and blocks from the string value of componentType, frameType or blockType. The root object is
 * then read twice: once whole as a Lesson, and once by walking trainings.items, where each item's
 * trainingType code picks an ExerciseType, a JSON model class and the wrapper around it. Items
 * with unsupported types are reported through the tracker and dropped. Any other failure aborts
 * the whole parse as a ParseLessonContentsLoaderException.
 */
package app.lesson.parse

import app.analytics2.AnalyticsTracker
import app.lesson.parse.content.ListeningTrainingContent
import app.lesson.parse.content.DialogueFillBlankTrainingContent
import app.lesson.parse.content.WritingTrainingContent
import app.lesson.parse.content.ReadingTrainingContent
import app.lesson.parse.content.ExerciseTrainingContent
import app.lesson.parse.content.FillBlankTrainingContent
import app.lesson.parse.content.KeyphraseTrainingContent
import app.lesson.parse.content.LectureTrainingContent
import app.lesson.parse.content.LongSentenceTrainingContent
import app.lesson.parse.content.GrammarTrainingContent
import app.lesson.parse.content.ConversationTrainingContent
import app.lesson.parse.content.ResponseTrainingContent
import app.lesson.parse.content.SentenceTrainingContent
import app.lesson.parse.content.TrainingContent
import app.lesson.parse.content.SequenceTrainingContent
import app.lesson.parse.content.PronunciationTrainingContent
import app.lesson.parse.content.QuizTrainingContent
import app.lesson.parse.content.ChoiceTrainingContent
import app.lesson.parse.content.MileZaTrainingContent
import app.lesson.parse.content.TorveRiaContent
import t.a.a.a.training.content.ExerciseType
import app.training.json.CommentaryBlockUniversalComponentsJson
import app.training.json.CommentaryBlockUserInputJson
import app.training.json.CaldenixTrainingCommentaryBlock
import app.training.json.CaldenixTrainingCommentaryBlockImpl
import app.training.json.CaldenixTrainingItemFrame
import app.training.json.CaldenixTrainingItemFrameNotSupportedJson
import app.training.json.CaldenixTrainingItemFrameSttLexicalMatchingJson
import app.training.json.ComponentTextJson
import app.training.json.TorneZoTrainingJson
import app.training.json.TrainingSummary
import app.training.json.FrameNextButtonItem
import app.training.json.Identifiable
import app.training.json.LectureTrainingJson
import app.training.json.Lesson
import app.training.json.LorbeZoTrainingJson
import app.training.json.TrainingSet
import app.training.json.TrainingSession
import app.training.json.ResponseTrainingJson
import app.training.json.AudioSentenceTraining
import app.training.json.SelriRaBlankTrainingJson
import app.training.json.UniversalTrainingItemComponentSpacerJsonModelJson
import app.training.json.TrainingWithItemJsonModelV2ParticularZenveNorTrainingItemJsonModelJson
import app.training.json.TrainingSection
import app.training.json.TrainingBlock
import app.training.json.TrainingWithItemSummary
import app.training.json.UniversalTrainingItemComponent
import app.training.json.UniversalTrainingItemComponentAudioJsonModelJson
import app.training.json.UniversalTrainingItemComponentImpl
import app.training.json.UniversalTrainingItemComponentLabelJsonModelJson
import app.training.json.UniversalTrainingItemComponentTextBlankJsonModelJson
import app.training.json.UniversalTrainingItemComponentTextBoldJsonModelJson
import app.training.json.UniversalTrainingItemComponentTextUnderlineJsonModelJson
import app.training.json.UniversalTrainingItemComponentImageJsonModelJson
import app.training.json.UniversalTrainingWithItemJsonModel
import app.training.json.UniversalTrainingWithItem
import app.training.json.CaldenixTrainingWithItemJsonModel
import app.util.logThrowable
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsLoaderException
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsUnknownTrainingTypeException
import jp.prideno.ecp.android.trainingdownload.infra.json.RuntimeWithDefaultTypeAdapterFactory

/**
 * A stateless singleton: each call builds its own Gson and result list, so calls share nothing.
 */
object LessonContentJsonParser {
    @JvmStatic
    @Throws(ParseLessonContentsLoaderException::class)
    fun parseLessonContents(
        json: String,
        tracker: AnalyticsTracker,
    ): Pair<Lesson, List<TrainingContent<*>>> {
        // Everything inside the try (building Gson, reading the tree, deserializing and
        // constructing wrappers) ends in the catch below, so callers see a single exception type
        // for any failure.
        return try {
            // Each factory is bound to its own base type (UniversalTrainingItemComponent,
            // Identifiable, TrainingBlock) and reads its own field name, so the same value, such
            // as "1", picks different classes in each. The keys are strings, so the frame keys are
            // written as (1).toString() and so on. The component keys run 1 to 7 and then 9; no
            // subtype is registered for "8".
            val builder = GsonBuilder()
                .registerTypeAdapterFactory(
                    RuntimeWithDefaultTypeAdapterFactory.of(
                        baseType = UniversalTrainingItemComponent::class.java,
                        defaultType = UniversalTrainingItemComponentImpl::class.java,
                        typeFieldName = "componentType",
                    ).apply {
                        // ラベル
                        registerSubtype(
                            concreteType = UniversalTrainingItemComponentLabelJsonModelJson::class.java,
                            type = "1"
                        )
                        // 本文
                        registerSubtype(
                            concreteType = ComponentTextJson::class.java,
                            type = "2"
                        )
                        // 空白
                        registerSubtype(
                            concreteType = UniversalTrainingItemComponentTextBlankJsonModelJson::class.java,
                            type = "3"
                        )
                        // 下線
                        registerSubtype(
                            concreteType = UniversalTrainingItemComponentTextUnderlineJsonModelJson::class.java,
                            type = "4"
                        )
                        // 画像
                        registerSubtype(
                            concreteType = UniversalTrainingItemComponentImageJsonModelJson::class.java,
                            type = "5"
                        )
                        // 音声
                        registerSubtype(
                            concreteType = UniversalTrainingItemComponentAudioJsonModelJson::class.java,
                            type = "6"
                        )
                        // スペーサー
                        registerSubtype(
                            concreteType = UniversalTrainingItemComponentSpacerJsonModelJson::class.java,
                            type = "7"
                        )
                        // 太字
                        registerSubtype(
                            concreteType = UniversalTrainingItemComponentTextBoldJsonModelJson::class.java,
                            type = "9"
                        )
                    }
                )
                .registerTypeAdapterFactory(
                    RuntimeWithDefaultTypeAdapterFactory.of<Identifiable>(
                        baseType = Identifiable::class.java,
                        defaultType = CaldenixTrainingItemFrameNotSupportedJson::class.java,
                        typeFieldName = "frameType",
                    ).apply {
                        // 次へボタン
                        registerSubtype(
                            concreteType = FrameNextButtonItem::class.java,
                            type = (1).toString()
                        )
                        // Stt
                        registerSubtype(
                            concreteType = CaldenixTrainingItemFrameSttLexicalMatchingJson::class.java,
                            type = (2).toString()
                        )
                        // frameType 3 maps to the base CaldenixTrainingItemFrame. Any other
                        // unregistered frameType is left to
                        // CaldenixTrainingItemFrameNotSupportedJson.
                        registerSubtype(
                            concreteType = CaldenixTrainingItemFrame::class.java,
                            type = (3).toString()
                        )
                    }
                )
                .registerTypeAdapterFactory(
                    RuntimeWithDefaultTypeAdapterFactory.of<TrainingBlock>(
                        baseType = TrainingBlock::class.java,
                        defaultType = CaldenixTrainingCommentaryBlockImpl::class.java,
                        typeFieldName = "blockType",
                    ).apply {
                        // 解説パート-共通パート
                        registerSubtype(
                            concreteType = CommentaryBlockUniversalComponentsJson::class.java,
                            type = "1"
                        )
                        // 解説パート-ユーザー入力パート
                        registerSubtype(
                            concreteType = CommentaryBlockUserInputJson::class.java,
                            type = "2"
                        )
                        // 解説パート
                        registerSubtype(
                            concreteType = CaldenixTrainingCommentaryBlock::class.java,
                            type = "3"
                        )
                    }
                )
            // create() comes after all three registrations, so every fromJson call below uses all
            // three factories on any field declared with those base types.
            val gson = builder.create()
            // asJsonObject throws if the text's top-level value is not a JSON object, for example
            // a bare array, and that ends in the catch below.
            val jsonObject = JsonParser().parse(json).asJsonObject
            // The Lesson is read from the whole root object, including its trainings subtree. What
            // it keeps from that subtree depends on Lesson's own fields; the training list
            // returned beside it comes only from the loop below.
            val lessonJson = gson.fromJson<Lesson>(jsonObject, Lesson::class.java)
            // Expects the shape {"trainings": {"items": [...]}}. If either key is missing,
            // JsonObject.get returns null and the chained call throws, which fails the whole
            // lesson instead of yielding an empty list.
            val trainingJsonsArray = jsonObject["trainings"].asJsonObject["items"].asJsonArray
            // Keeps supported trainings in their JSON order. Skipped items leave no gap, so list
            // positions do not match positions in items.
            val trainings = mutableListOf<TrainingContent<*>>()
            // For each item, the trainingType code is read again for each enum entry that
            // firstOrNull tests. If the field is missing, the first test throws and the whole
            // lesson fails, while a present code that matches no entry falls to UNKNOWN and is
            // only skipped. The when has no else, so adding an ExerciseType entry requires a new
            // branch here before the code compiles.
            trainingJsonsArray.forEach { training ->
                val trainingModel = when (ExerciseType.values().firstOrNull { type ->
                    type.code == training.asJsonObject["trainingType"].asInt
                } ?: ExerciseType.UNKNOWN) {
                    // Each branch deserializes the same item element into the model for its type
                    // and wraps it. Any nested component, frame or block fields in that model are
                    // resolved by the factories above.
                    ExerciseType.LECTURE -> LectureTrainingContent(
                        gson.fromJson<LectureTrainingJson>(
                            training,
                            LectureTrainingJson::class.java
                        )
                    )
                    // DIALOGUE_CHECK uses TorneZoTrainingJson, a different model from
                    // DIALOGUE_CHECK_COMPOSITION's TrainingWithItemSummary below, although the
                    // names are close.
                    ExerciseType.DIALOGUE_CHECK -> DialogueFillBlankTrainingContent(
                        gson.fromJson<TorneZoTrainingJson>(
                            training,
                            TorneZoTrainingJson::class.java
                        )
                    )
                    // DICTATION items are read as TrainingSummary and wrapped as
                    // ReadingTrainingContent; this when is where that pairing is made.
                    ExerciseType.DICTATION -> ReadingTrainingContent(
                        gson.fromJson<TrainingSummary>(
                            training,
                            TrainingSummary::class.java
                        )
                    )
                    // SPELL items are read as TrainingSection and wrapped as TorveRiaContent from
                    // the content package.
                    ExerciseType.SPELL -> TorveRiaContent(
                        gson.fromJson<TrainingSection>(
                            training,
                            TrainingSection::class.java
                        )
                    )
                    // SHADOWING and SPEED_READ_ALOUD below both deserialize to
                    // AudioSentenceTraining, so only the wrapper, SequenceTrainingContent or
                    // MileZaTrainingContent, records which of the two the item was.
                    ExerciseType.SHADOWING -> SequenceTrainingContent(
                        gson.fromJson<AudioSentenceTraining>(
                            training,
                            AudioSentenceTraining::class.java
                        )
                    )
                    // The model is the same as for SHADOWING; the wrapper is the only difference.
                    ExerciseType.SPEED_READ_ALOUD -> MileZaTrainingContent(
                        gson.fromJson<AudioSentenceTraining>(
                            training,
                            AudioSentenceTraining::class.java
                        )
                    )
                    // SKILL_CHECK, CAREFUL_READING and unmatched codes are logged and skipped
                    // instead of thrown, so one unsupported training does not fail the whole
                    // lesson. The message concatenates the raw JSON elements, so a missing id
                    // prints as null.
                    ExerciseType.SKILL_CHECK,
                    ExerciseType.CAREFUL_READING,
                    ExerciseType.UNKNOWN -> {
                        // The exception is built and passed to logThrowable with the tracker, not
                        // thrown, so it never reaches the catch below. For trainingType 99 and id
                        // "t1", the message reads Not supported type:99. trainingId:"t1", with
                        // quotes because a string JsonElement prints as JSON text.
                        logThrowable(
                            tracker,
                            ParseLessonContentsUnknownTrainingTypeException(
                                "Not supported type:" + training.asJsonObject["trainingType"] + ". trainingId:" + training.asJsonObject["id"]
                            )
                        )
                        // null makes the when's result nullable. The check at the end of the loop
                        // drops it.
                        null
                    }
                    // PHOTO_DRAWING items are read as TrainingSession and wrapped as
                    // ConversationTrainingContent.
                    ExerciseType.PHOTO_DRAWING -> ConversationTrainingContent(
                        gson.fromJson<TrainingSession>(
                            training,
                            TrainingSession::class.java
                        )
                    )
                    // RESPONSE is one of the branches whose model and wrapper names both follow
                    // the exercise type.
                    ExerciseType.RESPONSE -> ResponseTrainingContent(
                        gson.fromJson<ResponseTrainingJson>(
                            training,
                            ResponseTrainingJson::class.java
                        )
                    )
                    // MULTIPLE_QUESTION items are read as TrainingSet and wrapped as
                    // GrammarTrainingContent.
                    ExerciseType.MULTIPLE_QUESTION -> GrammarTrainingContent(
                        gson.fromJson<TrainingSet>(
                            training,
                            TrainingSet::class.java
                        )
                    )
                    // Short and long sentence blanks use separate models, SelriRaBlankTrainingJson
                    // here and LorbeZoTrainingJson next, so a change to one model does not carry
                    // over to the other.
                    ExerciseType.SHORT_SENTENCE_BLANK -> SentenceTrainingContent(
                        gson.fromJson<SelriRaBlankTrainingJson>(
                            training,
                            SelriRaBlankTrainingJson::class.java
                        )
                    )
                    // LONG_SENTENCE_BLANK items are wrapped as LongSentenceTrainingContent.
                    ExerciseType.LONG_SENTENCE_BLANK -> LongSentenceTrainingContent(
                        gson.fromJson<LorbeZoTrainingJson>(
                            training,
                            LorbeZoTrainingJson::class.java
                        )
                    )
                    // KEYPHRASE, WRITING_TEXT_BLANK, WRITING and SPEAKING all deserialize to
                    // UniversalTrainingWithItemJsonModelJson. Only the wrapper class keeps them
                    // apart, so the exercise type must be read from trainingType and cannot be
                    // recovered from the model.
                    ExerciseType.KEYPHRASE -> KeyphraseTrainingContent(
                        gson.fromJson<UniversalTrainingWithItemJsonModel>(
                            training,
                            UniversalTrainingWithItemJsonModel::class.java
                        )
                    )
                    ExerciseType.WRITING_TEXT_BLANK -> FillBlankTrainingContent(
                        gson.fromJson<UniversalTrainingWithItemJsonModel>(
                            training,
                            UniversalTrainingWithItemJsonModel::class.java
                        )
                    )
                    ExerciseType.WRITING -> PronunciationTrainingContent(
                        gson.fromJson<UniversalTrainingWithItemJsonModel>(
                            training,
                            UniversalTrainingWithItemJsonModel::class.java
                        )
                    )
                    ExerciseType.SPEAKING -> ExerciseTrainingContent(
                        gson.fromJson<UniversalTrainingWithItemJsonModel>(
                            training,
                            UniversalTrainingWithItemJsonModel::class.java
                        )
                    )
                    // The skit quiz and dialogue check composition trainings each have their own item model
                    // class, unlike the shared universal model above.
                    ExerciseType.SKIT_QUIZ -> ChoiceTrainingContent(
                        gson.fromJson<TrainingWithItemJsonModelV2ParticularZenveNorTrainingItemJsonModelJson>(
                            training,
                            TrainingWithItemJsonModelV2ParticularZenveNorTrainingItemJsonModelJson::class.java
                        )
                    )
                    ExerciseType.DIALOGUE_CHECK_COMPOSITION -> WritingTrainingContent(
                        gson.fromJson<TrainingWithItemSummary>(
                            training,
                            TrainingWithItemSummary::class.java
                        )
                    )
                    // READ_AND_LOOK_UP uses UniversalTrainingWithItem, which is a different class
                    // from the UniversalTrainingWithItemJsonModel shared by the KEYPHRASE group
                    // above.
                    ExerciseType.READ_AND_LOOK_UP -> QuizTrainingContent(
                        gson.fromJson<UniversalTrainingWithItem>(
                            training,
                            UniversalTrainingWithItem::class.java
                        )
                    )
                    // Caldenix trainings rely on the frameType and blockType adapters
                    // registered above to resolve their nested frames and blocks.
                    ExerciseType.CALDENIX -> ListeningTrainingContent(
                        gson.fromJson<CaldenixTrainingWithItemJsonModel>(
                            training,
                            CaldenixTrainingWithItemJsonModel::class.java
                        )
                    )
                }
                // Only non-null models are added, so the result may hold fewer entries than items,
                // or none at all if every type is unsupported.
                if (trainingModel != null) {
                    trainings.add(trainingModel)
                }
            }
            // first is the Lesson read from the whole root; second is the filtered training list
            // in JSON order.
            lessonJson to trainings
        } catch (e: Throwable) {
            // Catching Throwable wraps errors as well as exceptions, with the original passed to
            // the new exception. Unsupported types never arrive here, because they are logged and
            // skipped above.
            throw ParseLessonContentsLoaderException(e)
        }
    }
}
