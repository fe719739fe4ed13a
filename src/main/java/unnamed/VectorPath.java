/*
 * Base for a vector element that carries a named array of path segments and flags. The copy
 * constructor takes the name and flags and a copy of the source's segments. setPathData either
 * replaces the array with a copy or, when AppUtils.pathsMatch accepts the new segments, overwrites
 * types and params inside the existing segment objects.
 */
package unnamed;

public abstract class VectorPath extends VectorObject {
    public PathSegment[] pathData;
    public int pathIndex;
    public String pathName;
    public int pathFlags;

    public VectorPath() {
        super();
        this.pathData = null;
        this.pathIndex = 0;
    }

    public VectorPath(VectorPath vectorPath) {
        super();
        this.pathData = null;
        this.pathIndex = 0;
        this.pathName = vectorPath.pathName;
        this.pathFlags = vectorPath.pathFlags;
        this.pathData = AppUtils.copyPathSegments(vectorPath.pathData);
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] segments) {
        // The in-place branch indexes current by the incoming lengths, so it depends on pathsMatch
        // having accepted same-shaped arrays; anyone holding the array from getPathData sees the
        // new values.
        if (!AppUtils.pathsMatch(this.pathData, segments)) {
            this.pathData = AppUtils.copyPathSegments(segments);
            return;
        }
        // Same structure: copy the values in place
        PathSegment[] current = this.pathData;
        for (int i = 0; i < segments.length; i++) {
            current[i].type = segments[i].type;
            int i2 = 0;
            while (true) {
                float[] params = segments[i].params;
                if (i2 >= params.length) {
                    break;
                }
                current[i].params[i2] = params[i2];
                i2++;
            }
        }
    }
}
