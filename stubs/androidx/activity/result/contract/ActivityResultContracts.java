// Stand-in for AndroidX ActivityResultContracts: RequestPermission is the contract AppCompatActivity takes.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    public static final class RequestPermission {
    }
}
