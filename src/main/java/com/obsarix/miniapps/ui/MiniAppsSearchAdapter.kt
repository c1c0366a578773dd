/*
 * Shows a list of mini apps as rows with a round icon and a name, and passes a tapped row's app to
 * the callback given to the adapter. setMiniApps wraps each app with its list position and submits
 * the list, and the diff callback then decides which rows change. onCreateViewHolder hands the
 * callback to each ContentViewHolder, which keeps the app from its latest bindContent call, so the
 * click listener set once in init acts on whatever app the row shows now.
 */
package com.obsarix.miniapps.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemMiniAppSearchBinding

class MiniAppsSearchAdapter(
    private val onMiniAppClicked: (MiniApp) -> Unit,
) : ListAdapter<MiniAppsSearchAdapter.MiniAppEntry, RecyclerView.ViewHolder>(MiniAppEntryDiffCallback) {

    fun setMiniApps(miniApps: List<MiniApp>) {
        // Each entry carries the app's position, so two equal apps at different positions still
        // form distinct entries.
        val entries = miniApps.mapIndexed { index, miniApp -> MiniAppEntry(miniApp, index) }
        submitList(entries)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMiniAppSearchBinding.inflate(layoutInflater, parent, false)
        return ContentViewHolder(binding, onMiniAppClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> holder.bindContent(getItem(position).miniApp)
        }
    }

    class ContentViewHolder(
        val binding: ItemMiniAppSearchBinding,
        val onMiniAppClicked: (MiniApp) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, so a click that arrives before then is ignored.
         */
        private var miniApp: MiniApp? = null

        init {
            binding.root.setSingleClickListener {
                miniApp?.let(onMiniAppClicked)
            }
        }

        fun bindContent(miniApp: MiniApp) {
            this.miniApp = miniApp
            binding.apply {
                // Clears the icon left from the row's previous app, so a recycled row does not
                // show it while the new load runs.
                icon.setImageDrawable(null)
                Glide.with(itemView.context)
                    .load(miniApp.iconUrl)
                    .circleCrop()
                    .placeholder(getAttributeId(R.attr.emptyAvatarBusinessIcon))
                    .into(object : DrawableImageViewTarget(icon) {
                        // Sets the loaded drawable directly and ignores the transition, so the
                        // icon appears without the request's animation.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            view.setImageDrawable(resource)
                        }
                    })
                title.text = miniApp.name
            }
        }
    }

    private object MiniAppEntryDiffCallback : DiffUtil.ItemCallback<MiniAppEntry>() {
        override fun areContentsTheSame(oldItem: MiniAppEntry, newItem: MiniAppEntry): Boolean {
            return if (oldItem.javaClass == newItem.javaClass) oldItem.miniApp == newItem.miniApp
            else false
        }

        /**
         * Compares the whole entry, app and index, so the same app moved to another position
         * counts as a different item.
         */
        override fun areItemsTheSame(oldItem: MiniAppEntry, newItem: MiniAppEntry): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: MiniAppEntry, newItem: MiniAppEntry): Any {
            return ""
        }
    }

    data class MiniAppEntry(val miniApp: MiniApp, val index: Int)
}
