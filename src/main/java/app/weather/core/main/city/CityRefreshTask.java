/*
 * Applies a finished LoadResult on the main thread: clears the presenter's cities list, refills it
 * and notifies the listener with the result's index. refreshCities posts it through mainHandler
 * when its continuation runs off the main thread.
 */
package app.weather.core.main.city;

public class CityRefreshTask implements Runnable {

    public final CityPresenter presenter;
    public final CityPresenter.LoadResult result;

    public CityRefreshTask(CityPresenter presenter, CityPresenter.LoadResult loadResult) {
        this.presenter = presenter;
        this.result = loadResult;
    }

    @Override
    public void run() {
        CityPresenter.getCities(this.presenter).clear();
        CityPresenter.getCities(this.presenter).addAll(this.result.cities);
        CityPresenter.notifyCitiesOf(this.presenter, this.result.selectedIndex, CityPresenter.getCities(this.presenter));
    }
}
