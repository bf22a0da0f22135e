/*
 * Produces a one-time token together with its HMAC-SHA256 signature and returns both as a
 * NonceData. The shared instance is created on the first getInstance call and reused after that.
 */
package com.bravilin.hyperion.utils;

import android.util.Log;

import com.bravilin.hyperion.entity.NonceData;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class NonceGenerator {

    private static final String TAG = NonceGenerator.class.getSimpleName();

    private static NonceGenerator instance = null;
    private static final String ENCRYPTION_KEY = "YOUR_HMAC_KEY";
    private static final String TIMESTAMP_SEPARATOR = "TIMESTAMP";
    public static NonceGenerator getInstance(){
        if(instance == null){
            instance = new NonceGenerator();
        }
        return instance;
    }

    /**
     * The nonce reads "<uuid>TIMESTAMP<seconds>", with the seconds taken by integer division of
     * the millisecond clock. Calls in the same second share the timestamp but not the UUID.
     */
    public NonceData generateEncryptedNonceWithTimestampNonceData() {
        long currentTimestamp = System.currentTimeMillis() /1000;
        String timestampString = String.valueOf(currentTimestamp);
        String nonce = UUID.randomUUID().toString() + TIMESTAMP_SEPARATOR + timestampString;
        return new NonceData(nonce, encryptNonce(nonce));
    }


    /**
     * Emits the 32-byte MAC as 64 hex characters, with %02x printing each signed byte as unsigned,
     * so -1 gives "ff". An unavailable algorithm or a rejected key is logged and yields null in
     * place of the signature.
     */
    private String encryptNonce(String nonce) {
        try {

            byte[] dataBytes = nonce.getBytes(StandardCharsets.UTF_8);
            byte[] keyBytes = ENCRYPTION_KEY.getBytes(StandardCharsets.UTF_8);

            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKeySpec);

            byte[] hash = mac.doFinal(dataBytes);

            StringBuilder result = new StringBuilder();
            for (byte b : hash) {
                result.append(String.format("%02x", b));
            }
            return result.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Log.e(TAG, "Encryption error: " + e.getMessage());
            return null;
        }

    }

}
