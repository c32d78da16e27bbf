package mobile.banking.util;

import mobile.banking.entity.Setting;
import mobile.banking.security.Symmetric;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Base64;

public class CryptoUtil {
    /**
     * @param plainText Plain text
     * @return Cipher Text
     */
    public static String encrypt(String plainText) throws CryptoException {
        return encrypt(plainText, Setting.getInstance(Util.isGeneralUserLoggedIn()).getAccountPassword());
    }

    /**
     * @param plainText Plain text
     * @param password  Key
     * @return Cipher Text
     */
    public static String encrypt(String plainText, String password) throws CryptoException {
        return encrypt(plainText, Strings.toUTF8ByteArray(password));
    }

    /**
     * @param cipherText cipher text
     * @param password   Key
     * @return Plain Text
     */
    public static String decrypt(String cipherText, String password) throws CryptoException {
        return decrypt(cipherText, Strings.toUTF8ByteArray(password));
    }

    /**
     * @param plainText Plain text
     * @param key       Key
     * @return Cipher Text
     */
    public static String encrypt(String plainText, byte[] key) throws CryptoException {
        return new String(Base64.encode(Symmetric.encrypt(Strings.toUTF8ByteArray(plainText), key, "4")));
    }

    /**
     * @param cipherText Cipher Text
     * @return Plain text
     */
    public static String decrypt(String cipherText) throws CryptoException {
        return decrypt(cipherText, Setting.getInstance(Util.isGeneralUserLoggedIn()).getAccountPassword());
    }

    /**
     * @param cipherText cipher text
     * @param key        Key
     * @return Plain Text
     */
    public static String decrypt(String cipherText, byte[] key) throws CryptoException {
        return Strings.fromUTF8ByteArray(Symmetric.decrypt(Base64.decode(cipherText), key, "4"));
    }

    public static synchronized String getPaddedPassword(String pass) {
        // AES128    : 16 bytes (128 bits)
        // AES192    : 24 bytes (192 bits)
        // AES256    : 32 bytes (256 bits)

        return pass + "123456789012345678901234".substring(0, 24 - pass.length());
    }
}
