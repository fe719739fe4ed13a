/*
 * Builds a BrushDrawer from an ArgumentMap that describes a brush stroke, or returns null when the
 * map is absent, is not a brush entry, or lacks a required part. Each coordinate is read as a pair
 * of Floats, and a pair is formed only when both x and y are present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BrushStrokeParser {
    public static BrushDrawer parseBrushStroke(ArgumentMap argMap, ViewTransform parentViewTransform) {

        // A null argMap gives null here, so the later argMap calls never see null.
        if (!Intrinsics.areEqual(argMap != null ? argMap.getString("draw") : null, "brush")) {
            return null;
        }

        String key = argMap.getString("key");
        // Any value under erasing that is not a Boolean makes this cast throw ClassCastException.
        Boolean erasing = (Boolean) argMap.get("erasing");
        BrushStyle lineStyle = BrushStyle.DEFAULT;

        BrushStyle brushStyle = BrushStyle.parse(argMap.getMap("line"));
        ArgumentMap start = argMap.getMap("start");

        Pair startPoint = null;
        if (start != null) {
            Float startX = start.getFloat("x");
            Float startY = start.getFloat("y");
            // A start with only one coordinate counts as missing, which makes the whole result
            // null.
            startPoint = startX != null && startY != null ? new Pair(startX, startY) : null;
        }

        ArgumentList elements = (ArgumentList) argMap.get("elements");
        List points;
        if (elements != null) {
            ArrayList pointList = new ArrayList();
            // Elements that are null or lack a coordinate are skipped rather than failing the
            // parse; for example, three elements where the middle one has no y give a two-point
            // list. An empty elements list still gives a non-null, empty points list.
            for (ArgumentMap element : (Iterable<ArgumentMap>) elements) {
                Pair point = null;
                if (element != null) {
                    Float x = element.getFloat("x");
                    Float y = element.getFloat("y");
                    point = x != null && y != null ? new Pair(x, y) : null;
                }
                if (point != null) {
                    pointList.add(point);
                }
            }
            points = pointList;
        } else {
            points = null;
        }

        ArgumentMap centre = argMap.getMap("centre");
        Pair centrePoint = null;
        if (centre != null) {
            Float centreX = centre.getFloat("x");
            Float centreY = centre.getFloat("y");
            centrePoint = centreX != null && centreY != null ? new Pair(centreX, centreY) : null;
        }
        Float scale = argMap.getFloat("scale");
        // erasing becomes true only for Boolean.TRUE, so a missing or false value gives false. The
        // last argument is always true.
        return key != null && brushStyle != null && startPoint != null && points != null && centrePoint != null && scale != null ? new BrushDrawer(key, brushStyle, ((Number) startPoint.getFirst()).floatValue(), ((Number) startPoint.getSecond()).floatValue(), points, ((Number) centrePoint.getFirst()).floatValue(), ((Number) centrePoint.getSecond()).floatValue(), scale.floatValue(), parentViewTransform, Intrinsics.areEqual(erasing, Boolean.TRUE), true) : null;
    }
}
