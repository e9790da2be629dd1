package sdk.common.core.http;

import calratra.aWtuhi.stWruitru_2;

public final class SessionFlag extends stWruitru_2<Boolean> {

    public static final SessionFlag instance = new SessionFlag();
}
