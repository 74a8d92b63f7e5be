/*
 * An image view whose size comes from a layout enum attribute and is applied to its layout params
 * when attached, and whose image comes either from a drawable resource or from a remote URL loaded
 * through Picasso and cropped to a circle.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import app.picasso.PicassoSingleton
import app.picasso.transform.CropCircleTransformation
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel
import jp.studysapurienglish.everyday.R

class CurriculumIconView : AppCompatImageView {
    var size = IconSize.Large

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.CurriculumIconView, 0, 0).run {
            if (hasValue(0)) {
                val value = getInt(0, 2)
                // Matches the attribute's integer to an IconSize value; an unmatched number, or no
                // attribute at all, leaves Large.
                size = enumValues<IconSize>().find { size -> size.value == value } ?: IconSize.Large
            }
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The size is applied only here, so changing size after attaching takes effect on the next
        // attach.
        layoutParams = layoutParams.apply {
            width = resources.getDimensionPixelSize(size.sizeRes)
            height = resources.getDimensionPixelSize(size.sizeRes)
        }
    }

    fun setIconViewModel(viewModel: CurriculumIconViewModel?) {
        when (viewModel) {
            // A null model leaves the current image unchanged.
            null -> return
            is CurriculumIconViewModel.Local -> {
                setImageResource(viewModel.drawableRes)
            }
            is CurriculumIconViewModel.Remote -> {
                PicassoSingleton.getPicasso(context).load(viewModel.iconUrl).apply {
                    transform(CropCircleTransformation())
                }.into(this, null)
            }
        }
    }

    enum class IconSize(val value : Int, @DimenRes val sizeRes : Int) {
        Small(0, R.dimen.curriculum_icon__icon_size_small),
        Normal(1, R.dimen.curriculum_icon__icon_size),
        Large(2, R.dimen.curriculum_icon__icon_size_large);

        companion object
    }
}
