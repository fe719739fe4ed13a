/*
 * Turns the attributes of one custom-attribute XML element into a typed value and stores it in a
 * caller's map under its name. parseAttributes reads the styled attributes and keeps the last
 * name, value and numeric type code it meets. It adds an entry only when both a name and a value
 * were found. Each constructor then calls setValue. setValue sorts the value into one of the typed
 * fields by the category ComposeUtils.getValueType returns for the type, not by the raw type code.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class CustomAttribute {
   public final int type;
   public boolean method = false;
   public int integerValue;
   public float floatValue;
   public String stringValue;
   public boolean booleanValue;
   public int colorValue;

   /**
    * Copies only the type from source and converts the new value for it; a null source throws
    * NullPointerException from getClass before anything is set.
    */
   public CustomAttribute(CustomAttribute source, Object value) {
      source.getClass();
      this.type = source.type;
      this.setValue(value);
   }

   public CustomAttribute(String name, int type, Object value, boolean method) {
      this.type = type;
      this.method = method;
      this.setValue(value);
   }

   /**
    * Attributes are handled in index order, so a later name or value replaces an earlier one. Once
    * methodName is seen, isMethod stays true even if attributeName comes later. An element with a
    * name but no value, or a value but no name, adds nothing to the map.
    */
   public static void parseAttributes(Context context, XmlResourceParser parser, HashMap map) {
      Object object = null;
      String attributeName = null;
      boolean isMethod = false;
      int attributeType = 0;
      TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), nw9.CustomAttribute);
      int indexCount = typedArray.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = typedArray.getIndex(i);
         if (index == nw9.CustomAttribute_attributeName) {
            attributeName = typedArray.getString(index);
            if (attributeName != null && attributeName.length() > 0) {
               // For example "alpha" becomes "Alpha"; names from methodName are kept as written.
               attributeName = Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
            }
         } else if (index == nw9.CustomAttribute_methodName) {
            attributeName = typedArray.getString(index);
            isMethod = true;
         } else if (index == nw9.CustomAttribute_customBoolean) {
            object = typedArray.getBoolean(index, false);
            attributeType = 6;
         } else if (index == nw9.CustomAttribute_customColorValue) {
            object = typedArray.getColor(index, 0);
            attributeType = 3;
         } else if (index == nw9.CustomAttribute_customColorDrawableValue) {
            object = typedArray.getColor(index, 0);
            attributeType = 4;
         } else if (index == nw9.CustomAttribute_customPixelDimension) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the read dimension is scaled by the
            // display density.
            object = TypedValue.applyDimension(1, typedArray.getDimension(index, 0.0F), context.getResources().getDisplayMetrics());
            attributeType = 7;
         } else if (index == nw9.CustomAttribute_customDimension) {
            object = typedArray.getDimension(index, 0.0F);
            attributeType = 7;
         } else if (index == nw9.CustomAttribute_customFloatValue) {
            object = typedArray.getFloat(index, Float.NaN);
            attributeType = 2;
         } else if (index == nw9.CustomAttribute_customIntegerValue) {
            object = typedArray.getInteger(index, -1);
            attributeType = 1;
         } else if (index == nw9.CustomAttribute_customStringValue) {
            object = typedArray.getString(index);
            attributeType = 5;
         } else if (index == nw9.CustomAttribute_customReference) {
            int referenceId = typedArray.getResourceId(index, -1);
            // A value that is not a resource reference falls back to its plain integer, which
            // stays -1 if neither read succeeds.
            if (referenceId == -1) {
               referenceId = typedArray.getInt(index, -1);
            }

            object = referenceId;
            attributeType = 8;
         }
      }

      if (attributeName != null && object != null) {
         map.put(attributeName, new CustomAttribute(attributeName, attributeType, object, isMethod));
      }

      typedArray.recycle();
   }

   /**
    * A value of the wrong boxed type throws ClassCastException, and a null value for a numeric or
    * boolean category throws NullPointerException on unboxing.
    */
   public final void setValue(Object value) {
      switch(ComposeUtils.getValueType(this.type)) {
      case 0:
      case 7:
         this.integerValue = (Integer)value;
         break;
      case 1:
      case 6:
         this.floatValue = (Float)value;
         break;
      case 2:
      case 3:
         this.colorValue = (Integer)value;
         break;
      case 4:
         this.stringValue = (String)value;
         break;
      case 5:
         this.booleanValue = (Boolean)value;
      }

   }
}
