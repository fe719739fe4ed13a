/*
 * Serializes boolean arrays element by element and rebuilds them by appending decoded booleans to
 * a growable buffer, using the descriptor inherited from the boolean element codec given to the
 * superclass.
 */
package unnamed;

public final class BooleanArraySerializer extends PrimitiveArrayCodec {
   public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

   public BooleanArraySerializer() {
      super(BooleanCodec.INSTANCE);
   }

   @Override
   public final int collectionSize(Object array) {
      boolean[] values = (boolean[]) array;
      return values.length;
   }

   @Override
   public final void insert(ElementReader reader, int index, Object builder, boolean checkIndex) {
      BooleanBuffer buffer = (BooleanBuffer) builder;
      boolean value = reader.decodeBooleanElement(this.descriptor, index);
      BufferSizing.ensureCapacity(buffer);
      // Appends at the buffer's current size and advances it, so the index argument only chooses
      // which element the reader decodes, not where the value lands.
      buffer.values[buffer.size++] = value;
   }

   @Override
   public final Object toBuilder(Object array) {
      boolean[] values = (boolean[]) array;
      return new BooleanBuffer(values);
   }

   @Override
   public final Object empty() {
      return new boolean[0];
   }

   @Override
   public final void serialize(ElementWriter writer, Object content, int size) {
      boolean[] values = (boolean[]) content;

      // Only the first size entries are written, so the backing array may be longer than the
      // logical length.
      for (int index = 0; index < size; ++index) {
         writer.encodeBooleanElement(this.descriptor, index, values[index]);
      }

   }
}
