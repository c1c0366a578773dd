package com.obsarix.shared.profile

import androidx.lifecycle.ViewModel
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.session.AbstractSessionRepository
import com.dortatra.mpesa.commons.model.user.User

/**
 * The profile of the logged-in user (name, number, picture) as the screens show it in their
 * headers and avatars.
 */
class ProfileViewModel(
    private val sessionRepository: AbstractSessionRepository,
    private val loginTrackingUseCases: LoginTrackingUseCase
) : ViewModel() {

    /** The logged-in user, or null when no one is logged in. */
    val currentUser: User?
        get() = sessionRepository.getCurrentOperator()

    /** The name of the logged-in user. */
    val userName: String?
        get() = currentUser?.username

    /** The phone number of the logged-in user. */
    val userMsisdn: String?
        get() = currentUser?.msisdn

    /** The address of the picture of the logged-in user. */
    val userPicture: String?
        get() = currentUser?.profilePicture
}
