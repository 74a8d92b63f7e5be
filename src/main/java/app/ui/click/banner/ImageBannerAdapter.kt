/*
 * RecyclerView adapter for a fixed list of image banners. Each item binds its view model to an
 * inflated layout and loads the image by URL through the default Picasso instance. A tap on an
 * item's image passes the view model bound at that moment to the supplied click callback.
 */
package app.ui.click.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.picasso.getDefaultPicasso
import jp.studysapurienglish.everyday.R

internal class ImageBannerAdapter(
    context: Context,
    private val viewModels: List<ImageBannerViewModel>,
    private val onClickListener: (ImageBannerViewModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int =
        viewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ImageBannerViewHolder
        // instances.
        val holder = holder as ImageBannerViewHolder
        val viewModel = viewModels[position]

        holder.binding.viewModel = viewModel
        getDefaultPicasso().load(viewModel.imageUrl).into(holder.binding.imageView, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = ImageBannerViewHolder(
            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_remote_config_image_banner_item,
                parent,
                false,
            )
        )

        // passes the bound banner to the click listener
        viewHolder.binding.imageView.setOnClickListener {
            // The model is read at click time, not when the listener is set, so a recycled holder
            // reports the banner it is currently bound to. A null model sends nothing.
            viewHolder.binding.viewModel?.let(onClickListener)
        }

        return viewHolder
    }
}
