/*
 * Collects relative distinguished names (RDNs) and turns them into an X500Name. Each add method
 * appends one RDN to an ordered list and returns the same builder, so calls can be chained. String
 * values are first converted through the configured X500NameStyle. The overload taking an ASN.1
 * value runs a reflective state step before it appends. That step reuses a state array kept in a
 * static field, or rebuilds it when the stored stamp has expired, compares two of its slots, and
 * passes it to a cached static valueOf method. All instances share the static counters, and the
 * private decoders produce the names used for reflection.
 */
package org.bouncycastle.asn1.x500;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Vector;

import support.DecoderState;
import support.ReflectionCache;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.crypto.params.CramerShoupParameters;

/**
 * Builder whose RDN order is the order of the add calls; build() keeps that order in the resulting
 * name.
 */
public class X500NameBuilder
{
    /**
     * Base value that decodeString adds to when it updates decodeCounter; it is not assigned
     * anywhere else in this class.
     */
    private static int decodeBase;
    /**
     * Reduced modulo 128 each time decodeString updates it, so after the first update it stays
     * within 0..127.
     */
    private static int decodeCounter = 1;
    /**
     * Delta bytes read by decodeReflectionName; the bytes at positions 4 and 75 also supply that
     * decoder's seeds in addRDN.
     */
    private static final byte[] classNameData = {};
    /**
     * Assigned in the static initializer.
     */
    private static final int classNameKey;
    /**
     * Delta bytes read by decodeFieldName; the byte at position 16 is also used as that decoder's
     * seed for the state field name.
     */
    private static final byte[] fieldNameData;
    /**
     * Only its lowest bit is used, as the seed for the field name of the stamp that is both read
     * and written in addRDN.
     */
    private static final int fieldNameKey;
    // Opaque branch counters: evenCounter always holds an even value and oddCounter an odd one.
    private static int evenCounter;
    /**
     * Like evenCounter, every update is a non-negative sum reduced modulo 128, so with the start
     * values 0 and 1 both counters stay in 0..127.
     */
    private static int oddCounter;
    /**
     * cipherKey, cipherIntKey and cipherCharKey are each XORed with one fixed long in
     * decodeString, and the three results are folded into every output character.
     */
    private static long cipherKey;
    private static int cipherIntKey;
    private static char cipherCharKey;

    /**
     * Style used for every string-to-value conversion and handed to the X500Name that build()
     * creates; it is fixed at construction.
     */
    private X500NameStyle style;
    /**
     * Raw Vector of RDN objects in insertion order; only the add methods append to it and build()
     * reads it.
     */
    private Vector rdnList = new Vector();

    /**
     * Static initializer that sets the decoder keys, the counter start values and the three cipher
     * values once per class load.
     */
    static
    {
        classNameKey = 250;
        fieldNameData = new byte[]{};
        fieldNameKey = 159;
        evenCounter = 0;
        oddCounter = 1;
        cipherKey = -4560547976039728706L;
        cipherIntKey = 1392933310;
        cipherCharKey = '\u2718';
    }

    /**
     * Create a builder with the default style.
     */
    public X500NameBuilder()
    {
        // Delegates to the one-argument constructor with the shared BCStyle instance, so both
        // constructors set the style the same way.
        this(BCStyle.INSTANCE);
    }

    /**
     * Create a builder with the desired "style".
     *
     * @param style the X500NameStyle that controls conversions and printing.
     */
    public X500NameBuilder(X500NameStyle style)
    {
        // The style is stored as given; a null style would only fail later, when a string value is
        // converted or build() runs.
        this.style = style;
    }

