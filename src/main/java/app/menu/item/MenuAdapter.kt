/*
 * RecyclerView adapter that draws one drawer row per MenuItemViewModel. It fills the label, icon
 * and badge count from the model and forwards row taps to the MenuItemClickListener through
 * MenuItemTapListener.
 */
package app.menu.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RowBinding

/**
 * ドロワメニューを構成するアダプター
 */
class MenuAdapter(
        context: Context,
        private val items: List<MenuItemViewModel>,
        private val listener: MenuItemClickListener
) : RecyclerView.Adapter<MenuItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        return MenuItemViewHolder(RowBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {

        val menuItemUiViewModel = items[position]

        // A new tap listener is set on every bind because recycled holders move between positions
        // and must report the model bound now.
        holder.itemView.setOnClickListener(MenuItemTapListener(listener, menuItemUiViewModel))

        holder.binding.messageView.setText(menuItemUiViewModel.menuItem.nameResId)

        holder.binding.iconView.setImageResource(menuItemUiViewModel.menuItem.iconResId)

        val badgeLabelNumber = menuItemUiViewModel.badgeViewModel.badgeNumber

        // A count of zero or less hides the badge: 3 shows "3", while 0 or -1 shows nothing.
        // hasNewNotification is not read here.
        if (badgeLabelNumber <= 0) {
            holder.binding.titleView.visibility = View.GONE
        } else {
            holder.binding.titleView.text = "$badgeLabelNumber"
            holder.binding.titleView.visibility = View.VISIBLE
        }
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
}
