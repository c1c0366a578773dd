/*
 * Collects stream and text helpers: reading a stream fully into bytes, closing streams without
 * failing, deserializing one object, splitting a Content-Type header into media type and charset,
 * and hashing text to MD5 hex. Only parseContentType uses the private decrypt routine, which
 * builds the charset separator at runtime. decrypt reads keyChars and keyChar, which the init
 * block fills once when the object is first used, so that setup always runs before any decrypt
 * call. The stream methods can close the stream they are given, so callers must not reuse a stream
 * after asking for it to be closed.
 */
package com.iap.android.container.resource.util

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import cipher.CipherState
import cipher.ClassResolver
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * A Kotlin object is created once on first access, and its init block runs at that point.
 */
object FileUtil2 {

    /**
     * Read all bytes of the stream.
     */
    fun readBytes(inputStream: InputStream?, closeStream: Boolean): ByteArray? {
        // Stays null for a null stream, so null means either no stream or a failed read.
        var bytes: ByteArray? = null
        if (null != inputStream) {
            val output = ByteArrayOutputStream()
            // Reads at most 1024 bytes per call, e.g. a 2500-byte stream may arrive as 1024, 1024
            // and 452, each appended in order until read returns -1.
            val buffer = ByteArray(1024)
            var len: Int
            try {
                while (true) {
                    len = inputStream.read(buffer)
                    if (len != -1) {
                        output.write(buffer, 0, len)
                    } else {
                        break
                    }
                }
            } catch (e: Throwable) {
                // Any failure drops the bytes read so far and returns null, but still honours
                // closeStream.
                Log.e(TAG, "readBytes exception:" + e.message)
                if (closeStream) {
                    closeQuietly(inputStream)
                }
                return null
            }
            // The stream is closed only after the copy, and only when asked, so a caller that
            // passes false still owns it.
            bytes = output.toByteArray()
            if (closeStream) {
                closeQuietly(inputStream)
            }
        }
        return bytes
    }

