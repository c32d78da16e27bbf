/*
 * Parses a successful installment-list response into a loan number and a list of InstallmentInfo
 * rows. setIfSuccess takes the loan number from parameter 3. It then skips parameters until the
 * first one containing '#', and turns every later parameter containing '#' into one row.
 */
package mobile.banking.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import mobile.banking.session.InstallmentInfo;

public class InstallmentListResponseMessage extends MBSResponseMessage {

    public InstallmentListResponseMessage(String message) {
        super(message);
    }

    private String installmentAmount;
    private String penalty;
    private String debt;
    private ArrayList<InstallmentInfo> installmentInfos;
    private String loanNumber;

    @Override
    protected void setIfSuccess(Vector<String> params) {
        //param[3] = loanNumber

        installmentInfos = new ArrayList<>();
        // Read without a size check; fewer than four parameters throws here.
        loanNumber = params.elementAt(3);

        // skip to the first installment row
        int i;
        // Leaves i at the first parameter with '#', or at params.size() when there is none, in
        // which case the next loop adds nothing and the list stays empty.
        for (i = 4; i < params.size(); i++) {
            String str = params.elementAt(i);
            if (str.contains("#"))
                break;
        }

        // Parameters without '#' after the first row are skipped rather than ending the parse.
        for (; i < params.size(); i++) {
            String str = params.elementAt(i);
            if (str.contains("#")) {

                // Limit -1 keeps trailing empty fields, so empty columns still hold their
                // positions; a row with fewer than twelve fields throws when indexed below.
                String[] fields = str.split("#", -1);

                InstallmentInfo installmentInfo = new InstallmentInfo();
                installmentInfo.setRowNum(fields[0]);
                installmentInfo.setDateOfInstallment(fields[1]);
                installmentInfo.setAmount(fields[2]);
                installmentInfo.setInterestAmount(fields[3]);
                installmentInfo.setMainAmount(fields[4]);
                installmentInfo.setPayAmount(fields[5]);
                installmentInfo.setRemainPenalty(fields[6]);
                installmentInfo.setMainPenalty(fields[7]);
                installmentInfo.setStatus(fields[8]);
                installmentInfo.setDelayedPayment(fields[9]);
                installmentInfo.setRemainAmount(fields[10]);
                // Field 11 is a comma-separated list of payment dates; an empty field gives a list
                // with one empty string.
                installmentInfo.setPaymentDate(Arrays.asList(fields[11].split(",", -1)));

                installmentInfos.add(installmentInfo);
            }
        }
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getDebt() {
        return debt;
    }

    public ArrayList<InstallmentInfo> getInstallmentInfos() {
        return installmentInfos;
    }

    public String getLoanNumber() {
        return loanNumber;
    }
}
