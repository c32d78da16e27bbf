/*
 * Lets an inquiry list reply travel between Android components as a Parcel. writeToParcel writes a
 * presence flag, the optional timestamp, the list size and then each item. CREATOR reads them back
 * in that same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class PromissoryInquiryListResponseModel(
    var timestamp: Long?,
    var promissoryList: ArrayList<PromissoryInquiryListModel>

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // A 0/1 flag comes before the timestamp so that a null can be restored; the reader must
        // read the flag first.
        if (timestamp == null) {
            dest!!.writeInt(0) //is null
        } else {
            dest!!.writeInt(1) //not null
            timestamp!!.let { dest!!.writeLong(it) }
        }

        // The size goes first so the reader knows how many items to rebuild; for example, two
        // items write 2 and then both items' fields.
        dest!!.writeInt(promissoryList.size)
        promissoryList.forEach { it.writeToParcel(dest, flags) }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromissoryInquiryListResponseModel> =
            object : Parcelable.Creator<PromissoryInquiryListResponseModel> {
                override fun createFromParcel(parcel: Parcel?): PromissoryInquiryListResponseModel {
                    return PromissoryInquiryListResponseModel(
                        if (parcel!!.readInt() == 0) null else parcel!!.readLong(),
                        ArrayList<PromissoryInquiryListModel>().apply {
                            // Each item reads its own fields from the same parcel, so item order
                            // is kept.
                            repeat(parcel.readInt()) {
                                add(
                                    PromissoryInquiryListModel.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }

                    )
                }

                override fun newArray(size: Int): Array<PromissoryInquiryListResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
