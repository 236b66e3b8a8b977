// Stand-in for the Google Maps OnMapReadyCallback: receives the GoogleMap stand-in once its view exists.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
