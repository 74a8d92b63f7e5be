/*
 * Shows a list of track rows that is replaced as a whole through differ. The diff matches old and
 * new rows by track id, so only rows that changed are rebound. Each bind wires the row's tap to
 * the id of the item bound right then.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.audiocollection.binding.item.AudioTrackItem
import app.course.model.audio.track.AudioTrackId
import app.normemex.databinding.SectionItemBinding
import jp.studysapurienglish.everyday.R

/**
 * The audio collection screen's track rows (view_audio_track). The fragment submits the view model's
 * track items to differ; a tap on a row hands its track id to onItemClick.
 */
class AudioTracksAdapter(
    private val onItemClick: (AudioTrackId) -> Unit
) : RecyclerView.Adapter<AudioTracksAdapter.ViewHolder>() {

    /**
     * Rows with the same track id count as one row, so a changed item is rebound in place rather
     * than removed and inserted; equals decides whether it changed.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<AudioTrackItem>() {
        override fun areItemsTheSame(oldItem: AudioTrackItem, newItem: AudioTrackItem) =
            oldItem.audioTrackId == newItem.audioTrackId

        override fun areContentsTheSame(oldItem: AudioTrackItem, newItem: AudioTrackItem) = oldItem == newItem
    })

    class ViewHolder(val binding: SectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stays zero until the first list is submitted.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_audio_track, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.setItem(item)
        // Set again on each bind so that a recycled row reports the id of its new item, not the
        // one it showed before.
        holder.itemView.setOnClickListener { onItemClick(item.audioTrackId) }
        // Applies the binding immediately, so a recycled row does not show its previous item for a
        // frame.
        holder.binding.executePendingBindings()
    }
}
