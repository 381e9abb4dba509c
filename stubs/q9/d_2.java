// Stand-in for two Kotlin runtime collection helpers under the shrunk names the app calls: k and l,
// which rework the ad ids, give the list back unchanged (no decoder is written for those ids).
package q9;

import java.util.List;

public final class d_2 {
    public static <T> List<T> k(List<T> list) {
        return list;
    }

    public static <T> List<T> l(List<T> list) {
        return list;
    }
}
