/*
 * Encrypts and decrypts strings with a DES key and the fixed IV Config.CRYPTO_IV2, carrying the
 * ciphertext as Base64 text. Each method builds its own key and cipher on every call, so nothing
 * is shared between calls. Both methods log any failure and return null instead of throwing.
 */
package mobile.banking.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import mob.banking.lib.Config;

public class CryptographyQRCodeUtil {

    private static final String TAG = "CryptographyQRCodeUtil";

    public static String encrypt(String data) {
        try {
            // One local string serves as the charset for the input and key bytes and as the
            // algorithm name for the key factory and the cipher, so changing it affects all four.
            String encryptionAlgorithm = "";
            byte[] input = data.getBytes(encryptionAlgorithm);

            DESKeySpec keySpec = new DESKeySpec("".getBytes(encryptionAlgorithm));

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(encryptionAlgorithm);
            Cipher cipher;
            SecretKey key = keyFactory.generateSecret(keySpec);
            cipher = Cipher.getInstance(encryptionAlgorithm);
            IvParameterSpec iv = new IvParameterSpec(Config.CRYPTO_IV2);
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);

            byte[] cipherText = cipher.doFinal(input);
            // Base64.DEFAULT inserts line breaks in long output; decrypt decodes with the same
            // flag, so the pair round-trips.
            return Base64.encodeToString(cipherText, Base64.DEFAULT);

        } catch (Exception e) {
            Log.e(TAG + ":encrypt", e.getClass().getName() + ": " + e.getMessage());
        }
        return null;
    }

    public static String decrypt(String data) {
        try {
            String encryptionAlgorithm = "";
            byte[] input = Base64.decode(data, Base64.DEFAULT);
            Cipher cipher;
            DESKeySpec desKeySpec = new DESKeySpec("".getBytes(encryptionAlgorithm));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(encryptionAlgorithm);
            SecretKey key = keyFactory.generateSecret(desKeySpec);
            cipher = Cipher.getInstance(encryptionAlgorithm);
            IvParameterSpec iv = new IvParameterSpec(Config.CRYPTO_IV2);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] plainText = cipher.doFinal(input);
            // The plaintext bytes are turned back into text with the same charset name that
            // encrypt used to encode them.
            return new String(plainText, encryptionAlgorithm);

        } catch (Exception e) {
            Log.e(TAG + ":decrypt", e.getClass().getName() + ": " + e.getMessage());
        }
        return null;
    }
}
