// Stand-in for the AMap SDK's com.amap.api.maps.model.HeatMapGridLayerOptions (the SDK is not
// served by Maven): the settings of a grid heat-map layer; the app passes default options.
package com.amap.api.maps.model;

public class HeatMapGridLayerOptions {
}
