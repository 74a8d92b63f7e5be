/*
 * Holds a PublishSubject, whose subscribers see only ChatRecommendState values emitted after they
 * subscribe.
 */
package app.tutorial.subject

import app.home.model.ChatRecommendState
import io.reactivex.rxjava3.subjects.PublishSubject

class ChatRecommendSubjectHolder {
    val chatRecommend = PublishSubject.create<ChatRecommendState>()
}
