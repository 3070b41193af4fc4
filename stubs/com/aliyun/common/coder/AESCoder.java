package com.aliyun.common.coder;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Aliyun short-video SDK's AESCoder, which no registry serves: AES-128/CBC with
 * PKCS5 padding, the key being the first 16 bytes of SHA-256(password); the output is Base64 of a
 * random 16-byte IV followed by the cipher text.
 */
public class AESCoder {

    public static String encrypt(String password, String data) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] body = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(data.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String password, String data) throws GeneralSecurityException {
        byte[] in;
        try {
            in = Base64.decode(data, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException(e);
        }
        if (in.length < 32) {
            throw new GeneralSecurityException("cipher text too short");
        }
        byte[] body = cipher(Cipher.DECRYPT_MODE, password, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
        return new String(body, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String password, byte[] iv) throws GeneralSecurityException {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
