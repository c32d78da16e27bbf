/*
 * Holds eight numeric settings (promissory amount bounds, a certificate price, a loan ceiling and
 * four login-lock counts and durations) in boxed Long and Integer fields. The constructor sets all
 * of them at once, and each can then be read or replaced through its own getter and setter. No
 * member checks ranges or how values relate, so a minimum above the maximum or a negative duration
 * is kept exactly as given.
 */
package mobile.banking.rest.entity;

public final class AndroidConfigResponseModel {
    /**
     * Every field is boxed and may hold null, so a caller that unboxes a value into long or int
     * gets a NullPointerException when that value was absent.
     */
    private Long digitalCertificatePrice;
    private Long loanMaximumAmountInRial;
    private Integer loginLockDurationInSecond;
    private Integer loginLockProgressDurationInSecond;
    private Integer loginTryCountForLock;
    private Integer loginTryCountIntervalForLockInSecond;
    private Long maximumPromissoryAmount;
    private Long minimumPromissoryAmount;

    /**
     * Parameters come in a different order from the field declarations: minimum then maximum
     * promissory amount, then price, loan ceiling, try count, try interval, lock duration and
     * progress duration. The four Integer parameters share one type, as do the four Long ones, so
     * swapped arguments still compile.
     */
    public AndroidConfigResponseModel(Long minimumPromissoryAmount, Long maximumPromissoryAmount, Long digitalCertificatePrice, Long loanMaximumAmountInRial, Integer loginTryCountForLock, Integer loginTryCountIntervalForLockInSecond, Integer loginLockDurationInSecond, Integer loginLockProgressDurationInSecond) {
        this.minimumPromissoryAmount = minimumPromissoryAmount;
        this.maximumPromissoryAmount = maximumPromissoryAmount;
        this.digitalCertificatePrice = digitalCertificatePrice;
        this.loanMaximumAmountInRial = loanMaximumAmountInRial;
        this.loginTryCountForLock = loginTryCountForLock;
        this.loginTryCountIntervalForLockInSecond = loginTryCountIntervalForLockInSecond;
        this.loginLockDurationInSecond = loginLockDurationInSecond;
        this.loginLockProgressDurationInSecond = loginLockProgressDurationInSecond;
    }

    public final Long getDigitalCertificatePrice() {
        return this.digitalCertificatePrice;
    }

    public final Long getLoanMaximumAmountInRial() {
        return this.loanMaximumAmountInRial;
    }

    /**
     * Returns the stored Integer itself, null included, with no default substituted.
     */
    public final Integer getLoginLockDurationInSecond() {
        return this.loginLockDurationInSecond;
    }

    public final Integer getLoginLockProgressDurationInSecond() {
        return this.loginLockProgressDurationInSecond;
    }

    public final Integer getLoginTryCountForLock() {
        return this.loginTryCountForLock;
    }

    public final Integer getLoginTryCountIntervalForLockInSecond() {
        return this.loginTryCountIntervalForLockInSecond;
    }

    public final Long getMaximumPromissoryAmount() {
        return this.maximumPromissoryAmount;
    }

    public final Long getMinimumPromissoryAmount() {
        return this.minimumPromissoryAmount;
    }

    /**
     * Each setter replaces one value without any check and accepts null, so the class is final but
     * its state stays mutable after construction.
     */
    public final void setDigitalCertificatePrice(Long digitalCertificatePrice) {
        this.digitalCertificatePrice = digitalCertificatePrice;
    }

    public final void setLoanMaximumAmountInRial(Long loanMaximumAmountInRial) {
        this.loanMaximumAmountInRial = loanMaximumAmountInRial;
    }

    public final void setLoginLockDurationInSecond(Integer loginLockDurationInSecond) {
        this.loginLockDurationInSecond = loginLockDurationInSecond;
    }

    public final void setLoginLockProgressDurationInSecond(Integer loginLockProgressDurationInSecond) {
        this.loginLockProgressDurationInSecond = loginLockProgressDurationInSecond;
    }

    public final void setLoginTryCountForLock(Integer loginTryCountForLock) {
        this.loginTryCountForLock = loginTryCountForLock;
    }

    public final void setLoginTryCountIntervalForLockInSecond(Integer loginTryCountIntervalForLockInSecond) {
        this.loginTryCountIntervalForLockInSecond = loginTryCountIntervalForLockInSecond;
    }

    public final void setMaximumPromissoryAmount(Long maximumPromissoryAmount) {
        this.maximumPromissoryAmount = maximumPromissoryAmount;
    }

    public final void setMinimumPromissoryAmount(Long minimumPromissoryAmount) {
        this.minimumPromissoryAmount = minimumPromissoryAmount;
    }
}
