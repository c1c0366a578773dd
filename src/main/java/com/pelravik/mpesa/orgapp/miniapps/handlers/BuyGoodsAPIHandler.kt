/*
 * Handles a buy-goods call from a mini app. It checks that the feature is allowed, reads three
 * required keys and an optional reason from the request into BuyGoodsArguments, and rejects a
 * currency that differs from the configured one. It then opens MiniAppBuyGoodsActivity for a
 * result. The callback that answers the mini app is kept in activityToReturn, which
 * startBuyGoodsActivity sets before registering this handler with miniAppsActivityHelper, so
 * onActivityResult depends on that call. The request key names and error labels are rebuilt at run
 * time by decode from a shared char table.
 */
package com.pelravik.mpesa.orgapp.miniapps.handlers

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.kernel.common.utils.JSONUtils
import com.alibaba.ariver.resource.api.models.AppModel
import com.alibaba.fastjson.JSONObject
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.miniapps.errors.UnableToParseArgumentsException
import com.obsarix.miniapps.model.arguments.BuyGoodsArguments
import com.obsarix.shared.extensions.isNotEqualTo
import com.obsarix.transactions.miniapps.buygoods.MiniAppBuyGoodsActivity
import com.pelravik.mpesa.bireporting.MiniAppDetails
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsActivityHelper
import com.dortatra.mpesa.commons.model.login.FeatureType
import decoding.IndexHolder
import decoding.ReflectionCache
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Serves both as the bridge API handler and as the listener for the launched activity's result, so
 * one instance carries the reply callback from the call to the result.
 */
class BuyGoodsAPIHandler : MiniAppAPIHandler(), MiniAppsActivityHelper.MiniAppsActivityListener {

