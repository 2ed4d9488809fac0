/*
 * Shows field assessment questions in a scrolling list where each row rebuilds a radio group from
 * that question's options, and the model objects themselves hold the answer state. When a radio
 * button is checked, a shared listener reads the question and the option back from view tags and
 * flips isSelected on the options. getData then turns the selected options into a
 * WorkRecordFieldAssessment and saves each option. getFirstUnansweredQuestionIndex finds a
 * question with no selection, so the caller can point the user at it.
 */
package com.dravotec.aglogic.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentQuestion
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentQuestionDetail
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessment
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessmentAnswer
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessmentQuestion

class FieldAssessmentQuestionAdapter(
    var customQuestionList: List<FieldAssessmentQuestion>
) : RecyclerView.Adapter<FieldAssessmentQuestionAdapter.FieldAssessmentQuestionHolder>() {

    companion object {
        /**
         * Returned by getFirstUnansweredQuestionIndex when every question has a selection; it is
         * negative, so it cannot be mistaken for a list index.
         */
        const val ALL_ANSWERED = -999
    }

    /**
     * Taken from the parent in onCreateViewHolder and used to build radio buttons in initData, so
     * binding depends on a holder having been created first.
     */
    private var context: Context? = null

    // Marks only the checked option of the question as selected
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val radioButton = group.findViewById<RadioButton>(checkedId)
        if (radioButton.isChecked) {
            // The option comes from the button's tag and the question from the group's tag, both
            // set in initData. Comparing optionId clears every option whose id differs from the
            // checked one.
            val selectedOption = radioButton.tag as FieldAssessmentQuestionDetail
            val selectedQuestion = group.tag as FieldAssessmentQuestion
            for (option in selectedQuestion.fieldAssessmentQuestionDetail) {
                option.isSelected = selectedOption.optionId == option.optionId
            }
        }
    }


    init {
        ArrayList<FieldAssessmentQuestion>()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FieldAssessmentQuestionHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_field_assessment_question, parent, false)
        this.context = parent.context
        return FieldAssessmentQuestionHolder(view)
    }

    override fun onBindViewHolder(holder: FieldAssessmentQuestionHolder, position: Int) {
        initData(holder, customQuestionList[position])
    }

    override fun getItemCount(): Int = customQuestionList.size

    private fun initData(holder: FieldAssessmentQuestionHolder, data: FieldAssessmentQuestion) {
        holder.questionDescription?.text = Html.fromHtml(data.questionText)
        holder.questionOptions?.removeAllViews()
        // The listener is detached before the buttons are removed and rebuilt. Otherwise, adding
        // buttons that are already checked could fire it during the rebuild.
        holder.questionOptions?.setOnCheckedChangeListener(null)
        holder.questionOptions?.tag = data
        // The sorted list is written back onto the model, so getData and the listener also see the
        // options in optionId order.
        data.fieldAssessmentQuestionDetail = data.fieldAssessmentQuestionDetail.sortedBy { it.optionId }
        for (option in data.fieldAssessmentQuestionDetail) {
            val trailingTextParams =
                RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            trailingTextParams.setMargins(0, 0, 10, 0)
            val radioButton =
                RadioButton(context)
            radioButton.layoutParams = trailingTextParams
            val optionId = option.optionId
            // The button id is questionId plus optionId; for example, question 100 with option 3
            // gives id 103, which the listener uses to find the checked button. A null optionId
            // gives id 0, and a null questionId leaves the button's default id.
            if (optionId != null) {
                data.questionId?.let { radioButton.id = it + optionId }
            } else {
                radioButton.id = 0
            }
            radioButton.text = Html.fromHtml(option.getTranslatedValue())
            radioButton.isChecked = option.isSelected
            radioButton.setButtonDrawable(R.drawable.selector_field_assessment_radio_button)
            radioButton.setTextColor(
                ContextCompat
                    .getColor(AgLogicApplication.context, R.color.action_bar_title)
            )
            radioButton.textSize = 18f
            radioButton.setPadding(10, 0, 0, 0)
            // The tag lets the checked-change listener map this button back to its option model.
            radioButton.tag = option
            holder.questionOptions?.addView(radioButton)
        }
        holder.questionOptions?.setOnCheckedChangeListener(onCheckedChangeListener)
        // The error label follows the model's isShowError flag on every bind, so a recycled row
        // never keeps another question's error state.
        holder.errorView?.visibility = if (data.isShowError) View.VISIBLE else View.GONE
    }

    inner class FieldAssessmentQuestionHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var questionDescription: TextView? = null
        var questionOptions: RadioGroup? = null
        var errorView: TextView? = null

        init {
            initRow(itemView)
        }

        private fun initRow(view: View) {
            questionDescription = view.findViewById(R.id.question_description)
            questionOptions = view.findViewById(R.id.question_options)
            errorView = view.findViewById(R.id.error_view)
        }
    }

    /**
     * Builds one answer entry per question in list order, including questions with nothing
     * selected, whose answer list stays empty. Every option, selected or not, has save() called as
     * it is visited, so calling this also persists the current selections.
     */
    fun getData(): WorkRecordFieldAssessment {
        val workRecordFieldAssessment = WorkRecordFieldAssessment()
        val workRecordFieldAssessmentQuestionList =
            ArrayList<WorkRecordFieldAssessmentQuestion>()
        for (fieldAssessmentQuestion in customQuestionList) {
            val workRecordFieldAssessmentQuestion =
                WorkRecordFieldAssessmentQuestion()
            val workRecordFieldAssessmentAnswerList = ArrayList<WorkRecordFieldAssessmentAnswer>()
            for (questionDetail in fieldAssessmentQuestion.fieldAssessmentQuestionDetail) {
                if (questionDetail.isSelected)
                    workRecordFieldAssessmentAnswerList.add(
                        WorkRecordFieldAssessmentAnswer(
                            questionDetail.optionId,
                            questionDetail.optionText
                        )
                    )
                questionDetail.save()
            }
            workRecordFieldAssessmentQuestion.questionId = fieldAssessmentQuestion.questionId
            workRecordFieldAssessmentQuestion.workRecordFieldAssessmentAnswer =
                workRecordFieldAssessmentAnswerList
            workRecordFieldAssessmentQuestionList.add(workRecordFieldAssessmentQuestion)
        }
        workRecordFieldAssessment.fieldAssessmentAnswerList = workRecordFieldAssessmentQuestionList
        return workRecordFieldAssessment
    }

    /**
     * Scans questions in order and returns the index of the first one with no selected option; for
     * example, if only the second question is unanswered it returns 1. A question with no options
     * counts as unanswered, and an empty list yields ALL_ANSWERED.
     */
    fun getFirstUnansweredQuestionIndex(): Int {
        for ((index, item) in customQuestionList.withIndex()) {
            var isAnswered = false
            for (fieldAssessmentQuestionDetail in item.fieldAssessmentQuestionDetail)
                if (fieldAssessmentQuestionDetail.isSelected) {
                    isAnswered = true
                    break
                }
            if (!isAnswered)
                return index
        }
        return ALL_ANSWERED
    }

}
