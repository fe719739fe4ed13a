/*
 * Adds an AccountType accessor to items that are also Identifiable.
 */
package unnamed;

public interface TypedItem extends Identifiable {
    AccountType getType();
}
