// Stand-in for the Google Maps GoogleMap: no map is drawn; the markers are kept as small views
// (ImageView tagged with its Marker, contentDescription = title) inside a plain FrameLayout and
// placed within the bounds of the last camera update. Tapping a marker view shows the adapter's
// info window above it; tapping that window calls the info window click listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    final FrameLayout view;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private CameraUpdate cameraUpdate;
    private View infoWindow;
    private View infoWindowPin;

    GoogleMap(Context context) {
        view = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                placeMarkers(right - left, bottom - top);
            }
        };
        view.setBackgroundColor(0xFFE8E4DC);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        ImageView pin = new ImageView(view.getContext());
        // An options object without an icon throws here, unlike the real map, which then draws its
        // default marker.
        pin.setImageResource(options.getIcon().getResourceId());
        pin.setTag(marker);
        pin.setContentDescription(marker.getTitle());
        pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoWindow(v);
            }
        });
        view.addView(pin, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void clear() {
        view.removeAllViews();
        infoWindow = null;
        infoWindowPin = null;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        cameraUpdate = update;
        view.requestLayout();
    }

    private void showInfoWindow(View pin) {
        if (infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
            infoWindowPin = null;
        }
        // Without an adapter a tapped marker shows no window here, while the real map shows a
        // default window with the marker's title if it has one.
        if (infoWindowAdapter == null) {
            return;
        }
        final Marker marker = (Marker) pin.getTag();
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            return;
        }
        window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        infoWindow = window;
        infoWindowPin = pin;
        // The window stays a live view here, whereas the real map draws a still image of it, so
        // views inside it can take their own clicks.
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Each pin stands with its bottom centre on its point, the point projected linearly into the
    // camera bounds less the padding (the map centre when there is no camera update yet).
    private void placeMarkers(int width, int height) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child == infoWindow || !(child.getTag() instanceof Marker)) {
                continue;
            }
            LatLng point = ((Marker) child.getTag()).getPosition();
            int x = width / 2;
            int y = height / 2;
            if (cameraUpdate != null) {
                LatLngBounds bounds = cameraUpdate.getBounds();
                int pad = Math.min(cameraUpdate.getPadding(), Math.min(width, height) / 4);
                x = pad + (int) (fraction(point.longitude, bounds.southwest.longitude,
                        bounds.northeast.longitude) * (width - 2 * pad));
                // Latitude maps linearly to y, not by the Mercator projection of the real map, so
                // pins far from the equator sit elsewhere.
                y = pad + (int) ((1 - fraction(point.latitude, bounds.southwest.latitude,
                        bounds.northeast.latitude)) * (height - 2 * pad));
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(x - w / 2, y - h, x - w / 2 + w, y);
        }
        if (infoWindow != null) {
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            int left = Math.max(0, Math.min(width - w,
                    (infoWindowPin.getLeft() + infoWindowPin.getRight() - w) / 2));
            int top = Math.max(0, infoWindowPin.getTop() - h);
            infoWindow.layout(left, top, left + w, top + h);
        }
    }

    private static double fraction(double value, double low, double high) {
        return high > low ? (value - low) / (high - low) : 0.5;
    }
}
