package mobile.banking.message.handler;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.message.ResponseMessage;

/** Reads the response with the transaction's own message type; success goes to handleSuccess, a failure is told to the user. */
public abstract class TransactionWithSubTypeHandler extends Handler {

    protected ResponseMessage responseMessage;

    public TransactionWithSubTypeHandler(int resID, byte[] response) {
        super(resID, response);
    }

    @Override
    public void handle() throws Exception {
        responseMessage = getResponseMessage(response);
        if (responseMessage.isSuccess()) {
            handleSuccess();
        } else {
            GeneralActivity activity = GeneralActivity.lastActivity;
            activity.runOnUiThread(() -> activity.showError(responseMessage.getErrorMessage()));
        }
    }

    protected abstract String handleSuccess() throws Exception;

    protected abstract ResponseMessage getResponseMessage(byte[] response);
}
