/*
 * A compound view that shows a date as MM/dd/yy text and lets the user change it through a
 * spinner-style DatePickerDialog. Tapping the calendar container opens the dialog on the date
 * currently shown, or on today if the text is empty or cannot be parsed. Picking a date rewrites
 * the text and notifies the registered ICustomViewCallback. The text view R.id.selected_data is
 * the only stored state: setPreviousData writes it, getData reads it, and the dialog both reads
 * and writes it.
 */
package com.dravotec.aglogic.ui

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.ui.view.ICustomViewCallback
import com.dravotec.aglogic.utils.Logger

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class AgLogicDatePicker : LinearLayout, ICustomView {

    companion object {

        private const val TAG = "AgLogicDatePicker";

        /**
         * Today's date in the same MM/dd/yy pattern the widget displays; a new formatter is made
         * on each read.
         */
        val currentDate: String
            get() {
                 val dateFormatter: SimpleDateFormat = SimpleDateFormat("MM/dd/yy");
                 return dateFormatter.format(System.currentTimeMillis());
            }

    }

    constructor(context: Context) : super(context) {
        this.init(context);
    }
    constructor(context: Context, attrs: AttributeSet?): super (context, attrs) {
        this.init(context);
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.init(context);
    }

    private var callback: ICustomViewCallback? = null;
    /**
     * Shared by formatDate and getLastSelectedDate, so the text the widget writes parses back with
     * the same pattern.
     */
    private val dateFormatter = SimpleDateFormat("MM/dd/yy");

    private fun init(context: Context) {
        inflate(context, R.layout.data_widget_date_picker_layout, this);
    }

    /**
     * Formats the picked date as MM/dd/yy; [month] is zero-based.
     * */
    private fun formatDate(day: Int, month: Int, year: Int): String {
        val calendar: Calendar = Calendar.getInstance();
        // Only the date fields are formatted, so the current time of day left in the calendar does
        // not matter. Example: day 15, month 2, year 2024 gives 03/15/24.
        calendar.set(year, month, day);
        return dateFormatter.format(calendar.time);
    }

    fun showDatePickerDialog() {
        // This is to get last used date value else current date will be shown.
        val calendar = getLastSelectedDate();
        val dialog: DatePickerDialog = DatePickerDialog(
            context,
            android.R.style.Theme_Holo_Dialog,
            { _, year, month, day ->
                val textView: TextView = findViewById(R.id.selected_data);
                // DatePicker reports a zero-based month, which formatDate takes unchanged.
                textView.text = this.formatDate(day, month, year);
                callback?.onDataChange();
            },calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
        // A colour of zero is fully transparent, so the dialog window draws no background of its
        // own.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0));
        dialog.datePicker.spinnersShown = true;
        dialog.datePicker.calendarViewShown = false;
        dialog.show();
    }

    private fun getLastSelectedDate(): Calendar {
        var calendar = Calendar.getInstance();
        try {
            // An empty field keeps today's date; text such as 03/15/24 moves the calendar to
            // midnight of that day.
            if (!TextUtils.isEmpty(getData())) {
                val date = dateFormatter.parse(getData());
                val timeInMillis = date?.time ?: 0L;
                calendar.timeInMillis = timeInMillis;
            }
        } catch (exception: ParseException) {
            // On a parse failure the calendar still holds today, so the dialog opens on today.
            Logger.log(Log.ERROR, TAG, "Problem in getting last selected date : ", exception);
        }
        return calendar;
    }

    override fun setPreviousData(data: String) {
        findViewById<TextView>(R.id.selected_data).text = data;
    }

    override fun getData(): String {
        return findViewById<TextView>(R.id.selected_data).text.toString();
    }

    override fun setCallback(callback: ICustomViewCallback?) {
        this.callback = callback;
    }

    override fun getTag(): Any? = super.getTag();

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is attached here because calendar_container must already be inflated for
        // findViewById to find it.
        findViewById<View>(R.id.calendar_container).setOnClickListener { showDatePickerDialog(); };
    }

}
