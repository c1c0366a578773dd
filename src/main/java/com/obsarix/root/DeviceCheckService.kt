/*
 * Turns runtime integrity signals into one observable device state, and compares the app's signing
 * certificates against hashes from configuration. Static callbacks each set one companion LiveData
 * flag to true. Each instance's mediator listens to all six flags and posts ROOTED whenever a flag
 * becomes true. Signature checks read the package signers, hash each certificate, Base64-encode
 * the digest and compare it with configured values. The lifecycle observer writes that comparison
 * into the tampered flag on ON_CREATE, which feeds the same mediator, and log labels and the
 * digest name are decoded at runtime into slot 0 of a one-element array.
 */
package com.obsarix.root

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.valuesfetcher.ValuesFetcher
import decoding.IndexCursor
import decoding.KeyedCursor
import decoding.MethodCache
import java.lang.reflect.Method
import java.security.MessageDigest

/**
 * Collects the device integrity flags raised by the RASP callbacks and checks the app signing signatures.
 */
class DeviceCheckService(
    private val application: Application,
    private val configurationRepository: ConfigurationRepository,
    private val remoteLogger: RemoteLogger,
):AppSignatureService {
    /**
     * Merges the six companion flags registered in init. The handlers only ever post ROOTED, so no
     * other state is produced here.
     */
    private val mediator = MediatorLiveData<DeviceState>()

    /**
     * Every handler posts the same ROOTED value, so this filter lets observers see it once rather
     * than once per raised flag.
     */
    val deviceState: LiveData<DeviceState> = mediator.distinctUntilChanged()


    /**
     * Returns the certificates used by every signature check. Each one is later hashed
     * individually, so the order and count of entries decide how many comparisons run.
     */
    private fun getSigners(): Array<Signature>? {
        // SigningInfo and GET_SIGNING_CERTIFICATES exist only from API 28. Older devices fall back
        // to the GET_SIGNATURES flag and the signatures field.
        return if (Build.VERSION.SDK_INT >= 28) {
            val signingInfo =
                application.packageManager.getPackageInfo(
                    application.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo
            val signers =
                if (signingInfo.hasMultipleSigners()) {
                    // With several signers there is no rotation history, so the current signers of
                    // the APK contents are used.
                    signingInfo.apkContentsSigners
                } else {
                    // With a single signer, the history includes earlier certificates after key
                    // rotation, so an old certificate can still match a configured hash.
                    signingInfo.signingCertificateHistory
                }
            signers
        } else {
            application.packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_SIGNATURES
            ).signatures
        }
    }

    /**
     * Produces the comparison key for one certificate: the digest of its encoded bytes,
     * Base64-encoded with NO_WRAP so no line break is appended and string equality with configured
     * values works. Base64 turns n digest bytes into 4*ceil(n/3) characters, for example 20 bytes
     * into 28 characters.
     */
    private fun hashSignature(signature: Signature): String {
        val algorithm = arrayOfNulls<Any>(1)
        // Decodes the digest algorithm name into algorithm[0]. The mask argument picks, position
        // by position, which of two per-character transforms decryptMasked applies.
        decryptMasked(intArrayOf(), true, byteArrayOf(0, 1, 1, 1, 0, 1, 1), algorithm)
        val messageDigest =
            MessageDigest.getInstance((algorithm[0] as String).intern())
        messageDigest.update(signature.toByteArray())

        return Base64.encodeToString(
            messageDigest.digest(),
            Base64.NO_WRAP
        )
    }

    /**
     * True as soon as any signer's hash equals the APP_SIGNATURE value, and the loop stops at the
     * first hit. A null signer array throws NullPointerException here, whereas isOldAppSignature
     * and isDebugAppSignature return false.
     */
    override fun isUpdatedAppSignature():Boolean{
        val signatures = getSigners()!!
        var isSignatureVerified = false
        for (signature in signatures) {
            val hashedSignature = hashSignature(signature)
            // Re-read from the repository on every iteration, so each comparison uses the
            // repository's current value.
            val updatedSignature = configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION,ValuesFetcher.Keys.APP_SIGNATURE)
            if (hashedSignature == updatedSignature) {
                isSignatureVerified = true
                break
            }
        }
        return isSignatureVerified
    }

    /**
     * Returns the hash of the last signer whose hash is any of the three known values, or an empty
     * string when nothing matches or no signers are returned. For example, with signers A and B
     * both known, B's hash wins because the loop does not break.
     */
    override val appSignature: String get() {
        val oldSignature = configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION,ValuesFetcher.Keys.OLD_APP_SIGNATURE)
        val updatedSignature = configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION,ValuesFetcher.Keys.APP_SIGNATURE)
        val debugSignature = configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION,ValuesFetcher.Keys.DEBUG_APP_SIGNATURE)

        // Membership is checked by equals, so one matching configured value is enough regardless
        // of which key it came from.
        val knownSignature = listOf(oldSignature,updatedSignature,debugSignature)

        val signatures = getSigners()
        var signature = ""
        if (signatures != null) {
            for (sig in  signatures){
                val hashedSignature = hashSignature(sig)
                if(knownSignature.contains(hashedSignature)){
                    signature = hashedSignature
                }
            }
        }
        return signature
    }


    /**
     * Same loop as isUpdatedAppSignature but against OLD_APP_SIGNATURE. It returns false instead
     * of throwing when there are no signers.
     */
    override fun isOldAppSignature():Boolean{
        val signatures = getSigners() ?: return false
        var isSignatureVerified = false
        for (signature in signatures) {
            val hashedSignature = hashSignature(signature)
            val oldSignature = configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION,ValuesFetcher.Keys.OLD_APP_SIGNATURE)
            if (hashedSignature == oldSignature) {
                isSignatureVerified = true
                break
            }
        }
        return isSignatureVerified
    }

    /**
     * Compares against DEBUG_APP_SIGNATURE despite the local variable name, and returns false when
     * there are no signers.
     */
    override fun isDebugAppSignature():Boolean{
        val signatures = getSigners() ?: return false
        var isSignatureVerified = false
        for (signature in signatures) {
            val hashedSignature = hashSignature(signature)
            val oldSignature = configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION,ValuesFetcher.Keys.DEBUG_APP_SIGNATURE)
            if (hashedSignature == oldSignature) {
                isSignatureVerified = true
                break
            }
        }
        return isSignatureVerified
    }


    /**
     * Logs each lifecycle event and, on ON_CREATE, stores the signature check result in the tampered flag.
     */
    private val observer = LifecycleEventObserver { owner, event ->
        val prefix = arrayOfNulls<Any>(1)
        // Decodes the two log fragments placed before and between the event and owner in the
        // verbose log line.
        decryptKeyed(KeyEvent.keyCodeFromString(""), charArrayOf(), prefix)
        val separator = arrayOfNulls<Any>(1)
        decryptMasked(intArrayOf(), true, byteArrayOf(), separator)
        L.v((prefix[0] as String).intern() + event + (separator[0] as String).intern() + owner)
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Assigns with setValue rather than postValue, which LiveData only allows on the
                // main thread, where lifecycle callbacks run. The assignment reaches the mediator
                // through tamperPost.
                isAppTampered.value = computeSignatureMatch()
            }

            else -> {}
        }
    }

    /**
     * Answers whether any current signer hash equals one of the three configured values. It logs
     * the result, the API level branch, all hashes and the known values both locally and remotely.
     * Any exception, including from getSigners or the digest lookup, is logged and turned into
     * false.
     */
    private fun computeSignatureMatch(): Boolean {
        return try {
            val oldSignature = configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION,ValuesFetcher.Keys.OLD_APP_SIGNATURE)
            val updatedSignature = configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION,ValuesFetcher.Keys.APP_SIGNATURE)
            val debugSignature = configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION,ValuesFetcher.Keys.DEBUG_APP_SIGNATURE)
            val knownSignature = listOf(oldSignature,updatedSignature, debugSignature)
            val currentAppSignatures = getSigners()!!

            // map hashes every signer before any() checks them, so all hashes are available for
            // the logs even when the first one matches.
            val hashedSignatures = currentAppSignatures.map { hashSignature(it) }
            val matchFound = hashedSignatures.any { it in knownSignature }

            val matchLabel = arrayOfNulls<Any>(1)
            decryptMasked(intArrayOf(), false, byteArrayOf(), matchLabel)
            val sdkLabel = arrayOfNulls<Any>(1)
            decryptMasked(intArrayOf(), false, byteArrayOf(), sdkLabel)
            val hashesLabel = arrayOfNulls<Any>(1)
            decryptMasked(intArrayOf(), false, byteArrayOf(), hashesLabel)
            val uptimeMillis = SystemClock.uptimeMillis()
            val knownLabel = arrayOfNulls<Any>(1)
            // uptimeMillis counts milliseconds since boot and is positive on a running device. The
            // sign is then 1 and the offset passed is 1 - 1 = 0.
            decryptKeyed(
                1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                charArrayOf(),
                knownLabel
            )
            // Local verbose log: each decoded label is followed by its value, namely match result,
            // API-28 flag, hash list and known list.
            L.v(
                (matchLabel[0] as String).intern() + matchFound +
                    (sdkLabel[0] as String).intern() + (Build.VERSION.SDK_INT >= 28) +
                    (hashesLabel[0] as String).intern() + hashedSignatures +
                    (knownLabel[0] as String).intern() + knownSignature
            )

            val remoteMatchLabel = arrayOfNulls<Any>(1)
            decryptMasked(intArrayOf(), false, byteArrayOf(), remoteMatchLabel)
            val remoteSdkLabel = arrayOfNulls<Any>(1)
            decryptMasked(intArrayOf(), false, byteArrayOf(), remoteSdkLabel)
            val remoteHashesLabel = arrayOfNulls<Any>(1)
            decryptMasked(intArrayOf(), false, byteArrayOf(), remoteHashesLabel)
            val remoteKnownLabel = arrayOfNulls<Any>(1)
            // The minimum fling velocity is a small pixel count, so shifting it right by 16 yields
            // 0 for any value below 65536.
            decryptKeyed(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf(), remoteKnownLabel)
            // Carries the same four values as the local log, with separately decoded labels, to
            // the remote logger.
            remoteLogger.remoteLogMessage(
                (remoteMatchLabel[0] as String).intern() + matchFound +
                    (remoteSdkLabel[0] as String).intern() + (Build.VERSION.SDK_INT >= 28) +
                    (remoteHashesLabel[0] as String).intern() + hashedSignatures +
                    (remoteKnownLabel[0] as String).intern() + knownSignature
            )
            // The try expression's value. The catch branch instead returns false from the whole
            // method.
            matchFound
        } catch (ex: Exception) {
            val errorMessage = arrayOfNulls<Any>(1)
            decryptKeyed(KeyEvent.getDeadChar(0, 0), charArrayOf(), errorMessage)
            // The exception is passed along with the decoded message so the stack trace is kept in
            // the error log.
            L.e((errorMessage[0] as String).intern(), ex)
            return false
        }
    }

    /**
     * Registers all six flags. MediatorLiveData observes its sources only while it has an active
     * observer, here the distinctUntilChanged wrapper. Hooked and rooted share rootPost.
     */
    init {
        mediator.addSource(isAppRunningOnEmulator) { it: Boolean -> tamperedOrRootedPost(mediator, it) }
        mediator.addSource(isAppDebugModeEnabled) { it: Boolean -> debugPost(mediator, it) }
        mediator.addSource(isAppHooked) { it: Boolean -> rootPost(mediator, it) }
        mediator.addSource(isAppRunningOnRootedDevice) { it: Boolean -> rootPost(mediator, it) }

        mediator.addSource(isAppTampered) { it: Boolean -> tamperPost(mediator, it) }
        mediator.addSource(isAppRunningOnVirtualMachine) { it: Boolean -> vmPost(mediator, it) }
    }

    /**
     * Posts ROOTED only for a true input. False or null, such as before the initial
     * postValue(false) is delivered, posts nothing, so no handler can move the state back.
     */
    private fun tamperedOrRootedPost(
        data: MediatorLiveData<DeviceState>,
        input: Boolean?,
    ) {
        if (true == input) {
            // postValue hands the value to the main thread, so several flags raised in quick
            // succession may be delivered as one update.
            data.postValue(DeviceState.ROOTED)
        }
    }

    private fun debugPost(
        data: MediatorLiveData<DeviceState>,
        input: Boolean?,
    ) {
        // Debug mode is mapped to the same ROOTED state as the other flags.
        if (true == input) {
            data.postValue(DeviceState.ROOTED)
        }
    }

    private fun rootPost(
        data: MediatorLiveData<DeviceState>,
        input: Boolean?,
    ) {
        // Shared by the hooked and rooted-device flags, so downstream observers cannot tell which
        // one fired.
        if (true == input) {
            data.postValue(DeviceState.ROOTED)
        }
    }

    private fun tamperPost(
        data: MediatorLiveData<DeviceState>,
        input: Boolean?,
    ) {
        // Raised both by the native tamper callback and by the ON_CREATE signature check result.
        if (true == input) {
            data.postValue(DeviceState.ROOTED)
        }
    }

    private fun vmPost(
        data: MediatorLiveData<DeviceState>,
        input: Boolean?,
    ) {
        // Virtual machine detection also ends in ROOTED, like every other handler.
        if (true == input) {
            data.postValue(DeviceState.ROOTED)
        }
    }

    /**
     * The flags live in the companion so that the static callbacks, which have no instance, reach
     * every DeviceCheckService.
     */
    companion object {
        /**
         * Character table read by decryptMasked. When non-null, it is first passed whole through a
         * reflected per-character transform before a slice is taken.
         */
        private val encodedChars: CharArray? = charArrayOf()

        /**
         * Passed directly to the keyed per-character helper, and XORed with a second constant for
         * KeyedCursor.prepare.
         */
        private val cipherSeed = 3727817057073653363L

        /**
         * Step table for decodeName: each byte read is added to the running value to form the next
         * character.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Starts with false, posted asynchronously, so the value stays null until the main looper
         * runs. The handlers treat null like false.
         */
        private val isAppRunningOnEmulator =
            MutableLiveData<Boolean>().also {
                it.postValue(false)
            }

        val isAppDebugModeEnabled =
            MutableLiveData<Boolean>().also {
                it.postValue(false)
            }

        private val isAppHooked =
            MutableLiveData<Boolean>().also {
                it.postValue(false)
            }

        internal val isAppRunningOnRootedDevice =
            MutableLiveData<Boolean>().also {
                it.postValue(false)
            }

        internal val isAppTampered =
            MutableLiveData<Boolean>().also {
                it.postValue(false)
            }

        private val isAppRunningOnVirtualMachine =
            MutableLiveData<Boolean>().also {
                it.postValue(false)
            }

        @JvmStatic
        fun myEmulatorCallback(debugInfo: Long) {
            L.d("RASP Check emulator detected")
            isAppRunningOnEmulator.postValue(true)
        }

        @JvmStatic
        fun myDebugCallback(debugInfo: Long) {
            L.d("RASP Check debug detected")
            isAppDebugModeEnabled.postValue(true)
        }

        @JvmStatic
        fun myRootCallback(debugInfo: Long) {
            L.d("RASP Check root detected")
            isAppRunningOnRootedDevice.postValue(true)
        }

        @JvmStatic
        fun myHookCallback(debugInfo: Long) {
            L.d("RASP Check hook detected")
            isAppHooked.postValue(true)
        }

        @JvmStatic
        fun myAppTamperedCallback(debugInfo: Long) {
            L.d("RASP Check apk tampered detected")
            isAppTampered.postValue(true)
        }

        @JvmStatic
        fun myAppRunningOnVirtualMachine(debugInfo: Long) {
            L.d("RASP Check virtual machine detected")
            isAppRunningOnVirtualMachine.postValue(true)
        }

        // Decodes an obfuscated string with the keyed cipher and stores it in out[0].
        private fun decryptKeyed(offset: Int, chars: CharArray, out: Array<Any?>) {
            // Undoes a four-character repeating XOR key: for each index i from 4 on, the character
            // is XORed with buffer[i % 4], then a reflected helper maps that value, the key index
            // i - 4 and cipherSeed to the output character. For example, i = 6 uses buffer[2] and
            // key index 2.
            val cursor = KeyedCursor()
            val buffer = KeyedCursor.prepare(cipherSeed xor 0x42a7a0386bde6cc9L, chars, offset)
            cursor.index = 4
            // The loop advances only through the second reflected call, which must move
            // cursor.index forward or the loop never ends.
            while (cursor.index < buffer.size) {
                cursor.keyIndex = cursor.index - 4
                val position = cursor.index
                val mixed = (buffer[cursor.index].code xor buffer[cursor.index % 4].code).toLong()
                val keyIndex = cursor.keyIndex.toLong()
                val seed = cipherSeed
                buffer[position] = try {
                    // Reflected Method objects are cached by integer id, so the class lookup and
                    // getMethod run once per process for each helper.
                    var method = MethodCache.methods[-1774699156]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodCache.loadClass(
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                            87 - TextUtils.indexOf("", "", 0),
                            ExpandableListView.getPackedPositionType(0L) + 87190
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.methods[-1774699156] = method
                    }
                    (method as Method).invoke(null, mixed, keyIndex, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps helper exceptions in InvocationTargetException. Rethrowing
                    // the cause gives callers the helper's own exception.
                    throw e.cause ?: e
                }
                // Moves the cursor on through the reflected helper.
                try {
                    var method = MethodCache.methods[-1064354119]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 29264).toChar(),
                            84 - KeyEvent.keyCodeFromString(""),
                            121179 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1064354119] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four buffer characters are key material, so only the remainder forms the
            // result.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Decodes an obfuscated string from the shared character table and stores it in out[0].
        private fun decryptMasked(spec: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // spec holds start, length, shift and rotation, in that order. The steps run in a
            // fixed order: optional table transform, slice copy, chained unmasking, left rotation,
            // optional reversal, then subtraction of shift. Changing the order changes every
            // decoded string.
            val cursor = IndexCursor()
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var source = encodedChars
            if (source != null) {
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    decoded[index] = try {
                        var method = MethodCache.methods[1548644703]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodCache.loadClass(
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 39,
                                AndroidCharacter.getMirror('0').code + 59843
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods[1548644703] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Copies length characters from start, after the optional transform, into a working
            // array that later steps modify in place.
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val unmasked = CharArray(length)
                cursor.index = 0
                // previous begins as NUL and then holds each decoded output character. Each
                // character therefore depends on the one decoded before it, and positions must be
                // processed in order.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    // A mask value of 1 selects the helper whose method name comes from
                    // decodeName. Any other value selects the second helper, and both receive the
                    // current and previous codes.
                    if (mask[cursor.index].toInt() == 1) {
                        unmasked[position] = try {
                            var method = MethodCache.methods[-1736663975]
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val owner = MethodCache.loadClass(
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1236
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                // With all three arguments zero, decodeName builds a one-character
                                // name without reading the step table.
                                decodeName(zero.toShort(), zero.toShort(), zero.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods[-1736663975] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        unmasked[position] = try {
                            var method = MethodCache.methods[-178555178]
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    (25606 - TextUtils.indexOf("", '0')).toChar(),
                                    80 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    32347 - Color.blue(0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods[-178555178] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = unmasked[cursor.index]
                    // Moves the cursor on through the reflected helper.
                    try {
                        var method = MethodCache.methods[1457873240]
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                (android.os.Process.myTid() shr 22) + 87,
                                110293 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[1457873240] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = unmasked
            }
            // Rotates left by rotation. For length 5 and rotation 2, "abcde" gives split 3: "ab"
            // moves to positions 3 and 4 and "cde" to positions 0 to 2, producing "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Fills the new array from the end, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts shift from every character code. With shift 1, each character moves one
            // code point down.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - shift
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflected method name from the name byte table and stores it in out[0].
        private fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // Starting value is third*2 + 112, length is 1 - 3*second and the table index is 4 -
            // 3*first. With all zeros, length is 1, so the loop writes the starting value once and
            // returns before reading nameBytes.
            var value = third * 2 + 112
            val length = 1 - second * 3
            val source = nameBytes
            var sourceIndex = 4 - first * 3
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                val startIndex = sourceIndex
                index = 0
                sourceIndex++
                value = length + startIndex
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    // This String constructor puts the high byte 0 above each byte, so every char
                    // is the byte's unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further character is the previous value plus the next table byte. The table
                // is read from sourceIndex onward, one byte per character after the first.
                val step = source[sourceIndex]
                sourceIndex++
                value += step
            }
        }
    }
}
