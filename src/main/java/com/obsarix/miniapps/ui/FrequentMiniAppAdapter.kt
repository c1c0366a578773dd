/*
 * Lists frequently used mini apps, each as a circular icon with a title, and passes taps and long
 * presses to an IFrequentMiniAppListener. Rows are diffed as in the featured list: the same id
 * means the same row, and equality decides whether it is rebound. Unlike the featured adapter,
 * bindContent installs new click and long-click handlers on every bind. Each handler captures the
 * MiniApp passed in, so a recycled row always reports the app it currently shows.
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
import com.ixvoza.mpesa.sharedui.databinding.ItemFrequentMiniAppBinding

class FrequentMiniAppAdapter(
    private val frequentMiniAppListener: IFrequentMiniAppListener
) : ListAdapter<MiniApp, FrequentMiniAppAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        with(LayoutInflater.from(parent.context)) {
            ViewHolder(ItemFrequentMiniAppBinding.inflate(this, parent, false))
        }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val miniApp = getItem(position)
        holder.bindContent(miniApp, frequentMiniAppListener)
    }

    inner class ViewHolder(
        val binding: ItemFrequentMiniAppBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindContent(
            miniApp: MiniApp,
            frequentMiniAppListener: IFrequentMiniAppListener
        ) {
            // Cleared so a recycled row's old icon does not stay visible while Glide loads the new
            // one.
            binding.frequentIcon.setImageDrawable(null)
            Glide.with(itemView.context)
                .load(miniApp.iconUrl)
                .circleCrop()
                .placeholder(getAttributeId(R.attr.emptyAvatarBusinessIcon))
                .into(object : DrawableImageViewTarget(binding.frequentIcon) {
                    // This override only sets the drawable and ignores the transition. Unlike the
                    // featured picture, the scale type is left unchanged.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        view.setImageDrawable(resource)
                    }

                })

            binding.frequentMiniApp.setSingleClickListener {
                frequentMiniAppListener.onFrequentMiniAppClick(miniApp)
            }

            // Returning true consumes the long press, so releasing the finger afterwards does not
            // also fire the click handler.
            binding.frequentMiniApp.setOnLongClickListener {
                frequentMiniAppListener.onFrequentMiniAppLongClick(miniApp)
                true
            }

            binding.frequentTitle.text = miniApp.name

        }

    }

    private object DiffCallback : DiffUtil.ItemCallback<MiniApp>() {
        override fun areItemsTheSame(oldItem: MiniApp, newItem: MiniApp) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MiniApp, newItem: MiniApp) =
            oldItem == newItem
    }


}
