/*
 * Two-value enum, SMALL then DEFAULT, with ordinals 0 and 1 in declaration order.
 */
package unnamed;

public enum SizeVariant {
   SMALL,
   DEFAULT;
   
   SizeVariant() {}
}
