package common;

import org.bson.FieldNameValidator;

// Accepts every field name, also in nested documents.
public final class AcceptingFieldNameValidator implements FieldNameValidator {
    @Override
    public FieldNameValidator getValidatorForField(String fieldName) {
        return this;
    }

    @Override
    public boolean validate(String fieldName) {
        // Every name passes, including an empty one.
        return true;
    }
}
