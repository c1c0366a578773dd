/*
 * Fills in defaults on a POJO class model. A discriminator key is set if none is present, and the
 * class name becomes the discriminator if none is present. If no id property is set, one is picked
 * from the property builders: a property with an empty name, or one whose name matches text
 * produced by decodeString. decodeString builds that text one char at a time, using methods that
 * are looked up by reflection, cached in ReflectionCache.methods, and share a DecodeState. The
 * static counters are read and rewritten on each call, so every call changes the shared state.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Iterator;

import org.bson.codecs.pojo.ClassModelBuilder;
import org.bson.codecs.pojo.Convention;
import org.bson.codecs.pojo.PropertyModelBuilder;

public final class DiscriminatorConvention implements Convention {
    /**
     * Each counter is stored as a remainder of 128, so it stays in 0..127. decodeCounter and
     * decodeSeed set each other in turn, and so do applyCounter and applyState.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * These three values are never used directly. Each is XORed with the same 64-bit constant in
     * the final step of decodeString.
     */
    private static long cipherKey = -4560547976039728706L;
    private static char cipherChar = '\u34c3';
    private static int applyCounter;
    private static int cipherMask = 1392933310;
    private static int applyState = 1;

    @Override
    public final void apply(final ClassModelBuilder<?> classModelBuilder) {
        int unusedRemainder = 2 % 2;
        int counter = applyCounter + 1;
        applyState = counter % 128;
        if (counter % 2 == 0) {
            classModelBuilder.getDiscriminatorKey();
            ((Object) null).hashCode();
            throw null;
        }
        // The key is only set when absent, so a key set earlier on the builder is kept.
        if (classModelBuilder.getDiscriminatorKey() == null) {
            classModelBuilder.discriminatorKey("");
        }

        // getName gives the fully qualified binary name, so a nested class Outer in package o with
        // inner class Inner yields o.Outer$Inner.
        if (classModelBuilder.getDiscriminator() == null) {
            int next = applyState + 17;
            applyCounter = next % 128;
            int parity = next % 2;
            if (classModelBuilder.getType() != null) {
                classModelBuilder.discriminator(classModelBuilder.getType().getName());
            }
        }

        // The id is only chosen while getIdPropertyName is null. The first matching property wins,
        // and all later ones are then skipped.
        Iterator iterator = classModelBuilder.getPropertyModelBuilders().iterator();

        while (iterator.hasNext()) {
            int next = applyCounter + 83;
            applyState = next % 128;
            if (next % 2 == 0) {
                PropertyModelBuilder propertyModelBuilder = (PropertyModelBuilder) iterator.next();
                classModelBuilder.getIdPropertyName();
                throw null;
            }
            PropertyModelBuilder propertyModelBuilder = (PropertyModelBuilder) iterator.next();
            if (classModelBuilder.getIdPropertyName() == null) {
                String name = propertyModelBuilder.getName();
                // A property with an empty name becomes the id at once. Any other name must equal
                // the decoded text, or the loop moves on with continue.
                if (!name.equals("")) {
                    // View.MeasureSpec.getSize(0) is 0, so seed is 45190. Color.red(0) is 0, so
                    // stateOffset is 0.
                    char seed = (char) (45190 - View.MeasureSpec.getSize(0));
                    char[] keyChars = {};
                    char[] stateChars = {};
                    int stateOffset = Color.red(0);
                    char[] encoded = {'\u0ae3', '\u1132'};
                    // The decoded string comes back through this one-slot array, not as a return
                    // value.
                    Object[] result = new Object[1];
                    decodeString(seed, keyChars, stateChars, stateOffset, encoded, result);
                    if (!name.equals(((String) result[0]).intern())) {
                        continue;
                    }
                }
                classModelBuilder.idPropertyName(name);
            }
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char seed, char[] keyChars, char[] stateChars, int stateOffset, char[] encoded, Object[] result) {
        // Any throwable from the steps below reaches sneakyThrow and propagates unchanged,
        // including checked exceptions the method does not declare.
        try {
            int unusedRemainder = 2 % 2;
            // DecodeState carries the current position and currentChar between this loop and the
            // methods invoked by reflection.
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int stateLength = stateChars.length;
            char[] states = new char[stateLength];
            // The input arrays are copied first, so the caller's arrays are left unchanged by the
            // in-place updates below.
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(stateChars, 0, states, 0, stateLength);
            keys[0] ^= seed;
            states[2] += (char) stateOffset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.position = 0;
            // Each pass produces exactly one output char, at index state.position, and then
            // advances the position.
            while (state.position < encodedLength) {
                int next = decodeSeed + 33;
                decodeCounter = next % 128;
                int parity = next % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // The Method is looked up by a fixed int key. On a miss it is resolved once,
                    // through ReflectionCache.loadClass and getMethod, and stored, so later passes
                    // and calls reuse it.
                    Object method = ReflectionCache.methods.get(1479094806);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                >> 8), Color.alpha(0) + 64, 94648 - (android.os.Process.myTid() >> 22)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1479094806, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(54284564);
                    if (method == null) {
                        char classKey = (char) (10742 - TextUtils.indexOf("", "", 0));
                        int classOffset = Color.rgb(0, 0, 0) + 16777321;
                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term below is 0 and
                        // the last argument is 7039.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 7039)).getMethod("", Object.class);
                        ReflectionCache.methods.put(54284564, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key slot cycles through indices 0..3 as position grows, for example position
                // 5 uses keys[1].
                int mixedKey = keys[state.position % 4] * 32718;
                char stateChar = states[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-690698515);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize()
                                >> 8) + 43236), 74 - KeyEvent.keyCodeFromString(""),
                                100225 - KeyEvent.keyCodeFromString("")))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondMixedKey = keys[secondIndex] * 32718;
                char secondStateChar = states[firstIndex];
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondStateChar;
                    args[0] = secondMixedKey;
                    Object method = ReflectionCache.methods.get(1275198598);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                0), Color.rgb(0, 0, 0) + 16777299, ImageFormat.getBitsPerPixel(0) + 123744))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275198598, method);
                    }
                    // The invoked method returns a Character, which is unboxed into decodedChar.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are updated before the next pass, so each output char depends on
                // every earlier pass.
                states[secondIndex] = decodedChar;
                keys[secondIndex] = state.currentChar;
                int position = state.position;
                char encodedChar = encoded[state.position];
                // The XOR is computed in long and then narrowed to char, so only the low 16 bits
                // are kept.
                decoded[position] = (char) (int) (keys[secondIndex] ^ encodedChar ^ (cipherKey ^ 0xc0b5adc7530679beL)
                        ^ (int) (cipherMask ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (cipherChar ^ 0xc0b5adc7530679beL));
                state.position++;
            }
            String text = new String(decoded);
            int next = decodeCounter + 15;
            decodeSeed = next % 128;
            if (next % 2 == 0) {
                int unusedQuotient = 57 / 0;
                result[0] = text;
                return;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            // The throw keyword satisfies the compiler, because sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the throwable leaves with its
        // original type.
        throw (T) thrown;
    }
}
