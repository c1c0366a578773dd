/*
 * Builds and posts high-priority system notifications from Notification models, and removes them
 * from the tray later. createNotificationChannel stores the channel id that every builder in
 * showNotification reads, so it must run first. showNotification derives one integer from the
 * notification id's hashCode and uses it for the posted notification, the click and delete
 * PendingIntents and every action, so deleteSystemNotification can cancel by recomputing the same
 * hash. Type strings for the dismiss extra and the action intents come from an Enum method whose
 * name decodeString rebuilds from this object's keys and encoded data.
 */
package com.obsarix.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import decoding.DecoderState
import decoding.DecoderSupport
import java.lang.reflect.Method
import kotlin.math.sign

object NotificationHelper {

    /**
     * Set only by createNotificationChannel; showNotification reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channelId: String
    /**
     * FLAG_CANCEL_CURRENT drops any earlier PendingIntent that matches the same request code and
     * intent, so a re-shown notification carries fresh extras; FLAG_IMMUTABLE keeps the sender
     * from filling in the intent.
     */
    private const val pendingFlags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    const val NOTIFICATION_INTENT_DATA = "notification_intent_data"

    // Keys and data used to rebuild encoded strings at runtime
    private const val DECODE_MASK = 0x49ce085ffa4b28f3L
    private val offsetKey = -1009164489
    private val lengthSalt = -95737686
    private val charKey = 155747679
    /**
     * decodeString takes its byte path while this array is non-null and otherwise indexes
     * encodedShorts.
     */
    private val encodedBytes: ByteArray? = byteArrayOf(98, -106, 105, -13)
    private val encodedShorts: ShortArray? = null

