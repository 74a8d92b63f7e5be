/*
 * Shows a fixed list of PremiumFeatureViewModel rows in a RecyclerView. onCreateViewHolder
 * inflates the same layout for every position and wraps its views in an ItemViewHolder binding
 * held by a PremiumEntranceViewHolder. onBindViewHolder loads each row's icon through the shared
 * Picasso instance and sets the row's text.
 */
package app.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemViewHolder
import app.picasso.PicassoSingleton
import app.premium.feature.PremiumFeatureViewModel
import jp.studysapurienglish.everyday.R

class PremiumEntranceAdapter(
    context: Context,
    private val items: List<PremiumFeatureViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.view_premium_entrance, parent, false)
        val constraintLayout = view as FrameLayout
        // If the description or icon view is missing, creation fails with a NullPointerException
        // that names the missing resource ID.
        val descriptionTextView = view.findViewById<TextView>(R.id.description_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.description_text_view))
        val imageView = view.findViewById<ImageView>(R.id.icon_image_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon_image_view))
        val binding =
            ItemViewHolder(constraintLayout, descriptionTextView, imageView)

        return PremiumEntranceViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val viewModel = items[position]
        // The cast holds because viewType is ignored and onCreateViewHolder only returns
        // PremiumEntranceViewHolder.
        val premiumEntranceViewHolder = (holder as PremiumEntranceViewHolder)

        val context = premiumEntranceViewHolder.itemView.context
        val requestCreator = PicassoSingleton.getPicasso(context).load(viewModel.iconUrl)
        // noFade turns off Picasso's fade-in animation when the image is set.
        requestCreator.noFade()
        requestCreator.into(premiumEntranceViewHolder.binding.iconImageView)

        // The row's text is written to the binding's titleTextView.
        premiumEntranceViewHolder.binding.titleTextView.text = viewModel.text
    }

}
