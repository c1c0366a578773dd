/*
 * Binds the account fragment layout. inflate turns the layout resource into a view tree, bind
 * looks up each required child by id and passes them to the private constructor, and getRoot
 * returns the top FrameLayout. If a child is absent, bind stops at the first missing id and throws
 * a NullPointerException. Its message is built by decode and ends with that id's resource name.
 * decode rebuilds its text through helper methods resolved by reflection and cached in
 * ClassResolver.methodCache. Static counters shared across the methods are advanced mod 128 and
 * pick which branch runs.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.MotionTextView;
import com.obsarix.shared.customviews.SelectorView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ClassResolver;

/**
 * Holds one reference per view of the layout. Instances come only from bind, since the constructor
 * is private, and bind checks every view for null first, so every field is non-null once built.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRootLayout reads it and getRoot returns it
   * through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is the child view bind found under the id of the same name, for
   * example closeIcon from R.id.closeIcon.
   */
  @NonNull
  public final ToastView actionToast;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView headerSeparator;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final SelectorView profileSelector;

  @NonNull
  public final ConstraintLayout selectorContainer;

  @NonNull
  public final MotionTextView title;

  private FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull ToastView actionToast,
      @NonNull ImageView closeIcon, @NonNull RecyclerView contentList,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView headerSeparator,
      @NonNull MotionLayout motionLayout, @NonNull SelectorView profileSelector,
      @NonNull ConstraintLayout selectorContainer, @NonNull MotionTextView title) {
    // Plain assignments with no checks, because bind has already rejected a null for each view.
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.closeIcon = closeIcon;
    this.contentList = contentList;
    this.fragmentContainer = fragmentContainer;
    this.headerSeparator = headerSeparator;
    this.motionLayout = motionLayout;
    this.profileSelector = profileSelector;
    this.selectorContainer = selectorContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
      int unused = 2 % 2;
      // The counters only steer the branches below.
      int next = frameCount + 73;
      frameIndex = next % 128;
      FrameLayout root;
      if (next % 2 != 0) {
          root = getRootLayout();
          int trap = 52 / 0;
      } else {
          root = getRootLayout();
      }
      // after uses frameIndex as set above, not the frameCount getRootLayout just wrote. On the
      // first call from the initial values, frameIndex is 74, so after is 181, frameCount becomes
      // 53, and the odd value lets root be returned.
      int after = frameIndex + 107;
      frameCount = after % 128;
      if (after % 2 == 0) {
          throw null;
      }
      return root;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
      int unused = 2 % 2;
      int index = frameIndex;
      int next = index + 63;
      frameCount = next % 128;
      int parity = next % 2;
      FrameLayout root = this.rootView;
      // after is taken from the same frameIndex snapshot as next, not from the frameCount just
      // written. With index 74, next is 137, after is 121, frameCount ends at 121, and the odd
      // value returns rootView.
      int after = index + 47;
      frameCount = after % 128;
      if (after % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return root;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
      int unused = 2 % 2;
      int next = frameCount + 81;
      frameIndex = next % 128;
      int parity = next % 2;
      // With no parent, the inflated root gets no layout params from a parent and is not attached,
      // so the caller must add it where needed.
      FragmentAccountBinding binding = inflate(inflater, null, false);
      int after = frameCount + 109;
      frameIndex = after % 128;
      int afterParity = after % 2;
      return binding;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      int unused = 2 % 2;
      int next = frameCount + 59;
      frameIndex = next % 128;
      int parity = next % 2;
      // attachToRoot is passed as false, so inflate returns the layout's own root rather than
      // parent. parent is still passed so LayoutInflater can build layout params for that root.
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      View root = inflater.inflate(R.layout.fragment_account, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      // bind runs after any addView, so a layout missing a child can throw after its root has
      // already been added to parent.
      FragmentAccountBinding binding = bind(root);
      int after = frameIndex + 113;
      frameCount = after % 128;
      return binding;
  }

  // Rebuilds a string from the given arrays; the key stream is advanced through reflectively resolved helpers.
  private static void decode(char seed, char[] key, char[] table, int offset, char[] input, Object[] out) {
      try {
          int unused = 2 % 2;
          CipherState state = new CipherState();
          int keyLength = key.length;
          char[] keyCopy = new char[keyLength];
          int tableLength = table.length;
          char[] tableCopy = new char[tableLength];
          // Works on copies, so the caller's key and table arrays stay unchanged while the loop
          // rewrites entries in place.
          System.arraycopy(key, 0, keyCopy, 0, keyLength);
          System.arraycopy(table, 0, tableCopy, 0, tableLength);
          keyCopy[0] ^= seed;
          tableCopy[2] += (char) offset;
          int inputLength = input.length;
          char[] output = new char[inputLength];
          // state.index serves as the output position, and state is handed to every helper below;
          // the loop itself advances index once per output char.
          state.index = 0;
          while (state.index < inputLength) {
              int next = counterA + 125;
              counterB = next % 128;
              int parity = next % 2;
              Throwable failure;
              step: {
                  int first;
                  int second;
                  try {
                      Object[] args = {state};
                      // Each helper is looked up once through ClassResolver.resolve and cached
                      // under a fixed integer key, so later iterations and later calls reuse the
                      // cached Method.
                      Object method = ClassResolver.methodCache.get(1479094806);
                      if (method == null) {
                          method = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout()
                                  >> 16), 64 - KeyEvent.getDeadChar(0, 0),
                                  94648 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class);
                          ClassResolver.methodCache.put(1479094806, method);
                      }
                      // first and second come back as Integers and are used as table and key
                      // indices, so they must fall inside those arrays.
                      first = (Integer) ((Method) method).invoke(null, args);
                      Object[] secondArgs = {state};
                      Object secondMethod = ClassResolver.methodCache.get(54284564);
                      if (secondMethod == null) {
                          char resolveChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 10743);
                          int resolveLength = 105 - (ViewConfiguration.getPressedStateDuration() >> 16);
                          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                          secondMethod = ((Class) ClassResolver.resolve(resolveChar, resolveLength,
                                  (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7038))
                                  .getMethod("", Object.class);
                          ClassResolver.methodCache.put(54284564, secondMethod);
                      }
                      second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                  } catch (Throwable e) {
                      // Any failure in a reflective step leaves the labeled block; the code after
                      // it unwraps and rethrows.
                      failure = e;
                      break step;
                  }
                  // index % 4 cycles through key entries 0 to 3, so index 5 reads entry 1, which
                  // means the key needs at least four entries. The key value and table value are
                  // passed to the state-updating helper as ints.
                  int mixed = keyCopy[state.index % 4] * 32718;
                  char tableChar = tableCopy[first];
                  try {
                      Object[] args = new Object[3];
                      args[2] = (int) tableChar;
                      args[1] = mixed;
                      args[0] = state;
                      Object method = ClassResolver.methodCache.get(-690698515);
                      if (method == null) {
                          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                          method = ((Class) ClassResolver.resolve((char) ((elapsedCpuTime
                                  < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43235),
                                  (ViewConfiguration.getLongPressTimeout() >> 16) + 74,
                                  android.os.Process.getGidForName("") + 100226))
                                  .getMethod("", Object.class, int.class, int.class);
                          ClassResolver.methodCache.put(-690698515, method);
                      }
                      ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                      failure = e;
                      break step;
                  }
                  int mixedSecond = keyCopy[second] * 32718;
                  char tableCharSecond = tableCopy[first];
                  char produced;
                  try {
                      Object[] args = new Object[2];
                      args[1] = (int) tableCharSecond;
                      args[0] = mixedSecond;
                      Object method = ClassResolver.methodCache.get(1275198598);
                      if (method == null) {
                          method = ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                                  83 - (ViewConfiguration.getScrollBarSize() >> 8), 123743 - View.resolveSize(0, 0)))
                                  .getMethod("", int.class, int.class);
                          ClassResolver.methodCache.put(1275198598, method);
                      }
                      // The returned char replaces table entry second, and state.current replaces
                      // key entry second, so later positions see a changed table and key.
                      produced = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                      failure = e;
                      break step;
                  }
                  tableCopy[second] = produced;
                  keyCopy[second] = state.current;
                  int position = state.index;
                  char inputChar = input[state.index];
                  // Each output char is the updated key entry XOR the input char XOR three static
                  // values. The casts keep only the low 16 bits of the whole expression.
                  output[position] = (char) (int) (keyCopy[second] ^ inputChar ^ (keyLong ^ 0xc0b5adc7530679beL)
                          ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                          ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                  state.index++;
                  continue;
              }
              // Method.invoke wraps a helper's own exception in InvocationTargetException, so that
              // cause is rethrown when present; otherwise the lookup or cast failure itself is
              // thrown.
              Throwable cause = failure.getCause();
              if (cause != null) {
                  throw cause;
              }
              throw failure;
          }
          String result = new String(output);
          int after = counterA + 9;
          counterB = after % 128;
          int afterParity = after % 2;
          // The result goes back through out[0], since the method returns void.
          out[0] = result;
      } catch (Throwable thrown) {
          // sneakyThrow lets checked throwables leave decode without a throws clause.
          throw sneakyThrow(thrown);
      }
  }


  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
      int unused = 2 % 2;
      // id is reassigned before each lookup. When a lookup returns null, id still names that view
      // and feeds the error message below.
      int id = R.id.actionToast;
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast != null) {
          id = R.id.closeIcon;
          ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
          if (closeIcon != null) {
              id = R.id.contentList;
              RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
              if (contentList != null) {
                  int next = frameCount + 39;
                  frameIndex = next % 128;
                  if (next % 2 != 0) {
                      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
                      throw null;
                  }
                  // The children are checked in a fixed order, and the first null ends the nested
                  // ifs and falls through to the exception.
                  id = R.id.fragmentContainer;
                  FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                  if (fragmentContainer != null) {
                      id = R.id.headerSeparator;
                      ImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
                      if (headerSeparator != null) {
                          id = R.id.motionLayout;
                          MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
                          if (motionLayout != null) {
                              id = R.id.profileSelector;
                              SelectorView profileSelector = ViewBindings.findChildViewById(rootView, id);
                              if (profileSelector != null) {
                                  next = frameCount + 13;
                                  frameIndex = next % 128;
                                  if (next % 2 != 0) {
                                      ConstraintLayout selectorContainer = ViewBindings.findChildViewById(rootView, R.id.selectorContainer);
                                      ((Object)null).hashCode();
                                      throw null;
                                  }
                                  id = R.id.selectorContainer;
                                  ConstraintLayout selectorContainer = ViewBindings.findChildViewById(rootView, id);
                                  if (selectorContainer != null) {
                                      int titleStep = frameCount + 73;
                                      frameIndex = titleStep % 128;
                                      int titleParity = titleStep % 2;
                                      id = R.id.title;
                                      MotionTextView title = ViewBindings.findChildViewById(rootView, id);
                                      if (title != null) {
                                          // rootView is cast to FrameLayout. A root of any other
                                          // type throws ClassCastException here, and only after
                                          // all nine children were found.
                                          FragmentAccountBinding binding = new FragmentAccountBinding((FrameLayout) rootView, actionToast,
                                                  closeIcon, contentList, fragmentContainer, headerSeparator,
                                                  motionLayout, profileSelector, selectorContainer, title);
                                          int after = frameCount + 75;
                                          frameIndex = after % 128;
                                          int afterParity = after % 2;
                                          return binding;
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
      // For example, if contentList is absent, id is R.id.contentList and getResourceName returns
      // its full package:type/entry name, which ends the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52035);
      char[] key = {};
      char[] table = {};
      int offset = 1848728548 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      char[] input = {};
      Object[] result = new Object[1];
      decode(seed, key, table, offset, input, result);
      // The decoded prefix is interned and joined to the resource name before the exception is
      // thrown.
      throw new NullPointerException(((String) result[0]).intern().concat(missingId));
  }

  /**
   * Relies on erasure: the cast to T is unchecked, so any throwable is rethrown unchanged. The
   * declared RuntimeException return lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }

    /**
     * Counters shared by every instance. Each update stores a sum mod 128, and since the
     * increments are positive and the starting values non-negative, they stay within 0 to 127.
     */
    private static int frameCount;
    private static int frameIndex;
    private static int counterA;
    private static int counterB;
    /**
     * keyChar, keyInt and keyLong feed only decode's final XOR.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    static {
        // counterA keeps its default of 0. frameCount starts at 1, which gives the first getRoot
        // call the trace described there.
        frameIndex = 0;
        frameCount = 1;
        counterB = 1;
        keyChar = '\u79be';
        keyInt = -1411593190;
        keyLong = -4560547976039728706L;
    }

}
