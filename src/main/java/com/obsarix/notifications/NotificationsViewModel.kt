/*
 * Base view model for a notifications screen. Subclasses implement loading, paging, read-state
 * syncing and deletion, and publish results through the protected MutableLiveData fields, while
 * screens observe only the read-only LiveData views. Clicks enter through onNotificationClick.
 * When chat is enabled and canShowNotification accepts the peer's number, it first hands
 * chat-initiated transfers and money requests to onChatTransaction. Any click not handled there is
 * reported to the repository and then filtered by handleNotificationClick, whose non-null result
 * raises a NotificationClick event on notificationsClick.
 */
package com.obsarix.notifications

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.payments.model.PaymentType
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.notifications.Notification

abstract class NotificationsViewModel(
    protected val configurationRepository: ConfigurationRepository,
    val notificationsRepository: NotificationsRepository
) : ViewModel() {

    abstract fun getMoreNotifications()
    abstract fun showStoredNotifications()
    abstract fun onVisibleItem(visibleItemPosition: Int)
    abstract fun getNewNotifications()
    abstract fun setNotificationsAsReadAndSync()
    abstract fun setNotificationsAsRead()
    abstract fun onNotificationDeleteActionClick(notification: Notification)

    protected val _notificationsList = MutableLiveData<List<Section<PickerItem>>>()

    val notificationsList: LiveData<List<Section<PickerItem>>> get() = _notificationsList

    protected val _emptyViewState = MutableLiveData<EmptyViewState>()
    val emptyViewState: LiveData<EmptyViewState> get() = _emptyViewState

    val _loadingState: MutableLiveData<LoadingState> = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> get() = _loadingState

    val _toastMessage = MutableLiveData<ToastView.Type>()
    val toastMessage: LiveData<ToastView.Type> get() = _toastMessage

    protected val _notificationsClick = MutableLiveData<NotificationClick>()
    val notificationsClick: LiveData<NotificationClick> get() = _notificationsClick

    var _systemNotificationClicked: MutableLiveData<Pair<Notification, String>> = MutableLiveData()
        protected set
    val systemNotificationClicked: LiveData<Pair<Notification, String>> get() = _systemNotificationClicked

    protected val _redirectTo = MutableLiveData<Intent>()
    val redirectTo: LiveData<Intent> get() = _redirectTo

    /**
     * Returns false here, so chat routing in onNotificationClick never happens unless a subclass
     * overrides this to accept the given number.
     */
    open fun canShowNotification(msisdn: String): Boolean {
        return false
    }

    open fun onChatTransaction(context: Context, id: String, type: TransactionType) {
        // No-op by default
    }

    /**
     * The second element of notificationData is carried unchanged into the NotificationClick
     * event. A null notificationPayload matches neither chat branch and goes straight to the
     * regular path.
     */
    fun onNotificationClick(
        notificationData: Pair<Notification, String?>,
        notificationPayload: NotificationPayload?,
        context: Context
    ) {
        val notification = notificationData.first
        val payload = notificationData.second
        if (configurationRepository.isChatEnabled()) {
            if (notificationPayload is NotificationPayload.TransactionReceived && notificationPayload.transactionInfo.initiationType.isChatInitialization() && canShowNotification(
                    notificationPayload.transactionInfo.senderPhoneNumber
                )
            ) {
                // A transfer with a null id is not handled by chat: let yields null, no return
                // happens, and the click falls through to the repository and the regular click
                // path.
                notificationPayload.transactionInfo.id?.let {
                    onChatTransaction(
                        context,
                        it,
                        TransactionType.SEND_MONEY
                    )
                    L.d("onNotificationClick handled by chat")
                    return
                }
            } else if (notificationPayload is NotificationPayload.RequestMoneyReceived) {
                if (notificationPayload.requestMoneyInfo.initiationType.isChatInitialization() && canShowNotification(
                        notificationPayload.requestMoneyInfo.peer.phoneNumber
                    )
                ) {
                    onChatTransaction(
                        context,
                        notificationPayload.requestMoneyInfo.requestMoneyId,
                        TransactionType.REQUEST_MONEY
                    )
                    L.d("onNotificationClick handled by chat")
                    return
                }
            }

        }

        // Reached only when chat did not take the click. Any work launched in viewModelScope is
        // cancelled when this view model is cleared.
        notificationsRepository.onNotificationClicked(notification, viewModelScope)
        // Only whether the result is null matters here. The posted event is rebuilt from the same
        // three arguments, so an override that returns a different NotificationClick does not
        // change what observers receive.
        handleNotificationClick(notification, notificationPayload, payload)?.let {
            _notificationsClick.value = NotificationClick(notification, notificationPayload, payload)
        }
    }

    /**
     * For example, a PaymentInfoNotificationPayload whose paymentType is PAYMENT_REQUEST yields
     * null while payments are disabled, and the click is dropped. Any other payload type,
     * including null, fails the safe cast, compares unequal and passes.
     */
    protected open fun handleNotificationClick(
        notification: Notification,
        notificationPayload: NotificationPayload?,
        payload: String?
    ): NotificationClick? {
        if (PaymentType.PAYMENT_REQUEST == (notificationPayload as? NotificationPayload.PaymentInfoNotificationPayload)?.paymentInfo?.paymentType && !configurationRepository.isPaymentEnabled()) {
            L.d("Notification click skipped. notificationPayload=$notificationPayload")
            return null
        }
        return NotificationClick(notification, notificationPayload, payload)
    }
}
