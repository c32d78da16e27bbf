/*
 * Sealed result type: Success carries the data, and Error carries an optional message.
 */
package mobile.banking.rest

sealed class AppResult<out T> {
    data class Success<out T>(val data: T) : AppResult<T>()
    data class Error(val message: String?) : AppResult<Nothing>()
}
