/*
 * Turns the training entries of a parsed LessonContent into display-side section models.
 * mapContents walks lessonContent.trainingContentList in order, picks a private mapper by the
 * runtime type of each entry, and collects the non-null results. Some mappers build their model
 * inline from the entry's json, while others hand the whole json to a dedicated mapper or
 * converter object. Most mappers also use lessonContent.dirPath: they either join it to relative
 * sound and PDF paths with File.separator or pass it on to the helper. The object keeps no state
 * between calls.
 */
package app.lesson.cache.training

import app.curriculum.lessongroup.lesson.training.BrineRo
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.content.timer.TimerInfo
import app.training.dialogue.TorneZo
import app.training.dialogue.FeedbackType
import dialogue.check.item.DialogueItem
import dialogue.check.item.DialogueItemId
import dialogue.check.commentary.Commentary
import dialogue.check.commentary.CommentaryId
import dialogue.check.phrase.TorneZoTrainingItemPhrase as DialoguePhrase
import dialogue.check.phrase.Speaker
import dictation.training.DictationTraining
import dictation.training.item.DictationItemId
import dictation.training.item.DictationTrainingItem
import dictation.training.letter.DictationLetter
import dictation.training.letter.LetterId
import keyphrase.KeyphraseTraining
import keyphrase.item.KeyphraseItem
import keyphrase.item.KeyphraseItemId
import lecture.LectureTraining
import lecture.item.LectureItem
import lecture.item.LectureItemId
import lecture.resource.MovieResource
import lecture.resource.PdfResource
import lorbezo.LorbeZo
import app.curriculum.lessongroup.lesson.training.multiplequestion.MultipleQuestionUnit
import app.curriculum.lessongroup.lesson.training.bratenex.BrateNexUnit
import lesson.response.ResponseLesson
import app.lesson.spell.SpellSection
import lesson.sequence.SequenceLesson
import lesson.sequence.item.SequenceId
import lesson.sequence.item.SequenceItem
import lesson.sequence.item.SequenceItemId
import lesson.shortblank.ShortBlankLesson
import app.training.speaking.SpeakingTrainingUnit
import app.lesson.question.Question
import app.lesson.question.QuestionId
import app.lesson.speedread.MileZaSection
import app.lesson.speedread.item.MileZaItem
import app.lesson.speedread.item.MileZaItemId
import app.tutorial.movie.TrainingTutorialMovie
import app.training.repository.download.parser.LessonContentParser
import app.commentary.json.CommentaryJsonMapper
import app.training.mapper.json.CompositionMapper
import exercise.response.mapper.toExercise
import exercise.item.mapper.ItemListMapper
import exercise.item.mapper.toItems
import app.training.mapper.item.ItemJsonMapper
import app.item.mapper.ItemMapper
import app.choice.mapper.ChoiceItemMapper
import app.question.mapper.QuestionMapper
import app.lesson.itemconverter.ItemListConverter
import training.json.mapper.TorveRiaJsonMapper
import app.lesson.scenarioconverter.ScenarioConverter
import app.lesson.fragmentconverter.FragmentItemConverter
import app.transcript.json.TranscriptJsonMapper
import t.a.a.a.training.content.LessonContent
import app.lesson.parse.content.ChoiceTrainingContent
import app.lesson.parse.content.ConversationTrainingContent
import app.lesson.parse.content.DialogueFillBlankTrainingContent
import app.lesson.parse.content.ExerciseTrainingContent
import app.lesson.parse.content.FillBlankTrainingContent
import app.lesson.parse.content.GrammarTrainingContent
import app.lesson.parse.content.KeyphraseTrainingContent
import app.lesson.parse.content.LectureTrainingContent
import app.lesson.parse.content.ListeningTrainingContent
import app.lesson.parse.content.LongSentenceTrainingContent
import app.lesson.parse.content.PronunciationTrainingContent
import app.lesson.parse.content.QuizTrainingContent
import app.lesson.parse.content.ReadingTrainingContent
import app.lesson.parse.content.ResponseTrainingContent
import app.lesson.parse.content.TorveRiaContent
import app.lesson.parse.content.SentenceTrainingContent
import app.lesson.parse.content.SequenceTrainingContent
import app.lesson.parse.content.MileZaTrainingContent
import app.lesson.parse.content.VocabularyTrainingContent
import app.lesson.parse.content.WritingTrainingContent
import app.movie.data.MovieId
import java.io.File
import java.util.UUID

