/*
 * Loads a bitmap into one image view of a RemoteViews and pushes those views to app widgets,
 * chosen either by a list of widget ids or by a provider ComponentName. Glide calls
 * onResourceReady with the decoded bitmap and onLoadCleared with null, and both lead into
 * updateWidgetBitmap. That method sets the bitmap, then runs a state check before it asks
 * AppWidgetManager to redraw. The check's class, method and field names are built at run time by
 * decryptString, decodeBytesA and decodeBytesC. It reads a cached timestamp and state array from
 * static fields through reflection, recomputes the state when nothing is cached or the cache has
 * aged, and calls a reflected reporter when two ints in the state differ. Static counters are
 * rewritten on each call and shared by all instances, and reflected Method objects are cached in
 * ReflectionCache.methods under fixed int keys.
 */
package com.bumptech.glide.request.target;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.DecodeState;
import support.ReflectionCache;

/**
 * A base target for loading bitmaps into an RemoteViews widget specified by the given size and id.
 */
public class AppWidgetTarget extends CustomTarget<Bitmap> {
  /**
   * Resource id of the image view inside views that receives the bitmap.
   */
  private final int viewId;
  /**
   * Used only to look up the AppWidgetManager when the views are pushed.
   */
  private final Context context;
  /**
   * Widget ids to update. Null when the target was built with a ComponentName, and at least one id
   * otherwise.
   */
  private final int[] widgetIds;
  /**
   * The caller's RemoteViews object, changed in place by setImageViewBitmap on every update.
   */
  private final RemoteViews views;
  /**
   * When non-null, updates go to every widget of this provider and widgetIds is null. Exactly one
   * of the two is set.
   */
  private final ComponentName componentName;
  
  /**
   * Source bytes for decodeBytesA. The elements at indexes 7 and 19 seed the two static field
   * names that updateWidgetBitmap reads and writes.
   */
  private static final byte[] encodedDataA = {};
  /**
   * Source bytes for decodeBytesC. The element at index 14 seeds both the reporter class name and
   * the reporter method name.
   */
  private static final byte[] encodedDataB = {};
  
  private static final int keyA = 137;
  private static final int keyB = 61;

  // Counters updated on every call; their parity guards the branches that use them.
  private static int sequenceIndexA = 0;
  /**
   * decryptString rewrites these counters modulo 128, so after the first write they stay in
   * 0..127.
   */
  private static int sequenceIndexB = 1;
  
  /**
   * The constructors and the update methods rewrite these modulo 128.
   */
  private static int stateIndexA = 0;
  private static int stateIndexB = 1;
  /**
   * Passed as the second argument to the per-character helper in decryptString. No shown code
   * reassigns it, so every call sees the same value.
   */
  private static int stateValue = 1871919918;
  /**
   * Constructor for targeting a RemoteViews given the size and several ids to update.
   *
   * @param context   Context to be used to fetch the AppWidgetManager.
   * @param width     The width in pixels of the widget.
   * @param height    The height in pixels of the widget.
   * @param viewId    The resource id of the image view in the layout.
   * @param remoteViews  The RemoteViews of the widget.
   * @param widgetIds The ids of the widget.
   */
  public AppWidgetTarget(Context context, int width, int height, int viewId,
      RemoteViews remoteViews, int... widgetIds) {
    super(width, height);
    // An empty varargs array is rejected here with its own message, before any other field is set.
    if (widgetIds.length == 0) {
      throw new IllegalArgumentException("WidgetIds must have length > 0");
    }
    this.context = Preconditions.checkNotNull(context, "Context can not be null!");
    views = Preconditions.checkNotNull(remoteViews, "RemoteViews object can not be null!");
    this.widgetIds = Preconditions.checkNotNull(widgetIds, "WidgetIds can not be null!");
    this.viewId = viewId;
    // A null ComponentName sends updateWidgetBitmap down the updateAppWidget(int[], RemoteViews)
    // path.
    componentName = null;
    // Example: with stateIndexB at its initial 1, counter is 18, so stateIndexA becomes 18 and
    // parity is 0.
    int counter = stateIndexB + 17;
    stateIndexA = counter % 128;
    int parity = counter % 2;
  }

