/*
 * Shows a paged slider described by a SliderData that newInstance stores in the fragment
 * arguments, with a title, a continue button, a back or close button, an optional tab indicator
 * and an optional footer containing one clickable phrase. Moving between screens goes through a
 * NavigableViewModel taken from the activity: continue calls nextScreen, and back or close sends
 * an analytics event and then calls previousScreen. SliderPagerViewModel drives auto-scroll. It
 * starts in onResume, stops in onPause, on a pager touch or on a tab selection, and each
 * autoScrollPage value moves the pager one page on.
 */
package com.obsarix.shared.sliderviewpager

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.spannable.CustomClickableSpannable
import com.obsarix.shared.spannable.TypefaceSpan
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSliderBinding
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment representing slider view pager
 */
class SliderFragment : Fragment(R.layout.fragment_slider) {

    /**
     * Read lazily from the arguments. It throws if the fragment was not built through newInstance,
     * because requireArguments fails and the !! fails on a missing entry.
     */
    private val sliderData by lazy {
        requireArguments().getParcelable<SliderData>(PARAM_SLIDER_DATA)!!
    }

    /**
     * The page list is passed to the view model so that it can run auto-scroll over those pages.
     */
    private val viewModel: SliderPagerViewModel by viewModel { parametersOf(sliderData.pages) }
    private val binding: FragmentSliderBinding by viewBinding(FragmentSliderBinding::bind)
    private lateinit var navigableViewModel: NavigableViewModel
    private lateinit var adapter: SlideViewPagerAdapter
    /**
     * Stays null unless the hosting context implements ISliderFooterListener, and then footer
     * clicks do nothing.
     */
    private var footerListener: ISliderFooterListener? = null

