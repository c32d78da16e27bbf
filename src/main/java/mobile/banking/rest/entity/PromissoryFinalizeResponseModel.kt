/*
 * Serializable response that carries only a nullable note id.
 */
package mobile.banking.rest.entity

import java.io.Serializable

data class PromissoryFinalizeResponseModel(var promissoryId: String?) : Serializable
