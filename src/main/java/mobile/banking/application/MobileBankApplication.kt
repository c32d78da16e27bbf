/*
 * Application entry point that selects the Gardeshgari flavor before base startup runs and reports
 * that there is no pod token.
 */
package mobile.banking.application

import mobile.banking.data.common.enums.MobileBankFlavors

class MobileBankApplication: MobileApplication()  {
    override fun onCreate() {
        setCurrentBank(MobileBankFlavors.GardeshgariFlavor)
        super.onCreate()
    }

    override fun hasPodToken() = false
}
