package app.sdk.core.feature.weather.cards;

import app.sdk.core.feature.weather.WeatherCard;

import java.util.ArrayList;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public interface CardProvider {
    ArrayList<WeatherCard> buildItems(WeatherBean weatherBean);
}
