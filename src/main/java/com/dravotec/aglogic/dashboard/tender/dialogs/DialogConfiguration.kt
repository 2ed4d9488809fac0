/*
 * Holds a dialog's string resource ids; a null title or button id leaves that part out.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

data class DialogConfiguration(val title: Number?, val message: Number, val yesBtnLable: Number?, val noBtnLable: Number?)
