// Stand-in for AndroidX ActivityResultContracts.RequestPermission, the contract e.d_2 takes.
package c;

public final class c_2 {
}
