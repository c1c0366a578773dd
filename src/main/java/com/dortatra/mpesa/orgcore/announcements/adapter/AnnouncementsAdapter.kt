/*
 * Displays organisation announcements in a RecyclerView, with ListAdapter diffing updates by
 * announcement id and then by full equality. Each row binds the title, description, two tinted
 * background areas, a remotely loaded icon and an optional close button, all styled by the item's
 * background colour string and watched flag. Click and dismiss events go back through the
 * OrgAnnouncementListener passed to the adapter. The icon loads asynchronously, so bind stores the
 * colour and watched state as view tags, and the Glide target reads them back when the image
 * arrives.
 */
package com.dortatra.mpesa.orgcore.announcements.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncement
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncementListener
import com.dortatra.mpesa.orgcore.databinding.CustomAnnouncementViewBinding

/**
 * Fractions of full opacity, scaled by 255 into drawable alpha: unread text area 0.1 gives 25,
 * read gives 12.
 */
private const val UNREAD_TEXT_ALPHA = 0.1
private const val READ_TEXT_ALPHA = 0.05
private const val UNREAD_ICON_ALPHA = 0.2
private const val READ_ICON_ALPHA = 0.1
/**
 * Used directly as ImageView.alpha, which already takes the 0 to 1 range, so these are not scaled.
 */
private const val UNREAD_ICON_COLOR_ALPHA = 1.0f
private const val READ_ICON_COLOR_ALPHA = 0.5f

class AnnouncementsAdapter(
    val listener: OrgAnnouncementListener
) : ListAdapter<OrgAnnouncement, AnnouncementsAdapter.AnnouncementsViewHolder>(AnnouncementDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            CustomAnnouncementViewBinding.inflate(inflater, parent, false)
        return AnnouncementsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnnouncementsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    class AnnouncementDiffCallback : DiffUtil.ItemCallback<OrgAnnouncement>() {

        /**
         * Matching on id lets DiffUtil treat an edited announcement as a change to the same row
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: OrgAnnouncement, newItem: OrgAnnouncement): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: OrgAnnouncement,
            newItem: OrgAnnouncement
        ): Boolean {
            // Any difference reported by OrgAnnouncement.equals, including a flip of watched,
            // makes the row rebind.
            return oldItem == newItem
        }
    }

    class AnnouncementsViewHolder(
        val binding: CustomAnnouncementViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Resolved once and shared by every holder, then used as the Glide placeholder.
             */
            private val homeIconAttrId = getAttributeId(R.attr.homeIcon)
        }

        fun bind(item: OrgAnnouncement, listener: OrgAnnouncementListener) {
            with(binding) {
                // The listener is replaced on every bind, so a recycled row reports the item it
                // currently shows.
                announcement.setSingleClickListener {
                    listener.onAnnouncementClick(item)
                }

                val isWatched = item.watched

                title.text = item.title
                // Read items get the lighter medium weight and unread items get semibold.
                title.typeface = ResourcesCompat.getFont(
                    title.context,
                    if (isWatched)
                        R.font.barlow_medium
                    else
                        R.font.barlow_semibold
                )

                description.text = item.description

                // mutate gives this view its own drawable state, so the tint and alpha do not
                // spread to other views that share the same background resource; toColorInt throws
                // if backgroundColor is not a parseable colour string.
                textArea.background.mutate().also {
                    it.colorFilter = PorterDuffColorFilter(
                        item.backgroundColor.toColorInt(),
                        PorterDuff.Mode.SRC_IN
                    )
                    it.alpha = ((if (isWatched)
                        READ_TEXT_ALPHA
                    else
                        UNREAD_TEXT_ALPHA) * 255.0)
                        .toInt()
                }

                // Same tint as the text area, but with stronger alphas: unread gives 0.2 × 255 =
                // 51 and read gives 25.
                iconArea.background.mutate().also {
                    it.colorFilter = PorterDuffColorFilter(
                        item.backgroundColor.toColorInt(),
                        PorterDuff.Mode.SRC_IN
                    )

                    it.alpha = ((if (isWatched)
                        READ_ICON_ALPHA
                    else
                        UNREAD_ICON_ALPHA) * 255.0)
                        .toInt()
                }

                val iconUrl = item.icon
                val primaryColor = item.backgroundColor
                // Clearing the image first stops a recycled row from showing the previous item's
                // icon while the new one loads.
                icon.setImageDrawable(null)
                // The async target reads the tint color and watched state back from these tags
                icon.setTag(R.id.announcement_icon_color_tag, primaryColor)
                icon.setTag(R.id.announcement_watched_tag, isWatched)

                // Calling into on the same ImageView cancels any earlier request for it, so only
                // the latest bind's load completes.
                Glide.with(itemView.context)
                    .load(iconUrl)
                    .placeholder(homeIconAttrId)
                    .centerInside()
                    .into(object : DrawableImageViewTarget(icon) {
                        // Runs only for the loaded image and not for the placeholder, so the tint
                        // and alpha are applied only once the icon arrives.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            view.setImageDrawable(resource)
                            // The casts succeed because bind sets both tags before starting the
                            // load.
                            val colorTag = view.getTag(R.id.announcement_icon_color_tag) as String
                            view.setColorFilter(
                                PorterDuffColorFilter(
                                    colorTag.toColorInt(),
                                    PorterDuff.Mode.SRC_IN
                                )
                            )
                            val isWatchedTag = view.getTag(R.id.announcement_watched_tag) as Boolean
                            view.alpha =
                                if (isWatchedTag) READ_ICON_COLOR_ALPHA else UNREAD_ICON_COLOR_ALPHA
                        }
                    })

                closeButton.also {
                    // When the item is not dismissible the button is hidden, but its listener is
                    // still attached.
                    it.isVisible = item.dismissible
                    it.setSingleClickListener {
                        listener.onAnnouncementDismiss(item)
                    }
                }
            }
        }
    }
}
