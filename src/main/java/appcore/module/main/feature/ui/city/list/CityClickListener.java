/*
 * Receives the row position and the city after the adapter adds a tapped city.
 */
package appcore.module.main.feature.ui.city.list;

import trade.cleanup.matrices.main.bean.City;

/**
 * 功能：item的点击事件
 */

public interface CityClickListener {

    void onCityClick(int position, City city);

}
