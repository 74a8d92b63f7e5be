package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The training screens' toolbar view, as app.databinding.ToolbarBinding holds it. Written from that
 * caller, which names only the type.
 */
class TrainingToolbar(context: Context, attributeSet: AttributeSet?) : Toolbar(context, attributeSet)
