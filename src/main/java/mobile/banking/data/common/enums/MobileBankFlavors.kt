/*
 * Lists the bank flavors; MobileApplication.currentBank holds one of them.
 */
package mobile.banking.data.common.enums

enum class MobileBankFlavors {
    GardeshgariFlavor
}
