/*
 * Binds the views of the activity_qr_code layout: the inflate overloads inflate that layout and
 * pass the root to bind, which looks up eight child views by id and builds the binding only when
 * all are found, otherwise throwing a NullPointerException whose message comes from decode and
 * ends with the missing view's resource name. Every public entry point first steps the shared
 * static counters counter and shadowCounter and branches on the parity of the sum, so the history
 * of calls decides the path; from the initial values a first inflate takes the ordinary branch at
 * each check. decode assembles its string with a sixteen-round Feistel pass whose key conversion
 * and round function are found by reflection and cached in ReflectionHelper.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionHelper;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * Byte source read by decodeName; each byte is a difference subtracted from a running value.
   */
  private static final byte[] NAME_DATA = {};

  private static final int NAME_SEED;

  /**
   * Stepped only inside decode, which writes each sum modulo 128 into decodeShadowCounter.
   */
  private static int decodeCounter;

  private static int decodeShadowCounter;

  /**
   * counter and shadowCounter are shared by every instance and static method; each step stores
   * (other + constant) % 128 in one of them, so both stay in 0..127 and each parity test depends
   * on earlier calls.
   */
  private static int counter;

  private static int shadowCounter;

  /**
   * Source words for decode's key setup; each one is passed through a reflectively found
   * int-to-int method before it becomes a round key.
   */
  private static int[] keys;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout insetContainer;

  @NonNull
  public final View navbarBackground;

  @NonNull
  public final AppCompatRadioButton operationScan;

  @NonNull
  public final AppCompatRadioButton operationShare;

  @NonNull
  public final RadioGroup operationType;

  @NonNull
  public final AppCompatTextView singleOperationTitle;

  @NonNull
  public final Toolbar toolbar;

  static {
    NAME_SEED = 120;
    decodeCounter = 0;
    decodeShadowCounter = 1;
    counter = 0;
    shadowCounter = 1;
    keys = new int[]{};
  }

  @Override
  @NonNull
  public final View getRoot() {
    int i = 2 % 2;
    int next = counter + 7;
    shadowCounter = next % 128;
    // With counter at its initial 0, next is 7, odd, so the call skips this branch and returns the
    // root layout.
    if (next % 2 == 0) {
      getRootLayout();
      ((Object) null).hashCode();
      throw null;
    }
    return getRootLayout();
  }

  /**
   * Private; instances come only from bind, after each view has been checked for null.
   */
  private ActivityQrCodeBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout insetContainer, @NonNull View navbarBackground,
      @NonNull AppCompatRadioButton operationScan, @NonNull AppCompatRadioButton operationShare,
      @NonNull RadioGroup operationType, @NonNull AppCompatTextView singleOperationTitle,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.insetContainer = insetContainer;
    this.navbarBackground = navbarBackground;
    this.operationScan = operationScan;
    this.operationShare = operationShare;
    this.operationType = operationType;
    this.singleOperationTitle = singleOperationTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    int i = 2 % 2;
    int next = counter + 21;
    int reduced = next % 128;
    shadowCounter = reduced;
    // From counter 0, next is 21, odd, so the branch is skipped; shadowCounter becomes 21 and
    // counter becomes (21 + 47) % 128 = 68. From any even counter the sum is odd and counter stays
    // even.
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    FrameLayout rootLayout = this.rootLayout;
    reduced += 47;
    counter = reduced % 128;
    int parity = reduced % 2;
    return rootLayout;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    int i = 2 % 2;
    int next = shadowCounter + 63;
    counter = next % 128;
    int parity = next % 2;
    ActivityQrCodeBinding binding = inflate(inflater, null, false);
    int after = shadowCounter + 29;
    counter = after % 128;
    // From the initial values the nested inflate leaves shadowCounter at 61, so after is 90, even,
    // and the binding is returned.
    if (after % 2 != 0) {
      int crash = 61 / 0;
    }
    return binding;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int i = 2 % 2;
    int next = shadowCounter + 85;
    counter = next % 128;
    View inflate;
    // From shadowCounter 1, next is 86, even, so the second branch runs and inflates without
    // attaching.
    if (next % 2 != 0) {
      inflate = inflater.inflate(R.layout.activity_qr_code, parent, true);
      if (attachToParent) {
        parent.addView(inflate);
      }
    } else {
      inflate = inflater.inflate(R.layout.activity_qr_code, parent, false);
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(inflate);
      }
    }
    ActivityQrCodeBinding binding = bind(inflate);
    int after = counter + 103;
    shadowCounter = after % 128;
    // After bind from the initial state counter is 86, so after is 189 % 128 = 61, odd, and the
    // binding is returned.
    if (after % 2 == 0) {
      int crash = 38 / 0;
    }
    return binding;
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    int i = 2 % 2;
    int next = shadowCounter + 41;
    counter = next % 128;
    // From shadowCounter 1, next is 42, even, so the lookups below run.
    if (next % 2 != 0) {
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
      throw null;
    }
    // id always holds the last id looked up, so when any lookup returns null, control falls out of
    // the nested ifs with id naming the missing view.
    int id = R.id.fragmentContainer;
    FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer != null) {
      id = R.id.insetContainer;
      FrameLayout insetContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (insetContainer != null) {
        int step = shadowCounter + 97;
        counter = step % 128;
        int stepParity = step % 2;
        id = R.id.navbarBackground;
        View navbarBackground = ViewBindings.findChildViewById(rootView, id);
        if (navbarBackground != null) {
          id = R.id.operationScan;
          AppCompatRadioButton operationScan = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
          if (operationScan != null) {
            int scanStep = shadowCounter + 85;
            counter = scanStep % 128;
            int scanParity = scanStep % 2;
            id = R.id.operationShare;
            AppCompatRadioButton operationShare = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (operationShare != null) {
              id = R.id.operationType;
              RadioGroup operationType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
              if (operationType != null) {
                id = R.id.singleOperationTitle;
                AppCompatTextView singleOperationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (singleOperationTitle != null) {
                  // From the initial state counter is 86 here, so 185 % 128 = 57 is stored in
                  // shadowCounter.
                  int titleStep = counter + 99;
                  shadowCounter = titleStep % 128;
                  int titleParity = titleStep % 2;
                  id = R.id.toolbar;
                  Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                  if (toolbar != null) {
                    // The root itself must be a FrameLayout; any other type fails this cast with
                    // ClassCastException.
                    FrameLayout rootLayout = (FrameLayout) rootView;
                    ActivityQrCodeBinding binding = new ActivityQrCodeBinding(rootLayout, fragmentContainer,
                        insetContainer, navbarBackground, operationScan, operationShare, operationType,
                        singleOperationTitle, toolbar);
                    // With counter 86, last is 109, odd, so the binding is returned.
                    int last = counter + 23;
                    shadowCounter = last % 128;
                    if (last % 2 == 0) {
                      throw null;
                    }
                    return binding;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a child lookup returned null; getResourceName gives the package-qualified
    // name of that id.
    String resourceName = rootView.getResources().getResourceName(id);
    long uptimeMillis = SystemClock.uptimeMillis();
    // The sign term adds 1 when uptime is positive, giving 31; decode keeps this many chars.
    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30;
    int[] encoded = {};
    Object[] out = new Object[1];
    decode(length, encoded, out);
    // The decoded prefix is interned and the missing view's name appended, so the exception
    // reports which required view the layout lacks.
    String message = ((String) out[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Decodes a block-ciphered message; key conversion and round functions are resolved reflectively.
  private static void decode(int length, int[] data, Object[] out) {
    // Any failure inside, including exceptions from reflective calls, ends in rethrow, so checked
    // exceptions leave this method undeclared.
    try {
      int unused = 2 % 2;
      CipherState cipherState = new CipherState();
      char[] block = new char[4];
      // Each input int carries two 16-bit chars, so the output holds twice as many chars as data
      // has ints.
      char[] chars = new char[data.length * 2];
      int[] source = keys;
      Throwable error;
      // Leaving this block by break means a reflective call failed; error then holds that
      // throwable for the unwrapping below.
      keyLoad: {
        if (source != null) {
          int count = source.length;
          int[] converted = new int[count];
          for (int k = 0; k < count; k++) {
            int next = decodeCounter + 107;
            decodeShadowCounter = next % 128;
            int parity = next % 2;
            int key = source[k];
            int value;
            try {
              Object[] args = {key};
              // The Method is resolved once and cached under a fixed integer key; later keys and
              // later decode calls reuse it.
              Object method = ReflectionHelper.methodCache.get(1475278742);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class type = (Class) ReflectionHelper.loadClass((char) ((maxVolume
                    > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), Color.alpha(0) + 28,
                    820 - (android.os.Process.myTid() >> 22));
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, zeroCopy, name);
                // The class comes from ReflectionHelper.loadClass and the method name from
                // decodeName; the method found takes one int and returns an Integer.
                method = type.getMethod((String) name[0], int.class);
                ReflectionHelper.methodCache.put(1475278742, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break keyLoad;
            }
            converted[k] = value;
          }
          // This first pass's result is used only for its length, which sizes roundKeys.
          source = converted;
        }
        int count = source.length;
        int[] roundKeys = new int[count];
        int[] keySource = keys;
        if (keySource != null) {
          int next = decodeCounter + 17;
          decodeShadowCounter = next % 128;
          int[] converted;
          int keyCount;
          if (next % 2 == 0) {
            keyCount = keySource.length;
            converted = new int[keyCount];
          } else {
            keyCount = keySource.length;
            converted = new int[keyCount];
          }
          int k = 0;
          // This second pass produces the words copied into roundKeys; in its odd branch a failed
          // call's cause is thrown at once instead of going through error.
          while (k < keyCount) {
            int step = decodeCounter + 69;
            decodeShadowCounter = step % 128;
            if (step % 2 == 0) {
              int key = keySource[k];
              int value;
              try {
                Object[] args = {key};
                Object method = ReflectionHelper.methodCache.get(1475278742);
                if (method == null) {
                  Class type = (Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                      >> 16), AndroidCharacter.getMirror('0') - 20, 820 - Color.green(0));
                  byte zero = (byte) 0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  decodeName(zero, zeroCopy, zeroCopy, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionHelper.methodCache.put(1475278742, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break keyLoad;
              }
              converted[k] = value;
            } else {
              int key = keySource[k];
              int value;
              try {
                Object[] args = {key};
                Object method = ReflectionHelper.methodCache.get(1475278742);
                if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class type = (Class) ReflectionHelper.loadClass((char) (complexToFraction
                      > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                      (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28,
                      820 - KeyEvent.keyCodeFromString(""));
                  byte zero = (byte) 0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  decodeName(zero, zeroCopy, zeroCopy, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionHelper.methodCache.put(1475278742, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              converted[k] = value;
              k++;
            }
            int tail = decodeCounter + 55;
            decodeShadowCounter = tail % 128;
            int tailParity = tail % 2;
          }
          keySource = converted;
        }
        // roundKeys receives count words, and the rounds plus the final XORs read indices 0 to 17,
        // so at least 18 keys are needed.
        System.arraycopy(keySource, 0, roundKeys, 0, count);
        cipherState.index = 0;
        blocks: while (true) {
          // Each iteration reads data[index] and data[index + 1] as one 64-bit block split into
          // 32-bit halves, so data needs an even length. index is not advanced in this method; the
          // loop ends once the state's index reaches data.length.
          if (cipherState.index < data.length) {
            block[0] = (char) (data[cipherState.index] >> 16);
            block[1] = (char) data[cipherState.index];
            block[2] = (char) (data[cipherState.index + 1] >> 16);
            block[3] = (char) data[cipherState.index + 1];
            cipherState.left = (block[0] << 16) + block[1];
            cipherState.right = (block[2] << 16) + block[3];
            // prepareKeys is applied to roundKeys before and after each block's rounds.
            CipherState.prepareKeys(roundKeys);
            // Each round XORs left with its round key, passes it through CipherState.mix, and a
            // reflective call computes the value that becomes the new right while the old right
            // moves into left.
            for (int round = 0; round < 16; round++) {
              cipherState.left ^= roundKeys[round];
              int mixed = CipherState.mix(cipherState.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = cipherState;
                args[2] = cipherState;
                args[1] = mixed;
                args[0] = cipherState;
                Object method = ReflectionHelper.methodCache.get(-1326162404);
                if (method == null) {
                  method = ((Class) ReflectionHelper.loadClass((char) (View.combineMeasuredStates(0,
                      0) + 46264), 68 - (ViewConfiguration.getTapTimeout() >> 16),
                      81858 - Color.alpha(0)))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionHelper.methodCache.put(-1326162404, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break blocks;
              }
              cipherState.left = cipherState.right;
              cipherState.right = value;
            }
            // This swap undoes the exchange made by the last round; roundKeys[16] and
            // roundKeys[17] are then XORed into right and left.
            int swap = cipherState.left;
            cipherState.left = cipherState.right;
            cipherState.right = swap;
            cipherState.right ^= roundKeys[16];
            cipherState.left ^= roundKeys[17];
            int leftHalf = cipherState.left;
            int rightHalf = cipherState.right;
            block[0] = (char) (cipherState.left >>> 16);
            block[1] = (char) cipherState.left;
            block[2] = (char) (cipherState.right >>> 16);
            block[3] = (char) cipherState.right;
            CipherState.prepareKeys(roundKeys);
            // The block's four chars fill positions 2*index to 2*index + 3; the block at index 2,
            // for example, fills chars 4 to 7.
            chars[cipherState.index * 2] = block[0];
            chars[cipherState.index * 2 + 1] = block[1];
            chars[cipherState.index * 2 + 2] = block[2];
            chars[cipherState.index * 2 + 3] = block[3];
            // A successful call continues with the next block; a failure breaks out to the error
            // handling below.
            try {
              Object[] args = {cipherState, cipherState};
              Object method = ReflectionHelper.methodCache.get(952260705);
              if (method == null) {
                method = ((Class) ReflectionHelper.loadClass((char) (AndroidCharacter.getMirror('0')
                    + 30875), TextUtils.indexOf("", '0', 0, 0) + 53,
                    TextUtils.getCapsMode("", 0, 0) + 58770))
                    .getMethod("", Object.class, Object.class);
                ReflectionHelper.methodCache.put(952260705, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          // Only the first length chars form the result string.
          out[0] = new String(chars, 0, length);
          return;
        }
      }
      // Reflective failures arrive wrapped, so the cause is thrown when one is present.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static void decodeName(short offset, short seed, int position, Object[] out) {
    // value starts at seed*2 + 99; each later byte is the previous value minus the next NAME_DATA
    // byte, read from index position*4 + 4 onward.
    int value = seed * 2 + 99;
    byte[] source = NAME_DATA;
    int scaled = offset * 3;
    int index = position * 4 + 4;
    // The result has 1 - 3*offset bytes, so offset must be zero or negative; an offset of -1 gives
    // 4 bytes.
    byte[] bytes = new byte[1 - scaled];
    int last = 0 - scaled;
    int i;
    if (source == null) {
      i = 0;
      index++;
      value += -last;
    } else {
      i = 0;
    }
    while (true) {
      bytes[i] = (byte) value;
      // The loop stops after writing the byte at index last, the final slot of bytes.
      if (i == last) {
        // This String constructor treats each byte as the low 8 bits of a char whose high byte is
        // 0.
        out[0] = new String(bytes, 0);
        return;
      }
      i++;
      byte delta = source[index];
      index++;
      value += -delta;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site, so the compiler accepts throwing any
    // Throwable; the RuntimeException return type lets callers write throw rethrow(e) as a
    // terminating statement.
    throw (T) thrown;
  }
}
