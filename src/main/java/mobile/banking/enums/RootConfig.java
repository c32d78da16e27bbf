/*
 * Enum holding a single constant, AlertRootedDevice, with no fields or methods.
 */
package mobile.banking.enums;

public enum RootConfig {
    AlertRootedDevice
}
