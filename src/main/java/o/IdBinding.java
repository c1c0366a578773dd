package o;

import org.bson.codecs.configuration.CodecConfigurationException;
import org.bson.codecs.pojo.IdGenerator;
import org.bson.codecs.pojo.PropertyModel;

/**
 * Pairs an id property with an optional id generator. Both may be null.
 */
public final class IdBinding<I> {
    public final PropertyModel<I> idProperty;
    final IdGenerator<I> idGenerator;

    /**
     * Creates a new IdBinding instance.
     *
     * @param clazz       the class being built
     * @param idProperty  the property wrapping the id field
     * @param idGenerator the optional IdGenerator
     * @param <T>         the type of  the clazz
     * @param <I>         the type of id field
     * @param <V>         the type of value provided by the IdGenerator
     * @return the IdBinding instance for the clazz
     */
    @SuppressWarnings("unchecked")
    public static <T, I, V> IdBinding<I> of(final Class<T> clazz, final PropertyModel<I> idProperty, final IdGenerator<V> idGenerator) {
        // A generator needs a property to set. The property may exist without a generator.
        if (idProperty == null && idGenerator != null) {
            throw new CodecConfigurationException(String.format("Invalid IdGenerator. There is no IdProperty set "
                    + "for: %s", clazz));
        } else if (idGenerator != null
                && !idProperty.getTypeData().getType().isAssignableFrom(idGenerator.getType())) {
            throw new CodecConfigurationException(String.format("Invalid IdGenerator. Mismatching types, the IdProperty type is: %s "
                            + "but the IdGenerator type is: %s",
                    idProperty.getTypeData().getType(),
                    idGenerator.getType()));
        }
        // This unchecked cast rests on the assignability check above.
        return new IdBinding<I>(idProperty, (IdGenerator<I>) idGenerator);
    }

    private IdBinding(final PropertyModel<I> idProperty, final IdGenerator<I> idGenerator) {
        this.idProperty = idProperty;
        this.idGenerator = idGenerator;
    }

    @Override
    public boolean equals(final Object o) {
        // Equality and hashCode both compare the property and the generator, with null handled on
        // each side so that two empty bindings are equal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IdBinding<?> idBinding = (IdBinding<?>) o;

        if (idProperty != null ? !idProperty.equals(idBinding.idProperty)
                : idBinding.idProperty != null) {
            return false;
        }
        return idGenerator != null ? idGenerator.equals(idBinding.idGenerator) : idBinding.idGenerator == null;
    }

    @Override
    public int hashCode() {
        int result = idProperty != null ? idProperty.hashCode() : 0;
        result = 31 * result + (idGenerator != null ? idGenerator.hashCode() : 0);
        return result;
    }
}
