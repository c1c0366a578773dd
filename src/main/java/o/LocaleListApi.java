/*
 * Read-only queries over an ordered list of locales by position, membership and language tags,
 * plus unwrap for the underlying object.
 */
package o;

import java.util.Locale;

/**
 * A list of locales, as the platform's LocaleList offers it: o.LocaleListWrapper forwards each
 * query to the wrapped platform list.
 */
public interface LocaleListApi {

    Object unwrap();

    Locale localeAt(int index);

    boolean isEmpty();

    int size();

    int indexOf(Locale locale);

    String toLanguageTags();

    Locale firstMatch(String[] supportedLocales);
}
