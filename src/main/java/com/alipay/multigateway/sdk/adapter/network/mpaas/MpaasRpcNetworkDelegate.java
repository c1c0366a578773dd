/*
 * Connects the mPaaS RPC layer to a multi-gateway controller. As an RPC interceptor, preHandle
 * looks up the controller, puts the call's operation type into the invoke context's ext params
 * while processRequest runs, and hands it that context; setGatewayInfo is the NetworkDelegate side
 * that copies a gateway's target URL and headers onto such a context. postHandle runs a reflective
 * check after each call: it reads a stored stamp and cached state from static fields, reuses the
 * state while the stamp is within a fixed window of a clock value, or else builds a new state from
 * the application context and this instance's hash and stores both back. It then compares two ints
 * held in the state, passes a combination of them to a resolved static method when they differ,
 * and calls getEntries before returning true. The private static helpers turn the byte and int
 * tables into the class, method and field names those reflective calls use.
 */
package com.alipay.multigateway.sdk.adapter.network.mpaas;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvocationHandler;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobile.common.rpc.util.RpcInvokerUtil;
import com.alipay.multigateway.sdk.GatewayController;
import com.alipay.multigateway.sdk.GatewayInfo;
import com.alipay.multigateway.sdk.NetworkDelegate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

import guard.CipherBlock;
import guard.ReflectionHelper;

public class MpaasRpcNetworkDelegate implements NetworkDelegate, RpcInterceptor {
    /**
     * Each byte table feeds one decoder: G feeds decodeStepString, D feeds decodeShortOffsetString
     * and A feeds decodeByteTableString. Each decoder reads successive entries as deltas added to
     * a running byte value.
     */
    private static final byte[] stringTableG = {};
    private static final byte[] stringTableD = {};
    private static final byte[] stringTableA = {};
    /**
     * Key words for decryptStringInts; each entry is passed through a reflectively resolved
     * int-to-int method before being copied into the round-key array, and this field itself is
     * only read.
     */
    private static int[] keyInts = {};

    @Override
    public boolean preHandle(Object proxy, ThreadLocal<Object> requestContextLocal,
                             byte[] serializedRequestBytes, Class<?> sofaStubClass, Method method, Object[] args, Annotation annotation,
                             ThreadLocal<Map<String, Object>> attachmentsLocal) throws RpcException {
        // The controller comes from a static factory; when it is null no routing happens and the
        // call goes on with true, the same value every path here returns.
        GatewayController controller = MpaasRpcGatewayControllerFactory.getController();
        if (controller == null) {
            return true; // no gateway controller available, skip processing
        }
        // The proxy must be a dynamic proxy whose handler is an RpcInvocationHandler, or the cast
        // or Proxy.getInvocationHandler throws before any processing.
        RpcInvokeContext rpcInvokeContext = ((RpcInvocationHandler) Proxy.getInvocationHandler(proxy)).getRpcInvokeContext();
        // put operation type to RpcInvokeContext ext params
        String operationType = RpcInvokerUtil.getOperationTypeValue(method, args);
        // The operation type is present in the ext params only for the span of processRequest, so
        // the controller can read which operation is being routed without the key remaining in the
        // context afterwards.
        rpcInvokeContext.getExtParams().put("EXT_MG_OPERATION_TYPE", operationType);
        // The controller is given the RpcInvokeContext itself as the request object, which is the
        // only type setGatewayInfo acts on.
        controller.processRequest(rpcInvokeContext);
        rpcInvokeContext.getExtParams().remove("EXT_MG_OPERATION_TYPE");
        return true;
    }

