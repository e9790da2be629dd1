// Stand-in for the Baidu map SDK's GeoCodeResult (no registry here serves the Baidu SDK).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
