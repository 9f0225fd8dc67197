/*
 * Encrypts and decrypts strings with AES in CBC mode, deriving both key and IV from a session
 * value in AppState: certInfo when it is non-empty, otherwise token. Ciphertext travels as Base64
 * without line breaks and plaintext is UTF-8. decrypt therefore reverses encrypt exactly as long
 * as the same AppState value is in place.
 */
package com.zenterix.zyd.medical.network;

import android.text.TextUtils;
import android.util.Base64;

import com.zenterix.zyd.medical.AppState;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String data) throws Exception {
        String token = "";
        if (TextUtils.isEmpty(AppState.certInfo)) {
            token = AppState.token;
        } else {
            token = AppState.certInfo;
        }
        // Key and IV come from the two ends of the same string, so changing AppState between
        // encrypt and decrypt breaks the round trip.
        String encodeKey = makeKey(token);
        String encodeIv = makeIv(token);
        byte[] input = data.getBytes("UTF-8");

        byte[] keyBytes = encodeKey.getBytes();
        SecretKeySpec key = new SecretKeySpec(keyBytes, ALGORITHM);


        byte[] ivBytes = encodeIv.getBytes();
        IvParameterSpec iv = new IvParameterSpec(ivBytes);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] encrypted = cipher.doFinal(input);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decrypt(String encoded) throws Exception {
        String token = "";
        if (TextUtils.isEmpty(AppState.certInfo)) {
            token = AppState.token;
        } else {
            token = AppState.certInfo;
        }
        String decodeKey = makeKey(token);
        String decodeIv = makeIv(token);
        byte[] input = Base64.decode(encoded, Base64.NO_WRAP);


        byte[] keyBytes = decodeKey.getBytes();

        SecretKeySpec key = new SecretKeySpec(keyBytes, ALGORITHM);
        byte[] ivBytes = decodeIv.getBytes();
        IvParameterSpec iv = new IvParameterSpec(ivBytes);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] decrypted = cipher.doFinal(input);
        String resStr = new String(decrypted, "UTF-8");
        return resStr;
    }

    public static String makeKey(String token) {
        String ret = "";
        if (!TextUtils.isEmpty(token)) {
            // Each replacement swaps one character for one, so the key stays 16 characters, which
            // as ASCII gives 16 bytes and thus AES-128. A token shorter than 16 characters makes
            // substring throw.
            ret = token.substring(0, 16).replaceAll("\\+", "n").replaceAll("=", "k").replaceAll("/", "o").replaceAll("\\\\", "t");
        }
        return ret;
    }

    public static String makeIv(String token) {
        String ret = "";
        if (!TextUtils.isEmpty(token)) {
            // Takes the last 16 characters, so for a token of exactly 16 characters the IV equals
            // the key.
            ret = token.substring(token.length() - 16, token.length()).replaceAll("\\+", "n").replaceAll("=", "k").replaceAll("/", "o").replaceAll("\\\\", "t");
        }
        return ret;
    }

}
