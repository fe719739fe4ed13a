/*
 * Abstract checked exception with no members, usable only as a common supertype.
 */
package unnamed;

public abstract class AppException extends Exception {}
