/*
 * Wraps an inflated notification row in a RelativeLayout and exposes setters that each push one
 * value onto one bound child: badge and divider visibility, date and title text, title style, and
 * an icon loaded by URL. Callers drive all state through these setters, and the view keeps none of
 * its own.
 */
package jp.prideno.ecp.android.notification.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.picasso.PicassoSingleton
import jp.prideno.ecp.android.notification.databinding.ViewNotificationBinding

/**
 * Custom view for displaying notifications.
 */
class NotificationView(context: Context, attributeSet: AttributeSet?) :RelativeLayout(context, attributeSet, 0) {
    val binding: ViewNotificationBinding

    init {
        // Inflates the row layout with this view as parent, and every setter below depends on
        // binding being set here.
        binding = ViewNotificationBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setBadgeVisibility(visibility: Int) {
        binding.viewBadge.visibility = visibility
    }

    fun setDate(text: CharSequence?) {
        binding.textViewDate.text = text
    }

    fun setHorizontalLineVisibility(visibility: Int) {
        binding.viewHorizontalLine.visibility = visibility
    }

    fun setIconImageUrl(iconImageUrl: String?) {
        // The icon loads asynchronously with no callback, so the caller never learns whether it
        // succeeded.
        PicassoSingleton.getPicasso(context).load(iconImageUrl).into(binding.imageViewIcon, null)
    }

    fun setTitle(text: String?) {
        binding.textViewTitle.text = text
    }

    fun setTitleTypeface(style: Int) {
        // With a null typeface the platform uses the default family in the given style, for
        // example Typeface.BOLD.
        binding.textViewTitle.setTypeface(null, style)
    }
}
