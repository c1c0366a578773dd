/*
 * Displays one onboarding slide whose SliderPage comes from its arguments, so it must be created
 * through newInstance. Once the view exists it fills the text and background image, then moves the
 * text to sit above the pager indicator in the hosting activity's layout, which the fragment's own
 * layout lacks.
 */
package com.obsarix.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.obsarix.shared.extensions.assureMeasured
import com.obsarix.shared.sliderviewpager.SliderPage
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentOnboardingPageBinding
import kotlinx.coroutines.launch

class OnboardingPageFragment : Fragment(R.layout.fragment_onboarding_page) {

    /**
     * Lazy, so the arguments are first read in onViewCreated, and a missing page fails there with
     * an exception.
     */
    private val page: SliderPage by lazy { requireArguments().getParcelable(EXTRA_PAGE)!! }
    private val binding: FragmentOnboardingPageBinding by viewBinding(FragmentOnboardingPageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onboardingPageText.setText(page.text)
        binding.background.setImageResource(page.image)

        val viewPagerIndicator = requireActivity().findViewById<TabLayout>(R.id.onboardingViewPagerIndicator)

        // Place the page text just above the pager indicator once its height is known
        binding.onboardingPageText.assureMeasured {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Puts the text's bottom margin edge at the indicator's top: indicator y 1800,
                    // text height 120, margin 24 gives y 1656.
                    binding.onboardingPageText.y = viewPagerIndicator.y - binding.onboardingPageText.height - (binding.onboardingPageText.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                }
            }
        }
    }

    companion object {
        private const val EXTRA_PAGE = "extra_page"

        /**
         * The page goes into the arguments Bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(page: SliderPage) = OnboardingPageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_PAGE, page)
            }
        }
    }
}
