/*
 * Supplies the modules to run; the default collect returns Kotlin's shared empty read-only list,
 * so no modules are included.
 */
package StringDecoder.framework.lifecycle;

import kotlin.collections.CollectionsKt;

import java.util.List;

public interface ServiceSource {
    List<Module> collect ();

    public static final class DefaultImpls {
        public static List<Module> collect (ServiceSource $this) {
            return CollectionsKt.emptyList();
        }
    }
}
