/*
 * Gives the app a documents folder in internal storage, creating it on demand. It also shares a
 * file through a content URI, granting the receiving app read permission.
 */
package files

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import storage.StorageType
import java.io.File

/** The app's folders for saved files, and sharing a saved file through the app's FileProvider. */
class FileStorageHelper private constructor(private val context: Context) {

    fun getDirectory(type: StorageType): File = when (type) {
        // mkdirs runs on every call and its result is ignored, so a folder that already exists is
        // fine.
        StorageType.Permanent -> File(context.filesDir, "documents")
    }.apply { mkdirs() }

    fun shareFile(file: File, mimeType: String) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null))
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = FileStorageHelper(context)
    }
}
