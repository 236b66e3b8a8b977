// Stand-in for a Fabric kit: something Fabric.with can be given.
package io.fabric.sdk.android;

public abstract class Kit {
}
