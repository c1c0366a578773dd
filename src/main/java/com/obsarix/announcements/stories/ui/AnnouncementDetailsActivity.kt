/*
 * Shows a swipeable set of announcement stories, built from the flow that the launching Intent
 * carries. onCreate wires up the views and then observes two view-model streams. A state stream
 * switches between spinner, error and pager. A transition stream asks for the previous or next
 * page, and the activity answers with an animated fake drag of the ViewPager. currentPage and
 * prevDragPosition are shared between the page listener, the fake-drag animator and
 * currentFragment, so story seen-marking and the counter follow whichever page the pager settles
 * on.
 */
package com.obsarix.announcements.stories.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.obsarix.announcements.flow.AnnouncementFlow
import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel
import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel.AnnouncementState
import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel.AnnouncementTransitionState
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.extensions.isAvailable
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toPx
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityAnnouncementDetailsBinding
import com.dortatra.mpesa.commons.model.announcement.Announcement
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AnnouncementDetailsActivity : BaseActivity() {

    companion object {
        /**
         * Resolved once in the companion object, so every instance of the activity uses the same
         * drawable id.
         */
        private val announcementIconRes = getAttributeId(R.attr.announcementLoadingIcon)

        const val EXTRA_ANNOUNCEMENT_FLOW = "EXTRA_ANNOUNCEMENT_FLOW"

        fun createIntent(context: Context, announcementFlow: AnnouncementFlow): Intent =
            Intent(context, AnnouncementDetailsActivity::class.java).apply {
                // The flow travels as a Parcelable extra under this key, and flowLazy reads it
                // back under the same key.
                putExtra(EXTRA_ANNOUNCEMENT_FLOW, announcementFlow as Parcelable)
            }
    }

    /**
     * Nullable: the result is null if the Intent is missing or lacks the extra, and that null is
     * passed to the view model as is.
     */
    private val flowLazy: AnnouncementFlow? by lazy {
        intent?.getParcelableExtra(EXTRA_ANNOUNCEMENT_FLOW)
    }
    internal val announcementDetailsViewModel: AnnouncementDetailsViewModel by viewModel { parametersOf(flowLazy) }
    /**
     * NONE skips locking, so the binding must only be touched from the main thread.
     */
    internal val binding: ActivityAnnouncementDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAnnouncementDetailsBinding.inflate(layoutInflater)
    }
    private val fragmentProvider: FragmentProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private var pagerAdapter: AnnouncementDetailsPagerAdapter? = null
    internal var currentPage = 0
    /**
     * Holds the last animated pixel value of a fake drag. fakeDrag refuses to start while it is
     * nonzero, and the page listener sets it back to zero when the pager enters the dragging
     * state.
     */
    internal var prevDragPosition = 0
    private var topInset: Int = 0
    private var bottomInset: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Insets arrive through applyInsets and may come after the pager exists, so they are also
        // pushed into pagerAdapter there.
        AndroidUtils.setFullScreenActivity(window, applyInsetCallback = { top, bottom -> applyInsets(top, bottom) })
        val announcementIcon = ContextCompat.getDrawable(this, announcementIconRes)
        announcementIcon?.let { DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.animated_gray)) }
        binding.topContainer.announcementIcon.setImageDrawable(announcementIcon)

        // Retry only re-triggers the view model; the views change once it emits a new
        // AnnouncementState.
        binding.errorContainer.retryButton.setSingleClickListener {
            announcementDetailsViewModel.onRetryClicked()
        }
        binding.topContainer.close.setSingleClickListener { finish() }

        observe(announcementDetailsViewModel.announcementTransition, ::onAnnouncementTransitionEvent)
        nonNullObserve(announcementDetailsViewModel.announcementState, ::onAnnouncementState)

        NetworkConnectionDelegate(binding.actionToast, this, this)
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * Stores the insets so a pager created later can still use them. It offsets the top bar by
     * 26dp plus the top inset; for example, at density 2 with top = 48 the margin is 52 + 48 =
     * 100px.
     */
    internal fun applyInsets(top: Int, bottom: Int) {
        topInset = top
        bottomInset = bottom
        pagerAdapter?.topInset = top
        pagerAdapter?.bottomInset = bottom
        (binding.topContainer.topContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = 26.toPx(this@AnnouncementDetailsActivity).toInt() + top
        }
        announcementDetailsViewModel.setInsetCoordinates(top, bottom)
    }

    private fun onAnnouncementTransitionEvent(state: AnnouncementTransitionState) {
        when (state) {
            AnnouncementTransitionState.PREVIOUS -> {
                // On the first page there is nothing earlier, so the request is dropped.
                if (binding.fixedViewPager.currentItem > 0) {
                    fakeDrag(forward = false)
                }
            }
            AnnouncementTransitionState.NEXT -> {
                val currentItem = binding.fixedViewPager.currentItem
                val pageCount = binding.fixedViewPager.adapter?.count ?: 0
                // Example: item 2 of 3 gives 3 < 3, which is false, so instead of dragging the
                // activity closes via onBackPressed, and only when isAvailable() holds.
                if (currentItem + 1 < pageCount) {
                    fakeDrag(forward = true)
                } else if (isAvailable()) {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Returns null before setUpPager has created the adapter, or when the page at currentPage is
     * not a StoryFragment.
     */
    internal fun currentFragment(): StoryFragment? {
        val adapter = pagerAdapter ?: return null
        return (adapter.findFragmentByPosition(binding.fixedViewPager, currentPage) as? StoryFragment)
    }

    private fun fakeDrag(forward: Boolean) {
        // Skips the request if a previous drag value is still recorded or if the pager will not
        // begin a fake drag.
        if (prevDragPosition != 0) return
        if (!binding.fixedViewPager.beginFakeDrag()) return

        // Animates from 0 to the pager width, one full page, over 400ms with ease-in-out.
        val valueAnimator = ValueAnimator.ofInt(0, binding.fixedViewPager.width)
        valueAnimator.apply {
            duration = 400L
            interpolator = FastOutSlowInInterpolator()
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) {
                binding.fixedViewPager.endFakeDrag()
            }

            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        valueAnimator.addUpdateListener {
            if (binding.fixedViewPager.isFakeDragging) {
                val dragPosition = it.animatedValue as Int
                // Each update feeds only the change since the last frame, negated when moving
                // forward. With width 1080 and values 0 → 200 → 1080, the offsets are -200 and
                // -880, summing to -1080, which scrolls the pager one page toward the next item.
                val dragOffset = (dragPosition - prevDragPosition) * (if (forward) -1 else 1)
                prevDragPosition = dragPosition
                binding.fixedViewPager.fakeDragBy(dragOffset.toFloat())
            }
        }
        valueAnimator.start()
    }

    /**
     * Marks the visible story as seen before closing, then plays slide_down as the exit animation
     * with no enter animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        currentFragment()?.markAsSeenIfNeeded()
        finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    internal fun onAnnouncementState(state: AnnouncementState) {
        when (state) {
            is AnnouncementState.PreLoadingAnnouncements -> {
                binding.preLoadingSpinner.loadingSpinner.visibility = VISIBLE
                binding.errorContainer.errorContainer.visibility = GONE
                // The top bar with its close button stays visible while loading and on error, so
                // the user can always leave. It is hidden once the stories take over.
                binding.topContainer.topContainer.visibility = VISIBLE
            }
            is AnnouncementState.AnnouncementReady -> {
                binding.preLoadingSpinner.loadingSpinner.visibility = GONE
                binding.errorContainer.errorContainer.visibility = GONE
                binding.topContainer.topContainer.visibility = GONE
                setUpPager(state.announcementList, state.startingIndex)
            }
            is AnnouncementState.PreLoadingAnnouncementsError -> {
                binding.preLoadingSpinner.loadingSpinner.visibility = GONE
                binding.errorContainer.errorContainer.visibility = VISIBLE
                binding.topContainer.topContainer.visibility = VISIBLE
            }
        }
    }

    private fun setUpPager(announcementList: List<Announcement>, startingIndex: Int) {
        // Preloads every story background image through Glide before building the pager, so later
        // pages can show cached images.
        val allImages = announcementList.flatMap { it.stories.map { it.backgroundImageUrl } }
        allImages.forEach { Glide.with(this).load(it).preload() }
        currentPage = startingIndex
        pagerAdapter = AnnouncementDetailsPagerAdapter(supportFragmentManager, announcementList, fragmentProvider)
        binding.fixedViewPager.adapter = pagerAdapter
        binding.fixedViewPager.setCurrentItem(currentPage)
        // Keeps up to five pages on each side of the current one alive.
        binding.fixedViewPager.offscreenPageLimit = 5
        // Reports the starting index, because onPageSelected does not fire for the initial
        // setCurrentItem.
        announcementDetailsViewModel.updateAnnouncementCounter(currentPage)
        binding.fixedViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // When a swipe is released and starts settling, the story at currentPage is marked
                // as seen.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    currentFragment()?.markAsSeenIfNeeded()
                }
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    prevDragPosition = 0
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps currentPage in step with the pager, because currentFragment and the
                // seen-marking both read it.
                currentPage = position
                announcementDetailsViewModel.updateAnnouncementCounter(position)
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
