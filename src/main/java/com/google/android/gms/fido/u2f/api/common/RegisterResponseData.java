/*
 * Holds one U2F registration result: the raw register bytes, a ProtocolVersion and, for versions
 * other than V1, a client data string. It offers JSON, Parcel and string forms, and compares by
 * value, using array contents for the bytes. The public constructors enforce the version rules.
 * The JSON version key and the name of the method used by getVersionCode are built at runtime by
 * decodeKeyedString and decodeTableString. Both decoders pass each encoded char through static
 * helpers that invokeCached loads reflectively and keeps in ReflectionHelper.methodCache.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.fido.zzaj;
import com.google.android.gms.internal.fido.zzak;
import com.google.android.gms.internal.fido.zzbf;

import java.lang.reflect.Method;
import java.util.Arrays;

import o.DecoderStateA;
import o.DecoderStateB;
import o.ReflectionHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Constructors store the caller's array without copying, and getRegisterData returns that same
 * reference, so mutating either array changes this object's state, hashCode and equals result.
 */
@Deprecated
public class RegisterResponseData extends ResponseData {
    // Encoded character table and seeds used to resolve string constants at runtime.
    private static final char[] ENCODED_TABLE = {'\u945a', '\u1ae7', '\u8911', '\u3fbc', '\uaedb', '\u5d74', '\uc399'};
    /**
     * Passed unchanged with every char to the "e" helper in decodeTableString.
     */
    private static final long TABLE_SEED = -9174458623885895019L;
    /**
     * Combined with a second constant and XORed into each value the "y" helper returns in
     * decodeKeyedString.
     */
    private static final long STRING_SEED = 8286211172669653854L;

    /**
     * Creator required by the Parcelable contract for this type.
     */
    public static final Parcelable.Creator<RegisterResponseData> CREATOR = new zzi();
    /**
     * Client data string; null whenever the version is V1 through the public constructors.
     */
    private final String zzc;
    private final byte[] zza;
    private final ProtocolVersion zzb;

