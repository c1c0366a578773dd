/*
 * Shows a dialog that edits the text of an EditTextPreference. onCreate takes the working text
 * from the preference, or from the saved state on recreation. onBindDialogView puts that text into
 * the dialog's EditText with the cursor at the end, and onSaveInstanceState stores the same
 * working text again. On a positive close, onDialogClosed passes the typed string to the
 * preference's change listener and stores it only if the listener accepts it. newInstance stores
 * the preference key in the arguments under a key string that decode builds at run time from
 * static tables, seeds and reflected methods whose lookups are cached.
 */
package androidx.preference;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionCache;

@Deprecated
public class EditTextPreferenceDialogFragment extends PreferenceDialogFragment {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * lengthKey, stepKey and indexKey are only read, by decode: they are passed to reflected
     * methods and XORed with a fixed 64-bit mask to adjust lengths and table offsets.
     */
    private static int lengthKey = -95737607;
    private static int flowCounter;
    private static int flowToggle = 1;
    private static short[] shortData;
    private static int stepKey = 2139461986;
    private static int indexKey = 1002110817;
    /**
     * decode takes its byte path when this table is non-null and its shortData path otherwise.
     */
    private static byte[] byteData = {10, -66, 4};
    /**
     * Set only in onBindDialogView, so onDialogClosed depends on the view having been bound before
     * a positive close.
     */
    private EditText editText;
    /**
     * Working value that onCreate seeds from the preference or from restored state;
     * onBindDialogView copies it into the EditText.
     */
    private CharSequence text;

    @Deprecated
    public EditTextPreferenceDialogFragment() {
    }

    @Deprecated
    public static EditTextPreferenceDialogFragment newInstance(String key) {
        int i = 2 % 2;
        final EditTextPreferenceDialogFragment fragment =
                new EditTextPreferenceDialogFragment();
        final Bundle bundle = new Bundle(1);
        // Each platform call here gets empty or zero input, so its result is fixed and these
        // arguments act as constants for decode.
        short addend = (short) (-28 - TextUtils.lastIndexOf("", '0', 0, 0));
        int encodedLength = View.MeasureSpec.makeMeasureSpec(0, 0) - 11;
        int stepSeed = View.MeasureSpec.getSize(0) + 2050051802;
        byte xorKey = (byte) (TextUtils.indexOf("", "") + 38);
        int encodedIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1041115246;
        Object[] result = new Object[1];
        // decode has no return value and hands its string back through the one-element result
        // array.
        decode(addend, encodedLength, stepSeed, xorKey, encodedIndex, result);
        // The decoded string, interned, is the bundle key under which the preference key is
        // stored.
        bundle.putString(((String) result[0]).intern(), key);
        fragment.setArguments(bundle);
        int next = flowCounter + 39;
        flowToggle = next % 128;
        int parity = next % 2;
        return fragment;
    }

    /**
     * Both branches use the same bundle key as onSaveInstanceState, so the two literals must stay
     * identical for restoration to find the value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 2 % 2;
        int next = flowToggle + 107;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            super.onCreate(savedInstanceState);
            throw null;
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // A fresh start reads the preference's current text; editTextPreference() casts the
            // target, so a preference of any other type raises ClassCastException here.
            text = this.editTextPreference().getText();
        } else {
            text = savedInstanceState.getCharSequence("EditTextPreferenceDialogFragment.text");
            int after = flowToggle + 45;
            flowCounter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = 2 % 2;
        int next = flowToggle + 11;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            super.onSaveInstanceState(outState);
            outState.putCharSequence("EditTextPreferenceDialogFragment.text", text);
            ((Object) null).hashCode();
            throw null;
        }
        super.onSaveInstanceState(outState);
        // Saves the field text rather than the EditText contents, so characters typed into the
        // view are not what this method writes.
        outState.putCharSequence("EditTextPreferenceDialogFragment.text", text);
        int after = flowCounter + 19;
        flowToggle = after % 128;
        int parity = after % 2;
    }

    @Override
    protected void onBindDialogView(View view) {
        int i = 2 % 2;
        super.onBindDialogView(view);
        // The dialog layout must contain an EditText with the platform id edit.
        editText = (EditText) view.findViewById(android.R.id.edit);
        editText.requestFocus();
        if (editText != null) {
            int next = flowCounter + 9;
            flowToggle = next % 128;
            int parity = next % 2;
            // Showing the working text and then moving the selection to its length puts the cursor
            // after the last character, so typing appends; empty text gives position zero.
            editText.setText(text);
            editText.setSelection(editText.getText().length());
            int after = flowToggle + 41;
            flowCounter = after % 128;
            if (after % 2 != 0) {
                int crash = 84 / 0;
            }
        } else {
            throw new IllegalStateException(
                    "Dialog view must contain an EditText with id @android:id/edit");
        }
    }

    /**
     * Looks the target up through getPreference on every call instead of caching it, so it always
     * reflects the fragment's current preference.
     */
    private EditTextPreference editTextPreference() {
        int i = 2 % 2;
        int next = flowToggle + 35;
        flowCounter = next % 128;
        int parity = next % 2;
        EditTextPreference preference = (EditTextPreference) this.getPreference();
        int after = flowToggle + 19;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return preference;
    }