    fun createNotificationChannel(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String
    ) {
        // The id is stored on every API level because the compat builder needs it; the channel
        // itself is registered only on O and later, where NotificationChannel exists.
        NotificationHelper.channelId = channelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            notificationManager.createNotificationChannel(NotificationChannel(NotificationHelper.channelId, channelName, importance))
        }
    }

    fun showNotification(
        context: Context,
        notification: Notification,
        icon: String?,
        notificationClickIntent: Intent
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notifications whose ids hash to the same value share this integer, so the later one
        // replaces the earlier one in the tray.
        val uniqueId = notification.notificationId.hashCode()

        val clickPendingIntent =
            PendingIntent.getActivity(context, uniqueId, notificationClickIntent, pendingFlags)

        val deleteIntent = Intent(context, DismissNotificationReceiver::class.java).apply {
            putExtra("notification_intent_id", notification.notificationId)
            // NotificationType.OTHER yields a null extra; any other type is turned into a string
            // by invoking a no-argument Enum method on it.
            putExtra("notification_intent_type", notification.type.takeIf { it != NotificationType.OTHER }?.let { type ->
                try {
                    // The enum method name is decoded at runtime
                    val methodName = arrayOfNulls<Any>(1)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    // The arguments are computed from platform calls and constants; decodeString
                    // writes its result into methodName[0] rather than returning it.
                    decodeString(
                        (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
                        217862850 - ExpandableListView.getPackedPositionType(0L),
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 105).toByte(),
                        -85 - TextUtils.getOffsetBefore("", 0),
                        -965900227 - nanos.sign,
                        methodName
                    )
                    // getMethod on Enum::class.java finds a public no-argument method, and invoke
                    // runs it on the type value, whose result is cast to String?.
                    Enum::class.java.getMethod(methodName[0] as String).invoke(type) as String?
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
            })
        }

        val deletePendingIntent =
            PendingIntent.getBroadcast(context, uniqueId, deleteIntent, pendingFlags)

        val builder =
            NotificationCompat.Builder(context, channelId).setSmallIcon(R.attr.notificationSmallIcon.getAttributeId())

        // An attribute id of 0 means nothing resolved, and the builder keeps its default accent
        // colour.
        R.attr.notificationColor.getAttributeId().takeIf { it != 0 }?.let {
            builder.setColor(ContextCompat.getColor(context, it))
        }

        // The title is optional, but the description is always set, both as content text and as
        // the expanded big text.
        if (notification.title.isNotNullOrEmpty()) builder.setContentTitle(notification.title)

        builder.setContentText(notification.description)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(clickPendingIntent)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.description))
            .setDeleteIntent(deletePendingIntent)

        // Before O there is no channel, so importance comes from the builder's priority and
        // default sound, vibration and lights.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setDefaults(NotificationCompat.DEFAULT_ALL).priority =
                NotificationCompat.PRIORITY_HIGH
        }

        // Each action gets a PendingIntent with the same request code; apply mutates the caller's
        // notificationClickIntent, so after this loop its action holds the last action's type
        // string.
        notification.actions?.forEach{
            builder.addAction(it.actionIcon, it.actionText, PendingIntent.getActivity(context,
                uniqueId,
                notificationClickIntent.apply {
                    // The action string is derived from the action's own notificationType by the
                    // same reflective Enum call as the dismiss extra.
                    action = try {
                        // The enum method name is decoded at runtime
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
                            TextUtils.getCapsMode("", 0, 0) + 217862850,
                            (105 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                            -86 - TextUtils.indexOf("", '0'),
                            -965900228 - View.MeasureSpec.getMode(0),
                            methodName
                        )
                        Enum::class.java.getMethod(methodName[0] as String).invoke(it.notificationType) as String?
                    } catch (e: Throwable) {
                        // As above, the reflective wrapper is unwrapped so the original exception
                        // propagates.
                        throw e.cause ?: e
                    }
                },
                pendingFlags))
        }

        // Without an icon URL the notification is posted at once; otherwise posting waits for
        // Glide and happens in either the ready or the failed callback, so it occurs after this
        // method returns.
        if (icon.isNullOrBlank()) {
            notificationManager.notify(uniqueId, builder.build())
        } else {
            Glide.with(context).asBitmap().load(icon).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The loaded bitmap becomes the large icon before the single notify call on
                    // the success path.
                    builder.setLargeIcon(resource)
                    notificationManager.notify(uniqueId, builder.build())
                }

                // A failed image load still posts the notification, just without a large icon.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    L.d("Could not load notification image")
                    notificationManager.notify(uniqueId, builder.build())
                }

                // Left empty: no placeholder is applied and nothing is posted when the load is
                // cleared.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }
    }

    /**
     * Cancels by the same hashCode-derived id that showNotification posted under.
     */
    fun deleteSystemNotification(context: Context, notification: Notification) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        // cancel returns Unit, so the log runs only when the safe cast above gave a null manager.
        notificationManager?.cancel(notification.notificationId.hashCode())
            ?: L.d("Could not obtain notification manager. Notification not deleted from system tray")
    }

    // Rebuilds an encoded string into out[0]; helper methods are resolved reflectively and cached
    private fun decodeString(shift: Short, seed: Int, mask: Byte, lengthKey: Int, offset: Int, out: Array<Any?>) {
        // state carries position, counter, previous and current characters between this method and
        // the reflective helper; builder collects the output.
        val state = DecoderState()
        val builder = StringBuilder()
        val salt = lengthSalt
        // The length comes from a reflective method "B" on a class loaded through
        // DecoderSupport.loadClass; the Method is cached under a fixed key so the class lookup
        // happens once per process.
        var count = try {
            var lengthMethod = DecoderSupport.methodCache.get(-2112946726)
            if (lengthMethod == null) {
                lengthMethod = (DecoderSupport.loadClass(
                    (58720 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 77,
                    KeyEvent.getModifierMetaStateMask().toByte() + 14133
                ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DecoderSupport.methodCache.put(-2112946726, lengthMethod)
            }
            (lengthMethod as Method).invoke(null, lengthKey, salt) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A length of -1 means the real length is stored inside the encoded data; markerFlag then
        // also shifts the start position by one.
        val markerFlag = if (count == -1) 1 else 0
        if (markerFlag != 0) {
            // Each byte is passed through reflective method "A", cached like "B"; the array
            // produced only decides, by being non-null, which source the length is read from.
            var bytes = encodedBytes
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    decoded[index] = try {
                        var byteMethod = DecoderSupport.methodCache.get(-63910087)
                        if (byteMethod == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            byteMethod = (DecoderSupport.loadClass(
                                (37776 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                61 - packedPosition.sign,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 71766
                            ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                            DecoderSupport.methodCache.put(-63910087, byteMethod)
                        }
                        (byteMethod as Method).invoke(null, bytes[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = decoded
            }
            // In the byte case the length is one masked byte read from encodedBytes at an index
            // computed by "B", plus a masked salt, truncated to a byte; in the short case it is a
            // masked short at offset plus a masked key.
            count = if (bytes != null) {
                val source = encodedBytes!!
                val index = try {
                    var lengthMethod = DecoderSupport.methodCache.get(-2112946726)
                    if (lengthMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        lengthMethod = (DecoderSupport.loadClass(
                            (Process.getGidForName("") + 58721).toChar(),
                            77 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            14132 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderSupport.methodCache.put(-2112946726, lengthMethod)
                    }
                    (lengthMethod as Method).invoke(null, offset, offsetKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((source[index].toLong() xor DECODE_MASK).toInt().toByte()
                        + (lengthSalt.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
            } else {
                ((encodedShorts!![offset + (offsetKey.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK).toInt().toShort()
                        + (lengthSalt.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips all decoding, leaving out[0] as an empty string.
        if (count > 0) {
            // position points at the last encoded element of the string, because the loop below
            // reads backwards with position--.
            state.position = offset + count - 2 + (offsetKey.toLong() xor DECODE_MASK).toInt() + markerFlag
            val key = charKey
            // Reflective method "C" receives the state, seed, key and builder; its return value is
            // used as the builder, and state.current is then appended as the first character.
            val result = try {
                var appendMethod = DecoderSupport.methodCache.get(1541101638)
                if (appendMethod == null) {
                    appendMethod = (DecoderSupport.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        Color.alpha(0) + 58,
                        ExpandableListView.getPackedPositionType(0L) + 63389
                    ) as Class<*>).getMethod(
                        "C",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    DecoderSupport.methodCache.put(1541101638, appendMethod)
                }
                (appendMethod as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = encodedBytes
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    decoded[index] = (bytes[index].toLong() xor DECODE_MASK).toInt().toByte()
                }
                bytes = decoded
            }
            // The byte or short source is chosen once; the XOR-decoded copy is used only for this
            // null check, while the loop re-masks each element itself.
            val useBytes = bytes != null
            state.counter = 1
            // counter starts at 1 because the first character is already appended, so exactly
            // count characters are produced.
            while (state.counter < count) {
                if (useBytes) {
                    val encoded = (encodedBytes!![state.position--].toLong() xor DECODE_MASK).toInt().toByte()
                    // Each character is the previous one plus a delta: the masked element plus
                    // shift, truncated, XORed with mask. For example, with previous 'a' (97) and a
                    // delta of 1 the next character is 'b'.
                    state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val encoded = (encodedShorts!![state.position--].toLong() xor DECODE_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.counter++
            }
        }
        // Callers pass a one-element array and cast out[0] to String after this returns.
        out[0] = builder.toString()
    }
}
