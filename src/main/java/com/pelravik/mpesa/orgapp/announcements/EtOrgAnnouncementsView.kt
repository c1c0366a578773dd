/*
 * Shows announcements in an auto-scrolling infinite pager, with a shimmer placeholder while they
 * load. The init block inflates the layout, then sets up the pager with a lazily built adapter,
 * item spacing and a transformer that pulls neighbouring pages into view. It also sizes the
 * shimmer items. Clicks and dismissals from the adapter are published through two LiveData streams
 * for the host to observe. Callers switch between startShimmering and endShimmering and push data
 * through submitAnnouncements, which does nothing until a lifecycle owner is found in the view
 * tree.
 */
package com.pelravik.mpesa.orgapp.announcements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.obsarix.announcements.AnnouncementsItemDecoration
import com.obsarix.shared.extensions.setOffscreenPageLimit
import com.obsarix.shared.extensions.setPageTransformer
import com.obsarix.view.infinitescroll.InfiniteViewPager
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.announcements.adapter.EtAnnouncementsAdapter
import com.ixvoza.mpesa.sharedui.databinding.CustomHomeAnnouncementsViewBinding
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncement
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncementListener
import java.util.concurrent.TimeUnit

class EtOrgAnnouncementsView
constructor(
        context: Context, attributeSet: AttributeSet? = null
    ) : LinearLayout(context, attributeSet) {

    private val binding: CustomHomeAnnouncementsViewBinding
    // Mutable backing for onAnnouncementClicked: only this view writes it, and observers see the
    // read-only type.
    private val clickedAnnouncements = MutableLiveData<Announcement>()
    val onAnnouncementClicked: LiveData<Announcement> = clickedAnnouncements

    private val dismissedAnnouncements = MutableLiveData<Announcement>()
    val onAnnouncementDismiss: LiveData<Announcement> = dismissedAnnouncements

    // The adapter is built lazily on its first use inside init, at the pager init call. That is
    // after binding is assigned, so the listener can safely read binding.
    private val announcementsAdapter: EtAnnouncementsAdapter by lazy {
        EtAnnouncementsAdapter(object : OrgAnnouncementListener {
            override fun onAnnouncementClick(announcement: OrgAnnouncement) {
                L.d(
                    "onAnnouncementClick called with: announcement = $announcement"
                )
                // Auto-scroll is stopped first, then the click is published. Dismissals below do
                // not stop auto-scroll.
                binding.announcementsPager.stopAutoScroll()
                clickedAnnouncements.value = announcement
            }

            override fun onAnnouncementDismiss(announcement: OrgAnnouncement) {
                L.d(
                    "onAnnouncementDismiss called with: announcement = $announcement"
                )
                dismissedAnnouncements.value = announcement
            }
        })
    }

    init {
        binding = CustomHomeAnnouncementsViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        with(binding.announcementsRoot) {
            setPadding(0, 0, 0, 0)
        }

        // The title is hidden, so this view shows only the pager or its shimmer.
        binding.announcementsTitle.visibility = View.GONE

        binding.announcementsPager.apply {
            val flowDelay =
                InfiniteViewPager.AutoScroll(true, TimeUnit.SECONDS.toMillis(5))
            init(announcementsAdapter, flowDelay)
            // The lambda reads itemCount each time it is called, so it always sees the adapter's
            // current count rather than the count at setup.
            attachItemListener { itemCount }
            setOffscreenPageLimit(2)
        }.addItemDecoration(
            AnnouncementsItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dimen_12)
            )
        )

        // Pull neighbouring pages towards the current one so they show beside it
        binding.announcementsPager.setPageTransformer { page, position ->
            page.translationX =
                -(resources.getDimension(R.dimen.dimen_12) + binding.announcementsRoot.width / 2) * position
        }

        // Shimmer placeholders are sized to about half the screen width
        val itemWith = (getContext().resources.displayMetrics.widthPixels / 2) - resources.getDimensionPixelSize(
            R.dimen.dimen_20
        )

        // Both shimmer rows get the same width. For example, on a 1080 px wide screen each child
        // gets 540 px minus the dimen_20 size.
        for (index in 0 until binding.announcementShimmeringBackgroundContainer.root.childCount) {
            binding.announcementShimmeringBackgroundContainer.root.getChildAt(index).layoutParams.width =
                itemWith
        }

        for (index in 0 until binding.announcementsShimmeringLinearlayout.root.childCount) {
            binding.announcementsShimmeringLinearlayout.root.getChildAt(index).layoutParams.width =
                itemWith
        }
    }

    // This is a getter, so each read returns the adapter's live count. The first read also forces
    // the lazy adapter to be built.
    private val itemCount get() = announcementsAdapter.itemCount

    fun submitAnnouncements(announcementsData: AnnouncementsRepository.AnnouncementData) {
        // With no lifecycle owner in the view tree, for example before the view is attached, the
        // update is only logged. The data is dropped and not kept for later.
        if (findViewTreeLifecycleOwner()?.lifecycle == null) {
            L.e("Lifecycle is null, not submitting announcements")
            return
        }
        binding.announcementsPager.submitList(announcementsData.announcements)
    }

    // Hides the pager and shows the running shimmer in its place; endShimmering reverses these
    // three steps.
    fun startShimmering() {
        binding.announcementsPager.visibility = View.GONE
        binding.announcementsShimmeringContainer.visibility = View.VISIBLE
        binding.announcementsShimmering.startShimmer()
    }

    // The pager is shown again, the shimmer container is set to GONE and the shimmer is hidden, in
    // that order.
    fun endShimmering() {
        binding.announcementsPager.visibility = View.VISIBLE
        binding.announcementsShimmeringContainer.visibility = View.GONE
        binding.announcementsShimmering.hideShimmer()
    }

    companion object
}
