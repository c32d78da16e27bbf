package storage

/** Where the app keeps a file: Permanent is the app's own documents folder. */
enum class StorageType { Permanent }
