package StringDecoder.remote.config.api;

// Marks an interface as a service the modules register in the shared registry (ServiceRegistry) and look up by it.
public interface BaseService {
}
