package sdk.analytics.core;

import android.app.Service;

// The analytics SDK's service: the app names its subclass to TrackingManager.initialize, which hands its class name
// to the stats engine.
public abstract class AnalyticsModule extends Service {
}
