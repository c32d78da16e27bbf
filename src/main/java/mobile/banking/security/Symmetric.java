/*
 * Encrypts and decrypts byte arrays with AES through Bouncy Castle, building a new cipher on each
 * call. encrypt and both decrypt overloads pass their work to process, which picks CBC or ECB from
 * the mode string and sizes the key through aesKey. In CBC the IV is carried as the first 16 bytes
 * of the output, so decrypt splits it off before processing. The String-key decrypt turns the key
 * into UTF-8 bytes and then takes the same path.
 */
package mobile.banking.security;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

import java.security.SecureRandom;

/**
 * AES with PKCS7 padding. Mode "4" is CBC with a random IV written before the cipher text; any
 * other mode is ECB. A key that is not 16, 24 or 32 bytes long is padded with zeros to the next
 * of those sizes (cut at 32).
 */
public class Symmetric {

    /**
     * The AES block size in bytes, and so the length of the IV written before the cipher text in
     * CBC mode.
     */
    private static final int BLOCK = 16;

    public static byte[] encrypt(byte[] data, byte[] key, String mode) throws CryptoException {
        // In ECB mode this array is never filled or read, because process then receives only the
        // key.
        byte[] iv = new byte[BLOCK];
        if (isCbc(mode)) {
            new SecureRandom().nextBytes(iv);
        }
        byte[] cipherText = process(true, data, key, mode, iv);
        // In CBC the output is the IV followed by the cipher text: 10 bytes of data pad to 16, so
        // 32 bytes come back, while ECB returns only the 16 padded bytes.
        return isCbc(mode) ? Arrays.concatenate(iv, cipherText) : cipherText;
    }

    public static byte[] decrypt(byte[] data, byte[] key, String mode) throws CryptoException {
        if (!isCbc(mode)) {
            return process(false, data, key, mode, null);
        }
        // A CBC input shorter than one block cannot hold the IV that encrypt wrote in front of it.
        if (data.length < BLOCK) {
            throw new CryptoException("cipher text too short");
        }
        // The first 16 bytes are the IV and the rest is the padded cipher text.
        return process(false, Arrays.copyOfRange(data, BLOCK, data.length), key, mode, Arrays.copyOf(data, BLOCK));
    }

    public static byte[] decrypt(byte[] data, String key, String mode) throws CryptoException {
        // The key text becomes its UTF-8 bytes before aesKey pads or cuts it.
        return decrypt(data, Strings.toUTF8ByteArray(key), mode);
    }

    private static boolean isCbc(String mode) {
        return "4".equals(mode);
    }

    private static byte[] process(boolean encrypt, byte[] data, byte[] key, String mode, byte[] iv) throws CryptoException {
        // PaddedBufferedBlockCipher pads with PKCS7 by default in both branches, and only CBC
        // wraps the engine in a chaining mode.
        BufferedBlockCipher cipher = isCbc(mode)
                ? new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(AESEngine.newInstance()))
                : new PaddedBufferedBlockCipher(AESEngine.newInstance());
        KeyParameter keyParameter = new KeyParameter(aesKey(key));
        // CBC needs the IV alongside the key, while ECB takes the key alone.
        cipher.init(encrypt, isCbc(mode) ? new ParametersWithIV(keyParameter, iv) : keyParameter);
        // getOutputSize gives an upper bound, and decryption returns fewer bytes once the padding
        // is removed, which is why the result is copied to the real length.
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int length = cipher.processBytes(data, 0, data.length, out, 0);
        length += cipher.doFinal(out, length);
        return Arrays.copyOf(out, length);
    }

    private static byte[] aesKey(byte[] key) {
        // For example, a 20-byte key becomes 24 bytes with four trailing zeros, and a 40-byte key
        // keeps its first 32 bytes.
        int size = key.length <= 16 ? 16 : key.length <= 24 ? 24 : 32;
        return Arrays.copyOf(key, size);
    }
}
