/*
 * Enum holding a single constant, Once, with no fields or methods.
 */
package mobile.banking.enums;

public enum CardSync {
    Once
}
