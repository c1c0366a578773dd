/*
 * Shows the current user's QR code bitmap with their profile picture, titles and an optional
 * amount, and lets them add, change or remove that amount or save the rendered code as an image.
 * Screen state comes from a view model scoped to the host activity; observers registered in
 * onViewCreated push each LiveData change into the views. An amount chosen on
 * QrCodeAddAmountActivity returns through a launcher registered in onCreate and is handed to
 * setSharedQrCodeAmount. The download menu item goes through a storage permission check up to API
 * 28, then onDownload draws the code container into a bitmap for the view model. The only local
 * mutable state is the launcher and a flag that records whether the permission dialog has been
 * shown.
 */
package com.obsarix.qrCode.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obsarix.commons.setText
import com.obsarix.qrCode.components.InsetFragment
import com.obsarix.qrCode.model.AmountLimit
import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel
import com.obsarix.shared.CurrencyLabelPosition
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.profile.ProfileViewModel
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentShareQrCodeBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Open so subclasses can override onDownload; every instance needs an AmountLimit argument, which
 * newInstance always sets.
 */
open class ShareQrCodeFragment : InsetFragment() {

    val binding by viewBinding(FragmentShareQrCodeBinding::bind)
    /**
     * False when there are no arguments or the key is missing.
     */
    private val secondaryTitleVisible by lazy { arguments?.getBoolean(SECONDARY_TITLE_VISIBILITY_KEY, false) ?: false }
    /**
     * Lazy, so a missing argument throws only when requestAmount first reads it, not when the
     * fragment is created.
     */
    private val amountLimit by lazy { arguments?.getParcelable<AmountLimit>(AMOUNT_LIMIT_KEY) ?: throw Exception("Amount Limit is required") }
    /**
     * Koin's sharedViewModel scopes this to the host activity, so its state outlives the
     * fragment's view, while profileViewModel is scoped to this fragment.
     */
    internal val viewModel: AbstractQrCodeViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the fragment
     * reaches STARTED.
     */
    private lateinit var addAmountLauncher: ActivityResultLauncher<Intent>
    /**
     * Set once the system dialog has been requested in this instance; it is not saved, so it
     * resets when the fragment is recreated.
     */
    private var storagePermissionRequested = false

    /**
     * Null before the view exists or if the layout has no insetContent view.
     */
    override fun getViewToInset(): View? = view?.findViewById(R.id.insetContent)

