package StringDecoder.framework.lifecycle;

import eitt.lanvoLin.iasiustah_2;

import java.util.List;

public interface ServiceSource {
    List<Module> collect ();

    public static final class DefaultImpls {
        public static List<Module> collect (ServiceSource $this) {
            return iasiustah_2.jaltano();
        }
    }
}
