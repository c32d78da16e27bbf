/*
 * Checks under Robolectric how the segmented radio groups pick background drawables as children
 * come and go, and that PromissoryInquiryListResponseModel survives a Parcel round trip.
 * Backgrounds are compared by the resource id that Robolectric's drawable shadow records, not by
 * drawable objects. The parcel helper writes, rewinds and reads back through CREATOR, and the
 * result is compared to the original with equals.
 */
package mobile.banking;

import android.app.Activity;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.rest.entity.EndorsementInfoModel;
import mobile.banking.rest.entity.GuarantorInfoModel;
import mobile.banking.rest.entity.PromissoryInquiryListModel;
import mobile.banking.rest.entity.PromissoryInquiryListResponseModel;
import mobile.banking.view.SegmentShapeType;
import mobile.banking.view.SegmentedGroup;
import mobile.banking.view.SegmentedRadioGroupCurved;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewAndModelTest {

    /**
     * getCreatedFromResId gives the resource id the drawable was built from, so it can be compared
     * with R.drawable constants.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void segmentBackgroundsFollowTheChildCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        SegmentedGroup group = new SegmentedGroup(activity, null);
        RadioButton first = new RadioButton(activity);
        group.addView(first);
        // A lone child gets the stand-alone shape.
        assertEquals(R.drawable.segment_alone, background(first));

        RadioButton second = new RadioButton(activity);
        group.addView(second);
        // Adding a child restyles the ones already there: the first becomes left and the newest
        // becomes right.
        assertEquals(R.drawable.segment_left, background(first));
        assertEquals(R.drawable.segment_right, background(second));

        RadioButton third = new RadioButton(activity);
        group.addView(third);
        // With three children, the former last one becomes the middle.
        assertEquals(R.drawable.segment_middle, background(second));
        assertEquals(R.drawable.segment_right, background(third));

        group.removeView(third);
        // removeView also restyles the children, so the second is the last again and takes the
        // right shape.
        assertEquals(R.drawable.segment_right, background(second));
    }

    @Test
    public void curvedGroupTypes() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        SegmentedRadioGroupCurved plain = new SegmentedRadioGroupCurved(activity, null);
        // With no attributes, the type defaults to CURVED and the group gets the curved
        // stand-alone background.
        assertEquals(SegmentShapeType.CURVED, plain.type);
        assertEquals(R.drawable.segment_shape_alone_checked_curved, background(plain));

        // The attribute is given by its enum name, "white", which the constructor maps to
        // SegmentShapeType.WHITE.
        AttributeSet white = Robolectric.buildAttributeSet().addAttribute(R.attr.segmentShapeType, "white").build();
        SegmentedRadioGroupCurved whiteGroup = new SegmentedRadioGroupCurved(activity, white);
        assertEquals(SegmentShapeType.WHITE, whiteGroup.type);
        assertEquals(R.drawable.segment_check_alone_white, background(whiteGroup));

        whiteGroup.addView(new RadioButton(activity));
        // The group is not inflated from XML, so onFinishInflate is called by hand before the
        // child's background is checked.
        whiteGroup.onFinishInflate();
        assertEquals(R.drawable.segment_shape_selector, background(whiteGroup.getChildAt(0)));
    }

    private static PromissoryInquiryListResponseModel roundTrip(PromissoryInquiryListResponseModel model) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end of what was
        // written.
        parcel.setDataPosition(0);
        return PromissoryInquiryListResponseModel.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void inquiryListParcelRoundTrip() {
        ArrayList<PromissoryInquiryListModel> notes = new ArrayList<>();
        // This note fills most fields, including one guarantor and one endorsement, with a few
        // nulls mixed in.
        notes.add(new PromissoryInquiryListModel("1402-77", 5_000_000L, null, "1402/05/01", "اجاره",
                "علی رضایی", "0012345678", "تهران", "09120000000", "مینا احمدی", "0087654321", null, "09350000000",
                new ArrayList<>(java.util.List.of(new GuarantorInfoModel("حقیقی", "0023456789", null, null, "مریم احمدی", null, null, null))),
                new ArrayList<>(java.util.List.of(new EndorsementInfoModel("مینا احمدی", "بانک", "1402/06/01")))));
        // This note is almost all null, the amount and both lists included, so writing and reading
        // must handle null in each field.
        notes.add(new PromissoryInquiryListModel("1402-78", null, "1403/01/01", null, null,
                null, null, null, null, null, null, null, null, null, null));

        PromissoryInquiryListResponseModel stamped = new PromissoryInquiryListResponseModel(1700000000000L, notes);
        // The copy is a new instance, so this passes only if the model's equals compares contents,
        // nested lists included.
        assertEquals(stamped, roundTrip(stamped));

        // The other edge: a null timestamp and an empty list.
        PromissoryInquiryListResponseModel unstamped = new PromissoryInquiryListResponseModel(null, new ArrayList<>());
        assertEquals(unstamped, roundTrip(unstamped));
    }
}
