/*
 * Enum holding a single constant, Online, with no fields or methods.
 */
package mobile.banking.enums;

public enum DigitalChequeBookType {
    Online
}
