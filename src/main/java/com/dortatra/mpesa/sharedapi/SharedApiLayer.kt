/*
 * Runs the network calls shared by the consumer and business layers. Each suspend method finds its
 * APIRequest in api.endpointPaths, resolves the path against a base endpoint from api, and builds
 * headers and a body. It then hands a request lambda and a response-list mapper to
 * NetworkLayer.NetworkExecutor and maps the Resource with flatMap. Calls that can use SMS add an
 * SMS request, pick the channel with getRequestChannel and parse replies through ParseSmsResponse.
 * Most bodies carry a device type string from an Enum method whose name decodeStringPart6
 * rebuilds. ParseSmsResponse and getIcon also compare reflectively stored state before returning,
 * and api and deviceTypeProvider must be set first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO
import com.dortatra.mpesa.sharedapi.sms.SmsParser
import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.CustomerKYCResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.PayByMpesaResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.StartOperationResponse

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import protection.DecodeCursor
import protection.ReflectionCache

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.ottactivation.OTTActivation
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeRequestBody
import java.net.URI
import retrofit2.Response

import android.content.Context
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.Gravity
import com.dortatra.mpesa.sharedapi.models.fuel.ListVehicleServiceDefinition
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesRequestBody
import java.io.ByteArrayInputStream
import java.io.InputStream
import runtime.DecodeCursor as DecodeCursorPart3
import runtime.MethodCache
import runtime.StreamCursor

import com.dortatra.mpesa.network.NetworkLogger
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.application.FetchTermsAndConditionsDTO
import decoder.DecoderState
import decoder.ReflectionCache as ReflectionCachePart4

import com.dortatra.mpesa.commons.model.AppSettingsVersions
import com.dortatra.mpesa.sharedapi.models.application.FetchPrivacyPolicyDTO
import com.dortatra.mpesa.sharedapi.models.application.AppSettingsVersionsDTO
import reflection.ClassResolver
import reflection.IndexHolder
import java.net.URISyntaxException

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.commons.model.hakikisha.KycRequestNameResolution
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessDetailsDTO
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessInfo
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessKycBody
import reflection.ClassRegistry
import reflection.DecodeState

import com.dortatra.mpesa.sharedapi.models.customerkyc.Customer
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.KnowYourCustomerDetailsBody
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.CustomerKycDTO
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.KnowYourCustomerBody
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.CustomerKYCRequest
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMSISDNDTO
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMsisdnOverWifiRequestBody
import com.dortatra.mpesa.sharedapi.models.msisdn.Msisdn
import java.util.UUID

import com.dortatra.mpesa.sharedapi.models.otp.GenericOTPMode
import com.dortatra.mpesa.sharedapi.models.otp.OTPMode
import com.dortatra.mpesa.sharedapi.models.otp.RequestOTPCodeDTO
import com.dortatra.mpesa.sharedapi.models.otp.RequestOTPCodeRequestBody
import com.dortatra.mpesa.sharedapi.models.otp.ValidateOTPCodeDTO
import com.dortatra.mpesa.sharedapi.models.otp.ValidateOTPCodeRequestBody
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateOTTCodeDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateOTTCodeRequestBody
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateSimCardDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateSimCardRequestBody
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessRequestBody
import com.dortatra.mpesa.commons.ScreenDimension
import com.dortatra.mpesa.commons.model.icon.IconData
import com.dortatra.mpesa.network.utils.validateIconPath
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierRequestBody
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.PayByMpesaRequest
import loader.ClassResolver as ClassResolverPart11
import com.dortatra.mpesa.sharedapi.sync.SynchronizationType
import com.dortatra.mpesa.sharedapi.sync.request.SyncableDto
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationUpdateDataRequestDto
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationRetrieveDataRequest
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationVersionsRequest
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationRetrieveResponse
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationVersionsResponse
import com.dortatra.mpesa.sharedapi.models.forgotpin.SecurityQuestion
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ListSecurityQuestions
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsBody
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionRequestBody
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto
import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.dortatra.mpesa.sharedapi.shared.UpdateCustomerSecurityQuestions
import com.dortatra.mpesa.network.ChannelType
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto
import runtime.DecodeState as DecodeStatePart17
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMsisdnOverWifiDTO
import com.dortatra.mpesa.sharedapi.models.msisdn.VerifyMsisdnPayloadDto
import com.dortatra.mpesa.sharedapi.models.icon.dto.IconResponseDto
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierDto
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionDto
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.UpdateSecurityQuestionsResponseDTO
import runtime.ReflectionCache as ReflectionCachePart17

/**
 * The shared (consumer and business) API calls. [api] and [deviceTypeProvider] are set by the
 * concrete layer's init before any call.
 */
abstract class SharedApiLayer {

    // Suspend lambda that turns an SMS protocol message into a Resource.
    internal class ParseSmsResponse internal constructor(continuation: Continuation<in ParseSmsResponse>) :
        SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

        private var label = 0
        /**
         * Holds the value given to create. invokeSuspend casts it to BaseMessage, so any other
         * type fails with ClassCastException before any parsing starts.
         */
        private var message: Any? = null

        /**
         * Never suspends: it checks the resumed Result, then maps the message straight to a
         * Resource. A StartOperationResponse that failed becomes a network error carrying its
         * resultCode. A successful one goes to SmsParser according to the type of its
         * responseData. Every other message or payload becomes ErrorType.Sms.Generic. Because
         * nothing here suspends, the return value is the finished Resource itself.
         */
        public override fun invokeSuspend(result: Result<Any?>): Any? {
            // Rethrows the exception if the coroutine was resumed with a failure. invokeAndVerify
            // passes Result.success(Unit), so on that path this passes through.
            result.throwOnFailure()
            val message = this.message as BaseMessage
            val parser = SmsParser
            val resource: Resource<CustomerDetailsDTO>
            if (message is StartOperationResponse) {
                val step = branchToggle + 79
                branchCounter = step % 128
                val response: StartOperationResponse
                val successful: Boolean
                if (step % 2 != 0) {
                    response = message
                    successful = response.isSuccessful
                    val trap = 55 / 0
                } else {
                    response = message
                    successful = response.isSuccessful
                }
                // An unsuccessful operation stops here. The gateway's resultCode is copied into
                // ErrorType.Network.Generic so callers can tell failures apart, and responseData
                // is not examined.
                if (!successful) {
                    val failure: Resource<CustomerDetailsDTO> =
                        Resource.error(ErrorType.Network.Generic(resultCode = response.resultCode))
                    return failure
                }
                // Only two payload types are understood. The casts to Resource<CustomerDetailsDTO>
                // are unchecked, so a PayByMpesa result also leaves under that static type. The
                // smsSpecification lambdas recast the parsed result to the type their executor
                // expects.
                val responseData = response.responseData
                if (responseData is CustomerKYCResponse) {
                    val kycStep = branchCounter + 97
                    branchToggle = kycStep % 128
                    resource = parser.createCustomerDetails(response) as Resource<CustomerDetailsDTO>
                } else if (responseData is PayByMpesaResponse) {
                    resource = parser.createPayByMpesaDetails(response) as Resource<CustomerDetailsDTO>
                } else {
                    // Reads the logger that SmsParser holds, which this layer's networkLogger
                    // setter keeps in step. With no logger set, the unsupported payload is dropped
                    // silently and only the error Resource remains.
                    val networkLogger = parser.networkLogger
                    if (networkLogger != null) {
                        networkLogger.d("Message is not supported within StartOperationResponse")
                    }
                    resource = Resource.error(ErrorType.Sms.Generic)
                }
            } else {
                // Any message that is not a StartOperationResponse ends in the same generic SMS
                // error. It is logged only when a logger is present.
                val networkLogger = parser.networkLogger
                if (networkLogger != null) {
                    val step = branchCounter + 71
                    branchToggle = step % 128
                    networkLogger.d("Message is not supported")
                }
                resource = Resource.error(ErrorType.Sms.Generic)
            }
            return resource
        }

