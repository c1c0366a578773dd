/*
 * Wraps android.util.Log for one tag. The constructor can build a bracketed prefix from extra
 * strings, and format prepends it to each message after applying String.format under Locale.US.
 * The constructor fixes the lowest enabled priority once by probing Log.isLoggable, so later
 * changes to the tag's log property are not seen. Debug and verbose calls check that level through
 * isLoggable, while the error, info, warning and wtf calls log without it. Two static counters,
 * stateA and stateB, are stepped modulo 128 by most calls and shared by all instances without
 * synchronization.
 */
package com.google.android.gms.common.logging;

import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.GmsLogger;

import java.lang.reflect.Method;
import java.util.Locale;

import cipher.CipherRuntime;
import cipher.CipherState;

public class Logger {
    /**
     * Counters stepped inside decode on each pair and each round; decode reads decodeIndexA and
     * writes decodeIndexB.
     */
    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    /**
     * Constants fed into decode's round arithmetic: keyA and keyD are mixed into the shifted
     * terms, while keyC and keyB are passed to the first and second round call.
     */
    private static char keyB = '\u5862';
    private static char keyA = '\uffab';
    /**
     * Shared counters advanced by fixed steps and reduced modulo 128, so they stay in 0..127;
     * being static, every Logger instance advances the same pair.
     */
    private static int stateA = 1;
    private static int stateB;
    private static char keyC = '\ud5c0';
    private static char keyD = '\u91fc';
    /**
     * Either empty or a bracketed list ending in "] ", prepended to every message that goes
     * through format.
     */
    private final String prefix;
    private final String tag;
    private final GmsLogger gmsLogger;
    /**
     * Ranges from 2 to 8; 8 is above every standard priority, so isLoggable then rejects all of
     * them.
     */
    private final int minLevel;

    /**
     * With no extra strings the prefix stays empty; otherwise the strings are joined inside
     * brackets with a separator between neighbours, e.g. strs "A", "B" give "[A" + separator + "B]
     * ".
     */
    public Logger(String tag, String... strs) {
        int argc = strs.length;
        String prefix;
        if (argc == 0)
            prefix = "";
        else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            
            int i = stateB + 61;
            stateA = i % 128;
            int _t = i % 2;
            int _n = 2 % 2;
            
            for (int learnStrange = 0; learnStrange < argc; ++learnStrange) {
                String strs_ = strs[learnStrange];
                // sb starts as "[", so a length above 1 means earlier text was appended and the
                // separator goes only between strings; an empty first string leaves the length at
                // 1, so no separator follows it.
                if (sb.length() > 1) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0, so the sign term is 0 and length is 1: decode keeps
                    // one of the two characters it deciphers.
                    int length = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    
                    Object[] obj = new Object[1];
                    decode(length, new char[]{'\uaab4', '\u1dde'}, obj);
                    
                    String op = (String) obj[0];
                    
                    // intern returns the canonical pooled instance of the separator, so repeated
                    // joins reuse one String object.
                    op = op.intern();
                    sb.append(op);
                }
                sb.append(strs_);
            }
            
            // e.g. "[A" becomes "[A] ", so formatted messages read "[A] text".
            prefix = (sb.append("] ").toString());
            
