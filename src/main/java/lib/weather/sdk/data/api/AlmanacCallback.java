/*
 * Receives an almanac site on success, or an ErrorResult through ErrorListener.
 */
package lib.weather.sdk.data.api;

import trade.cleanup.matrices.base.bean.weather.AlmanacSite;

public interface AlmanacCallback extends ErrorListener {

    void onAlmanac(AlmanacSite site);
}
