/*
 * A process-wide java.util.Observable singleton broadcasts a ProgressState to subscribed
 * AttributionObserver instances. notifyAttribution marks the subject changed and then notifies.
 * Each observer's update casts the subject and the argument back to their concrete types before
 * calling onChanged.
 */
package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import java.util.Observable;
import java.util.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

public final class AttributionSubject extends Observable {
    public static final AttributionSubject INSTANCE = new AttributionSubject();

    public final void subscribe(AttributionObserver attributionObserver) {
        Intrinsics.checkNotNullParameter(attributionObserver, StringDecoder.decode(new byte[]{}, new byte[]{}));
        addObserver(attributionObserver);
    }

    public final void notifyAttribution(ProgressState attribution) {
        Intrinsics.checkNotNullParameter(attribution, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Observable notifies only after setChanged; without it notifyObservers does nothing, and
        // notifying clears the flag again.
        setChanged();
        notifyObservers(attribution);
    }

    public abstract static class AttributionObserver implements Observer {
        public abstract void onChanged(AttributionSubject attributionSubject, ProgressState attribution);

        @Override
        public final void update(Observable observable, Object obj) {
            Intrinsics.checkNotNullParameter(observable, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The argument must be a non-null ProgressState, so calling the no-argument
            // notifyObservers() would fail here.
            Intrinsics.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onChanged((AttributionSubject) observable, (ProgressState) obj);
        }
    }
}
