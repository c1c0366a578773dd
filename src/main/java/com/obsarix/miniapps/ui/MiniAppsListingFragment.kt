/*
 * Shows a three-column grid of mini apps whose top rows hold a featured carousel, a category strip
 * and a frequents row, plus a search mode that swaps the grid for a vertical results list. setupUi
 * inflates the three header bindings and their adapters, hands their root views to
 * MiniAppsListingAdapter, and then observes MiniAppsViewModel LiveData to fill them and to switch
 * the loading, empty, search and header views. Clicks on featured, grid, search and frequent mini
 * apps all go through onMiniAppClick, which stops the carousel, sends analytics, opens the app
 * through the SDK wrapper and notifies the view model. The host context must implement
 * IMiniAppsActions, and the arguments must hold a MiniAppListingFlow under PARAM_FLOW.
 */
package com.obsarix.miniapps.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import com.obsarix.miniapps.MiniAppHeaderInfo
import com.obsarix.miniapps.model.IMiniAppsActions
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.obsarix.miniapps.viewmodels.MiniAppsViewModel
import com.obsarix.miniapps.viewmodels.MiniAppsViewModel.CategorizationFlowEndState
import com.obsarix.miniapps.viewmodels.MiniAppsViewModel.EmptyViewState
import com.obsarix.miniapps.viewmodels.MiniAppsViewModel.LoadingState.ShowLoading
import com.obsarix.miniapps.viewmodels.MiniAppsViewModel.SearchSate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.PartialVisiblePageTransform
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.extensions.fadeIn
import com.obsarix.shared.extensions.fadeOut
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.registerOnPageChangeCallback
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setOffscreenPageLimit
import com.obsarix.shared.extensions.setPageTransformer
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.utils.getAttributeId
import com.obsarix.view.infinitescroll.InfiniteViewPager
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CategoryMiniAppsListingBinding
import com.ixvoza.mpesa.sharedui.databinding.FragmentMiniAppsListingBinding
import com.ixvoza.mpesa.sharedui.databinding.FrequentsMiniAppsListingBinding
import com.ixvoza.mpesa.sharedui.databinding.HeaderFeaturedMiniAppsListingBinding
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class MiniAppsListingFragment : Fragment(R.layout.fragment_mini_apps_listing),
    IFragmentBackPressHandler, IFrequentMiniAppListener, IToastEvent {

    val binding: FragmentMiniAppsListingBinding by viewBinding(FragmentMiniAppsListingBinding::bind)
    /**
     * The view model is built with the flow, so its first access reads the fragment arguments
     * through the lazy flow property below.
     */
    internal open val viewModel: MiniAppsViewModel by viewModel { parametersOf(flow) }
    val flow: MiniAppListingFlow by lazy {
        // The non-null assertion throws if the arguments lack PARAM_FLOW; newInstance is the path
        // that puts it there.
        requireArguments().getParcelable(PARAM_FLOW)!!
    }

    /**
     * The notNull delegate throws if this is read before the analyticsScreen LiveData has emitted,
     * and onMiniAppClick and the bottom-sheet actions read it.
     */
    private var analyticsScreen: AnalyticsScreen by Delegates.notNull()

    /**
     * The injection is lazy, so requireActivity runs on first use, after the fragment is attached.
     */
    private val errorHandlingObserver: CommonErrorHandlingObserver by inject {
        parametersOf(requireActivity(), null, null)
    }
    private val miniAppsSDKWrapper: AbstractMiniAppsSDKWrapper by inject()

    private lateinit var actions: IMiniAppsActions
    /**
     * Stays null when the host does not implement IHomeToastEvents; then the removal success toast
     * is skipped.
     */
    private var toastEvents: IHomeToastEvents? = null

    internal lateinit var miniAppsAdapter: MiniAppsListingAdapter
    private lateinit var featuredAdapter: FeaturedMiniAppsListingAdapter
    private lateinit var categoryAdapter: CategoryMiniAppsListingAdapter
    private lateinit var frequentAdapter: FrequentMiniAppAdapter
    private lateinit var headerBinding: HeaderFeaturedMiniAppsListingBinding
    private lateinit var categoryBinding: CategoryMiniAppsListingBinding
    private lateinit var frequentBinding: FrequentsMiniAppsListingBinding
    private lateinit var miniAppsSearchAdapter: MiniAppsSearchAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Toast events are optional and only logged when missing, but the cast to IMiniAppsActions
        // below throws ClassCastException if the host does not implement it.
        if (context is IHomeToastEvents) {
            toastEvents = context
        } else {
            L.e("$context does not implement IHomeToastEvents")
        }
        actions = context as IMiniAppsActions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted screen is stored for later click analytics and also applied as the current
        // analytics screen.
        nonNullObserve(viewModel.analyticsScreen) { screen ->
            analyticsScreen = screen
            applyScreenAnalytics(screen)
        }

        setupUi()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden, only the carousel auto-scroll is stopped and the view model is not told;
        // when shown again, the view model is notified instead.
        if (hidden) {
            headerBinding.infiniteViewPager.stopAutoScroll()
            return
        }
        viewModel.onVisibleFragment()
    }

    override fun onFragmentBackPressed(): Boolean {
        // The back-press result is whatever the view model returns, so it decides between closing
        // search, leaving categories or letting the press through.
        return viewModel.onBackClick()
    }

    /**
     * A picture header shows the icon and hides the title, and a text header shows the title
     * through setTextOrGone and hides the icon. Both hide the profile selector, and any other
     * header kind is only logged, leaving the views as they were.
     */
    open fun setHeader(miniAppHeaderInfo: MiniAppHeaderInfo) {
        val binding = binding

        when (miniAppHeaderInfo) {
            is MiniAppHeaderInfo.PictureHeader -> {
                binding.headerIcon.isVisible = true
                binding.headerIcon.setImageResource(miniAppHeaderInfo.image)
                binding.title.isGone = true
                binding.profileSelector.isGone = true
            }

            is MiniAppHeaderInfo.TextHeader -> {
                binding.title.setTextOrGone(miniAppHeaderInfo.text)
                binding.profileSelector.isGone = true
                binding.headerIcon.isGone = true
            }

            else -> L.d("setHeader called with invalid header $miniAppHeaderInfo")
        }
    }

    private fun setupUi() {
        val binding = binding

        // The header, category and frequent layouts are inflated without attaching them, because
        // their roots are handed to MiniAppsListingAdapter to show as rows of the grid.
        headerBinding = HeaderFeaturedMiniAppsListingBinding.inflate(
            layoutInflater, view as ViewGroup, false
        )
        featuredAdapter = FeaturedMiniAppsListingAdapter {
            onMiniAppClick(
                miniApp = it,
                from = MiniAppFrom.FEATURED,
            )
        }
        // The carousel auto-scrolls every TimeUnit.SECONDS.toMillis(5) = 5000 ms.
        headerBinding.infiniteViewPager.init(
            adapter = featuredAdapter,
            autoScrollData = InfiniteViewPager.AutoScroll(true, TimeUnit.SECONDS.toMillis(5))
        )
        headerBinding.infiniteViewPager.setOffscreenPageLimit(1)

        // getDimension returns pixels; the 16dp value sets how much of the next page stays
        // visible, and the 8dp value, truncated to Int, is the start offset.
        val padding = resources.getDimension(R.dimen.dimen_16)
        val pageMargin = resources.getDimension(R.dimen.dimen_8).toInt()
        headerBinding.infiniteViewPager.setPageTransformer(
            PartialVisiblePageTransform(
                nextItemReveal = padding,
                nextItemAlpha = 1.0f,
                startOffsetCalculator = { (pageMargin) }
            )
        )

        headerBinding.infiniteViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // On every page selection the progress bar is hidden 300 ms later, whatever
                    // the loading state says.
                    binding.root.postDelayed({
                        binding.progressBar.isVisible = false
                    }, 300)
                }
            }
        )

        // A category click opens the view model's category search instead of opening a mini app.
        categoryAdapter = CategoryMiniAppsListingAdapter {
            viewModel.onSearchCategoryOpenClick(it)
        }
        categoryBinding = CategoryMiniAppsListingBinding.inflate(
            layoutInflater, view as ViewGroup, false
        )
        categoryBinding.recyclerView.adapter = categoryAdapter

        // The fragment itself is the listener, so frequent clicks and long clicks arrive at
        // onFrequentMiniAppClick and onFrequentMiniAppLongClick.
        frequentAdapter = FrequentMiniAppAdapter(this)
        frequentBinding = FrequentsMiniAppsListingBinding.inflate(
            layoutInflater, view as ViewGroup, false
        )
        frequentBinding.frequentRecyclerView.adapter = frequentAdapter

        binding.contentList.apply {
            miniAppsAdapter = MiniAppsListingAdapter(
                categoryBinding.root,
                frequentBinding.root,
                headerBinding.root
            ) { miniApp ->
                onMiniAppClick(
                    miniApp = miniApp,
                    from = MiniAppFrom.LIST,
                )
            }
            // Only content items take one of the three spans; every other view type spans all 3.
            // For example, a header row at position 0 fills the width, and the mini apps after it
            // run three per row.
            layoutManager = GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (miniAppsAdapter.getItemViewType(position)) {
                            MiniAppsListingAdapter.VIEW_TYPE_CONTENT -> 1
                            else -> 3
                        }
                    }
                }
            }
            addItemDecoration(MiniAppsGridLayoutItemDecoration(requireContext(), R.dimen.dimen_8))
            adapter = miniAppsAdapter
        }

        with(binding) {
            // showSearch is read once here, so later changes to it do not show or hide the button.
            miniAppSearchButton.isVisible = viewModel.showSearch
            miniAppSearchButton.setOnClickListener {
                viewModel.onSearchOpenClick()
            }

            // Both back icons close search; updateSearchVisibility decides which one is visible.
            backIcon.setSingleClickListener {
                viewModel.onSearchCloseClick()
            }
            backIconSearch.setSingleClickListener {
                viewModel.onSearchCloseClick()
            }

            // setupSearchUi must run before the filteredMiniApps observer below, because that
            // observer uses the lateinit miniAppsSearchAdapter.
            setupSearchUi()
            nonNullObserve(viewModel.isSearching, ::updateSearchVisibility)
        }

        nonNullObserve(viewModel.filteredMiniApps) { miniApps ->
            miniAppsSearchAdapter.setMiniApps(miniApps)
        }

        // The empty-results group and the results list cross-fade, so exactly one of them fades in
        // per emission.
        nonNullObserve(viewModel.showFilteredEmptyScreen) { showEmpty ->
            if (!showEmpty) {
                binding.miniAppSearchEmptyGroup.fadeOut()
                binding.miniAppSearchResults.fadeIn()
            } else {
                binding.miniAppSearchEmptyGroup.fadeIn()
                binding.miniAppSearchResults.fadeOut()
            }
        }

        nonNullObserve(viewModel.onEmptyScreenState, ::onEmptyScreenState)
        nonNullObserve(viewModel.onOpenPlayStore) {
            IntentUtils.launchPlayStoreOnAppDetails(requireContext())
        }

        // The spinner shows only for ShowLoading with emptyMiniApps true, so a reload over a list
        // that already has items keeps it hidden; any other state hides it.
        nonNullObserve(viewModel.showLoading) {
            with(binding.progressBar) {
                if (it is ShowLoading) {
                    isVisible = it.emptyMiniApps
                } else {
                    isGone = true
                }
            }
        }

        // Each screen state sends categories, featured and frequent apps to their own adapters,
        // and hides the category strip and carousel when their lists are empty. The frequents row
        // is not hidden here, and the grid adapter gets all four lists.
        nonNullObserve(viewModel.miniAppScreenState) { miniAppScreenState ->

            val discoveryCategory = miniAppScreenState.discoveryCategories
            categoryAdapter.submitList(discoveryCategory)
            categoryBinding.recyclerView.isGone =
                discoveryCategory.isEmpty()

            val featuredApps = miniAppScreenState.featuredMiniApps
            headerBinding.infiniteViewPager.submitList(featuredApps)
            headerBinding.infiniteViewPager.isGone = featuredApps.isEmpty()

            val frequentApps = miniAppScreenState.frequentMiniApps
            frequentAdapter.submitList(frequentApps)

            val miniApps = miniAppScreenState.miniApps
            miniAppsAdapter.setMiniApps(miniApps, featuredApps, discoveryCategory, frequentApps)
        }

        observe(viewModel.errorState, errorHandlingObserver)

        // Only LEAVE acts: the keyboard is hidden from the focused view before the host is told to
        // go back from categories.
        nonNullObserve(viewModel.onCategorizationFlowEnd) {
            when (it) {
                CategorizationFlowEndState.LEAVE -> {
                    AndroidUtils.hideKeyboard(
                        requireContext(), view?.findFocus()
                    )
                    actions.onMiniAppsCategoriesBackClicked()
                }

                else -> {}
            }
        }

        nonNullObserve(viewModel.showHeader, ::setHeader)
    }

    private fun setupSearchUi() {
        with(binding.miniAppSearchInput) {
            setSearchHint(getStringRes(R.string.miniAppListing_searchHint))
            setListener(object : SearchView.Listener {
                override fun onTextChanged(text: String) {
                    viewModel.onSearchQueryChanged(text)
                }
            })
        }

        miniAppsSearchAdapter = MiniAppsSearchAdapter { miniApp ->
            onMiniAppClick(
                miniApp = miniApp,
                from = MiniAppFrom.SEARCH,
            )
        }
        with(binding.miniAppSearchResults) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = miniAppsSearchAdapter
        }
    }

    /**
     * Open clears the query and shows the keyboard each time. With a category, the title group
     * shows and the plain back icon hides; without one, the reverse.
     */
    internal fun updateSearchVisibility(sate: SearchSate) {
        val binding = binding
        when (sate) {
            is SearchSate.Open -> {
                L.v("Showing Search state")
                binding.titleSearch.text = sate.category?.name.orEmpty()

                binding.searchTitleGroup.isVisible = sate.category != null
                binding.backIconSearch.isVisible = sate.category == null

                // getDimension already returns pixels and this scales it by density again,
                // rounding by adding 0.5. For example, 8dp at density 2 gives 16 px, then 16 × 2 +
                // 0.5 = 32.5, so the padding is 32.
                val padding = (resources.getDimension(R.dimen.dimen_8) * resources.displayMetrics.density + 0.5f).toInt()
                binding.miniAppSearchInput.setPadding(
                    if (sate.category != null) padding else 0, 0, padding, 0,
                )
                binding.miniAppSearchInput.clearText(false)
                binding.miniAppSearchInput.showKeyboard()

                // Without animation both visibility and alpha are set directly, so the containers
                // end up in the same shown or hidden state as after the fades.
                if (sate.showAnimation) {
                    binding.searchResultContainer.fadeIn()
                    binding.listingContainer.fadeOut()
                } else {
                    binding.listingContainer.isGone = true
                    binding.listingContainer.setAlpha(0f)
                    binding.searchResultContainer.isVisible = true
                    binding.searchResultContainer.setAlpha(1f)
                }
            }

            is SearchSate.Close -> {
                L.v("Closing Search state")

                // Closing always hides the keyboard, animated or not.
                AndroidUtils.hideKeyboard(
                    requireContext(), view?.findFocus()
                )
                if (sate.showAnimation) {
                    binding.listingContainer.fadeIn()
                    binding.searchResultContainer.fadeOut()
                } else {
                    binding.listingContainer.isVisible = true
                    binding.listingContainer.setAlpha(1f)
                    binding.searchResultContainer.isGone = true
                    binding.searchResultContainer.setAlpha(0f)
                }
            }
        }
    }

    /**
     * Stops the carousel first so it does not keep scrolling behind the opened mini app. Then it
     * sends the click analytics, opens the app by antId and name through the SDK wrapper, and
     * reports the click and its source to the view model.
     */
    private fun onMiniAppClick(
        miniApp: MiniApp,
        from: MiniAppFrom,
    ) {
        headerBinding.infiniteViewPager.stopAutoScroll()

        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEventFromScreen(
                analyticsScreen = analyticsScreen,
                buttonName = when (from) {
                    MiniAppFrom.FEATURED -> "Click on featured ${miniApp.name}"
                    MiniAppFrom.SEARCH -> "Click on search ${miniApp.name}"
                    MiniAppFrom.FREQUENT -> "Click on frequent ${miniApp.name}"
                    else -> "Click on ${miniApp.name}"
                },
            )
        )

        miniAppsSDKWrapper.openMiniApp(
            context = requireContext(),
            miniAppId = miniApp.antId,
            miniAppName = miniApp.name,
            from = from,
        )
        viewModel.onMiniAppClicked(miniApp, from)
    }

    /**
     * Frequent taps use the same path as every other mini-app click, with FREQUENT as the source.
     */
    override fun onFrequentMiniAppClick(miniApp: MiniApp) {
        onMiniAppClick(miniApp, MiniAppFrom.FREQUENT)
    }

    /**
     * Asks for confirmation before removing a frequent app. The negative action only sends
     * analytics. The positive action asks the view model to remove the app, sends analytics, and
     * shows a success toast for 2000 ms through the host when toast events exist.
     */
    override fun onFrequentMiniAppLongClick(miniApp: MiniApp) {
        L.d("Frequent mini-app: $miniApp long clicked")

        BottomSheetDialog.Builder()
            .setTitle(
                getString(R.string.common_picker_frequentDialogTitle)
            ).setMessage(
                getString(R.string.miniApp_frequentDialogText)
            ).setNegativeButton(
                getString(R.string.common_picker_frequentDialogNegativeButton)
            ).setNegativeAction {
                L.d("Frequent was not removed, closing bottom sheet")
                // context? skips the analytics call when the fragment no longer has a context.
                context?.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen = analyticsScreen,
                        buttonName = "Close remove frequent",
                    )
                )
            }.setPositiveButton(
                getString(R.string.common_picker_frequentDialogPositiveButton)
            ).setPositiveBackground(
                getAttributeId(R.attr.buttonMainErrorBackground)
            ).setPositiveAction {
                viewModel.onFrequentBottomSheetPositiveAction(miniApp)
                L.d("Frequent removed: $miniApp")
                context?.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen = analyticsScreen,
                        buttonName = "Remove frequent",
                    )
                )
                toastEvents?.onShowToast(
                    ToastView.Type.Success(
                        message = TextResource(R.string.common_removeFrequent_successMessage),
                    ),
                    2000L,
                )
            }.removeMinHeight()
            .setTitleCustomMargins(
                margin = BottomSheetDialog.Margin(
                    top = 24
                )
            )
            .setMessageCustomMargins(
                margin = BottomSheetDialog.Margin(
                    bottom = 40
                )
            )
            .disableDialogRecreation()
            .build()
            .show(childFragmentManager, "FREQUENT_BOTTOM_SHEET_TAG")
    }

    /**
     * Toasts requested through IToastEvent appear on this fragment's own toast view rather than
     * the host's.
     */
    override fun onShowToast(
        type: ToastView.Type,
        delay: Long?,
    ) {
        binding.successToast.show(type, delay)
    }

    override fun hideToast() {
        binding.successToast.hide()
    }

    /**
     * The show state fills every field of the empty view and wires its action to the optional
     * state.action, so a null action makes the tap do nothing. The hide state only makes the view
     * gone.
     */
    internal fun onEmptyScreenState(state: EmptyViewState) {
        val emptyView = binding.emptyView
        when (state) {
            is EmptyViewState.ShowEmptyView -> {
                with(emptyView) {
                    isVisible = true
                    setSubtitle(state.subtitle)
                    setDescription(state.description)
                    setActionText(state.actionText)
                    setActionTextAppearance(state.actionTextAppearance)
                    setAction { state.action?.invoke() }
                }
            }

            EmptyViewState.HideEmptyView -> {
                emptyView.isGone = true
            }
        }
    }

    companion object {

        /**
         * Key under which newInstance stores the flow and the lazy flow property reads it back.
         */
        @JvmStatic
        internal val PARAM_FLOW = "PARAM_FLOW"

        /**
         * newInstance always builds the base class, so subclasses need their own factory that puts
         * the flow under PARAM_FLOW.
         */
        fun newInstance(flow: MiniAppListingFlow): MiniAppsListingFragment =
            MiniAppsListingFragment().setArguments {
                putParcelable(PARAM_FLOW, flow)
            }
    }
}
