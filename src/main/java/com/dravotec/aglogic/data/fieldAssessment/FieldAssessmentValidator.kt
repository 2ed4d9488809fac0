/*
 * Checks that every question has at least one selected option and marks each unanswered question
 * for display. An empty list returns true.
 */
package com.dravotec.aglogic.data.fieldAssessment

object FieldAssessmentValidator {

    fun validate(questions: List<FieldAssessmentQuestion>): Boolean {
        var isFormValid = true
        for (question in questions) {
            var answered = false
            // Set first, then cleared at the first selected option; the loop covers all questions
            // so every unanswered one gets marked.
            question.isShowError = true
            for (fieldAssessmentQuestionDetail in question.fieldAssessmentQuestionDetail) {
                if (fieldAssessmentQuestionDetail.isSelected) {
                    answered = true
                    question.isShowError = false
                    break
                }
            }
            if (!answered) {
                isFormValid = false
            }
        }
        return isFormValid
    }
}
