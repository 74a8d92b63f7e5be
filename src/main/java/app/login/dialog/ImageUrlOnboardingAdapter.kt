/*
 * Pager adapter that shows one remotely loaded image per URL, so the page count equals the list
 * size and an empty list gives no pages.
 */
package app.login.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.picasso.getDefaultPicasso

/**
 * 画像のURLを指定して表示するイメージアダプタ
 * @property imageUrls 表示する画像のURL一覧
 */
class ImageUrlOnboardingAdapter(private val imageUrls: List<String>) : PagerAdapter() {

    override fun getCount(): Int = imageUrls.size

    /**
     * imageViewを追加する
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageUrl = imageUrls[position]
        val imageView = ImageView(container.context)
        imageView.adjustViewBounds = true
        // Picasso loads asynchronously, so the view is added empty and filled once the image
        // arrives; with a null callback, load failures are not reported back.
        getDefaultPicasso().load(imageUrl).into(imageView, null)
        container.addView(imageView)
        return imageView
    }

    /**
     * The view itself is the page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * imageViewを破棄する
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
