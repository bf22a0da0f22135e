/*
 * Holds a nonce together with its encrypted form; both are final, set once in the constructor and
 * only read afterwards.
 */
package com.bravilin.hyperion.entity;

public class NonceData {
    private final String nonce;
    private final String encryptedNonce;

    public NonceData(String nonce, String encryptedNonce) {
        this.nonce = nonce;
        this.encryptedNonce = encryptedNonce;
    }

    public String getNonce() {
        return nonce;
    }

    public String getEncryptedNonce() {
        return encryptedNonce;
    }
}
