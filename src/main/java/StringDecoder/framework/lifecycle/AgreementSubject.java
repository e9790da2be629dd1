/*
 * A process-wide observable that tells attached listeners when the agreement state changes.
 * Listeners attach through attach and receive the subject itself in onChanged.
 */
package StringDecoder.framework.lifecycle;

import java.util.Observable;
import java.util.Observer;

import app.module.core.support.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementSubject extends Observable {
    public static final AgreementSubject instance;

    public final void attach (Listener listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        addObserver(listener);
    }

    public final void notifyChanged () {
        // notifyObservers does nothing unless the changed flag is set first, and it clears the
        // flag after notifying.
        setChanged();
        notifyObservers();
    }

    static {
        AgreementSubject subject = new AgreementSubject();
        instance = subject;
    }

    public static abstract class Listener implements Observer {
        @Override
        public final void update (Observable o, Object arg) {
            Intrinsics.checkNotNullParameter(o, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The cast throws ClassCastException if the listener was added to any other
            // Observable.
            onChanged((AgreementSubject) o);
        }

        public abstract void onChanged (AgreementSubject subject);
    }
}
