/*
 * Binds the preview step and fills its value rows from a PromissoryRequestResponseModel. setModel
 * writes the entered amount and the note price through AmountFormatter, which groups digits by
 * thousands. It copies the issuer's full name, NN and cellphone into their rows unchanged.
 */
package l4;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import formatting.AmountFormatter;
import mob.banking.android.R;
import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.ValueRowComponent;

/** Binding of fragment_register_demand_note_preview; setModel shows the request's values in the rows. */
public class RegisterDemandNotePreviewFragmentBinding extends ViewDataBinding {

    public final LevelNavigationLayout levelNavigation;
    public final ValueRowComponent firstValueRow;
    public final ValueRowComponent secondValueRow;
    public final ValueRowComponent thirdValueRow;
    public final ValueRowComponent issuerIdRow;
    public final ValueRowComponent issuerContactRow;
    public final CheckBox agreementCheckBox;
    public final Button confirmButton;
    public final Button backButton;

    public RegisterDemandNotePreviewFragmentBinding(View root) {
        super(root);
        levelNavigation = root.findViewById(R.id.levelNavigation);
        firstValueRow = root.findViewById(R.id.firstValueRow);
        secondValueRow = root.findViewById(R.id.secondValueRow);
        thirdValueRow = root.findViewById(R.id.thirdValueRow);
        issuerIdRow = root.findViewById(R.id.issuerIdRow);
        issuerContactRow = root.findViewById(R.id.issuerContactRow);
        agreementCheckBox = root.findViewById(R.id.agreementCheckBox);
        confirmButton = root.findViewById(R.id.confirmButton);
        backButton = root.findViewById(R.id.backButton);
    }

    /**
     * A null model returns at once and leaves every row showing its previous text.
     */
    public void setModel(PromissoryRequestResponseModel model) {
        if (model == null) {
            return;
        }
        // The amount is turned into a string and then grouped, so 1000000 shows as 1,000,000.
        firstValueRow.getContent().getValueTextView().setText(AmountFormatter.format(model.getInputModel() == null ? null : String.valueOf(model.getInputModel().getAmount())));
        secondValueRow.getContent().getValueTextView().setText(model.getIssuerFullName());
        // The price gets the same formatting; if its string form is not a whole number,
        // AmountFormatter returns it unchanged.
        thirdValueRow.getContent().getValueTextView().setText(AmountFormatter.format(String.valueOf(model.getPromissoryPrice())));
        issuerIdRow.getContent().getValueTextView().setText(model.getIssuerNN());
        issuerContactRow.getContent().getValueTextView().setText(model.getIssuerCellphone());
    }
}