    /**
     * Only a positive result commits anything; a cancel leaves the preference untouched.
     */
    @Deprecated
    @Override
    public void onDialogClosed(boolean positiveResult) {
        int i = 2 % 2;
        int next = flowCounter + 119;
        flowToggle = next % 128;
        int parity = next % 2;
        if (positiveResult) {
            // Reads the live EditText, so the value is whatever the user typed, converted to a
            // String.
            final String value = editText.getText().toString();
            // The change listener can veto the new value: setText runs only when
            // callChangeListener returns true, so a rejected value leaves the stored text
            // unchanged.
            if (editTextPreference().callChangeListener(value)) {
                int after = flowCounter + 25;
                flowToggle = after % 128;
                int afterParity = after % 2;
                editTextPreference().setText(value);
                if (afterParity == 0) {
                    throw null;
                }
            }
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(short addend, int encodedLength, int stepSeed, byte xorKey, int encodedIndex, Object[] result) {
        try {
            int i = 2 % 2;
            // state carries the read index, the character count and the current and previous
            // characters between this method and the reflected step method.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = lengthKey;
            Throwable failure;
            decodeBlock: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = encodedLength;
                    // Reflected methods are kept in methodCache under fixed integer keys, so each
                    // class load and getMethod lookup runs once; the table-index lookup further
                    // down shares this key and method.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        char classKey = (char) (58719 - TextUtils.lastIndexOf("", '0', 0));
                        int nameLength = 77 - Gravity.getAbsoluteGravity(0, 0);
                        float zero = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, nameLength,
                                (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 14132))
                                .getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // The first reflected call maps encodedLength and the length seed to a
                    // character count; a result of -1 selects the embedded-table path.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decodeBlock;
                }
                int embedded;
                if (length == -1) {
                    int next = decodeCounter + 81;
                    decodeToggle = next % 128;
                    if (next % 2 != 0) {
                        embedded = 1;
                    } else {
                        embedded = 0;
                    }
                } else {
                    embedded = 0;
                }
                // On the embedded path each byte of byteData is first converted by another
                // reflected method, then a reflected call picks an index into byteData whose
                // entry, unmasked and offset by lengthKey, becomes the length.
                if (embedded != 0) {
                    byte[] data = byteData;
                    if (data != null) {
                        int next = decodeToggle + 71;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        int dataLength = data.length;
                        byte[] converted = new byte[dataLength];
                        for (int index = 0; index < dataLength; index++) {
                            byte raw = data[index];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float zero = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass((char) (37777
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 61,
                                            TextUtils.getTrimmedLength("") + 71766)).getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decodeBlock;
                            }
                            converted[index] = convertedByte;
                        }
                        data = converted;
                    }
                    if (data != null) {
                        byte[] table = byteData;
                        int indexSeed = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = encodedIndex;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char classKey = (char) (58721
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int nameLength = 77 - TextUtils.indexOf("", "", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classKey, nameLength,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14131))
                                        .getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decodeBlock;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex]
                                ^ 0x49ce085ffa4b28f3L) + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // Without byteData the length comes from shortData at encodedIndex shifted
                        // by the unmasked indexKey, then offset by the unmasked lengthKey.
                        length = (short) ((short) (int) (shortData[encodedIndex
                                + (int) (indexKey ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L) + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A zero or negative length skips all reading and leaves an empty string in
                // result[0].
                if (length > 0) {
                    // Characters are read backwards from this start position, which is one further
                    // on along the embedded path.
                    int start = encodedIndex + length - 2 + (int) (indexKey ^ 0x49ce085ffa4b28f3L);
                    int extra;
                    if (embedded != 0) {
                        int next = decodeCounter + 97;
                        decodeToggle = next % 128;
                        int parity = next % 2;
                        extra = 1;
                    } else {
                        int next = decodeCounter + 123;
                        decodeToggle = next % 128;
                        int parity = next % 2;
                        extra = 0;
                    }
                    state.index = start + extra;
                    int stepKeySeed = stepKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepKeySeed;
                        args[1] = stepSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            char classKey = (char) Color.red(0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 59,
                                    63389 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        // The reflected step method uses state, the two seeds and the builder to
                        // produce the first character in state.current and returns a StringBuilder
                        // to which that character is appended.
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decodeBlock;
                    }
                    ((StringBuilder) target).append(state.current);
                    // Characters are stored as differences: each later one is the previous
                    // character plus a decoded table entry, so previous must be set before the
                    // loop.
                    state.previous = state.current;
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] converted = new byte[dataLength];
                        int index = 0;
                        while (index < dataLength) {
                            int next = decodeToggle + 37;
                            decodeCounter = next % 128;
                            if (next % 2 != 0) {
                                converted[index] = (byte) (int) (data[index] % 5318197418285279475L);
                                index %= 0;
                                continue;
                            }
                            converted[index] = (byte) (int) (data[index] ^ 0x49ce085ffa4b28f3L);
                            index++;
                        }
                        data = converted;
                    }
                    // hasData fixes which table the loop reads for every remaining character.
                    int hasData = data != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the step method already supplied the first
                    // character; for a length of 3 the loop runs twice, reading the entries at
                    // index and index minus one.
                    while (state.count < length) {
                        if (hasData != 0) {
                            byte raw = (byte) (int) (byteData[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // Each entry is unmasked with the 64-bit constant, offset by addend,
                            // XORed with xorKey and added to the previous character; the char cast
                            // wraps the sum modulo 65536.
                            state.current = (char) (state.previous + ((byte) (raw + addend) ^ xorKey));
                        } else {
                            short raw = (short) (int) (shortData[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (raw + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // A failure from Method.invoke is unwrapped, so the exception thrown inside the
            // invoked method surfaces instead of its reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked ones included, without this method having to declare
            // them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns true on every call, telling the base dialog that the text field wants an input
     * method.
     */
    @Override
    protected boolean needInputMethod() {
        int i = 2 % 2;
        int next = flowCounter + 75;
        int toggle = flowToggle = next % 128;
        int parity = next % 2;
        int after = toggle + 55;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return true;
    }

    /**
     * The unchecked cast to T lets a checked throwable escape a method that declares none; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
