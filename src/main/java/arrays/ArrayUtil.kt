/*
 * Exposes Kotlin's array-to-list conversion as a static method for Java callers.
 */
package arrays

object ArrayUtil {
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.toList()
}
