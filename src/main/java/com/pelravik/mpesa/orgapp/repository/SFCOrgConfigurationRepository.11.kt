/*
 * Serves organisation app settings and phone contacts to callers through a status callback rather
 * than return values. Each answered query emits Loading, suspends for one second, then emits
 * Success with its payload or Failure with the caught exception. Contact data comes from a
 * Koin-injected ContactsServiceManager, and validation builds its reply locally from whether the
 * contact is saved.
 */
package com.pelravik.mpesa.orgapp.repository

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.DecoderRuntime
import decoder.DecoderState
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.reflect.Method

open class SFCOrgConfigurationRepository : SFCOrgBaseConfigurationRepository(),
    KoinComponent {

    /**
     * Resolved lazily by Koin on first access, so the first contact query is what looks it up.
     */
    private val contactsService: ContactsServiceManager by inject()

    /**
     * Loading goes out before the one-second suspension, so a caller sees it at once; the try
     * wraps only the Success callback, so Failure is reported only if that callback throws.
     */
    override suspend fun getOrgAppstoreURL(eventStatus: (StatusResponse) -> Unit) {
        eventStatus(StatusResponse.Loading)
        delay(1000)
        try {
            eventStatus(StatusResponse.Success("https://play.google.com/store/apps/details?id=com.example.orgapp"))
        } catch (exception: Exception) {
            eventStatus(StatusResponse.Failure(exception))
        }
    }

    override suspend fun getOrgAppLandingPageURL(eventStatus: (StatusResponse) -> Unit) {
        TODO("Not yet implemented")
    }

    override suspend fun getOrgAppVendorCode(eventStatus: (StatusResponse) -> Unit) {
        TODO("Not yet implemented")
    }

    override suspend fun getOrgKYCReviewURL(eventStatus: (StatusResponse) -> Unit) {
        eventStatus(StatusResponse.Loading)
        delay(1000)
        try {
            eventStatus(StatusResponse.Success("http://orgapp.example"))
        } catch (exception: Exception) {
            eventStatus(StatusResponse.Failure(exception))
        }
    }

    override suspend fun getOrgPaybillNetworkURL(eventStatus: (StatusResponse) -> Unit) {
        TODO("Not yet implemented")
    }

    override suspend fun getUserContacts(eventStatus: (StatusResponse) -> Unit) {
        eventStatus(StatusResponse.Loading)
        delay(1000)
        try {
            // getContacts runs inside the try, so an exception from it is delivered as Failure
            // instead of escaping.
            eventStatus(StatusResponse.Success(contactsService.getContacts()))
        } catch (exception: Exception) {
            eventStatus(StatusResponse.Failure(exception))
        }
    }


    override suspend fun getMPESAContactByMSISDN(
        request: ValidateMsisdnRequest,
        eventStatus: (StatusResponse) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun validateAndGetContact(
        request: ValidateMsisdnRequest,
        eventStatus: (StatusResponse) -> Unit
    ) {
        eventStatus(StatusResponse.Loading)
        var contact: ValidateMsisdnResponse? = null
        delay(1000)
        // For example, an id that getContactIfSavedByUID finds gives statusCode OK; an unknown id
        // gives statusCode BAD with statusType MSISDN_NOT_FOUND, still delivered as Success.
        when {
            contactsService.getContactIfSavedByUID(request.id) != null -> {
                contact = ValidateMsisdnResponse(
                    originalMsisdn = request.id,// simulated web response
                    statusCode = "OK",
                    statusDescription = "This is a user.\n Meant to mimic response of an edited or deleted user."
                )
            }
            else -> {
                contact = ValidateMsisdnResponse(
                        originalMsisdn = request.id,
                        statusCode = "BAD",
                        statusDescription = "This is not a user",
                        statusType = "MSISDN_NOT_FOUND"
                )
            }
        }

        // The lookup above sits outside this try, so an exception it throws reaches the caller
        // rather than becoming Failure.
        try {
            eventStatus(StatusResponse.Success(contact))
        } catch (exception: Exception) {
            eventStatus(StatusResponse.Failure(exception))
        }
    }
}