    /**
     * Every path replies once through bridgeCallback, either at once with an error or later when
     * the activity returns; a null callback means no reply is sent.
     */
    override fun onMiniAppAPICall(page: Page?, activity: Activity?, request: JSONObject?, bridgeCallback: BridgeCallback?, appId: String?) {
        if (!isOperationAllowed(FeatureType.BUY_GOODS)) {
            L.v("Operation not allowed")
            // The error dialog needs an activity; without one, only the bridge reply goes out.
            if (activity != null) {
                showErrorMessage(FeatureType.BUY_GOODS, activity)
            }
            bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.FlowNotAllowed))
        } else {
            // The mini app name comes from the "appInfo" AppModel in the page's scene params; a
            // null anywhere along that chain leaves the name null, while appId is still passed.
            val miniAppDetails = MiniAppDetails(appId, page?.app?.sceneParams?.getParcelable<AppModel>("appInfo")?.appInfoModel?.name)
            // Any exception from parsing, including the UnableToParseArgumentsException thrown
            // below, becomes an UnableToParseArguments reply with its message (empty when the
            // message is null), and the call stops here.
            val authRequestContext = try {
                getAuthRequestContext(request,
                        miniAppDetails)
            } catch (e: Exception) {
                L.d("getAPIArguments exception=$e")
                bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.UnableToParseArguments(e.message.orEmpty())))
                return
            }
            handleAuthorise(activity,
                    bridgeCallback,
                    authRequestContext)
        }

    }

    /**
     * Must be assigned by startBuyGoodsActivity before onActivityResult reads it, because a
     * lateinit property throws when it is read unassigned.
     */
    private lateinit var activityToReturn: (Int, Intent?) -> Unit

    /**
     * The three required keys are rebuilt with decode; the literal "reason" key is optional and
     * may stay null.
     */
    private fun getAuthRequestContext(request: JSONObject?,
                                      details: MiniAppDetails): BuyGoodsArguments {

        val recipient: String? = JSONUtils.getString(request,
                decode(intArrayOf(0, 10, 58, 6), false, byteArrayOf(0, 1, 0, 1, 1, 1, 0, 1, 1, 0)).intern(), null)
        // A missing key yields null, which BigDecimal rejects, as it rejects text that is not a
        // decimal number; both cases become an UnableToParseArgumentsException that names the same
        // decoded key.
        val amount = try {
            BigDecimal(JSONUtils.getString(request,
                    decode(intArrayOf(10, 6, 0, 0), false, byteArrayOf(1, 0, 0, 0, 1, 0)).intern(), null))
        } catch (e: Exception) {
            throw UnableToParseArgumentsException(
                    decode(intArrayOf(10, 6, 0, 0), false, byteArrayOf(1, 0, 0, 0, 1, 0)).intern())
        }
        val currency: String? = JSONUtils.getString(request,
                decode(intArrayOf(16, 8, 66, 8), true, byteArrayOf(1, 0, 1, 1, 1, 0, 1, 0)).intern(), null)
        val reason: String? = JSONUtils.getString(request, "reason", null)

        // The checks run in the order recipient, amount, currency, so when several values are
        // invalid the exception names the first one; a blank string such as "  " counts as
        // missing.
        return if (!recipient.isNullOrBlank() &&
                !amount.toDouble().isNaN() &&
                !currency.isNullOrBlank()
        ) {
            BuyGoodsArguments(recipient,
                    amount,
                    reason,
                    currency,
                    details)
        } else {

            if (recipient.isNullOrBlank()) {
                throw UnableToParseArgumentsException(
                        decode(intArrayOf(0, 10, 58, 6), false, byteArrayOf(0, 1, 0, 1, 1, 1, 0, 1, 1, 0)).intern())
            } else if (amount.toDouble().isNaN()) {
                throw UnableToParseArgumentsException(
                        decode(intArrayOf(10, 6, 0, 0), false, byteArrayOf(1, 0, 0, 0, 1, 0)).intern())
            } else {
                throw UnableToParseArgumentsException(
                        decode(intArrayOf(16, 8, 66, 8), true, byteArrayOf(1, 0, 1, 1, 1, 0, 1, 0)).intern())
            }

        }
    }

    /**
     * A currency that differs from configurations.getCurrency() gets an UnsupportedCurrencyCode
     * reply carrying both values, and nothing is launched.
     */
    private fun handleAuthorise(activity: Activity?,
                                bridgeCallback: BridgeCallback?,
                                authRequestContext: BuyGoodsArguments) {

        if (authRequestContext.currency.isNotEqualTo(configurations.getCurrency())) {
            L.d("onMiniAppAPICall arguments.currency=${authRequestContext.currency} isNotEqualTo configurations.getCurrency()=${configurations.getCurrency()}")
            (bridgeCallback)?.sendJSONResponse(getErrorMessage(MiniAppAPIError.UnsupportedCurrencyCode(authRequestContext.currency, configurations.getCurrency())))
        } else {
            startBuyGoodsActivity(activity,
                    authRequestContext,
                    bridgeCallback)
        }
    }

    private fun startBuyGoodsActivity(activity: Activity?,
                                      arguments: BuyGoodsArguments,
                                      bridgeCallback: BridgeCallback?) {

        if (activity != null) {

            // Any result code other than RESULT_OK, including a cancelled activity, is reported as
            // OperationFailed; the returned Intent is ignored.
            this.activityToReturn = { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    bridgeCallback?.sendJSONResponse(JSONObject())
                } else {
                    bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
                }
            }

            val miniAppsActivityHelper = this.miniAppsActivityHelper
            // Registering before startActivityForResult lets the helper route the result for this
            // request code back to onActivityResult here.
            miniAppsActivityHelper.setMiniAppsActivityListener(this, ACTIVITY_REQUEST_CODE_BUY_GOODS)

            activity.startActivityForResult(MiniAppBuyGoodsActivity.createIntent(activity,
                    arguments),
                    ACTIVITY_REQUEST_CODE_BUY_GOODS,
                    ActivityOptionsCompat.makeCustomAnimation(activity,
                            R.anim.slide_up,
                            R.anim.no_anim).toBundle())
        } else {
            // Without an activity nothing can be launched, so the mini app gets OperationFailed at
            // once.
            L.i("onAPICall Activity is null. Not proceeding")
            bridgeCallback?.sendJSONResponse(getErrorMessage(MiniAppAPIError.OperationFailed))
        }

    }

    /**
     * Only resultCode reaches the stored callback; requestCode is not checked here.
     */
    override fun onActivityResult(resultCode: Int, requestCode: Int, data: Intent?) {
        activityToReturn(resultCode, data)
    }

    companion object {
        /**
         * Used both for the listener registration and for startActivityForResult; the two must
         * match for the result to reach this handler.
         */
        private const val ACTIVITY_REQUEST_CODE_BUY_GOODS = 2000

        /**
         * decode slices this table after passing each entry through the reflective transform; each
         * spec's offset plus length must stay within its 24 entries (0+10, 10+6 and 16+8 do).
         */
        private val encodedChars = charArrayOf('\ub650', '\ub68f', '\ub6bf', '\ub6b5', '\ub689', '\ub6b1', '\ub6b9',
                '\ub6bc', '\ub6b0', '\ub6b2', '\ub624', '\ub673', '\ub67a', '\ub666', '\ub665', '\ub665', '\ub649',
                '\ub6a4', '\ub6be', '\ub6bf', '\ub6b9', '\ub6a0', '\ub6a1', '\ub6ba')

        // Looks up a reflective method once and keeps it in the shared cache
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // The int key identifies the lookup; the first call for a key runs lookup and stores
            // the Method, and later calls reuse the stored one.
            var method = ReflectionCache.cache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.cache.put(key, method)
            }
            return method as Method
        }

        // Rebuilds a string from a slice of encodedChars: transform, optional mask pass, rotation, reversal and shift
        private fun decode(spec: IntArray, reverse: Boolean, mask: ByteArray?): String {
            try {
                val holder = IndexHolder()
                val offset = spec[0]
                val length = spec[1]
                val shift = spec[2]
                val rotation = spec[3]

                // All 24 entries are transformed on every call, even though only the slice is
                // used.
                val source = CharArray(encodedChars.size)
                for (i in encodedChars.indices) {
                    val transform = cachedMethod(-1354644115) {
                        (ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 115078,
                                (Color.blue(0) + 37071).toChar(),
                                -16777174 - Color.rgb(0, 0, 0)) as Class<*>)
                                .getMethod("m", Int::class.javaPrimitiveType)
                    }
                    // transform is the static method "m", invoked with the char's code; the Char
                    // it returns fills source.
                    source[i] = transform.invoke(null, encodedChars[i].code) as Char
                }

                var chars = CharArray(length)
                System.arraycopy(source, offset, chars, 0, length)

                if (mask != null) {
                    val masked = CharArray(length)
                    holder.index = 0
                    var previous = '\u0000'
                    while (holder.index < length) {
                        val position = holder.index
                        val combine = if (mask[holder.index].toInt() == 1) {
                            cachedMethod(1843699987) {
                                (ReflectionCache.loadClass(15645 - TextUtils.getOffsetAfter("", 0),
                                        KeyEvent.keyCodeFromString("").toChar(),
                                        MotionEvent.axisFromString("") + 52) as Class<*>)
                                        .getMethod("k", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }
                        } else {
                            cachedMethod(601172907) {
                                (ReflectionCache.loadClass(AudioTrack.getMaxVolume().compareTo(0.0f) + 10728,
                                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                                        59 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>)
                                        .getMethod("l", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }
                        }
                        masked[position] = combine.invoke(null, chars[position].code, previous.code) as Char
                        previous = masked[holder.index]
                        // Advances holder.index
                        cachedMethod(-1578861207) {
                            (ReflectionCache.loadClass(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 9988,
                                    (KeyEvent.keyCodeFromString("") + 30564).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 45) as Class<*>)
                                    .getMethod("n", Any::class.java, Any::class.java)
                        }.invoke(null, holder, holder)
                    }
                    chars = masked
                }

                // Rotates left by rotation: copy[0 until rotation] moves to the end and the rest
                // moves to the front, so with length 4 and rotation 1, "abcd" becomes "bcda".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }

                // Reversal runs after the mask pass and the rotation, so swapping these steps
                // would give a different string for the same spec.
                if (reverse) {
                    val reversed = CharArray(length)
                    for (i in 0 until length) {
                        reversed[i] = chars[length - i - 1]
                    }
                    chars = reversed
                }

                // Subtracts spec[2] from every char code; for intArrayOf(0, 10, 58, 6), each of
                // the 10 chars drops by 58.
                if (shift > 0) {
                    for (i in 0 until length) {
                        chars[i] = chars[i] - spec[2]
                    }
                }

                return String(chars)
            } catch (e: Throwable) {
                // A reflective invoke wraps errors raised inside the called method in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error; a Throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }
    }

}
