/*
 * Declares no members of its own; implementers take on only BaseContract.
 */
package unnamed;

public interface ResultHolder extends BaseContract {}
