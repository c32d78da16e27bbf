/*
 * Defines message and UI-component types for reporting an operation's outcome, with a Response
 * wrapped in a state message.
 */
package mobile.banking.domain.state

enum class MessageType { Success, Error }

enum class UIComponentType { None }

data class Response(val message: String?, val uiComponentType: UIComponentType, val messageType: MessageType)

data class ResponseStateMessage(val response: Response)
