package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import helper.BlockCipherState;
import helper.CharCipherState;
import helper.MethodCache;

public class com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy extends NotificationRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {
    private static int proxyCounter;
    private static int proxyCounterNext = 1;
    private static char[] proxyChars;
    private static int proxyCharOffset;
    private static int proxyStepIndex;
    private static long proxySeed;
    private static int proxyLastStep;

    static final class NotificationRealmColumnInfo extends ColumnInfo {
        long idColKey;
        long updatedOnColKey;
        long createdOnColKey;
        long deletedOnColKey;
        long typeColKey;
        long statusColKey;
        long titleColKey;
        long descriptionColKey;
        long iconColKey;
        long drawableIconColKey;
        long payloadColKey;
        long isLocalChangeColKey;
        long isLocalNotificationColKey;
        long showOnInboxColKey;
        long silentColKey;
        long identifierColKey;

        private static int counterA;
        private static int counterB;
        private static int lastStep;
        private static int stepIndex;
        private static int pendingOffset;
        private static int[] keyTable;
        private static final byte[] encodedNames = new byte[]{};

        // Builds a method name from the encoded byte table.
        private static void decodeNameBytes(short start, short count, byte seed, Object[] out) {
            int end = count * 2;
            byte[] bytes = encodedNames;
            int value = seed * 4 + 99;
            int position = 3 - start * 3;
            byte[] result = new byte[end + 1];
            int resultIndex = 0;
            if (bytes == null) {
                value = position - end;
            }
            while (true) {
                position++;
                result[resultIndex] = (byte) value;
                if (resultIndex == end) {
                    out[0] = new String(result, 0);
                    return;
                }
                resultIndex++;
                value -= bytes[position];
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable toThrow) throws T {
            throw (T) toThrow;
        }

        // Rebuilds a string from shifted characters, then optionally rotates and reverses it.
        private static void decryptString(int totalLength, int shift, boolean reverse, int rotate, char[] input, Object[] out) {
            try {
                int i = 2 % 2;
                char[] decrypted;
                CharCipherState holder = new CharCipherState();
                decrypted = new char[totalLength];
                holder.index = 0;
                while (holder.index < totalLength) {
                    int temp = counterA;
                    int nextStep = temp + 77;
                    counterB = nextStep % 128;
                    int secondPass = nextStep % 2;
                    holder.current = input[holder.index];
                    decrypted[holder.index] = (char) (holder.current + shift);
                    int index = holder.index;
                    char currentChar = decrypted[index];
                    int currentOffset = pendingOffset;
                    try {
                        Object[] params = new Object[2];
                        params[1] = currentOffset;
                        params[0] = (int) currentChar;
                        Object cachedMethod = MethodCache.methods.get(-376865785);
                        if (cachedMethod == null) {
                            long bits = ExpandableListView.getPackedPositionForChild(0, 0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class clazz = (Class) MethodCache.loadClass(
                                (char) ((bits < 0L ? -1 : (bits == 0L ? 0 : 1)) + 1),
                                80 + (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)),
                                44105 - Color.alpha(0)
                            );
                            cachedMethod = clazz.getMethod("", int.class, int.class);
                            MethodCache.methods.put(-376865785, cachedMethod);
                        }
                        char result = (Character) ((Method) cachedMethod).invoke(null, params);
                        decrypted[index] = result;
                        Object[] params2 = new Object[2];
                        params2[1] = holder;
                        params2[0] = holder;
                        Object cached2 = MethodCache.methods.get(-116375402);
                        if (cached2 == null) {
                            int fadingEdge = ViewConfiguration.getFadingEdgeLength();
                            Class clazz2 = (Class) MethodCache.loadClass(
                                (char) (50705 + (fadingEdge >> 16)),
                                75 - ImageFormat.getBitsPerPixel(0),
                                62133 - View.getDefaultSize(0, 0)
                            );
                            cached2 = clazz2.getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-116375402, cached2);
                        }
                        ((Method) cached2).invoke(null, params2);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) throw cause;
                        else throw throwable;
                    }
                }
                if (rotate > 0) {
                    holder.rotation = rotate;
                    char[] rotated = new char[totalLength];
                    System.arraycopy(decrypted, 0, rotated, 0, totalLength);
                    System.arraycopy(rotated, 0, decrypted, totalLength - holder.rotation, holder.rotation);
                    System.arraycopy(rotated, holder.rotation, decrypted, 0, totalLength - holder.rotation);
                    int mod = counterB + 47;
                    counterA = mod % 128;
                    int modStatus = mod % 2;
                }
                if (reverse) {
                    char[] reversed = new char[totalLength];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= totalLength) {
                            decrypted = reversed;
                            break;
                        }
                        reversed[holder.index] = decrypted[(totalLength - holder.index) - 1];
                        try {
                            Object[] params3 = new Object[2];
                            params3[1] = holder;
                            params3[0] = holder;
                            Object cached3 = MethodCache.methods.get(-116375402);
                            if (cached3 == null) {
                                float averageSample = AudioTrack.getMaxVolume();
                                Class clazz3 = (Class) MethodCache.loadClass(
                                    (char) (50705 - Drawable.resolveOpacity(0, 0)),
                                    76 + Color.argb(0, 0, 0, 0),
                                    62134 - (averageSample > 0.0F ? 1 : (averageSample == 0.0F ? 0 : -1))
                                );
                                cached3 = clazz3.getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-116375402, cached3);
                            }
                            ((Method) cached3).invoke(null, params3);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) throw cause;
                            else throw throwable;
                        }
                    }
                }
                out[0] = new String(decrypted);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Decodes a string from packed int blocks with a 16-round block cipher keyed by keyTable.
        private static void decryptKeyedString(int length, int[] key, Object[] out) {
            try {
                int i = 2 % 2;
                BlockCipherState cipher = new BlockCipherState();
                char[] tmpBuffer = new char[4];
                char[] decodedChars = new char[2 * key.length];
                int[] definitiveKey = keyTable;
                if (definitiveKey != null) {
                    int branch = counterB + 71;
                    counterA = branch % 128;
                    int firstLength = definitiveKey.length;
                    int[] firstKey = new int[firstLength];
                    int base = branch % 2 != 0 ? 1 : 0;
                    for (; base < firstLength; base++) {
                        int currentKeyVal = definitiveKey[base];
                        try {
                            Object[] params = new Object[1];
                            params[0] = currentKeyVal;
                            Object method = MethodCache.methods.get(1475278742);
                            if (method == null) {
                                Class clazz = (Class) MethodCache.loadClass(
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    28 + (ViewConfiguration.getLongPressTimeout() >> 16),
                                    820 - Gravity.getAbsoluteGravity(0, 0)
                                );
                                byte cachedKey = 0;
                                Object[] temp = new Object[1];
                                byte value = 0;
                                decodeNameBytes(value, cachedKey, value, temp);
                                method = clazz.getMethod((String) temp[0], int.class);
                                MethodCache.methods.put(1475278742, method);
                            }
                            int result = (Integer) ((Method) method).invoke(null, params);
                            firstKey[base] = result;
                        } catch (Throwable e) {
                            Throwable t = e.getCause();
                            if (t != null) throw t;
                            else throw e;
                        }
                    }
                    definitiveKey = firstKey;
                }
                int keyLength = definitiveKey.length;
                int[] realKey = new int[keyLength];
                int[] decryptedKey = keyTable;
                if (decryptedKey != null) {
                    int count = decryptedKey.length;
                    int[] resolvedKey = new int[count];
                    int index = 0;
                    while (index < count) {
                        int step = counterA + 65;
                        counterB = step % 128;
                        int currentKeyVal = decryptedKey[index];
                        try {
                            Object[] params = new Object[1];
                            params[0] = currentKeyVal;
                            Object method = MethodCache.methods.get(1475278742);
                            if (method == null) {
                                Class clazz;
                                if (step % 2 == 0) {
                                    long uptime = SystemClock.uptimeMillis();
                                    clazz = (Class) MethodCache.loadClass(
                                        (char) ((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) - 1),
                                        28 + (ViewConfiguration.getLongPressTimeout() >> 16),
                                        Color.blue(0) + 820
                                    );
                                } else {
                                    char typeChar = (char) ExpandableListView.getPackedPositionType(0L);
                                    int sizeVal = (ViewConfiguration.getPressedStateDuration() >> 16) + 28;
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    clazz = (Class) MethodCache.loadClass(
                                        typeChar,
                                        sizeVal,
                                        (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)) + 819
                                    );
                                }
                                byte cachedKey = 0;
                                Object[] temp = new Object[1];
                                byte value = 0;
                                decodeNameBytes(value, cachedKey, value, temp);
                                method = clazz.getMethod((String) temp[0], int.class);
                                MethodCache.methods.put(1475278742, method);
                            }
                            int result = (Integer) ((Method) method).invoke(null, params);
                            resolvedKey[index] = result;
                        } catch (Throwable e) {
                            Throwable t = e.getCause();
                            if (t != null) throw t;
                            else throw e;
                        }
                        index++;
                    }
                    decryptedKey = resolvedKey;
                }
                System.arraycopy(decryptedKey, 0, realKey, 0, keyLength);
                cipher.index = 0;
                while (true) {
                    if (cipher.index >= key.length) {
                        out[0] = new String(decodedChars, 0, length);
                        return;
                    }
                    tmpBuffer[0] = (char) (key[cipher.index] >> 16);
                    tmpBuffer[1] = (char) key[cipher.index];
                    tmpBuffer[2] = (char) (key[cipher.index + 1] >> 16);
                    tmpBuffer[3] = (char) key[cipher.index + 1];
                    cipher.left = (tmpBuffer[0] << 16) + tmpBuffer[1];
                    cipher.right = (tmpBuffer[2] << 16) + tmpBuffer[3];
                    BlockCipherState.scheduleKey(realKey);
                    int cycle = 0;
                    while (cycle < 16) {
                        cipher.left = cipher.left ^ realKey[cycle];
                        int encrypted = BlockCipherState.roundFunction(cipher.left);
                        try {
                            Object[] params2 = new Object[4];
                            params2[3] = cipher;
                            params2[2] = cipher;
                            params2[1] = encrypted;
                            params2[0] = cipher;
                            Object method2 = MethodCache.methods.get(-1326162404);
                            if (method2 == null) {
                                Class clazz2 = (Class) MethodCache.loadClass(
                                    (char) (46264 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    68 + (android.os.Process.myTid() >> 22),
                                    81858 - KeyEvent.keyCodeFromString("")
                                );
                                method2 = clazz2.getMethod("", Object.class, int.class, Object.class, Object.class);
                                MethodCache.methods.put(-1326162404, method2);
                            }
                            encrypted = (Integer) ((Method) method2).invoke(null, params2);
                        } catch (Throwable e2) {
                            Throwable t = e2.getCause();
                            if (t != null) throw t;
                            else throw e2;
                        }
                        cipher.left = cipher.right;
                        cipher.right = encrypted;
                        cycle += 1;
                        int step = counterA + 15;
                        counterB = step % 128;
                        int stepCheck = step % 2;
                    }
                    int temp2 = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = temp2;
                    cipher.right = cipher.right ^ realKey[16];
                    cipher.left = cipher.left ^ realKey[17];
                    int leftHalf = cipher.left;
                    int rightHalf = cipher.right;
                    tmpBuffer[0] = (char) (cipher.left >>> 16);
                    tmpBuffer[1] = (char) cipher.left;
                    tmpBuffer[2] = (char) (cipher.right >>> 16);
                    tmpBuffer[3] = (char) cipher.right;
                    BlockCipherState.scheduleKey(realKey);
                    decodedChars[cipher.index * 2] = tmpBuffer[0];
                    decodedChars[cipher.index * 2 + 1] = tmpBuffer[1];
                    decodedChars[cipher.index * 2 + 2] = tmpBuffer[2];
                    decodedChars[cipher.index * 2 + 3] = tmpBuffer[3];
                    try {
                        Object[] params3 = new Object[2];
                        params3[1] = cipher;
                        params3[0] = cipher;
                        Object method3 = MethodCache.methods.get(952260705);
                        if (method3 == null) {
                            char typeChar = (char) (30923 - KeyEvent.getDeadChar(0, 0));
                            long uptime = SystemClock.uptimeMillis();
                            int sizeVal = 53 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
                            Class clazz3 = (Class) MethodCache.loadClass(
                                typeChar,
                                sizeVal,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 58771
                            );
                            method3 = clazz3.getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(952260705, method3);
                        }
                        ((Method) method3).invoke(null, params3);
                    } catch (Throwable e3) {
                        Throwable t3 = e3.getCause();
                        if (t3 != null) throw t3;
                        else throw e3;
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            int i = 2 % 2;
            int start = lastStep;
            int checkpoint = start + 83;
            stepIndex = checkpoint % 128;
            int remainder = checkpoint % 2;
            NotificationRealmColumnInfo src = (NotificationRealmColumnInfo) from;
            NotificationRealmColumnInfo dst = (NotificationRealmColumnInfo) to;
            dst.idColKey = src.idColKey;
            dst.updatedOnColKey = src.updatedOnColKey;
            dst.createdOnColKey = src.createdOnColKey;
            dst.deletedOnColKey = src.deletedOnColKey;
            dst.typeColKey = src.typeColKey;
            dst.statusColKey = src.statusColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.iconColKey = src.iconColKey;
            dst.drawableIconColKey = src.drawableIconColKey;
            dst.payloadColKey = src.payloadColKey;
            dst.isLocalChangeColKey = src.isLocalChangeColKey;
            dst.isLocalNotificationColKey = src.isLocalNotificationColKey;
            dst.showOnInboxColKey = src.showOnInboxColKey;
            dst.silentColKey = src.silentColKey;
            dst.identifierColKey = src.identifierColKey;
            int count = start + 109;
            stepIndex = count % 128;
            if (count % 2 == 0) {
                throw null;
            }
        }
    }

}
