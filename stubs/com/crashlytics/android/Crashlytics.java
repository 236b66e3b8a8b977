// Stand-in for the Crashlytics kit: exists so Fabric.with can be called; reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
