package lib.account.sdk.request.builder;

import lib.account.sdk.request.RequestException;

public interface ResultLoader<T> {
    T load(boolean refresh, String name) throws RequestException;
}
