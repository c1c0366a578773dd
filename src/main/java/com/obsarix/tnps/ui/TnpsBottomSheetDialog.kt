/*
 * Shows a rating prompt in a bottom sheet and logs analytics for it. Creating the fragment logs a
 * "Shown" event and applies the bottom sheet style. Once the view exists, it observes the view
 * model's screen state and redraws for each value. An evaluation screen fills in the texts and
 * sends the chosen rating to the view model. A finish screen opens a separate activity with a
 * slide-up animation.
 */
package com.obsarix.tnps.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.commons.setText
import com.obsarix.shared.bottomsheet.BaseBottomSheetDialogFragment
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.tnps.viewModel.TnpsViewModel
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetTnpsBinding
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class TnpsBottomSheetDialog : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance(): TnpsBottomSheetDialog {
            return TnpsBottomSheetDialog()
        }
    }

    private val viewModel: TnpsViewModel by stateViewModel()

    /**
     * A value of -1 means no rating has been picked yet; only the radio listener replaces it.
     */
    private var selectedRating = -1

    private val binding by viewBinding(BottomSheetTnpsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the event is logged again whenever the fragment is created
        // anew.
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.CustomEvent(
                name = "tNPS_Rating",
                paramsList = mapOf("tnps_rating_shown" to "Shown")
            )
        )
        // The style has to be set here, before the dialog is built, for the sheet to pick it up.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflater.inflate(R.layout.bottom_sheet_tnps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Forces the sheet fully open when shown, rather than stopping at its collapsed peek
        // height.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        nonNullObserve(viewModel.tnpsScreen, ::showTnpsScreen)
    }

    private fun showTnpsScreen(screen: TnpsViewModel.TnpsScreen) {
        with(binding) {
            when (screen) {
                is TnpsViewModel.TnpsScreen.EvaluationScreen -> {
                    appTnpsDescription.setText(screen.description)
                    appTnpsNegativeLabel.setText(screen.negativeLabel)
                    appTnpsPositiveLabel.setText(screen.positiveLabel)

                    appTnpsBtnPositive.setText(screen.button)
                    appTnpsRadioButtons.setListener {
                        selectedRating = it
                        appTnpsBtnPositive.isEnabled = true
                    }
                    // The button is reset to disabled each time an evaluation screen arrives, so
                    // it needs a new pick before it can be pressed.
                    appTnpsBtnPositive.isEnabled = false
                    appTnpsBtnPositive.setSingleClickListener {
                        requireContext().sendAnalyticEvent(
                            AnalyticsEvent.CustomEvent(
                                name = "tNPS_Rating",
                                paramsList = mapOf("user_rate" to selectedRating.toString())
                            )
                        )
                        // The rating is logged and passed on before the sheet is dismissed.
                        viewModel.onButtonClick(selectedRating)
                        dismiss()
                    }
                }
                is TnpsViewModel.TnpsScreen.FinishScreen -> {
                    val intent = TnpsFinishActivity.newInstance(requireContext(), screen.messageInfo)
                    startActivity(intent)
                    // Called straight after startActivity, so the new activity slides up instead
                    // of using the default transition.
                    requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
        }
    }
}
