/*
 * Shows the bundles of one category in a list, with a title, a progress bar and a back button. A
 * parcelled BundleListData argument sets the title, progress, analytics screen and the category
 * given to the view model. The view model's bundlesList LiveData feeds the adapter. Selections and
 * back presses go to a bridge view model, which the host activity holds under the key
 * "NAVIGABLE_VIEW_MODEL". If the argument is missing, the host activity closes, an error screen
 * opens, and empty fallback data keeps the fragment from crashing.
 */
package com.obsarix.bundle.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.bundle.adapter.BundlesListAdapter
import com.obsarix.bundle.bridge.IBundlesListBridge
import com.obsarix.bundle.delegate.BundleListAdapterDelegate
import com.obsarix.bundle.model.BundleCategory
import com.obsarix.bundle.model.BundleColor
import com.obsarix.bundle.model.BundleListingData
import com.obsarix.bundle.viewmodel.BundlesListViewModel
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentBundlesListBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.parcelize.parcelableCreator

class BundlesListFragment : Fragment(R.layout.fragment_bundles_list) {
    private val binding by viewBinding(FragmentBundlesListBinding::bind)

    /**
     * Read lazily on first access, from the view model factory or from onViewCreated. API 33 and
     * later use the typed getParcelable overload; older levels use the deprecated untyped one.
     */
    private val bundleListData: BundleListData by lazy {
        val args = requireArguments()
        val data = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(BUNDLES_LIST_DATA, BundleListData::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<BundleListData>(BUNDLES_LIST_DATA)
        }
        // A null here means newInstance was bypassed or the argument was lost. The failure is
        // logged both remotely and locally before falling back.
        data ?: run {
            val scope = getKoinScope()
            val remoteLogger: RemoteLogger by scope.inject()
            val message = "Parcelable with null value of type [${BundleListData::class.java}]"
            remoteLogger.remoteLogMessage(message)
            L.e(message)
            // Without arguments the screen can't work: close the host and show a generic error
            activity?.apply {
                finish()
                val error = TextResource(R.string.common_error_generic)
                val intent = GeneralErrorActivity.newInstance(this, error, showCloseButton = true)
                this@BundlesListFragment.startActivity(intent)
                overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            // The fallback still lets the view model and the views initialise while the activity
            // finishes.
            BundleListData.EMPTY_BUNDLE_LIST_DATA
        }
    }

    /**
     * The factory lambda reads bundleListData, so creating the view model also triggers the
     * argument read above.
     */
    private val viewModel: BundlesListViewModel by viewModel { parametersOf(bundleListData.bundleCategory) }

    private val adapterDelegate: BundleListAdapterDelegate by lazy {
        getKoinScope().get()
    }

    private val bridge: IBundlesListBridge by lazy {
        // Uses the activity-scoped provider and a fixed key, so the fragment and its host share
        // one instance. If the stored view model lacks the bridge interface, a RuntimeException is
        // thrown on first use.
        ViewModelProvider(requireActivity())["NAVIGABLE_VIEW_MODEL", ViewModel::class.java].also {
            if (it !is IBundlesListBridge) throw RuntimeException(
                "This fragment must be contained in a viewModel that implements IBundlesListBridge"
            )
        } as IBundlesListBridge
    }

    /**
     * Assigned in onViewCreated before the LiveData observer is registered, because
     * onBundlesListUpdated dereferences it.
     */
    private lateinit var adapter: BundlesListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(true, activity)
        with(binding) {
            backButton.setSingleClickListener { bridge.onBundleListingBackPressed() }
            categoryTitle.setTextOrGone(bundleListData.bundleCategory.name)
            progressBar.setProgress(bundleListData.currentProgress)

            // The click lambda gets the selected BundleListingData, which is forwarded to the
            // bridge and logged.
            adapter = adapterDelegate.getBundleListAdapter {
                bridge.onSelectedBundle(it)
                L.v("Bundle selected info: $it")
            }

            bundlesList.setHasFixedSize(true)
            bundlesList.adapter = adapter
            bundlesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Callbacks with zero deltas are ignored, such as the one RecyclerView can
                    // send after a layout pass.
                    if (dx != 0 || dy != 0) {
                        val mLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                        // The shadow shows whenever item 0 is not fully visible. For example,
                        // scrolling until row 0 is half hidden gives position 1, so the shadow
                        // appears. If no row is fully visible, the position is -1 and the shadow
                        // also shows.
                        binding.separatorShadow.isVisible = mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0
                    }
                }
            })
        }

        applyScreenAnalytics(bundleListData.screen)

        // Registered last so that the first emitted list finds the adapter already set.
        nonNullObserve(viewModel.bundlesList, ::onBundlesListUpdated)
    }

    private fun onBundlesListUpdated(bundlesList: List<BundleListingData>) {
        adapter.submitList(bundlesList)
    }

    /**
     * Carries the category, analytics screen and progress value needed to open the screen. It is
     * parcelled by hand.
     */
    data class BundleListData(
        val bundleCategory: BundleCategory,
        val screen: AnalyticsScreen,
        val currentProgress: Int
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The category is written inline, with no class-name header. It must be read back with
            // its own creator and in the same order: category, screen, int.
            bundleCategory.writeToParcel(parcel, flags)
            parcel.writeParcelable(screen, flags)
            parcel.writeInt(currentProgress)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BundleListData> {
                override fun createFromParcel(parcel: Parcel) = BundleListData(
                    parcelableCreator<BundleCategory>().createFromParcel(parcel),
                    parcel.readParcelable<AnalyticsScreen>(BundleListData::class.java.classLoader)!!,
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<BundleListData?> = arrayOfNulls(size)
            }

            /**
             * Placeholder with blank category fields, an undefined screen and zero progress, used
             * only when the argument is missing.
             */
            val EMPTY_BUNDLE_LIST_DATA = BundleListData(
                BundleCategory("", "", "", "", color = BundleColor.GREEN),
                AnalyticsScreen.Undefined,
                0
            )
        }
    }

    companion object {
        private const val BUNDLES_LIST_DATA = "bundles_list_data"
        /**
         * Preferred way to build the fragment, because bundleListData expects this argument under
         * BUNDLES_LIST_DATA.
         */
        fun newInstance(bundleListData: BundleListData) = BundlesListFragment().setArguments {
            putParcelable(BUNDLES_LIST_DATA, bundleListData)
        }
    }
}
