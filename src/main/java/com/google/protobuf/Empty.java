package com.google.protobuf;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import decoding.ReflectionCache;
import decoding.StringDecodeState;

/**
 * Message type without any fields.
 */
public final class Empty extends GeneratedMessageLite<Empty, Empty.Builder> implements EmptyOrBuilder {
  static {
    ArtificialStackFrames();
  }

  private Empty() {
  }

  public static Empty parseFrom(final ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Empty parseFrom(
      final ByteBuffer data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Empty parseFrom(
      final ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Empty parseFrom(
      final ByteString data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Empty parseFrom(
      final byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Empty parseFrom(
      final byte[] data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Empty parseFrom(final InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Empty parseFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Empty parseDelimitedFrom(final InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Empty parseDelimitedFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Empty parseFrom(
      final CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Empty parseFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(final Empty prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      final MethodToInvoke method,
      final Object arg0,
      final Object arg1) {
    try {
      final int[] switchMap = Empty$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
      int mapIndex;
      // The index into the switch map comes from an enum method whose name is decoded at runtime.
      try {
        final short shift = (short) TextUtils.indexOf("", "", 0, 0);
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final int key = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 442805840;
        final byte mask = (byte) View.resolveSizeAndState(0, 0, 0);
        final int lengthKey = View.resolveSize(0, 0) - 6;
        final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        final int start = 1060191095 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        final Object[] result = new Object[1];
        a(shift, key, mask, lengthKey, start, result);
        mapIndex = (Integer) java.lang.Enum.class.getMethod((String) result[0], null).invoke(method, null);
      } catch (final Throwable e) {
        final Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      switch (switchMap[mapIndex]) {
        case 1: {
          return new Empty();
        }
        case 2: {
          return new Builder();
        }
        case 3: {
          final String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
        }
        case 4: {
          return DEFAULT_INSTANCE;
        }
        case 5: {
          Parser<Empty> parser = PARSER;
          if (parser == null) {
            synchronized (Empty.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<Empty>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case 6: {
          return (byte) 1;
        }
        case 7: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }
    catch (final Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Builder for {@link Empty}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<Empty, Builder> implements EmptyOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  /**
   * Decodes a string from the static tables and stores it in {@code result[0]}.
   */
  private static void a(final short shift, final int key, final byte mask,
      final int lengthKey, final int start, final Object[] result) {
    try {
      final StringDecodeState state = new StringDecodeState();
      final StringBuilder sb = new StringBuilder();
      final int seed = UtilityPaymentFeatureType;
      int length;
      try {
        final Object[] args = new Object[2];
        args[1] = seed;
        args[0] = lengthKey;
        Object cached = ReflectionCache.methods.get(-2112946726);
        if (cached == null) {
          cached = ((Class) ReflectionCache.loadClass((char) (58720
              - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
              77 - View.resolveSizeAndState(0, 0, 0), 14131 - TextUtils.lastIndexOf("", '0', 0)))
              .getMethod("", int.class, int.class);
          ReflectionCache.methods.put(-2112946726, cached);
        }
        length = (Integer) ((java.lang.reflect.Method) cached).invoke(null, args);
      } catch (final Throwable e) {
        final Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int adjust;
      if (length == -1) {
        adjust = 1;
      } else {
        adjust = 0;
      }
      if (adjust != 0) {
        byte[] table = Empty.values;
        if (table != null) {
          final int tableLength = table.length;
          final byte[] decoded = new byte[tableLength];
          for (int j = 0; j < tableLength; j++) {
            final byte raw = table[j];
            byte decodedByte;
            try {
              final Object[] args = {(int) raw};
              Object cached = ReflectionCache.methods.get(-63910087);
              if (cached == null) {
                final char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 37776);
                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                cached = ((Class) ReflectionCache.loadClass(classKey,
                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 61,
                    TextUtils.lastIndexOf("", '0', 0) + 71767)).getMethod("", int.class);
                ReflectionCache.methods.put(-63910087, cached);
              }
              decodedByte = (Byte) ((java.lang.reflect.Method) cached).invoke(null, args);
            } catch (final Throwable e) {
              final Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[j] = decodedByte;
          }
          table = decoded;
        }
        if (table != null) {
          final byte[] source = Empty.values;
          final int tableOffset = Empty.valueOf;
          int tableIndex;
          try {
            final Object[] args = new Object[2];
            args[1] = tableOffset;
            args[0] = start;
            Object cached = ReflectionCache.methods.get(-2112946726);
            if (cached == null) {
              final char classKey = (char) (58719 - ImageFormat.getBitsPerPixel(0));
              final long uptimeMillis = SystemClock.uptimeMillis();
              final long uptimeMillisAgain = SystemClock.uptimeMillis();
              cached = ((Class) ReflectionCache.loadClass(classKey,
                  (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 76,
                  14133 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1)))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methods.put(-2112946726, cached);
            }
            tableIndex = (Integer) ((java.lang.reflect.Method) cached).invoke(null, args);
          } catch (final Throwable e) {
            final Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          length = (byte) ((byte) (int) (source[tableIndex] ^ 0x49ce085ffa4b28f3L)
              + (int) (UtilityPaymentFeatureType ^ 0x49ce085ffa4b28f3L));
        } else {
          length = (short) ((short) (int) (getEntries[start + (int) (Empty.valueOf ^ 0x49ce085ffa4b28f3L)]
              ^ 0x49ce085ffa4b28f3L) + (int) (UtilityPaymentFeatureType ^ 0x49ce085ffa4b28f3L));
        }
      }
      if (length > 0) {
        state.position = start + length - 2 + (int) (Empty.valueOf ^ 0x49ce085ffa4b28f3L) + adjust;
        final int frames = ArtificialStackFrames;
        Object appended;
        try {
          final Object[] args = new Object[4];
          args[3] = sb;
          args[2] = frames;
          args[1] = key;
          args[0] = state;
          Object cached = ReflectionCache.methods.get(1541101638);
          if (cached == null) {
            final char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            final float minVolume = AudioTrack.getMinVolume();
            cached = ((Class) ReflectionCache.loadClass(classKey,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58,
                63388 - android.os.Process.getGidForName("")))
                .getMethod("", Object.class, int.class, int.class, Object.class);
            ReflectionCache.methods.put(1541101638, cached);
          }
          appended = ((java.lang.reflect.Method) cached).invoke(null, args);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) appended).append(state.current);
        state.previous = state.current;
        byte[] table = Empty.values;
        if (table != null) {
          final int tableLength = table.length;
          final byte[] decoded = new byte[tableLength];
          for (int j = 0; j < tableLength; j++) {
            decoded[j] = (byte) (int) (table[j] ^ 0x49ce085ffa4b28f3L);
          }
          table = decoded;
        }
        final int useBytes = table != null ? 1 : 0;
        state.count = 1;
        while (state.count < length) {
          if (useBytes != 0) {
            final byte next = (byte) (int) (Empty.values[state.position--] ^ 0x49ce085ffa4b28f3L);
            state.current = (char) (state.previous + ((byte) (next + shift) ^ mask));
          } else {
            final short next = (short) (int) (getEntries[state.position--] ^ 0x49ce085ffa4b28f3L);
            state.current = (char) (state.previous + ((short) (next + shift) ^ mask));
          }
          sb.append(state.current);
          state.previous = state.current;
          state.count++;
        }
      }
      result[0] = sb.toString();
    }
    catch (final Throwable t) {
      throw rethrow$(t);
    }
  }

  private static volatile Parser<Empty> PARSER;
  private static final Empty DEFAULT_INSTANCE;
  private static int ArtificialStackFrames;
  private static byte[] values;
  private static short[] getEntries;

  public static Empty getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Empty> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  private static int UtilityPaymentFeatureType;
  private static int valueOf;
  static void ArtificialStackFrames() {
    valueOf = 981855353;
    UtilityPaymentFeatureType = -95737602;
    ArtificialStackFrames = 533756653;
    values = new byte[]{};
  }

  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    DEFAULT_INSTANCE = new Empty();
    GeneratedMessageLite.registerDefaultInstance(Empty.class, DEFAULT_INSTANCE);
  }
}
