/*
 * Holds the settings for one image decode request (context, model, target size, resource and
 * transcode classes, options, transformations, cache strategy, priority and signature) and derives
 * from them the loader data and source keys the decode needs. getLoadData asks the registry for
 * the model's loaders once and caches what they build, and getSourceKeys builds its deduplicated
 * key list on top of that cached list. reset goes through dispatch and resetFields to null the
 * settings and drop both caches so the object can be filled again. getModelClass runs a reflective
 * state check before returning the model's class: it builds or reuses a state array, compares two
 * values held in it and passes a mismatch on to a reporting method. Static counters shared by all
 * instances are stepped modulo 128 along the way.
 */
package internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.dortatra.mpesa.orgapi.OrgAPIRequests;
import com.dortatra.mpesa.orgapi.OrgApiLayer$$ExternalSyntheticLambda28;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Request settings are public fields that the caller assigns directly; transcodeClass carries the
 * Transcode type parameter, and it is passed together with resourceClass when looking up a load
 * path.
 */
public final class DecodeParameters<Transcode> {
    /**
     * Stepped only inside decodeString, always kept in the range 0 to 127 by the modulo.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * Byte table read by decodeMethodName at offsets that are moved forward one step per output
     * byte.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Stepped modulo 128 by the instance methods; in the shown code, besides the parity branches,
     * these counters feed no returned value.
     */
    private static int callCounter;
    private static int callParity;
    /**
     * Combined with a fixed constant in decodeString to form the XOR mask applied to every decoded
     * value.
     */
    private static long decodeKey;

    public GlideContext glideContext;
    public Object model;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public Class<Transcode> transcodeClass;
    /**
     * Kept as is by resetFields, unlike most of the other settings.
     */
    public DecodeTask.CacheProvider placeholder;
    public Options options;
    /**
     * Looked up by exact class first, then by the first key that is a supertype of the requested
     * class; see getTransformation.
     */
    public Map<Class<?>, Transformation<?>> transformations;
    public boolean isMemoryCacheable;
    public DiskCacheStrategy diskCacheStrategy;
    public Priority priority;
    public Key signature;
    /**
     * Consulted only when the transformation map is empty and no match was found.
     */
    public boolean throwOnMissing;
    /**
     * Cache filled by getLoadData; hasBuiltLoaders marks whether it is current for the present
     * settings.
     */
    private final List<ModelLoader.LoadData<?>> loadData = new ArrayList<>();
    private boolean hasBuiltLoaders;
    /**
     * Cache filled by getSourceKeys from the load data; hasBuiltKeys marks whether it is current.
     */
    private final List<Key> sourceKeys = new ArrayList<>();
    private boolean hasBuiltKeys;

    static {
        // Seeds and counters get their starting values once, when the class is initialised.
        methodNameSeed = 23;
        fieldNameData = new byte[]{};
        fieldNameSeed = 157;
        callCounter = 0;
        callParity = 1;
        decodeKey = 9159425265823322520L;
    }

    /**
     * Package-private, so instances are created only from within this package and filled field by
     * field afterwards.
     */
    DecodeParameters() {
    }

