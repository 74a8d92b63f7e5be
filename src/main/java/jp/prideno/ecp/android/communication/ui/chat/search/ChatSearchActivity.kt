/*
 * Hosts a chat search screen for the ChatId in the "chatId" extra. It adds a ChatSearchFragment
 * and acts as that fragment's ChatSearchListener. It closes either with RESULT_OK carrying the
 * chosen ChatMessageId, or with no result set when onSearchOpened fires.
 */
package jp.prideno.ecp.android.communication.ui.chat.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.chat.model.event.ChatId
import app.chat.search.ChatSearchListener
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

class ChatSearchActivity : BGMActivity(), ChatSearchListener {

    /**
     * Lazy, so the extra is read on first use in onCreate; a missing or differently typed value
     * fails this cast there.
     */
    private val chatId by lazy {
        intent.getSerializableExtra("chatId") as ChatId
    }

    override val bgmController = BgmTrack.None

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_search)

        supportFragmentManager.commit {
            add(R.id.container, ChatSearchFragment.create(chatId))
        }
    }

    override fun onSearchOpened(from: ChatSearchFragment) {
        finish()
    }

    override fun onMessageSelected(
        from: ChatSearchFragment,
        chatMessageId: ChatMessageId
    ) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("chatMessageId", chatMessageId as android.os.Parcelable)
        })

        finish()
    }
}
