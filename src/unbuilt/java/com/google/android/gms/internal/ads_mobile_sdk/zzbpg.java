package com.google.android.gms.internal.ads_mobile_sdk;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decryption using the algorithm AES/CBC/PKCS5Padding.
 */
public final class zzbpg {

  // zzc guards creation of the shared cipher; zzb guards its initialization and use.
  private static final Object zzb = new Object();
  private static final Object zzc = new Object();
  private static Cipher zza;

  /**
   * Created once and shared by all instances. A Cipher keeps state between init and doFinal, so
   * every use must hold zzb.
   */
  private static final Cipher zzc() throws NoSuchAlgorithmException, NoSuchPaddingException {
    synchronized(zzc) {
      if (zza == null) {
        zza = Cipher.getInstance("AES/CBC/PKCS5Padding");
      }
      return zza;
    }
  }

  /**
   * Decrypts an encoded string of bytes in AES/CBC/PKCS5Padding with the given key. The decoded
   * data starts with a 16-byte IV followed by the encrypted bytes.
   *
   * @param key A byte array containing the decryption key
   * @param encodedEncryptedData A String containing an encoded version of the encrypted data
   * @return A byte array containing decrypted data
   * @throws zzbpf if any of the underlying crypto operations fail
   */
  public final byte[] zza(byte[] key, String encodedEncryptedData)
      throws zzbpf {
    try {
      byte[] bytes = zzbmx.zza(encodedEncryptedData, false);
      // The first 16 bytes are the IV, so at least one ciphertext byte must follow. CBC ciphertext
      // comes in 16-byte blocks, so 48 bytes give a 16-byte IV and 32 ciphertext bytes, while 17
      // to 31 bytes fail later in doFinal.
      if (bytes.length <= 16) {
        throw new zzbpf();
      }
      ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.length);
      byteBuffer.put(bytes);
      ((Buffer) byteBuffer).flip();
      byte[] iv = new byte[16];
      byte[] encryptedBytes = new byte[bytes.length - 16];
      byteBuffer.get(iv);
      byteBuffer.get(encryptedBytes);
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      // init and doFinal share one lock so no other thread can reset the key or IV between them.
      synchronized (zzb) {
        zzc().init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
        return zzc().doFinal(encryptedBytes);
      }
    } catch (NoSuchAlgorithmException e) {
      throw new zzbpf(e);
    } catch (InvalidKeyException e) {
      throw new zzbpf(e);
    } catch (IllegalBlockSizeException e) {
      throw new zzbpf(e);
    } catch (NoSuchPaddingException e) {
      throw new zzbpf(e);
    } catch (BadPaddingException e) {
      throw new zzbpf(e);
    } catch (InvalidAlgorithmParameterException e) {
      throw new zzbpf(e);
    } catch (IllegalArgumentException e) {
      throw new zzbpf(e);
    }
  }

  /**
   * Decrypts an encoded string of bytes in AES/CBC/PKCS5Padding with the given key and returns
   * the result as a UTF-8 string.
   *
   * @param key A byte array containing the decryption key
   * @param encodedEncryptedData A String containing an encoded version of the encrypted data
   * @return A String containing decrypted data
   * @throws zzbpf if any of the underlying crypto operations fail
   * @throws UnsupportedEncodingException if unable to decode the string
   */
  public final String zzb(byte[] key, String encodedEncryptedData)
      throws zzbpf, UnsupportedEncodingException {
    final byte[] decrypted = this.zza(key, encodedEncryptedData);
    return new String(decrypted, "UTF-8");
  }
}
