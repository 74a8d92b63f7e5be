package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.util.AttributeSet

/**
 * Title bar above a quiz's content (lecture screens); it shows the directive the same way the
 * card title bar does.
 */
class TitleBarQuizView(context: Context, attrs: AttributeSet) : CardTitleBarQuizView(context, attrs)