  /**
   * Constructor for targeting a RemoteViews given several ids to update.
   *
   * @param context   Context to be used to fetch the AppWidgetManager.
   * @param viewId    The resource id of the image view in the layout.
   * @param remoteViews  The RemoteViews of the widget.
   * @param widgetIds The ids of the widget.
   */
  public AppWidgetTarget(Context context, int viewId, RemoteViews remoteViews,
      int... widgetIds) {
    // SIZE_ORIGINAL asks Glide for the source image's own dimensions instead of a fixed width and
    // height.
    this(context, SIZE_ORIGINAL, SIZE_ORIGINAL, viewId, remoteViews, widgetIds);
  }

  /**
   * Constructor for targeting a RemoteViews given the size and ComponentName of the widget.
   *
   * @param context       Context to be used to fetch the AppWidgetManager.
   * @param width         The width in pixels of the widget.
   * @param height        The height in pixels of the widget.
   * @param viewId        The resource id of the image view in the layout.
   * @param remoteViews      The RemoteViews of the widget.
   * @param componentName The ComponentName of the widget.
   */
  public AppWidgetTarget(Context context, int width, int height, int viewId,
      RemoteViews remoteViews, ComponentName componentName) {
    super(width, height);
    this.context = Preconditions.checkNotNull(context, "Context can not be null!");
    views = Preconditions.checkNotNull(remoteViews, "RemoteViews object can not be null!");
    this.componentName =
        Preconditions.checkNotNull(componentName, "ComponentName can not be null!");
    this.viewId = viewId;
    // Null ids make updateWidgetBitmap use the ComponentName overload of updateAppWidget.
    widgetIds = null;
  }

  /**
   * Constructor for targeting a RemoteViews given the ComponentName of the widget.
   *
   * @param context       Context to be used to fetch the AppWidgetManager.
   * @param viewId        The resource id of the image view in the layout.
   * @param remoteViews      The RemoteViews of the widget.
   * @param componentName The ComponentName of the widget.
   */
  public AppWidgetTarget(Context context, int viewId, RemoteViews remoteViews,
      ComponentName componentName) {
    // Same SIZE_ORIGINAL delegation as the id-based convenience constructor.
    this(context, SIZE_ORIGINAL, SIZE_ORIGINAL, viewId, remoteViews, componentName);
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource,
      @Nullable Transition<? super Bitmap> transition) {
    int zero = 2 % 2;
    int counter = stateIndexB + 85;
    stateIndexA = counter % 128;
    int parity = counter % 2;
    // All widget work happens in updateWidgetBitmap. The counter arithmetic around the call only
    // touches static fields.
    updateWidgetBitmap(resource);
    int next = stateIndexB + 11;
    stateIndexA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    int zero = 2 % 2;
    int counter = stateIndexB + 121;
    stateIndexA = counter % 128;
    int parity = counter % 2;
    // Null clears the image view, so the widget stops showing a bitmap that Glide may reuse after
    // the load is cleared.
    updateWidgetBitmap(null);
    if (parity != 0) {
      throw null;
    }
  }

