/*
 * Decodes one schema field value into one of three output maps for a payload. applyField first
 * validates the value from resolveValue, which may swap in a rule-supplied value through findValue
 * and then translates it through the field's value map. It then picks the target map from the
 * field's parent key and calls putMapped, which stores the mapped value and runs the field's rules
 * through dispatch and executeRules. Each rule value is split on a separator built by
 * decodeString, and the rule type selects fill, length-conditioned fill, substring, regex-split or
 * skip behaviour. Many methods update the shared static counters branchSeed and branchMix, and
 * some branches read their parity.
 */
package internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obsarix.qrcode.exception.ConfigurationException;
import com.obsarix.qrcode.exception.FieldValidationException;
import com.obsarix.qrcode.model.dynamic.Rule;
import com.obsarix.qrcode.model.dynamic.SchemaField;
import com.obsarix.qrcode.model.dynamic.ValueMap;
import com.obsarix.qrcode.service.impl.callbacks.ISkipDecodeFieldCallback;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Applies schema rules and decodes field values against the schema definition.
 */
public final class SchemaFieldDecoder {

    /**
     * decodeName reads this table as a sequence of byte deltas, and decodeString derives
     * decodeName's seeds from its second element.
     */
    private static final byte[] NAME_KEY = {};

    // Counters that select between the duplicated code paths of the string decoder.
    private static int decodeSeed = 0;
    /**
     * decodeString updates these modulo 128 as it runs, and the parity of one sum chooses where
     * its first loop starts.
     */
    private static int decodeMix = 1;

    // Counters that select between the duplicated code paths of the rule handling.
    private static int branchSeed = 0;
    /**
     * Shared across all calls and all instances, since they are static; each update keeps them in
     * 0..127. In a few places the parity of a sum picks a branch, such as which regex group a rule
     * takes or which kind a skip rule maps to.
     */
    private static int branchMix = 1;

    /**
     * Source table that decodeString transforms one character at a time before cutting out the
     * requested slice.
     */
    private static char[] encodedChars = new char[]{'\u76c0'};

    /**
     * Each decoder owns its own validator; applyField uses it to check the resolved value before
     * anything is stored.
     */
    private final FieldValidator helper;

    public SchemaFieldDecoder() {
        this.helper = new FieldValidator();
    }

