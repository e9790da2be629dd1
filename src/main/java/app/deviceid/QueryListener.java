/*
 * Gives the SDK's Listener callback a local type that the helper's query methods accept.
 */
package app.deviceid;

import cn.shuzilm.core.Listener;

public abstract class QueryListener implements Listener {
}
