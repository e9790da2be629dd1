/*
 * Read-only lookups of City rows, by name or all of them.
 */
package app.base.core.feature.location.city.dao;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;

public interface CityDao{
	List<City> findByName(String name);

	List<City> findAll();
}
