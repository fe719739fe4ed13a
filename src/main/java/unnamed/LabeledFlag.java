/*
 * Holds a label and a boolean plus a kind code set by the constructor used: the label-first form
 * gives kind 1 and the flag-first form gives kind 0.
 */
package unnamed;

public final class LabeledFlag {
   public final int kind;
   public final String label;
   public final boolean flag;

   public LabeledFlag(String label, boolean flag) {
      this.kind = 1;
      this.label = label;
      this.flag = flag;
   }

   public LabeledFlag(boolean flag, String label) {
      this.kind = 0;
      this.flag = flag;
      this.label = label;
   }

   @Override
   public final String toString() {
      // Only kind 1 has its own text form
      switch (this.kind) {
         case 1:
            // For example, label "a" with flag true gives {a}true; kind 0 uses Object's default
            // text instead.
            return "{" + this.label + "}" + this.flag;
         default:
            return super.toString();
      }
   }
}
