/*
 * Registers a JCA provider named AndroidKeyStore that serves a KeyStore type and an AES
 * KeyGenerator, both backed by the one shared keys map. Generating a key with a
 * KeyGenParameterSpec stores it under the spec's keystoreAlias. Store reads, lists and deletes
 * entries in that map, so a key made through the generator is then found through
 * KeyStore.getInstance("AndroidKeyStore"). Nothing is persisted: keys last only as long as the
 * process. install() must run before any code asks for these algorithms.
 */
package com.ralravan.consumer.host

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stands in for Android's keystore on the Robolectric host, which has none: an in-memory
 * "AndroidKeyStore" whose AES key generator takes a KeyGenParameterSpec and keeps the new key
 * under the spec's alias, as the device keystore does. install() before the app stores anything.
 */
object AndroidKeyStoreStandIn {
    /**
     * Shared by every Store and generator instance. The concurrent map lets JCA objects used from
     * different threads see the same keys.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    @JvmStatic
    fun install() {
        // Checking by name keeps repeated install() calls from adding a second provider. A
        // provider already registered under this name is left in place.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(KeystoreProvider())
        }
    }

    /**
     * The JCA instantiates these class names by reflection, so Store and AesKeyGenerator need
     * public no-argument constructors.
     */
    class KeystoreProvider : Provider("AndroidKeyStore", "1.0", "Android keystore stand-in") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an absent alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        /**
         * Only secret keys are kept, so certificate lookups and creation dates always return null.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * A key that is not a SecretKey fails the cast with ClassCastException. The password and
         * chain are ignored.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the key set, so the enumeration is unaffected by later changes to the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Both load and store accept any stream and do nothing, so KeyStore.load(null) succeeds
         * before first use.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom = SecureRandom()

        /**
         * Only the spec form of init is accepted. Size-only or random-only init throws, since a
         * key without an alias would have nowhere to be stored.
         */
        override fun engineInit(random: SecureRandom) =
            throw InvalidAlgorithmParameterException("A KeyGenParameterSpec is required")

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other parameter spec type throws. A null random falls back to a new
            // SecureRandom.
            spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("A KeyGenParameterSpec is required")
            this.random = random ?: SecureRandom()
        }

        override fun engineInit(keysize: Int, random: SecureRandom) =
            throw InvalidAlgorithmParameterException("A KeyGenParameterSpec is required")

        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("Not initialized")
            // A key size that is not positive gives 256 bits. For example, keySize 128 gives 16
            // random bytes, and the default gives 32.
            val bits = if (spec.keySize > 0) spec.keySize else 256
            val key = SecretKeySpec(ByteArray(bits / 8).also(random::nextBytes), "AES")
            // Storing under the alias replaces any key already there, so a later getKey returns
            // the newest one.
            keys[spec.keystoreAlias] = key
            return key
        }
    }
}
