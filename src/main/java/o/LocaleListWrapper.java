package o;

import android.os.LocaleList;

import androidx.core.util.HalfKtExternalSyntheticApiModelOutline0;

import java.util.Locale;

/**
 * Wraps a platform LocaleList, and every query is forwarded to that list.
 */
public final class LocaleListWrapper implements LocaleListApi {
  private final LocaleList list;

  public LocaleListWrapper(Object obj) {
    list = HalfKtExternalSyntheticApiModelOutline0.INSTANCE.asLocaleList(obj);
  }

  @Override
  public Object unwrap() {
    return list;
  }

  @Override
  public Locale localeAt(int i) {
    return HalfKtExternalSyntheticApiModelOutline0.INSTANCE.localeAt(list, i);
  }

  @Override
  public boolean isEmpty() {
    return list.isEmpty();
  }

  @Override
  public int size() {
    return HalfKtExternalSyntheticApiModelOutline0.INSTANCE.localeCount(list);
  }

  @Override
  public int indexOf(Locale locale) {
    return HalfKtExternalSyntheticApiModelOutline0.INSTANCE.localeIndex(list, locale);
  }

  @Override
  public boolean equals(Object obj) {
    // Two wrappers are equal when their wrapped lists are equal.
    return list.equals(((LocaleListApi) obj).unwrap());
  }

  @Override
  public int hashCode() {
    return HalfKtExternalSyntheticApiModelOutline0.INSTANCE.localeListHash(list);
  }

  @Override
  public String toString() {
    return HalfKtExternalSyntheticApiModelOutline0.INSTANCE.localeListText(list);
  }

  @Override
  public String toLanguageTags() {
    return list.toLanguageTags();
  }

  @Override
  public Locale firstMatch(String[] strArr) {
    return HalfKtExternalSyntheticApiModelOutline0.INSTANCE.firstMatchLocale(list, strArr);
  }
}
