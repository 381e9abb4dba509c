// Stand-in for the Kotlin runtime's Intrinsics: a(a, b) is the null-safe equals.
package s9;

import java.util.Objects;

public final class f_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
