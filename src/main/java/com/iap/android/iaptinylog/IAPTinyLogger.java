/*
 * Routes log entries to a shared set of observers, allowing only enabled types and adding shared
 * default parameters. All three collections are static, so every logger instance shares them. Each
 * instance carries its own productId and bizName and passes itself to the observers. log checks
 * for observers, then asks getLogEnabledByType. That method looks up a key produced by an Enum
 * method invoked reflectively, whose name decryptString builds from stored tables. Adding and
 * removing observers locks on the class; the enabled and default maps are written without a lock.
 */
package com.iap.android.iaptinylog;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.iap.android.iaptinylog.data.IAPTinyLog;
import com.iap.android.iaptinylog.data.IAPTinyLogType;
import com.iap.android.iaptinylog.observer.ILogObserver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import codec.DecodeState;
import codec.ReflectionBridge;

public class IAPTinyLogger {
    /**
     * These five tables and offsets are set by initData and read only by decryptString, which
     * combines them with its arguments to rebuild strings.
     */
    private static short[] shortData;
    private static int shortOffset;
    private static int keyA;
    private static int seed;
    private static byte[] byteData;
    /**
     * 观察者列表
     */
    public static List<ILogObserver> observers;

    /**
     * 是否开启
     */
    public static Map<String, Boolean> typeEnabled;

    /**
     * 默认参数
     */
    public static Map<String, String> defaultParameters;

    static {
        // initData runs first, so the tables are filled before any static method can call
        // decryptString.
        initData();
        // 初始化
        observers = new ArrayList<ILogObserver>();
        typeEnabled = new HashMap<String, Boolean>();
        defaultParameters = new HashMap<String, String>();
    }

    /**
     * 产品ID
     */
    public String productId;

    /**
     * 业务名称
     */
    public String bizName;

    /**
     * Leaves productId and bizName null until the setters are called.
     */
    public IAPTinyLogger() {

    }

    public IAPTinyLogger(String productId, String bizName) {
        this.productId = productId;
        this.bizName = bizName;
    }

