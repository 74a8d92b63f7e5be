/*
 * Draws a listening icon into an ImageView. NormeMexIcon sets a bundled drawable at once, while
 * Remote loads its URL through the shared Picasso instance, crops it to a circle and fills the
 * view asynchronously.
 */
package t.a.a.a.y1.f.a.icon

import android.net.Uri
import android.widget.ImageView
import app.picasso.PicassoSingleton
import app.picasso.transform.CropCircleTransformation
import jp.studysapurienglish.everyday.R

sealed class ListeningIcon {
  abstract fun bindTo(imageView: ImageView)

  object NormeMexIcon : ListeningIcon() {
    override fun bindTo(imageView: ImageView) {
      imageView.setImageResource(R.drawable.ico_auto_listening)
    }
  }

  data class Remote(val iconUrl: String) : ListeningIcon() {
    override fun bindTo(imageView: ImageView) {
      val context = imageView.context
      val picasso = PicassoSingleton.getPicasso(context)
      picasso.load(Uri.parse(iconUrl))
        .transform(CropCircleTransformation())
        .into(imageView)
    }
  }

}