    @Override
    public void setGatewayInfo(GatewayInfo gatewayInfo, Object networkRequestObj) {
        // Any other request object, including null since isInstance(null) is false, is ignored
        // without error.
        if (!RpcInvokeContext.class.isInstance(networkRequestObj)) {
            return;
        }
        RpcInvokeContext rpcInvokeContext = (RpcInvokeContext) networkRequestObj;
        // A null or empty target URL leaves whatever gateway URL the context already has.
        String targetUrl = gatewayInfo.getTargetUrl();
        if (!TextUtils.isEmpty(targetUrl)) {
            rpcInvokeContext.setGwUrl(targetUrl);
        }
        // Header entries with a null or empty key are skipped; values are passed through as they
        // are, including null.
        Map<String, String> gatewayHeaders = gatewayInfo.headers;
        if (gatewayHeaders != null) {
            for (Map.Entry<String, String> headerEntry : gatewayHeaders.entrySet()) {
                if (!TextUtils.isEmpty(headerEntry.getKey())) {
                    rpcInvokeContext.addRequestHeader(headerEntry.getKey(), headerEntry.getValue());
                }

            }
        }
        return;
    }

    /**
     * Returns true on every normal path. Every failure ends in a throw, and the outer catch passes
     * it through sneakyThrow so checked throwables escape even though only RpcException is
     * declared.
     */
    public boolean postHandle(Object proxy, ThreadLocal<Object> threadLocal, byte[] requestBytes, Class<?> stubClass, Method method, Object[] args, Annotation annotation) throws RpcException {
        try {
            // Breaking out of this block lands on the bare RuntimeException after it; that happens
            // when the stamp field or the clock cannot be read during the lookup.
            lookupFailed: {
                byte[] table;
                long storedStamp;
                try {
                    char stampClassKey = (char) (TextUtils.getOffsetAfter("", 0) + 4573);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float minVolume = AudioTrack.getMinVolume();
                    // The stamp class is resolved through ReflectionHelper from a char key and two
                    // ints; each sign comparison maps a double or float result to -1, 0 or 1,
                    // which is added to a fixed base.
                    Class stampClass = (Class) ReflectionHelper.resolveClass(stampClassKey,
                            (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 32,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1478);
                    table = stringTableA;
                    // The field-name seed is entry 5 of stringTableA; its negation and the
                    // negation plus one become the offset and length seed, the seed itself being
                    // widened to short by decodeByteTableString.
                    byte seed = (byte) table[5];
                    byte negatedSeed = (byte) -seed;
                    Object[] fieldName = new Object[1];
                    decodeByteTableString(seed, negatedSeed, (byte) (negatedSeed + 1), fieldName);
                    // getLong(null) reads a static long field; a missing field or an instance
                    // field throws and abandons the check.
                    storedStamp = stampClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    break lookupFailed;
                }
                Throwable invokeError;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // Reuse the cached state while the stored stamp is still current
                        if (storedStamp != -1L) {
                            // The cached state is reused while stamp plus 1942 is at least the
                            // current clock value; for a stamp of 10000 the expiry is 11942, so a
                            // clock of 11942 still reuses it and 11943 rebuilds.
                            long expiry = storedStamp + 1942L;
                            long currentStamp;
                            try {
                                int clockClassLength = TextUtils.getCapsMode("", 0, 0) + 22;
                                int[] clockClassInts = {};
                                Object[] clockClassName = new Object[1];
                                decryptStringInts(clockClassLength, clockClassInts, clockClassName);
                                // The clock class and its no-argument static method are decrypted
                                // by name on every call, and the method's result must be a Long.
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int clockMethodLength = 15 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int[] clockMethodInts = {};
                                Object[] clockMethodName = new Object[1];
                                decryptStringInts(clockMethodLength, clockMethodInts, clockMethodName);
                                currentStamp = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                break lookupFailed;
                            }
                            if (expiry >= currentStamp) {
                                char stateClassKey = (char) (4573 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int stateClassLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 32;
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class stateClass = (Class) ReflectionHelper.resolveClass(stateClassKey, stateClassLength,
                                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 1477);
                                byte seed = table[5];
                                byte lowered = (byte) (seed - 1);
                                Object[] fieldName = new Object[1];
                                decodeByteTableString(lowered, (byte) (lowered | 0x13), (byte) seed, fieldName);
                                // The cached state is read from the same static field the rebuild
                                // path writes below; both derive the field name from seed minus
                                // one, that value OR 0x13, and the seed.
                                Object cachedState = stateClass.getField((String) fieldName[0]).get(null);
                                try {
                                    // getEntries is called statically with the cached state, a
                                    // fixed int and zero, and its Object[] result becomes the
                                    // state for this call.
                                    Object[] params = new Object[3];
                                    params[2] = 0;
                                    params[1] = 2019737217;
                                    params[0] = cachedState;
                                    // The resolved Method is memoised in
                                    // ReflectionHelper.methodCache under a fixed int key shared by
                                    // all three getEntries lookups here, so later calls skip
                                    // resolving the class and method.
                                    Object entriesMethod = ReflectionHelper.methodCache.get(391129384);
                                    if (entriesMethod == null) {
                                        entriesMethod = ((Class) ReflectionHelper.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                                23 - TextUtils.lastIndexOf("", '0', 0),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 2053))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionHelper.methodCache.put(391129384, entriesMethod);
                                    }
                                    state = (Object[]) ((Method) entriesMethod).invoke(null, params);
                                } catch (Throwable e) {
                                    invokeError = e;
                                    break invokeFailed;
                                }
                                break stateReady;
                            }
                        }
                        // Build a fresh state from the application context
                        int holderClassLength = Color.blue(0) + 26;
                        int[] holderClassInts = {};
                        Object[] holderClassName = new Object[1];
                        decryptStringInts(holderClassLength, holderClassInts, holderClassName);
                        Class<?> holderClass = Class.forName((String) holderClassName[0]);
                        int getterLength = 18 - (android.os.Process.myPid() >> 22);
                        int[] getterInts = {};
                        Object[] getterName = new Object[1];
                        decryptStringInts(getterLength, getterInts, getterName);
                        // A static no-argument getter supplies a Context; invoke with a null
                        // argument array is accepted for a method with no parameters, and a
                        // non-null result is narrowed to its application context.
                        Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int hashClassLength = 15 - TextUtils.indexOf("", '0');
                        int[] hashClassInts = {};
                        Object[] hashClassName = new Object[1];
                        decryptStringInts(hashClassLength, hashClassInts, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        int hashMethodLength = (android.os.Process.myTid() >> 22) + 16;
                        int[] hashMethodInts = {};
                        Object[] hashMethodName = new Object[1];
                        decryptStringInts(hashMethodLength, hashMethodInts, hashMethodName);
                        // The instance hash comes from a static method taking Object, called with
                        // this delegate, and must return an Integer.
                        int instanceHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The factory receives the context, which may be null, the instance
                            // hash and a fixed int, and must return an Object[] used as the state.
                            Object[] params = new Object[3];
                            params[2] = 2019737217;
                            params[1] = instanceHash;
                            params[0] = context;
                            byte[] tableD = stringTableD;
                            byte classLengthSeed = (byte) (tableD[0] + 1);
                            byte classValueSeed = (byte) tableD[12];
                            Object[] factoryClassName = new Object[1];
                            // The factory class name is decoded from stringTableD starting at 188
                            // with seeds from entries 0 and 12; the method name starts at 103 with
                            // seeds from entries 96 and 28.
                            decodeShortOffsetString((short) 188, classLengthSeed, classValueSeed, factoryClassName);
                            Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                            byte methodLengthSeed = (byte) (tableD[96] - 1);
                            byte methodValueSeed = (byte) tableD[28];
                            Object[] factoryMethodName = new Object[1];
                            decodeShortOffsetString((short) 103, methodLengthSeed, methodValueSeed, factoryMethodName);
                            state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class)
                                    .invoke(null, params);
                        } catch (Throwable e) {
                            // Reflection wraps the factory's own exception in an
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original error, and anything without a cause is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The new state and its stamp are stored only when a context was obtained;
                        // with a null context the state serves this call only and the next call
                        // builds again.
                        if (context != null) {
                            char stateHolderKey = (char) (4572 - MotionEvent.axisFromString(""));
                            int stateHolderLength = 32 - TextUtils.getCapsMode("", 0, 0);
                            float complexValue = TypedValue.complexToFloat(0);
                            Class stateHolder = (Class) ReflectionHelper.resolveClass(stateHolderKey, stateHolderLength,
                                    1478 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                            byte seed = table[5];
                            byte lowered = (byte) (seed - 1);
                            Object[] stateFieldName = new Object[1];
                            decodeByteTableString(lowered, (byte) (lowered | 0x13), (byte) seed, stateFieldName);
                            // The state is written first and the stamp after it, into the same
                            // static fields the lookup path reads.
                            stateHolder.getField((String) stateFieldName[0]).set(null, state);
                            long now;
                            try {
                                int clockClassLength = (ViewConfiguration.getTouchSlop() >> 8) + 22;
                                int[] clockClassInts = {};
                                Object[] clockClassName = new Object[1];
                                decryptStringInts(clockClassLength, clockClassInts, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int clockMethodLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                                int[] clockMethodInts = {};
                                Object[] clockMethodName = new Object[1];
                                decryptStringInts(clockMethodLength, clockMethodInts, clockMethodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                // Unlike the lookup path, a clock failure here throws a bare
                                // RuntimeException after the new state is already stored.
                                throw new RuntimeException();
                            }
                            // Boxed so Field.set can unbox it into the static long stamp field.
                            Long stamp = now;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class stampHolder = (Class) ReflectionHelper.resolveClass((char) ((maxVolume
                                    > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4572),
                                    32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    1478 - TextUtils.getOffsetAfter("", 0));
                            byte stampSeed = (byte) table[5];
                            byte negatedSeed = (byte) -stampSeed;
                            Object[] stampFieldName = new Object[1];
                            decodeByteTableString(stampSeed, negatedSeed, (byte) (negatedSeed + 1), stampFieldName);
                            stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                        }
                    }
                    // The state holds int arrays: the first ints of elements 0 and 1 are compared,
                    // and the first int of element 2 is passed to getEntries.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int entriesArg = ((int[]) state[2])[0];
                        try {
                            Object[] params = new Object[3];
                            params[2] = 0;
                            params[1] = entriesArg;
                            params[0] = state;
                            Object entriesMethod = ReflectionHelper.methodCache.get(391129384);
                            if (entriesMethod == null) {
                                char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                entriesMethod = ((Class) ReflectionHelper.resolveClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23,
                                        2053 - TextUtils.indexOf("", "", 0)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(391129384, entriesMethod);
                            }
                            ((Method) entriesMethod).invoke(null, params);
                            return true;
                        } catch (Throwable e) {
                            invokeError = e;
                        }
                    } else {
                        // Mismatch: report both values before continuing
                        long report = expected ^ actual ^ 0x73905fc500000000L;
                        try {
                            Object[] params = new Object[2];
                            params[1] = 1938841413L;
                            params[0] = report;
                            byte[] tableD = stringTableD;
                            short classOffset = (short) tableD[7];
                            byte classValueSeed = (byte) tableD[12];
                            Object[] reportClassName = new Object[1];
                            // The class name uses entry 7 of stringTableD as start offset and,
                            // minus two, as length seed, with entry 12 as value seed; the method
                            // name uses entry 80 for all three arguments.
                            decodeShortOffsetString(classOffset, (byte) (classOffset - 2), classValueSeed, reportClassName);
                            Class<?> reportClass = Class.forName((String) reportClassName[0]);
                            short methodOffset = (short) tableD[80];
                            byte methodSeed = (byte) methodOffset;
                            Object[] reportMethodName = new Object[1];
                            decodeShortOffsetString(methodOffset, methodSeed, (byte) methodSeed, reportMethodName);
                            // The method must be static and take two longs; a failure is unwrapped
                            // and rethrown, so getEntries is not reached after a failed call.
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, params);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After the mismatch call this branch makes the same getEntries call as
                        // the match branch, so both end the same way on success.
                        int entriesArg = ((int[]) state[2])[0];
                        try {
                            Object[] params = new Object[3];
                            params[2] = 0;
                            params[1] = entriesArg;
                            params[0] = state;
                            Object entriesMethod = ReflectionHelper.methodCache.get(391129384);
                            if (entriesMethod == null) {
                                entriesMethod = ((Class) ReflectionHelper.resolveClass((char) (android.os.Process.myTid()
                                        >> 22), 24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        2052 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(391129384, entriesMethod);
                            }
                            ((Method) entriesMethod).invoke(null, params);
                            return true;
                        } catch (Throwable e) {
                            invokeError = e;
                        }
                    }
                }
                // Reached only when a getEntries call fails; the reflective wrapper is stripped
                // when it has a cause.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // Reached only by breaking out of the lookup block.
            throw new RuntimeException();
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Exceptions from the RPC call get no extra handling here; it always returns true.
     */
    public boolean exceptionHandle(Object proxy, ThreadLocal<Object> threadLocal, byte[] requestBytes, Class<?> stubClass, Method method, Object[] args, RpcException rpcException, Annotation annotation) throws RpcException {
        return true;
    }

    /**
     * Decrypts pairs of ints as 64-bit blocks through 16 Feistel-style rounds and writes the first
     * length chars into output[0]. encryptedInts needs an even count, and length may not exceed
     * twice that count.
     */
    private static void decryptStringInts(int length, int[] encryptedInts, Object[] output) {
        try {
            CipherBlock temp = new CipherBlock();
            char[] segment1 = new char[4];
            char[] result = new char[encryptedInts.length * 2];
            int[] keyChars = keyInts;
            Throwable failure;
            failed: {
                // keyChars starts as keyInts, and each entry is transformed through the method
                // cached under 1475278742; keys is sized from this result.
                if (keyChars != null) {
                    int[] decodedKeys = new int[keyChars.length];
                    for (int k = 0; k < keyChars.length; k++) {
                        int keyCharValue = keyChars[k];
                        int decodedKey;
                        try {
                            Object keyResult = ReflectionHelper.methodCache.get(1475278742);
                            if (keyResult == null) {
                                byte keyByte = (byte) 0;
                                // The class comes from ReflectionHelper.resolveClass; with
                                // all-zero seeds decodeStepString yields a one-character method
                                // name taking an int.
                                Class<?> cls = (Class<?>) ReflectionHelper.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1), 28 - KeyEvent.keyCodeFromString(""), (byte) KeyEvent.getModifierMetaStateMask() + 821);
                                Object[] list = new Object[1];
                                decodeStepString(keyByte, keyByte, keyByte, list);
                                Method method = cls.getMethod((String) list[0], new Class[]{Integer.TYPE});
                                ReflectionHelper.methodCache.put(1475278742, method);
                                keyResult = method;
                            }
                            decodedKey = ((Integer) ((Method) keyResult).invoke(null, new Object[]{keyCharValue})).intValue();
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    keyChars = decodedKeys;
                }

                // The second pass transforms keyInts again from its raw values and replaces
                // keyChars, and it is this array that is copied into keys.
                int[] keys = new int[keyChars.length];
                if (keyInts != null) {
                    int[] tempKeyInts = new int[keyInts.length];
                    for (int pos = 0; pos < keyInts.length; pos++) {
                        int temp2 = keyInts[pos];
                        int decodedKey;
                        try {
                            Object methodResult = ReflectionHelper.methodCache.get(1475278742);
                            if (methodResult == null) {
                                byte initValue = (byte) 0;
                                // Same cache key as the first pass, so a Method resolved there is
                                // reused here without a second lookup.
                                Class<?> cls = (Class<?>) ReflectionHelper.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28, TextUtils.lastIndexOf((CharSequence) "", '0') + 821);
                                byte modifiedInitValue = (byte) 0;
                                Object[] list = new Object[1];
                                decodeStepString(initValue, modifiedInitValue, initValue, list);
                                Method method = cls.getMethod((String) list[0], new Class[]{Integer.TYPE});
                                ReflectionHelper.methodCache.put(1475278742, method);
                                methodResult = method;
                            }
                            decodedKey = ((Integer) ((Method) methodResult).invoke(null, new Object[]{temp2})).intValue();
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        tempKeyInts[pos] = decodedKey;
                    }
                    keyChars = tempKeyInts;
                }

                // keys must hold at least 18 entries, since the rounds use indices 0 to 15 and the
                // final step uses 16 and 17.
                System.arraycopy(keyChars, 0, keys, 0, keys.length);
                temp.position = 0;

                while (true) {
                    // The loop ends when position reaches the input length; with an empty input no
                    // block runs, and the string is built from an empty buffer, which requires
                    // length to be zero.
                    if (temp.position >= encryptedInts.length) {
                        output[0] = new String(result, 0, length);
                        return;
                    }

                    // Each int is split into high and low 16-bit chars and rejoined, so left and
                    // right are the two ints of the current block.
                    segment1[0] = (char) (encryptedInts[temp.position] >> 16);
                    segment1[1] = (char) encryptedInts[temp.position];
                    segment1[2] = (char) (encryptedInts[temp.position + 1] >> 16);
                    segment1[3] = (char) encryptedInts[temp.position + 1];

                    temp.left = (segment1[0] << 16) + segment1[1];
                    temp.right = (segment1[2] << 16) + segment1[3];

                    // keys is reordered in place before and after every block, so the key order a
                    // block sees depends on how many blocks came before it.
                    CipherBlock.reorderKeys(keys);

                    // 16 rounds; each round's mixing step is resolved reflectively
                    for (int i = 0; i < 16; i++) {
                        // Each round XORs the round key into left, runs roundFunction, and
                        // combines the result with the block through a reflectively resolved
                        // four-argument method; left then takes right's value and right takes the
                        // mixed value.
                        temp.left ^= keys[i];
                        int roundValue = CipherBlock.roundFunction(temp.left);
                        int mixed;
                        try {
                            Object[] params = new Object[4];
                            params[3] = temp;
                            params[2] = temp;
                            params[1] = roundValue;
                            params[0] = temp;
                            Object roundMethod = ReflectionHelper.methodCache.get(-1326162404);
                            if (roundMethod == null) {
                                Class<?> cls = (Class<?>) ReflectionHelper.resolveClass((char) (TextUtils.indexOf("", "", 0, 0) + 46264), View.MeasureSpec.getSize(0) + 68, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 81858);
                                Method method = cls.getMethod("", new Class[]{Object.class, int.class, Object.class, Object.class});
                                ReflectionHelper.methodCache.put(-1326162404, method);
                                roundMethod = method;
                            }
                            mixed = ((Integer) ((Method) roundMethod).invoke(null, params)).intValue();
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        temp.left = temp.right;
                        temp.right = mixed;
                    }

                    // Undoing the last round's swap and then whitening with keys 16 and 17
                    // completes the block.
                    int tempValues = temp.left;
                    temp.left = temp.right;
                    temp.right = tempValues;
                    temp.right ^= keys[16];
                    temp.left ^= keys[17];

                    int finalLeft = temp.left;
                    int finalRight = temp.right;

                    segment1[0] = (char) (finalLeft >>> 16);
                    segment1[1] = (char) finalLeft;
                    segment1[2] = (char) (finalRight >>> 16);
                    segment1[3] = (char) finalRight;

                    CipherBlock.reorderKeys(keys);

                    // Four chars are written at twice the position, so blocks stay apart only if
                    // the advance call below moves position by two ints per block.
                    result[temp.position * 2] = segment1[0];
                    result[temp.position * 2 + 1] = segment1[1];
                    result[temp.position * 2 + 2] = segment1[2];
                    result[temp.position * 2 + 3] = segment1[3];

                    try {
                        Object advanceMethod = ReflectionHelper.methodCache.get(952260705);
                        if (advanceMethod == null) {
                            // The advance method takes the block object twice and is cached under
                            // its own key, like the round method.
                            Class<?> cls = (Class<?>) ReflectionHelper.resolveClass((char) ((android.os.Process.myTid() >> 22) + 30923), View.resolveSizeAndState(0, 0, 0) + 52, Gravity.getAbsoluteGravity(0, 0) + 58770);
                            Method method = cls.getMethod("", new Class[]{Object.class, Object.class});
                            ReflectionHelper.methodCache.put(952260705, method);
                            advanceMethod = method;
                        }

                        ((Method) advanceMethod).invoke(null, new Object[]{temp, temp});
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
            }
            // Any failure in key transformation, round mixing or advancing lands here and is
            // rethrown with its reflective wrapper removed.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a byte string from stringTableA. Length is 21 minus 11 times lengthSeed, the first
     * byte is 103 minus 38 times start, and each later byte adds table[index] + 1, reading from
     * offset + 5 onward. With start 1 and lengthSeed 1 that is 10 bytes beginning at 65.
     * lengthSeed above 1 gives a negative array size.
     */
    private static void decodeByteTableString(short start, byte offset, int lengthSeed, Object[] output) {
        byte[] table = stringTableA;
        int index = offset + 4;
        int shortening = lengthSeed * 11;
        int current = 103 - start * 38;
        byte[] decoded = new byte[21 - shortening];
        int lastIndex = 20 - shortening;
        int position;
        // A null table replaces the first value with one derived from index and lastIndex; the
        // table is read only after the first byte, so a one-byte result never touches it.
        if (table == null) {
            position = 0;
            current = index + lastIndex + 1;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) current;
            if (position == lastIndex) {
                // The hibyte constructor puts each byte's low eight bits into a char with a zero
                // high byte.
                output[0] = new String(decoded, 0);
                return;
            }
            position++;
            current = current + table[index] + 1;
        }
    }

    /**
     * Builds a byte string from stringTableD. Length is lengthSeed + 3, the first byte is
     * valueSeed * 7 + 36, and each later byte adds table[index] - 6, reading from 192 - start
     * onward; for start 188 the first delta comes from entry 4.
     */
    private static void decodeShortOffsetString(short start, byte lengthSeed, byte valueSeed, Object[] output) {
        int index = 191 - start;
        int length = lengthSeed + 3;
        byte[] table = stringTableD;
        int current = valueSeed * 7 + 36;
        byte[] decoded = new byte[length];
        int position;
        // A null table shifts the first value by index minus 6; the table is not read when only
        // one byte is requested.
        if (table == null) {
            current = index + current - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) current;
            index++;
            if (next == length) {
                output[0] = new String(decoded, 0);
                return;
            }
            current = current + table[index] - 6;
            position = next;
        }
    }

    /**
     * Builds a byte string from stringTableG. Length is lengthSeed * 3 + 1, the first byte is
     * valueSeed * 2 + 99, and each later byte adds the next entry, reading from 4 - offset * 2
     * onward. All-zero seeds give one byte and never read the table.
     */
    private static void decodeStepString(byte lengthSeed, int offset, int valueSeed, Object[] output) {
        int current = valueSeed * 2 + 99;
        int lastIndex = lengthSeed * 3;
        byte[] table = stringTableG;
        int index = 3 - offset * 2;
        byte[] decoded = new byte[lastIndex + 1];
        int position = -1;
        // With a null table the first value becomes index plus lastIndex; a longer result would
        // still try to read the null table.
        if (table == null) {
            current = index + lastIndex;
        }
        while (true) {
            position++;
            index++;
            decoded[position] = (byte) current;
            if (position == lastIndex) {
                output[0] = new String(decoded, 0);
                return;
            }
            current += table[index];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, with
        // no wrapping and no cast check.
        throw (T) thrown;
    }
}
