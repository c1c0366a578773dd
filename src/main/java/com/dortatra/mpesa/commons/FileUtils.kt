package com.dortatra.mpesa.commons

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.provider.MediaStore
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.logging.L
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.reflect.Method
import java.util.Date
import decoder.CipherState
import decoder.ReflectionHelper

object FileUtils {

    const val PDF_DOCUMENT_TYPE = "application/pdf"
    const val EXCEL_DOCUMENT_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

    // Key material used by decodeString
    private var keyTable: IntArray? = null

    // Byte data used by decodeName
    private val NAME_BYTES = byteArrayOf()

    init {
        initKeyTable()
    }

    fun savePhotoToInternalStorage(context: Context,
                                   bitmapImage: Bitmap,
                                   isTemporary: Boolean = false): String? {

        val directory = context.getDir("profile", 0)

        // Clear directory of old photos before saving this one
        directory.listFiles()?.forEach {
            it.delete()
        }

        val filePrefix = StringBuilder("profile_")
        if (isTemporary) filePrefix.append("_temp")
        val mypath = File(directory, filePrefix.append(System.currentTimeMillis()).append(".jpg").toString())

        return try {
            FileOutputStream(mypath).use { fos ->
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
            mypath.absolutePath
        } catch (e: Exception) {
            L.e("There was an error trying to save photo", e)
            null
        }
    }

    /**
     * Remove a temporary photo. The given path is not validated.
     */
    fun removeTemporaryPhoto(filePath: String) {
        val file = File(filePath)

        file.delete()
    }

    fun saveQrToGallery(context: Context,
                        msisdn: String,
                        amount: Int? = null,
                        bitmapImage: Bitmap): String? {

        var path : String? = null

        val fileName = StringBuilder("qrCode_").apply {
            append(msisdn)
            amount?.let { append("_").append(amount) }
        }

        val fileNameKey = arrayOfNulls<Any>(1)
        decodeString(4 - TextUtils.indexOf("", '0'), intArrayOf(), fileNameKey)
        val collectionKey = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getEdgeSlop() shr 16) + 11, intArrayOf(), collectionKey)

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DATE_TAKEN, Date().time)
            put((fileNameKey[0] as String).intern(), fileName.toString())
            put((collectionKey[0] as String).intern(), "mPesaQrCode")
            put(MediaStore.Images.Media.MIME_TYPE,"image/jpeg")
        }

        val imageUri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        imageUri?.let {
            context.contentResolver.openOutputStream(it)?.use { fos ->
                try {
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    path = it.toString()
                } catch (e: FileNotFoundException) {
                    L.e("There was a problem saving to gallery", e)
                    path = null
                }
            }
        }
        return path
    }

    /**
     * Read the file from the URI and write to the file on disk.
     *
     * @param context
     * @param originalSourceUri The URI that references the original source file.
     * @param fileUri URI that has write permission to create a new file for writing
     * @param onSuccess Event capturing successful attempt on the new file URI
     * @param onFail Event capturing failed attempt to write on the new file URI
     */
    fun writeToFile(context: Context,
                    originalSourceUri: Uri,
                    fileUri: Uri?,
                    onSuccess: (Uri) -> Unit,
                    onFail: () -> Unit) {
        try {
            val inputStream = context.contentResolver.openInputStream(originalSourceUri)
            val bytes = inputStream?.let { stream ->
                val bufferedFileReader = if (stream is BufferedInputStream) {
                    stream
                } else {
                    BufferedInputStream(stream)
                }
                bufferedFileReader.use {
                    it.readBytes()
                }
            }

            fileUri?.let {
                if (bytes != null) {
                    writeBytesToUri(context, it, bytes)

                    onSuccess(fileUri)
                }
            }
        } catch (e: Exception) {
            L.e("writeToFile error. Exception was=$e")
            onFail()
        }
    }

    /**
     * Get an intent for creating a file using Intent.ACTION_CREATE_DOCUMENT.
     */
    fun createFileIntent(documentType: String, documentFileName: String): Intent {
        return Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = documentType
            putExtra(Intent.EXTRA_TITLE, documentFileName)
        }
    }

    /**
     * Save an excel file from a base 64 encoded string. This decodes the bytes and
     * writes them to a file in the "excel" directory.
     *
     * @param context
     * @param content The bytes of the excel file, encoded as a base 64 string
     * @param fileName File name of the excel file when creating it
     * @return The Uri file scheme of the excel file I.e. file:///data/.../filename
     */
    fun saveExcelToFile(context:Context, content: String, fileName: String): Uri {
        val file = File(context.filesDir, "excel")
        if (!file.exists()) {
            file.mkdir()
        } else {
            if (!file.isDirectory) {
                file.mkdir()
            }
        }
        val excel = File(file, "$fileName")
        val fileOutputStream = FileOutputStream(excel)
        val excelAsBytes = Base64.decode(content, Base64.NO_WRAP)
        fileOutputStream.write(excelAsBytes)
        val openExcel = Uri.fromFile(excel)
        return openExcel
    }

    /**
     * Get the excel file with the given name from the "excel" directory.
     *
     * @param context
     * @param fileName File name of the excel file
     * @return The File scheme of the excel file
     */
    fun getExcelFile(context: Context, fileName: String?): File{
        val file = File(context.filesDir, "excel")
        return File(file, "${fileName ?: "exported_excel"}")
    }

    fun shareFileIntent(uri: Uri, documentType: String): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = documentType
            flags += Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            flags += Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
    }

    /**
     * Delete all the temporary pdf files stored on disk.
     *
     * @param context
     */
    fun deleteAllPdfs(context: Context) {
        val pdfFile = File(context.filesDir, "pdf")
        if (pdfFile.isDirectory) {
            // Delete the file in a bottom up order.
            // This also means the pdfFile will also be deleted
            pdfFile.walkBottomUp().forEach {
                deleteFile(it)
            }
        }
    }

    /**
     * Delete all the temporary excel files stored on disk.
     * All files created with [saveExcelToFile] will be deleted.
     *
     * @param context
     */
    fun deleteAllExcelFiles(context: Context) {
        val excelFile = File(context.filesDir, "excel")
        if (excelFile.isDirectory) {
            // Delete the file in a bottom up order.
            // This also means the excelFile will also be deleted.
            excelFile.walkBottomUp().forEach {
                deleteFile(it)
            }
        }
    }

    fun deleteAllFiles(context: Context) {
        deleteAllPdfs(context)
        deleteAllExcelFiles(context)
    }

    /**
     * Delete the given [file] and log the result.
     */
    private fun deleteFile(file: File) {
        if (file.delete()) {
            L.v("Successfully deleted file: ${file.path}")
        }
        else {
            L.v("Could not delete file: ${file.path}")
        }
    }

    private fun writeBytesToUri(context: Context, uri: Uri, bytes: ByteArray) {
        try {
            context.contentResolver.openFileDescriptor(uri, "").use {
                FileOutputStream(it?.fileDescriptor).use { fileOutputStream ->
                    fileOutputStream.write(bytes)
                    fileOutputStream.flush()
                }
            }
        } catch (e: Exception) {
            L.e("Exception caught: ${e.message}")
            throw e
        }
    }

    internal fun initKeyTable() {
        keyTable = intArrayOf()
    }

    /**
     * Decodes [length] characters from the encoded [data] block by block and stores the
     * resulting string in out[0].
     */
    private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        var table = keyTable
        if (table != null) {
            val resolved = IntArray(table.size)
            for (i in table.indices) {
                resolved[i] = try {
                    var method = ReflectionHelper.methodCache.get(1475278742)
                    if (method == null) {
                        val classId = Drawable.resolveOpacity(0, 0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionHelper.loadClass(
                            classId,
                            scrollFriction.compareTo(0.0f) + 27,
                            degrees.compareTo(0.0) + 820
                        ) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), next, next, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, table[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = resolved
        }
        val keyLength = table!!.size
        val key = IntArray(keyLength)
        var source = keyTable
        if (source != null) {
            val resolved = IntArray(source.size)
            for (i in source.indices) {
                resolved[i] = try {
                    var method = ReflectionHelper.methodCache.get(1475278742)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionHelper.loadClass(
                            minVolume.compareTo(0.0f).toChar(),
                            28 - TextUtils.getOffsetBefore("", 0),
                            Color.argb(0, 0, 0, 0) + 820
                        ) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), next, next, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = resolved
        }
        System.arraycopy(source, 0, key, 0, keyLength)
        state.index = 0
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.prepareKey(key)
            for (round in 0 until 16) {
                state.left = state.left xor key[round]
                val mixed = CipherState.round(state.left)
                val result = try {
                    var method = ReflectionHelper.methodCache.get(-1326162404)
                    if (method == null) {
                        val classId = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46264).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionHelper.loadClass(
                            classId,
                            69 - scrollFriction.compareTo(0.0f),
                            81858 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionHelper.methodCache.put(-1326162404, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = result
            }
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor key[16]
            state.left = state.left xor key[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.prepareKey(key)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionHelper.methodCache.get(952260705)
                if (method == null) {
                    val classId = (MotionEvent.axisFromString("") + 30924).toChar()
                    val size = 52 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionHelper.loadClass(
                        classId,
                        size,
                        packedPosition.compareTo(0L) + 58770
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(952260705, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars, 0, length)
    }

    /**
     * Builds a name from [NAME_BYTES] and stores it in out[0].
     */
    private fun decodeName(seed: Short, countSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
        var index = seed + 4
        val length = 1 - countSeed * 4
        var value = 99 - valueSeed * 3
        val source = NAME_BYTES
        val bytes = ByteArray(length)
        var position = 0
        while (true) {
            index++
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                // Each byte becomes one character with a zero high byte
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val current = source[index]
            position = next
            value += -current
        }
    }
}