    private val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) /* enabled by default */ {
            /**
             * Handles both the system back and the close button at 148, so both send the same
             * event. The button name matches the icon chosen at 143: "Close" for a modal, "Back"
             * otherwise.
             */
            override fun handleOnBackPressed() {
                // Handle the back button event
                with(sliderData.analyticsScreen) {
                    requireContext().sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            screenName = featureName,
                            feature = featureName,
                            buttonName = if (sliderData.showAsModal) "Close" else "Back",
                        )
                    )
                }
                navigableViewModel.previousScreen()
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewModel.stopAutoScroll()
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Nothing to do here
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Nothing to do here
        }
    }

    /**
     * @suppress
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // added again when the view is recreated.
        requireActivity()
            .onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, backPressedCallback
            )

        // Tells the activity a user interaction happened each time the view is created.
        requireActivity().onUserInteraction()

        // Looks up the activity-scoped model stored under this fixed key. The activity must have
        // placed a NavigableViewModel there first, otherwise 110 throws.
        val model = ViewModelProvider(
            requireActivity()
        )["NAVIGABLE_VIEW_MODEL", ViewModel::class.java]
        if (model is NavigableViewModel) {
            this.navigableViewModel = model
        } else {
            throw RuntimeException("This fragment must be contained in a activity that implements NavigableViewModel")
        }

        binding.sliderTitle.setText(sliderData.title)

        binding.sliderButton.run {
            // When positiveButton is false, the button is hidden but still gets its text, listener
            // and background.
            visibility = when {
                sliderData.positiveButton -> View.VISIBLE
                else -> View.GONE
            }

            // Only the horizontal padding is replaced. The arrow goes in the end (right) drawable
            // slot.
            if (sliderData.addArrowLeftButton) {
                setPadding(
                    resources.getDimensionPixelSize(R.dimen.button_arrow_icon_counter_margin),
                    binding.sliderButton.paddingTop,
                    resources.getDimensionPixelSize(R.dimen.button_arrow_right_margin),
                    binding.sliderButton.paddingBottom
                )
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.button_main_arrow_selector, 0)
            }

            setText(sliderData.buttonText)

            setSingleClickListener {
                navigableViewModel.nextScreen()
            }

            setBackgroundResource(sliderData.positiveButtonBackground)
        }

        binding.sliderCloseButton.run {
            setImageResource(
                when {
                    sliderData.showAsModal -> R.drawable.ic_icon_close
                    else -> R.drawable.ic_icon_back
                }
            )

            setSingleClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        adapter = SlideViewPagerAdapter(sliderData.pages)

        binding.viewPager.adapter = adapter

        if (sliderData.showPageIndicator) {
            binding.sliderPagerIndicator.visibility = View.VISIBLE

            // The mediator creates one tab per pager page and keeps the selected tab in step with
            // the current page. No tab needs a title.
            TabLayoutMediator(binding.sliderPagerIndicator, binding.viewPager) { tab, position ->
                // Tabs need no setup
            }.attach()

            binding.sliderPagerIndicator.addOnTabSelectedListener(tabSelectedListener)
        }

        // Disable over scroll of the pager
        binding.viewPager.getChildAt(0).run {
            overScrollMode = View.OVER_SCROLL_NEVER
            setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    //Pause autoScroll on page press
                    viewModel.stopAutoScroll()
                }
                v.performClick()
            }
        }

        sliderData.footerData?.let {
            binding.sliderFooter.run {
                visibility = View.VISIBLE

                movementMethod = LinkMovementMethod.getInstance()

                highlightColor = Color.TRANSPARENT

                // Both texts are resolved against the current context before matching.
                val footerText = it.footerText.getValue(requireContext())
                val footerSpannableTextString =
                    it.footerSpannableText.getValue(requireContext())
                // The span text is used as a regular expression, and only its first match is
                // styled. For example, footer "Read our Terms here" with "Terms" gives range
                // 9..13.
                val footerSpannableTextRange =
                    Regex(footerSpannableTextString).find(footerText)?.range

                // This is true only when a match exists and its range is non-empty. Otherwise the
                // plain footer text is shown and an error is logged.
                if (footerSpannableTextRange?.isEmpty() == false) {
                    val spannable = SpannableString(footerText).apply {
                        // Span ends are exclusive while IntRange.last is inclusive, hence last +
                        // 1. In the example this gives a span of 9 to 14.
                        setSpan(
                            CustomClickableSpannable(
                                color = ContextCompat.getColor(requireContext(), it.actionColor),
                                clickListener = SafeClickListener {
                                    footerListener?.onFooterClicked()
                                }
                            ),
                            footerSpannableTextRange.first,
                            footerSpannableTextRange.last + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Bolds the same range that receives the click span.
                        setSpan(
                            TypefaceSpan(
                                Typeface.create(
                                    Typeface.DEFAULT,
                                    Typeface.BOLD
                                )
                            ),
                            footerSpannableTextRange.first,
                            footerSpannableTextRange.last + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // The styled text is set on a later pass of the view's message queue, wrapped
                    // with the fragment lifecycle.
                    post(LifecycleRunnable(lifecycle) {
                        binding.sliderFooter.setText(spannable)
                    })
                } else {
                    L.e(
                        "Text is $footerText, but " +
                                "spannable text is $footerSpannableTextString. Not adding spannable " +
                                "on text that does not exist!"
                    )

                    binding.sliderFooter.setText(footerText)
                }
            }
        }

        // Each non-null value moves the pager one page forward with animation, for example from
        // page 2 to page 3.
        nonNullObserve(viewModel.autoScrollPage) {
            // Detached so that the tab selection caused by this advance does not reach
            // stopAutoScroll. It is reattached right after.
            binding.sliderPagerIndicator.removeOnTabSelectedListener(tabSelectedListener)
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            binding.sliderPagerIndicator.addOnTabSelectedListener(tabSelectedListener)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host that implements the listener receives footer clicks. Otherwise
        // footerListener keeps its earlier value.
        if (context is ISliderFooterListener) {
            footerListener = context
        }
    }

    override fun onResume() {
        super.onResume()

        // Resumes from the page currently shown, so auto-scroll continues from where the user left
        // off.
        viewModel.startAutoScroll(binding.viewPager.currentItem)
    }

    override fun onPause() {
        // Stopped before super.onPause so that no page advance is requested while the fragment is
        // paused.
        viewModel.stopAutoScroll()

        super.onPause()
    }

    /**
     * @suppress
     */
    @Parcelize
    data class SliderData(
        val title: TextResource,
        val pages: List<SliderPage>,
        val analyticsScreen: AnalyticsScreen,
        val buttonText: TextResource = TextResource(R.string.common_continue),
        val showAsModal: Boolean = true,
        val positiveButton: Boolean = true,
        val addArrowLeftButton: Boolean = false,
        val showPageIndicator: Boolean = true,
        val positiveButtonBackground: Int = getAttributeId(R.attr.buttonMainBackground),
        val footerData: SliderFooterData? = null
    ) : Parcelable

    /**
     * @suppress
     */
    @Parcelize
    data class SliderFooterData(
        val footerText: TextResource,
        val footerSpannableText: TextResource,
        @ColorRes val actionColor: Int
    ) : Parcelable

    companion object {
        private const val PARAM_SLIDER_DATA = "param_slider_data"

        /**
         * @suppress
         */
        fun newInstance(sliderData: SliderData) = SliderFragment().setArguments {
            // Stored under the same key that sliderData reads at 50, so this is the required way
            // to create the fragment.
            putParcelable(PARAM_SLIDER_DATA, sliderData)
        }
    }
}
