/*
 * An empty singleton object with no members, handed to AnswerMapper when dictation study records
 * load.
 */
package app.training.answers

object DictationStudyRecordMapper
