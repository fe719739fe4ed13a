/*
 * Reads and writes a per-view text or boolean value. At or above minApi it uses platform
 * accessors, and below that it stores the value as a view tag under tagKey. Every instance is cast
 * to ViewTagProperty, whose type picks the accessor. When the tag path changes a value, the view
 * gets an accessibility delegate and an accessibility state change with changeFlag is reported.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public abstract class ViewTagCompat {

    public final Class valueType;
    public final int tagKey;
    public final int changeFlag;
    public final int minApi;
    public ViewTagCompat(int tagKey, Class valueType, int changeFlag, int minApi) {
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.changeFlag = changeFlag;
        this.minApi = minApi;
    }

    /**
     * null counts as false, so (null, FALSE) compares equal and (null, TRUE) does not.
     */
    public static boolean equalsBoolean(Boolean first, Boolean second) {
        boolean flag1 = false;
        boolean flag = false;
        if(first != null) {
            flag = first.booleanValue();
        }
        if(second != null) {
            flag1 = second.booleanValue();
        }
        return flag == flag1;
    }

    public final Object getValue(View view) {
        if(Build.VERSION.SDK_INT >= minApi) {
            ViewTagProperty property = (ViewTagProperty) this;
            int type = property.type;
            // Types 1 and 2 hold text, the others a boolean
            if(type == 1) {
                return ViewPropertySupport.getText(view);
            } else if(type == 2) {
                return ViewTextSupport.getText(view);
            }
            return property.readValue(view);
        }
        // A tag of the wrong type, or no tag at all, reads as null.
        Object obj = view.getTag(tagKey);
        if(valueType.isInstance(obj)) {
            return obj;
        } else {
            return null;
        }
    }

    public final void setValue(View view, Object obj) {
        if(Build.VERSION.SDK_INT >= minApi) {
            int type = ((ViewTagProperty) this).type;
            // Type 0 sets the primary flag, and any type other than 0, 1 or 2 sets the secondary
            // flag.
            switch(type) {
                case 1:
                case 2:
                    CharSequence text = (CharSequence) obj;
                    if(type == 1) {
                        ViewPropertySupport.setText(view, text);
                    } else {
                        ViewTextSupport.setText(view, text);
                    }
                    break;

                default:
                    Boolean flag = (Boolean) obj;
                    if(type == 0) {
                        ViewPropertySupport.setPrimaryFlag(view, flag);
                    } else {
                        ViewPropertySupport.setSecondaryFlag(view, flag);
                    }
                    break;
            }
            return;
        }
        // Because the values are compared first, an unchanged value causes no tag write, no
        // delegate change and no accessibility notification.
        Object current = getValue(view);
        int type = ((ViewTagProperty) this).type;
        boolean same;
        if(type == 1 || type == 2) {
            same = TextUtils.equals((CharSequence) current, (CharSequence) obj);
        } else {
            same = equalsBoolean((Boolean) current, (Boolean) obj);
        }
        if(same) {
            return;
        } else {
            android.view.View.AccessibilityDelegate accessibilitydelegate = AccessibilityHelper2.getDelegate(view);
            AccessibilityDelegateBase accessibilitydelegatebase;
            // Reuses the compat delegate inside an existing adapter, wraps any other platform
            // delegate, or creates a new one when the view has none.
            if(accessibilitydelegate == null) {
                accessibilitydelegatebase = null;
            } else if(accessibilitydelegate instanceof AccessibilityDelegateAdapter) {
                accessibilitydelegatebase = ((AccessibilityDelegateAdapter)accessibilitydelegate).compat;
            } else {
                accessibilitydelegatebase = new AccessibilityDelegateBase(accessibilitydelegate);
            }
            if(accessibilitydelegatebase == null) {
                accessibilitydelegatebase = new AccessibilityDelegateBase();
            }
            AccessibilityHelper2.setDelegate(view, accessibilitydelegatebase);
            // The tag is set before the notification, so the new value can already be read when
            // the state change is reported.
            view.setTag(tagKey, obj);
            AccessibilityHelper2.notifyStateChanged(view, changeFlag);
            return;
        }
    }
}