/**
 * LessonContent に含まれるトレーニングを表示用のコンテンツへ変換するMapperクラス
 */
object TrainingContentMapper {
    /**
     * Returns one section per recognised entry, in the same order as trainingContentList, and an
     * empty list gives an empty result. Entries of any type not matched in the when are dropped
     * silently. Exceptions thrown by a mapper are not caught here, so the whole call fails instead
     * of skipping that one entry. An example is a NullPointerException from a missing required
     * field in mapExercise or mapKeyphrase.
     */
    fun mapContents(
        lessonContent: LessonContent
    ): List<TrainingSectionContent<*>> {
        val mappedContents: MutableList<TrainingSectionContent<*>> =
            ArrayList()

        lessonContent.trainingContentList.forEach {
            // The else branch turns any content type not matched above into null, which the check
            // further down skips; the annotation only keeps the compiler from warning if it
            // considers that branch redundant.
            @Suppress("REDUNDANT_ELSE_IN_WHEN")
            // lesson contentの種類に応じてtrainingをマッピングしてく
            val mappedContent = when (it) {
                is DialogueFillBlankTrainingContent -> {
                    mapDialogueFillBlank(lessonContent, it)
                }
                is ReadingTrainingContent -> {
                    mapReading(lessonContent, it)
                }
                is LectureTrainingContent -> {
                    mapLectures(lessonContent, it)
                }
                is SequenceTrainingContent -> {
                    mapSequence(lessonContent, it)
                }
                is GrammarTrainingContent -> {
                    mapGrammar(lessonContent, it)
                }
                is MileZaTrainingContent -> {
                    mapMileZa(lessonContent, it)
                }
                is ConversationTrainingContent -> {
                    mapConversation(lessonContent, it)
                }
                is ResponseTrainingContent -> {
                    mapResponse(lessonContent, it)
                }
                is TorveRiaContent -> {
                    mapReview(lessonContent, it)
                }
                is SentenceTrainingContent -> {
                    mapTranslation(it)
                }
                is LongSentenceTrainingContent -> {
                    mapLorbeZo(it)
                }
                is ExerciseTrainingContent -> {
                    mapExercise(lessonContent, it)
                }
                is KeyphraseTrainingContent -> {
                    mapKeyphrase(lessonContent, it)
                }
                is QuizTrainingContent -> {
                    mapQuiz(lessonContent, it)
                }
                is ChoiceTrainingContent -> {
                    mapChoice(lessonContent, it)
                }
                is WritingTrainingContent -> {
                    mapWriting(lessonContent, it)
                }
                is ListeningTrainingContent -> {
                    mapListening(lessonContent, it)
                }
                is PronunciationTrainingContent -> {
                    mapPronunciation(lessonContent, it)
                }
                is FillBlankTrainingContent -> {
                    // Fill-blank content is the only type here mapped without a private helper;
                    // its json and the lesson directory go straight to TorveRiaJsonMapper, and the
                    // result goes through the same null check as the others.
                    TorveRiaJsonMapper.toTrainingDomain(it.json, lessonContent.dirPath)
                }
                is VocabularyTrainingContent -> {
                    mapVocabulary(lessonContent, it)
                }
                else -> {
                    null
                }
            }
            // Null reaches this point from the else branch; the check means only content that
            // produced a model is added, so the returned list holds no null elements.
            if (mappedContent != null) {
                mappedContents.add(mappedContent)
            }
        }

        return mappedContents
    }

