/*
 * Converts notification API DTOs into domain models: fetched payloads into GetNotificationsData,
 * each NotificationDto into a Notification, bulk-update results into BulkUpdateNotificationsData,
 * and version pairs into NotificationsSummary. To map the type, the code gets a method name from
 * decodeString and calls that method on the enum constant. decodeString walks a shared CipherState
 * through two static methods, "y" and "D", which it loads by reflection. It keeps them in
 * ReflectionCache.methodCache under fixed keys, so only the first call pays for the class lookup.
 */
package com.obsarix.notifications

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.notifications.BulkUpdateNotificationsData
import com.dortatra.mpesa.commons.model.notifications.GetNotificationsData
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationStatus
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.commons.model.notifications.NotificationUpdateStatus
import com.dortatra.mpesa.commons.model.notifications.NotificationsSummary
import com.dortatra.mpesa.sharedapi.notifications.BulkUpdateNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.NotificationDto
import com.dortatra.mpesa.sharedapi.notifications.NotificationTypeDto
import com.dortatra.mpesa.sharedapi.notifications.NotificationsDataDto

import java.lang.reflect.Method

import runtime.CipherState
import runtime.ReflectionCache

/**
 * Only read in this file, never reassigned. decodeString XORs it with a fixed mask, so changing it
 * alters every decoded character.
 */
private var decodeKey = -5683297683718163586L

/**
 * Null lists stay null rather than becoming empty. Deleted entries are reduced to their ids.
 */
fun GetNotificationsPayloadDto.DataDto.toGetNotificationsData(): GetNotificationsData {
    return GetNotificationsData(
        version = version,
        notificationList = notificationList?.map { it.toNotification() },
        deletedNotificationList = deletedNotificationList?.map { it.id }
    )
}

fun NotificationDto.toNotification(): Notification {
    // When parseDateTimeOffsetDate yields null, the millisecond field falls back to 0 instead of
    // failing the mapping. A new Gson instance turns the payload into a JSON tree, and the model
    // stores that tree's string form.
    return Notification(
        notificationId = notificationId,
        updatedOn = DateUtils.parseDateTimeOffsetDate(updatedOn)?.time ?: 0,
        createdOn = DateUtils.parseDateTimeOffsetDate(createdOn)?.time ?: 0,
        type = type.toNotificationType(),
        status = if (read) NotificationStatus.READ else NotificationStatus.UNREAD,
        title = title,
        description = description,
        icon = icon,
        payload = Gson().toJsonTree(payload).toString(),
        deletedOn = null,
        // It comes from the server, so it is not a notification made on the device.
        isLocalNotification = false,
        silent = silent,
        showOnInbox =showOnInbox
    )
}

// Reads the enum constant's name reflectively and maps it onto NotificationType, falling back to OTHER.
fun NotificationTypeDto?.toNotificationType(): NotificationType {
    // A null DTO maps straight to OTHER without touching reflection.
    if (this == null) return NotificationType.OTHER
    return try {
        val name = try {
            val methodName = decodeString(
                ImageFormat.getBitsPerPixel(0) + 25358,
                charArrayOf('\ub390', '\ud092', '\u7589', '\u9abc')
            )
            // The looked-up method takes no arguments. Its result is cast to String and used as
            // the constant name for valueOf.
            Enum::class.java.getMethod(methodName).invoke(this) as String
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps InvocationTargetException so the real error surfaces.
            // Any Exception then yields OTHER below, but an Error escapes the outer catch.
            throw e.cause ?: e
        }
        // valueOf throws IllegalArgumentException when NotificationType has no constant of that
        // name, which lands in the fallback.
        NotificationType.valueOf(name)
    } catch (e: Exception) {
        NotificationType.OTHER
    }
}

// Decodes an obfuscated string, passing each char through cipher steps that are loaded by reflection.
private fun decodeString(seed: Int, encoded: CharArray): String {
    // Each character's code goes through two passes. The loop never increments state.index itself,
    // so each pass ends only because "D" moves the index forward.
    val state = CipherState()
    state.seed = seed
    val length = encoded.size
    val codes = LongArray(length)
    state.index = 0
    while (state.index < encoded.size) {
        // Captured before "y" and "D" run, since both receive the state and may change the index.
        val position = state.index
        val c = encoded[state.index]
        val code = try {
            // On a cache miss, the class is resolved through ReflectionCache.loadClass and its
            // static "y" is stored for later calls.
            var method = ReflectionCache.methodCache.get(122266030)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (29451 - Color.green(0)).toChar(),
                    49 - Color.argb(0, 0, 0, 0),
                    55746 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(122266030, method)
            }
            (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mask is the same for every character: decodeKey XOR the fixed constant.
        codes[position] = code xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
        try {
            // Both passes cache "D" under the same key, so whichever pass loads it first serves
            // the other. The second pass's loadClass arguments are then never evaluated.
            var method = ReflectionCache.methodCache.get(-2007556291)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                    70 - TextUtils.lastIndexOf("", '0'),
                    44431 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-2007556291, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val decoded = CharArray(length)
    // Reset so the second pass walks the codes from the start again.
    state.index = 0
    while (state.index < encoded.size) {
        // toInt().toChar() keeps only the low 16 bits of each code.
        decoded[state.index] = codes[state.index].toInt().toChar()
        try {
            var method = ReflectionCache.methodCache.get(-2007556291)
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    72 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    44431 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-2007556291, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(decoded)
}

/**
 * Null failure lists become empty lists, unlike toGetNotificationsData, which keeps nulls.
 */
fun BulkUpdateNotificationsPayloadDto.DataDto.toBulkUpdateNotifications(): BulkUpdateNotificationsData {
    return BulkUpdateNotificationsData(
        shouldUpdateList = shouldUpdateList,
        updatedVersion = updatedVersion,
        failedRead = failedRead?.map { it.toNotificationUpdateStatus() } ?: emptyList(),
        failedDelete = failedDelete?.map { it.toNotificationUpdateStatus() } ?: emptyList()
    )
}

fun BulkUpdateNotificationsPayloadDto.NotificationUpdateStatusDto.toNotificationUpdateStatus(): NotificationUpdateStatus {
    // Missing fields become empty strings, so an entry without an id still appears with id "".
    return NotificationUpdateStatus(id ?: "", errorCode = errorCode ?: "", errorDescription = errorDescription ?: "")
}

fun NotificationsDataDto.toNotificationsSummary(): NotificationsSummary {
    // Arguments are positional: version first, then previousVersion.
    return NotificationsSummary(version, previousVersion)
}
