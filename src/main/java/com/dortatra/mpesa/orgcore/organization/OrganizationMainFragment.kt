/*
 * Hosts the organization tab and swaps its child screens whenever the shared view model emits a
 * screen transition. Each transition builds or reuses a child fragment that is tagged by its
 * screen. The outgoing child is hidden or removed depending on the direction, and the tag of the
 * visible child is kept in currentScreenId. That tag is saved and restored across recreation, so
 * later transitions and tab-visibility callbacks still find the right child. Back presses go to
 * the view model.
 */
package com.dortatra.mpesa.orgcore.organization

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.apprating.AppRatingDelegate
import com.obsarix.apprating.AppRatingOriginScreen
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.animate
import com.obsarix.shared.extensions.nonNullObserve
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.operatordetails.OperatorDetailsFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class OrganizationMainFragment : Fragment(R.layout.fragment_organization_main),
    IFragmentBackPressHandler {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity rather than to this
     * fragment.
     */
    private val viewModel by sharedViewModel<OrganizationMainViewModel>()

    private val appRatingDelegate by lazy {
        AppRatingDelegate(
            AppRatingOriginScreen.TAB_ORGANIZATION,
            parentFragmentManager
        )
    }

    /**
     * Tag of the child fragment currently shown; empty until the first transition commits.
     */
    private var currentScreenId: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.onViewCreated()
        // Counted on each view creation and again each time the tab becomes visible.
        appRatingDelegate.increaseCounter()

        nonNullObserve(viewModel.screenTransition, ::changeScreen)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(SAVED_CURRENT_SCREEN_ID, currentScreenId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restoring the tag lets the next transition hide or remove the child that was visible
        // before recreation.
        currentScreenId = savedInstanceState?.getString(SAVED_CURRENT_SCREEN_ID) ?: ""
    }

    /**
     * The second element is the operator id, which only the OperatorDetails screen uses.
     */
    private fun changeScreen(newScreenInfo: Pair<ScreenInformation<OrganizationMainViewModel.OrganizationScreen>, String?>?) {
        val screenInformation = newScreenInfo?.first

        L.d("changeScreen moving to ${screenInformation?.screen} going forward ${screenInformation?.direction}")

        val fragment = when (val screen = screenInformation?.screen) {
            OrganizationMainViewModel.OrganizationScreen.Main -> getOrganizationFragment()
            OrganizationMainViewModel.OrganizationScreen.OperatorDetails -> {
                // Without an id the transition is dropped and currentScreenId stays unchanged.
                val id = newScreenInfo.second ?: return

                viewModel.reportEvent(
                    ReportEvent.NonTransactionEvent.Operators(
                        initiationType = InitiationType.OPERATORS,
                        operationType = OperationType.Operators.Details,
                        operatorId = id,
                    )
                )

                // The event is already reported even if newInstance returns null and the
                // transition is abandoned.
                OperatorDetailsFragment.newInstance(id) ?: return
            }
            else -> {
                L.d("should never happen")
                return
            }
        }

        childFragmentManager.beginTransaction()
            .animate(screenInformation.direction)
            .apply {
                // Back directions remove the outgoing child, while forward directions only hide it
                // and keep its state. For example, Main to OperatorDetails forward hides Main;
                // going back then removes OperatorDetails and shows the hidden Main.
                if (currentScreenId != screenInformation.screen.tag) {
                    childFragmentManager.findFragmentByTag(currentScreenId)?.let {
                        if (screenInformation.direction in listOf(
                                ScreenDirection.BACK,
                                ScreenDirection.BACK_NO_ANIMATION
                            )
                        ) {
                            remove(it)
                        } else {
                            hide(it)
                        }
                    }
                }

                // An existing child with this tag is reused, so the freshly built fragment is
                // discarded in that case.
                val targetFragment = childFragmentManager.findFragmentByTag(screenInformation.screen.tag)
                if (targetFragment == null) {
                    add(R.id.container, fragment, screenInformation.screen.tag)
                } else {
                    show(targetFragment)
                }
            }
            .commit()

        // Set right after commit(), which runs the transaction asynchronously.
        currentScreenId = screenInformation.screen.tag
    }

    /**
     * Open so subclasses can supply a different main screen.
     */
    protected open fun getOrganizationFragment(): OrganizationFragment = OrganizationFragment.newInstance()

    /**
     * Returns whatever the view model's back handling answers.
     */
    override fun onFragmentBackPressed(): Boolean = viewModel.onBackPressed()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the shown case is forwarded, so the child always receives false.
        if (!hidden) {
            appRatingDelegate.increaseCounter()
            (childFragmentManager.findFragmentByTag(currentScreenId) as? IOrganizationTabHiddenStateHandler)?.onOrganizationTabHiddenChanged(hidden)
        }
    }

    companion object {

        private const val SAVED_CURRENT_SCREEN_ID = "SAVED_CURRENT_SCREEN_ID"

        fun newInstance(): OrganizationMainFragment = OrganizationMainFragment()
    }
}
