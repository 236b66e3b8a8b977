package norritra.android.iconnect;

/**
 * Build values of the "school" flavor.
 */
public final class BuildConfig {
    public static final String FLAVOR = "school";
}
