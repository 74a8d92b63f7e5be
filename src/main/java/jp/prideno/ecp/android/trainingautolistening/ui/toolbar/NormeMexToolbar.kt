/*
 * A toolbar that inflates its own title layout into itself and lets callers set the displayed
 * track name.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import jp.prideno.ecp.android.trainingautolistening.databinding.ToolbarNormeMexBinding

internal class NormeMexToolbar(
    context: Context,
    attributeSet: AttributeSet?
) : Toolbar(context, attributeSet, 0) {

    /**
     * Passing true for attachToRoot adds the inflated layout as a child of this toolbar during
     * construction.
     */
    private val binding: ToolbarNormeMexBinding = ToolbarNormeMexBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setTrackName(name: String) {
        binding.titleText.text = name
    }
}
