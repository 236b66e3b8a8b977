package norritra.android.iconnect;

/**
 * Binding property ids, in the order of DataBinderMapper's lookup table.
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int items = 2;
    public static final int layoutManager = 3;
    public static final int viewModel = 4;
}
