package unnamed;

public final class QueuedCallback extends p0c {
   public final zz0 owner;

   public QueuedCallback(zz0 owner) {
      this.owner = owner;
   }

   // Clears this entry and hands it back to the owner's list.
   @Override
   public final void p() {
      s81 target = (s81)this.owner.r;
      // Throws on a null owner.r before either field is reset.
      target.getClass();
      this.r = 0;
      this.X = null;
      target.b.add(this);
   }
}
