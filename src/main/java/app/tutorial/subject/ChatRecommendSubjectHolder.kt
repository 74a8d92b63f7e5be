package app.tutorial.subject

import app.home.model.ChatRecommendState
import b1.a.i.l.c

class ChatRecommendSubjectHolder {
    /**
     * Created once per holder, so every user of one holder shares it.
     */
    val recommendSubject = c<ChatRecommendState>()
}
