/*
 * A lite protobuf message with one bytes field, value_, which defaults to ByteString.EMPTY. The
 * static parseFrom and parseDelimitedFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite
 * as the prototype, and Builder changes its instance only after copyOnWrite. The runtime calls
 * dynamicMethod to create instances and builders and to get the schema info, default instance and
 * parser. That method decodes an Enum method name with a, calls it on the requested constant, and
 * maps the result through the table in BytesValue$1 to a case. The static fields from valueOf to
 * getEntries are inputs read by a; getEntries() assigns most of them during class initialization.
 */
package com.google.protobuf;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import runtime.DecodeState;
import runtime.ReflectionHelper;

/**
 * &lt;pre&gt;
 * Wrapper message for `bytes`.
 * &lt;/pre&gt;
 */
public final class BytesValue extends
    GeneratedMessageLite<
        BytesValue, BytesValue.Builder> implements
    BytesValueOrBuilder {
  private BytesValue() {
    // Starting at ByteString.EMPTY means getValue on a fresh or default instance returns an empty
    // value rather than null.
    value_ = com.google.protobuf.ByteString.EMPTY;
  }
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * The name "value_" is also given as a string in dynamicMethod case 3, where the runtime uses it
   * to find this field. Renaming one without the other breaks the schema.
   */
  private com.google.protobuf.ByteString value_;
  /**
   * &lt;pre&gt;
   * The bytes value.
   * &lt;/pre&gt;
   *
   * <code>bytes value = 1;</code>
   * @return The value.
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString getValue() {
    return value_;
  }
  /**
   * &lt;pre&gt;
   * The bytes value.
   * &lt;/pre&gt;
   *
   * <code>bytes value = 1;</code>
   * @param value The value to set.
   */
  private void setValue(com.google.protobuf.ByteString value) {
    // Only Builder.setValue calls this, and it calls copyOnWrite first. No null check is made
    // here.
    value_ = value;
  }
  /**
   * &lt;pre&gt;
   * The bytes value.
   * &lt;/pre&gt;
   *
   * <code>bytes value = 1;</code>
   */
  private void clearValue() {

    // Resets the field to the default instance's value, which the constructor sets to
    // ByteString.EMPTY.
    value_ = getDefaultInstance().getValue();
  }

  public static BytesValue parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload uses DEFAULT_INSTANCE as the prototype. GeneratedMessageLite throws
    // InvalidProtocolBufferException on malformed input.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BytesValue parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BytesValue parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BytesValue parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BytesValue parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BytesValue parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BytesValue parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BytesValue parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BytesValue parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes. GeneratedMessageLite returns
    // null if the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BytesValue parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BytesValue parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BytesValue parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because createBuilder returns the generic builder type.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BytesValue prototype) {
    // The returned builder starts with the fields of prototype merged in.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code BytesValue}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        BytesValue, Builder> implements
      BytesValueOrBuilder {
    private Builder() {
      // The builder starts out sharing DEFAULT_INSTANCE, so copyOnWrite must run before any
      // change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * &lt;pre&gt;
     * The bytes value.
     * &lt;/pre&gt;
     *
     * <code>bytes value = 1;</code>
     * @return The value.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString getValue() {
      return instance.getValue();
    }
    /**
     * &lt;pre&gt;
     * The bytes value.
     * &lt;/pre&gt;
     *
     * <code>bytes value = 1;</code>
     * @param value The value to set.
     * @return This builder for chaining.
     */
    public final Builder setValue(com.google.protobuf.ByteString value) {
      // copyOnWrite gives the builder its own instance first, so a message already built or the
      // default instance is never changed.
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    /**
     * &lt;pre&gt;
     * The bytes value.
     * &lt;/pre&gt;
     *
     * <code>bytes value = 1;</code>
     * @return This builder for chaining.
     */
    public final Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    try {
      // The first read of this field triggers class initialization of BytesValue$1, which fills
      // the table.
      int[] switchMap = BytesValue$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
      int index;
      // The switch index comes from an Enum method whose name is decoded at runtime.
      try {
        float minVolume = AudioTrack.getMinVolume();
        short addend = (short) (122 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        int seed = 960860029 - (ViewConfiguration.getTapTimeout() >> 16);
        byte mask = (byte) (TextUtils.indexOf("", "") - 23);
        int encodedLength = TextUtils.indexOf("", '0', 0) - 66;
        int offset = -642027158 + (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result = new Object[1];
        // result[0] receives the decoded method name, and that name is then looked up on Enum with
        // no parameters.
        a(addend, seed, mask, encodedLength, offset, result);
        // The Integer this returns for the requested constant indexes switchMap. An index outside
        // the array throws ArrayIndexOutOfBoundsException, which reaches rethrow$.
        index = (Integer) java.lang.Enum.class.getMethod((String) result[0], null).invoke(method, null);
      } catch (Throwable e) {
        // Rethrows the target method's own exception rather than the InvocationTargetException
        // that wraps it.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // A slot left at 0 lands on default and throws UnsupportedOperationException.
      switch (switchMap[index]) {
        case 1: {
          return new BytesValue();
        }
        case 2: {
          return new Builder();
        }
        case 3: {
            // Field names listed in schema order, here only value_.
            java.lang.Object[] objects = new java.lang.Object[] {
              "value_",
            };
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        case 4: {
          return DEFAULT_INSTANCE;
        }
        case 5: {
          // PARSER is volatile, so a parser assigned under the lock is seen by other threads'
          // unlocked first read. The second read inside the lock stops two threads from each
          // creating a parser.
          com.google.protobuf.Parser<BytesValue> parser = PARSER;
          if (parser == null) {
            synchronized (BytesValue.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BytesValue>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case 6: {
          // Reports the message as initialized without storing anything, and case 7 ignores the
          // value it is given.
          return (byte) 1;
        }
        case 7: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    } catch (Throwable undeclared) {
      // Any throwable from dynamicMethod leaves unchecked, including the reflection failures
      // above.
      throw rethrow$(undeclared);
    }
  }


  private static final BytesValue DEFAULT_INSTANCE;
  static {
    // Registering the instance lets GeneratedMessageLite look up the default instance from the
    // class.
    BytesValue defaultInstance = new BytesValue();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BytesValue.class, defaultInstance);
  }

  public static BytesValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BytesValue of(com.google.protobuf.ByteString value) {
    // A shortcut for building a message with value set in one call.
    return newBuilder().setValue(value).build();
  }

  private static volatile com.google.protobuf.Parser<BytesValue> PARSER;

  public static com.google.protobuf.Parser<BytesValue> parser() {
    // GeneratedMessageLite answers this through dynamicMethod's parser case.
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * This field and values and getEntries below are int inputs to a, assigned by getEntries().
   */
  private static int valueOf;
  /**
   * Byte table that a reads character terms from when it is not null.
   */
  private static byte[] UtilityPaymentFeatureType;
  private static int values;
  private static short[] ArtificialStackFrames;
  private static int getEntries;

  static {
    // Static blocks run in textual order, so these inputs are assigned only after DEFAULT_INSTANCE
    // is registered. Method a reads them and must not run before this block.
    getEntries();
  }
  // Builds a string from the encoded tables and stores it in out[0].
  private static void a(short addend, int seed, byte mask, int encodedLength, int offset, Object[] out) {
    try {
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int lengthKey = BytesValue.values;
      Throwable error;
      decode: {
        int charCount;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = encodedLength;
          Object method = ReflectionHelper.methodCache.get(-2112946726);
          if (method == null) {
            method = ((Class) ReflectionHelper.resolveClass((char) (KeyEvent.normalizeMetaState(0)
                + 58720), 77 - Color.alpha(0), Drawable.resolveOpacity(0, 0) + 14132))
                .getMethod("", int.class, int.class);
            ReflectionHelper.methodCache.put(-2112946726, method);
          }
          // A reflected helper that takes two ints gives the count. The same cache key is used
          // again below for the position lookup, so both calls share one Method.
          charCount = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decode;
        }
        int adjust;
        // A count of -1 selects the table-derived count and sets adjust to 1. adjust also moves
        // the start position below forward by one.
        if (charCount == -1) {
          adjust = 1;
        } else {
          adjust = 0;
        }
        if (adjust != 0) {
          // Each byte goes through a reflected one-int helper into a local array. The static table
          // itself is not replaced.
          byte[] bytes = UtilityPaymentFeatureType;
          if (bytes != null) {
            int size = bytes.length;
            byte[] decoded = new byte[size];
            for (int index = 0; index < size; index++) {
              byte raw = bytes[index];
              byte value;
              try {
                Object[] args = {(int) raw};
                Object method = ReflectionHelper.methodCache.get(-63910087);
                if (method == null) {
                  char key = (char) (37776 - TextUtils.indexOf("", "", 0));
                  int kind = 61 - Color.argb(0, 0, 0, 0);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ((Class) ReflectionHelper.resolveClass(key, kind,
                      71767 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                      .getMethod("", int.class);
                  ReflectionHelper.methodCache.put(-63910087, method);
                }
                value = (Byte) ((java.lang.reflect.Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              decoded[index] = value;
            }
            bytes = decoded;
          }
          if (bytes != null) {
            byte[] table = UtilityPaymentFeatureType;
            int offsetKey = BytesValue.valueOf;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = offsetKey;
              args[0] = offset;
              Object method = ReflectionHelper.methodCache.get(-2112946726);
              if (method == null) {
                method = ((Class) ReflectionHelper.resolveClass((char) (TextUtils.indexOf("",
                    "", 0) + 58720), 77 - (KeyEvent.getMaxKeyCode() >> 16),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 14132))
                    .getMethod("", int.class, int.class);
                ReflectionHelper.methodCache.put(-2112946726, method);
              }
              position = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            charCount = (byte) ((byte) (int) (table[position] ^ 0x49ce085ffa4b28f3L)
                + (int) (BytesValue.values ^ 0x49ce085ffa4b28f3L));
          } else {
            charCount = (short) ((short) (int) (ArtificialStackFrames[offset
                + (int) (BytesValue.valueOf ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                + (int) (BytesValue.values ^ 0x49ce085ffa4b28f3L));
          }
        }
        // A count of zero or less appends nothing, and out[0] gets the empty builder contents.
        if (charCount > 0) {
          // This is where the reads start. The index goes down by one after each read, so the
          // table is read backward from this point.
          state.position = offset + charCount - 2 + (int) (BytesValue.valueOf ^ 0x49ce085ffa4b28f3L) + adjust;
          int charKey = BytesValue.getEntries;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = charKey;
            args[1] = seed;
            args[0] = state;
            Object method = ReflectionHelper.methodCache.get(1541101638);
            if (method == null) {
              char key = (char) ExpandableListView.getPackedPositionGroup(0L);
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              method = ((Class) ReflectionHelper.resolveClass(key,
                  57 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                  63389 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                  .getMethod("", Object.class, int.class, int.class, Object.class);
              ReflectionHelper.methodCache.put(1541101638, method);
            }
            // The helper gets the state, the seed, getEntries and the builder. Its return value is
            // cast to StringBuilder and receives state.current, so the helper has to set the first
            // character and return a StringBuilder.
            appended = ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          ((StringBuilder) appended).append(state.current);
          // previous holds the last character appended. Each later character is previous plus a
          // table term, so the output is a running sum.
          state.previous = state.current;
          byte[] bytes = UtilityPaymentFeatureType;
          if (bytes != null) {
            int size = bytes.length;
            byte[] decoded = new byte[size];
            for (int index = 0; index < size; index++) {
              decoded[index] = (byte) (int) (bytes[index] ^ 0x49ce085ffa4b28f3L);
            }
            bytes = decoded;
          }
          // Non-null bytes select the byte table, and otherwise the short table is used for the
          // rest of the loop.
          int useBytes = bytes != null ? 1 : 0;
          state.count = 1;
          // The count starts at 1 because the helper call already produced one character. For
          // example, a count of 3 gives one character from the helper and two from this loop.
          while (state.count < charCount) {
            if (useBytes != 0) {
              byte next = (byte) (int) (UtilityPaymentFeatureType[state.position--] ^ 0x49ce085ffa4b28f3L);
              state.current = (char) (state.previous + ((byte) (next + addend) ^ mask));
            } else {
              short next = (short) (int) (ArtificialStackFrames[state.position--] ^ 0x49ce085ffa4b28f3L);
              state.current = (char) (state.previous + ((short) (next + addend) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // Reached on success and when the count is zero or less. Errors leave the block through
        // break decode.
        out[0] = builder.toString();
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  static void getEntries() {
    // These inputs are read by a, and this method has to run before a is first called.
    BytesValue.valueOf = -602954139;
    BytesValue.values = -95737679;
    BytesValue.getEntries = 1022449665;
    BytesValue.UtilityPaymentFeatureType = new byte[]{};
  }

  // Throws any Throwable without declaring it.
  @java.lang.SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
