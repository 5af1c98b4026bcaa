// Stand-ins for protobuf's UnsafeUtil flags and Android level that Utf8 reads while choosing its
// processor; this copy always takes the safe path.
package unnamed;

final class PlatformFlags {
    static final boolean fastPathEnabled = false;
    static final boolean supportsFastPath = false;
}

final class PlatformInfo {
    static final int level = android.os.Build.VERSION.SDK_INT;
}
