/*
 * Collects what is known about one POJO property for BSON codec building: declaring class name,
 * type data, optional getter, setter and field, and separate maps of read and write annotations.
 * From the accessors present and the field's modifiers it decides whether the property can be read
 * or written. Annotation maps are keyed by annotation type, so each type is kept at most once per
 * side.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.codecs.configuration.CodecConfigurationException;
import org.bson.codecs.pojo.TypeData;

public final class PropertyMetadata<T> {
    final Map<Class<? extends Annotation>, Annotation> readAnnotations = new HashMap<>();
    public Method setter;
    public Method getter;
    public Field field;
    public FieldAccessor accessor;
    final Map<Class<? extends Annotation>, Annotation> writeAnnotations = new HashMap<>();
    final String propertyName;
    public final String className;
    public List<TypeData<?>> typeArguments;
    String typeName;
    public final TypeData<T> typeData;

    PropertyMetadata(String className, String propertyName, TypeData<T> typeData) {
        this.className = className;
        this.propertyName = propertyName;
        this.typeData = typeData;
    }

    /**
     * Re-adding an annotation equal to the stored one of the same type is a no-op that still
     * returns this for chaining. A different annotation of the same type throws
     * CodecConfigurationException.
     */
    public final PropertyMetadata<T> addReadAnnotation(Annotation annotation) {
        if (this.readAnnotations.containsKey(annotation.annotationType())) {
            if (!annotation.equals(this.readAnnotations.get(annotation.annotationType()))) {
                throw new CodecConfigurationException(String.format(
                        "Read annotation %s for '%s' already exists in %s",
                        new Object[]{annotation.annotationType(), this.className, this.propertyName}));
            }
            return this;
        }
        this.readAnnotations.put(annotation.annotationType(), annotation);
        return this;
    }

    /**
     * Mirrors addReadAnnotation for the write-side map, with the same rule: equal duplicates are
     * ignored and conflicting ones throw.
     */
    public final PropertyMetadata<T> addWriteAnnotation(Annotation annotation) {
        if (this.writeAnnotations.containsKey(annotation.annotationType())) {
            if (!annotation.equals(this.writeAnnotations.get(annotation.annotationType()))) {
                throw new CodecConfigurationException(String.format(
                        "Write annotation %s for '%s' already exists in %s",
                        new Object[]{annotation.annotationType(), this.className, this.propertyName}));
            }
            return this;
        }
        this.writeAnnotations.put(annotation.annotationType(), annotation);
        return this;
    }

    /**
     * True when a setter exists and any backing field is neither transient nor static. Without a
     * setter, a public, non-transient, non-static field is needed. For example, a private field
     * with a setter is readable, a public field without one is readable, and a static field with a
     * setter is not.
     */
    public final boolean isReadable() {
        if (this.setter != null) {
            if (this.field != null) {
                int modifiers = this.field.getModifiers();
                if (Modifier.isTransient(modifiers) || Modifier.isStatic(modifiers)) {
                    return false;
                }
            }
            return true;
        } else if (this.field == null || !isPlainField(this.field.getModifiers())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same shape as isReadable but keyed on the getter, and a final field always blocks it. For
     * example, a public final field with a getter is not writable, while a private non-final field
     * with a getter is.
     */
    public final boolean isWritable() {
        if (this.getter != null) {
            if (this.field != null) {
                if (Modifier.isFinal(this.field.getModifiers())) {
                    return false;
                }
                int modifiers = this.field.getModifiers();
                if (Modifier.isTransient(modifiers) || Modifier.isStatic(modifiers)) {
                    return false;
                }
            }
            return true;
        } else if (this.field == null || Modifier.isFinal(this.field.getModifiers()) || !isPlainField(this.field.getModifiers())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Direct field access without a getter or setter is only allowed for public instance fields
     * that are not transient.
     */
    private static boolean isPlainField(int modifiers) {
        return Modifier.isPublic(modifiers) && !Modifier.isTransient(modifiers) && !Modifier.isStatic(modifiers);
    }
}
