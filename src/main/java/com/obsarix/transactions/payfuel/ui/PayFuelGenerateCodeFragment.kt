/*
 * Shows a fuel payment code with a countdown, lets the user switch to a QR code view, and shows an
 * expired view when time runs out. The caller builds the fragment with newInstance, which stores a
 * GenerateFuelCodeData in its arguments. The fragment reads that data lazily and passes it to a
 * Koin state view model. Button clicks go to the view model, and the fragment observes what it
 * publishes: the QR bitmap, the time left, the screen state and analytics events. The Close and
 * Retry states are handed to the host activity's shared navigation view model, which must
 * implement FuelCodeGenerationListener.
 */
package com.obsarix.transactions.payfuel.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.extensions.fadeIn
import com.obsarix.shared.extensions.fadeOut
import com.obsarix.shared.extensions.fromHtml
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.payfuel.model.PayFuelGenerateCodeViewModel
import com.obsarix.transactions.payfuel.model.PayFuelGenerateCodeViewModel.GenerateCodeScreenState
import com.obsarix.transactions.payfuel.model.PayFuelGenerateCodeViewModel.UiAnimation
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendButtonClickEvent
import com.pelravik.mpesa.analytics.sendScreenEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentGenerateFuelCodeBinding
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf

class PayFuelGenerateCodeFragment :
    Fragment(R.layout.fragment_generate_fuel_code),
    IFragmentBackPressHandler,
    ICloseButtonDefinition {

    /**
     * Contract that the host's navigation view model must meet. It receives the close and retry
     * outcomes, and it supplies the feature name sent with each screen analytics event.
     */
    interface FuelCodeGenerationListener {
        fun onGenerateFuelCodeClose()
        fun onGenerateFuelCodeRetry()
        val analyticsFeature: String
    }

    /**
     * Input for one code screen. It is stored in the fragment arguments and also given to the view
     * model as its Koin parameter.
     */
    @Parcelize
    data class GenerateFuelCodeData(
        val screen: AnalyticsScreen,
        val amount: TextResource,
        val carDescription: TextResource,
        val fuelCode: String,
        val timerCountdownMinutes: Long,
    ) : Parcelable

    private lateinit var fuelCodeListener: FuelCodeGenerationListener
    /**
     * Throws if the arguments are missing or lack the key, because requireArguments and the !! in
     * generateDataFrom both fail fast. Fragments built through newInstance always carry the data.
     */
    private val generateData: GenerateFuelCodeData by lazy { requireArguments().generateDataFrom() }
    /**
     * Creating the view model resolves generateData, so the first access of viewModel needs the
     * arguments already set.
     */
    private val viewModel: PayFuelGenerateCodeViewModel by stateViewModel {
        parametersOf(generateData)
    }
    private val binding: FragmentGenerateFuelCodeBinding by viewBinding(FragmentGenerateFuelCodeBinding::bind)

    /**
     * Always returns true, so the back press counts as handled. Going back, for example from the
     * QR view, is left to previousScreen.
     */
    override fun onFragmentBackPressed(): Boolean = viewModel.previousScreen().run { true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(false, activity)

        // The host's shared navigation view model has to act as the listener
        val listener = ViewModelProvider(requireActivity())
            .get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java) as? FuelCodeGenerationListener
        // Fails fast when the view model stored under that key does not implement the listener, or
        // when the cast yields null.
        if (listener == null) throw RuntimeException("This fragment must be contained in an activity that implements ${FuelCodeGenerationListener::class.java.simpleName}")
        // Assigned before any observer is registered, because the Close, Retry and analytics
        // handlers read this lateinit field. Reading it earlier would throw
        // UninitializedPropertyAccessException.
        fuelCodeListener = listener
        setUpViews()
        nonNullObserve(viewModel.qrCodeBitmap, ::setQrCodeBitmap)
        nonNullObserve(viewModel.timeLeft, ::updateTimer)
        nonNullObserve(viewModel.screenState, ::updateScreen)
        // Screen events are tagged with the host's analytics feature. Button events below send
        // only the screen and the tag.
        nonNullObserve(viewModel.sendAnalyticsScreen) { screen ->
            val analyticsFeature = fuelCodeListener.analyticsFeature
            sendScreenEvent(screen, analyticsFeature)
        }
        nonNullObserve(viewModel.sendAnalyticsButtonTap) { (screen, tag) ->
            sendButtonClickEvent(screen, tag)
        }
    }

    private fun setUpViews() = binding.run {
        closeButton.run {
            tag = "Close"
            // The tag is read when the click happens, so the view model gets "Back" while the QR
            // view is shown and "Close" otherwise. animateQrCode, showFuelCode and showTimeExpired
            // switch it.
            setSingleClickListener { viewModel.onCloseButtonClicked(closeButton.tag.toString()) }
        }
        generateQrCodeButton.setSingleClickListener { viewModel.onGenerateQrCodeClicked() }
        doneButton.setSingleClickListener { viewModel.onDoneButtonClicked() }
        closeSecondaryButton.setSingleClickListener { viewModel.onCloseSecondaryButtonClicked() }
        generateAgainButton.setSingleClickListener { viewModel.onRetryButtonClicked() }
        // Fills the formatted description with the amount and car description, then parses the
        // result as HTML.
        generateCodeDescription.text =
            getStringRes(
                TextResource(
                    R.string.payFuel_generate_code_description,
                    generateData.amount,
                    generateData.carDescription,
                ),
            ).fromHtml()
        generateCodeTitle.setText(R.string.payFuel_generate_code_title)
        fuelCodeValue.text = generateData.fuelCode
        carIcon.setImageResource(R.drawable.ic_car, ContextCompat.getColor(carIcon.context, R.color.deep_blue), ImageView.ScaleType.CENTER_CROP, R.dimen.dimen_12)
        carIcon.setBackgroundTint(R.color.pastels_blue_safaricom)
        qrCodePicture.setImageResource(R.drawable.ic_car, ContextCompat.getColor(qrCodePicture.context, R.color.white_two), ImageView.ScaleType.CENTER_CROP, R.dimen.dimen_12)
        qrCodePicture.setBackgroundTint(R.color.deep_blue, R.color.white)
    }

    /**
     * Called on each timeLeft update. It wraps the string from the view model in the timer text
     * resource.
     */
    private fun updateTimer(timer: String) = binding.run {
        fuelCodeTimerText.setText(
            TextResource(
                R.string.payFuel_generate_code_timer_text,
                TextResource(timer),
            ),
        )
    }

    private fun setQrCodeBitmap(bitmap: Bitmap) = binding.run {
        qrCodeView.setQrCode(bitmap)
    }

    /**
     * FuelCode, QrCode and TimeExpired only change the views. Close and Retry leave this screen
     * through the host listener.
     */
    private fun updateScreen(screenState: GenerateCodeScreenState) = when (screenState) {
        is GenerateCodeScreenState.FuelCode -> showFuelCode()
        is GenerateCodeScreenState.QrCode -> animateQrCode(screenState.uiAnimation)
        is GenerateCodeScreenState.TimeExpired -> showTimeExpired(screenState.uiAnimation)
        is GenerateCodeScreenState.Close -> fuelCodeListener.onGenerateFuelCodeClose()
        is GenerateCodeScreenState.Retry -> fuelCodeListener.onGenerateFuelCodeRetry()
    }

    /**
     * Moves into the QR view and turns the close button into a back button.
     */
    private fun animateQrCode(uiAnimation: UiAnimation) = binding.run {
        closeButton.run {
            tag = "Back"
            setImageResource(getExitIcon(hasBack = true))
        }
        generateCodeTitle.setText(R.string.payFuel_generate_code_generate_qr)
        // With ENABLED the containers fade. With DISABLED they swap visibility at once.
        when (uiAnimation) {
            UiAnimation.ENABLED -> {
                fuelCodeContainer.fadeOut()
                qrCodeContainer.fadeIn()
            }
            UiAnimation.DISABLED -> {
                fuelCodeContainer.isVisible = false
                qrCodeContainer.isVisible = true
            }
        }
    }

    /**
     * Returns to the code view and turns the button back into close. It always fades and takes no
     * UiAnimation.
     */
    private fun showFuelCode() = binding.run {
        closeButton.run {
            tag = "Close"
            setImageResource(getExitIcon(hasBack = false))
        }
        generateCodeTitle.setText(R.string.payFuel_generate_code_title)
        qrCodeContainer.fadeOut()
        fuelCodeContainer.fadeIn()
    }

    /**
     * Hides the whole generate-code container, including both the code and QR views, so only the
     * expired view shows. The title is left unchanged.
     */
    private fun showTimeExpired(uiAnimation: UiAnimation) = binding.run {
        closeButton.run {
            tag = "Close"
            setImageResource(getExitIcon(hasBack = false))
        }
        when (uiAnimation) {
            UiAnimation.ENABLED -> {
                generateCodeContainer.fadeOut()
                codeExpiredContainer.fadeIn()
            }
            UiAnimation.DISABLED -> {
                generateCodeContainer.isVisible = false
                codeExpiredContainer.isVisible = true
            }
        }
    }

    companion object {
        private const val GENERATE_CODE_DATA_KEY = "GENERATE_CODE_DATA_KEY"
        /**
         * Puts the data in the arguments under GENERATE_CODE_DATA_KEY, which generateDataFrom
         * reads back.
         */
        fun newInstance(generateFuelCodeData: GenerateFuelCodeData) = PayFuelGenerateCodeFragment().setArguments {
            putParcelable(GENERATE_CODE_DATA_KEY, generateFuelCodeData)
        }

        private fun Bundle.generateDataFrom() = getParcelable<GenerateFuelCodeData?>(GENERATE_CODE_DATA_KEY)!!
    }

    /**
     * Returns the ICloseButtonDefinition default. animateQrCode passes hasBack true and the other
     * views pass false to pick the close button icon.
     */
    override fun getExitIcon(hasBack: Boolean): Int {
        return super.getExitIcon(hasBack)
    }
}
