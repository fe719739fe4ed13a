/*
 * Variable record for a constraint solver that keeps a value, priority, index, type and a growable
 * array of SolverClient objects. Clients are added without duplicates and removed with their order
 * kept. applyValue and updateAll call every registered client and then empty the array. Variables
 * are ordered by priority through compareTo.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int clientCount;
    public int index;
    public boolean inBasis;
    public int priority;
    public float value;
    public int type;
    public int numClients;
    public boolean isConstant;
    public int pivotCount;
    public final float[] scratch;
    public final float[] weights;
    /**
     * Only the first numClients slots are live; capacity starts at 16 and doubles when full.
     */
    public SolverClient[] clients;

    public SolverVariable(int type) {
        this.priority = -1;
        this.index = -1;
        this.clientCount = 0;
        this.isConstant = false;
        this.weights = new float[9];
        this.scratch = new float[9];
        this.clients = new SolverClient[16];
        this.numClients = 0;
        this.pivotCount = 0;
        this.type = type;
    }

    /**
     * Duplicates are found by identity; for example, the 17th distinct client grows the array from
     * 16 to 32 slots.
     */
    public final void addClient(SolverClient solverClient) {
        for (int i = 0; i < this.numClients; i++) {
            if (this.clients[i] == solverClient) {
                return;
            }
        }

        if (this.numClients >= this.clients.length) {
            this.clients = Arrays.copyOf(this.clients, this.clients.length * 2);
        }

        this.clients[this.numClients] = solverClient;
        this.numClients += 1;
    }

    public final void removeClient(SolverClient solverClient) {
        for (int i = 0; i < this.numClients; i++) {
            if (this.clients[i] == solverClient) {
                // Later clients shift left one slot to keep their order. The last old slot is not
                // cleared, but it lies beyond numClients.
                for (int j = i; j < numClients - 1; j++) {
                    clients[j] = clients[j + 1];
                }
                numClients -= 1;
                return;
            }
        }
    }

    public final void reset() {
        // Restores the constructor defaults except that type becomes 5, and it zeroes scratch
        // while leaving weights as they are.
        this.type = 5;
        this.clientCount = 0;
        this.priority = -1;
        this.index = -1;
        this.value = 0.0f;
        this.isConstant = false;
        for (int i = 0; i < this.numClients; i++) {
            this.clients[i] = null;
        }

        this.numClients = 0;
        this.pivotCount = 0;
        this.inBasis = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Subtraction gives the sign of the order; priorities of 3 and 7 give -4, so the first
        // sorts first.
        return this.priority - ((SolverVariable) obj).priority;
    }

    public final void applyValue(SolverSystem solverSystem, float value) {
        this.value = value;
        this.isConstant = true;
        // The count is read before the loop, so each client sees this variable already marked
        // constant with index -1, and the array is emptied only after all of them have been
        // called.
        int n = this.numClients;
        this.index = -1;
        for (int i = 0; i < n; i++) {
            this.clients[i].h(solverSystem, this, false);
        }
        this.numClients = 0;
    }

    public final void updateAll(SolverSystem system, SolverClient changedRow) {
        int n = this.numClients;
        for (int i = 0; i < n; i++) {
            this.clients[i].i(system, changedRow, false);
        }
        this.numClients = 0;
    }

    @Override
    public final String toString() {
        // Prints only the priority, for example "-1" for a fresh variable.
        return "" + this.priority;
    }
}