    /**
     * Builds a TorneZo with one DialogueItem per item json, each holding its phrases in order and
     * a worded commentary made from the item's word annotations. The main sound path is always
     * joined to the lesson directory: dirPath "/lessons/12" and soundPath "a.mp3" give
     * "/lessons/12/a.mp3" where the separator is "/". The slow and fast paths are joined only when
     * present and otherwise stay null. A speaker code that matches no SpeakerType also falls back
     * to Unknown. Feedback is always Legacy.
     */
    private fun mapDialogueFillBlank(
        lessonContent: LessonContent,
        fillTrainingContent: DialogueFillBlankTrainingContent
    ): TorneZo {
        val dialogueFillBlankJson = fillTrainingContent.json
        val modelDir = lessonContent.dirPath
        // Every call creates a fresh random UUID for each item's commentary id, so mapping the
        // same content twice yields different commentary ids. The commentary title is null when
        // the item json has no commentary or that commentary has no item.
        return TorneZo(
            id = TrainingIdentifier.TrainingTypeId(dialogueFillBlankJson.id),
            name = dialogueFillBlankJson.summary.name,
            description = dialogueFillBlankJson.summary.description,
            directive = dialogueFillBlankJson.summary.directive,
            torneZoTrainingItems = dialogueFillBlankJson.items.items.map { itemJson ->
                DialogueItem(
                    id = DialogueItemId(itemJson.itemId),
                    phrases = itemJson.phrases.items.map { phraseJson ->
                        DialoguePhrase(
                            // 一致する話者が1つだけの場合のみ採用する
                            speaker = Speaker.Preset(
                                Speaker.Preset.SpeakerType.values().singleOrNull { speaker ->
                                    speaker.code == phraseJson.speakerName
                                } ?: Speaker.Preset.SpeakerType.Unknown
                            ),
                            phraseEn = phraseJson.phraseEn,
                            phraseJa = phraseJson.phraseJa,
                            soundPath = modelDir + File.separator + phraseJson.soundPath,
                            soundPathSlow = phraseJson.soundPathSlow?.let { modelDir + File.separator + it },
                            soundPathFast = phraseJson.soundPathFast?.let { modelDir + File.separator + it },
                            commentary = phraseJson.commentary
                        )
                    },
                    commentary = Commentary.WordedCommentary(
                        id = CommentaryId(
                            UUID.randomUUID().toString()
                        ),
                        title = itemJson.commentary?.item?.commentary,
                        words = itemJson.wordAnnotations.items.map { wordJson ->
                            Commentary.WordedCommentary.Word(wordJson.englishWord, wordJson.japaneseWord)
                        }
                    )
                )
            },
            feedbackType = FeedbackType.Legacy,
        )
    }

    /**
     * Quiz, choice, writing, listening, pronunciation and vocabulary content are each passed whole
     * to an outside mapper, together with the lesson directory. How paths are resolved there, and
     * which section type comes back, is decided by that mapper.
     */
    private fun mapQuiz(
        lessonContent: LessonContent,
        quizTrainingContent: QuizTrainingContent
    ): TrainingSectionContent<*> {
        return QuestionMapper.mapQuestion(quizTrainingContent.json, lessonContent.dirPath)
    }

    private fun mapChoice(
        lessonContent: LessonContent,
        choiceTrainingContent: ChoiceTrainingContent
    ): TrainingSectionContent<*> {
        return ScenarioConverter.convertScenario(choiceTrainingContent.json, lessonContent.dirPath)
    }

    private fun mapWriting(
        lessonContent: LessonContent,
        writingTrainingContent: WritingTrainingContent
    ): TrainingSectionContent<*> {
        return CompositionMapper.fromJson(writingTrainingContent.json, lessonContent.dirPath)
    }

    private fun mapListening(
        lessonContent: LessonContent,
        listeningTrainingContent: ListeningTrainingContent
    ): TrainingSectionContent<*> {
        return TranscriptJsonMapper.toTranscript(listeningTrainingContent.json, lessonContent.dirPath)
    }

    private fun mapPronunciation(
        lessonContent: LessonContent,
        pronunciationTrainingContent: PronunciationTrainingContent
    ): TrainingSectionContent<*> {
        return toExercise(pronunciationTrainingContent.json, lessonContent.dirPath)
    }

    private fun mapVocabulary(
        lessonContent: LessonContent,
        vocabularyTrainingContent: VocabularyTrainingContent
    ): TrainingSectionContent<*> {
        return ItemListMapper.mapItemList(vocabularyTrainingContent.json, lessonContent.dirPath)
    }

