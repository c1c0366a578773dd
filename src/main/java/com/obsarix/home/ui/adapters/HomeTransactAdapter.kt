/*
 * Binds quick actions into a sectioned RecyclerView list, turning each content item into a generic
 * action row and passing taps to the lambda given at construction. The base adapter is built with
 * the home-transact diff callback; this class only creates content holders and binds them. Taps
 * from all rows of all instances share one time gate, so an accepted tap blocks the next for 600
 * ms.
 */
package com.obsarix.home.ui.adapters

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.adapters.DiffCallback
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.customviews.CustomCircleImageView
import com.obsarix.shared.extensions.getString
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ItemGenericActionBinding

class HomeTransactAdapter(
    val listener: (QuickAction) -> Unit
) : SectionedRecyclerViewAdapter<QuickAction>(diffCallback = DiffCallback.HOME_TRANSACT_ACTIONS) {

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemGenericActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * A holder that is not this class's ViewHolder fails the safe cast and is left unbound.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: QuickAction) {
        (holder as? ViewHolder)?.bindContent(item, listener)
    }

    /**
     * The adapter position of the action with [id], or -1 when the list does not show it.
     */
    fun getItemPositionById(id: Int): Int =
        data.indexOfFirst { it is ListItem.Content && it.content.id == id }

    companion object {
        /**
         * Kept in the companion, so it is shared by every adapter instance and row. It starts at
         * zero, so a first tap passes once elapsedRealtime exceeds 600 ms.
         */
        private var lastClickTime = 0L
    }

    class ViewHolder(val binding: ItemGenericActionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindContent(item: QuickAction, listener: (QuickAction) -> Unit) {
            L.v("Showing action title: ${binding.root.getString(item.title)} state=${item.state}")
            with(binding){
                clickContainer.setDisabled(item.state == QuickActionState.GREYED_OUT)
                displayImage.setBackgroundTint(item.color)
                displayImage.setImageResource(item.icon)
                // LOADING shows the spinner and hides the label; any other state hides the spinner
                // and passes labelText to setTextOrGone.
                if(item.state == QuickActionState.LOADING){
                    loadingSpinner.visibility = View.VISIBLE
                    itemLabel.visibility = View.GONE
                } else {
                    loadingSpinner.visibility = View.GONE
                    itemLabel.setTextOrGone(item.labelText)
                }
                title.setText(item.title)
                // This row always hides the subtitle.
                subtitle.visibility = View.GONE
                itemView.setSingleClickListener {
                    // Ignore clicks that follow the last accepted one within 600 ms
                    synchronized(HomeTransactAdapter.Companion) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 600L) {
                            L.d("Dismissing click")
                            return@setSingleClickListener
                        }
                        // The mark is set before the listener runs, so the window counts from when
                        // the tap was accepted.
                        lastClickTime = SystemClock.elapsedRealtime()
                        listener.invoke(item)
                    }
                }
            }
        }
    }
}
