/*
 * Holds the response to a request that resets a child store's operator PIN: one BaseResponseDTO
 * kept next to the fields inherited from GlobalResponseDTO. readFields walks a JSON object and
 * hands each key's integer index to readResponseField, which fills the wrapped response for index
 * 100 and passes any other index to the parent. writeJson opens an object and writes the response
 * under name index 645, followed by the parent's fields. toString builds its text from pieces that
 * decodeChars produces. Most methods also advance the companion's stateCounter and stateIndex,
 * each kept modulo 128.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import helpers.AdapterResolver
import helpers.DecodeState
import helpers.FieldNameReader
import helpers.FieldNameWriter
import helpers.ReflectionCache

class ChildStoreResetOperatorPinPayloadDTO @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class) constructor() : GlobalResponseDTO() {
/**
 * Set by Gson through this key, or by readResponseField for index 100. It stays null when the key
 * is absent, and becomes null again when the JSON value is null.
 */
@SerializedName("resetChildStoreOperatorPinResponse")
private var resetChildStoreOperatorPinResponse: BaseResponseDTO? = null

/**
 * Returns the stored response unchanged. The counter updates around the read have no effect on the
 * result.
 */
val resetChildStoreOperatorPinResponseDTO: BaseResponseDTO?
get() {
val counter = ChildStoreResetOperatorPinPayloadDTO.stateCounter
// Both counters start non-negative and only add positive constants before the modulo, so they stay
// in 0..127. For example, with stateCounter 0, stateIndex becomes 43 here and then 115 below.
ChildStoreResetOperatorPinPayloadDTO.stateIndex = (counter + 43) % 128
val response = this.resetChildStoreOperatorPinResponse
val next = counter + 115
ChildStoreResetOperatorPinPayloadDTO.stateIndex = next % 128
if ((next % 2) == 0) {
val trap = 30.floorDiv(0)
}
return response
}

/**
 * Joins the decoded prefix, the parent's text, a decoded separator, the wrapped response and a
 * decoded suffix, in that order.
 */
override fun toString(): String {
val superText = super.toString()
val response = this.resetChildStoreOperatorPinResponse
val prefix = arrayOfNulls<Any?>(1)
// decodeChars stores its output in element 0 of the one-element array, which is then cast to
// String. The seed is a platform call's result plus a constant.
decodeChars(ExpandableListView.getPackedPositionChild(0L) + 20234, charArrayOf('\u0984'), prefix)
// intern() returns the pooled instance of the decoded text before it is appended.
val builder = StringBuilder((prefix[0] as String).intern()).append(superText)
val separator = arrayOfNulls<Any?>(1)
decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5387, charArrayOf(), separator)
val builderWithResponse = builder.append((separator[0] as String).intern()).append(response)
val scrollFriction = ViewConfiguration.getScrollFriction()
val suffix = arrayOfNulls<Any?>(1)
// The sign of the scroll friction (1, 0 or -1) is added to the constant, so this seed depends on
// that platform value.
decodeChars((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 45480, charArrayOf('\u0982'), suffix)
val text = builderWithResponse.append((suffix[0] as String).intern()).toString()
val step = ChildStoreResetOperatorPinPayloadDTO.stateCounter + 5
ChildStoreResetOperatorPinPayloadDTO.stateIndex = step % 128
if ((step % 2) == 0) {
throw NullPointerException()
}
return text
}

/**
 * Reads the value for a key that readFields has already turned into fieldIndex. Index 100 selects
 * the wrapped response, and every other index goes to GlobalResponseDTO.readGlobalResponseField.
 */
