/*
 * Parcelable form of one listed note. writeToParcel and CREATOR.createFromParcel must handle the
 * fifteen values in the same order, because a parcel carries no field names. The strings travel as
 * strings, the nullable amount as a tagged value, and the two lists as Serializable objects. That
 * last step depends on their guarantor and endorsement entries being Serializable, which those
 * models are.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

/** One promissory note of the customer, as the server lists it. */
data class PromissoryInquiryListModel(
    var promissoryId: String?,
    var amount: Long?,
    var dueDate: String?,
    var creationDate: String?,
    var description: String?,
    var issuerFullName: String?,
    var issuerNN: String?,
    var issuerAddress: String?,
    var issuerCellphone: String?,
    var recipientFullName: String?,
    var recipientNN: String?,
    var recipientAddress: String?,
    var recipientCellphone: String?,
    var guarantors: ArrayList<GuarantorInfoModel>? = null,
    var endorsements: ArrayList<EndorsementInfoModel>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promissoryId)
        // writeValue tags the type, so a null amount comes back as null; writeLong could not carry
        // null.
        dest.writeValue(amount)
        dest.writeString(dueDate)
        dest.writeString(creationDate)
        dest.writeString(description)
        dest.writeString(issuerFullName)
        dest.writeString(issuerNN)
        dest.writeString(issuerAddress)
        dest.writeString(issuerCellphone)
        dest.writeString(recipientFullName)
        dest.writeString(recipientNN)
        dest.writeString(recipientAddress)
        dest.writeString(recipientCellphone)
        // The whole ArrayList is Java-serialized; a null list is written as null and read back as
        // null.
        dest.writeSerializable(guarantors)
        dest.writeSerializable(endorsements)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromissoryInquiryListModel> =
            object : Parcelable.Creator<PromissoryInquiryListModel> {
                // The reads follow writeToParcel exactly: the id, the amount, eleven strings from
                // dueDate to recipientCellphone, then the guarantors and the endorsements.
                override fun createFromParcel(parcel: Parcel) = PromissoryInquiryListModel(
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    @Suppress("UNCHECKED_CAST") (parcel.readSerializable() as ArrayList<GuarantorInfoModel>?),
                    @Suppress("UNCHECKED_CAST") (parcel.readSerializable() as ArrayList<EndorsementInfoModel>?)
                )

                override fun newArray(size: Int): Array<PromissoryInquiryListModel?> = arrayOfNulls(size)
            }
    }
}