    /**
     * Ignores key, negatedKey and identity and always forwards args to resetFields, so the
     * returned value is always null.
     */
    public static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        return resetFields(args);
    }

    // Decodes a string by running each character through the reflectively loaded cipher steps.
    private static void decodeString(int key, char[] encoded, Object[] result) {
        // Works in two passes: the first turns each input char into a masked long through a
        // reflective call, and the second narrows every long to a char and builds the string.
        try {
            int unused = 2 % 2;
            // One CipherState carries the key and the current index across the reflective calls,
            // and it is passed to each call in more than one argument slot.
            CipherState state = new CipherState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            // Nothing in this method increments state.index, so the loop relies on the second
            // reflective call to move it forward; the local index is captured first so the result
            // lands in the right slot.
            while (state.index < encoded.length) {
                int index = state.index;
                char c = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The Method is cached in ReflectionCache.methods under a fixed integer key,
                    // so loadClass and getMethod run only on the first use.
                    Object method = ReflectionCache.methods.get(122266030);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 29451), MotionEvent.axisFromString("") + 50,
                                55745 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(122266030, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reflective result is masked with decodeKey XOR a constant before it is
                // stored.
                decoded[index] = longValue ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-2007556291);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 71,
                                44431 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These counter updates do not touch the decoded data.
                int step = decodeParity + 91;
                decodeCounter = step % 128;
                int parity = step % 2;
            }
            // Second pass: the (char)(int) cast keeps only the low 16 bits of each decoded long.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int step = decodeParity + 73;
                decodeCounter = step % 128;
                int parity = step % 2;
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    // The same index-advancing method as in the first pass, looked up from the
                    // cache under the same key.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-2007556291);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 71,
                                44431 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = decodeCounter + 9;
                decodeParity = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int unusedParity = 3 % 3;
                }
            }
            // The string is handed back through the one-element result array, since the method
            // returns void.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method unchanged, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Nulls the context, model, signature, classes, options, priority, transformations and cache
     * strategy, and empties both caches; width, height, placeholder, isMemoryCacheable and
     * throwOnMissing keep their old values until the caller overwrites them.
     */
    private static Object resetFields(Object[] args) {
        DecodeParameters parameters = (DecodeParameters) args[0];
        int unused = 2 % 2;
        int step = callCounter + 3;
        callParity = step % 128;
        int parity = step % 2;
        parameters.glideContext = null;
        parameters.model = null;
        parameters.signature = null;
        parameters.resourceClass = null;
        parameters.transcodeClass = null;
        parameters.options = null;
        parameters.priority = null;
        parameters.transformations = null;
        parameters.diskCacheStrategy = null;
        // Clearing the lists and dropping the flags together makes the next getLoadData and
        // getSourceKeys calls rebuild from the new settings instead of returning stale entries.
        parameters.loadData.clear();
        parameters.hasBuiltLoaders = false;
        parameters.sourceKeys.clear();
        parameters.hasBuiltKeys = false;
        int nextStep = callCounter + 71;
        callParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Runs a reflective state check before returning the model's class.
    final Class<?> getModelClass() {
        try {
            int unused = 2 % 2;
            // Control leaves through labelled blocks: breaking out of failed ends in a bare
            // RuntimeException, breaking out of invokeFailed rethrows the invocation error's
            // cause, and only the normal path returns the model's class.
            failed: {
                byte[] nameData;
                long savedTime;
                Exception failure;
                try {
                    // Reads a saved long from a static field of a reflectively loaded class; the
                    // field name is built from fieldNameData at index 9.
                    Class holder = (Class) ReflectionCache.loadClass((char) (-1
                            - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 29,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 489);
                    nameData = fieldNameData;
                    byte b = (byte) nameData[9];
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    decodeFieldName(b, b1, (byte) (b1 - 1), name);
                    savedTime = holder.getField((String) name[0]).getLong(null);
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                Throwable invokeError;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // The value -1 means nothing was saved, so the cached state is skipped and
                        // a fresh one is computed.
                        if (savedTime != -1L) {
                            int step = callCounter + 109;
                            callParity = step % 128;
                            int parity = step % 2;
                            // Cached state is reused only while now <= savedTime + 2049, counted
                            // in the units of the clock method; for example, saved 10000 reuses at
                            // now 12049 and recomputes at 12050.
                            long expiry = savedTime + 2049L;
                            long now;
                            try {
                                int classKey = Drawable.resolveOpacity(0, 0) + 30971;
                                char[] classChars = {};
                                Object[] className = new Object[1];
                                // The clock class and method names come from decodeString rather
                                // than from literals.
                                decodeString(classKey, classChars, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int methodKey = View.MeasureSpec.getMode(0) + 16333;
                                char[] methodChars = {};
                                Object[] methodName = new Object[1];
                                decodeString(methodKey, methodChars, methodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            if (expiry >= now) {
                                // Reads the cached state object from a second static field, whose
                                // name is built with the decodeFieldName arguments in a different
                                // order.
                                Class holder = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                                        0), (android.os.Process.myPid() >> 22) + 28,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 489);
                                byte b = nameData[9];
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeFieldName(b1, (byte) b1, (byte) b, name);
                                Object cached = holder.getField((String) name[0]).get(null);
                                try {
                                    // The static "values" method receives the cached object, a
                                    // fixed int and 0 and returns the state array; break
                                    // stateReady then skips the fresh computation.
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 1837169907;
                                    args[0] = cached;
                                    Object method = ReflectionCache.methods.get(58211187);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (64762
                                                - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                                KeyEvent.getDeadChar(0, 0) + 43, 1985 - Color.green(0)))
                                                .getMethod("values", Object[].class, int.class, int.class);
                                        ReflectionCache.methods.put(58211187, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable e) {
                                    // A failure here is kept in invokeError and handled after the
                                    // invokeFailed block, where its cause is unwrapped.
                                    invokeError = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Fresh path: a Context is obtained from a static method whose class and
                        // method names are decoded at run time, and it is narrowed to the
                        // application context when it is not null.
                        int contextClassKey = 46021 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char[] contextClassChars = {};
                        Object[] contextClassName = new Object[1];
                        decodeString(contextClassKey, contextClassChars, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        int contextMethodKey = ExpandableListView.getPackedPositionGroup(0L) + 11159;
                        char[] contextMethodChars = {};
                        Object[] contextMethodName = new Object[1];
                        decodeString(contextMethodKey, contextMethodChars, contextMethodName);
                        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int hashClassKey = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 19609;
                        char[] hashClassChars = {};
                        Object[] hashClassName = new Object[1];
                        decodeString(hashClassKey, hashClassChars, hashClassName);
                        // A reflective static method maps this object to an int, which
                        // computeCheckState combines with the context and a fixed int to produce
                        // the state array.
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        int hashMethodKey = (ViewConfiguration.getScrollBarSize() >> 8) + 24049;
                        char[] hashMethodChars = {};
                        Object[] hashMethodName = new Object[1];
                        decodeString(hashMethodKey, hashMethodChars, hashMethodName);
                        state = OrgApiLayer$$ExternalSyntheticLambda28.computeCheckState(context,
                                ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue(),
                                1837169907);
                        // Only when a context was found are the new state and the current time
                        // written back to the static fields, so later calls inside the time window
                        // can reuse them.
                        if (context != null) {
                            Class stateHolder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                    >> 16), 28 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 489);
                            byte b = nameData[9];
                            byte b1 = (byte) (b - 1);
                            Object[] stateFieldName = new Object[1];
                            decodeFieldName(b1, (byte) b1, (byte) b, stateFieldName);
                            stateHolder.getField((String) stateFieldName[0]).set(null, state);
                            long currentTime;
                            try {
                                int clockClassKey = 30971 - View.MeasureSpec.getMode(0);
                                char[] clockClassChars = {};
                                Object[] clockClassName = new Object[1];
                                decodeString(clockClassKey, clockClassChars, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int clockMethodKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16332;
                                char[] clockMethodChars = {};
                                Object[] clockMethodName = new Object[1];
                                decodeString(clockMethodKey, clockMethodChars, clockMethodName);
                                currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                // Unlike the first clock read, a failure here throws a bare
                                // RuntimeException at once instead of breaking out of failed.
                                throw new RuntimeException();
                            }
                            Long timestamp = currentTime;
                            float minVolume = AudioTrack.getMinVolume();
                            Class timeHolder = (Class) ReflectionCache.loadClass((char) (minVolume
                                    > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), AndroidCharacter.getMirror('0') - 20,
                                    Color.blue(0) + 489);
                            byte b2 = (byte) nameData[9];
                            byte b3 = (byte) b2;
                            Object[] timeFieldName = new Object[1];
                            decodeFieldName(b2, b3, (byte) (b3 - 1), timeFieldName);
                            timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                        }
                    }
                    // The state array holds int[] cells at indices 0, 1 and 3: cell 1 holds the
                    // expected value, cell 0 the actual one, and cell 3 the offset passed to
                    // "values".
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // On a match only the "values" call runs, with the state array, the offset
                    // from cell 3 and 0.
                    if (actual == expected) {
                        int offset = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = offset;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(58211187);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (64762
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        42 - android.os.Process.getGidForName(""),
                                        2033 - AndroidCharacter.getMirror('0')))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            invokeError = e;
                            break invokeFailed;
                        }
                    } else {
                        // On a mismatch the two ints are XORed and combined with a high constant;
                        // for example, expected 5 and actual 3 give low bits 6.
                        long report = expected ^ actual ^ 0x70a37c7a00000000L;
                        int step = callParity + 73;
                        callCounter = step % 128;
                        int parity = step % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1889762938L;
                            args[0] = report;
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] methodName = new Object[1];
                            // The reporting method is found by name on
                            // OrgAPIRequests.TillNumberList; its name comes from decodeMethodName,
                            // and it takes the report and a fixed long.
                            decodeMethodName(b, b1, (byte) (b1 + 1), methodName);
                            OrgAPIRequests.TillNumberList.class.getMethod((String) methodName[0], long.class, long.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After reporting, the same "values" call as in the match branch still
                        // runs, so both branches go on to the return.
                        int offset = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = offset;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(58211187);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (64762
                                        - TextUtils.indexOf("", "", 0, 0)), 43 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        1984 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            invokeError = e;
                            break invokeFailed;
                        }
                        int nextStep = callParity + 25;
                        callCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    // Reached only after the state was built or reused and the "values" call
                    // succeeded.
                    return model.getClass();
                }
                // Unwraps an invocation error so that the reflected method's own exception is the
                // one propagated.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True exactly when the registry has a load path from dataClass through resourceClass to
     * transcodeClass; the counter updates in between do not change the result.
     */
    final boolean hasLoadPath(Class<?> dataClass) {
        int unused = 2 % 2;
        boolean found;
        if (glideContext.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass) != null) {
            int counter = callCounter;
            int step = counter + 77;
            callParity = step % 128;
            int parity = step % 2;
            int nextStep = counter + 83;
            callParity = nextStep % 128;
            int nextParity = nextStep % 2;
            found = true;
        } else {
            found = false;
        }
        return found;
    }

    /**
     * Looks for an exact key first, then takes the first entry, in map iteration order, whose key
     * is a supertype of the requested class; with a key of Object.class, for example, any request
     * matches that entry.
     */
    @SuppressWarnings("unchecked")
    final <Z> Transformation<Z> getTransformation(Class<Z> resourceClass) {
        int unused = 2 % 2;
        Transformation<Z> result = (Transformation<Z>) transformations.get(resourceClass);
        search: {
            if (result == null) {
                int step = callParity + 31;
                callCounter = step % 128;
                if (step % 2 != 0) {
                    transformations.entrySet().iterator();
                    ((Object) null).hashCode();
                    throw null;
                }
                Iterator<Map.Entry<Class<?>, Transformation<?>>> iterator = transformations.entrySet().iterator();
                Map.Entry<Class<?>, Transformation<?>> entry;
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                    int loopStep = callCounter + 107;
                    callParity = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // The do-while stops at the first assignable key, so any later matches are
                    // never considered.
                    entry = iterator.next();
                } while (!entry.getKey().isAssignableFrom(resourceClass));
                int foundStep = callCounter + 87;
                callParity = foundStep % 128;
                if (foundStep % 2 == 0) {
                    Transformation<?> value = entry.getValue();
                    throw null;
                }
                result = (Transformation<Z>) entry.getValue();
            }
        }

        // With no match, an exception is thrown only if the map is empty and throwOnMissing is
        // set; a non-empty map without a match falls through to UnitTransformation even when
        // throwOnMissing is true.
        if (result == null) {
            int step = callCounter + 61;
            callParity = step % 128;
            int parity = step % 2;
            if (transformations.isEmpty()) {
                int nextStep = callParity + 57;
                callCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                if (throwOnMissing) {
                    throw new IllegalArgumentException(
                            "Missing transformation for " + resourceClass + ". If you wish to"
                                    + " ignore unknown resource types, use the optional transformation methods.");
                }
            }
            return UnitTransformation.get();
        }

        return result;
    }

    /**
     * Builds the list once per reset, asking each registered loader for load data with the model,
     * width, height and options, and leaving out every null result.
     */
    final List<ModelLoader.LoadData<?>> getLoadData() {
        int unused = 2 % 2;
        if (!hasBuiltLoaders) {
            // The flag is set before the loaders run, so a loader that throws leaves the cache
            // marked as built with whatever entries were added so far.
            hasBuiltLoaders = true;
            loadData.clear();
            List<ModelLoader<Object, ?>> modelLoaders = glideContext.getRegistry().getModelLoaders(model);
            int size = modelLoaders.size();
            for (int i = 0; i < size; i++) {
                int step = callCounter + 61;
                callParity = step % 128;
                ModelLoader.LoadData<?> current;
                if (step % 2 == 0) {
                    current = modelLoaders.get(i).buildLoadData(model, width, height, options);
                    int failing = 99 / 0;
                    if (current == null) {
                        continue;
                    }
                } else {
                    current = modelLoaders.get(i).buildLoadData(model, width, height, options);
                    if (current == null) {
                        continue;
                    }
                }
                loadData.add(current);
            }
        }

        // Returns the cached list itself, so callers share it and it changes when the next rebuild
        // clears it.
        List<ModelLoader.LoadData<?>> result = loadData;
        int step = callParity + 91;
        callCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Collects, in first-seen order, every load data's sourceKey followed by its alternateKeys,
     * skipping any key already present according to contains and equals.
     */
    final List<Key> getSourceKeys() {
        int unused = 2 % 2;
        if (!hasBuiltKeys) {
            hasBuiltKeys = true;
            sourceKeys.clear();
            List<ModelLoader.LoadData<?>> loadData = getLoadData();
            int size = loadData.size();
            for (int i = 0; i < size; i++) {
                int step = callCounter + 121;
                callParity = step % 128;
                int parity = step % 2;
                ModelLoader.LoadData<?> data = loadData.get(i);
                // For example, two load data that share source key K and each list alternate A
                // yield [K, A].
                if (!sourceKeys.contains(data.sourceKey)) {
                    int addStep = callParity + 113;
                    callCounter = addStep % 128;
                    if (addStep % 2 != 0) {
                        sourceKeys.add(data.sourceKey);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    sourceKeys.add(data.sourceKey);
                }
                // Alternate keys are deduplicated against the whole list, including the source
                // keys added before them.
                for (int j = 0; j < data.alternateKeys.size(); j++) {
                    if (!sourceKeys.contains(data.alternateKeys.get(j))) {
                        sourceKeys.add(data.alternateKeys.get(j));
                    }
                }
            }
        }

        return sourceKeys;
    }

    /**
     * Goes through dispatch to resetFields; the two key ints and the identity hash are passed
     * along, but dispatch does not read them.
     */
    final void reset() {
        dispatch(new Object[]{this}, 1782683851, -1782683851, System.identityHashCode(this));
    }

    // Builds a field name from the encoded byte table.
    private static void decodeFieldName(byte start, byte offsetSeed, byte lengthSeed, Object[] result) {
        // The first byte comes from start * 15 + 103; each later byte adds data[offset] - 3 to the
        // previous one, with offset starting at 8 - offsetSeed * 5 and moved forward before each
        // read.
        int value = start * 15 + 103;
        int offset = 8 - offsetSeed * 5;
        int length = lengthSeed * 4;
        byte[] data = fieldNameData;
        // The output holds lengthSeed * 4 + 6 bytes; for example, lengthSeed 2 gives 14 bytes, and
        // the loop stops after writing index 13.
        byte[] out = new byte[length + 6];
        int last = length + 5;
        int position;
        if (data == null) {
            position = 0;
            value = offset + last - 3;
        } else {
            position = 0;
        }
        while (true) {
            offset++;
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte String constructor with 0 turns each byte into a char equal to its
                // unsigned value.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[offset];
            position = next;
            value = value + delta - 3;
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeMethodName(int start, short offsetSeed, int lengthSeed, Object[] result) {
        // The output holds 3 - lengthSeed * 4 bytes; the first byte is 36 - start * 4, and each
        // later byte adds data[offset] + 30 to the previous one, with offset moved forward before
        // each read.
        int offset = offsetSeed + 4;
        int value = 36 - start * 4;
        byte[] data = methodNameData;
        int length = 3 - lengthSeed * 4;
        byte[] out = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = length + value + 30;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            position++;
            offset++;
            // Unlike decodeFieldName, the check comes after the position is advanced, so exactly
            // length bytes are written; for example, lengthSeed 0 gives 3 bytes.
            if (position == length) {
                result[0] = new String(out, 0);
                return;
            }
            value = value + data[offset] + 30;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves this method unchanged;
     * declaring a RuntimeException return lets callers write throw rethrow(...) to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
