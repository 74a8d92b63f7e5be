/*
 * Lists notification kinds, each with an integer code from 0 to 9 that Java reads as a plain
 * field.
 */
package app.push.notification2

enum class PushNotificationType(@JvmField val code: Int) {
    None(0),
    Retention(1),
    Call(2),
    Chat(3),
    Notice(4),
    Link(5),
    DailyQuiz(6),
    NoticeStudyUnreported(7),
    Homework(8),
    ToeicScore(9);

    companion object {}
}