    /**
     * Builds a DictationTraining with one DictationTrainingItem per reading item and one
     * DictationLetter per letter json, keeping their order. All three sound paths are joined to
     * the lesson directory unconditionally. A time limit, when given, is converted with toLong;
     * without one the item's timeLimit is null.
     */
    private fun mapReading(
        lessonContent: LessonContent,
        readingTrainingContent: ReadingTrainingContent
    ): DictationTraining {
        val readingJson = readingTrainingContent.json
        val modelDir = lessonContent.dirPath
        return DictationTraining(
            id = TrainingIdentifier.TrainingKindId(readingJson.id),
            name = readingJson.summary.name,
            description = readingJson.summary.description,
            directive = readingJson.summary.directive,
            dictationTrainingItems = readingJson.items.items.map { readingItem ->
                DictationTrainingItem(
                    id = DictationItemId(readingItem.id),
                    soundPath = modelDir + File.separator + readingItem.soundPath,
                    soundPathSlow = modelDir + File.separator + readingItem.soundPathSlow,
                    soundPathFast = modelDir + File.separator + readingItem.soundPathFast,
                    sentenceJa = readingItem.sentenceJa,
                    letters = readingItem.letters.items.map { letterJson ->
                        DictationLetter(
                            id = LetterId(letterJson.id),
                            letter = letterJson.letter,
                            isShown = letterJson.isAlphabet,
                            isBlank = letterJson.isTarget
                        )
                    },
                    sentenceEn = readingItem.commentary,
                    timeLimit = readingItem.timeLimit?.toLong()
                )
            }
        )
    }

    /**
     * Only the id and summary fields are read here. Item mapping is delegated to ItemMapper, which
     * also receives the summary directive and the lesson directory.
     */
    private fun mapGrammar(
        lessonContent: LessonContent,
        grammarTrainingContent: GrammarTrainingContent
    ): MultipleQuestionUnit {
        val json = grammarTrainingContent.json
        val modelDir = lessonContent.dirPath
        return MultipleQuestionUnit(
            id = TrainingIdentifier.MultipleQuestionUnitId(json.id),
            name = json.summary.name,
            description = json.summary.description,
            directive = json.summary.directive,
            multipleQuestionTrainingItems = ItemMapper.mapItems(
                itemJsons = json.items,
                directive = json.summary.directive,
                dirPath = modelDir
            )
        )
    }

    /**
     * Conversation content becomes a BrateNexUnit whose items come from ChoiceItemMapper.
     */
    private fun mapConversation(
        lessonContent: LessonContent,
        conversationTrainingContent: ConversationTrainingContent
    ): BrateNexUnit {
        val json = conversationTrainingContent.json
        val modelDir = lessonContent.dirPath
        return BrateNexUnit(
            id = TrainingIdentifier.BrateNexUnitId(json.id),
            name = json.summary.name,
            description = json.summary.description,
            directive = json.summary.directive,
            brateNexTrainingItems = ChoiceItemMapper.mapChoiceItems(
                itemJsonList = json.items,
                directive = json.summary.directive,
                dirPath = modelDir
            )
        )
    }

