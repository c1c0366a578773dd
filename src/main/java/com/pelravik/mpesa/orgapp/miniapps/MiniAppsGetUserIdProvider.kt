package com.pelravik.mpesa.orgapp.miniapps

import com.alibaba.griver.api.common.account.GriverAccountExtension
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Supplies the mini apps container with the user id of the current session.
 *
 * @property sessionRepository source of the details of the authenticated user.
 * */
class MiniAppsGetUserIdProvider(val sessionRepository: OrgSessionRepository) : GriverAccountExtension {

    override fun getUserId(): String {
        // The container asks for the id synchronously, so the calling thread blocks until the
        // number is read on the IO dispatcher.
        val userId: String = runBlocking(Dispatchers.IO) {
            sessionRepository.getAuthenticatedMsisdn()
        }
        L.d("MiniAppsGetUserIdProvider returned userId=$userId")
        return userId
    }

    companion object
}
