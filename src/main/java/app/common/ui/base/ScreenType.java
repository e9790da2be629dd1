package app.common.ui.base;

// The kind of screen a fragment reports through DataProvider.provideData().
public enum ScreenType {
    DEFAULT,
    DETAIL,
    CITY_LIST,
    LIFE_INDEX,
    SETTINGS
}
