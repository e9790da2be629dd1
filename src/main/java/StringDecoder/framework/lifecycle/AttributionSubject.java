package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import java.util.Observable;
import java.util.Observer;

import eitt.eWthra.Wrirr.Wet_2;
import app.module.core.support.StringDecoder;

public final class AttributionSubject extends Observable {
    public static final AttributionSubject INSTANCE = new AttributionSubject();

    public final void subscribe(AttributionObserver attributionObserver) {
        Wet_2.calratra(attributionObserver, StringDecoder.decode(new byte[]{}, new byte[]{}));
        addObserver(attributionObserver);
    }

    public final void notifyAttribution(ProgressState attribution) {
        Wet_2.calratra(attribution, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setChanged();
        notifyObservers(attribution);
    }

    public abstract static class AttributionObserver implements Observer {
        public abstract void onChanged(AttributionSubject attributionSubject, ProgressState attribution);

        @Override
        public final void update(Observable observable, Object obj) {
            Wet_2.calratra(observable, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Wet_2.calratra(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onChanged((AttributionSubject) observable, (ProgressState) obj);
        }
    }
}
