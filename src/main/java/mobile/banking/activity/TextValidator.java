package mobile.banking.activity;

import android.widget.TextView;

public class TextValidator {

    /** The length of the field's text, spaces around it left out. */
    public static int getLength(TextView field) {
        return field.getText().toString().trim().length();
    }
}
