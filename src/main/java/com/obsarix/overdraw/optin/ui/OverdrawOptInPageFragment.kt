/*
 * Displays one slider page of the opt-in pager, with the page's image and text. newInstance stores
 * the SliderPage in the fragment arguments, and the page is read back lazily when the view is
 * created.
 */
package com.obsarix.overdraw.optin.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.shared.sliderviewpager.SliderPage
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentOverdrawOptInPageBinding

class OverdrawOptInPageFragment : Fragment(R.layout.fragment_overdraw_opt_in_page) {

    private val binding by viewBinding(FragmentOverdrawOptInPageBinding::bind)

    private val page: SliderPage by lazy {
        // Throws if the fragment was created without a page argument, so instances must come from
        // newInstance.
        requireArguments().getParcelable(EXTRA_PAGE)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            overdrawPageImage.setImageResource(page.image)
            overdrawPageDescription.setText(page.text)
        }
    }

    companion object {

        private const val EXTRA_PAGE = "extra_page"
        fun newInstance(
            page: SliderPage
        ) = OverdrawOptInPageFragment().apply {
            // Arguments, unlike constructor values, are restored when the system recreates the
            // fragment.
            arguments = Bundle().apply {
                putParcelable(EXTRA_PAGE, page)
            }
        }
    }
}
