/*
 * validate is the only entry point. It reads the field's SchemaValidation and checks the value in
 * a fixed order: presence, fixed length, ranged length, then format. It throws
 * FieldValidationException at the first failure, naming the field's MpaFieldName, so a value that
 * is both too long and wrongly formatted reports the length. The three patterns are compiled once
 * and shared, and formatOf and matches are stateless helpers.
 */
package internal;

import com.obsarix.qrcode.constants.FormatsEnum;
import com.obsarix.qrcode.exception.FieldValidationException;
import com.obsarix.qrcode.model.dynamic.SchemaField;
import com.obsarix.qrcode.model.dynamic.SchemaValidation;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks a decoded QR field value against the field's schema validation: required, length
 * (fixed or ranged) and format (FormatsEnum: N numeric, AN alphanumeric, ANS printable, S any;
 * the _StaticLength twins take the same characters at exactly LengthMax).
 */
final class FieldValidator {

    /**
     * Digits with an optional fraction: "120" and "12.5" match, while ".5", "12." and "-1" do not.
     */
    private static final Pattern NUMERIC = Pattern.compile("[0-9]+(\\.[0-9]+)?");
    private static final Pattern ALPHANUMERIC = Pattern.compile("[A-Za-z0-9]+");
    private static final Pattern PRINTABLE = Pattern.compile("[^\\p{Cntrl}]+");

    FieldValidator() {
    }

    /**
     * @throws FieldValidationException when the value is missing but required, has the wrong length or does not
     *                                  match the field's format
     */
    void validate(String value, SchemaField field) throws FieldValidationException {
        SchemaValidation validation = field.getValidations();
        if (validation == null) {
            return;
        }
        // An empty string is treated like a missing value: it passes unless the field is required.
        if (value == null || value.isEmpty()) {
            if (Boolean.TRUE.equals(validation.getIsRequired())) {
                throw new FieldValidationException(field.getMpaFieldName() + " is required");
            }
            return;
        }
        // A format name the enum does not know gives null, and the format check is then skipped.
        FormatsEnum format = formatOf(validation.getFormat());
        int length = value.length();
        boolean fixed = "fixed".equalsIgnoreCase(validation.getLengthType())
                || format == FormatsEnum.N_StaticLength || format == FormatsEnum.AN_StaticLength
                || format == FormatsEnum.ANS_StaticLength;
        // For example, LengthMax 10 with "12345" throws; a LengthMax of 0 or less turns the fixed
        // check off.
        if (fixed && validation.getLengthMax() > 0 && length != validation.getLengthMax()) {
            throw new FieldValidationException("Invalid length of field " + field.getMpaFieldName());
        }
        // For example, with LengthMin 2 and LengthMax 5, "abcdef" throws; a LengthMax of 0 or less
        // leaves no upper bound.
        if ("ranged".equalsIgnoreCase(validation.getLengthType())
                && (length < validation.getLengthMin()
                || (validation.getLengthMax() > 0 && length > validation.getLengthMax()))) {
            throw new FieldValidationException("Invalid length of field " + field.getMpaFieldName());
        }
        if (format != null && !matches(format, value)) {
            throw new FieldValidationException("Invalid format of field " + field.getMpaFieldName());
        }
    }

    private static FormatsEnum formatOf(String name) {
        if (name == null) {
            return null;
        }
        for (FormatsEnum format : FormatsEnum.values()) {
            if (format.name().toUpperCase(Locale.ROOT).equals(name.trim().toUpperCase(Locale.ROOT))) {
                return format;
            }
        }
        return null;
    }

    private static boolean matches(FormatsEnum format, String value) {
        switch (format) {
            case N:
            case N_StaticLength:
                return NUMERIC.matcher(value).matches();
            case AN:
            case AN_StaticLength:
                return ALPHANUMERIC.matcher(value).matches();
            case ANS:
            case ANS_StaticLength:
                return PRINTABLE.matcher(value).matches();
            default:
                return true;
        }
    }
}
