/*
 * Shows organisation announcements in a RecyclerView, each row with a title, a description and a
 * thumbnail loaded with Glide. ListAdapter diffs submitted lists with AnnouncementDiffCallback,
 * and onBindViewHolder passes each item and the shared listener to the view holder. The holder
 * starts the image load into AsyncThumbnailImageTarget. Once the image is ready, that target hides
 * the semi-transparent overlay mask when the row has neither a title nor a description.
 */
package com.pelravik.mpesa.orgapp.announcements.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obsarix.shared.extensions.isValidContextForGlide
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.EtCustomAnnouncementViewBinding
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncement
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncementListener

class EtAnnouncementsAdapter(
    private val listener: OrgAnnouncementListener
) :
    ListAdapter<OrgAnnouncement, EtAnnouncementsAdapter.AnnouncementsViewHolder>(
        AnnouncementDiffCallback()
    ) {

    class AnnouncementsViewHolder(val binding: EtCustomAnnouncementViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrgAnnouncement, listener: OrgAnnouncementListener) {

            // The listener is set on every bind, so a recycled row reports the item it now shows
            // and not the one it showed before.
            binding.announcement.setSingleClickListener {
                listener.onAnnouncementClick(item)
            }

            binding.announcementTitle.setTextOrGone(item.title)

            binding.announcementDescription.setTextOrGone(item.description)

            binding.announcementOverlayMask.alpha = 0.5f

            val imageUrl = item.thumbnailImageUrl

            // This is worked out before the load starts and handed to the target, because the
            // mask's visibility is only decided once the image is ready.
            val isTextGone =
                (item.title.isNullOrEmpty() && item.description.isNullOrEmpty())

            // When the context is not valid for Glide, no load starts and the background and mask
            // visibility stay as they were.
            if (itemView.context.isValidContextForGlide()) {
                // getDimension returns pixels and toInt truncates them, so a 6.75 px radius
                // becomes 6.
                val cornerRadius: Int =
                    itemView.context.resources.getDimension(R.dimen.dimen_6).toInt()
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .transform(RoundedCorners(cornerRadius))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(
                        AsyncThumbnailImageTarget(
                            isTextGone,
                            this,
                            binding.announcementBackground
                        )
                    )
            }
        }
    }

    // Shows the loaded thumbnail and keeps the overlay mask only where text is drawn on it
    private class AsyncThumbnailImageTarget(
        private val isTextGone: Boolean,
        private val holder: AnnouncementsViewHolder,
        view: ImageView
    ) : DrawableImageViewTarget(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // The parent call puts the drawable into the ImageView with the cross-fade, and the
            // mask changes only after that.
            super.onResourceReady(resource, transition)
            holder.binding.announcementOverlayMask.visibility =
                if (isTextGone) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementsViewHolder {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return EtCustomAnnouncementViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
            .let { binding ->
                AnnouncementsViewHolder(binding)
            }
    }

    override fun onBindViewHolder(holder: AnnouncementsViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class AnnouncementDiffCallback : DiffUtil.ItemCallback<OrgAnnouncement>() {
        override fun areItemsTheSame(
            oldItem: OrgAnnouncement,
            newItem: OrgAnnouncement
        ): Boolean {
            // Rows count as the same announcement when their ids match, so an edited item is
            // updated in place rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: OrgAnnouncement,
            newItem: OrgAnnouncement
        ): Boolean {
            // Rebinding depends on OrgAnnouncement's equals, so a change in any field it compares
            // makes the row bind again.
            return oldItem == newItem
        }
    }
}
