/*
 * Contract for card sources: turn one weather bean into a list of playlist tracks.
 */
package app.sdk.core.feature.weather.cards;

import app.media.sdk.feature.audio.Track;

import java.util.ArrayList;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public interface CardProvider {
    ArrayList<Track> buildItems(WeatherBean weatherBean);
}
