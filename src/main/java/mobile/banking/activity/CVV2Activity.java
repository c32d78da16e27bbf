/*
 * Collects a card's CVV2 from the user and returns it to the calling screen as the "cvv2" extra
 * with RESULT_OK. The card number arrives in the "card" extra and is formatted for display as the
 * hint. Pressing the save button also stores a card request carrying the CVV2 through the app's
 * card manager before returning. onClick records which button was pressed so that submit can
 * choose between a plain return and a save-and-return.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import exception.ActionException;
import model.CardRequest;
import core.AppContext;
import format.CardNumberFormatter;
import mob.banking.android.gardesh.R;
import mobile.banking.util.CardUtil;
import mobile.banking.util.CardValidator;

public class CVV2Activity extends GeneralActivity{

    public View saveButton;
    public TextView hintView;
    public EditText cvv2Input;
    /**
     * Stays empty when no "card" extra is given, and the hint then keeps its layout text.
     */
    public String cardNumber = "";

    /**
     * Holds the id of the most recently clicked view, which submit compares against the save
     * button's id.
     */
    public int clickedId;

    @Override
    public void initViews() {

        setContentView(R.layout.activity_cvv2);
        okButton = findViewById(R.id.buttonOK);
        saveButton = findViewById(R.id.buttonOKSave);
        hintView = findViewById(R.id.cvv2HintTextView2);
        cvv2Input = findViewById(R.id.CVV2EditText);
        if(getIntent().hasExtra("card")){
            cardNumber = getIntent().getExtras().getString("card","");
            cardNumber = CardNumberFormatter.format(cardNumber);
            // An extra that formats to an empty string closes the screen instead of showing a
            // blank hint.
            if(cardNumber.length() == 0)
                finish();
            else {
                hintView.setText(cardNumber);
            }
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        saveButton.setOnClickListener(this);
    }

    @Override
    public String validateInput() {
        // Fewer than three characters, or a value CardValidator rejects, yields the alert text;
        // returning null means the input passed.
        if (TextValidator.getLength(cvv2Input) < 3 || !CardValidator.isValid(cvv2Input.getText().toString())) {
            return getResources().getString(R.string.account_Alert6);
        }
        return null;
    }

    @Override
    public void submit() {
        try {
            // Only the save button persists the card with its CVV2; the plain OK button just
            // returns the value.
            if(clickedId == saveButton.getId()){
                CardRequest cardRequest = CardUtil.createCardRequest(cardNumber);
                cardRequest.cvv2 = cvv2Input.getText().toString();
                AppContext.getInstance().cardManager.insert(cardRequest);
            }
            Intent intent = new Intent();
            intent.putExtra("cvv2",cvv2Input.getText().toString());
            setResult(RESULT_OK,intent);
            finish();

        } catch (ActionException e) {
            showError(e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // Recorded before delegating so that submit, when reached, sees the id of this click.
        clickedId = view.getId();
        super.onClick(view);
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.account_CVV2);
    }

}
