/*
 * Path segment for a move by dx and dy, compared as a value. equals uses Float.compare, so two NaN
 * offsets are equal but 0.0 and -0.0 are not, which agrees with Float.hashCode. hashCode adds dy's
 * hash to 31 times dx's hash.
 */
package unnamed;

public final class RelativeMoveTo extends PathSegment {

    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(false, false, 3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object){
            return true;
        }else if(!(object instanceof RelativeMoveTo)){
            return false;
        }else if(Float.compare(this.dx, ((RelativeMoveTo) object).dx) != 0){
            return false;
        }else{
            return Float.compare(dy, ((RelativeMoveTo) object).dy) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dy) + Float.hashCode(dx) * 31;
    }

    @Override
    public final String toString() {
        return CancellationHelper.appendLastField(new StringBuilder("RelativeMoveTo(dx=").append(dx).append(", dy="), dy, ')');
    }
}
