/*
 * Pager adapter that shows one image per page, with the drawable list chosen once from the
 * AppFlavor at construction and never changed afterwards.
 */
package app.login.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.model.exam.AppFlavor
import jp.studysapurienglish.everyday.R

/**
 * AppFlavorに対応した画像を表示するイメージアダプタ
 * @param appFlavor 表示する画像を決めるAppFlavor
 */
class FlavorOnboardingImageAdapter(appFlavor: AppFlavor) : PagerAdapter() {
    /**
     * FourSkills and Student map to empty arrays, so getCount is 0 and the pager shows no pages
     * for them; each other flavor gets exactly one page.
     */
    private val imageResIds: IntArray = when (appFlavor) {
        AppFlavor.FourSkills -> intArrayOf()
        AppFlavor.Student -> intArrayOf()
        AppFlavor.Biz -> intArrayOf(R.drawable.pic_onboarding_default_biz)
        AppFlavor.Everyday -> intArrayOf(R.drawable.pic_onboarding_default_everyday)
        AppFlavor.TOEIC -> intArrayOf(R.drawable.pic_onboarding_default_toeic)
    }

    override fun getCount(): Int = imageResIds.size

    /**
     * imageViewを追加する
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // position must be in 0 until getCount; each page is a new ImageView, and adjustViewBounds
        // lets it keep the drawable's aspect ratio.
        val imageModel = imageResIds[position]
        val imageView = ImageView(container.context)
        imageView.adjustViewBounds = true
        imageView.setImageResource(imageModel)
        container.addView(imageView)
        return imageView
    }

    /**
     * The page key returned by instantiateItem is the view itself, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * imageViewを破棄する
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
