/*
 * Enum holding a single constant, MobileNumber, with no fields or methods.
 */
package mobile.banking.enums;

public enum RegisterForNotificationType {
    MobileNumber
}
