/*
 * Holds typed references to the views of the validate-transaction layout, whose root is a
 * ConstraintLayout. Callers go through inflate, which inflates the layout and hands its root to
 * bind. bind looks up each child view by id and passes them all to the private constructor, so a
 * binding exists only when every lookup succeeded. When a lookup fails, bind builds its error text
 * with decode. decode remaps a static character table and derives a key through methods resolved
 * by reflection and cached in Reflector.cache, then reads one of three input arrays chosen by
 * static flags that the static initializer sets before any decode call can run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.ToastView;
import com.obsarix.shared.pinpad.ui.PinPadFormLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.DecodeState;
import support.Reflector;

public final class ActivityValidateTransactionBinding implements ViewBinding {
  /**
   * Input for decodeName. Its bytes are subtracted one at a time from a running value, starting at
   * index 4 - position * 2.
   */
  private static final byte[] NAME_DATA = {};

  /**
   * When non-null, decode builds a remapped copy of this table and indexes that copy with the
   * codes read from the input arrays. The array itself is never written.
   */
  private static char[] alphabet;

  /**
   * Passed through a reflectively resolved method in decode to get the key that is subtracted from
   * every output character.
   */
  private static int keySeed;

  /**
   * Works together with useByteData to choose decode's input. Bytes are used when useByteData is
   * true, chars next, and intData only when both flags are false.
   */
  private static boolean useCharData;

  private static boolean useByteData;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToastView actionToast;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final HeaderBarWithPicture headerbar;

  @NonNull
  public final LinearLayout lottieContainer;

  @NonNull
  public final PinPadFormLayout pinPadContainer;

  @NonNull
  public final QuickActionsLayout quickActions;

  @NonNull
  public final ToastView secondaryToast;

  @NonNull
  public final LottieAnimationView transactionAnimation;

  @NonNull
  public final TextView transactionDescription;

  @NonNull
  public final TextView transactionErrorSubtitle;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final TextView transactionInfo;

  @NonNull
  public final TextView transactionLoadingLabel;

  @NonNull
  public final Button transactionPrimaryButton;

  @NonNull
  public final Button transactionSecondaryButton;

  @NonNull
  public final ConstraintLayout validateTransactionContainer;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private ActivityValidateTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToastView actionToast, @NonNull LinearLayout buttonContainer,
      @NonNull TextView categoryLabel, @NonNull ImageView closeButton, @NonNull Group group,
      @NonNull TextView headerTitle, @NonNull HeaderBarWithPicture headerbar,
      @NonNull LinearLayout lottieContainer, @NonNull PinPadFormLayout pinPadContainer,
      @NonNull QuickActionsLayout quickActions, @NonNull ToastView secondaryToast,
      @NonNull LottieAnimationView transactionAnimation,
      @NonNull TextView transactionDescription, @NonNull TextView transactionErrorSubtitle,
      @NonNull TextView transactionIdText, @NonNull TextView transactionInfo,
      @NonNull TextView transactionLoadingLabel, @NonNull Button transactionPrimaryButton,
      @NonNull Button transactionSecondaryButton, @NonNull ConstraintLayout validateTransactionContainer) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.buttonContainer = buttonContainer;
    this.categoryLabel = categoryLabel;
    this.closeButton = closeButton;
    this.group = group;
    this.headerTitle = headerTitle;
    this.headerbar = headerbar;
    this.lottieContainer = lottieContainer;
    this.pinPadContainer = pinPadContainer;
    this.quickActions = quickActions;
    this.secondaryToast = secondaryToast;
    this.transactionAnimation = transactionAnimation;
    this.transactionDescription = transactionDescription;
    this.transactionErrorSubtitle = transactionErrorSubtitle;
    this.transactionIdText = transactionIdText;
    this.transactionInfo = transactionInfo;
    this.transactionLoadingLabel = transactionLoadingLabel;
    this.transactionPrimaryButton = transactionPrimaryButton;
    this.transactionSecondaryButton = transactionSecondaryButton;
    this.validateTransactionContainer = validateTransactionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Decodes an obfuscated string through reflectively resolved helper methods.
  private static void decode(byte[] byteData, int[] intData, int offset, char[] charData,
      Object[] out) {
    // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow at the end,
    // so decode declares no exceptions.
    try {
      DecodeState state = new DecodeState();
      // If alphabet is null the remap is skipped and table stays null.
      char[] table = alphabet;
      if (table != null) {
        int length = table.length;
        char[] mapped = new char[length];
        int index = 0;
        while (index < length) {
          char mappedChar;
          try {
            Object[] args = {(int) table[index]};
            // The Method is resolved once per cache key and then reused for later characters and
            // later calls. The lookup goes through findClass and a method name built by
            // decodeName.
            Object method = Reflector.cache.get(1383774819);
            if (method == null) {
              Class type = (Class) Reflector.findClass(
                  (char) (54638 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                  14 - TextUtils.lastIndexOf("", '0', 0),
                  1248 - (ViewConfiguration.getTouchSlop() >> 8));
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              // With all three arguments zero, decodeName writes a single byte and returns before
              // it reads NAME_DATA.
              decodeName(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class);
              Reflector.cache.put(1383774819, method);
            }
            mappedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflective invoke wraps failures from the target in InvocationTargetException, so
            // unwrapping the cause rethrows the target's own exception. Failures with no cause,
            // such as a method that cannot be found, are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[index] = mappedChar;
          index++;
        }
        // From here on only the remapped copy is read.
        table = mapped;
      }

      int key;
      try {
        Object[] args = {keySeed};
        Object method = Reflector.cache.get(-1364280498);
        if (method == null) {
          char first = (char) (-16714721 - Color.rgb(0, 0, 0));
          int second = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 99;
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          method = ((Class) Reflector.findClass(first, second,
              109591 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
              .getMethod("", int.class);
          Reflector.cache.put(-1364280498, method);
        }
        key = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // Characters are written front to back but read from the end of the input. With a length of
      // 3, position 0 reads element 2, position 1 reads element 1 and position 2 reads element 0.
      // Each code plus offset indexes the table, and key is subtracted from the looked-up char,
      // with the result cut to 16 bits.
      if (useByteData) {
        state.length = byteData.length;
        char[] result = new char[state.length];
        state.index = 0;
        // The reflective call advances state.index.
        while (state.index < state.length) {
          result[state.index] = (char) (table[byteData[state.length - 1 - state.index] + offset]
              - key);
          try {
            Object[] args = {state, state};
            // This branch and the char branch use the same cache key, so whichever branch resolves
            // the method first supplies it to the other.
            Object method = Reflector.cache.get(-1557063294);
            if (method == null) {
              method = ((Class) Reflector.findClass((char) (android.os.Process.myTid() >> 22),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 91,
                  Color.alpha(0) + 26209)).getMethod("", Object.class, Object.class);
              Reflector.cache.put(-1557063294, method);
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
        out[0] = new String(result);
        return;
      }

      if (useCharData) {
        state.length = charData.length;
        char[] result = new char[state.length];
        state.index = 0;
        // The reflective call advances state.index.
        while (state.index < state.length) {
          // Unlike the byte branch, offset is subtracted from the code before the table is
          // indexed.
          result[state.index] = (char) (table[charData[state.length - 1 - state.index] - offset]
              - key);
          try {
            Object[] args = {state, state};
            Object method = Reflector.cache.get(-1557063294);
            if (method == null) {
              method = ((Class) Reflector.findClass(
                  (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                  (byte) KeyEvent.getModifierMetaStateMask() + 92,
                  (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26209))
                  .getMethod("", Object.class, Object.class);
              Reflector.cache.put(-1557063294, method);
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
        out[0] = new String(result);
        return;
      }

      // Reached only when both flags are false. Here the loop advances the index itself instead of
      // through a reflective call.
      state.length = intData.length;
      char[] result = new char[state.length];
      state.index = 0;
      while (state.index < state.length) {
        result[state.index] = (char) (table[intData[state.length - 1 - state.index] - offset] - key);
        state.index++;
      }
      out[0] = new String(result);
    } catch (Throwable thrown) {
      // Lets checked exceptions from reflection leave decode without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @NonNull
  public static ActivityValidateTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and the root is added afterwards, so bind
    // always receives the layout root rather than the parent. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_validate_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before the null check, so after a break, id names the first view
    // that was not found. The labelled block lets all nineteen checks share one error path.
    missingId: {
      id = R.id.actionToast;
      // findChildViewById searches the descendants of rootView, so each of these ids must sit
      // below the root rather than on it.
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerbar;
      HeaderBarWithPicture headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.lottieContainer;
      LinearLayout lottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.pinPadContainer;
      PinPadFormLayout pinPadContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinPadContainer == null) {
        break missingId;
      }

      id = R.id.quickActions;
      QuickActionsLayout quickActions = ViewBindings.findChildViewById(rootView, id);
      if (quickActions == null) {
        break missingId;
      }

      id = R.id.secondaryToast;
      ToastView secondaryToast = ViewBindings.findChildViewById(rootView, id);
      if (secondaryToast == null) {
        break missingId;
      }

      id = R.id.transactionAnimation;
      LottieAnimationView transactionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (transactionAnimation == null) {
        break missingId;
      }

      id = R.id.transactionDescription;
      TextView transactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      id = R.id.transactionErrorSubtitle;
      TextView transactionErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.transactionIdText;
      TextView transactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdText == null) {
        break missingId;
      }

      id = R.id.transactionInfo;
      TextView transactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (transactionInfo == null) {
        break missingId;
      }

      id = R.id.transactionLoadingLabel;
      TextView transactionLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionLoadingLabel == null) {
        break missingId;
      }

      id = R.id.transactionPrimaryButton;
      Button transactionPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionPrimaryButton == null) {
        break missingId;
      }

      id = R.id.transactionSecondaryButton;
      Button transactionSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionSecondaryButton == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout fails here, and earlier in the constructor call, with ClassCastException.
      ConstraintLayout validateTransactionContainer = (ConstraintLayout) rootView;

      return new ActivityValidateTransactionBinding((ConstraintLayout) rootView, actionToast,
          buttonContainer, categoryLabel, closeButton, group, headerTitle, headerbar,
          lottieContainer, pinPadContainer, quickActions, secondaryToast, transactionAnimation,
          transactionDescription, transactionErrorSubtitle, transactionIdText, transactionInfo,
          transactionLoadingLabel, transactionPrimaryButton, transactionSecondaryButton,
          validateTransactionContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    Object[] message = new Object[1];
    // With useByteData set true, the prefix comes from the byte branch, which does not read the
    // null intData and charData arguments.
    decode(new byte[]{}, null, Color.alpha(0) + 127, null, message);
    throw new NullPointerException(((String) message[0]).intern().concat(missingId));
  }

  // Decodes a reflective member name from NAME_DATA.
  private static void decodeName(short start, byte count, short position, Object[] out) {
    // Starting index into NAME_DATA, for example 4 when position is 0 or 2 when position is 1.
    int index = 4 - position * 2;
    int last = count * 4;
    byte[] data = NAME_DATA;
    int value = start * 4 + 107;
    byte[] result = new byte[last + 1];
    int i = -1;
    if (data == null) {
      value = index + -value;
      index++;
      i = -1;
    }
    // Writes count * 4 + 1 bytes in all. The first is start * 4 + 107, and each later byte is the
    // previous value minus the next data byte, read forward from index. When i reaches last the
    // result is returned without reading further data.
    while (true) {
      i++;
      result[i] = (byte) value;
      if (i == last) {
        // This two-argument String constructor treats each byte as the low eight bits of a char
        // with a zero high byte. No charset decoding takes place, so negative bytes become chars
        // 128 to 255.
        out[0] = new String(result, 0);
        return;
      }
      value += -data[index];
      index++;
    }
  }

  /**
   * Generic erasure turns the cast into a no-op, so any Throwable is thrown as it is without being
   * declared. The return type lets callers write throw sneakyThrow(...) so the compiler sees the
   * branch end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // Runs when the class is initialised, before any of its static methods can execute, so decode
    // sees these values unless something reassigns them later.
    alphabet = new char[]{};
    keySeed = -1831845535;
    useCharData = true;
    useByteData = true;
  }
}
