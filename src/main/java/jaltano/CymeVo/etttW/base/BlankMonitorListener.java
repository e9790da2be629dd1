/*
 * Sends an analytics event, with a type and a screen name read through StringDecoder, each time
 * the web view's blank-screen monitor calls this listener.
 */
package jaltano.CymeVo.etttW.base;

import com.brilaria.lazyprofit.web.LpWebView;

import app.analytics.core.events.EventBuilder;

import app.module.core.support.StringDecoder;

public final class BlankMonitorListener implements LpWebView.BlankMonitorCallback {
    // Reports a blank-page event
    @Override
    public void onBlankScreen() {
        EventBuilder event = new EventBuilder();
        event.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setScreenName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.build().send();
    }
}
