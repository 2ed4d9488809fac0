/*
 * A closed set of applicator error states; each one is a singleton object, so states compare by
 * identity.
 */
package com.dravotec.aglogic.dashboard.applicator.state

sealed class State {
    object initialised : State()
    object licenseExpired: State()
    object associationBreak:State()
    object sessionExpired: State()
    object machineSelectionConflict: State()
    object forceLogoutAndRegisterAgain: State()
}
