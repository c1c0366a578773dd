/*
 * Picks one DateTimeFormatterImpl when the class loads, by creating a named class through
 * reflection, and sends both static accessors to that instance. The static block tries the first
 * class name and uses the second only if a LinkageError escapes. Any reflection failure in
 * createFormatter becomes ExceptionInInitializerError, so a failure with both names stops the
 * class from initializing.
 */
package o;

import java.lang.reflect.InvocationTargetException;

public final class DateTimeFormatterLoader {

    private static final DateTimeFormatterImpl formatter;

    static {
        DateTimeFormatterImpl dateTimeFormatter;
        // Every failure inside createFormatter, including a missing class, is rethrown as
        // ExceptionInInitializerError. That type is itself a LinkageError, so any failure with the
        // first name leads to the fallback.
        try {
            dateTimeFormatter = createFormatter("org.bson.json.DateTimeFormatter$Java8DateTimeFormatter");
        } catch (LinkageError e) {
            dateTimeFormatter = createFormatter("org.bson.json.DateTimeFormatter$JaxbDateTimeFormatter");
        }
        formatter = dateTimeFormatter;
    }

    /**
     * Needs a public or accessible no-argument constructor, because getDeclaredConstructor() is
     * called with no parameter types.
     */
    private static DateTimeFormatterImpl createFormatter(final String className) {
        try {
            @SuppressWarnings("unchecked")
            Class<DateTimeFormatterImpl> dateTimeFormatterClass = (Class<DateTimeFormatterImpl>) Class.forName(className);
            return dateTimeFormatterClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        } catch (InstantiationException e) {
            throw new ExceptionInInitializerError(e);
        } catch (IllegalAccessException e) {
            throw new ExceptionInInitializerError(e);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        } catch (InvocationTargetException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Goes through the formatter that the static block chose once, so every call uses the same
     * implementation.
     */
    public static long currentMillis() {
        return formatter.millis();
    }

    static String currentFormatted() {
        return formatter.formatted();
    }

    interface DateTimeFormatterImpl {
        long millis();

        String formatted();
    }

}
