/*
 * Resolves the note details screen's views, which come in two parallel sets. The summary set has
 * seven text rows and four party sections. The detail set has the same rows and sections, each
 * prefixed with detail. Both sets are looked up once, by id, from the same root, so callers fill
 * each set separately and must write a value twice to show it in both.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.DemandSectionLayout;
import mobile.banking.view.TextRowComponent;

/** Binding of fragment_register_demand_note_details: the note's summary and its full details. */
public class FragmentRegisterDemandNoteDetailsBinding extends ViewDataBinding {

    /**
     * Summary rows: amount, note id, due and creation dates, recipient name, description and
     * state.
     */
    public final TextRowComponent amountRow;
    public final TextRowComponent promissoryIdRow;
    public final TextRowComponent dueDateRow;
    public final TextRowComponent creationDateRow;
    public final TextRowComponent recipientNameRow;
    public final TextRowComponent descriptionRow;
    public final TextRowComponent stateRow;
    /**
     * Detail counterparts of the summary rows, in the same order.
     */
    public final TextRowComponent detailAmountRow;
    public final TextRowComponent detailPromissoryIdRow;
    public final TextRowComponent detailDueDateRow;
    public final TextRowComponent detailCreationDateRow;
    public final TextRowComponent detailRecipientNameRow;
    public final TextRowComponent detailDescriptionRow;
    public final TextRowComponent detailStateRow;
    /**
     * Sections for the issuer, recipient, guarantor and endorsement parties of the summary.
     */
    public final DemandSectionLayout issuerLayout;
    public final DemandSectionLayout recipientLayout;
    public final DemandSectionLayout guarantorLayout;
    public final DemandSectionLayout endorsementLayout;
    /**
     * Detail counterparts of the four party sections.
     */
    public final DemandSectionLayout detailIssuerLayout;
    public final DemandSectionLayout detailRecipientLayout;
    public final DemandSectionLayout detailGuarantorLayout;
    public final DemandSectionLayout detailEndorsementLayout;

    /**
     * Each lookup searches the whole root, so every id must be unique in the layout for each field
     * to get its own view.
     */
    public FragmentRegisterDemandNoteDetailsBinding(View root) {
        super(root);
        amountRow = root.findViewById(R.id.amountRow);
        promissoryIdRow = root.findViewById(R.id.promissoryIdRow);
        dueDateRow = root.findViewById(R.id.dueDateRow);
        creationDateRow = root.findViewById(R.id.creationDateRow);
        recipientNameRow = root.findViewById(R.id.recipientNameRow);
        descriptionRow = root.findViewById(R.id.descriptionRow);
        stateRow = root.findViewById(R.id.stateRow);
        detailAmountRow = root.findViewById(R.id.detailAmountRow);
        detailPromissoryIdRow = root.findViewById(R.id.detailPromissoryIdRow);
        detailDueDateRow = root.findViewById(R.id.detailDueDateRow);
        detailCreationDateRow = root.findViewById(R.id.detailCreationDateRow);
        detailRecipientNameRow = root.findViewById(R.id.detailRecipientNameRow);
        detailDescriptionRow = root.findViewById(R.id.detailDescriptionRow);
        detailStateRow = root.findViewById(R.id.detailStateRow);
        issuerLayout = root.findViewById(R.id.issuerLayout);
        recipientLayout = root.findViewById(R.id.recipientLayout);
        guarantorLayout = root.findViewById(R.id.guarantorLayout);
        endorsementLayout = root.findViewById(R.id.endorsementLayout);
        detailIssuerLayout = root.findViewById(R.id.detailIssuerLayout);
        detailRecipientLayout = root.findViewById(R.id.detailRecipientLayout);
        detailGuarantorLayout = root.findViewById(R.id.detailGuarantorLayout);
        detailEndorsementLayout = root.findViewById(R.id.detailEndorsementLayout);
    }
}
