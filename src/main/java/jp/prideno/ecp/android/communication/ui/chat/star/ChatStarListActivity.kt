/*
 * Shows one chat's starred messages by putting ChatStarListFragment, given the "chatId" extra,
 * into the container on first creation. It also acts as the listener for message events: an event
 * with a URL opens PhotoActivity, and selecting a message closes this screen.
 */
package jp.prideno.ecp.android.communication.ui.chat.star

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.chat.model.event.ChatId
import app.chat.model.system.ChatStarListener
import app.chat.model.system.MessageEventListener
import app.photo.listener.ImageSize
import jp.prideno.ecp.android.image.ui.photo.PhotoActivity
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import jp.studysapurienglish.everyday.R

class ChatStarListActivity : BGMActivity(), MessageEventListener {

    /**
     * The URL is passed as a Uri under "uri", with the default image size under "size".
     */
    override fun onMessageEvent(from: ChatStarListener, url: String) {
        val uri = Uri.parse(url)
        val size = ImageSize.DefaultImageSize.DEFAULT
        Intent(this@ChatStarListActivity, PhotoActivity::class.java).apply {
            putExtra("uri", uri)
            putExtra("size", size)
            startActivity(this)
        }
    }

    override val bgmController = BgmTrack.None

    override fun onMessageSelected(from: ChatStarListener) {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(R.layout.activity_chat_star_list)

        // Add the fragment if no state has been saved.
        if (bundle == null) {
            // The cast throws when the "chatId" extra is missing or of another type, so the
            // starting intent must carry a ChatId.
            val chatIdToStarList = intent.getSerializableExtra("chatId") as ChatId

            supportFragmentManager.beginTransaction().apply {
                ChatStarListFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("chatId", chatIdToStarList)
                    }

                    // Inside the fragment's apply, this is the fragment, while replace belongs to
                    // the enclosing transaction.
                    replace(com.google.android.material.R.id.container, this, null)
                }

                commit()
            }
        }
    }
}
