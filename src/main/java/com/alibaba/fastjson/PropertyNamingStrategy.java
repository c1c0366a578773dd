/*
 * Converts a property name to one of four naming styles, one per constant, with translate choosing
 * its branch through the table in PropertyNamingStrategy$1 indexed by ordinal().
 */
package com.alibaba.fastjson;

public enum PropertyNamingStrategy {
    CamelCase,
    PascalCase,
    SnakeCase,
    KebabCase;

    public final String translate(String str) {
        char first;
        // Case 1 is SnakeCase, 2 KebabCase, 3 PascalCase and 4 CamelCase, as the table's
        // initializer assigns them.
        switch (PropertyNamingStrategy$1.$SwitchMap$com$alibaba$fastjson$PropertyNamingStrategy[ordinal()]) {
            case 1:
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < str.length(); i++) {
                    char ch = str.charAt(i);
                    // Only ASCII A to Z count as capitals; adding ' ' (32) lowercases them, so 'B'
                    // (66) becomes 'b' (98), and "fooBar" becomes "foo_bar", while a leading
                    // capital gets no separator, so "Foo" becomes "foo".
                    if (ch < 'A' || ch > 'Z') {
                        sb.append(ch);
                    } else {
                        char lower = (char) (ch + ' ');
                        if (i > 0) {
                            sb.append('_');
                        }
                        sb.append(lower);
                    }
                }
                return sb.toString();
            case 2:
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < str.length(); i++) {
                    char ch = str.charAt(i);
                    if (ch < 'A' || ch > 'Z') {
                        sb2.append(ch);
                    } else {
                        char lower = (char) (ch + ' ');
                        if (i > 0) {
                            // Same walk as SnakeCase with '-' as the separator, so "fooBar"
                            // becomes "foo-bar".
                            sb2.append('-');
                        }
                        sb2.append(lower);
                    }
                }
                return sb2.toString();
            case 3:
                // str must be non-empty because charAt(0) is read; only a leading a to z changes,
                // so "foo" becomes "Foo" by subtracting 32.
                first = str.charAt(0);
                if (first < 'a' || first > 'z') {
                    return str;
                }
                char[] charArray = str.toCharArray();
                charArray[0] = (char) (charArray[0] - ' ');
                return new String(charArray);
            case 4:
                // Mirror of PascalCase: a leading A to Z gains 32, so "FooBar" becomes "fooBar",
                // and any other first char returns str unchanged.
                first = str.charAt(0);
                if (first < 'A' || first > 'Z') {
                    return str;
                }
                char[] charArray2 = str.toCharArray();
                charArray2[0] = (char) (charArray2[0] + ' ');
                return new String(charArray2);
            default:
                // A constant whose slot stayed 0 returns the name unchanged.
                return str;
        }
    }
}
