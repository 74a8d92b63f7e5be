/*
 * Lets a RecyclerView adapter give items header ids and build header holders for
 * StickyHeaderDecoration.
 */
package app.ui.stickyheader

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface SectionHeaderAdapter<T : RecyclerView.ViewHolder> {
    fun getHeaderId(position: Int): Int
    fun createHolder(parent: ViewGroup): T
    fun bindHolder(holder: T, position: Int)
}
