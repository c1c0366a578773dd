package o;

/**
 * The common base of the byte buffers ({@link ByteSink}); it adds no members of its own.
 */
public interface ByteBufferBase {
}
