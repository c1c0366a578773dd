/*
 * Wraps a java.nio ByteBuffer so that each mutating call returns the wrapper for chaining, and
 * adds codecs for a compact wire format: unsigned integers, length-prefixed UTF-8 strings, packed
 * BCD digits, a five-byte signed decimal, self-describing identifiers and byte-keyed string maps.
 * All reads and writes go through the one wrapped buffer and advance its shared position, so each
 * get must be called in the same order, and with the same byte order, as the matching put. The
 * identifier and map codecs are built on the string and BCD codecs, and the identifier writers
 * patch flag bits into the first byte they wrote.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.datatypes;

import com.dortatra.mpesa.sms.communication.utils.Constants;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ByteBuf {

    /**
     * A direct buffer lives outside the Java heap, so hasArray is false for it and array() cannot
     * be used.
     */
    public static ByteBuf allocateDirect(int capacity) {
        return new ByteBuf(ByteBuffer.allocateDirect(capacity));
    }

    public static ByteBuf allocate(int capacity) {
        return new ByteBuf(ByteBuffer.allocate(capacity));
    }

    /**
     * The buffer is backed by the array, so writes on either side are seen by the other; position
     * starts at offset and limit at offset plus length, while capacity spans the whole array.
     */
    public static ByteBuf wrap(byte[] array,
                               int offset, int length)
    {
        return new ByteBuf(ByteBuffer.wrap(array, offset, length));
    }

    public static ByteBuf wrap(byte[] array)
    {
        return new ByteBuf(ByteBuffer.wrap(array));
    }

    /**
     * The only state; position, limit, mark and byte order all live in this buffer, so wrappers
     * around views made from it share its content but not its cursor.
     */
    private final ByteBuffer buffer;

    private ByteBuf(final ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public ByteBuffer getBuffer(){
        return this.buffer;
    }

    /**
     * Slice, duplicate and read-only views share content with this buffer but keep their own
     * position, limit and mark.
     */
    public ByteBuf slice() {
	    return new ByteBuf(buffer.slice());
	}

    public ByteBuf duplicate()
    {
        return new ByteBuf(buffer.duplicate());
    }

    public ByteBuf asReadOnlyBuffer()
    {
        return new ByteBuf(buffer.asReadOnlyBuffer());
    }

    public byte get()
    {
        return buffer.get();
    }

    public ByteBuf put(byte b)
    {
        buffer.put(b);
        return this;
    }

    public byte get(int i)
    {
        return buffer.get(i);
    }

    public ByteBuf put(int i, byte b)
    {
        buffer.put(i, b);
        return this;
    }

    public ByteBuf get(byte[] dst,
                    int offset, int length)
    {
        buffer.get(dst,offset, length);
        return this;
    }

    public ByteBuf get(byte[] dst)
    {
        buffer.get(dst);
        return this;
    }


    public ByteBuf put(ByteBuffer src)
    {
        buffer.put(src);
        return this;
    }

    /**
     * Copies all remaining bytes of src, advancing both positions; throws BufferOverflowException
     * if they do not fit here.
     */
    public ByteBuf put(ByteBuf src)
    {
        buffer.put(src.buffer);
        return this;
    }

    public ByteBuf put(byte[] src,
                int offset, int length)
    {
        buffer.put(src, offset, length);
        return this;
    }


    public ByteBuf put(byte[] src)
    {
        buffer.put(src);
        return this;
    }


    public boolean hasArray()
    {
        return buffer.hasArray();
    }

    /**
     * Throws when the buffer is direct or read-only; this buffer's first byte sits at
     * arrayOffset() in the returned array.
     */
    public byte[] array()
    {
        return buffer.array();
    }

    public int arrayOffset()
    {
        return buffer.arrayOffset();
    }


    /**
     * Moves the unread bytes to the start; afterwards position equals the count moved and limit
     * equals capacity, ready for more writes.
     */
    public ByteBuf compact()
    {
        buffer.compact();
        return this;
    }

    public boolean isDirect()
    {
        return buffer.isDirect();
    }

    /**
     * Compares the remaining bytes of both buffers element by element.
     */
    public int compareTo(ByteBuf that) {
	    return this.buffer.compareTo(that.buffer);
	}


    /* Methods from java.nio.ByteBuffer */

    public ByteOrder order() {
	    return buffer.order();
	}

    /**
     * Byte order governs every multi-byte get and put, including getUInt16, getUInt32, the
     * decimal's int part and the identifier long form, so writer and reader must agree.
     */
    public ByteBuf order(ByteOrder bo) {
	    buffer.order(bo);
        return this;
	}

    public char getChar() {
	    return buffer.getChar();
	}

	public ByteBuf putChar(char value) {
	    buffer.putChar(value);
        return this;
	}

	public char getChar(int index) {
	    return buffer.getChar(index);
	}

	public ByteBuf putChar(int index, char value) {
	    buffer.putChar(index, value);
        return this;
	}

	public CharBuffer asCharBuffer() {
	    return buffer.asCharBuffer();
	}

	public short getShort() {
	    return buffer.getShort();
	}

	public ByteBuf putShort(short value) {
	    buffer.putShort(value);
        return this;
	}

	public short getShort(int index) {
	    return buffer.getShort(index);
	}

	public ByteBuf putShort(int index, short value) {
	    buffer.putShort(index, value);
        return this;
	}

	public ShortBuffer asShortBuffer() {
	    return buffer.asShortBuffer();
	}

	public int getInt() {
	    return buffer.getInt();
	}

	public ByteBuf putInt(int value) {
	    buffer.putInt(value);
        return this;
	}

	public int getInt(int index) {
	    return buffer.getInt(index);
	}

	public ByteBuf putInt(int index, int value) {
	    buffer.putInt(index, value);
        return this;
	}

	public IntBuffer asIntBuffer() {
	    return buffer.asIntBuffer();
	}

	public long getLong() {
	    return buffer.getLong();
	}

	public ByteBuf putLong(long value) {
	    buffer.putLong(value);
        return this;
	}

	public long getLong(int index) {
	    return buffer.getLong(index);
	}

	public ByteBuf putLong(int index, long value) {
	    buffer.putLong(index, value);
        return this;
	}

	public LongBuffer asLongBuffer() {
	    return buffer.asLongBuffer();
	}

	public float getFloat() {
	    return buffer.getFloat();
	}

	public ByteBuf putFloat(float value) {
	    buffer.putFloat(value);
        return this;
	}

	public float getFloat(int index) {
	    return buffer.getFloat(index);
	}

	public ByteBuf putFloat(int index, float value) {
	    buffer.putFloat(index, value);
        return this;
	}

	public FloatBuffer asFloatBuffer() {
	    return buffer.asFloatBuffer();
	}

	public double getDouble() {
	    return buffer.getDouble();
	}

	public ByteBuf putDouble(double value) {
	    buffer.putDouble(value);
        return this;
	}

	public double getDouble(int index) {
	    return buffer.getDouble(index);
	}

	public ByteBuf putDouble(int index, double value) {
	    buffer.putDouble(index, value);
        return this;
	}

	public DoubleBuffer asDoubleBuffer() {
	    return buffer.asDoubleBuffer();
	}

    /* Methods from java.nio.Buffer */

    public int capacity(){
	    return buffer.capacity();
	}

    public int position(){
	    return buffer.position();
	}

    /**
     * The call goes through Buffer so it binds to Buffer's own method rather than ByteBuffer's
     * covariant override, which Java 8 runtimes lack; the other Buffer casts below work the same
     * way.
     */
    public ByteBuf position(int newPosition){
	    ((Buffer) buffer).position(newPosition);
        return this;
	}

    public int limit(){
	    return buffer.limit();
	}

    public ByteBuf limit(int newLimit){
	    ((Buffer) buffer).limit(newLimit);
        return this;
	}

    public ByteBuf mark(){
	    ((Buffer) buffer).mark();
        return this;
	}

    public ByteBuf reset(){
	    ((Buffer) buffer).reset();
        return this;
	}

    public ByteBuf clear(){
	    ((Buffer) buffer).clear();
        return this;
	}

    /**
     * Sets limit to the current position and position to zero, turning written bytes into readable
     * ones.
     */
    public ByteBuf flip(){
	    ((Buffer) buffer).flip();
        return this;
	}

    public ByteBuf rewind(){
	    ((Buffer) buffer).rewind();
        return this;
	}

	public int remaining() {
	    return buffer.remaining();
	}

	public boolean hasRemaining() {
	    return buffer.hasRemaining();
	}

	public boolean isReadOnly() {
	    return buffer.isReadOnly();
	}




	/**
	 * Masking the sign-extended byte makes 0xFF read as 255 rather than -1; the next two methods
	 * widen 16 and 32 bits the same way.
	 */
	public short getUInt8() {
	    return (short)(buffer.get() & 0xFF);
	}



	public int getUInt16() {
	    return buffer.getShort() & 0xFFFF;
	}



	public long getUInt32() {
	    return buffer.getInt() & 0xFFFFFFFFL;
	}

	/**
	 * Reads one unsigned length byte, 0 to 255, then that many bytes as UTF-8; a zero length
	 * consumes only the prefix and yields an empty string.
	 */
	public String getShortString() {
	    final int length = (int)getUInt8();
	    if(length>0){
		    final byte[] bytes = new byte[length];
            get(bytes);
		    return new String(bytes, Constants.UTF_8_CHARSET);
		}
	    return "";
	}
	/**
	 * Short strings allow 255 encoded bytes and tiny strings 15, so a tiny string's length also
	 * fits in the low nibble that identifiers reuse.
	 */
	public ByteBuf putShortString(final String value) {
	    return putLengthPrefixedString(value, 255);
	}

    public ByteBuf putTinyString(final String value) {
        return putLengthPrefixedString(value, 15);
    }

    /**
     * The limit counts UTF-8 bytes, not characters: six 3-byte characters need 18 bytes and are
     * rejected as a TinyString. A null value is written as a single zero byte and reads back as an
     * empty string.
     */
    private ByteBuf putLengthPrefixedString(final String value, final int length) {
        final byte[] bytes = value == null ? new byte[0] : value.getBytes(Constants.UTF_8_CHARSET);
        if(bytes.length>length){
            final String name = length<255 ? "Tiny" : "Short";
            throw new UnsupportedOperationException(String.format("%sString data type only support strings requiring up to %d UTF-8 bytes (this requires %d)", name, length, bytes.length));
        }
        buffer.put((byte)bytes.length);
        if(bytes.length>0){
            buffer.put(bytes);
        }
        return this;
    }

    /**
     * Reads (bcdLength+1)/2 bytes, high nibble first. Example: bytes 0xF1 0x23 with bcdLength 3
     * give nibbles F,1,2,3; the leading F is skipped, yielding "123". maxNum must stay below 15 so
     * that 0xF can only mean filler; digits above 9 print as lowercase hex letters.
     */
    public String getBCD(int bcdLength, int maxNum)
    {
        if(maxNum>=0xF){
            throw new UnsupportedOperationException(String.format("BCD data type only supports values 0-15 (not %d)", maxNum));
        }
        final byte[] data = new byte[(bcdLength+1)/2];
        buffer.get(data);
        final StringBuilder string = new StringBuilder(bcdLength);
        for (byte item : data) {
            appendBcdDigit(string, (byte) ((item >> 4) & 0xF), maxNum);
            appendBcdDigit(string, (byte) (item & 0xF), maxNum);
        }
        return string.toString();
    }

    public String getBCDDigits(int digits)
    {
        return getBCD(digits, 9);
    }

    /**
     * 0xF is skipped only while nothing has been appended yet; an F after a digit exceeds maxNum
     * and throws. Input made entirely of filler gives an empty string.
     */
    private static void appendBcdDigit(final StringBuilder string, final byte num, int maxNum) {
        if (string.length() == 0 && num == 0xF) {
            //skip leading filler nibble
            return;
        }
        if(num>maxNum){
            throw new IllegalArgumentException(String.format("BCD data type is configured for values 0-%d and read %d", maxNum, num));
        }
        string.append(Character.forDigit(num, 16));
    }

    public ByteBuf putBCDDigits(int bcdLength, final String value)
    {
        return putBCD(value, bcdLength, 9);
    }

    /**
     * Each nibble is first staged in its own byte, then pairs are packed. Fillers go in front so
     * the value is right-aligned, and an odd slot count gets one extra filler to complete the last
     * byte. Example: "123" in 3 slots becomes 4 slots, nibbles F,1,2,3, written as 0xF1 0x23.
     * Leading zeros are kept, since only F counts as filler.
     */
    public ByteBuf putBCD(final String value, int bcdLength, int maxNum)
    {
        if(maxNum>=0xF){
            throw new UnsupportedOperationException(String.format("BCD data type only supports values 0-15 (not %d)", maxNum));
        }
        final int valueLength = value.length();
        int move = bcdLength - valueLength;
        if(move<0){
            throw new UnsupportedOperationException(String.format("Cannot write a String with %d digits in %d BCD slots", valueLength, bcdLength));
        }
        if(bcdLength%2!=0){
            bcdLength+=1;
            move += 1;
        }
        final ByteBuffer bytes = ByteBuffer.allocate(bcdLength);
        for(int i=move; i>0; i--){
            bytes.put((byte)0xF);
        }
        for(int i=0; i<value.length(); i++){
            // Digits are parsed in radix maxNum+1, so with maxNum 9 only decimal digits pass;
            // signs and letters give -1 and are rejected.
            final int b = Character.digit(value.charAt(i), maxNum+1);
            if(b<0){
                throw new IllegalArgumentException(String.format("BCD data type is configured for values 0-%d and encountered char %c", maxNum, value.charAt(i)));
            }
            bytes.put((byte)b);
        }
        ((Buffer) bytes).rewind();
        // bcdLength is even by now, so the staged nibbles pair up with none left over.
        for(int i=0; i<bcdLength/2; i++){
            final byte top = bytes.get();
            final byte bottom = bytes.get();
            final byte b = (byte)((((top << 4) & 0xF0) | (bottom & 0x0F)));
            buffer.put(b);
        }
        return this;
    }


    /**
     * Writes five bytes: bit 39 is the sign, bits 35-37 hold 4 minus the scale, bits 0-34 the
     * unscaled magnitude, so scales 4 down to -3 and magnitudes below 2^35 fit. Example: 12.34 has
     * unscaled 1234 and scale 2, so the field is 2 and the bytes are 0x10 0x00 0x00 0x04 0xD2;
     * -12.34 differs only in a first byte of 0x90.
     */
    public ByteBuf putDecimal(final BigDecimal value){
        try {
            int max = 4;
            BigDecimal dec;
            long normal;
            // Raising a scale below -3 to -3 multiplies the unscaled value by a power of ten
            // without rounding: unscaled 5 at scale -5 becomes unscaled 500 at scale -3.
            if(value.scale()<-3){
                dec = value.setScale(-3);
                normal = toUnscaledLong(dec);
            } else{
                dec = value;
                // Lowering a scale above 4 to 4 succeeds only when the dropped digits are zero;
                // otherwise setScale throws ArithmeticException, reported below as
                // UnsupportedOperationException.
                if(dec.scale()>max){
                    dec = dec.setScale(max);
                }
            }
            final Number number = unscaledIfFits(dec);
            // A too-wide unscaled value is shrunk by stripping trailing zeros: unscaled
            // 123000000000 at scale 0 strips to 123 at scale -9, then goes back to scale -3 as
            // 123000000, which fits.
            if(number==null){
                dec = value.stripTrailingZeros();
                if(dec.scale()<-3){
                    dec = value.setScale(-3);
                } else if(dec.scale()>max)
                {
                    throw new UnsupportedOperationException("Only supported values up to "+max+" decimal places (not "+value+")");
                }
                normal = toUnscaledLong(dec);
            }else{
                normal = number.longValue();
            }
            long longValue = normal;
            // The stored magnitude is the absolute unscaled value, so the sign travels only in bit
            // 39.
            longValue = longValue | (dec.signum()<0 ? (long)0b1<<39 : 0L);
            final long scale = ((long)0b111<<35);
            // 4 minus the scale maps scales 4 to -3 onto 0 to 7, masked to three bits.
            longValue = longValue | ((long)max-dec.scale() << 35) & scale;
            // The top 8 of the 40 bits go out as one byte, followed by the low 32 as an int in the
            // buffer's byte order.
            buffer.put((byte) (longValue >> 32 & 0xFF));
            final long longValueMask = (0xFFFFFFFFL);
            buffer.putInt((int) (longValue & longValueMask));
            return this;
        } catch (ArithmeticException ex){
            throw new UnsupportedOperationException("Could not represent the Decimal "+value+" in the existing DataType", ex);
        }
    }

    private static long toUnscaledLong(final BigDecimal dec) {
        final Number number = unscaledIfFits(dec);
        if(number == null){
            throw new UnsupportedOperationException("Only supported unscaled values of 35 bits (not "+dec+")");
        }
        return number.longValue();
    }

    /**
     * Returns the absolute unscaled value when it fits in 35 bits, else null; callers add the sign
     * separately.
     */
    private static Long unscaledIfFits(BigDecimal dec) {
        final long mask = 0x7FFFFFFFFL;
        long normal = dec.unscaledValue().longValue();
        if(normal<0){
            normal = -normal;
        }
        if(normal!=(normal & mask)){
            //unsupported number
            return null;
        }
        return normal;
    }

    /**
     * Reverses putDecimal: rebuilds the 40-bit word from a byte and an unsigned int, takes bits
     * 35-37 as the scale field and bits 0-34 as the magnitude, and negates when bit 39 is set; bit
     * 38 is ignored. The field 2 in 0x10 0x00 0x00 0x04 0xD2 gives scale 2 and 12.34.
     */
    public BigDecimal getDecimal() {
	    final long mask1 = 0x3800000000L;
        long b1 = (((long)getUInt8()) << 32);
        long b = b1 | getUInt32();
        int scale = (int)((b & mask1) >> 35);
        long maskUnscaledNum = 0x7FFFFFFFFL;
        long num = b & maskUnscaledNum;
        long signedMax = 0x8000000000L;
        if((b & signedMax)==signedMax) {
            num = -num;
        }
        final BigDecimal value = new BigDecimal(BigInteger.valueOf(num), 4-scale);
        return value;
    }

    /**
     * Bits 4-5 of the first byte select the type: 00 is a 60-bit long, 01 is 16 BCD digits, 10 is
     * a TinyString. Bit 6 marks another identifier following in a sequence. The flag byte is
     * patched only in a local copy, so the wrapped buffer is never written.
     */
    public String getIdentifier() {
        String value;
        final int position = buffer.position();
        // The flag byte is peeked with an absolute get, so position still points at it when each
        // branch starts reading.
        final short flag = (short)buffer.get(position);
        final short typeFlag =(short)((flag & 0x30) >> 4);
        switch(typeFlag){
            default : throw new UnsupportedOperationException("Only supports Identifiers from 0x0 to 0x2");
            case 0b00:
                // All 8 bytes are read and the top 4 bits, where a continuation flag may sit, are
                // masked off; this matches the writer only under big-endian order, where the first
                // byte holds the top bits.
                value = String.valueOf(getLong() & 0xFFFFFFFFFFFFFFFL);
                break;
            case 0b01:
                final byte[] bcd = new byte[8];
                buffer.get(bcd);
                // Forcing the high nibble to F turns the type and continuation bits into a leading
                // filler, leaving 15 digit nibbles for the BCD decoder.
                bcd[0] = (byte)(flag | 0xF0);
                value = wrap(bcd).getBCDDigits(16);
                break;
            case 0b10:
                //low nibble of the flag byte holds the real length
                buffer.get();
                final byte[] text = new byte[flag & 0x0F];
                buffer.get(text);
                value = new String(text, Constants.UTF_8_CHARSET);
                break;
        }
        return value;
    }

    /**
     * Numeric strings of up to 15 characters become 8 bytes of BCD, longer numeric ones an 8-byte
     * long, and anything else a TinyString. The type bits are patched into the first written byte
     * afterwards, so the position is saved before each write.
     */
    public ByteBuf putIdentifier(final String value) {
        if(value==null){
            throw new UnsupportedOperationException("Identifier cannot be represented as TinyString, BCD or 60-bit Long: "+value);
        }
        final Number longValue = tryParseLong(value);
        if(longValue!=null){
            // BCD keeps leading zeros such as "007". Long.parseLong also accepts a leading sign,
            // but the BCD encoder then rejects '-' or '+' as a non-digit.
            if(value.length()<=15){
                //BCD
                final int position = buffer.position();
                putBCDDigits(15, value);
                // Fifteen slots always begin with a filler nibble, which is replaced by type 01:
                // "123" is written as six 0xFF bytes, 0xF1, 0x23, and the first byte then becomes
                // 0x1F.
                final short flag = (short)(0x10 | ((short)buffer.get(position) & 0x0F));
                buffer.put(position, (byte)flag);
            } else{
                // The long form cannot keep leading zeros and needs its top 4 bits clear for the
                // flags; negative values fail that mask.
                if(value.charAt(0)=='0'||longValue.longValue()!=(longValue.longValue() & 0xFFFFFFFFFFFFFFFL)){
                    throw new UnsupportedOperationException("Identifier cannot be represented as TinyString, BCD or 60-bit Long: '"+value+"'");
                }
                //LONG
                //already set
                putLong(longValue.longValue());
            }
        } else{
            // The check counts characters; putTinyString separately rejects strings over 15 UTF-8
            // bytes.
            if(value.length()>15){
                throw new UnsupportedOperationException("Identifier cannot be represented as TinyString, BCD or 60-bit Long: '"+value+"'");
            } else{
                //STR
                final int position = buffer.position();
                putTinyString(value);
                // A tiny string's length byte is at most 15, so its high nibble is free for type
                // 10: "abc" goes out as 0x23 'a' 'b' 'c', and an empty string, which the number
                // parse rejects, becomes the single byte 0x20.
                final short flag = (short)(0x20 | ((short)buffer.get(position) & 0x0F));
                buffer.put(position, (byte)flag);
            }
        }
        return this;
    }

    private static Long tryParseLong(String value) {
        try{
            return Long.parseLong(value);
        } catch (NumberFormatException e){
            //not a number
            return null;
        }
    }

    /**
     * Each identifier's flag byte is peeked before getIdentifier consumes it, and bit 0x40 means
     * another follows. At least one identifier is read, and each of the three forms ignores that
     * bit when decoding.
     */
    public String[] getIdentifierSequence() {
        final List<String> result = new ArrayList<String>();
        short flag;
        do {
            flag = (short)buffer.get(buffer.position());
            result.add(getIdentifier());
        } while((flag & 0x40)!=0);
        return result.toArray(new String[0]);
    }

    /**
     * Writes value with its continuation bit set, then sub; with a null sub only value is written.
     */
    @Deprecated
    public ByteBuf putCompositeIdentifier(final String value,
                                          final String sub){
        if(sub!=null){
            final int position = buffer.position();
            putIdentifier(value);
            final short flag = (short) (0x40 | buffer.get(position));
            buffer.put(position, (byte) flag);
            return putIdentifier(sub);
        } else{
            return putIdentifier(value);
        }
    }

    /**
     * Nulls are dropped first so the continuation bit lands on every written identifier except the
     * last; with no non-null values nothing is written.
     */
    public ByteBuf putIdentifiers(final String... values) {

        final ArrayList<String> list = new ArrayList<>();
        for(final String item : values){
            if(item!=null){
                list.add(item);
            }
        }
        ListIterator<String> iterator = list.listIterator();
        while(iterator.hasNext()){
            final String value = iterator.next();
            final int position = position();
            putIdentifier(value);
            if(!iterator.hasNext()){
                //end
                break;
            }
            final short flag = (short) (0x40 | (short)(buffer.get(position) & 0xFF));
            buffer.put(position, (byte) flag);
        }
        return this;
    }

    /**
     * Reads an unsigned count byte, then for each entry a raw key byte and a short string; a
     * repeated key keeps its last value.
     */
    public Map<Byte, String> getMap() {
        final int size = getUInt8();
        final Map<Byte, String> map = new HashMap<>();
        if(size>0) {
            for (int i = 0; i < size; i++) {
                final byte key = buffer.get();
                final String value = getShortString();
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Writes the entry count as one byte, then the entries in the map's iteration order; a null
     * value is written as an empty short string.
     */
    public ByteBuf putMap(final Map<Byte, String> map) {
        buffer.put((byte)map.size());
        for(Map.Entry<Byte, String> entry : map.entrySet()) {
            buffer.put(entry.getKey().byteValue());
            putShortString(entry.getValue());
        }
        return this;
    }
}
