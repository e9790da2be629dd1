/*
 * Builds a weather broadcast playlist for one WeatherBean and plays it through the shared
 * AudioPlayer. Any missing tracks are downloaded first. loadCityWeather builds the PlaylistState
 * off the UI thread and passes it to handleResponse on the UI thread. handleResponse either plays
 * at once or starts TrackDownloader, whose callbacks prune cityList and then call sendRequest.
 * loading marks active playback for cancelRequest, and pending lets the first hard download
 * failure stop playback from starting.
 */
package app.core.base.weather.broadcast.controller;

import app.module.core.support.StringDecoder;
import app.feature.main.weather.StringIds;
import app.media.sdk.feature.audio.Track;
import app.media.sdk.feature.audio.player.TrackDownloader;
import app.media.sdk.feature.audio.player.AudioPlayer;
import app.media.sdk.feature.audio.player.PlaylistState;
import app.main.sdk.feature.audio.playback.PlaylistCallback;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.MessageDialogHelper;
import app.sdk.core.feature.weather.cards.WeatherBuilder;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import runtime.app.context.AppContext;
import bolts.Task;
import bolts.Continuation;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class BroadcastController {
    public Activity activity;
    /**
     * Set true by sendRequest and false by the player callback or cancelRequest; volatile, so a
     * thread calling isLoading sees the latest write.
     */
    public volatile boolean loading = false;

    /**
     * When false, sendRequest returns without playing, so a built and downloaded playlist is
     * dropped silently.
     */
    public boolean autoRefresh = true;

    public WeatherBean weatherBean;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setWeatherBean(WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }

    public BroadcastController(Activity activity, WeatherBean weatherBean) {
        this.activity = activity;
        this.weatherBean = weatherBean;
    }


    public boolean isLoading() {
        return loading;
    }

    public final void hideProgress() {
        MessageDialogHelper.hide();
    }

    /**
     * Shows the progress_message text in a dialog while missing tracks download; without an
     * activity nothing is shown.
     */
    public final void showError() {
        if (activity != null)
            MessageDialogHelper.show(activity, AppContext.getContext().getString(StringIds.progress_message));
    }


    // Drops the fallback entry when a primary entry is present; true if either exists.
    public final boolean removeSpecialCities(List<Track> cityList) {
        // Example: tags [PRIMARY, FALLBACK, X] lose FALLBACK and return true; [FALLBACK, X] keep
        // it and return true; [X] returns false. Only the first FALLBACK entry is examined.
        boolean hasSpecialLocal = false;
        boolean hasSpecialRemote = false;
        for (Track city : cityList) {
            if (TextUtils.equals(city.getTag(), CardKind.PRIMARY.value)) {
                hasSpecialLocal = true;
                break;
            }
        }
        Iterator<Track> iterator = cityList.iterator();
        while (iterator.hasNext()) {
            Track city = iterator.next();
            if (TextUtils.equals(city.getTag(), CardKind.FALLBACK.value)) {
                hasSpecialRemote = true;
                if (hasSpecialLocal) {
                    iterator.remove();
                }
                break;
            }

        }
        return hasSpecialLocal || hasSpecialRemote;
    }

    /**
     * Set to true again for each response and cleared by the first download failure that is not
     * skippable, so onAllDownloaded then skips playback and later failures report nothing.
     */
    public boolean pending = true;
    /**
     * Holds the list from the last playlist's getItems; download callbacks prune it before it is
     * set back on the playlist.
     */
    public List<Track> cityList = null;


    public final void handleResponse(PlaylistState playlist) {
        pending = true;
        if (playlist != null) {
            if (playlist.getItems().size() > 0) {
                List<Track> requestCity = new ArrayList<>();
                for (Track city : playlist.getItems()) {
                    if (!city.isDownloaded()) {
                        requestCity.add(city);
                    }
                }
                this.cityList = playlist.getItems();
                if (requestCity.size() > 0) {
                    showError();
                    // The lead item joins the download request only when it is itself missing;
                    // when every item is present it is not checked.
                    if (!playlist.getLeadItem().isDownloaded()) {
                        requestCity.add(playlist.getLeadItem());
                    }
                    TrackDownloader.downloadTracks(AppContext.getContext(), requestCity, new TrackDownloader.Callback() {

                        @Override
                        public void onAllDownloaded(List<Track> successCityList) {
                            hideProgress();
                            // Playback needs a PRIMARY or FALLBACK entry left after skippable
                            // failures were pruned; with neither, the user sees load_failed.
                            boolean removeSpecialCity = removeSpecialCities(BroadcastController.this.cityList);
                            if (!removeSpecialCity) {
                                Toast.makeText(AppContext.getContext(), StringIds.load_failed, Toast.LENGTH_SHORT).show();
                            } else if (pending) {
                                playlist.setItems(BroadcastController.this.cityList);
                                sendRequest(playlist);
                            }
                        }

                        @Override
                        public void onTrackDownloaded(Track fail) {
                            // A skippable failure removes every entry that shares its tag and lets
                            // the rest play; any other failure aborts, once, via pending.
                            if (fail.isSkippable()) {
                                if (BroadcastController.this.cityList != null && BroadcastController.this.cityList.size() > 0) {
                                    for (Iterator<Track> iterator = BroadcastController.this.cityList.iterator(); iterator.hasNext(); ) {
                                        Track city = iterator.next();
                                        if (TextUtils.equals(city.getTag(), fail.getTag())) {
                                            iterator.remove();
                                        }
                                    }
                                }

                            } else if (pending) {
                                pending = false;
                                hideProgress();
                                if (listener != null) {
                                    listener.onError();
                                }
                                Toast.makeText(AppContext.getContext(), StringIds.load_failed, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // With nothing missing, the first NOTICE and first FALLBACK entries are
                    // dropped before playing, whether or not a PRIMARY entry exists.
                    removeLocalEntry();
                    removeRemoteEntry();
                    sendRequest(playlist);
                }

            } else {
                Toast.makeText(AppContext.getContext(), StringIds.load_failed, Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(AppContext.getContext(), StringIds.load_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public final void removeLocalEntry() {
        for (Iterator<Track> cityIterator = cityList.iterator(); cityIterator.hasNext(); ) {
            Track city = cityIterator.next();
            if (city.getTag().equals(CardKind.NOTICE.value)) {
                cityIterator.remove();
                break;
            }
        }
    }

    public final void removeRemoteEntry() {
        for (Iterator<Track> cityIterator = cityList.iterator(); cityIterator.hasNext(); ) {
            Track city = cityIterator.next();
            if (city.getTag().equals(CardKind.FALLBACK.value)) {
                cityIterator.remove();
                break;
            }
        }
    }


    public void loadCityWeather() {
        // The playlist is built on a Bolts background thread, and the continuation runs on the UI
        // thread because handleResponse shows dialogs and toasts. If the build fails, getResult
        // yields null and handleResponse shows load_failed.
        Task.callInBackground(new Callable<PlaylistState>() {
            @Override
            public PlaylistState call() {
                return WeatherBuilder.build(weatherBean);
            }

        }).continueWith(new Continuation<PlaylistState, Object>() {
            @Override
            public Object then(Task<PlaylistState> task) {
                PlaylistState playlist = task.getResult();
                BroadcastController.this.handleResponse(playlist);
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);


    }

    public final void sendRequest(PlaylistState playlist) {
        // Returns silently when the activity is gone or finishing, or auto-refresh is off; loading
        // stays false and no listener call is made.
        if (activity == null || activity.isFinishing())
            return;
        if (!autoRefresh)
            return;
        if (playlist != null) {
            loading = true;
            if (listener != null) {
                listener.onLoadStart();
            }
            AudioPlayer.getInstance(AppContext.getContext())
                    .play(weatherBean.getCityCode() + "", playlist, new PlaylistCallback() {
                        @Override
                        public void onComplete() {
                            loading = false;
                            if (listener != null) {
                                listener.onLoaded();
                            }
                        }
                    });
        }

    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }


    public void cancelRequest() {
        // Acts only while loading is true, so a call before playback or after completion does
        // nothing and fires no onCancelled.
        if (loading) {
            AudioPlayer.getInstance(AppContext.getContext()).stop(false, false);
            loading = false;
            if (listener != null)
                listener.onCancelled();
        }

    }

    public WeatherAlertListener listener;


    public void setListener(WeatherAlertListener listener) {
        this.listener = listener;
    }


    /**
     * onLoadStart fires just before play and onLoaded on player completion. onError fires on the
     * first non-skippable download failure and onCancelled from cancelRequest. The null or empty
     * playlist toasts reach no callback.
     */
    public interface WeatherAlertListener {
        void onLoadStart();

        void onError();

        void onCancelled();

        void onLoaded();
    }

}
