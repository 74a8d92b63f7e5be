package jp.prideno.ecp.android.image.ui.photo

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.photo.listener.ImageSize
import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint
import jp.studysapurienglish.everyday.R

/**
 * The photo viewer a chat picture opens (ChatStarListActivity): hosts PhotoFragment with the picture's
 * "uri" and its "size", as the opener puts them.
 */
@AndroidEntryPoint
class PhotoActivity : Hilt_PhotoActivity() {

    override val bgmController: BgmTrack
        get() = BgmTrack.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo)
        if (savedInstanceState == null) {
            val uri = intent.getParcelableExtra<Uri>("uri")
            val size = intent.getSerializableExtra("size") as ImageSize
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PhotoFragment().apply { arguments = bundleOf("uri" to uri, "size" to size) })
                .commit()
        }
    }
}
