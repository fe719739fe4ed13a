/*
 * Places a held Placeable at a position shifted by fixed offsets, as a three-argument callback.
 * invoke unboxes two ints and the placement block. placeAt adds offsetX and offsetY, converts each
 * sum through the stored constraints, and places with an empty map and the block. The two index
 * branches are identical.
 */
package unnamed;

public final class PlacementLambda extends LambdaBase implements Callback3 {

    public final int index;
    public final int offsetX;
    public final int offsetY;
    public final Placeable placeable;
    public final long constraints;

    public PlacementLambda(Placeable placeable, long constraints, int offsetX, int offsetY, int i){
        super(3);
        this.index = i;
        this.placeable = placeable;
        this.constraints = constraints;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * For p1 = 10 and offsetX = 5, toPlacementX receives 15; the block is checked for null before
     * anything is placed.
     */
    public final PlacementResult placeAt(int p1, int p2, SuspendFunction1 block){
        switch(index){
            case 0: {
                Preconditions.checkNotNullParameter("placement", block);
                return placeable.placeWithLayer(IntOffsets.toPlacementX(constraints, p1 + offsetX), IntOffsets.toPlacementY(constraints, p2 + offsetY), EmptyMap.instance, block);
            }
            default: {
                Preconditions.checkNotNullParameter("placement", block);
                return placeable.placeWithLayer(IntOffsets.toPlacementX(constraints, p1 + offsetX), IntOffsets.toPlacementY(constraints, p2 + offsetY), EmptyMap.instance, block);
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return placeAt(((Number)p1).intValue(), ((Number)p2).intValue(), (SuspendFunction1) p3);
    }
}