    /**
     * Forwards to the rule executor; the trailing arguments are ignored.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The three int arguments play no part in the result, so callers may pass any values;
        // applyRules passes the current time truncated to an int as the last one.
        return executeRules(args);
    }

    /**
     * Maps a decoded value onto the MPA payload according to the schema's rules and
     * value map.
     *
     * @param value            decoded value
     * @param field            schema field
     * @param mpaParams        accumulates {@code additionalParameters}
     * @param languageTemplate accumulates {@code languageTemplate} entries
     * @param rootParams       accumulates root-level entries
     * @param skipCallback     notified when a skip-decode rule removes the field
     * @throws FieldValidationException when the value is not found in the value map
     * @throws ConfigurationException   when a rule is malformed
     */
    public final void applyField(String value,
                                 SchemaField field,
                                 Map<String, String> mpaParams,
                                 Map<String, String> languageTemplate,
                                 Map<String, String> rootParams,
                                 ISkipDecodeFieldCallback skipCallback) throws FieldValidationException, ConfigurationException {
        int step = branchSeed + 77;
        branchMix = step % 128;
        // resolveValue throws FieldValidationException for a value missing from the value map, so
        // a bad value fails here before any target map is touched.
        this.helper.validate(resolveValue(field, value), field);
        // A null parent key routes to rootParams. A non-null key other than additionalParameters
        // or languageTemplate stores nothing and runs no rules.
        if (field.getMpaParentKey() != null) {
            step = branchMix + 77;
            branchSeed = step % 128;
            if (field.getMpaParentKey().equals("additionalParameters")) {
                step = branchMix + 99;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    putMapped(field, mpaParams, value, skipCallback);
                    throw new NullPointerException();
                }
                putMapped(field, mpaParams, value, skipCallback);
            } else if (field.getMpaParentKey().equals("languageTemplate")) {
                putMapped(field, languageTemplate, value, skipCallback);
            }
        } else {
            putMapped(field, rootParams, value, skipCallback);
        }
    }

    /**
     * Resolves a raw value through the field's value map, stores it in {@code target}
     * and then runs the field's rules.
     */
    private static void putMapped(SchemaField field,
                                  Map<String, String> target,
                                  String value,
                                  ISkipDecodeFieldCallback skipCallback) throws FieldValidationException, ConfigurationException {
        int step = branchSeed + 9;
        branchMix = step % 128;
        // The lookup uses the raw value passed in, not any rule substitute chosen in resolveValue,
        // so the substitute affects validation only.
        List<ValueMap> valueMaps = field.getValueMap();
        if (valueMaps != null) {
            boolean matched = false;
            // The loop does not stop at the first match. With duplicate mapValue entries each
            // match overwrites the key, so the last matching entry's MPA value is what remains.
            for (ValueMap valueMap : valueMaps) {
                if (value.equals(valueMap.getMapValue())) {
                    target.put(field.getMpaKey(), valueMap.getMpaValue());
                    step = branchSeed + 93;
                    branchMix = step % 128;
                    matched = true;
                }
            }
            // When nothing matches, the exception is thrown before the rules run, and target keeps
            // whatever it held before this call.
            if (!matched) {
                StringBuilder sb = new StringBuilder();
                sb.append("Invalid value for ");
                sb.append(field.getMpaFieldName());
                throw new FieldValidationException(sb.toString());
            }
        } else {
            // Without a value map, the raw value is stored unchanged under the field's MPA key.
            target.put(field.getMpaKey(), value);
        }
        // Rules run after the put so that a skip rule can remove the key just stored and fill
        // rules can add sibling keys next to it.
        applyRules(field, target, value, skipCallback);
    }

    private static void applyRules(SchemaField field,
                                   Map<String, String> target,
                                   String value,
                                   ISkipDecodeFieldCallback skipCallback) throws ConfigurationException {
        // Packs the arguments in the fixed order executeRules reads them: field, target map,
        // value, skip callback.
        dispatch(new Object[]{field, target, value, skipCallback}, -1281398910, 1281398910,
                (int) System.currentTimeMillis());
    }

    /**
     * Executes a field's rules, which can reshape, skip, or fill in values.
     * Expects the field, the target map, the value and the skip callback in {@code args}.
     */
    @SuppressWarnings("unchecked")
    private static Object executeRules(Object[] args) {
        // The outer catch passes every throwable, including the ConfigurationException raised per
        // rule, to the caller unchanged through sneakyThrow.
        try {
            SchemaField field = (SchemaField) args[0];
            Map<String, String> target = (Map<String, String>) args[1];
            String value = (String) args[2];
            ISkipDecodeFieldCallback skipCallback = (ISkipDecodeFieldCallback) args[3];
            // A field with null rules leaves target untouched. Otherwise rules run in list order,
            // and each one sees the changes made by the rules before it.
            if (field.getRules() != null) {
                for (Rule rule : field.getRules()) {
                    try {
                        // Only the last match found in the rule value is kept. Whether group 0 or
                        // group 1 is taken depends on the parity of the counter sum. With no match
                        // at all, ruleValue stays empty and is still split.
                        Matcher matcher = Pattern.compile("").matcher(rule.getRuleValue());
                        String ruleValue = "";
                        int step;
                        while (matcher.find()) {
                            step = branchSeed + 3;
                            branchMix = step % 128;
                            ruleValue = step % 2 == 0 ? matcher.group(0) : matcher.group(1);
                        }
                        // A chosen group that did not take part in the match yields null, and the
                        // rule is skipped.
                        if (ruleValue == null) {
                            continue;
                        }
                        Object[] separator = new Object[1];
                        // decodeString writes the separator string into separator[0]; every rule
                        // in the loop is split on it.
                        decodeString(new int[]{}, false, new byte[]{0}, separator);
                        // String.split treats the separator as a regular expression, and trailing
                        // empty parts are dropped, which changes data.length.
                        String[] data = ruleValue.split(((String) separator[0]).intern());
                        // Type matching ignores surrounding whitespace and case, so " FillParam "
                        // is handled as fillparam.
                        String ruleType = rule.getRuleType().trim().toLowerCase(Locale.ROOT);
                        int kind = -1;
                        // Each hash case is confirmed by equals, so an unknown or colliding type
                        // name leaves kind at -1 and the rule changes nothing in target.
                        switch (ruleType.hashCode()) {
                            case -1607926553:
                                if (ruleType.equals("fillparambylength")) {
                                    step = branchSeed + 31;
                                    branchMix = step % 128;
                                    kind = 0;
                                }
                                break;
                            case -1100735254:
                                if (ruleType.equals("fillparam")) {
                                    step = branchMix + 121;
                                    branchSeed = step % 128;
                                    kind = 3;
                                }
                                break;
                            case 108392519:
                                if (ruleType.equals("regex")) {
                                    kind = 2;
                                }
                                break;
                            case 530542161:
                                if (ruleType.equals("substring")) {
                                    kind = 1;
                                }
                                break;
                            case 1043994861:
                                if (ruleType.equals("skipdecodefield")) {
                                    step = branchSeed + 15;
                                    branchMix = step % 128;
                                    // Depending on the parity of the counter sum, a
                                    // skipdecodefield rule is handled here as kind 4 or as kind 2.
                                    kind = step % 2 != 0 ? 4 : 2;
                                }
                                break;
                            default:
                                break;
                        }
                        // A length-conditioned fill needs exactly four parts: target key, value to
                        // put, comparison operator and length. Any other count skips the rule.
                        if (kind == 0) {
                            if (data.length != 4) {
                                continue;
                            }
                            String operator = data[2].trim().toLowerCase(Locale.ROOT);
                            int comparison = -1;
                            // A comparison code is set only when the operator text equals its
                            // literal. An unknown operator leaves -1, which falls into the last
                            // branch and then puts nothing.
                            switch (operator.hashCode()) {
                                case 3244:
                                    if (operator.equals("")) {
                                        comparison = 0;
                                    }
                                    break;
                                case 3309:
                                    if (operator.equals("")) {
                                        comparison = 1;
                                    }
                                    break;
                                case 3464:
                                    if (operator.equals("")) {
                                        comparison = 2;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Codes 0, 1 and 2 compare the value length by equal, greater and
                            // less. For value "12345" and length part "5", only code 0 puts
                            // data[1] under data[0].
                            if (comparison == 0) {
                                // A non-numeric length part makes parseInt throw
                                // NumberFormatException, which the per-rule catch turns into a
                                // ConfigurationException.
                                if (value.length() == Integer.parseInt(data[3])) {
                                    target.put(data[0], data[1]);
                                }
                            } else if (comparison == 1) {
                                if (value.length() > Integer.parseInt(data[3])) {
                                    step = branchSeed + 95;
                                    branchMix = step % 128;
                                    target.put(data[0], data[1]);
                                }
                            } else {
                                step = branchMix + 31;
                                branchSeed = step % 128;
                                if (comparison == 2 && value.length() < Integer.parseInt(data[3])) {
                                    target.put(data[0], data[1]);
                                }
                            }
                        } else {
                            int seed = branchSeed;
                            step = seed + 13;
                            branchMix = step % 128;
                            // A substring rule needs three parts: target key, start index and end
                            // index.
                            if (kind == 1) {
                                if (data.length != 3) {
                                    continue;
                                }
                                seed += 123;
                                branchMix = seed % 128;
                                int start = Integer.parseInt(data[1]);
                                int end = Integer.parseInt(seed % 2 == 0 ? data[4] : data[2]);
                                // Only values at least end characters long are cut. For value
                                // "ABCDEFG" with parts k, 1, 4, "BCD" is stored under k. A start
                                // greater than end throws, and the per-rule catch turns that into
                                // a ConfigurationException.
                                if (value.length() >= end) {
                                    target.put(data[0], value.substring(start, end));
                                }
                            } else if (kind == 2) {
                                // A regex rule needs two parts: target key and pattern. It stores
                                // the text before the first match. For example, "AB-CD" with
                                // pattern "-" stores "AB", while "-CD" stores the empty leading
                                // part.
                                if (data.length == 2) {
                                    String[] splitData = value.split(data[1]);
                                    if (splitData.length > 0) {
                                        target.put(data[0], splitData[0]);
                                    }
                                }
                            } else if (kind == 3) {
                                // A plain fill rule needs two parts and stores the constant
                                // data[1] under data[0] whatever the value is.
                                if (data.length == 2) {
                                    target.put(data[0], data[1]);
                                }
                            } else {
                                seed += 65;
                                branchMix = seed % 128;
                                // A skip rule needs three parts: comparison value, operator and
                                // scope. Each part is trimmed before it is compared.
                                if (kind == 4 && data.length == 3) {
                                    data[0] = data[0].trim();
                                    data[1] = data[1].trim();
                                    data[2] = data[2].trim();
                                    // notEq fires when the value differs from data[0]; the other
                                    // operator literal fires when they are equal.
                                    if (("".equals(data[1]) && data[0].equals(value)) || ("notEq".equals(data[1]) && !data[0].equals(value))) {
                                        // Scope field removes the field's own key and reports
                                        // (true, false); scope children removes it and reports
                                        // (false, true); any other scope leaves target alone.
                                        // skipCallback must be non-null whenever such a rule
                                        // fires.
                                        if (data[2].equals("field")) {
                                            target.remove(field.getMpaKey());
                                            skipCallback.onSkipDecodeRulePerformed(true, false);
                                            step = branchMix + 51;
                                            branchSeed = step % 128;
                                        } else if (data[2].equals("children")) {
                                            target.remove(field.getMpaKey());
                                            skipCallback.onSkipDecodeRulePerformed(false, true);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure inside one rule, such as a bad number or a missing part,
                        // aborts the remaining rules. Changes the earlier rules made to target
                        // remain in place.
                        throw new ConfigurationException("Invalid rule configuration");
                    }
                }
            }
            // The return value exists only to satisfy dispatch; applyRules ignores it.
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original object, so a ConfigurationException reaches
            // applyField's caller as itself rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds a string from the encoded character table using reflective transforms,
     * then rotates, optionally reverses and shifts it. The result is stored in {@code out[0]}.
     */
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            // One mutable index holder is shared by the masking, reversing and shifting loops.
            // Each loop resets it to 0 before use.
            DecodeCursor cursor = new DecodeCursor();
            // params is read by position: slice offset, slice length, character shift and rotation
            // count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int step = decodeMix + 35;
                decodeSeed = step % 128;
                int count = source.length;
                char[] transformed = new char[count];
                for (int i = step % 2 != 0 ? 1 : 0; i < count; i++) {
                    char current = source[i];
                    try {
                        Object[] args = {(int) current};
                        // Each reflective method is looked up once and cached in
                        // ReflectionCache.methodCache under a fixed integer key, so later calls
                        // skip the class load and lookup.
                        Object method = ReflectionCache.methodCache.get(1548644703);
                        if (method == null) {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                                    39 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 59891)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(1548644703, method);
                        }
                        transformed[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Invocation failures are unwrapped so the target method's own exception
                        // propagates. A throwable without a cause is rethrown as it is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                source = transformed;
            }
            char[] result = new char[length];
            // Copies length characters starting at offset. arraycopy throws if offset plus length
            // runs past the transformed table.
            System.arraycopy(source, offset, result, 0, length);
            // Positions marked 1 in mask use one two-argument transform and the others use
            // another. Both take the current character and the previous output character, so each
            // output depends on the one before it and positions must be processed in order.
            if (mask != null) {
                char[] masked = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    int position = cursor.index;
                    char current = result[cursor.index];
                    if (mask[cursor.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1736663975);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                                        1236 - KeyEvent.keyCodeFromString(""));
                                // The seeds for decodeName come from the second element of
                                // NAME_KEY minus one. The same value is passed as both its value
                                // seed and its index seed.
                                byte nameSeed = (byte) (NAME_KEY[1] - 1);
                                byte nameIndex = nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameIndex, nameIndex, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1736663975, method);
                            }
                            masked[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int step = decodeMix + 99;
                        decodeSeed = step % 128;
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-178555178);
                            if (method == null) {
                                char seedChar = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25607);
                                int seedInt = ExpandableListView.getPackedPositionChild(0L) + 81;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class<?>) ReflectionCache.loadClass(seedChar, seedInt,
                                        32348 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-178555178, method);
                            }
                            masked[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int step = decodeSeed + 7;
                        decodeMix = step % 128;
                    }
                    // Feeds this output character into the next position's transform, chaining the
                    // whole slice.
                    previous = masked[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(1457873240);
                        if (method == null) {
                            char seedChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            long elapsed = SystemClock.elapsedRealtime();
                            method = ((Class<?>) ReflectionCache.loadClass(seedChar,
                                    87 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 110292))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1457873240, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                result = masked;
            }
            // Rotates left by rotation. For "ABCDE" with rotation 2, "AB" moves to the end and the
            // result is "CDEAB". rotation must not exceed length, or split turns negative and
            // arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // Reversal happens after rotation, and the order matters. "ABCDE" rotated by 2 then
            // reversed gives "BAEDC", while reversed then rotated it would give "CBAED".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1];
                    cursor.index++;
                }
                result = reversed;
            }
            // Subtracts the shift from every character. For example, 'D' with shift 3 becomes 'A'.
            // The char cast wraps results below zero modulo 65536.
            if (shift > 0) {
                int step = decodeMix + 77;
                decodeSeed = step % 128;
                cursor.index = 0;
                while (cursor.index < length) {
                    result[cursor.index] = (char) (result[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            // The caller reads the decoded text from out[0]; nothing is returned directly.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves a rule-supplied value for {@code field} from the raw {@code value}.
     *
     * @param field schema field
     * @param value raw decoded value
     * @return the rule-provided value, or an empty string if no rule matched or a rule is invalid
     */
    private static String findValue(SchemaField field, String value) {
        // Without rules there is no substitute. resolveValue treats the empty result as "keep the
        // raw value".
        if (field.getRules() == null) {
            return "";
        }
        int step = branchSeed + 107;
        branchMix = step % 128;
        if (step % 2 == 0) {
            field.getRules().iterator();
            throw new NullPointerException();
        }
        // The first rule that both matches and names this field's own MPA key in data[0] decides
        // the result. Rules aimed at other keys are passed over.
        for (Rule rule : field.getRules()) {
            try {
                Matcher matcher = Pattern.compile("").matcher(rule.getRuleValue());
                String ruleValue = "";
                while (matcher.find()) {
                    step = branchSeed + 1;
                    branchMix = step % 128;
                    ruleValue = step % 2 == 0 ? matcher.group(0) : matcher.group(1);
                }
                if (ruleValue == null) {
                    continue;
                }
                step = branchMix + 13;
                branchSeed = step % 128;
                Object[] separator = new Object[1];
                decodeString(new int[]{}, false, new byte[]{0}, separator);
                String[] data = ruleValue.split(((String) separator[0]).intern());
                String ruleType = rule.getRuleType().trim().toLowerCase(Locale.ROOT);
                int kind = -1;
                // skipdecodefield has no case here, so skip rules never supply a value for
                // resolveValue.
                switch (ruleType.hashCode()) {
                    case -1607926553:
                        if (ruleType.equals("fillparambylength")) {
                            kind = 0;
                        }
                        break;
                    case -1100735254:
                        if (ruleType.equals("fillparam")) {
                            step = branchSeed + 69;
                            branchMix = step % 128;
                            kind = 3;
                        }
                        break;
                    case 108392519:
                        if (ruleType.equals("regex")) {
                            kind = 2;
                        }
                        break;
                    case 530542161:
                        if (ruleType.equals("substring")) {
                            kind = 1;
                        }
                        break;
                    default:
                        break;
                }
                if (kind == 0) {
                    if (data.length != 4) {
                        continue;
                    }
                    String operator = data[2].trim().toLowerCase(Locale.ROOT);
                    int hash = operator.hashCode();
                    int comparison = -1;
                    if (hash == 3244) {
                        if (operator.equals("")) {
                            comparison = 0;
                        }
                    } else {
                        step = branchSeed + 65;
                        branchMix = step % 128;
                        if (hash == 3309) {
                            if (operator.equals("")) {
                                comparison = 1;
                            }
                        } else if (hash == 3464 && operator.equals("")) {
                            comparison = 2;
                        }
                    }
                    if (comparison == 0) {
                        // Example: MPA key k, a five-character value and length part "5" under the
                        // equality code return data[1] only when data[0] is also k.
                        if (value.length() == Integer.parseInt(data[3]) && field.getMpaKey().equals(data[0])) {
                            return data[1];
                        }
                    } else if (comparison == 1) {
                        if (value.length() > Integer.parseInt(data[3])) {
                            step = branchMix + 97;
                            branchSeed = step % 128;
                            if (field.getMpaKey().equals(data[0])) {
                                return data[1];
                            }
                        }
                    } else if (comparison == 2 && value.length() < Integer.parseInt(data[3])
                            && field.getMpaKey().equals(data[0])) {
                        return data[1];
                    }
                } else {
                    int seed = branchSeed;
                    int mix = (seed + 123) % 128;
                    branchMix = mix;
                    if (kind == 1) {
                        if (data.length != 3) {
                            continue;
                        }
                        int start = Integer.parseInt(data[1]);
                        int end = Integer.parseInt(data[2]);
                        // Here the value must be strictly longer than end before a substring is
                        // returned. Shorter or equal values move on to the next rule.
                        if (value.length() <= end) {
                            continue;
                        }
                        step = branchSeed + 47;
                        branchMix = step % 128;
                        if (field.getMpaKey().equals(data[0])) {
                            return value.substring(start, end);
                        }
                    } else if (kind == 2) {
                        if (data.length != 2) {
                            continue;
                        }
                        mix += 57;
                        branchSeed = mix % 128;
                        String[] splitData = value.split(data[1]);
                        // split returns an empty array when the value consists only of matches.
                        // For example, "--" split on "-" gives no parts, and the rule is passed
                        // over.
                        if (splitData.length <= 0) {
                            continue;
                        }
                        if (field.getMpaKey().equals(data[0])) {
                            return splitData[0];
                        }
                    } else {
                        seed += 37;
                        branchMix = seed % 128;
                        if (kind == 3 && data.length == 2 && field.getMpaKey().equals(data[0])) {
                            return data[1];
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure inside a rule ends the search with an empty result instead of an
                // exception, and the remaining rules are not tried.
                return "";
            }
        }
        return "";
    }

    /**
     * Replaces the raw value with a rule-provided one when a rule yields it, then maps
     * the result through the field's value map.
     *
     * @param field schema field
     * @param value raw decoded value
     * @return the resolved value
     * @throws FieldValidationException when the value is not in the value map
     */
    private static String resolveValue(SchemaField field, String value) throws FieldValidationException {
        int step = branchMix + 3;
        branchSeed = step % 128;
        List<ValueMap> valueMaps = field.getValueMap();
        // An empty string means no substitute. A rule whose result is itself empty therefore
        // cannot replace the value.
        String staticValue = "";
        if (field.getRules() != null) {
            step = branchSeed + 119;
            branchMix = step % 128;
            if (step % 2 == 0) {
                field.getRules().size();
                throw new NullPointerException();
            }
            // findValue is consulted only when the rule list is present and non-empty.
            if (field.getRules().size() != 0) {
                step = branchMix + 65;
                branchSeed = step % 128;
                staticValue = findValue(field, value);
            }
        }
        if (!staticValue.isEmpty()) {
            value = staticValue;
        }
        // The first matching entry wins here and the method returns at once. With no match, the
        // same message as putMapped's is thrown.
        if (valueMaps != null) {
            for (ValueMap valueMap : valueMaps) {
                if (value.equals(valueMap.getMapValue())) {
                    return valueMap.getMpaValue();
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid value for ");
            sb.append(field.getMpaFieldName());
            throw new FieldValidationException(sb.toString());
        }
        // Without a value map, the possibly substituted value is returned unchanged.
        return value;
    }

    /**
     * Sorts fields by their order, ascending.
     *
     * @param fields the fields to sort in place
     * @return the same list, sorted
     */
    public final List<SchemaField> sortFields(List<SchemaField> fields) {
        // Collections.sort is stable, so fields with equal order keep their input order. The
        // comparator subtracts order values, so lower orders come first.
        Collections.sort(fields, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                SchemaField field = (SchemaField) obj;
                SchemaField field2 = (SchemaField) obj2;
                return field.getOrder() - field2.getOrder();
            }
        });
        int step = branchMix + 39;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        // The same list instance is returned after being sorted in place, so the caller's list is
        // changed too.
        return fields;
    }

    /**
     * Builds a reflective method name from {@link #NAME_KEY} and stores it in {@code out[0]}.
     */
    private static void decodeName(short lengthSeed, short valueSeed, byte indexSeed, Object[] out) {
        // Builds 1 minus three times lengthSeed bytes. The first byte is valueSeed times three
        // plus 112, and each later byte is the previous one minus the next key delta, read from
        // index 4 minus four times indexSeed onward.
        byte[] key = NAME_KEY;
        int current = valueSeed * 3 + 112;
        int index = 4 - indexSeed * 4;
        int scaledLength = lengthSeed * 3;
        byte[] decoded = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (key == null) {
            int next = index;
            next++;
            current = last + -index;
            index = next;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte keeps only the low 8 bits of the running value; the running value itself
            // is never truncated.
            decoded[position] = (byte) current;
            if (position == last) {
                // The hibyte constructor builds each char from the byte's low 8 bits with a zero
                // high byte, so every character falls in 0..255.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = key[index];
            index++;
            current += -delta;
        }
    }

    /**
     * The generic type parameter lets a checked throwable leave methods that do not declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable object is thrown, and
        // the declared RuntimeException return value is never actually produced.
        throw (T) thrown;
    }
}
