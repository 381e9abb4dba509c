// Stand-in for the Kotlin runtime's collection helpers, under the shrunk name the app calls.
package q9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class d_2 {
    public static String j(Iterable<?> items, CharSequence separator) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static <T> List<T> k(List<T> list) {
        return list;
    }

    public static <T> List<T> l(List<T> list) {
        return list;
    }
}
