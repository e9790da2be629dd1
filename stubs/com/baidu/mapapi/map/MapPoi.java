// Stand-in for the Baidu map SDK's MapPoi (no registry here serves the Baidu SDK): a point of interest on the map.
package com.baidu.mapapi.map;

public class MapPoi {
}
