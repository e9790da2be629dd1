// Stand-in for the Baidu map SDK's CoordType (com.baidu.mapapi): the coordinate systems it names.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