    /**
     * The contains check keeps an observer from being registered twice, so log calls it at most
     * once per entry.
     */
    public static void addObserver(ILogObserver observer) {
        synchronized (IAPTinyLogger.class) {
            if (null == observers) {
                observers = new ArrayList<ILogObserver>();
            }
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    /**
     * 返回是否开启状态
     */
    public static boolean getLogEnabledByType(IAPTinyLogType type) {
        try {
            if (null != type) {
                Map<String, Boolean> enabledMap = typeEnabled;
                if (null != enabledMap) {
                    Object key;
                    try {
                        Object[] params = new Object[1];
                        // The five arguments select which stored string is built, and params[0]
                        // receives it as the result.
                        IAPTinyLogger.decryptString((short) ((ViewConfiguration.getTouchSlop() >> 8) - 14),
                                1457170017 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (byte) (View.MeasureSpec.getMode(0) - 48),
                                TextUtils.lastIndexOf("", '0', 0, 0) - 71,
                                -948609897 + Color.blue(0), params);
                        // The decoded text names a no-argument public method of Enum, and the
                        // value it returns for this constant is the key into typeEnabled.
                        Method m0 = Enum.class.getMethod((String) params[0], (Class<?>[]) null);
                        key = m0.invoke(type, (Object[]) null);
                    } catch (Throwable throwable) {
                        // Reflective invoke wraps failures in an exception whose cause is the real
                        // error; the cause is rethrown when present, otherwise the throwable
                        // itself.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    Boolean b = enabledMap.get(key);
                    if (null != b) {
                        return b;
                    }
                }
            }
            // Types that were never set, a null type or a null map all count as disabled, so
            // logging stays off until setLogEnabledByType turns a type on.
            return false;
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from reflection leave this method without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * 返回观察者列表.
     */
    public static List<ILogObserver> getObservers() {
        // Lazily recreates the list if it was nulled, without the class lock that addObserver
        // uses.
        if (null == observers) {
            observers = new ArrayList<ILogObserver>();
        }
        return observers;
    }

    /**
     * 删除所有观察者.
     */
    public static void removeAllObservers() {
        synchronized (IAPTinyLogger.class) {
            if (null != observers) {
                observers.clear();
            }
        }
    }

    /**
     * 删除观察者.
     */
    public static void removeObserver(ILogObserver observer) {
        synchronized (IAPTinyLogger.class) {
            // A null observer is ignored; removing an observer that is not registered leaves the
            // list unchanged.
            if (null != observer && null != observers) {
                observers.remove(observer);
            }
        }
    }

    /**
     * 设置默认参数.
     */
    public static void setDefaultParameter(String key, String value) {
        // Null or empty keys are dropped; a null value is still stored and later copied into every
        // logged entry.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (null == defaultParameters) {
            defaultParameters = new HashMap<String, String>();
        }
        defaultParameters.put(key, value);
    }

    /**
     * 设置是否开启
     */
    public static void setLogEnabledByType(boolean isEnabled, IAPTinyLogType type) {
        try {
            if (null == type) {
                return;
            }
            // The map is recreated if it was nulled, so the put below always has a target.
            if (null == typeEnabled) {
                typeEnabled = new HashMap<String, Boolean>();
            }
            Map enabledMap = typeEnabled;
            Object key;
            try {
                Object[] params = new Object[1];
                // The same decoding step as in getLogEnabledByType, with different platform calls
                // in the arguments. The key therefore matches the one that getter looks up, so a
                // later get sees this value.
                IAPTinyLogger.decryptString((short) (-14 - View.resolveSizeAndState(0, 0, 0)),
                        1457170017 - (KeyEvent.getMaxKeyCode() >> 16),
                        (byte) (-48 - Color.blue(0)), (ViewConfiguration.getLongPressTimeout() >> 16) - 72,
                        -948609897 - (android.os.Process.getThreadPriority(0) + 20 >> 6), params);
                Method m0 = Enum.class.getMethod((String) params[0], (Class<?>[]) null);
                key = m0.invoke(type, (Object[]) null);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Overwrites any earlier setting for the same type, so the last call wins.
            enabledMap.put(key, isEnabled);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * @param log 需要记录的日志.
     */
    public void log(IAPTinyLog log) {
        if (null == log) {
            return;
        }
        // Entries are dropped early when nobody listens, before the enabled lookup and its
        // reflection are paid for.
        List<ILogObserver> observerList = getObservers();
        if (null == observerList || (0 == observerList.size())) {
            return;
        }
        if (!getLogEnabledByType(log.type)) {
            return;
        }
        // 增加默认参数.
        if (null == log.parameters) {
            // A log without parameters gets a fresh map, so the defaults can be merged into it.
            log.parameters = new HashMap<String, String>();
        }
        Map<String, String> defaults = defaultParameters;
        if (null != defaults) {
            // putAll lets defaults override the entry's own values. For example, entry {a=1} with
            // defaults {a=2, b=3} becomes {a=2, b=3}.
            log.parameters.putAll(defaults);
        }
        // Iterating over a copy means an observer that adds or removes observers during its
        // callback changes only the shared list, not this loop.
        CopyOnWriteArrayList<ILogObserver> outerObservers = new CopyOnWriteArrayList<ILogObserver>(observerList);
        for (ILogObserver obs : outerObservers) {
            if (null != obs) {
                obs.logger(this, log);
            }
        }
    }

    // Decodes an obfuscated string and stores it in params[0].
    private static void decryptString(short shortData, int intData, byte byteData, int hashCode, int lastIndex, Object[] params) {
        // The character count comes from the resolved static method B, called with hashCode and
        // keyA.
        try {
            DecodeState state = new DecodeState();
            StringBuilder buildr = new StringBuilder();
            int offsetVal = IAPTinyLogger.keyA;

            int key;
            try {
                Object[] args = new Object[2];
                args[1] = offsetVal;
                args[0] = hashCode;
                // Resolved methods are cached in ReflectionBridge.methodCache under a fixed
                // integer id, so the class lookup and getMethod happen only on the first call.
                Object method = ReflectionBridge.methodCache.get(-2112946726);
                if (method == null) {
                    char classKey = (char) ((android.os.Process.myTid() >> 22) + 58720);
                    int classOffset = ImageFormat.getBitsPerPixel(0) + 78;
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class<?>) ReflectionBridge.resolveClass(classKey, classOffset,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14132))
                            .getMethod("B", int.class, int.class);
                    ReflectionBridge.methodCache.put(-2112946726, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            boolean flag;

            // A count of -1 means the length is not given directly and must be read from a table.
            if (key == -1) flag = true;
            else flag = false;

            // When byteData exists, its copy is passed through method A byte by byte. B then maps
            // lastIndex and shortOffset to an index into byteData. Otherwise the count is read
            // from shortData. In both cases the stored value is XORed with the mask and keyA's
            // masked value is added.
            if (flag) {
                byte[] tmpByte = IAPTinyLogger.byteData;
                if (tmpByte != null) {
                    byte[] tmpArr = new byte[tmpByte.length];

                    for (int i=0; i<tmpArr.length; i++) {
                        byte value;
                        try {
                            Object[] args = {(int) tmpByte[i]};
                            Object method = ReflectionBridge.methodCache.get(-63910087);
                            if (method == null) {
                                method = ((Class<?>) ReflectionBridge.resolveClass((char) (TextUtils.indexOf("",
                                        "", 0, 0) + 37776), 61 - View.resolveSizeAndState(0, 0, 0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 71767)).getMethod("A", int.class);
                                ReflectionBridge.methodCache.put(-63910087, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        tmpArr[i] = value;
                    }
                    tmpByte = tmpArr;
                }
                if (tmpByte != null) {
                    byte[] rawBytes = IAPTinyLogger.byteData;
                    int offset = IAPTinyLogger.shortOffset;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = lastIndex;
                        Object method = ReflectionBridge.methodCache.get(-2112946726);
                        if (method == null) {
                            method = ((Class<?>) ReflectionBridge.resolveClass((char) (TextUtils.lastIndexOf("",
                                    '0') + 58721), 77 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 14132))
                                    .getMethod("B", int.class, int.class);
                            ReflectionBridge.methodCache.put(-2112946726, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    key = (byte) ((byte) (int) (rawBytes[index] ^ 0x49ce085ffa4b28f3L)
                            + (int) (IAPTinyLogger.keyA ^ 0x49ce085ffa4b28f3L));
                } else {
                    key = (short) ((short) (int) (IAPTinyLogger.shortData[lastIndex
                            + (int) (IAPTinyLogger.shortOffset ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                            + (int) (IAPTinyLogger.keyA ^ 0x49ce085ffa4b28f3L));
                }
            }
            // A count of zero or less skips building, and the builder stays empty.
            if (key > 0) {
                // The start index combines lastIndex, the count, the masked shortOffset and one
                // extra step when the count came from a table.
                state.index = lastIndex + key - 2 + (int) (IAPTinyLogger.shortOffset ^ 0x49ce085ffa4b28f3L) + (flag ? 1 : 0);
                int seedVal = IAPTinyLogger.seed;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = buildr;
                    args[2] = seedVal;
                    args[1] = intData;
                    args[0] = state;
                    Object method = ReflectionBridge.methodCache.get(1541101638);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionBridge.resolveClass((char) (minVolume > 0.0F
                                ? 1 : minVolume == 0.0F ? 0 : -1), Color.red(0) + 58,
                                Color.argb(0, 0, 0, 0) + 63389))
                                .getMethod("C", Object.class, int.class, int.class, Object.class);
                        ReflectionBridge.methodCache.put(1541101638, method);
                    }
                    // Method C receives the state, intData, seed and the builder. It returns the
                    // builder and leaves the first character in state.currentChar, which is
                    // appended next.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                ((StringBuilder) appended).append(state.currentChar);
                state.previousChar = state.currentChar;
                byte[] tmpByte = IAPTinyLogger.byteData;
                if (tmpByte != null) {
                    byte[] tmpArr = new byte[tmpByte.length];

                    for (int i=0; i<tmpArr.length; i++) {
                        tmpArr[i] = (byte) (int) (tmpByte[i] ^ 0x49ce085ffa4b28f3L);
                    }
                    tmpByte = tmpArr;
                }
                // The byte table is used whenever byteData is non-null; otherwise shortData
                // supplies the values.
                boolean useByteData = tmpByte != null ? true : false;
                state.counter = 1;
                // Each remaining character is the previous one plus the masked table value added
                // to the shortData argument and XORed with the byteData argument. These parameters
                // shadow the static fields of the same names. state.index walks the table
                // backwards, and with count 3, C supplies one character and this loop adds two.
                while (state.counter < key) {
                    if (useByteData) {
                        byte val = (byte) (int) (IAPTinyLogger.byteData[state.index--] ^ 0x49ce085ffa4b28f3L);
                        state.currentChar = (char) (state.previousChar + ((byte) (val + shortData) ^ byteData));
                    } else {
                        short val = (short) (int) (IAPTinyLogger.shortData[state.index--] ^ 0x49ce085ffa4b28f3L);
                        state.currentChar = (char) (state.previousChar + ((short) (val + shortData) ^ byteData));
                    }
                    buildr.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    ++state.counter;
                }
            }
            // The built text is handed back through params[0], since the method returns nothing.
            params[0] = buildr.toString();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Must run before decryptString, because every decoded index and character depends on these
     * values.
     */
    static void initData() {
        shortOffset = -1027503206;
        keyA = -95737665;
        seed = 1399747326;
        byteData = new byte[]{-59, 25, -62, -13};
    }

    // Throws the given throwable unchecked, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so checked throwables escape undeclared.
        // The RuntimeException return type lets callers write throw rethrow(t), though it never
        // returns normally.
        throw (T) thrown;
    }
}
