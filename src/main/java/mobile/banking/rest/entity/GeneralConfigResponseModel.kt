/*
 * Nullable fields of the general configuration reply.
 */
package mobile.banking.rest.entity

data class GeneralConfigResponseModel (


    var timestamp: Long?,

    var androidConfig: AndroidConfigResponseModel?,


    var configHash: String?




)
