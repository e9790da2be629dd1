// Stand-in for the profiling SDK's collector type (lib.profile.core; no registry serves it).
package lib.profile.core;

public interface ProfileCollector {
}
