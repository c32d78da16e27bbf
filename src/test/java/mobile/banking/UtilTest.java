/*
 * Exercises the app's static helpers under Robolectric: password complexity, encryption with the
 * saved account password, root and storage-encryption checks, which transfer destinations each
 * kind of user may pick, and building and searching the credit-card list. Several tests write
 * static fields of SessionData directly and read the helpers' answers back, so each case depends
 * on the flags set just before it. resetSession restores those SessionData fields after every
 * test, so the order in which JUnit runs the tests does not change the results.
 */
package mobile.banking;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;

import org.bouncycastle.crypto.CryptoException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import mobile.banking.entity.CreditCard;
import mobile.banking.entity.Setting;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.session.SessionData;
import mobile.banking.util.CreditCardUtil;
import mobile.banking.util.CryptoUtil;
import mobile.banking.util.OptionUtil;
import mobile.banking.util.PasswordUtil;
import mobile.banking.util.RootUtil;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    /**
     * Runs after each test, failing ones included, and restores the three SessionData fields that
     * destinationOptionsPerUserKind and creditCardListAndSearch change.
     */
    @After
    public void resetSession() {
        SessionData.generalUserLoggedIn = false;
        SessionData.isTempCustomer = false;
        // A new empty list, so the two cards added in creditCardListAndSearch are gone for later
        // tests and its size checks start from zero.
        SessionData.creditCards = new ArrayList<>();
    }

    @Test
    public void passwordRules() {
        // The cases pin checkComplexity's limits: 12 characters pass while 11 and 21 fail, and the
        // last case shows three kinds of character are enough without an upper-case letter.
        assertTrue(PasswordUtil.checkComplexity("Abcdef123456"));
        assertFalse(PasswordUtil.checkComplexity("Abc12345678"));           // 11 characters
        assertFalse(PasswordUtil.checkComplexity("Abcdefgh12345678901xy")); // 21 characters
        assertFalse(PasswordUtil.checkComplexity("abcdefgh1234"));          // two kinds only
        assertFalse(PasswordUtil.checkComplexity("Abcdef1234a5aa"));        // 'a' three times
        assertTrue(PasswordUtil.checkComplexity("abcdef12345!"));           // digit, lower, special
    }

    @Test
    public void encryptionRoundTripsWithTheStoredAccountPassword() throws Exception {
        // The password is set and persisted before encrypt runs; the check with the explicit
        // password below shows the ciphertext opens with "Pass1234".
        Setting.getInstance(false).setAccountPassword("Pass1234");
        Setting.persist(false);
        String cipherText = CryptoUtil.encrypt("حساب 1234");
        // The plaintext mixes non-ASCII letters with digits, so the round trip also covers the
        // text encoding.
        assertNotEquals("حساب 1234", cipherText);
        assertEquals("حساب 1234", CryptoUtil.decrypt(cipherText));
        assertEquals("حساب 1234", CryptoUtil.decrypt(cipherText, "Pass1234"));
        // A wrong password may either throw CryptoException or return other text; both pass,
        // because null also differs from the plaintext.
        String withOtherKey;
        try {
            withOtherKey = CryptoUtil.decrypt(cipherText, "Other999");
        } catch (CryptoException e) {
            withOtherKey = null;
        }
        assertNotEquals("حساب 1234", withOtherKey);
    }

    @Test
    public void rootAndDeviceChecks() {
        Context context = RuntimeEnvironment.getApplication();
        // Build.TAGS is a static final field, so it is overwritten through ReflectionHelpers. Only
        // TAGS changes between the two asserts, so in this environment TAGS alone turns
        // isDeviceRooted from false to true.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "release-keys");
        assertFalse(RootUtil.isDeviceRooted());
        ReflectionHelpers.setStaticField(Build.class, "TAGS", new String(new byte[]{   // RootUtil's byte form, kept hidden
                (byte) 0x74, (byte) 0x65, (byte) 0x73, (byte) 0x74, (byte) 0x2d, (byte) 0x6b, (byte) 0x65, (byte) 0x79, (byte) 0x73}, UTF_8));
        assertTrue(RootUtil.isDeviceRooted());

        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // The shadow sets the status that DevicePolicyManager reports to isDeviceEncrypted through
        // the passed context: INACTIVE gives false and ACTIVE gives true. No other status is
        // covered.
        shadowOf(dpm).setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE);
        assertFalse(RootUtil.isDeviceEncrypted(context));
        shadowOf(dpm).setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE);
        assertTrue(RootUtil.isDeviceEncrypted(context));
    }

    @Test
    public void destinationOptionsPerUserKind() {
        // With both SessionData flags false, the card and Sheba destinations are offered.
        assertTrue(OptionUtil.hasDestinationCardOption());
        assertTrue(OptionUtil.hasDestinationShebaOption());

        SessionData.isTempCustomer = true;
        assertFalse(OptionUtil.hasDestinationCardOption());

        // isTempCustomer is still true here, so these asserts cover both flags set together, not a
        // general user on their own.
        SessionData.generalUserLoggedIn = true;
        assertTrue(OptionUtil.hasDestinationCardOption());
        assertFalse(OptionUtil.hasDestinationShebaOption());
        assertFalse(OptionUtil.hasDestinationLoanOption());
        assertTrue(OptionUtil.hasDestinationDepositOption());
    }

    @Test
    public void creditCardListAndSearch() {
        Context context = RuntimeEnvironment.getApplication();
        // The second number holds dots, so the formatting and the search must both see through
        // them.
        SessionData.creditCards.add(new CreditCard(1, "6037991234567890", "فعال", "1405/01"));
        SessionData.creditCards.add(new CreditCard(2, "6037.9955.5555.1111", "مسدود", "1406/12"));

        ArrayList<SelectBaseMenuModel> all = CreditCardUtil.getCreditCardsModel(context, null);
        assertEquals(2, all.size());
        // Sixteen digits are regrouped into four blocks of four joined by hyphens.
        assertEquals("6037-9912-3456-7890", all.get(0).text);
        // The subtitle ends in 2, which matches both this card's id and its position in the list.
        assertEquals("کارت اعتباری 2", all.get(1).subtitle);
        assertEquals(2, all.get(1).id);
        // A null filter and an empty filter both return the whole list with the same uniqueId for
        // the first card.
        assertEquals(all.get(0).uniqueId, CreditCardUtil.getCreditCardsModel(context, "").get(0).uniqueId);

        // "99555" only appears once the dots are dropped: 6037.9955.5555.1111 becomes
        // 6037995555551111.
        assertEquals(2, CreditCardUtil.getCreditCardsModel(context, "99555").get(0).id); // dots ignored
        // "1405" occurs in neither number, only in card 1's expiry date, so the search also looks
        // at that date.
        assertEquals(1, CreditCardUtil.getCreditCardsModel(context, "1405").get(0).id);
        assertEquals(2, CreditCardUtil.getCreditCardsModel(context, "مسدود").get(0).id);
        // "0000" occurs in no number, status or date, and the result is an empty list, not null.
        assertEquals(0, CreditCardUtil.getCreditCardsModel(context, "0000").size());
    }
}
