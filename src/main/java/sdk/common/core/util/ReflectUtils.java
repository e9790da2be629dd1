package sdk.common.core.util;

import android.text.TextUtils;

import java.lang.reflect.Method;

// Calls a method that the platform hides from plain reflection: the method is looked up through
// Class.getDeclaredMethod itself, in the named class (or the target's class when no name is given).
public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object invokeHidden(Object target, String className, String methodName, Class[] paramTypes, Object... args) {
        try {
            Class<?> clazz = TextUtils.isEmpty(className) ? target.getClass() : Class.forName(className);
            Method lookup = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Method method = (Method) lookup.invoke(clazz, methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable th) {
            return null;
        }
    }
}
