/*
 * Base for a one-axis layout run of a widget: a size node (dimension) plus start and end position
 * nodes, joined to other runs' nodes through dependency lists. connect and connectWithFactor link
 * nodes in both directions, recording the target in the node's dependencies and the node in the
 * target's dependents. resolveConnection turns two resolved anchor targets, margins, a bias and
 * the sizing rules into a resolved size and resolved start and end positions. Subclasses supply
 * apply, the reset steps and canResolve.
 */
package unnamed;

public abstract class LayoutRun implements LayoutDependency {
    public boolean resolved = false;
    public int resolvedOffset = 0;
    /**
     * Size of this run along its axis. resolveConnection may resolve it and then places start and
     * end from it.
     */
    public final ObservableResult dimension = new ObservableResult(this);
    public int weight = 1;
    /**
     * Read only by resolveConnection, and only while resolutionMode is 3 and the size is still
     * unresolved; values 0 to 3 pick the rule in its switch.
     */
    public int matchBehavior;
    public LayoutWidget container;
    public RunCluster parentWidget;
    public final ResolutionNode startAnchor = new ResolutionNode(this);
    public final ResolutionNode endAnchor = new ResolutionNode(this);

    /**
     * resolveConnection computes a size only when this is 3. In other modes the size must already
     * be resolved before positions can be set.
     */
    public int resolutionMode;

    public LayoutRun(LayoutWidget container) {
        this.container = container;
    }

    /**
     * Links node to target with a fixed offset and registers node among target's dependents, so
     * the edge exists in both directions.
     */
    public static void connect(ResolutionNode node, ResolutionNode target, int offset) {
        node.dependencies.add(target);
        node.offset = offset;
        target.dependents.add(node);
    }

    /**
     * Maps the anchor's target to a run node by the ordinal of the target's type. Ordinals 1 and 3
     * give the horizontal run's start and end, 2 and 4 give the vertical run's start and end, and
     * 5 gives the vertical run's baseline. An unconnected anchor or any other ordinal gives null.
     */
    public static ResolutionNode resolveAnchor(LayoutAnchor anchor) {
        LayoutAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        int ordinal = target.type.ordinal();
        LayoutWidget owner = target.owner;
        switch (ordinal) {
            case 1:
                return owner.horizontalWidget.startAnchor;
            case 2:
                return owner.verticalWidget.startAnchor;
            case 3:
                return owner.horizontalWidget.endAnchor;
            case 4:
                return owner.verticalWidget.endAnchor;
            case 5:
                return owner.verticalWidget.baseline;
            default:
                return null;
        }
    }

    /**
     * Like resolveAnchor, but orientation (0 for horizontal, otherwise vertical) picks the run.
     * Ordinals 1 or 2 then give its start, and 3 or 4 give its end, whichever axis the ordinal
     * belongs to.
     */
    public static ResolutionNode resolveTargetAnchor(LayoutAnchor anchor, int orientation) {
        LayoutAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget owner = target.owner;
        LayoutRun run;
        if (orientation == 0) {
            run = owner.horizontalWidget;
        } else {
            run = owner.verticalWidget;
        }
        int ordinal = target.type.ordinal();
        if (ordinal == 1 || ordinal == 2) {
            return run.startAnchor;
        }
        if (ordinal == 3 || ordinal == 4) {
            return run.endAnchor;
        }
        return null;
    }

    /**
     * Like connect, but with a factor instead of an offset. node depends on target and on this
     * run's dimension, and is registered as a dependent of both target and factorSource.
     */
    public final void connectWithFactor(ResolutionNode node, ResolutionNode target, int factor, ObservableResult factorSource) {
        node.dependencies.add(target);
        node.dependencies.add(dimension);
        node.factor = factor;
        node.factorSource = factorSource;
        target.dependents.add(node);
        factorSource.dependents.add(node);
    }

    public abstract void apply();

    public abstract void resetMeasure();

    public abstract void resetResolution();

