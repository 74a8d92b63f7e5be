/*
 * Plain holder for the buy-text row; binding it only sets a click listener.
 */
package app.lesson.listener

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BuyTextViewHolder(view: View) : RecyclerView.ViewHolder(view)
