/*
 * Shows bundle categories in a two-column grid, configured by a parcelable argument that
 * newInstance writes and categoriesData reads back under the same key. In onViewCreated the
 * fragment observes BundleCategoriesViewModel: item lists go to the adapter, and screen states
 * switch between the list panel and an error panel. Category taps and the close button go to an
 * activity-scoped ViewModel that must implement IBundleCategoriesBridge, while the error button
 * goes back to the fragment's own ViewModel. If the argument is missing, the fragment reports it,
 * finishes its activity and opens a generic error screen.
 */
package com.obsarix.bundle.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.bundle.adapter.BundleCategoriesAdapter
import com.obsarix.bundle.adapter.BundleCategoriesLayoutItemDecorator
import com.obsarix.bundle.bridge.IBundleCategoriesBridge
import com.obsarix.bundle.viewmodel.BundleCategoriesViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentBundleCategoriesBinding
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BundleCategoriesFragment : Fragment(R.layout.fragment_bundle_categories) {

    /**
     * Parsed on first access, which is the first read of any of its fields or the first viewModel
     * access. requireArguments throws if no arguments Bundle was set at all.
     */
    private val categoriesData: BundleCategoriesData by lazy {
        val args = requireArguments()
        // API 33 (Tiramisu) and later use the typed getParcelable overload; older versions use the
        // untyped call.
        val data: BundleCategoriesData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(BUNDLE_CATEGORIES_DATA, BundleCategoriesData::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(BUNDLE_CATEGORIES_DATA)
        }
        if (data != null) return@lazy data
        // Missing arguments: fall back to defaults, report it and replace the screen with a generic error.
        val fallback = BundleCategoriesData(groupCategories = true)
        val message = "Parcelable with null value of type [${BundleCategoriesData::class.java}]"
        get<RemoteLogger>().remoteLogMessage(message)
        L.e(message)
        // With no attached activity, nothing is finished or started, and only the fallback is
        // returned.
        activity?.let { hostActivity ->
            hostActivity.finish()
            startActivity(
                GeneralErrorActivity.newInstance(
                    hostActivity,
                    TextResource(R.string.common_error_generic),
                    shouldRestartApp = true
                )
            )
            hostActivity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
        // Still returned after finishing the activity, so callers such as onViewCreated get a
        // value instead of an exception.
        fallback
    }
    /**
     * Looks up the activity-scoped ViewModel stored under the key "NAVIGABLE_VIEW_MODEL". It
     * throws on first use if the host has not put a bridge-implementing ViewModel there.
     */
    private val bridge: IBundleCategoriesBridge by lazy {
        val model = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
        if (model !is IBundleCategoriesBridge) {
            throw RuntimeException("This fragment must be contained in a viewModel that implements IBundleCategoriesBridge")
        }
        model
    }
    /**
     * The grouping flag is the only argument passed to the ViewModel, so resolving it forces
     * categoriesData to be parsed.
     */
    private val viewModel: BundleCategoriesViewModel by viewModel { parametersOf(categoriesData.groupCategories) }
    private val binding by viewBinding(FragmentBundleCategoriesBinding::bind)

    /**
     * Built during construction, but bridge is only resolved when the first category action fires.
     */
    private val adapter = BundleCategoriesAdapter { action ->
        bridge.onSelectedBundleCategory(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(true, activity)
        applyScreenAnalytics(categoriesData.screen)
        binding.apply {
            bundleCategoriesCloseButton.setOnClickListener { bridge.onBundleCategoriesBackClick() }
            bundleCategoriesTitle.setText(categoriesData.title)
            bundleCategoriesProgress.setProgress(categoriesData.currentProgress)
            bundleCategoriesRecyclerView.apply {
                // With 2 spans, two view-type-1 items share a row (1 + 1), and any other item
                // fills a whole row (2).
                layoutManager = GridLayoutManager(context, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Items of view type 1 take one column; every other item spans the full row.
                        override fun getSpanSize(position: Int): Int {
                            return if (this@BundleCategoriesFragment.adapter.getItemViewType(position) != 1) 2 else 1
                        }
                    }
                }
                adapter = this@BundleCategoriesFragment.adapter
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                addItemDecoration(BundleCategoriesLayoutItemDecorator(context))
            }

            nonNullObserve(viewModel.bundleCategoryItems) { items ->
                adapter.submitList(items)
            }

            // Every state, Loading included, is forwarded to the bridge before the panels are
            // updated. Loading leaves the panel visibility as it was.
            nonNullObserve(viewModel.screenState) { state ->
                bridge.onBundleShowLoading(state)
                when (state) {
                    BundleCategoriesViewModel.BundleCategoriesState.BundleList -> {
                        bundleCategoriesContainer.visibility = View.VISIBLE
                        bundleCategoriesErrorContainer.visibility = View.GONE
                    }
                    is BundleCategoriesViewModel.BundleCategoriesState.Error -> {
                        bundleCategoriesContainer.visibility = View.GONE
                        bundleCategoriesErrorContainer.visibility = View.VISIBLE
                        bundleCategoriesErrorTitle.setText(state.title)
                        bundleCategoriesErrorDescription.setText(state.description)
                        bundleCategoriesErrorButton.apply {
                            setText(state.button)
                            // Set again on each Error emission, so each retry tap calls
                            // onErrorButtonClicked on the current ViewModel.
                            setSingleClickListener { viewModel.onErrorButtonClicked() }
                        }
                    }
                    BundleCategoriesViewModel.BundleCategoriesState.Loading -> {}
                }
            }
        }
    }

    /**
     * groupCategories has no default and must be given. Without a value, progress defaults to 20
     * and the title is empty.
     */
    @Parcelize
    data class BundleCategoriesData(
        val screen: AnalyticsScreen = AnalyticsScreen.Undefined,
        val title: TextResource = TextResource.empty,
        val currentProgress: Int = 20,
        val groupCategories: Boolean
    ) : Parcelable

    companion object {
        fun newInstance(bundleCategoriesData: BundleCategoriesData) = BundleCategoriesFragment()
            .setArguments { putParcelable(BUNDLE_CATEGORIES_DATA, bundleCategoriesData) }
    }
}

/**
 * Written by newInstance and read by categoriesData. Both must use this same key for the arguments
 * to be found.
 */
private const val BUNDLE_CATEGORIES_DATA = "bundle_categories_data"
