package com.dortatra.mpesa.orgapi.payments

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentLinksListBody
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto
import java.net.URI
import java.util.NoSuchElementException

class PaymentsApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IPaymentsApi {
    override suspend fun <T> getInactivePayments(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        transformation: (PaymentsListPayloadDto.PaymentsDataDto) -> T
    ): Resource<T> {
        val request = sharedApi.endpointPaths.firstOrNull { it is OrgAPIRequests.InactivePayments }
            ?: run {
                val message = arrayOfNulls<Any>(1)
                decodeShiftedChars(
                    53 - TextUtils.indexOf("", '0', 0),
                    false,
                    charArrayOf(),
                    TextUtils.indexOf("", '0') + 240,
                    SystemClock.uptimeMillis().compareTo(0L) + 2,
                    message
                )
                throw NoSuchElementException((message[0] as String).intern())
            }
        val baseUri = URI(sharedApi.gatewayBaseEndpoint())
        val path = request.path
        val placeholder = arrayOfNulls<Any>(1)
        decrypt(
            charArrayOf(),
            (82 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 11,
            placeholder
        )
        val replacement = arrayOfNulls<Any>(1)
        decodeShiftedChars(
            TextUtils.lastIndexOf("", '0') + 3,
            true,
            charArrayOf('#', '\uffde'),
            225 - MotionEvent.axisFromString(""),
            -KeyEvent.getModifierMetaStateMask().toByte(),
            replacement
        )
        val uri = baseUri.resolve(
            path.replace((placeholder[0] as String).intern(), (replacement[0] as String).intern())
        )
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val deviceType = deviceTypeProvider.getDeviceType()

        // String form of the device type, read through a reflective no-argument Enum method
        val deviceTypeName = try {
            val methodName = arrayOfNulls<Any>(1)
            decodeCharsToString(4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), methodName)
            Enum::class.java.getMethod(methodName[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = PaymentLinksListBody(token, msisdn, deviceTypeName, shortCode, operatorId)

        val executor = NetworkLayer.NetworkExecutor<PaymentsListPayloadDto>().httpSpecification(
            { NetworkLayer.apiService.post(uri, headers, body) },
            { toResponseList(it) }
        )
        val analyticsName = arrayOfNulls<Any>(1)
        decodeShiftedChars(
            17 - TextUtils.getOffsetAfter("", 0),
            true,
            charArrayOf(),
            TextUtils.getTrimmedLength("") + 250,
            View.resolveSizeAndState(0, 0, 0) + 13,
            analyticsName
        )

        return executor.analyticsName((analyticsName[0] as String).intern()).run().flatMap {
            toPaymentsResource(transformation, it)
        }
    }

    private fun toResponseList(it: PaymentsListPayloadDto): ArrayList<BaseResponseDTO?> {
        return arrayListOf(it.paymentsListDto)
    }

    private fun <T> toPaymentsResource(
        transformation: (PaymentsListPayloadDto.PaymentsDataDto) -> T,
        it: PaymentsListPayloadDto?
    ): Resource<T> {
        return it?.paymentsListDto?.data?.let { data -> Resource.success(transformation(data)) }
            ?: Resource.error(ErrorType.Network.Generic())
    }
}
