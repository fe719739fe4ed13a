/*
 * Binds menu clicks to a public method, named by the caller, that takes one MenuItem; it is found
 * by reflection on the host object's class, and each click invokes it on that host.
 */
package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = {MenuItem.class};
    public final Object host;
    public final Method handler;

    public MenuItemClickHandler(String str, Object obj) {
        this.host = obj;
        Class<?> cls = obj.getClass();
        try {
            // getMethod also finds inherited public methods. A missing or non-public method
            // becomes an InflateException that keeps the lookup failure as its cause.
            this.handler = cls.getMethod(str, PARAM_TYPES);
        } catch (Exception e) {
            InflateException inflateException = new InflateException(ComposeUtils.concat("Couldn't resolve menu item onClick handler ", str, " in class ").append(cls.getName()).toString());
            inflateException.initCause(e);
            throw inflateException;
        }
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            Method method = this.handler;
            Object obj = this.host;
            // A primitive boolean return is passed back as the handled result; any other return
            // type is ignored and the click counts as handled. Any exception from the invocation
            // is rethrown wrapped in a RuntimeException.
            if (method.getReturnType() == Boolean.TYPE) {
                return ((Boolean) method.invoke(obj, menuItem)).booleanValue();
            }
            method.invoke(obj, menuItem);
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
