// Stands for kotlin.jvm.internal.MutablePropertyReference1Impl (renamed): the reference to a delegated property.
package eitt.eWthra.Wrirr;

import kotlin.reflect.KDeclarationContainer;

public class errethrta_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements eitt.surea.eee_2 {
    public errethrta_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
