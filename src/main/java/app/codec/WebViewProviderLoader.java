/*
 * Reaches the WebView provider's support-library glue by reflection and returns its provider
 * factory as an InvocationHandler. It first finds the class loader that holds the WebView
 * implementation. It then loads org.chromium.support_lib_glue.SupportLibReflectionUtil from that
 * loader and invokes its static no-argument createWebViewProviderFactory.
 */
package app.codec;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewProviderLoader {
    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebView.getWebViewClassLoader();
        } else {
            // Older releases expose the WebView class loader only through the hidden provider factory.
            Object factory;
            try {
                Method getFactory = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                getFactory.setAccessible(true);
                factory = getFactory.invoke(null, new Object[0]);
            } catch (NoSuchMethodException e) {
                // Each reflection failure goes to j0.ThrowHelpers.h; if that call returns, the
                // method gives back null rather than a factory.
                j0.ThrowHelpers.h(e);
                return null;
            } catch (InvocationTargetException e) {
                j0.ThrowHelpers.h(e);
                return null;
            } catch (IllegalAccessException e) {
                j0.ThrowHelpers.h(e);
                return null;
            }
            classLoader = factory.getClass().getClassLoader();
        }
        // The class is loaded without running its static initializer; failures on this line
        // propagate as the declared checked exceptions.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }
}
