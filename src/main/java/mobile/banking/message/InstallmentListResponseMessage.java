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
        // Element 3 holds the loan number. Installment rows start at the first element from index
        // 4 that contains '#'.
        loanNumber = params.elementAt(3);

        // skip to the first installment row
        int i;
        // If no element contains '#', i ends at params.size(). The result is then an empty list,
        // not null.
        for (i = 4; i < params.size(); i++) {
            String str = params.elementAt(i);
            if (str.contains("#"))
                break;
        }

        for (; i < params.size(); i++) {
            String str = params.elementAt(i);
            // Elements without '#' after the first row are skipped rather than ending the scan.
            if (str.contains("#")) {

                // A limit of -1 keeps trailing empty fields, so "1#...#" still yields every
                // position. Each row needs at least 12 fields, or an
                // ArrayIndexOutOfBoundsException ends parsing.
                String[] degrees = str.split("#", -1);

                InstallmentInfo installmentInfo = new InstallmentInfo();
                installmentInfo.setRowNum(degrees[0]);
                installmentInfo.setDateOfInstallment(degrees[1]);
                installmentInfo.setAmount(degrees[2]);
                installmentInfo.setInterestAmount(degrees[3]);
                installmentInfo.setMainAmount(degrees[4]);
                installmentInfo.setPayAmount(degrees[5]);
                installmentInfo.setRemainPenalty(degrees[6]);
                installmentInfo.setMainPenalty(degrees[7]);
                installmentInfo.setStatus(degrees[8]);
                installmentInfo.setDelayedPayment(degrees[9]);
                installmentInfo.setRemainAmount(degrees[10]);
                // The last field is a comma-separated list of payment dates. An empty field gives
                // a list holding one empty string.
                installmentInfo.setPaymentDate(Arrays.asList(degrees[11].split(",", -1)));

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