    /**
     * Parses the version text, and an unsupported value surfaces as IllegalArgumentException.
     * Unlike the public constructor, it checks neither nulls nor whether client data matches the
     * version.
     */
    RegisterResponseData(byte[] registerData, String version, String clientDataString) {
        this.zza = registerData;
        try {
            this.zzb = ProtocolVersion.fromString(version);
            this.zzc = clientDataString;
        } catch (ProtocolVersion.UnsupportedProtocolException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Rejects null bytes or version and rejects UNKNOWN. For V1, a non-null client string fails
     * checkArgument with IllegalArgumentException; for any other version, a null client string
     * fails checkNotNull.
     */
    public RegisterResponseData(byte[] registerData, ProtocolVersion protocolVersion, String clientDataString) {
        this.zza = Preconditions.checkNotNull(registerData);
        this.zzb = Preconditions.checkNotNull(protocolVersion);
        boolean valid = true;
        Preconditions.checkArgument(protocolVersion != ProtocolVersion.UNKNOWN);
        if (protocolVersion == ProtocolVersion.V1) {
            if (clientDataString != null) {
                valid = false;
            }
            Preconditions.checkArgument(valid);
            this.zzc = null;
            return;
        }
        // Only versions other than V1 and UNKNOWN reach here.
        this.zzc = Preconditions.checkNotNull(clientDataString);
    }

    /**
     * Shorthand for a V1 response, which never carries client data.
     */
    public RegisterResponseData(byte[] registerData) {
        Preconditions.checkNotNull(registerData);
        this.zza = registerData;
        this.zzb = ProtocolVersion.V1;
        this.zzc = null;
    }

    public ProtocolVersion getProtocolVersion() {
        return this.zzb;
    }

    public byte[] getRegisterData() {
        return this.zza;
    }

    public String getClientDataString() {
        return this.zzc;
    }

    @Override
    public JSONObject toJsonObject() {
        try {
            JSONObject json = new JSONObject();
            // Flag 11 is URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1): URL-safe alphabet, no line
            // breaks and no trailing '='.
            json.put("registrationData", Base64.encodeToString(this.zza, 11));
            // The key for the version entry is produced by the decoder instead of appearing as a
            // literal; intern() makes it the canonical String instance.
            String versionKey = decodeKeyedString(TextUtils.indexOf("", "", 0, 0) + 47459,
                    new char[]{'\u03a8', '\ubad8', '\u716a', '\u2f84', '\ue63b', '\u9d5e', '\u5be2'});
            json.put(versionKey.intern(), this.zzb.toString());
            if (this.zzc != null) {
                // The text is encoded with the platform default charset, then with the same Base64
                // flags as the register data; V1 responses have no clientData entry.
                json.put("clientData", Base64.encodeToString(this.zzc.getBytes(), 11));
            }
            return json;
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked to keep the method signature
            // free of it.
            throw new RuntimeException(e);
        }
    }

    public int getVersionCode() {
        int code;
        try {
            // The enum accessor is looked up by an encoded name.
            String methodName = decodeTableString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                    TextUtils.lastIndexOf("", '0') + 8, ViewConfiguration.getTapTimeout() >> 16);
            // The decoded name must be a public no-argument method of Enum whose result boxes to
            // Integer; it is invoked on the version constant.
            code = (Integer) Enum.class.getMethod(methodName).invoke(this.zzb);
        } catch (Throwable e) {
            // A reflective failure is unwrapped to its cause and rethrown without being declared.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Only results 1 and 2 pass through; any other value, such as 0 or 3, becomes -1.
        switch (code) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return -1;
        }
    }

    @Override
    public int hashCode() {
        // Hashes array contents rather than identity, which keeps it consistent with equals.
        return Objects.hashCode(this.zzb, Integer.valueOf(Arrays.hashCode(this.zza)), this.zzc);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RegisterResponseData)) {
            return false;
        }
        RegisterResponseData registerResponseData = (RegisterResponseData) obj;
        if (Objects.equal(this.zzb, registerResponseData.zzb) && Arrays.equals(this.zza, registerResponseData.zza) && Objects.equal(this.zzc, registerResponseData.zzc)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        zzaj toStringHelper = zzak.zza(this);
        toStringHelper.zzb("protocolVersion", this.zzb);
        // The whole array, from 0 to its length, is rendered through the helper instead of being
        // printed as an array reference.
        toStringHelper.zzb("registerData", zzbf.zzd().zze(this.zza, 0, this.zza.length));
        // The client data entry is omitted for V1, so the output then has only two fields.
        if (this.zzc != null) {
            toStringHelper.zzb("clientDataString", this.zzc);
        }
        return toStringHelper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2, 3 and 4 form the parcel layout for bytes, version text and client data.
        SafeParcelWriter.writeByteArray(parcel, 2, getRegisterData(), false);
        SafeParcelWriter.writeString(parcel, 3, this.zzb.toString(), false);
        // With writeNull false, a null client string leaves field 4 out of the parcel entirely.
        SafeParcelWriter.writeString(parcel, 4, getClientDataString(), false);
        // Must follow every field write, because it records the total size from the header
        // position.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    // Decodes a string from the given encoded characters; the per-character steps run through reflectively loaded helpers.
    private static String decodeKeyedString(int key, char[] data) {
        // Runs two passes over the same state: the first maps every char, and the second narrows
        // the results to chars. Neither loop increments state.index itself, so each pass advances
        // only through the "D" helper call.
        try {
            DecoderStateA state = new DecoderStateA();
            state.key = key;
            int length = data.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < data.length) {
                int position = state.index;
                char encoded = data[state.index];
                long mapped = (Long) invokeCached(122266030,
                        (char) (Color.alpha(0) + 29451),
                        View.MeasureSpec.getMode(0) + 49,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 55746,
                        "y", new Class<?>[]{int.class, Object.class, Object.class},
                        (int) encoded, state, state);
                // The mask is a constant expression, so every char is XORed with the same 64-bit
                // value.
                decoded[position] = mapped ^ (STRING_SEED ^ 0xc8080e7a6cec0080L);
                invokeCached(-2007556291,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 72,
                        View.getDefaultSize(0, 0) + 44431,
                        "D", new Class<?>[]{Object.class, Object.class},
                        state, state);
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < data.length) {
                // The cast keeps only the low 16 bits of each decoded long.
                chars[state.index] = (char) (int) decoded[state.index];
                // The volume's sign (1, 0 or -1) is added to 44430 to form an argument; a positive
                // volume gives 44431.
                float maxVolume = AudioTrack.getMaxVolume();
                invokeCached(-2007556291,
                        (char) KeyEvent.normalizeMetaState(0),
                        70 - TextUtils.lastIndexOf("", '0'),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44430,
                        "D", new Class<?>[]{Object.class, Object.class},
                        state, state);
            }
            return new String(chars);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes a string of the given length starting at the given offset of the encoded table.
    private static String decodeTableString(char key, int length, int offset) {
        // Reads length chars from ENCODED_TABLE starting at offset, so offset + length must not
        // exceed 7. Otherwise the array access fails, and that failure is rethrown through
        // sneakyThrow.
        try {
            DecoderStateB state = new DecoderStateB();
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < length) {
                int position = state.index;
                char encoded = ENCODED_TABLE[offset + state.index];
                long mapped = (Long) invokeCached(-557190452,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        ExpandableListView.getPackedPositionType(0L) + 55,
                        61221 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        "d", new Class<?>[]{int.class},
                        (int) encoded);
                long index = state.index;
                long seed = TABLE_SEED;
                // The mapped char, its position, TABLE_SEED and the key together give the decoded
                // value.
                decoded[position] = (Long) invokeCached(-1442191299,
                        (char) (7714 - (byte) KeyEvent.getModifierMetaStateMask()),
                        52 - android.os.Process.getGidForName(""),
                        77927 - TextUtils.indexOf("", "", 0),
                        "e", new Class<?>[]{long.class, long.class, long.class, int.class},
                        mapped, index, seed, (int) key);
                // As in decodeKeyedString, only the "f" helper advances state.index.
                invokeCached(-1013946521,
                        (char) (33201 - (ViewConfiguration.getTouchSlop() >> 8)),
                        70 - (byte) KeyEvent.getModifierMetaStateMask(),
                        61959 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                        "f", new Class<?>[]{Object.class, Object.class},
                        state, state);
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (int) decoded[state.index];
                // A fraction of 0 gives sign 0, so the argument here is 61958.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                invokeCached(-1013946521,
                        (char) (TextUtils.getTrimmedLength("") + 33201),
                        70 - ExpandableListView.getPackedPositionChild(0L),
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 61958,
                        "f", new Class<?>[]{Object.class, Object.class},
                        state, state);
            }
            return new String(chars);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Looks up a static helper method (cached by key) and invokes it, rethrowing the underlying cause of a failure.
    private static Object invokeCached(int cacheKey, char nameKey, int nameLength, int nameOffset,
                                       String methodName, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // The cache key alone identifies the method, so a key reused for a different helper
            // would return the wrong Method.
            Object method = ReflectionHelper.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ReflectionHelper.loadClass(nameKey, nameLength, nameOffset))
                        .getMethod(methodName, parameterTypes);
                ReflectionHelper.methodCache.put(cacheKey, method);
            }
            // The null receiver means the target must be static.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // InvocationTargetException carries the helper's own exception as its cause, so that
            // is rethrown. Lookup failures usually have no cause and propagate as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
