// Stand-in for the Baidu map SDK's SearchResult (com.baidu.mapapi.search.core; no registry here serves the Baidu SDK).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