    /**
     * Applies the container's limits on the axis given by orientation (0 for width, otherwise
     * height). With a positive maximum the result is min(maximum, size); otherwise it is
     * max(minimum, size). For example, minWidth 10, maxWidth 0 and size 4 give 10, while maxWidth
     * 50 and size 80 give 50.
     */
    public final int clampSize(int size, int orientation) {
        int max;
        if (orientation == 0) {
            LayoutWidget container = this.container;
            int maxWidth = container.maxWidth;
            max = Math.max(container.minWidth, size);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, size);
            }
        } else {
            LayoutWidget container = this.container;
            int maxHeight = container.maxHeight;
            max = Math.max(container.minHeight, size);
            if (maxHeight > 0) {
                max = Math.min(maxHeight, size);
            }
        }
        return max;
    }

    /**
     * Returns the resolved size widened to long, or 0 while the size is unresolved.
     */
    public long getResolvedPosition() {
        ResolutionNode dimension = this.dimension;
        if (dimension.resolved) {
            return dimension.value;
        }
        return 0L;
    }

    public abstract boolean canResolve();

    /**
     * Both anchor targets must already be resolved. Otherwise nothing changes, so the call can be
     * repeated once they are.
     */
    public final void resolveConnection(LayoutAnchor startRef, LayoutAnchor endRef, int orientation) {
        ResolutionNode startTarget = resolveAnchor(startRef);
        ResolutionNode endTarget = resolveAnchor(endRef);
        if (!startTarget.resolved || !endTarget.resolved) {
            return;
        }
        // Margins shrink the gap from both ends: targets at 0 and 200 with margins 10 and 20 give
        // startPos 10, endPos 180 and distance 170.
        int startPos = startTarget.value + startRef.getMargin();
        int endPos = endTarget.value - endRef.getMargin();
        int distance = endPos - startPos;
        ObservableResult dimension = this.dimension;
        if (!dimension.resolved && this.resolutionMode == 3) {
            switch (matchBehavior) {
                case 0:
                    // fill the available space
                    dimension.resolve(clampSize(distance, orientation));
                    break;
                case 1:
                    // preferred size, limited to the available space
                    dimension.resolve(Math.min(clampSize(dimension.preferredSize, orientation), distance));
                    break;
                case 2: {
                    // percentage of the parent's size
                    LayoutWidget container = this.container;
                    LayoutWidget parent = container.parent;
                    if (parent != null) {
                        ResolutionNode parentDimension = (orientation == 0 ? parent.horizontalWidget : parent.verticalWidget).dimension;
                        if (parentDimension.resolved) {
                            float percent = orientation == 0 ? container.widthPercent : container.heightPercent;
                            // Adding 0.5 before truncating rounds to the nearest pixel: a parent
                            // of 250 with percent 0.3 gives 75.5, which truncates to 75.
                            dimension.resolve(clampSize((int) (parentDimension.value * percent + 0.5F), orientation));
                        }
                    }
                    break;
                }
                case 3: {
                    // derived from the other side through the dimension ratio
                    LayoutWidget container = this.container;
                    LayoutRun horizontal = container.horizontalWidget;
                    LayoutRun vertical;
                    // This step is skipped only when both runs are in mode 3 with behaviour 3,
                    // since then neither size can be derived from the other.
                    if (horizontal.resolutionMode != 3 || horizontal.matchBehavior != 3
                            || (vertical = container.verticalWidget).resolutionMode != 3 || vertical.matchBehavior != 3) {
                        ResolutionNode otherDimension = (orientation == 0 ? container.verticalWidget : horizontal).dimension;
                        if (otherDimension.resolved) {
                            float ratio = container.dimensionRatio;
                            // The vertical run divides the other side by the ratio and the
                            // horizontal run multiplies by it. Ratio 2 with a width of 100 gives a
                            // height of 50, and with a height of 100 gives a width of 200.
                            dimension.resolve(orientation == 1
                                    ? (int) (otherDimension.value / ratio + 0.5F)
                                    : (int) (ratio * otherDimension.value + 0.5F));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        if (!dimension.resolved) {
            return;
        }
        int size = dimension.value;
        ResolutionNode end = this.endAnchor;
        ResolutionNode start = this.startAnchor;
        // An exact fit needs no bias; the run spans the whole margined gap.
        if (size == distance) {
            start.resolve(startPos);
            end.resolve(endPos);
            return;
        }
        LayoutWidget container = this.container;
        float bias = orientation == 0 ? container.horizontalBias : container.verticalBias;
        // When both anchors point at the same node, the margins are dropped and the run is centred
        // on that node.
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5F;
        }
        // Leftover space is split by bias and rounded. A gap from 0 to 100 with size 40 and bias
        // 0.5 gives start 30 and end 70. Centred on a node at 50 with size 20, the start is 40 and
        // the end is 60.
        start.resolve((int) ((endPos - startPos - size) * bias + (startPos + 0.5F)));
        end.resolve(start.value + dimension.value);
    }
}