            {
                int temp = stateA;
                int i_ = temp + 111;
                stateB = i_ % 128;
                int other = i_ % 2;
            }
        }
        int newHell = 2;
        this.prefix = (prefix);
        this.tag = (tag);
        
        this.gmsLogger = (new GmsLogger(tag));
        
        // Lowest priority level enabled for this tag; 8 when none is.
        for (; newHell <= 7; ++newHell) {
            if (Log.isLoggable(this.tag, newHell)) break;
        }
        this.minLevel = (newHell);
    }

    /**
     * Compares against the level fixed in the constructor instead of asking Log again; e.g. with
     * minLevel 4 (INFO), levels 5 and 6 pass but 3 (DEBUG) is rejected.
     */
    public boolean isLoggable(int level) {
        int temp = ((2 * 2) / 2 / 4 * 8) % 2;
        
        {
            int test = stateB + 33;
            stateA = test % 128;
            temp = test % 2;
        }
        if (minLevel <= level) {
            int val = stateB + 17;
            stateA = val % 128;
            temp = val % 2;
            return true;
        }
        return false;
    }

    public void d(String msg, Object... args) {
        int num1 = 2 % 2;
        
        // The check comes before format, so a disabled debug call skips String.format entirely.
        if (isLoggable(Log.DEBUG)) {
            int k = stateB + 17;
            stateA = k % 128;
            int other = k % 2;
            Log.d(tag, format(msg, args));
            int valA = stateB + 97;
            stateA = valA % 128;
            num1 = valA % 2;
        }
    }

    /**
     * Writes at error priority with the throwable's stack trace, without consulting minLevel.
     */
    public void e(String msg, Throwable tr, Object... args) {
        int ellipse = ((2 * 2) / 2 / 4 * 8) % 2;
        
        {
            int c = stateA + 21;
            stateB = c % 128;
            ellipse = c % 2;
        }
        
        Log.e(tag, format(msg, args), tr);
        
        {
            int logBook = stateA + 25;
            stateB = logBook % 128;
            int normal = logBook % 2;
        }
    }

    /**
     * Error output is not gated by minLevel; the message is formatted before Log.e is called.
     */
    public void e(String msg, Object... args) {
        int xX = (2 * 2) / 2 / 4 * 8 * 1267 / 1267 % 2;
        
        {
            int modSet = stateA + 35;
            stateB = modSet % 128;
            xX = modSet % 2;
            String tag = this.tag;
            String message = format(msg, args);
            if (xX != 0) {
                Log.e(tag, message);
                throw null;
            }
            Log.e(tag, message);
        }
    }

    /**
     * Info output is likewise written without checking minLevel.
     */
    public void i(String msg, Object... args) {
        int var0 = ((2 * 2) / 2 / 4 * 8) % 2;
        
        {
            int cmp = stateB + 7;
            stateA = cmp % 128;
            if (cmp % 2 == 0) {
                Log.i(tag, format(msg, args));
                throw null;
            }
            Log.i(tag, format(msg, args));
        }
        
        {
            int fol = stateA + 33;
            stateB = fol % 128;
            if (fol % 2 != 0) {
                int xFol = 53 / 0;
            }
        }
    }

    public void v(String msg, Throwable tr, Object... args) {
        int rho = 2 % 2;
        
        // Verbose output with a throwable is written only when minLevel is 2, the VERBOSE
        // priority.
        if (isLoggable(Log.VERBOSE)) {
            int tau = stateA + 119;
            stateB = tau % 128;
            
            if ((tau % 2) != 0) {
                Log.v(tag, format(msg, args), tr);
                int idx = 41 / 0;
            } else {
                Log.v(tag, format(msg, args), tr);
            }
            
            {
                int k = stateB + 79;
                stateA = k % 128;
                int idx = k % 2;
            }
        }
    }

    public void v(String msg, Object... args) {
        int setLoggable = (2 * 2) / 2 / 4 * 8 % 2;
        
        {
            int j = stateB + 99;
            stateA = j % 128;
            int xJ = j % 2;
        }
        
        if (isLoggable(Log.VERBOSE)) {
            int iota = stateA + 87;
            stateB = iota % 128;
            int k = iota % 2;
            Log.v(tag, format(msg, args));
        }
        
        {
            int cond = stateA + 121;
            stateB = cond % 128;
            int nodesIF = cond % 2;
        }
    }

    /**
     * Warnings are written without checking minLevel.
     */
    public void w(String msg, Object... args) {
        int lambdaCycle = (2 * 2) / 2 / 4 * 8 * 1267 / 1267 % 2;
        
        {
            int qString = stateA + 37;
            stateB = qString % 128;
            lambdaCycle = qString % 2;
        }
        
        {
            Log.w(tag, format(msg, args));
        }
        
        {
            int re = stateB + 67;
            stateA = re % 128;
            
            if ((re % 2) == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    /**
     * Log.wtf reports a condition that should never happen and is not gated by minLevel; the
     * throwable is passed along for its stack trace.
     */
    public void wtf(String msg, Throwable tr, Object... args) {
        int t = 2 % 2;
        
        {
            int k = stateA + 23;
            stateB = k % 128;
            int parity = k % 2;
            
            Log.wtf(tag, format(msg, args), tr);
            
            {
                int cmp = stateB + 5;
                stateA = cmp % 128;
                int boolGate = cmp % 2;
            }
        }
    }

    /**
     * Only the throwable is logged; format is never called, so neither the prefix nor any message
     * text appears.
     */
    public void wtf(Throwable tr) {
        int lee = 2 % 2;
        
        int aBlock = stateB + 31;
        stateA = aBlock % 128;
        int parity = aBlock % 2;
        
        Log.wtf(tag, tr);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Arguments are applied only when args is non-null and non-empty, so a msg containing '%' with
     * no args passes through literally. Locale.US keeps output independent of the device locale,
     * e.g. "%.1f" with 2.5 gives "2.5", not "2,5". A pattern that does not match its args throws
     * IllegalFormatException from String.format.
     */
    protected String format(String msg, Object... args) {
        int num = 2 % 2;
        
        int cal = stateB + 85;
        int next = cal % 128;
        stateA = next;
        int parity = cal % 2;
        if ((args != null) && (args.length > 0)) {
            next += 89;
            stateB = next % 128;
            if ((next % 2) != 0) {
                String.format(Locale.US, msg, args);
                throw null;
            }
            msg = String.format(Locale.US, msg, args);
        }
        return prefix.concat(msg);
    }

    /**
     * Returns the tag given to the constructor, without the prefix.
     */
    public String getTag() {
        int num = 2 % 2;
        int state = stateA;
        
        int zeta = state + 7;
        stateB = zeta % 128;
        int parity = zeta % 2;
        
        String tag = this.tag;
        
        int theta = state + 107;
        stateB = theta % 128;
        
        if ((theta % 2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        
        return tag;
    }

    // Deciphers the given character pairs in 16 rounds each, calling the round
    // functions reflectively; the first `i` characters of the result go to out[0].
    private static void decode(int i, char[] in, Object[] out) {
        try {
            int temp = 2 % 2;
            
            CipherState cocktail = new CipherState();
            // in must hold an even number of characters, because each pass reads in[index] and
            // in[index + 1] and writes both back at the same positions here.
            char[] rocksCocktail = new char[in.length];
            cocktail.index = 0;
            char[] rocksOutOfABlackCocktail = new char[2];
            
            // Nothing in this method moves cocktail.index except the h call after each pair, so
            // the loop relies on that call advancing it.
            while (cocktail.index < in.length) {
                int sip = decodeIndexA + 37;
                decodeIndexB = sip % 128;
                temp = sip % 2;
                rocksOutOfABlackCocktail[0] = in[cocktail.index];
                rocksOutOfABlackCocktail[1] = in[cocktail.index + 1];
                
                // The round value starts at 58224 and drops by 40503 after each of the 16 rounds
                // as an int: 58224, 17721, -22782, and so on.
                int nocola = 58224;
                for (int tequila = 0; tequila < 16; ++tequila) {
                    char second = rocksOutOfABlackCocktail[1];
                    char first = rocksOutOfABlackCocktail[0];
                    // + binds tighter than ^, so this is (first + nocola) XOR ((first << 4) + low
                    // 16 bits of keyA ^ constant); the (char) cast keeps only those low 16 bits.
                    int mixed = first + nocola
                            ^ (first << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                    int shifted = first >>> 5;
                    char key = keyC;
                    char result;
                    try {
                        Object[] params = new Object[4];
                        params[3] = (int) key;
                        params[2] = shifted;
                        params[1] = mixed;
                        params[0] = (int) second;
                        // The round function is looked up once and cached under a fixed key; both
                        // calls in a round share that key, so whichever loads it first serves the
                        // other.
                        Object method = CipherRuntime.methodCache.get(-1348062641);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) CipherRuntime.loadClass((char) ((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9624),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 47, TextUtils.indexOf("", "", 0, 0) + 53857))
                                    .getMethod("i", int.class, int.class, int.class, int.class);
                            CipherRuntime.methodCache.put(-1348062641, method);
                        }
                        // The first call derives the new second character from the old second
                        // character plus values computed from the first.
                        result = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The updated second character feeds the second call, so the two calls in a
                    // round must stay in this order.
                    rocksOutOfABlackCocktail[1] = result;
                    
                    char firstAgain = rocksOutOfABlackCocktail[0];
                    int mixedAgain = result + nocola
                            ^ (result << 4) + (char) (int) (keyD ^ 0xb19a12dd06432ff9L);
                    int shiftedAgain = result >>> 5;
                    char keyAgain = keyB;
                    char resultAgain;
                    try {
                        Object[] params = new Object[4];
                        params[3] = (int) keyAgain;
                        params[2] = shiftedAgain;
                        params[1] = mixedAgain;
                        params[0] = (int) firstAgain;
                        Object method = CipherRuntime.methodCache.get(-1348062641);
                        if (method == null) {
                            method = ((Class) CipherRuntime.loadClass((char) (9624
                                    - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    45 - TextUtils.indexOf("", '0', 0),
                                    53857 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("i", int.class, int.class, int.class, int.class);
                            CipherRuntime.methodCache.put(-1348062641, method);
                        }
                        resultAgain = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new first character is stored before the next round starts, which then
                    // reads both halves again.
                    rocksOutOfABlackCocktail[0] = resultAgain;
                    
                    nocola -= 40503;
                    
                    int twist = decodeIndexA + 113;
                    decodeIndexB = twist % 128;
                    
                    {
                        int rework = twist % 2;
                    }
                }
                // After 16 rounds the transformed pair is stored at the same positions it was read
                // from.
                rocksCocktail[cocktail.index] = rocksOutOfABlackCocktail[0];
                rocksCocktail[cocktail.index + 1] = rocksOutOfABlackCocktail[1];
                
                // Advances the cipher state to the next pair.
                try {
                    Object[] objects = {cocktail, cocktail};
                    Object method = CipherRuntime.methodCache.get(1063528200);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) CipherRuntime.loadClass((char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 72,
                                (KeyEvent.getMaxKeyCode() >> 16) + 92719))
                                .getMethod("h", Object.class, Object.class);
                        CipherRuntime.methodCache.put(1063528200, method);
                    }
                    ((Method) method).invoke(null, objects);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // i must not exceed in.length, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = new String(rocksCocktail, 0, i);
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves decode unwrapped, so the constructor
            // sees the original exception type.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write "throw rethrow(e)" to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
