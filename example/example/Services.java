package example;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Serves one of the container's service interfaces through an object of the example that has
 * only the methods the components call, with the same signatures. A call to any other method of
 * the interface is refused.
 */
public final class Services {

    private Services() {
    }

    public static <T> T serve(final Class<T> itf, final Object impl) {
        return itf.cast(Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] { itf }, (proxy, method, args) -> {
            final Method target;
            try {
                // Matched on name and parameter types only. getMethod sees public methods,
                // inherited ones included, and ignores the return type.
                target = impl.getClass().getMethod(method.getName(), method.getParameterTypes());
            } catch (final NoSuchMethodException e) {
                throw new UnsupportedOperationException(
                        itf.getSimpleName() + "." + method.getName() + " is not served by the example");
            }
            // Lets the call reach public methods of a class that is not itself public.
            target.setAccessible(true);
            try {
                return target.invoke(impl, args);
            } catch (final InvocationTargetException e) {
                // Rethrows the implementation's own exception. A checked one that the interface
                // method doesn't declare reaches the caller as UndeclaredThrowableException.
                throw e.getCause();
            }
        }));
    }
}
