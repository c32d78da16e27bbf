/*
 * Wraps an InputStream as plain CMS data, so a signer reads the content to be signed straight from
 * the stream.
 */
package r4

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers
import org.bouncycastle.cms.CMSTypedData
import java.io.InputStream
import java.io.OutputStream

/** CMS data read from a stream, for signing. */
class StreamDataSource(private val stream: InputStream) : CMSTypedData {

    override fun getContentType(): ASN1ObjectIdentifier = CMSObjectIdentifiers.data

    override fun getContent(): Any = stream

    override fun write(out: OutputStream) {
        // Reads the stream to its end, so a second write starts where this one stopped.
        stream.copyTo(out)
    }
}
