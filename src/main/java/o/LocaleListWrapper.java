package o;

import android.os.LocaleList;

import androidx.core.util.HalfKt$$ExternalSyntheticApiModelOutline0;

import java.util.Locale;

/**
 * Wraps a platform LocaleList, and every query is forwarded to that list.
 */
public final class LocaleListWrapper implements LocaleListApi {
  private final LocaleList list;

  public LocaleListWrapper(Object obj) {
    list = HalfKt$$ExternalSyntheticApiModelOutline0.m_14(obj);
  }

  @Override
  public Object unwrap() {
    return list;
  }

  @Override
  public Locale localeAt(int i) {
    return HalfKt$$ExternalSyntheticApiModelOutline0.m(list, i);
  }

  @Override
  public boolean isEmpty() {
    return list.isEmpty();
  }

  @Override
  public int size() {
    return HalfKt$$ExternalSyntheticApiModelOutline0.m(list);
  }

  @Override
  public int indexOf(Locale locale) {
    return HalfKt$$ExternalSyntheticApiModelOutline0.m(list, locale);
  }

  @Override
  public boolean equals(Object obj) {
    // Two wrappers are equal when their wrapped lists are equal.
    return list.equals(((LocaleListApi) obj).unwrap());
  }

  @Override
  public int hashCode() {
    return HalfKt$$ExternalSyntheticApiModelOutline0.m$1(list);
  }

  @Override
  public String toString() {
    return HalfKt$$ExternalSyntheticApiModelOutline0.m_23(list);
  }

  @Override
  public String toLanguageTags() {
    return list.toLanguageTags();
  }

  @Override
  public Locale firstMatch(String[] strArr) {
    return HalfKt$$ExternalSyntheticApiModelOutline0.m(list, strArr);
  }
}
