/*
 * Parses the to-be-signed body of an X.509 certificate from an ASN.1 sequence, keeps each field,
 * and returns the original sequence from toASN1Primitive. The getInstance overloads reduce a
 * tagged object, an existing instance or any other input to a sequence before the constructor
 * reads it. The constructor reads fields by position, moving every index back by one when the
 * leading tagged version is absent, then scans the trailing tagged elements for the unique IDs and
 * the extensions. Most methods also read and rewrite a pair of static counters kept modulo 128, so
 * that state is shared by every instance and thread. getVersionNumber makes a chain of reflective
 * calls whose class, method and field names are built at run time by the private decode helpers,
 * stores their results on loaded classes, and hands back the stored version only after that chain
 * finishes.
 */
package org.bouncycastle.asn1.x509;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.IndexHolder;
import runtime.ReflectionHelper;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;

public class TBSCertificateStructure
    extends ASN1Object
    implements X509ObjectIdentifiers, PKCSObjectIdentifiers
{
    /**
     * Counter pair advanced only inside decodeChars; each new value is taken modulo 128, so it
     * stays in 0..127.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    /**
     * Byte source read by decodeTable, indexed from a computed start position that grows by one
     * per output byte.
     */
    private static final byte[] encodedTable = {};
    /**
     * Passed as the base argument of decodeTable in the mismatch branch of getVersionNumber.
     */
    private static final int tableOffset = 7;
    /**
     * Byte source read by decodeNames; getVersionNumber also reads two of its entries to pick the
     * arguments it passes to decodeNames.
     */
    private static final byte[] encodedNames = {};
    /**
     * Multiplied by the third argument of decodeNames to shorten its output; with a third argument
     * of 1 the output drops from 25 to 6 bytes.
     */
    private static final int nameOffset = 19;
    /**
     * Second counter shared by the parser and the accessors; like sideChannelState it is always
     * stored modulo 128.
     */
    private static int sideChannelStubState = 1;
    private static int sideChannelState = 0;
    /**
     * Passed unchanged as the seed argument of the per-character reflected call in decodeChars.
     */
    private static long longSeed = 888618305756446989L;
    /**
     * Character source for decodeChars, read from index offset onward for length entries.
     */
    private static char[] charTable = {};

    /**
     * Kept so that toASN1Primitive can return the exact sequence that was parsed instead of a
     * rebuilt one.
     */
    private ASN1Sequence            seq;
    /**
     * Holds the raw encoded value, which counts from zero, so a v3 certificate stores 2 here;
     * getVersion adds one.
     */
    private ASN1Integer             version;
    private ASN1Integer             serialNumber;
    private AlgorithmIdentifier     signature;
    private X500Name          issuer;
    /**
     * Both come from the nested validity sequence, startDate from its first element and endDate
     * from its second.
     */
    private Time                    startDate, endDate;
    private X500Name                subject;
    private SubjectPublicKeyInfo    subjectPublicKeyInfo;
    /**
     * Stays null when no element tagged 3 follows the subject public key info.
     */
    private X509Extensions          extensions;
    /**
     * Both unique IDs stay null when the matching tagged element is absent.
     */
    private ASN1BitString           issuerUniqueId;
    private ASN1BitString           subjectUniqueId;

    public static TBSCertificateStructure getInstance(
        ASN1TaggedObject obj,
        boolean          explicit)
    {
        // Steps the shared counter before the sequence is unwrapped; the value handed back does
        // not depend on it.
        int zero = 2 % 2;
        int state = sideChannelState + 27;
        sideChannelStubState = state % 128;
        int parity = state % 2;
        // The explicit flag is passed straight through, so the caller chooses whether the tag
        // wraps the sequence or replaces its own tag.
        ASN1Sequence sequence = ASN1Sequence.getInstance(obj, explicit);
        if (parity == 0) {
            getInstance(sequence);
            throw null;
        }
        return getInstance(sequence);
    }

    public static TBSCertificateStructure getInstance(
        Object  obj)
    {
        int zero = 2 % 2;
        // An existing instance is returned as it is, so repeated calls on the result do no further
        // parsing.
        if (obj instanceof TBSCertificateStructure) {
            int state = sideChannelStubState + 51;
            sideChannelState = state % 128;
            int parity = state % 2;
            TBSCertificateStructure structure = (TBSCertificateStructure) obj;
            if (parity != 0) {
                int crash = 15 / 0;
            }
            return structure;
        }
        // Any other non-null input is first turned into a sequence by ASN1Sequence.getInstance,
        // which rejects inputs it cannot read, and is then parsed.
        if (obj != null) {
            return new TBSCertificateStructure(ASN1Sequence.getInstance(obj));
        }
        int state = sideChannelStubState + 17;
        sideChannelState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return null;
    }

    public TBSCertificateStructure(
        ASN1Sequence    seq)
    {
        // Offset added to every positional index below: 0 when the version is present, -1 when it
        // is not, so later fields move one place forward.
        int         seqStart = 0;

        this.seq = seq;

        //
        // some certificates don't include a version number - we assume v1
        //
        if (seq.getObjectAt(0) instanceof ASN1TaggedObject)
        {
            version = ASN1Integer.getInstance((ASN1TaggedObject)seq.getObjectAt(0), true);
        }
        else
        {
            seqStart = -1;          // field 0 is missing!
            // A missing version is stored as 0, which getVersion reports as version 1.
            version = new ASN1Integer(0);
        }

        // With a version present the serial number sits at index 1; without it, seqStart of -1
        // moves it to index 0.
        serialNumber = ASN1Integer.getInstance(seq.getObjectAt(seqStart + 1));

        signature = AlgorithmIdentifier.getInstance(seq.getObjectAt(seqStart + 2));
        issuer = X500Name.getInstance(seq.getObjectAt(seqStart + 3));

        //
        // before and after dates
        //
        ASN1Sequence  dates = (ASN1Sequence)seq.getObjectAt(seqStart + 4);

        startDate = Time.getInstance(dates.getObjectAt(0));
        endDate = Time.getInstance(dates.getObjectAt(1));

        subject = X500Name.getInstance(seq.getObjectAt(seqStart + 5));

        //
        // public key info.
        //
        subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(seq.getObjectAt(seqStart + 6));

        // Counts the elements after the subject public key info and visits them from last to
        // first. A full v3 body has 10 elements and seqStart 0, so extras starts at 10 - 6 - 1 = 3
        // and the loop reads indexes 9, 8 and 7. A body without version, with 9 elements and
        // seqStart -1, also gives 3 and reads 8, 7 and 6.
        for (int extras = seq.size() - (seqStart + 6) - 1; extras > 0; extras--)
        {
            int state = sideChannelState + 117;
            sideChannelStubState = state % 128;
            int parity = state % 2;
            // Every trailing element must be a tagged object for this call to succeed.
            ASN1TaggedObject extra = ASN1TaggedObject.getInstance(seq.getObjectAt(seqStart + 6 + extras));
            // Because the loop runs backwards, a tag that appears twice ends up holding the
            // element nearer the front of the sequence, since that one is assigned last.
            int tagNo = extra.getTagNo();
            switch (tagNo)
            {
                case 1:
                    // Unique IDs are read with implicit tagging, so the tag replaces the bit
                    // string's own tag.
                    this.issuerUniqueId = ASN1BitString.getInstance(extra, false);
                    break;
                case 2:
                    this.subjectUniqueId = ASN1BitString.getInstance(extra, false);
                    break;
                // Tags other than 1, 2 and 3 reach this branch and are skipped without any error.
                default:
                    int tagState = sideChannelStubState + 11;
                    int nextState = tagState % 128;
                    sideChannelState = nextState;
                    int tagParity = tagState % 2;
                    if (tagNo == 3) {
                        nextState += 93;
                        sideChannelStubState = nextState % 128;
                        if (nextState % 2 == 0) {
                            extensions = X509Extensions.getInstance(extra);
                            throw null;
                        }
                        // The whole tagged object is passed on, and X509Extensions.getInstance
                        // unwraps the extensions sequence inside it.
                        this.extensions = X509Extensions.getInstance(extra);
                    }
            }
        }
    }

    public int getVersion()
    {
        // The counter updates in this method do not touch the result.
        int zero = 2 % 2;
        int state = sideChannelState + 113;
        sideChannelStubState = state % 128;
        int parity = state % 2;
        // Converts the zero-based encoded version to the usual number, so a stored 2 gives 3 and a
        // defaulted 0 gives 1; intValueExact throws ArithmeticException if the stored integer does
        // not fit in an int.
        int result = version.intValueExact() + 1;
        int nextState = sideChannelState + 43;
        sideChannelStubState = nextState % 128;
        int nextParity = nextState % 2;
        return result;
    }

    // Runs a reflective check against cached values before handing out the version.
    public ASN1Integer getVersionNumber()
    {
        try {
            int zero = 2 % 2;
            // The version is captured first and returned unchanged on both success paths further
            // down; everything else decides only whether the method returns or throws.
            ASN1Integer result = version;
            int state = sideChannelState + 107;
            sideChannelStubState = state % 128;
            int parity = state % 2;
            Throwable failure;
            // Labelled blocks steer control: leaving failed goes to the cause-unwrapping throw at
            // the end, leaving loaded goes to the value comparison with values already filled in,
            // and leaving reload rebuilds values from scratch.
            failed: {
                Object[] values;
                loaded: {
                    byte[] names;
                    reload: {
                        try {
                            // Loads a class through ReflectionHelper and reads a long stamp from a
                            // static field whose name decodeNames builds.
                            Class stampClass = (Class) ReflectionHelper.loadClass((char) KeyEvent.keyCodeFromString(""),
                                    TextUtils.indexOf("", "", 0, 0) + 43,
                                    517 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            names = encodedNames;
                            byte first = names[7];
                            byte second = names[19];
                            Object[] fieldName = new Object[1];
                            decodeNames(first, first, second, fieldName);
                            long stamp = stampClass.getField((String) fieldName[0]).getLong(null);
                            // A stamp of -1 forces the rebuild path straight away.
                            if (stamp == -1L) {
                                break reload;
                            }
                            int clockLength = 22 - View.resolveSize(0, 0);
                            int clockOffset = KeyEvent.normalizeMetaState(0);
                            char clockKey = (char) (Color.argb(0, 0, 0, 0) + 54092);
                            Object[] clockName = new Object[1];
                            decodeChars(clockLength, clockOffset, clockKey, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int methodLength = 15 - View.MeasureSpec.getMode(0);
                            int methodOffset = 22 - Color.blue(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            char methodKey = (char) (1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            Object[] methodName = new Object[1];
                            decodeChars(methodLength, methodOffset, methodKey, methodName);
                            // Rebuilds when the stamp plus 1860 is below the reading from the
                            // reflected clock method. For example, a stamp of 1000 with a reading
                            // of 3000 gives 2860 < 3000, so values are rebuilt; a reading of 2000
                            // reuses the cached values.
                            if (stamp + 1860L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break reload;
                            }
                        } catch (Exception e) {
                            // Any reflective failure during the freshness check is replaced by a
                            // bare RuntimeException, and the original cause is dropped.
                            throw new RuntimeException();
                        }
                        // Reuse path: reads the cached object from a static field of a loaded
                        // class and passes it, with 389491465 and 0, to the cached getEntries
                        // method to get values.
                        Class cacheClass = (Class) ReflectionHelper.loadClass((char) View.MeasureSpec.getSize(0),
                                43 - Color.red(0), 517 - Color.green(0));
                        byte first = names[19];
                        byte second = names[7];
                        Object[] fieldName = new Object[1];
                        decodeNames(first, first, second, fieldName);
                        Object cached = cacheClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 389491465;
                            args[0] = cached;
                            // Reflected methods are stored in ReflectionHelper.cache under fixed
                            // int keys; the lookup runs only on a miss, so later calls skip it.
                            Object method = ReflectionHelper.cache.get(859386865);
                            if (method == null) {
                                char methodKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14656);
                                int methodLength = (android.os.Process.myPid() >> 22) + 12;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionHelper.loadClass(methodKey, methodLength,
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1953))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.cache.put(859386865, method);
                            }
                            values = (Object[]) ((Method) method).invoke(null, args);
                            break loaded;
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    // Rebuild path: gets a Context from a static no-argument method of a class
                    // loaded by name, then moves to its application context when one is returned.
                    int contextLength = (byte) KeyEvent.getModifierMetaStateMask() + 27;
                    int contextOffset = 37 - Color.blue(0);
                    char contextKey = (char) (48775 - TextUtils.lastIndexOf("", '0', 0));
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextLength, contextOffset, contextKey, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int getterLength = 17 - TextUtils.lastIndexOf("", '0', 0);
                    int getterOffset = 63 - (KeyEvent.getMaxKeyCode() >> 16);
                    char getterKey = (char) TextUtils.indexOf("", "", 0, 0);
                    Object[] getterName = new Object[1];
                    decodeChars(getterLength, getterOffset, getterKey, getterName);
                    Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        int contextState = sideChannelState + 19;
                        sideChannelStubState = contextState % 128;
                        if (contextState % 2 == 0) {
                            context.getApplicationContext();
                            throw null;
                        }
                        context = context.getApplicationContext();
                    }
                    int lookupLength = 16 - KeyEvent.keyCodeFromString("");
                    int lookupOffset = (KeyEvent.getMaxKeyCode() >> 16) + 81;
                    char lookupKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] lookupClassName = new Object[1];
                    decodeChars(lookupLength, lookupOffset, lookupKey, lookupClassName);
                    Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                    int lookupMethodLength = 15 - MotionEvent.axisFromString("");
                    int lookupMethodOffset = AndroidCharacter.getMirror('0') + 49;
                    char lookupMethodKey = (char) (TextUtils.getCapsMode("", 0, 0) + 56757);
                    Object[] lookupMethodName = new Object[1];
                    decodeChars(lookupMethodLength, lookupMethodOffset, lookupMethodKey, lookupMethodName);
                    // Computes an int for this instance through a reflected static method that
                    // takes an Object; it becomes the second argument of the loader call.
                    int thisCode = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The loader call receives the context, that int, 0 and 389491465, in that
                        // order, and returns the values array.
                        Object[] args = new Object[4];
                        args[3] = 389491465;
                        args[2] = 0;
                        args[1] = thisCode;
                        args[0] = context;
                        byte[] table = encodedTable;
                        byte classBase = (byte) -table[8];
                        byte classSize = table[94];
                        Object[] loaderClassName = new Object[1];
                        decodeTable((short) 136, classBase, classSize, loaderClassName);
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte methodBase = table[94];
                        byte methodSize = table[40];
                        Object[] loaderMethodName = new Object[1];
                        decodeTable((short) 64, methodBase, methodSize, loaderMethodName);
                        values = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective invocation wraps the real error, so its cause is thrown when
                        // present, and the wrapper only when there is no cause.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Stores the new values on a static field of a loaded class, so a later call
                    // that finds a recent stamp can take the reuse path.
                    char storeKey = (char) (-1 - TextUtils.indexOf("", '0'));
                    int storeLength = 43 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class storeClass = (Class) ReflectionHelper.loadClass(storeKey, storeLength,
                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 517);
                    byte storeFirst = names[19];
                    byte storeSecond = names[7];
                    Object[] storeField = new Object[1];
                    decodeNames(storeFirst, storeFirst, storeSecond, storeField);
                    storeClass.getField((String) storeField[0]).set(null, values);
                    // Takes a fresh reading from the reflected clock method; it becomes the new
                    // stamp and is later compared against by the freshness check above.
                    long now;
                    try {
                        int clockLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
                        int clockOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        char clockKey = (char) (54092 - (android.os.Process.myTid() >> 22));
                        Object[] clockName = new Object[1];
                        decodeChars(clockLength, clockOffset, clockKey, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodLength = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int methodOffset = TextUtils.indexOf("", '0', 0, 0) + 23;
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char methodKey = (char) (1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                        Object[] methodName = new Object[1];
                        decodeChars(methodLength, methodOffset, methodKey, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    long stampGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class stampClass = (Class) ReflectionHelper.loadClass((char) (stampGroup
                            < 0L ? -1 : stampGroup == 0L ? 0 : 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43,
                            TextUtils.indexOf("", "", 0, 0) + 517);
                    byte stampFirst = names[7];
                    byte stampSecond = names[19];
                    Object[] stampField = new Object[1];
                    decodeNames(stampFirst, stampFirst, stampSecond, stampField);
                    // Writes the new stamp into the same field that the freshness check at the top
                    // reads.
                    stampClass.getField((String) stampField[0]).set(null, timestamp);
                }
                // The first int of values[1] is compared with the first int of values[0]; both
                // paths then pass values and the first int of values[4] to the cached getEntries
                // method before returning.
                int expected = ((int[]) values[1])[0];
                int actual = ((int[]) values[0])[0];
                if (actual == expected) {
                    int flags = ((int[]) values[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = values;
                        Object method = ReflectionHelper.cache.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) ((KeyEvent.getMaxKeyCode()
                                    >> 16) + 14656), Color.argb(0, 0, 0, 0) + 12, TextUtils.indexOf("", "", 0) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.cache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                        return result;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    // Mismatch path: two more reflected calls, each taking values, add their
                    // results to the list.
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {values};
                        Object method = ReflectionHelper.cache.get(371158913);
                        if (method == null) {
                            char methodKey = (char) (14655 - ExpandableListView.getPackedPositionChild(0L));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionHelper.loadClass(methodKey,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionHelper.cache.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {values};
                        Object method = ReflectionHelper.cache.get(1320248017);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (14655
                                    - MotionEvent.axisFromString("")), 11 - TextUtils.indexOf("", '0', 0),
                                    1953 - TextUtils.lastIndexOf("", '0', 0))).getMethod("getEntries", Object[].class);
                            ReflectionHelper.cache.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    list.add(secondEntry);
                    // Both ints are widened with sign extension before the XOR. For example,
                    // expected 5 and actual 3 give 6, and 6 XOR the constant gives
                    // 0xe24537b800000006, so a non-negative difference shows up only in the low 32
                    // bits.
                    long mask = expected ^ actual ^ 0xe24537b800000000L;
                    int maskState = sideChannelStubState + 95;
                    sideChannelState = maskState % 128;
                    int maskParity = maskState % 2;
                    // Passes the mask and -498780240 to a static method of a class whose names
                    // decodeTable builds.
                    try {
                        Object[] args = new Object[2];
                        args[1] = -498780240L;
                        args[0] = mask;
                        byte[] table = encodedTable;
                        short classStart = (short) -table[7];
                        byte classBase = (byte) tableOffset;
                        byte classSize = table[51];
                        Object[] reportClassName = new Object[1];
                        decodeTable(classStart, classBase, classSize, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        short methodStart = (short) table[94];
                        Object[] reportMethodName = new Object[1];
                        decodeTable(methodStart, (byte) (methodStart | 0x52), (byte) 70, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Once the mismatch has been passed on, this path ends the same way as the
                    // matching one and returns the stored version.
                    int flags = ((int[]) values[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = values;
                        Object method = ReflectionHelper.cache.get(859386865);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char methodKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14655);
                            int methodLength = TextUtils.getOffsetAfter("", 0) + 12;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionHelper.loadClass(methodKey, methodLength,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1953))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.cache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                        return result;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
            }
            // Every break out of failed lands here: the cause of the wrapped reflective error is
            // thrown when it exists, the error itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Sends any Throwable, checked ones included, out of this method, which declares none.
            throw rethrow(thrown);
        }
    }

    public Time getStartDate()
    {
        int zero = 2 % 2;
        // Steps the shared counters; the returned start date does not depend on them.
        int state = sideChannelState + 71;
        int nextState = state % 128;
        sideChannelStubState = nextState;
        Time time;
        if (state % 2 == 0) {
            time = this.startDate;
            int crash = 89 / 0;
        } else {
            time = this.startDate;
        }
        nextState += 11;
        sideChannelState = nextState % 128;
        int parity = nextState % 2;
        return time;
    }

    public Time getEndDate()
    {
        int zero = 2 % 2;
        // Steps the shared counters; the returned end date does not depend on them.
        int state = sideChannelStubState + 31;
        int nextState = sideChannelState = state % 128;
        int parity = state % 2;
        Time time = this.endDate;
        int lastState = nextState + 85;
        sideChannelStubState = lastState % 128;
        int lastParity = lastState % 2;
        return time;
    }

    public X500Name getIssuer()
    {
        int zero = 2 % 2;
        // Steps the shared counter before the issuer name is returned.
        int state = sideChannelState + 35;
        sideChannelStubState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return this.issuer;
    }

    public AlgorithmIdentifier getSignature()
    {
        int zero = 2 % 2;
        int state = sideChannelState;
        // The counter is advanced twice here, first by 11 and then by 85 from the same starting
        // value, so only the second result stays in sideChannelStubState.
        int nextState = state + 11;
        sideChannelStubState = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        AlgorithmIdentifier algorithmIdentifier = this.signature;
        state += 85;
        sideChannelStubState = state % 128;
        int parity = state % 2;
        return algorithmIdentifier;
    }

    public ASN1Integer getSerialNumber()
    {
        int zero = 2 % 2;
        // Returns the serial number as the ASN1Integer read during parsing, without converting it.
        int state = sideChannelStubState + 91;
        int nextState = sideChannelState = state % 128;
        int parity = state % 2;
        ASN1Integer number = this.serialNumber;
        int lastState = nextState + 39;
        sideChannelStubState = lastState % 128;
        int lastParity = lastState % 2;
        return number;
    }

    public ASN1BitString getIssuerUniqueId()
    {
        int zero = 2 % 2;
        int state = sideChannelState;
        // Returns null when no element tagged 1 was present.
        int nextState = state + 27;
        sideChannelStubState = nextState % 128;
        int parity = nextState % 2;
        ASN1BitString id = this.issuerUniqueId;
        int lastState = state + 93;
        sideChannelStubState = lastState % 128;
        int lastParity = lastState % 2;
        return id;
    }

    public ASN1BitString getSubjectUniqueId()
    {
        int zero = 2 % 2;
        int state = sideChannelStubState;
        // Returns null when no element tagged 2 was present.
        int nextState = state + 83;
        sideChannelState = nextState % 128;
        int parity = nextState % 2;
        ASN1BitString id = this.subjectUniqueId;
        int lastState = state + 33;
        sideChannelState = lastState % 128;
        if (lastState % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return id;
    }

    public X500Name getSubject()
    {
        int zero = 2 % 2;
        // Returns the name read from the field after the validity sequence.
        int state = sideChannelStubState + 79;
        int nextState = sideChannelState = state % 128;
        int parity = state % 2;
        X500Name subject = this.subject;
        int lastState = nextState + 73;
        sideChannelStubState = lastState % 128;
        int lastParity = lastState % 2;
        return subject;
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo()
    {
        int zero = 2 % 2;
        // Steps the shared counter before the key info read during parsing is returned.
        int state = sideChannelStubState + 55;
        sideChannelState = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.subjectPublicKeyInfo;
    }

    public X509Extensions getExtensions()
    {
        int zero = 2 % 2;
        int state = sideChannelState;
        // Returns null when the sequence had no element tagged 3.
        int nextState = state + 117;
        sideChannelStubState = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        X509Extensions extensions = this.extensions;
        state += 51;
        sideChannelStubState = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return extensions;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        int zero = 2 % 2;
        // Returns the sequence given to the constructor, so the output keeps the input's element
        // order and any unrecognised trailing tagged elements.
        int state = sideChannelState + 117;
        sideChannelStubState = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.seq;
    }

    private static void decodeNames(short cap, short tea, short fish, Object[] out) {
        short cap2 = cap;
        short tea2 = tea;
        short fish2 = fish;
        // Output length is 25 - fish * nameOffset, and the last index written is one less than
        // that. A fish of 1 gives n = 19, a 6-byte array and indexes 0 through 5.
        int n = fish2 * nameOffset;
        byte[] dst = new byte[25 - n];
        // The first output byte is 118 - tea * 33, and reading from encodedNames starts at
        // position 28 - cap * 24.
        int tree = 118 - (tea2 * 33);
        int padding = 28 - (cap2 * 24);
        int i = 0;
        int end = 24 - n;
        if (encodedNames == null) {
            tree = (end + tree) - 4;
            padding++;
        }
        while (true) {
            int current = padding;
            // Each byte is written before the end test, so index end is filled too. After that,
            // the next value is the previous one plus encodedNames at the current position, minus
            // 4, and the read position moves forward by one.
            dst[i] = (byte) tree;
            if (i != end) {
                i++;
                tree = (tree + encodedNames[current]) - 4;
                padding = current + 1;
            } else {
                // This String constructor uses 0 as the high byte, so each char is the unsigned
                // value of its byte.
                out[0] = new String(dst, 0);
                return;
            }
        }
    }

    private static void decodeTable(int offset, byte base, byte size, Object[] out) {
        // Output length is 73 - size, and the first byte is 118 - base. A size of 70, for example,
        // gives 3 bytes at indexes 0 through 2.
        int value = 118 - base;
        // The read position starts at 139 - offset and is increased before each read, so the first
        // byte read is at 140 - offset.
        int position = 139 - offset;
        int index = -1;
        byte[] bytes = new byte[73 - size];
        int end = 72 - size;
        if (encodedTable == null) {
            value = (value + (-position)) - 8;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == end) {
                out[0] = new String(bytes, 0);
                return;
            } else {
                // Each later byte is the previous value minus encodedTable at the position, minus
                // 8, narrowed to a byte when stored.
                value = (value + (-encodedTable[position])) - 8;
            }
        }
    }

    private static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            // The index is held in an object so that the reflected call taking the holder twice
            // can change it; both loops end only once holder.index has reached length.
            IndexHolder holder = new IndexHolder();
            long[] mixed = new long[length];
            holder.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    // After the first pass has filled every slot of mixed, a second pass narrows
                    // each long to a char, keeping the low 16 bits, and builds the string.
                    if (holder.index >= length) {
                        char[] chars = new char[length];
                        holder.index = 0;
                        int state = stateCounterB + 49;
                        stateCounterA = state % 128;
                        int parity = state % 2;
                        while (true) {
                            if (holder.index >= length) {
                                // A length of 0 skips both loops and yields an empty string.
                                out[0] = new String(chars);
                                return;
                            }
                            int charState = stateCounterA + 123;
                            stateCounterB = charState % 128;
                            if (charState % 2 == 0) {
                                chars[holder.index] = (char) (int) mixed[holder.index];
                                try {
                                    Object[] args = {holder, holder};
                                    Object method = ReflectionHelper.cache.get(-1013946521);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.loadClass((char) (TextUtils.lastIndexOf("",
                                                '0', 0) + 33202), (ViewConfiguration.getTapTimeout() >> 16) + 71,
                                                Color.rgb(0, 0, 0) + 16839174))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionHelper.cache.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                int crash = 16 / 0;
                                continue;
                            }
                            // Each slot of mixed is copied before the reflected call on the holder
                            // moves on to the next index.
                            chars[holder.index] = (char) (int) mixed[holder.index];
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionHelper.cache.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.loadClass((char) (33200
                                            - TextUtils.indexOf("", '0', 0)),
                                            71 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            61958 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.cache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                    } else {
                        // First pass: the slot is noted before any call, so the value lands at the
                        // index this step began with even though holder.index changes later.
                        int slot = holder.index;
                        // Reads charTable starting at offset, so offset + length must not run past
                        // its end.
                        char encoded = charTable[offset + holder.index];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionHelper.cache.get(-557190452);
                            if (method == null) {
                                char methodKey = (char) View.combineMeasuredStates(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionHelper.loadClass(methodKey,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 55,
                                        61221 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                                ReflectionHelper.cache.put(-557190452, method);
                            }
                            // A reflected call turns the table char into a long, which the next
                            // call combines with the position, longSeed and key.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        long position = holder.index;
                        long seed = longSeed;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = ReflectionHelper.cache.get(-1442191299);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((char) (TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 7716), TextUtils.getOffsetBefore("", 0) + 53,
                                        77926 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionHelper.cache.put(-1442191299, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        // Stores the combined value; the holder call that follows advances the
                        // index, and continue starts the next step.
                        mixed[slot] = value;
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionHelper.cache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                        + 33202), 71 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        61958 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.cache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                }
                // Reflective failures from either pass end up here, and the wrapped cause is
                // thrown when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable leaves unchecked; the RuntimeException return
        // type lets callers write throw rethrow(t), so the compiler treats the call site as ending
        // the method.
        throw (T) thrown;
    }
}
