/*
 * Sends a fetch-by-keys config request and reports a "config_by_keys_update" event carrying the
 * requested keys. The constructor keeps the key list and, when it is non-empty, a comma-separated
 * form of it. fillBuilder and fillBuilderWithResult both put that joined string and a "success"
 * value from decodeString into a KVBuilder, then pass the built map to reportEvent. fetchRemote
 * picks a V1 or default request from the context's scheme version, fills it and calls the RPC
 * provider. decodeString depends on static tables set once by initDecoderData and on reflective
 * helpers cached in DecoderSupport.methodCache.
 */
package com.iap.ac.config.lite.task;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.iap.ac.android.common.json.JsonUtils;
import com.iap.ac.android.common.log.ACLog;
import com.iap.ac.config.lite.ConfigCenterContext;
import com.iap.ac.config.lite.common.KVBuilder;
import com.iap.ac.config.lite.delegate.ConfigRpcProvider;
import com.iap.ac.config.lite.facade.request.AmcsConfigByKeysRpcRequest;
import com.iap.ac.config.lite.facade.request.AmcsConfigByKeysRpcV1Request;
import com.iap.ac.config.lite.facade.result.AmcsConfigRpcResult;
import com.iap.ac.config.lite.util.StringCodec;

import java.lang.reflect.Method;
import java.util.List;

import stringdecoder.DecoderState;
import stringdecoder.DecoderSupport;

import org.json.JSONObject;

public class FetchConfigByKeysTask extends BaseConfigTask {
    /**
     * These two counters are shared by every instance and every decodeString call; each update
     * keeps them in the range 0 to 127, and decodeString branches on the parity of values derived
     * from oddCounter.
     */
    private static int oddCounter = 1;
    private static int evenCounter;
    private static short[] encodedShorts;
    /**
     * Decoding inputs read only by decodeString; initDecoderData assigns them once, and
     * decodeString never writes to them, so repeated calls see the same tables.
     */
    private static byte[] encodedBytes;
    private static int decodeSeed;
    private static int decodeOffset;
    private static int decodeKey;

    static {
        // The static initializer runs before any instance or static call can reach decodeString,
        // so the tables are filled before first use.
        initDecoderData();
    }

    /**
     * Used as the log tag for the request line in fetchRemote.
     */
    private static final String TAG = StringCodec.buildTag("ConfigRpcFetchByKeysTask");

    /**
     * The list is kept as given and sent as the request's keys; joinedKeys stays null when the
     * list is null or empty, so the event then carries a null "keys" value.
     */
    private final List<String> keyList;
    private String joinedKeys = null;

    public FetchConfigByKeysTask(ConfigCenterContext context, List<String> keys) {
        super(context);
        keyList = keys;
        if (keys != null && !keys.isEmpty()) {
            // The separator is ','; joining uses a list iterator over the caller's list, so later
            // changes to that list do not alter the joined string.
            joinedKeys = StringCodec.join(keys.listIterator(), ',');
        }
    }