    /**
     * Null is ignored and only IOException is swallowed and logged; any other exception from close
     * still propagates.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (null != closeable) {
            try {
                closeable.close()
            } catch (e: IOException) {
                Log.w(TAG, "Take it easy, just cannot close stream:" + e.message)
            }
        }
    }

    /**
     * Bit 2 of [versionFlag] forces the stream to be closed.
     */
    @JvmStatic
    fun readObject(inputStream: InputStream?, closeStream: Boolean, versionFlag: Int): Any? {
        // Either input can force closing, e.g. closeStream false with versionFlag 3 gives 3 and 2
        // = 2, so the stream is closed.
        val close = closeStream || (versionFlag and 2) != 0
        var inputObj: Any? = null
        if (null != inputStream) {
            try {
                val objInput = ObjectInputStream(inputStream)
                inputObj = objInput.readObject()
                // An IOException here goes to the outer catch, but inputObj has already been set,
                // so the object read is still returned.
                objInput.close()
                if (close) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        Log.w(TAG, "Take it easy, just cannot close stream:" + e.message)
                    }

                }
            } catch (e: Exception) {
                // Every failure, including a bad stream header or an unknown class, is only
                // printed, and the method returns null.
                e.printStackTrace()
            }

        }
        return inputObj
    }

    /**
     * Tag shared by the log calls in readBytes, closeQuietly and readObject.
     */
    private const val TAG = "FileUtil"


    /**
     * @param headers headers of response
     * @return {contentType, encoding}
     */
    fun parseContentType(headers: Map<String, String>?): Array<String?> {
        // A missing map and a missing header both give two empty strings rather than null entries.
        if (null == headers) {
            return arrayOf("", "")
        }

        var contentType: String? = null
        // The key match ignores case and the loop does not stop early, so when several keys match,
        // the last one iterated wins.
        for ((k, value) in headers) {
            if (!k.isNullOrEmpty() && k.equals("content-type", ignoreCase = true)) {
                contentType = value
            }
        }

        if (contentType == null) {
            return arrayOf("", "")
        }

        // Default charset when the header has no parameters or the parameter is not a charset.
        var charset = "utf-8"
        if (contentType.contains(";")) {
            // Kotlin's split keeps trailing empty parts, so "text/html;" gives two parts and
            // array[1] is an empty string.
            val array = contentType.split(";").toTypedArray()
            contentType = array[0]
            val temp: String?

            // parse charset
            val val2 = array[1].trim { it <= ' ' }
            // One-slot holder that decrypt fills with the separator used to split the parameter
            // into name and value.
            val separator = arrayOfNulls<Any>(1)
            decrypt(
                charArrayOf('\u3606'),
                (95 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                AudioTrack.getMinVolume().compareTo(0.0f) + 1,
                separator
            )
            val val2Array = val2.split((separator[0] as String).intern()).toTypedArray()
            // Only a header with exactly one ';' is parsed for a charset; with more parts the
            // charset stays utf-8.
            if (2 == array.size) {
                temp = val2Array[0].trim { it <= ' ' }
                charset = if (temp.equals("charset", ignoreCase = true)) {
                    val2Array[1].trim { it <= ' ' }
                } else {
                    "utf-8"
                }
            }

        }

        // The media type keeps any spaces before the ';', since only the parameter part is
        // trimmed.
        return arrayOf(contentType, charset)
    }

    /**
     * Decodes [encoded] with the key table and stores the text in result[0].
     */
    private fun decrypt(encoded: CharArray, offset: Byte, size: Int, result: Array<Any?>) {
        // Holds the current pair index plus the two characters and their row and column values
        // that the reflected helpers read and write.
        val state = CipherState()
        var table = keyChars
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            // Each key character is replaced by the result of the reflected method "v", so table
            // holds the mapped characters, not the stored ones.
            for (i in 0 until length) {
                val mappedChar: Char = try {
                    // The Method is looked up once and cached under this key in
                    // ClassResolver.methodCache; later calls reuse it instead of resolving the
                    // class again.
                    var method = ClassResolver.methodCache[-1045268735]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 97,
                            MotionEvent.axisFromString("") + 91473
                        ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[-1045268735] = method
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real error.
                    throw e.cause ?: e
                }
                mapped[i] = mappedChar
            }
            table = mapped
        }
        // The table width comes from keyChar through the same method "v" and is used as the row
        // length when turning a row and column into a table index.
        val width: Char = try {
            var method = ClassResolver.methodCache[-1045268735]
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ClassResolver.resolveClass(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    96 - KeyEvent.normalizeMetaState(0),
                    zoomControlsTimeout.compareTo(0L) + 91471
                ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                ClassResolver.methodCache[-1045268735] = method
            }
            (method as Method).invoke(null, keyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(size)
        val pairLength: Int
        // An odd size leaves the last character without a partner, so it is decoded alone by
        // subtracting offset, e.g. size 3 gives one pair at 0 and 1 and a single at 2.
        if (size % 2 != 0) {
            pairLength = size - 1
            decoded[pairLength] = (encoded[pairLength].code - offset).toChar()
        } else {
            pairLength = size
        }
        // With size 1 there are no pairs and only the single-character step above applies.
        if (pairLength > 1) {
            state.index = 0
            while (state.index < pairLength) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                // Equal characters in a pair are not looked up in the table; each is just shifted
                // back by offset.
                if (state.first == state.second) {
                    decoded[state.index] = (state.first.code - offset).toChar()
                    decoded[state.index + 1] = (state.second.code - offset).toChar()
                } else {
                    // Method "w" returns a column value that is compared with state.secondColumn
                    // to pick one of three cases; it also fills the row and column fields of state
                    // read below.
                    val column: Int = try {
                        var method = ClassResolver.methodCache[-1449363889]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ClassResolver.resolveClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                103 - complexToFloat.compareTo(0.0f),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 90301
                            ) as Class<*>).getMethod(
                                "w", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ClassResolver.methodCache[-1449363889] = method
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This case takes the first index from method "x" and the second from row and
                    // column.
                    if (column == state.secondColumn) {
                        val firstIndex: Int = try {
                            var method = ClassResolver.methodCache[-2055468986]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ClassResolver.resolveClass(
                                    (globalActionKeyTimeout.compareTo(0L) + 54146).toChar(),
                                    151 - AndroidCharacter.getMirror('0').code,
                                    125898 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                ) as Class<*>).getMethod(
                                    "x", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ClassResolver.methodCache[-2055468986] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code, width.code,
                                state, state, width.code, width.code,
                                state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Row-major index, e.g. width 5, row 2, column 3 gives 2 * 5 + 3 = 13.
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table!![secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both columns step one to the left with wrap-around, e.g. width
                        // 5, column 0 gives (0 + 5 - 1) % 5 = 4.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table!![secondIndex]
                    } else {
                        // Different rows and columns: each character keeps its own row but takes
                        // the other one's column.
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table!![secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // Every decoded character, including those from the single and equal-pair branches, is
        // XORed with 0x359a as the last step.
        for (i in 0 until size) {
            decoded[i] = (decoded[i].code xor 0x359a).toChar()
        }
        // The caller reads the text from result[0]; nothing is returned.
        result[0] = String(decoded)
    }

    /**
     * Called only from the init block, so the key values are set once per process.
     */
    private fun initKeys() {
        keyChars = charArrayOf('\u527b')
        keyChar = '\u67dd'
    }


    /**
     * Null until initKeys runs; decrypt skips the table mapping while it is null.
     */
    private var keyChars: CharArray? = null
    private var keyChar: Char = 0.toChar()


    /**
     * This block must stay below the two property declarations: Kotlin runs initializers in source
     * order, so placed above them, initKeys would run first and its values would be reset to null
     * and zero.
     */
    init {
        initKeys()
    }

    /**
     * 计算字符串的md5摘要.
     * @param string 要计算摘要的信息
     * @return 32位十六进制字符串，输入为空时返回null
     */
    @JvmStatic
    fun md5(string: String?): String? {
        // Both null and the empty string return null before any hashing.
        if (TextUtils.isEmpty(string)) {
            return null
        }
        val code: String
        return try {
            //获取Md5的摘要
            val digest = MessageDigest.getInstance("MD5")
            //input的数据存储到摘要中
            digest.update(string!!.toByteArray(Charsets.UTF_8))
            //获取16个字节的密文
            val bs = digest.digest()
            //转成16进制--因为一个字节对应两个字符，所以16个字节对应32个字符
            val hexString = StringBuilder()
            //循环拼接，密文不足两位用0补齐
            //哈希输出的密文bs的每个字节与0xff做&运算，丢弃了哈希值的高24位的数据，因为0xff是一个int类型的数字，其实就是255，二进制也就是11111111，高位全部是0
            for (i in bs.indices) {
                // Masking with 0xFF turns a negative byte into 0..255, e.g. -1 becomes "ff"; a
                // byte of 10 gives "a", which is padded to "0a" so the result is always 32
                // characters.
                val value = Integer.toHexString(0XFF and bs[i].toInt())
                if (1 == value.length) {
                    hexString.append('0')
                }
                hexString.append(value)
            }
            //求出32为加密密文
            code = hexString.toString()
            code
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // The fallback is the decimal String.hashCode, not a 32-character hex digest, so its
            // format differs from normal output.
            string.hashCode().toString()
        }

    }
}
