/*
 * Holds the static appeal row: it binds no data, so create only inflates the appeal layout against
 * the parent without attaching it.
 */
package app.curriculum.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.studysapurienglish.everyday.R

class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup) =
            PlainViewHolder(inflater.inflate(R.layout.item_my_curriculum_appeal, parent, false))
    }
}
