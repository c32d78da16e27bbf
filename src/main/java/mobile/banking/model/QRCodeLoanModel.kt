package mobile.banking.model

import android.os.Parcel
import android.os.Parcelable

/** A loan's QR code: the bank code (bc), the code's type (t) and the loan number (ln). */
data class QRCodeLoanModel(var bc: String?, var t: String?, var ln: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bc)
        dest.writeString(t)
        dest.writeString(ln)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QRCodeLoanModel> {
            override fun createFromParcel(parcel: Parcel) = QRCodeLoanModel(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<QRCodeLoanModel>(size)
        }
    }
}
