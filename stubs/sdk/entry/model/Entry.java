// Stand-in for an outside SDK's service-list entry (sdk.entry.model; not in the tree): the type that
// app.feature.main.core.AppInfoProvider lists; nothing in the tree makes one.
package sdk.entry.model;

public interface Entry {
}
