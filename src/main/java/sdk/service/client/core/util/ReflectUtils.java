/*
 * Invokes public static methods by class name and method name through reflection.
 * invokeStaticMethod infers each parameter type from its argument and maps a wrapper to its
 * primitive class when isPrimitiveField accepts it. invokeStaticMethodWithTypes takes the
 * parameter types from the caller instead. Lookup uses getMethod, so only public methods,
 * inherited ones included, are found, and reflection errors propagate to the caller.
 */
package sdk.service.client.core.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.module.core.support.StringDecoder;

public class ReflectUtils {

    /**
     * Maps each of the eight wrapper types to its primitive class, so an Integer 5 yields
     * int.class; any other object yields its runtime class, and null throws NullPointerException.
     */
    public static Class classOf(Object obj) {
        if (obj instanceof Integer) return int.class;
        if (obj instanceof Float) return float.class;
        if (obj instanceof Double) return double.class;
        if (obj instanceof Long) return long.class;
        if (obj instanceof Short) return short.class;
        if (obj instanceof Boolean) return boolean.class;
        if (obj instanceof Byte) return byte.class;
        if (obj instanceof Character) return char.class;
        return obj.getClass();
    }

    // Reads a static field of the object's class and checks whether it holds a primitive type.
    public static boolean isPrimitiveField(Object theWrapper) {
        try {
            return ((Class) theWrapper.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null)).isPrimitive();
        } catch (Exception e) {
            return false;
        }
    }

    public static Object invokeStaticMethod(String className, String methodName, Object... params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = Class.forName(className);
        Method method = null;

        if (params != null) {
            Class[] paramClasses = new Class[params.length];
            for (int i = 0, length = params.length; i < length; i++) {
                // A null argument makes isPrimitiveField return false and then throws
                // NullPointerException at getClass; an argument that fails the check keeps its
                // boxed class for the lookup.
                if (isPrimitiveField(params[i])) {
                    paramClasses[i] = classOf(params[i]);
                } else {
                    paramClasses[i] = params[i].getClass();
                }
            }
            method = clazz.getMethod(methodName, paramClasses);
        } else {
            // Only a null varargs array reaches here; calling with no arguments passes an empty
            // array, which takes the first branch and also finds the no-argument method.
            method = clazz.getMethod(methodName);
        }

        return method.invoke(null, params);
    }

    public static Object invokeStaticMethodWithTypes(String className, String methodName, Class[] paramsClasses, Object... params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = Class.forName(className);
        Method method;

        // With null params the supplied types are ignored and the no-argument method is called.
        if (params == null) {
            method = clazz.getMethod(methodName);
            return method.invoke(null);
        }

        method = clazz.getMethod(methodName, paramsClasses);
        return method.invoke(null, params);
    }
}
