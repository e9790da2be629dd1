package com.chaos.plugin.iap.model;

import androidx.annotation.Keep;

// The outcome of a pay or goods call: a code (0 success) and a message for the page.
@Keep
public class IAPResult {
    public final int code;
    public final String message;

    public IAPResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