        /**
         * Runs the parse synchronously through a fresh instance from create, then compares stored
         * state before returning. It reads a static long timestamp through a reflectively loaded
         * holder and decides whether the cached table has expired. It then either loads that table
         * or rebuilds and stores it with a fresh timestamp, and finally compares two ints from the
         * table. Every path that returns gives back the Resource computed first, unchanged; the
         * comparison only decides which extra reflective calls run before that.
         */
        private fun invokeAndVerify(
            message: BaseMessage,
            continuation: Continuation<in Resource<CustomerDetailsDTO>>
        ): Any? {
            // The parse runs before, and apart from, the checks below, so its outcome never
            // depends on the table. create gets the real continuation so the new instance is a
            // complete SuspendLambda.
            val result = (create(message, continuation) as ParseSmsResponse).invokeSuspend(Result.success(Unit))
            val step = branchCounter + 15
            branchToggle = step % 128
            val parity = step % 2

            // Timestamp of the last stored check; -1 means none was stored.
            val storedTime: Long = try {
                // Both arms resolve a holder class with ReflectionCache.loadClass, using arguments
                // computed from framework calls on zero or empty inputs. They then decode a field
                // name from nameBytes entries 21 and 29 through decodeFieldName and read that
                // static long field.
                if (parity != 0) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val holder = ReflectionCache.loadClass(
                        (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        Color.alpha(0) + 5,
                        View.MeasureSpec.getMode(0) + 560
                    ) as Class<*>
                    val bytes = nameBytes
                    val first = bytes[21]
                    val second = bytes[29]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), second, first.toInt(), fieldName)
                    holder.getField(fieldName[0] as String).getLong(null)
                } else {
                    val holderKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val holder = ReflectionCache.loadClass(
                        holderKey,
                        6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        560 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val bytes = nameBytes
                    val first = bytes[21]
                    val second = bytes[29]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), second, first.toInt(), fieldName)
                    val time = holder.getField(fieldName[0] as String).getLong(null)
                    val trap = 89 / 0
                    time
                }
            } catch (e: Exception) {
                // Every reflective failure while reading the timestamp, from a class not found to
                // a wrong field type, is replaced by a bare RuntimeException. The original cause
                // therefore does not reach the caller.
                throw RuntimeException()
            }

            // Recompute the table when no timestamp is stored or it has expired.
            var expired = storedTime == -1L
            // The clock is consulted only when a timestamp exists; a stored -1 already forces a
            // rebuild.
            if (!expired) {
                try {
                    // decodeString rebuilds the clock's class name and method name from
                    // encodedChars, using computed lengths, offsets and keys. The method is
                    // invoked as a static no-argument call that returns a Long.
                    val fraction = TypedValue.complexToFloat(0)
                    val clockClassLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 22
                    val clockClassOffset = View.resolveSize(0, 0)
                    val clockClassKey = (43133 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(clockClassLength, clockClassOffset, clockClassKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = 15 - View.combineMeasuredStates(0, 0)
                    val clockMethodOffset = 22 - KeyEvent.normalizeMetaState(0)
                    val clockMethodKey = (36850 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(clockMethodLength, clockMethodOffset, clockMethodKey, clockMethodName)
                    // The entry lasts 1983 clock units past its timestamp. A stored 10000 stays
                    // valid while the clock returns up to 11983 and expires once it returns 11984
                    // or more.
                    if (storedTime + 1983L <
                        (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                    ) {
                        expired = true
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
            }

            // The table is a positional array. Slots 0 and 1 hold one-element IntArrays that are
            // compared, slots 2 to 8 hold nullable Strings, and slot 9 holds an IntArray whose
            // first value is passed back to getEntries.
            val table: Array<Any?>
            if (!expired) {
                // Unexpired path: reads the stored object from a static field named from nameBytes
                // entry 29 and the negated entry 12. It then passes that object with 719202722 and
                // 0 to getEntries(Array, int, int) to get the table.
                val holder = ReflectionCache.loadClass(
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                    KeyEvent.getModifierMetaStateMask().toByte() + 561
                ) as Class<*>
                val bytes = nameBytes
                val first = bytes[29]
                val second = (-bytes[12]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-first).toByte().toShort(), second, (-first).toByte().toInt(), fieldName)
                val cached = holder.getField(fieldName[0] as String).get(null)
                table = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 719202722
                    args[0] = cached
                    // Methods are cached under fixed int keys in ReflectionCache.methodCache. A
                    // miss resolves the class, looks up the method and stores it, so later calls
                    // skip the load. The three getEntries lookups in this method share key
                    // -561354510, so whichever runs first fills it for the others.
                    var method = ReflectionCache.methodCache.get(-561354510)
                    if (method == null) {
                        val classKey = (56571 - (Process.myPid() shr 22)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classKey,
                            19 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            1966 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>)
                            .getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // its cause gives callers the real exception; when there is no cause, the
                    // wrapper itself is thrown.
                    throw e.cause ?: e
                }
            } else {
                // Expired or absent path: a decoded static method taking Any turns this lambda
                // instance into an int hash. The hash goes with 0 and 719202722 to a method cached
                // under 957622957, which builds a new table. The argument order differs from the
                // unexpired call, which passes the stored object, then 719202722, then 0.
                val threadTime = SystemClock.currentThreadTimeMillis()
                val hashClassLength = 17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val hashClassOffset = 37 - (Process.myTid() shr 22)
                val hashClassKey = ExpandableListView.getPackedPositionType(0L).toChar()
                val hashClassName = arrayOfNulls<Any>(1)
                decodeString(hashClassLength, hashClassOffset, hashClassKey, hashClassName)
                val hashClass = Class.forName(hashClassName[0] as String)
                val hashMethodLength = ExpandableListView.getPackedPositionType(0L) + 16
                val hashMethodOffset = 52 - TextUtils.indexOf("", '0', 0)
                val hashMethodKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 30477).toChar()
                val hashMethodName = arrayOfNulls<Any>(1)
                decodeString(hashMethodLength, hashMethodOffset, hashMethodKey, hashMethodName)
                val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                table = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 719202722
                    args[1] = 0
                    args[0] = hash
                    var method = ReflectionCache.methodCache.get(957622957)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val holder = ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            560 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val bytes = nameBytes
                        val first = bytes[29]
                        val second = (-bytes[12]).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeFieldName((-first).toByte().toShort(), second, (-first).toByte().toInt(), methodName)
                        method = holder.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(957622957, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The rebuilt table goes into the same static field the unexpired path reads,
                // named from the same nameBytes entries 29 and negated 12. The next call can
                // therefore reuse it.
                val tableHolder = ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    4 - MotionEvent.axisFromString(""),
                    560 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                val bytes = nameBytes
                val first = bytes[29]
                val second = (-bytes[12]).toByte()
                val tableField = arrayOfNulls<Any>(1)
                decodeFieldName((-first).toByte().toShort(), second, (-first).toByte().toInt(), tableField)
                tableHolder.getField(tableField[0] as String).set(null, table)
                // The clock is read the same way as in the expiry test. The value is written to
                // the timestamp field named from entries 21 and 29, so the next 1983-unit window
                // starts at this rebuild.
                val now: Long = try {
                    val clockClassLength = 22 - View.MeasureSpec.getMode(0)
                    val clockClassOffset = ViewConfiguration.getScrollBarSize() shr 8
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockClassKey =
                        ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 43132).toChar()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(clockClassLength, clockClassOffset, clockClassKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = Color.argb(0, 0, 0, 0) + 15
                    val clockMethodOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22
                    val clockMethodKey = (KeyEvent.getDeadChar(0, 0) + 36850).toChar()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(clockMethodLength, clockMethodOffset, clockMethodKey, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val timeOffset = ExpandableListView.getPackedPositionGroup(0L) + 5
                val nanos = SystemClock.elapsedRealtimeNanos()
                val timeHolder = ReflectionCache.loadClass(
                    timeKey,
                    timeOffset,
                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 559
                ) as Class<*>
                // Uses the bytes captured at the table-field step; both refer to the same
                // nameBytes array.
                val timeFirst = bytes[21]
                val timeSecond = bytes[29]
                val timeField = arrayOfNulls<Any>(1)
                decodeFieldName(timeFirst.toShort(), timeSecond, timeFirst.toInt(), timeField)
                timeHolder.getField(timeField[0] as String).set(null, now)
            }

            // Equal first values in slots 1 and 0 take the matching path. Both paths end with a
            // getEntries call on the table with slot 9's value and 0, and both return the parse
            // result.
            val expected = (table[1] as IntArray)[0]
            val actual = (table[0] as IntArray)[0]
            if (actual == expected) {
                val matchStep = branchToggle + 17
                branchCounter = matchStep % 128
                val slot = (table[9] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = slot
                    args[0] = table
                    var method = ReflectionCache.methodCache.get(-561354510)
                    if (method == null) {
                        val classKey = (Color.rgb(0, 0, 0) + 16833787).toChar()
                        val classOffset = 19 - Color.blue(0)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            classKey,
                            classOffset,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1967
                        ) as Class<*>)
                            .getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *args)
                    // The invoke result is discarded. Only an exception from getEntries, unwrapped
                    // below, can stop the Resource from being returned.
                    return result
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val entries: MutableList<String?> = ArrayList()
                entries.add(table[2] as String?)
                entries.add(table[3] as String?)
                entries.add(table[4] as String?)
                entries.add(table[5] as String?)
                entries.add(table[6] as String?)
                entries.add(table[7] as String?)
                entries.add(table[8] as String?)
                // The int difference goes into the low 32 bits of a long, with a fixed high word
                // mixed on top. With expected 5 and actual 3, 5 xor 3 is 6, widening gives 6, and
                // the result carries 6 under the fixed high word. A negative xor sign-extends, so
                // the high word then comes out inverted.
                val report = (expected xor actual).toLong() xor 0xdfcdd6aa00000000uL.toLong()
                val mismatchStep = branchToggle + 93
                branchCounter = mismatchStep % 128
                // The report and the fixed long -540158293 go to a static (long, long) method.
                // decodeLookupName rebuilds the class name and method name from lookupBytes, and
                // the method name starts from entry 10 minus one. An exception from that call
                // propagates and skips the getEntries call below.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = -540158293L
                    args[0] = report
                    val bytes = lookupBytes
                    val first = bytes[10]
                    val second = bytes[50]
                    val className = arrayOfNulls<Any>(1)
                    decodeLookupName(first.toInt(), first, second.toShort(), className)
                    val reporter = Class.forName(className[0] as String)
                    val methodFirst = (bytes[10] - 1).toByte()
                    val methodSecond = methodFirst
                    val methodName = arrayOfNulls<Any>(1)
                    decodeLookupName(
                        methodFirst.toInt(),
                        methodSecond,
                        (methodSecond.toInt() or 0x37).toByte().toShort(),
                        methodName
                    )
                    reporter.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val slot = (table[9] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = slot
                    args[0] = table
                    var method = ReflectionCache.methodCache.get(-561354510)
                    if (method == null) {
                        val classKey = (56571 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val classOffset = 19 - TextUtils.getTrimmedLength("")
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            classOffset,
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1965
                        ) as Class<*>)
                            .getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *args)
                    return result
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Entry point used when the lambda is called with a message and a completion. It delegates
         * to invokeAndVerify, which works on a new instance made by create rather than on this
         * one.
         */
        override fun invoke(message: Any?, completion: Any?): Any? {
            val step = branchToggle + 119
            branchCounter = step % 128
            val value = invokeAndVerify(
                message as BaseMessage,
                completion as Continuation<in Resource<CustomerDetailsDTO>>
            )
            val nextStep = branchToggle + 83
            branchCounter = nextStep % 128
            return value
        }

        /**
         * Each call makes a new instance holding value as its message. One lambda object can thus
         * be invoked for many messages without any shared per-message state.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val lambda = ParseSmsResponse(completion as Continuation<in ParseSmsResponse>)
            lambda.message = value
            val continuation = lambda as Continuation<Unit>
            val step = branchCounter + 89
            branchToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return continuation
        }

        companion object {
            /**
             * These counters, like branchCounter and branchToggle below, advance by fixed steps
             * and are reduced modulo 128, so they stay within 0 to 127. The shown code reads them
             * only to compute the next step and its parity.
             */
            private var decodeCounter = 0
            private var decodeToggle = 1
            private val lookupBytes = byteArrayOf()
            private val lookupBytesTag = 238
            private val nameBytes = byteArrayOf()
            private val nameBytesTag = 167
            private var branchCounter = 0
            private var branchToggle = 1
            private var encodedChars = charArrayOf()
            /**
             * Passed as the third argument to the per-character mixing method in decodeString. It
             * is a var, so changing it changes every string decoded afterwards.
             */
            private var decodeSeed = 9122106146210188266L

            /**
             * Makes two passes over length characters. The first maps the code of
             * encodedChars[offset + i] through a cached one-argument method to a Long, then
             * through a four-argument method with i, decodeSeed and key, and stores that Long. The
             * second narrows each Long to a Char. offset plus length must stay within
             * encodedChars. The index moves only through the cached (cursor, cursor) helper, so
             * the loop ends only if that helper increments cursor.index.
             */
            private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                val cursor = DecodeCursor()
                val decoded = LongArray(length)
                cursor.index = 0
                val startStep = decodeCounter + 7
                decodeToggle = startStep % 128
                while (cursor.index < length) {
                    val step = decodeCounter + 11
                    decodeToggle = step % 128
                    val position = cursor.index
                    val encoded = encodedChars[offset + cursor.index]
                    val mixed: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache.get(-557190452)
                        if (method == null) {
                            val classKey = View.MeasureSpec.getSize(0).toChar()
                            val classOffset = ExpandableListView.getPackedPositionChild(0L) + 56
                            val fraction = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                classKey,
                                classOffset,
                                61221 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            ) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-557190452, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val seed = decodeSeed
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = index
                        args[0] = mixed
                        var method = ReflectionCache.methodCache.get(-1442191299)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (7714 - TextUtils.indexOf("", '0', 0)).toChar(),
                                52 - ExpandableListView.getPackedPositionChild(0L),
                                Drawable.resolveOpacity(0, 0) + 77927
                            ) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(-1442191299, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // position was captured before the mixing calls, so the value lands in the
                    // slot it was computed for, even though a helper moves the index.
                    decoded[position] = value
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var advance = ReflectionCache.methodCache.get(-1013946521)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0', 0) + 33202).toChar(),
                                TextUtils.getTrimmedLength("") + 71,
                                61958 - Color.alpha(0)
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1013946521, advance)
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeToggle + 21
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var advance = ReflectionCache.methodCache.get(-1013946521)
                            if (advance == null) {
                                val length2d = PointF.length(0.0f, 0.0f)
                                val classKey =
                                    ((if (length2d > 0.0f) 1 else if (length2d == 0.0f) 0 else -1) + 33201).toChar()
                                val classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 72
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                advance = (ReflectionCache.loadClass(
                                    classKey,
                                    classOffset,
                                    61957 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                ) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1013946521, advance)
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        throw NullPointerException()
                    }
                    // Narrowing keeps the low 16 bits. A Long of 0x10041 becomes the Int 65601 and
                    // then the Char with code 0x41.
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var advance = ReflectionCache.methodCache.get(-1013946521)
                        if (advance == null) {
                            val uptime = SystemClock.uptimeMillis()
                            advance = (ReflectionCache.loadClass(
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 33200).toChar(),
                                71 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                TextUtils.lastIndexOf("", '0', 0) + 61959
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1013946521, advance)
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoders return Unit, so each one writes its result into slot 0 of the
                // one-element out array. Callers read out[0] afterwards.
                out[0] = String(chars)
            }

            /**
             * Produces 25 - 4 * lengthKey bytes. The first is 85 - 20 * seed; each next one
             * subtracts the following source byte and adds 1. Reading starts at nameBytes[offset +
             * 5] because position is incremented before each read. With lengthKey 2 the name has
             * 17 bytes; with seed 1 the first byte is 65, and a source byte of 0 would make the
             * second 66. The bytes become a String through ISO-8859-1, one char per byte.
             */
            private fun decodeFieldName(seed: Short, offset: Byte, lengthKey: Int, out: Array<Any?>) {
                var position = offset + 4
                val shrink = lengthKey * 4
                val source = nameBytes
                var current = 85 - seed * 20
                val bytes = ByteArray(25 - shrink)
                val last = 24 - shrink
                var index: Int
                if (source == null) {
                    current = last + -current + 1
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = current.toByte()
                    position++
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    current = current + -source[position] + 1
                }
            }

            /**
             * Produces 54 * lengthKey + 3 bytes. The first is 63 * seed + 36; each next one
             * subtracts the following source byte and 6, reading from lookupBytes[offset + 5]
             * onward. With lengthKey 0 the result has 3 bytes. ISO-8859-1 maps each byte to one
             * char.
             */
            private fun decodeLookupName(seed: Int, lengthKey: Byte, offset: Short, out: Array<Any?>) {
                val source = lookupBytes
                var current = seed * 63 + 36
                val scaled = lengthKey * 54
                var position = offset + 4
                val bytes = ByteArray(scaled + 3)
                val last = scaled + 2
                var index = -1
                if (source == null) {
                    current = position + -last - 6
                }
                while (true) {
                    index++
                    position++
                    bytes[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    current = current + -source[position] - 6
                }
            }
        }
    }

    /**
     * Awaits the Retrofit call directly, without an executor. A non-success HTTP status comes back
     * inside the Response, while transport failures propagate as exceptions. The second
     * requestOTTCode overload reaches this one from its httpSpecification lambda, through the
     * named arguments uri, headers and requestBody.
     */
    suspend fun requestOTTCode(
        uri: URI,
        headers: Map<String, String>,
        requestBody: RequestOTTCodeRequestBody,
    ): Response<RequestOTTCodeDTO> {
        // The lambda is built and invoked at once, so it only wraps the call; it adds no retry or
        // delay.
        val request: suspend () -> Response<RequestOTTCodeDTO> = {
            NetworkLayer
                .retrofitInstance(OTTActivation::class.java)
                .requestOTTCode(uri.toString(), headers, requestBody)
        }

        return request()
    }

    /**
     * A suspend function object that captures the list-vehicles arguments; each invoke sends a new
     * listVehicles call. It returns Any?, so getListVehicles casts the result to
     * Response<ListVehiclesResponseDto>.
     */
    class read internal constructor(
        private val uri: URI,
        private val parameters: Map<String, String>,
        private val body: ListVehiclesRequestBody
    ) : suspend () -> Any? {

        override suspend fun invoke(): Any? =
            NetworkLayer.retrofitInstance(ListVehicleServiceDefinition::class.java)
                .listVehicles(uri.toString(), parameters, body)

        companion object {
            // Step counters for the decoders below, kept within 0 to 127 by modulo 128.
            private var decoderCounter = 0
            private var decoderStep = 1
            private val nameBytes = byteArrayOf()
            private val tableKey = 139
            private var flowCounter = 0
            private var flowState = 1
            // decodeRotated mixes this key into every character through its cached two-argument
            // helper.
            private var charKey = 1871920110
            // decodeStream xors streamKey, streamKeyInt and streamKeyChar with the stream mask and
            // folds them into every output char.
            private var streamKey = -4560547976039728706L
            private var streamKeyInt = 1392933310
            private var streamKeyChar = '\u0437'

            // Decodes a character table through the cached helper methods, then rotates and optionally reverses it.
            @JvmStatic
            private fun decodeRotated(length: Int, reverse: Boolean, rotation: Int, offset: Int, source: CharArray, out: Array<Any?>) {
                // Each source char is shifted by offset, wrapping at 65536, and mixed with charKey
                // by a cached helper. A second helper advances the cursor instead of ++. Rotation
                // then moves the first rotation chars to the end, so "abcde" with rotation 2
                // becomes "cdeab". Reversal, when asked for, runs after the rotation. A rotation
                // larger than length makes the copy lengths negative and arraycopy throws; zero or
                // negative rotation is skipped.
                val cursor = DecodeCursorPart3()
                var chars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    cursor.current = source[cursor.position]
                    chars[cursor.position] = (offset + cursor.current.code).toChar()
                    val position = cursor.position
                    val raw = chars[position]
                    val key = charKey
                    val mixed = try {
                        var method = MethodCache.cache.get(-376865785)
                        if (method == null) {
                            val mask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val size = -16777135 - Color.rgb(0, 0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (MethodCache.loadClass(mask, size,
                                    44105 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java)
                            MethodCache.cache.put(-376865785, method)
                        }
                        (method as Method).invoke(null, raw.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = mixed
                    try {
                        var method = MethodCache.cache.get(-116375402)
                        if (method == null) {
                            method = (MethodCache.loadClass((50705 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 77,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62133) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                if (rotation > 0) {
                    val step = decoderStep + 23
                    decoderCounter = step % 128
                    cursor.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                    System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                }
                if (reverse) {
                    val step = decoderStep + 53
                    decoderCounter = step % 128
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        val loopStep = decoderStep + 15
                        decoderCounter = loopStep % 128
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        try {
                            var method = MethodCache.cache.get(-116375402)
                            if (method == null) {
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val mask = (50706 - timeout.compareTo(0L)).toChar()
                                val size = ExpandableListView.getPackedPositionType(0L) + 76
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (MethodCache.loadClass(mask, size, 62134 - threadTime.compareTo(-1L)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.cache.put(-116375402, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val nextStep = decoderCounter + 123
                        decoderStep = nextStep % 128
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            }

            // Decodes a character table with a key stream driven by the cached helper methods.
            @JvmStatic
            private fun decodeStream(seed: CharArray, source: CharArray, mask: Char, increment: Int, key: CharArray, out: Array<Any?>) {
                // Works on copies of seed and key, so the callers' arrays stay as they were.
                // seedCopy[0] is xored with mask, and keyCopy[2] is raised by increment, wrapping
                // at 65536. seed needs at least one entry, and four once more than three chars are
                // decoded, because of position % 4. key needs at least three entries.
                val cursor = StreamCursor()
                val seedLength = seed.size
                val seedCopy = CharArray(seedLength)
                val keyLength = key.size
                val keyCopy = CharArray(keyLength)
                System.arraycopy(seed, 0, seedCopy, 0, seedLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                keyCopy[2] = (keyCopy[2].code + increment.toChar().code).toChar()
                val length = source.size
                val result = CharArray(length)
                val streamMask = 0xc0b5adc7530679beuL.toLong()
                cursor.position = 0
                // For each position, two cached helpers read indices from the cursor. A step
                // helper gets seedCopy[position % 4] * 32718 and the key at the first index. A
                // char helper turns seedCopy[second] * 32718 and that same key into the new key at
                // the second index. seedCopy[second] then takes cursor.output, and that value,
                // xored with the source char, forms the output.
                while (cursor.position < length) {
                    var step = decoderStep + 57
                    decoderCounter = step % 128
                    val first = try {
                        var method = MethodCache.cache.get(1479094806)
                        if (method == null) {
                            method = (MethodCache.loadClass(View.MeasureSpec.getMode(0).toChar(),
                                    63 - TextUtils.indexOf("", '0'), TextUtils.getCapsMode("", 0, 0) + 94648) as Class<*>)
                                    .getMethod("", Any::class.java)
                            MethodCache.cache.put(1479094806, method)
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = MethodCache.cache.get(54284564)
                        if (method == null) {
                            method = (MethodCache.loadClass(((ViewConfiguration.getTapTimeout() shr 16) + 10742).toChar(),
                                    (android.os.Process.myTid() shr 22) + 105,
                                    7039 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                                    .getMethod("", Any::class.java)
                            MethodCache.cache.put(54284564, method)
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val product = seedCopy[cursor.position % 4].code * 32718
                    val keyChar = keyCopy[first]
                    try {
                        var method = MethodCache.cache.get(-690698515)
                        if (method == null) {
                            method = (MethodCache.loadClass((43236 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 75, 100225 - TextUtils.getTrimmedLength("")) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                            MethodCache.cache.put(-690698515, method)
                        }
                        (method as Method).invoke(null, cursor, product, keyChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondProduct = seedCopy[second].code * 32718
                    val secondKeyChar = keyCopy[first]
                    val mixed = try {
                        var method = MethodCache.cache.get(1275198598)
                        if (method == null) {
                            val classMask = (Color.rgb(0, 0, 0) + 16777216).toChar()
                            val size = 83 - TextUtils.getOffsetBefore("", 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (MethodCache.loadClass(classMask, size,
                                    123744 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java)
                            MethodCache.cache.put(1275198598, method)
                        }
                        (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyCopy[second] = mixed
                    seedCopy[second] = cursor.output
                    val position = cursor.position
                    val sourceChar = source[cursor.position]
                    // Each of the three key terms is xored with streamMask and narrowed to Int or
                    // Char, so only its low 32 or 16 bits survive before it is widened again. The
                    // terms do not change between positions, so together they act as one fixed xor
                    // on every char. The final toInt().toChar() keeps the low 16 bits.
                    result[position] = ((seedCopy[second].code xor sourceChar.code).toLong() xor
                            (streamKey xor streamMask) xor
                            (streamKeyInt.toLong() xor streamMask).toInt().toLong() xor
                            (streamKeyChar.code.toLong() xor streamMask).toInt().toChar().code.toLong()).toInt().toChar()
                    // Here the cursor advances with a plain increment, unlike in decodeRotated.
                    cursor.position++
                    step = decoderCounter + 23
                    decoderStep = step % 128
                }
                out[0] = String(result)
            }

            // Builds the two expected values, reads the entries reachable from the context and compares each
            // parsed entry with them; on a match the second result slot holds the flipped value.
            @JvmStatic
            fun verifyContext(context: Context?, value: Int, seed: Int): Array<Any?> {
                // Without a context the check cannot run, so a default four-slot result is
                // returned. Slots 0 and 1 both hold value, slot 2 is null, and slot 3 holds what a
                // cached three-int method returns for seed, 0 and a key mixed from value. Slots 0
                // and 1 are equal here, while the match result built further down makes them
                // differ in the lowest bit.
                if (context == null) {
                    val step = flowState + 73
                    flowCounter = step % 128
                    val result = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    result[0] = first
                    val second = IntArray(1)
                    result[1] = second
                    result[3] = IntArray(1)
                    first[0] = value
                    second[0] = value
                    result[2] = null
                    val inverted = value.inv()
                    // key is a bitwise mix of value with fixed masks. It is computed fresh on each
                    // call and only passed to the cached method, never stored.
                    val key = -491577894 + ((0xeba9a567.toInt() or inverted).inv() or 0x564090) * 168 +
                            (0xffa9bf6f.toInt() or value).inv() * 168 +
                            ((value or 0xebffe5f7.toInt()).inv() or ((inverted or 0xf7093f2d.toInt()).inv() or 0x8a08042)) * 168
                    val mixed = try {
                        var method = MethodCache.cache.get(-1860831994)
                        if (method == null) {
                            val type = MethodCache.loadClass((TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                                    1510 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val nameByte = nameBytes[10]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameByte.toShort(), nameByte, nameByte, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            MethodCache.cache.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, seed, 0, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result[3] as IntArray)[0] = mixed
                    val state = flowState
                    // ((s or b) shl 1) - (s xor b) equals s + b, so this sets flowCounter to
                    // (flowState + 31) % 128.
                    val next = ((state or 0x1f) shl 1) - (state xor 0x1f)
                    flowCounter = next % 128
                    return result
                }
                // Context path: builds a two-element array expected from instances of a decoded
                // class, each made through a String constructor from a decoded string. It calls a
                // decoded accessor on context, then calls a decoded lookup method on that result
                // with a second accessor's result and 40 or 64. It reads an array field from the
                // lookup result. For every element it parses the bytes through decoded parser
                // classes and compares a derived value with both expected entries, returning at
                // the first match.
                try {
                    val nameLength = Drawable.resolveOpacity(0, 0) + 38
                    val gravity = Gravity.getAbsoluteGravity(0, 0)
                    val notGravity = gravity.inv()
                    val flipped = value.inv()
                    // Several identities recur in this method. (a xor b) or (a and b) is a or b,
                    // so valueOr14 is value or 14. For value 5, 5 xor 14 is 11, 5 and 14 is 4, and
                    // 11 or 4 is 15, the same as 5 or 14.
                    val valueOr14 = (value xor 0xe) or (value and 0xe)
                    val gravityNor = ((notGravity and value) or (notGravity xor value)).inv()
                    val notValue = value.inv()
                    val notValueNor = ((notValue xor 0xe) or (notValue and 0xe)).inv()
                    val rotation = gravity * -665 + 4676 - (-(-(notGravity * -333))).inv() - 1 +
                            (valueOr14.inv() or ((notGravity xor flipped) or (notGravity and flipped)).inv()) * 333 +
                            ((gravityNor xor notValueNor) or (gravityNor and notValueNor)) * 333

                    val fadeShift = ViewConfiguration.getFadingEdgeLength() shr 16
                    val fadeScaled = fadeShift * 253
                    // (a xor b) + ((a and b) shl 1), (a and b) + (a or b) and ((a or b) shl 1) -
                    // (a xor b) all equal a + b. For a = 5 and b = 3 they give 6 + 2, 1 + 7 and 14
                    // - 6, each 8.
                    val fadeSum = (fadeScaled xor 0xde5d) + ((fadeScaled and 0xde5d) shl 1)
                    val notFade = fadeShift.inv()
                    val fadeLow = ((notFade xor 0xe1.inv()) or (notFade and 0xe1.inv())).inv()
                    val fadeMask = (0xe1.inv() or notValue).inv()
                    val fadeLowMask = (fadeLow and fadeMask) or (fadeLow xor fadeMask)
                    val fadeOr = (fadeShift xor 0xe1) or (fadeShift and 0xe1)
                    val fadeNor = (fadeOr or value).inv()
                    val fadeTerm = ((fadeLowMask xor fadeNor) or (fadeLowMask and fadeNor)) * -252
                    var step = flowState + 5
                    flowCounter = step % 128
                    // x.inv() is -x - 1, so a - x.inv() - 1 equals a + x. With a = 10 and x = 4,
                    // 10 - (-5) - 1 is 14.
                    val fadeTotal = (fadeSum xor fadeTerm) + ((fadeSum and fadeTerm) shl 1) - (fadeOr * -252).inv() - 1
                    val notValueMasked = (0xe1.inv() xor notValue) or (0xe1.inv() and notValue)
                    val fadeExtra = (((fadeShift or 0xe1) or value).inv() or
                            ((notValueMasked and fadeShift) or (notValueMasked xor fadeShift)).inv()) * 252
                    var decoded = arrayOfNulls<Any>(1)
                    decodeRotated(nameLength, false, rotation, (fadeTotal and fadeExtra) + (fadeExtra or fadeTotal), charArrayOf(), decoded)
                    @Suppress("UNCHECKED_CAST")
                    val expected = java.lang.reflect.Array.newInstance(Class.forName(decoded[0] as String), 2) as Array<Any?>

                    step = flowCounter + 125
                    flowState = step % 128
                    val blue = -Color.blue(0)
                    val blueBase = blue * 221 - 2017647
                    val notBlue = blue.inv()
                    val blueLow = ((notBlue and 0x23fd.inv()) or (notBlue xor 0x23fd.inv())).inv()
                    val blueOr = notValue or blue
                    val blueHigh = ((blueOr xor 0x23fd) or (blueOr and 0x23fd)).inv()
                    val blueTerm = ((blueHigh and blueLow) or (blueLow xor blueHigh)) * 220
                    val blueSum = (blueBase xor blueTerm) + ((blueTerm and blueBase) shl 1)
                    val blueMask = (notValue or 0x23fd).inv()
                    val blueExtra = -(-(((blueMask and blue) or (blue xor blueMask)) * -440))
                    val blueKey = (blue xor 0x23fd) or (blue and 0x23fd)
                    val firstMask = ((blueSum xor blueExtra) + ((blueExtra and blueSum) shl 1) -
                            (((blueKey and value) or (blueKey xor value)) * 220).inv() - 1).toChar()
                    val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16

                    val pressedState = flowState
                    step = (pressedState and 0x53) + (pressedState or 0x53)
                    flowCounter = step % 128
                    val pressedScaled = pressedShift * 253
                    val pressedSum = ((pressedScaled or 0x88e59162.toInt()) shl 1) - (pressedScaled xor 0x88e59162.toInt())
                    val pressedLow = (pressedShift.inv() or 0x2af80275).inv()
                    val pressedMask = ((0x2af80275 xor notValue) or (0x2af80275 and notValue)).inv()
                    val pressedLowMask = (pressedLow xor pressedMask) or (pressedLow and pressedMask)
                    val pressedOr = (pressedShift xor 0x2af80275.inv()) or (pressedShift and 0x2af80275.inv())
                    val pressedNor = ((pressedOr xor value) or (pressedOr and value)).inv()
                    step = pressedState + 101
                    flowCounter = step % 128

                    val flippedKey = (0x2af80275 and flipped) or (0x2af80275 xor flipped)
                    val pressedTail = (((pressedShift and flippedKey) or (flippedKey xor pressedShift)).inv() or pressedNor) * 252
                    decoded = arrayOfNulls(1)
                    decodeStream(charArrayOf(), charArrayOf(), firstMask,
                            pressedSum + -252 * ((pressedLowMask xor pressedNor) or (pressedLowMask and pressedNor)) -
                                    ((0x2af80275.inv() or pressedShift) * -252).inv() - 1 - (-(-pressedTail)).inv() - 1,
                            charArrayOf(), decoded)
                    val firstName = decoded[0] as String
                    val constructorLength = 38 - (-(-TextUtils.lastIndexOf("", '0', 0, 0))).inv()
                    val scrollShift = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val emptyIndex = -(-TextUtils.indexOf("", "", 0, 0))
                    decoded = arrayOfNulls(1)
                    decodeRotated(constructorLength, false, ((scrollShift and 0xe) shl 1) + (scrollShift xor 0xe),
                            ((emptyIndex or 0xe1) shl 1) - (emptyIndex xor 0xe1), charArrayOf(), decoded)
                    // The decoded class's String constructor builds the first expected entry from
                    // the string that decodeStream produced.
                    expected[0] = Class.forName(decoded[0] as String).getDeclaredConstructor(String::class.java).newInstance(firstName)

                    val uptimeSign = -SystemClock.uptimeMillis().compareTo(0L)
                    val uptimeBase = uptimeSign * 221 - 2310231
                    val notUptime = uptimeSign.inv()
                    val uptimeLow = ((notUptime and 0x2935.inv()) or (notUptime xor 0x2935.inv())).inv()
                    val uptimeOr = (notValue xor uptimeSign) or (notValue and uptimeSign)
                    val uptimeHigh = ((uptimeOr and 0x2935) or (uptimeOr xor 0x2935)).inv()
                    val uptimeTerm = ((uptimeLow and uptimeHigh) or (uptimeLow xor uptimeHigh)) * 220
                    val uptimeMask = ((flipped xor 0x2935) or (flipped and 0x2935)).inv()
                    val uptimeSum = (uptimeBase xor uptimeTerm) + ((uptimeBase and uptimeTerm) shl 1) +
                            ((uptimeMask and uptimeSign) or (uptimeSign xor uptimeMask)) * -440
                    val uptimeKey = uptimeSign or 0x2935
                    val uptimeExtra = -(-(((uptimeKey and value) or (uptimeKey xor value)) * 220))
                    val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                    decoded = arrayOfNulls(1)
                    decodeStream(charArrayOf(), charArrayOf(), ((uptimeSum and uptimeExtra) + (uptimeExtra or uptimeSum)).toChar(),
                            ((bitsPerPixel or 0xb55ead38.toInt()) shl 1) - (0xb55ead38.toInt() xor bitsPerPixel), charArrayOf(), decoded)
                    val secondName = decoded[0] as String
                    val metaMask = -(-KeyEvent.getModifierMetaStateMask().toByte())
                    val secondLength = ((metaMask or 0x27) shl 1) - (metaMask xor 0x27)
                    var stateValue = flowCounter
                    step = ((stateValue or 0x21) shl 1) - (stateValue xor 0x21)
                    flowState = step % 128
                    val alphaRotation = 13 - (-(-Color.alpha(0))).inv()
                    val pressedNegated = -(ViewConfiguration.getPressedStateDuration() shr 16)
                    val pressedBase = pressedNegated * -1335
                    step = flowState + 99
                    val stepState = step % 128
                    flowCounter = stepState
                    val pressedValueOr = (pressedNegated xor value) or (pressedNegated and value)
                    val pressedValueNor = pressedValueOr.inv()
                    step = (stepState xor 0x39) + ((stepState and 0x39) shl 1)
                    flowState = step % 128
                    val pressedTotal = ((pressedBase or 0x24a3a.inv()) shl 1) - (pressedBase xor 0x24a3a.inv()) -
                            (((0xe1.inv() xor pressedValueNor) or (0xe1.inv() and pressedValueNor)) * -668).inv() - 1
                    val valueMaskNor = ((0xe1.inv() xor value) or (0xe1.inv() and value)).inv()
                    val pressedExtra = ((pressedNegated and valueMaskNor) or (pressedNegated xor valueMaskNor)) * 1336
                    val secondOffset = (pressedTotal and pressedExtra) + (pressedTotal or pressedExtra) -
                            (((pressedValueOr xor 0xe1.inv()) or (pressedValueOr and 0xe1.inv())) * 668).inv() - 1
                    decoded = arrayOfNulls(1)
                    decodeRotated(secondLength, false, alphaRotation, secondOffset, charArrayOf(), decoded)
                    // The second entry comes from the same kind of constructor call, with another
                    // decoded class and string.
                    expected[1] = Class.forName(decoded[0] as String).getDeclaredConstructor(String::class.java).newInstance(secondName)

                    val contextLength = 22 - (-TextUtils.indexOf("", "", 0)).inv()
                    val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val metaState = KeyEvent.normalizeMetaState(0)
                    val metaScaled = metaState * 70
                    val metaBase = ((metaScaled or 0x3e6b.inv()) shl 1) - (metaScaled xor 0x3e6b.inv())
                    val notMeta = metaState.inv()
                    val notMetaMasked = (notMeta xor 0xeb.inv()) or (notMeta and 0xeb.inv())
                    val notMetaNor = ((notMetaMasked and value) or (notMetaMasked xor value)).inv()
                    val metaOr = (metaState and 0xeb) or (metaState xor 0xeb)
                    val metaNor = ((metaOr and value) or (metaOr xor value)).inv()
                    val metaTerm = -(-(((metaNor and notMetaNor) or (notMetaNor xor metaNor)) * 69))
                    val metaSum = ((metaBase or metaTerm) shl 1) - (metaTerm xor metaBase)
                    val metaExtra = -(-((((notMeta xor 0xeb) or (notMeta and 0xeb)).inv() or
                            ((notMeta and value) or (notMeta xor value)).inv() or
                            ((value xor 0xeb) or (value and 0xeb)).inv()) * -69))
                    decoded = arrayOfNulls(1)
                    decodeRotated(contextLength, false, (flingShift and 0xa) + (flingShift or 0xa),
                            (metaSum xor metaExtra) + ((metaExtra and metaSum) shl 1) - ((0xeb.inv() or metaState).inv() * 69).inv() - 1,
                            charArrayOf(), decoded)
                    val contextType = Class.forName(decoded[0] as String)
                    val doubleTapShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val notDoubleTap = doubleTapShift.inv()
                    val doubleTapLow = ((notDoubleTap and 0xdc4a) or (notDoubleTap xor 0xdc4a)).inv()
                    val doubleTapNor = ((notDoubleTap xor value) or (notDoubleTap and value)).inv()
                    val doubleTapBase = doubleTapShift * 284 - 15903108 -
                            (((doubleTapLow xor doubleTapNor) or (doubleTapLow and doubleTapNor)) * -283).inv() - 1
                    val doubleTapTerm = ((doubleTapShift and 0xdc4a.inv()) or (0xdc4a.inv() xor doubleTapShift)).inv() * 283
                    val doubleTapSum = (doubleTapBase and doubleTapTerm) + (doubleTapTerm or doubleTapBase)
                    val notDoubleTapMasked = (0xdc4a.inv() and notDoubleTap) or (notDoubleTap xor 0xdc4a.inv())
                    val doubleTapExtra = ((notDoubleTapMasked and value) or (notDoubleTapMasked xor value)).inv() * 283
                    val threadTimeSign = -SystemClock.currentThreadTimeMillis().compareTo(-1L)
                    decoded = arrayOfNulls(1)
                    decodeStream(charArrayOf(), charArrayOf(),
                            ((doubleTapSum xor doubleTapExtra) + ((doubleTapExtra and doubleTapSum) shl 1)).toChar(),
                            ((threadTimeSign or 0x8f3c958c.toInt()) shl 1) - (threadTimeSign xor 0x8f3c958c.toInt()), charArrayOf(), decoded)
                    // A decoded no-argument method of the decoded context type, invoked on
                    // context. Its result is the receiver of the lookup call below.
                    val contextResult = contextType.getMethod(decoded[0] as String).invoke(context)

                    stateValue = flowState
                    step = (stateValue xor 0x73) + ((stateValue and 0x73) shl 1)
                    flowCounter = step % 128
                    val accessorNameLength = 22 - (-(-KeyEvent.normalizeMetaState(0))).inv()
                    val negRgb = -Color.rgb(0, 0, 0)
                    val notRgb = negRgb.inv()
                    val rgbBase = negRgb * -563 - 889186798 +
                            (((value xor 0xfffff5.inv()) or (value and 0xfffff5.inv())).inv() or
                                    (((0xfffff5 and notValue) or (0xfffff5 xor notValue)).inv() or notRgb)) * -564 +
                            (((notRgb and 0xfffff5.inv()) or (notRgb xor 0xfffff5.inv())) or value).inv() * 1128
                    step = flowState + 95
                    flowCounter = step % 128
                    val accessorType: Class<*>
                    val flagsBase: Int
                    // The parity of the step picks flagsBase 108 or 14. accessorLength below
                    // equals flagsBase plus the gravity value, because flagsBase - x.inv() - 1 is
                    // flagsBase + x.
                    if (step % 2 != 0) {
                        val quotient = -(564 / (((negRgb and 0xfffff5.inv()) or (negRgb xor 0xfffff5.inv())).inv() or
                                ((notRgb and notValue) or (notRgb xor notValue)).inv()))
                        val bitsOffset = ImageFormat.getBitsPerPixel(1) * 2194
                        decoded = arrayOfNulls(1)
                        decodeRotated(accessorNameLength, false, (rgbBase xor quotient) + ((quotient and rgbBase) shl 1), bitsOffset,
                                charArrayOf(), decoded)
                        accessorType = Class.forName(decoded[0] as String)
                        flagsBase = 108
                    } else {
                        val rgbNor = ((notRgb and flipped) or (notRgb xor flipped)).inv()
                        val rgbLow = ((negRgb and 0xfffff5.inv()) or (negRgb xor 0xfffff5.inv())).inv()
                        val bitsOffset = 235 - (-(-ImageFormat.getBitsPerPixel(0))).inv()
                        decoded = arrayOfNulls(1)
                        decodeRotated(accessorNameLength, false,
                                rgbBase - (-(-(((rgbLow and rgbNor) or (rgbNor xor rgbLow)) * 564))).inv() - 1, bitsOffset,
                                charArrayOf(), decoded)
                        accessorType = Class.forName(decoded[0] as String)
                        flagsBase = 14
                    }
                    step = flowState + 125
                    flowCounter = step % 128
                    val accessorLength = flagsBase - (-(-Gravity.getAbsoluteGravity(0, 0))).inv() - 1
                    val green = Color.green(0)
                    val greenBase = green * -380 + 1910
                    val notGreen = green.inv()
                    val greenTerm = -(-((((value xor 5) or (value and 5)) or notGreen) * -381))
                    val greenSum = ((greenBase or greenTerm) shl 1) - (greenBase xor greenTerm)
                    val greenLow = ((notGreen and 5.inv()) or (notGreen xor 5.inv())).inv()
                    val greenMask = (notValue or 5).inv()
                    val greenExtra = -(-(((green or 5).inv() or ((greenLow xor greenMask) or (greenLow and greenMask))) * 381))
                    val greenTotal = (greenSum and greenExtra) + (greenExtra or greenSum)
                    val greenDivisor = ((notGreen xor 5) or (notGreen and 5)).inv() * 381
                    step = flowCounter + 91
                    flowState = step % 128
                    val accessorResult: Any?
                    val argument: Int
                    // A parity test of the same kind also picks the lookup call's int argument, 40
                    // or 64, along with the way the accessor name is decoded.
                    if (step % 2 == 0) {
                        val rotationValue = greenTotal % greenDivisor
                        val complex = TypedValue.complexToFloat(1)
                        val complexSign = -(if (complex > 0f) 1 else if (complex == 0f) 0 else -1)
                        decoded = arrayOfNulls(1)
                        decodeRotated(accessorLength, false, rotationValue,
                                (complexSign xor 0x618b) + ((complexSign and 0x618b) shl 1), charArrayOf(), decoded)
                        accessorResult = accessorType.getMethod(decoded[0] as String).invoke(context)
                        argument = 40
                    } else {
                        val complex = TypedValue.complexToFloat(0)
                        val offset = 233 - (if (complex > 0f) 1 else if (complex == 0f) 0 else -1)
                        decoded = arrayOfNulls(1)
                        decodeRotated(accessorLength, false, ((greenTotal or greenDivisor) shl 1) - (greenDivisor xor greenTotal),
                                offset, charArrayOf(), decoded)
                        accessorResult = accessorType.getMethod(decoded[0] as String).invoke(context)
                        argument = 64
                    }

                    stateValue = flowCounter
                    step = (stateValue and 0x53) + (stateValue or 0x53)
                    flowState = step % 128
                    val lookupLength = Color.red(0) + 33
                    val lookupRotation = TextUtils.getOffsetAfter("", 0) + 29
                    val childSign = -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                    decoded = arrayOfNulls(1)
                    decodeRotated(lookupLength, true, lookupRotation, (childSign xor 0xe7) + ((childSign and 0xe7) shl 1),
                            charArrayOf(), decoded)
                    val lookupType = Class.forName(decoded[0] as String)
                    val mode = View.MeasureSpec.getMode(0)
                    val modeBase = mode * 69 - 938
                    val notMode = mode.inv()
                    val notModeMasked = (notMode xor 0xe.inv()) or (notMode and 0xe.inv())
                    val notModeNor = ((notModeMasked and notValue) or (notModeMasked xor notValue)).inv()
                    val modeNor = ((mode xor 0xe) or (mode and 0xe)).inv()
                    val modeLowMask = (notModeNor xor modeNor) or (notModeNor and modeNor)
                    val notValueOr14 = valueOr14.inv()
                    val modeTerm = ((notValueOr14 and modeLowMask) or (modeLowMask xor notValueOr14)) * -68
                    val modeFlipped = (notMode xor flipped) or (notMode and flipped)
                    val modeSum = ((modeBase or modeTerm) shl 1) - (modeTerm xor modeBase) -
                            (((modeFlipped and 0xe) or (modeFlipped xor 0xe)).inv() * -68).inv() - 1
                    val notValueMask14 = ((0xe.inv() and notValue) or (0xe.inv() xor notValue)).inv()
                    val modeExtra = ((notMode and notValueMask14) or (notMode xor notValueMask14)) * 68
                    val lookupNameLength = (modeSum and modeExtra) + (modeExtra or modeSum)
                    val secondMode = View.MeasureSpec.getMode(0)
                    val secondModeBase = secondMode * 319 - 634 - (((secondMode.inv() or value).inv() or 2.inv()) * -318).inv() - 1
                    val twoValueNor = (2.inv() or value).inv()
                    val secondModeOr = notValue or secondMode
                    val secondModeNor = ((secondModeOr and 2) or (secondModeOr xor 2)).inv()
                    val secondModeTerm = -(-(((twoValueNor and secondModeNor) or (twoValueNor xor secondModeNor)) * 318))
                    val secondModeSum = ((secondModeBase or secondModeTerm) shl 1) - (secondModeBase xor secondModeTerm)
                    val maskedNot = (2.inv() xor notValue) or (2.inv() and notValue)
                    val maskedNotNor = (maskedNot or secondMode).inv()
                    val secondModeTwo = secondMode or 2
                    val secondModeValueNor = ((secondModeTwo and value) or (secondModeTwo xor value)).inv()
                    val secondModeExtra = ((secondModeValueNor and maskedNotNor) or (maskedNotNor xor secondModeValueNor)) * 318
                    val lookupMeta = KeyEvent.normalizeMetaState(0)
                    decoded = arrayOfNulls(1)
                    decodeRotated(lookupNameLength, false, ((secondModeSum or secondModeExtra) shl 1) - (secondModeExtra xor secondModeSum),
                            ((lookupMeta or 0xea) shl 1) - (lookupMeta xor 0xea), charArrayOf(), decoded)
                    // The lookup method takes (String, int) and is invoked on contextResult.
                    // accessorResult must therefore be a String, or invoke throws and the outer
                    // catch turns that into the default result.
                    val lookupResult = lookupType.getMethod(decoded[0] as String, String::class.java, Int::class.java)
                            .invoke(contextResult, accessorResult, argument)

                    val axis = MotionEvent.axisFromString("")
                    val entryLength = (axis xor 0x1f) + ((axis and 0x1f) shl 1)
                    val scrollNegated = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val scrollBase = scrollNegated * -563 + 15255
                    val notScroll = scrollNegated.inv()
                    val scrollMask = ((0x1b.inv() and notValue) or (0x1b.inv() xor notValue)).inv()
                    val scrollLowMask = (notScroll and scrollMask) or (notScroll xor scrollMask)
                    val scrollValueNor = ((value xor 0x1b) or (value and 0x1b)).inv()
                    val scrollTerm = ((scrollLowMask and scrollValueNor) or (scrollLowMask xor scrollValueNor)) * -564
                    val scrollSum = (scrollBase and scrollTerm) + (scrollBase or scrollTerm)
                    val scrollOr = notScroll or 0x1b
                    val scrollExtra = -(-(((scrollOr and value) or (scrollOr xor value)).inv() * 1128))
                    val scrollTotal = ((scrollSum or scrollExtra) shl 1) - (scrollExtra xor scrollSum)
                    val scrollFlippedNor = (notScroll or flipped).inv()
                    val scrollNor = ((scrollNegated and 0x1b) or (scrollNegated xor 0x1b)).inv()
                    val scrollTail = ((scrollNor and scrollFlippedNor) or (scrollFlippedNor xor scrollNor)) * 564
                    val entryRotation = ((scrollTotal or scrollTail) shl 1) - (scrollTail xor scrollTotal)
                    val lastIndex = TextUtils.lastIndexOf("", '0', 0)
                    val indexBase = lastIndex * -1529
                    val notIndex = lastIndex.inv()
                    val indexLow = (((notIndex xor 0xe8.inv()) or (notIndex and 0xe8.inv())) or notValue).inv()
                    val indexOr = (notIndex xor 0xe8) or (notIndex and 0xe8)
                    val indexNor = ((indexOr and value) or (indexOr xor value)).inv()
                    val indexLowMask = (indexLow and indexNor) or (indexLow xor indexNor)
                    val indexMasked = 0xe8.inv() or lastIndex
                    val indexValueNor = ((indexMasked and value) or (indexMasked xor value)).inv()
                    val indexSum = (indexBase xor 0x2b45f.inv()) + ((indexBase and 0x2b45f.inv()) shl 1) -
                            (((indexLowMask and indexValueNor) or (indexLowMask xor indexValueNor)) * 765).inv() - 1
                    val indexHigh = ((notIndex xor 0xe8.inv()) or (notIndex and 0xe8.inv())).inv()
                    val indexNotValueNor = ((notIndex and notValue) or (notIndex xor notValue)).inv()
                    val indexTerm = ((indexHigh and indexNotValueNor) or (indexHigh xor indexNotValueNor)) * 1530
                    val indexTotal = (indexSum and indexTerm) + (indexTerm or indexSum)
                    val indexNotNor = ((notIndex and value) or (notIndex xor value)).inv()
                    val flippedMasked = (0xe8.inv() and flipped) or (0xe8.inv() xor flipped)
                    val flippedNor = ((lastIndex and flippedMasked) or (flippedMasked xor lastIndex)).inv()
                    val indexExtra = -(-(((flippedNor and indexNotNor) or (indexNotNor xor flippedNor)) * 765))
                    decoded = arrayOfNulls(1)
                    decodeRotated(entryLength, true, entryRotation, (indexTotal xor indexExtra) + ((indexExtra and indexTotal) shl 1),
                            charArrayOf(), decoded)
                    val entryType = Class.forName(decoded[0] as String)
                    val edgeShift = -(-(ViewConfiguration.getEdgeSlop() shr 16))
                    val keyRotation = 9 - (-(KeyEvent.getMaxKeyCode() shr 16)).inv()
                    val complexZero = TypedValue.complexToFloat(0)
                    val complexZeroSign = -(-(if (complexZero > 0f) 1 else if (complexZero == 0f) 0 else -1))
                    decoded = arrayOfNulls(1)
                    decodeRotated((edgeShift and 0xa) + (edgeShift or 0xa), false, keyRotation,
                            (complexZeroSign and 0xf3) + (complexZeroSign or 0xf3), charArrayOf(), decoded)
                    // The decoded field is read from lookupResult and must hold an array; each
                    // element is checked in turn.
                    val entries = entryType.getField(decoded[0] as String).get(lookupResult) as Array<*>
                    val entryCount = entries.size
                    var index = 0
                    while (index < entryCount) {
                        val entry = entries[index]
                        val fadeValue = ViewConfiguration.getFadingEdgeLength() shr 16
                        val itemLength = (fadeValue xor 5) + ((fadeValue and 5) shl 1)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val pointSign = if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1
                        val pointOr = (pointSign xor value) or (pointSign and value)
                        step = flowState + 101
                        val loopState = step % 128
                        flowCounter = loopState
                        val pointBase = pointSign * 677 - 1350 - (-676 * ((pointOr and 2.inv()) or (pointOr xor 2.inv()))).inv() - 1
                        val pointNor = (2.inv() or pointSign).inv()
                        val pointValueNor = (notValue or pointSign).inv()
                        val pointTerm = -(-(((pointNor xor pointValueNor) or (pointValueNor and pointNor)) * 676))
                        val notPoint = pointSign.inv()
                        val notPointNor = ((notPoint and 2.inv()) or (notPoint xor 2.inv())).inv()
                        val flippedTwoNor = ((2.inv() xor flipped) or (2.inv() and flipped)).inv()
                        val itemRotation = (pointBase xor pointTerm) + ((pointBase and pointTerm) shl 1) -
                                (((((pointSign and 2) or (pointSign xor 2)) or value).inv() or
                                        ((notPointNor xor flippedTwoNor) or (notPointNor and flippedTwoNor))) * 676).inv() - 1
                        step = (loopState and 0x53) + (loopState or 0x53)
                        flowState = step % 128
                        decoded = arrayOfNulls(1)
                        if (step % 2 == 0) {
                            // A shift distance on an Int uses only its low five bits, so ushr 121
                            // shifts by 25. Any edge slop below 2^25 gives 0, and 192 stays
                            // unshifted.
                            val shifted = 192 shl (ViewConfiguration.getEdgeSlop() ushr 121)
                            decodeRotated(itemLength, true, itemRotation, shifted, charArrayOf(), decoded)
                        } else {
                            val edge = -(-(ViewConfiguration.getEdgeSlop() shr 16))
                            decodeRotated(itemLength, true, itemRotation, (edge and 0xc0) + (0xc0 or edge), charArrayOf(), decoded)
                        }
                        val itemName = decoded[0] as String

                        stateValue = flowCounter
                        step = (stateValue and 0x17) + (stateValue or 0x17)
                        flowState = step % 128
                        val secondPointLength = PointF.length(0.0f, 0.0f)
                        val parserMask = (if (secondPointLength > 0f) 1 else if (secondPointLength == 0f) 0 else -1).toChar()
                        val gidNegated = -android.os.Process.getGidForName("")
                        val gidBase = gidNegated * -494 - 475752354
                        step = flowState + 19
                        flowCounter = step % 128
                        val gidTotal = if (step % 2 != 0) {
                            (gidBase % (-495 shr (gidNegated or 0x20127888.inv()).inv())) shl (495 / (gidNegated or flipped))
                        } else {
                            val gidSum = gidBase - (-(-(((gidNegated xor 0x20127888.inv()) or (0x20127888.inv() and gidNegated)).inv() * -495))).inv() - 1
                            val gidTerm = ((gidNegated xor flipped) or (gidNegated and flipped)) * 495
                            ((gidTerm and gidSum) shl 1) + (gidSum xor gidTerm)
                        }
                        val notGid = gidNegated.inv()
                        val gidExtra = -(-(495 * (((notGid and 0x20127888) or (notGid xor 0x20127888)).inv() or
                                ((notValue xor gidNegated) or (notValue and gidNegated)).inv())))
                        decoded = arrayOfNulls(1)
                        decodeStream(charArrayOf(), charArrayOf(), parserMask, ((gidTotal or gidExtra) shl 1) - (gidTotal xor gidExtra),
                                charArrayOf(), decoded)
                        val parserType = Class.forName(decoded[0] as String)
                        val alphaMask = Color.alpha(0).toChar()
                        step = flowState + 33
                        flowCounter = step % 128
                        decoded = arrayOfNulls(1)
                        val parserMethod: Method
                        if (step % 2 != 0) {
                            decodeStream(charArrayOf(), charArrayOf(), alphaMask, -1873866446 shr View.MeasureSpec.getMode(1),
                                    charArrayOf(), decoded)
                            val methodName = decoded[0] as String
                            val parameterTypes = arrayOfNulls<Class<*>>(0)
                            parameterTypes[1] = String::class.java
                            parserMethod = parserType.getMethod(methodName, *parameterTypes)
                        } else {
                            val modeValue = View.MeasureSpec.getMode(0)
                            decodeStream(charArrayOf(), charArrayOf(), alphaMask,
                                    ((modeValue or 0x904f1132.toInt()) shl 1) - (0x904f1132.toInt() xor modeValue), charArrayOf(), decoded)
                            // The parser factory is a static method taking one String. It is
                            // called with itemName, and its result is the receiver of the parse
                            // call below.
                            parserMethod = parserType.getMethod(decoded[0] as String, String::class.java)
                        }
                        val parser = parserMethod.invoke(null, itemName)

                        val friction = ViewConfiguration.getScrollFriction()
                        val frictionSign = -(-(if (friction > 0f) 1 else if (friction == 0f) 0 else -1))
                        val argb = Color.argb(0, 0, 0, 0)
                        decoded = arrayOfNulls(1)
                        decodeStream(charArrayOf(), charArrayOf(), (((frictionSign or 0x7366) shl 1) - (frictionSign xor 0x7366)).toChar(),
                                argb, charArrayOf(), decoded)
                        val entryClass = Class.forName(decoded[0] as String)
                        val bytesLength = 11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeSign = -(if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
                        step = flowCounter + 119
                        var volumeState = step % 128
                        flowState = volumeState
                        val volumeBase: Int
                        val notVolume: Int
                        val volumeOperand: Int
                        if (step % 2 == 0) {
                            val scaled = 867 - (-(-volumeSign)).inv()
                            volumeBase = (scaled xor 0x369) + ((scaled and 0x369) shl 1)
                            notVolume = volumeSign.inv()
                            volumeOperand = notValue
                        } else {
                            val scaled = volumeSign * 868
                            volumeBase = (scaled and 0x10f4) + (scaled or 0x10f4)
                            notVolume = volumeSign.inv()
                            volumeOperand = flipped
                        }
                        val volumeNor = ((notVolume and volumeOperand) or (notVolume xor volumeOperand)).inv()
                        val fiveNor = ((5.inv() xor notValue) or (5.inv() and notValue)).inv()
                        val volumeTerm = -(-(-867 * ((volumeNor xor fiveNor) or (volumeNor and fiveNor))))
                        val notVolumeSign = volumeSign.inv()
                        val volumeSum = (volumeBase and volumeTerm) + (volumeTerm or volumeBase) +
                                ((((notVolumeSign xor 5.inv()) or (notVolumeSign and 5.inv())).inv() or
                                        ((notVolumeSign xor value) or (notVolumeSign and value)).inv() or
                                        ((5.inv() xor value) or (5.inv() and value)).inv()) * -1734)
                        volumeState += 85
                        flowCounter = volumeState % 128
                        val volumeMasked = (notVolumeSign and 5.inv()) or (notVolumeSign xor 5.inv())
                        val volumeOr = notVolumeSign or 5
                        val volumeMix = ((volumeOr and value) or (volumeOr xor value)).inv() or
                                ((volumeMasked and notValue) or (volumeMasked xor notValue)).inv()
                        val signMasked = (volumeSign and 5.inv()) or (5.inv() xor volumeSign)
                        val signNor = ((signMasked and value) or (signMasked xor value)).inv()
                        val volumeExtra = -(-(((signNor and volumeMix) or (volumeMix xor signNor)) * 867))
                        val bytesRotation = (volumeSum xor volumeExtra) + ((volumeExtra and volumeSum) shl 1)
                        val secondChildSign = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                        val bytesOffset = 235 - (-secondChildSign).inv()
                        decoded = arrayOfNulls(1)
                        decodeRotated(bytesLength, false, bytesRotation, bytesOffset, charArrayOf(), decoded)
                        // A decoded no-argument method supplies the element's bytes. They are
                        // wrapped in a stream, which the decoded parse method then reads.
                        val entryBytes = entryClass.getMethod(decoded[0] as String).invoke(entry) as ByteArray
                        val stream = ByteArrayInputStream(entryBytes)
                        val streamMask = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val streamIncrement = -538081416 - (ViewConfiguration.getScrollBarSize() shr 8)
                        decoded = arrayOfNulls(1)
                        decodeStream(charArrayOf(), charArrayOf(), streamMask, streamIncrement, charArrayOf(), decoded)
                        val parsedType = Class.forName(decoded[0] as String)
                        val tapShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val tapBase = tapShift * 398 - 7524
                        val notTap = tapShift.inv()
                        val tapNor = ((notTap xor notValue) or (notTap and notValue)).inv()
                        val tapLow = (notTap or 0x13).inv()
                        val tapTerm = -(-((((tapNor and tapLow) or (tapNor xor tapLow)) or
                                ((flipped xor 0x13) or (flipped and 0x13)).inv()) * -397))
                        val tapSum = (tapBase and tapTerm) + (tapBase or tapTerm)
                        val tapExtra = -(-(((notTap and 0x13) or (notTap xor 0x13)).inv() * -397))
                        val tapHigh = ((notTap xor 0x13) or (notTap and 0x13)).inv()
                        val tapValueOr = (tapHigh and value) or (value xor tapHigh)
                        val tapMask = (tapShift or 0x13.inv()).inv()
                        val parseLength = ((tapSum or tapExtra) shl 1) - (tapExtra xor tapSum) +
                                ((tapMask and tapValueOr) or (tapValueOr xor tapMask)) * 397
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val degreesScaled = degreesSign * 69
                        val notDegrees = degreesSign.inv()
                        val degreesMasked = (notDegrees and 2.inv()) or (notDegrees xor 2.inv())
                        val degreesFlippedNor = ((degreesMasked and flipped) or (degreesMasked xor flipped)).inv()
                        val degreesNor = ((degreesSign xor 2) or (degreesSign and 2)).inv()
                        val degreesBase = ((degreesScaled or 0x85.inv()) shl 1) - (degreesScaled xor 0x85.inv()) +
                                (((degreesFlippedNor and degreesNor) or (degreesFlippedNor xor degreesNor)) or
                                        ((value xor 2) or (value and 2)).inv()) * -68
                        val degreesOr = (notDegrees xor notValue) or (notDegrees and notValue)
                        val degreesTerm = -(-(((degreesOr and 2) or (degreesOr xor 2)).inv() * -68))
                        val degreesSum = (degreesBase xor degreesTerm) + ((degreesTerm and degreesBase) shl 1)
                        val notMaskedNot = maskedNot.inv()
                        val degreesExtra = -(-(((notDegrees and notMaskedNot) or (notDegrees xor notMaskedNot)) * 68))
                        val parseRotation = ((degreesSum or degreesExtra) shl 1) - (degreesExtra xor degreesSum)
                        val flingNegated = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val flingScaled = flingNegated * 55
                        val flingBase = (flingScaled and 0x630e.inv()) + (flingScaled or 0x630e.inv())
                        val notFling = flingNegated.inv()
                        val flingTerm = -(-(((notFling or 0xed).inv() or (notValue or 0xed).inv()) * -108))
                        val flingValueNor = ((notFling and value) or (notFling xor value)).inv()
                        val flingLow = ((0xed.inv() and flingNegated) or (0xed.inv() xor flingNegated)).inv()
                        val flingLowMask = (flingValueNor and flingLow) or (flingValueNor xor flingLow)
                        val flingFlippedNor = ((flipped xor flingNegated) or (flipped and flingNegated)).inv()
                        val flingHigh = ((flingNegated and 0xed.inv()) or (0xed.inv() xor flingNegated)).inv()
                        decoded = arrayOfNulls(1)
                        decodeRotated(parseLength, false, parseRotation,
                                ((flingBase or flingTerm) shl 1) - (flingBase xor flingTerm) -
                                        (-(-(((flingLowMask and flingFlippedNor) or (flingLowMask xor flingFlippedNor)) * 54))).inv() - 1 +
                                        54 * ((flingHigh and value) or (value xor flingHigh)),
                                charArrayOf(), decoded)
                        val parsed = parsedType.getMethod(decoded[0] as String, InputStream::class.java).invoke(parser, stream)

                        // The two steps below add -47 and then 48, so slot advances by one: from
                        // 0, next is -47 and slot becomes 1. Both expected entries are tried for
                        // each element.
                        var slot = 0
                        while (slot < 2) {
                            val expectedEntry = expected[slot]
                            stateValue = flowCounter
                            step = (stateValue xor 0x71) + ((stateValue and 0x71) shl 1)
                            flowState = step % 128
                            val mirror = AndroidCharacter.getMirror('0').code
                            val keyLength = 34 - View.resolveSizeAndState(0, 0, 0)
                            val negGravity = -Gravity.getAbsoluteGravity(0, 0)
                            decoded = arrayOfNulls(1)
                            decodeRotated((mirror xor 0xd.inv()) + ((mirror and 0xd.inv()) shl 1), false, keyLength,
                                    (negGravity and 0xe5) + (negGravity or 0xe5), charArrayOf(), decoded)
                            val parsedClass = Class.forName(decoded[0] as String)
                            val sizeMask = View.getDefaultSize(0, 0).toChar()
                            val slopShift = ViewConfiguration.getEdgeSlop() shr 16
                            val slopScaled = slopShift * -109
                            val slopBase = (slopScaled xor 0xd00ae1ba.toInt()) + ((slopScaled and 0xd00ae1ba.toInt()) shl 1)
                            val notSlop = slopShift.inv()
                            val slopValueNor = ((value xor 0x5e2062e6) or (value and 0x5e2062e6)).inv()
                            val slopTerm = -(-(((notSlop xor slopValueNor) or (notSlop and slopValueNor)) * -220))
                            val slopNor = ((slopShift xor 0x5e2062e6) or (slopShift and 0x5e2062e6)).inv()
                            val slopSum = ((slopBase or slopTerm) shl 1) - (slopBase xor slopTerm) +
                                    ((slopNor xor slopValueNor) or (slopNor and slopValueNor)) * 220
                            step = flowCounter + 25
                            flowState = step % 128
                            val notSlopNor = ((notSlop xor 0x5e2062e6) or (notSlop and 0x5e2062e6)).inv()
                            decoded = arrayOfNulls(1)
                            if (step % 2 == 0) {
                                val slopMask = (0x5e2062e6.inv() or slopShift).inv()
                                val slopMix = -(-((notSlopNor and slopMask) or (notSlopNor xor slopMask)))
                                decodeStream(charArrayOf(), charArrayOf(), sizeMask, slopSum % ((slopMix and 0x6e) + (slopMix or 0x6e)),
                                        charArrayOf(), decoded)
                            } else {
                                val slopMask = ((0x5e2062e6.inv() and slopShift) or (0x5e2062e6.inv() xor slopShift)).inv()
                                decodeStream(charArrayOf(), charArrayOf(), sizeMask,
                                        slopSum - (-(-(((notSlopNor and slopMask) or (notSlopNor xor slopMask)) * 110))).inv() - 1,
                                        charArrayOf(), decoded)
                            }
                            val actual = parsedClass.getMethod(decoded[0] as String).invoke(parsed)
                            // The comparison uses equals. An expected entry must therefore compare
                            // by value with whatever the decoded method on the parsed object
                            // returns.
                            if (expectedEntry == actual) {
                                val matched = arrayOfNulls<Any>(4)
                                val matchedFirst = IntArray(1)
                                matched[0] = matchedFirst
                                val matchedSecond = IntArray(1)
                                matched[1] = matchedSecond
                                matched[3] = IntArray(1)
                                matchedFirst[0] = value
                                // (value and 1).inv() and (value or 1) is value xor 1. For 6, (6
                                // and 1).inv() is -1 and 6 or 1 is 7, giving 7. A match is thus
                                // marked by slots 0 and 1 differing in their lowest bit, while
                                // both default results keep them equal.
                                matchedSecond[0] = (value and 1).inv() and (value or 1)
                                matched[2] = null
                                val matchedMask = (0xc817982a.toInt() or notValue).inv()
                                val matchedKey = ((0xc0049000.toInt() or matchedMask) or (0x37e867d5 or value).inv()) * -338 -
                                        1554826390 + (matchedMask or (0xf7ecf7d5.toInt() or value).inv()) * 338
                                // The cached method gets 16 as its middle argument here, where
                                // both default results pass 0. It shares key -1860831994 with
                                // them, so whichever runs first fills the cache.
                                val matchedValue = try {
                                    var method = MethodCache.cache.get(-1860831994)
                                    if (method == null) {
                                        val groupMask = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
                                        val size = TextUtils.getCapsMode("", 0, 0) + 26
                                        val nanos = SystemClock.elapsedRealtimeNanos()
                                        val type = MethodCache.loadClass(groupMask, size, nanos.compareTo(0L) + 1509) as Class<*>
                                        val nameByte = nameBytes[10]
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeName(nameByte.toShort(), nameByte, nameByte, nameOut)
                                        method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                                        MethodCache.cache.put(-1860831994, method)
                                    }
                                    (method as Method).invoke(null, seed, 16, matchedKey) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                (matched[3] as IntArray)[0] = matchedValue
                                return matched
                            }
                            val next = (slot xor 0x2e.inv()) + ((slot and 0x2e.inv()) shl 1)
                            slot = (next xor 0x30) + ((next and 0x30) shl 1)
                        }
                        // Equivalent to index + 1. For 2, (3 shl 1) - (2 xor 1) is 6 - 3, which is
                        // 3.
                        index = ((index or 1) shl 1) - (index xor 1)
                    }
                } catch (ignored: Throwable) {
                    // Any failure while checking falls through to the default result below.
                }
                // Reached when the loop finds no match, or after any failure inside the try. Slots
                // 0 and 1 both hold value, and slot 3 uses a key mixed differently from the
                // null-context case.
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                first[0] = value
                second[0] = value
                result[2] = null
                val inverted = value.inv()
                val key = -1807692674 + (0xffbd6dbb.toInt() or inverted) * 494 +
                        ((inverted or 0x1d056513).inv() or 0xe2bd2cbb.toInt()) * 494
                val mixed = try {
                    var method = MethodCache.cache.get(-1860831994)
                    if (method == null) {
                        val mirrorMask = (48 - AndroidCharacter.getMirror('0').code).toChar()
                        val size = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26
                        val friction = ViewConfiguration.getScrollFriction()
                        val type = MethodCache.loadClass(mirrorMask, size,
                                (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 1509) as Class<*>
                        val nameByte = nameBytes[10]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameByte.toShort(), nameByte, nameByte, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        MethodCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, seed, 0, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = mixed
                return result
            }

            // Rebuilds a method name from the name table.
            @JvmStatic
            private fun decodeName(offset: Short, start: Byte, count: Byte, out: Array<Any?>) {
                // Produces 21 - 4 * count bytes. The first is 65 - 4 * offset; each next one is
                // the previous minus a nameBytes entry, read from index 4 * start + 4 onward, plus
                // 6. The String(bytes, 0) constructor sets each char's high byte to 0, so each
                // byte maps to one char as with ISO-8859-1. verifyContext passes the same
                // nameBytes entry for all three parameters.
                var current = start * 4 + 4
                val initial = 65 - offset * 4
                val scaled = count * 4
                val source: ByteArray? = nameBytes
                val bytes = ByteArray(21 - scaled)
                val last = 20 - scaled
                var position = -1
                run {
                    var index: Int
                    var delta: Int
                    if (source == null) {
                        index = current
                        delta = last
                    } else {
                        index = current
                        current = initial
                        position++
                        bytes[position] = current.toByte()
                        if (position == last) return@run
                        delta = source[index].toInt()
                    }
                    while (true) {
                        current = current - delta + 6
                        index++
                        position++
                        bytes[position] = current.toByte()
                        if (position == last) break
                        delta = source!![index].toInt()
                    }
                }
                out[0] = java.lang.String(bytes, 0).toString()
            }
        }
    }

    /**
     * A lateinit property with a protected setter: only subclasses can assign it. Reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    public lateinit var deviceTypeProvider: DeviceTypeProvider
        protected set

    /**
     * Supplies the endpoint paths, base endpoints, header manager, session token and app settings
     * to every call here. The same lateinit rule as deviceTypeProvider applies.
     */
    public lateinit var api: ISharedApi
        protected set

    /**
     * The setter also assigns SmsParser.networkLogger, so SMS parsing logs to the same logger. The
     * getter returns only this layer's copy, so a direct write to SmsParser.networkLogger is not
     * seen here.
     */
    public var networkLogger: NetworkLogger? = null
        get() {
            return field
        }
        set(networkLogger1) {
            SmsParser.networkLogger = networkLogger1
            field = networkLogger1
        }

    // The default API version is an encoded string decoded on each call.
    public suspend fun fetchTermsAndConditionsLegalDocuments(
        apiVersion: String = arrayOfNulls<Any?>(1).also {
            // The default is rebuilt on every call that omits apiVersion. The decoded string has
            // as many chars as the input array, two here, and is interned so equal versions share
            // one instance.
            decodeString(
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 22547).toChar(),
                charArrayOf(),
                charArrayOf('\u6045', '\ubc46'),
                charArrayOf(),
                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                it,
            )
        }.let { (it[0] as String).intern() },
    ): Resource<FetchTermsAndConditionsDTO.TermsAndConditionsData> {
        // first throws NoSuchElementException when no entry of that type is present, so
        // api.endpointPaths must list every request this layer uses. The same holds for every
        // later lookup.
        val request = api.endpointPaths.first { it is APIRequest.FetchTermsAndConditionsRequest }
        // The placeholder matches DOCUMENT_API_VERSION. URI.resolve keeps the base up to its last
        // slash: a base ending in /gw/ with path v1/x gives /gw/v1/x, while a base ending in /gw
        // gives /v1/x. A path starting with a slash replaces the base path entirely.
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path.replace("{documentApiVersion}", apiVersion, false))
        networkLogger?.d("GatewayBaseEndpoint: " + api.gatewayBaseEndpoint())
        networkLogger?.d("Endpoint Path: $uri")
        val headers = api.headerManager.getHeaders()
        // The request lambda is not invoked here; the executor calls it when run is reached. The
        // mapper lists the DTO's BaseResponseDTO parts for the executor, and flatMap then turns
        // the DTO into the returned data.
        val executor = NetworkLayer.NetworkExecutor<FetchTermsAndConditionsDTO>()
            .httpSpecification(
                { fetchTermsAndConditions(uri, headers) },
                TermsAndConditionsListMapper,
            ).analyticsName("fetch_terms_and_conditions")
        // run(false) sets shouldAsync to false; validateSimCard passes that parameter by name.
        return executor.run(false)
            .flatMap(TermsAndConditionsMapper)
    }

    suspend fun fetchPrivacyPolicyLegalDocuments(
        apiVersion: String,
    ): Resource<FetchPrivacyPolicyDTO.PrivacyPolicyData> {
        val endpointPaths = api.endpointPaths
        // Only advances the step counter; the endpoint lookup does not depend on it.
        stateCounter = (stateBoundary + 65) % 128
        val fetchPrivacyPolicyRequest: APIRequest =
            endpointPaths.first { it is APIRequest.FetchPrivacyPolicyRequest }
        val gatewayBaseUri: URI = URI(api.gatewayBaseEndpoint())
        val uri: URI = gatewayBaseUri.resolve(
            fetchPrivacyPolicyRequest.path.replace("{documentApiVersion}", apiVersion)
        )

        val headers = api.headerManager.getHeaders()

        return NetworkLayer.NetworkExecutor<FetchPrivacyPolicyDTO>()
            .httpSpecification(
                {
                    loadPrivacyPolicy(uri, headers)
                }, PrivacyPolicyDecoder
            )
            .analyticsName("fetch_privacy_policy")
            .run(false)
            .flatMap(PrivacyPolicyMapper)
    }

    /**
     * URI(...) throws URISyntaxException for a malformed gateway base, and the annotation declares
     * that to Java callers.
     */
    @Throws(URISyntaxException::class)
    suspend fun fetchAppSettingsVersions(): Resource<AppSettingsVersions> {
        val endpointPaths = api.endpointPaths
        stateCounter = (stateBoundary + 83) % 128
        val fetchAppSettingsVersions: APIRequest =
            endpointPaths.first { it is APIRequest.FetchAppSettingsVersions }
        val gatewayBaseUri: URI = URI(api.gatewayBaseEndpoint())
        val uri: URI = gatewayBaseUri.resolve(fetchAppSettingsVersions.path)

        val headers = api.headerManager.getHeaders()

        return NetworkLayer.NetworkExecutor<AppSettingsVersionsDTO>()
            .httpSpecification(
                {
                    fetchAppSettingsVersions(uri, headers)
                }, AppSettingsResponseList
            )
            .analyticsName("app_settings_versions")
            .run(false)
            .flatMap(AppSettingsMapper)
    }

    /**
     * Builds a business KYC request. nameResolution is sent only when hakikishaEnabled, and the
     * session token is applied to the body before sending. After the call, updateSessionToken
     * stores any returned session token in api before the DTO is mapped to BusinessInfoData.
     */
    suspend fun fetchBusinessInfo(
        businessId: String,
        idType: BusinessIdType,
        transactionType: ITransactionType,
        msisdn: String,
        hakikishaEnabled: Boolean,
        correlationId: String,
        userJourney: String,
        transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper,
        additionalInfo: MutableList<BusinessInfo>? = null,
    ): Resource<BusinessDetailsDTO.BusinessInfoData> {
        val endpoint = api.endpointPaths.first { path ->
            path is APIRequest.ValidateBusinessKycRequest
        }

        val url = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = api.getHeadersWithCorrelationId(correlationId, userJourney)

        val fcmTokenResource = PushMessageManager.getToken()
        // An absent push token is sent as an empty string. The OTP calls use EMPTY_TOKEN instead,
        // so the fallback differs by endpoint.
        val deviceToken = fcmTokenResource.data ?: ""
        val nameResolution = KycRequestNameResolution(
            msisdn = msisdn,
            operationType = transactionTypeToHakikishaOperationIdMapper.invoke(transactionType),
        )
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The device type is sent as the enum value resolved through an obfuscated method name.
        val deviceTypeName = try {
            val decoded = arrayOfNulls<Any>(1)
            decodeStringPart6(
                3 - TextUtils.lastIndexOf("", '0', 0),
                (11 - View.MeasureSpec.getSize(0)).toByte(),
                charArrayOf(),
                decoded,
            )
            // The decoded name is looked up on Enum as a public no-argument method and invoked on
            // the device type. Its result must be a String, or the cast throws. The catch below
            // unwraps exceptions from the invoked method. Most later calls repeat this pattern
            // with their own length and key expressions.
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (thrown: Throwable) {
            throw thrown.cause ?: thrown
        }
        val businessInfo = BusinessInfo(
            identifier = businessId,
            identifierType = idType.type,
            additionalInfo = additionalInfo,
        )
        val body = BusinessKycBody(
            token = deviceToken,
            deviceType = deviceTypeName,
            businessInfo = businessInfo,
            nameResolution = if (hakikishaEnabled) nameResolution else null,
        ).applySessionToken(api.sessionToken()) as BusinessKycBody

        return NetworkLayer.NetworkExecutor<BusinessDetailsDTO>()
            .httpSpecification(
                { fetchBusinessKyc(url, headers, body) },
                SharedApiLayer2() as (BusinessDetailsDTO) -> List<BaseResponseDTO?>,
            )
            .analyticsName("fetch_business_kyc")
            .run()
            .updateSessionToken(api)
            .flatMap(SharedApiLayer3)
    }

    /**
     * Waits at most DEFAULT_API_TIMEOUT_MS, 20000 ms, for the push token. On timeout it returns a
     * generic network error without sending any request. The request goes over HTTP or SMS
     * depending on smsChannelEnabled, and transformation converts the DTO into the caller's type.
     */
    suspend fun <T> fetchCustomerDetails(
        receiverMsisdn: String,
        smsChannelEnabled: Boolean,
        includeKyc: Boolean,
        transformation: (CustomerDetailsDTO) -> T?
    ): Resource<T> {
        val token = try {
            withTimeout(DEFAULT_API_TIMEOUT_MS) { awaitPushToken() }
         } catch (error: TimeoutCancellationException) {
            // Only a timeout is caught here; other exceptions from the token wait propagate.
            return Resource.error(ErrorType.Network.Generic())
        }

        val endpoint = api.endpointPaths.first { endpoint ->
            endpoint is APIRequest.CustomerDetails
        }

        val url = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = api.headerManager.getHeaders()
        // The device type's string form is read through an encoded method name
        val deviceType = try {
            val methodName = arrayOfNulls<Any>(1)
            decodeStringPart6(
                MotionEvent.axisFromString("") + 5,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 11).toByte(),
                charArrayOf(),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(deviceTypeProvider.getDeviceType()) as String
        } catch (error: Throwable) {
            throw error.cause ?: error
        }
        val body = KnowYourCustomerDetailsBody(
            token = token,
            deviceType = deviceType,
            customer = Customer(msisdn = receiverMsisdn)
        )

        // The SMS fallback carries a CustomerKYCRequest addressed to receiverMsisdn. SMS replies
        // go through parseMessage and are recast to Resource<CustomerDetailsDTO>.
        val smsRequest = SmsParser.createSmsRequest(CustomerKYCRequest(), receiverMsisdn)

        // getRequestChannel(smsChannelEnabled, false) gives INTERNET_AND_SMS when SMS is enabled
        // and INTERNET otherwise.
        return NetworkLayer.NetworkExecutor<CustomerDetailsDTO>()
            .httpSpecification(
                { fetchKycDetails(url, headers, body, includeKyc) },
                CustomerDetailsListMapper
            )
            .smsSpecification(smsRequest) { smsResponse -> parseMessage(smsResponse as BaseMessage) as Resource<CustomerDetailsDTO> }
            .analyticsName("fetch_customer_kyc_details")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, false))
            .flatMap(SharedApiLayer4(transformation as (CustomerDetailsDTO?) -> Any) as (CustomerDetailsDTO?) -> Resource<T>)
    }

    /**
     * Follows the same flow as fetchBusinessInfo for a customer: correlation headers, the push
     * token or an empty string, optional name resolution, and the session token on the body, with
     * updateSessionToken before mapping.
     */
    suspend fun fetchCustomerKyc(
        receiverMsisdn: String,
        ownerMsisdn: String,
        transactionType: ITransactionType,
        hakikishaEnabled: Boolean,
        countryCode: String? = null,
        correlationId: String,
        userJourney: String,
        transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper
    ): Resource<CustomerKycDTO.CustomerKycInfoData> {
        val endpoint = api.endpointPaths.first { endpoint ->
            endpoint is APIRequest.CustomerKyc
        }

        val url = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headersWithCorrelationId = api.getHeadersWithCorrelationId(correlationId, userJourney)
        val pushToken = PushMessageManager.getToken().data ?: ""
        val nameResolution = KycRequestNameResolution(
            ownerMsisdn,
            transactionTypeToHakikishaOperationIdMapper.invoke(transactionType)
        )
        // The device type's string form is read through an encoded method name
        val deviceType = try {
            val methodName = arrayOfNulls<Any>(1)
            decodeStringPart6(
                4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (Color.green(0) + 11).toByte(),
                charArrayOf(),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(deviceTypeProvider.getDeviceType()) as String
        } catch (error: Throwable) {
            throw error.cause ?: error
        }
        val customer = Customer(receiverMsisdn, countryCode)
        // Name resolution is only sent when Hakikisha is enabled
        val body = KnowYourCustomerBody(
            pushToken,
            deviceType,
            customer,
            if (hakikishaEnabled) nameResolution else null
        ).applySessionToken(api.sessionToken()) as KnowYourCustomerBody

        // Here updateSessionToken gets api cast to ISessionApi, while fetchBusinessInfo passes api
        // directly.
        return NetworkLayer.NetworkExecutor<CustomerKycDTO>()
            .httpSpecification(
                { fetchCustomerInfo(url, headersWithCorrelationId, body) },
                CustomerKycResponseList
            )
            .analyticsName("fetch_customer_kyc")
            .run()
            .updateSessionToken(api as ISessionApi)
            .flatMap(CustomerKycResult)
    }

    /**
     * Asks the header enrichment endpoint, a base separate from the gateway, for the msisdn. A
     * non-blank mock value from api short-circuits the call: it comes back as a success, with that
     * value as the response's msisdn argument, and no request is made.
     */
    suspend fun getMsisdn(): Resource<GetMSISDNDTO.ServiceResponse.ResponseBody> {
        val getMsisdnRequest = api.endpointPaths.first { it is APIRequest.GetMsisdn }

        // The {headerEnrichmentPath} placeholder, equal to HEADER_ENRICHMENT_PATH, is replaced
        // before the path is resolved against the header enrichment base.
        val headerEnrichmentUrl = URI(api.headerEnrichmentEndpoint())
            .resolve(getMsisdnRequest.path.replace("{headerEnrichmentPath}", api.headerEnrichmentPath()))

        val headers = api.headerManager.getHeaderEnrichmentHeaders()

        val mockMsisdn = api.mockHeaderEnrichment()
        if (!mockMsisdn.isNullOrBlank()) {
            return Resource.success(
                GetMSISDNDTO.ServiceResponse.ResponseBody(
                    GetMSISDNDTO.ServiceResponse.ResponseBody.Response(null, null, null, mockMsisdn, null)
                )
            )
        }

        // Uses the unsecured executor. Its lambda receives the service and calls write with the
        // URL and headers.
        val executor = NetworkLayer.NetworkUnsecuredExecutor<GetMSISDNDTO>()
            .httpSpecification<Msisdn> { service -> service.write(headerEnrichmentUrl, headers) }

        return executor
            .analyticsName("msisdn_header_enrichment")
            .run().flatMap(MsisdnResourceMapper)
    }

    /**
     * Sends a random session id and the current time in clear, plus two values EncryptionUtils
     * derives from that pair. The non-hex one goes to runWithSmsChannelOverWifi, and the other
     * becomes the body's id. The token is always EMPTY_TOKEN here, and the analytics name is
     * empty.
     */
    suspend fun getMsisdnOverWifi(): Resource<String> {
        val getMsisdnOverWifiRequest = api.endpointPaths
            .first { it is APIRequest.GetMsisdnOverWifi }

        val url = URI(api.gatewayBaseEndpoint()).resolve(getMsisdnOverWifiRequest.path)
        val headers = api.headerManager.getHeaders()

        // Each call gets a new random session id and timestamp, and the same pair feeds both
        // EncryptionUtils methods.
        val session = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis().toString()
        val encryptionData = arrayOf(session, timestamp)

        val sessionCrypt = EncryptionUtils.encryptWithSha256WithoutHex(*encryptionData)
        val messageChallenge = EncryptionUtils.encryptWithSha256(*encryptionData)
        val messageAssociationSession = GetMsisdnOverWifiRequestBody.MsisdnAssociationSession(
            id = messageChallenge,
            appInstallationId = session,
            requestTimestamp = timestamp

        )

        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The enum accessor is looked up by a decoded method name and invoked reflectively.
        val deviceTypeName = try {
            val decoded = arrayOfNulls<Any>(1)
            decodeStringPart6(
                TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                (TextUtils.lastIndexOf("", '0', 0) + 12).toByte(),
                charArrayOf(),
                decoded
            )
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = GetMsisdnOverWifiRequestBody(
            token = "EMPTY_TOKEN",
            deviceType = deviceTypeName,
            msisdnAssociationSession = messageAssociationSession
        )

        return NetworkLayer.NetworkExecutor<GetMsisdnOverWifiDTO>()
            .httpSpecification({ fetchMsisdnOverWifi(url, headers, body) }, MsisdnOverWifiListMapper)
            .analyticsName("")
            .runWithSmsChannelOverWifi(sessionCrypt, ErrorCodeFilter)
            .flatMap(MsisdnMapper)
    }

    /**
     * Puts the encrypted msisdn into a mutable copy of the standard headers, made by toMutableMap,
     * so the header manager's own map is not changed. MsisdnResult gets the whole resource as well
     * as the DTO.
     */
    suspend fun verifyMsisdn(encryptedMsisdn: String): Resource<String> {

        val getVerifyMsisdn = api.endpointPaths.first { it is APIRequest.GetDecryptedMsisdn }

        val url = URI(api.gatewayBaseEndpoint()).resolve(getVerifyMsisdn.path)
        val headers = api.headerManager.getHeaders().toMutableMap().apply {
            this[""]= encryptedMsisdn
        }

        // Qualified with the package, so the two-argument package function is called rather than
        // this one-argument member.
        val resource = NetworkLayer.NetworkExecutor<VerifyMsisdnPayloadDto>()
            .httpSpecification({ com.dortatra.mpesa.sharedapi.verifyMsisdn(url, headers) }, VerifyMsisdnResponseList)
            .analyticsName("authentication_msisdn")
            .run()
        return resource.flatMap(MsisdnResult(resource))
    }

    /**
     * Requests an OTP for msisdn. An absent push token is sent as EMPTY_TOKEN, the language and
     * app type travel in the body, and the operation type comes from otpMode. The response mapper
     * wraps otpCreationResponse in a one-element list.
     */
    suspend fun requestOTPCode(
        msisdn: String,
        language: String,
        otpMode: OTPMode
    ): Resource<RequestOTPCodeDTO> {
        val url = api.endpointPaths.first { it is APIRequest.RequestOTPCode }.let { URI(api.gatewayBaseEndpoint()).resolve(it.path) }
        val headers = api.headerManager.getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: "EMPTY_TOKEN"
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The method name is decoded at runtime and invoked reflectively.
        val osType = try {
            val result = arrayOfNulls<Any>(1)
            decodeStringPart6(
                SystemClock.uptimeMillis().compareTo(0L) + 3,
                ((ViewConfiguration.getTapTimeout() shr 16) + 11).toByte(),
                charArrayOf(),
                result
            )
            Enum::class.java.getMethod(result[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = RequestOTPCodeRequestBody(
            token = sessionId,
            msisdn = msisdn,
            deviceType = osType,
            language = language,
            applicationType = api.appType(),
            operationType = otpMode.getOperationType()
        )
        return NetworkLayer.NetworkExecutor<RequestOTPCodeDTO>()
            .httpSpecification(
                {
                    sendOtpCodeRequest(
                        uri = url,
                        headers = headers,
                        body = body
                    )
                },
                { dto -> arrayListOf(dto.otpCreationResponse) }
            ).analyticsName("ott_request_code")
            .run(false)
    }

    /**
     * Same layout as requestOTPCode with the code added; otpMode defaults to ManualOTPMode.
     */
    suspend fun validateOTPCode(
        msisdn: String,
        otpCode: String,
        otpMode: OTPMode = GenericOTPMode.ManualOTPMode
    ): Resource<ValidateOTPCodeDTO> {
        val url = api.endpointPaths.first { it is APIRequest.ValidateOTPCode }.let { URI(api.gatewayBaseEndpoint()).resolve(it.path) }
        val headers = api.headerManager.getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: "EMPTY_TOKEN"
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The method name is decoded at runtime and invoked reflectively.
        val osType = try {
            val result = arrayOfNulls<Any>(1)
            decodeStringPart6(
                TextUtils.indexOf("", "") + 4,
                (11 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                charArrayOf(),
                result
            )
            Enum::class.java.getMethod(result[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val req = ValidateOTPCodeRequestBody(
            token = sessionId,
            msisdn = msisdn,
            deviceType = osType,
            otp = otpCode,
            applicationType = api.appType(),
            operationType = otpMode.getOperationType()
        )
        return NetworkLayer.NetworkExecutor<ValidateOTPCodeDTO>()
            .httpSpecification(
                {
                    validateOtpCode(
                        uri = url,
                        params = headers,
                        validateOTPCodeRequestBody = req
                    )
                },
                OtpResponseList
            ).analyticsName("ott_validate_code")
            .run(false)
    }

    /**
     * Requests an OTT code with SIM details. The token field is always EMPTY_TOKEN, and the
     * request goes through the other requestOTTCode overload.
     */
    suspend fun requestOTTCode(
        iccid: String,
        imsi: String,
        msisdn: String,
        language: String,
        deviceModelBrand: String
    ): Resource<RequestOTTCodeDTO> {
        val url = api.endpointPaths.first { it is APIRequest.RequestOTTCode }.let { URI(api.gatewayBaseEndpoint()).resolve(it.path) }
        val headers = api.headerManager.getHeaders()
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The method name is decoded at runtime and invoked reflectively.
        val osType = try {
            val result = arrayOfNulls<Any>(1)
            decodeStringPart6(
                TextUtils.indexOf("", "", 0, 0) + 4,
                (TextUtils.getOffsetAfter("", 0) + 11).toByte(),
                charArrayOf(),
                result
            )
            Enum::class.java.getMethod(result[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = RequestOTTCodeRequestBody(
            token = "EMPTY_TOKEN",
            msisdn = msisdn,
            iccid = iccid,
            imsi = imsi,
            deviceType = osType,
            language = language,
            deviceBrandModel = deviceModelBrand
        )
        return NetworkLayer.NetworkExecutor<RequestOTTCodeDTO>()
            .httpSpecification(
                {
                    // The named arguments uri, headers and requestBody select the overload that
                    // awaits the Retrofit call, not this method.
                    requestOTTCode(
                        uri = url,
                        headers = headers,
                        requestBody = body
                    )
                },
                SharedApiLayer40
            ).analyticsName("ott_request_code")
            .run(false)
    }

    /**
     * Written as a chain of let blocks. The first resolves the URL; the second builds headers,
     * device type and body and returns the executor's Resource.
     */
    suspend fun validateOTTCode(
        iccid: String,
        imsi: String,
        deviceId: String,
        msisdn: String,
        otpCode: String
    ): Resource<ValidateOTTCodeDTO> = api.endpointPaths.first { it is APIRequest.ValidateOTTCode }.let { URI(api.gatewayBaseEndpoint()).resolve(it.path) }
        .let { url ->
            val headers = api.headerManager.getHeaders()
            val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
            // The method name is decoded at runtime and invoked reflectively.
            val osType = try {
                val result = arrayOfNulls<Any>(1)
                decodeStringPart6(
                    3 - TextUtils.lastIndexOf("", '0', 0),
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 11).toByte(),
                    charArrayOf(),
                    result
                )
                Enum::class.java.getMethod(result[0] as String).invoke(deviceType) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val body = ValidateOTTCodeRequestBody(
                token = "EMPTY_TOKEN",
                msisdn = msisdn,
                iccid = iccid,
                imsi = imsi,
                deviceType = osType,
                otp = otpCode,
                deviceId = deviceId
            )
            NetworkLayer.NetworkExecutor<ValidateOTTCodeDTO>()
                .httpSpecification(
                    {
                        validateOttCode(
                            uri = url,
                            params = headers,
                            validateOTTCodeRequestBody = body
                        )
                    },
                    SharedApiLayer41
                ).analyticsName("ott_validate_code")
                .run(false)
        }

    /**
     * Scans endpointPaths by hand and stops at the first ValidateSimCard entry, building headers
     * and body only for it. When none is found, the same NoSuchElementException message as first
     * is thrown, but only after the loop ends.
     */
    suspend fun validateSimCard(
        iccid: String,
        imsi: String,
        deviceId: String,
        msisdn: String
    ): Resource<ValidateSimCardDTO> {
        var spec: (suspend () -> Response<ValidateSimCardDTO>)? = null
        for (request in api.endpointPaths) {
            when (request) {
                is APIRequest.ValidateSimCard -> {
                    val gatewayBaseEndpoint = api.gatewayBaseEndpoint()
                    val uri = URI(gatewayBaseEndpoint).resolve(request.path)
                    val headers = api.headerManager.getHeaders()
                    val deviceType = deviceTypeProvider.getDeviceType()
                    // The enum accessor is looked up by its encoded name at runtime.
                    val apkType = try {
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeStringPart6(
                            4 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11).toByte(),
                            charArrayOf(),
                            nameHolder
                        )
                        Enum::class.java.getMethod(nameHolder[0] as String).invoke(deviceType) as String
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val requestBody = ValidateSimCardRequestBody(
                        "EMPTY_TOKEN", msisdn, iccid,imsi, apkType, deviceId
                    )

                    // The lambda captures uri, headers and the body; the executor invokes it
                    // later.
                    spec = { validateSimCard(uri, headers, requestBody) }
                    break
                }
                else -> Unit
            }
        }

        val executor = NetworkLayer.NetworkExecutor<ValidateSimCardDTO>()

        // A null spec means no matching entry was found, and that is reported before any executor
        // work.
        var dynamicExecutor: NetworkLayer.NetworkExecutor<ValidateSimCardDTO> = executor.httpSpecification(
            spec ?: throw NoSuchElementException("Collection contains no element matching the predicate."),
            SharedApiLayer42
        )
                .analyticsName("ott_validate_sim_card")

        return dynamicExecutor
            .run(shouldAsync = false)
    }

    /**
     * apiVersion defaults to a decoded string, rebuilt on every call that omits it. It replaces
     * the {popularBusinessApiVersion} placeholder in the path.
     */
    suspend fun fetchPopularBusiness(
        ownerMsisdn: String?,
        category: String?,
        version: String?,
        apiVersion: String = run {
            val versionHolder = arrayOfNulls<Any>(1)
            decodeString(
                (22547 - KeyEvent.normalizeMetaState(0)).toChar(),
                charArrayOf(),
                charArrayOf('\u6045', '\ubc46'),
                charArrayOf(),
                KeyEvent.getModifierMetaStateMask().toByte() + 1,
                versionHolder
            )
            (versionHolder[0] as String).intern()
        }
    ): Resource<PopularBusinessesData> {
        var spec: (suspend () -> Response<PopularBusinessPayloadDto>)? = null
        for (request in api.endpointPaths) {
            when (request) {
                is APIRequest.PopularBusinessRequest -> {
                    val uri = URI(api.gatewayBaseEndpoint()).resolve(
                            request.path.replace("{popularBusinessApiVersion}", apiVersion)
                        )
                    val headers = api.headerManager.getHeaders()
                    // The device type expression runs while the body is built, so a decode or
                    // reflection failure aborts the call before any request.
                    val requestBody = PopularBusinessRequestBody(
                            token = PushMessageManager.getToken().data ?: "",
                            msisdn = ownerMsisdn,
                            popularBusiness = PopularBusinessRequestBody.PopularBusiness(
                                category = category,
                                version = version
                            ),
                            // The enum accessor is looked up by its encoded name at runtime.
                            deviceType = try {
                                val deviceType = deviceTypeProvider.getDeviceType()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeStringPart6(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4,
                                    (TextUtils.indexOf("", '0', 0, 0) + 12).toByte(),
                                    charArrayOf(),
                                    nameHolder
                                )
                                Enum::class.java.getMethod(nameHolder[0] as String).invoke(deviceType) as String
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        )
                    // Qualified with the package, so the three-argument package function runs
                    // rather than this member.
                    spec = { com.dortatra.mpesa.sharedapi.fetchPopularBusiness(uri, headers, requestBody) }
                    break
                }
            }
        }
        val executor = NetworkLayer.NetworkExecutor<PopularBusinessPayloadDto>()
            .httpSpecification(
                spec ?: throw NoSuchElementException("Collection contains no element matching the predicate."),
                PopularBusinessResponseList
            )
            .analyticsName("popular_business")
        val result = executor.run()

        return result.flatMap(PopularBusinessResult)
    }

    /**
     * Builds the icon request first, runs the stored-state comparison, and sends the request only
     * at the end. The comparison does not change the returned Resource unless one of its
     * reflective calls throws. It follows invokeAndVerify, but uses ClassResolverPart11,
     * memberNameBytes, a 1997-unit window and the constant 318010754.
     */
    suspend fun getIcon(
        partialPath: String?,
        screenDimensions: ScreenDimension?
    ): Resource<IconData> {
        val seed = branchSeed + 81
        branchState = seed % 128
        // validateIconPath combines partialPath with the path endpoint, and the result is appended
        // to pathEndpoint before resolving against the gateway base.
        val iconPath = partialPath.validateIconPath(api.pathEndpoint())
        val iconUri = URI(api.gatewayBaseEndpoint()).resolve(api.pathEndpoint() + iconPath)
        val iconHeaders = this.api.headerManager.getHeaders()
        val executor = NetworkLayer.NetworkExecutor<IconResponseDto>()
            .httpSpecification({
                // The three-argument call resolves to another getIcon taking URI, headers and
                // dimensions; this member's parameters do not fit it.
                getIcon(iconUri, iconHeaders, screenDimensions)
            }, IconResponseListMapper)

        // Integrity check: reuse the stored check state unless it is missing or outdated,
        // otherwise rebuild it and store it together with the current time value.
        val table = memberNameBytes
        // The state is fresh when the stored timestamp is not -1 and lies within 1997 clock units.
        // A stored 5000 stays fresh up to a clock value of 6997 and is stale at 6998.
        val fresh: Boolean = try {
            val holder = ClassResolverPart11.resolveClass(
                View.MeasureSpec.getSize(0).toChar(),
                TextUtils.getOffsetAfter("", 0) + 5,
                android.os.Process.getGidForName("") + 561
            ) as Class<*>
            val negated = (-table[29]).toByte()
            val plain = table[21]
            val fieldName = arrayOfNulls<Any>(1)
            // The timestamp field's name is decoded with arguments (negated, negated, plain), and
            // the state field below uses (plain, plain, negated). The rebuild writes the timestamp
            // with the same order as here, so the read and the write agree.
            decodeFromFirstTable(negated.toInt(), negated.toInt(), plain.toShort(), fieldName)
            val storedAt = holder.getField(fieldName[0] as String).getLong(null)
            if (storedAt == -1L) {
                false
            } else {
                val className = arrayOfNulls<Any>(1)
                decodeStringPart5(false, intArrayOf(), byteArrayOf(), className)
                val sourceClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeStringPart5(true, intArrayOf(), byteArrayOf(), methodName)
                storedAt + 1997L >= (sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<Any?>
        if (fresh) {
            val holder = ClassResolverPart11.resolveClass(
                (android.os.Process.myTid() shr 22).toChar(),
                TextUtils.indexOf("", '0', 0) + 6,
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 560
            ) as Class<*>
            val plain = table[21]
            val negated = (-table[29]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFromFirstTable(plain.toInt(), plain.toInt(), negated.toShort(), fieldName)
            // Fresh path: the stored object goes into getEntries with 318010754 and 0 to obtain
            // the state array.
            val stored = holder.getField(fieldName[0] as String).get(null)
            state = try {
                var method = ClassResolverPart11.methodCache.get(-561354510)
                if (method == null) {
                    method = (ClassResolverPart11.resolveClass(
                        (-16720645 - Color.rgb(0, 0, 0)).toChar(),
                        (android.os.Process.myTid() shr 22) + 19,
                        Color.green(0) + 1966
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Integer.TYPE, Integer.TYPE)
                    ClassResolverPart11.methodCache.put(-561354510, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, stored, 318010754, 0) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Stale path: the length of partialPath, or 0 when it is null, is passed as the first
            // argument of the rebuild call.
            val pathLength = partialPath?.length ?: 0
            state = try {
                var method = ClassResolverPart11.methodCache.get(957622957)
                if (method == null) {
                    val holder = ClassResolverPart11.resolveClass(
                        (android.os.Process.getGidForName("") + 1).toChar(),
                        5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 560
                    ) as Class<*>
                    val plain = table[21]
                    val negated = (-table[29]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromFirstTable(plain.toInt(), plain.toInt(), negated.toShort(), methodName)
                    method = holder.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    ClassResolverPart11.methodCache.put(957622957, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, pathLength, 0, 318010754) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ClassResolverPart11.resolveClass(
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                4 - TextUtils.lastIndexOf("", '0', 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 560
            ) as Class<*>
            val plain = table[21]
            val negated = (-table[29]).toByte()
            val stateField = arrayOfNulls<Any>(1)
            decodeFromFirstTable(plain.toInt(), plain.toInt(), negated.toShort(), stateField)
            // The new state is stored, then the current clock value, so a later getIcon within
            // 1997 units reuses this state.
            stateHolder.getField(stateField[0] as String).set(null, state)
            val now: Long = try {
                val className = arrayOfNulls<Any>(1)
                decodeStringPart5(false, intArrayOf(), byteArrayOf(), className)
                val sourceClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeStringPart5(true, intArrayOf(), byteArrayOf(), methodName)
                sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ClassResolverPart11.resolveClass(
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                (android.os.Process.myPid() shr 22) + 5,
                560 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            decodeFromFirstTable(negated.toInt(), negated.toInt(), plain.toShort(), timeField)
            timeHolder.getField(timeField[0] as String).set(null, now)
        }

        // Same positional layout as in invokeAndVerify: slots 0 and 1 are compared, 2 to 8 are
        // Strings, and 9 is an IntArray.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val flag = (state[9] as IntArray)[0]
            try {
                var method = ClassResolverPart11.methodCache.get(-561354510)
                if (method == null) {
                    method = (ClassResolverPart11.resolveClass(
                        (Color.green(0) + 56571).toChar(),
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 20,
                        TextUtils.indexOf("", '0', 0, 0) + 1967
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Integer.TYPE, Integer.TYPE)
                    ClassResolverPart11.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, state, flag, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val messages = ArrayList<String>()
            // Each slot is cast to a non-null String here, so a null slot throws before the report
            // is sent; invokeAndVerify uses nullable casts instead.
            messages.add(state[2] as String)
            messages.add(state[3] as String)
            messages.add(state[4] as String)
            messages.add(state[5] as String)
            messages.add(state[6] as String)
            messages.add(state[7] as String)
            messages.add(state[8] as String)
            // As in invokeAndVerify, the xor of the two ints sits in the low 32 bits under a fixed
            // high word. For expected 5 and actual 3, the low word is 6.
            val mixed = (expected xor actual).toLong() xor 0xe511efb500000000UL.toLong()
            try {
                val callBytes = callNameBytes
                val first = callBytes[50]
                val className = arrayOfNulls<Any>(1)
                // The class name and method name come from callNameBytes entry 50 and that entry
                // minus one. The static (long, long) method gets the mixed value and -451809356.
                decodeFromSecondTable(first.toShort(), first, first.toShort(), className)
                val target = Class.forName(className[0] as String)
                val second = (callBytes[50] - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeFromSecondTable(second.toShort(), second, second.toShort(), methodName)
                target.getMethod(methodName[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    .invoke(null, mixed, -451809356L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = (state[9] as IntArray)[0]
            try {
                var method = ClassResolverPart11.methodCache.get(-561354510)
                if (method == null) {
                    method = (ClassResolverPart11.resolveClass(
                        (View.MeasureSpec.getSize(0) + 56571).toChar(),
                        19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        1965 - MotionEvent.axisFromString("")
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Integer.TYPE, Integer.TYPE)
                    ClassResolverPart11.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, state, flag, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The network request is sent only here, after the comparison has finished.
        return executor
            .analyticsName("get_icon")
            .run().flatMap(IconMapper)
    }

    /**
     * Resolves the identifier type for identifier over HTTP or SMS, depending on
     * smsChannelEnabled, with correlation headers. An absent push token is sent as an empty
     * string.
     */
    suspend fun getPayByMpesaIdentifierType(
        msisdn: String?,
        identifier: String?,
        smsChannelEnabled: Boolean,
        correlationId: String?,
        userJourney: String?
    ): Resource<PayByMpesaIdentifierType> {
        val seed = branchState + 41
        branchSeed = seed % 128
        val next = branchState + 39
        branchSeed = next % 128
        // The predicate also advances branchState for every entry it rejects, but that does not
        // change which entry is found.
        val requestPath =
            api.endpointPaths.first { endpoint ->
                if (endpoint is APIRequest.PayByMpesaIdentifierTypeRequest) {
                    true
                } else {
                    branchState = (branchSeed + 61) % 128
                    false
                }
            }.path
        val identifierTypeUri =
            URI(api.gatewayBaseEndpoint()).resolve(requestPath)
        val requestHeaders = api.getHeadersWithCorrelationId(correlationId, userJourney)
        val token = PushMessageManager.getToken().data ?: ""
        val payIdentifier = PayByMpesaIdentifierRequestBody.PayByMpesaIdentifier(identifier)
        val deviceType = deviceTypeProvider.getDeviceType()
        // The enum accessor name is resolved at runtime
        val deviceTypeName = try {
            val nameOut = arrayOfNulls<Any>(1)
            decodeStringPart6(
                52 - AndroidCharacter.getMirror('0').code,
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 11).toByte(),
                charArrayOf(),
                nameOut
            )
            Enum::class.java.getMethod(nameOut[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = PayByMpesaIdentifierRequestBody(token, msisdn, deviceTypeName, payIdentifier)
        // The SMS fallback carries a PayByMpesaRequest set to identifier and addressed to msisdn.
        // SMS replies go through parseMessage and are recast to Resource<PayByMpesaIdentifierDto>.
        val smsRequest = SmsParser.createSmsRequest(
            PayByMpesaRequest().setIdentifier(identifier),
            msisdn
        )
        val resource = NetworkLayer.NetworkExecutor<PayByMpesaIdentifierDto>()
            .httpSpecification({
                fetchIdentifierType(identifierTypeUri, requestHeaders, body)
            }, SharedApiLayer26)
            .smsSpecification(
                smsRequest
            ) { smsResponse -> parseMessage(smsResponse as BaseMessage) as Resource<PayByMpesaIdentifierDto> }
            .analyticsName("pay_by_mpesa_identifier")
            .run(
                whichChannel = getRequestChannel(smsChannelEnabled, false)
            )
        // PayByMpesaIdentifierMapper receives the whole resource as well as the DTO.
        return resource.flatMap(PayByMpesaIdentifierMapper(resource))
    }

    /**
     * Sends additions, edits and removals for one synchronization type. The analytics name and the
     * wire resource name both come from exhaustive when expressions, so a new SynchronizationType
     * constant must be added to both before the code builds. The session token is applied to the
     * body and updated from the response.
     */
    suspend fun putSynchronizeData(
        localVersion: Int?,
        operatorId: String? = null,
        shortCode: String? = null,
        msisdn: String? = null,
        add: List<SyncableDto>,
        edit: List<SyncableDto>,
        remove: List<String>,
        type: SynchronizationType
    ): Resource<SynchronizationUpdateResponse.SynchronizationContentResponseDto> {
        val endpoint = api.endpointPaths.first { it is APIRequest.UpdateSyncData }
        val analyticsName = when (type) {
            SynchronizationType.FAVORITES_SETTINGS -> "update_favorites_settings"
            SynchronizationType.MINI_APPS_FREQUENTS -> "update_mini_apps_frequents"
            SynchronizationType.ACCOUNT_SETTINGS -> "update_account_settings"
            SynchronizationType.PAYMENT_GROUPS -> "update_payment_groups_settings"
        }
        val endpointUri = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = api.headerManager.getHeaders()
        val token = PushMessageManager.getToken().data ?: ""
        val syncTypeName = when (type) {
            // The wire names differ from the enum names: FAVORITES_SETTINGS goes out as
            // FAVOURITES, and PAYMENT_GROUPS as CONTACTS_GROUPS. getSynchronizeData uses the same
            // mapping.
            SynchronizationType.FAVORITES_SETTINGS -> "FAVOURITES"
            SynchronizationType.MINI_APPS_FREQUENTS -> "MINI_APP_FREQUENTS"
            SynchronizationType.ACCOUNT_SETTINGS -> "ACCOUNT_SETTINGS"
            SynchronizationType.PAYMENT_GROUPS -> "CONTACTS_GROUPS"
        }
        val deviceType = deviceTypeProvider.getDeviceType()
        // The enum method is looked up by its encoded name
        val deviceTypeName = try {
            val nameHolder = arrayOfNulls<Any>(1)
            decodeStringPart6(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                (Color.green(0) + 11).toByte(),
                charArrayOf(),
                nameHolder
            )
            Enum::class.java.getMethod(nameHolder[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val request = SynchronizationUpdateDataRequestDto(
            token,
            localVersion,
            syncTypeName,
            operatorId,
            shortCode,
            msisdn,
            deviceTypeName,
            add,
            edit,
            remove
        )
            .applySessionToken(api.sessionToken())
        return NetworkLayer.NetworkExecutor<SynchronizationUpdateResponse>()
            .httpSpecification(
                {
                    putSynchronizationData(
                        uri = endpointUri,
                        headers = headers,
                        dto = request
                    )
                },
                SharedApiLayer37
            )
            .analyticsName(analyticsName)
            .run()
            .updateSessionToken(api)
            .flatMap(SharedApiLayer34)
    }

    /**
     * Fetches the stored content of one synchronization type. Unlike putSynchronizeData, it sends
     * deviceType as the enum's name directly and does not call updateSessionToken on the result.
     */
    suspend fun getSynchronizeData(
        localVersion: Int?,
        operatorId: String?,
        shortCode: String?,
        msisdn: String?,
        type: SynchronizationType
    ): Resource<SynchronizationRetrieveResponse.SynchronizationGetContentResponseDto> {
        val request = api.endpointPaths.first {
            it is APIRequest.RetrieveSyncData
        }

        val analyticsRequestName = when (type) {
            SynchronizationType.FAVORITES_SETTINGS -> "get_favorites_settings"
            SynchronizationType.MINI_APPS_FREQUENTS -> "get_mini_apps_frequents"
            SynchronizationType.PAYMENT_GROUPS -> "get_payment_groups_settings"
            SynchronizationType.ACCOUNT_SETTINGS -> "get_account_settings"
        }

        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.headerManager.getHeaders()

        // Group code the server expects for the requested synchronization type
        val group = when (type) {
            SynchronizationType.FAVORITES_SETTINGS -> "FAVOURITES"
            SynchronizationType.ACCOUNT_SETTINGS -> "ACCOUNT_SETTINGS"
            SynchronizationType.PAYMENT_GROUPS -> "CONTACTS_GROUPS"
            SynchronizationType.MINI_APPS_FREQUENTS -> "MINI_APP_FREQUENTS"
        }

        val syncRequest = SynchronizationRetrieveDataRequest(
                token = PushMessageManager.getToken().data ?: "",
                resourceType = group,
                operatorId = operatorId,
                shortCode = shortCode,
                msisdn = msisdn,
                localVersion = localVersion,
                deviceType = deviceTypeProvider.getDeviceType().name
            ).applySessionToken(
            api.sessionToken()
        )

        // The call resolves to another getSynchronizeData taking URI, headers and request; this
        // member's parameter types do not fit it.
        val spec: suspend () -> Response<SynchronizationRetrieveResponse> = {
            getSynchronizeData(
                uri,
                headers,
                syncRequest
            )
        }

        return NetworkLayer.NetworkExecutor<SynchronizationRetrieveResponse>()
            .httpSpecification(spec, SharedApiLayer35)
            .analyticsName(
                analyticsRequestName
            )
            .run()
            .flatMap(SharedApiLayer33)
    }

    /**
     * Fetches the version of each synchronized resource. All filters default to null, and
     * deviceType is the enum name, as in getSynchronizeData.
     */
    suspend fun getSyncVersions(
        shortCode: String? = null,
        operatorId: String? = null,
        msisdn: String? = null
    ): Resource<SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto> {
        val request = api.endpointPaths.first {
            it is APIRequest.SyncVersions
        }
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.headerManager.getHeaders()

        val syncRequest = SynchronizationVersionsRequest(
                token = PushMessageManager.getToken().data ?: "",
                operatorId = operatorId,
                shortCode = shortCode,
                msisdn = msisdn,
                deviceType = deviceTypeProvider.getDeviceType().name
            ).applySessionToken(
            api.sessionToken()
        )

        val spec: suspend () -> Response<SynchronizationVersionsResponse> = {
            getVersions(
                uri,
                headers,
                syncRequest
            )
        }

        return NetworkLayer.NetworkExecutor<SynchronizationVersionsResponse>()
            .httpSpecification(spec, SharedApiLayer31)
            .analyticsName("sync_versions")
            .run()
            .flatMap(SharedApiLayer32)
    }

    /**
     * Checks the answers to security questions. The answers and validationId travel together in
     * CustomerForgotPin, and ForgotPinResult turns the DTO into a Boolean.
     */
    suspend fun validateSecurityQuestion(msisdn:String, questions: List<SecurityQuestion>, validationId:String?, correlationId:String?, userJourney:String?): Resource<Boolean> {
        val request = api.endpointPaths.first { it is APIRequest.ValidateSecurityQuestion }
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.getHeadersWithCorrelationId(correlationId, userJourney)
        val token = PushMessageManager.getToken().data?:""
        val pin = ValidateSecurityQuestionRequestBody.CustomerForgotPin(validationId, questions)
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The device type's string form comes from an Enum method looked up by a decoded name
        val deviceTypeName = try {
            val decoded = arrayOfNulls<Any>(1)
            decodeStringPart6(TextUtils.indexOf("", '0') + 5, (ImageFormat.getBitsPerPixel(0) + 12).toByte(), charArrayOf(), decoded)
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = ValidateSecurityQuestionRequestBody(
            token,
            msisdn,
            deviceTypeName,
            pin
        ).applySessionToken(api.sessionToken())
        return NetworkLayer.NetworkExecutor<ValidateSecurityQuestionDto>()
            .httpSpecification({
                sendSecurityQuestionValidation(
                    uri,
                    headers = headers,
                    body = body
                )
            }, SecurityQuestionResponseList).analyticsName("validate_security_question").run().flatMap(ForgotPinResult)
    }

    /**
     * Fetches the security questions. yearOfBirth is wrapped in ListSecurityQuestions only when
     * given, so a null sends no filter. updateSessionToken runs before transformation converts the
     * data.
     */
    suspend fun <T> getSecurityQuestions(msisdn:String, yearOfBirth:Int? = null, correlationId:String? = null, userJourney:String? = null, transformation: (GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData) -> T): Resource<T> {
        val request = api.endpointPaths.first { it is APIRequest.SecurityQuestionsItems }
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.getHeadersWithCorrelationId(correlationId, userJourney)
        val token = PushMessageManager.getToken().data?:""
        val listSecurityQuestions = yearOfBirth?.let{ListSecurityQuestions(it)}
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The device type's string form comes from an Enum method looked up by a decoded name
        val deviceTypeName = try {
            val decoded = arrayOfNulls<Any>(1)
            decodeStringPart6(Color.red(0) + 4, (Color.argb(0, 0, 0, 0) + 11).toByte(), charArrayOf(), decoded)
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = SecurityQuestionsBody(token, msisdn, deviceTypeName, listSecurityQuestions = listSecurityQuestions)
            .applySessionToken(api.sessionToken())
        return NetworkLayer.NetworkExecutor<GetSecurityQuestionsResponseDTO>()
            .httpSpecification({
                fetchSecurityQuestionsConfirmation(
                    uri,
                    headers = headers,
                    body = body
                )
            },
                SharedApiLayer27
            ).analyticsName("security_questions").run().updateSessionToken(api as ISessionApi).flatMap(SharedApiLayer29(transformation as (GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData?) -> Any) as (GetSecurityQuestionsResponseDTO?) -> Resource<T>)
    }

    // region Update Security Questions

    suspend fun updateSecurityQuestions(
            msisdn: String,
            pin: Pin,
            securityQuestion: List<SecurityQuestion>
    ): Resource<Boolean> {
        // Sends new security questions with the PIN. The body and its session token are built
        // inside the request lambda, so api.sessionToken() is read when the executor runs the
        // lambda, not when this method is entered.
        val updateSecurityQuestionsSpecEndpoint =
                api.endpointPaths.first { it is APIRequest.UpdateSecurityQuestions }

        val completeUrl = URI(api.gatewayBaseEndpoint()).resolve(updateSecurityQuestionsSpecEndpoint.path)
        val headers = api.headerManager.getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: ""
        val securityQuestions = UpdateCustomerSecurityQuestions(securityQuestion.toMutableList())
        val deviceType = this.deviceTypeProvider.getDeviceType()
        // The device type string is obtained through a reflective Enum method call
        val deviceTypeName =
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringPart6(4, 11.toByte(), charArrayOf(), decoded)
                    Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

        val updateSecurityQuestionsNetworkRequest: suspend () -> Response<UpdateSecurityQuestionsResponseDTO> = {
                sendSecurityQuestionsUpdate(
                        completeUrl,
                        headers,
                        body =
                                SecurityQuestionsBody(
                                        token = sessionId,
                                        msisdn = msisdn,
                                        deviceType = deviceTypeName,
                                        pin = pin,
                                        customerQuestion = securityQuestions
                                ).applySessionToken(api.sessionToken())
                )
        }

        val resource =
                NetworkLayer.NetworkExecutor<UpdateSecurityQuestionsResponseDTO>()
                        .httpSpecification(
                                updateSecurityQuestionsNetworkRequest,
                                SharedApiLayer36
                        )
                        .analyticsName("update_security_questions")
                        .run()
        // updateSessionToken runs before mapping, and the mapped result is cast to
        // Resource<Boolean>.
        return resource
                .updateSessionToken(api as ISessionApi)
                .flatMap(SharedApiLayer38) as Resource<Boolean>
    }

    // endregion

    // region Security Questions Details

    suspend fun <T> getSecurityQuestionsDetails(
            msisdn: String,
            transformation: (SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails) -> T
    ): Resource<T> {
        // Fetches the details of the security questions set for msisdn. The body carries no
        // session token, and the response is not passed to updateSessionToken.
        val securityQuestionsDetailsEndpoint =
                api.endpointPaths.first { it is APIRequest.SecurityQuestionsDetails }

        val completeUrl = URI(api.gatewayBaseEndpoint()).resolve(securityQuestionsDetailsEndpoint.path)
        val headers = api.headerManager.getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: ""
        val deviceType = this.deviceTypeProvider.getDeviceType()
        // The device type string is obtained through a reflective Enum method call
        val deviceTypeName =
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringPart6(4, 11.toByte(), charArrayOf(), decoded)
                    Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

        val networkRequest: suspend () -> Response<SecurityQuestionsDetailsResponseDto> = {
                fetchSecurityQuestionsDetails(
                        completeUrl,
                        headers,
                        body =
                                SecurityQuestionsBody(
                                        token = sessionId,
                                        msisdn = msisdn,
                                        deviceType = deviceTypeName
                                )
                )
        }

        val resource =
                NetworkLayer.NetworkExecutor<SecurityQuestionsDetailsResponseDto>()
                        .httpSpecification(
                                networkRequest,
                                SharedApiLayer28
                        )
                        .analyticsName("security_questions_details")
                        .run()
        return resource.flatMap(SharedApiLayer30(resource, transformation as (SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails?) -> Any) as (SecurityQuestionsDetailsResponseDto?) -> Resource<T>)
    }

    // endregion

    // region Vehicle Configurations

    suspend fun <T> fetchVehicleConfigurations(
            transformation:
                    VehicleRegistrationSettingsDto.VehiclesRegistrationResponse.() -> T
    ): Resource<T> {
        // Fetches vehicle registration settings with a GenericBody holding the token and device
        // type. No analytics name is set, and transformation runs as an extension on the response.
        val endpoint =
                api.endpointPaths.first { it is APIRequest.FetchVehicleConfigurations }
        val completeUrl = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = api.headerManager.getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: ""
        val deviceType = deviceTypeProvider.getDeviceType()
        // The device type string is obtained through a reflective Enum method call
        val deviceTypeName =
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringPart6(4, 11.toByte(), charArrayOf(), decoded)
                    Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
        val networkRequest: suspend () -> Response<VehicleRegistrationSettingsDto> = {
                fetchVehicleRegistrationSettings(
                        completeUrl,
                        headers,
                        genericBody =
                                GenericBody(
                                        token = sessionId,
                                        deviceType = deviceTypeName
                                )
                )
        }

        val executor = NetworkLayer.NetworkExecutor<VehicleRegistrationSettingsDto>()
        val result =
                executor.httpSpecification(networkRequest, VehicleRegistrationSettingsListMapper).run()
        return result.flatMap(VehicleRegistrationResourceMapper(result, transformation as (VehicleRegistrationSettingsDto.VehiclesRegistrationResponse) -> Any?) as (VehicleRegistrationSettingsDto?) -> Resource<T>)
    }

    // endregion

    suspend fun <T> getListVehicles(
        msisdn: String,
        operatorShortCode: String? = null,
        brandId: String? = null,
        mapper: (ListVehiclesResponseDto.ListVehiclesDetails) -> T
    ): Resource<T> {
        // Lists the vehicles of msisdn, optionally filtered by operator short code and brand. The
        // request goes through the read function object, and mapper converts the result.
        val request = api.endpointPaths.first { it is APIRequest.ListVehicles }
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.headerManager.getHeaders()
        val token = PushMessageManager.getToken().data ?: ""
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // Advances primaryCounter only; the request does not depend on it.
        primaryCounter = (secondaryCounter + 109) % 128
        // Invokes an encoded no-argument Enum method on the device type.
        val deviceTypeName: String = try {
            val length = Color.argb(0, 0, 0, 0) + 4
            val maxVolume = AudioTrack.getMaxVolume()
            val seed = (12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeStringPart6(length, seed, charArrayOf(), out)
            Enum::class.java.getMethod(out[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = ListVehiclesRequestBody(token, msisdn, deviceTypeName, operatorShortCode, brandId)
        val response = NetworkLayer.NetworkExecutor<ListVehiclesResponseDto>()
            .httpSpecification(
                { read(uri, headers, body).invoke() as Response<ListVehiclesResponseDto> },
                VehicleListMapper
            )
            .analyticsName("list_vehicles")
            .run()
        return response.flatMap(VehicleDetailsResourceMapper(response, mapper as (ListVehiclesResponseDto.ListVehiclesDetails) -> Any?) as (ListVehiclesResponseDto?) -> Resource<T>)
    }

    /**
     * forceNetwork overrides every other flag and gives INTERNET. Otherwise forceSms gives SMS
     * even when the SMS channel is disabled, a disabled channel gives INTERNET, and an enabled one
     * gives INTERNET_AND_SMS. So (true, false, false) gives INTERNET_AND_SMS, (false, true, false)
     * gives SMS, and (true, true, true) gives INTERNET.
     */
    fun getRequestChannel(
        isSmsChannelEnabled: Boolean,
        forceSms: Boolean = false,
        forceNetwork: Boolean = false
    ): ChannelType {
        var counter = secondaryCounter
        val step = counter + 85
        primaryCounter = step % 128
        val type: ChannelType
        if (!forceNetwork) {
            if (forceSms) {
                counter += 65
                primaryCounter = counter % 128
                type = ChannelType.SMS
            } else if (!isSmsChannelEnabled) {
                counter += 17
                primaryCounter = counter % 128
                type = ChannelType.INTERNET
            } else {
                type = ChannelType.INTERNET_AND_SMS
                val next = primaryCounter + 111
                secondaryCounter = next % 128
            }
        } else {
            type = ChannelType.INTERNET
        }
        return type
    }

    /**
     * Advances secondaryCounter, then delegates to NetworkLayer.shutdownServices.
     */
    fun shutdownServices() {
        val step = primaryCounter + 39
        secondaryCounter = step % 128
        val parity = step % 2
        NetworkLayer.shutdownServices()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // The obfuscated build's copy of the compiler-made SharedApiLayer$WhenMappings (the ordinal table of the
    // `when`s over SynchronizationType). kotlinc makes that class itself, so the copy stands under its own name.
    class SyncTypeWhenMappings {
        companion object {
            /**
             * initMappingChars fills this with the characters decodeString starts from. While it
             * is null, decodeString skips the mapping pass.
             */
            private var mappingChars: CharArray? = null
            private val decodeBytes = byteArrayOf()
            /**
             * Set to 2 in init before any decoding. decodeString derives the first argument of
             * decodeName as decodeSeed - 3.
             */
            private val decodeSeed: Int

            @JvmField
            val `$EnumSwitchMapping$0`: IntArray

            /**
             * decodeSeed and mappingChars are set first because decodeString reads both. The table
             * has one slot per SynchronizationType constant. A decoded no-argument Enum method
             * returning Int gives each constant's slot, and the four constants get 1 to 4 in the
             * order written here. A NoSuchFieldError skips that constant and leaves its slot 0.
             * For example, if MINI_APPS_FREQUENTS yields slot 1, index 1 holds 2.
             */
            init {
                decodeSeed = 2
                initMappingChars()
                val mapping = IntArray(SynchronizationType.values().size)
                try {
                    val type = SynchronizationType.FAVORITES_SETTINGS
                    val slot: Int
                    try {
                        val params = intArrayOf()
                        val flags = byteArrayOf(1, 1, 0, 1, 1, 1, 1)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, params, flags, out)
                        slot = Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapping[slot] = 1
                } catch (e: NoSuchFieldError) {
                }
                try {
                    val type = SynchronizationType.MINI_APPS_FREQUENTS
                    val slot: Int
                    try {
                        val params = intArrayOf()
                        val flags = byteArrayOf(1, 1, 0, 1, 1, 1, 1)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, params, flags, out)
                        slot = Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapping[slot] = 2
                } catch (e: NoSuchFieldError) {
                }
                try {
                    val type = SynchronizationType.ACCOUNT_SETTINGS
                    val slot: Int
                    try {
                        val params = intArrayOf()
                        val flags = byteArrayOf(1, 1, 0, 1, 1, 1, 1)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, params, flags, out)
                        slot = Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapping[slot] = 3
                } catch (e: NoSuchFieldError) {
                }
                try {
                    val type = SynchronizationType.PAYMENT_GROUPS
                    val slot: Int
                    try {
                        val params = intArrayOf()
                        val flags = byteArrayOf(1, 1, 0, 1, 1, 1, 1)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, params, flags, out)
                        slot = Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapping[slot] = 4
                } catch (e: NoSuchFieldError) {
                }
                // Published only after all four slots have been tried.
                `$EnumSwitchMapping$0` = mapping
            }

            // Builds a string from mappingChars: params holds offset, length, shift and rotation;
            // chars are transformed through reflectively looked-up methods.
            private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
                // params must hold offset, length, shift and rotation. All of mappingChars is
                // first mapped through a cached one-argument helper, then length chars from offset
                // are copied. With flags, each char goes through one of two two-argument helpers
                // chosen by its flag, fed that char and the previous decoded char. Rotation moves
                // the first rotation chars to the end, reverse runs after it, and a positive shift
                // is subtracted from every char, so 'd' with shift 3 becomes 'a'.
                val state = DecodeStatePart17()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = mappingChars
                if (chars != null) {
                    val size = chars.size
                    val mapped = CharArray(size)
                    for (i in 0 until size) {
                        val c = chars[i]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = ReflectionCachePart17.methods.get(1548644703)
                            if (method == null) {
                                method = (ReflectionCachePart17.loadClass(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    38 - ImageFormat.getBitsPerPixel(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 59891
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCachePart17.methods.put(1548644703, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[i] = charValue
                    }
                    chars = mapped
                }
                var result = CharArray(length)
                System.arraycopy(chars, offset, result, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (state.index < length) {
                        if (flags[state.index].toInt() == 1) {
                            val position = state.index
                            val current = result[state.index]
                            val charValue: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCachePart17.methods.get(-1736663975)
                                if (method == null) {
                                    val owner = ReflectionCachePart17.loadClass(
                                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                        4 - (ViewConfiguration.getScrollBarSize() shr 8),
                                        ExpandableListView.getPackedPositionGroup(0L) + 1236
                                    ) as Class<*>
                                    // decodeSeed is 2 after init, so first is -1 and second is 0.
                                    val first = (decodeSeed - 3).toByte()
                                    val second = (first + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(first, second.toShort(), second.toInt(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCachePart17.methods.put(-1736663975, method)
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                        } else {
                            val position = state.index
                            val current = result[state.index]
                            val charValue: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCachePart17.methods.get(-178555178)
                                if (method == null) {
                                    val keyChar = (25607 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (ReflectionCachePart17.loadClass(
                                        keyChar,
                                        81 - (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1),
                                        KeyEvent.getDeadChar(0, 0) + 32347
                                    ) as Class<*>).getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCachePart17.methods.put(-178555178, method)
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                        }
                        // Each output feeds the next helper call, so the chars must be decoded
                        // left to right; any other order would change every later char.
                        previous = decoded[state.index]
                        // The looked-up method receives the state; the index is not advanced here.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCachePart17.methods.get(1457873240)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCachePart17.loadClass(
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    (if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1) + 88,
                                    110293 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCachePart17.methods.put(1457873240, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    // With length 5 and rotation 2, the split is 3 and "abcde" becomes "cdeab". A
                    // rotation above length makes the split negative, and arraycopy throws.
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        state.index++
                    }
                    result = reversed
                }
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        // Char minus Int wraps within 16 bits, so a shift larger than a char's
                        // code wraps to a high code.
                        result[state.index] = result[state.index] - params[2]
                        state.index++
                    }
                }
                out[0] = String(result)
            }

            @JvmStatic
            fun initMappingChars() {
                mappingChars = charArrayOf()
            }

            /**
             * count is 1 - 3 * countSeed and the first byte is 112 - 4 * valueSeed. Each next byte
             * subtracts a decodeBytes entry, read from start + 5 onward. With the arguments
             * decodeString passes, countSeed 0 gives count 1, so one byte is written and the loop
             * returns before reading decodeBytes.
             */
            private fun decodeName(start: Byte, countSeed: Short, valueSeed: Int, out: Array<Any?>) {
                var value = 112 - valueSeed * 4
                val source = decodeBytes
                var position = start + 4
                val count = 1 - countSeed * 3
                val bytes = ByteArray(count)
                var index: Int
                if (source == null) {
                    value = -value + count
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    if (++index == count) {
                        // Each byte becomes one char with a zero high byte.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value = -source[position] + value
                }
            }
        }
    }

    companion object {
        /**
         * Braced names are path placeholders that fetch methods replace in APIRequest paths before
         * resolving. DOCUMENT_API_VERSION, HEADER_ENRICHMENT_PATH and POPULAR_BUSINESS_API_VERSION
         * match the literals used in those replace calls.
         */
        public const val COUNTRY: String = "{country}"

        public const val DOCUMENT_API_VERSION: String = "{documentApiVersion}"

        /**
         * Sent as the push token when none is available in the OTP calls. The OTT, SIM and
         * msisdn-over-wifi calls always send it; all of them write the literal rather than this
         * constant.
         */
        public const val FCM_DUMMY_TOKEN: String = "EMPTY_TOKEN"

        public const val HEADER_ENRICHMENT_PATH: String = "{headerEnrichmentPath}"

        public const val MSISDN_HEADER: String = ""

        public const val POPULAR_BUSINESS_API_VERSION: String = "{popularBusinessApiVersion}"

        /**
         * Holds the same 20000 as DEFAULT_API_TIMEOUT_MS, which is the value fetchCustomerDetails
         * uses for its token wait.
         */
        public const val TOKEN_TIMEOUT: Long = 20000L

        /**
         * The T and the Z are quoted, so the Z is written as a literal letter whatever time zone
         * the formatter uses.
         */
        public const val TRANSACTIONS_FORMATTED_DATE: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        public const val TRANSACTION_ID: String = "{transactionId}"

        public const val X_ENC_MSISDN: String = ""

        // 0xc0b5adc7530679be as a signed long
        private const val XOR_MASK: Long = -0x3f4a5238acf98642L

        private val firstTableKey: Int = 25

        private var stateA: Int = 0

        private val firstByteTable: ByteArray = byteArrayOf()

        private var callCounterA: Int = 0

        private var stateB: Int = 1

        private var charTable: CharArray? = null

        private var callCounterB: Int = 1

        private var keyChar: Char = '\u0000'

        private val thirdTableKey: Int = 142

        private val thirdByteTable: ByteArray = byteArrayOf()

        private val secondByteTable: ByteArray = byteArrayOf()

        private var xorKeyInt: Int = 0

        private var xorKeyChar: Char = '\u0000'

        private var charBuffer: CharArray? = null

        private val secondTableKey: Int = 39

        private var xorKeyLong: Long = 0L

        /**
         * Runs once, when the companion is first used, before any decodeString call: keys first,
         * then tables, then chars.
         */
        init {
            initDecoderKeys()
            initDecoderTables()
            initDecoderChars()
        }

        // Key material of decodeString. Its values belong to the hidden strings and are not in the
        // source, so the keys stay zero and the tables empty.
        private fun initDecoderKeys() {
            xorKeyLong = 0L
            xorKeyInt = 0
            xorKeyChar = '\u0000'
        }

        private fun initDecoderTables() {
            charTable = charArrayOf()
        }

        private fun initDecoderChars() {
            charBuffer = charArrayOf()
        }

        // Decodes an obfuscated string into out[0]; the mixing steps are looked up reflectively.
        private fun decodeString(
            seed: Char,
            keyTable: CharArray,
            input: CharArray,
            maskTable: CharArray,
            shift: Int,
            out: Array<Any?>,
        ) {
            // Same algorithm as read.decodeStream, using ReflectionCachePart4 and the companion's
            // xor keys. maskTable and keyTable are copied so the callers' arrays stay unchanged,
            // and the output has one char per input char.
            val state = DecoderState()
            val mask = CharArray(maskTable.size)
            val keys = CharArray(keyTable.size)
            System.arraycopy(maskTable, 0, mask, 0, maskTable.size)
            System.arraycopy(keyTable, 0, keys, 0, keyTable.size)
            mask[0] = (mask[0].code xor seed.code).toChar()
            keys[2] = (keys[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                try {
                    var firstIndexMethod = ReflectionCachePart4.methods.get(1479094806)
                    if (firstIndexMethod == null) {
                        val classSeed = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        firstIndexMethod = (ReflectionCachePart4.loadClass(
                            classSeed,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 63,
                            TextUtils.indexOf("", "", 0, 0) + 94648,
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCachePart4.methods.put(1479094806, firstIndexMethod)
                    }
                    val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int
                    var secondIndexMethod = ReflectionCachePart4.methods.get(54284564)
                    if (secondIndexMethod == null) {
                        secondIndexMethod = (ReflectionCachePart4.loadClass(
                            (10742 - View.combineMeasuredStates(0, 0)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 105,
                            7039 - (Process.myTid() shr 22),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCachePart4.methods.put(54284564, secondIndexMethod)
                    }
                    val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int
                    // index % 4 picks one of the first four mask chars, so maskTable needs four
                    // entries once the input is longer than three chars.
                    val mixedMask = mask[state.index % 4].code * 32718
                    val key = keys[firstIndex]
                    var stepMethod = ReflectionCachePart4.methods.get(-690698515)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCachePart4.loadClass(
                            (43235 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            74 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            100225 - (Process.myTid() shr 22),
                        ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCachePart4.methods.put(-690698515, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, mixedMask, key.code)
                    val nextMask = mask[secondIndex].code * 32718
                    val nextKey = keys[firstIndex]
                    var charMethod = ReflectionCachePart4.methods.get(1275198598)
                    if (charMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        charMethod = (ReflectionCachePart4.loadClass(
                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            83 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            123742 - ExpandableListView.getPackedPositionChild(0L),
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCachePart4.methods.put(1275198598, charMethod)
                    }
                    keys[secondIndex] = (charMethod as Method).invoke(null, nextMask, nextKey.code) as Char
                    // state.nextChar, set by the step helper, replaces the mask char at
                    // secondIndex and is the value xored with the input below.
                    mask[secondIndex] = state.nextChar
                    val position = state.index
                    val inputChar = input[state.index]
                    // The key terms do not change during the loop, so they collapse into one fixed
                    // xor; only mask[secondIndex] and the input char vary per position.
                    decoded[position] = ((mask[secondIndex].code xor inputChar.code).toLong() xor
                        (xorKeyLong xor XOR_MASK) xor
                        (xorKeyInt.toLong() xor XOR_MASK).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Exceptions carrying a cause, as reflection wrappers do, are unwrapped.
                    // Others, such as an index out of range in this loop, are rethrown as they
                    // are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(decoded)
        }
    

        /**
         * fetchPrivacyPolicyLegalDocuments and fetchAppSettingsVersions write stateCounter as
         * (stateBoundary + step) % 128; no returned value depends on it.
         */
        var stateBoundary = 0

        var stateCounter = 0

        var charTablePart5: CharArray? = null

        // Source characters that decodeStringPart5 slices its strings from.
        var encodedChars: CharArray? = null

        var keyCharPart5: Char = '\u0000'

        var maskChar: Char = '\u0000'

        var callCounterAPart5 = 0

        var callCounterBPart5 = 0

        var seed: Long = 0L

        // Decodes a slice of encodedChars described by config (offset, size, shift, rotation)
        // through reflectively loaded helpers and stores the string in result[0].
        private fun decodeStringPart5(
            reverse: Boolean,
            config: IntArray,
            flags: ByteArray?,
            result: Array<Any?>
        ) {
            // Same stages as SyncTypeWhenMappings.decodeString, but the helpers are looked up by
            // the fixed names r, q and t on classes from ClassResolver, and decodeFromThirdTable
            // supplies the flag-1 helper's name. config must have four entries: offset, size,
            // shift and rotation.
            val ctx = IndexHolder()

            val offset: Int = config[0]
            val size: Int = config[1]
            val shift: Int = config[2]
            val rotation: Int = config[3]

            var chars: CharArray? = encodedChars
            if (chars != null) {
                val temp: CharArray = CharArray(chars.size)
                callCounterAPart5 = (callCounterBPart5 + 115) % 128
                for (i: Int in chars.indices) {
                    temp[i] = try {
                        var method: Any? = ClassResolver.methodCache[1548644703]
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 39,
                                59891 - Color.alpha(0)
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[1548644703] = method
                        }
                        (method as Method).invoke(null, chars[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = temp
            }

            var decoded: CharArray = CharArray(size)
            System.arraycopy(chars, offset, decoded, 0, size)
            if (flags != null) {
                val mapped: CharArray = CharArray(size)
                ctx.index = 0
                var prev: Char = '\u0000'
                while (ctx.index < size) {
                    if (flags[ctx.index] == 1.toByte()) {
                        mapped[ctx.index] = try {
                            var method: Any? = ClassResolver.methodCache[-1736663975]
                            if (method == null) {
                                val uptimeMillis: Long = SystemClock.uptimeMillis()
                                val length: Float = PointF.length(0.0f, 0.0f)
                                val helperClass = ClassResolver.resolveClass(
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4,
                                    Color.argb(0, 0, 0, 0) + 1236
                                ) as Class<*>
                                // All three arguments are 0, so decodeFromThirdTable's last index
                                // is 0. It returns a one-byte name without reading thirdTable.
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameHolder: Array<Any?> = arrayOfNulls(1)
                                decodeFromThirdTable(b, b1, b1, nameHolder)
                                method = helperClass.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache[-1736663975] = method
                            }
                            (method as Method).invoke(null, decoded[ctx.index].code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        callCounterBPart5 = (callCounterAPart5 + 77) % 128
                    } else {
                        mapped[ctx.index] = try {
                            var method: Any? = ClassResolver.methodCache[-178555178]
                            if (method == null) {
                                method = (ClassResolver.resolveClass(
                                    ((android.os.Process.myPid() shr 22) + 25607).toChar(),
                                    80 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    32347 - Color.red(0)
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[-178555178] = method
                            }
                            (method as Method).invoke(null, decoded[ctx.index].code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining on the previous output means the flags are applied strictly left to
                    // right.
                    prev = mapped[ctx.index]
                    try {
                        var method: Any? = ClassResolver.methodCache[1457873240]
                        if (method == null) {
                            val firstArg: Char = TextUtils.getOffsetBefore("", 0).toChar()
                            val secondArg: Int = (KeyEvent.getMaxKeyCode() shr 16) + 87
                            val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ClassResolver.resolveClass(
                                firstArg,
                                secondArg,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 110293
                            ) as Class<*>).getMethod("t", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[1457873240] = method
                        }
                        (method as Method).invoke(null, ctx, ctx)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = mapped
            }
            if (rotation > 0) {
                val temp: CharArray = CharArray(size)
                System.arraycopy(decoded, 0, temp, 0, size)
                val splitIndex: Int = size - rotation
                System.arraycopy(temp, 0, decoded, splitIndex, rotation)
                // With size 6 and rotation 1, "abcdef" becomes "bcdefa".
                System.arraycopy(temp, rotation, decoded, 0, splitIndex)
            }
            if (reverse) {
                val temp: CharArray = CharArray(size)
                ctx.index = 0
                while (ctx.index < size) {
                    temp[ctx.index] = decoded[size - ctx.index - 1]
                    ctx.index++
                }
                // The reversed chars are copied back into decoded instead of replacing the array
                // as the other decoders do.
                System.arraycopy(temp, 0, decoded, 0, size)
            }
            if (shift > 0) {
                ctx.index = 0
                while (ctx.index < size) {
                    callCounterBPart5 = (callCounterAPart5 + 97) % 128
                    // config[2] is the shift, and subtracting it wraps within 16 bits.
                    decoded[ctx.index] = decoded[ctx.index] - config[2]
                    ctx.index++
                }
            }
            result[0] = String(decoded)
        }
    

        private var decodeSeed: Long = 0L
        private var decodeTable: CharArray? = null
        private var secondaryTable: CharArray? = null
        private var decodeKey: Char = '\u0000'
        private var secondaryKey: Char = '\u0000'
        private var decodeOffset: Int = 0

        // Decodes an obfuscated string of the given length into out[0] using a
        // digraph substitution over the decode table, then an XOR mask.
        private fun decodeStringPart6(
            count: Int,
            key: Byte,
            chars: CharArray,
            out: Array<Any?>,
        ) {
            // The decode table is first mapped char by char through a cached helper, and width is
            // decodeKey mapped the same way. The first count chars of chars are then handled in
            // pairs; with an odd count, the last char is only lowered by key. Each pair becomes
            // table chars by row and column rules. Finally every char is xored with 0x359a.
            val state = protection.DecodeState()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    mapped[i] = try {
                        var method = ClassRegistry.methodCache[-1045268735]
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                96 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.MeasureSpec.getMode(0) + 91472,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassRegistry.methodCache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (thrown: Throwable) {
                        throw thrown.cause ?: thrown
                    }
                }
                table = mapped
            }

            val width = try {
                var method = ClassRegistry.methodCache[-1045268735]
                if (method == null) {
                    val blue = Color.blue(0).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ClassRegistry.loadClass(
                        blue,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 95,
                        View.resolveSize(0, 0) + 91472,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassRegistry.methodCache.put(-1045268735, method)
                }
                (method as Method).invoke(null, decodeKey.code) as Char
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }

            val result = CharArray(count)
            val pairedLength: Int
            // With count 5, the pairs cover indices 0 to 3, and index 4 is only lowered by key.
            if (count % 2 != 0) {
                pairedLength = count - 1
                result[pairedLength] = (chars[pairedLength].code - key).toChar()
            } else {
                pairedLength = count
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.firstChar = chars[state.position]
                    state.secondChar = chars[state.position + 1]
                    // A pair of equal chars is not substituted; both chars are only lowered by
                    // key.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - key).toChar()
                        result[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // A cached helper fills the rows and columns on state from the pair and
                        // width. It returns a column that is compared with state.secondColumn to
                        // pick one of three rules.
                        val lookupColumn = try {
                            var method = ClassRegistry.methodCache[-1449363889]
                            if (method == null) {
                                method = (ClassRegistry.loadClass(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 104,
                                    TextUtils.indexOf("", '0', 0, 0) + 90302,
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ClassRegistry.methodCache.put(-1449363889, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state,
                            ) as Int
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        // Same column: a second helper gives the first index, and the second index
                        // is row * width + column of the second char.
                        if (lookupColumn == state.secondColumn) {
                            val firstIndex = try {
                                var method = ClassRegistry.methodCache[-2055468986]
                                if (method == null) {
                                    method = (ClassRegistry.loadClass(
                                        (View.getDefaultSize(0, 0) + 54147).toChar(),
                                        ExpandableListView.getPackedPositionChild(0L) + 104,
                                        125898 - TextUtils.indexOf("", ""),
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ClassRegistry.methodCache.put(-2055468986, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    width.code, state, state,
                                    width.code, width.code, state,
                                    width.code, state,
                                ) as Int
                            } catch (thrown: Throwable) {
                                throw thrown.cause ?: thrown
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each char takes the other's column on its
                            // own row, the opposite corners of the rectangle they span.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The xor covers every position, including the unpaired last char and equal pairs, and
            // it is applied after all substitutions.
            for (i in 0 until count) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    

        /**
         * The token wait limit in fetchCustomerDetails, 20 seconds.
         */
        private const val DEFAULT_API_TIMEOUT_MS = 20000L
    

        /**
         * Step counters advanced by getIcon and getPayByMpesaIdentifierType; no returned value
         * depends on them.
         */
        private var branchState = 0
        private var branchSeed = 0
        /**
         * Read by getIcon's comparison. As lateinit properties, both must be assigned before
         * getIcon runs, or reading them throws UninitializedPropertyAccessException.
         */
        private lateinit var memberNameBytes: ByteArray
        private lateinit var callNameBytes: ByteArray
    

        private var frameStamp: Long = 0
        private var featureTypeChars: CharArray = CharArray(0)
        private var creationChars: CharArray = CharArray(0)
        private var entryMarker: Char = '\u0000'
        private var valueMarker: Char = '\u0000'
        private var valueCount: Int = 0
        private var boundaryState: Int = 0
        private var debugState: Int = 0
    

        private var cipherSeed: Long = 0
        private var auxCipherChars: CharArray? = null
        private var cipherChars: CharArray? = null
        private var auxCipherChar: Char = '\u0000'
        private var cipherChar: Char = '\u0000'
        private var cipherInt: Int = 0
        private val thirdTable: ByteArray = byteArrayOf()
        private lateinit var secondTable: ByteArray
        private lateinit var firstTable: ByteArray
        /**
         * Advanced by getRequestChannel, shutdownServices, getListVehicles and the init helpers;
         * the channel choice does not depend on them.
         */
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 0

        @JvmStatic
        private fun initCipherChars() {
            cipherChars = charArrayOf()
        }

        @JvmStatic
        private fun initAuxCipher() {
            val step = secondaryCounter + 51
            val current = step % 128
            primaryCounter = current
            auxCipherChars = charArrayOf()
            auxCipherChar = '\u67df'
            val next = current + 81
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun initCipherSeed() {
            val step = primaryCounter + 11
            secondaryCounter = step % 128
            val parity = step % 2
            // The long and int equal read.streamKey and read.streamKeyInt; the char differs from
            // read.streamKeyChar.
            cipherSeed = -4560547976039728706L
            cipherInt = 1392933310
            cipherChar = '\u812e'
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        // Rebuilds a string from the first byte table into out[0].
        @JvmStatic
        private fun decodeFromFirstTable(offset: Int, length: Int, seed: Short, out: Array<Any?>) {
            // Produces 4 * length + 21 bytes. The first is 85 - 20 * seed; each next one subtracts
            // firstTable[index] and adds 1. index starts at 28 - 24 * offset, so offset 1 starts
            // reading at 4 and offset 0 at 28. getIcon passes the same value as offset and length.
            val table = firstTable
            var index = 28 - offset * 24
            val scaled = length * 4
            var value = 85 - seed * 20
            val result = ByteArray(scaled + 21)
            val last = scaled + 20
            var position = 0
            if (table == null) {
                value = index++ + -value + 1
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val current = table[index]
                index++
                value = value + -current + 1
            }
        }

        // Rebuilds a string from the second byte table into out[0].
        @JvmStatic
        private fun decodeFromSecondTable(length: Short, offset: Byte, seed: Short, out: Array<Any?>) {
            // Produces 54 * length + 3 bytes. The first is 63 * seed + 36; each next one adds
            // secondTable[index] and subtracts 6. index is incremented before each read, so
            // reading starts at 60 - 56 * offset, which is 4 for offset 1.
            var index = 59 - offset * 56
            val table = secondTable
            var value = seed * 63 + 36
            val scaled = length * 54
            val result = ByteArray(scaled + 3)
            val last = scaled + 2
            var position = 0
            if (table == null) {
                value = index + value - 6
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value = value + table[index] - 6
            }
        }

        // Rebuilds a string from the third byte table into out[0].
        @JvmStatic
        private fun decodeFromThirdTable(length: Byte, offset: Byte, seed: Byte, out: Array<Any?>) {
            // Produces 3 * length + 1 bytes. The first is 112 - 2 * seed; each next one subtracts
            // thirdTable[index], reading from 3 * offset + 4 onward. With length 0 only the first
            // byte is written.
            var index = offset * 3 + 4
            var value = 112 - seed * 2
            val table = thirdTable
            val last = length * 3
            val result = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = index++ + -value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val current = table[index]
                index++
                value += -current
            }
        }
    

        private var symbolChars: CharArray? = null
    
    }
}
