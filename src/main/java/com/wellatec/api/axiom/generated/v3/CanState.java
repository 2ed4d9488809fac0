/*
 * Holds four nullable Byte states, can1State to can4State, with plain getters and setters.
 */
package com.wellatec.api.axiom.generated.v3;

public class CanState {

	/**
	 * Boxed Bytes stay null when unset, unlike a stored 0; unboxing one to byte without a null
	 * check throws NullPointerException.
	 */
	protected Byte can1State;
	protected Byte can2State;
	protected Byte can3State;
	protected Byte can4State;

	public Byte getCan1State() {
		return can1State;
	}

	public Byte getCan2State() {
		return can2State;
	}

	public Byte getCan3State() {
		return can3State;
	}

	public Byte getCan4State() {
		return can4State;
	}

	public void setCan1State(Byte can1State) {
		this.can1State = can1State;
	}

	public void setCan2State(Byte can2State) {
		this.can2State = can2State;
	}

	public void setCan3State(Byte can3State) {
		this.can3State = can3State;
	}

	public void setCan4State(Byte can4State) {
		this.can4State = can4State;
	}

}
