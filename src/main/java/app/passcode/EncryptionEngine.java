package app.passcode;

/**
 * Encrypts the values the app stores in its preferences and decrypts them again.
 */
public interface EncryptionEngine {

    /** The stored form of a value; null gives null. */
    String encrypt(String value);

    /** The stored form of a value; a null value gives null if allowNull, else the form of "". */
    String encrypt(String value, boolean allowNull);

    /** The value a stored form holds, or null when it is null or does not decrypt. */
    String decrypt(String value);
}