    /**
     * Add an RDN with a single AttributeTypeAndValue.
     *
     * @param oid the object identifier for the attribute.
     * @param value the string value for the attribute.
     * @return the current builder.
     */
    public X500NameBuilder addRDN(ASN1ObjectIdentifier oid, String value)
    {
        int i = 2 % 2;
        // The shared counters are advanced before and after the delegated call; they belong to the
        // class, not the instance.
        int step = evenCounter + 101;
        oddCounter = step % 128;
        int parity = step % 2;
        // Converts the text to an ASN.1 value with the style and the same OID, then delegates, so
        // string values also go through the state step of the ASN1Encodable overload.
        addRDN(oid, style.stringToValue(oid, value));
        int nextStep = oddCounter + 1;
        evenCounter = nextStep % 128;
        int nextParity = nextStep % 2;

        return this;
    }

    /**
     * Add an RDN with a single AttributeTypeAndValue.
     *
     * @param oid the object identifier for the attribute.
     * @param value the ASN.1 value for the attribute.
     * @return the current builder.
     */
    public X500NameBuilder addRDN(ASN1ObjectIdentifier oid, ASN1Encodable value)
    {
        try
        {
            int i = 2 % 2;
            int counter = oddCounter;
            int step = counter + 119;
            evenCounter = step % 128;
            int parity = step % 2;
            int checkStep = counter + 109;
            evenCounter = checkStep % 128;
            // The division is integer division, so the quotient is zero.
            if (checkStep % 2 != 0)
            {
                int quotient = 2 / 3;
            }
            // Each reflective failure in the labelled blocks below is stored here, and a break to
            // the label failed skips the append and jumps to the unwrapping code at the end of the
            // method.
            Throwable failure;
            failed:
            {
                Object[] state;
                loaded:
                {
                    int fieldKey;
                    rebuild:
                    {
                        // The state is rebuilt when the stored stamp is -1 or lies behind the reflected value.
                        try
                        {
                            // Resolves the class holding the static stamp and state fields, using
                            // three numbers that are fixed constants adjusted by platform queries.
                            Class holderClass = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 22512), 19 - ImageFormat.getBitsPerPixel(0),
                                    639 - TextUtils.indexOf("", "", 0, 0));
                            fieldKey = fieldNameKey;
                            // The seed is the low bit of fieldNameKey; the stamp write in the
                            // rebuild path derives its seed the same way, so the stamp is read
                            // from and written to the same field.
                            byte keyByte = (byte) (fieldKey & 1);
                            byte keyByteCopy = keyByte;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(keyByte, keyByteCopy, keyByteCopy, fieldName);
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stamp of -1 leaves the block at once, so the state is rebuilt
                            // before any stored state is read.
                            if (stamp == -1L)
                            {
                                break rebuild;
                            }
                            // The stored state counts as current while the reflected value is at
                            // most stamp + 1967. For example, a stamp of 1000 gives a limit of
                            // 2967: a reflected value of 2500 reuses the stored state and 3000
                            // forces a rebuild.
                            long limit = stamp + 1967L;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The seed char is 1 minus the sign of elapsedRealtime, so the result
                            // is 0 for a positive reading and 1 for zero.
                            char classSeed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            char[] classKey = {};
                            int classOffset = KeyEvent.getMaxKeyCode() >> 16;
                            char[] classMask = {};
                            char[] classData = {};
                            Object[] className = new Object[1];
                            decodeString(classSeed, classKey, classOffset, classMask, classData, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            char methodSeed = (char) (53320 - Color.blue(0));
                            char[] methodKey = {};
                            int methodOffset = -848627984 - Color.argb(0, 0, 0, 0);
                            char[] methodMask = {};
                            char[] methodData = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodSeed, methodKey, methodOffset, methodMask, methodData, methodName);
                            // Invokes a no-argument static method of the decoded class and unboxes
                            // its Long, the same reading that the rebuild path later stores as the
                            // new stamp.
                            if (limit < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue())
                            {
                                break rebuild;
                            }
                        }
                        catch (Exception e)
                        {
                            // Any reflection error in the freshness check becomes a bare
                            // RuntimeException without message or cause, so the original exception
                            // is not kept.
                            throw new RuntimeException();
                        }
                        int lookupStep = oddCounter + 73;
                        evenCounter = lookupStep % 128;
                        Object cached;
                        // Both branches read the same stored state field and pass it to the same
                        // cached valueOf method. They differ only in how the arguments for
                        // resolveClass are computed.
                        if (lookupStep % 2 != 0)
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class holderClass = (Class) ReflectionCache.resolveClass((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22511),
                                    20 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 640);
                            // The state field name is decoded from byte 16 of fieldNameData, the
                            // same seed the rebuild path uses when it writes the state, so the
                            // read and the write refer to the same field.
                            byte keyByte = fieldNameData[16];
                            byte keyByteCopy = keyByte;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(keyByte, keyByteCopy, keyByteCopy, fieldName);
                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                            try
                            {
                                // Argument order for the three-argument valueOf is the state
                                // object, the int 296069235 and 0; the rebuild path passes the
                                // same int to CramerShoupParameters.
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 296069235;
                                args[0] = stored;
                                // The Method is looked up once under key 1639551539 and reused;
                                // every call site of this valueOf method in the class shares that
                                // key.
                                Object method = ReflectionCache.cache.get(1639551539);
                                if (method == null)
                                {
                                    char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int offset = 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.resolveClass(seed, offset,
                                            2028 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionCache.cache.put(1639551539, method);
                                }
                                // The return value becomes the candidate state; an exception
                                // thrown inside valueOf arrives here wrapped and is unwrapped
                                // further down.
                                cached = ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                failure = e;
                                break failed;
                            }
                        }
                        else
                        {
                            Class holderClass = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 22512), 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.indexOf("", "") + 639);
                            byte keyByte = fieldNameData[16];
                            byte keyByteCopy = keyByte;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(keyByte, keyByteCopy, keyByteCopy, fieldName);
                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                            try
                            {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 296069235;
                                args[0] = stored;
                                Object method = ReflectionCache.cache.get(1639551539);
                                if (method == null)
                                {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass((char) (1
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            25 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionCache.cache.put(1639551539, method);
                                }
                                cached = ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                failure = e;
                                break failed;
                            }
                        }
                        try
                        {
                            // A valueOf result that is not an Object[] raises ClassCastException,
                            // which is caught and rethrown through the failure path.
                            state = (Object[]) cached;
                            break loaded;
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path, reached when the stamp is -1 or the reflected value has passed
                    // the limit. It derives a new state, stores it, then records a fresh stamp.
                    char classSeed = (char) (63980 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    char[] classKey = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                    char[] classMask = {};
                    char[] classData = {};
                    Object[] className = new Object[1];
                    decodeString(classSeed, classKey, classOffset, classMask, classData, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    char methodSeed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 3969);
                    char[] methodKey = {};
                    int methodOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    char[] methodMask = {};
                    char[] methodData = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodSeed, methodKey, methodOffset, methodMask, methodData, methodName);
                    // Invokes a one-argument static method of the decoded class with this builder
                    // and unboxes the Integer result into the code used to build the state.
                    int code = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    try
                    {
                        // The constructor taking one int is cached under key -615151743 and
                        // receives the fixed argument -204192410.
                        Object[] constructorArgs = {-204192410};
                        Object constructor = ReflectionCache.cache.get(-615151743);
                        if (constructor == null)
                        {
                            constructor = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 1), ExpandableListView.getPackedPositionType(0L) + 20,
                                    619 - View.MeasureSpec.getMode(0))).getDeclaredConstructor(int.class);
                            ReflectionCache.cache.put(-615151743, constructor);
                        }
                        seedObject = ((Constructor) constructor).newInstance(constructorArgs);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break failed;
                    }
                    // The new state comes from the code, the constructed object and 296069235, the
                    // same int passed to valueOf when a stored state is reused.
                    state = CramerShoupParameters.valueOf$70b5cf0a(code, seedObject, 296069235);
                    char holderSeed = (char) (22512 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class holderClass = (Class) ReflectionCache.resolveClass(holderSeed,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19,
                            639 - Color.blue(0));
                    byte keyByte = fieldNameData[16];
                    byte keyByteCopy = keyByte;
                    Object[] stateFieldName = new Object[1];
                    decodeFieldName(keyByte, keyByteCopy, keyByteCopy, stateFieldName);
                    // Writing the state before the stamp means a later call that finds a current
                    // stamp will read this state.
                    holderClass.getField((String) stateFieldName[0]).set(null, state);
                    long reflectedValue;
                    // Takes the same reflected long used by the freshness check, so the next
                    // window is measured from the moment of this rebuild.
                    try
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char sourceSeed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        char[] sourceKey = {};
                        int alpha = Color.alpha(0);
                        char[] sourceMask = {};
                        char[] sourceData = {};
                        Object[] sourceName = new Object[1];
                        decodeString(sourceSeed, sourceKey, alpha, sourceMask, sourceData, sourceName);
                        Class<?> sourceClass = Class.forName((String) sourceName[0]);
                        char readerSeed = (char) (53320 - TextUtils.indexOf("", "", 0));
                        char[] readerKey = {};
                        int readerOffset = -848627984 - View.getDefaultSize(0, 0);
                        char[] readerMask = {};
                        char[] readerData = {};
                        Object[] readerName = new Object[1];
                        decodeString(readerSeed, readerKey, readerOffset, readerMask, readerData, readerName);
                        reflectedValue = ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null)).longValue();
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException();
                    }
                    // Boxed to a Long so that Field.set can store it in the static stamp field.
                    Long boxedValue = reflectedValue;
                    char stampSeed = (char) (22512 - Color.alpha(0));
                    float secondComplexToFloat = TypedValue.complexToFloat(0);
                    Class stampClass = (Class) ReflectionCache.resolveClass(stampSeed,
                            20 - (secondComplexToFloat > 0.0F ? 1 : secondComplexToFloat == 0.0F ? 0 : -1),
                            View.MeasureSpec.getSize(0) + 639);
                    // Same low-bit seed as the stamp read, which keeps the stamp written here and
                    // the stamp compared there the same field.
                    byte stampByte = (byte) (fieldKey & 1);
                    byte stampByteCopy = stampByte;
                    Object[] stampFieldName = new Object[1];
                    decodeFieldName(stampByte, stampByteCopy, stampByteCopy, stampFieldName);
                    stampClass.getField((String) stampFieldName[0]).set(null, boxedValue);
                }
                // Expected layout of the state: slots 0 and 1 hold int arrays whose first elements
                // are compared, and slot 2 holds an int array whose first element is the token
                // passed to valueOf.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // Both outcomes end by invoking valueOf with the state and the token; only a
                // mismatch first calls the handler.
                if (actual == expected)
                {
                    int matchStep = evenCounter + 109;
                    oddCounter = matchStep % 128;
                    int matchParity = matchStep % 2;
                    int token = ((int[]) state[2])[0];
                    try
                    {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1639551539);
                        if (method == null)
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass((char) (complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), Color.blue(0) + 25,
                                    2028 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break failed;
                    }
                }
                else
                {
                    // The two ints are XORed as ints, and the result is sign-extended to long
                    // before the XOR with the fixed long. With equal inputs the result would be
                    // just that constant.
                    long mismatch = expected ^ actual ^ 0x76b21600000000L;
                    int mismatchStep = evenCounter + 25;
                    oddCounter = mismatchStep % 128;
                    int mismatchParity = mismatchStep % 2;
                    try
                    {
                        Object[] handlerArgs = new Object[2];
                        // The handler receives the mismatch value and the fixed long 7778836
                        // through a static method that takes two long parameters.
                        handlerArgs[1] = 7778836L;
                        handlerArgs[0] = mismatch;
                        byte[] data = classNameData;
                        byte first = data[4];
                        byte second = data[75];
                        Object[] handlerClassName = new Object[1];
                        // The class name and the method name are decoded from the same two bytes
                        // of classNameData, with the seeds in swapped order.
                        decodeReflectionName(first, first, second, handlerClassName);
                        Class<?> handlerClass = Class.forName((String) handlerClassName[0]);
                        byte third = data[75];
                        byte fourth = data[4];
                        Object[] handlerMethodName = new Object[1];
                        decodeReflectionName(third, third, fourth, handlerMethodName);
                        handlerClass.getMethod((String) handlerMethodName[0], long.class, long.class).invoke(null, handlerArgs);
                    }
                    catch (Throwable e)
                    {
                        // Here the failure is unwrapped and thrown directly rather than through
                        // the label; the outer catch then rethrows it unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // The token is read after the handler returns, so the handler runs before the
                    // state is passed on.
                    int token = ((int[]) state[2])[0];
                    try
                    {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1639551539);
                        if (method == null)
                        {
                            char seed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            int offset = 24 - (byte) KeyEvent.getModifierMetaStateMask();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass(seed, offset,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2027))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break failed;
                    }
                }
                // The RDN is appended only after the whole state step finishes without throwing,
                // so a failure leaves rdnList unchanged and returns no builder.
                rdnList.addElement(new RDN(oid, value));
                return this;
            }
            // Method.invoke and Constructor.newInstance wrap exceptions in
            // InvocationTargetException, so the cause, when present, is the exception the invoked
            // code threw.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            // Passes every Throwable through unchanged, checked ones included, even though the
            // method declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Add an arbitrary RDN
     *
     * @param attrTAV the AttributeTypeAndValue structure making up the RDN.
     * @return the current builder.
     */
    public X500NameBuilder addRDN(AttributeTypeAndValue attrTAV)
    {
        int i = 2 % 2;
        // Wraps the given AttributeTypeAndValue as a single-valued RDN; no style conversion and no
        // state step happen on this path.
        rdnList.addElement(new RDN(attrTAV));
        int step = evenCounter + 21;
        oddCounter = step % 128;
        int parity = step % 2;

        return this;
    }

    /**
     * Add a multi-valued RDN
     *
     * @param attrs the AttributeTypeAndValues making up the RDN
     * @return the current builder.
     */
    public X500NameBuilder addMultiValuedRDN(AttributeTypeAndValue[] attrs)
    {
        int i = 2 % 2;
        // The array goes to the RDN constructor as one multi-valued RDN and takes a single
        // position in the name.
        rdnList.addElement(new RDN(attrs));
        int step = evenCounter + 71;
        oddCounter = step % 128;
        int parity = step % 2;

        return this;
    }

    /**
     * Add a multi-valued RDN
     *
     * @param oids the object identifiers for the attributes.
     * @param values the ASN.1 values for the attributes.
     * @return the current builder.
     */
    public X500NameBuilder addMultiValuedRDN(ASN1ObjectIdentifier[] oids, ASN1Encodable[] values)
    {
        int i = 2 % 2;
        int step = evenCounter + 59;
        oddCounter = step % 128;
        int parity = step % 2;
        // The loop is bounded by oids.length, so values must have at least as many entries; a
        // shorter values array throws ArrayIndexOutOfBoundsException, and empty arrays give an RDN
        // with no attributes.
        AttributeTypeAndValue[] tmp = new AttributeTypeAndValue[oids.length];

        for (int index = 0; index != tmp.length; index++)
        {
            // Pairs each OID with the value at the same index, keeping the caller's order inside
            // the RDN.
            tmp[index] = new AttributeTypeAndValue(oids[index], values[index]);
        }

        // Delegates to the array overload, so this path does not run the state step either.
        X500NameBuilder builder = addMultiValuedRDN(tmp);
        int nextStep = oddCounter + 7;
        evenCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return builder;
    }

    /**
     * Add a multi-valued RDN
     *
     * @param oids the object identifiers for the attributes.
     * @param values the values for the attributes.
     * @return the current builder.
     */
    public X500NameBuilder addMultiValuedRDN(ASN1ObjectIdentifier[] oids, String[] values)
    {
        int i = 2 % 2;
        int step = oddCounter + 111;
        evenCounter = step % 128;
        int parity = step % 2;
        // The values length sets the loop bound here, so oids needs at least values.length entries
        // for the lookup by index.
        ASN1Encodable[] vls = new ASN1Encodable[values.length];

        for (int index = 0; index != vls.length; index++)
        {
            // Each string is converted with its own OID, because the style may choose a different
            // ASN.1 type for each attribute.
            vls[index] = style.stringToValue(oids[index], values[index]);
        }

        X500NameBuilder builder = addMultiValuedRDN(oids, vls);
        int nextStep = evenCounter + 79;
        oddCounter = nextStep % 128;
        if (nextStep % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    /**
     * Build the X500Name representing the desired X.500 Name.
     *
     * @return a new X500Name object.
     */
    public X500Name build()
    {
        int i = 2 % 2;
        // The array is sized from the Vector at call time; later adds do not change a name that
        // was already built.
        RDN[] tmp = new RDN[rdnList.size()];
        int step = evenCounter + 117;
        oddCounter = step % 128;
        int parity = step % 2;

        int index = 0;
        while (index != tmp.length)
        {
            int loopStep = evenCounter + 105;
            oddCounter = loopStep % 128;
            if (loopStep % 2 == 0)
            {
                tmp[index] = (RDN)rdnList.elementAt(index);
                index += 113;
                continue;
            }
            tmp[index] = (RDN)rdnList.elementAt(index);
            index++;
        }

        // The style is passed along with the RDNs so the X500Name can use it when it is compared
        // or printed.
        return new X500Name(style, tmp);
    }

    // Decodes a field name from fieldNameData into out[0].
    private static void decodeFieldName(short lengthSeed, int valueSeed, short offsetSeed, Object[] out)
    {
        // Output bytes are a running sum: the first byte is valueSeed * 53 + 65, and each later
        // byte adds the next delta from fieldNameData plus 6, truncated to a byte.
        byte[] data = fieldNameData;
        int current = valueSeed * 53 + 65;
        // Length and start position come from the seeds: a length seed of 0 gives 21 bytes and 1
        // gives 7, and an offset seed of 0 starts at index 10 and 1 at index 4.
        int length = 21 - lengthSeed * 14;
        int offset = 10 - offsetSeed * 6;
        byte[] result = new byte[length];
        int index;
        if (data == null)
        {
            int previousOffset = offset;
            offset++;
            current = previousOffset + current + 6;
            index = 0;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            int next = index + 1;
            // The first byte is written before any delta is read, so a name of n bytes consumes n
            // - 1 deltas.
            result[index] = (byte) current;
            if (next == length)
            {
                // The String constructor that takes a high byte of 0 maps each byte to the char
                // with the same unsigned value, 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[offset];
            offset++;
            current = current + delta + 6;
            index = next;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Generic erasure makes the cast to T unchecked, so the original Throwable is thrown as it
        // is. Declaring a RuntimeException return lets callers write throw rethrow(e), which the
        // compiler accepts as ending the method.
        throw (T) thrown;
    }

    // Decodes a class or method name from classNameData into out[0].
    private static void decodeReflectionName(int offsetSeed, int valueSeed, short lengthSeed, Object[] out)
    {
        // Running-sum decoder: the first byte is valueSeed * 75 + 36, and each later byte adds the
        // next delta from classNameData plus 2.
        int current = valueSeed * 75 + 36;
        byte[] data = classNameData;
        // The read position starts at 77 - offsetSeed * 74 and is advanced before each read, so
        // the first delta comes from the next index.
        int offset = 77 - offsetSeed * 74;
        int lengthOffset = lengthSeed * 72;
        // A length seed of 0 yields 75 bytes and 1 yields 3; last is the final index, so the loop
        // stops once that byte is written.
        byte[] result = new byte[75 - lengthOffset];
        int last = 74 - lengthOffset;
        int index;
        if (data == null)
        {
            index = 0;
            current = current + last + 2;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            result[index] = (byte) current;
            offset++;
            if (index == last)
            {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            current = current + data[offset] + 2;
        }
    }

    // Decodes data with the key and mask through reflectively loaded helpers and stores the text in out[0].
    private static void decodeString(char seed, char[] key, int offset, char[] mask, char[] data, Object[] out)
    {
        try
        {
            int i = 2 % 2;
            // DecoderState carries the loop index and a current value, which the reflective
            // helpers read and update on each step.
            DecoderState state = new DecoderState();
            // Mask and key are copied, so the arrays passed in are never modified.
            int maskLength = mask.length;
            char[] maskCopy = new char[maskLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(mask, 0, maskCopy, 0, maskLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // The seed is XORed into the first mask element and the offset added to the third key
            // element, so mask needs at least one element and key at least three.
            maskCopy[0] ^= seed;
            keyCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            int step = decodeBase + 19;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (state.index < dataLength)
            {
                int loopStep = decodeBase + 3;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                failed:
                {
                    int firstIndex;
                    int secondIndex;
                    try
                    {
                        Object[] firstArgs = {state};
                        // Each helper Method is resolved once, then kept in ReflectionCache under
                        // its own integer key.
                        Object firstMethod = ReflectionCache.cache.get(1479094806);
                        if (firstMethod == null)
                        {
                            char classSeed = (char) TextUtils.indexOf("", "");
                            int classOffset = 63 - TextUtils.indexOf("", '0', 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            firstMethod = ((Class) ReflectionCache.resolveClass(classSeed, classOffset,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 94647))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(1479094806, firstMethod);
                        }
                        // The two helpers return positions derived from the state; firstIndex
                        // selects a key element and secondIndex the mask and key slot updated in
                        // this step.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.cache.get(54284564);
                        if (secondMethod == null)
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            secondMethod = ((Class) ReflectionCache.resolveClass((char) (10743
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 105,
                                    7039 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class);
                            ReflectionCache.cache.put(54284564, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break failed;
                    }
                    // The mask is indexed by state.index modulo 4, so its first four elements
                    // repeat across the data.
                    int maskProduct = maskCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[firstIndex];
                    try
                    {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = maskProduct;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-690698515);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.resolveClass((char) ((KeyEvent.getMaxKeyCode()
                                    >> 16) + 43236), 74 - Color.blue(0), 100225 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break failed;
                    }
                    int secondProduct = maskCopy[secondIndex] * 32718;
                    char secondKeyChar = keyCopy[firstIndex];
                    char mixed;
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKeyChar;
                        args[0] = secondProduct;
                        Object method = ReflectionCache.cache.get(1275198598);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0) + 1), 83 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    Drawable.resolveOpacity(0, 0) + 123743)).getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(1275198598, method);
                        }
                        // A second helper combines the product and key char into the char that
                        // replaces the key element at secondIndex.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break failed;
                    }
                    keyCopy[secondIndex] = mixed;
                    // The mask slot takes the state's current value, which then goes straight into
                    // the output character.
                    maskCopy[secondIndex] = state.current;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // The three static keys are each XORed with the same fixed long, then
                    // narrowed. The int and char narrowings drop the high bits, and the result is
                    // cut to a char.
                    result[position] = (char) (int) (maskCopy[secondIndex] ^ dataChar ^ (cipherKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (cipherIntKey ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (cipherCharKey ^ 0xc0b5adc7530679beL));
                    // The index advances only after the output char is written, because the next
                    // helpers read state.index.
                    state.index++;
                    continue;
                }
                // A wrapped helper exception is unwrapped so callers see the exception the helper
                // threw.
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw failure;
            }
            // The output is built only after every data position has been processed, so a failure
            // stores nothing in out.
            out[0] = new String(result);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
}