  /**
   * Updates the widget with the given bitmap.
   *
   * @param bitmap The bitmap with which to update the widget.
   */
  private void updateWidgetBitmap(@Nullable Bitmap bitmap) {
    try {
      int zero = 2 % 2;
      // Set first, so the views already hold the new bitmap whatever the check below decides.
      // Nothing reaches the widget until updateAppWidget runs at the end.
      views.setImageViewBitmap(viewId, bitmap);
      int counter = stateIndexB + 29;
      stateIndexA = counter % 128;
      int parity = counter % 2;

      // Timestamp of the cached state; -1 means nothing is cached yet
      long cachedAt;
      try {
        // Both branches load the same holder class. With getMinVolume at 0.0, the drawing cache
        // size shifted right by 24 at 0, getMode(0) at 0 and TextUtils.indexOf on an empty string
        // at -1, each computes loadClass arguments 48266, 22 and 948. Each branch then reads the
        // static long field named from encodedDataA[7].
        if (parity == 0) {
          float minVolume = AudioTrack.getMinVolume();
          Class holder = (Class) ReflectionCache.loadClass(
              (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 48266),
              (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22,
              948 - View.MeasureSpec.getMode(0));
          byte index = encodedDataA[7];
          Object[] fieldName = new Object[1];
          decodeBytesA(index, index, index, fieldName);
          // getLong(null) reads a static field. Any reflective failure here is rethrown as a bare
          // RuntimeException with no cause attached.
          cachedAt = holder.getField((String) fieldName[0]).getLong(null);
        } else {
          Class holder = (Class) ReflectionCache.loadClass(
              (char) (TextUtils.indexOf("", '0', 0) + 48267), 22 - Color.red(0),
              947 - TextUtils.indexOf("", '0', 0, 0));
          byte index = encodedDataA[7];
          Object[] fieldName = new Object[1];
          decodeBytesA(index, index, index, fieldName);
          cachedAt = holder.getField((String) fieldName[0]).getLong(null);
          int trap = 96 / 0;
        }
      } catch (Exception e) {
        throw new RuntimeException();
      }

      // A cached timestamp of -1 forces a fresh state. Any other value is checked for age below.
      boolean refresh = cachedAt == -1L;
      if (!refresh) {
        try {
          // The cache counts as stale once the reflected clock passes cachedAt by more than 1894.
          // Example: cachedAt 10000 gives expiresAt 11894, and a clock of 11895 makes refresh
          // true.
          long expiresAt = cachedAt + 1894L;
          int classLength = 22 - TextUtils.getCapsMode("", 0, 0);
          int classRotation = 7 - TextUtils.getOffsetAfter("", 0);
          int classBase = 169 - Color.alpha(0);
          char[] classData = {};
          Object[] className = new Object[1];
          decryptString(classLength, true, classRotation, classBase, classData, className);
          // The class named at run time must expose a no-arg static method that returns a Long.
          // Otherwise the cast fails and surfaces as a RuntimeException.
          Class<?> sourceClass = Class.forName((String) className[0]);
          int methodLength = 15 - View.MeasureSpec.getSize(0);
          int methodRotation = TextUtils.lastIndexOf("", '0', 0) + 8;
          double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int methodBase = 173 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
          char[] methodData = {};
          Object[] methodName = new Object[1];
          decryptString(methodLength, false, methodRotation, methodBase, methodData, methodName);
          refresh = expiresAt < ((Long) sourceClass.getDeclaredMethod((String) methodName[0])
              .invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
      }

      Object[] state;
      // Cached path: the static Object field named from encodedDataA[19] is passed to the
      // reflected valueOf(Object[], int, int) with 1496178963 and 0. That method's return value,
      // cast to Object[], becomes state.
      if (!refresh) {
        int next = stateIndexA + 67;
        stateIndexB = next % 128;
        int nextParity = next % 2;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Class holder = (Class) ReflectionCache.loadClass(
            (char) (48266 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
            KeyEvent.getDeadChar(0, 0) + 22,
            948 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        byte index = encodedDataA[19];
        Object[] fieldName = new Object[1];
        decodeBytesA(index, index, index, fieldName);
        Object cached = holder.getField((String) fieldName[0]).get(null);
        try {
          Object[] args = new Object[3];
          args[2] = 0;
          args[1] = 1496178963;
          args[0] = cached;
          // All three sites that resolve key -835165593 store their result under that key. After
          // the first successful lookup, the others reuse the Method without calling loadClass.
          Object copyMethod = ReflectionCache.methods.get(-835165593);
          if (copyMethod == null) {
            char keyChar = (char) View.MeasureSpec.getMode(0);
            int keyOffset = 29 - ExpandableListView.getPackedPositionChild(0L);
            float complexToFloat = TypedValue.complexToFloat(0);
            copyMethod = ((Class) ReflectionCache.loadClass(keyChar, keyOffset,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2077))
                .getMethod("valueOf", Object[].class, int.class, int.class);
            ReflectionCache.methods.put(-835165593, copyMethod);
          }
          state = (Object[]) ((Method) copyMethod).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps the callee's exception in an InvocationTargetException. Rethrowing
          // getCause surfaces the original exception, and the outer catch passes it on unchanged
          // through sneakyThrow.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } else {
        // Refresh path: gets a Context from a reflected static no-arg method and narrows it to the
        // application context. It then gets an int from a second reflected static method, given
        // this target, and computes a new state from both with the same 1496178963 constant.
        int contextClassLength = 26 - View.MeasureSpec.getSize(0);
        int contextClassRotation = 15 - TextUtils.indexOf("", '0', 0);
        int contextClassBase = 169 - View.resolveSizeAndState(0, 0, 0);
        char[] contextClassData = {};
        Object[] contextClassName = new Object[1];
        decryptString(contextClassLength, true, contextClassRotation, contextClassBase,
            contextClassData, contextClassName);
        Class<?> contextSource = Class.forName((String) contextClassName[0]);
        int contextMethodLength = 18 - (ViewConfiguration.getTouchSlop() >> 8);
        int contextMethodRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
        int contextMethodBase = (ViewConfiguration.getJumpTapTimeout() >> 16) + 176;
        char[] contextMethodData = {};
        Object[] contextMethodName = new Object[1];
        decryptString(contextMethodLength, false, contextMethodRotation, contextMethodBase,
            contextMethodData, contextMethodName);
        Context appContext = (Context) contextSource.getMethod((String) contextMethodName[0])
            .invoke(null, (Object[]) null);
        // The reflected method may return null. A null context is still passed to computeState,
        // but the caching below is skipped, so the next call recomputes again.
        if (appContext != null) {
          appContext = appContext.getApplicationContext();
        }
        int keyClassLength = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int keyClassRotation = Gravity.getAbsoluteGravity(0, 0) + 13;
        int keyClassBase = Color.red(0) + 168;
        char[] keyClassData = {};
        Object[] keyClassName = new Object[1];
        decryptString(keyClassLength, false, keyClassRotation, keyClassBase, keyClassData,
            keyClassName);
        Class<?> keySource = Class.forName((String) keyClassName[0]);
        int keyMethodLength = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int keyMethodRotation = TextUtils.indexOf("", "", 0, 0) + 12;
        int keyMethodBase = TextUtils.indexOf("", "") + 172;
        char[] keyMethodData = {};
        Object[] keyMethodName = new Object[1];
        decryptString(keyMethodLength, true, keyMethodRotation, keyMethodBase, keyMethodData,
            keyMethodName);
        state = ((EnterNumberFragment.NumberData.Companion) null)
            .computeState(appContext,
                ((Integer) keySource.getMethod((String) keyMethodName[0], Object.class)
                    .invoke(null, this)).intValue(),
                1496178963);
        // Caching happens only with a non-null context. The state goes into the static field named
        // from encodedDataA[19] and the current clock value into the field named from
        // encodedDataA[7], the same pair read at the top of this method.
        if (appContext != null) {
          Class stateHolder = (Class) ReflectionCache.loadClass((char) (48266 - Color.blue(0)),
              (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22,
              947 - ImageFormat.getBitsPerPixel(0));
          byte[] data = encodedDataA;
          byte stateIndex = data[19];
          Object[] stateFieldName = new Object[1];
          decodeBytesA(stateIndex, stateIndex, stateIndex, stateFieldName);
          // set(null, ...) writes a static field, so the cached state is shared by every
          // AppWidgetTarget in the process.
          stateHolder.getField((String) stateFieldName[0]).set(null, state);
          long timestamp;
          try {
            int timeClassLength = 21 - MotionEvent.axisFromString("");
            float minVolume = AudioTrack.getMinVolume();
            int timeClassRotation = 7 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int timeClassBase = 169 - Color.green(0);
            char[] timeClassData = {};
            Object[] timeClassName = new Object[1];
            decryptString(timeClassLength, true, timeClassRotation, timeClassBase, timeClassData,
                timeClassName);
            Class<?> timeSource = Class.forName((String) timeClassName[0]);
            int timeMethodLength = 14 - ExpandableListView.getPackedPositionChild(0L);
            int timeMethodRotation = View.MeasureSpec.getSize(0) + 7;
            float maxVolume = AudioTrack.getMaxVolume();
            int timeMethodBase = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 172;
            char[] timeMethodData = {};
            Object[] timeMethodName = new Object[1];
            decryptString(timeMethodLength, false, timeMethodRotation, timeMethodBase,
                timeMethodData, timeMethodName);
            timestamp = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0])
                .invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          // Field.set takes an Object, so the long is boxed. Reflection unboxes it again when the
          // target field is a primitive long.
          Long cachedTimestamp = timestamp;
          Class timeHolder = (Class) ReflectionCache.loadClass(
              (char) (48266 - Color.argb(0, 0, 0, 0)), 22 - View.MeasureSpec.makeMeasureSpec(0, 0),
              948 - (ViewConfiguration.getLongPressTimeout() >> 16));
          byte timeIndex = data[7];
          Object[] timeFieldName = new Object[1];
          decodeBytesA(timeIndex, timeIndex, timeIndex, timeFieldName);
          timeHolder.getField((String) timeFieldName[0]).set(null, cachedTimestamp);
        }
      }

      // State layout as used here: [0] and [1] are int[] whose first elements are compared, [2]
      // and [3] are Strings, and [4] is an int[] holding a length. Any other layout throws a
      // ClassCastException or an index error, which propagates out.
      int expected = ((int[]) state[1])[0];
      int actual = ((int[]) state[0])[0];
      if (actual == expected) {
        // Matching path: state and its stored length go to valueOf with 0 as the third argument,
        // and the return value is dropped.
        int copyLength = ((int[]) state[4])[0];
        try {
          Object[] args = new Object[3];
          args[2] = 0;
          args[1] = copyLength;
          args[0] = state;
          Object copyMethod = ReflectionCache.methods.get(-835165593);
          if (copyMethod == null) {
            copyMethod = ((Class) ReflectionCache.loadClass(
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 30,
                TextUtils.getTrimmedLength("") + 2077))
                .getMethod("valueOf", Object[].class, int.class, int.class);
            ReflectionCache.methods.put(-835165593, copyMethod);
          }
          ((Method) copyMethod).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } else {
        List<String> parts = new ArrayList<>();
        parts.add((String) state[2]);
        parts.add((String) state[3]);
        // The mismatch code is the xor of the two ints, widened to long, xored with a fixed
        // constant. Example: expected 5 and actual 3 give 6, so mismatch is 0x929813000000006.
        long mismatch = expected ^ actual ^ 0x929813000000000L;
        int next = stateIndexA + 45;
        stateIndexB = next % 128;
        int nextParity = next % 2;
        try {
          Object[] args = new Object[2];
          args[1] = 153714960L;
          args[0] = mismatch;
          // The reporter's class and method names both come from encodedDataB[14], plus one for
          // the class and negated for the method. The method takes two longs: the mismatch code
          // and 153714960.
          byte[] data = encodedDataB;
          byte classIndex = (byte) (data[14] + 1);
          Object[] className = new Object[1];
          decodeBytesC(classIndex, classIndex, classIndex, className);
          Class<?> reporter = Class.forName((String) className[0]);
          byte methodIndex = (byte) -data[14];
          Object[] methodName = new Object[1];
          decodeBytesC(methodIndex, methodIndex, methodIndex, methodName);
          reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // After reporting, the same valueOf call as the matching path runs, so both outcomes reach
        // the widget push unless the reporter throws.
        int copyLength = ((int[]) state[4])[0];
        try {
          Object[] args = new Object[3];
          args[2] = 0;
          args[1] = copyLength;
          args[0] = state;
          Object copyMethod = ReflectionCache.methods.get(-835165593);
          if (copyMethod == null) {
            copyMethod = ((Class) ReflectionCache.loadClass(
                (char) (ImageFormat.getBitsPerPixel(0) + 1), Color.green(0) + 30,
                2077 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                .getMethod("valueOf", Object[].class, int.class, int.class);
            ReflectionCache.methods.put(-835165593, copyMethod);
          }
          ((Method) copyMethod).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // Push phase. The RemoteViews, now holding the bitmap, is sent to the widget manager.
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
      ComponentName name = componentName;
      // With a ComponentName, every widget instance of that provider is updated. Otherwise only
      // the stored ids are updated.
      if (name != null) {
        int next = stateIndexB + 107;
        stateIndexA = next % 128;
        if (next % 2 != 0) {
          appWidgetManager.updateAppWidget(name, views);
          throw null;
        }
        appWidgetManager.updateAppWidget(name, views);
        return;
      }
      appWidgetManager.updateAppWidget(widgetIds, views);
    } catch (Throwable t) {
      // sneakyThrow lets checked exceptions from reflection escape a method that declares none.
      // Writing throw before the call satisfies the compiler, because sneakyThrow never returns
      // normally.
      throw sneakyThrow(t);
    }
  }
 
  /**
   * Builds a string from the given characters: each one is offset by {@code base} and passed
   * through a reflected helper, then the result is rotated and optionally reversed.
   */
  private static void decryptString(int length, boolean reverse, int rotation, int base,
      char[] data, Object[] out) {
    try {
      int zero = 2 % 2;
      // The loop never increments cursor.index itself. Moving on to the next character depends on
      // the reflected helper that receives the cursor twice further down.
      DecodeState cursor = new DecodeState();
      char[] chars = new char[length];
      cursor.index = 0;
      while (cursor.index < length) {
        cursor.current = data[cursor.index];
        // Each output char starts as base plus the input char. It is then replaced by the
        // Character that a reflected helper returns for that code and stateValue.
        chars[cursor.index] = (char) (base + cursor.current);
        int position = cursor.index;
        char c = chars[position];
        char transformed;
        try {
          Object[] args = new Object[2];
          args[1] = stateValue;
          args[0] = (int) c;
          // The helper is resolved once and cached under -376865785. Later characters and later
          // calls skip loadClass and getMethod.
          Object method = ReflectionCache.methods.get(-376865785);
          if (method == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            method = ((Class) ReflectionCache.loadClass(
                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 81,
                TextUtils.indexOf("", '0') + 44106)).getMethod("", int.class, int.class);
            ReflectionCache.methods.put(-376865785, method);
          }
          transformed = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        chars[position] = transformed;
        // Advances the cursor to the next character
        try {
          Object[] args = {cursor, cursor};
          Object method = ReflectionCache.methods.get(-116375402);
          if (method == null) {
            char keyChar = (char) (50705 - TextUtils.getTrimmedLength(""));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float complexToFloat = TypedValue.complexToFloat(0);
            method = ((Class) ReflectionCache.loadClass(keyChar,
                77 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62133))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-116375402, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Rotates left by rotation, which must not exceed length or arraycopy throws. Example:
      // "abcde" with rotation 2 copies "ab" to the end and "cde" to the front, giving "cdeab".
      if (rotation > 0) {
        cursor.offset = rotation;
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - cursor.offset, cursor.offset);
        System.arraycopy(copy, cursor.offset, chars, 0, length - cursor.offset);
      }
      // Reversal runs after rotation. Example: "cdeab" becomes "baedc". As in the first loop, the
      // index moves only through the reflected helper.
      if (reverse) {
        int next = sequenceIndexA + 19;
        sequenceIndexB = next % 128;
        int nextParity = next % 2;
        char[] reversed = new char[length];
        cursor.index = 0;
        while (cursor.index < length) {
          reversed[cursor.index] = chars[(length - cursor.index) - 1];
          try {
            Object[] args = {cursor, cursor};
            Object method = ReflectionCache.methods.get(-116375402);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              method = ((Class) ReflectionCache.loadClass((char) (50706
                  - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 76,
                  62133 - ExpandableListView.getPackedPositionGroup(0L)))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-116375402, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        chars = reversed;
      }
      String result = new String(chars);
      int next = sequenceIndexB + 57;
      sequenceIndexA = next % 128;
      int nextParity = next % 2;
      // The result is returned through out[0], since the method itself returns void.
      out[0] = result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  

  private static void decodeBytesA(short seed, int start, int count, Object[] out) {
    // Start index is 28 minus 24 times start, output length is 19 times count plus 6, and the
    // first byte is 118 minus 33 times seed. Example: with all three at 1, index is 4, length is
    // 25 and the first byte is 85, and data[4] through data[27] are read.
    int index = 28 - start * 24;
    byte[] data = encodedDataA;
    int length = count * 19 + 6;
    int value = 118 - seed * 33;
    byte[] result = new byte[length];
    int position;
    if (data == null) {
      int previous = index;
      index++;
      value = previous + length - 4;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int nextPosition = position + 1;
      // Each byte after the first adds the next data byte and subtracts 4. The (byte) cast wraps
      // the value modulo 256.
      result[position] = (byte) value;
      if (nextPosition == length) {
        // The hibyte String constructor with 0 maps each byte b to the char b & 0xff, so the
        // result only contains chars 0 to 255.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = data[index];
      index++;
      value = value + delta - 4;
      position = nextPosition;
    }
  }

  private static void decodeBytesC(short size, short seed, int start, Object[] out) {
    byte[] data = encodedDataB;
    // Output length is 22 minus 19 times size, so size must be at most 1 for a valid array. The
    // start index is 21 times start plus 4, and the first value is 111 minus 75 times seed.
    // Example: all three at 1 give 3 bytes, index 25 and a first byte of 36.
    int scaled = size * 19;
    int index = start * 21 + 4;
    int value = 111 - seed * 75;
    byte[] result = new byte[22 - scaled];
    int last = 21 - scaled;
    int position;
    if (data == null) {
      int previous = index;
      index++;
      value = previous + -value - 2;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      // Each later value subtracts the next data byte and 2. The loop stops after writing position
      // last, so exactly 22 minus scaled bytes are produced.
      result[position] = (byte) value;
      int nextPosition = position + 1;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = data[index];
      index++;
      value = value + -delta - 2;
      position = nextPosition;
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original Throwable is thrown as it is, without
    // any wrapping. The declared return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
