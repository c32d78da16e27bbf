/*
 * Renders the date-range block of the deposit invoice form: a "from" row and a "to" row, each with
 * a tappable date field and, while the hour option is on, a tappable time field, then a switch for
 * that option. The composable keeps no state of its own. The caller owns the view state, the four
 * bottom-sheet states, both pickers and the coroutine scope. A tap only launches show() on the
 * matching sheet in that scope. The switch reports through onHourOptionEnabledChanged, and the
 * caller must pass the new value back as isTimeEnabled before the time fields appear or vanish.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mob.banking.android.R
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.util.DateUtil
import mobile.module.compose.components.picker.view.PersianDatePicker
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCDivider
import mobile.module.compose.widgets.TextWithBackground
import mobile.module.compose.widgets.TitleText

/**
 * Stateless layout driven entirely by its parameters. Each of the four fields is tied to its own
 * sheet state, so a tap opens just that sheet. Dates come from viewState when it has them and from
 * the matching picker when it does not. The same isTimeEnabled flag gates both time fields and
 * sets the switch.
 */
@Composable
fun DepositInvoiceByDate(
    viewState: DepositInvoiceBasicInformationViewState?,
    isTimeEnabled: Boolean,
    coroutineScope: CoroutineScope,
    fromTimeBottomSheetState: ModalBottomSheetState,
    fromDateBottomSheetState: ModalBottomSheetState,
    fromDatePicker: PersianDatePicker,
    toDatePicker: PersianDatePicker,
    toTimeBottomSheetState: ModalBottomSheetState,
    toDateBottomSheetState: ModalBottomSheetState,
    onHourOptionEnabledChanged: (value: Boolean) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is aligned CenterEnd and the field row CenterStart inside one full-width Box,
        // so they sit at opposite edges of the line rather than stacking.
        Box(
            modifier = Modifier
                .padding(
                    start = MobileBankPaddings.standardPadding,
                    top = MobileBankPaddings.widgetSpace,
                    end = MobileBankPaddings.standardPadding
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            TitleText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(R.string.invoice_DateFrom),
                textStyle = MobileBankTextSizes.medium,
                color = MobileBankColors.dimGray
            )

            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // When the option is off, the time field is not composed at all, so the date field
                // moves to the start edge.
                if (isTimeEnabled) {
                    // Joins startHour and startMinute exactly as stored, with no padding or
                    // formatting; for example "00" and "00" give "00:00".
                    TextWithBackground(
                        text = "${viewState?.startHour}:${viewState?.startMinute}",
                        textColor = MobileBankColors.acceptColor,
                        textStyle = MobileBankTextSizes.large,
                        backgroundColor = MobileBankColors.brightGray,
                        modifier = Modifier
                            .padding(
                                end = MobileBankPaddings.mediumPadding
                            )
                            .height(38.dp)
                            .width(64.dp)
                            .clickableWithoutInteraction {
                                // show() is a suspend function of ModalBottomSheetState and the
                                // click lambda is not suspending, so the call is launched in the
                                // caller's scope.
                                coroutineScope.launch {
                                    fromTimeBottomSheetState.show()
                                }
                            },
                        fontWeight = FontWeight.Bold
                    )
                }

                // startDate from the view state wins. When it is null, the from picker's current
                // Persian date timestamp is formatted through DateUtil.getDate, so the field shows
                // a date before the user has chosen one.
                TextWithBackground(
                    text = viewState?.startDate ?: DateUtil.getDate(fromDatePicker.getPersianDate().timestamp),
                    textColor = MobileBankColors.acceptColor,
                    textStyle = MobileBankTextSizes.large,
                    backgroundColor = MobileBankColors.brightGray,
                    modifier = Modifier
                        .height(38.dp)
                        .width(100.dp)
                        .clickableWithoutInteraction {
                            coroutineScope.launch {
                                fromDateBottomSheetState.show()
                            }
                        },
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // The zero width means this Spacer adds only vertical space, between the row above and the
        // divider.
        Spacer(modifier = Modifier.size(0.dp, MobileBankPaddings.internalWidgetsPadding))
        JCDivider(start = MobileBankPaddings.standardPadding, end = MobileBankPaddings.standardPadding)
        // Mirrors the "from" box using the end values and the to-side sheets. Its top padding is
        // internalWidgetsPadding, since the divider already separates it from the row above.
        Box(
            modifier = Modifier
                .padding(
                    start = MobileBankPaddings.standardPadding,
                    top = MobileBankPaddings.internalWidgetsPadding,
                    end = MobileBankPaddings.standardPadding
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            TitleText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(R.string.invoice_DateTo),
                textStyle = MobileBankTextSizes.medium,
                color = MobileBankColors.dimGray
            )

            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Uses the same isTimeEnabled flag as the from row, so both time fields always
                // show or hide together.
                if (isTimeEnabled) {
                    // Built from endHour and endMinute the same way; the preview's "23" and "59"
                    // give "23:59".
                    TextWithBackground(
                        text = "${viewState?.endHour}:${viewState?.endMinute}",
                        textColor = MobileBankColors.acceptColor,
                        textStyle = MobileBankTextSizes.large,
                        backgroundColor = MobileBankColors.brightGray,
                        modifier = Modifier
                            .padding(
                                end = MobileBankPaddings.mediumPadding
                            )
                            .height(38.dp)
                            .width(64.dp)
                            .clickableWithoutInteraction {
                                coroutineScope.launch {
                                    toTimeBottomSheetState.show()
                                }
                            },
                        fontWeight = FontWeight.Bold
                    )
                }

                // Falls back to toDatePicker rather than fromDatePicker, so each side of the range
                // reads its own picker when the view state has no date.
                TextWithBackground(
                    text = viewState?.endDate ?: DateUtil.getDate(toDatePicker.getPersianDate().timestamp),
                    textColor = MobileBankColors.acceptColor,
                    textStyle = MobileBankTextSizes.large,
                    backgroundColor = MobileBankColors.brightGray,
                    modifier = Modifier
                        .height(38.dp)
                        .width(100.dp)
                        .clickableWithoutInteraction {
                            // Opens the to-date sheet in the same way as the from-date field.
                            coroutineScope.launch {
                                toDateBottomSheetState.show()
                            }
                        },
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(modifier = Modifier.size(0.dp, MobileBankPaddings.internalWidgetsPadding))
        JCDivider(start = MobileBankPaddings.standardPadding, end = MobileBankPaddings.standardPadding)

        // Third row: the hour-option title at the end edge and the switch at the start edge.
        Box(
            modifier = Modifier
                .padding(
                    start = MobileBankPaddings.standardPadding,
                    top = MobileBankPaddings.internalWidgetsPadding,
                    end = MobileBankPaddings.standardPadding
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            TitleText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(R.string.invoice_Hour),
                textStyle = MobileBankTextSizes.medium,
                color = MobileBankColors.dimGray
            )

            // checked comes only from isTimeEnabled, so a toggle has no visible effect until the
            // caller stores the new value and recomposes with it.
            Switch(
                checked = isTimeEnabled,
                onCheckedChange = {
                    onHourOptionEnabledChanged(it)
                },
                modifier = Modifier
                    .scale(1.2f)
                    .align(Alignment.CenterStart),
                interactionSource = MutableInteractionSource(),
                colors = SwitchDefaults.colors()
            )
        }
    }
}

/**
 * Preview with the hour option on, so both time fields render alongside the date fields.
 */
@Preview(showBackground = true)
@Composable
private fun DepositInvoiceByDatePreview() {
    // Only hours and minutes are set, so startDate and endDate stay null here and both date fields
    // take the fallback path through their PersianDatePicker instances.
    val state = DepositInvoiceBasicInformationViewState(
        startHour = "00",
        startMinute = "00",
        endHour = "23",
        endMinute = "59"
    )
    // The preview needs a real scope because each field's tap handler launches the sheet's show()
    // in it.
    val coroutineScope = rememberCoroutineScope()
    // This composable draws no sheet, so the initial values given to the sheet states affect only
    // those state objects and not this layout. The empty trailing lambda is
    // onHourOptionEnabledChanged, so the preview's switch never changes isTimeEnabled.
    DepositInvoiceByDate(
        viewState = state,
        isTimeEnabled = true,
        coroutineScope = coroutineScope,
        fromTimeBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
        fromDateBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
        fromDatePicker = PersianDatePicker(),
        toDatePicker = PersianDatePicker(),
        toTimeBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
        toDateBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    ) {

    }
}
