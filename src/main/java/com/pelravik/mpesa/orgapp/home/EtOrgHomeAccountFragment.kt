/*
 * Extends the shared org home account screen with a header that stays fixed in place and shows
 * either a plain title or a profile selector. The host activity must implement HomeActionListener,
 * or attaching fails. Once the view exists, the view model is notified, the layout is configured,
 * and then two observers start. One observer rebuilds the header from showHeader. The other moves
 * the selector to each position from onProfilePositionChanged. Selector clicks go back to
 * onProfileSelected, so selection runs from the view model to the selector and back.
 */
package com.pelravik.mpesa.orgapp.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.home.model.HomeActionListener
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setTextOrGone
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.orgcore.home.OrgHomeAccountFragment
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeAccountViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf

/**
 * Home account screen of the org app. The header collapse motion is disabled and
 * the header shows either a title or a profile selector.
 */
class EtOrgHomeAccountFragment : OrgHomeAccountFragment() {

    /**
     * The view model receives the base class's biometricsDelegator as a parameter, and
     * stateViewModel gives it saved-state support.
     */
    override val viewModel: EtOrgHomeAccountViewModel by stateViewModel<EtOrgHomeAccountViewModel>(parameters = {
        parametersOf(biometricsDelegator)
    })

    private var actionListener: HomeActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null for any other host, and the check below turns that into a
        // ClassCastException naming the context.
        actionListener = context as? HomeActionListener
        if (actionListener == null) {
            throw ClassCastException("$context must implement HomeActionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        setupViews()
        nonNullObserve(viewModel.showHeader) {
            setupHeader(it)
        }
        // The selector view is read once from the current binding, and the position observer then
        // reuses this reference.
        val profileSelector = binding.profileSelector
        nonNullObserve(viewModel.onProfilePositionChanged) { position ->
            profileSelector.setSelectedOption(position)
        }
    }


    /** Fixes the header in its end state and shows the separator only once the list is scrolled. */
    private fun setupViews() {
        val accountBinding = binding
        val motionLayout = accountBinding.motionLayout
        // With the collapse transition disabled and progress set to 1, the motion layout is pinned
        // at its end state, so scrolling never animates the header.
        motionLayout.getTransition(R.id.homeCollapseMotion).setEnabled(false)

        motionLayout.setProgress(1F)
        accountBinding.title.setTypeface(
            ResourcesCompat.getFont(requireContext(),
                R.font.barlow_regular))
        accountBinding.headerSeparator.let {
            it.setImageResource(R.drawable.drop_shadow)
            it.setAlpha(1F)
        }

        accountBinding.contentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scroll events that arrive while the fragment is not resumed leave the separator
                // as it was.
                if (isResumed) {
                    // A layout manager that is not a LinearLayoutManager skips the update.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        // If the first fully visible item is at position 2, the separator is
                        // VISIBLE. At position 0 it is GONE. If no item is fully visible, the call
                        // returns -1, which also hides it.
                        accountBinding.headerSeparator.setVisibility(
                            if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) View.VISIBLE else View.GONE
                        )
                    }
                }
            }
        })
    }


    private fun setupHeader(headerInfo: OrgHomeAccountViewModel.HeaderInfo) {
        when (headerInfo) {
            is OrgHomeAccountViewModel.HeaderInfo.SelectorHeader -> {
                // The title is hidden by alpha alone, so it still takes up its space in the
                // layout.
                binding.title.setAlpha(0F)
                binding.selectorContainer.setVisibility(View.VISIBLE)
                binding.profileSelector.setSelectorOptions(headerInfo.selectorData.optionsList)
                // Every SelectorHeader emission replaces the options and the click handler.
                binding.profileSelector.setOnOptionClicked { option ->
                    viewModel.onProfileSelected(option)
                }
            }

            is OrgHomeAccountViewModel.HeaderInfo.TextHeader -> {
                binding.selectorContainer.setVisibility(View.GONE)
                // Alpha is restored here because an earlier SelectorHeader may have set it to 0.
                binding.title.setAlpha(1F)
                binding.title.setTextOrGone(headerInfo.title)
            }
        }
    }

    companion object {
        fun newInstance(
            backIconVisible: Boolean = false,
            showAsModal: Boolean = false,
            viewModelKey: String = ""
        ): EtOrgHomeAccountFragment {
            // The defaults give no back icon, a non-modal screen and an empty view model key. The
            // result of setArguments is cast back to this type.
            return EtOrgHomeAccountFragment().setArguments {
                putBoolean("back_visible_key", backIconVisible)
                putBoolean("show_as_modal", showAsModal)
                putString("view_model_key", viewModelKey)
            } as EtOrgHomeAccountFragment
        }
    }
}
