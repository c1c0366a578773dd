package o;

import org.bson.codecs.Codec;
import org.bson.codecs.pojo.ClassModel;

/**
 * The package-private constructor limits subclasses to package o.
 */
public abstract class ClassModelCodec<T> implements Codec<T> {
    ClassModelCodec() {
    }

    /**
     * Gets the {@link ClassModel} for the codec.
     *
     * @return the ClassModel
     */
    abstract ClassModel<T> classModel();
}
