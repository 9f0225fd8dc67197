package com.zenterix.zyd.medical.network;

/**
 * Marker interface that declares no methods or constants.
 */
public interface ApiMarker {

}
