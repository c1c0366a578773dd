/*
 * Binds the banner layout's root ConstraintLayout and its seven named child views to final fields,
 * either by inflating the layout or by taking a root that is already inflated. Both inflate
 * overloads end in bind, which looks up each child by id and, at the first id not found, throws a
 * NullPointerException whose message is decoded text followed by that id's resource name.
 * decodeMessage builds that text by running encoded ints through a 16-round block routine; its
 * round keys and per-round steps come from static methods found by reflection and cached in
 * MethodRegistry.methodCache, and decodeString supplies a method name. The binding methods also
 * advance the static counters featureIndex and featureCounter, which every instance and caller
 * shares.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.MethodRegistry;

/**
 * Instances come only from bind, because the constructor is private, so every field is set from a
 * view that bind found to be non-null.
 */
public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerActionContainer;

  @NonNull
  public final TextView bannerActionText;

  @NonNull
  public final AppCompatImageView bannerArrow;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final ConstraintLayout bannerTextContainer;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Stores the references without checking them and relies on bind to have rejected missing views
   * first.
   */
  private LayoutBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerActionContainer, @NonNull TextView bannerActionText,
      @NonNull AppCompatImageView bannerArrow, @NonNull TextView bannerDescription,
      @NonNull AppCompatImageView bannerImage, @NonNull ConstraintLayout bannerTextContainer,
      @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerActionContainer = bannerActionContainer;
    this.bannerActionText = bannerActionText;
    this.bannerArrow = bannerArrow;
    this.bannerDescription = bannerDescription;
    this.bannerImage = bannerImage;
    this.bannerTextContainer = bannerTextContainer;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    int seed = 2 % 2;
    // Each counter update reduces a non-negative sum modulo 128, which keeps featureCounter and
    // featureIndex in 0..127. From the starting featureIndex of 1, this line sets featureCounter
    // to 106.
    int step = featureIndex + 105;
    featureCounter = step % 128;
    int parity = step % 2;
    ConstraintLayout root = getRootView();
    int nextStep = featureCounter + 65;
    featureIndex = nextStep % 128;
    if (nextStep % 2 == 0) {
      int trap = 63 / 0;
    }
    return root;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    int seed = 2 % 2;
    int step = featureIndex + 1;
    int counter = featureCounter = step % 128;
    int parity = step % 2;
    ConstraintLayout root = this.rootView;
    int nextStep = counter + 45;
    featureIndex = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return root;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    int seed = 2 % 2;
    int step = featureCounter + 67;
    featureIndex = step % 128;
    int parity = step % 2;
    LayoutBannerBinding binding = inflate(inflater, null, false);
    int nextStep = featureIndex + 31;
    featureCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return binding;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int seed = 2 % 2;
    int step = featureIndex + 45;
    featureCounter = step % 128;
    View root;
    if (step % 2 != 0) {
      // The inflater never attaches the view here. Passing parent with false lets the inflater
      // build layout params from it while the view stays unattached.
      root = inflater.inflate(R.layout.layout_banner, parent, false);
      if (!attachToParent) {
        return bind(root);
      }
    } else {
      root = inflater.inflate(R.layout.layout_banner, parent, false);
      if (!attachToParent) {
        return bind(root);
      }
    }
    // Attaching happens only here, after inflation, and the root is then bound in the same way as
    // the unattached case.
    parent.addView(root);
    int nextStep = featureIndex + 39;
    featureCounter = nextStep % 128;
    int parity = nextStep % 2;
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    int seed = 2 % 2;
    int id;
    // The success path returns from inside this labelled block, and any break jumps to the error
    // path that follows it.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id whose view was
      // not found.
      id = R.id.bannerActionContainer;
      ConstraintLayout bannerActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionContainer == null) {
        break missingId;
      }

      id = R.id.bannerActionText;
      TextView bannerActionText = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionText == null) {
        break missingId;
      }

      int step = featureCounter + 25;
      featureIndex = step % 128;
      int parity = step % 2;
      id = R.id.bannerArrow;
      AppCompatImageView bannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (bannerArrow == null) {
        break missingId;
      }

      int branchStep = featureIndex + 83;
      featureCounter = branchStep % 128;
      TextView bannerDescription;
      if (branchStep % 2 != 0) {
        id = R.id.bannerDescription;
        bannerDescription = ViewBindings.findChildViewById(rootView, id);
        int trap = 86 / 0;
        if (bannerDescription == null) {
          break missingId;
        }
      } else {
        id = R.id.bannerDescription;
        bannerDescription = ViewBindings.findChildViewById(rootView, id);
        if (bannerDescription == null) {
          break missingId;
        }
      }

      id = R.id.bannerImage;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerTextContainer;
      ConstraintLayout bannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextContainer == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type makes the cast
      // throw ClassCastException.
      return new LayoutBannerBinding((ConstraintLayout) rootView, bannerActionContainer,
          bannerActionText, bannerArrow, bannerDescription, bannerImage, bannerTextContainer,
          bannerTitle);
    }
    // getResourceName gives the full package, type and entry name of the missing id for the error
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    // View.combineMeasuredStates(0, 0) ORs two zero states, so messageLength is 31, the number of
    // decoded characters kept.
    int messageLength = 31 - View.combineMeasuredStates(0, 0);
    int[] encodedMessage = {};
    Object[] decoded = new Object[1];
    decodeMessage(messageLength, encodedMessage, decoded);
    // The decoded prefix is interned, and the missing view's resource name is appended to it.
    String message = ((String) decoded[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Decrypts the encoded ints as blocks of two halves over 16 rounds, using round keys resolved through reflection.
  private static void decodeMessage(int length, int[] encoded, Object[] out) {
    try {
      int seed = 2 % 2;
      BlockCipherState state = new BlockCipherState();
      char[] block = new char[4];
      char[] chars = new char[encoded.length * 2];
      // When intBuffer is non-null, each of its entries is mapped through a reflectively found
      // static int-to-int method before use.
      int[] keys = intBuffer;
      Throwable failure;
      decode: {
        if (keys != null) {
          int step = counter11 + 51;
          counter10 = step % 128;
          int parity = step % 2;
          int keyCount = keys.length;
          int[] resolved = new int[keyCount];
          for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
            int loopStep = counter11 + 7;
            counter10 = loopStep % 128;
            int loopParity = loopStep % 2;
            int key = keys[keyIndex];
            int resolvedKey;
            try {
              Object[] args = {key};
              // The Method is cached under a fixed key, so the class load and getMethod lookup run
              // only when the cache has no entry yet.
              Object method = MethodRegistry.methodCache.get(1475278742);
              if (method == null) {
                // Color.rgb(0, 0, 0) is -16777216, so classKey is char 0. A positive
                // elapsedRealtime makes the second argument 28, and any jump-tap timeout below
                // 65536 leaves the third at 820.
                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class owner = (Class) MethodRegistry.loadClass(classKey,
                    29 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 820);
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                // The method name passed to getMethod comes from decodeString.
                decodeString(zero, zeroCopy, zeroCopy, name);
                method = owner.getMethod((String) name[0], int.class);
                MethodRegistry.methodCache.put(1475278742, method);
              }
              // The method is invoked statically with a null receiver, and its boxed Integer
              // result is unboxed as the resolved key.
              resolvedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Any failure, including an InvocationTargetException, is kept, and control leaves
              // the decode block to reach the rethrow after it.
              failure = thrown;
              break decode;
            }
            resolved[keyIndex] = resolvedKey;
          }
          keys = resolved;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // A second pass maps intBuffer again, independently of keys; roundKeys takes its length
        // from keys but its contents from this pass.
        int[] sourceKeys = intBuffer;
        if (sourceKeys != null) {
          int step = counter10 + 51;
          counter11 = step % 128;
          int sourceCount;
          int[] copied;
          if (step % 2 == 0) {
            sourceCount = sourceKeys.length;
            copied = new int[sourceCount];
          } else {
            sourceCount = sourceKeys.length;
            copied = new int[sourceCount];
          }
          for (int keyIndex = 0; keyIndex < sourceCount; keyIndex++) {
            int key = sourceKeys[keyIndex];
            int resolvedKey;
            try {
              Object[] args = {key};
              Object method = MethodRegistry.methodCache.get(1475278742);
              if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The arguments evaluate the same way as in the first pass: char 0, then 28
                // because resolveSizeAndState(0, 0, 0) is 0, then 820 for any thread id below
                // 4194304.
                Class owner = (Class) MethodRegistry.loadClass((char) (1
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    View.resolveSizeAndState(0, 0, 0) + 28,
                    (android.os.Process.myTid() >> 22) + 820);
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeString(zero, zeroCopy, zeroCopy, name);
                method = owner.getMethod((String) name[0], int.class);
                MethodRegistry.methodCache.put(1475278742, method);
              }
              resolvedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            copied[keyIndex] = resolvedKey;
          }
          sourceKeys = copied;
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        // In this method, state.index is set only once, to 0; moving it forward between blocks is
        // left to the reflective call at the end of each block.
        blocks: while (true) {
          if (state.index < encoded.length) {
            // Each block takes two ints and splits them into high and low 16-bit chars; rejoining
            // them gives back the same ints. For example, 0x00012345 becomes 0x0001 and 0x2345,
            // and left becomes 0x12345.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockCipherState.prepareKeys(roundKeys);
            // Each of the 16 rounds XORs left with its round key, mixes it with feistelRound,
            // combines it through a reflective call, and then moves the halves along.
            for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
              int step = counter10 + 63;
              counter11 = step % 128;
              int parity = step % 2;
              state.left ^= roundKeys[roundIndex];
              int mixed = BlockCipherState.feistelRound(state.left);
              int roundResult;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                // The arguments match the looked-up signature (Object, int, Object, Object): the
                // shared state, then the mixed value, then the state twice more.
                args[0] = state;
                Object method = MethodRegistry.methodCache.get(-1326162404);
                if (method == null) {
                  method = ((Class) MethodRegistry.loadClass((char) (Drawable.resolveOpacity(0,
                      0) + 46264), 68 - View.MeasureSpec.makeMeasureSpec(0, 0),
                      81858 - KeyEvent.keyCodeFromString("")))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  MethodRegistry.methodCache.put(-1326162404, method);
                }
                roundResult = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break blocks;
              }
              // The old right half becomes the new left, and the round result becomes the new
              // right.
              state.left = state.right;
              state.right = roundResult;
            }
            // This swap undoes the last round's exchange. The two XORs then use entries 16 and 17,
            // so roundKeys needs at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            // The unsigned shift splits each output half into two 16-bit chars without sign
            // extension.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipherState.prepareKeys(roundKeys);
            // Each block reads two ints and writes four chars, so the output offset is twice the
            // input index.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            try {
              // The reflective call ends each block and then continues the loop; a failure here
              // leaves the loop and is rethrown below.
              Object[] args = {state, state};
              Object method = MethodRegistry.methodCache.get(952260705);
              if (method == null) {
                method = ((Class) MethodRegistry.loadClass((char) (android.os.Process.getGidForName("")
                    + 30924), 52 - View.getDefaultSize(0, 0),
                    TextUtils.getOffsetBefore("", 0) + 58770))
                    .getMethod("", Object.class, Object.class);
                MethodRegistry.methodCache.put(952260705, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
          // Only the first length chars of the decoded buffer become the string.
          out[0] = new String(chars, 0, length);
          return;
        }
      }
      // Reflective calls wrap the invoked method's exception, so the cause is thrown when present
      // to surface the original error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow lets any Throwable, checked or not, escape without wrapping; the throw statement
      // only satisfies the compiler, because rethrow never returns normally.
      throw rethrow(undeclared);
    }
  }

  /**
   * counter10 and counter11 are touched only by decodeMessage, while featureCounter and
   * featureIndex are shared by the binding methods. All four are static and unsynchronised.
   */
  private static int counter10 = 0;
  private static int counter11 = 1;
  private static int featureCounter = 0;
  private static int featureIndex = 1;


  /**
   * Holds the step values that decodeString subtracts from its running byte.
   */
  private static final byte[] ENCODED_DATA = {};
  private static final int ENCODED_LENGTH = 33;

  // Builds a string from a running byte value that is stepped by the entries of ENCODED_DATA.
  private static void decodeString(short $size, short $start, int $idx, Object[] out) {

    // This is the running byte's starting value; each later output byte subtracts one ENCODED_DATA
    // entry from it.
    int $deltaStart = 99 - $size * 2;

    int $span = $start * 4;

    byte[] $encoded = ENCODED_DATA;

    // srcIdx is incremented before each read, so the first entry read is at 4 - 3 * $idx.
    int $srcIdx = 3 - $idx * 3;

    // The output length is 1 - 4 * $start bytes; a $start of -2, for example, gives 9 bytes, with
    // $lastIdx at 8.
    byte[] $dst = new byte[1 - $span];

    int $lastIdx = 0 - $span;

    int $dstIdx;
    // Only a null table shifts the starting value by -$srcIdx; in both branches, writing starts at
    // index 0.
    if ($encoded == null) {
      $deltaStart += -$srcIdx;
      $dstIdx = 0;
    } else {
      $dstIdx = 0;
    }

    while (true) {
      // Each byte is written before the end check, so the byte at $lastIdx is written before the
      // loop returns.
      $dst[$dstIdx] = (byte) $deltaStart;
      $srcIdx++;
      int $nextIdx = $dstIdx + 1;
      if ($dstIdx == $lastIdx) {
        // The String(byte[], int) constructor takes each char from a byte with the given high
        // byte, which here is 0.
        out[0] = new String($dst, 0);
        return;
      }

      $deltaStart += -$encoded[$srcIdx];
      $dstIdx = $nextIdx;
    }
  }

  /**
   * Round-key source for decodeMessage, which reads and maps it twice.
   */
  private static int[] intBuffer = {};

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
