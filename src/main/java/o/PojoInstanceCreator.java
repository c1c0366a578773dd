/*
 * Builds an instance of a BSON POJO model, either from a default creator or from a creator whose
 * arguments are filled by position. Values arrive one property at a time through set. Those
 * matching a creator parameter go into args, and every value is also held in pendingValues until
 * no parameter name is left. The instance is then created and the held values are replayed through
 * property accessors. getInstance forces creation, passing null for any parameter still unfilled.
 */
package o;

import java.util.HashMap;
import java.util.Map;

import org.bson.codecs.configuration.CodecConfigurationException;
import org.bson.codecs.pojo.InstanceCreator;
import org.bson.codecs.pojo.PropertyModel;

final class PojoInstanceCreator<T> implements InstanceCreator<T> {
    private final Object[] args;
    private final Map<PropertyModel<?>, Object> pendingValues;
    private final Map<String, Integer> indexByName;
    private final CreatorModel<T> classModel;

    private T instance;

    PojoInstanceCreator(final CreatorModel<T> classModel) {
        this.classModel = classModel;
        // With no creator properties, the instance is made at once. The maps stay null, so set
        // goes straight to accessors.
        if (classModel.properties.isEmpty()) {
            pendingValues = null;
            indexByName = null;
            args = null;
            instance = classModel.createDefault();
        } else {
            pendingValues = new HashMap<>();
            indexByName = new HashMap<String, Integer>();
            for (int idx = 0; idx < classModel.properties.size(); idx++) {
                if (classModel.unnamedIndex != null
                        && classModel.unnamedIndex == idx) {
                    indexByName.put("", classModel.unnamedIndex);
                } else {
                    indexByName.put(classModel.properties.get(idx).value(), idx);
                }
            }
            args = new Object[indexByName.size()];
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S> void set(final S value, final PropertyModel<S> propertyModel) {
        if (instance != null) {
            propertyModel.getPropertyAccessor().set(instance, value);
        } else {
            if (!indexByName.isEmpty()) {
                // The write name is tried first and the property name is the fallback, so either
                // spelling can fill a parameter.
                String key = propertyModel.getWriteName();
                if (!indexByName.containsKey(key)) {
                    key = propertyModel.getName();
                }

                final Integer integer = indexByName.get(key);
                if (integer != null) {
                    args[integer] = value;
                }
                // The key is removed after filling, so the map always holds just the parameters
                // still missing. When the map becomes empty, construction is triggered.
                indexByName.remove(key);
            }
            if (indexByName.isEmpty()) {
                constructInstance();
            } else {
                // Values that were just stored in args are held here too, so they are also applied
                // through the accessor after construction.
                pendingValues.put(propertyModel, value);
            }
        }
    }

    @Override
    public T getInstance() {
        if (instance == null) {
            try {
                // The remaining keys are exactly the unfilled parameters. Their slots are nulled
                // before creation, and if creation fails the error message names them.
                for (final Map.Entry<String, Integer> entry : indexByName.entrySet()) {
                    args[entry.getValue()] = null;
                }
                constructInstance();
            } catch (CodecConfigurationException e) {
                throw new CodecConfigurationException(String.format("Could not construct new instance of: %s. Missing the following properties: %s",
                        classModel.type.getSimpleName(), indexByName.keySet()), e);
            }
        }
        return instance;
    }

    private void constructInstance() {
        try {
            // Any exception from the creator is rethrown as CodecConfigurationException with the
            // same message.
            instance = classModel.create(args);
        } catch (final Exception e) {
            throw new CodecConfigurationException(e.getMessage(), e);
        }
        // By now instance is set, so each replayed set call takes the accessor branch and cannot
        // trigger construction again.
        for (Map.Entry<PropertyModel<?>, Object> entry : pendingValues.entrySet()) {
            set(entry.getValue(), (PropertyModel<Object>) entry.getKey());
        }
    }
}
