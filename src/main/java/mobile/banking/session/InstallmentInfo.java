/*
 * Holds one installment's values as strings, filled and read through plain getters and setters,
 * with nothing checked or converted, so callers parse amounts and dates themselves.
 */
package mobile.banking.session;

import java.util.List;

/** One installment of a loan, as the MBS server lists it. */
public class InstallmentInfo {

    /**
     * Every field starts null and stays null until its setter runs, and nothing here checks that
     * the amounts are numeric.
     */
    private String rowNum;
    private String dateOfInstallment;
    private String amount;
    private String interestAmount;
    private String mainAmount;
    private String payAmount;
    private String remainPenalty;
    private String mainPenalty;
    private String status;
    private String delayedPayment;
    private String remainAmount;
    /**
     * This is the only list field, so one installment can carry several payment dates, and it is
     * null until set.
     */
    private List<String> paymentDate;

    public String getRowNum() { return rowNum; }
    public void setRowNum(String rowNum) { this.rowNum = rowNum; }
    public String getDateOfInstallment() { return dateOfInstallment; }
    public void setDateOfInstallment(String dateOfInstallment) { this.dateOfInstallment = dateOfInstallment; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getInterestAmount() { return interestAmount; }
    public void setInterestAmount(String interestAmount) { this.interestAmount = interestAmount; }
    public String getMainAmount() { return mainAmount; }
    public void setMainAmount(String mainAmount) { this.mainAmount = mainAmount; }
    public String getPayAmount() { return payAmount; }
    public void setPayAmount(String payAmount) { this.payAmount = payAmount; }
    public String getRemainPenalty() { return remainPenalty; }
    public void setRemainPenalty(String remainPenalty) { this.remainPenalty = remainPenalty; }
    public String getMainPenalty() { return mainPenalty; }
    public void setMainPenalty(String mainPenalty) { this.mainPenalty = mainPenalty; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getDelayedPayment() { return delayedPayment; }
    public void setDelayedPayment(String delayedPayment) { this.delayedPayment = delayedPayment; }
    public String getRemainAmount() { return remainAmount; }
    public void setRemainAmount(String remainAmount) { this.remainAmount = remainAmount; }
    /**
     * Returns the held list itself, so a caller's changes to it show here.
     */
    public List<String> getPaymentDate() { return paymentDate; }
    /**
     * Keeps the caller's list rather than a copy.
     */
    public void setPaymentDate(List<String> paymentDate) { this.paymentDate = paymentDate; }
}
