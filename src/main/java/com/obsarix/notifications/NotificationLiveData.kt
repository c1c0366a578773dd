package com.obsarix.notifications

import com.dortatra.mpesa.commons.SingleLiveEvent

/**
 * The system notification the user tapped, delivered once to the screen that handles it.
 */
class NotificationLiveData : SingleLiveEvent<NotificationData>()
