/*
 * Looks up files in an app's main resource package, either to test whether they exist or to read
 * their bytes. The package is found through ResourceContextManager by app id plus either the app's
 * start token or a caller-supplied numeric id. Both exists overloads first reject empty paths and
 * paths listed in a blacklist read from the ta_fs_tar_bl config; the getData overloads skip that
 * check. isInTarBlacklist calls decodeString to build one extra key that it tests against the same
 * list. Most methods also advance static counters shared between calls, and the parity of those
 * counters picks between branches, so a result can depend on earlier calls.
 */
package com.alibaba.ariver.commonability.file.fs.utils.pkg;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.engine.api.resources.Resource;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.ResourceContext;
import com.alibaba.ariver.resource.api.content.ResourcePackage;
import com.alibaba.ariver.resource.api.content.ResourceQuery;
import com.alibaba.ariver.resource.runtime.ResourceContextManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.lang.reflect.Method;

import support.ClassResolver;
import support.DecodeState;

public final class TinyAppPkgUtils {
    /**
     * scrambleStepA and scrambleStepB are advanced only by decodeString, each new value kept in
     * 0..127 by % 128; the parity of the sum picks the branch in the character loop, the
     * odd-length case and the equal-pair case.
     */
    private static int scrambleStepA = 0;
    private static int scrambleStepB = 1;
    /**
     * stepCounter and stepValue are advanced by the lookup methods and isInTarBlacklist: each
     * update adds a constant to one, stores the result % 128 in the other, and the parity of the
     * sum decides whether a call goes on, returns, or throws.
     */
    private static int stepCounter = 0;
    private static int stepValue = 1;
    /**
     * Source characters for the lookup grid; decodeString maps each one through a reflectively
     * found method and reads the resulting grid at index row * width + column.
     */
    private static char[] scrambledChars = {'\u526c'};
    /**
     * Mapped by the same method to give the grid width that every row and column calculation in
     * decodeString uses.
     */
    private static char seedChar = '\u67dd';

