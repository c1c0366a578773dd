/*
 * Fills a table that gives each of seventeen WireFormat.FieldType constants a case number from 1
 * to 17, placed at the index an Enum method returns for that constant. The static block first sets
 * decodeKey. Then decodeString rebuilds that method's name from a char array through helper
 * methods loaded and cached via ReflectionCache. The table is sized to the enum and filled one
 * constant at a time. A constant missing at run time is skipped; any other failure is rethrown
 * unchecked through sneakyThrow, which makes class initialisation fail.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.datastore.preferences.protobuf.WireFormat;

import java.lang.reflect.Method;

final class WireFormatTypeSwitchMap {
    /**
     * Holds a case number per index: BOOL gets 1, BYTES 2 and so on in listing order up to STRING
     * at 17; indexes for constants that are not listed stay 0.
     */
    static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType;
    /**
     * Set only by initDecodeKey and read in decodeString, where it is mixed into every decoded
     * value, so it must be set before any string is decoded.
     */
    private static long decodeKey;

    static {
        try {
            // Runs before decodeString so that decodeKey already holds its value when the first
            // character is decoded.
            initDecodeKey();
            // Encoded form of the method name; decodeString yields one output char per input char,
            // so the name has seven characters.
            char[] encoded = {22780, 44090, 45377, 34411, 35729, 37045, 58845};
            // One-slot array that receives the decoded string, since decodeString returns nothing.
            Object[] result = new Object[1];
            // The first argument becomes the starting key in the decoder's state.
            decodeString(62683 + (ViewConfiguration.getKeyRepeatDelay() >> 16), encoded, result);
            String methodName = (String) result[0];
            // Sizing by values().length makes every index the enum can return valid; Java starts
            // all slots at 0.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];
            // Each ordinal is fetched reflectively through the decoded method name.
            try {
                // A FieldType constant absent at run time throws NoSuchFieldError, which the catch
                // after this block swallows so only this entry is skipped; every other throwable
                // goes to the outer catch.
                int ordinal;
                try {
                    // Looks up a public no-argument method on Enum by the decoded name, runs it on
                    // the constant and unboxes the Integer it returns. The catch passes on the
                    // wrapped cause of a failed invocation, or the exception itself if it has
                    // none.
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.BOOL, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The number stored here is the case that BOOL selects; each following block
                // repeats the same steps for the next constant and number.
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.BYTES, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.DOUBLE, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.FIXED32, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.SFIXED32, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.FIXED64, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.SFIXED64, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.FLOAT, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    // ENUM gets case 9 the same way; its reflective lookup runs again, since the
                    // Method object is not kept between blocks.
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.ENUM, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 9;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.INT32, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 10;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.UINT32, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 11;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.INT64, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 12;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.UINT64, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 13;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.MESSAGE, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 14;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.SINT32, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 15;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.SINT64, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 16;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                int ordinal;
                try {
                    // STRING is the last constant filled; after this the table is complete, and
                    // later reads of it need no reflection.
                    ordinal = ((Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(WireFormat.FieldType.STRING, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinal] = 17;
            } catch (NoSuchFieldError ignored) {
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here lets the compiler see that the block
            // ends, while the original throwable passes out unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the given characters with reflectively loaded helpers and stores the string in result[0].
    private static void decodeString(int i, char[] encoded, Object[] result) {
        try {
            // The state object carries the key and the running index, and it is passed to each
            // helper twice per call.
            DecodeState state = new DecodeState();
            state.key = i;
            long[] decodedValues = new long[encoded.length];
            // Nothing in this method advances state.index; the loop ends only because the helper
            // invoked at the end of each pass moves it forward.
            state.index = 0;
            try {
                while (state.index < encoded.length) {
                    // The slot is captured before the helpers run, since they receive the state
                    // and may change its index.
                    int position = state.index;
                    char c = encoded[state.index];
                    // Helper methods are looked up once and kept in ReflectionCache.cache under
                    // fixed int keys, so later passes and later calls reuse the same Method.
                    Method decodeMethod = (Method) ReflectionCache.cache.get(122266030);
                    if (decodeMethod == null) {
                        // On a miss, y is fetched with parameter types int, Object, Object and
                        // invoked with a null receiver, so it must be static.
                        decodeMethod = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1)) + 29450), (ViewConfiguration.getScrollBarSize() >> 8) + 49, TextUtils.indexOf("", '0', 0) + 55747)).getMethod("y", new Class[]{Integer.TYPE, Object.class, Object.class});
                        ReflectionCache.cache.put(122266030, decodeMethod);
                    }
                    // Each char goes through y, and the result is XORed with decodeKey and a fixed
                    // constant; only its low 16 bits survive the char cast in the second loop.
                    decodedValues[position] = ((Long) decodeMethod.invoke(null, new Object[]{Integer.valueOf(c), state, state})).longValue() ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                    Object[] stepArgs = {state, state};
                    Method stepMethod = (Method) ReflectionCache.cache.get(-2007556291);
                    if (stepMethod == null) {
                        // On a miss, the helper class comes from ReflectionCache.loadClass, and
                        // its static method D taking two Objects is fetched and cached.
                        stepMethod = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0), MotionEvent.axisFromString("") + 72, 44430 - ExpandableListView.getPackedPositionChild(0))).getMethod("D", new Class[]{Object.class, Object.class});
                        ReflectionCache.cache.put(-2007556291, stepMethod);
                    }
                    stepMethod.invoke(null, stepArgs);
                }
                // A second pass narrows each long to a char; the index is reset to 0 so the helper
                // can walk it again.
                char[] decoded = new char[decodedValues.length];
                state.index = 0;
                while (state.index < encoded.length) {
                    decoded[state.index] = (char) decodedValues[state.index];
                    Object[] stepArgs = {state, state};
                    // Shares its cache key with the first loop, so once that loop has run the same
                    // Method is reused here.
                    Method stepMethod = (Method) ReflectionCache.cache.get(-2007556291);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0), 71 - ExpandableListView.getPackedPositionGroup(0), 44431 + Gravity.getAbsoluteGravity(0, 0))).getMethod("D", new Class[]{Object.class, Object.class});
                        ReflectionCache.cache.put(-2007556291, stepMethod);
                    }
                    stepMethod.invoke(null, stepArgs);
                }
                // Stored only after both passes finish; if any step throws, result[0] stays as the
                // caller left it.
                result[0] = new String(decoded);
            } catch (Throwable e) {
                // Reflective calls wrap failures, so the cause is rethrown when present to surface
                // the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Whatever escapes, including the unwrapped cause, is thrown on unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the fixed key that decodeString mixes into each character; the static block calls it
     * before any decoding.
     */
    static void initDecodeKey() {
        decodeKey = -1873181634855348205L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time, and any
        // throwable, checked or not, leaves the caller undeclared.
        throw (T) thrown;
    }
}
