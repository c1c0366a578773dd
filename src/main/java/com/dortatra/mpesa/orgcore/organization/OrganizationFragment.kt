/*
 * Hosts a tabbed organization screen: a view model supplies a header and a list of tabs, and each
 * tab becomes a page in a ViewPager. onViewCreated starts the view model, then observes analytics
 * screen, header and tab data. The pager adapter is built only once a non-empty tab list arrives,
 * so it stays uninitialized until then. Page selections hide the keyboard and report the index
 * back to the view model. Hidden-state changes are forwarded to the current page if it implements
 * the same handler interface.
 */
package com.dortatra.mpesa.orgcore.organization

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.HomeActionListener
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentOrganizationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions", "LongMethod")
open class OrganizationFragment : Fragment(R.layout.fragment_organization), ViewPager.OnPageChangeListener,
    IOrganizationTabHiddenStateHandler {

    companion object {
        fun newInstance() = OrganizationFragment()
    }

    private lateinit var pagerAdapter: OrganizationViewPagerAdapter
    private var homeActionListener: HomeActionListener? = null

    protected open val viewModel: OrganizationViewModel by viewModel()
    val binding: FragmentOrganizationBinding by viewBinding(FragmentOrganizationBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement HomeActionListener, otherwise attaching throws
        // ClassCastException at once.
        homeActionListener = context as? HomeActionListener
        if (homeActionListener == null) {
            throw ClassCastException("$context must implement HomeActionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.onViewCreated()

        nonNullObserve(viewModel.analyticsScreen, ScreenObserver(this))
        nonNullObserve(viewModel.showHeader) { setupHeader(it) }
        nonNullObserve(viewModel.showTabs) { setupTabs(it) }
    }

    open fun setupHeader(headerInfo: OrganizationViewModel.HeaderInfo) {
        // Only TextHeader is handled; the header's showTabs flag shows or hides the tab strip and
        // its shadow together.
        when (headerInfo) {
            is OrganizationViewModel.HeaderInfo.TextHeader -> {
                binding.profileSelector.isGone = true
                binding.organizationTitle.setTextOrGone(headerInfo.title)
                binding.tabLayout.isVisible = headerInfo.showTabs
                binding.tabShadow.isVisible = headerInfo.showTabs
            }
        }
    }

    private fun setupTabs(tabs: List<OrganizationTabData>) {
        if (tabs.isNotEmpty()) {
            pagerAdapter = OrganizationViewPagerAdapter(
                childFragmentManager,
                tabs.map { it.identifier },
                tabs.map { getStringRes(it.title) }
            )

            binding.organizationPager.apply {
                addOnPageChangeListener(this@OrganizationFragment)
                adapter = pagerAdapter
                // Keeps every other page alive offscreen, so 4 tabs give a limit of 3; a single
                // tab still uses 1.
                offscreenPageLimit = if (tabs.size > 1) tabs.size - 1 else 1
                // Posted so the starting page is reported once the pager is laid out, since
                // ViewPager does not call onPageSelected for its initial item.
                post { onPageSelected(currentItem) }
            }
            binding.tabLayout.setupWithViewPager(binding.organizationPager)
        } else {
            L.e("Organization fragment must have tabs!")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            // Hides the keyboard from the title view before the fragment is hidden.
            AndroidUtils.hideKeyboard(context, binding.organizationTitle)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //Do nothing
    }

    override fun onPageSelected(position: Int) {
        AndroidUtils.hideKeyboard(context, view)
        viewModel.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        //Do nothing
    }

    override fun onOrganizationTabHiddenChanged(hidden: Boolean) {
        try {
            // Asks the adapter for the page at the current position. Any exception is logged
            // instead of thrown, including access to pagerAdapter before tabs have arrived.
            val pageFragment: Any = pagerAdapter.instantiateItem(binding.organizationPager, binding.organizationPager.currentItem)
            if (pageFragment is IOrganizationTabHiddenStateHandler) {
                val handler = pageFragment as IOrganizationTabHiddenStateHandler
                handler.onOrganizationTabHiddenChanged(hidden)
            }
        } catch (e: Exception) {
            L.e("There was an error trying to change organization hidden state", e)
        }
    }

}
