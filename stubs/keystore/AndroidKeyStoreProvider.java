// Stand-in for the device's Android Keystore: a plain JCA provider "AndroidKeyStore" (KeyStore, KeyGenerator "AES") over an in-memory PKCS12 store.
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The store lives as long as the process, as the device's keystore outlives the app's runs: a key made by one
 * start is found by the next. Call {@link #install()} before the app's key path runs (the start and the tests do).
 */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    private static final char[] PASSWORD = NAME.toCharArray();
    static final KeyStore STORE;

    static {
        try {
            // Aliases live in a JDK PKCS12 store, which folds them to lower case, so "Key" and
            // "key" name one entry here and engineAliases lists them lower-cased, whereas the
            // device's keystore keeps aliases case-sensitive.
            STORE = KeyStore.getInstance("PKCS12");
            STORE.load(null, null);
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Android Keystore stand-in (in memory)");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Registers the provider, replacing one left by another class loader (each Robolectric sandbox has its own). */
    public static synchronized void install() {
        Provider current = Security.getProvider(NAME);
        if (current != null && current.getClass() == AndroidKeyStoreProvider.class) return;
        if (current != null) Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) throws java.security.NoSuchAlgorithmException, java.security.UnrecoverableKeyException {
            try { return STORE.getKey(alias, PASSWORD); } catch (KeyStoreException e) { throw new IllegalStateException(e); }
        }
        // Android Keystore entries carry no password: getEntry(alias, null) answers for key entries too.
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) throws KeyStoreException,
                java.security.NoSuchAlgorithmException, java.security.UnrecoverableEntryException {
            return STORE.getEntry(alias, STORE.isKeyEntry(alias) ? new KeyStore.PasswordProtection(PASSWORD) : null);
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return call(() -> STORE.getCertificateChain(alias)); }
        @Override public Certificate engineGetCertificate(String alias) { return call(() -> STORE.getCertificate(alias)); }
        @Override public Date engineGetCreationDate(String alias) { return call(() -> STORE.getCreationDate(alias)); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            STORE.setKeyEntry(alias, key, PASSWORD, chain);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Android Keystore does not import protected keys");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException { STORE.setCertificateEntry(alias, cert); }
        @Override public void engineDeleteEntry(String alias) throws KeyStoreException { STORE.deleteEntry(alias); }
        @Override public Enumeration<String> engineAliases() { return call(STORE::aliases); }
        @Override public boolean engineContainsAlias(String alias) { return call(() -> STORE.containsAlias(alias)); }
        @Override public int engineSize() { return call(STORE::size); }
        @Override public boolean engineIsKeyEntry(String alias) { return call(() -> STORE.isKeyEntry(alias)); }
        @Override public boolean engineIsCertificateEntry(String alias) { return call(() -> STORE.isCertificateEntry(alias)); }
        @Override public String engineGetCertificateAlias(Certificate cert) { return call(() -> STORE.getCertificateAlias(cert)); }
        @Override public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("Android Keystore can't be stored");
        }
        // The keystore is the process-wide one: load(null) opens it as it is.
        @Override public void engineLoad(InputStream stream, char[] password) {}

        private interface Call<T> { T run() throws KeyStoreException; }
        private static <T> T call(Call<T> c) {
            try { return c.run(); } catch (KeyStoreException e) { throw new IllegalStateException(e); }
        }
    }

    /** AES keys made from a KeyGenParameterSpec (alias, size) and kept in the store under its alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            this.spec = (KeyGenParameterSpec) params;
            this.random = random != null ? random : new SecureRandom();
        }
        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }
        @Override protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("Not initialized");
            try {
                KeyGenerator gen = KeyGenerator.getInstance("AES", "SunJCE");
                gen.init(spec.getKeySize() > 0 ? spec.getKeySize() : 128, random);
                // The key comes from SunJCE, so its getEncoded gives the raw key bytes, whereas a
                // key in the device's keystore keeps its material inside and gives null; purposes,
                // block modes, padding and user-authentication rules in the spec are ignored here,
                // where the device enforces them.
                SecretKey key = gen.generateKey();
                STORE.setKeyEntry(spec.getKeystoreAlias(), key, PASSWORD, null);
                return key;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