@Throws(IOException::class)
private fun readResponseField(gson: Gson, reader: JsonReader, fieldIndex: Int) {
// present is 1 when the next token is not JSON null, and 0 otherwise. It is computed before the
// index check, so peek also runs for fields the parent handles.
val present = if (reader.peek() != JsonToken.NULL) {
val step = ChildStoreResetOperatorPinPayloadDTO.stateIndex + 5
ChildStoreResetOperatorPinPayloadDTO.stateCounter = step % 128
val next = ChildStoreResetOperatorPinPayloadDTO.stateCounter + 111
ChildStoreResetOperatorPinPayloadDTO.stateIndex = next % 128
1
}
else {
0
}
if (fieldIndex == 100) {
if (present == 1) {
// Gson's adapter for BaseResponseDTO consumes the whole nested value.
this.resetChildStoreOperatorPinResponse = gson.getAdapter(BaseResponseDTO::class.java).read(reader)
val step = ChildStoreResetOperatorPinPayloadDTO.stateCounter + 67
ChildStoreResetOperatorPinPayloadDTO.stateIndex = step % 128
}
else {
this.resetChildStoreOperatorPinResponse = null
// The null token must still be consumed so the reader moves on to the next key.
reader.nextNull()
}
}
else {
super.readGlobalResponseField(gson, reader, fieldIndex)
}
}

/**
 * Expects the reader at the start of an object. Each loop pass relies on readFieldIndex and
 * readResponseField together consuming exactly one name and its value, or hasNext and endObject
 * would see the wrong position.
 */
@Throws(IOException::class)
fun readFields(gson: Gson, reader: JsonReader, nameReader: FieldNameReader) {
val step = ChildStoreResetOperatorPinPayloadDTO.stateCounter + 93
ChildStoreResetOperatorPinPayloadDTO.stateIndex = step % 128
reader.beginObject()
while (reader.hasNext()) {
val loopStep = ChildStoreResetOperatorPinPayloadDTO.stateCounter + 113
ChildStoreResetOperatorPinPayloadDTO.stateIndex = loopStep % 128
this.readResponseField(gson, reader, nameReader.readFieldIndex(reader))
val afterStep = ChildStoreResetOperatorPinPayloadDTO.stateCounter + 59
ChildStoreResetOperatorPinPayloadDTO.stateIndex = afterStep % 128
}
reader.endObject()
}

/**
 * Writes the wrapped response under name index 645, then the parent's fields through
 * GlobalResponseDTO.writeFields, all inside the object that writeJson has opened.
 */
@Throws(IOException::class)
private fun writeResponseField(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
if ((this as Any) !== this.resetChildStoreOperatorPinResponse) {
val fieldStep = ChildStoreResetOperatorPinPayloadDTO.stateCounter + 15
ChildStoreResetOperatorPinPayloadDTO.stateIndex = fieldStep % 128
nameWriter.writeFieldName(writer, 645)
val response = this.resetChildStoreOperatorPinResponse
// AdapterResolver receives both the declared type and the current value, and the adapter it
// returns writes that value.
AdapterResolver.resolve(gson, BaseResponseDTO::class.java, response).write(writer, response)
}
super.writeFields(gson, writer, nameWriter)
val step = ChildStoreResetOperatorPinPayloadDTO.stateCounter + 37
ChildStoreResetOperatorPinPayloadDTO.stateIndex = step % 128
}

/**
 * Brackets writeResponseField with beginObject and endObject, so the writer must be at a position
 * where a value is allowed.
 */
fun writeJson(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
val step = ChildStoreResetOperatorPinPayloadDTO.stateIndex + 79
ChildStoreResetOperatorPinPayloadDTO.stateCounter = step % 128
val parity = step % 2
writer.beginObject()
this.writeResponseField(gson, writer, nameWriter)
writer.endObject()
if (parity != 0) {
val trap = 90.floorDiv(0)
}
val next = ChildStoreResetOperatorPinPayloadDTO.stateCounter + 25
ChildStoreResetOperatorPinPayloadDTO.stateIndex = next % 128
if ((next % 2) == 0) {
throw NullPointerException()
}
}

/**
 * stateCounter and stateIndex are shared by all instances and advanced by the accessors and
 * serializers; decodeCounter and decodeCursor serve decodeChars in the same way.
 */
