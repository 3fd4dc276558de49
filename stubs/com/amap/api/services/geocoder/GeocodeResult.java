// Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeResult (the SDK is not
// served by Maven): the result of a forward geocoding request, which the app never makes; it only
// appears in the listener it implements.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
