/*
 * Component control for setting an animation's duration and timing curve; both setters can throw
 * MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.Timing;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface AnimationControl extends MapComponent {
    void setDuration(long duration) throws MapNotExistApiException;

    void setTiming(Timing timingFunction) throws MapNotExistApiException;
}