    /**
     * Builds a SpeakingTrainingUnit from json read through nullable fields, deciding field by
     * field which are required. The id, the summary name, description and directive, and the item
     * list are forced with !!. So are every item's id, directive, question parts and commentary
     * list. Any of them missing throws a NullPointerException out of mapContents. Optional parts
     * fall back instead: memoHint to "", hint parts to an empty list, and timerInfo,
     * questionSource, confirmationDialog and tutorialMovie to null.
     */
    private fun mapExercise(
        lessonContent: LessonContent,
        exerciseTrainingContent: ExerciseTrainingContent
    ): SpeakingTrainingUnit {
        val exerciseJson = exerciseTrainingContent.json
        val modelDir = lessonContent.dirPath
        // For each item timer, a missing timeLimit returns null from the let before
        // isAutoTimerStart is read, so that timer yields no timerInfo and its start flag may be
        // absent. A present limit goes through Double to Long, which drops the fraction, so 30.9
        // becomes 30. After that, isAutoTimerStart is required.
        return SpeakingTrainingUnit(
            id = exerciseJson.id?.let { TrainingIdentifier.TrainingTypeSpeaking(it) }!!,
            title = exerciseJson.summary?.name!!,
            description = exerciseJson.summary?.description!!,
            summaryDirective = exerciseJson.summary?.directive!!,
            questions = exerciseJson.items?.let { itemListJson ->
                itemListJson.items?.map { itemJson ->
                    Question(
                        id = itemJson.id?.let { QuestionId(it) }!!,
                        timerInfo = itemJson.timer?.let { timerJson ->
                            TimerInfo(
                                timeLimitSec = timerJson.timeLimit?.toDouble()?.toLong() ?: return@let null,
                                isAutoTimerStart = timerJson.isAutoTimerStart!!
                            )
                        },
                        directive = itemJson.directive!!,
                        memoHint = itemJson.notePlaceHolder ?: "",
                        questionCompositionParts = itemJson.question?.items?.let { questionItems ->
                            LessonContentParser.toLessonContents(
                                questionItems,
                                modelDir
                            )
                        }!!,
                        hintCompositionParts = itemJson.hint?.items?.let { hintItems ->
                            LessonContentParser.toLessonContents(
                                hintItems,
                                modelDir
                            )
                        } ?: listOf(),
                        commentarySections = itemJson.commentaryItems?.let { commentaryListJson ->
                            commentaryListJson.items?.map {
                                // Each commentary json in the item's list is mapped with the
                                // lesson directory. Both commentaryItems and its items list must
                                // be present, so an item without commentary makes the whole
                                // mapping fail rather than getting an empty list.
                                CommentaryJsonMapper.toCommentaryItem(
                                    it,
                                    modelDir
                                )
                            }!!
                        }!!,
                        questionSource = itemJson.movieReferenceId?.let(::MovieId)
                    )
                }!!
            }!!,
            confirmationDialog = exerciseJson.confirmationDialog?.let { confirmationDialogJson ->
                BrineRo(
                    title = confirmationDialogJson.title!!,
                    description = confirmationDialogJson.body!!,
                    externalLink = confirmationDialogJson.externalLink?.let { externalLinkJson ->
                        BrineRo.ExternalLink(
                            text = externalLinkJson.text,
                            url = externalLinkJson.url
                        )
                    }
                )
            },
            tutorialMovie = exerciseJson.summary?.tutorialMovie?.let {
                // A tutorial movie is optional, but once the summary has one, its title and
                // referenceId are both required. The confirmation dialog above follows the same
                // rule for title and body, while its external link may be absent.
                TrainingTutorialMovie(
                    title = it.title!!,
                    movieReferenceId = it.referenceId?.let { referenceId -> MovieId(referenceId) }!!
                )
            }
        )
    }

    /**
     * Only the id and summary are read here; ItemListConverter turns the items into response
     * training items using the summary directive and the lesson directory.
     */
    private fun mapResponse(
        lessonContent: LessonContent,
        response: ResponseTrainingContent
    ): ResponseLesson {
        val responseJson = response.json
        val modelDir = lessonContent.dirPath
        return ResponseLesson(
            id = TrainingIdentifier.TrainingTypeResponse(responseJson.id),
            name = responseJson.summary.name,
            description = responseJson.summary.description,
            directive = responseJson.summary.directive,
            responseTrainingItems = ItemListConverter.convertItems(
                itemJsonList = responseJson.items,
                directive = responseJson.summary.directive,
                dirPath = modelDir
            )
        )
    }

    /**
     * This mapper takes no LessonContent, so FragmentItemConverter receives only the item list and
     * the summary directive and no lesson directory.
     */
    private fun mapTranslation(
        translationTrainingContent: SentenceTrainingContent
    ): ShortBlankLesson {
        val translationJson = translationTrainingContent.json
        return ShortBlankLesson(
            id = TrainingIdentifier.TrainingTypeSelriRaBlank(translationJson.id),
            name = translationJson.summary.name,
            description = translationJson.summary.description,
            directive = translationJson.summary.directive,
            selriRaBlankTrainingItems = FragmentItemConverter.convertFragmentItems(
                itemJsonList = translationJson.items,
                directive = translationJson.summary.directive
            )
        )
    }

