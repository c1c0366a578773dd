/*
 * Wraps how a POJO class is instantiated, either through a constructor or a factory method, and
 * records that creator's parameter types, generic types and per-parameter BsonProperty or BsonId
 * annotations. The private constructor gathers this metadata once, and the two other constructors
 * choose which kind of creator is used. The newInstance methods then invoke the creator, turning
 * any reflection failure into a CodecConfigurationException.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bson.codecs.configuration.CodecConfigurationException;
import org.bson.codecs.pojo.annotations.BsonId;
import org.bson.codecs.pojo.annotations.BsonProperty;

public final class PojoCreator<T> {
  /**
   * Holds one entry per parameter that carries BsonProperty or BsonId, with a null entry standing
   * for BsonId; parameters with neither annotation add nothing, so this list can be shorter than
   * parameterTypes.
   */
  final List<BsonProperty> propertyAnnotations = new ArrayList<>();
  final List<Class<?>> parameterTypes = new ArrayList<>();
  final List<Type> genericParameterTypes = new ArrayList<>();
  final Class<T> clazz;
  final Constructor<T> constructor;
  private final Method factoryMethod;
  /**
   * Index of the parameter annotated with BsonId, or null when there is none; if several
   * parameters carry it, the last one wins.
   */
  final Integer idParameterIndex;

  private PojoCreator(final Class<T> clazz, final Constructor<T> constructor,
                      final Method factoryMethod) {
    this.clazz = clazz;
    this.constructor = constructor;
    this.factoryMethod = factoryMethod;
    Integer idIndex = null;
    // With neither a constructor nor a factory method, all lists stay empty and idParameterIndex
    // stays null, and checkInstantiable later rejects instantiation.
    if (constructor != null || factoryMethod != null) {
      Class<?>[] types = constructor != null ? constructor.getParameterTypes() : factoryMethod.getParameterTypes();
      Type[] genericParameterTypes = constructor != null ? constructor.getGenericParameterTypes()
          : factoryMethod.getGenericParameterTypes();
      parameterTypes.addAll(Arrays.asList(types));
      this.genericParameterTypes.addAll(Arrays.asList(genericParameterTypes));

      Annotation[][] annotations = constructor != null ? constructor.getParameterAnnotations()
          : factoryMethod.getParameterAnnotations();
      for (int i = 0; i < annotations.length; i++) {
        Annotation[] parameterAnnotations = annotations[i];
        // Only the first BsonProperty or BsonId on a parameter counts. For example, (@BsonId
        // String id, @BsonProperty("n") int n) gives propertyAnnotations [null, the "n"
        // annotation] and idParameterIndex 0.
        for (Annotation annotation : parameterAnnotations) {
          if (annotation.annotationType().equals(BsonProperty.class)) {
            propertyAnnotations.add((BsonProperty) annotation);
            break;
          } else if (annotation.annotationType().equals(BsonId.class)) {
            propertyAnnotations.add(null);
            idIndex = i;
            break;
          }
        }
      }
    }
    this.idParameterIndex = idIndex;
  }

  public PojoCreator(final Class<T> clazz, final Constructor<T> constructor) {
    this(clazz, constructor, null);
  }

  PojoCreator(final Class<T> clazz, final Method factoryMethod) {
    this(clazz, null, factoryMethod);
  }

  final T newInstance() {
    checkInstantiable();
    try {
      // The constructor is used when present; otherwise the factory method is invoked with clazz
      // passed as the target object.
      return constructor != null ? constructor.newInstance() : (T) factoryMethod.invoke(clazz);
    } catch (Exception e) {
      throw new CodecConfigurationException(e.getMessage(), e);
    }
  }

  final T newInstance(final Object[] args) {
    checkInstantiable();
    try {
      return constructor != null ? constructor.newInstance(args) : (T) factoryMethod.invoke(clazz, args);
    } catch (Exception e) {
      throw new CodecConfigurationException(e.getMessage(), e);
    }
  }

  private void checkInstantiable() {
    if (constructor == null && factoryMethod == null) {
      throw new CodecConfigurationException(String.format("Cannot find a public constructor for '%s'.", clazz.getSimpleName()));
    }
  }

  static CodecConfigurationException invalidCreatorError(final Class<?> clazz, final boolean isConstructor,
                                                         final String errorMessage) {
    return new CodecConfigurationException(String.format("Invalid @BsonCreator %s in %s. %s",
        isConstructor ? "constructor" : "method", clazz.getSimpleName(), errorMessage));
  }
}
