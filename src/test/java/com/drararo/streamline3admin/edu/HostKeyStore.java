/*
 * Registers a JCA provider named "AndroidKeyStore" that offers two services: a KeyGenerator for
 * "AES" and a KeyStore of type "AndroidKeyStore". Both share one static map from alias to key, so
 * a key made by any Generator can be read, listed or deleted through any Store instance for the
 * rest of the JVM's life. Nothing clears the map between tests. install() has to run before code
 * asks for these services. A Generator needs a parameter spec with getKeystoreAlias before
 * generateKey, or its key is filed under whatever alias it already holds.
 */
package com.drararo.streamline3admin.edu;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test-scope stand-in for the phone's "AndroidKeyStore" (the host's part: Robolectric has none). The
 * KeyGenerator "AES" of this provider makes a random AES key and keeps it in memory under the alias of
 * the KeyGenParameterSpec it was given; the KeyStore "AndroidKeyStore" hands those keys back.
 */
public final class HostKeyStore extends Provider {
    /**
     * Shared by every Generator and Store and by all threads. ConcurrentHashMap rejects null keys
     * and values, so a null alias throws NullPointerException on put, get or containsKey.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    /** Adds the provider once per JVM. */
    public static synchronized void install() {
        // Synchronizing the check-then-add stops two threads from both adding. addProvider appends
        // at the lowest priority, so an "AES" KeyGenerator request that names no provider can be
        // served by an earlier provider.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new HostKeyStore());
    }

    private HostKeyStore() {
        // This name is what install() looks up, so a second provider is never added under it.
        super("AndroidKeyStore", "1.0", "phone key store stand-in");
        // Overriding newInstance builds the engine directly, so the class name passed here is not
        // used to load the class reflectively.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
    }

    static final class Generator extends KeyGeneratorSpi {
        private String alias = "";

        /**
         * Keeps the alias from any earlier spec-based init.
         */
        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            try {
                // KeyGenParameterSpec, read by name: tests run in sandboxes of their own class loaders
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
            } catch (ReflectiveOperationException e) {
                // A spec with no getKeystoreAlias method surfaces as an unchecked
                // IllegalArgumentException, not a checked parameter exception.
                throw new IllegalArgumentException(e);
            }
        }

        /**
         * The requested size is ignored, and every key is 128 bits.
         */
        @Override
        protected void engineInit(int keySize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // 16 bytes gives an AES-128 key.
            byte[] bytes = new byte[16];
            // Uses a fresh SecureRandom, not the one passed to init.
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Replaces any key already under this alias. Calling generateKey twice without re-init
            // overwrites the first key.
            KEYS.put(alias, key);
            return key;
        }
    }

    /**
     * Nothing is read from or written to a stream, yet the KeyStore API still requires load, e.g.
     * load(null), before any lookup.
     */
    static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias yields null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only secret keys are held, so there are never certificates.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The password and chain are dropped, and an existing key under the alias is replaced.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates a live, weakly consistent view of the shared map's keys.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key entry, so this matches engineContainsAlias.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