    /**
     * Builds a MileZaSection with one MileZaItem per item json, in order. Each of the three sound
     * path fields of the item json is joined to the lesson directory with File.separator and
     * stored in the item.
     */
    private fun mapMileZa(
        lessonContent: LessonContent,
        mileZaTrainingContent: MileZaTrainingContent
    ): MileZaSection {
        val mileZaJson = mileZaTrainingContent.json
        val modelDir = lessonContent.dirPath
        return MileZaSection(
            id = TrainingIdentifier.TrainingTypeMileZa(mileZaJson.id),
            name = mileZaJson.summary.name,
            description = mileZaJson.summary.description,
            directive = mileZaJson.summary.directive,
            mileZaTrainingItems = mileZaJson.items.items.map { itemJson ->
                MileZaItem(
                    id = MileZaItemId(itemJson.itemId),
                    sentenceEn = itemJson.sentenceEn,
                    sentenceJa = itemJson.sentenceJa,
                    soundPath = modelDir + File.separator + itemJson.soundPath,
                    romanization = modelDir + File.separator + itemJson.soundPathSlow,
                    sentenceNote = modelDir + File.separator + itemJson.soundPathFast
                )
            }
        )
    }

    /**
     * Like mapTranslation, this gets no lesson directory; ItemJsonMapper.parseItems builds the
     * LorbeZo items from the item list and the summary directive alone.
     */
    private fun mapLorbeZo(
        longSentenceTrainingContent: LongSentenceTrainingContent
    ): LorbeZo {
        val blankJson = longSentenceTrainingContent.json
        return LorbeZo(
            id = TrainingIdentifier.TrainingTypeLorbeZo(blankJson.id),
            name = blankJson.summary.name,
            description = blankJson.summary.description,
            directive = blankJson.summary.directive,
            lorbeZoTrainingItems = ItemJsonMapper.parseItems(blankJson.items, blankJson.summary.directive)
        )
    }

    /**
     * Follows the same required and optional rules as mapExercise. The id, the summary text, the
     * item list and every item's id, directive and question parts are forced with !!, while the
     * timer, hint parts, confirmation dialog and tutorial movie may be absent. Items carry no memo
     * hint, commentary or movie source, and the dialog is stored in the brineRo field.
     */
    private fun mapKeyphrase(
        lessonContent: LessonContent,
        keyphraseTrainingContent: KeyphraseTrainingContent
    ): KeyphraseTraining {
        val keyphraseJson = keyphraseTrainingContent.json
        // Question and hint parts are resolved through LessonContentParser with
        // lessonContent.dirPath read directly. A timer with no timeLimit becomes null before
        // isAutoTimerStart is checked, just as in mapExercise.
        return KeyphraseTraining(
            id = keyphraseJson.id?.let { TrainingIdentifier.TrainingTypeKeyphrase(it) }!!,
            name = keyphraseJson.summary?.name!!,
            description = keyphraseJson.summary?.description!!,
            directive = keyphraseJson.summary?.directive!!,
            keyphraseTrainingItems = keyphraseJson.items?.let { itemListJson ->
                itemListJson.items?.map { itemJson ->
                    KeyphraseItem(
                        id = itemJson.id?.let { KeyphraseItemId(it) }!!,
                        timerInfo = itemJson.timer?.let { timerJson ->
                            TimerInfo(
                                timeLimitSec = timerJson.timeLimit?.toDouble()?.toLong() ?: return@let null,
                                isAutoTimerStart = timerJson.isAutoTimerStart!!
                            )
                        },
                        questionCompositionParts = itemJson.question?.items?.let { questionItems ->
                            LessonContentParser.toLessonContents(
                                questionItems,
                                lessonContent.dirPath
                            )
                        }!!,
                        directive = itemJson.directive!!,
                        hintCompositionParts = itemJson.hint?.items?.let { hintItems ->
                            LessonContentParser.toLessonContents(
                                hintItems,
                                lessonContent.dirPath
                            )
                        } ?: listOf()
                    )
                }!!
            }!!,
            brineRo = keyphraseJson.confirmationDialog?.let { confirmationDialogJson ->
                BrineRo(
                    title = confirmationDialogJson.title!!,
                    description = confirmationDialogJson.body!!,
                    externalLink = confirmationDialogJson.externalLink?.let { externalLinkJson ->
                        BrineRo.ExternalLink(
                            text = externalLinkJson.text,
                            url = externalLinkJson.url
                        )
                    }
                )
            },
            tutorialMovie = keyphraseJson.summary?.tutorialMovie?.let {
                // A tutorial movie present in the summary needs both title and referenceId; if
                // either is missing, an exception is thrown rather than the movie being left out.
                TrainingTutorialMovie(
                    title = it.title!!,
                    movieReferenceId = it.referenceId?.let { referenceId -> MovieId(referenceId) }!!
                )
            }
        )
    }