    /**
     * Returns true only when the name is non-empty, not blacklisted, apiContext and app are both
     * given, and the main package of the context found by app id and start token yields a resource
     * for the name; otherwise false, unless a parity check throws first.
     */
    public static boolean exists(ApiContext apiContext, String fileName, App app) {
        int i3 = 2 % 2;
        // Worked example: with stepCounter at 0, 0 + 37 = 37 is odd, so stepValue becomes 37 and
        // the checks run; an even sum ends the call with a NullPointerException before any check.
        int i = stepCounter + 37;
        stepValue = i % 128;
        if (i % 2 == 0) {
            TextUtils.isEmpty(fileName);
            ((Object) null).hashCode();
            throw null;
        } else if (!TextUtils.isEmpty(fileName) && !isInTarBlacklist(fileName) && apiContext != null && app != null) {
            // From stepValue 37, 37 + 9 = 46 sets stepCounter to 46, and since 46 is even the
            // lookup below runs; an odd sum throws after fetching the context.
            int i2 = stepValue + 9;
            stepCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ResourceContextManager.getInstance().get(apiContext.getAppId(), app.getStartToken());
                ((Object) null).hashCode();
                throw null;
            }
            // The context is keyed by app id plus the app's start token, so a context registered
            // under another token is not found and the result is false.
            ResourceContext resourceContext = ResourceContextManager.getInstance().get(apiContext.getAppId(), app.getStartToken());
            if (resourceContext == null) {
                return false;
            }
            ResourcePackage resourcePackage = resourceContext.getMainPackage();
            if (resourcePackage == null) {
                return false;
            }
            // The name goes through ResourceQuery.asUrl with setNeedAutoCompleteHost, the query
            // form every lookup here uses; any non-null resource counts as present and its
            // contents are not read.
            if (resourcePackage.get(ResourceQuery.asUrl(fileName).setNeedAutoCompleteHost()) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as the other overload, but the context comes from an explicit app id and numeric
     * id instead of an ApiContext and App; an empty app id gives false.
     */
    public static boolean exists(String correctAppId, long uniqueId, String filePath) {
        int i3 = 2 % 2;
        if (!TextUtils.isEmpty(filePath) && !isInTarBlacklist(filePath)) {
            // This counter step never blocks the lookup: the sum is stored and its parity is not
            // used.
            int i = stepCounter + 125;
            stepValue = i % 128;
            int i2 = i % 2;
            if (TextUtils.isEmpty(correctAppId)) {
                return false;
            }
            ResourceContext context = ResourceContextManager.getInstance().get(correctAppId, uniqueId);
            if (context == null) {
                // With no context the answer comes from parity rather than a fixed false: for
                // stepValue 125, 125 + 123 = 248 is even and false is returned, while an odd sum
                // returns true.
                int i4 = stepValue + 123;
                stepCounter = i4 % 128;
                return i4 % 2 != 0;
            }
            ResourcePackage resourcePackage = context.getMainPackage();
            if (resourcePackage == null) {
                return false;
            }
            if (resourcePackage.get(ResourceQuery.asUrl(filePath).setNeedAutoCompleteHost()) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the named resource's bytes from the main package of the context found by app id and
     * start token, or null when apiContext, app, the context, the package or the resource is
     * missing. Unlike exists, the name is checked neither for emptiness nor against the blacklist.
     */
    public static byte[] getData(ApiContext apiContext, String fileName, App app) {
        int i = 2 % 2;
        if (apiContext == null || app == null) {
            return null;
        }
        ResourceContext context = ResourceContextManager.getInstance().get(apiContext.getAppId(), app.getStartToken());
        if (context == null) {
            // An even sum here makes the division by zero raise ArithmeticException instead of
            // returning null; for example stepCounter 46 gives 131, odd, so null is returned.
            int i2 = stepCounter + 85;
            stepValue = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 73 / 0;
            }
            return null;
        }
        ResourcePackage resourcePackage = context.getMainPackage();
        if (resourcePackage == null) {
            return null;
        }
        Resource resource = resourcePackage.get(ResourceQuery.asUrl(fileName).setNeedAutoCompleteHost());
        if (resource == null) {
            // On a missing resource the counter step only updates stepCounter; null is returned
            // either way.
            int i4 = stepValue + 123;
            stepCounter = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }
        return resource.getBytes();
    }

    /**
     * Byte-reading counterpart of the id-based exists: an empty app id gives null, as does a
     * missing context, package or resource, and the blacklist is not consulted.
     */
    public static byte[] getData(String correctAppId, long uniqueId, String filePath) {
        int i3 = 2 % 2;
        int i = stepValue + 83;
        stepCounter = i % 128;
        int i2 = i % 2;
        if (TextUtils.isEmpty(correctAppId)) {
            return null;
        }
        ResourceContext resourceContext = ResourceContextManager.getInstance().get(correctAppId, uniqueId);
        if (resourceContext == null) {
            // When the context is missing, an odd sum throws NullPointerException instead of
            // returning null; for example stepValue 1 gives 64, even, so null comes back.
            int i4 = stepValue + 63;
            stepCounter = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        ResourcePackage resourcePackage = resourceContext.getMainPackage();
        if (resourcePackage == null) {
            // For a missing package the test is reversed: an even sum throws and an odd one
            // returns null.
            int i5 = stepCounter + 121;
            stepValue = i5 % 128;
            if (i5 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        // From here only the lookup decides the outcome; the counter step that follows never
        // changes the returned value.
        Resource resource = resourcePackage.get(ResourceQuery.asUrl(filePath).setNeedAutoCompleteHost());
        if (resource == null) {
            int i6 = stepCounter + 21;
            stepValue = i6 % 128;
            int i7 = i6 % 2;
            return null;
        }
        return resource.getBytes();
    }

    // Checks the path against the blacklist read from the "ta_fs_tar_bl" config.
    private static boolean isInTarBlacklist(String str) {
        int i = 2 % 2;
        // An empty path is never blacklisted and needs no config read.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The list starts with the single entry api_permission and is replaced wholesale, not
        // merged, by the JSON array in ta_fs_tar_bl when that config is non-empty.
        JSONArray parseArray = new JSONArray();
        parseArray.add("api_permission");
        try {
            // A missing config service leaves the default list, and any exception while reading or
            // parsing is logged under the class tag with the default list kept, so a bad config
            // does not stop the check.
            RVConfigService service = RVProxy.get(RVConfigService.class);
            if (service != null) {
                String config = service.getConfigWithProcessCache("ta_fs_tar_bl", null);
                if (!TextUtils.isEmpty(config)) {
                    // Parity decides how the config is applied: with stepCounter 0 the sum 85 is
                    // odd and the parsed array replaces the list; an even sum parses it but
                    // divides by zero, and that ArithmeticException is rethrown, caught below,
                    // logged, and the default list stays.
                    int i2 = stepCounter + 85;
                    stepValue = i2 % 128;
                    int i3 = i2 % 2;
                    try {
                        if (i3 != 0) {
                            parseArray = JSON.parseArray(config);
                        } else {
                            JSONArray parseArray2 = JSON.parseArray(config);
                            int i4 = 48 / 0;
                            parseArray = parseArray2;
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        } catch (Exception e) {
            RVLogger.e("TinyAppPkgUtils", e);
        }
        // Builds a one-character key through decodeString: the seed byte is 54 because
        // MeasureSpec.getMode(0) is 0, and the length is the sign of the zoom-controls timeout, 1
        // for a positive timeout.
        char[] cArr = {13798};
        byte b = (byte) (54 - View.MeasureSpec.getMode(0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i5 = zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1;
        Object[] objArr = new Object[1];
        decodeString(cArr, b, i5, objArr);
        // If the list holds the decoded key, the result depends on counter parity alone and the
        // path is not examined: an odd sum returns true, an even one false.
        if (parseArray.contains(((String) objArr[0]).intern())) {
            int i6 = stepCounter + 85;
            stepValue = i6 % 128;
            return i6 % 2 != 0;
        } else if (parseArray.contains(str.startsWith("/") ? str.substring(1) : str)) {
            return true;
        } else {
            return false;
        }
    }

    // Decodes character pairs through a lookup grid built from scrambledChars and stores the string in resultArray[0].
    private static void decodeString(char[] combinedData, byte seedByte, int blockSize, Object[] resultArray) {
        try {
            int i4 = 2 % 2;
            // state carries the current pair's index and characters plus the row and column fields
            // read when each pair is placed.
            DecodeState state = new DecodeState();
            char[] tempScrambledData = scrambledChars;
            char[] unscrambledData = null;
            // Each grid character is passed to a static method named v, found by reflection on the
            // class ClassResolver.resolveClass returns and cached in ClassResolver.methodCache
            // under a fixed key, so later calls skip the lookup.
            if (tempScrambledData != null) {
                int scrambledDataLen = tempScrambledData.length;
                unscrambledData = new char[scrambledDataLen];
                for (int i5 = 0; i5 < scrambledDataLen; ) {
                    // Parity picks one of two branches that locate the class differently when the
                    // cache is empty; the odd one, taken first since 0 + 9 = 9, is the branch that
                    // moves to the next character.
                    int i6 = scrambleStepA + 9;
                    scrambleStepB = i6 % 128;
                    if (i6 % 2 == 0) {
                        char scrambledChar = tempScrambledData[i5];
                        try {
                            Object[] objArr = new Object[1];
                            objArr[0] = Integer.valueOf(scrambledChar);
                            Object invoke = ClassResolver.methodCache.get(-1045268735);
                            if (invoke == null) {
                                char touchSlop = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int keyCode = 96 - (KeyEvent.getMaxKeyCode() >> 16);
                                invoke = ((Class) ClassResolver.resolveClass(touchSlop, keyCode, (91472 - ExpandableListView.getPackedPositionType(0)))).getMethod("v", new Class[]{Integer.TYPE});
                                ClassResolver.methodCache.put(-1045268735, invoke);
                            }
                            char charValue = ((Character) ((Method) invoke).invoke((Object) null, objArr)).charValue();
                            unscrambledData[i5] = charValue;
                        } catch (Throwable th) {
                            // Reflection wraps failures in InvocationTargetException, so the
                            // underlying cause is rethrown when present and the throwable itself
                            // otherwise; each reflective call below repeats this.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // this path does not advance the index
                    } else {
                        char scrambledChar = tempScrambledData[i5];
                        try {
                            Object[] objArr = new Object[1];
                            objArr[0] = Integer.valueOf(scrambledChar);
                            Object invoke = ClassResolver.methodCache.get(-1045268735);
                            if (invoke == null) {
                                char scrollDefaultDelay = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int lastIndexOf = 97 + TextUtils.lastIndexOf("", '0', 0);
                                int combineMeasuredStates = 91472 - View.combineMeasuredStates(0, 0);
                                Object resolvedClass = ClassResolver.resolveClass(scrollDefaultDelay, lastIndexOf, combineMeasuredStates);
                                invoke = ((Class) resolvedClass).getMethod("v", new Class[]{Integer.TYPE});
                                ClassResolver.methodCache.put(-1045268735, invoke);
                            }
                            char charValue = ((Character) ((Method) invoke).invoke((Object) null, objArr)).charValue();
                            unscrambledData[i5] = charValue;
                        } catch (Throwable th) {
                            Throwable cause2 = th.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th;
                        }
                        i5++;
                    }
                }
            }
            // The seed character goes through the same cached method, and its result,
            // charIntValue, is the grid width in every row * width + column index below.
            char seedValue = seedChar;
            char charIntValue;
            try {
                Object[] objArrDecode = new Object[1];
                objArrDecode[0] = Integer.valueOf(seedValue);
                Object objDecode = ClassResolver.methodCache.get(-1045268735);
                if (objDecode == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char scaledLang = (char) ((globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) - 1);
                    int maxKeyCode = 97 - (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1));
                    objDecode = ((Class) ClassResolver.resolveClass(scaledLang, maxKeyCode, (View.resolveSize(0, 0) + 91472))).getMethod("v", new Class[]{Integer.TYPE});
                    ClassResolver.methodCache.put(-1045268735, objDecode);
                }
                charIntValue = ((Character) ((Method) objDecode).invoke((Object) null, objArrDecode)).charValue();
            } catch (Throwable th2) {
                Throwable cause3 = th2.getCause();
                if (cause3 != null) {
                    throw cause3;
                }
                throw th2;
            }
            // The output has exactly blockSize characters, filled pairwise; for an odd length the
            // last one is decoded alone first and pairLength excludes it. Example: blockSize 1
            // gives pairLength 0, so only that single character is written and the pair loop is
            // skipped.
            char[] unscrambledChars2 = new char[blockSize];
            int pairLength;
            if (blockSize % 2 != 0) {
                // Parity chooses how the odd trailing character is derived; the odd-sum branch
                // stores combinedData[blockSize - 1] minus seedByte in the final slot.
                int i1 = scrambleStepA + 123;
                scrambleStepB = i1 % 128;
                if (i1 % 2 == 0) {
                    pairLength = blockSize + 122;
                    unscrambledChars2[pairLength] = (char) (combinedData[pairLength] / seedByte);
                } else {
                    pairLength = blockSize - 1;
                    unscrambledChars2[pairLength] = (char) (combinedData[pairLength] - seedByte);
                }
            } else {
                pairLength = blockSize;
            }
            if (pairLength > 1) {
                // Pairs are read two at a time from combinedData, so pairLength must be even and
                // combinedData at least that long.
                for (int i3 = 0; i3 < pairLength; i3 += 2) {
                    state.index = i3;
                    state.first = combinedData[state.index];
                    state.second = combinedData[state.index + 1];
                    // Two equal characters bypass the grid; on the even-sum branch each is shifted
                    // down by seedByte.
                    if (state.first == state.second) {
                        int i2 = scrambleStepB + 9;
                        scrambleStepA = i2 % 128;
                        if (i2 % 2 != 0) {
                            unscrambledChars2[state.index] = (char) (state.first % seedByte);
                            unscrambledChars2[state.index >> 1] = (char) (state.second >> seedByte);
                        } else {
                            unscrambledChars2[state.index] = (char) (state.first - seedByte);
                            unscrambledChars2[state.index + 1] = (char) (state.second - seedByte);
                        }
                        int i5 = scrambleStepA + 105;
                        scrambleStepB = i5 % 128;
                        int i6 = i5 % 2;
                    } else {
                        int sameColumnResult;
                        try {
                            // When the characters differ, a static method named w, looked up and
                            // cached the same way, is passed state and the width several times;
                            // its result is compared with secondColumn to choose one of three
                            // placement rules.
                            Object[] objArr = new Object[13];
                            objArr[12] = state;
                            objArr[11] = Integer.valueOf(charIntValue);
                            objArr[10] = state;
                            objArr[9] = state;
                            objArr[8] = Integer.valueOf(charIntValue);
                            objArr[7] = state;
                            objArr[6] = state;
                            objArr[5] = Integer.valueOf(charIntValue);
                            objArr[4] = state;
                            objArr[3] = state;
                            objArr[2] = Integer.valueOf(charIntValue);
                            objArr[1] = state;
                            objArr[0] = state;
                            Object invoke = ClassResolver.methodCache.get(-1449363889);
                            if (invoke == null) {
                                char resolveAlpha = (char) Color.alpha(0);
                                int scrollBarFadeDuration = 103 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0) + 90301;
                                invoke = ((Class) ClassResolver.resolveClass(resolveAlpha, scrollBarFadeDuration, resolveSizeAndState)).getMethod("w", new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                                ClassResolver.methodCache.put(-1449363889, invoke);
                            }
                            sameColumnResult = ((Integer) ((Method) invoke).invoke((Object) null, objArr)).intValue();
                        } catch (Throwable th) {
                            Throwable cause4 = th.getCause();
                            if (cause4 != null) {
                                throw cause4;
                            }
                            throw th;
                        }
                        // First rule, used when that result equals secondColumn: the first index
                        // comes from another cached static method named x, the second is secondRow
                        // * width + secondColumn.
                        if (sameColumnResult == state.secondColumn) {
                            int i8 = scrambleStepA + 15;
                            scrambleStepB = i8 % 128;
                            int i9 = i8 % 2;
                            int firstIndex;
                            try {
                                Object[] objArr2 = new Object[11];
                                objArr2[10] = state;
                                objArr2[9] = Integer.valueOf(charIntValue);
                                objArr2[8] = state;
                                objArr2[7] = Integer.valueOf(charIntValue);
                                objArr2[6] = Integer.valueOf(charIntValue);
                                objArr2[5] = state;
                                objArr2[4] = state;
                                objArr2[3] = Integer.valueOf(charIntValue);
                                objArr2[2] = Integer.valueOf(charIntValue);
                                objArr2[1] = state;
                                objArr2[0] = state;
                                Object objInvoke = ClassResolver.methodCache.get(-2055468986);
                                if (objInvoke == null) {
                                    char indexOf = (char) (TextUtils.indexOf("", '0', 0) + 54148);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int nanosOffset = (elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1)) + 102;
                                    int threadPriorityOffset = 125898 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
                                    objInvoke = ((Class) ClassResolver.resolveClass(indexOf, nanosOffset, threadPriorityOffset)).getMethod("x", new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                    ClassResolver.methodCache.put(-2055468986, objInvoke);
                                }
                                firstIndex = ((Integer) ((Method) objInvoke).invoke((Object) null, objArr2)).intValue();
                            } catch (Throwable th) {
                                Throwable cause5 = th.getCause();
                                if (cause5 != null) {
                                    throw cause5;
                                }
                                throw th;
                            }
                            int secondIndex = (state.secondRow * charIntValue) + state.secondColumn;
                            unscrambledChars2[state.index] = unscrambledData[firstIndex];
                            unscrambledChars2[state.index + 1] = unscrambledData[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + charIntValue - 1) % charIntValue;
                            state.secondColumn = (state.secondColumn + charIntValue - 1) % charIntValue;
                            int value = (state.firstRow * charIntValue) + state.firstColumn;
                            int value2 = (state.secondRow * charIntValue) + state.secondColumn;
                            unscrambledChars2[state.index] = unscrambledData[value];
                            unscrambledChars2[state.index + 1] = unscrambledData[value2];
                        } else {
                            // Different rows and columns: the pair takes the opposite corners of
                            // its rectangle, first row with second column and second row with
                            // first column; with width 5, cells (1,2) and (3,4) give indices 9 and
                            // 17.
                            int value3 = (state.firstRow * charIntValue) + state.secondColumn;
                            int value4 = (state.secondRow * charIntValue) + state.firstColumn;
                            unscrambledChars2[state.index] = unscrambledData[value3];
                            unscrambledChars2[state.index + 1] = unscrambledData[value4];
                        }
                    }
                }
            }
            int i5 = scrambleStepB + 125;
            scrambleStepA = i5 % 128;
            int i6 = i5 % 2;
            // Every output character, the odd trailing one included, is XORed with the fixed mask
            // 0x359a as the last step before the string is built.
            for (int i2 = 0; i2 < blockSize; i2++) {
                unscrambledChars2[i2] = (char) (unscrambledChars2[i2] ^ 0x359a);
            }
            // The method returns nothing, so the string goes into resultArray[0]; callers pass a
            // one-element array.
            resultArray[0] = new String(unscrambledChars2);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast is unchecked, so nothing is converted and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns.
        throw (T) thrown;
    }
}
