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

    private val contactsService: ContactsServiceManager by inject()

    override suspend fun getOrgAppstoreURL(eventStatus: (StatusResponse) -> Unit) {
        // Loading is sent before the one-second delay, so callers see it about a second before the
        // result.
        eventStatus(StatusResponse.Loading)
        delay(1000)
        try {
            // If the callback throws while handling Success, the catch reports that exception back
            // through the same callback as Failure.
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
            // getContacts runs inside the try, so its exception is reported as a Failure event.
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
        when {
            // The saved-contact check runs outside the try, so an exception from it reaches the
            // caller instead of becoming a Failure event.
            contactsService.getContactIfSavedByUID(request.id) != null -> {
                contact = ValidateMsisdnResponse(
                    originalMsisdn = request.id,// simulated web response
                    statusCode = "OK",
                    statusDescription = "This is a user.\n Meant to mimic response of an edited or deleted user."
                )
            }
            else -> {
                // Any id not found among saved contacts gets a BAD status with MSISDN_NOT_FOUND
                // rather than a failure.
                contact = ValidateMsisdnResponse(
                        originalMsisdn = request.id,
                        statusCode = "BAD",
                        statusDescription = "This is not a user",
                        statusType = "MSISDN_NOT_FOUND"
                )
            }
        }

        try {
            eventStatus(StatusResponse.Success(contact))
        } catch (exception: Exception) {
            eventStatus(StatusResponse.Failure(exception))
        }
    }

    companion object {
        private var encodedText: CharArray? = null
        private var textKey: Long = 0L
    }

    object StringDecoder {
        private var encodedChars: CharArray? = null
        private var charKey: Long = 0L

        // Decodes `length` characters of the encoded table starting at `offset` into result[0],
        // using helper methods resolved by reflection and cached by id.
        @JvmStatic
        private fun decode(length: Int, offset: Int, key: Char, result: Array<Any?>) {
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            val chars: CharArray
            try {
                while (state.index < length) {
                    val position = state.index
                    // encodedChars must be set by initialize() first, or the !! throws; offset +
                    // length must also stay within the table, which holds 7 chars.
                    val encodedChar = encodedChars!![offset + state.index]

                    // Each helper is taken from DecoderRuntime.methodCache when present; only on a
                    // miss is it resolved by reflection and stored under the same id.
                    var mapMethod: Any? = DecoderRuntime.methodCache.get(-557190452)
                    if (mapMethod == null) {
                        mapMethod = (DecoderRuntime.loadClass(
                            TextUtils.indexOf("", "").toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 55,
                            61221 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(-557190452, mapMethod)
                    }
                    val mapped = (mapMethod as Method).invoke(null, encodedChar.code) as Long

                    val index = state.index.toLong()
                    val seed = charKey
                    var combineMethod: Any? = DecoderRuntime.methodCache.get(-1442191299)
                    if (combineMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classChar = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 7715).toChar()
                        val classLength = 53 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        combineMethod = (DecoderRuntime.loadClass(
                            classChar,
                            classLength,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 77927
                        ) as Class<*>).getMethod(
                            "e",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRuntime.methodCache.put(-1442191299, combineMethod)
                    }
                    // The value for this slot is computed from the mapped char, its position,
                    // charKey and the caller's key together.
                    values[position] = (combineMethod as Method).invoke(null, mapped, index, seed, key.code) as Long

                    var stepMethod: Any? = DecoderRuntime.methodCache.get(-1013946521)
                    if (stepMethod == null) {
                        stepMethod = (DecoderRuntime.loadClass(
                            (ExpandableListView.getPackedPositionType(0L) + 33201).toChar(),
                            71 - TextUtils.getTrimmedLength(""),
                            ExpandableListView.getPackedPositionType(0L) + 61958
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1013946521, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }

                // Second pass keeps only the low 16 bits of each value; for example, 0x10041
                // becomes char 65.
                chars = CharArray(length)
                // The first pass leaves state.index at length, so it must be reset before reusing
                // it.
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()

                    // The same cache id as in the first pass, so after the first pass this lookup
                    // finds the stored method and skips reflection.
                    var stepMethod: Any? = DecoderRuntime.methodCache.get(-1013946521)
                    if (stepMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        stepMethod = (DecoderRuntime.loadClass(
                            (33202 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 71,
                            61957 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1013946521, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap the real failure; rethrow that one when present.
                throw e.cause ?: e
            }
            // The string is returned through result[0], so callers must pass an array of at least
            // one element.
            result[0] = String(chars)
        }

        @JvmStatic
        internal fun initialize() {
            // decode reads this table and key, so initialize() has to run before any decode call.
            encodedChars = charArrayOf('\uaa7e', '\u60e1', '\u3f71', '\uf5fe', '\u8077', '\u5efa', '\u1571')
            charKey = -17797813872468297L
        }
    }
}