    companion object {

        const val SECONDARY_TITLE_VISIBILITY_KEY = "secondary_title_visibility_key"
        const val AMOUNT_LIMIT_KEY = "amount_limit_key"
        private const val WRITE_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Array form, as requestPermissions and the vararg checkSelfPermissions expect.
        private val STORAGE_PERMISSIONS = arrayOf(WRITE_STORAGE_PERMISSION)

        // The secondary title defaults to hidden; amountLimit has no default and is passed on to
        // the amount screen.
        fun newInstance(
            isSecondaryTitleVisible: Boolean = false,
            amountLimit:  AmountLimit
        ): ShareQrCodeFragment = ShareQrCodeFragment().setArguments {
            putBoolean(SECONDARY_TITLE_VISIBILITY_KEY, isSecondaryTitleVisible)
            putParcelable(AMOUNT_LIMIT_KEY, amountLimit)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, the options-menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_share_qr_code, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.share_qr_code, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_download) {
            requestDownloadPermission()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs again on every invalidateOptionsMenu, which onQrCodeState calls on each state
        // change, so the download item shows only while a code is available.
        menu.findItem(R.id.action_download)?.isVisible = viewModel.isMyQrCodeAvailable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback receives every result, including cancellations; onAmountActivityResult
        // filters them.
        addAmountLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onAmountActivityResult
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyScreenAnalytics(requireActivity(), AnalyticsScreen.QrCode.ShareQrCode)
        setupViews()
        // observe passes nulls through, so a null bitmap or amount clears the view; the
        // nonNullObserve calls below skip nulls.
        observe(viewModel.qrCode, ::onQrCodeGenerated)
        observe(viewModel.qrCodeAmount, ::onQrCodeAmountChanged)
        nonNullObserve(viewModel.qrActionButton, ::changeButtonAppearance)
        nonNullObserve(viewModel.qrCodeState, ::onQrCodeState)
        nonNullObserve(viewModel.showUserInfo, ::onShowUserInfoChange)
        nonNullObserve(viewModel.showQrToast, ::onShowQrToast)

        // On recreation the view model is asked to show loading again.
        if (savedInstanceState != null) {
            viewModel.showLoading()
        }
    }

    private fun setupViews() {
        with(binding) {
            // With no current user, the profile picture is left as the layout defines it.
            val currentUser = profileViewModel.currentUser
            shareQrCodeHint.setText(viewModel.hint)
            shareQrCodeContainer.setCenterIcon(getAttributeId(R.attr.qrCodeCenterIcon))
            shareQrCodeProfilePicture.apply {
                if (currentUser != null) {
                    // No placeholder colours without a user name
                    val placeholderColor = PlaceholderUtils.getPlaceholderColor(currentUser.username ?: "")
                        .takeIf { currentUser.username.isNotNullOrEmpty() }
                    // Null when the username is null or empty, so no colours are applied and only
                    // the image URL is set.
                    if (placeholderColor != null) {
                        setTextColor(placeholderColor.textColor)
                        setBackgroundTint(placeholderColor.backgroundColor)
                    }
                    setImageUrl(currentUser.profilePicture, currentUser.username)
                }
            }
            if (secondaryTitleVisible) {
                shareQrCodeSecondaryTitle.apply {
                    // Falls back to the user's msisdn when the view model has no secondary title.
                    text = viewModel.getSecondaryTitle(context) ?: currentUser?.msisdn
                    visibility = View.VISIBLE
                }
            }
            // Both the add and change buttons open the same amount screen, which receives the
            // current amount.
            shareQrCodeAddAmountButton.setSingleClickListener { requestAmount() }
            shareQrCodeChangeAmountButton.setSingleClickListener { requestAmount() }
            // Removal and the placeholder button are handled by separate handler classes that get
            // this fragment.
            shareQrCodeRemoveAmountButton.setSingleClickListener(action = ClearSharedAmountClickHandler(this@ShareQrCodeFragment))
            placeholderButton.setSingleClickListener(action = CloseOrRetryClickHandler(this@ShareQrCodeFragment))
        }
    }

    /**
     * A null amount hides the label and value with INVISIBLE, which keeps their space in the
     * layout. With a value, the label gets the currency text plus a trailing space, and
     * amount.toAmount() gives the formatted number. Constraints are rewritten only for END; the
     * START order comes from the layout.
     */
    internal fun onQrCodeAmountChanged(amount: Double?) {
        if (amount != null) {
            binding.shareQrCodeAmountLabel.apply {
                text = "${viewModel.currency.getValue(context)} "
                visibility = View.VISIBLE
            }
            binding.shareQrCodeAmount.apply {
                text = amount.toAmount()
                visibility = View.VISIBLE
            }
            if (viewModel.getCurrencyLabelPosition() == CurrencyLabelPosition.END) {
                updateConstraints()
            }
        } else {
            binding.shareQrCodeAmountLabel.visibility = View.INVISIBLE
            binding.shareQrCodeAmount.visibility = View.INVISIBLE
        }
    }

    internal fun onShowQrToast(toastType: ToastView.Type) {
        // Shown for 2000 ms.
        binding.actionToast.show(toastType, 2000L)
    }

    private fun onAmountActivityResult(result: ActivityResult) {
        // Cancelled or other non-OK results and a null data intent are ignored; an OK result
        // without the extra sets the amount to 0.0.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                val amount = intent.getDoubleExtra("amount_selected", 0.0)
                viewModel.setSharedQrCodeAmount(amount)
            }
        }
    }

    internal fun onQrCodeGenerated(bitmap: Bitmap?) {
        binding.shareQrCodeContainer.setQrCode(bitmap)
    }

    internal fun requestAmount() {
        // Does nothing when the fragment is detached. Passes the current amount, which may be
        // null, and reads amountLimit, which throws if the argument is missing.
        context?.let { context ->
            addAmountLauncher.launch(
                QrCodeAddAmountActivity.newInstance(context, viewModel.qrCodeAmount.value, amountLimit)
            )
        }
    }

    private fun requestDownloadPermission() {
        // The storage permission is only requested up to API 28
        if (Build.VERSION.SDK_INT <= 28) {
            // If the activity is null the comparison fails, so the request path below is taken.
            if (activity?.checkSelfPermissions(*STORAGE_PERMISSIONS) == PackageManager.PERMISSION_GRANTED
            ) {
                onDownload()
            } else {
                // The settings screen opens only after a request has been made and the system no
                // longer shows a rationale. Trace: first tap, flag false, so the dialog is
                // requested; user denies. Second tap, rationale true, so it is requested again;
                // user denies and blocks further prompts. Third tap, rationale false, so settings
                // opens.
                if (storagePermissionRequested && !shouldShowRequestPermissionRationale(WRITE_STORAGE_PERMISSION)) {
                    IntentUtils.startPermissionSettingsScreen(
                        requireContext()
                    )
                } else {
                    storagePermissionRequested = true
                    // Request code 1 is matched in onRequestPermissionsResult.
                    requestPermissions(
                        STORAGE_PERMISSIONS, 1
                    )
                }
            }
        } else {
            onDownload()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // grantResults can be empty when the request is interrupted. The download runs
                // only if every permission was granted; a denial does nothing.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    onDownload()
                }
            }
        }
    }

    open fun onDownload() {
        // The bitmap matches the container's current pixel size. createBitmap needs a width and
        // height above zero, so this relies on the container being laid out.
        val bitmap = Bitmap.createBitmap(
            binding.shareQrCodeContainer.width,
            binding.shareQrCodeContainer.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Renders the container's current content, such as the QR code and its center icon, into
        // the bitmap.
        binding.shareQrCodeContainer.draw(canvas)

        viewModel.onBitmapCreated(requireContext(), bitmap)
    }

    internal fun changeButtonAppearance(actionButton: AbstractQrCodeViewModel.QrActionButton) {
        // Button updates are dropped while no code is available; the AVAILABLE branch of
        // onQrCodeState replays the latest value, so none is lost.
        if (!viewModel.isMyQrCodeAvailable()) {
            return
        }

        when (actionButton) {
            is AbstractQrCodeViewModel.QrActionButton.AddAmount -> {
                binding.shareQrCodeAddAmountButton.apply {
                    setText(actionButton.addAmountStr)
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_icons_qr_white,
                        0
                    )
                    visibility = View.VISIBLE
                }
                // Hidden with INVISIBLE, which keeps its space, whereas the add button is removed
                // with GONE when the change group shows.
                binding.shareQrCodeChangeGroup.visibility = View.INVISIBLE
            }
            is AbstractQrCodeViewModel.QrActionButton.ChangeAmount -> {
                binding.shareQrCodeChangeAmountButton.setText(actionButton.changeAmountStr)
                binding.shareQrCodeRemoveAmountButton.setText(actionButton.removeAmountStr)
                binding.shareQrCodeChangeGroup.visibility = View.VISIBLE
                binding.shareQrCodeAddAmountButton.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    internal fun onQrCodeState(state: AbstractQrCodeViewModel.QrCodeState) {
        // Makes onPrepareOptionsMenu run again so the download item follows the new state.
        activity?.invalidateOptionsMenu()

        with(binding) {
            when (state) {
                AbstractQrCodeViewModel.QrCodeState.AVAILABLE -> {
                    shareQrCodeHint.visibility = View.VISIBLE
                    constraintContainer.visibility = View.VISIBLE
                    placeholderErrorContainer.visibility = View.GONE
                    // Re-applies the button state that changeButtonAppearance may have ignored
                    // while the code was unavailable.
                    viewModel.qrActionButton.value?.let { changeButtonAppearance(it) }
                }
                AbstractQrCodeViewModel.QrCodeState.ERROR -> {
                    shareQrCodeHint.visibility = View.INVISIBLE
                    constraintContainer.visibility = View.GONE
                    shareQrCodeChangeGroup.visibility = View.GONE
                    shareQrCodeAddAmountButton.visibility = View.GONE
                    placeholderErrorContainer.visibility = View.VISIBLE
                    // ERROR offers a retry on the placeholder button, while NOT_AVAILABLE offers a
                    // cancel; the click handler decides what each does.
                    placeholderErrorMessage.text =
                        getString(R.string.qrCode_share_errorMessage)
                    placeholderButton.text = getString(R.string.qrCode_tillNumberRetry)
                    // The text colour is skipped when the fragment is detached.
                    context?.let { context ->
                        placeholderButton.setTextColor(
                            ContextCompat.getColor(context, getAttributeId(R.attr.buttonMainColor))
                        )
                    }
                }
                AbstractQrCodeViewModel.QrCodeState.NOT_AVAILABLE -> {
                    shareQrCodeHint.visibility = View.INVISIBLE
                    constraintContainer.visibility = View.GONE
                    shareQrCodeChangeGroup.visibility = View.GONE
                    shareQrCodeAddAmountButton.visibility = View.GONE
                    placeholderErrorContainer.visibility = View.VISIBLE
                    placeholderErrorMessage.text = context?.let { context ->
                        viewModel.getFormattedText(R.string.qrCode_share_notAvailable, context)
                    }
                    placeholderButton.text = getString(R.string.qrCode_share_errorCancel)
                    context?.let { context ->
                        placeholderButton.setTextColor(
                            ContextCompat.getColor(context, getAttributeId(R.attr.qrCodeErrorTextColor))
                        )
                    }
                }
                else -> {
                    // LOADING and any other state hide all content; only the spinner line below
                    // makes something visible.
                    shareQrCodeHint.visibility = View.GONE
                    constraintContainer.visibility = View.GONE
                    shareQrCodeChangeGroup.visibility = View.GONE
                    shareQrCodeAddAmountButton.visibility = View.GONE
                    placeholderErrorContainer.visibility = View.GONE
                }
            }

            // Set after the when for every state, so the spinner shows only during LOADING.
            loadingSpinner.isVisible = state == AbstractQrCodeViewModel.QrCodeState.LOADING
        }
    }

    private fun updateConstraints() {
        // Cloning copies the container's current constraints, so only the four connections below
        // change when applyTo commits them.
        val set =
            ConstraintSet().apply { clone(binding.constraintContainer) }

        when (viewModel.getCurrencyLabelPosition()) {
            CurrencyLabelPosition.START -> {
                // START order: parent start, currency label, spacing, amount, parent end.
                set.connect(
                    binding.shareQrCodeAmountLabel.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START, 0
                )
                set.connect(
                    binding.shareQrCodeAmountLabel.id, ConstraintSet.END,
                    binding.shareQrCodeAmount.id, ConstraintSet.START,
                    resources.getDimensionPixelSize(R.dimen.insert_amount_space_between_texts)
                )

                set.connect(
                    binding.shareQrCodeAmount.id, ConstraintSet.START,
                    binding.shareQrCodeAmountLabel.id, ConstraintSet.END, 0
                )
                set.connect(
                    binding.shareQrCodeAmount.id, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END, 0
                )
            }
            CurrencyLabelPosition.END -> {
                // END order: parent start, amount, spacing, currency label, parent end.
                set.connect(
                    binding.shareQrCodeAmount.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START, 0
                )
                set.connect(
                    binding.shareQrCodeAmount.id, ConstraintSet.END,
                    binding.shareQrCodeAmountLabel.id, ConstraintSet.START,
                    resources.getDimensionPixelSize(R.dimen.insert_amount_space_between_texts)
                )

                set.connect(
                    binding.shareQrCodeAmountLabel.id, ConstraintSet.START,
                    binding.shareQrCodeAmount.id, ConstraintSet.END,
                    0
                )
                set.connect(
                    binding.shareQrCodeAmountLabel.id, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END, 0
                )
            }
            else -> {
            }
        }

        set.applyTo(binding.constraintContainer)
    }

    /**
     * ShowUserInfo puts the view model's secondary title in the secondary line, with no msisdn
     * fallback, and the username in the primary line. HideUserInfo hides the picture and secondary
     * line and moves the secondary title, or else the msisdn, into the primary line.
     */
    internal fun onShowUserInfoChange(event: AbstractQrCodeViewModel.UserInfoEvent) {
        when (event) {
            is AbstractQrCodeViewModel.UserInfoEvent.ShowUserInfo ->
                with(binding) {
                    if (secondaryTitleVisible) {
                        shareQrCodeSecondaryTitle.apply {
                            text = viewModel.getSecondaryTitle(context)
                            visibility = View.VISIBLE
                            // Turned off so the title shows in its own case whatever the layout
                            // sets.
                            isAllCaps = false
                        }
                    }
                    // Hidden through setTextOrGone when the event has no user or username.
                    shareQrCodePrimaryTitle.setTextOrGone(
                        event.user?.username
                    )
                }
            is AbstractQrCodeViewModel.UserInfoEvent.HideUserInfo ->
                with(binding) {
                    shareQrCodeProfilePicture.visibility = View.GONE
                    shareQrCodeSecondaryTitle.visibility = View.GONE
                    shareQrCodePrimaryTitle.apply {
                        text = viewModel.getSecondaryTitle(context) ?: event.user?.msisdn
                        visibility = View.VISIBLE
                    }
                }
        }
    }
}
