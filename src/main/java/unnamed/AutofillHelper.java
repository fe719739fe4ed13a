/*
 * Singleton of thin wrappers over the Android autofill calls on ViewStructure and AutofillValue.
 * Each method passes its arguments to Checks.checkParameter under the framework parameter name. It
 * then forwards to the platform method and returns that result unchanged.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillHelper {

    public static final AutofillHelper INSTANCE = new AutofillHelper();

    public final AutofillId getAutofillId(ViewStructure viewStructure) {
        Checks.checkParameter("structure", viewStructure);
        return viewStructure.getAutofillId();
    }

    /**
     * The four type tests read the kind stored in the AutofillValue, so a value created as text
     * answers true only to isText.
     */
    public final boolean isDate(AutofillValue autofillValue) {
        Checks.checkParameter("value", autofillValue);
        return autofillValue.isDate();
    }

    public final boolean isList(AutofillValue autofillValue) {
        Checks.checkParameter("value", autofillValue);
        return autofillValue.isList();
    }

    public final boolean isText(AutofillValue autofillValue) {
        Checks.checkParameter("value", autofillValue);
        return autofillValue.isText();
    }

    public final boolean isToggle(AutofillValue autofillValue) {
        Checks.checkParameter("value", autofillValue);
        return autofillValue.isToggle();
    }

    public final void setAutofillHints(ViewStructure viewStructure, String[] hints) {
        Checks.checkParameter("structure", viewStructure);
        Checks.checkParameter("hints", hints);
        viewStructure.setAutofillHints(hints);
    }

    /**
     * virtualId identifies a virtual child under the parent id, which lets one host view expose
     * several autofill nodes.
     */
    public final void setAutofillId(ViewStructure viewStructure, AutofillId autofillId, int virtualId) {
        Checks.checkParameter("structure", viewStructure);
        Checks.checkParameter("parent", autofillId);
        viewStructure.setAutofillId(autofillId, virtualId);
    }

    /**
     * type is expected to be one of the View.AUTOFILL_TYPE_* constants.
     */
    public final void setAutofillType(ViewStructure viewStructure, int type) {
        Checks.checkParameter("structure", viewStructure);
        viewStructure.setAutofillType(type);
    }

    /**
     * The platform getTextValue throws IllegalStateException for a non-text value; a returned
     * value also goes through Checks.checkExpression.
     */
    public final CharSequence getTextValue(AutofillValue autofillValue) {
        Checks.checkParameter("value", autofillValue);
        CharSequence textValue = autofillValue.getTextValue();
        Checks.checkExpression("value.textValue", textValue);
        return textValue;
    }
}
