/*
 * Shows three checkboxes, one per UserSex value, with exactly one checked as the current choice.
 * The layout is inflated into this view. Tapping a container hands this view to a per-sex click
 * listener, and updateSelection keeps the boxes in step.
 */
package jp.prideno.ecp.android.userpresentation.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.RelativeLayout
import app.gender.UserSex
import app.rid.oidc.webview.ManIconClickListener
import app.rid.oidc.webview.UnknownIconClickListener
import app.rid.oidc.webview.WomanIconClickListener
import jp.studysapurienglish.everyday.R

class IconSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    companion object {
        const val defaultIndex = 0
    }

    val unknownCheckBox: CheckBox
    val manCheckBox: CheckBox
    val womanCheckBox: CheckBox

    init {
        // Inflating with attachToRoot true returns this view, so the lookups inside run find the
        // checkboxes among this view's children.
        LayoutInflater.from(context).inflate(R.layout.viewparts_icon_select, this, true).run {
            unknownCheckBox = findViewById(R.id.unknown_check_box)
            manCheckBox = findViewById(R.id.man_check_box)
            womanCheckBox = findViewById(R.id.woman_check_box)
        }

        // Each listener gets this view, so it can change the selection.
        findViewById<RelativeLayout>(R.id.unknown_container)
            .setOnClickListener(UnknownIconClickListener(this))

        findViewById<RelativeLayout>(R.id.man_container)
            .setOnClickListener(ManIconClickListener(this))

        findViewById<RelativeLayout>(R.id.woman_container)
            .setOnClickListener(WomanIconClickListener(this))

        // Starts with Unknown as the only checked box.
        updateSelection(UserSex.Unknown)
    }

    /**
     * Checks the box paired with icon and unchecks the other two, so at most one box stays
     * checked.
     */
    fun updateSelection(icon: UserSex) {
        listOf(
                unknownCheckBox to UserSex.Unknown,
                manCheckBox to UserSex.Man,
                womanCheckBox to UserSex.Woman
        ).forEach { pair ->
            pair.first.isChecked = pair.second == icon
        }
    }

    /**
     * Looks at the boxes in the order Unknown, Man, Woman and returns the first checked one. If
     * none is checked, it returns Unknown.
     */
    fun getSelectedIcon(): UserSex {
        return listOf(
                unknownCheckBox to UserSex.Unknown,
                manCheckBox to UserSex.Man,
                womanCheckBox to UserSex.Woman
        ).firstOrNull { it.first.isChecked }?.second ?: UserSex.Unknown
    }

    fun setSelectedIcon(value: UserSex) {
        updateSelection(value)
    }
}
