/*
 * Geometry helpers for directional focus search between rectangles, using the Android View focus
 * constants 17, 33, 66 and 130 (left, up, right, down). isBetterCandidate decides whether one
 * candidate beats another by combining isInDirectionalRange with an edge test and a distance
 * comparison from getDistanceGap. isAwayFromSource and getPerpendicularCenterOffset are separate
 * checks for a caller to combine. Every method throws IllegalArgumentException for any other
 * direction value.
 */
package unnamed;

import android.graphics.Rect;

public abstract class FocusFinderHelper {
    /**
     * Returns true only when candidate1 overlaps the source's beam and candidate2 does not; when
     * both or neither overlap, or only candidate2 does, the result is false.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect candidate1, Rect candidate2) {
        boolean candidate1InDirectionalRange = isInDirectionalRange(direction, source, candidate1);
        boolean candidate2InDirectionalRange = isInDirectionalRange(direction, source, candidate2);
        if (!candidate2InDirectionalRange && candidate1InDirectionalRange) {
            boolean candidate2Beyond;
            if (direction == 17) {
                candidate2Beyond = source.left >= candidate2.right;
            } else if (direction == 33) {
                candidate2Beyond = source.top >= candidate2.bottom;
            } else if (direction == 66) {
                candidate2Beyond = source.right <= candidate2.left;
            } else if (direction == 130) {
                candidate2Beyond = source.bottom <= candidate2.top;
            } else {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            // If candidate2 does not lie wholly past the source's leading edge, the in-beam
            // candidate1 wins outright.
            if (!candidate2Beyond) {
                return true;
            }
            // For left and right, an in-beam candidate1 always beats an out-of-beam candidate2
            // that lies beyond the edge.
            if (direction == 17 || direction == 66) {
                return true;
            }
            // For up and down, candidate1 still wins if its gap is smaller than candidate2's
            // far-edge distance, floored at 1; for example, going up with source.top 100,
            // candidate1.bottom 80 and candidate2.top 40 gives a gap of 20, which is below 60, so
            // the result is true.
            int distanceGap = getDistanceGap(direction, source, candidate1);
            int farEdgeDistance;
            if (direction == 33) {
                farEdgeDistance = source.top - candidate2.top;
            } else if (direction == 130) {
                farEdgeDistance = candidate2.bottom - source.bottom;
            } else {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            return distanceGap < Math.max(1, farEdgeDistance);
        }
        return false;
    }

    /**
     * Tests overlap on the axis perpendicular to movement: vertical extents for left and right,
     * horizontal extents for up and down. Touching edges count as overlap.
     */
    public static boolean isInDirectionalRange(int direction, Rect source, Rect candidate) {
        // Left (17) and right (66) both fall through to the vertical-overlap check at the end.
        if (direction != 17) {
            if (direction == 33) {
                return candidate.right >= source.left && candidate.left <= source.right;
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return candidate.right >= source.left && candidate.left <= source.right;
            }
        }
        return candidate.bottom >= source.top && candidate.top <= source.bottom;
    }

    /**
     * Returns true when the candidate lies in the direction of travel. For left, the candidate's
     * right edge must not reach past the source's right edge, and its left edge must be strictly
     * left of source.left. For example, with a source spanning 100..200, a candidate at 50..150
     * passes and one at 50..250 fails. The other directions mirror this.
     */
    public static boolean isAwayFromSource(int direction, Rect source, Rect candidate) {
        if (direction == 17) {
            int right = source.right;
            int right2 = candidate.right;
            if (right <= right2 && source.left < right2) {
                return false;
            }
            int left = source.left;
            int left2 = candidate.left;
            if (left <= left2) {
                return false;
            }
        } else if (direction == 33) {
            int bottom = source.bottom;
            int bottom2 = candidate.bottom;
            if (bottom <= bottom2 && source.top < bottom2) {
                return false;
            }
            int top = source.top;
            int top2 = candidate.top;
            if (top <= top2) {
                return false;
            }
        } else if (direction == 66) {
            int left3 = source.left;
            int left4 = candidate.left;
            if (left3 >= left4 && source.right > left4) {
                return false;
            }
            int right3 = source.right;
            int right4 = candidate.right;
            if (right3 >= right4) {
                return false;
            }
        } else if (direction != 130) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        } else {
            int top3 = source.top;
            int top4 = candidate.top;
            if (top3 >= top4 && source.bottom > top4) {
                return false;
            }
            int bottom3 = source.bottom;
            int bottom4 = candidate.bottom;
            if (bottom3 >= bottom4) {
                return false;
            }
        }
        return true;
    }

    /**
     * Measures the distance from the source's leading edge to the candidate's near edge, clamped
     * to 0 when they overlap; for example, moving right with source.right 200 and candidate.left
     * 230 gives 30.
     */
    public static int getDistanceGap(int direction, Rect source, Rect candidate) {
        if (direction == 17) {
            return Math.max(0, source.left - candidate.right);
        }
        if (direction == 33) {
            return Math.max(0, source.top - candidate.bottom);
        }
        if (direction == 66) {
            return Math.max(0, candidate.left - source.right);
        }
        if (direction == 130) {
            return Math.max(0, candidate.top - source.bottom);
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Compares centres on the perpendicular axis using integer-halved widths and heights; for
     * example, moving up with a source spanning 0..100 and a candidate spanning 40..60 gives |50 -
     * 50| = 0.
     */
    public static int getPerpendicularCenterOffset(int direction, Rect source, Rect candidate) {
        if (direction != 17 && direction != 66) {
            if (direction != 33 && direction != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            int center = source.left + (source.width() / 2);
            return Math.abs(center - (candidate.left + (candidate.width() / 2)));
        }
        // Left and right compare vertical centres.
        int center2 = source.top + (source.height() / 2);
        return Math.abs(center2 - (candidate.top + (candidate.height() / 2)));
    }
}
