package io.reactivex.internal.operators.flowable;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.DecodeState;
import support.ReflectionCache;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableHide<T> extends AbstractFlowableWithUpstream<T, T> {
    public FlowableHide(Flowable<T> publisher) {
        super(publisher);
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new HidingSubscriber<>(subscriber));
    }

    static final class HidingSubscriber<T> implements Subscriber<T>, Subscription {
        private static int decodeCounter;
        private static int decodeToggle = 1;
        private static final byte[] shortNameData = {};
        private static final int nameSeed;
        private static final byte[] nameData;
        private static final int nameShift;
        private static int flowCounter;
        private static int flowToggle;
        private static long decodeKey;
        private Subscription upstream;
        private Subscriber<? super T> downstream;

        static {
            nameSeed = 139;
            nameData = new byte[]{};
            nameShift = 210;
            flowCounter = 0;
            flowToggle = 1;
            decodeKey = -3034217649338205200L;
        }

        public static Object dispatch(Object[] args, int code, int negatedCode, int identity) {
            return emitNext(args);
        }

        HidingSubscriber(Subscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        // Decodes an encoded string and stores it in result[0].
        private static void decodeString(int length, char[] data, Object[] result) {
            try {
                int zero = 2 % 2;
                DecodeState state = new DecodeState();
                char[] chars = DecodeState.prepare(decodeKey
                        ^ 0xca6daef8f81894bL, data, length);
                state.position = 4;
                while (state.position < chars.length) {
                    int round = decodeCounter + 91;
                    decodeToggle = round % 128;
                    int parity = round % 2;
                    state.offset = state.position - 4;
                    int index = state.position;
                    long mixed = chars[state.position]
                            ^ chars[state.position % 4];
                    long base = state.offset;
                    long key = decodeKey;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = base;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-167913675);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(137302
                                    - TextUtils.getCapsMode("", 0, 0), (char) (49375 - Color.blue(0)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 47))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-167913675, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(1821709676);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", '0') + 197379;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 59346), KeyEvent.normalizeMetaState(0) + 84))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1821709676, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = decodeToggle + 35;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                }
                result[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public final void request(long n) {
            try {
                int zero = 2 % 2;
                Subscription upstream = this.upstream;
                int round = flowToggle + 33;
                flowCounter = round % 128;
                int parity = round % 2;
                Throwable error;
                failed: {
                    Object[] values;
                    ready: {
                        reload: {
                            broken: {
                                long stamp;
                                Exception failure;
                                stampRead: {
                                    try {
                                        if (parity == 0) {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class holder = (Class) ReflectionCache.loadClass(502
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                    (char) ExpandableListView.getPackedPositionType(0L),
                                                    11 - TextUtils.lastIndexOf("", '0', 0));
                                            byte first = nameData[4];
                                            byte second = first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) (second | 0xe), name);
                                            stamp = holder.getField((String) name[0])
                                                    .getLong(null);
                                            if (stamp != -1L) {
                                                break stampRead;
                                            }
                                            break reload;
                                        }
                                        Class holder = (Class) ReflectionCache.loadClass(501
                                                - Color.alpha(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                12 - Color.blue(0));
                                        byte first = nameData[4];
                                        byte second = first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second | 0xe), name);
                                        stamp = holder.getField((String) name[0]).getLong(null);
                                    } catch (Exception e) {
                                        failure = e;
                                        break broken;
                                    }
                                    try {
                                        try {
                                            int trap = 89 / 0;
                                        } catch (Exception e) {
                                            failure = e;
                                            break broken;
                                        }
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (stamp == -1L) {
                                        break reload;
                                    }
                                }
                                try {
                                    int classLength = TextUtils.getTrimmedLength("") + 1;
                                    char[] classChars = {};
                                    Object[] className = new Object[1];
                                    decodeString(classLength, classChars, className);
                                    Class<?> clock = Class.forName((String) className[0]);
                                    int methodLength = TextUtils.getTrimmedLength("") + 1;
                                    char[] methodChars = {};
                                    Object[] methodName = new Object[1];
                                    decodeString(methodLength, methodChars, methodName);
                                    // Cached values older than 2005 time units are reloaded
                                    if (stamp + 2005L
                                            < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                        break reload;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break broken;
                                }
                                Class holder = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0) + 502, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                        Color.alpha(0) + 12);
                                byte[] data = nameData;
                                byte first = data[10];
                                byte second = data[19];
                                byte third = data[4];
                                Object[] name = new Object[1];
                                decodeName(first, second, third, name);
                                Object cached = holder.getField((String) name[0]).get(null);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 0;
                                    args[0] = -90551912;
                                    Object method = ReflectionCache.methods.get(-88566349);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(View.resolveSize(0,
                                                0) + 501, (char) View.combineMeasuredStates(0, 0),
                                                TextUtils.indexOf("", '0', 0) + 13);
                                        byte methodFirst = data[10];
                                        byte methodSecond = (byte) (nameShift >>> 2);
                                        byte methodThird = data[5];
                                        Object[] methodName = new Object[1];
                                        decodeName(methodFirst, methodSecond, methodThird, methodName);
                                        method = owner.getMethod((String) methodName[0], int.class,
                                                int.class);
                                        ReflectionCache.methods.put(-88566349, method);
                                    }
                                    int index = (Integer) ((Method) method).invoke(null, args);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    lookupArgs[0] = cached;
                                    Object lookup = ReflectionCache.methods.get(1917076233);
                                    if (lookup == null) {
                                        lookup = ((Class) ReflectionCache.loadClass(2741
                                                - (ViewConfiguration.getEdgeSlop() >> 16),
                                                (char) KeyEvent.keyCodeFromString(""),
                                                TextUtils.getCapsMode("", 0, 0) + 14))
                                                .getMethod("isValidPerfMetric", Object[].class, int.class);
                                        ReflectionCache.methods.put(1917076233, lookup);
                                    }
                                    values = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                    break ready;
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            throw new RuntimeException();
                        }
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classLength = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeString(classLength, classChars, className);
                        Class<?> provider = Class.forName((String) className[0]);
                        int methodLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodLength, methodChars, methodName);
                        int seed = ((Integer) provider.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = -90551912;
                            args[1] = 0;
                            args[0] = seed;
                            Object method = ReflectionCache.methods.get(-2064573498);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 501;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        KeyEvent.normalizeMetaState(0) + 12);
                                byte first = nameData[4];
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second | 0xe), name);
                                method = owner.getMethod((String) name[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.methods.put(-2064573498, method);
                            }
                            values = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 501;
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                classKey, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11);
                        byte[] data = nameData;
                        byte first = data[10];
                        byte second = data[19];
                        byte third = data[4];
                        Object[] name = new Object[1];
                        decodeName(first, second, third, name);
                        holder.getField((String) name[0]).set(null, values);
                        long now;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int clockClassLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                            char[] clockClassChars = {};
                            Object[] clockClassName = new Object[1];
                            decodeString(clockClassLength, clockClassChars, clockClassName);
                            Class<?> clock = Class.forName((String) clockClassName[0]);
                            int clockMethodLength = (ViewConfiguration.getTapTimeout() >> 16) + 1;
                            char[] clockMethodChars = {};
                            Object[] clockMethodName = new Object[1];
                            decodeString(clockMethodLength, clockMethodChars, clockMethodName);
                            now = ((Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long stamp = now;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class stampHolder = (Class) ReflectionCache.loadClass(500
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0, 0) + 12);
                        byte stampFirst = data[4];
                        byte stampSecond = stampFirst;
                        Object[] stampName = new Object[1];
                        decodeName(stampFirst, stampSecond, (byte) (stampSecond | 0xe), stampName);
                        stampHolder.getField((String) stampName[0]).set(null, stamp);
                    }
                    int expected = ((int[]) values[1])[0];
                    int actual = ((int[]) values[0])[0];
                    if (actual == expected) {
                        int slot = ((int[]) values[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object method = ReflectionCache.methods.get(-88566349);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 501, (char) Drawable.resolveOpacity(0, 0),
                                        12 - TextUtils.getTrimmedLength(""));
                                byte[] data = nameData;
                                byte first = data[10];
                                byte second = (byte) (nameShift >>> 2);
                                byte third = data[5];
                                Object[] name = new Object[1];
                                decodeName(first, second, third, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-88566349, method);
                            }
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = values;
                            Object lookup = ReflectionCache.methods.get(1917076233);
                            if (lookup == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2741;
                                char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                lookup = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ReflectionCache.methods.put(1917076233, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) values[2]);
                        list.add((String) values[3]);
                        list.add((String) values[4]);
                        list.add((String) values[5]);
                        list.add((String) values[6]);
                        list.add((String) values[7]);
                        list.add((String) values[8]);
                        long mismatch = expected ^ actual ^ 0xe77e8a2f00000000L;
                        int next = flowCounter + 3;
                        flowToggle = next % 128;
                        int nextParity = next % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -411137490L;
                            args[0] = mismatch;
                            int classId = TextUtils.getCapsMode("", 0, 0) + 163737;
                            char classKey = (char) (64325 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    classKey,
                                    50 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeShortName(first, second, second, name);
                            owner.getMethod((String) name[0], long.class, long.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int slot = ((int[]) values[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object method = ReflectionCache.methods.get(-88566349);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 501, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        TextUtils.getCapsMode("", 0, 0) + 12);
                                byte[] data = nameData;
                                byte first = data[10];
                                byte second = (byte) (nameShift >>> 2);
                                byte third = data[5];
                                Object[] name = new Object[1];
                                decodeName(first, second, third, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-88566349, method);
                            }
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = values;
                            Object lookup = ReflectionCache.methods.get(1917076233);
                            if (lookup == null) {
                                int classId = MotionEvent.axisFromString("") + 2742;
                                char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                lookup = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ReflectionCache.methods.put(1917076233, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    upstream.request(n);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public final void cancel() {
            int zero = 2 % 2;
            int round = flowCounter + 121;
            flowToggle = round % 128;
            if (round % 2 == 0) {
                upstream.cancel();
                int trap = 76 / 0;
            } else {
                upstream.cancel();
            }
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            int zero = 2 % 2;
            int round = flowToggle + 91;
            flowCounter = round % 128;
            if (round % 2 != 0) {
                SubscriptionHelper.validate(this.upstream, subscription);
                ((Object) null).hashCode();
                throw null;
            }
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                downstream.onSubscribe(this);
                int next = flowToggle + 59;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        // args[0] is the subscriber, args[1] the item to pass downstream.
        private static Object emitNext(Object[] args) {
            HidingSubscriber subscriber = (HidingSubscriber) args[0];
            Object value = args[1];
            int zero = 2 % 2;
            int round = flowCounter + 21;
            flowToggle = round % 128;
            if (round % 2 == 0) {
                subscriber.downstream.onNext(value);
                int trap = 61 / 0;
            } else {
                subscriber.downstream.onNext(value);
            }
            return null;
        }

        @Override
        public final void onError(Throwable e) {
            int zero = 2 % 2;
            int round = flowCounter + 85;
            flowToggle = round % 128;
            int parity = round % 2;
            downstream.onError(e);
            int next = flowToggle + 7;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 23 / 0;
            }
        }

        @Override
        public final void onComplete() {
            int zero = 2 % 2;
            int round = flowCounter + 67;
            flowToggle = round % 128;
            if (round % 2 == 0) {
                downstream.onComplete();
                throw null;
            }
            downstream.onComplete();
            int next = flowToggle + 41;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 90 / 0;
            }
        }

        @Override
        public final void onNext(T t) {
            dispatch(new Object[]{this, t}, 1543414714, -1543414714, System.identityHashCode(this));
        }

        // Builds a member name from nameData and stores it in result[0].
        private static void decodeName(short seed, int start, int lengthKey, Object[] result) {
            int index = start + 4;
            byte[] data = nameData;
            int value = seed * 2 + 103;
            byte[] out = new byte[34 - lengthKey];
            int last = 33 - lengthKey;
            int position;
            if (data == null) {
                position = 0;
                value = value + last - 2;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                out[position] = (byte) value;
                if (position == last) {
                    result[0] = new String(out, 0);
                    return;
                }
                position++;
                value = value + data[index] - 2;
                index++;
            }
        }

        // Builds a member name from shortNameData and stores it in result[0].
        private static void decodeShortName(byte lengthKey, byte start, byte seed, Object[] result) {
            int length = 3 - lengthKey * 2;
            int index = start * 4 + 4;
            byte[] data = shortNameData;
            int value = seed * 4 + 36;
            byte[] out = new byte[length];
            int position;
            if (data == null) {
                value = index++ + -value + 30;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                out[position] = (byte) value;
                if (next == length) {
                    result[0] = new String(out, 0);
                    return;
                }
                byte step = data[index];
                index++;
                value = value + -step + 30;
                position = next;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