companion object {
private var decodeCounter = 0
private var decodeCursor = 1
private var stateCounter = 0
private var stateIndex = 1
/**
 * In each decoding pass this key is combined with a fixed mask, by OR on one branch and by XOR on
 * the other.
 */
private var decodeKey = 3491537498514337117L

// Decodes the given characters through reflectively loaded helpers and stores the text in result[0]
private fun decodeChars(seed: Int, chars: CharArray, result: Array<Any?>) {
// state carries the seed and the position through the helpers. Neither loop increments position
// itself, so each loop ends only because the advancer moves it forward.
val state = DecodeState()
state.seed = seed
val length = chars.size
// The first pass stores one mixed Long per input character, and the second pass narrows each Long
// to a Char.
val values = LongArray(length)
state.position = 0
val startStep = decodeCursor + 115
decodeCounter = startStep % 128
try {
while (state.position < chars.size) {
val step = decodeCounter + 35
decodeCursor = step % 128
val index = state.position
val value = chars[state.position]
// The parity of step chooses between two branches. Both use the same cached methods (keys 25259728
// and 112826473) and differ only in how decodeKey is combined with the mask.
if ((step % 2) == 0) {
// Each method is looked up only when its key is missing from ReflectionCache; later calls reuse
// the cached Method.
var mixer: Any? = ReflectionCache.cache.get(25259728)
if (mixer == null) {
mixer = (ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 163885, (6025 - TextUtils.indexOf("", '0')).toChar(), KeyEvent.getDeadChar(0, 0) + 49) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
ReflectionCache.cache.put(25259728, mixer)
}
val mixed = (mixer as Method).invoke(null, value.code, state, state) as Long
values[index] = mixed xor (decodeKey or 0xd2247f816e6624a2uL.toLong())
var advancer: Any? = ReflectionCache.cache.get(112826473)
if (advancer == null) {
val minVolume = AudioTrack.getMinVolume()
val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
advancer = (ReflectionCache.loadClass(184277 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), (26036 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(), (ViewConfiguration.getScrollBarSize() shr 8) + 103) as Class<*>).getMethod("", Any::class.java, Any::class.java)
ReflectionCache.cache.put(112826473, advancer)
}
(advancer as Method).invoke(null, state, state)
}
else {
var mixer: Any? = ReflectionCache.cache.get(25259728)
if (mixer == null) {
val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
mixer = (ReflectionCache.loadClass((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 163883, (KeyEvent.getDeadChar(0, 0) + 6026).toChar(), 48 - TextUtils.indexOf("", '0')) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
ReflectionCache.cache.put(25259728, mixer)
}
val mixed = (mixer as Method).invoke(null, value.code, state, state) as Long
values[index] = mixed xor (decodeKey xor 0xd2247f816e6624a2uL.toLong())
var advancer: Any? = ReflectionCache.cache.get(112826473)
if (advancer == null) {
val metaOffset = KeyEvent.getModifierMetaStateMask().toByte() + 184278
val advanceChar = (26035 - View.combineMeasuredStates(0, 0)).toChar()
val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
advancer = (ReflectionCache.loadClass(metaOffset, advanceChar, (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 103) as Class<*>).getMethod("", Any::class.java, Any::class.java)
ReflectionCache.cache.put(112826473, advancer)
}
(advancer as Method).invoke(null, state, state)
}
}
val decoded = CharArray(length)
state.position = 0
while (state.position < chars.size) {
val step = decodeCounter + 41
decodeCursor = step % 128
// toInt().toChar() keeps only the low 16 bits of each mixed value.
decoded[state.position] = values[state.position].toInt().toChar()
var advancer: Any? = ReflectionCache.cache.get(112826473)
if (advancer == null) {
advancer = (ReflectionCache.loadClass(184276 - Process.getGidForName(""), (26034 - TextUtils.lastIndexOf("", '0', 0)).toChar(), 103 - TextUtils.indexOf("", "", 0)) as Class<*>).getMethod("", Any::class.java, Any::class.java)
ReflectionCache.cache.put(112826473, advancer)
}
(advancer as Method).invoke(null, state, state)
}
result[0] = String(decoded)
}
catch (failure: Throwable) {
// Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is rethrown
// when present and the caller sees the helper's own exception.
val cause = failure.cause
if (cause != null) {
throw cause
}
throw failure
}
}
}
}
