/*
 * Node in a constraint dependency graph that holds an int value and resolves once all the nodes it
 * depends on have resolved. update waits until every entry in dependencies is resolved and
 * notifies the parent. It then either hands control to the owning dimension, for direct nodes, or
 * resolves from the single non-ObservableResult dependency plus an offset. resolve sets the value
 * at most once and calls update on each dependent. addDependent triggers that update at once when
 * this node has already resolved.
 */
package unnamed;

import java.util.ArrayList;

public class DependencyNode implements Dependency {
    public int offset;
    public int value;
    public ConstraintWidget parent = null;
    public boolean isDirect = false;
    public boolean visited = false;
    public int dimensionType = 1;
    public int multiplier = 1;
    public ObservableResult target = null;
    public boolean resolved = false;
    /**
     * These are notified through update each time resolve assigns this node its value.
     */
    public final ArrayList dependents = new ArrayList();
    /**
     * Inputs this node waits on: update does nothing until every one of them has resolved.
     */
    public final ArrayList dependencies = new ArrayList();
    public final ConstraintWidget dimension;

    public DependencyNode(ConstraintWidget dimension) {
        this.dimension = dimension;
    }

    @Override
    public final void update(Dependency dependency) {
        ArrayList dependencyList = this.dependencies;
        for (DependencyNode node : (ArrayList<DependencyNode>) dependencyList) {
            // Returns early while any input is unresolved, so the rest of update runs only once
            // all inputs are resolved.
            if (!node.resolved) {
                return;
            }
        }
        visited = true;
        Dependency parentNode = this.parent;
        if (parentNode != null) {
            parentNode.update(this);
        }
        // Direct nodes leave the computation to the owning dimension and skip the offset logic
        // below.
        if (isDirect) {
            dimension.update(this);
            return;
        }
        DependencyNode last = null;
        int count = 0;
        // Counts the dependencies that are not ObservableResult instances and remembers the last
        // one. A base value is used only when exactly one such node exists and it has resolved.
        for (DependencyNode child : (ArrayList<DependencyNode>) dependencyList) {
            if (child instanceof ObservableResult) {
                continue;
            }
            count++;
            last = child;
        }
        if (last != null && count == 1 && last.resolved) {
            DependencyNode targetNode = this.target;
            if (targetNode != null) {
                if (!targetNode.resolved) {
                    return;
                }
                // With a target set, the offset becomes multiplier times the target's value;
                // multiplier 2 and target value 10 give offset 20. An unresolved target stops the
                // update here.
                offset = multiplier * targetNode.value;
            }
            // The value is the base plus the offset, so base 5 with offset 20 gives 25. resolve
            // ignores this if the node has already resolved.
            resolve(last.value + offset);
        }
        // The parent is notified a second time so that it can see any value set just above.
        Dependency parentNode1 = this.parent;
        if (parentNode1 != null) {
            parentNode1.update(this);
        }
    }

    public final void addDependent(Dependency dependency) {
        dependents.add(dependency);
        if (resolved) {
            // A dependent added after resolution is updated at once, so it does not wait for a
            // resolve that will not come again.
            dependency.update(dependency);
        }
    }

    /**
     * Clears both link lists and the resolution state. Offset, multiplier, target and parent keep
     * their current values.
     */
    public final void reset() {
        dependencies.clear();
        dependents.clear();
        resolved = false;
        value = 0;
        visited = false;
        isDirect = false;
    }

    public void resolve(int value) {
        // A node resolves only once, and later calls are ignored until reset clears the flag.
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (Dependency dependency : (ArrayList<Dependency>) dependents) {
            dependency.update(dependency);
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(dimension.container.debugName).append(":")
                .append(AtomicHelper.dimensionTypeToString(dimensionType)).append("(")
                .append(resolved ? (Object) Integer.valueOf(value) : "unresolved").append(") <t=")
                .append(dependencies.size()).append(":d=").append(dependents.size()).append(">").toString();
    }
}
