/*
 * Shows the user's notifications as a sectioned list, drives loading through
 * NotificationsViewModel, and reacts to its observed values by updating views, showing toasts and
 * opening other screens. onViewCreated sets up the header, pull-to-refresh and the list,
 * subscribes to the view model's streams, and only then asks for the stored notifications. Row
 * taps go to the view model, and the fragment observes notificationsClick to turn a payload into
 * an Intent through handleNotificationClick. Payment-request screens start through an activity
 * result launcher whose result reloads the stored list. The host must implement
 * INotificationsActions, and the arguments must carry an analytics screen, as newInstance
 * provides.
 */
package com.obsarix.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.onRestoreInstanceState
import com.obsarix.shared.extensions.onSaveInstanceState
import com.obsarix.shared.extensions.safeShow
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toPx
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.doOnFragmentViewValidState
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentNotificationsBinding
import com.dortatra.mpesa.commons.model.notifications.Notification
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class NotificationsFragment : Fragment(R.layout.fragment_notifications), IFragmentBackPressHandler {

    /**
     * Assigned in onAttach from the host context and used to hand back navigation to the host.
     */
    private var notificationsActions: INotificationsActions? = null

    /**
     * Koin passes these two messages by position: the failure text for fetching new notifications
     * first, then the one for loading more.
     */
    internal val notificationsViewModel: NotificationsViewModel by viewModel {
        parametersOf(
            TextResource(R.string.notifications_newNotificationsFailed),
            TextResource(R.string.notifications_moreNotificationsFailed)
        )
    }

    /**
     * Used only on the system-notification path to turn a Notification into its payload before
     * routing it like a list tap.
     */
    private val payloadParser: NotificationsPayloadParser by inject()

    private val onDemandHelper: OnDemandNotificationActionHelper by inject()

    /**
     * Lazy so the adapter is built once, with both callbacks bound to this fragment instance: row
     * taps and swipe-delete requests.
     */
    internal val notificationsAdapter: NotificationsAdapter by lazy {
        NotificationsAdapter(::onNotificationClick, ::onNotificationDeleteActionClick)
    }

    /**
     * Read on first use, so missing arguments throw there. It picks the back or close icon and
     * makes onSystemNotificationClicked ignore clicks when true.
     */
    private val showAsModal: Boolean by lazy {
        requireArguments().getBoolean(SHOW_AS_MODAL, false)
    }

    /**
     * The non-null assertion throws on first access if ANALYTICS_SCREEN is absent. newInstance
     * always stores one, defaulting to Home.
     */
    protected val analyticsScreen: AnalyticsScreen by lazy {
        requireArguments().getParcelable<AnalyticsScreen>(ANALYTICS_SCREEN)!!
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, which the
     * Activity Result API requires; results arrive in onDeleteActivityResult.
     */
    protected val onPaymentRequestActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onDeleteActivityResult)

    private val binding by viewBinding(FragmentNotificationsBinding::bind)

    /**
     * -1 is the platform's RESULT_OK, which triggers the success toast. The stored list is
     * reloaded for every result, including cancel, so it reflects any change made on that screen.
     */
    private fun onDeleteActivityResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            onToastMessage(
                ToastView.Type.Success(
                    message = TextResource(R.string.manageMPesaRequests_actionDeleted_successful)
                )
            )
        }
        notificationsViewModel.showStoredNotifications()
    }

    /**
     * Maps the view model's empty state onto the empty view; GONE also frees its layout space.
     */
    internal fun onEmptyViewState(emptyViewState: EmptyViewState) {
        when (emptyViewState) {
            EmptyViewState.VISIBLE -> binding.notificationsEmptyView.visibility = View.VISIBLE
            EmptyViewState.HIDDEN -> binding.notificationsEmptyView.visibility = View.GONE
        }
    }

    /**
     * Drives the swipe-refresh spinner for every load, not only for pull gestures.
     */
    internal fun onLoadingState(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> binding.notificationsSwipeRefreshLayout.isRefreshing = true
            LoadingState.NOT_LOADING -> binding.notificationsSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Adapter tap callback; forwards the pair and the parsed payload with a context so the view
     * model decides what happens.
     */
    internal fun onNotificationClick(
        selectedNotification: Pair<Notification, String?>, notificationPayload: NotificationPayload?
    ) {
        notificationsViewModel.onNotificationClick(selectedNotification, notificationPayload, requireContext())
    }

    /**
     * Runs for each notificationsClick value and uses the same slide animation as redirectTo. A
     * null intent means nothing is started here, either because handleNotificationClick already
     * launched a screen itself or because the payload is unsupported.
     */
    internal fun onNotificationClicked(notificationClick: NotificationClick) {
        val activityOptions =
            ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.anim_in_left, R.anim.anim_out_right)
        val intent = handleNotificationClick(
            notificationClick.notificationPayload,
            notificationClick.notification,
            activityOptions
        )
        if (intent != null) {
            // The click's payload string travels to the opened activity as the intent action.
            intent.action = notificationClick.payload
            // Posting defers the start to a later main-looper pass instead of starting inside the
            // observer callback.
            Handler(Looper.getMainLooper()).post {
                startActivity(intent, activityOptions.toBundle())
            }
        }
    }

    /**
     * Called when a row is swiped for deletion; nothing is deleted until the positive button is
     * pressed.
     */
    internal fun onNotificationDeleteActionClick(notification: Notification) {
        trackButtonClick("Delete notification")
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .setTitle(getStringRes(R.string.notifications_dialogTitle))
            .setMessage(getStringRes(R.string.notifications_dialogBody))
            .setPositiveButton(getStringRes(R.string.notifications_dialogPositiveButton)) { _, _ ->
                notificationsViewModel.onNotificationDeleteActionClick(notification)
                // After the view model deletes the stored notification, the matching system
                // notification is removed too.
                NotificationHelper.deleteSystemNotification(requireContext(), notification)
                trackButtonClick("Accept delete notification")
            }
            .setNegativeButton(getStringRes(R.string.notifications_dialogNegativeButton)) { _, _ ->
                trackButtonClick("Cancel delete notification")
            }
            .create()
        // Restore the swiped row once the confirmation dialog is shown
        dialog.setOnShowListener {
            notificationsAdapter.clearSwiped()
        }
        dialog.safeShow()
    }

    /**
     * For an empty list the RecyclerView is hidden and the adapter keeps its previous data; the
     * empty view is driven separately by emptyViewState.
     */
    internal fun onSectionsLoaded(notificationsList: List<Section<PickerItem>>) {
        if (notificationsList.isEmpty()) {
            binding.notificationsList.isVisible = false
            return
        }
        // Read before setData because the new data changes positions. If item 0 was fully visible
        // (result 0), the list is scrolled back to 0 after the update. When no item is fully
        // visible the result is RecyclerView.NO_POSITION, so no scroll happens.
        val firstVisiblePosition = (binding.notificationsList.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
        notificationsAdapter.setData(notificationsList)
        // Keep the list pinned to the top when new items arrive while the user is at the top
        if (firstVisiblePosition == 0) {
            (binding.notificationsList.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }
        binding.notificationsList.isVisible = notificationsList.isNotEmpty()
    }

    /**
     * Ignored when shown as a modal or when there is no pending click. Otherwise it takes the same
     * view model path as a list tap, with the payload parsed here.
     */
    internal fun onSystemNotificationClicked(systemNotification: Pair<Notification, String>?) {
        if (!showAsModal && systemNotification != null) {
            val notificationPayload = payloadParser.parseNotificationPayload(systemNotification.first)
            notificationsViewModel.onNotificationClick(systemNotification, notificationPayload, requireContext())
        }
    }

    /**
     * Starts any intent the view model emits, with the shared slide animation, posted to the main
     * looper.
     */
    internal fun redirectTo(intent: Intent) {
        val activityOptions =
            ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.anim_in_left, R.anim.anim_out_right)
        Handler(Looper.getMainLooper()).post {
            startActivity(intent, activityOptions.toBundle())
        }
    }

    /**
     * The order matters: views and list are set up, observers are attached, and then stored
     * notifications are requested, so the first values reach the observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationsBackButton.setImageResource(
            if (!showAsModal) {
                R.drawable.ic_icon_back
            } else {
                getAttributeId(R.attr.closeIcon)
            }
        )
        binding.notificationsBackButton.setSingleClickListener {
            // Notifications are marked read and synced before the host is told to navigate back,
            // the same as a system back press.
            notificationsViewModel.setNotificationsAsReadAndSync()
            notificationsActions?.onNotificationsBackClicked()
        }
        binding.title.setText(TextResource(R.string.notifications_title))
        binding.notificationsSwipeRefreshLayout.apply {
            setColorSchemeResources(getAttributeId(R.attr.colorPrimary))
            setProgressViewEndTarget(false, 48.toPx(requireContext()).toInt())
            // Only allow pull-to-refresh while the collapsible header is fully expanded
            setOnChildScrollUpCallback { _, child ->
                if (child is MotionLayout) {
                    if (child.progress > 0.1f) {
                        binding.notificationsSwipeRefreshLayout.isRefreshing = false
                    }
                    child.progress > 0f
                } else {
                    true
                }
            }
            setOnRefreshListener {
                // Only requests newer items; the spinner is cleared when loadingState reports
                // NOT_LOADING.
                notificationsViewModel.getNewNotifications()
            }
        }
        // Header collapse keyframes are applied to the title text; the swipe callback above reads
        // this MotionLayout's progress.
        ViewHelperUtils.applyCollapsibleHeaderMotionLayoutKeyFrames(
            binding.motionLayout,
            textView = binding.title
        )
        setupNotificationsList()
        nonNullObserve(notificationsViewModel.notificationsList, ::onSectionsLoaded)
        nonNullObserve(notificationsViewModel.emptyViewState, ::onEmptyViewState)
        nonNullObserve(notificationsViewModel.loadingState, ::onLoadingState)
        nonNullObserve(notificationsViewModel.toastMessage, ::onToastMessage)
        observe(notificationsViewModel.notificationsClick, ::onNotificationClicked)
        nonNullObserve(notificationsViewModel.systemNotificationClicked, ::onSystemNotificationClicked)
        nonNullObserve(notificationsViewModel.redirectTo, ::redirectTo)
        notificationsViewModel.showStoredNotifications()
    }

    /**
     * Paging trigger: the check runs only on downward scrolls (dy > 0), and canScrollVertically(1)
     * is false once the bottom is reached. It can fire on several scroll events in a row, so
     * getMoreNotifications may be called repeatedly.
     */
    private fun setupNotificationsList() {
        binding.notificationsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = notificationsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        notificationsViewModel.getMoreNotifications()
                    }
                }
            })
        }
    }

    /**
     * Restores the header's collapsed or expanded state saved below.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.motionLayout.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Fragment state can be saved when no view exists, so the MotionLayout is written only
        // while the view is valid.
        doOnFragmentViewValidState {
            binding.motionLayout.onSaveInstanceState(outState)
        }
    }

    /**
     * Fails fast with ClassCastException if the host does not implement INotificationsActions.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        notificationsActions = context as? INotificationsActions
            ?: throw ClassCastException("$context must implement INotificationsActions")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks notifications read as soon as the fragment is created; syncing waits for leaving
        // the screen.
        notificationsViewModel.setNotificationsAsRead()
    }

    /**
     * Returning true reports the back press as consumed; the host does the actual navigation.
     */
    override fun onFragmentBackPressed(): Boolean {
        notificationsViewModel.setNotificationsAsReadAndSync()
        notificationsActions?.onNotificationsBackClicked()
        return true
    }

    /**
     * Open so subclasses can redirect toasts; the value 2000L is passed to the toast view as its
     * display time.
     */
    internal open fun onToastMessage(message: ToastView.Type) {
        binding.notificationsToast.show(message, 2000L)
    }

    /**
     * Maps a payload to the intent onNotificationClicked starts, or null when no start is needed.
     */
    protected open fun handleNotificationClick(
        notificationPayload: NotificationPayload?, notification: Notification, activityOptions: ActivityOptionsCompat
    ): Intent? {
        return when (notificationPayload) {
            is NotificationPayload.TransactionReceived -> {
                TransactionDetailsActivity.newInstance(
                    requireContext(),
                    notificationPayload.transactionInfo,
                    analyticsScreen,
                    false,
                    initiationType = InitiationType.NOTIFICATION,
                    notificationId = notification.notificationId
                )
            }
            is NotificationPayload.PaymentInfoNotificationPayload -> {
                // Resolved through Koin only in this branch, and the screen is launched here for a
                // result so onDeleteActivityResult can refresh the list. Returning null stops
                // onNotificationClicked from starting a second activity.
                val activityProvider: ActivityProvider by inject()
                onPaymentRequestActivityResultLauncher.launch(
                    activityProvider.getPaymentRequestIntent(
                        requireContext(),
                        true,
                        notificationPayload.paymentInfo,
                        notification,
                        InitiationType.NOTIFICATION_INBOX
                    )
                )
                null
            }
            is NotificationPayload.OnDemandNotificationPayload -> {
                onDemandHelper.getOnDemandIntent(notificationPayload, requireContext())
            }
            else -> {
                // A null payload and any unlisted payload type end here, are only logged, and open
                // nothing.
                L.d("Transaction payload not handled. notificationPayload=$notificationPayload")
                null
            }
        }
    }

    /**
     * Sends a button-click event with the screen's feature name under the fixed "Notifications
     * list" label.
     */
    fun trackButtonClick(str: String) {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                analyticsScreen.featureName,
                "Notifications list",
                str
            )
        )
    }

    companion object {

        const val ANALYTICS_SCREEN = "analytics_screen"

        const val SHOW_AS_MODAL = "show_as_modal"

        fun newInstance(
            showAsModal: Boolean = false,
            analyticsScreen: AnalyticsScreen = AnalyticsScreen.Home()
        ): NotificationsFragment {
            // Always creates the base class; subclasses need their own factory to receive these
            // arguments.
            val fragment = NotificationsFragment()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_AS_MODAL, showAsModal)
            bundle.putParcelable(ANALYTICS_SCREEN, analyticsScreen)
            fragment.arguments = bundle
            return fragment
        }
    }

}
