package com.norrovex.zhihui.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA encryption of a value (passwords, codes) with the server's public key, as Base64 text. */
public class RSAUtil {
    private static final RSAUtil INSTANCE = new RSAUtil();

    public static RSAUtil getInstance() {
        return INSTANCE;
    }

    /** Encrypts with the Base64 X.509 public key (RSA/ECB/PKCS1Padding); null if that fails. */
    public String rsaEncrypt(String text, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