    @Override
    protected void fillBuilder(KVBuilder builder) {
        // The builder returned by put is chained, so "keys" and "success" end up in the same map
        // passed to reportEvent.
        KVBuilder keysBuilder = builder.put("keys", joinedKeys);
        // The five decode arguments below come from platform calls on fixed zero or empty inputs;
        // decodeString uses each of them in its arithmetic, so altering any of these expressions
        // changes the resulting text.
        short shortOffset = (short) View.getDefaultSize(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int byteOffset = -34 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int keyIndex = -882494579 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        byte hashSalt = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int dataLength = 1579530926 - ImageFormat.getBitsPerPixel(0);
        // the value reported under "success" is stored obfuscated and decoded at runtime
        Object[] decoded = new Object[1];
        // decodeString either stores a String in decoded[0] or throws, so the cast on the next
        // line only runs after a successful decode.
        decodeString(shortOffset, byteOffset, keyIndex, hashSalt, dataLength, decoded);
        reportEvent("config_by_keys_update", keysBuilder.put("success", ((String) decoded[0]).intern()).build());
    }

    @Override
    protected void fillBuilderWithResult(KVBuilder builder, AmcsConfigRpcResult data) {
        // Only the keys and the decoded "success" value go into the event; the result data passed
        // in is not read here.
        KVBuilder keysBuilder = builder.put("keys", joinedKeys);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short shortOffset = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int byteOffset = -35 - Gravity.getAbsoluteGravity(0, 0);
        int keyIndex = -882494579 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte hashSalt = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int dataLength = 1579530927 - View.getDefaultSize(0, 0);
        Object[] decoded = new Object[1];
        // Uses a different set of derived arguments than fillBuilder, but the same decodeString
        // routine and the same event name.
        decodeString(shortOffset, byteOffset, keyIndex, hashSalt, dataLength, decoded);
        reportEvent("config_by_keys_update", keysBuilder.put("success", ((String) decoded[0]).intern()).build());
    }

    @Override
    protected AmcsConfigRpcResult fetchRemote(String locale, JSONObject contextInfo) throws Exception {
        // The provider comes from the shared context, so which transport serves the request is
        // decided outside this task.
        ConfigRpcProvider rpcProvider = context.getConfigRpcProvider();
        // Only V1 takes the V1 request type; every other scheme version falls through to the
        // default request and RPC method.
        if (context.getVersion() == ConfigCenterContext.SchemeVersion.V1) {
            AmcsConfigByKeysRpcV1Request rpcRequest = new AmcsConfigByKeysRpcV1Request();
            // The common fields are filled first and the key list is assigned afterwards, so the
            // keys always come from this task.
            fillRequest(rpcRequest, contextInfo);
            rpcRequest.keys = this.keyList;
            // The full request is serialized to JSON for logging before the call; any exception
            // from the provider propagates out of fetchRemote unchanged.
            ACLog.i(TAG, "start fetch request: " + JsonUtils.toJson(rpcRequest));
            return rpcProvider.fetchConfigByKeysV1(rpcRequest);
        } else {
            AmcsConfigByKeysRpcRequest rpcRequest = new AmcsConfigByKeysRpcRequest();
            fillRequest(rpcRequest, contextInfo);
            rpcRequest.keys = this.keyList;
            ACLog.i(TAG, "start fetch request: " + JsonUtils.toJson(rpcRequest));
            return rpcProvider.fetchConfigByKeys(rpcRequest);
        }
    }

    @Override
    public String getTaskName() {
        // Returns the same literal that TAG is built from.
        return "ConfigRpcFetchByKeysTask";
    }

    static void initDecoderData() {
        // These four values are inputs to decodeString's index and character arithmetic.
        decodeOffset = 1536257442;
        decodeSeed = -95737641;
        decodeKey = -825039785;
        encodedBytes = new byte[] {-13, -13};
    }

    // Decodes an obfuscated string and stores it in in[0].
    private static void decodeString(short shortOffset, int byteOffset, int keyIndex, byte hashSalt, int dataLength, Object[] in) {
        // Every throwable, whether from reflection or from the final step, reaches the outer catch
        // and leaves through rethrow without being wrapped.
        try {
            DecoderState helperInstance = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int seed = decodeSeed;
            Throwable failure;
            // The labeled block returns on success; each reflective failure records itself in
            // failure and breaks out to the unwrapping code after the block.
            decode: {
                int hashResult;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = byteOffset;
                    // Reflective helpers are cached by integer key; on a miss, the class is
                    // resolved and method "B" is looked up and stored. The same key is used at
                    // three sites, so whichever runs first fills the cache for the others.
                    Object cached = DecoderSupport.methodCache.get(-2112946726);
                    if (cached == null) {
                        cached = ((Class) DecoderSupport.resolveClass((char) (58720
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16)), KeyEvent.keyCodeFromString("") + 77,
                                14131 - TextUtils.indexOf("", '0', 0))).getMethod("B", int.class, int.class);
                        DecoderSupport.methodCache.put(-2112946726, cached);
                    }
                    // The helper is static (null receiver); its result sets how many characters
                    // are produced.
                    hashResult = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int unresolved;
                // unresolved is 1 only when the helper returns -1; it selects the fallback path
                // below and is also added to the start index.
                if (hashResult == -1) {
                    unresolved = 1;
                } else {
                    unresolved = 0;
                }
                if (unresolved != 0) {
                    // Each byte is mapped through helper "A" into a new array; encodedBytes itself
                    // is left unchanged.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = oddCounter + 71;
                        evenCounter = step % 128;
                        int length = bytes.length;
                        byte[] transformed = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte value = bytes[index];
                            byte mapped;
                            try {
                                Object[] args = {(int) value};
                                Object cached = DecoderSupport.methodCache.get(-63910087);
                                if (cached == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    cached = ((Class) DecoderSupport.resolveClass((char) (37776
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61,
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 71766))
                                            .getMethod("A", int.class);
                                    DecoderSupport.methodCache.put(-63910087, cached);
                                }
                                mapped = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[index] = mapped;
                        }
                        bytes = transformed;
                    }
                    if (bytes != null) {
                        int step = oddCounter + 1;
                        evenCounter = step % 128;
                        int next;
                        // The parity of oddCounter + 1 chooses between the multiply/divide and XOR
                        // variants; both index encodedBytes with a slot returned by helper "B".
                        if (step % 2 != 0) {
                            byte[] table = encodedBytes;
                            int offset = decodeOffset;
                            int slot;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = dataLength;
                                Object cached = DecoderSupport.methodCache.get(-2112946726);
                                if (cached == null) {
                                    cached = ((Class) DecoderSupport.resolveClass((char) ((KeyEvent.getMaxKeyCode()
                                            >> 16) + 58720), 77 - TextUtils.getTrimmedLength(""),
                                            14132 - Color.alpha(0))).getMethod("B", int.class, int.class);
                                    DecoderSupport.methodCache.put(-2112946726, cached);
                                }
                                slot = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            next = (byte) (int) (table[slot] * 5318197418285279475L)
                                    - (int) (decodeSeed / 5318197418285279475L);
                        } else {
                            byte[] table = encodedBytes;
                            int offset = decodeOffset;
                            int slot;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = dataLength;
                                Object cached = DecoderSupport.methodCache.get(-2112946726);
                                if (cached == null) {
                                    char c = (char) (58720 - View.MeasureSpec.getSize(0));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    cached = ((Class) DecoderSupport.resolveClass(c,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 76,
                                            android.os.Process.getGidForName("") + 14133))
                                            .getMethod("B", int.class, int.class);
                                    DecoderSupport.methodCache.put(-2112946726, cached);
                                }
                                slot = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            next = (byte) (int) (table[slot] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (decodeSeed ^ 0x49ce085ffa4b28f3L);
                        }
                        // The computed count is narrowed to a byte, so only its low 8 bits
                        // survive.
                        hashResult = (byte) next;
                    } else {
                        // When the byte table is null, the count comes from the short table
                        // instead.
                        hashResult = (short) ((short) (int) (encodedShorts[dataLength
                                + (int) (decodeOffset ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (decodeSeed ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // Characters are produced only for a positive count; zero or a negative count
                // leaves the builder empty, and the result is then an empty string.
                if (hashResult > 0) {
                    // This is the start position in the table; it is decremented once per
                    // character, so the table is read backwards.
                    helperInstance.index = dataLength + hashResult - 2 + (int) (decodeOffset ^ 0x49ce085ffa4b28f3L) + unresolved;
                    int key = decodeKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = keyIndex;
                        args[0] = helperInstance;
                        // Helper "C" receives the state, keyIndex, decodeKey and the builder, and
                        // returns a builder; it also sets helperInstance.current, which becomes
                        // the first character.
                        Object cached = DecoderSupport.methodCache.get(1541101638);
                        if (cached == null) {
                            char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            cached = ((Class) DecoderSupport.resolveClass(c,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 58, Color.argb(0, 0, 0, 0) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            DecoderSupport.methodCache.put(1541101638, cached);
                        }
                        appended = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(helperInstance.current);
                    // Each later character is the previous one plus a decoded delta, so previous
                    // must always hold the last appended character.
                    helperInstance.previous = helperInstance.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = oddCounter + 53;
                        evenCounter = step % 128;
                        int length = bytes.length;
                        byte[] transformed = new byte[length];
                        int index = 0;
                        while (index < length) {
                            // XOR with a long followed by a cast to byte keeps only the low 8 bits
                            // of the XOR result.
                            transformed[index] = (byte) (int) (bytes[index] ^ 0x49ce085ffa4b28f3L);
                            index++;
                            int tick = oddCounter + 91;
                            evenCounter = tick % 128;
                        }
                        bytes = transformed;
                    }
                    // A non-null byte array selects byte-table reads in the loop; otherwise the
                    // short table is used.
                    boolean useByteLookup = bytes != null;
                    if (!useByteLookup) {
                        int tick = evenCounter + 15;
                        oddCounter = tick % 128;
                    }
                    // count starts at 1 because "C" already appended one character; for example, a
                    // count of 3 appends one character through "C" and two in this loop.
                    for (helperInstance.count = 1; helperInstance.count < hashResult; helperInstance.count++) {
                        if (useByteLookup) {
                            byte value = (byte) (int) (encodedBytes[helperInstance.index--] ^ 0x49ce085ffa4b28f3L);
                            // The value plus shortOffset is narrowed, XORed with hashSalt and
                            // added to previous; the char cast wraps the sum to 16 bits.
                            helperInstance.current = (char) (helperInstance.previous + ((byte) (value + shortOffset) ^ hashSalt));
                        } else {
                            short value = (short) (int) (encodedShorts[helperInstance.index--] ^ 0x49ce085ffa4b28f3L);
                            helperInstance.current = (char) (helperInstance.previous + ((short) (value + shortOffset) ^ hashSalt));
                        }
                        builder.append(helperInstance.current);
                        helperInstance.previous = helperInstance.current;
                    }
                }
                // The decoded text is complete here; in[0] is only set if the parity check below
                // passes.
                String result = builder.toString();
                int step = oddCounter + 75;
                evenCounter = step % 128;
                // An odd oddCounter + 75 makes throw null raise a NullPointerException, which the
                // outer catch rethrows, leaving in[0] unset.
                if (step % 2 != 0) {
                    throw null;
                }
                in[0] = result;
                return;
            }
            // Method.invoke wraps a helper's own exception, so the underlying cause is thrown when
            // there is one; otherwise the recorded throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The call always throws; writing it as throw lets the compiler treat this path as
            // ending here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast is never checked, and a checked throwable escapes
        // without a throws clause.
        throw (T) thrown;
    }
}