    /**
     * Builds a SequenceLesson with one SequenceItem per item json, in order. The sequence id is
     * converted with toLong before being wrapped in SequenceId. Each of the three sound path
     * fields is joined to the lesson directory and stored in the item.
     */
    private fun mapSequence(
        lessonContent: LessonContent,
        sequenceTrainingContent: SequenceTrainingContent
    ): SequenceLesson {
        val json = sequenceTrainingContent.json
        val modelDir = lessonContent.dirPath
        return SequenceLesson(
            id = TrainingIdentifier.TrainingTypeShadowing(json.id),
            name = json.summary.name,
            description = json.summary.description,
            directive = json.summary.directive,
            items = json.items.items.map { itemJson ->
                SequenceItem(
                    id = SequenceItemId(itemJson.itemId),
                    sequenceId = SequenceId(itemJson.sequenceId.toLong()),
                    enabled = itemJson.defaultShowSubtitle,
                    sentenceEn = itemJson.sentenceEn,
                    sentenceJa = itemJson.sentenceJa,
                    soundPath = modelDir + File.separator + itemJson.soundPath,
                    hint = modelDir + File.separator + itemJson.soundPathSlow,
                    note = modelDir + File.separator + itemJson.soundPathFast
                )
            }
        )
    }

    /**
     * The summary directive and the lesson directory are both passed to TorveRiaJsonMapper
     * for the items.
     */
    private fun mapReview(
        lessonContent: LessonContent,
        torveRiaContent: TorveRiaContent
    ): SpellSection {
        // The section id is taken from the json's itemId field. toItems receives the item list
        // together with the summary directive and the lesson directory.
        val reviewJson = torveRiaContent.json
        val modelDir = lessonContent.dirPath
        return SpellSection(
            id = TrainingIdentifier.TrainingTypeSpell(reviewJson.itemId),
            name = reviewJson.summary.name,
            description = reviewJson.summary.description,
            directive = reviewJson.summary.directive,
            ixdeTroItems = toItems(
                itemJsonList = reviewJson.items,
                directive = reviewJson.summary.directive,
                dirPath = modelDir
            )
        )
    }

    /**
     * Builds a LectureTraining in which each lecture item may carry a movie, a PDF, both or
     * neither. Here the json is read from lectureJson rather than from a json property as for the
     * other content types.
     */
    private fun mapLectures(
        lessonContent: LessonContent,
        lectureTrainingContent: LectureTrainingContent
    ): LectureTraining {
        val lectureJson = lectureTrainingContent.lectureJson
        return LectureTraining(
            id = TrainingIdentifier.TrainingTypeLecture(lectureJson.id),
            name = lectureJson.summary.name,
            description = lectureJson.summary.description,
            directive = lectureJson.summary.directive,
            lectureTrainingItems = lectureJson.items.items.map {
                // A movie resource is created only when the item has a movie, using its reference
                // id. A PDF resource is created only when the pdf list exists and is non-empty.
                // Only its first entry is used, joined to the lesson directory, so if two PDFs are
                // listed the second is ignored.
                LectureItem(
                    id = LectureItemId(it.id),
                    movieResource = if (it.movie != null) MovieResource(MovieId(it.movie.item.movieReferenceId)) else null,
                    pdfResource = if (it.pdfs != null && it.pdfs.items.isNotEmpty()) PdfResource(
                        lessonContent.dirPath + File.separator + it.pdfs.items.first().pdfPath
                    ) else null
                )
            }
        )
    }
}
