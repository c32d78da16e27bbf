package r4

import android.util.Base64
import mobile.banking.util.PreferenceUtil
import java.io.ByteArrayInputStream
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec

/**
 * The customer's digital certificate and its RSA private key, kept by the app in its preferences
 * ("certificate": Base64 DER, "privateKey": Base64 PKCS#8); null while none is kept.
 */
object CertificateHelper {

    @JvmStatic
    fun getCertificate(): X509Certificate? = PreferenceUtil.getStringValue("certificate")?.let {
        CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(Base64.decode(it, Base64.NO_WRAP))) as X509Certificate
    }

    @JvmStatic
    fun getPrivateKey(): PrivateKey? = PreferenceUtil.getStringValue("privateKey")?.let {
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(it, Base64.NO_WRAP)))
    }

    @JvmStatic
    fun encodeCertificate(certificate: X509Certificate): String = Base64.encodeToString(certificate.encoded, Base64.NO_WRAP)
}
