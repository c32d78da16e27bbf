package y4

/** The state of a screen's data: being fetched, shown, failed, or fetched with nothing in it. */
enum class LoadingState { Loading, Success, Error, Empty }
