package io.realm;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.StoryRealm;
import guard.DecodeCursor;
import guard.ReflectionCache;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

public class com_dortatra_mpesa_shared_StoryRealmRealmProxy extends StoryRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {

    private static int proxyCounter;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StoryRealm";
    }

    @SuppressWarnings("cast")
    static final class StoryRealmColumnInfo extends ColumnInfo {
        private static int decodeCounter;
        private static int decodeSeed = 1;
        private static int copyCounter;
        private static int copySeed = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = 8569499994771640780L;
        long idColKey;
        long backgroundImageUrlColKey;
        long titleColKey;
        long titleColorColKey;
        long descriptionColKey;
        long descriptionColorColKey;
        long callToActionColKey;
        long callToActionParameterColKey;
        long indexColKey;

        StoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoryRealm");
            int idNameStart = -1 - TextUtils.lastIndexOf("", '0');
            int idNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
            float pointLength = PointF.length(0.0F, 0.0F);
            char idNameKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] idNameOut = new Object[1];
            decode(idNameStart, idNameLength, idNameKey, idNameOut);
            String idName = ((String) idNameOut[0]).intern();
            int idColumnStart = Color.blue(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int idColumnLength = 1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char idColumnKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            Object[] idColumnOut = new Object[1];
            decode(idColumnStart, idColumnLength, idColumnKey, idColumnOut);
            idColKey = addColumnDetails(idName, ((String) idColumnOut[0]).intern(), objectSchemaInfo);
            int imageColumnStart = 2 - TextUtils.indexOf("", "", 0, 0);
            int imageColumnLength = 20 - (KeyEvent.getMaxKeyCode() >> 16);
            char imageColumnKey = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] imageColumnOut = new Object[1];
            decode(imageColumnStart, imageColumnLength, imageColumnKey, imageColumnOut);
            backgroundImageUrlColKey = addColumnDetails("backgroundImageUrl", ((String) imageColumnOut[0]).intern(),
                    objectSchemaInfo);
            int titleNameStart = Gravity.getAbsoluteGravity(0, 0) + 22;
            int titleNameLength = (android.os.Process.myPid() >> 22) + 5;
            char titleNameKey = (char) (Drawable.resolveOpacity(0, 0) + 17869);
            Object[] titleNameOut = new Object[1];
            decode(titleNameStart, titleNameLength, titleNameKey, titleNameOut);
            String titleName = ((String) titleNameOut[0]).intern();
            int titleColumnStart = 22 - TextUtils.indexOf("", "", 0);
            int titleColumnLength = (android.os.Process.myTid() >> 22) + 5;
            char titleColumnKey = (char) (17869 - Color.argb(0, 0, 0, 0));
            Object[] titleColumnOut = new Object[1];
            decode(titleColumnStart, titleColumnLength, titleColumnKey, titleColumnOut);
            titleColKey = addColumnDetails(titleName, ((String) titleColumnOut[0]).intern(), objectSchemaInfo);
            int titleColorColumnStart = 27 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int titleColorColumnLength = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            char titleColorColumnKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] titleColorColumnOut = new Object[1];
            decode(titleColorColumnStart, titleColorColumnLength, titleColorColumnKey, titleColorColumnOut);
            titleColorColKey = addColumnDetails("titleColor", ((String) titleColorColumnOut[0]).intern(),
                    objectSchemaInfo);
            int descriptionNameStart = TextUtils.getOffsetAfter("", 0) + 38;
            int descriptionNameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
            char descriptionNameKey = (char) (-1 - MotionEvent.axisFromString(""));
            Object[] descriptionNameOut = new Object[1];
            decode(descriptionNameStart, descriptionNameLength, descriptionNameKey, descriptionNameOut);
            String descriptionName = ((String) descriptionNameOut[0]).intern();
            int descriptionColumnStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 38;
            int descriptionColumnLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char descriptionColumnKey = (char) KeyEvent.getDeadChar(0, 0);
            Object[] descriptionColumnOut = new Object[1];
            decode(descriptionColumnStart, descriptionColumnLength, descriptionColumnKey, descriptionColumnOut);
            descriptionColKey = addColumnDetails(descriptionName, ((String) descriptionColumnOut[0]).intern(),
                    objectSchemaInfo);
            int descriptionColorColumnStart = Color.rgb(0, 0, 0) + 16777265;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int descriptionColorColumnLength = 17
                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char descriptionColorColumnKey = (char) (Color.alpha(0) + 23198);
            Object[] descriptionColorColumnOut = new Object[1];
            decode(descriptionColorColumnStart, descriptionColorColumnLength, descriptionColorColumnKey,
                    descriptionColorColumnOut);
            descriptionColorColKey = addColumnDetails("descriptionColor",
                    ((String) descriptionColorColumnOut[0]).intern(), objectSchemaInfo);
            float secondMaxVolume = AudioTrack.getMaxVolume();
            int actionColumnStart = (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) + 65;
            int actionColumnLength = 13 - TextUtils.indexOf("", '0');
            char actionColumnKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] actionColumnOut = new Object[1];
            decode(actionColumnStart, actionColumnLength, actionColumnKey, actionColumnOut);
            callToActionColKey = addColumnDetails("callToAction", ((String) actionColumnOut[0]).intern(),
                    objectSchemaInfo);
            int parameterColumnStart = (ViewConfiguration.getTapTimeout() >> 16) + 80;
            int parameterColumnLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 25;
            char parameterColumnKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44492);
            Object[] parameterColumnOut = new Object[1];
            decode(parameterColumnStart, parameterColumnLength, parameterColumnKey, parameterColumnOut);
            callToActionParameterColKey = addColumnDetails("callToActionParameter",
                    ((String) parameterColumnOut[0]).intern(), objectSchemaInfo);
            int indexNameStart = View.resolveSize(0, 0) + 105;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int indexNameLength = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char indexNameKey = (char) (2603 - MotionEvent.axisFromString(""));
            Object[] indexNameOut = new Object[1];
            decode(indexNameStart, indexNameLength, indexNameKey, indexNameOut);
            String indexName = ((String) indexNameOut[0]).intern();
            int indexColumnStart = 104 - TextUtils.indexOf("", '0', 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int indexColumnLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
            float minVolume = AudioTrack.getMinVolume();
            char indexColumnKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2604);
            Object[] indexColumnOut = new Object[1];
            decode(indexColumnStart, indexColumnLength, indexColumnKey, indexColumnOut);
            indexColKey = addColumnDetails(indexName, ((String) indexColumnOut[0]).intern(), objectSchemaInfo);
        }

        StoryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        // Decodes length chars of encodedChars starting at start with the given key; the result goes to out[0].
        private static void decode(int start, int length, char key, Object[] out) {
            try {
                int zero = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                long[] decoded = new long[length];
                cursor.index = 0;
                Throwable failure;
                while (true) {
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        int step = decodeSeed + 117;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        while (true) {
                            if (cursor.index >= length) {
                                out[0] = new String(chars);
                                return;
                            }
                            int tick = decodeCounter + 121;
                            decodeSeed = tick % 128;
                            int tickParity = tick % 2;
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (33200
                                            - android.os.Process.getGidForName("")), 71 - View.MeasureSpec.getSize(0),
                                            android.os.Process.getGidForName("") + 61959))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    int position = cursor.index;
                    char encoded = encodedChars[start + cursor.index];
                    long expanded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1
                                    - TextUtils.indexOf("", '0')), 55 - (android.os.Process.myPid() >> 22),
                                    61221 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        expanded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long index = cursor.index;
                    long seed = StoryRealmColumnInfo.decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = expanded;
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            char classKey = (char) (7715 - (android.os.Process.myTid() >> 22));
                            int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 53;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 33202), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 71,
                                    61958 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @SuppressWarnings("UnusedDeclaration")
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            StoryRealmColumnInfo info = new StoryRealmColumnInfo(this, mutable);
            int step = copyCounter + 25;
            copySeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int seed = StoryRealmColumnInfo.copySeed;
            int step = seed + 13;
            copyCounter = step % 128;
            int stepParity = step % 2;
            StoryRealmColumnInfo src = (StoryRealmColumnInfo) rawSrc;
            StoryRealmColumnInfo dst = (StoryRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.backgroundImageUrlColKey = src.backgroundImageUrlColKey;
            dst.titleColKey = src.titleColKey;
            dst.titleColorColKey = src.titleColorColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.descriptionColorColKey = src.descriptionColorColKey;
            dst.callToActionColKey = src.callToActionColKey;
            dst.callToActionParameterColKey = src.callToActionParameterColKey;
            dst.indexColKey = src.indexColKey;
            int nextStep = seed + 21;
            copyCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
