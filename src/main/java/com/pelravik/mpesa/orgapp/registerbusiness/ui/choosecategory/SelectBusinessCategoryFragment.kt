/*
 * Shows the business category picker: a header with a back icon, a description and the categories
 * from BusinessCategoriesMapping. The fragment decides nothing itself; back clicks and chosen
 * categories go to a container fetched from the activity-scoped ViewModelProvider under the key
 * NAVIGABLE_VIEW_MODEL, which must implement RegisterBusinessSelectBusinessTypeContainer. Create
 * it through newInstance so the optional analytics screen is in its arguments when onViewCreated
 * applies it.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui.choosecategory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.registerbusiness.BusinessCategoriesMapping
import com.pelravik.mpesa.orgapp.registerbusiness.models.BusinessCategoryInfo

class SelectBusinessCategoryFragment :
    Fragment(R.layout.fragment_register_business_choose_category) {

    companion object {

        fun newInstance(analyticsScreen: AnalyticsScreen) = SelectBusinessCategoryFragment().apply {
            arguments = Bundle().apply {
                // Kept in the arguments bundle so the screen data survives the fragment being
                // recreated from saved state.
                putParcelable("analytics_screen_data", analyticsScreen)
            }
        }
    }

    private val binding by viewBinding(SelectBusinessCategoryBinder)

    /**
     * Resolved on first use; if the ViewModel under that key does not implement the interface, the
     * safe cast yields null and a RuntimeException is thrown.
     */
    private val container: RegisterBusinessSelectBusinessTypeContainer by lazy {
        ViewModelProvider(requireActivity()).get(
            "NAVIGABLE_VIEW_MODEL", ViewModel::class.java
        ) as? RegisterBusinessSelectBusinessTypeContainer
            ?: throw RuntimeException(
                "This fragment must be contained in a activity that implements " +
                        "MicroMerchantsSelectBusinessTypeContainer"
            )
    }

    private val analyticsScreen by lazy {
        // Null when the fragment was built without arguments, and then screen analytics are
        // skipped.
        arguments?.getParcelable<AnalyticsScreen>("analytics_screen_data")
    }

    private lateinit var adapter: BusinessCategoriesAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        analyticsScreen?.let { applyScreenAnalytics(it) }

        with(binding) {
            with(chooseCategoryHeader) {
                setLeftIconClickListener { container.onCategoryBackClicked() }
                setCircularImage(
                    icon = R.drawable.ic_icon_business,
                    backgroundColorRes = R.color.deep_sky_blue,
                    paddingRes = R.dimen.dimen_12
                )
                setHeaderSubtitles(
                    mutableListOf(
                        HeaderBarTitle.PrimaryTitleSemiBold(
                            title = TextResource(R.string.registerBusiness_microBusiness_title),
                            textSize = R.dimen.text_dimen_subtitle3
                        )
                    )
                )
            }

            chooseCategoryDescription.setText(R.string.registerBusiness_chooseBusinessCategory_description)

            // The bound method reference evaluates container here, so building the adapter forces
            // the lazy lookup.
            adapter = BusinessCategoriesAdapter(container::onCategorySelected)

            chooseCategoryList.adapter = adapter
            // Set after attaching; the diff runs from the empty default list, so every category
            // arrives as an insert.
            adapter.data = BusinessCategoriesMapping.categoriesList
        }
    }

    interface RegisterBusinessSelectBusinessTypeContainer {
        /**
         * Back button has been clicked
         */
        fun onCategoryBackClicked()

        /**
         * A business category has been chosen
         */
        fun onCategorySelected(category: BusinessCategoryInfo)
    }
}
