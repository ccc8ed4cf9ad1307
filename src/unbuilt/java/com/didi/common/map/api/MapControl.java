/*
 * Component interface for changing how a map is displayed, starting animations and drawing
 * polylines. Every method declares MapNotExistApiException, so callers may need to handle it on
 * any call.
 */
package com.didi.common.map.api;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.Insets;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Polyline;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.AnimationCallback;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface MapControl extends MapComponent {

    /**
     * Type, layer, orientation and mode are plain ints, and no constants for their values are
     * declared here.
     */
    void setMapType(int type) throws MapNotExistApiException;

    void setMapLayer(int id) throws MapNotExistApiException;

    void setOrientation(int ori) throws MapNotExistApiException;

    void setScale(double scaleFactor) throws MapNotExistApiException;

    void setMode(int mode) throws MapNotExistApiException;

    void setBitmap(Bitmap resource) throws MapNotExistApiException;

    void setPadding(Map.Padding top, Insets paddingValue) throws MapNotExistApiException;

    void startAnimation(Animation animation) throws MapNotExistApiException;

    void setAnimationListener(AnimationCallback callback) throws MapNotExistApiException;

    void addPolyline(Polyline polyline) throws MapNotExistApiException;

    /**
     * Points are passed as one whole list, and style items as one whole array.
     */
    void setPoints(List<LatLng> points) throws MapNotExistApiException;

    void setPattern(Polyline.StyleItem[] items) throws MapNotExistApiException;
}
