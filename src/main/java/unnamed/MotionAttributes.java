/*
 * Holds motion settings parsed from XML attributes of the Motion styleable. A static table turns
 * each styleable index into a small case number that loadAttributes switches on. Fields start at
 * sentinel defaults and are overwritten only for attributes present in the set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class MotionAttributes {

    /**
     * Maps each Motion styleable index to a local case number from 1 to 10. Indexes not in the map
     * read as 0 and match no case.
     */
    public static final SparseIntArray ATTR_MAP;
    public int quantizeInterpolator;
    public String quantizeInterpolatorName;
    public int quantizeSteps;
    public int circleAngleTo;
    public int relativeTo;
    public int pathMotionArc;
    public float motionStagger;
    public float motionPathRotate;
    public float quantizePhase;
    /**
     * The defaults are -1 for relativeTo, pathMotionArc, quantizeSteps and quantizeInterpolator,
     * NaN for the three floats and 0 for circleAngleTo. loadAttributes keeps each default for any
     * attribute the XML omits.
     */
    public MotionAttributes() {
        relativeTo = -1;
        circleAngleTo = 0;
        pathMotionArc = -1;
        motionStagger = Float.NaN;
        motionPathRotate = Float.NaN;
        quantizePhase = Float.NaN;
        quantizeSteps = -1;
        quantizeInterpolatorName = null;
        quantizeInterpolator = -1;
    }

    static {
        android.util.SparseIntArray sparseintarray = new android.util.SparseIntArray();
        ATTR_MAP = sparseintarray;
        sparseintarray.append(MotionStyleables.Motion_motionPathRotate, 1);
        sparseintarray.append(MotionStyleables.Motion_pathMotionArc, 2);
        sparseintarray.append(MotionStyleables.Motion_transitionEasing, 3);
        sparseintarray.append(MotionStyleables.Motion_drawPath, 4);
        sparseintarray.append(MotionStyleables.Motion_animateRelativeTo, 5);
        sparseintarray.append(MotionStyleables.Motion_animateCircleAngleTo, 6);
        sparseintarray.append(MotionStyleables.Motion_motionStagger, 7);
        sparseintarray.append(MotionStyleables.Motion_quantizeMotionSteps, 8);
        sparseintarray.append(MotionStyleables.Motion_quantizeMotionPhase, 9);
        sparseintarray.append(MotionStyleables.Motion_quantizeMotionInterpolator, 10);
    }

    public final void loadAttributes(Context context, AttributeSet attributeset) {
        TypedArray array = context.obtainStyledAttributes(attributeset, MotionStyleables.Motion);
        // getIndexCount counts only the attributes actually set, so the loop visits just those and
        // leaves the other fields at their defaults.
        int count = array.getIndexCount();
        int i = 0;
        while(i < count) {
            int index = array.getIndex(i);
            switch(ATTR_MAP.get(index)) {
                case 1:
                    // Each read passes the current field as the fallback, so a value that cannot
                    // be read keeps the default.
                    motionPathRotate = array.getFloat(index, motionPathRotate);
                    break;

                case 2:
                    pathMotionArc = array.getInt(index, pathMotionArc);
                    break;

                case 3:
                    // Type 3 is TypedValue.TYPE_STRING. Any other value is taken as an index into
                    // TransitionEasings.EASINGS and throws if it is out of range.
                    if(array.peekValue(index).type == 3) {
                        array.getString(index);
                    } else {
                        String easing = TransitionEasings.EASINGS[array.getInteger(index, 0)];
                    }
                    break;

                case 4:
                    array.getInt(index, 0);
                    break;

                case 5:
                    relativeTo = AttributeUtils.lookupId(array, index, relativeTo);
                    break;

                case 6:
                    circleAngleTo = array.getInteger(index, circleAngleTo);
                    break;

                case 7:
                    motionStagger = array.getFloat(index, motionStagger);
                    break;

                case 8:
                    quantizeSteps = array.getInteger(index, quantizeSteps);
                    break;

                case 9:
                    quantizePhase = array.getFloat(index, quantizePhase);
                    break;

                case 10:
                    // Type 1 is TypedValue.TYPE_REFERENCE and yields a resource id. A string keeps
                    // its name and, when it contains "/" after the first character, as in
                    // "anim/step", is also resolved to a resource id. Anything else is read as an
                    // integer.
                    int type = array.peekValue(index).type;
                    if(type == 1) {
                        quantizeInterpolator = array.getResourceId(index, -1);
                    } else if(type == 3) {
                        quantizeInterpolatorName = array.getString(index);
                        if(quantizeInterpolatorName.indexOf("/") > 0) {
                            quantizeInterpolator = array.getResourceId(index, -1);
                        }
                    } else {
                        quantizeInterpolator = array.getInteger(index, quantizeInterpolator);
                    }
                    break;
            }
            i++;
        }
        // Recycling returns the TypedArray for reuse, so it must not be read after this call.
        array.recycle();
    }
}
